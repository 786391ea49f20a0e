// Stand-in for PAULA's Geld (amount and currency); PAULA itself is not part of this source.
package com.AlveBex.PAULA.general;

import com.AlveBex.PAULA.properties.StandardProperties_Global;
import com.AlveBex.Tools.StringTools;

public class Geld
{
    private double wert;
    private String waehrung;

    public Geld(double wert, String waehrung)
    {
        this.wert = wert;
        this.waehrung = waehrung;
    }

    /**
     * Adds g, converted into this currency, to this amount.
     */
    public void add(Geld g)
    {
        if (g != null)
        {
            wert += Umrechnung(g, waehrung).wert;
        }
    }

    /**
     * The amount in the currency waehrung, by the rates of Global.cfg (value of one EUR); null stays
     * null.
     */
    public static Geld Umrechnung(Geld g, String waehrung)
    {
        if (g == null)
        {
            return null;
        }
        if (g.waehrung.equals(waehrung))
        {
            return new Geld(g.wert, waehrung);
        }
        double eur = g.wert / StandardProperties_Global.getKURS(g.waehrung);
        return new Geld(eur * StandardProperties_Global.getKURS(waehrung), waehrung);
    }

    public double getWertZumRechnen()
    {
        return wert;
    }

    public String getWaehrung()
    {
        return waehrung;
    }

    /**
     * "12,50 EUR"
     */
    public String get_Wert_als_String_Formated_Waeh()
    {
        return StringTools.formatCurrency(wert) + " " + waehrung;
    }
}
