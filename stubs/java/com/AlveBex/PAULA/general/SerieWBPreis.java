// Stand-in for PAULA's SerieWBPreis (Serien-Wärmebehandlungspreis); loaded through AbstractPreis from the table PREIS.
package com.AlveBex.PAULA.general;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.GregorianCalendar;

public class SerieWBPreis extends AbstractPreis
{
    public static final String ART = "SerieWBPreis";

    public void setPositionsSerie(Long id)
    {
        schluessel1 = id;
    }

    public void setWarmbehandlung(Long id)
    {
        schluessel2 = id;
    }

    public static SerieWBPreis getSerieWBPreis(Connection con, Long kID, Long sID, Long wID, GregorianCalendar datum) throws SQLException
    {
        return (SerieWBPreis) finde(con, ART, SerieWBPreis.class, kID, sID, wID, datum);
    }

    public static ArrayList getAktuelleKundenPreise(Long kID, Connection con) throws SQLException
    {
        return aktuelle(con, ART, SerieWBPreis.class, kID);
    }

    public static ArrayList getKundenPreise(Long[] kIDs, Connection con) throws SQLException
    {
        return kundenPreise(con, ART, SerieWBPreis.class, kIDs);
    }
}
