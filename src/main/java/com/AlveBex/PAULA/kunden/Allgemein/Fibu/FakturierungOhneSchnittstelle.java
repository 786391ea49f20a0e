/*
 * Books documents without writing a booking file. ladeUngebuchte reads every RECHNUNG row with
 * GEBUCHT false and splits the rows into invoices and credit notes. fakturiere collects all their
 * numbers and passes them to markiereGebucht, which sets GEBUCHT to true for each number. The two
 * static methods can also be called on their own with any open connection.
 */
package com.AlveBex.PAULA.kunden.Allgemein.Fibu;

import com.AlveBex.PAULA.general.Geld;
import com.AlveBex.PAULA.general.Mitarbeiter;
import com.AlveBex.PAULA.general.Rechnung;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.GregorianCalendar;

/**
 * Fakturieren ohne FiBu-Schnittstelle: die noch nicht gebuchten Belege der Tabelle RECHNUNG
 * werden als gebucht markiert, ohne Buchungsdatei.
 */
public class FakturierungOhneSchnittstelle
{
	/**
	 * Liefert die Nummern der jetzt gebuchten Belege.
	 */
	public ArrayList fakturiere(Connection con, Mitarbeiter mitarbeiter) throws SQLException, FibuException
	{
		ArrayList result = new ArrayList();
		ArrayList[] belege = ladeUngebuchte(con);
		// Invoices come first and credit notes second, which sets the order of the returned
		// numbers.
		for (int art = 0; art < 2; art++)
		{
			for (int i = 0; i < belege[art].size(); i++)
			{
				result.add(((Rechnung) belege[art].get(i)).get_Rechnungsnummer());
			}
		}
		// All numbers are collected before the first update, so the read and the updates never
		// overlap on one statement.
		markiereGebucht(con, result);
		return result;
	}

	/**
	 * Die noch nicht gebuchten Belege: [0] Rechnungen, [1] Gutschriften.
	 */
	public static ArrayList[] ladeUngebuchte(Connection con) throws SQLException
	{
		ArrayList[] result = { new ArrayList(), new ArrayList() };
		// Only unbooked rows are read, ordered by ID, so within each kind the lists follow
		// insertion order by ID.
		PreparedStatement ps = con.prepareStatement("SELECT ART, NUMMER, DATUM, KUNDENNUMMER, KUNDENNAME, NETTO, MWST_SATZ, WAEHRUNG FROM RECHNUNG WHERE GEBUCHT = ? ORDER BY ID");
		try
		{
			ps.setBoolean(1, false);
			ResultSet rs = ps.executeQuery();
			while (rs.next())
			{
				GregorianCalendar datum = new GregorianCalendar();
				datum.setTime(rs.getDate(3));
				Rechnung r = new Rechnung(rs.getString(2), datum, rs.getString(4), rs.getString(5), new Geld(rs.getDouble(6), rs.getString(8)), rs.getDouble(7));
				// Only ART "G" counts as a credit note; any other value, null included, goes into
				// the invoice list.
				result["G".equals(rs.getString(1)) ? 1 : 0].add(r);
			}
			rs.close();
		}
		finally
		{
			ps.close();
		}
		return result;
	}

	/**
	 * Markiert die Belege mit diesen Nummern als gebucht.
	 */
	public static void markiereGebucht(Connection con, ArrayList nummern) throws SQLException
	{
		// Each number is updated with its own executeUpdate. Whether the updates commit together
		// depends on the connection's auto-commit setting, which is left untouched here.
		PreparedStatement ps = con.prepareStatement("UPDATE RECHNUNG SET GEBUCHT = ? WHERE NUMMER = ?");
		try
		{
			for (int i = 0; i < nummern.size(); i++)
			{
				ps.setBoolean(1, true);
				ps.setString(2, (String) nummern.get(i));
				ps.executeUpdate();
			}
		}
		finally
		{
			ps.close();
		}
	}
}
