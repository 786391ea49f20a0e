/*
 * Converts hardness values for the hardness converter in two ways. Vickers and Brinell are
 * computed from the indentation size by formula, using the test conditions passed to
 * setAktPruefBedHV and setAktPruefBedHB; until the matching setter has been called, those four
 * methods throw PruefBedNotSetException. Every other compute_X2Y method interpolates linearly in
 * the DIN50150 table through interpoliere. Inputs outside the allowed range throw
 * ComputationOutofRangeException, which carries the range's bounds. The two test conditions are
 * per-instance state, so each caller needs its own object or must set the conditions first.
 */
package com.AlveBex.PAULA.Tools;

import com.AlveBex.PAULA.exception.ComputationOutofRangeException;
import com.AlveBex.PAULA.exception.PruefBedNotSetException;

/**
 * Die eigentliche Rechnung des HaerteUmrechners. Vickers und Brinell nach ihren Formeln unter der
 * aktuellen Prüfbedingung, alle übrigen Umwertungen nach DIN 50150 (unlegierte und niedrig
 * legierte Stähle) durch lineare Interpolation in der Tabelle. Die Methoden compute_X2Y werden von
 * HaerteUmrechner.InputPanel über ihren Namen aufgerufen.
 */
public class WerkstoffTransformer {

  /**
   * Marks table cells that have no value. NaN compares false with everything, including itself, so
   * the code tests it with Double.isNaN and never with ==.
   */
  private static final double X = Double.NaN;

  /** Spalten der Tabelle */
  private static final int HV = 0, R = 1, HB = 2, HRC = 3, HRA = 4;

  /** DIN 50150:1976 Tabelle: HV, R [N/mm²], HB (0.102 F/D² = 30), HRC, HRA; X = kein Wert. */
  private static final double[][] DIN50150 = {
    {    80,    255,   76.0,      X,      X},
    {    85,    270,   80.7,      X,      X},
    {    90,    285,   85.5,      X,      X},
    {    95,    305,   90.2,      X,      X},
    {   100,    320,   95.0,      X,      X},
    {   105,    335,   99.8,      X,      X},
    {   110,    350,    105,      X,      X},
    {   115,    370,    109,      X,      X},
    {   120,    385,    114,      X,      X},
    {   125,    400,    119,      X,      X},
    {   130,    415,    124,      X,      X},
    {   135,    430,    128,      X,      X},
    {   140,    450,    133,      X,      X},
    {   145,    465,    138,      X,      X},
    {   150,    480,    143,      X,      X},
    {   155,    495,    147,      X,      X},
    {   160,    510,    152,      X,      X},
    {   165,    530,    156,      X,      X},
    {   170,    545,    162,      X,      X},
    {   175,    560,    166,      X,      X},
    {   180,    575,    171,      X,      X},
    {   185,    595,    176,      X,      X},
    {   190,    610,    181,      X,      X},
    {   195,    625,    185,      X,      X},
    {   200,    640,    190,      X,      X},
    {   205,    660,    195,      X,      X},
    {   210,    675,    199,      X,      X},
    {   215,    690,    204,      X,      X},
    {   220,    705,    209,      X,      X},
    {   225,    720,    214,      X,      X},
    {   230,    740,    219,      X,      X},
    {   235,    755,    223,      X,      X},
    {   240,    770,    228,   20.3,   60.7},
    {   245,    785,    233,   21.3,   61.2},
    {   250,    800,    238,   22.2,   61.6},
    {   255,    820,    242,   23.1,   62.0},
    {   260,    835,    247,   24.0,   62.4},
    {   265,    850,    252,   24.8,   62.7},
    {   270,    865,    257,   25.6,   63.1},
    {   275,    880,    261,   26.4,   63.5},
    {   280,    900,    266,   27.1,   63.8},
    {   285,    915,    271,   27.8,   64.2},
    {   290,    930,    276,   28.5,   64.5},
    {   295,    950,    280,   29.2,   64.8},
    {   300,    965,    285,   29.8,   65.2},
    {   310,    995,    295,   31.0,   65.8},
    {   320,   1030,    304,   32.2,   66.4},
    {   330,   1060,    314,   33.3,   67.0},
    {   340,   1095,    323,   34.4,   67.6},
    {   350,   1125,    333,   35.5,   68.1},
    {   360,   1155,    342,   36.6,   68.7},
    {   370,   1190,    352,   37.7,   69.2},
    {   380,   1220,    361,   38.8,   69.8},
    {   390,   1255,    371,   39.8,   70.3},
    {   400,   1290,    380,   40.8,   70.8},
    {   410,   1320,    390,   41.8,   71.4},
    {   420,   1350,    399,   42.7,   71.8},
    {   430,   1385,    409,   43.6,   72.3},
    {   440,   1420,    418,   44.5,   72.8},
    {   450,   1455,    428,   45.3,   73.3},
    {   460,   1485,    437,   46.1,   73.6},
    {   470,   1520,    447,   46.9,   74.1},
    {   480,   1555,    456,   47.7,   74.5},
    {   490,   1595,    466,   48.4,   74.9},
    {   500,   1630,    475,   49.1,   75.3},
    {   510,   1665,    485,   49.8,   75.7},
    {   520,   1700,    494,   50.5,   76.1},
    {   530,   1740,    504,   51.1,   76.4},
    {   540,   1775,    513,   51.7,   76.7},
    {   550,   1810,    523,   52.3,   77.0},
    {   560,   1845,    532,   53.0,   77.4},
    {   570,   1880,    542,   53.6,   77.8},
    {   580,   1920,    551,   54.1,   78.0},
    {   590,   1955,    561,   54.7,   78.4},
    {   600,   1995,    570,   55.2,   78.6},
    {   610,   2030,    580,   55.7,   78.9},
    {   620,   2070,    589,   56.3,   79.2},
    {   630,   2105,    599,   56.8,   79.5},
    {   640,   2145,    608,   57.3,   79.8},
    {   650,   2180,    618,   57.8,   80.0},
    {   660,      X,      X,   58.3,   80.3},
    {   670,      X,      X,   58.8,   80.6},
    {   680,      X,      X,   59.2,   80.8},
    {   690,      X,      X,   59.7,   81.1},
    {   700,      X,      X,   60.1,   81.3},
    {   720,      X,      X,   61.0,   81.8},
    {   740,      X,      X,   61.8,   82.2},
    {   760,      X,      X,   62.5,   82.6},
    {   780,      X,      X,   63.3,   83.0},
    {   800,      X,      X,   64.0,   83.4},
    {   820,      X,      X,   64.7,   83.8},
    {   840,      X,      X,   65.3,   84.1},
    {   860,      X,      X,   65.9,   84.4},
    {   880,      X,      X,   66.4,   84.7},
    {   900,      X,      X,   67.0,   85.0},
    {   920,      X,      X,   67.5,   85.3},
    {   940,      X,      X,   68.0,   85.6}
  };

  /**
   * Stays null until setAktPruefBedHB is called; getHB then throws instead of returning null.
   */
  private PruefBedHB aktPruefBedHB = null;
  private PruefBedHV aktPruefBedHV = null;

  /**
   * Replaces the Brinell condition used by compute_d2HB and compute_HB2d; passing null makes those
   * calls throw PruefBedNotSetException again.
   */
  public void setAktPruefBedHB(PruefBedHB hb) {
    aktPruefBedHB = hb;
  }

  /**
   * Replaces the Vickers condition used by compute_d2HV and compute_HV2d; passing null makes those
   * calls throw again.
   */
  public void setAktPruefBedHV(PruefBedHV hv) {
    aktPruefBedHV = hv;
  }

  /** Eindruckdiagonale d [mm] => HV = 0,1891 F / d² */
  public double compute_d2HV(double d) throws ComputationOutofRangeException, PruefBedNotSetException {
    // Throws PruefBedNotSetException before any range check if no Vickers condition is set.
    PruefBedHV hv = getHV();
    // The diagonal must lie within the condition's inclusive range; otherwise the exception
    // carries those bounds.
    pruefeBereich(d, hv.diagonale_Start(), hv.diagonale_End());
    // Example: with a test force of 294.2 N and d = 0.5 mm, 0.1891 * 294.2 / 0.25 gives about
    // 222.5.
    return 0.1891 * hv.getPruefkraft_N() / (d * d);
  }

  /** HV => Eindruckdiagonale d [mm] */
  public double compute_HV2d(double h) throws ComputationOutofRangeException, PruefBedNotSetException {
    PruefBedHV hv = getHV();
    pruefeBereich(h, hv.getHVStart(), hv.getHVEnd());
    // This is the Vickers formula solved for d. With 294.2 N and HV 222.5, the square root of
    // 0.1891 * 294.2 / 222.5 gives back about 0.5 mm.
    return Math.sqrt(0.1891 * hv.getPruefkraft_N() / h);
  }

  /** Eindruckdurchmesser d [mm] => HB = 0,102 * 2F / (pi D (D - sqrt(D² - d²))) */
  public double compute_d2HB(double d) throws ComputationOutofRangeException, PruefBedNotSetException {
    PruefBedHB hb = getHB();
    // The range check runs before the formula, so only diameters inside the condition's measuring
    // range reach the square root.
    pruefeBereich(d, hb.getMessbereichStart(), hb.getMessbereichEnd());
    double D = hb.getKugelDm_D();
    // Example: D = 10 mm, F = 29420 N, d = 4 mm. Then sqrt(100 - 16) = 9.1652, D minus that is
    // 0.8348, and 6001.68 / (pi * 10 * 0.8348) gives about 228.8.
    return 0.102 * 2.0 * hb.getPruefkraft_N() / (Math.PI * D * (D - Math.sqrt(D * D - d * d)));
  }

  /** HB => Eindruckdurchmesser d [mm] */
  public double compute_HB2d(double h) throws ComputationOutofRangeException, PruefBedNotSetException {
    PruefBedHB hb = getHB();
    pruefeBereich(h, hb.getHBStart(), hb.getHBEnd());
    double D = hb.getKugelDm_D();
    // Despite its name, tiefe holds sqrt(D² - d²), from solving the Brinell formula for that root.
    // Example: HB 228.84 with D = 10 and F = 29420 gives 6001.68 / (pi * 10 * 228.84) = 0.8348, so
    // tiefe = 9.1652.
    double tiefe = D - 0.102 * 2.0 * hb.getPruefkraft_N() / (Math.PI * D * h);
    // Squaring back recovers the diameter: sqrt(100 - 84) = 4 mm in the example.
    return Math.sqrt(D * D - tiefe * tiefe);
  }

  /**
   * Example: HV 305 lies between the rows for 300 and 310, so R = 965 + (995 - 965) * 5 / 10 =
   * 980.
   */
  public double compute_HV2R(double x) throws ComputationOutofRangeException {
    return interpoliere(HV, R, x);
  }

  public double compute_HV2HB(double x) throws ComputationOutofRangeException {
    return interpoliere(HV, HB, x);
  }

  /**
   * Only rows from HV 240 upward hold an HRC value. A lower HV therefore throws with the range 240
   * to 940, while HV 245 matches a row exactly and returns 21.3.
   */
  public double compute_HV2HRC(double x) throws ComputationOutofRangeException {
    return interpoliere(HV, HRC, x);
  }

  public double compute_HV2HRA(double x) throws ComputationOutofRangeException {
    return interpoliere(HV, HRA, x);
  }

  /**
   * The R column ends at the row for HV 650, so this conversion accepts R only from 255 to 2180.
   */
  public double compute_R2HV(double x) throws ComputationOutofRangeException {
    return interpoliere(R, HV, x);
  }

  public double compute_R2HB(double x) throws ComputationOutofRangeException {
    return interpoliere(R, HB, x);
  }

  /**
   * Only rows where both R and HRC are present count, which gives an accepted R range of 770 to
   * 2180.
   */
  public double compute_R2HRC(double x) throws ComputationOutofRangeException {
    return interpoliere(R, HRC, x);
  }

  public double compute_R2HRA(double x) throws ComputationOutofRangeException {
    return interpoliere(R, HRA, x);
  }

  /**
   * The usable HB range is 76.0 to 618.
   */
  public double compute_HB2HV(double x) throws ComputationOutofRangeException {
    return interpoliere(HB, HV, x);
  }

  public double compute_HB2R(double x) throws ComputationOutofRangeException {
    return interpoliere(HB, R, x);
  }

  public double compute_HB2HRC(double x) throws ComputationOutofRangeException {
    return interpoliere(HB, HRC, x);
  }

  public double compute_HB2HRA(double x) throws ComputationOutofRangeException {
    return interpoliere(HB, HRA, x);
  }

  /**
   * The usable HRC range is 20.3 to 68.0.
   */
  public double compute_HRC2HV(double x) throws ComputationOutofRangeException {
    return interpoliere(HRC, HV, x);
  }

  public double compute_HRC2R(double x) throws ComputationOutofRangeException {
    return interpoliere(HRC, R, x);
  }

  public double compute_HRC2HB(double x) throws ComputationOutofRangeException {
    return interpoliere(HRC, HB, x);
  }

  /**
   * Example: HRC 60.5 lies between 60.1 and 61.0, so HRA = 81.3 + 0.5 * 0.4 / 0.9, about 81.52.
   */
  public double compute_HRC2HRA(double x) throws ComputationOutofRangeException {
    return interpoliere(HRC, HRA, x);
  }

  public double compute_HRA2HV(double x) throws ComputationOutofRangeException {
    return interpoliere(HRA, HV, x);
  }

  public double compute_HRA2R(double x) throws ComputationOutofRangeException {
    return interpoliere(HRA, R, x);
  }

  public double compute_HRA2HB(double x) throws ComputationOutofRangeException {
    return interpoliere(HRA, HB, x);
  }

  public double compute_HRA2HRC(double x) throws ComputationOutofRangeException {
    return interpoliere(HRA, HRC, x);
  }

  /**
   * Shared by both Vickers formula methods, so neither one can run without a condition.
   */
  private PruefBedHV getHV() throws PruefBedNotSetException {
    if (aktPruefBedHV == null)
      throw new PruefBedNotSetException("Keine HV-Prüfbedingung gesetzt");
    return aktPruefBedHV;
  }

  private PruefBedHB getHB() throws PruefBedNotSetException {
    if (aktPruefBedHB == null)
      throw new PruefBedNotSetException("Keine HB-Prüfbedingung gesetzt");
    return aktPruefBedHB;
  }

  /**
   * Both bounds are inclusive. Because of the negated form, a NaN input also throws, since every
   * comparison with NaN is false.
   */
  private static void pruefeBereich(double x, double min, double max) throws ComputationOutofRangeException {
    if (!(x >= min && x <= max))
      throw new ComputationOutofRangeException("Wert außerhalb des Bereichs", min, max);
  }

  /**
   * Lineare Interpolation von Spalte von nach Spalte nach über die Zeilen, in denen beide Spalten
   * einen Wert haben.
   */
  private static double interpoliere(int von, int nach, double x) throws ComputationOutofRangeException {
    // Walks the rows in table order and uses only rows where both columns hold a value. This
    // relies on each column rising down the table, which holds for every column as written. x0 and
    // y0 remember the previous usable row.
    double x0 = X, y0 = X, min = X, max = X;
    for (int i = 0; i < DIN50150.length; i++) {
      double x1 = DIN50150[i][von], y1 = DIN50150[i][nach];
      if (Double.isNaN(x1) || Double.isNaN(y1))
        continue;
      // min takes the first usable source value and is never changed afterwards.
      if (Double.isNaN(min))
        min = x1;
      // max is overwritten on every usable row, so after a full pass it holds the last, and
      // largest, usable source value.
      max = x1;
      // An exact hit returns that row's target value without interpolating.
      if (x1 == x)
        return y1;
      // The strict comparisons leave exact hits to the check above, and the NaN test skips the
      // first usable row. Example: HV 305 reaches the row for 310 with x0 = 300 and y0 = 965,
      // which gives 980.
      if (!Double.isNaN(x0) && x0 < x && x < x1)
        return y0 + (y1 - y0) * (x - x0) / (x1 - x0);
      x0 = x1;
      y0 = y1;
    }
    // Reached when x is below min, above max, or NaN. The message carries the bounds of the usable
    // rows for this pair of columns.
    throw new ComputationOutofRangeException("Wert außerhalb der Tabelle", min, max);
  }
}
