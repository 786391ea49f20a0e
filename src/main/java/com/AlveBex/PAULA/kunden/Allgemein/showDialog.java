/*
 * Dialog that shows the storage path, the URLs of generated slips and status lines received as
 * TransferStatusListener. setWaitFor ties its life to another dialog: when that one is hidden,
 * this one is disposed.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import java.awt.BorderLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Zeigt Ablagepfad, Zettel und den Stand des Schreibens der Ausgangsbücher; schließt sich, wenn
 * der Dialog, auf den es wartet, verschwindet.
 */
public class showDialog extends JDialog implements TransferStatusListener
{
	private final JTextArea textArea = new JTextArea(12, 50);

	public showDialog(String path, ArrayList urls)
	{
		setTitle("FiBu- Daten schreiben");
		getContentPane().add(new JLabel("Ablage: " + path), BorderLayout.NORTH);
		textArea.setEditable(false);
		for (int i = 0; i < urls.size(); i++)
		{
			textArea.append(urls.get(i) + "\n");
		}
		getContentPane().add(new JScrollPane(textArea), BorderLayout.CENTER);
		pack();
	}

	public void setWaitFor(JDialog warten)
	{
		warten.addComponentListener(new ComponentAdapter()
		{
			public void componentHidden(ComponentEvent e)
			{
				// componentHidden fires when the watched dialog is made invisible.
				dispose();
			}
		});
	}

	public void statusGeaendert(final String status)
	{
		// Status can arrive from another thread, so invokeLater moves the text area update onto
		// the Swing event thread.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				textArea.append(status + "\n");
			}
		});
	}
}
