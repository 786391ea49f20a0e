/*
 * Customer-specific settings subclass that overrides general configuration hooks with fixed
 * answers and supplies this customer's own price classes, price lookups and invoice pricing. For
 * price kind 100, unit prices come from a three-by-three tier table keyed by total weight and mean
 * piece weight, with the price's plain unit price as fallback. The total is weight times unit
 * price, replaced by a minimum price when it falls short. Combined positions are priced as a
 * group: the group total is computed once and cached in the shared summary info object, and only
 * the first position carries the minimum price. The same tiers are rendered as an HTML table for
 * price overviews, and delivery note HTML is rewritten to use embedded logo images for mail.
 */
package com.AlveBex.PAULA.kunden.ruebig;

import com.AlveBex.PAULA.client.Preise.PreisEingabePanel;
import com.AlveBex.PAULA.general.AGPreis;
import com.AlveBex.PAULA.general.AbstractPreis;
import com.AlveBex.PAULA.general.Auftrag;
import com.AlveBex.PAULA.general.AuftragsPosition;
import com.AlveBex.PAULA.general.Geld;
import com.AlveBex.PAULA.general.Mitarbeiter;
import com.AlveBex.PAULA.general.PGPreis;
import com.AlveBex.PAULA.general.Preis;
import com.AlveBex.PAULA.general.SerieAGPreis;
import com.AlveBex.PAULA.general.SerieAPPreis;
import com.AlveBex.PAULA.general.SerieWBPreis;
import com.AlveBex.PAULA.general.SimpleRechnungsposition;
import com.AlveBex.PAULA.general.TPPreis;
import com.AlveBex.PAULA.general.WBPreis;
import com.AlveBex.PAULA.kunden.Allgemein.AnpassungKonstanten;
import com.AlveBex.PAULA.kunden.Allgemein.Fibu.FibuException;
import com.AlveBex.PAULA.kunden.ruebig.Fibu.FakturierungRuebig;
import com.AlveBex.PAULA.kunden.ruebig.Fibu.GutschriftFakturierungRuebig;
import com.AlveBex.PAULA.kunden.ruebig.Fibu.RechnungFakturierungRuebig;
import com.AlveBex.PAULA.properties.StandardProperties_Global;
import com.AlveBex.PAULA.server.Rechnung.ZusammenfassungInfo;
import com.AlveBex.Tools.StringTools;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.GregorianCalendar;

public class Anpassung extends com.AlveBex.PAULA.kunden.Allgemein.Anpassung
{

  /**
   * Used only between rows of the tier table template, so the generated markup carries the
   * platform's own line breaks.
   */
  private static String lineSep = System.getProperty("line.separator");
  /**
   * File names of the two logos; getAL_Logo resolves both in the delivery note directory, in this
   * order.
   */
  private static String logoFile1 = "ruebigqualitaetgross.png";
  private static String logoFile2 = "ruebight.png";
  /**
   * Logo tags as they appear in delivery note HTML, with paths relative to the page.
   * changeHtmlLieferschein swaps the first occurrence of each for its _Mail variant, whose cid:
   * source refers to an embedded mail part named like the file. These strings must match the HTML
   * character for character, or the swap does nothing and no error is raised.
   */
  private static String logoruebig1 = "<img src=\"../../ruebigqualitaetgross.png\"  height=80>";
  private static String logoruebig2 = "<img src=\"../../ruebight.png\" height=80>";
  private static String logoruebig1_Mail = "<img src=\"cid:ruebigqualitaetgross.png\"  height=80>";
  private static String logoruebig2_Mail = "<img src=\"cid:ruebight.png\" height=80>";

  /**
   * The feature flags and counts below are fixed answers that replace the inherited defaults for
   * this customer.
   */
  public boolean isMitChargenprotokoll()
  {
    return true;
  }
  
  public boolean isMitChargenbilderfassung()
  {
	  return true;
  } 
  
  public boolean isMitDemigPLS()
  {
    return true;
  }  

  public boolean isMailLizenzVorhanden()
  {
    return true;
  }

  public int getAnzahlKlientenAMS()
  {
    return 20;
  }
  
  /**
   * Builds an unsaved price-group price for the given customer, group and material. The start date
   * is set only when one is given, so a null date keeps whatever the constructor left.
   */
  public PGPreis getTempPGPreis(Long kID, Long pgID, Long wID, GregorianCalendar datum)
  {
    RuebigPGPreis result = new RuebigPGPreis();
    result.set_Kunde( kID );
    result.set_Preisgruppe( pgID );
    result.set_Werkstoff( wID );
    if (datum != null)
      result.setStartDatum( datum );
    return result;
  }
  
  /**
   * Same pattern as getTempPGPreis, with the second key set through setWarmbehandlung instead of a
   * price group.
   */
  public WBPreis getTempWBPreis(Long kID, Long wbID, Long wID, GregorianCalendar datum)
  {
    RuebigWBPreis result = new RuebigWBPreis();
    result.set_Kunde( kID );
    result.setWarmbehandlung( wbID );
    result.set_Werkstoff( wID );
    if (datum != null)
      result.setStartDatum( datum );
    return result;
  }

  public boolean isMittleresStueckgewichtEditable()
  {
    return true;
  }

  /**
   * Date-based lookup goes to RuebigPGPreis, the same class that getPGPreisClass reports and
   * getTempPGPreis instantiates, so fetched, new and class-typed prices agree.
   */
  public PGPreis getPGPreis(Connection con, Long kID, Long pgID, Long wID, GregorianCalendar datum)
    throws SQLException
  {
    return RuebigPGPreis.getRuebigPGPreis(con, kID, pgID, wID, datum);
  }

  public WBPreis getWBPreis(Connection con, Long kID, Long wbID, Long wID, GregorianCalendar datum)
    throws SQLException
  {
    return RuebigWBPreis.getRuebigWBPreis(con, kID, wbID, wID, datum);
  }

  public PreisEingabePanel getPreisEingabePanel()
  {
    return new RuebigPreisEingabePanel();
  }

  public Class getPGPreisClass()
  {
    return RuebigPGPreis.class;
  }

  public Class getWBPreisClass()
  {
    return RuebigWBPreis.class;
  }

  /**
   * Same pattern as the other temporary prices, keyed by customer, work plan and material; a null
   * date leaves the start date untouched.
   */
  public Preis getTempPreis(Long kID, Long aID, Long wID, GregorianCalendar datum)
  {
    RuebigPreis result = new RuebigPreis();
    result.set_Kunde( kID );
    result.set_Arbeitsplan( aID );
    result.set_Werkstoff( wID );
    if(datum != null)
      result.setStartDatum( datum );
    return result;
  }
  
  public Preis getPreis(Connection con, Long kID, Long aID, Long wID, GregorianCalendar datum)
    throws SQLException
  {
    return RuebigPreis.getRuebigPreis(con, kID, aID, wID, datum);
  }

  public Class getPreisClass()
  {
    return RuebigPreis.class;
  }

  /**
   * The comment limits of 12 lines by 76 characters are not read here but passed on by
   * erzeugeHTMLCodeTBK to the TBK factory.
   */
  public int getAnzahlZeilenTBKKommentar()
  {
    return 12;
  }

  public int getAnzahlZeichenTBKKommentar()
  {
    return 76;
  }
  
  public int getAnzahlZeichenTBKArbeitsanweisung()
  {
    return 63;
  }
  

  public boolean isKundennahmeAufTBK()
  {
    return false;
  }

  public boolean isKundenAnschriftAufLieferschein()
  {
    return false;
  }
  
  public boolean isPreisgruppeAufLieferschein()
  {
    return true;
  }
  
  public boolean isBarcodeAufLieferschein()
  {
	  return false;
  }

  /**
   * Final, so the TBK layout always uses this class's comment limits and the customer-name flag,
   * which is false here.
   */
  public final String erzeugeHTMLCodeTBK(Auftrag a, AuftragsPosition apos, int anzPossen, boolean kopie)
  {
    return TBKFileFactory.erzeugeHTMLCodeTBK(a, apos, anzPossen, kopie, getAnzahlZeilenTBKKommentar(), getAnzahlZeichenTBKKommentar(),isKundennahmeAufTBK());
  }

  /**
   * The flat kinds (AGPreis, TPPreis and the three series prices) have no tier table and yield an
   * empty string. Every other price is cast to RuebigPreisInterface, so a price of another type
   * reaching this point throws ClassCastException.
   */
  public String getStaffelTabelle(AbstractPreis p)
  {
    if (p instanceof AGPreis || p instanceof TPPreis || p instanceof SerieAGPreis || p instanceof SerieAPPreis || p instanceof SerieWBPreis)
    return "";
    RuebigPreisInterface preis = (RuebigPreisInterface) p;
    // The tiers are expected as three rows of three Doubles: the row index is the piece-weight
    // band, the column index the total-weight band, matching placeholder {rc} in the template. A
    // null list means no tiers and gives an empty string.
    ArrayList staffelPreise = preis.getKgMStckStaffel();
    if (staffelPreise == null)
      return "";

    // A fresh template copy is filled placeholder by placeholder with replaceFirst, each occurring
    // once; for example a value 4.5 in row 2, column 3 replaces {23}, the cell in the "bis 10 kg"
    // row under "über 150 kg".
    String result = getHTMLRuebigPreisTabelle().toString();

    ArrayList zeile1 = (ArrayList) staffelPreise.get(0);
    result = StringTools.replaceFirst(result, "{11}", getValue((Double) zeile1.get(0)));
    result = StringTools.replaceFirst(result, "{12}", getValue((Double) zeile1.get(1)));
    result = StringTools.replaceFirst(result, "{13}", getValue((Double) zeile1.get(2)));
    ArrayList zeile2 = (ArrayList) staffelPreise.get(1);
    result = StringTools.replaceFirst(result, "{21}", getValue((Double) zeile2.get(0)));
    result = StringTools.replaceFirst(result, "{22}", getValue((Double) zeile2.get(1)));
    result = StringTools.replaceFirst(result, "{23}", getValue((Double) zeile2.get(2)));
    ArrayList zeile3 = (ArrayList) staffelPreise.get(2);
    result = StringTools.replaceFirst(result, "{31}", getValue((Double) zeile3.get(0)));
    result = StringTools.replaceFirst(result, "{32}", getValue((Double) zeile3.get(1)));
    result = StringTools.replaceFirst(result, "{33}", getValue((Double) zeile3.get(2)));

return result;
  }

  /**
   * A value of -1 marks an unset tier and becomes a non-breaking space entity, so the cell keeps
   * its border instead of showing -1. Other values use Double.toString, so 2.5 appears as "2.5"
   * with no currency formatting. A null value throws NullPointerException.
   */
  private static String getValue(Double wert)
  {
    if (wert.doubleValue() == -1)
      return "&#160;";
    return wert.toString();
  }

  /**
   * Builds a new buffer on each call: a list item holding a 4x4 table whose header row lists the
   * total-weight bands, followed by one row per piece-weight band with three {rc} placeholders.
   */
  private StringBuffer getHTMLRuebigPreisTabelle()
  {
    StringBuffer result = new StringBuffer("<li>R\u00fcbigart (EUR)<br>");
    result.append("<table  border=1  cellpadding=0 cellspacing=0 style=\"font-size:10pt;\">");
    result.append("<colgroup><col width=100><col width=100><col width=100><col width=100></colgroup>");
    result.append("<tr bgcolor=#CCFFFF>" );
    result.append("<td align=center valign=bottom><b>St\u00fcckgewicht</b></td>");
    result.append(lineSep);
    result.append("<td align=center valign=bottom><b>bis 50 kg</b></td>");
    result.append(lineSep);
    result.append("<td align=center valign=bottom><b>bis 150 kg</b></td>");
    result.append(lineSep);
    result.append("<td align=center valign=bottom><b>\u00fcber 150 kg</b></td></tr>");
    result.append(lineSep);
    result.append("<tr>");
    result.append("<td bgcolor=#CCFFFF align=center valign=bottom><b>bis 1 kg</b></td>");
    result.append(lineSep);
    result.append("<td align=center valign=bottom>{11}</td>");
    result.append(lineSep);
    result.append("<td align=center valign=bottom>{12}</td>");
    result.append(lineSep);
    result.append("<td align=center valign=bottom>{13}</td></tr>");
    result.append(lineSep);
    result.append("<tr>");
    result.append("<td bgcolor=#CCFFFF align=center valign=bottom><b>bis 10 kg</b></td>");
    result.append(lineSep);
    result.append("<td align=center valign=bottom>{21}</td>");
    result.append(lineSep);
    result.append("<td align=center valign=bottom>{22}</td>");
    result.append(lineSep);
    result.append("<td align=center valign=bottom>{23}</td></tr>");
    result.append(lineSep);
    result.append("<tr>");
    result.append("<td bgcolor=#CCFFFF align=center valign=bottom><b>\u00fcber 10 kg</b></td>");
    result.append(lineSep);
    result.append("<td align=center valign=bottom>{31}</td>");
    result.append(lineSep);
    result.append("<td align=center valign=bottom>{32}</td>");
    result.append(lineSep);
    result.append("<td align=center valign=bottom>{33}</td></tr>");
    result.append(lineSep);
    result.append("</table>");
    result.append(lineSep);
    result.append("</li>");
    result.append(lineSep);

    return  result;
  }

  public ArrayList getKundenPreise(ArrayList notwendigeInfos, Connection con)
    throws SQLException
  {
    // notwendigeInfos carries the selected kind as an Integer at index 0 and the customer IDs as
    // Long[] at index 1. Kinds 0 to 6 each pick one source, 0 meaning all sources combined; any
    // other value returns null.
    int art = ((Integer)notwendigeInfos.get(0)).intValue();
    Long[] kIDs = (Long[]) notwendigeInfos.get(1);

    ArrayList result = null;
    switch (art)
    {
      case 0 :
        result = getAllePreise(kIDs, con);
        break;
      case 1 :
        result = RuebigPreis.getKundenPreise(kIDs, con);
        break;
      case 2 :
        result = RuebigPGPreis.getKundenPreise(kIDs, con);
        break;
      case 3 :
        result = AGPreis.getKundenPreise(kIDs, con);
        break;
      case 4 :
        result = TPPreis.getKundenPreise(kIDs, con);
        break;
      case 5 :
        result = RuebigWBPreis.getKundenPreise(kIDs, con);
        break;
      case 6 :
        result = getAlleSerienPosPreise(kIDs, con);
        break;
    }
    return result;
  }

  /**
   * Von Hand anpassen, wenn weitere Preise eingebaut wurden.
   */
  public ArrayList getAktuelleKundenPreise(Long kundenID, int art, Connection con)
    throws SQLException
  {
    // Current prices: kinds 1, 2 and 5 use this customer's own price classes, kinds 3, 4 and 6
    // fall back to the inherited lookup, and any other kind, including 0, yields null.
    ArrayList result = null;
    switch (art)
    {
      case 1 :
        result = RuebigPreis.getAktuelleKundenPreise(kundenID, con);
        break;
      case 2 :
        result = RuebigPGPreis.getAktuelleKundenPreise(kundenID, con);
        break;
      case 3 :
        result = super.getAktuelleKundenPreise(kundenID, art, con);
        break;
      case 4 :
        result = super.getAktuelleKundenPreise(kundenID, art, con);
        break;
      case 5 :
        result = RuebigWBPreis.getAktuelleKundenPreise(kundenID, con);
        break;
      case 6 :
        result = super.getAktuelleKundenPreise(kundenID, art, con);
        break;
    }
    return result;
  }

  public ArrayList getAllePreise(Long[] kIDs, Connection con)
    throws SQLException
  {
    // All eight queries run before anything is assembled, so an SQLException from any of them
    // leaves no partial list. Each source is preceded by its h2 heading string, and the heading is
    // added even when the list is null, so an empty section still shows its title.
    ArrayList result = new ArrayList();
    ArrayList a1 = RuebigPreis.getKundenPreise(kIDs, con);
    ArrayList a2 = RuebigPGPreis.getKundenPreise(kIDs, con);
    ArrayList a3 = AGPreis.getKundenPreise(kIDs, con);
    ArrayList a4 = TPPreis.getKundenPreise(kIDs, con);
    ArrayList a5 = RuebigWBPreis.getKundenPreise(kIDs, con);
    ArrayList a6 = SerieAPPreis.getKundenPreise(kIDs, con);
    ArrayList a7 = SerieAGPreis.getKundenPreise(kIDs, con);
    ArrayList a8 = SerieWBPreis.getKundenPreise(kIDs, con);
    result.add("<h2>Arbeitsplanpreise:</h2>");
    if (a1 != null)
      result.addAll(a1);
    result.add("<h2>Preisgruppenpreise:</h2>");
    if (a2 != null)
      result.addAll(a2);
    result.add("<h2>Arbeitsgangpreise:</h2>");
    if (a3 != null)
      result.addAll(a3);
    result.add("<h2>Transportpreise:</h2>");
    if (a4 != null)
      result.addAll(a4);
    result.add("<h2>W\u00e4rmebehandlungpreise:</h2>");
    if (a5 != null)
      result.addAll(a5);
    result.add("<h2>Serien-Arbeitsplanpreise:</h2>");
    if (a6 != null)
      result.addAll(a6);
    result.add("<h2>Serien-Arbeitsgangpreise:</h2>");
    if (a7 != null)
      result.addAll(a7);
    result.add("<h2>Serien-W\u00e4rmebehandlungpreise:</h2>");
    if (a8 != null)
      result.addAll(a8);

    return result;
  }

  public String getPreisArtStringKonstante(int konstante)
  {
    // Kind 100 is this customer's tiered price kind. This method and getPreisArtIntKonstante are
    // inverse mappings for it, and every other value goes to the inherited mapping.
    if(konstante == 100)
      return "Rübigart";
    return super.getPreisArtStringKonstante(konstante);
  }

  public int getPreisArtIntKonstante(String stringkonstante)
  {
    // stringkonstante must not be null, because equals is called on it.
    if(stringkonstante.equals("Rübigart"))
      return 100;
    return super.getPreisArtIntKonstante(stringkonstante);
  }

  public int getZusammenfassungsArt()
  {
    return 4;
  }

  public ArrayList getKundenSpezifischePreiseFuerRechnung(AbstractPreis preis, String rechWaehrung, int art, Double gewicht, Integer menge, Geld mindestPreis)
  {
    // Returns null for any kind other than 100. Otherwise the result has six slots in fixed order:
    // unit price, total, base price, weight, calculation code (11 for a plain total, 13 when the
    // minimum price was used or no total was found) and the list of pricing notes.
    if (art != 100)
      return null;

    ArrayList al_PreisfindungInfos = new ArrayList();
    ArrayList result = new ArrayList();

    // Without a price, the four value slots stay null, but code 11 and an empty notes list still
    // fill the last two slots, so callers can index the list the same way in both cases.
    if (preis == null)
    {
      result.add(null);//einzelpreis
      result.add(null);//gesamtpreis
      result.add(null);//grundpreis
      result.add(null);//gewicht
      result.add(new Integer(11));//berechnungsart des gesamtpreises
      result.add(al_PreisfindungInfos);
    }
    else
    {
      // einzelpreis bestimmen
      Geld einzelP = bestimmeEinzelpreis(preis, rechWaehrung, art, gewicht, menge, al_PreisfindungInfos); // befüllt al_PreisfindungInfos

      // gesamtpreis bestimmen
      ArrayList gesamtPreisWerte = bestimmeGesamtpreisWerte(einzelP, mindestPreis, gewicht, rechWaehrung, al_PreisfindungInfos); // befüllt al_PreisfindungInfos

      // The total helper returns [total, notes, code]; the slots are reordered here so the total
      // comes second, the code fifth and the notes last.
      result.add(einzelP);
      result.add(gesamtPreisWerte.get(0));
      result.add(preis.getGrundPreis());
      result.add(gewicht);
      result.add(gesamtPreisWerte.get(2));
      result.add(gesamtPreisWerte.get(1));
    }
    return result;
  }

  public ArrayList getKundenSpezifischeZ_PreiseFuerRechnung(AbstractPreis preis, String rechWaehrung, int art, Double gewicht, Integer menge, Geld mindestPreis, ZusammenfassungInfo zInfo, boolean isErstePos)
  {
    // Same six-slot layout as the single-position variant, but priced within a combined group
    // described by zInfo, and a missing price adds a note. Only the first position (isErstePos)
    // carries the base price and, if needed, the minimum price.
    if (art != 100)
      return null;

    ArrayList al_PreisfindungInfos = new ArrayList();
    ArrayList result = new ArrayList();

    if (preis == null)
    {
      al_PreisfindungInfos.add("Kein Preis für Rübigart gefunden!");
      result.add(null);//einzelpreis
      result.add(null);//gesamtpreis
      result.add(null);//grundpreis
      result.add(null);//gewicht
      result.add(new Integer(11));//berechnungsart des gesamtpreises
      result.add(al_PreisfindungInfos);
    }
    else
    {
      // Mean piece weight of this position; for example 120 kg in 40 pieces gives 3.0 kg, while a
      // zero or missing quantity leaves 0.0. The tier lookup pairs the group's total weight with
      // this mean piece weight, so positions in one group can fall into different piece-weight
      // rows.
      double mStckGew = 0.0;
      if (menge != null && menge.intValue() != 0)
        mStckGew = gewicht.doubleValue() / menge.intValue();

      // einzelpreis bestimmen
      Geld einzelP = bestimmeEinzelpreisFuerZusammenfassung(preis, rechWaehrung, zInfo.getZGewicht(), mStckGew, al_PreisfindungInfos); // befüllt al_PreisfindungInfos

      // gesamtpreis bestimmen
      ArrayList gesamtPreisWerte = bestimmeGesamtpreisWerteFuerZusammenfassung(einzelP, (RuebigZusammenfassungInfo) zInfo, mindestPreis, rechWaehrung, al_PreisfindungInfos, isErstePos, gewicht, (RuebigPreisInterface) preis); // befüllt al_PreisfindungInfos

      result.add(einzelP);
      result.add(gesamtPreisWerte.get(0));
      // The base price is filled in only on the first position, so the group shows it once.
      if (isErstePos)
        result.add(preis.getGrundPreis());
      else
        result.add(null);
      result.add(gewicht);
      result.add(gesamtPreisWerte.get(2));
      result.add(gesamtPreisWerte.get(1));
    }
    return result;
  }

  private ArrayList bestimmeGesamtpreisWerteFuerZusammenfassung(Geld einzelPreis, RuebigZusammenfassungInfo zInfo, Geld minP, String rechWaehrung, ArrayList al_PreisfindungInfos, boolean isErstePos, Double aktPosGewicht, RuebigPreisInterface preis)
  {
    // The group total is computed on first need and then read back from zInfo, so later positions
    // of the same group reuse it; a zInfo object reused across groups would carry an old total.
    // The casts in the caller require a RuebigZusammenfassungInfo, which
    // createNewZusammenfassungInfo supplies, and a RuebigPreisInterface price.
    Geld gesZP = zInfo.getGesamtpreisAllerPossen();
    if (gesZP == null)
      gesZP = bestimmeZusammengefasstenGesamtpreis(zInfo, preis, rechWaehrung);

    // This position's own weight times unit price, computed up front because it is the billed
    // amount whenever the group reaches the minimum or has none.
    Geld posGesamtP = SimpleRechnungsposition.getMultiplikationsErgebnis(aktPosGewicht, einzelPreis, null);


    ArrayList result = new ArrayList();
    if (gesZP != null && minP != null)
    {
      // The minimum is compared with the group total, not with this position, with both converted
      // to the standard currency first; equal amounts count as reached. For example, with a
      // minimum of 50 and a group total of 40, three positions are billed 50, 0 and 0, all with
      // code 13.
      if ((Geld.Umrechnung(gesZP, StandardProperties_Global.getSTANDARD_WAEHRUNG())).getWertZumRechnen() >= Geld.Umrechnung(minP, StandardProperties_Global.getSTANDARD_WAEHRUNG()).getWertZumRechnen())
      {
        result.add(Geld.Umrechnung(posGesamtP, rechWaehrung));
        result.add(al_PreisfindungInfos);
        result.add(new Integer(11));
        return result;
      }
      al_PreisfindungInfos.add("Der Mindestpreis von " + minP.get_Wert_als_String_Formated_Waeh() + " wurde bei der Zusammenfassung nicht erreicht.");
      if (isErstePos) //erste position
      {
        result.add(Geld.Umrechnung(minP, rechWaehrung));
        result.add(al_PreisfindungInfos);
        result.add(new Integer(13));
        return result;
      }
      else
      {
        result.add(new Geld(0.0, rechWaehrung));
        result.add(al_PreisfindungInfos);
        result.add(new Integer(13));
        return result;
      }
    }
    // No minimum price: the position is billed its own weight times unit price with code 11.
    if (gesZP != null)
    {
      // Gewicht nehmen
      result.add(Geld.Umrechnung(posGesamtP, rechWaehrung));
      result.add(al_PreisfindungInfos);
      result.add(new Integer(11));
      return result;
    }
    if (minP != null)
    {
      al_PreisfindungInfos.add("Der Mindestpreis von " + minP.get_Wert_als_String_Formated_Waeh() + " wurde bei der Zusammenfassung nicht erreicht.");
      if (isErstePos) //erste position
      {
        result.add(Geld.Umrechnung(minP, rechWaehrung));
        result.add(al_PreisfindungInfos);
        result.add(new Integer(13));
        return result;
      }
      else
      {
        result.add(new Geld(0.0, rechWaehrung));
        result.add(al_PreisfindungInfos);
        result.add(new Integer(13));
        return result;
      }
    }
    // Reached only when neither a group total nor a minimum exists; the total stays null, with
    // code 13 and a note.
    al_PreisfindungInfos.add("Der Gesamtpreis konnte nicht bestimmt werden!");
    result.add(null);
    result.add(al_PreisfindungInfos);
    result.add(new Integer(13));
    return result;
  }

  private Geld bestimmeZusammengefasstenGesamtpreis(RuebigZusammenfassungInfo zInfo, RuebigPreisInterface preis, String rechWaehrung)
  {
    // Sums, over the group's positions, each position's weight times its unit price, where each
    // unit price is looked up with the group's total weight and that position's mean piece weight.
    // The sum starts at zero in the invoice currency, and the arrays must hold at least
    // getAnzahlDaten entries.
    Geld result = new Geld(0.0, rechWaehrung);
    int anzahlPossen = zInfo.getAnzahlDaten();
    double[] mStckGewichte = zInfo.getMStckGewichte();
    double[] gewichte = zInfo.getGewichte();

    for (int i = 0; i < anzahlPossen; i++)
    {
      Geld positionsEinzelpreis = getEinzelpreis(preis, rechWaehrung, zInfo.getZGewicht(), mStckGewichte[i]);
      Geld positionsGesamtpreis = SimpleRechnungsposition.getMultiplikationsErgebnis(new Double(gewichte[i]), positionsEinzelpreis, null);
      result.add(positionsGesamtpreis);
    }
    // Stored in zInfo so the positions after the first reuse this total instead of recomputing it.
    zInfo.setGesamtpreisAllerPossen(result);
    return result;
  }

  /**
   * Ermittelt die gesamtpreis Werte.
   */
  private ArrayList bestimmeGesamtpreisWerte(Geld einzelPreis, Geld mindestPreis, Double gewicht, String rechWaehrung, ArrayList al_PreisfindungInfos)
  {
    // The total is weight times unit price, for example 120 kg at 0.80 gives 96.00; deciding
    // whether the minimum applies is left to ermittleGesamtpreis.
    Geld tempGesamt = SimpleRechnungsposition.getMultiplikationsErgebnis(gewicht, einzelPreis, null);
    return ermittleGesamtpreis(tempGesamt, mindestPreis, al_PreisfindungInfos, rechWaehrung);
  }

  /**
   * Ermittelt den Gesamtpreis.
   * @return ArrayList mit ersten Feld Geld
   */
  private ArrayList ermittleGesamtpreis(Geld gesP, Geld minP, ArrayList al_PreisfindungInfos, String rechWaehrung)
  {
    // Returns [total, notes, code]. Both amounts are compared in the standard currency and the
    // winner is converted to the invoice currency: with a minimum of 100 and a total of 96, the
    // minimum is billed with code 13 and a note; with a total of 120, the total stays with code
    // 11. A missing total falls back to the minimum; if both are missing, the total is null with
    // code 13.
    ArrayList result = new ArrayList();

    if (gesP != null && minP != null)
    {
      if ((Geld.Umrechnung(gesP, StandardProperties_Global.getSTANDARD_WAEHRUNG())).getWertZumRechnen() >= Geld.Umrechnung(minP, StandardProperties_Global.getSTANDARD_WAEHRUNG()).getWertZumRechnen())
      {
        result.add(Geld.Umrechnung(gesP, rechWaehrung));
        result.add(al_PreisfindungInfos);
        result.add(new Integer(11));
        return result;
      }
      al_PreisfindungInfos.add("Der Mindestpreis von " + minP.get_Wert_als_String_Formated_Waeh() + " wurde nicht erreicht.");
      result.add(Geld.Umrechnung(minP, rechWaehrung));
      result.add(al_PreisfindungInfos);
      result.add(new Integer(13));
      return result;
    }
    if (gesP != null)
    {
      // Gewicht nehmen
      result.add(Geld.Umrechnung(gesP, rechWaehrung));
      result.add(al_PreisfindungInfos);
      result.add(new Integer(11));

      return result;
    }
    if (minP != null)
    {
      al_PreisfindungInfos.add("Der Mindestpreis von " + minP.get_Wert_als_String_Formated_Waeh() + " wurde nicht erreicht.");
      result.add(Geld.Umrechnung(minP, rechWaehrung));
      result.add(al_PreisfindungInfos);
      result.add(new Integer(13));
      return result;
    }
    al_PreisfindungInfos.add("Der Gesamtpreis kann nicht bestimmt werden!");
    result.add(null);
    result.add(al_PreisfindungInfos);
    result.add(new Integer(13));

    return result;
  }

  /**
   * Ermittelt den Einzelpreis des übergebenen Preises zum Positionszusammenhang.
   * Wenn kein Rübigstaffelpreis gefunden wird, wird der Einzelpreis des Preises genommen.
   * @return Geld null wenn keiner gefunden wurde
   */
  private Geld bestimmeEinzelpreis(AbstractPreis preis, String rechWaehrung, int art, Double gew, Integer menge, ArrayList al_PreisfindungInfos)
  {
    // The tier price is tried first. When it is null, because there is no tier entry, the kind is
    // not 100 or the price does not implement RuebigPreisInterface, the price's plain unit price
    // is used instead. Each outcome appends one or two notes, so the notes list records which
    // source was used.
    Geld result = getEinzelpreisZuPreisart(preis, rechWaehrung, art, gew, menge);
    if (result == null)
    {
      al_PreisfindungInfos.add("kein Preis in der Rübig-Staffel gefunden.");
      result = preis.getEinzelPreis();
      if (result == null)
        al_PreisfindungInfos.add("kein Einzelpreis gefunden.");
      else 
        al_PreisfindungInfos.add("Einzelpreis " + result.get_Wert_als_String_Formated_Waeh()+ " gefunden.");
    }
    else 
      al_PreisfindungInfos.add("Einzelpreis " + result.get_Wert_als_String_Formated_Waeh() + " in der Rübig-Staffel gefunden.");
    return result;
  }

  /**
   * @return Geld null wenn keiner gefunden wurde
   */
  private Geld bestimmeEinzelpreisFuerZusammenfassung(AbstractPreis preis, String rechWaehrung, double gew, double mStckGew, ArrayList al_PreisfindungInfos)
  {
    // Same fallback as bestimmeEinzelpreis, but gew is the group's total weight rather than this
    // position's own, and the cast requires a RuebigPreisInterface price.
    Geld result = getEinzelpreis((RuebigPreisInterface) preis, rechWaehrung, gew, mStckGew);
    if (result == null)
    {
      al_PreisfindungInfos.add("kein Preis in der Rübig-Staffel gefunden.");
      result = preis.getEinzelPreis();
      if (result == null)
        al_PreisfindungInfos.add("kein Einzelpreis gefunden.");
      else
        al_PreisfindungInfos.add("Einzelpreis " + result.get_Wert_als_String_Formated_Waeh() + " gefunden.");
    }
    else
      al_PreisfindungInfos.add("Einzelpreis " + result.get_Wert_als_String_Formated_Waeh() + " in der Rübig-Staffel gefunden.");
    return result;
  }

  /**
   * Ermittelt den Einzelpreis in der Preisstaffel.
   */
  private Geld getEinzelpreis(RuebigPreisInterface preis, String rechWaehrung, double gewicht, double mStckGew)
  {
    // A missing tier entry stays null; only a found price is converted into the invoice currency.
    Geld result = preis.getRuebigStaffelPreis(gewicht, mStckGew);
    if (result == null)
      return null;
    return Geld.Umrechnung(result, rechWaehrung);
  }

  public Geld getEinzelpreisZuPreisart(AbstractPreis preis, String rechWaehrung, int art, Double gewicht, Integer menge)
  {
    // Prices that do not implement RuebigPreisInterface give null instead of an exception. Weight
    // and quantity must be non-null. The mean piece weight is weight divided by quantity, for
    // example 30 kg in 60 pieces gives 0.5 kg, while a zero quantity leaves it at 0.0.
    if (preis == null || art != 100)
      return null;

    RuebigPreisInterface tempPreis = null;
    try
    {
      tempPreis = (RuebigPreisInterface) preis;
    }
    catch (ClassCastException e)
    {
      return null;
    }

    double dGewicht = gewicht.doubleValue();

    double mStkGew = 0.0;
    if (menge.intValue() != 0)
      mStkGew = dGewicht / menge.intValue();

    Geld result = tempPreis.getRuebigStaffelPreis(dGewicht, mStkGew);
    if (result == null)
      return null;

    return Geld.Umrechnung(result, rechWaehrung);

  }

  public Object getFaktorZuPreisart(Double gew, Integer meng, int art)
  {
    // For kind 100 the billing factor is the weight itself, matching the weight times unit price
    // used for totals; the quantity is ignored.
    if (art != 100)
      return null;
    return gew;
  }

  public int getMaxAnzahlZeichenAgaAufTBK()
  {
    return 63;
  }

  public ZusammenfassungInfo createNewZusammenfassungInfo()
  {
    // This is the object that the group pricing casts to RuebigZusammenfassungInfo and in which it
    // caches the group total.
    return new RuebigZusammenfassungInfo();
  }
  
  public final String getNewGutschriftsnummer(Connection con, GregorianCalendar gre, long gutschriftsID) throws SQLException
  {
    // Credit notes and invoices share one numbering routine, told apart by the final flag, which
    // is true for credit notes.
    return AnpassungKonstanten.getNewBelegNummer(con,gre,gutschriftsID,true);
  }
  
  public final String getNewRechnungsnummer(Connection con, GregorianCalendar gre, long rechnungsID) throws SQLException
  {
    return AnpassungKonstanten.getNewBelegNummer(con,gre,rechnungsID,false);
  }

  public int getAnzahlStellenSchichten()
  {
    return 3;
  }

  public int getFreigabeTyp()
  {
	  return 2;
  }
  
  public ArrayList getAdminKundeInitWerte()
  {
    // Built on the first call and cached in the inherited kundenWerte field, so every caller gets
    // the same list and changes to it persist. It holds 19 entries in fixed positions, ten of them
    // null.
    if(kundenWerte == null)
    {
      kundenWerte = new ArrayList();      
      kundenWerte.add(new Boolean(false));
      kundenWerte.add(new Boolean(false));
      kundenWerte.add(new String(""));
      kundenWerte.add(new Boolean(false));
      kundenWerte.add(new Boolean(true));
      kundenWerte.add(new Integer(2));
      kundenWerte.add(new Integer(1));
      kundenWerte.add(new Boolean(false));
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

  public boolean isRechnungZahlungsBedLayoutAngepasst()
  {
    return true;
  }
  
  /**
   * Gibt die Handbuchversion dieses Kunden an.
   */
  public int getVersion()
  {
    return 2;
  }
  
  public boolean showAuslieferDatum()
  {
    return true;
  }  

  public boolean isRechnungPositionLayoutAngepasst()
  {
    return true;
  }
  
  public int getMaxAnzahlZeichenLeistung()
  {
    return 55;
  }
  
  

  /**
   * Passt den Lieferschein-HTML-Code für den Mailversand an (Logos als eingebettete Bilder).
   */
  public String changeHtmlLieferschein(String html, File file)
  {
    // isBarcodeAufLieferschein returns false here, so this block is skipped. When it is enabled,
    // the first tag for each of two barcode font sizes is replaced with a plain monospaced font.
    if (isBarcodeAufLieferschein())
    {
      html = StringTools.replaceFirst(html,"<font style=\"font: 36pt Code-39-20\">", "<font size=+1 face=\"Courier New\">");
      html = StringTools.replaceFirst(html,"<font style=\"font: 28pt Code-39-20\">", "<font size=+1 face=\"Courier New\">");
    }
    
    if(file != null)
    {
      //Logo des Kunden in das Mail-Logo einbauen
      StringBuffer sb = new StringBuffer();
      // Looks for the first image tag at or after the first occurrence of the large logo's file
      // name; if that name is absent, indexOf returns -1 and the search starts at the beginning.
      // The tag is cut from its start through the next ".jpg" and replaced by a cid: source naming
      // the given file, keeping the rest of the tag.
      int imgSrc = html.indexOf("<img src=", html.indexOf("ruebigqualitaetgross.png"));
      if(imgSrc > -1)
      {
        int endImg = html.indexOf(".jpg",imgSrc); 
        if(endImg > -1)
        {          
          sb.append(html.substring(0,imgSrc));
          sb.append("<img src=\"cid:"+file.getName()+"\"");
          sb.append(html.substring(endImg+4)); 
        }
      }
      // sb stays empty when no tag or no ".jpg" end is found, and html is then left unchanged.
      if (sb.length() > 0)
        html = sb.toString();
    }
    
    // The relative logo tags are then switched to their cid: forms, replacing only the first
    // occurrence of each.
    html = StringTools.replaceFirst(html, logoruebig1, logoruebig1_Mail);
    html = StringTools.replaceFirst(html, logoruebig2, logoruebig2_Mail);
    
    return html;
  }
  
  public ArrayList getAL_Logo()
  {
    // Returns both logo files under the delivery note directory, in the order of logoFile1 and
    // logoFile2; whether they exist is not checked.
    ArrayList al = new ArrayList();
    
    File f1 = new File(StandardProperties_Global.getPFAD_LIEFERSCHEIN()+System.getProperty("file.separator")+logoFile1);
    File f2 = new File(StandardProperties_Global.getPFAD_LIEFERSCHEIN()+System.getProperty("file.separator")+logoFile2);
    
    al.add(f1);
    al.add(f2);
    
    return al;
  }

  /**
   * @return Anzahl der Stellen für die Vorlaufende Nummer im PLS
   */
  public int getAnzahlPLS()
  {
    return 2;
  }
  
  public boolean isMitRuebigPLS()
  {
    return true;
  }
  
  public PGPreis getPGPreis(Long id,Connection con)
  	throws SQLException
  {
    // The ID-based lookups mirror the date-based ones and also go to this customer's price
    // classes.
    return RuebigPGPreis.getRubigPGPreis(id, con);
  }

  public Preis getPreis(Long id, Connection con) throws SQLException
  {
    return RuebigPreis.getRuebigPreis(id, con);
  }
  
  public WBPreis getWBPreis(Long id, Connection con) throws SQLException
  {
    return RuebigWBPreis.getRuebigWBPreis(id, con);
  }
  
  public int verhaltenBeiMehrAls1KundeInAuslieferung()
	{
		return 1;
	}

  /**
   * Erzeugt die Buchungsdatei für BMD Rechnungen.
   * @throws FibuException 
   */
  public ArrayList erzeugeFakturenSchnittstelleRechnung(ArrayList rechnungen, Connection con, Mitarbeiter mitarbeiter) throws SQLException, FibuException
  {
  	// The invoices and the employee are handed to RechnungFakturierungRuebig, which runs with a
  	// fixed name prefix; its result list is returned as is.
  	RechnungFakturierungRuebig rf = new RechnungFakturierungRuebig(rechnungen, mitarbeiter);
  	return rf.fakturiereRechnungen("BMD_Rechnungen_");
  }

	/**
	 * Erzeugt die Buchungsdatei für BMD Gutschriften.
	 * @throws FibuException 
	 */
	public ArrayList erzeugeFakturenSchnittstelleGutschrift(ArrayList gutschriften, Mitarbeiter mitarbeiter) throws FibuException
	{
		// Credit notes follow the same pattern as invoices, with their own class and prefix, and
		// need no connection.
		GutschriftFakturierungRuebig gf = new GutschriftFakturierungRuebig(gutschriften, mitarbeiter);
		return gf.fakturiereGutschriften("BMD_Gutschriften_");
	}
	
	/**
	 * Erzeugt die Buchungsdatei für BMD.
	 * @throws FibuException 
	 */
	public ArrayList erzeugeFakturenSchnittstelle(Connection con, Mitarbeiter mitarbeiter) throws SQLException, FibuException
	{
		// The full export reads through the connection itself and is given both a name prefix and
		// a ".txt" suffix.
		FakturierungRuebig f = new FakturierungRuebig(mitarbeiter, con);
		return f.fakturiere("BMD_", ".txt", con);
	}

}
