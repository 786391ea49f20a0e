package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.general.Geld;
import com.AlveBex.PAULA.general.SimpleRechnungsposition;
import com.AlveBex.PAULA.properties.StandardProperties_Global;
import com.AlveBex.Tools.StringTools;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Bereitet Objekte für den TTCExporter auf: je Objekt eine HashMap von Feldname auf Text.
 */
public class ExportObjectFactory
{
	/** Ordner, in den exportiert wird */
	public static final String S_PATH_EXPORT_DESTINATION = StandardProperties_Global.getPFAD_EXPORT();
	/** Ordner (im Classpath) der Exporteinstellungen für Rechnungen */
	public static final String S_PATH_EXPORT_EINSTELLUNG_RECHNUNG = "Einstellungen";

	/**
	 * Felder Rechnungsnummer, Bezeichnung, Menge, Einzelpreis, Gesamtpreis und Waehrung je
	 * SimpleRechnungsposition.
	 */
	public ArrayList getRechnungspositionenExportable(ArrayList positionen)
	{
		ArrayList result = new ArrayList();
		for (int i = 0; i < positionen.size(); i++)
		{
			SimpleRechnungsposition p = (SimpleRechnungsposition) positionen.get(i);
			Geld gesamt = SimpleRechnungsposition.getMultiplikationsErgebnis(new Double(p.get_Menge()), p.get_Einzelpreis(), null);
			HashMap m = new HashMap();
			m.put("Rechnungsnummer", p.get_Rechnungsnummer());
			m.put("Bezeichnung", p.get_Bezeichnung());
			m.put("Menge", StringTools.double2String(p.get_Menge(), 3));
			m.put("Einzelpreis", StringTools.formatCurrency(p.get_Einzelpreis().getWertZumRechnen()));
			m.put("Gesamtpreis", StringTools.formatCurrency(gesamt.getWertZumRechnen()));
			m.put("Waehrung", p.get_Einzelpreis().getWaehrung());
			result.add(m);
		}
		return result;
	}
}
