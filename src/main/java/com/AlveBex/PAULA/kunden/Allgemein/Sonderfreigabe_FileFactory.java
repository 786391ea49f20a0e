/*
 * Builds the special release of a result outside its target as HTML. The shared head carries the
 * release number, order, customer and part, and is never marked as a preview. It is followed by a
 * table of characteristic, target and actual value, the person who released it, and the reason as
 * the comment.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.Tools.StandardEinstellung;
import com.AlveBex.PAULA.general.APosAuswahl;
import com.AlveBex.PAULA.general.Ergebnis;
import com.AlveBex.PAULA.general.Sonderfreigabe;

/**
 * Sonderfreigabe eines Ergebnisses außerhalb des Solls als HTML.
 */
public class Sonderfreigabe_FileFactory
{
	public static String erzeugeHTMLCode(Sonderfreigabe sf, APosAuswahl aposAuswahl, Ergebnis pe, Long mitarbeiter_id, String kdInfo, boolean briefzeile, boolean kopie)
	{
		StringBuffer sb = HTMLDokument.kopf("Sonderfreigabe", sf.get_Nummer(), aposAuswahl, mitarbeiter_id, kdInfo, briefzeile, kopie, false);
		sb.append("<table border=1 cellspacing=0>");
		HTMLDokument.zeile(sb, new String[] { "Merkmal", "Soll", "Ist" });
		HTMLDokument.zeile(sb, new String[] { pe.get_Merkmal(), pe.get_Soll(), pe.get_Ist() });
		sb.append("</table><p>Freigegeben von: ").append(sf.get_FreigegebenVon()).append("</p>");
		// The reason uses the limits for test result comments, not those for test report comments.
		HTMLDokument.kommentar(sb, sf.get_Begruendung(), StandardEinstellung.getAnpassung().getAnzahlZeilenPruefergebnisKommentar(),
				StandardEinstellung.getAnpassung().getAnzahlZeichenPruefergebnisKommentar());
		return HTMLDokument.ende(sb);
	}
}
