/*
 * Builds the technical accompanying card of an order position as HTML, headed by the
 * order/position number, with no letter line or customer info. A two-column table lists position,
 * the customer if requested, part, material, treatment, quantity, weight and work instruction. The
 * order comment follows, in larger type if requested.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.general.Auftrag;
import com.AlveBex.PAULA.general.AuftragsPosition;

/**
 * Technische Begleitkarte (TBK) einer Auftragsposition als HTML.
 */
public class TBKFileFactory
{
	public static String erzeugeHTMLCodeTBK(Auftrag a, AuftragsPosition apos, int anzPossen, boolean kopie, int zeilen, int zeichen, boolean kundenname, boolean kommentarGross)
	{
		StringBuffer sb = HTMLDokument.kopf("Technische Begleitkarte", a.get_Auftragsnummer() + "/" + apos.get_Positionsnummer(), kopie, null, false);
		sb.append("<table border=1 cellspacing=0>");
		// Example: position 2 with anzPossen 5 shows "2 von 5".
		HTMLDokument.zeile(sb, new String[] { "Position", apos.get_Positionsnummer() + " von " + anzPossen });
		if (kundenname)
		{
			HTMLDokument.zeile(sb, new String[] { "Kunde", a.get_Kundenname() });
		}
		HTMLDokument.zeile(sb, new String[] { "Teil", apos.get_Teilebezeichnung() });
		HTMLDokument.zeile(sb, new String[] { "Werkstoff", apos.get_Werkstoff() });
		HTMLDokument.zeile(sb, new String[] { "Behandlung", apos.get_Behandlung() });
		HTMLDokument.zeile(sb, new String[] { "Menge", apos.get_Menge() + " Stk / " + apos.get_Gewicht() + " kg" });
		HTMLDokument.zeile(sb, new String[] { "Arbeitsanweisung", apos.get_Arbeitsanweisung() });
		sb.append("</table>");
		// The same flag opens and closes the font tag around the comment, so both checks must
		// change together.
		if (kommentarGross)
		{
			sb.append("<font size=+2>");
		}
		HTMLDokument.kommentar(sb, a.get_Kommentar(), zeilen, zeichen);
		if (kommentarGross)
		{
			sb.append("</font>");
		}
		return HTMLDokument.ende(sb);
	}
}
