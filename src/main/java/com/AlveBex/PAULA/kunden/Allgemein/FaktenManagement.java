/*
 * Values for the art parameter of FaktenbuchSchreiber.schreibeFiBuDaten.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

/**
 * Arten der Ausgangsbücher.
 */
public class FaktenManagement
{
	public static final int RECHNUNG_ANZEIGEN = 1;
	public static final int GUTSCHRIFT_ANZEIGEN = 2;
}
