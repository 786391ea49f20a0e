/*
 * Builds the HTML price page of an offer. After the header comes an optional short description,
 * then one list item per price, each followed by the graduated-price table from the current
 * Anpassung, closed by HTMLDokument.ende.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.Tools.StandardEinstellung;
import com.AlveBex.PAULA.general.AbstractPreis;
import com.AlveBex.Tools.StringTools;

import java.util.Collection;
import java.util.Iterator;

/**
 * Preisdaten eines Angebots als HTML: jeder Preis mit der Staffeltabelle der Anpassung.
 */
public class AngebotPreisdatenFileFactory
{
	public static String erzeugeHTMLCodePreisdaten(Collection preise, String angebotsNr, String kurzbeschreibung, boolean kopie)
	{
		StringBuffer sb = HTMLDokument.kopf("Preisdaten zum Angebot", angebotsNr, kopie, null, false);
		// A null short description leaves out the paragraph entirely.
		if (kurzbeschreibung != null)
		{
			sb.append("<p>").append(StringTools.erzeugeHTMLString(kurzbeschreibung)).append("</p>");
		}
		sb.append("<ul>");
		for (Iterator it = preise.iterator(); it.hasNext();)
		{
			// Every element of preise must be an AbstractPreis, or the cast throws
			// ClassCastException.
			AbstractPreis p = (AbstractPreis) it.next();
			sb.append("<li>").append(StringTools.erzeugeHTMLString(p.getRechnungsPositionsBezeichner()));
			// A price without a unit price shows "-" in place of an amount.
			sb.append(": ").append(p.getEinzelPreis() == null ? "-" : p.getEinzelPreis().get_Wert_als_String_Formated_Waeh()).append("</li>");
			// The graduated-price table is appended after the closing li tag, inside the ul.
			sb.append(StandardEinstellung.getAnpassung().getStaffelTabelle(p));
		}
		sb.append("</ul>");
		return HTMLDokument.ende(sb);
	}
}
