/*
 * Builds the HTML pages of this customization in one StringBuffer. A kopf method opens the page,
 * zeile and kommentar append table rows and comment paragraphs, and ende closes body and html and
 * returns the text. Callers therefore start with kopf, append in reading order and finish with
 * ende. The buffer is not a complete page before that. The second kopf builds on the first and
 * adds the preview heading and a three-row table of order, customer, part and clerk.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.general.APosAuswahl;
import com.AlveBex.PAULA.properties.StandardProperties_Global;
import com.AlveBex.Tools.StringTools;

/**
 * Gemeinsame Teile der HTML-Dokumente der Anpassung: Kopf, Tabellenzeilen, Fuß.
 */
class HTMLDokument
{
	/**
	 * Öffnet die Seite mit Titel und Nummer, "Kopie" bei einer Kopie, der Briefzeile (Absender
	 * aus Global.cfg) und der Kundeninfo kdInfo, wenn gegeben.
	 */
	static StringBuffer kopf(String titel, String nummer, boolean kopie, String kdInfo, boolean briefzeile)
	{
		StringBuffer sb = new StringBuffer("<html><head><meta charset=\"UTF-8\"><title>");
		sb.append(titel).append(" ").append(StringTools.erzeugeHTMLString(nummer)).append("</title></head><body>");
		if (briefzeile)
		{
			String[] info = StandardProperties_Global.getKundenInfoParameter();
			// Needs at least five entries from getKundenInfoParameter; entries 2, 3 and 4 are
			// joined with " · " and passed to erzeugeHTMLString as one string.
			sb.append("<p><small><u>").append(StringTools.erzeugeHTMLString(info[2] + " · " + info[3] + " · " + info[4])).append("</u></small></p>");
		}
		if (kdInfo != null)
		{
			// kdInfo is inserted as given, without erzeugeHTMLString, so markup in it stays
			// markup.
			sb.append("<p>").append(kdInfo).append("</p>");
		}
		sb.append("<h1>").append(titel).append(" ").append(StringTools.erzeugeHTMLString(nummer)).append("</h1>");
		if (kopie)
		{
			sb.append("<h2>Kopie</h2>");
		}
		return sb;
	}

	/**
	 * Kopf mit Auftrag, Position und Kunde der gewählten Auftragsposition.
	 */
	static StringBuffer kopf(String titel, String nummer, APosAuswahl apos, Long mitarbeiter_id, String kdInfo, boolean briefzeile, boolean kopie, boolean vorschau)
	{
		StringBuffer sb = kopf(titel, nummer, kopie, kdInfo, briefzeile);
		if (vorschau)
		{
			sb.append("<h2>Vorschau</h2>");
		}
		sb.append("<table border=1 cellspacing=0>");
		zeile(sb, new String[] { "Auftrag", apos.getAuftrag().get_Auftragsnummer(), "Position", "" + apos.getAuftragsPosition().get_Positionsnummer() });
		zeile(sb, new String[] { "Kunde", apos.getAuftrag().get_Kundenname(), "Teil", apos.getAuftragsPosition().get_Teilebezeichnung() });
		// With a null mitarbeiter_id, string concatenation puts "null" in the Bearbeiter cell.
		zeile(sb, new String[] { "Werkstoff", apos.getAuftragsPosition().get_Werkstoff(), "Bearbeiter", "" + mitarbeiter_id });
		sb.append("</table>");
		return sb;
	}

	static void zeile(StringBuffer sb, String[] zellen)
	{
		sb.append("<tr>");
		for (int i = 0; i < zellen.length; i++)
		{
			// Every cell goes through erzeugeHTMLString, like the number in title and heading.
			sb.append("<td>").append(StringTools.erzeugeHTMLString(zellen[i])).append("</td>");
		}
		sb.append("</tr>");
	}

	static void kommentar(StringBuffer sb, String text, int zeilen, int zeichen)
	{
		// The text is formatted by erzeugeHTMLKommentarGENAU with the caller's zeilen and zeichen
		// limits.
		sb.append("<p>").append(StringTools.erzeugeHTMLKommentarGENAU(text, zeilen, zeichen)).append("</p>");
	}

	static String ende(StringBuffer sb)
	{
		// The closing tags are appended to the caller's buffer itself, so nothing should be
		// appended to it afterwards.
		return sb.append("</body></html>").toString();
	}
}
