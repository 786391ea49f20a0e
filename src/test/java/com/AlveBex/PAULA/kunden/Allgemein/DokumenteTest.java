/*
 * Builds each HTML document of Anpassung from shared fixture objects. Each page must contain its
 * heading in an h1 tag and one expected fragment, and none of them may contain "Kopie". The tests
 * then check the copy and preview flags, the cut-off of the TBK comment, the barcode change in
 * delivery notes and the switches of the factory methods. erzeugeFremdAuftragFile writes below
 * daten/fremdauftraege, relative to the working directory, and the test reads that file back.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import static org.junit.jupiter.api.Assertions.*;

import com.AlveBex.PAULA.Tools.PruefBed_Generator;
import com.AlveBex.PAULA.Tools.StandardEinstellung;
import com.AlveBex.PAULA.general.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/**
 * Die HTML-Dokumente der Anpassung Allgemein.
 */
class DokumenteTest
{
	static final Anpassung a = StandardEinstellung.getAnpassung();
	/**
	 * The comment has eight lines ending in a newline; kommentarGrenzen relies on the eighth being
	 * cut off.
	 */
	static final Auftrag auftrag = new Auftrag("A-4711", "Huber", "z1\nz2\nz3\nz4\nz5\nz6\nz7\nachte Zeile\n");
	static final AuftragsPosition pos = new AuftragsPosition(2, "Zahnrad", "16MnCr5", "Einsatzhärten", 40, 120.0, "CHD 0,8");
	static final APosAuswahl auswahl = new APosAuswahl(auftrag, pos);
	static final Pruefergebnis pe = new Pruefergebnis("Oberflächenhärte", "58-62 HRC", "60 HRC", PruefBed_Generator.HV_10, "gut");

	@Test
	void alleDokumente() throws Exception
	{
		ArrayList possen = new ArrayList();
		possen.add(pos);
		ArrayList ergebnisse = new ArrayList();
		ergebnisse.add(pe);
		ergebnisse.add(pe);
		// Each row holds the generated HTML, the text expected inside the h1 tag, and one more
		// fragment.
		String[][] seiten = {
				{ a.erzeugeHTMLCodeTBK(auftrag, pos, 3, false), "Technische Begleitkarte A-4711/2", "2 von 3" },
				{ a.erzeugeHTMLCodeLieferschein(new Lieferschein("L-815", "Huber", "PG 3", "bitte prüfen", possen), false, new Long(7)), "Lieferschein L-815", "Härterei Muster GmbH" },
				{ a.erzeugeHTMLCodeEinfachesAngebot(new EinfachesAngebot("AN-12", "Maier", "Sehr geehrter Herr Maier,\nwir bieten\nan:"), false), "Angebot AN-12", "Maier,<br>wir&#160;bieten<br>an:" },
				{ a.erzeugeHTMLCodePositionsdaten(new Positionsdaten("Welle", "42CrMo4", "Vergüten", "Richten\nerlaubt"), "AN-12", false), "Positionsdaten zum Angebot AN-12", "Richten<br>erlaubt" },
				{ a.erzeugeHTMLCodePreisdaten(new ArrayList(), "AN-12", "Zahnräder", false), "Preisdaten zum Angebot AN-12", "Zahnräder" },
				{ a.erzeugeHTMLCodePruefprotokoll(auswahl, ergebnisse, false, new Long(7), false), "Prüfprotokoll A-4711", "Seite 2 von 2" },
				{ a.erzeugeHTMLCodePruefprotokoll(auswahl, pe, PruefBed_Generator.HB_10_3000, false, new Long(7), false), "Prüfprotokoll A-4711", "HB 10/3000" },
				{ a.erzeugeHTMLCodeSonderfreigabe(new Sonderfreigabe("SF-3", "akzeptiert", "Schulz"), auswahl, pe, false, new Long(7)), "Sonderfreigabe SF-3", "Schulz" },
				{ a.erzeugeHTMLCodeAuftragsklarstellung(new Auftragsklarstellung("AK-9", "Welche Tiefe?"), auswahl, false, new Long(7), false), "Auftragsklarstellung AK-9", "Welche" } };
		for (int i = 0; i < seiten.length; i++)
		{
			assertTrue(seiten[i][0].contains("<h1>" + seiten[i][1] + "</h1>"), seiten[i][1]);
			assertTrue(seiten[i][0].contains(seiten[i][2]), seiten[i][2]);
			assertFalse(seiten[i][0].contains("Kopie"), seiten[i][1]);
		}
		// With the copy flag set a "Kopie" heading appears; the preview call below sets its last
		// flag.
		assertTrue(a.erzeugeHTMLCodeTBK(auftrag, pos, 3, true).contains("<h2>Kopie</h2>"));
		assertTrue(a.erzeugeHTMLCodePruefprotokoll(auswahl, pe, pe.get_PruefBedingung(), true, new Long(7), true).contains("<h2>Vorschau</h2>"));

		a.erzeugeFremdAuftragFile(auftrag, pos);
		// The file name is built from the order number and the position number 2.
		String datei = new String(Files.readAllBytes(new File("daten/fremdauftraege/Fremdauftrag_A-4711_2.html").toPath()), StandardCharsets.UTF_8);
		assertTrue(datei.contains("CHD 0,8"));
	}

	@Test
	void kommentarGrenzen()
	{
		String tbk = a.erzeugeHTMLCodeTBK(auftrag, pos, 1, false);
		// Through Anpassung the TBK keeps seven comment lines, so "z7" is last and "achte Zeile"
		// is dropped.
		assertTrue(tbk.contains("z7</p>"), "sieben Zeilen");
		assertFalse(tbk.contains("achte"));
		String lang = "123456789012345678901234567890_ab";
		// One line of 31 characters cuts the 33-character comment after the underscore, so "_ab"
		// is missing.
		String kurz = TBKFileFactory.erzeugeHTMLCodeTBK(new Auftrag("A", "K", lang), pos, 1, false, 1, 31, true, false);
		assertFalse(kurz.contains("_ab"));
	}

	@Test
	void schalter()
	{
		Lieferschein l = new Lieferschein("L-815", "Huber", "PG 3", "", new ArrayList());
		String mitBarcode = a.erzeugeHTMLCodeLieferschein(l, false, new Long(7));
		// The delivery note number appears between asterisks right after the barcode font marker.
		assertTrue(mitBarcode.contains(Anpassung.S_BARCODEFONT + "*L-815*"));
		// The mail version replaces the barcode font with S_NEWFONT and adds an image referenced
		// by cid and the file name; HTML without the barcode stays unchanged.
		String mail = a.changeHtmlLieferschein(mitBarcode, new File("x.jpg"));
		assertTrue(mail.contains(Anpassung.S_NEWFONT + "*L-815*"));
		assertTrue(mail.contains("<img src=\"cid:x.jpg\""));

		// With all three last flags false there is no barcode, price group or underline; with all
		// true the price group and the underlined company line appear.
		String ohne = LieferscheinFileFactory.erzeugeHTMLCodeLieferschein(l, false, null, 1, 10, null, false, false, false);
		String mit = LieferscheinFileFactory.erzeugeHTMLCodeLieferschein(l, false, null, 1, 10, null, true, true, true);
		assertFalse(ohne.contains("Code-39") || ohne.contains("Preisgruppe") || ohne.contains("<u>"));
		assertEquals("<p>L-815</p>", a.changeHtmlLieferschein("<p>L-815</p>", new File("x.jpg")));
		assertTrue(mit.contains("Preisgruppe: PG 3"));
		assertTrue(mit.contains("<u>Härterei Muster GmbH · Werkstraße 1 · 12345 Musterstadt</u>"));

		// The last flag set gives the larger font, and the kundenname flag false hides the
		// customer name.
		assertTrue(TBKFileFactory.erzeugeHTMLCodeTBK(auftrag, pos, 1, false, 7, 31, true, true).contains("<font size=+2>"));
		assertFalse(TBKFileFactory.erzeugeHTMLCodeTBK(auftrag, pos, 1, false, 7, 31, false, false).contains("Huber"));
	}
}
