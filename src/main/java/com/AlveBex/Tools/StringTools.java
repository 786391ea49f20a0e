package com.AlveBex.Tools;

import com.AlveBex.PAULA.Tools.HTMLPosition;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Klasse um mit Strings umzugehen. UNd eine zentrale stelle zu Haben, wo alle
 * Methoden dieser Art sind.
 * 
 * 
 */
public class StringTools
{
  public static SimpleDateFormat dfOSek = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMANY);
  public static SimpleDateFormat dfMSek = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.GERMANY);
  private static SimpleDateFormat dfNurDatum = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);
  private static SimpleDateFormat dfDBDatum = new SimpleDateFormat("yyyy'-'MM'-'dd", Locale.GERMANY);
  public static SimpleDateFormat dfDBDatumJJJJMMDD = new SimpleDateFormat("yyyyMMdd", Locale.GERMANY);
  private static SimpleDateFormat dfDatumJJJJMMDDHHMMSS = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.GERMANY);
  private static SimpleDateFormat dfDatumJJJJMMDDHHMMSS_SSS = new SimpleDateFormat("yyyyMMdd-HHmmss_SSS", Locale.GERMANY);
  private static SimpleDateFormat dfDBDatumDDMM = new SimpleDateFormat("ddMM", Locale.GERMANY);
  private static SimpleDateFormat dfDatumUndUhr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.GERMANY);
  private static SimpleDateFormat dfPureDatum = new SimpleDateFormat("ddMMyyyy", Locale.GERMANY);
  private static SimpleDateFormat dfPureDatumddMMyy = new SimpleDateFormat("ddMMyy", Locale.GERMANY);
  private static SimpleDateFormat dfLong = new SimpleDateFormat("EEEE',' dd '.' MMMM yyyy HH':'mm 'Uhr'", Locale.GERMANY);
  private static SimpleDateFormat dfNotSoLong = new SimpleDateFormat("EEEE, dd.MM. HH:mm 'Uhr'", Locale.GERMANY);
  private static SimpleDateFormat dfNotSoLongOhneUhrzeit = new SimpleDateFormat("EEEE, dd.MM.", Locale.GERMANY);
  /**
   * With Locale.GERMANY weeks start on Monday and week 1 is the first with at least four days,
   * which decides the KW number.
   */
  private static SimpleDateFormat dfTerminTBK = new SimpleDateFormat("EE,dd.MM'.(KW'ww')' HH:mm 'Uhr'", Locale.GERMANY);
  private static SimpleDateFormat dfKurz = new SimpleDateFormat("dd.MM. HH:mm", Locale.GERMANY);
  private static SimpleDateFormat dfNurUhrzeit = new SimpleDateFormat("HH:mm", Locale.GERMANY);
  /**
   * Year and week number are joined by the platform file separator, giving a two-level folder
   * path. Both follow the German week rules (YYYY is the year the week belongs to), so
   * late-December days that already belong to week 1 go into the new year's folder 01.
   */
  private static SimpleDateFormat wvz = new SimpleDateFormat("YYYY" + System.getProperty("file.separator") + "ww", Locale.GERMANY);
  private static SimpleDateFormat jvz = new SimpleDateFormat("yyyy", Locale.GERMANY);
  private static NumberFormat nb = NumberFormat.getNumberInstance(Locale.GERMANY);
  private static NumberFormat nbFuerGeld = NumberFormat.getNumberInstance(Locale.GERMANY);
  private static NumberFormat nbTechnisch = NumberFormat.getNumberInstance(Locale.US);
  private static SimpleDateFormat dfAuslieferung = new SimpleDateFormat("EEEE'_'HH'_'mm", Locale.GERMANY);
  /**
   * Two-digit years are placed within 80 years before and 20 years after the time this format was
   * created. Parsing is lenient, so out-of-range fields roll over instead of failing.
   */
  private static SimpleDateFormat dfHornSchnittstelle = new SimpleDateFormat("yyMMdd", Locale.GERMANY);
  public static final String S_LEER = "";
  public static final String S_MINUS = "-";
  public static final String S_PLATZHALTER = "------";
  public static final String S_SPACE = " ";
  public static final String S_BR = "<br>";
  public static final String S_P = "<p>";
  public static final String S_HTML_SPACE = "&#160;";
  public static final String S_PUNKT = ".";
  public static final String S_D_PUNKT = ":";
  public static final String S_SEMIKOLON = ";";
  public static final String S_KLAMMER_AUF = "(";
  public static final String S_KLAMMER_ZU = ")";
  public static final String S_PROZENT = "%";
  public static final String S_KOMMA = ",";
  public static final String S_FRAGEZEICHENKOMMA = "= ?,";
  /**
   * Platform dependent, \r\n on Windows; S_ENTER is always \n.
   */
  public static final String S_LINE_SEPARATOR = System.getProperty("line.separator");
  public static final String S_ENTER = "\n";
  public static final String S_JA = "Ja";
  public static final String S_NEIN = "Nein";
  public static final String S_FILE_SEPARATOR = System.getProperty("file.separator");
  public static final String S_UNTERSTRICH = "_";
  public static final String S_0 = "0";
  public static final StringComparator ttcStringComparator = new StringComparator();
  public static final String S_SLASH = "/";
  public static final String S_BACKSLASH = "\\";
  public static final String S_OR = " OR ";
  public static final String S_AND = " AND ";
  /**
   * Es wird hier das ASCII-Hochkomma '\'' = &#39, nicht das Unicode-Zeichen.
   * Dieses steht an der selben Stelle im Tastatur-Layout wie das ACUTE ´
   * 0x00b4.
   */
  public static final String S_HOCHKOMMA = "'";
  /**
   * Codes fuer Mengeneinheiten
   */
  public static final String S_ISO_CODE_FLASCHE = "BO";
  public static final String S_ISO_CODE_GRAMM = "GRM";
  public static final String S_ISO_CODE_HEKTOLITER = "HLT";
  public static final String S_ISO_CODE_KARTON = "CT";
  public static final String S_ISO_CODE_KILOGRAMM = "KGM";
  public static final String S_ISO_CODE_KISTE = "CR";
  public static final String S_ISO_CODE_LITER = "LTR";
  public static final String S_ISO_CODE_PAAR = "PR";
  public static final String S_ISO_CODE_PAKET = "PA";
  public static final String S_ISO_CODE_QUADRATMETER = "MTK";
  public static final String S_ISO_CODE_SATZ = "SZ";
  public static final String S_ISO_CODE_TUETE = "BG";
  public static final String S_ISO_CODE_KANISTER = "CA";
  public static final String S_ISO_CODE_KASTEN = "CS";
  public static final String S_ISO_CODE_KILOMETER = "KMT";
  public static final String S_ISO_CODE_KUBIKMETER = "MTQ";
  public static final String S_ISO_CODE_METER = "MTR";
  public static final String S_ISO_CODE_PACKEN = "PK";
  public static final String S_ISO_CODE_PALETTE = "PF";
  public static final String S_ISO_CODE_ROLLE = "RO";
  public static final String S_ISO_CODE_STUECK = "PCE";
  public static final String S_ISO_CODE_ZENTIMETER = "CMT";
  /**
   * Laendercodes
   */
  public static final String S_ISO_CODE_DEUTSCHLAND = "DE";
  public static final String S_ISO_CODE_USA = "US";
  public static final String S_ISO_CODE_FRANKREICH = "FR";
  public static final String S_ISO_CODE_ITALIEN = "IT";
  public static final String S_ISO_CODE_LIECHTENSTEIN = "LI";
  public static final String S_ISO_CODE_NIEDERLANDE = "NL";
  public static final String S_ISO_CODE_OESTEREICH = "AT";
  public static final String S_ISO_CODE_SCHWEDEN = "SE";
  public static final String S_ISO_CODE_SPANIEN = "ES";
  public static final String S_ISO_CODE_ENGLAND = "GB";
  public static final String S_ISO_CODE_LUXEMBURG = "LU";
  public static final String S_ISO_CODE_SCHWEIZ = "CH";
  public static final String S_ISO_CODE_POLEN = "PL";
  public static final String S_NICHT_AUSGEWAEHLT = " nicht ausgewählt";
  public static SimpleDateFormat df_Stange_IN = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.GERMANY);
  /**
   * The '+0X:00' literal is a placeholder that greg2StringFormatedStange fills with the hour
   * offset; formatting with this field alone leaves the X in the output.
   */
  private static SimpleDateFormat df_Stange_OUT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+0X:00'", Locale.GERMANY);
  public static SimpleDateFormat dfIpsen = new SimpleDateFormat("dd.MM.yy HH:mm:ss", Locale.GERMANY);
  public static final String S_EUR = "EUR";
  public static final String S_PLATZHALTER_KURZ = "---";
  public static final String S_VOM = " vom ";
  public static final String S_NEWSPALTE = "</td><td>";

  /**
   * nb and nbTechnisch print one to eight fraction digits without grouping; nbFuerGeld prints two
   * to eight and keeps the German grouping. Examples: nb gives 1234,5 and 3,0; nbFuerGeld gives
   * 1.234,50; nbTechnisch gives 1234.5.
   */
  static
  {
    nbFuerGeld.setMinimumFractionDigits(2);
    nbFuerGeld.setMaximumFractionDigits(8);
    nb.setMinimumFractionDigits(1);
    nb.setMaximumFractionDigits(8);
    nb.setGroupingUsed(false);
    nbTechnisch.setMinimumFractionDigits(1);
    nbTechnisch.setMaximumFractionDigits(8);
    nbTechnisch.setGroupingUsed(false);
  }

  public static final NumberFormat getStandardNB()
  {
    return nb;
  }

  public static final NumberFormat getStandardNBFuerGeld()
  {
    return nbFuerGeld;
  }

  /**
   * 
   * @param wert float
   * @param stellen int
   * @return String
   */
  public static final String float2String(float wert, int stellen)
  {
    // Going through String.valueOf gives BigDecimal the short decimal form instead of the exact
    // binary value, so half-up rounding sees the written number. 2.675f rounds to 2.68 at two
    // places, where new BigDecimal(2.675f) would give 2.67. NaN and infinities make the
    // constructor throw NumberFormatException.
    BigDecimal d = new BigDecimal(String.valueOf(wert));
    d = d.setScale(stellen, BigDecimal.ROUND_HALF_UP);
    return d.toString();
  }

  public static final String double2String(double wert, int stellen)
  {
    // Same String.valueOf conversion as float2String; toString keeps trailing zeros, so 2.5 with 3
    // places gives 2.500.
    BigDecimal d = new BigDecimal(String.valueOf(wert));
    d = d.setScale(stellen, BigDecimal.ROUND_HALF_UP);
    return d.toString();
  }

  public static final String double2StringFormated(double wert, int stellen)
  {
    BigDecimal d = new BigDecimal(String.valueOf(wert));
    d = d.setScale(stellen, BigDecimal.ROUND_HALF_UP);
    // The formatter applies its own fraction limits after setScale. Trailing zeros beyond the
    // first digit vanish, and one digit is always shown. So 3.4 with 0 places gives 3,0, and 2.5
    // with 3 places gives 2,5. More than 8 places are cut back to 8.
    return getStandardNB().format(d);
  }

  public static final String float2StringFormated(float wert, int stellen)
  {
    BigDecimal d = new BigDecimal(String.valueOf(wert));
    d = d.setScale(stellen, BigDecimal.ROUND_HALF_UP);
    return getStandardNB().format(d);
  }

  public static final String float2StringTechnisch(float wert, int stellen)
  {
    BigDecimal d = new BigDecimal(String.valueOf(wert));
    d = d.setScale(stellen, BigDecimal.ROUND_HALF_UP);
    return nbTechnisch.format(d);
  }

  public static final String double2StringTechnisch(double wert, int stellen)
  {
    BigDecimal d = new BigDecimal(String.valueOf(wert));
    d = d.setScale(stellen, BigDecimal.ROUND_HALF_UP);
    return nbTechnisch.format(d);
  }

  public static final NumberFormat getNumberFormatTechnisch()
  {
    return nbTechnisch;
  }

  /**
   * Wird unter der Vorgabe von PAULA eingesetzt
   * 
   * @param text String
   * @param maxzeilen int
   * @param maxspalten int
   * @return String
   */
  public static final String erzeugeHTMLKommentarGENAU(String text, int maxzeilen, int maxspalten)
  {
    // Always yields exactly maxzeilen lines joined by <br>, with no <br> after the last; missing
    // lines are filled with &#160;. Example: "a\nb" with maxzeilen 3 gives a<br>b<br>&#160;. A
    // maxzeilen of 0 or less gives an empty string. Each line is cut to maxspalten before HTML
    // escaping, so the limit counts raw characters, not entity text.
    int anzahl = 0;
    String[] zeilen = null;
    String result = "";

    if (text != null && !text.equals(""))
    {
      // A trailing newline counts as one more empty line, since cutItAtWithoutEnd keeps the empty
      // last piece.
      zeilen = StringTools.cutItAtWithoutEnd(text, "\n");
      anzahl = zeilen.length;
    }

    for (int i = 0; i < maxzeilen; i++)
    { // loop über alle Zeilen

      String tempString;

      if (i < anzahl) // sonst geht Array über den Rand
      {
        // schneiden
        tempString = stringCut(zeilen[i], maxspalten);// Letzter parameter
                                                      // =Maximale anzahl an
                                                      // Spalen

        tempString = erzeugeHTMLString(tempString);

      }
      else
      {
        tempString = S_HTML_SPACE;
      }

      if (maxzeilen - 1 > i)// nach der letzten Zeile kein Umbruch
      {
        tempString = tempString + S_BR;
      }
      result += tempString;
    }
    return result;
  }

  public static final int getAnzahlSubStrings(String source, String substring)
  {
    int anzahl = 0;
    int startIndex = 0;

    if (source == null || substring == null)
    {
      return 0;
    }
    // Counts non-overlapping occurrences: "aa" occurs 2 times in "aaaa" and once in "aaa". Null on
    // either side gives 0.
    int index = source.indexOf(substring, startIndex);

    while (index != -1)
    {
      anzahl++;
      startIndex = index + substring.length();
      index = source.indexOf(substring, startIndex);
    }
    return anzahl;
  }

  /**
   * lexi = true => lexikographische Suche
   * 
   * @param array String[]
   * @param s String
   * @param lexi boolean
   * @return int
   */
  public static final int getPosition(String[] array, String s, boolean lexi)
  {
    // Binary search: array must be sorted in the order of StringComparator.myCollator, or entries
    // can be missed. With lexi the match is case sensitive, otherwise case is ignored; both use
    // the same collator to choose the half. Returns -1 when not found, also for an empty array.
    int anfang = 0;
    int ende = array.length - 1;
    int aktPos;
    if (lexi)
    {
      while (ende >= 0 && anfang <= ende)
      {
        aktPos = (anfang + ende) / 2; // mitte
        if (s.equals(array[aktPos]))
        {
          return aktPos;
        }
        else
        {
          if (StringComparator.myCollator.compare(s, array[aktPos]) < 0)
          {
            ende = aktPos - 1;
          }
          else
          {
            anfang = aktPos + 1;
          }
        }
      }
    }
    else
    {
      while (ende >= 0 && anfang <= ende)
      {
        aktPos = (anfang + ende) / 2; // mitte
        if (s.equalsIgnoreCase(array[aktPos]))
        {
          return aktPos;
        }
        else if (StringComparator.myCollator.compare(s, array[aktPos]) < 0)
        {
          ende = aktPos - 1;
        }
        else
        {
          anfang = aktPos + 1;
        }
      }
    }
    return -1;
  }

  /**
   * Liefert fuer jedes Element der kleinen Liste die Position in der grossen
   * Liste, -1 wenn nicht gefunden
   * 
   * @param grosseListe String[]
   * @param kleineListe String[]
   * @return int[]
   */
  public static final int[] getPositionen(String[] grosseListe, String[] kleineListe)
  {
    // An empty list on either side gives an empty array, not one filled with -1.
    if (kleineListe.length == 0 || grosseListe.length == 0)
    {
      return new int[0];
    }
    int anzahl = kleineListe.length;
    int[] result = new int[anzahl];
    int anfang = 0;

    for (int i = 0; i < anzahl; i++)
    {
      result[i] = -1;
      // The early break on a larger entry relies on both lists being sorted ascending without
      // regard to case.
      for (int j = anfang; j < grosseListe.length; j++)
      {
        if (kleineListe[i].equalsIgnoreCase(grosseListe[j]))
        {
          result[i] = j;
          anfang++;
          break;
        }
        else if (grosseListe[j].compareToIgnoreCase(kleineListe[i]) > 0)
        {
          result[i] = -1;
          break;
        }
      }
      if (i >= grosseListe.length)
      {
        result[i] = -1;
      }
    }
    return result;
  }

  /**
   * 
   * @throws NullPointerException
   * @param source String
   * @param prefix String
   * @param postfix String
   * @return String[]
   */
  public static final String[] getSubStrings(String source, String prefix, String postfix)
  {
    // Each hit is the text between a prefix and the next postfix after it. The search for the next
    // prefix resumes right after the previous prefix, not after the postfix. Example: "[a][b]"
    // with "[" and "]" gives {"a", "b"}. Scanning stops at the first prefix with no postfix after
    // it.
    ArrayList result = new ArrayList();

    int startIndex = 0;
    int endIndex = 0;
    int index = source.indexOf(prefix, 0);
    int anzahl;

    while (index != -1)
    {
      endIndex = source.indexOf(postfix, index + prefix.length());

      if (endIndex == -1)
      {
        break;
      }
      result.add(source.substring(index + prefix.length(), endIndex));
      startIndex = index + prefix.length();
      index = source.indexOf(prefix, startIndex);
    }
    anzahl = result.size();

    return (String[]) result.toArray(new String[anzahl]);
  }

  /**
   * The greg2 methods differ on null: the display variants return "", while the DB and numeric
   * ones return null.
   */
  public static final String greg2String(GregorianCalendar dat)
  {
    if (dat != null)
    {
      return dfNurDatum.format(dat.getTime());
    }
    else
    {
      return "";
    }
  }

  /**
   * Liefert das Datum in einem Format, das für DB geeignet ist.
   * 
   * @param d GregorianCalendar
   * @return String
   */
  public static final String greg2DBString(GregorianCalendar d)
  {
    if (d != null)
    {
      return dfDBDatum.format(d.getTime());
    }
    else
    {
      return null;
    }
  }

  /**
   * Liefert das Datum in einem Format, das für DB geeignet ist.
   * 
   * @param d GregorianCalendar
   * @return String
   */
  public static final String greg2DBStringMitUhrzeit(GregorianCalendar d)
  {
    if (d != null)
    {
      return dfOSek.format(d.getTime());
    }
    else
    {
      return null;
    }
  }

  /**
   * liefert das Datum im Format YYYYMMDD als String
   * 
   * @param GregorianCalendar
   * @return String
   */
  public static final String greg2JJJJMMDD(GregorianCalendar dat)
  {
    if (dat != null)
    {
      return dfDBDatumJJJJMMDD.format(dat.getTime());
    }
    else
    {
      return null;
    }
  }

  /**
   * @param GregorianCalendar
   * @return String // bsp 20041205-142219 für 5 12 2004 ; 14:22:19
   * 
   */
  public static final String greg2JJJJMMDDHHMMSS(GregorianCalendar dat)
  {
    if (dat != null)
    {
      return dfDatumJJJJMMDDHHMMSS.format(dat.getTime());
    }
    else
    {
      return null;
    }
  }

  /**
   * @param GregorianCalendar
   * @return String // bsp 20041205-142219_123 für 5 12 2004 ; 14:22:19,123
   * 
   */
  public static final String greg2JJJJMMDDHHMMSS_SSS(GregorianCalendar dat)
  {
    if (dat != null)
    {
      return dfDatumJJJJMMDDHHMMSS_SSS.format(dat.getTime());
    }
    else
    {
      return null;
    }
  }

  /**
   * liefert das Datum im Format TTMM als String
   * 
   * @param GregorianCalendar
   * @return String
   */
  public static final String greg2DDMM(GregorianCalendar dat)
  {
    if (dat != null)
    {
      return dfDBDatumDDMM.format(dat.getTime());
    }
    else
    {
      return null;
    }
  }

  /**
   * 
   * @param d GregorianCalendar
   * @return String
   */
  public static final String greg2StringFuerSortierung(GregorianCalendar d)
  {
    if (d != null)
    {
      return dfDatumUndUhr.format(d.getTime());
    }
    else
    {
      return null;
    }
  }

  /**
   * 
   * @param d GregorianCalendar
   * @return String
   */
  public static final String greg2StringFuerAuslieferung(GregorianCalendar d)
  {
    // Unlike most greg2 methods there is no null check; a null calendar throws
    // NullPointerException.
    return dfAuslieferung.format(d.getTime());
  }

  /**
   * 
   * @return String
   * @param dat GregorianCalendar
   */
  public static final String greg2PureStringFormated(GregorianCalendar dat)
  {
    if (dat != null)
    {
      return dfPureDatum.format(dat.getTime());
    }
    else
    {
      System.err.println("StringTools;greg2PureStringFormated:FEHLER: GregorianCalendar ist null");
      return "";
    }
  }

  /**
   * 
   * @return String
   * @param dat GregorianCalendar
   */
  public static final String greg2StringDDMMJJ(GregorianCalendar dat)
  {
    if (dat != null)
    {
      return dfPureDatumddMMyy.format(dat.getTime());
    }
    else
    {
      System.err.println("StringTools;greg2PureStringFormated:FEHLER: GregorianCalendar ist null");
      return "";
    }
  }

  public static final String greg2StringFormatedMitUhrzeit(GregorianCalendar dat)
  {
    if (dat != null)
    {
      return dfOSek.format(dat.getTime()) + " Uhr";
    }
    else
    {
      return "";
    }
  }

  /**
   * 
   * @param greg GregorianCalendar
   * @return String
   */
  public static String greg2StringTagMonat(GregorianCalendar greg)
  {
    if (greg == null)
    {
      return "";
    }

    // The day is not zero-padded, and the month index from Calendar.MONTH counts from 0 and is
    // passed on as is.
    StringBuffer result = new StringBuffer(String.valueOf(greg.get(Calendar.DATE)));
    result.append(S_PUNKT);
    result.append(S_SPACE);
    result.append(TTCTools.getMonatsbezeichnerKurz(greg.get(Calendar.MONTH)));

    return result.toString();
  }

  public static final String greg2StringFormatedWochentagDatum(GregorianCalendar greg)
  {
    if (greg != null)
    {
      return dfLong.format(greg.getTime());
    }
    else
    {
      System.err.println("StringTools;greg2StringFormatedWochentagDatum:FEHLER: GregorianCalendar ist null");
      return "";
    }
  }

  public static final String greg2StringFormatedWochentagDatumKurz(GregorianCalendar greg)
  {
    if (greg != null)
    {
      return dfNotSoLong.format(greg.getTime());
    }
    else
    {
      System.err.println("StringTools;greg2StringFormatedWochentagDatum:FEHLER: GregorianCalendar ist null");
      return "";
    }
  }

  public static final String greg2StringFormatedWochentagOhneUhrzeit(GregorianCalendar greg)
  {
    if (greg != null)
    {
      return dfNotSoLongOhneUhrzeit.format(greg.getTime());
    }
    else
    {
      return "";
    }
  }

  public static final String greg2StringFormatedTerminTBK(GregorianCalendar greg)
  {
    if (greg != null)
    {
      return dfTerminTBK.format(greg.getTime());
    }
    else
    {
      System.err.println("StringTools;greg2StringFormatedTerminTBK:FEHLER: GregorianCalendar ist null");
      return "";
    }
  }

  public static final String greg2StringFormatedStange(GregorianCalendar greg)
  {

    if (greg != null)
    {
      // The pattern writes the literal +0X:00, and X is then replaced by the whole hours of zone
      // plus daylight offset. For example, 7200000 ms gives 2 and so +02:00. Only the first X is
      // replaced, and the formatted date part contains none. Integer division drops partial hours,
      // and the +0X:00 shape holds only for offsets from 0 to 9 hours.
      String s = df_Stange_OUT.format(greg.getTime());
      int i = (greg.get(Calendar.ZONE_OFFSET) + greg.get(Calendar.DST_OFFSET)) / (60 * 60 * 1000);
      return replaceFirst(s, "X", String.valueOf(i));

    }
    else
    {
      return "";
    }
  }

  public static final String greg2StringFormatedMitSekundengenauerUhrzeit(GregorianCalendar dat)
  {
    if (dat != null)
    {
      return dfMSek.format(dat.getTime()) + " Uhr";
    }
    else
    {
      return "";
    }
  }

  public static final String greg2StringFormatedOhneJahrMitUhrzeit(GregorianCalendar dat)
  {
    if (dat != null)
    {
      return dfKurz.format(dat.getTime());
    }
    else
    {
      return "";
    }
  }

  public static final String greg2StringFormateNurUhrzeit(GregorianCalendar dat)
  {
    if (dat != null)
    {
      return dfNurUhrzeit.format(dat.getTime());
    }
    else
    {
      return "";
    }
  }

  public static final String erzeugeWochenVerzeichnisString(GregorianCalendar dat)
  {
    // No null check; a null calendar throws NullPointerException.
    return wvz.format(dat.getTime());
  }

  public static final String erzeugeJahrVerzeichnisString(GregorianCalendar dat)
  {
    return jvz.format(dat.getTime());
  }

  public static final Date parseDateFuerHornSchnittstelle(String feld) throws ParseException
  {
    return dfHornSchnittstelle.parse(feld);
  }

  /**
   * Ersetzt das erste Vorkommen des Strings oldStr
   * 
   * @param source String
   * @param oldStr String
   * @param newStr String
   * @return String
   */
  public static final StringBuffer replaceFirstReturnSB(String source, String oldStr, String newStr)
  {
    StringBuffer result = new StringBuffer("");

    int startIndex = 0;
    // An empty oldStr matches at position 0, so newStr is put in front of source.
    int index = source.indexOf(oldStr, 0);
    if (index != -1)
    {
      result.append(source.substring(startIndex, index));
      result.append(newStr);
      startIndex = index + oldStr.length();
      result.append(source.substring(startIndex));
    }
    else // oldStr kommt gar nicht vor
    {
      result.append(source);
    }

    return result;
  }

  /**
   * 
   * @param source String
   * @param oldStr String
   * @param newStr String
   * @return String
   */
  public static final String replaceFirst(String source, String oldStr, String newStr)
  {
    return replaceFirstReturnSB(source, oldStr, newStr).toString();
  }

  /**
   * Ersetzt ALLES mit neuem String
   * 
   * @param source String
   * @param oldStr String
   * @param newStr String
   * @return String
   */
  public static final String replace(String source, String oldStr, String newStr)
  {
    // Occurrences are replaced left to right without overlap, and inserted text is not searched
    // again: replacing "aa" with "b" in "aaa" gives "ba". Without a match the same source object
    // is returned.
    StringBuffer result = new StringBuffer("");

    int startIndex = 0;
    int index = source.indexOf(oldStr, 0);
    if (index != -1)
    {

      while (index != -1) // alle Vorkommen in source ersetzen
      {
        result.append(source.substring(startIndex, index));
        result.append(newStr);
        startIndex = index + oldStr.length();
        index = source.indexOf(oldStr, startIndex);
      }
      // Rest anhängen
      result.append(source.substring(startIndex));
      return result.toString();
    }
    else
    {
      return source;
    }
  }

  public static final String[] replace(String[] source, String oldStr, String newStr)
  {
    if (source == null)
    {
      return null;
    }
    int anzahl = source.length;

    String[] result = new String[anzahl];

    for (int i = 0; i < anzahl; i++)
    {
      // Compares whole elements, not substrings; the returned array is always a new one, even when
      // nothing matched.
      if (source[i].equals(oldStr))
      {
        result[i] = newStr;
      }
      else
      {
        result[i] = source[i];
      }
    }
    return result;
  }

  /**
   * Pads on the left with spaces up to laenge; longer strings are returned as they are, never cut.
   */
  public static final String stringAuffuellenMitLeerzeichen(String s, int laenge)
  {
    if (s == null)
    {
      return s;
    }
    else if (s.length() > laenge)
    {
      return s;
    }
    else
    {
      String res = stringCopy(" ", laenge - s.length());
      res += s;
      return res;
    }

  }

  /**
   * Fuellt die rest Laenge bis total meinlaenge mit dem gegebenen Char auf
   * Berüecksichtigt die maxLaenge
   * 
   * @param dummy char
   * @param value String
   * @param minLength int
   * @param maxLength int
   * @param ausrichtung int
   * 
   * @return String
   */
  public static final String formatString(char dummy, String value, int minLength, int maxLength, int ausrichtung)
  {
    // Prüfen ob die Maxlänge nicht nur aus einem Zeichen besteht.
    if (maxLength == 1 && value.length() > 1)
    {
      return value.substring(0, 1);
    }
    // else wenn MaxLänge nicht über das Eigentliche Mas reicht.
    else if (maxLength < value.length() && maxLength > 1)
    {
      return value.substring(0, maxLength);
    }
    // else wenn die Länge gleich groß ist
    else if (maxLength == value.length())
    {
      return value;
    }
    // else alles soll gut gehen
    else
    {
      return auffuelenMit(dummy, value, minLength, ausrichtung);
    }
  }

  /**
   * 
   * @param dummy char
   * @param value String
   * @param minLength int
   * @param ausrichtung int
   * @return String
   */
  public static final String auffuelenMit(char dummy, String value, int minLength, int ausrichtung)
  {
    // ausrichtung 0 pads at the end and 1 at the front; any other value is reported on System.err
    // and padded at the end. A value of at least minLength is returned unchanged.
    if (minLength > value.length())
    {
      int restLaenge = minLength - value.length();
      StringBuffer auffuelung = new StringBuffer("");
      while (auffuelung.length() < restLaenge)
      {
        auffuelung.append(dummy);
      }
      switch (ausrichtung)
      {
        case 0: // Auffuellung hinten anhaengen
          value += auffuelung.toString();
          return value;
        case 1: // Auffuellung voranstellen
          auffuelung.append(value);
          return auffuelung.toString();
        default:
          System.err.println("FEHLER StringTools auffuelenMit: Die Ausrichtung " + ausrichtung + " ist unbekannt");
          value += auffuelung.toString();
          return value;
      }
    }
    else
    {
      return value;
    }
  }

  public static final String auffuellenMitLeerzeichen(String s, int laenge)
  {
    if (s == null)
    {
      return s;
    }
    else if (s.length() > laenge)
    {
      return s;
    }
    else
    {

      // Pads on the right; like stringAuffuellenMitLeerzeichen it never cuts.
      s += stringCopy(" ", laenge - s.length());
      return s;
    }
  }

  public static final String makePostFix(String src, char post, int laenge)
  {
    if (src == null)
    {
      return src;
    }
    else if (src.length() > laenge)
    {
      return src;
    }
    else
    {
      // Pads on the right with post up to laenge; longer input is not cut.
      String res = stringCopy(String.valueOf(post), laenge - src.length());
      res = src + res;
      return res;
    }
  }

  public static final String makePreFix(String src, char pre, int laenge)
  {
    if (src == null)
    {
      return src;
    }
    else if (src.length() > laenge)
    {
      return src;
    }
    else
    {
      // Pads on the left with pre, so ("7", '0', 3) gives 007.
      String res = stringCopy(String.valueOf(pre), laenge - src.length());
      res = res + src;
      return res;
    }
  }

  /**
   * An n of 0 or less gives an empty string.
   */
  public static final String stringCopy(String s, int n)
  {
    String res = "";
    for (int i = n; i > 0; i--)
    {
      res += s;
    }
    return res;
  }

  /**
   * 
   * @param s String der zu kuerzende String
   * @param stellen int die max. zulässige Laenge
   * @return String
   */
  public static final String stringCut(String s, int stellen)
  {
    if (s == null)
    {
      return s;
    }
    // The result has exactly stellen characters, the last one a period: "Beispiel" with 5 gives
    // "Beis.". Strings of length stellen or less come back unchanged.
    if (s.length() > stellen)
    {
      s = s.substring(0, stellen - 1);
      s += S_PUNKT;
      return s;
    }
    return s;
  }

  /**
   * HINWEIS: hier wird NICHTS zugefuegt wie bei der 'normalen' stringCut
   * 
   * @param src String
   * @param stellen int
   * @return String
   */
  public static final String stringCutPure(String src, int stellen)
  {
    if (src == null)
    {
      return src;
    }
    if (src.length() > stellen)
    {
      // Cuts to exactly stellen characters without adding a marker.
      src = src.substring(0, stellen);
      return src;
    }
    else
    {
      return src;
    }
  }

  /**
   * 
   * @param source String
   * @param end String
   * @return String[]
   */
  public static final String[] cutItAt(String source, String end)
  {
    // Each piece keeps its delimiter at its end, and an empty last piece is removed: "a;b;" gives
    // {"a;", "b;"}, while "a;b" gives {"a;", "b"}. Null input gives an empty array.
    ArrayList result = new ArrayList();
    int anzahl;

    if (source != null && end != null)
    {
      int startIndex;
      int endIndex;
      int laenge = end.length();
      startIndex = 0;

      endIndex = source.indexOf(end);
      while (endIndex != -1)
      {

        result.add(source.substring(startIndex, endIndex + laenge));

        startIndex = endIndex + laenge;
        endIndex = source.indexOf(end, startIndex);
      }
      result.add(source.substring(startIndex));
    }
    anzahl = result.size();
    if (anzahl > 0 && ((String) result.get(anzahl - 1)).equals(""))
    {
      // letztes Element muss rauswerden!
      result.remove(anzahl - 1);
      anzahl--;
    }

    return (String[]) result.toArray(new String[anzahl]);
  }

  /**
   * 
   * @param source String
   * @param end String
   * @return String[]
   */
  public static final String[] cutItAtWithoutEnd(String source, String end)
  {
    // Unlike cutItAt, the delimiter is dropped and an empty last piece is kept: "a\nb\n" gives
    // {"a", "b", ""}. A null source or delimiter gives an empty array.
    ArrayList result = new ArrayList();
    int anzahl;

    if (source != null && end != null)
    {
      int startIndex;
      int endIndex;
      int laenge = end.length();

      startIndex = 0;

      endIndex = source.indexOf(end);
      while (endIndex != -1)
      {

        result.add(source.substring(startIndex, endIndex));

        startIndex = endIndex + laenge; // Trennstring selbst wird uebersprungen
        endIndex = source.indexOf(end, startIndex);
      }
      result.add(source.substring(startIndex));
    }
    anzahl = result.size();

    return (String[]) result.toArray(new String[anzahl]);
  }

  public static final String formatCurrency(float f)
  {
    BigDecimal d = new BigDecimal(String.valueOf(f));
    d = d.setScale(2, BigDecimal.ROUND_HALF_UP);
    return getStandardNBFuerGeld().format(d);
  }

  public static final String formatCurrency(double f)
  {
    BigDecimal d = new BigDecimal(String.valueOf(f));
    d = d.setScale(2, BigDecimal.ROUND_HALF_UP);
    return getStandardNBFuerGeld().format(d);
  }

  /**
   * Fewer than two places still print two because of nbFuerGeld's minimum: 7.4 with 0 places gives
   * 7,00.
   */
  public static final String formatCurrency(double f, int anzahlNachkommastellen)
  {
    BigDecimal d = new BigDecimal(String.valueOf(f));
    d = d.setScale(anzahlNachkommastellen, BigDecimal.ROUND_HALF_UP);
    return getStandardNBFuerGeld().format(d);
  }

  /**
   * Wird unter der Vorgabe von PAULA eingesetzt. Setzt MultiLine Felder als
   * HTML um, begrenzt auf max_zeilen Zeilen und max_spalten Spalten.
   * 
   * @param text String
   * @param max_spalten int
   * @param max_zeilen int
   * @return String
   */
  public static final String erzeugeHTMLText(String text, int max_spalten, int max_zeilen)
  {
    if (text != null && !text.equals(""))
    {
      String result = "";
      String[] zeilen = StringTools.cutItAtWithoutEnd(text, "\n");
      int anzahl = zeilen.length;
      String tempString;

      // Unlike erzeugeHTMLKommentarGENAU, no filler lines are added and <br> goes only between
      // emitted lines.
      for (int i = 0; i < anzahl && i < max_zeilen; i++) // loop über alle
                                                         // Zeilen
      {
        // schneiden
        tempString = stringCut(zeilen[i], max_spalten);
        tempString = erzeugeHTMLString(tempString);
        if (i < anzahl - 1 && i < max_zeilen - 1)
        {
          tempString = tempString + S_BR;
        }
        result += tempString;
      }

      return result;
    }
    else
    {
      return "";
    }
  }

  /**
   * Wird unter der Vorgabe von PAULA eingesetzt. Setzt MultiLine Felder als
   * HTML um, begrenzt auf max_zeilen Zeilen und max_spalten Spalten.
   * 
   * @param text String
   * @param max_spalten int
   * @param max_zeilen int
   * @return String
   */
  public static final String erzeugeHTMLTextAngebot(String text, int max_spalten, int max_zeilen)
  {
    if (text != null && !text.equals(""))
    {
      String result = "";
      String[] zeilen = StringTools.cutItAtWithoutEnd(text, "\n");
      int anzahl = zeilen.length;
      String tempString;

      for (int i = 0; i < anzahl && i < max_zeilen; i++) // loop über alle
                                                         // Zeilen
      {
        // schneiden
        tempString = stringCut(zeilen[i], max_spalten);
        tempString = erzeugeHTMLString(tempString);
        if (i < anzahl - 1 && i < max_zeilen - 1)
        {
          tempString = tempString + S_BR;
        }
        result += tempString;
      }

      return result;
    }
    else
    {
      return "";
    }
  }

  public static final HTMLPosition erzeugeHTMLPosition(String text, int max_spalten, int max_zeilen)
  {
    if (text != null && !text.equals(""))
    {
      String result = "";
      String[] zeilen = StringTools.cutItAtWithoutEnd(text, "\n");
      int anzahl = zeilen.length;
      String tempString;

      for (int i = 0; i < anzahl && i < max_zeilen; i++) // loop über alle
                                                         // Zeilen
      {
        // schneiden
        tempString = stringCut(zeilen[i], max_spalten);
        tempString = erzeugeHTMLString(tempString);
        if (i < anzahl - 1 && i < max_zeilen - 1)
        {
          tempString = tempString + S_BR;
        }
        result += tempString;
      }

      // The line count passed on covers all lines of text, not only those kept under max_zeilen.
      return new HTMLPosition(result, anzahl);
    }
    else
    {
      return new HTMLPosition("", 0);
    }
  }

  /**
   * Splits text into blocks of in characters and puts inputtext after each full block. When the
   * length is a multiple of in, the separator also ends the result: "abcdef", 3, "<br>" gives
   * abc<br>def<br>. The final stringCut counts the inserted separators toward laenge. An in of 0
   * throws ArithmeticException.
   */
  public static final String erzeugeHTMLAutoBreak(String text, int in, String inputtext, int laenge)
  {

    if (text != null && !text.equals(""))
    {
      StringBuffer result = new StringBuffer();
      int anzahl = text.length() / in;
      for (int i = 0; i <= anzahl; i++)
      {
        if (i == anzahl)
        {
          result.append(text.substring(i * in));
        }
        else
        {
          result.append(text.substring(i * in, (i + 1) * in));
          result.append(inputtext);
        }
      }

      String res = result.toString();

      return stringCut(res, laenge);

    }
    else
    {
      return "";
    }
  }

  /**
   * Ist der Text so wie er ist schon geeignet innerhalb des Feldes dargestellt
   * zu werden
   * 
   * @param text String
   * @param max_spalten int
   * @param max_zeilen int
   * @return boolean
   */
  public static final boolean passtDerText(String text, int max_spalten, int max_zeilen)
  {
    // Null or empty text always fits; a trailing newline counts as an extra empty line against
    // max_zeilen.
    if (text != null && !text.equals(""))
    {
      String[] zeilen = StringTools.cutItAtWithoutEnd(text, "\n");
      int anzahl = zeilen.length;

      if (anzahl > max_zeilen)
      {
        zeilen = null;
        return false;
      }

      for (int i = 0; i < anzahl; i++)
      {
        if (zeilen[i].length() > max_spalten)
        {
          zeilen = null;
          return false;
        }
      }

      return true;
    }
    else
    {
      return true; // empty String passt immer!
    }
  }

  public static final String addHTMLUmrandung(String text)
  {
    String result = "<html><font color=black  face=\"Arial\" ><body bgcolor=#C0C0C0>";
    result += text + "</body></html>";
    return result;
  }

  public static final StringBuffer addHTMLUmrandung(StringBuffer text)
  {
    StringBuffer result = new StringBuffer("<html><font color=black  face=\"Arial\" ><body bgcolor=#C0C0C0>");
    result.append(text);
    result.append("</body></html>");
    return result;
  }

  /**
   * liefert alle Long Werte als Strings. Bsp: {1005,2005,567} => "1005,2005,567"
   * 
   * @param ids Long[]
   * @return String
   */
  public static final String getLongsAlsStrings(Long[] ids)
  {
    if (ids == null || ids.length == 0)
    {
      return "";
    }

    int anzahl = ids.length;
    // String concatenation prints a null element as "null".
    String result = "" + ids[0];

    for (int i = 1; i < anzahl; i++)
    {
      result = result + S_KOMMA + ids[i];
    }

    return result;
  }

  /**
   * The backslash is doubled first; if it came after the underscore and percent steps, the
   * backslashes added there would be doubled again. Example: 50%_a'b becomes 50\%\_a''b, fit for a
   * LIKE pattern with backslash as escape and single quotes as delimiters.
   */
  public static final String erzeugeSQLString(String txt)
  {
    txt = replace(txt, S_BACKSLASH, S_BACKSLASH + S_BACKSLASH);
    txt = replace(txt, S_UNTERSTRICH, S_BACKSLASH + S_UNTERSTRICH);
    txt = replace(txt, S_PROZENT, S_BACKSLASH + S_PROZENT);
    txt = replace(txt, S_HOCHKOMMA, S_HOCHKOMMA + S_HOCHKOMMA);

    return txt;
  }

  public static final String erzeugeSQLString(String txt, String maskierer)
  {
    txt = replace(txt, S_BACKSLASH, S_BACKSLASH + S_BACKSLASH);
    txt = replace(txt, S_UNTERSTRICH, S_BACKSLASH + S_UNTERSTRICH);
    txt = replace(txt, S_PROZENT, S_BACKSLASH + S_PROZENT);
    txt = replace(txt, S_HOCHKOMMA, S_HOCHKOMMA + S_HOCHKOMMA);
    // The wildcard character becomes % only after escaping, so it stays a live wildcard while a
    // literal % or _ from the input stays escaped. Example with maskierer "*": ab*_ becomes ab%\_.
    txt = replace(txt, maskierer, S_PROZENT);
    return txt;

  }

  /**
   * Erzeugt einen HTML String im Angebotsstil
   * 
   * @param txt String
   * @return String
   */
  public static final String erzeugeHTMLStringAngebot(String txt)
  {
    if (txt != null)
    {
      txt = replace(txt, "\"", "&quot;");
      txt = replace(txt, ">", "&gt;");
      txt = replace(txt, "<", "&lt;");
      // Unlike erzeugeHTMLString, every space ends up as &#160; here, and a tab as four of them.
      txt = replace(txt, "  ", "&#160;&#160;");
      // Tabulator als vier geschuetzte Leerzeichen
      txt = replace(txt, "\t", "&#160;&#160;&#160;&#160;");
      txt = replace(txt, S_SPACE, S_HTML_SPACE);
      // Zeilenumbrueche des Angebotstextes als <br>
      txt = replace(txt, S_ENTER, S_BR);
      // Markup tokens turn into tags only after < and > were escaped, so the generated tags stay
      // intact; these lines must stay below the escaping.
      txt = replace(txt, "{f}", "<b>"); // bold
      txt = replace(txt, "{/f}", "</b>"); // ende bold
      txt = replace(txt, "{u}", "<u>"); // underscore
      txt = replace(txt, "{/u}", "</u>"); // Ende underscore
      txt = replace(txt, "{k}", "<i>"); // italics
      txt = replace(txt, "{/k}", "</i>"); // Ende italics
    }
    return txt;
  }

  /**
   * 
   * 
   * @param txt String
   * @return String
   */
  public static final String erzeugeHTMLString(String txt)
  {
    if (txt != null)
    {
      txt = replace(txt, "\"", "&quot;");
      txt = replace(txt, ">", "&gt;");
      txt = replace(txt, "<", "&lt;");
      // Only pairs of spaces are protected; three spaces give &#160;&#160; followed by one plain
      // space.
      txt = replace(txt, "  ", "&#160;&#160;");
      txt = replace(txt, "{f}", "<b>"); // bold
      txt = replace(txt, "{/f}", "</b>"); // ende bold
      txt = replace(txt, "{u}", "<u>"); // underscore
      txt = replace(txt, "{/u}", "</u>"); // Ende underscore
      txt = replace(txt, "{k}", "<i>"); // italics
      txt = replace(txt, "{/k}", "</i>"); // Ende italics
    }
    return txt;
  }

  /**
   * Wie erzeugeHTMLString(), wandelt zusaetzlich Zeilenumbrueche (ENTER) in
   * "<br>" um.
   */
  public static final String erzeugeHTMLStringAutoBreak(String txt)
  {
    if (txt != null)
    {

      txt = erzeugeHTMLString(txt);
      // The platform line separator is replaced before \n, so a \r\n pair becomes one <br> instead
      // of leaving a stray \r.
      txt = replace(txt, S_LINE_SEPARATOR, S_BR);
      txt = replace(txt, S_ENTER, S_BR);

    }
    return txt;
  }

  public static final String erzeugeXMLString(String txt)
  {
    if (txt != null)
    {
      // & is escaped first; otherwise the & of the entities produced by the later lines would be
      // escaped again.
      txt = replace(txt, "&", "&amp;");
      txt = replace(txt, "\"", "&quot;");
      txt = replace(txt, "'", "&apos;");
      txt = replace(txt, ">", "&gt;");
      txt = replace(txt, "<", "&lt;");
      txt = replace(txt, "\n", "&#10;");
    }
    return txt;
  }

  public static final String erzeugeDateinamenString(String text, String c)
  {
    if (text != null && !text.equals(""))
    {
      // Replaces each character Windows forbids in file names; null or empty text gives c itself.
      String result = replace(text, "*", c);
      result = replace(result, "\\", c);
      result = replace(result, "/", c);
      result = replace(result, "?", c);
      result = replace(result, ":", c);
      result = replace(result, "\"", c);
      result = replace(result, "<", c);
      result = replace(result, ">", c);
      result = replace(result, "|", c);
      return result;
    }
    else
    {
      return c;
    }

  }

  public static final String erzeugeDateinamenString(String text)
  {
    if (text != null && !text.equals(""))
    {
      // Same set of characters as the two-argument variant, replaced by an underscore; null or
      // empty text gives "_".
      String result = replace(text, "*", "_");
      result = replace(result, "\\", "_");
      result = replace(result, "/", "_");
      result = replace(result, "?", "_");
      result = replace(result, ":", "_");
      result = replace(result, "\"", "_");
      result = replace(result, "<", "_");
      result = replace(result, ">", "_");
      result = replace(result, "|", "_");
      return result;
    }
    else
    {
      return S_UNTERSTRICH;
    }
  }

  /**
   * Liefert einen String der von einer Menge von Minuten Tage, Std und min
   * anzeigt - nur < 0 wird nicht akzeptiert! (von 0 sind 0 min)
   * 
   * @param dlz int
   * @return String
   */
  public static final String getStringMinuten(int dlz)
  {
    return getStringMinuten(dlz, false);
  }

  public final static String getStringMinuten(int dlz, boolean negativErlaubt)
  {
    boolean wertIstNegativ = false;
    // Negative input gives "" unless negativErlaubt is set; then the magnitude is formatted with a
    // minus in front, so -90 gives "-1 Std 30 min".
    if (dlz < 0)
    {
      wertIstNegativ = true;
      if (negativErlaubt)
      {
        dlz = -dlz;
      }
      else
      {
        return "";
      }
    }
    int tage;
    int std;
    int min;
    String erg;

    // Example: 1500 minutes give 1 day with 60 minutes left, so 1 Std and 0 min: "1 Tag 1 Std 0
    // min". Zero hours are left out, but minutes are always shown.
    tage = dlz / (24 * 60); // Ganzzahldivision

    dlz = dlz % (24 * 60); // für Minuten

    std = dlz / 60; // Ganzzahldivision

    min = dlz % 60;

    erg = min + " min";
    if (std > 0)
    {
      erg = std + " Std " + erg;
    }
    if (tage > 0)
    {
      if (tage == 1)
      {
        erg = "1 Tag " + erg;
      }
      else
      {
        erg = tage + " Tage " + erg;
      }
    }

    if (wertIstNegativ)
    {
      erg = "-" + erg;
    }

    return erg;
  }

  public static final String getStringMinutenFuerTabelle(long dlz)
  {
    if (dlz < 0)
    {
      return "";
    }
    long tage;
    long std;
    long min;

    tage = dlz / (24 * 60); // Ganzzahldivision

    dlz = dlz % (24 * 60); // für Minuten

    std = dlz / 60; // Ganzzahldivision

    min = dlz % 60;

    // FORMT SOLL IN DER TABELEL SORTIERBAR WERDEN
    String s_min = String.valueOf(min);
    if (s_min.length() < 2)
    {
      s_min = "0" + s_min;
    }
    String s_std = String.valueOf(std);
    if (s_std.length() < 2)
    {
      s_std = "0" + s_std;
    }
    String s_tg = String.valueOf(tage);
    while (s_tg.length() < 3)
    {
      s_tg = "0" + s_tg;
    }
    return s_tg + " Tage " + s_std + " Std " + s_min + " min";
  }

  /**
   * 
   * @param datensatz String[]
   * @return String
   */
  public static final String erzeugeString(String[] datensatz)
  {
    if (datensatz != null)
    {
      StringBuffer sb = new StringBuffer();
      sb.append("Datensatz.length:" + datensatz.length);
      sb.append(S_LINE_SEPARATOR);
      for (int i = 0; i < datensatz.length; i++)
      {
        sb.append("Wert" + i + ":" + datensatz[i]);
        sb.append(S_LINE_SEPARATOR);
      }
      return sb.toString();
    }
    return null;
  }

  /**
   * gibt String[] auf System.err aus
   * 
   * @param datensatz String[]
   */
  public static final void printDatensatz(String[] datensatz)
  {
    if (datensatz != null)
    {
      System.err.println("Datensatz.length:" + datensatz.length);
      for (int i = 0; i < datensatz.length; i++)
      {
        System.err.println("Wert" + i + ":" + datensatz[i]);
      }
    }
  }

  /**
   * gibt Object[] auf System.err aus
   * 
   * @param datensatz Object[]
   */
  public static final void printArray(Object[] datensatz)
  {
    if (datensatz != null)
    {
      System.err.println("Datensatz.length:" + datensatz.length);
      for (int i = 0; i < datensatz.length; i++)
      {
        System.err.println("Wert" + i + ":" + datensatz[i]);
      }
    }
  }

  /**
   * Fügt einen neuen Eintrag ein
   * 
   * @param text String
   * @param name String
   * @param einheit String
   * @param wert int
   * @return String
   */
  public static final String textAnpassen(String text, String name, String einheit, int wert)
  {
    int indexStart;
    StringBuffer sb = null;

    if (text != null)
    {
      indexStart = text.indexOf(name);
      if (wert != -1)
      {

        sb = new StringBuffer(text);
        if (indexStart != -1)
        {
          // Removes from the found name up to and including the next newline, then puts the new
          // entry at the front, so a changed line moves to the top. A wert of -1 only removes the
          // entry. Example: text "A: 3 kg\nB: 1 m\n", name "A: ", einheit " kg", wert 5 gives "A:
          // 5 kg\nB: 1 m\n".
          sb.delete(indexStart, text.indexOf("\n", indexStart) + 1);
          sb.insert(0, name + String.valueOf(wert) + einheit + "\n");
        }
        else
          sb.insert(0, name + String.valueOf(wert) + einheit + "\n");
      }
      else if (indexStart != -1)
      {
        sb = new StringBuffer(text);
        sb.delete(indexStart, text.indexOf("\n", indexStart) + 1);
      }
    }
    else if (wert != -1)
    {
      sb = new StringBuffer(name + String.valueOf(wert) + einheit + "\n");
    }
    if (sb != null)
    {
      return sb.toString();
    }
    else
    {
      return text;
    }
  }

  /**
   * Null parts are skipped. With timeStamp, the time down to milliseconds goes between prefix and
   * postfix in yyyyMMdd-HHmmss_SSS form.
   */
  public static String getFileNameString(String prefix, boolean timeStamp,String postfix, String typ)
  {
    String result = "";
    if(prefix != null) result = prefix;
    if(timeStamp)
    {
      result += StringTools.greg2JJJJMMDDHHMMSS_SSS(new GregorianCalendar());
    }
    if(postfix!= null)
    {
      result += postfix;
    }
    if(typ != null)
    {
      result += typ;
    }
    return result;
  }

  /**
   * Fügt einen neuen Eintrag ein
   * 
   * @param text String
   * @param name String
   * @param einheit String
   * @param wert double
   * @return String
   */
  public static final String textAnpassen(String text, String name, String einheit, double wert)
  {
    int indexStart;
    StringBuffer sb = null;

    if (text != null)
    {
      indexStart = text.indexOf(name);
      if (wert != -1)
      {
        sb = new StringBuffer(text);
        if (indexStart != -1)
        {
          sb.delete(indexStart, text.indexOf("\n", indexStart) + 1);
          // The value is written in US style with at most two places, trailing zeros dropped
          // beyond one: 5 gives 5.0 and 1.234 gives 1.23. A wert of -1 means removal here as well.
          sb.insert(0, name + StringTools.double2StringTechnisch(wert, 2) + einheit + "\n");
        }
        else
          sb.insert(0, name + StringTools.double2StringTechnisch(wert, 2) + einheit + "\n");
      }
      else if (indexStart != -1)
      {
        sb = new StringBuffer(text);
        sb.delete(indexStart, text.indexOf("\n", indexStart) + 1);
      }
    }
    else if (wert != -1)
    {
      sb = new StringBuffer(name + StringTools.double2StringTechnisch(wert, 2) + einheit + "\n");
    }
    if (sb != null)
    {
      return sb.toString();
    }
    else
    {
      return text;
    }
  }
}
