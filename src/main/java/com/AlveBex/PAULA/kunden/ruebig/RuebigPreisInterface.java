package com.AlveBex.PAULA.kunden.ruebig;

import com.AlveBex.PAULA.general.Geld;

import java.util.ArrayList;

/**
 * Preis mit Rübig-Staffel: Zeilen nach Stückgewicht (bis 1 kg, bis 10 kg, über 10 kg), Spalten nach
 * Gesamtgewicht (bis 50 kg, bis 150 kg, über 150 kg).
 */
public interface RuebigPreisInterface
{
  /**
   * Drei Zeilen (ArrayList) zu je drei Doubles, -1 für eine leere Zelle; null ohne Staffel.
   */
  public ArrayList getKgMStckStaffel();

  /**
   * Der Preis der Zelle zu Gesamtgewicht und mittlerem Stückgewicht, null für eine leere Zelle.
   */
  public Geld getRuebigStaffelPreis(double gewicht, double mStckGew);
}
