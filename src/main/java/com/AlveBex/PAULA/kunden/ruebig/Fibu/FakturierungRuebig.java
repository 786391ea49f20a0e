package com.AlveBex.PAULA.kunden.ruebig.Fibu;

import com.AlveBex.PAULA.general.Mitarbeiter;
import com.AlveBex.PAULA.general.Rechnung;
import com.AlveBex.PAULA.kunden.Allgemein.Fibu.FakturierungOhneSchnittstelle;
import com.AlveBex.PAULA.kunden.Allgemein.Fibu.FibuException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Fakturiert die noch nicht gebuchten Belege der Tabelle RECHNUNG in BMD-Dateien (Rechnungen und
 * Gutschriften getrennt) und markiert sie als gebucht.
 */
public class FakturierungRuebig
{
	private final Mitarbeiter mitarbeiter;
	public FakturierungRuebig(Mitarbeiter mitarbeiter, Connection con)
	{
		this.mitarbeiter = mitarbeiter;
	}

	/**
	 * Liefert die geschriebenen Dateien, leer, wenn nichts zu buchen war.
	 */
	public ArrayList fakturiere(String prefix, String postfix, Connection con) throws SQLException, FibuException
	{
		ArrayList result = new ArrayList();
		ArrayList[] belege = FakturierungOhneSchnittstelle.ladeUngebuchte(con);
		String[] arten = { "Rechnungen_", "Gutschriften_" };
		for (int art = 0; art < 2; art++)
		{
			ArrayList dateien = new BMDFakturierung(belege[art], mitarbeiter).schreibe(prefix + arten[art], postfix, art == 1);
			if (dateien != null)
			{
				result.addAll(dateien);
				ArrayList nummern = new ArrayList();
				for (int i = 0; i < belege[art].size(); i++)
				{
					nummern.add(((Rechnung) belege[art].get(i)).get_Rechnungsnummer());
				}
				FakturierungOhneSchnittstelle.markiereGebucht(con, nummern);
			}
		}
		return result;
	}
}
