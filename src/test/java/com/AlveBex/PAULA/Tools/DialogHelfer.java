package com.AlveBex.PAULA.Tools;

import java.awt.Component;
import java.awt.Container;
import java.awt.Robot;
import java.awt.Window;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

/**
 * Beantwortet den nächsten modalen Dialog aus einem eigenen Thread, wie es ein Benutzer täte, und
 * merkt sich, was er zeigte.
 */
public class DialogHelfer extends Thread
{
	private final String knopf;
	public volatile String titel = null;
	public final ArrayList texte = new ArrayList();

	/**
	 * knopf: der Knopf, der gedrückt wird; null schließt den Dialog.
	 */
	public static DialogHelfer beantworte(String knopf)
	{
		DialogHelfer h = new DialogHelfer(knopf);
		h.start();
		return h;
	}

	private DialogHelfer(String knopf)
	{
		this.knopf = knopf;
		setDaemon(true);
	}

	public void run()
	{
		for (int i = 0; i < 300 && titel == null; i++)
		{
			Window[] fenster = Window.getWindows();
			for (int w = 0; w < fenster.length; w++)
			{
				if (fenster[w] instanceof JDialog && fenster[w].isShowing() && ((JDialog) fenster[w]).isModal())
				{
					final JDialog d = (JDialog) fenster[w];
					sammle(d.getContentPane());
					titel = d.getTitle();
					try
					{
						// Erst wenn X das Fenster gezeigt hat: die späte Meldung "gezeigt" setzt
						// sonst die Antwort des JOptionPane zurück.
						new Robot().waitForIdle();
						SwingUtilities.invokeAndWait(new Runnable()
						{
							public void run()
							{
								AbstractButton b = knopf == null ? null : knopf(d.getContentPane(), knopf);
								if (b != null)
									b.doClick();
								else
									d.dispose();
							}
						});
					}
					catch (Exception e)
					{
						throw new RuntimeException(e);
					}
					return;
				}
			}
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
				return;
			}
		}
	}

	public void warte() throws InterruptedException
	{
		join(20000);
	}

	private void sammle(Container c)
	{
		Component[] cs = c.getComponents();
		for (int i = 0; i < cs.length; i++)
		{
			if (cs[i] instanceof JLabel)
				texte.add(((JLabel) cs[i]).getText());
			if (cs[i] instanceof JList)
				for (int j = 0; j < ((JList) cs[i]).getModel().getSize(); j++)
					texte.add(((JList) cs[i]).getModel().getElementAt(j));
			if (cs[i] instanceof Container)
				sammle((Container) cs[i]);
		}
	}

	/** Der Knopf mit diesem Text in c, oder null. */
	public static AbstractButton knopf(Container c, String text)
	{
		Component[] cs = c.getComponents();
		for (int i = 0; i < cs.length; i++)
		{
			if (cs[i] instanceof AbstractButton && text.equals(((AbstractButton) cs[i]).getText()))
				return (AbstractButton) cs[i];
			if (cs[i] instanceof Container)
			{
				AbstractButton b = knopf((Container) cs[i], text);
				if (b != null)
					return b;
			}
		}
		return null;
	}
}
