/*
 * Writes invoices as semicolon-separated text to Rechnungen.txt in the export folder. A header
 * line names seven columns. Each invoice then gets one line with number, date, customer number,
 * name, net amount, VAT rate and currency. vorschau opens the same file path, so it shows what the
 * last export wrote.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.Tools.PaulaFileTools;
import com.AlveBex.PAULA.general.Rechnung;
import com.AlveBex.Tools.StringTools;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Exportiert Rechnungen als Textdatei Rechnungen.txt in den Exportordner, eine Zeile je Rechnung.
 */
public class RechnungExporter
{
	private final ArrayList rechnungen;
	private final File datei = new File(ExportObjectFactory.S_PATH_EXPORT_DESTINATION, "Rechnungen.txt");

	public RechnungExporter(ArrayList rechnungen)
	{
		this.rechnungen = rechnungen;
	}

	/**
	 * Eine nicht schreibbare Datei wirft IllegalStateException.
	 */
	public void exportObjekte()
	{
		// The seven header columns must stay in step with the seven values appended for each
		// invoice below.
		StringBuffer sb = new StringBuffer("Rechnungsnummer;Datum;Kundennummer;Kunde;Netto;MwSt-Satz;Waehrung").append(StringTools.S_LINE_SEPARATOR);
		for (int i = 0; i < rechnungen.size(); i++)
		{
			Rechnung r = (Rechnung) rechnungen.get(i);
			sb.append(r.get_Rechnungsnummer()).append(';').append(StringTools.greg2String(r.get_Datum())).append(';').append(r.get_Kundennummer()).append(';');
			sb.append(r.get_Kundenname()).append(';').append(StringTools.formatCurrency(r.get_Netto().getWertZumRechnen())).append(';');
			// The currency column comes from the net amount, not from the invoice itself.
			sb.append(StringTools.double2StringTechnisch(r.get_MwStSatz(), 2)).append(';').append(r.get_Netto().getWaehrung()).append(StringTools.S_LINE_SEPARATOR);
		}
		try
		{
			PaulaFileTools.schreibe(datei, sb.toString());
		}
		catch (IOException e)
		{
			// The IOException becomes an unchecked exception whose message carries the file path.
			throw new IllegalStateException("Export nach " + datei.getPath() + " fehlgeschlagen: " + e);
		}
	}

	public void vorschau()
	{
		try
		{
			PaulaFileTools.vorschau(datei.getPath());
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}
}
