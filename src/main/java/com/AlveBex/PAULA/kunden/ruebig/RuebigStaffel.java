/*
 * Loads a 3 x 3 table of price values for one price ID from PREIS_STAFFEL and looks up one cell by
 * two weights. lade fills the table and returns null when the price has no rows. getKgMStckStaffel
 * copies the table into nested lists of Doubles. getRuebigStaffelPreis picks a row from mStckGew
 * and a column from gewicht, and wraps the cell as Geld in the currency fixed at load time. Both
 * lookups return null for a null table, so callers can pass the result of lade on directly.
 */
package com.AlveBex.PAULA.kunden.ruebig;

import com.AlveBex.PAULA.general.Geld;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Die 3 x 3 Rübig-Staffel eines Preises, gespeichert in der Tabelle PREIS_STAFFEL neben dem Preis.
 */
class RuebigStaffel
{
  /**
   * Indexed as werte[row][column]; a cell holding -1 had no database row.
   */
  private final double[][] werte;
  private final String waehrung;

  private RuebigStaffel(double[][] werte, String waehrung)
  {
    this.werte = werte;
    this.waehrung = waehrung;
  }

  /**
   * Die Staffel des Preises mit dieser ID, null wenn er keine hat.
   */
  static RuebigStaffel lade(Connection con, long preisID, Geld einzelPreis) throws SQLException
  {
    // Cells the query does not fill keep -1, which getRuebigStaffelPreis turns into null. ZEILE
    // and SPALTE must lie in 0 to 2, or the assignment throws ArrayIndexOutOfBoundsException.
    double[][] werte = { { -1, -1, -1 }, { -1, -1, -1 }, { -1, -1, -1 } };
    boolean gefunden = false;
    PreparedStatement ps = con.prepareStatement("SELECT ZEILE, SPALTE, WERT FROM PREIS_STAFFEL WHERE PREIS_ID = ?");
    try
    {
      ps.setLong(1, preisID);
      ResultSet rs = ps.executeQuery();
      while (rs.next())
      {
        // Two rows with the same ZEILE and SPALTE leave the later value in the cell.
        werte[rs.getInt(1)][rs.getInt(2)] = rs.getDouble(3);
        gefunden = true;
      }
      rs.close();
    }
    finally
    {
      ps.close();
    }
    // Without a single price the currency falls back to "EUR".
    return gefunden ? new RuebigStaffel(werte, einzelPreis == null ? "EUR" : einzelPreis.getWaehrung()) : null;
  }

  static ArrayList getKgMStckStaffel(RuebigStaffel staffel)
  {
    if (staffel == null)
      return null;
    ArrayList result = new ArrayList();
    for (int z = 0; z < 3; z++)
    {
      ArrayList zeile = new ArrayList();
      for (int s = 0; s < 3; s++)
        zeile.add(new Double(staffel.werte[z][s]));
      result.add(zeile);
    }
    return result;
  }

  static Geld getRuebigStaffelPreis(RuebigStaffel staffel, double gewicht, double mStckGew)
  {
    if (staffel == null)
      return null;
    // Both bounds are inclusive: mStckGew 1.0 gives row 0 and 5.0 gives row 1; gewicht 50.0 gives
    // column 0 and 200 gives column 2.
    int zeile = mStckGew <= 1.0 ? 0 : (mStckGew <= 10.0 ? 1 : 2);
    int spalte = gewicht <= 50.0 ? 0 : (gewicht <= 150.0 ? 1 : 2);
    double wert = staffel.werte[zeile][spalte];
    // A stored value of exactly -1 cannot be told apart from an empty cell and also yields null.
    return wert == -1 ? null : new Geld(wert, staffel.waehrung);
  }
}
