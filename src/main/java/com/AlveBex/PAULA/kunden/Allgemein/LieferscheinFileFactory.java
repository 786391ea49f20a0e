/*
 * Builds a delivery note as HTML text. The page holds the shared HTMLDokument head, a letterhead
 * resource inserted right after the body tag, and an optional barcode line. Customer and clerk
 * follow, then a table with one row per position, then the comment. getBriefkopf reads the
 * letterhead named after the active customization. When that resource is missing or unreadable it
 * returns an empty string, and the note is built without a letterhead.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.Tools.StandardEinstellung;
import com.AlveBex.PAULA.general.AuftragsPosition;
import com.AlveBex.PAULA.general.Lieferschein;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Lieferschein als HTML. Den Briefkopf liefert die Anpassung als Resource
 * /Lieferschein/Briefkopf_<Anpassung>.html, wenn es sie gibt.
 */
public class LieferscheinFileFactory
{
	public static String erzeugeHTMLCodeLieferschein(Lieferschein l, boolean kopie, Long mitarbeiter, int zeilen, int zeichen, String kdInfo, boolean briefzeile, boolean barcode,
			boolean preisgruppe)
	{
		StringBuffer sb = HTMLDokument.kopf("Lieferschein", l.get_Lieferscheinnummer(), kopie, kdInfo, briefzeile);
		// indexOf finds the body tag written by kopf. Adding its length of 6 places the letterhead
		// right after it, before the letter line and the heading.
		sb.insert(sb.indexOf("<body>") + 6, getBriefkopf());
		if (barcode)
		{
			// The number is written between asterisks inside the font opened by
			// Anpassung.S_BARCODEFONT, and the closing font tag ends that font.
			sb.append("<p>").append(Anpassung.S_BARCODEFONT).append("*").append(l.get_Lieferscheinnummer()).append("*</font></p>");
		}
		sb.append("<p>Kunde: ").append(l.get_Kundenname());
		if (preisgruppe)
		{
			sb.append("<br>Preisgruppe: ").append(l.get_Preisgruppe());
		}
		// A null mitarbeiter is printed as "null" by string conversion.
		sb.append("<br>Bearbeiter: ").append(mitarbeiter).append("</p>");
		sb.append("<table border=1 cellspacing=0>");
		HTMLDokument.zeile(sb, new String[] { "Pos.", "Teil", "Werkstoff", "Behandlung", "Menge", "Gewicht [kg]" });
		ArrayList possen = l.get_Positionen();
		for (int i = 0; i < possen.size(); i++)
		{
			AuftragsPosition p = (AuftragsPosition) possen.get(i);
			HTMLDokument.zeile(sb, new String[] { "" + p.get_Positionsnummer(), p.get_Teilebezeichnung(), p.get_Werkstoff(), p.get_Behandlung(), "" + p.get_Menge(), "" + p.get_Gewicht() });
		}
		sb.append("</table>");
		HTMLDokument.kommentar(sb, l.get_Kommentar(), zeilen, zeichen);
		return HTMLDokument.ende(sb);
	}

	private static String getBriefkopf()
	{
		InputStream in = LieferscheinFileFactory.class.getResourceAsStream("/Lieferschein/Briefkopf_" + StandardEinstellung.getAnpassungName() + ".html");
		if (in == null)
		{
			return "";
		}
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			// read returns -1 at end of stream, which ends the loop. The bytes are decoded as
			// UTF-8 only after all are collected, so a multi-byte character split across two reads
			// stays intact.
			for (int n; (n = in.read(buf)) > 0;)
			{
				out.write(buf, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		}
		catch (IOException e)
		{
			return "";
		}
	}
}
