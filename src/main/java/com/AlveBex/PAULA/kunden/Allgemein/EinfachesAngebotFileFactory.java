/*
 * Builds the HTML letter of a simple offer: the header with offer number, then the customer name
 * and the offer text, closed by HTMLDokument.ende.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.general.EinfachesAngebot;
import com.AlveBex.Tools.StringTools;

/**
 * Einfaches Angebot (Anschreiben) als HTML.
 */
public class EinfachesAngebotFileFactory
{
	public static String erzeugeHTMLCodeEinfachesAngebot(EinfachesAngebot ea, boolean kopie, String kdInfo, boolean briefzeile)
	{
		StringBuffer sb = HTMLDokument.kopf("Angebot", ea.get_Angebotsnummer(), kopie, kdInfo, briefzeile);
		// The name and the text go through different StringTools conversions.
		sb.append("<p>An: ").append(StringTools.erzeugeHTMLString(ea.get_Kundenname())).append("</p>");
		sb.append("<p>").append(StringTools.erzeugeHTMLStringAngebot(ea.get_Text())).append("</p>");
		return HTMLDokument.ende(sb);
	}
}
