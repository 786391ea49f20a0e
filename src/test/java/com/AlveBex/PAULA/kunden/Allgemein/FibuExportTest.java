/*
 * Checks the general adaptation's bookkeeping interface and its exports against text files written
 * to disk. Invoices and credit notes given as lists come back as nested lists of file paths.
 * Receipts in the database are taken by one run, and a second run over the same connection finds
 * nothing. The exports write semicolon lines and show a preview window that has to be closed
 * again. All tests share the static adaptation and employee.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import static org.junit.jupiter.api.Assertions.*;

import com.AlveBex.PAULA.Tools.StandardEinstellung;
import com.AlveBex.PAULA.Tools.TTCBrowser;
import com.AlveBex.PAULA.general.Geld;
import com.AlveBex.PAULA.general.Mitarbeiter;
import com.AlveBex.PAULA.general.Rechnung;
import com.AlveBex.PAULA.general.SimpleRechnungsposition;
import com.AlveBex.PAULA.kunden.Allgemein.Fibu.FibuException;

import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

/**
 * FiBu-Schnittstelle und Export der Anpassung Allgemein.
 */
class FibuExportTest
{
	/**
	 * Shared by all tests; the employee's name "Muster" is expected as the last field of each
	 * booking line.
	 */
	static final Anpassung a = StandardEinstellung.getAnpassung();
	static final Mitarbeiter ma = new Mitarbeiter("Muster", new int[0]);

	/**
	 * Reads the whole file as UTF-8 so that umlauts such as in "Härten" compare equal with the
	 * expected strings.
	 */
	static String lies(String datei) throws Exception
	{
		return new String(Files.readAllBytes(new File(datei).toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * One invoice with net 100 EUR and tax rate 19, which the booking line is expected to show as
	 * 100,00, 19,00 and 119,00. A null number is used to provoke a FibuException.
	 */
	static ArrayList belege(String nummer)
	{
		ArrayList l = new ArrayList();
		l.add(new Rechnung(nummer, new GregorianCalendar(2026, 11, 1), "10001", "Huber", new Geld(100.0, "EUR"), 19.0));
		return l;
	}

	@Test
	void buchen() throws Exception
	{
		// The price table stays empty. Two "R" receipts and one "G" receipt go into the receipt
		// table; both kinds are expected among the three results of the database run.
		Connection con = TestDatenbank.mitPreisen("fibu", new Object[0][]);
		TestDatenbank.belege(con, new Object[][] { { "R", "R-1", "10001", "10.0" }, { "R", "R-2", "10002", "20.0" }, { "G", "G-1", "10001", "5.0" } });

		ArrayList r = a.erzeugeFakturenSchnittstelleRechnung(belege("R-7"), con, ma);
		assertEquals(1, r.size());
		// Each result entry is itself a list, and its first element is the path of the written
		// file.
		String datei = (String) ((ArrayList) r.get(0)).get(0);
		// Amounts use a decimal comma and two places, and the gross amount is net plus tax (100 +
		// 19 = 119).
		assertTrue(lies(datei).contains("R-7;01.12.2026;10001;Huber;100,00;19,00;119,00;EUR;Muster"));
		ArrayList g = a.erzeugeFakturenSchnittstelleGutschrift(belege("G-7"), ma);
		assertTrue(lies((String) ((ArrayList) g.get(0)).get(0)).contains("G-7;"));

		// The first run is expected to return all three receipts, while a second run on the same
		// data returns an empty list.
		ArrayList gebucht = a.erzeugeFakturenSchnittstelle(con, ma);
		assertEquals(3, gebucht.size());
		assertTrue(a.erzeugeFakturenSchnittstelle(con, ma).isEmpty());
	}

	@Test
	void nichtsOderFalschZuBuchen() throws Exception
	{
		// An empty input list gives null rather than an empty list.
		assertNull(a.erzeugeFakturenSchnittstelleGutschrift(new ArrayList(), ma));
		try
		{
			a.erzeugeFakturenSchnittstelleGutschrift(belege(null), ma);
			fail("Beleg ohne Nummer gebucht");
		}
		catch (FibuException e)
		{
		}
	}

	@Test
	void exportMitVorschau() throws Exception
	{
		ArrayList positionen = new ArrayList();
		positionen.add(new SimpleRechnungsposition("R-7", "Härten", 120.0, new Geld(2.5, "EUR")));
		a.exportRechnungspositionen(positionen);
		// The file holds a header line and one line per position, joined by the platform line
		// separator. The quantity has three decimals, and the total is 120 × 2,50 = 300,00. trim
		// drops the trailing separator.
		assertEquals("Rechnungsnummer;Bezeichnung;Menge;Einzelpreis;Gesamtpreis;Waehrung" + System.getProperty("line.separator") + "R-7;Härten;120.000;2,50;300,00;EUR",
				lies("daten/export/Rechnungspositionen.txt").trim());

		a.exportRechnung(belege("R-8"));
		// In this export the tax rate appears unformatted as 19.0, unlike the 19,00 in the booking
		// line.
		assertTrue(lies("daten/export/Rechnungen.txt").contains("R-8;01.12.2026;10001;Huber;100,00;19.0;EUR"));
		// Polls for at most 100 × 50 ms = 5 s, because the preview window need not be showing yet
		// when the export returns.
		for (int i = 0; i < 100 && !TTCBrowser.getInstance().isShowing(); i++)
			Thread.sleep(50);
		assertTrue(TTCBrowser.getInstance().isShowing());
		// Schließen gibt das Fenster frei, damit ein Programm ohne weitere Fenster endet.
		TTCBrowser.getInstance().dispatchEvent(new WindowEvent(TTCBrowser.getInstance(), WindowEvent.WINDOW_CLOSING));
		assertFalse(TTCBrowser.getInstance().isDisplayable());

		try
		{
			// A missing settings file makes exportObjekte throw an IllegalStateException.
			new TTCExporter("Einstellungen/Fehlt.xml", "Rechnungsposition", new ArrayList()).exportObjekte();
			fail("ohne Einstellung exportiert");
		}
		catch (IllegalStateException e)
		{
		}
	}
}
