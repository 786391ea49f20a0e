/*
 * Writes one order position sent to an outside firm as an HTML page and stores it as a file.
 * HTMLDokument.kopf opens the page with the letter line and the number
 * Auftragsnummer/Positionsnummer. One table row holds the part data, the work instruction follows
 * as a paragraph, and ende closes the page. Write errors from PaulaFileTools reach the caller.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.Tools.PaulaFileTools;
import com.AlveBex.PAULA.general.Auftrag;
import com.AlveBex.PAULA.general.AuftragsPosition;
import com.AlveBex.PAULA.properties.StandardProperties_Global;
import com.AlveBex.Tools.StringTools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Schreibt den Auftrag an eine Fremdfirma als HTML-Datei in den Ordner PFAD_FREMDAUFTRAG.
 */
public class FremdauftragFileFactory
{
	public static void erzeugeFremdAuftragFile(Auftrag auftrag, AuftragsPosition apos) throws FileNotFoundException, IOException
	{
		StringBuffer sb = HTMLDokument.kopf("Fremdauftrag", auftrag.get_Auftragsnummer() + "/" + apos.get_Positionsnummer(), false, null, true);
		sb.append("<table border=1 cellspacing=0>");
		HTMLDokument.zeile(sb, new String[] { "Teil", "Werkstoff", "Behandlung", "Menge", "Gewicht [kg]" });
		HTMLDokument.zeile(sb, new String[] { apos.get_Teilebezeichnung(), apos.get_Werkstoff(), apos.get_Behandlung(), "" + apos.get_Menge(), "" + apos.get_Gewicht() });
		sb.append("</table><p>").append(StringTools.erzeugeHTMLString(apos.get_Arbeitsanweisung())).append("</p>");

		// Example: order 4711, position 2 gives "Fremdauftrag_4711_2", passed through
		// erzeugeDateinamenString before ".html" is appended.
		String name = StringTools.erzeugeDateinamenString("Fremdauftrag_" + auftrag.get_Auftragsnummer() + "_" + apos.get_Positionsnummer()) + ".html";
		PaulaFileTools.schreibe(new File(StandardProperties_Global.getPFAD_FREMDAUFTRAG(), name), HTMLDokument.ende(sb));
	}
}
