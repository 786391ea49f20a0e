/*
 * Writes a list of documents as a booking file. schreibeBuchungsdatei checks each document first,
 * then builds a header and one line per document through getKopfzeile and erzeugeZeile. It writes
 * the result as UTF-8 into the FiBu folder through PaulaFileTools.schreibe, turning both
 * validation and write errors into FibuException. Subclasses such as GutschriftFakturierungBasis
 * choose the file name and call schreibeBuchungsdatei.
 */
package com.AlveBex.PAULA.kunden.Allgemein.Fibu;

import com.AlveBex.PAULA.Tools.PaulaFileTools;
import com.AlveBex.PAULA.general.Geld;
import com.AlveBex.PAULA.general.Mitarbeiter;
import com.AlveBex.PAULA.general.Rechnung;
import com.AlveBex.PAULA.properties.StandardProperties_Global;
import com.AlveBex.Tools.StringTools;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Schreibt Belege (Rechnungen oder Gutschriften) als Buchungsdatei in den FiBu-Ordner, eine Zeile
 * je Beleg. Eine Anpassung mit eigenem Buchungsformat überschreibt getKopfzeile und erzeugeZeile.
 */
public class FakturierungBasis
{
	/**
	 * Every element must be a Rechnung; schreibeBuchungsdatei casts each one.
	 */
	protected final ArrayList belege;
	protected final Mitarbeiter mitarbeiter;

	public FakturierungBasis(ArrayList belege, Mitarbeiter mitarbeiter)
	{
		this.belege = belege;
		this.mitarbeiter = mitarbeiter;
	}

	protected String getKopfzeile()
	{
		return "Belegnummer;Datum;Kundennummer;Kunde;Netto;MwSt;Brutto;Währung;Bearbeiter";
	}

	protected String erzeugeZeile(Rechnung r, boolean gutschrift)
	{
		double netto = r.get_Netto().getWertZumRechnen();
		// Tax is net times the percent rate. Example: net 100.00 at 19 gives 19.00 tax and 119.00
		// gross in the line.
		double mwst = netto * r.get_MwStSatz() / 100.0;
		// The last field is the staff member's name, or empty when mitarbeiter is null.
		return r.get_Rechnungsnummer() + ";" + StringTools.greg2String(r.get_Datum()) + ";" + r.get_Kundennummer() + ";" + r.get_Kundenname() + ";"
				+ StringTools.formatCurrency(netto) + ";" + StringTools.formatCurrency(mwst) + ";" + StringTools.formatCurrency(netto + mwst) + ";" + r.get_Netto().getWaehrung() + ";"
				+ (mitarbeiter == null ? "" : mitarbeiter.getName());
	}

	/**
	 * Schreibt die Belege in die Datei dateiname im FiBu-Ordner und liefert eine Liste mit ihrem
	 * Pfad, ohne Belege null.
	 */
	protected ArrayList schreibeBuchungsdatei(String dateiname, boolean gutschrift) throws FibuException
	{
		// Returns null rather than an empty list, so callers must check for null.
		if (belege == null || belege.isEmpty())
		{
			return null;
		}
		StringBuffer sb = new StringBuffer(getKopfzeile()).append(StringTools.S_LINE_SEPARATOR);
		for (int i = 0; i < belege.size(); i++)
		{
			Rechnung r = (Rechnung) belege.get(i);
			// All documents are checked before the file is written, so one unbookable document
			// leaves no file at all. The number in the message counts from 1.
			if (r.get_Rechnungsnummer() == null || r.get_Kundennummer() == null || r.get_Netto() == null)
			{
				throw new FibuException("Beleg " + (i + 1) + " ist ohne Nummer, Kundennummer oder Betrag nicht buchbar.");
			}
			sb.append(erzeugeZeile(r, gutschrift)).append(StringTools.S_LINE_SEPARATOR);
		}
		File datei = new File(StandardProperties_Global.getPFAD_FIBU(), dateiname);
		try
		{
			PaulaFileTools.schreibe(datei, sb.toString());
		}
		catch (IOException e)
		{
			// The IOException's message is kept in the FibuException text.
			throw new FibuException("Buchungsdatei " + datei.getPath() + " nicht schreibbar: " + e.getMessage());
		}
		ArrayList result = new ArrayList();
		result.add(datei.getPath());
		return result;
	}

	/**
	 * Netto plus Steuer eines Belegs.
	 */
	protected static Geld getBrutto(Rechnung r)
	{
		// Computes the same gross value as erzeugeZeile: net 100 at 19 percent gives 119, in the
		// net amount's currency.
		return new Geld(r.get_Netto().getWertZumRechnen() * (1.0 + r.get_MwStSatz() / 100.0), r.get_Netto().getWaehrung());
	}
}
