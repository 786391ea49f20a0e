/*
 * Fixed file names of the two outgoing books, RAB and GAB.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

/**
 * Feste Dateinamen der Ausgangsbücher.
 */
public class efitoXMLExportImport
{
	public static final String RAB_DATEINAME = "RAB.txt";
	public static final String GAB_DATEINAME = "GAB.txt";
}
