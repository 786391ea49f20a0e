// Stand-in for PAULA's SerieAGPreis (Serien-Arbeitsgangpreis); loaded through AbstractPreis from the table PREIS.
package com.AlveBex.PAULA.general;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.GregorianCalendar;

public class SerieAGPreis extends AbstractPreis
{
    public static final String ART = "SerieAGPreis";

    public void setPositionsSerie(Long id)
    {
        schluessel1 = id;
    }

    public void setArbeitsgang(Long id)
    {
        schluessel2 = id;
    }

    public static SerieAGPreis getSerieAGPreis(Connection con, Long kID, Long sID, Long aID, GregorianCalendar datum) throws SQLException
    {
        return (SerieAGPreis) finde(con, ART, SerieAGPreis.class, kID, sID, aID, datum);
    }

    public static ArrayList getAktuelleKundenPreise(Long kID, Connection con) throws SQLException
    {
        return aktuelle(con, ART, SerieAGPreis.class, kID);
    }

    public static ArrayList getKundenPreise(Long[] kIDs, Connection con) throws SQLException
    {
        return kundenPreise(con, ART, SerieAGPreis.class, kIDs);
    }
}
