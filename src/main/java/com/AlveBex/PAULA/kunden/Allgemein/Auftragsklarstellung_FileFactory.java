/*
 * Builds the HTML page of a request for clarification to the customer: the header with position
 * selection, staff member and customer info, then the question as a comment block, closed by
 * HTMLDokument.ende.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.Tools.StandardEinstellung;
import com.AlveBex.PAULA.general.APosAuswahl;
import com.AlveBex.PAULA.general.Auftragsklarstellung;

/**
 * Auftragsklarstellung (Rückfrage an den Kunden) als HTML.
 */
public class Auftragsklarstellung_FileFactory
{
	public static String erzeugeHTMLCode(Auftragsklarstellung aks, APosAuswahl aposAuswahl, Long mitarbeiter_id, String kdInfo, boolean briefzeile, boolean kopie, boolean vorschau)
	{
		StringBuffer sb = HTMLDokument.kopf("Auftragsklarstellung", aks.get_Nummer(), aposAuswahl, mitarbeiter_id, kdInfo, briefzeile, kopie, vorschau);
		// The question is cut to the line and character limits the current Anpassung sets for
		// test-result comments.
		HTMLDokument.kommentar(sb, aks.get_Frage(), StandardEinstellung.getAnpassung().getAnzahlZeilenPruefergebnisKommentar(),
				StandardEinstellung.getAnpassung().getAnzahlZeichenPruefergebnisKommentar());
		return HTMLDokument.ende(sb);
	}
}
