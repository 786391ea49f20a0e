/*
 * Builds a test report with one page per result. The shared head appears once. Each result then
 * gets a div that starts a new printed page, a heading such as "Seite 2 von 3", and the table from
 * PruefprotokollEinseitig. An empty list yields only the head.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.general.APosAuswahl;
import com.AlveBex.PAULA.general.Pruefergebnis;

import java.util.ArrayList;

/**
 * Prüfprotokoll einer Auftragsposition mit mehreren Prüfergebnissen, jedes auf einer Seite.
 */
public class PruefprotokollMehrseitig_FileFactory
{
	public static String erzeugeHTMLCode(APosAuswahl aposAuswahl, ArrayList pruefergebnisse, Long mitarbeiter_id, String kdInfo, boolean briefzeile, boolean kopie, boolean vorschau)
	{
		StringBuffer sb = HTMLDokument.kopf("Prüfprotokoll", aposAuswahl.getAuftrag().get_Auftragsnummer(), aposAuswahl, mitarbeiter_id, kdInfo, briefzeile, kopie, vorschau);
		for (int i = 0; i < pruefergebnisse.size(); i++)
		{
			Pruefergebnis pe = (Pruefergebnis) pruefergebnisse.get(i);
			sb.append("<div style=\"page-break-before: always\"><h3>Seite ").append(i + 1).append(" von ").append(pruefergebnisse.size()).append("</h3>");
			// Each result supplies its own test condition.
			PruefprotokollEinseitig_FileFactory.erzeugeErgebnis(sb, pe, pe.get_PruefBedingung());
			sb.append("</div>");
		}
		return HTMLDokument.ende(sb);
	}
}
