/*
 * Exposes the inherited lists gewichte and mStckGewichte as double arrays, and holds a total price
 * that callers set. getAnzahlDaten counts gewichte only, so it equals the length of
 * getMStckGewichte only while both lists have the same size.
 */
package com.AlveBex.PAULA.kunden.ruebig;

import com.AlveBex.PAULA.general.Geld;
import com.AlveBex.PAULA.server.Rechnung.ZusammenfassungInfo;

/**
 * Zusammenfassung von Positionen für die Rübigart: Gewichte und mittlere Stückgewichte je Position
 * und der einmal berechnete Gesamtpreis aller Positionen.
 */
public class RuebigZusammenfassungInfo extends ZusammenfassungInfo
{
  /**
   * Null until setGesamtpreisAllerPossen is called.
   */
  private Geld gesamtpreisAllerPossen = null;

  public int getAnzahlDaten()
  {
    return gewichte.size();
  }

  public double[] getGewichte()
  {
    return toArray(gewichte);
  }

  public double[] getMStckGewichte()
  {
    return toArray(mStckGewichte);
  }

  public Geld getGesamtpreisAllerPossen()
  {
    return gesamtpreisAllerPossen;
  }

  public void setGesamtpreisAllerPossen(Geld gesamtpreis)
  {
    gesamtpreisAllerPossen = gesamtpreis;
  }

  private static double[] toArray(java.util.ArrayList werte)
  {
    // Builds a new array on each call. Every element must be a Double: another type throws
    // ClassCastException and a null element throws NullPointerException.
    double[] result = new double[werte.size()];
    for (int i = 0; i < result.length; i++)
      result[i] = ((Double) werte.get(i)).doubleValue();
    return result;
  }
}
