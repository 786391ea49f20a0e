package com.AlveBex.PAULA.kunden.Allgemein;

import java.sql.Connection;
import java.util.GregorianCalendar;

/**
 * Belegnummern der Anpassung Rübig.
 */
public class AnpassungKonstanten
{
	/**
	 * "RE" für Rechnungen, "GS" für Gutschriften, das Jahr zweistellig, dann die ID auf sechs
	 * Stellen: ID 42 im Jahr 2026 gibt RE26000042 bzw. GS26000042.
	 */
	public static String getNewBelegNummer(Connection con, GregorianCalendar gre, long id, boolean gutschrift)
	{
		String nummer = "" + id;
		if (nummer.length() < 6)
		{
			nummer = com.AlveBex.Tools.StringTools.stringCopy("0", 6 - nummer.length()) + nummer;
		}
		return (gutschrift ? "GS" : "RE") + (gre.get(GregorianCalendar.YEAR) % 100 < 10 ? "0" : "") + gre.get(GregorianCalendar.YEAR) % 100 + nummer;
	}
}
