/*
 * Loads the Rübig adaptation by setting ANPASSUNG and resetting the properties before asking
 * StandardEinstellung. It builds one database for all tests: two prices, plus a 3×3 scale for
 * price 1 with one empty cell. The tests cover invoice numbers, scale prices and their limits,
 * combined positions with a minimum price, BMD booking files and delivery note HTML for mail. All
 * of them read the static fields set in lade.
 */
package com.AlveBex.PAULA.kunden.ruebig;

import static org.junit.jupiter.api.Assertions.*;

import com.AlveBex.PAULA.Tools.PruefBed_Generator;
import com.AlveBex.PAULA.Tools.PruefBedingung;
import com.AlveBex.PAULA.Tools.StandardEinstellung;
import com.AlveBex.PAULA.general.AGPreis;
import com.AlveBex.PAULA.general.Geld;
import com.AlveBex.PAULA.general.Lieferschein;
import com.AlveBex.PAULA.general.Mitarbeiter;
import com.AlveBex.PAULA.general.Rechnung;
import com.AlveBex.PAULA.general.Preis;
import com.AlveBex.PAULA.kunden.Allgemein.TestDatenbank;
import com.AlveBex.PAULA.properties.StandardProperties_Start;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Die Anpassung Rübig, geladen über ANPASSUNG=ruebig.
 */
class AnpassungRuebigTest
{
	static Anpassung a;
	static Connection con;
	static Preis preis;

	@BeforeAll
	static void lade() throws Exception
	{
		HashMap props = new HashMap();
		props.put("ANPASSUNG", "ruebig");
		// The properties are extended and then reset before getAnpassung, so that the adaptation
		// is chosen from ANPASSUNG=ruebig.
		StandardProperties_Start.erweitereProperties(props);
		StandardProperties_Start.resetProperties();
		a = (Anpassung) StandardEinstellung.getAnpassung();

		// Both prices are for customer 1 and material 20. Price 1 is 2.50 for plan 10, and price 2
		// is 4.00 for plan 11.
		con = TestDatenbank.mitPreisen("ruebig", new Object[][] { { "1", "Preis", "1", "10", "20", "2026-01-01", "2.50" }, { "2", "Preis", "1", "11", "20", "2026-01-01", "4.00" } });
		PreparedStatement ps = con.prepareStatement("INSERT INTO PREIS_STAFFEL VALUES (1, ?, ?, ?)");
		// Rows are z and columns are s, all belonging to price 1. The value -1 means no row is
		// inserted, so cell (1,2) stays empty.
		double[][] staffel = { { 3.0, 2.8, 2.6 }, { 2.4, 2.2, -1 }, { 2.0, 1.9, 1.8 } };
		for (int z = 0; z < 3; z++)
			for (int s = 0; s < 3; s++)
				if (staffel[z][s] != -1)
				{
					ps.setInt(1, z);
					ps.setInt(2, s);
					ps.setDouble(3, staffel[z][s]);
					ps.executeUpdate();
				}
		ps.close();
		// Looks up price 1 by customer 1, plan 10 and material 20 with today's date. staffelpreis
		// expects it to be a RuebigPreis.
		preis = a.getPreis(con, new Long(1), new Long(10), new Long(20), new GregorianCalendar());
	}

	@Test
	void anpassungUndPruefbedingung()
	{
		assertTrue(PruefBed_Generator.getAllSymbols(PruefBedingung.HRC).contains("HR 62,5"));
		assertSame(PruefBedHR62x5.HR62x5, PruefBed_Generator.getPruefBedingung("HR 62,5"));
	}

	@Test
	void belegnummern() throws Exception
	{
		GregorianCalendar jahr = new GregorianCalendar(2026, 0, 15);
		// With ID 43 the number is "RE", the two-digit year, and the ID padded to six digits.
		// Credit notes use "GS" in the same way.
		assertEquals("RE26000043", a.getNewRechnungsnummer(con, jahr, 43));
		assertEquals("GS26000043", a.getNewGutschriftsnummer(con, jahr, 43));
	}

	@Test
	void staffelpreis() throws Exception
	{
		assertTrue(preis instanceof RuebigPreis);
		// Scale cells appear as centred table cells, and the empty cell (1,2) is rendered as
		// &#160;.
		assertTrue(a.getStaffelTabelle(preis).contains("<td align=center valign=bottom>2.2</td>"));
		assertTrue(a.getStaffelTabelle(preis).contains("&#160;"));
		// Price 2 has no scale rows, so its table is the empty string.
		assertEquals("", a.getStaffelTabelle(a.getPreis(new Long(2), con)), "Preis ohne Staffel");
		assertEquals(100, a.getPreisArtIntKonstante("Rübigart"));

		Geld min = new Geld(50.0, "EUR");
		// Type 100 is the Rübig type (see the line above). At 120 kg and 40 pieces the unit price
		// is 2.2, and the total 120 × 2.2 = 264 is based on the weight. Index 4 reads 11.
		ArrayList r = a.getKundenSpezifischePreiseFuerRechnung(preis, "EUR", 100, new Double(120.0), new Integer(40), min);
		assertEquals(2.2, ((Geld) r.get(0)).getWertZumRechnen(), 1e-9);
		assertEquals(264.0, ((Geld) r.get(1)).getWertZumRechnen(), 1e-9);
		assertEquals(new Integer(11), r.get(4));

		// 200 kg lies outside the scale, so the base price 2.50 is used and index 5 holds a
		// message.
		r = a.getKundenSpezifischePreiseFuerRechnung(preis, "EUR", 100, new Double(200.0), new Integer(40), min);
		assertEquals(2.5, ((Geld) r.get(0)).getWertZumRechnen(), 1e-9);
		assertEquals("kein Preis in der Rübig-Staffel gefunden.", ((ArrayList) r.get(5)).get(0));

		// The computed total falls below the minimum of 50, so 50 is returned and index 4 reads
		// 13. Type 11 instead of 100 gives null.
		r = a.getKundenSpezifischePreiseFuerRechnung(preis, "EUR", 100, new Double(10.0), new Integer(10), min);
		assertEquals(50.0, ((Geld) r.get(1)).getWertZumRechnen(), 1e-9);
		assertEquals(new Integer(13), r.get(4));
		assertNull(a.getKundenSpezifischePreiseFuerRechnung(preis, "EUR", 11, new Double(10.0), new Integer(10), min));
	}

	@Test
	void staffelgrenzen()
	{
		// Each limit is paired with a case just beyond it. 50 kg at 50 pieces gives 3.0, but 50.5
		// kg at 51 gives 2.8. 150 kg at 15 gives 2.2, but 151 kg gives 1.8. Zero pieces still
		// yields a price.
		assertEquals(3.0, einzelpreis(50.0, 50), 1e-9);
		assertEquals(2.8, einzelpreis(50.5, 51), 1e-9);
		assertEquals(2.2, einzelpreis(150.0, 15), 1e-9);
		assertEquals(1.8, einzelpreis(151.0, 15), 1e-9);
		assertEquals(2.4, einzelpreis(10.0, 1), 1e-9);
		assertEquals(3.0, einzelpreis(40.0, 0), 1e-9);
		// A price that is not a Rübig price, or a weight outside the scale, gives null.
		assertNull(a.getEinzelpreisZuPreisart(new AGPreis(), "EUR", 100, new Double(10.0), new Integer(1)));
		assertNull(a.getEinzelpreisZuPreisart(preis, "EUR", 100, new Double(200.0), new Integer(40)));
	}

	private static double einzelpreis(double gewicht, int menge)
	{
		// Always asks for type 100 in EUR with price 1. A null result here would throw instead of
		// failing an assertion.
		return a.getEinzelpreisZuPreisart(preis, "EUR", 100, new Double(gewicht), new Integer(menge)).getWertZumRechnen();
	}

	@Test
	void zusammenfassung()
	{
		RuebigZusammenfassungInfo z = (RuebigZusammenfassungInfo) a.createNewZusammenfassungInfo();
		for (int i = 0; i < 3; i++)
			z.addPosition(20.0, 2.0);
		// Three positions of 20 kg total 60 kg. The assertions match 2.2 per kg: 20 × 2.2 = 44 for
		// this position and 60 × 2.2 = 132 for all.
		ArrayList erste = a.getKundenSpezifischeZ_PreiseFuerRechnung(preis, "EUR", 100, new Double(20.0), new Integer(10), new Geld(50.0, "EUR"), z, true);
		assertEquals(44.0, ((Geld) erste.get(1)).getWertZumRechnen(), 1e-9);
		assertEquals(132.0, z.getGesamtpreisAllerPossen().getWertZumRechnen(), 1e-9);

		z = (RuebigZusammenfassungInfo) a.createNewZusammenfassungInfo();
		for (int i = 0; i < 3; i++)
			z.addPosition(20.0, 2.0);
		Geld min = new Geld(200.0, "EUR");
		// The minimum 200 exceeds 132. The position called with true carries the whole 200, and
		// the one called with false gets 0 and null at index 2.
		erste = a.getKundenSpezifischeZ_PreiseFuerRechnung(preis, "EUR", 100, new Double(20.0), new Integer(10), min, z, true);
		ArrayList zweite = a.getKundenSpezifischeZ_PreiseFuerRechnung(preis, "EUR", 100, new Double(20.0), new Integer(10), min, z, false);
		assertEquals(200.0, ((Geld) erste.get(1)).getWertZumRechnen(), 1e-9);
		assertEquals(0.0, ((Geld) zweite.get(1)).getWertZumRechnen(), 1e-9);
		assertNull(zweite.get(2));
	}

	@Test
	void bmdBuchung() throws Exception
	{
		ArrayList rechnungen = new ArrayList();
		rechnungen.add(new Rechnung("RE26000041", new GregorianCalendar(2026, 11, 1), "10001", "Huber", new Geld(100.0, "EUR"), 20.0));
		Mitarbeiter ma = new Mitarbeiter("Muster", new int[0]);
		// Unlike the general adaptation, the result is a flat list of path strings.
		ArrayList dateien = a.erzeugeFakturenSchnittstelleRechnung(rechnungen, con, ma);
		String datei = (String) dateien.get(0);
		assertTrue(new File(datei).getName().startsWith("BMD_Rechnungen_"));
		// Gross 120,00 is net 100 plus 20 % tax 20,00, followed by the unformatted rate 20.0 and
		// the name.
		assertTrue(new String(Files.readAllBytes(new File(datei).toPath()), "UTF-8").contains("10001;4000;RE26000041;01.12.2026;AR;120,00;20,00;20.0;Huber"));

		TestDatenbank.belege(con, new Object[][] { { "R", "RE26000042", "10001", "10.0" }, { "G", "GS26000001", "10002", "5.0" } });
		// One file is expected for the invoice and one for the credit note, with the credit notes
		// second. A repeat run returns nothing.
		ArrayList bmd = a.erzeugeFakturenSchnittstelle(con, ma);
		assertEquals(2, bmd.size());
		assertTrue(new File((String) bmd.get(1)).getName().startsWith("BMD_Gutschriften_"));
		assertTrue(a.erzeugeFakturenSchnittstelle(con, ma).isEmpty());
	}

	@Test
	void lieferscheinFuerMail()
	{
		String ls = a.erzeugeHTMLCodeLieferschein(new Lieferschein("L-1", "Huber", "PG 3", "", new ArrayList()), false, new Long(7));
		String mail = a.changeHtmlLieferschein(ls, new File("l1.jpg"));
		// For mail, the given file's name is placed as a cid: image between two fixed logo images.
		assertTrue(mail.contains("<img src=\"cid:ruebigqualitaetgross.png\"  height=80><img src=\"cid:l1.jpg\" height=80><img src=\"cid:ruebight.png\" height=80>"));
		assertTrue(mail.contains("Preisgruppe: PG 3"));
	}
}
