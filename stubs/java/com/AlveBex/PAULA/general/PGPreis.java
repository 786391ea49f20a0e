// Stand-in for PAULA's PGPreis (Preisgruppenpreis); loaded through AbstractPreis from the table PREIS.
package com.AlveBex.PAULA.general;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.GregorianCalendar;

public class PGPreis extends AbstractPreis
{
    public static final String ART = "PGPreis";

    public void set_Preisgruppe(Long id)
    {
        schluessel1 = id;
    }

    public void set_Werkstoff(Long id)
    {
        schluessel2 = id;
    }

    public static PGPreis getPGPreis(Connection con, Long kID, Long pgID, Long wID, GregorianCalendar datum) throws SQLException
    {
        return (PGPreis) finde(con, ART, PGPreis.class, kID, pgID, wID, datum);
    }

    public static PGPreis getPGPreis(Long id, Connection con) throws SQLException
    {
        return (PGPreis) finde(con, ART, PGPreis.class, id);
    }

    public static ArrayList getAktuelleKundenPreise(Long kID, Connection con) throws SQLException
    {
        return aktuelle(con, ART, PGPreis.class, kID);
    }

    public static ArrayList getKundenPreise(Long[] kIDs, Connection con) throws SQLException
    {
        return kundenPreise(con, ART, PGPreis.class, kIDs);
    }
}
