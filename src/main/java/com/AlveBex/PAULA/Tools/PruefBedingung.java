package com.AlveBex.PAULA.Tools;

/**
 * Diese Klasse repräsentiert eine Prüfbedingung (Brineldruckkugel etc.).
 */
public interface PruefBedingung {

  /**
   * HRC and HRA share the value "Rockwell", so an Einheitart string cannot tell them apart.
   * PruefBed_Generator.getAllSymbols compares against these constants.
   */
  public static final String HRC = "Rockwell";
  public static final String HRA = "Rockwell";
  public static final String HV = "Vickers";
  public static final String HB = "Brinell";

  public double getPruefkraft();

  public double getIntervalStart();

  public double getIntervalEnde();

  /**
   *
   * @return Art der Prüfbedingung
   */
  public String getArt();

  /**
   *
   * @return Symbol der zugehörigen Einheit
   */
  public String getSymbol();

  /**
    *
    * @return Symbol/Einheit der zugehörigen Einheitart
    */
  public String getEinheitArt();
}
