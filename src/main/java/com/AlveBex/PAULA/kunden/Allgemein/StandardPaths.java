package com.AlveBex.PAULA.kunden.Allgemein;

/**
 * Basis der Verzeichnis-Indizes von NewFileSelectionJPanel.getPath.
 */
public class StandardPaths
{
	public static final int WORK = 0;
}
