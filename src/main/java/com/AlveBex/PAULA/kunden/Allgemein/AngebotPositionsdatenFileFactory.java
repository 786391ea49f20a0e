/*
 * Builds the HTML page for one offer position: the header from HTMLDokument.kopf, a bordered table
 * of part, material and treatment, then the position's comment, closed by HTMLDokument.ende.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.general.Positionsdaten;
import com.AlveBex.Tools.StringTools;

/**
 * Positionsdaten eines Angebots als HTML.
 */
public class AngebotPositionsdatenFileFactory
{
	public static String erzeugeHTMLCodePositionsdaten(Positionsdaten pos, String angebotsNr, boolean kopie)
	{
		StringBuffer sb = HTMLDokument.kopf("Positionsdaten zum Angebot", angebotsNr, kopie, null, false);
		sb.append("<table border=1 cellspacing=0>");
		HTMLDokument.zeile(sb, new String[] { "Teil", pos.get_Teilebezeichnung() });
		HTMLDokument.zeile(sb, new String[] { "Werkstoff", pos.get_Werkstoff() });
		HTMLDokument.zeile(sb, new String[] { "Behandlung", pos.get_Behandlung() });
		sb.append("</table>");
		// Only the comment goes through erzeugeHTMLStringAngebot; the three table values are
		// passed to HTMLDokument.zeile as they are.
		sb.append("<p>").append(StringTools.erzeugeHTMLStringAngebot(pos.get_Kommentar())).append("</p>");
		return HTMLDokument.ende(sb);
	}
}
