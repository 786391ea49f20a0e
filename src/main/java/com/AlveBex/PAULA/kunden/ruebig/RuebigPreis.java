/*
 * Work plan price that adds the Rübig weight scale to Preis. ladeZusatz loads the scale for this
 * price's ID, passing the unit price along. The two scale methods hand the field to RuebigStaffel,
 * so they work on null until ladeZusatz has run. The static finders call the inherited lookups
 * with ART and this class, and cast the result.
 */
package com.AlveBex.PAULA.kunden.ruebig;

import com.AlveBex.PAULA.general.Geld;
import com.AlveBex.PAULA.general.Preis;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.GregorianCalendar;

/**
 * Arbeitsplanpreis mit Rübig-Staffel.
 */
public class RuebigPreis extends Preis implements RuebigPreisInterface
{
  private RuebigStaffel staffel = null;

  protected void ladeZusatz(Connection con) throws SQLException
  {
    // RuebigStaffel.lade receives the ID and unit price of this price.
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

  public static RuebigPreis getRuebigPreis(Connection con, Long kID, Long aID, Long wID, GregorianCalendar datum) throws SQLException
  {
    return (RuebigPreis) finde(con, ART, RuebigPreis.class, kID, aID, wID, datum);
  }

  public static RuebigPreis getRuebigPreis(Long id, Connection con) throws SQLException
  {
    return (RuebigPreis) finde(con, ART, RuebigPreis.class, id);
  }

  public static ArrayList getAktuelleKundenPreise(Long kID, Connection con) throws SQLException
  {
    return aktuelle(con, ART, RuebigPreis.class, kID);
  }

  public static ArrayList getKundenPreise(Long[] kIDs, Connection con) throws SQLException
  {
    return kundenPreise(con, ART, RuebigPreis.class, kIDs);
  }
}
