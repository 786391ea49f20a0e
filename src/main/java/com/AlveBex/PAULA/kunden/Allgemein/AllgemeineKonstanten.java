package com.AlveBex.PAULA.kunden.Allgemein;

/**
 * Belegarten, zu StandardPaths addiert ein Verzeichnis-Index.
 */
public class AllgemeineKonstanten
{
	public static final int RECHNUNGEN = 1;
	public static final int GUTSCHRIFTEN = 2;
}
