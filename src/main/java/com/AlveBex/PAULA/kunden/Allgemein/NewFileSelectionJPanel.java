package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.properties.StandardProperties_Global;

import java.io.File;

import javax.swing.JPanel;

/**
 * Wählt die Arbeitsverzeichnisse der Belegarten unter dem FiBu-Pfad.
 */
public class NewFileSelectionJPanel extends JPanel
{
	private static final String[] VERZEICHNISSE = { "", "Rechnungen", "Gutschriften" };

	/**
	 * Das Verzeichnis zum Index StandardPaths + AllgemeineKonstanten; mit anlegen wird es erzeugt.
	 */
	public String getPath(boolean anlegen, int index)
	{
		File f = new File(StandardProperties_Global.getPFAD_FIBU(), VERZEICHNISSE[index - StandardPaths.WORK]);
		if (anlegen)
		{
			f.mkdirs();
		}
		return f.getPath();
	}
}
