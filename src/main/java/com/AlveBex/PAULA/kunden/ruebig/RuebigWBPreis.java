/*
 * Heat-treatment price from WBPreis, extended with a RuebigStaffel that ladeZusatz loads under
 * this price's ID. Both table getters delegate to RuebigStaffel, so they return null until the
 * table is loaded or when the price has none. The static finders pass ART and RuebigWBPreis.class
 * to the inherited lookup methods and cast their results to this type.
 */
package com.AlveBex.PAULA.kunden.ruebig;

import com.AlveBex.PAULA.general.Geld;
import com.AlveBex.PAULA.general.WBPreis;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.GregorianCalendar;

/**
 * Wärmebehandlungspreis mit Rübig-Staffel.
 */
public class RuebigWBPreis extends WBPreis implements RuebigPreisInterface
{
  /**
   * Stays null before ladeZusatz runs, and after it for a price without rows in PREIS_STAFFEL.
   */
  private RuebigStaffel staffel = null;

  protected void ladeZusatz(Connection con) throws SQLException
  {
    // The table takes its currency from the single price as it stands at this call; a null single
    // price gives "EUR".
    staffel = RuebigStaffel.lade(con, get_ID(), getEinzelPreis());
  }

  public ArrayList getKgMStckStaffel()
  {
    return RuebigStaffel.getKgMStckStaffel(staffel);
  }

  public Geld getRuebigStaffelPreis(double gewicht, double mStckGew)
  {
    return RuebigStaffel.getRuebigStaffelPreis(staffel, gewicht, mStckGew);
  }

  public static RuebigWBPreis getRuebigWBPreis(Connection con, Long kID, Long wbID, Long wID, GregorianCalendar datum) throws SQLException
  {
    return (RuebigWBPreis) finde(con, ART, RuebigWBPreis.class, kID, wbID, wID, datum);
  }

  public static RuebigWBPreis getRuebigWBPreis(Long id, Connection con) throws SQLException
  {
    return (RuebigWBPreis) finde(con, ART, RuebigWBPreis.class, id);
  }

  public static ArrayList getAktuelleKundenPreise(Long kID, Connection con) throws SQLException
  {
    return aktuelle(con, ART, RuebigWBPreis.class, kID);
  }

  public static ArrayList getKundenPreise(Long[] kIDs, Connection con) throws SQLException
  {
    return kundenPreise(con, ART, RuebigWBPreis.class, kIDs);
  }
}
