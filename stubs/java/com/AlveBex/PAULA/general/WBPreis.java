// Stand-in for PAULA's WBPreis (Wärmebehandlungspreis); loaded through AbstractPreis from the table PREIS.
package com.AlveBex.PAULA.general;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.GregorianCalendar;

public class WBPreis extends AbstractPreis
{
    public static final String ART = "WBPreis";

    public void setWarmbehandlung(Long id)
    {
        schluessel1 = id;
    }

    public void set_Werkstoff(Long id)
    {
        schluessel2 = id;
    }

    public static WBPreis getWBPreis(Connection con, Long kID, Long wbID, Long wID, GregorianCalendar datum) throws SQLException
    {
        return (WBPreis) finde(con, ART, WBPreis.class, kID, wbID, wID, datum);
    }

    public static WBPreis getWBPreis(Long id, Connection con) throws SQLException
    {
        return (WBPreis) finde(con, ART, WBPreis.class, id);
    }

    public static ArrayList getAktuelleKundenPreise(Long kID, Connection con) throws SQLException
    {
        return aktuelle(con, ART, WBPreis.class, kID);
    }

    public static ArrayList getKundenPreise(Long[] kIDs, Connection con) throws SQLException
    {
        return kundenPreise(con, ART, WBPreis.class, kIDs);
    }
}
