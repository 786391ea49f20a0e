/*
 * Writes bookings in BMD format, one line per document. getKopfzeile supplies the header and
 * erzeugeZeile the line for each document. The tax is derived from gross and net, and both amounts
 * are negated for credit notes. schreibe builds the file name and passes the credit-note flag to
 * the inherited schreibeBuchungsdatei.
 */
package com.AlveBex.PAULA.kunden.ruebig.Fibu;

import com.AlveBex.PAULA.general.Mitarbeiter;
import com.AlveBex.PAULA.general.Rechnung;
import com.AlveBex.PAULA.kunden.Allgemein.Fibu.FakturierungBasis;
import com.AlveBex.Tools.StringTools;

import java.util.ArrayList;

/**
 * Buchungsdatei im BMD-Format: je Beleg eine Zeile mit Kundenkonto, Erlöskonto, Beleg, Datum,
 * Buchungssymbol (AR Ausgangsrechnung, GU Gutschrift), Bruttobetrag, Steuer und Steuersatz.
 */
public class BMDFakturierung extends FakturierungBasis
{
	public static final String ERLOESKONTO = "4000";

	public BMDFakturierung(ArrayList belege, Mitarbeiter mitarbeiter)
	{
		super(belege, mitarbeiter);
	}

	protected String getKopfzeile()
	{
		// Nine columns, in the same order as the values built in erzeugeZeile.
		return "konto;gkonto;belegnr;belegdatum;buchsymbol;betrag;steuer;prozent;text";
	}

	protected String erzeugeZeile(Rechnung r, boolean gutschrift)
	{
		double brutto = getBrutto(r).getWertZumRechnen();
		// Tax is gross minus net: gross 120.00 and net 100.00 give 20.00.
		double steuer = brutto - r.get_Netto().getWertZumRechnen();
		// For a credit note the example above is written as -120.00 and -20.00 with the symbol GU.
		double vorzeichen = gutschrift ? -1.0 : 1.0;
		return r.get_Kundennummer() + ";" + ERLOESKONTO + ";" + r.get_Rechnungsnummer() + ";" + StringTools.greg2String(r.get_Datum()) + ";" + (gutschrift ? "GU" : "AR") + ";"
				+ StringTools.formatCurrency(vorzeichen * brutto) + ";" + StringTools.formatCurrency(vorzeichen * steuer) + ";" + StringTools.double2StringTechnisch(r.get_MwStSatz(), 2) + ";"
				+ r.get_Kundenname();
	}

	/**
	 * Schreibt die Belege in die Datei prefix + Zeitstempel + postfix.
	 */
	public ArrayList schreibe(String prefix, String postfix, boolean gutschrift) throws com.AlveBex.PAULA.kunden.Allgemein.Fibu.FibuException
	{
		return schreibeBuchungsdatei(StringTools.getFileNameString(prefix, true, postfix, null), gutschrift);
	}
}
