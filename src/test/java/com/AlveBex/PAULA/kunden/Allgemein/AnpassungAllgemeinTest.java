/*
 * Loads the configured Anpassung once through StandardEinstellung, together with a test database
 * of eleven price rows, and checks how it handles them. The tests cover the class returned,
 * document number formats, price lookup by customer, keys and date, lists for several customers by
 * price type, and invoice text rules. The fields are static because @BeforeAll runs once per
 * class; the tests only read from the database.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import static org.junit.jupiter.api.Assertions.*;

import com.AlveBex.PAULA.Tools.StandardEinstellung;
import com.AlveBex.PAULA.general.AbstractPreis;
import com.AlveBex.PAULA.general.Anschrift;
import com.AlveBex.PAULA.general.Ansprechpartner;
import com.AlveBex.PAULA.general.Arbeitsplan;
import com.AlveBex.PAULA.general.Beh_Vorschrift;
import com.AlveBex.PAULA.general.Kunde;
import com.AlveBex.PAULA.general.Warmbehandlung;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Die Anpassung Allgemein, wie PAULA sie lädt und aufruft.
 */
class AnpassungAllgemeinTest
{
	static Anpassung a;
	static Connection con;

	@BeforeAll
	static void lade() throws Exception
	{
		a = StandardEinstellung.getAnpassung();
		// Each row holds an ID, a price type, three keys that match the three Long arguments of
		// getPreis, a valid-from date and an amount. Rows 1 to 3 share their keys and differ only
		// in date.
		con = TestDatenbank.mitPreisen("allgemein", new Object[][] {
				{ "1", "Preis", "1", "10", "20", "2025-01-01", "2.20" },
				{ "2", "Preis", "1", "10", "20", "2026-01-01", "2.50" },
				{ "3", "Preis", "1", "10", "20", "2099-01-01", "9.99" },
				{ "4", "Preis", "2", "11", "21", "2026-01-01", "1.80" },
				{ "5", "PGPreis", "1", "5", "20", "2026-01-01", "1.10" },
				{ "6", "AGPreis", "1", "3", "0", "2026-01-01", "0.50" },
				{ "7", "TPPreis", "2", "4", "0", "2026-01-01", "15.00" },
				{ "8", "WBPreis", "2", "7", "21", "2026-01-01", "0.90" },
				{ "9", "SerieAPPreis", "1", "1", "10", "2026-01-01", "3.00" },
				{ "10", "SerieAGPreis", "1", "1", "3", "2026-01-01", "0.40" },
				{ "11", "SerieWBPreis", "1", "1", "7", "2026-01-01", "0.70" } });
	}

	@Test
	void belegnummern() throws Exception
	{
		GregorianCalendar jahr = new GregorianCalendar(2026, 0, 15);
		assertEquals(Anpassung.class, a.getClass());
		// Invoice number 43 yields the digits 000000042, credit note 42 yields 000900042, and
		// 12345 yields the shorter eight-digit form.
		assertEquals("2026-000000042", a.getNewRechnungsnummer(con, jahr, 43));
		assertEquals("2026-000900042", a.getNewGutschriftsnummer(con, jahr, 42));
		assertEquals("2026-00012345", a.getNewGutschriftsnummer(con, jahr, 12345));
	}

	@Test
	void fibuMenueOhneMailLizenz()
	{
		// With a null argument the menu has three items.
		assertEquals(3, a.getJMenu_FIBU_Schnittstelle(null).getItemCount());
	}

	@Test
	void kundenpreise() throws Exception
	{
		// In June 2026 row 2 (from 2026) is chosen over row 1 (from 2025) and row 3 (from 2099).
		AbstractPreis p = a.getPreis(con, new Long(1), new Long(10), new Long(20), new GregorianCalendar(2026, 5, 1));
		assertEquals(2, p.get_ID());
		assertEquals(2.5, p.getEinzelPreis().getWertZumRechnen());
		// 31 Dec 2025 still gives row 1 and 1 Jan 2026 already gives row 2, so the valid-from date
		// is inclusive; dates before all rows give null.
		assertEquals(1, a.getPreis(con, new Long(1), new Long(10), new Long(20), new GregorianCalendar(2025, 11, 31)).get_ID());
		assertEquals(2, a.getPreis(con, new Long(1), new Long(10), new Long(20), new GregorianCalendar(2026, 0, 1)).get_ID());
		assertNull(a.getPreis(con, new Long(1), new Long(10), new Long(20), new GregorianCalendar(2024, 0, 1)));
		assertEquals(5, a.getPGPreis(con, new Long(1), new Long(5), new Long(20), new GregorianCalendar()).get_ID());
		assertEquals(8, a.getWBPreis(new Long(8), con).get_ID());
		assertNull(a.getPreis(new Long(99), con));
		// Lookup by ID also checks the type: ID 5 exists but is a PGPreis.
		assertNull(a.getPreis(new Long(5), con), "ID eines Preises anderer Art");

		// For customer 1 and type 1 only row 2 is current: row 1 is superseded and row 3 not yet
		// valid.
		ArrayList aktuelle = a.getAktuelleKundenPreise(new Long(1), 1, con);
		assertEquals(1, aktuelle.size());
		assertEquals(2, ((AbstractPreis) aktuelle.get(0)).get_ID());
		assertEquals(3, a.getAktuelleKundenPreise(new Long(1), 6, con).size());
		// Type 7 has no prices and returns null rather than an empty list.
		assertNull(a.getAktuelleKundenPreise(new Long(1), 7, con));
	}

	@Test
	void preiseMehrererKunden() throws Exception
	{
		// Index 0 is unused; type 1 returns all four Preis rows of customers 1 and 2, past and
		// future included, and type 6 returns the three Serie rows.
		int[] anzahl = { -1, 4, 1, 1, 1, 1, 3 };
		for (int art = 1; art <= 6; art++)
			assertEquals(anzahl[art], a.getKundenPreise(infos(art, new Long[] { new Long(1), new Long(2) }), con).size(), "Art " + art);
		assertNull(a.getKundenPreise(infos(7, new Long[] { new Long(1) }), con));

		// Type 0 returns a heading string before each group: eight headings plus eleven prices;
		// the last heading is second to last because one SerieWBPreis row follows it.
		ArrayList alle = a.getKundenPreise(infos(0, new Long[] { new Long(1), new Long(2) }), con);
		assertEquals("<h2>Arbeitsplanpreise:</h2>", alle.get(0));
		assertEquals(8 + 11, alle.size());
		assertEquals("<h2>Serien-Wärmebehandlungpreise:</h2>", alle.get(alle.size() - 2));

		ArrayList leer = a.getKundenPreise(infos(0, new Long[0]), con);
		// With no customers type 0 still returns the eight headings, while type 6 returns nothing.
		assertEquals(8, leer.size());
		assertTrue(a.getKundenPreise(infos(6, new Long[0]), con).isEmpty());
	}

	private static ArrayList infos(int art, Long[] kunden)
	{
		ArrayList infos = new ArrayList();
		// The list holds the type as an Integer first and the customer IDs as a Long array second.
		infos.add(new Integer(art));
		infos.add(kunden);
		return infos;
	}

	@Test
	void rechnungsregeln()
	{
		// Factor 0.9 is shown as 10.0% Rabatt, 1.0 as 0.0% Zuschlag, and null gives no text.
		assertEquals(" (Rabatt:&#160;10.0%)", a.getZusatzFaktorBezeichnungFuerRechnung(new Double(0.9)));
		assertEquals(" (Zuschlag:&#160;0.0%)", a.getZusatzFaktorBezeichnungFuerRechnung(new Double(1.0)));
		assertEquals("", a.getZusatzFaktorBezeichnungFuerRechnung(null));

		ArrayList partner = new ArrayList();
		partner.add(new Ansprechpartner(false, new Anschrift("111")));
		partner.add(new Ansprechpartner(true, new Anschrift(null)));
		partner.add(new Ansprechpartner(true, new Anschrift("222")));
		// An empty customer fax falls back to the first partner flagged true that has a fax: the
		// null one is skipped, 222 is taken and 111 is ignored; a non-empty customer fax, 333,
		// wins.
		assertEquals("222", a.getFaxNummerKaufmaennisch(new Kunde(new Anschrift(""), partner)));
		assertEquals("333", a.getFaxNummerKaufmaennisch(new Kunde(new Anschrift("333"), partner)));
		assertNull(a.getFaxNummerKaufmaennisch(new Kunde(new Anschrift(null), new ArrayList())));

		Arbeitsplan plan = new Arbeitsplan(new Warmbehandlung(new Beh_Vorschrift("Härten", "")));
		assertEquals("Härten", a.ermittleLeistungsbezeichnerFuerErweiterteRechPos(plan, null));
		assertEquals("", a.ermittleLeistungsbezeichnerFuerErweiterteRechPos(null, null));

		// The sampled bounds give 5 above 7200 minutes, 4 at 4321 to 7200, 3 at 1441, 2 at 1 to
		// 1440, 1 at -1439 to 0, and 0 at -1440.
		int[] minuten = { 7201, 7200, 4321, 1441, 1440, 1, 0, -1439, -1440 };
		int[] klassen = { 5, 4, 4, 3, 2, 2, 1, 1, 0 };
		for (int i = 0; i < minuten.length; i++)
			assertEquals(klassen[i], a.getKlasse(minuten[i]), minuten[i] + " min");
		// Class 2 counts as a missed deadline and class 1 does not.
		assertTrue(a.isKlasseTerminueberschreitung(2));
		assertFalse(a.isKlasseTerminueberschreitung(1));
		assertEquals("Termin um mehr als 24 Stunden unterschritten", a.getKlassenBeschreibung(0));
	}
}
