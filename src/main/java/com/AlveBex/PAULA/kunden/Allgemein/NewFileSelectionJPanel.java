package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.properties.StandardProperties_Global;

import java.io.File;

import javax.swing.JPanel;

/**
 * Wählt die Arbeitsverzeichnisse der Belegarten.
 */
public class NewFileSelectionJPanel extends JPanel
{
	/**
	 * Das Verzeichnis zum Index StandardPaths.WORK + AllgemeineKonstanten (Rechnungen, Gutschriften):
	 * der FiBu-Ordner, in dessen Jahresordnern die Ausgangsbücher liegen; mit anlegen wird er erzeugt.
	 */
	public String getPath(boolean anlegen, int index)
	{
		File f = new File(StandardProperties_Global.getPFAD_FIBU());
		if (anlegen)
		{
			f.mkdirs();
		}
		return f.getPath();
	}
}
