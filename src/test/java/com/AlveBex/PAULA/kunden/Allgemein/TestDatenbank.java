/*
 * Opens a named database through PaulaDatenbank and fills its price and receipt tables for the
 * tests. mitPreisen returns the connection that belege then needs.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.server.PaulaDatenbank;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Datenbank der Tests: Preise (ID, Art, Kunde, Schlüssel 1, Schlüssel 2, Startdatum, Einzelpreis)
 * und Belege (Art, Nummer, Kundennummer, Netto).
 */
public class TestDatenbank
{
	public static Connection mitPreisen(String name, Object[][] preise) throws SQLException
	{
		Connection con = PaulaDatenbank.oeffne(name);
		// Columns eight and nine are fixed at 20.0 and EUR. The last placeholder gets the type
		// followed by the ID, e.g. "Preis 1".
		PreparedStatement ps = con.prepareStatement("INSERT INTO PREIS VALUES (?, ?, ?, ?, ?, ?, ?, 20.0, 'EUR', ?)");
		for (int i = 0; i < preise.length; i++)
		{
			for (int j = 0; j < 7; j++)
				ps.setObject(j + 1, preise[i][j]);
			ps.setString(8, preise[i][1] + " " + preise[i][0]);
			ps.executeUpdate();
		}
		ps.close();
		return con;
	}

	public static void belege(Connection con, Object[][] belege) throws SQLException
	{
		// The row ID is the array index plus one. The four given values fill type, number,
		// customer number and net. Date, customer name, tax rate 19.0, currency and the closing
		// FALSE are the same for every row.
		PreparedStatement ps = con.prepareStatement("INSERT INTO RECHNUNG VALUES (?, ?, ?, DATE '2026-12-01', ?, 'Kunde', ?, 19.0, 'EUR', FALSE)");
		for (int i = 0; i < belege.length; i++)
		{
			ps.setInt(1, i + 1);
			for (int j = 0; j < 4; j++)
				ps.setObject(j + 2, belege[i][j]);
			ps.executeUpdate();
		}
		ps.close();
	}
}
