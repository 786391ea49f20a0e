package com.AlveBex.PAULA.kunden.Allgemein;

import java.util.ArrayList;

/**
 * Ausgangsbuch: die Buchungszeilen (String[]: Belegnummer, Datum, Kunde, Netto, MwSt, Brutto,
 * Währung) der seit dem letzten Schreiben erzeugten Belege.
 */
public class Faktenbuch
{
	private ArrayList aktuelleRows = new ArrayList();

	public ArrayList getAktuelleRows()
	{
		return aktuelleRows;
	}
}
