/*
 * Builds a one-page test report for an order position. The page holds the shared head with order,
 * customer and part, then one result table and its comment. erzeugeErgebnis is also used by the
 * multi-page report for each of its pages.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.Tools.PruefBedingung;
import com.AlveBex.PAULA.Tools.StandardEinstellung;
import com.AlveBex.PAULA.general.APosAuswahl;
import com.AlveBex.PAULA.general.Pruefergebnis;

/**
 * Prüfprotokoll einer Auftragsposition mit einem Prüfergebnis auf einer Seite.
 */
public class PruefprotokollEinseitig_FileFactory
{
	public static String erzeugeHTMLCode(APosAuswahl aposAuswahl, Pruefergebnis istErgebnis, PruefBedingung pd, Long mitarbeiter_id, String kdInfo, boolean briefzeile, boolean kopie,
			boolean vorschau)
	{
		StringBuffer sb = HTMLDokument.kopf("Prüfprotokoll", aposAuswahl.getAuftrag().get_Auftragsnummer(), aposAuswahl, mitarbeiter_id, kdInfo, briefzeile, kopie, vorschau);
		erzeugeErgebnis(sb, istErgebnis, pd);
		return HTMLDokument.ende(sb);
	}

	/**
	 * Prüfbedingung, Soll und Ist eines Ergebnisses und sein Kommentar.
	 */
	static void erzeugeErgebnis(StringBuffer sb, Pruefergebnis pe, PruefBedingung pd)
	{
		sb.append("<table border=1 cellspacing=0>");
		HTMLDokument.zeile(sb, new String[] { "Merkmal", "Prüfbedingung", "Soll", "Ist" });
		// Without a test condition the condition cell stays empty.
		HTMLDokument.zeile(sb, new String[] { pe.get_Merkmal(), pd == null ? "" : pd.getSymbol(), pe.get_Soll(), pe.get_Ist() });
		sb.append("</table>");
		// The comment limits come from the active customization's settings for test report
		// comments.
		HTMLDokument.kommentar(sb, pe.get_Kommentar(), StandardEinstellung.getAnpassung().getAnzahlZeilenPruefprotokollKommentar(),
				StandardEinstellung.getAnpassung().getAnzahlZeichenPruefprotokollKommentar());
	}
}
