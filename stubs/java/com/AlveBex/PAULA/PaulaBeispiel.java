// Example that plays PAULA's part for the customer adaptation: it opens the stand-in database with
// a few prices and invoices, loads the adaptation through StandardEinstellung (ANPASSUNG=... as an
// argument overrides Start.cfg) and calls what the adaptation offers, printing the results and the
// names of the files written below daten/.
package com.AlveBex.PAULA;

import com.AlveBex.PAULA.Tools.PaulaFileTools;
import com.AlveBex.PAULA.Tools.PruefBed_Generator;
import com.AlveBex.PAULA.Tools.StandardEinstellung;
import com.AlveBex.PAULA.general.*;
import com.AlveBex.PAULA.kunden.Allgemein.Anpassung;
import com.AlveBex.PAULA.properties.StandardProperties_Start;
import com.AlveBex.PAULA.server.PaulaDatenbank;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class PaulaBeispiel
{
    public static void main(String[] args) throws Exception
    {
        HashMap props = new HashMap();
        for (int i = 0; i < args.length; i++)
        {
            props.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
        }
        StandardProperties_Start.erweitereProperties(props);

        Connection con = PaulaDatenbank.oeffne("beispiel");
        fuellePreise(con);
        Anpassung a = StandardEinstellung.getAnpassung();
        GregorianCalendar heute = new GregorianCalendar();
        System.out.println("Anpassung: " + a.getClass().getName());
        System.out.println("Prüfbedingungen Rockwell: " + PruefBed_Generator.getAllSymbols("Rockwell"));

        System.out.println("Rechnungsnummer (ID 43): " + a.getNewRechnungsnummer(con, heute, 43));
        System.out.println("Gutschriftsnummer (ID 42): " + a.getNewGutschriftsnummer(con, heute, 42));

        GregorianCalendar datum = new GregorianCalendar(2026, 5, 1);
        AbstractPreis preis = a.getPreis(con, new Long(1), new Long(10), new Long(20), datum);
        System.out.println("Preis Kunde 1, Arbeitsplan 10, Werkstoff 20 am 01.06.2026: " + preis);
        System.out.println("Preis mit ID 1: " + a.getPreis(new Long(1), con));
        System.out.println("Aktuelle Arbeitsplanpreise Kunde 1: " + a.getAktuelleKundenPreise(new Long(1), 1, con));
        ArrayList infos = new ArrayList();
        infos.add(new Integer(0));
        infos.add(new Long[] { new Long(1), new Long(2) });
        System.out.println("Preise der Kunden 1 und 2:");
        ArrayList alle = a.getKundenPreise(infos, con);
        for (int i = 0; i < alle.size(); i++)
        {
            System.out.println("  " + alle.get(i));
        }
        System.out.println("Preisart 11: " + a.getPreisArtStringKonstante(11) + ", 100: " + a.getPreisArtStringKonstante(100));
        System.out.println("Staffeltabelle: " + a.getStaffelTabelle(preis));
        ArrayList rp = a.getKundenSpezifischePreiseFuerRechnung(preis, "EUR", 100, new Double(120.0), new Integer(40), new Geld(50.0, "EUR"));
        System.out.println("Rechnungspreis Rübigart 120 kg / 40 Stk: " + beschreibe(rp));

        System.out.println("Zusatzfaktor 0.9: " + a.getZusatzFaktorBezeichnungFuerRechnung(new Double(0.9)) + ", 1.25: " + a.getZusatzFaktorBezeichnungFuerRechnung(new Double(1.25)));
        ArrayList partner = new ArrayList();
        partner.add(new Ansprechpartner(true, new Anschrift("0815/4711")));
        System.out.println("Fax kaufmännisch: " + a.getFaxNummerKaufmaennisch(new Kunde(new Anschrift(""), partner)));
        System.out.println("Leistung: " + a.ermittleLeistungsbezeichnerFuerErweiterteRechPos(new Arbeitsplan(new Warmbehandlung(new Beh_Vorschrift("Einsatzhärten", "Einsatzhärten EHT 0,8"))), null));
        int[] minuten = { 8000, 1441, 0, -1440 };
        for (int i = 0; i < minuten.length; i++)
        {
            int k = a.getKlasse(minuten[i]);
            System.out.println("Termin " + minuten[i] + " min: Klasse " + k + " (" + a.getKlassenBeschreibung(k) + ", überschritten: " + a.isKlasseTerminueberschreitung(k) + ")");
        }
        System.out.println("Charge: " + a.getChargenKurzInfo(new SimpleCharge("CH-2026-117")));

        Auftrag auftrag = new Auftrag("A-4711", "Maschinenbau Huber", "Teile entfetten.\nHärte an der Stirnseite prüfen.");
        AuftragsPosition pos = new AuftragsPosition(1, "Zahnrad Z32", "16MnCr5", "Einsatzhärten", 40, 120.0, "CHD 0,8 mm, 58-62 HRC");
        ArrayList possen = new ArrayList();
        possen.add(pos);
        APosAuswahl auswahl = new APosAuswahl(auftrag, pos);
        Pruefergebnis pe = new Pruefergebnis("Oberflächenhärte", "58-62 HRC", "60 HRC", PruefBed_Generator.getPruefBedingung("HRC"), "in Ordnung");
        ArrayList ergebnisse = new ArrayList();
        ergebnisse.add(pe);
        ergebnisse.add(new Pruefergebnis("Kernhärte", "300-400 HV 10", "352 HV 10", PruefBed_Generator.HV_10, null));
        Long ma = new Long(7);
        for (int k = 0; k < 2; k++)
        {
            boolean kopie = k == 1;
            String s = kopie ? "_Kopie" : "";
            schreibe("TBK" + s, a.erzeugeHTMLCodeTBK(auftrag, pos, 1, kopie));
            String ls = a.erzeugeHTMLCodeLieferschein(new Lieferschein("L-815", "Maschinenbau Huber", "PG 3", "Bitte Teile prüfen.", possen), kopie, ma);
            schreibe("Lieferschein" + s, ls);
            if (!kopie)
            {
                schreibe("Lieferschein_Mail", a.changeHtmlLieferschein(ls, new File("lieferschein815.jpg")));
            }
            schreibe("Angebot" + s, a.erzeugeHTMLCodeEinfachesAngebot(new EinfachesAngebot("AN-12", "Werkzeugbau Maier", "Sehr geehrte Damen und Herren,\nwir bieten an:"), kopie));
            schreibe("Positionsdaten" + s, a.erzeugeHTMLCodePositionsdaten(new Positionsdaten("Welle", "42CrMo4", "Vergüten", "Richten erlaubt"), "AN-12", kopie));
            schreibe("Preisdaten" + s, a.erzeugeHTMLCodePreisdaten(a.getAktuelleKundenPreise(new Long(1), 1, con), "AN-12", "Härten von Zahnrädern", kopie));
            schreibe("Pruefprotokoll" + s, a.erzeugeHTMLCodePruefprotokoll(auswahl, ergebnisse, kopie, ma, false));
            schreibe("Pruefprotokoll_Einseitig" + s, a.erzeugeHTMLCodePruefprotokoll(auswahl, pe, pe.get_PruefBedingung(), kopie, ma, false));
            schreibe("Sonderfreigabe" + s, a.erzeugeHTMLCodeSonderfreigabe(new Sonderfreigabe("SF-3", "Härte 57 HRC vom Kunden akzeptiert", "Meister Schulz"), auswahl, pe, kopie, ma));
            schreibe("Auftragsklarstellung" + s, a.erzeugeHTMLCodeAuftragsklarstellung(new Auftragsklarstellung("AK-9", "Welche Einsatzhärtetiefe ist gefordert?"), auswahl, kopie, ma, false));
        }
        a.erzeugeFremdAuftragFile(auftrag, pos);
        System.out.println("Fremdauftrag geschrieben nach " + new File("daten/fremdauftraege").getAbsolutePath());

        Mitarbeiter mitarbeiter = new Mitarbeiter("Muster", new int[] { 240 });
        ArrayList rechnungen = new ArrayList();
        rechnungen.add(new Rechnung("2026-000000041", heute, "10001", "Maschinenbau Huber", new Geld(1250.0, "EUR"), 19.0));
        rechnungen.add(new Rechnung("2026-000000042", heute, "10002", "Werkzeugbau Maier", new Geld(312.4, "EUR"), 19.0));
        ArrayList gutschriften = new ArrayList();
        gutschriften.add(new Rechnung("2026-000900007", heute, "10001", "Maschinenbau Huber", new Geld(80.0, "EUR"), 19.0));
        System.out.println("FiBu Rechnungen: " + a.erzeugeFakturenSchnittstelleRechnung(rechnungen, con, mitarbeiter));
        System.out.println("FiBu Gutschriften: " + a.erzeugeFakturenSchnittstelleGutschrift(gutschriften, mitarbeiter));
        System.out.println("FiBu aus der Datenbank: " + a.erzeugeFakturenSchnittstelle(con, mitarbeiter));
        System.out.println("FiBu aus der Datenbank, zweiter Lauf: " + a.erzeugeFakturenSchnittstelle(con, mitarbeiter));

        a.exportRechnung(rechnungen);
        ArrayList positionen = new ArrayList();
        positionen.add(new SimpleRechnungsposition("2026-000000041", "Einsatzhärten Zahnrad Z32", 120.0, new Geld(2.5, "EUR")));
        positionen.add(new SimpleRechnungsposition("2026-000000041", "Richten", 40.0, new Geld(0.8, "EUR")));
        a.exportRechnungspositionen(positionen);
        System.out.println("Export geschrieben nach " + new File("daten/export").getAbsolutePath() + "; die Vorschau zeigt ihn, Schließen beendet das Beispiel.");
    }

    private static String beschreibe(ArrayList werte)
    {
        if (werte == null)
        {
            return "(keine Rübigart in dieser Anpassung)";
        }
        Geld einzel = (Geld) werte.get(0);
        Geld gesamt = (Geld) werte.get(1);
        return "Einzelpreis " + (einzel == null ? "-" : einzel.get_Wert_als_String_Formated_Waeh()) + ", Gesamtpreis " + (gesamt == null ? "-" : gesamt.get_Wert_als_String_Formated_Waeh())
                + ", Art " + werte.get(4) + " " + werte.get(5);
    }

    private static void schreibe(String name, String html) throws Exception
    {
        File f = new File("daten/dokumente", name + ".html");
        PaulaFileTools.schreibe(f, html);
        System.out.println("Dokument " + f.getPath());
    }

    private static void fuellePreise(Connection con) throws Exception
    {
        PreparedStatement ps = con.prepareStatement("INSERT INTO PREIS VALUES (?, ?, ?, ?, ?, ?, ?, ?, 'EUR', ?)");
        Object[][] preise = { { "1", "Preis", "1", "10", "20", "2026-01-01", "2.50", "30.0", "Einsatzhärten" }, { "2", "Preis", "1", "10", "20", "2025-01-01", "2.20", "30.0", "Einsatzhärten" },
                { "3", "Preis", "2", "11", "21", "2026-01-01", "1.80", null, "Vergüten" }, { "4", "PGPreis", "1", "5", "20", "2026-01-01", "1.10", null, "Preisgruppe 5" },
                { "5", "WBPreis", "2", "7", "21", "2026-01-01", "0.90", null, "Glühen" } };
        for (int i = 0; i < preise.length; i++)
        {
            for (int j = 0; j < 8; j++)
            {
                ps.setObject(j + 1, preise[i][j]);
            }
            ps.setString(9, (String) preise[i][8]);
            ps.executeUpdate();
        }
        ps.close();
        ps = con.prepareStatement("INSERT INTO PREIS_STAFFEL VALUES (1, ?, ?, ?)");
        double[][] staffel = { { 3.0, 2.8, 2.6 }, { 2.4, 2.2, -1 }, { 2.0, 1.9, 1.8 } };
        for (int z = 0; z < 3; z++)
        {
            for (int s = 0; s < 3; s++)
            {
                if (staffel[z][s] != -1)
                {
                    ps.setInt(1, z);
                    ps.setInt(2, s);
                    ps.setDouble(3, staffel[z][s]);
                    ps.executeUpdate();
                }
            }
        }
        ps.close();
        ps = con.prepareStatement("INSERT INTO RECHNUNG VALUES (?, ?, ?, CURRENT_DATE, ?, ?, ?, 19.0, 'EUR', FALSE)");
        Object[][] belege = { { "1", "R", "2026-000000043", "10001", "Maschinenbau Huber", "980.00" }, { "2", "R", "2026-000000044", "10003", "Gießerei Berg", "410.50" },
                { "3", "G", "2026-000900008", "10002", "Werkzeugbau Maier", "55.00" } };
        for (int i = 0; i < belege.length; i++)
        {
            for (int j = 0; j < 6; j++)
            {
                ps.setObject(j + 1, belege[i][j]);
            }
            ps.executeUpdate();
        }
        ps.close();
    }
}
