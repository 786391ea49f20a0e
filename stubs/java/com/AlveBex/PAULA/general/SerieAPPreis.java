// Stand-in for PAULA's SerieAPPreis (Serien-Arbeitsplanpreis); loaded through AbstractPreis from the table PREIS.
package com.AlveBex.PAULA.general;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.GregorianCalendar;

public class SerieAPPreis extends AbstractPreis
{
    public static final String ART = "SerieAPPreis";

    public void setPositionsSerie(Long id)
    {
        schluessel1 = id;
    }

    public void setArbeitsplan(Long id)
    {
        schluessel2 = id;
    }

    public static SerieAPPreis getSerieAPPreis(Connection con, Long kID, Long sID, Long aID, GregorianCalendar datum) throws SQLException
    {
        return (SerieAPPreis) finde(con, ART, SerieAPPreis.class, kID, sID, aID, datum);
    }

    public static ArrayList getAktuelleKundenPreise(Long kID, Connection con) throws SQLException
    {
        return aktuelle(con, ART, SerieAPPreis.class, kID);
    }

    public static ArrayList getKundenPreise(Long[] kIDs, Connection con) throws SQLException
    {
        return kundenPreise(con, ART, SerieAPPreis.class, kIDs);
    }
}
