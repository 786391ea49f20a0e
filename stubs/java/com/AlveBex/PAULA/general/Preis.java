// Stand-in for PAULA's Preis (Arbeitsplanpreis); loaded through AbstractPreis from the table PREIS.
package com.AlveBex.PAULA.general;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.GregorianCalendar;

public class Preis extends AbstractPreis
{
    public static final String ART = "Preis";

    public void set_Arbeitsplan(Long id)
    {
        schluessel1 = id;
    }

    public void set_Werkstoff(Long id)
    {
        schluessel2 = id;
    }

    public static Preis getPreis(Connection con, Long kID, Long aID, Long wID, GregorianCalendar datum) throws SQLException
    {
        return (Preis) finde(con, ART, Preis.class, kID, aID, wID, datum);
    }

    public static Preis getPreis(Long id, Connection con) throws SQLException
    {
        return (Preis) finde(con, ART, Preis.class, id);
    }

    public static ArrayList getAktuelleKundenPreise(Long kID, Connection con) throws SQLException
    {
        return aktuelle(con, ART, Preis.class, kID);
    }

    public static ArrayList getKundenPreise(Long[] kIDs, Connection con) throws SQLException
    {
        return kundenPreise(con, ART, Preis.class, kIDs);
    }
}
