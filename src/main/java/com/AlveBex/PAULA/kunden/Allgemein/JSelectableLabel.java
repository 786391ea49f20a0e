/*
 * Keeps every label it creates in one static list, so AlleDeselektieren can clear the selection of
 * all of them at once.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import java.util.ArrayList;

import javax.swing.JLabel;

/**
 * Label, das sich auswählen lässt; AlleDeselektieren hebt jede Auswahl auf.
 */
public class JSelectableLabel extends JLabel
{
	private static final ArrayList alle = new ArrayList();
	private boolean selektiert = false;

	public JSelectableLabel(String text)
	{
		super(text);
		synchronized (alle)
		{
			alle.add(this);
		}
	}

	public void setSelektiert(boolean selektiert)
	{
		this.selektiert = selektiert;
		// A JLabel paints its background only when opaque, so this switches the selection colour
		// on and off.
		setOpaque(selektiert);
		repaint();
	}

	public static void AlleDeselektieren()
	{
		synchronized (alle)
		{
			for (int i = 0; i < alle.size(); i++)
			{
				((JSelectableLabel) alle.get(i)).setSelektiert(false);
			}
		}
	}
}
