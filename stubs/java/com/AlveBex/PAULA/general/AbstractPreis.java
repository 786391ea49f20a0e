// Stand-in for PAULA's AbstractPreis: a customer price, read from the table PREIS of the handed-in
// Connection (schema: stubs/schema.sql). All price kinds share the table and the loading below.
package com.AlveBex.PAULA.general;

import com.AlveBex.Tools.StringTools;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.GregorianCalendar;

public abstract class AbstractPreis
{
    private static final String S_SELECT = "SELECT ID, KUNDE_ID, SCHLUESSEL1, SCHLUESSEL2, STARTDATUM, EINZELPREIS, GRUNDPREIS, WAEHRUNG, BEZEICHNER FROM PREIS WHERE ART = ?";

    protected long id = 0;
    protected Long kunde = null;
    protected Long schluessel1 = null;
    protected Long schluessel2 = null;
    protected GregorianCalendar startDatum = new GregorianCalendar();
    protected Geld einzelPreis = null;
    protected Geld grundPreis = null;
    protected String bezeichner = null;

    public long get_ID()
    {
        return id;
    }

    public void set_Kunde(Long kunde)
    {
        this.kunde = kunde;
    }

    public void setStartDatum(GregorianCalendar startDatum)
    {
        this.startDatum = startDatum;
    }

    public Geld getEinzelPreis()
    {
        return einzelPreis;
    }

    public Geld getGrundPreis()
    {
        return grundPreis;
    }

    public String getRechnungsPositionsBezeichner()
    {
        return bezeichner;
    }

    public String toString()
    {
        return bezeichner + " (Kunde " + kunde + ", " + schluessel1 + "/" + schluessel2 + ", ab " + StringTools.greg2String(startDatum) + "): "
                + (einzelPreis == null ? "-" : einzelPreis.get_Wert_als_String_Formated_Waeh());
    }

    /**
     * Reads what a kind keeps beside the table PREIS; nothing for the general prices.
     */
    protected void ladeZusatz(Connection con) throws SQLException
    {
    }

    /**
     * The newest price of the kind for customer and keys whose start date is not after datum, or
     * null.
     */
    protected static AbstractPreis finde(Connection con, String art, Class klasse, Long kID, Long s1, Long s2, GregorianCalendar datum) throws SQLException
    {
        ArrayList l = lade(con, klasse, S_SELECT + " AND KUNDE_ID = ? AND SCHLUESSEL1 = ? AND SCHLUESSEL2 = ? AND STARTDATUM <= ? ORDER BY STARTDATUM DESC, ID DESC",
                new Object[] { art, kID, s1, s2, new java.sql.Date(datum.getTimeInMillis()) });
        return l.isEmpty() ? null : (AbstractPreis) l.get(0);
    }

    /**
     * The price of the kind with this id, or null.
     */
    protected static AbstractPreis finde(Connection con, String art, Class klasse, Long id) throws SQLException
    {
        ArrayList l = lade(con, klasse, S_SELECT + " AND ID = ?", new Object[] { art, id });
        return l.isEmpty() ? null : (AbstractPreis) l.get(0);
    }

    /**
     * For each pair of keys of the customer the price valid today.
     */
    protected static ArrayList aktuelle(Connection con, String art, Class klasse, Long kID) throws SQLException
    {
        java.sql.Date heute = new java.sql.Date(System.currentTimeMillis());
        return lade(con, klasse, S_SELECT + " AND KUNDE_ID = ? AND STARTDATUM = (SELECT MAX(Q.STARTDATUM) FROM PREIS Q WHERE Q.ART = PREIS.ART"
                + " AND Q.KUNDE_ID = PREIS.KUNDE_ID AND Q.SCHLUESSEL1 = PREIS.SCHLUESSEL1 AND Q.SCHLUESSEL2 = PREIS.SCHLUESSEL2 AND Q.STARTDATUM <= ?) ORDER BY SCHLUESSEL1, SCHLUESSEL2",
                new Object[] { art, kID, heute });
    }

    /**
     * All prices of the kind of these customers; none for an empty list.
     */
    protected static ArrayList kundenPreise(Connection con, String art, Class klasse, Long[] kIDs) throws SQLException
    {
        if (kIDs == null || kIDs.length == 0)
        {
            return new ArrayList();
        }
        Object[] params = new Object[kIDs.length + 1];
        params[0] = art;
        StringBuffer sql = new StringBuffer(S_SELECT + " AND KUNDE_ID IN (");
        for (int i = 0; i < kIDs.length; i++)
        {
            sql.append(i == 0 ? "?" : ", ?");
            params[i + 1] = kIDs[i];
        }
        sql.append(") ORDER BY KUNDE_ID, STARTDATUM, ID");
        return lade(con, klasse, sql.toString(), params);
    }

    private static ArrayList lade(Connection con, Class klasse, String sql, Object[] params) throws SQLException
    {
        ArrayList result = new ArrayList();
        PreparedStatement ps = con.prepareStatement(sql);
        try
        {
            for (int i = 0; i < params.length; i++)
            {
                ps.setObject(i + 1, params[i]);
            }
            ResultSet rs = ps.executeQuery();
            while (rs.next())
            {
                AbstractPreis p;
                try
                {
                    p = (AbstractPreis) klasse.newInstance();
                }
                catch (Exception e)
                {
                    throw new SQLException("Preisklasse " + klasse.getName() + ": " + e);
                }
                p.id = rs.getLong(1);
                p.kunde = new Long(rs.getLong(2));
                p.schluessel1 = new Long(rs.getLong(3));
                p.schluessel2 = new Long(rs.getLong(4));
                p.startDatum = new GregorianCalendar();
                p.startDatum.setTime(rs.getDate(5));
                String waehrung = rs.getString(8);
                p.einzelPreis = geld(rs, 6, waehrung);
                p.grundPreis = geld(rs, 7, waehrung);
                p.bezeichner = rs.getString(9);
                result.add(p);
            }
            rs.close();
        }
        finally
        {
            ps.close();
        }
        for (int i = 0; i < result.size(); i++)
        {
            ((AbstractPreis) result.get(i)).ladeZusatz(con);
        }
        return result;
    }

    private static Geld geld(ResultSet rs, int spalte, String waehrung) throws SQLException
    {
        double wert = rs.getDouble(spalte);
        return rs.wasNull() ? null : new Geld(wert, waehrung);
    }
}
