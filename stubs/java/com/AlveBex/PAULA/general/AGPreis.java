// Stand-in for PAULA's AGPreis (Arbeitsgangpreis); loaded through AbstractPreis from the table PREIS.
package com.AlveBex.PAULA.general;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

public class AGPreis extends AbstractPreis
{
    public static final String ART = "AGPreis";

    public static ArrayList getAktuelleKundenPreise(Long kID, Connection con) throws SQLException
    {
        return aktuelle(con, ART, AGPreis.class, kID);
    }

    public static ArrayList getKundenPreise(Long[] kIDs, Connection con) throws SQLException
    {
        return kundenPreise(con, ART, AGPreis.class, kIDs);
    }
}
