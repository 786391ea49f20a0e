/*
 * Builds fixed catalogs of hardness test conditions and lets callers find them by their label
 * string. Static fields define one PruefBedHB per Brinell label and one PruefBedHV per Vickers
 * label. When the class is first initialized, the static block copies them into hash maps keyed by
 * label, used for lookup, and into comparator-sorted maps keyed by condition, used for ordered
 * label lists. The getAllSymbols methods read those maps to build the label lists.
 * getPruefBedingung turns a label back into its condition object, falling back to the Rockwell
 * constants.
 */
package com.AlveBex.PAULA.Tools;

import com.AlveBex.PAULA.kunden.ruebig.Anpassung;
import com.AlveBex.PAULA.kunden.ruebig.PruefBedHR62x5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

public final class PruefBed_Generator {

  /**
   * Range names passed as the third PruefBedHV constructor argument below; each Vickers row is
   * tagged with one of them.
   */
  public static final String BEREICH_STANDARD = "Standardprüfung";
  public static final String BEREICH_KLEINLAST = "Kleinlastbereich";
  public static final String BEREICH_MIKRO = "Mirkohärtebereich";

  /**
   * Holds BEREICH_STANDARD, BEREICH_KLEINLAST and BEREICH_MIKRO in that order. The static block
   * right after fills it, so that block must stay below this declaration because static
   * initializers run in textual order.
   */
  public static final ArrayList BEREICH_BEZEICHNER = new ArrayList();
  static {
      BEREICH_BEZEICHNER.add(BEREICH_STANDARD);
      BEREICH_BEZEICHNER.add(BEREICH_KLEINLAST);
      BEREICH_BEZEICHNER.add(BEREICH_MIKRO);
  }

  
  /**
   * Each pair is passed to PruefBedHB in reversed order, element 1 before element 0. The pairs
   * scale with the number in their name: bga10 is bga30 times 10/30, e.g. 653 × 10 / 30 ≈ 218 and
   * 95.5 × 10 / 30 ≈ 31.8.
   */
  public static final double[] bga30 = {653, 95.5};
  public static final double[] bga15 = {327, 47.7};
  public static final double[] bga10 = {218, 31.8};
  public static final double[] bga5 = {109, 15.9};
  public static final double[] bga2x5 = {54.5, 7.96};
  public static final double[] bga1 = {21.8, 3.18};
  
  
  public static final String S_HB_KA = "HB (k.A.)";
  public static final String S_HB_10_3000 = "HB 10/3000";
  public static final String S_HB_10_1500 = "HB 10/1500";
  public static final String S_HB_10_1000 = "HB 10/1000";
  public static final String S_HB_10_500 = "HB 10/500";
  public static final String S_HB_10_250 = "HB 10/250";
  public static final String S_HB_10_100 = "HB 10/100";
  public static final String S_HB_5_750 = "HB 5/750";
  public static final String S_HB_5_250 = "HB 5/250";
  public static final String S_HB_5_125 = "HB 5/125";
  public static final String S_HB_5_62x5 = "HB 5/62,5";
  public static final String S_HB_5_25 = "HB 5/25";
  public static final String S_HB_2x5_187x5 = "HB 2,5/187,5";
  public static final String S_HB_2x5_62x5 = "HB 2,5/62,5";
  public static final String S_HB_2x5_31x25 = "HB 2,5/31,25";
  public static final String S_HB_2x5_15x625 = "HB 2,5/15,625"; 
  public static final String S_HB_2x5_6x25 = "HB 2,5/6,25"; 
  public static final String S_HB_2_120 = "HB 2/120";
  public static final String S_HB_2_40 = "HB 2/40";
  public static final String S_HB_2_20 = "HB 2/20";
  public static final String S_HB_2_10 = "HB 2/10";
  public static final String S_HB_2_4 = "HB 2/4";
  public static final String S_HB_1_30 = "HB 1/30";
  public static final String S_HB_1_10 = "HB 1/10";
  public static final String S_HB_1_5 = "HB 1/5";
  public static final String S_HB_1_2x5 = "HB 1/2,5";
  public static final String S_HB_1_1 = "HB 1/1";
  
  
  
  /**
   * Every row follows one pattern. The third argument is the load in the label times 9.807 (3000 →
   * 29420, 62,5 → 612.9), and the fourth is the first label number. The fifth and sixth are 0.24
   * and 0.6 times that number (10 → 2.4 and 6). The bga pair is picked by load divided by the
   * square of the first number (3000 / 10² = 30 → bga30). HB_KA repeats the values of HB_10_3000.
   */
  public static final PruefBedHB HB_KA = new PruefBedHB(S_HB_KA, null, 294.20e+2, 10, 2.4, 6, bga30[1], bga30[0]);
  public static final PruefBedHB HB_10_3000 = new PruefBedHB(S_HB_10_3000, null, 29.420e+3, 10, 2.4, 6, bga30[1], bga30[0]);
  public static final PruefBedHB HB_10_1500 = new PruefBedHB(S_HB_10_1500, null, 14.710e+3, 10, 2.4, 6, bga15[1], bga15[0]);
  public static final PruefBedHB HB_10_1000 = new PruefBedHB(S_HB_10_1000, null, 9.807e+3, 10, 2.4, 6, bga10[1], bga10[0]);
  public static final PruefBedHB HB_10_500 = new PruefBedHB(S_HB_10_500, null, 4.903e+3, 10, 2.4, 6, bga5[1], bga5[0]);
  public static final PruefBedHB HB_10_250 = new PruefBedHB(S_HB_10_250, null, 2.452e+3, 10, 2.4, 6, bga2x5[1], bga2x5[0]);
  public static final PruefBedHB HB_10_100 = new PruefBedHB(S_HB_10_100, null, 980.7, 10, 2.4, 6, bga1[1], bga1[0]);
  
  /**
   * Same pattern with first number 5: 750 / 5² = 30 selects bga30, and 62,5 / 25 = 2.5 selects
   * bga2x5.
   */
  public static final PruefBedHB HB_5_750 = new PruefBedHB(S_HB_5_750, null, 7.355e+3, 5, 1.2, 3, bga30[1], bga30[0]);
  public static final PruefBedHB HB_5_250 = new PruefBedHB(S_HB_5_250, null, 2.452e+3, 5, 1.2, 3, bga10[1], bga10[0]);
  public static final PruefBedHB HB_5_125 = new PruefBedHB(S_HB_5_125, null, 1.226e+3, 5, 1.2, 3, bga5[1], bga5[0]);
  public static final PruefBedHB HB_5_62x5 = new PruefBedHB(S_HB_5_62x5, null, 612.9, 5, 1.2, 3, bga2x5[1], bga2x5[0]);
  public static final PruefBedHB HB_5_25 = new PruefBedHB(S_HB_5_25, null, 245.2, 5, 1.2, 3, bga1[1], bga1[0]);
  
  public static final PruefBedHB HB_2x5_187x5 = new PruefBedHB(S_HB_2x5_187x5, null, 1.839e+3, 2.5, 0.6, 1.5, bga30[1], bga30[0]);
  public static final PruefBedHB HB_2x5_62x5 = new PruefBedHB(S_HB_2x5_62x5, null, 612.9, 2.5, 0.6, 1.5, bga10[1], bga10[0]);
  public static final PruefBedHB HB_2x5_31x25 = new PruefBedHB(S_HB_2x5_31x25, null, 306.5, 2.5, 0.6, 1.5, bga5[1], bga5[0]);
  public static final PruefBedHB HB_2x5_15x625 = new PruefBedHB(S_HB_2x5_15x625, null, 153.2, 2.5, 0.6, 1.5, bga2x5[1], bga2x5[0]);
  public static final PruefBedHB HB_2x5_6x25 = new PruefBedHB(S_HB_2x5_6x25, null, 61.29, 2.5, 0.6, 1.5, bga1[1], bga1[0]);

  public static final PruefBedHB HB_2_120 = new PruefBedHB(S_HB_2_120, null, 1.177e+3, 2, 0.48, 1.2, bga30[1], bga30[0]);
  public static final PruefBedHB HB_2_40 = new PruefBedHB(S_HB_2_40, null, 392.3, 2, 0.48, 1.2, bga10[1], bga10[0]);
  public static final PruefBedHB HB_2_20 = new PruefBedHB(S_HB_2_20, null, 196.1, 2, 0.48, 1.2, bga5[1], bga5[0]);
  public static final PruefBedHB HB_2_10 = new PruefBedHB(S_HB_2_10, null, 98.07, 2, 0.48, 1.2, bga2x5[1], bga2x5[0]);
  public static final PruefBedHB HB_2_4 = new PruefBedHB(S_HB_2_4, null, 39.23, 2, 0.48, 1.2, bga1[1], bga1[0]);
  
  public static final PruefBedHB HB_1_30 = new PruefBedHB(S_HB_1_30, null, 294.2, 1, 0.24, 0.6, bga30[1], bga30[0]);
  public static final PruefBedHB HB_1_10 = new PruefBedHB(S_HB_1_10, null, 98.07, 1, 0.24, 0.6, bga10[1], bga10[0]);
  public static final PruefBedHB HB_1_5 = new PruefBedHB(S_HB_1_5, null, 49.03, 1, 0.24, 0.6, bga5[1], bga5[0]);
  public static final PruefBedHB HB_1_2x5 = new PruefBedHB(S_HB_1_2x5, null, 24.52, 1, 0.24, 0.6, bga2x5[1], bga2x5[0]);
  public static final PruefBedHB HB_1_1 = new PruefBedHB(S_HB_1_1, null, 9.807, 1, 0.24, 0.6, bga1[1], bga1[0]);
  
  
  
  
  
  public static final String S_HV_KA = "HV (k.A.)";
  public static final String S_HV_0x001 = "HV 0,001";
  public static final String S_HV_0x002 = "HV 0,002";
  public static final String S_HV_0x005 = "HV 0,005";
  public static final String S_HV_0x01 = "HV 0,01";
  public static final String S_HV_0x02 = "HV 0,02";
  public static final String S_HV_0x025 = "HV 0,025";
  public static final String S_HV_0x05 = "HV 0,05";
  public static final String S_HV_0x1 = "HV 0,1";
  public static final String S_HV_3 = "HV 3";
  public static final String S_HV_2x5 = "HV 2,5";
  public static final String S_HV_2 = "HV 2";
  public static final String S_HV_1 = "HV 1";
  public static final String S_HV_0x5 = "HV 0,5";
  public static final String S_HV_0x3 = "HV 0,3";
  public static final String S_HV_0x2 = "HV 0,2";
  public static final String S_HV_5 = "HV 5";
  public static final String S_HV_10 = "HV 10";
  public static final String S_HV_20 = "HV 20";
  public static final String S_HV_30 = "HV 30";
  public static final String S_HV_50 = "HV 50";
  public static final String S_HV_100 = "HV 100";
  
  /**
   * Each row passes a label, null, a range name and five numbers; the first number is the load in
   * the label times 9.807 (HV 5 → 49.03, HV 0,2 → 1.961). HV_KA repeats every value of HV_50.
   */
  public static final PruefBedHV HV_KA = new PruefBedHV(
      S_HV_KA, null, BEREICH_STANDARD, 490.3, 0.176, 1.999, 23.2, 2993);
  public static final PruefBedHV HV_5 = new PruefBedHV(
      S_HV_5, null, BEREICH_STANDARD, 49.03, 56e-3, 1.369, 4.95, 2957);
  public static final PruefBedHV HV_10 = new PruefBedHV(
      S_HV_10, null, BEREICH_STANDARD, 98.07, 79e-3, 1.929, 4.98, 2971);
  public static final PruefBedHV HV_20 = new PruefBedHV(
      S_HV_20, null, BEREICH_STANDARD, 196.1, 112e-3, 1.999, 9.28, 2956);
  public static final PruefBedHV HV_30 = new PruefBedHV(
      S_HV_30, null, BEREICH_STANDARD, 294.2, 137e-3, 1.999, 13.9, 2964);
  public static final PruefBedHV HV_50 = new PruefBedHV(
      S_HV_50, null, BEREICH_STANDARD, 490.3, 176e-3, 1.999, 23.2, 2993);
  public static final PruefBedHV HV_100 = new PruefBedHV(
      S_HV_100, null, BEREICH_STANDARD, 980.7, 256e-3, 1.999, 46.4, 2830);

  public static final PruefBedHV HV_3 = new PruefBedHV(
      S_HV_3, null, BEREICH_KLEINLAST, 29.42, 43.2e-3, 0.85, 7.7, 2981);
  public static final PruefBedHV HV_2x5 = new PruefBedHV(
      S_HV_2x5, null, BEREICH_KLEINLAST, 24.52, 39.4e-3, 0.85, 6.42, 2987);
  public static final PruefBedHV HV_2 = new PruefBedHV(
      S_HV_2, null, BEREICH_KLEINLAST, 19.61, 35.2e-3, 0.85, 5.13, 2993);
  public static final PruefBedHV HV_1 = new PruefBedHV(
      S_HV_1, null, BEREICH_KLEINLAST, 9.807, 25e-3, 0.615, 4.9, 2967);
  public static final PruefBedHV HV_0x5 = new PruefBedHV(
      S_HV_0x5, null, BEREICH_KLEINLAST, 4.903, 17.6e-3, 0.435, 4.9, 2993);
  public static final PruefBedHV HV_0x3 = new PruefBedHV(
      S_HV_0x3, null, BEREICH_KLEINLAST, 2.942, 13.8e-3, 0.336, 4.93, 2921);
  public static final PruefBedHV HV_0x2 = new PruefBedHV(
      S_HV_0x2, null, BEREICH_KLEINLAST, 1.961, 11e-3, 0.275, 4.9, 3065);

  /**
   * In these micro rows the last argument grows in proportion to the load in the label, about 4636
   * times it (0,001 → 4.64, 0,1 → 463.6), whereas the rows above have values near 3000 in that
   * position.
   */
  public static final PruefBedHV HV_0x001 = new PruefBedHV(S_HV_0x001, null, BEREICH_MIKRO, 9.807e-3, 20e-3, 0.043, 1, 4.64);
  public static final PruefBedHV HV_0x002 = new PruefBedHV(S_HV_0x002, null, BEREICH_MIKRO, 19.61e-3, 20e-3, 0.0608, 1, 9.27);
  public static final PruefBedHV HV_0x005 = new PruefBedHV(S_HV_0x005, null, BEREICH_MIKRO, 49.03e-3, 20e-3, 0.0962, 1, 23.18);
  public static final PruefBedHV HV_0x01 = new PruefBedHV(S_HV_0x01, null, BEREICH_MIKRO, 98.07e-3, 20e-3, 0.1360, 1, 46.36);
  public static final PruefBedHV HV_0x02 = new PruefBedHV(S_HV_0x02, null, BEREICH_MIKRO, 196.12e-3, 20e-3, 0.1924, 1, 92.72);
  public static final PruefBedHV HV_0x025 = new PruefBedHV(S_HV_0x025, null, BEREICH_MIKRO, 245.2e-3, 20e-3, 0.2110, 1.04, 115.9);
  public static final PruefBedHV HV_0x05 = new PruefBedHV(S_HV_0x05, null, BEREICH_MIKRO, 490.3e-3, 20e-3, 0.2110, 2.08, 231.8);
  public static final PruefBedHV HV_0x1 = new PruefBedHV(S_HV_0x1, null, BEREICH_MIKRO, 980.7e-3, 20e-3, 0.2110, 4.17, 463.6);
  
  /**
   * These map each label string to its condition object for getPruefBed_HV, getPruefBed_HB and
   * getPruefBedingung; their iteration order is hash order.
   */
  public static final HashMap ALLHV = new HashMap();
  public static final HashMap ALLHB = new HashMap();
  /**
   * Values here are mixed: HRC and HRA map to the string "Rockwell", and the optional HR 62,5
   * entry maps to a condition; this class reads only the key set.
   */
  public static final HashMap ALLHR = new HashMap();
  
  /**
   * Keyed by condition object and ordered by PruefBedComparator, so values() yields labels in that
   * comparator's order. A TreeMap keeps one entry per key the comparator deems equal, and a later
   * put on such a key replaces its label.
   */
  public static final SortedMap SMHB = new TreeMap(new PruefBedComparator());
  public static final SortedMap SMHV = new TreeMap(new PruefBedComparator());
  
  /**
   * Returns null for any label not in ALLHB; matching is exact, including the comma decimal, e.g.
   * "HB 2,5/62,5".
   */
  public static final PruefBedHB getPruefBed_HB(String bezeichnung) {
    return (PruefBedHB)ALLHB.get(bezeichnung);
  }
  /**
   * Same lookup against ALLHV; null for an unknown label.
   */
  public static final PruefBedHV getPruefBed_HV(String bezeichnung) {
    return (PruefBedHV)ALLHV.get(bezeichnung);
  }
  
  static {
    // This block reads the condition fields and maps declared above, so it must stay after them;
    // Java runs static initializers in textual order.
    ALLHR.put("HRC", "Rockwell");
    ALLHR.put("HRA", "Rockwell");

    // getAnpassung loads the customization class named in the properties by reflection and returns
    // null if that fails. The instanceof test against the ruebig Anpassung imported here adds HR
    // 62,5 only when that customization is loaded. The call runs during this class's
    // initialization.
    if (StandardEinstellung.getAnpassung() instanceof Anpassung)
      ALLHR.put("HR 62,5", PruefBedHR62x5.HR62x5);

    // Keys equal each condition's own label constant, so getPruefBed_HB(S_HB_5_25) returns
    // HB_5_25.
    ALLHB.put(S_HB_KA, HB_KA);
    ALLHB.put(S_HB_10_3000, HB_10_3000);
    ALLHB.put(S_HB_10_1500, HB_10_1500);
    ALLHB.put(S_HB_10_1000, HB_10_1000);
    ALLHB.put(S_HB_10_500, HB_10_500);
    ALLHB.put(S_HB_10_250, HB_10_250);
    ALLHB.put(S_HB_10_100, HB_10_100);
    ALLHB.put(S_HB_5_750, HB_5_750);
    ALLHB.put(S_HB_5_250, HB_5_250);
    ALLHB.put(S_HB_5_125, HB_5_125);
    ALLHB.put(S_HB_5_62x5, HB_5_62x5);
    ALLHB.put(S_HB_5_25, HB_5_25);
    ALLHB.put(S_HB_2x5_187x5, HB_2x5_187x5);
    ALLHB.put(S_HB_2x5_62x5, HB_2x5_62x5);
    ALLHB.put(S_HB_2x5_31x25, HB_2x5_31x25);
    ALLHB.put(S_HB_2x5_15x625, HB_2x5_15x625);
    ALLHB.put(S_HB_2x5_6x25, HB_2x5_6x25);
    ALLHB.put(S_HB_2_120, HB_2_120);
    ALLHB.put(S_HB_2_40, HB_2_40);
    ALLHB.put(S_HB_2_20, HB_2_20);
    ALLHB.put(S_HB_2_10, HB_2_10);
    ALLHB.put(S_HB_2_4, HB_2_4);
    ALLHB.put(S_HB_1_30, HB_1_30);
    ALLHB.put(S_HB_1_10, HB_1_10);
    ALLHB.put(S_HB_1_5, HB_1_5);
    ALLHB.put(S_HB_1_2x5, HB_1_2x5);
    ALLHB.put(S_HB_1_1, HB_1_1);

    // Reverse mapping of the same 27 Brinell conditions, read by getAllSymbols for the sorted
    // label list.
    SMHB.put(HB_KA, S_HB_KA);
    SMHB.put(HB_10_3000, S_HB_10_3000);
    SMHB.put(HB_10_1500, S_HB_10_1500);
    SMHB.put(HB_10_1000, S_HB_10_1000);
    SMHB.put(HB_10_500, S_HB_10_500);
    SMHB.put(HB_10_250, S_HB_10_250);
    SMHB.put(HB_10_100, S_HB_10_100);
    SMHB.put(HB_5_750, S_HB_5_750);
    SMHB.put(HB_5_250, S_HB_5_250);
    SMHB.put(HB_5_125, S_HB_5_125);
    SMHB.put(HB_5_62x5, S_HB_5_62x5);
    SMHB.put(HB_5_25, S_HB_5_25);
    SMHB.put(HB_2x5_187x5, S_HB_2x5_187x5);
    SMHB.put(HB_2x5_62x5, S_HB_2x5_62x5);
    SMHB.put(HB_2x5_31x25, S_HB_2x5_31x25);
    SMHB.put(HB_2x5_15x625, S_HB_2x5_15x625);
    SMHB.put(HB_2x5_6x25, S_HB_2x5_6x25);
    SMHB.put(HB_2_120, S_HB_2_120);
    SMHB.put(HB_2_40, S_HB_2_40);
    SMHB.put(HB_2_20, S_HB_2_20);
    SMHB.put(HB_2_10, S_HB_2_10);
    SMHB.put(HB_2_4, S_HB_2_4);
    SMHB.put(HB_1_30, S_HB_1_30);
    SMHB.put(HB_1_10, S_HB_1_10);
    SMHB.put(HB_1_5, S_HB_1_5);
    SMHB.put(HB_1_2x5, S_HB_1_2x5);
    SMHB.put(HB_1_1, S_HB_1_1);
    
    // All 22 Vickers conditions, each under its own label.
    ALLHV.put(S_HV_KA, HV_KA);
    ALLHV.put(S_HV_0x001, HV_0x001);
    ALLHV.put(S_HV_0x002, HV_0x002);
    ALLHV.put(S_HV_0x005, HV_0x005);
    ALLHV.put(S_HV_0x01, HV_0x01);
    ALLHV.put(S_HV_0x02, HV_0x02);
    ALLHV.put(S_HV_0x025, HV_0x025);
    ALLHV.put(S_HV_0x05, HV_0x05);
    ALLHV.put(S_HV_0x1, HV_0x1);
    ALLHV.put(S_HV_3, HV_3);
    ALLHV.put(S_HV_2x5, HV_2x5);
    ALLHV.put(S_HV_2, HV_2);
    ALLHV.put(S_HV_1, HV_1);
    ALLHV.put(S_HV_0x5, HV_0x5);
    ALLHV.put(S_HV_0x3, HV_0x3);
    ALLHV.put(S_HV_0x2, HV_0x2);
    ALLHV.put(S_HV_5, HV_5);
    ALLHV.put(S_HV_10, HV_10);
    ALLHV.put(S_HV_20, HV_20);
    ALLHV.put(S_HV_30, HV_30);
    ALLHV.put(S_HV_50, HV_50);
    ALLHV.put(S_HV_100, HV_100);

    SMHV.put(HV_KA, S_HV_KA);
    SMHV.put(HV_0x001, S_HV_0x001);
    SMHV.put(HV_0x002, S_HV_0x002);
    SMHV.put(HV_0x005, S_HV_0x005);
    SMHV.put(HV_0x01, S_HV_0x01);
    SMHV.put(HV_0x02, S_HV_0x02);
    SMHV.put(HV_0x025, S_HV_0x025);
    SMHV.put(HV_0x05, S_HV_0x05);
    SMHV.put(HV_0x1, S_HV_0x1);
    SMHV.put(HV_3, S_HV_3);
    SMHV.put(HV_2x5, S_HV_2x5);
    SMHV.put(HV_2, S_HV_2);
    SMHV.put(HV_1, S_HV_1);
    SMHV.put(HV_0x5, S_HV_0x5);
    SMHV.put(HV_0x3, S_HV_0x3);
    SMHV.put(HV_0x2, S_HV_0x2);
    SMHV.put(HV_5, S_HV_5);
    SMHV.put(HV_10, S_HV_10);
    SMHV.put(HV_20, S_HV_20);
    SMHV.put(HV_30, S_HV_30);
    SMHV.put(HV_50, S_HV_50);
    SMHV.put(HV_100, S_HV_100);
  }

  /**
   * Picks the label list by the einheitArt strings of PruefBedingung. HRA and HRC are both
   * "Rockwell", so one test covers them and returns ALLHR's keys in hash order; "Vickers" and
   * "Brinell" return labels in comparator order. Each call builds a new list, so changing it
   * leaves the maps untouched. A null argument throws NullPointerException at equals.
   */
  public static final ArrayList getAllSymbols(String einheitArt) {
    if(einheitArt.equals(PruefBedingung.HRA) || einheitArt.equals(PruefBedingung.HRC) )
      return new ArrayList(ALLHR.keySet());
    else if(einheitArt.equals(PruefBedingung.HV))
      return new ArrayList(SMHV.values());
    else if(einheitArt.equals(PruefBedingung.HB))
      return new ArrayList(SMHB.values());
    
    // Any other kind, such as "N/mm²", gives null rather than an empty list.
    return null;
  }
  
  /**
   * Concatenates the Rockwell keys, the Vickers labels and the Brinell labels in that order, then
   * appends "N/mm²". That label has no condition object, so getPruefBedingung returns null for it.
   */
  public static final ArrayList getAllSymbols() {
    final ArrayList res = new ArrayList(ALLHR.keySet());  // HRC, HRA
    res.addAll(new ArrayList(SMHV.values()));
    res.addAll(new ArrayList(SMHB.values()));
  
    //nmm
    res.add("N/mm²");
    
    return res;
  }
  
  
  
  /**
   * Resolves a label to its condition: Vickers map first, then Brinell, then the three Rockwell
   * names. The "HV" and "HB" prefixes keep the two maps disjoint, so the lookup order does not
   * change the result.
   */
  public static final PruefBedingung getPruefBedingung(String bezeichnung) {
    // HashMap.get accepts null and returns null, so a null label reaches bezeichnung.equals below
    // and throws NullPointerException.
    PruefBedingung pb = getPruefBed_HV(bezeichnung);
    if(pb == null)
      pb = getPruefBed_HB(bezeichnung);
    // Rockwell names are matched by string because ALLHR holds HRC and HRA only with "Rockwell"
    // values. HR 62,5 is returned below whether or not the static block registered it.
    if(pb == null && bezeichnung.equals("HRC"))
      return PruefBedHRC.HRC_BED;

    if(pb == null && bezeichnung.equals("HRA"))
      return PruefBedHRA.HRA_BED; 

    if(pb == null && bezeichnung.equals("HR 62,5"))
      return PruefBedHR62x5.HR62x5;

    // Null for any label that none of the checks matched.
    return pb;
  }

}
