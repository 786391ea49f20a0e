/*
 * Collects the adjustable settings of one installation in a single class. Most methods return a
 * fixed default: layout switches, field and comment lengths, feature and licence flags, and
 * delivery behaviour codes. The price methods create new price objects in memory or fetch stored
 * ones through the price classes, either by type code or as one combined list. The document
 * methods build a customer header line once, keep it in the static kdInfo, and pass it with the
 * layout switches to the file factories that return HTML. Billing, export and lateness
 * classification helpers round it off, and several menus and caches are created lazily on first
 * use.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.Tools.PaulaFileTools;
import com.AlveBex.PAULA.Tools.PruefBedingung;
import com.AlveBex.PAULA.client.Preise.PreisEingabePanel;
import com.AlveBex.PAULA.client.Rechnung.RE_Main;
import com.AlveBex.PAULA.general.AGPreis;
import com.AlveBex.PAULA.general.APosAuswahl;
import com.AlveBex.PAULA.general.AbstractPreis;
import com.AlveBex.PAULA.general.Ansprechpartner;
import com.AlveBex.PAULA.general.Arbeitsplan;
import com.AlveBex.PAULA.general.Auftrag;
import com.AlveBex.PAULA.general.AuftragsPosition;
import com.AlveBex.PAULA.general.Auftragsklarstellung;
import com.AlveBex.PAULA.general.Beh_Vorschrift;
import com.AlveBex.PAULA.general.Charge;
import com.AlveBex.PAULA.general.EinfachesAngebot;
import com.AlveBex.PAULA.general.Ergebnis;
import com.AlveBex.PAULA.general.Geld;
import com.AlveBex.PAULA.general.Haerte;
import com.AlveBex.PAULA.general.Kunde;
import com.AlveBex.PAULA.general.Lieferschein;
import com.AlveBex.PAULA.general.Mitarbeiter;
import com.AlveBex.PAULA.general.PGPreis;
import com.AlveBex.PAULA.general.Positionsdaten;
import com.AlveBex.PAULA.general.Preis;
import com.AlveBex.PAULA.general.Pruefergebnis;
import com.AlveBex.PAULA.general.SerieAGPreis;
import com.AlveBex.PAULA.general.SerieAPPreis;
import com.AlveBex.PAULA.general.SerieWBPreis;
import com.AlveBex.PAULA.general.SimpleCharge;
import com.AlveBex.PAULA.general.Sonderfreigabe;
import com.AlveBex.PAULA.general.TPPreis;
import com.AlveBex.PAULA.general.WBPreis;
import com.AlveBex.PAULA.kunden.Allgemein.Fibu.FakturierungOhneSchnittstelle;
import com.AlveBex.PAULA.kunden.Allgemein.Fibu.FibuException;
import com.AlveBex.PAULA.kunden.Allgemein.Fibu.GutschriftFakturierungBasis;
import com.AlveBex.PAULA.kunden.Allgemein.Fibu.RechnungFakturierungBasis;
import com.AlveBex.PAULA.properties.StandardProperties_Global;
import com.AlveBex.PAULA.server.Rechnung.ZusammenfassungInfo;
import com.AlveBex.Tools.StringTools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;

import javax.swing.JMenu;
import javax.swing.JOptionPane;

/**
 *  Klasse um alle vom Auftraggeber spezifischen Parameter zu stellen
 */

public class Anpassung
{
    public static final int INT_TAG_WERKSTOFF_PREIS = 1;
    public static final int INT_AUFTRAG_WERKSTOFF_PREIS = 2;
    public static final int INT_TAG_PREIS = 3;
    public static final int INT_AUFTRAG_PREIS = 4;
    public static final int INT_TAG_WERKSTOFF_ARBEITSPLAN = 5;

    /**
     * Shared by all instances and filled once by getAdminKundeInitWerte. Callers receive this very
     * list, so a change made by one caller is seen by every later call.
     */
    protected static ArrayList kundenWerte = null;
    /**
     * Static cache that getGrundPreisBezeichnung sets on its first call and then returns for every
     * instance.
     */
    protected static String grundPreisBez = null;
    /**
     * Customer header used by all HTML document methods below. Because it is static, erzeugeLIInfo
     * builds it once and every instance reuses it, even if the global properties change
     * afterwards.
     */
    protected static String kdInfo = null;
    /**
     * Created on the first getProformaLieferscheinFileFactory call and shared by all instances.
     */
    protected static ProformaLieferscheinFileFactory proformalieferscheinfilefactory = null;

    /**
     * These arrays are not assigned in this class, so getImportSchnittstellenAuftrag and
     * getImportSchnittstellenAPosDaten return null unless something else sets them.
     */
    protected int[] importSchnittstellenAuftrag = null;
    protected int[] importSchnittstellenAPosDaten = null;

    /**
     * Returned unchanged by getDBUser and getDBPasswort. They are protected instance fields, so
     * each instance can hold its own values.
     */
    protected String dbuser = "DBUSER";
    protected String dbpass = "<DB_PASSWORD>";
    /**
     * Labels returned by the three getMahnungStufe methods for dunning levels 1 to 3.
     */
    protected String mahnungStufe1Bez = "1. MAHNUNG";
    protected String mahnungStufe2Bez = "2. MAHNUNG";
    protected String mahnungStufe3Bez = "3. MAHNUNG";

    /**
     * Search strings for changeHtmlLieferschein, which replaces each of the two sizes with
     * S_NEWFONT. The 28pt value matches getBarcodeFontGroesseFuerLieferschein.
     */
    protected static final String S_BARCODEFONT = "<font style=\"font: 36pt Code-39-20\">";
    protected static final String S_BARCODEFONT_NORMAL = "<font style=\"font: 28pt Code-39-20\">";
    /**
     * changeHtmlLieferschein cuts the image path after this four-character suffix plus one more
     * character.
     */
    protected static final String S_JPG = ".jpg";
    protected static final String S_IMGSRC = "<img src=";
    protected static final String S_NEWFONT = "<font size=+1 face=\"Courier New\">";

    protected static final String S_LEER = "";

    /**
     * getZusatzFaktorBezeichnungFuerRechnung picks the first label for factors below 1.0 and the
     * second for 1.0 and above.
     */
    private static final String zusatzFaktorBez_Kleiner1 = "Rabatt";
    private static final String zusatzFaktorBez_Grosser1 = "Zuschlag";

    /**
     * jM_Fibu is created on the first getJMenu_FIBU_Schnittstelle call and then kept. jM_AE is
     * never assigned in this class, so getJM_KundenFunktionenAE returns null.
     */
    protected JMenu jM_Fibu = null;
    protected JMenu jM_AE = null;

    /**
     * The isMit...PLS switches and getAnzahlPLS further down are all off or zero here.
     */
    public boolean isMitChargenprotokoll()
    {
        return false;
    }

    public boolean isMitDemigPLS()
    {
        return false;
    }

    public boolean isMitStangePLS()
    {
        return false;
    }

    public boolean isMitIpsenPLS()
    {
        return false;
    }

    public boolean isMitRuebigPLS()
    {
        return false;
    }

    public boolean isMitDiffproPLS()
    {
        return false;
    }

    public int getAnzahlKlientenAMS()
    {
        return 10;
    }

    /**
     * Returns null rather than an empty list, and getRechnungVerarbeitungMenues does the same.
     */
    public ArrayList getAdminKundeMenues()
    {
        return null;
    }

    public ArrayList getRechnungVerarbeitungMenues()
    {
        return null;
    }

    /**
     * Welche Zusammenfassungsart in der Rechnungserstellung statt findet
     * 
     * @return int
     */
    public int getZusammenfassungsArt()
    {
        return 2;
    }

    public boolean isMittleresStueckgewichtEditable()
    {
        return false;
    }

    public boolean isGesamtGewichtUeberpruefung()
    {
        return true;
    }

    public boolean isMitBilderBeiTBKDruck()
    {
        return false;
    }

    /**
     * getAnzahlZeichenTBKKommentar, getAnzahlZeilenTBKKommentar, isKundennahmeAufTBK and
     * isKommentarGross are read on every erzeugeHTMLCodeTBK call and handed to TBKFileFactory.
     * Changing any of them changes the TBK output.
     */
    public int getAnzahlZeichenTBKKommentar()
    {
        return 31;
    }

    public int getAnzahlZeichenTBKArbeitsanweisung()
    {
        return 34;
    }

    public int getAnzahlZeilenTBKKommentar()
    {
        return 7;
    }

    public boolean isKommentarGross()
    {
        return true;
    }

    public boolean isKundennahmeAufTBK()
    {
        return true;
    }

    /**
     * This method and getAnzahlZeichenLieferscheinKommentar both switch on isBildAufLieferschein.
     * True gives 14 lines of 60 characters and false gives 12 lines of 80.
     * erzeugeHTMLCodeLieferschein passes both values to LieferscheinFileFactory.
     */
    public int getAnzahlZeilenLieferscheinKommentar()
    {
        if (isBildAufLieferschein())
        {
            return 14;
        }

        return 12;
    }

    public int getAnzahlZeichenLieferscheinKommentar()
    {
        if (isBildAufLieferschein())
        {
            return 60;
        }

        return 80;
    }

    /**
     * The Pruefprotokoll and Pruefergebnis comment sizes are fixed at 12 lines of 80 characters,
     * so unlike the delivery note sizes they do not depend on isBildAufLieferschein.
     */
    public int getAnzahlZeichenPruefprotokollKommentar()
    {
        return 80;
    }

    public int getAnzahlZeilenPruefprotokollKommentar()
    {
        return 12;
    }

    public int getAnzahlZeichenPruefergebnisKommentar()
    {
        return 80;
    }

    public int getAnzahlZeilenPruefergebnisKommentar()
    {
        return 12;
    }

    public int getAnzahlZeilenAngebotAnschreibenSeite1()
    {
        return 36;
    }

    public int getAnzahlZeilenAngebotAnschreibenSeite2Und3()
    {
        return 55;
    }

    /**
     * Read in two places. erzeugeHTMLCodeLieferschein passes it to the generator, and
     * changeHtmlLieferschein swaps the barcode font tags only while it is true.
     */
    public boolean isBarcodeAufLieferschein()
    {
        return true;
    }

    /**
     * Decides whether the HTML methods build kdInfo. When it is false, kdInfo is passed on as it
     * stands, which is null unless it was built earlier.
     */
    public boolean isKundenAnschriftAufLieferschein()
    {
        return true;
    }

    public boolean isPreisgruppeAufLieferschein()
    {
        return false;
    }

    public boolean isKontrollFunktionChargenprotokollSelected()
    {
        return false;
    }

    /**
     * Passed as a switch by the delivery note method and also by the simple offer, Pruefprotokoll,
     * Sonderfreigabe and Auftragsklarstellung methods.
     */
    public boolean isBriefzeileAufLieferschein()
    {
        return false;
    }

    /**
     * Read from the global properties on every call, so unlike kdInfo it follows later property
     * changes.
     */
    public boolean isBildAufLieferschein()
    {
        return StandardProperties_Global.isBILDAUFLIEFERSCHEIN();
    }

    /**
     * The result is the year of gre, then "-000", then the number. When the ID has fewer than five
     * digits, rest is 5 minus the digit count, and "9" followed by stringCopy("0", rest) is put in
     * front. Example: ID 42 has 2 digits, so rest is 3 and the number part starts with "9". IDs
     * with five or more digits are appended unchanged.
     */
    public String getNewGutschriftsnummer(Connection con, GregorianCalendar gre, long gutschriftsID) throws SQLException
    {
        long maxID = gutschriftsID;
        int year = gre.get(GregorianCalendar.YEAR);

        String newnumber = "" + maxID;
        int rest = 5 - newnumber.length();

        if (rest > 0)
        {
            newnumber = "9" + StringTools.stringCopy("0", rest) + newnumber;
        }
        return year + "-000" + newnumber;
    }

    /**
     * Numbers from rechnungsID minus 1, not from the ID itself. rest is 9 minus the digit count,
     * and stringCopy("0", rest) is put in front when rest is positive. Example: rechnungsID 1001
     * gives 1000, which has 4 digits, so rest is 5. The year and the number are joined with "-".
     */
    public String getNewRechnungsnummer(Connection con, GregorianCalendar gre, long rechnungsID) throws SQLException
    {
        long maxID = rechnungsID - 1;
        int year = gre.get(GregorianCalendar.YEAR);

        String newnumber = "" + maxID;
        int rest = 9 - newnumber.length();

        if (rest > 0)
        {
            newnumber = StringTools.stringCopy("0", rest) + newnumber;
        }
        return year + "-" + newnumber;
    }

    /**
     * Creates the RE_Menu once per instance. Later calls return the cached menu and ignore the
     * parent passed to them.
     */
    public JMenu getJMenu_FIBU_Schnittstelle(RE_Main parent)
    {
        if (jM_Fibu == null)
        {
            jM_Fibu = new RE_Menu(parent);
        }

        return jM_Fibu;
    }

    /**
     * Builds 19 positional defaults: booleans at indexes 0, 1, 3, 4 and 7, an empty string at 2,
     * Integer 2 at 5, Integer 1 at 6, nulls at 8 to 17 and Integer 0 at 18. Callers read by index,
     * so inserting or removing an entry shifts every later value.
     */
    public ArrayList getAdminKundeInitWerte()
    {
        if (kundenWerte == null)
        {
            kundenWerte = new ArrayList();
            kundenWerte.add(new Boolean(false));
            kundenWerte.add(new Boolean(false));
            // Kundennummer hat kein Startwert
            kundenWerte.add(new String(""));
            kundenWerte.add(new Boolean(false));
            kundenWerte.add(new Boolean(false));
            kundenWerte.add(new Integer(2));
            kundenWerte.add(new Integer(1));
            kundenWerte.add(new Boolean(false));

            // nun noch die vielen nicht definierbaren Felder auf null
            kundenWerte.add(null);
            kundenWerte.add(null);
            kundenWerte.add(null);
            kundenWerte.add(null);
            kundenWerte.add(null);
            kundenWerte.add(null);
            kundenWerte.add(null);
            kundenWerte.add(null);
            kundenWerte.add(null);
            kundenWerte.add(null);
            kundenWerte.add(new Integer(0));
        }

        return kundenWerte;
    }

    public String getGrundPreisBezeichnung()
    {
        if (grundPreisBez == null)
        {
            grundPreisBez = "Grundpreis";
        }

        return grundPreisBez;
    }

    public ProformaLieferscheinFileFactory getProformaLieferscheinFileFactory()
    {
        if (proformalieferscheinfilefactory == null)
        {
            proformalieferscheinfilefactory = new ProformaLieferscheinFileFactory();
        }

        return proformalieferscheinfilefactory;
    }

    /**
     * Builds a new PGPreis in memory without touching the database. The start date is set only
     * when datum is given; otherwise PGPreis keeps its own default. The getTemp methods for
     * WBPreis, the Serie prices and Preis follow the same pattern with their own keys.
     */
    public PGPreis getTempPGPreis(Long kID, Long pgID, Long wID, GregorianCalendar datum)
    {
        PGPreis result = new PGPreis();
        result.set_Kunde(kID);
        result.set_Preisgruppe(pgID);
        result.set_Werkstoff(wID);

        if (datum != null)
        {
            result.setStartDatum(datum);
        }
        return result;
    }

    public Class getPGPreisClass()
    {
        return PGPreis.class;
    }

    /**
     * Both lookups delegate to PGPreis, one by customer, Preisgruppe, Werkstoff and date, the
     * other by ID, and both use the given connection.
     */
    public PGPreis getPGPreis(Connection con, Long kID, Long pgID, Long wID, GregorianCalendar datum) throws SQLException
    {
        return PGPreis.getPGPreis(con, kID, pgID, wID, datum);
    }

    public PGPreis getPGPreis(Long id, Connection con) throws SQLException
    {
        return PGPreis.getPGPreis(id, con);
    }

    public WBPreis getTempWBPreis(Long kID, Long wbID, Long wID, GregorianCalendar datum)
    {
        WBPreis result = new WBPreis();
        result.set_Kunde(kID);
        result.setWarmbehandlung(wbID);
        result.set_Werkstoff(wID);

        if (datum != null)
        {
            result.setStartDatum(datum);
        }
        return result;
    }

    /**
     * Keys a series price by customer, Positionsserie and Arbeitsplan; SerieAGPreis uses an
     * Arbeitsgang and SerieWBPreis a Warmbehandlung instead.
     */
    public SerieAPPreis getTempSerieAPPreis(Long kID, Long sID, Long aID, GregorianCalendar datum)
    {
        SerieAPPreis result = new SerieAPPreis();
        result.set_Kunde(kID);
        result.setPositionsSerie(sID);
        result.setArbeitsplan(aID);

        if (datum != null)
        {
            result.setStartDatum(datum);
        }
        return result;
    }

    public Class getSerieAPPreisClass()
    {
        return SerieAPPreis.class;
    }

    public SerieAPPreis getSerieAPPreis(Connection con, Long kID, Long sID, Long aID, GregorianCalendar datum) throws SQLException
    {
        return SerieAPPreis.getSerieAPPreis(con, kID, sID, aID, datum);
    }

    public SerieAGPreis getTempSerieAGPreis(Long kID, Long sID, Long aID, GregorianCalendar datum)
    {
        SerieAGPreis result = new SerieAGPreis();
        result.set_Kunde(kID);
        result.setPositionsSerie(sID);
        result.setArbeitsgang(aID);

        if (datum != null)
        {
            result.setStartDatum(datum);
        }
        return result;
    }

    public Class getSerieAGPreisClass()
    {
        return SerieAGPreis.class;
    }

    public SerieWBPreis getSerieWBPreis(Connection con, Long kID, Long sID, Long wID, GregorianCalendar datum) throws SQLException
    {
        return SerieWBPreis.getSerieWBPreis(con, kID, sID, wID, datum);
    }

    public SerieWBPreis getTempSerieWBPreis(Long kID, Long sID, Long wID, GregorianCalendar datum)
    {
        SerieWBPreis result = new SerieWBPreis();
        result.set_Kunde(kID);
        result.setPositionsSerie(sID);
        result.setWarmbehandlung(wID);

        if (datum != null)
        {
            result.setStartDatum(datum);
        }
        return result;
    }

    public Class getSerieWBPreisClass()
    {
        return SerieWBPreis.class;
    }

    public SerieAGPreis getSerieAGPreis(Connection con, Long kID, Long sID, Long aID, GregorianCalendar datum) throws SQLException
    {
        return SerieAGPreis.getSerieAGPreis(con, kID, sID, aID, datum);
    }

    public Class getWBPreisClass()
    {
        return WBPreis.class;
    }

    public WBPreis getWBPreis(Connection con, Long kID, Long wbID, Long wID, GregorianCalendar datum) throws SQLException
    {
        return WBPreis.getWBPreis(con, kID, wbID, wID, datum);
    }

    public WBPreis getWBPreis(Long id, Connection con) throws SQLException
    {
        return WBPreis.getWBPreis(id, con);
    }

    /**
     * In dieser Methode wird der Panel erzeugt, welches im PreisHinzufuegen-Dialog die Eingabe des Preises ermoeglicht.
     * 
     * @return PreisEingabePanel
     */
    public PreisEingabePanel getPreisEingabePanel()
    {
        return new PreisEingabePanel();
    }

    public Preis getTempPreis(Long kID, Long aID, Long wID, GregorianCalendar datum)
    {
        Preis result = new Preis();
        result.set_Kunde(kID);
        result.set_Arbeitsplan(aID);
        result.set_Werkstoff(wID);

        if (datum != null)
        {
            result.setStartDatum(datum);
        }

        return result;
    }

    public Preis getPreis(Connection con, Long kID, Long aID, Long wID, GregorianCalendar datum) throws SQLException
    {
        return Preis.getPreis(con, kID, aID, wID, datum);
    }

    public Class getPreisClass()
    {
        return Preis.class;
    }

    public Preis getPreis(Long id, Connection con) throws SQLException
    {
        return Preis.getPreis(id, con);
    }

    public String getFolgeBehandlungKennung()
    {
        return null;
    }

    public boolean nachLieferadresseGruppieren()
    {
        return false;
    }

    public boolean druckeAktMitarbeiterAufRechnung()
    {
        return false;
    }

    /**
     * Combines the order data with the four TBK settings of this class. The settings are read
     * again on every call.
     */
    public String erzeugeHTMLCodeTBK(Auftrag a, AuftragsPosition apos, int anzPossen, boolean kopie)
    {
        return TBKFileFactory.erzeugeHTMLCodeTBK(a, apos, anzPossen, kopie, getAnzahlZeilenTBKKommentar(), getAnzahlZeichenTBKKommentar(), isKundennahmeAufTBK(), isKommentarGross());
    }

    /**
     * Builds kdInfo on first need from the global customer info parameters, mapping index 2 to the
     * company, 3 to the street, 4 to the town, 1 to the phone and 0 to the fax. It then hands
     * kdInfo, the comment size and the layout switches to LieferscheinFileFactory.
     */
    public String erzeugeHTMLCodeLieferschein(Lieferschein l, boolean kopie, Long mitarbeiter_id)
    {
        if (isKundenAnschriftAufLieferschein() && kdInfo == null)
        {
            erzeugeLIInfo(StandardProperties_Global.getKundenInfoParameter()[2], StandardProperties_Global.getKundenInfoParameter()[3],
                    StandardProperties_Global.getKundenInfoParameter()[4], StandardProperties_Global.getKundenInfoParameter()[1],
                    StandardProperties_Global.getKundenInfoParameter()[0]);
        }

        return LieferscheinFileFactory.erzeugeHTMLCodeLieferschein(l, kopie, mitarbeiter_id, getAnzahlZeilenLieferscheinKommentar(), getAnzahlZeichenLieferscheinKommentar(), kdInfo,
                isBriefzeileAufLieferschein(), isBarcodeAufLieferschein(), isPreisgruppeAufLieferschein());
    }

    /**
     * Uses the same kdInfo step as erzeugeHTMLCodeLieferschein. The offer receives kdInfo and
     * isBriefzeileAufLieferschein but no comment size.
     */
    public String erzeugeHTMLCodeEinfachesAngebot(EinfachesAngebot ea, boolean kopie)
    {
        if (isKundenAnschriftAufLieferschein() && kdInfo == null)
        {
            erzeugeLIInfo(StandardProperties_Global.getKundenInfoParameter()[2], StandardProperties_Global.getKundenInfoParameter()[3],
                    StandardProperties_Global.getKundenInfoParameter()[4], StandardProperties_Global.getKundenInfoParameter()[1],
                    StandardProperties_Global.getKundenInfoParameter()[0]);
        }

        return EinfachesAngebotFileFactory.erzeugeHTMLCodeEinfachesAngebot(ea, kopie, kdInfo, isBriefzeileAufLieferschein());
    }

    /**
     * The Positionsdaten and Preisdaten documents are built without kdInfo or any layout switch
     * from this class.
     */
    public String erzeugeHTMLCodePositionsdaten(Positionsdaten pos, String angebotsNr, boolean kopie)
    {
        return AngebotPositionsdatenFileFactory.erzeugeHTMLCodePositionsdaten(pos, angebotsNr, kopie);
    }

    public String erzeugeHTMLCodePreisdaten(Collection preise, String angebotsNr, String kurzbeschreibung, boolean kopie)
    {
        return AngebotPreisdatenFileFactory.erzeugeHTMLCodePreisdaten(preise, angebotsNr, kurzbeschreibung, kopie);
    }

    /**
     * Uses PruefprotokollMehrseitig_FileFactory for a list of results. The overload below uses
     * PruefprotokollEinseitig_FileFactory with one Pruefergebnis and its PruefBedingung, and both
     * share the kdInfo step.
     */
    public String erzeugeHTMLCodePruefprotokoll(APosAuswahl aposAuswahl, ArrayList pruefergebnisse, boolean kopie, Long mitarbeiter_id, boolean vorschau)
    {
        if (isKundenAnschriftAufLieferschein() && kdInfo == null)
        {
            erzeugeLIInfo(StandardProperties_Global.getKundenInfoParameter()[2], StandardProperties_Global.getKundenInfoParameter()[3],
                    StandardProperties_Global.getKundenInfoParameter()[4], StandardProperties_Global.getKundenInfoParameter()[1],
                    StandardProperties_Global.getKundenInfoParameter()[0]);
        }

        return PruefprotokollMehrseitig_FileFactory.erzeugeHTMLCode(aposAuswahl, pruefergebnisse, mitarbeiter_id, kdInfo, isBriefzeileAufLieferschein(), kopie, vorschau);
    }

    public String erzeugeHTMLCodePruefprotokoll(APosAuswahl aposAuswahl, Pruefergebnis istErgebnis, PruefBedingung pd, boolean kopie, Long mitarbeiter_id, boolean vorschau)
    {
        if (isKundenAnschriftAufLieferschein() && kdInfo == null)
        {
            erzeugeLIInfo(StandardProperties_Global.getKundenInfoParameter()[2], StandardProperties_Global.getKundenInfoParameter()[3],
                    StandardProperties_Global.getKundenInfoParameter()[4], StandardProperties_Global.getKundenInfoParameter()[1],
                    StandardProperties_Global.getKundenInfoParameter()[0]);
        }

        return PruefprotokollEinseitig_FileFactory.erzeugeHTMLCode(aposAuswahl, istErgebnis, pd, mitarbeiter_id, kdInfo, isBriefzeileAufLieferschein(), kopie, vorschau);
    }


    /**
     * Unlike the Pruefprotokoll and Auftragsklarstellung methods, the Sonderfreigabe document
     * takes no vorschau flag.
     */
    public String erzeugeHTMLCodeSonderfreigabe(Sonderfreigabe sf, APosAuswahl aposAuswahl, Ergebnis pe, boolean kopie, Long mitarbeiter_id)
    {
        if (isKundenAnschriftAufLieferschein() && kdInfo == null)
        {
            erzeugeLIInfo(StandardProperties_Global.getKundenInfoParameter()[2], StandardProperties_Global.getKundenInfoParameter()[3],
                    StandardProperties_Global.getKundenInfoParameter()[4], StandardProperties_Global.getKundenInfoParameter()[1],
                    StandardProperties_Global.getKundenInfoParameter()[0]);
        }

        return Sonderfreigabe_FileFactory.erzeugeHTMLCode(sf, aposAuswahl, pe, mitarbeiter_id, kdInfo, isBriefzeileAufLieferschein(), kopie);
    }

    public String erzeugeHTMLCodeAuftragsklarstellung(Auftragsklarstellung aks, APosAuswahl aposAuswahl, boolean kopie, Long mitarbeiter_id, boolean vorschau)
    {
        if (isKundenAnschriftAufLieferschein() && kdInfo == null)
        {
            erzeugeLIInfo(StandardProperties_Global.getKundenInfoParameter()[2], StandardProperties_Global.getKundenInfoParameter()[3],
                    StandardProperties_Global.getKundenInfoParameter()[4], StandardProperties_Global.getKundenInfoParameter()[1],
                    StandardProperties_Global.getKundenInfoParameter()[0]);
        }

        return Auftragsklarstellung_FileFactory.erzeugeHTMLCode(aks, aposAuswahl, mitarbeiter_id, kdInfo, isBriefzeileAufLieferschein(), kopie, vorschau);
    }

    /**
     * Writes a file instead of returning HTML, and IO errors from FremdauftragFileFactory reach
     * the caller.
     */
    public void erzeugeFremdAuftragFile(Auftrag auftrag, AuftragsPosition apos) throws FileNotFoundException, IOException
    {
        FremdauftragFileFactory.erzeugeFremdAuftragFile(auftrag, apos);
    }

    /**
     * Places the list returned by fakturiereRechnungen as the only element of a new list, so
     * callers get a list of lists. A null result is returned as null, and SQL and Fibu errors pass
     * through.
     */
    public ArrayList erzeugeFakturenSchnittstelleRechnung(ArrayList rechnungen, Connection con, Mitarbeiter mitarbeiter) throws SQLException, FibuException
    {
        RechnungFakturierungBasis rf = new RechnungFakturierungBasis(rechnungen, mitarbeiter);

        ArrayList al = rf.fakturiereRechnungen();

        if (al != null)
        {
            ArrayList erg = new ArrayList(1);
            erg.add(al);
            return erg;
        }
        else
        {
            return al;
        }
    }

    /**
     * Wraps the Gutschrift result the same way as erzeugeFakturenSchnittstelleRechnung, including
     * the null pass-through.
     */
    public ArrayList erzeugeFakturenSchnittstelleGutschrift(ArrayList gutschriften, Mitarbeiter mitarbeiter) throws FibuException
    {
        GutschriftFakturierungBasis gf = new GutschriftFakturierungBasis(gutschriften, mitarbeiter);

        ArrayList al = gf.fakturiereGutschriften();

        if (al != null)
        {
            ArrayList erg = new ArrayList(1);
            erg.add(al);
            return erg;
        }
        else
        {
            return al;
        }
    }

    /**
     * Returns the result of FakturierungOhneSchnittstelle directly, without the one-element
     * wrapping of the two methods above.
     */
    public ArrayList erzeugeFakturenSchnittstelle(Connection con, Mitarbeiter mitarbeiter) throws SQLException, FibuException
    {
        FakturierungOhneSchnittstelle f = new FakturierungOhneSchnittstelle();

        return f.fakturiere(con, mitarbeiter);
    }

    /**
     * Returns the same list object, with no entries changed.
     */
    public ArrayList passeNB_RechpossenAn(ArrayList possen)
    {
        return possen;
    }

    public boolean isRechnungPositionLayoutAngepasst()
    {
        return false;
    }

    public boolean isRechnungAbstandTabLayoutAngepasst()
    {
        return false;
    }

    public boolean isRechnungAnsprechpartnerLayoutAngepasst()
    {
        return false;
    }

    public boolean isRechnungPositionKommentarLayoutAngepasst()
    {
        return false;
    }

    public boolean isRechnungKommentarLayoutAngepasst()
    {
        return false;
    }

    public boolean isRechnungLeerzeileLayoutAngepasst()
    {
        return false;
    }

    public boolean isRechnungSeite1LayoutAngepasst()
    {
        return false;
    }

    public boolean isRechnungSeite2LayoutAngepasst()
    {
        return false;
    }

    public boolean isRechnungEndSummeLayoutAngepasst()
    {
        return false;
    }

    public boolean isRechnungSummeKopfrabattLayoutAngepasst()
    {
        return false;
    }

    public boolean isRechnungSummeZuschlagAngepasst()
    {
        return false;
    }

    public boolean isRechnungSummeKopfrabattOhneLeistungenAngepasst()
    {
        return false;
    }

    public boolean isRechnungZwischensummeLayoutAngepasst()
    {
        return false;
    }

    public boolean isRechnungManuellePositionLayoutAngepasst()
    {
        return false;
    }

    public boolean isRechnungZahlungsBedLayoutAngepasst()
    {
        return false;
    }

    /**
     * isRechnungUnterPositionLayoutAngepasst Methode um das Layout der Anlagen Preise in der Rechnung zu beeinflussen
     * 
     * @return boolean
     */
    public boolean isRechnungUnterPositionLayoutAngepasst()
    {
        return false;
    }

    public boolean isRechnungPosZeitFaktorNurMinuten()
    {
        return true;
    }

    public boolean isRechnungPosZusatzAngabeMitMittleremStckGew()
    {
        return true;
    }

    public boolean isGutschriftLayoutAngepasst()
    {
        return false;
    }

    public boolean isGutschriftPositionLayoutAngepasst()
    {
        return false;
    }

    /**
     * Joins the five values into one HTML snippet with <br> breaks: the company, then "street,
     * town", then "Tel. phone Fax. fax". A null argument appears as the text null because of
     * string concatenation. The result overwrites the static kdInfo for all instances.
     */
    protected void erzeugeLIInfo(String firma, String strasse, String ort, String tel, String fax)
    {
        kdInfo = firma + "<br>" + strasse + ", " + ort + "<br>Tel. " + tel + " Fax. " + fax;
    }

    public boolean isTransportkostenkontrolleErforderlich()
    {
        return true;
    }

    /**
     * Returns S_LEER for every price, so no scale table is produced.
     */
    public String getStaffelTabelle(AbstractPreis p)
    {
        return S_LEER;
    }

    /**
     * Selects the price type by art: 1 Preis, 2 PGPreis, 3 AGPreis, 4 TPPreis, 5 WBPreis, and 6
     * all three Serie kinds in one list. Any other art returns null.
     */
    public ArrayList getAktuelleKundenPreise(Long kundenID, int art, Connection con) throws SQLException
    {
        ArrayList result = null;

        switch (art)
        {
        case 1:
            result = Preis.getAktuelleKundenPreise(kundenID, con);
            break;

        case 2:
            result = PGPreis.getAktuelleKundenPreise(kundenID, con);
            break;

        case 3:
            result = AGPreis.getAktuelleKundenPreise(kundenID, con);
            break;

        case 4:
            result = TPPreis.getAktuelleKundenPreise(kundenID, con);
            break;

        case 5:
            result = WBPreis.getAktuelleKundenPreise(kundenID, con);
            break;

        case 6:
            // The SerieAG and SerieWB lists are appended to the list SerieAPPreis returns, so that
            // list must not be null, unlike in getAlleSerienPosPreise.
            result = SerieAPPreis.getAktuelleKundenPreise(kundenID, con);
            result.addAll(SerieAGPreis.getAktuelleKundenPreise(kundenID, con));
            result.addAll(SerieWBPreis.getAktuelleKundenPreise(kundenID, con));
            break;

        default:
            break;
        }

        return result;
    }

    /**
     * notwendigeInfos must hold the art as an Integer at index 0 and the customer IDs as a Long[]
     * at index 1. art 0 returns the headed list of getAllePreise, 6 returns
     * getAlleSerienPosPreise, 1 to 5 return the matching type, and anything else returns null.
     */
    public ArrayList getKundenPreise(ArrayList notwendigeInfos, Connection con) throws SQLException
    {
        int art = ((Integer) notwendigeInfos.get(0)).intValue();
        Long[] kIDs = (Long[]) notwendigeInfos.get(1);

        ArrayList result = null;

        switch (art)
        {
        case 0:
            return getAllePreise(kIDs, con);

        case 1:
            result = Preis.getKundenPreise(kIDs, con);
            break;

        case 2:
            result = PGPreis.getKundenPreise(kIDs, con);
            break;

        case 3:
            result = AGPreis.getKundenPreise(kIDs, con);
            break;

        case 4:
            result = TPPreis.getKundenPreise(kIDs, con);
            break;

        case 5:
            result = WBPreis.getKundenPreise(kIDs, con);
            break;

        case 6:
            result = getAlleSerienPosPreise(kIDs, con);
            break;

        default:
            break;
        }

        return result;
    }

    /**
     * Appends in the order SerieAP, SerieAG, SerieWB and skips null lists. The result is never
     * null and is empty when all three are null or empty.
     */
    public ArrayList getAlleSerienPosPreise(Long[] kIDs, Connection con) throws SQLException
    {
        ArrayList result = new ArrayList();

        ArrayList serieAPPreise = SerieAPPreis.getKundenPreise(kIDs, con);
        ArrayList serieAGPreise = SerieAGPreis.getKundenPreise(kIDs, con);
        ArrayList serieWBPreise = SerieWBPreis.getKundenPreise(kIDs, con);

        if (serieAPPreise != null)
        {
            result.addAll(serieAPPreise);
        }

        if (serieAGPreise != null)
        {
            result.addAll(serieAGPreise);
        }

        if (serieWBPreise != null)
        {
            result.addAll(serieWBPreise);
        }

        return result;
    }

    /**
     * The result mixes heading strings and price objects. Each of the eight kinds is preceded by
     * an <h2> string that is added even when the kind has no prices, so a customer without prices
     * still gets eight headings. Readers must check each element's type.
     */
    public ArrayList getAllePreise(Long[] kIDs, Connection con) throws SQLException
    {
        ArrayList result = new ArrayList();

        ArrayList arbeitsplanPreise = Preis.getKundenPreise(kIDs, con);
        ArrayList preisgruppenPreise = PGPreis.getKundenPreise(kIDs, con);
        ArrayList arbeitsgangPreise = AGPreis.getKundenPreise(kIDs, con);
        ArrayList transportPreise = TPPreis.getKundenPreise(kIDs, con);
        ArrayList waermebehandlungPreise = WBPreis.getKundenPreise(kIDs, con);

        ArrayList serieAPPreise = SerieAPPreis.getKundenPreise(kIDs, con);
        ArrayList serieAGPreise = SerieAGPreis.getKundenPreise(kIDs, con);
        ArrayList serieWBPreise = SerieWBPreis.getKundenPreise(kIDs, con);

        result.add("<h2>Arbeitsplanpreise:</h2>");

        if (arbeitsplanPreise != null)
        {
            result.addAll(arbeitsplanPreise);
        }

        result.add("<h2>Preisgruppenpreise:</h2>");

        if (preisgruppenPreise != null)
        {
            result.addAll(preisgruppenPreise);
        }

        result.add("<h2>Arbeitsgangpreise:</h2>");

        if (arbeitsgangPreise != null)
        {
            result.addAll(arbeitsgangPreise);
        }

        result.add("<h2>Transportpreise:</h2>");

        if (transportPreise != null)
        {
            result.addAll(transportPreise);
        }

        result.add("<h2>Wärmebehandlungpreise:</h2>");

        if (waermebehandlungPreise != null)
        {
            result.addAll(waermebehandlungPreise);
        }

        result.add("<h2>Serien-Arbeitsplanpreise:</h2>");

        if (serieAPPreise != null)
        {
            result.addAll(serieAPPreise);
        }

        result.add("<h2>Serien-Arbeitsgangpreise:</h2>");

        if (serieAGPreise != null)
        {
            result.addAll(serieAGPreise);
        }

        result.add("<h2>Serien-Wärmebehandlungpreise:</h2>");

        if (serieWBPreise != null)
        {
            result.addAll(serieWBPreise);
        }

        return result;
    }

    /**
     * Maps a price kind code to its label. Codes other than 0 to 4 and 11 to 15 give null.
     * getPreisArtIntKonstante compares against these exact strings, so a label changed here must
     * also be changed there.
     */
    public String getPreisArtStringKonstante(int konstante)
    {
        if (konstante == 12)
        {
            return "Chargen-Preis";
        }
        else if (konstante == 2)
        {
            return "Stück-Staffelpreis";
        }
        else if (konstante == 1)
        {
            return "StkGew-Preis";
        }
        else if (konstante == 11)
        {
            return "KG-Preis";
        }
        else if (konstante == 0)
        {
            return "KG-Staffelpreis";
        }
        else if (konstante == 13)
        {
            return "Pauschal-Preis";
        }
        else if (konstante == 3)
        {
            return "gestaffelter Pauschal-Preis";
        }
        else if (konstante == 4)
        {
            return "gestaffelter Stück-Pauschal-Preis";
        }
        else if (konstante == 14)
        {
            return "Zeitpreis";
        }
        else if (konstante == 15)
        {
            return "MAX-Preis";
        }

        return null;
    }

    /**
     * Reverse mapping of getPreisArtStringKonstante. Any other text gives -1. The
     * argument must not be null, because equals is called on it.
     */
    public int getPreisArtIntKonstante(String stringkonstante)
    {
        if (stringkonstante.equals("Chargen-Preis"))
        {
            return 12;
        }
        else if (stringkonstante.equals("Stück-Staffelpreis"))
        {
            return 2;
        }
        else if (stringkonstante.equals("StkGew-Preis"))
        {
            return 1;
        }
        else if (stringkonstante.equals("KG-Preis"))
        {
            return 11;
        }
        else if (stringkonstante.equals("KG-Staffelpreis"))
        {
            return 0;
        }
        else if (stringkonstante.equals("Pauschal-Preis"))
        {
            return 13;
        }
        else if (stringkonstante.equals("gestaffelter Pauschal-Preis"))
        {
            return 3;
        }
        else if (stringkonstante.equals("gestaffelter Stück-Pauschal-Preis"))
        {
            return 4;
        }
        else if (stringkonstante.equals("Zeitpreis"))
        {
            return 14;
        }
        else if (stringkonstante.equals("MAX-Preis"))
        {
            return 15;
        }

        return -1;
    }

    public int getAnzahlZeichenBestellNr()
    {
        return 30;
    }

    public int getAnzahlZeichenTeilebezeichnung()
    {
        return 200;
    }

    public int getAnzahlZeichenTeileNr()
    {
        return 150;
    }

    public int getAnzahlZeichenZeichnungsNr()
    {
        return 100;
    }

    public int getAnzahlZeichenKundenAuftragsNr()
    {
        return 32;
    }

    public int getAnzahlZeichenKundenLieferscheinNr()
    {
        return 30;
    }

    /**
     * ch must not be null. Only the batch number is returned.
     */
    public String getChargenKurzInfo(SimpleCharge ch)
    {
        return ch.getChargennr();
    }

    public String parseChargennr2(Charge ch, Connection con) throws SQLException
    {
        return null;
    }

    public boolean isFocusVonArbeitsplanAufSollwerteUmlenken()
    {
        return false;
    }

    public int getMaxAnzahlZeichenInRechPosZeile()
    {
        return 50;
    }

    public int getMaxAnzahlZeichenLeistung()
    {
        return 45;
    }

    public int getMaxAnzahlZeichenTeilebezeichnung()
    {
        return 65;
    }

    public int getMaxAnzahlZeichenZeichnungsnummer()
    {
        return 45;
    }

    public int getMaxAnzahlZeichenTeilenummer()
    {
        return 54;
    }

    public int getMaxAnzahlZeichenKundenAuftragsnummer()
    {
        return 55;
    }

    public int getMaxAnzahlZeichenKundenLieferscheinnummer()
    {
        return 40;
    }

    public int getMaxAnzahlZeichenWerkstoffbezeichnung()
    {
        return 55;
    }

    public int getMaxAnzahlZeichenBestellnummer()
    {
        return 35;
    }

    public ArrayList getKundenSpezifischePreiseFuerRechnung(AbstractPreis preis, String rechWaehrung, int art, Double gewicht, Integer menge, Geld mindestPreis)
    {
        return null;
    }

    public ArrayList getKundenSpezifischeZ_PreiseFuerRechnung(AbstractPreis preis, String rechWaehrung, int art, Double gewicht, Integer menge, Geld mindestPreis, ZusammenfassungInfo zInfo,
            boolean isErstePos)
    {
        return null;
    }

    /**
     * Diese Methode kann handgecodet werden, damit kundenspezifische Preise in der Rechnung angepasst werden koennen muss sie bei Preisberechnungslogik aktiviert werden z.B. auf 1000 Stck
     * soll mindestens der Preis fuer 750 verrechent wird
     * 
     * @param preis AbstractPreis
     * @param rechWaehrung String
     * @param art int
     * @param gewicht Double
     * @param menge Integer
     * @return Geld
     */
    public Geld getEinzelpreisZuPreisart(AbstractPreis preis, String rechWaehrung, int art, Double gewicht, Integer menge)
    {
        return null;
    }

    public Object getFaktorZuPreisart(Double gew, Integer meng, int art)
    {
        return null;
    }

    /**
     * A price with an ID above 0 wins and supplies its own invoice label. Otherwise the
     * Beh_Vorschrift of the plan's Warmbehandlung is used, which must not be null. Its invoice
     * label is preferred unless it is null or empty, in which case the general name is used. With
     * neither a price nor a plan, the result is "".
     */
    public String ermittleLeistungsbezeichnerFuerErweiterteRechPos(Arbeitsplan aplan, AbstractPreis preis)
    {
        if (preis != null && preis.get_ID() > 0)
        {
            return preis.getRechnungsPositionsBezeichner();
        }
        else if (aplan != null)
        {
            Beh_Vorschrift behvor = aplan.get_Warmbehandlung().get_Beh_Vorschrift();

            if (behvor.getBezeichnungRE() != null && !behvor.getBezeichnungRE().equals(""))
            {
                return behvor.getBezeichnungRE();
            }
            else
            {
                return behvor.get_Bezeichnung();
            }
        }

        return "";
    }

    public int getBarcodeFontGroesseFuerLieferschein()
    {
        return 28;
    }

    /**
     * Returns the field itself, not a copy, so changes made by the caller affect this instance.
     */
    public int[] getImportSchnittstellenAuftrag()
    {
        return importSchnittstellenAuftrag;
    }

    public int[] getImportSchnittstellenAPosDaten()
    {
        return importSchnittstellenAPosDaten;
    }

    public int getMaxAnzahlZeichenAgaAufTBK()
    {
        return 34;
    }

    public ZusammenfassungInfo createNewZusammenfassungInfo()
    {
        return new ZusammenfassungInfo();
    }

    public int getAnzahlStellenSchichten()
    {
        return 2;
    }

    public int verhaltenBeiMehrAls1KundeInAuslieferung()
    {
        return 3;
    }

    public int verhaltenBeiAusgeliefertenPositionen()
    {
        return 7;
    }

    public int verhaltenBeiFalscherTransportart()
    {
        return 4;
    }

    public int verhaltenBeiFolgebehandlungInAuslieferung()
    {
        return 8;
    }

    public int verhaltenBeiTeilauslieferung()
    {
        return 6;
    }

    public boolean isMitMeldungInAuslieferungBeiStatusKleinerLieferschein()
    {
        return false;
    }

    public int verhaltenBeiStatusStorniert()
    {
        return 9;
    }

    public boolean isMitRollkarteInAuslieferung()
    {
        return false;
    }

    public boolean isHPMitAuswahlErgebnis()
    {
        return true;
    }

    public int getFreigabeTyp()
    {
        return 1;
    }

    public boolean isMailLizenzVorhanden()
    {
        return false;
    }

    public boolean isFahrauftragLizenzVorhanden()
    {
        return false;
    }

    public String getDBUser()
    {
        return dbuser;
    }

    public String getDBPasswort()
    {
        return dbpass;
    }

    public int getVersion()
    {
        return 1;
    }

    public boolean showAuslieferDatum()
    {
        return false;
    }

    public boolean isMitErsatzbegleitkarte()
    {
        return false;
    }

    public boolean isMitKurzbeschreibungAufPreisdaten()
    {
        return false;
    }

    public String getMahnungStufe1Bezeichner()
    {
        return mahnungStufe1Bez;
    }

    public String getMahnungStufe2Bezeichner()
    {
        return mahnungStufe2Bez;
    }

    public String getMahnungStufe3Bezeichner()
    {
        return mahnungStufe3Bez;
    }

    public boolean isMahnungSeiteAngepasst()
    {
        return false;
    }

    public boolean isMahnungText1Angepasst()
    {
        return false;
    }

    public boolean isMahnungText2Angepasst()
    {
        return false;
    }

    public boolean isMahnungText3Angepasst()
    {
        return false;
    }

    public boolean isMahnungZahlungsfristAngepasst()
    {
        return false;
    }

    /**
     * With a null file only the font step runs. Example with a file: <img src="logo.jpg"> becomes
     * <img src="cid:NAME">, where NAME is the file name. The new attribute brings its own quotes.
     */
    public String changeHtmlLieferschein(String html, File file)
    {
        if (isBarcodeAufLieferschein())
        {
            // Both barcode sizes are tried in turn, so the switch to S_NEWFONT works whichever
            // size the note uses.
            html = StringTools.replaceFirst(html, S_BARCODEFONT, S_NEWFONT);
            html = StringTools.replaceFirst(html, S_BARCODEFONT_NORMAL, S_NEWFONT);
        }

        if (file != null)
        {
            StringBuffer sb = new StringBuffer();
            // Only the first <img src= and the first ".jpg" after it are considered, so later
            // images keep their paths.
            int imgSrc = html.indexOf(S_IMGSRC);
            if (imgSrc > -1)
            {
                int endImg = html.indexOf(S_JPG, imgSrc);
                if (endImg > -1)
                {
                    sb.append(html.substring(0, imgSrc));
                    sb.append(S_IMGSRC + "\"cid:" + file.getName() + "\"");
                    // endImg + 5 skips the four characters of ".jpg" and the one after them, which
                    // drops the closing quote of the old path.
                    sb.append(html.substring(endImg + 5));
                }
            }

            // Without an image tag and ".jpg" the buffer stays empty and the HTML is kept.
            if (sb.length() > 0)
                html = sb.toString();
        }

        return html;
    }

    public ArrayList getAL_Logo()
    {
        return null;
    }

    public KundenImporter getKundenImporter(String dateiname)
    {
        return null;
    }

    public boolean isMitAutoMahnwesen()
    {
        return false;
    }

    public int getAnzahlPLS()
    {
        return 0;
    }

    public String getZusatzFaktorBez_KleinerEins()
    {
        return zusatzFaktorBez_Kleiner1;
    }

    public String getZusatzFaktorBez_GrosserEins()
    {
        return zusatzFaktorBez_Grosser1;
    }

    /**
     * Builds the text appended for a factor. Below 1.0 it is a discount of (1 − factor) × 100
     * percent; otherwise it is a surcharge of (factor − 1) × 100 percent, so exactly 1.0 shows as
     * a surcharge of 0. Example: 0.9 gives " (Rabatt:&#160;10%)" and 1.25 gives "
     * (Zuschlag:&#160;25%)", with the number formatted by double2StringTechnisch. null gives an
     * empty string.
     */
    public String getZusatzFaktorBezeichnungFuerRechnung(Double faktor)
    {
        StringBuffer result = new StringBuffer("");

        if (faktor != null)
        {
            result.append(" ");
            result.append("(");

            if (faktor < 1.0)
            {
                result.append(getZusatzFaktorBez_KleinerEins());
                result.append(":");
                // &#160; is a non-breaking space, which keeps the label and the number on one line
                // in the HTML.
                result.append("&#160;");
                result.append(StringTools.double2StringTechnisch((1.0 - faktor.doubleValue()) * 100.0, 3));
            }
            else
            {
                result.append(getZusatzFaktorBez_GrosserEins());
                result.append(":");
                result.append("&#160;");
                result.append(StringTools.double2StringTechnisch((faktor.doubleValue() - 1.0) * 100.0, 3));
            }

            result.append("%");
            result.append(")");
        }

        return result.toString();
    }

    /**
     * The fax of the billing address comes first. Otherwise the first Ansprechpartner with
     * isKaufmann true and a non-empty service address fax is used, and if there is none the result
     * is null. kunde and its billing address must not be null.
     */
    public String getFaxNummerKaufmaennisch(Kunde kunde)
    {
        String result = null;

        if (kunde.get_Rechnung_Anschrift().get_Faxnummer() != null && !kunde.get_Rechnung_Anschrift().get_Faxnummer().equals(""))
        {
            result = kunde.get_Rechnung_Anschrift().get_Faxnummer();
        }
        else
        {
            ArrayList ansprechP = kunde.get_Ansprechpartner();
            if (ansprechP != null)
            {
                // The loop stops at the first match, so list order decides between several
                // Kaufmann contacts.
                for (Iterator iterator = ansprechP.iterator(); iterator.hasNext();)
                {
                    Ansprechpartner element = (Ansprechpartner) iterator.next();
                    if (element.isKaufmann())
                    {
                        if (element.get_Dienst_Anschrift() != null && element.get_Dienst_Anschrift().get_Faxnummer() != null && !element.get_Dienst_Anschrift().get_Faxnummer().equals(""))
                        {
                            result = element.get_Dienst_Anschrift().get_Faxnummer();
                            break;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * The export runs before the preview on the same exporter.
     */
    public void exportRechnung(ArrayList data)
    {
        RechnungExporter exporter = new RechnungExporter(data);
        exporter.exportObjekte();
        exporter.vorschau();
    }

    public void exportRechnungspositionen(ArrayList data)
    {
        ExportObjectFactory factory = new ExportObjectFactory();
        ArrayList exportablePositionen = factory.getRechnungspositionenExportable(data);

        // exportFile is used only for the preview. The exporter itself gets the XML settings file
        // and the object name "Rechnungsposition".
        String exportFile = ExportObjectFactory.S_PATH_EXPORT_DESTINATION + StringTools.S_FILE_SEPARATOR + "Rechnungspositionen.txt";
        String exportXML = ExportObjectFactory.S_PATH_EXPORT_EINSTELLUNG_RECHNUNG + StringTools.S_FILE_SEPARATOR + "RechPosExport.xml";
        TTCExporter exporter = new TTCExporter(exportXML, "Rechnungsposition", exportablePositionen);

        exporter.exportObjekte();

        try
        {
            PaulaFileTools.vorschau(exportFile);
        }
        catch (Exception e)
        {
            // A failing preview is reported in a dialog without a parent window, after the export
            // has already run.
            JOptionPane.showMessageDialog(null, "Fehler beim Anzeigen der Exportdatei\n" + exportFile, "Anzeigefehler", JOptionPane.ERROR_MESSAGE);
        }
    }

    public boolean isMitRechnungsverarbeitung()
    {
        return true;
    }

    public boolean isMitRechnung()
    {
        return true;
    }

    public boolean isMitGutschrift()
    {
        return true;
    }

    public boolean isMitPreise()
    {
        return true;
    }

    public boolean verwendeStandardGHInAE()
    {
        return false;
    }

    public boolean setzeGHInHP()
    {
        return false;
    }

    public String getStandardHaerteEinheit()
    {
        return "HRC";
    }

    public Haerte getStandardGrenzHaerteEinhaerten()
    {
        return null;
    }

    public Haerte getStandardGrenzHaerteEinsatzhaerten()
    {
        return null;
    }

    public Haerte getStandardGrenzHaerteNitrieren()
    {
        return null;
    }

    public boolean isMitExportZuMuellerPruefsoftware()
    {
        return false;
    }

    /**
     * ueber diesen Schalter wird der Grundpreis und der Mindstpreis auf dem Auftrag ein- und ausgeschaltet (z.B. bei einer kundenspezifischen Leistungsbeschreibung ueberfluessig
     * @return boolean
     */
    public boolean isGrundpreisUndMindestpreis()
    {
        return true;
    }

    public int getTAMServerFuerSonstige()
    {
        return 1;
    }

    public int getAnzahlProformaLieferscheine()
    {
        return 1;
    }

    public boolean isMitChargenbilderfassung()
    {
        return false;
    }

    /**
     * ueber diesen Schalter wird bestimmt, ob bei den MinBetraegen der Rechnungpositionen auch ein Betrag ausgegeben werden soll
     * 
     * @return boolean
     */
    public boolean minRBetragAusgeben()
    {
        return true;
    }

    public JMenu getJM_KundenFunktionenAE()
    {
        return jM_AE;
    }

    /**
     * Ordnet eine Terminueberschreitung in Minuten einer Klasse von 0 bis 5 zu.
     */
    public int getKlasse(int terminueberschreitung)
    {
        if (terminueberschreitung > 7200)
        {
            return 5;
        } else if (terminueberschreitung > 4320)
        {
            return 4;
        }
        else if (terminueberschreitung > 1440)
        {
            return 3;
        } else if (terminueberschreitung > 0)
        {
            return 2;
        } else if (terminueberschreitung > -1440)
        { // termin zeitlich korrekt oder bis 24 stunden früher
            return 1;
        } else
        { // termin früher als 24 stunden
            return 0;
        }
    }

    /**
     * Returns the description text for a class
     */
    public String getKlassenBeschreibung(int klasse)
    {
        // Class 0 and any value outside 1 to 5 fall to the default text for being more than 24
        // hours early.
        switch (klasse)
        {
        case 1:
            return "Termin um weniger als 24 Stunden unterschritten";
        case 2:
            return "Termin um bis zu 24 Stunden überschritten";
        case 3:
            return "Termin um mehr als 1 Tag aber maximal 3 Tage überschritten";
        case 4:
            return "Termin um mehr als 3 Tage aber maximal 5 Tage überschritten";
        case 5:
            return "Termin um mehr als 5 Tage überschritten";
        default:
            return "Termin um mehr als 24 Stunden unterschritten";
        }
    }

    /**
     * Liefert, ob die Klasse eine Terminüberschreitung darstellt.
     */
    public boolean isKlasseTerminueberschreitung(int klasse)
    {
        // True exactly for classes 2 to 5, which getKlasse assigns to positive lateness. Classes 0
        // and 1 and unknown values give false.
        switch (klasse)
        {
        case 1:
            return false;
        case 2:
            return true;
        case 3:
            return true;
        case 4:
            return true;
        case 5:
            return true;
        default:
            return false;
        }
    }


	/**
	 * The fax, DMS and Aufgaben licence switches are all off here, like the mail and Fahrauftrag
	 * licences above.
	 */
	public boolean isFaxLizenzVorhanden()	{
		return false;
	}
	
	public boolean isMitDMS()	{
		return false;
	}

    public boolean isAufgabenLizenzVorhanden()
    {
        return false;
    }

}
