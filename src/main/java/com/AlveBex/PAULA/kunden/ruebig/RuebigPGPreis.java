/*
 * Price group price that adds the Rübig weight scale to PGPreis. ladeZusatz loads the scale for
 * this price's ID, passing the unit price along. The two scale methods hand the field to
 * RuebigStaffel, so they work on null until ladeZusatz has run. The static finders call the
 * inherited lookups with ART and this class, and cast the result.
 */
package com.AlveBex.PAULA.kunden.ruebig;

import com.AlveBex.PAULA.general.Geld;
import com.AlveBex.PAULA.general.PGPreis;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.GregorianCalendar;

/**
 * Preisgruppenpreis mit Rübig-Staffel.
 */
public class RuebigPGPreis extends PGPreis implements RuebigPreisInterface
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

  public static RuebigPGPreis getRuebigPGPreis(Connection con, Long kID, Long pgID, Long wID, GregorianCalendar datum) throws SQLException
  {
    return (RuebigPGPreis) finde(con, ART, RuebigPGPreis.class, kID, pgID, wID, datum);
  }

  public static RuebigPGPreis getRubigPGPreis(Long id, Connection con) throws SQLException
  {
    return (RuebigPGPreis) finde(con, ART, RuebigPGPreis.class, id);
  }

  public static ArrayList getAktuelleKundenPreise(Long kID, Connection con) throws SQLException
  {
    return aktuelle(con, ART, RuebigPGPreis.class, kID);
  }

  public static ArrayList getKundenPreise(Long[] kIDs, Connection con) throws SQLException
  {
    return kundenPreise(con, ART, RuebigPGPreis.class, kIDs);
  }
}
