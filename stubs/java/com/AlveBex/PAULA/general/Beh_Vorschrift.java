// Stand-in for PAULA's Beh_Vorschrift (treatment rule) with its general and invoice designation.
package com.AlveBex.PAULA.general;

public class Beh_Vorschrift
{
    private String bezeichnung;
    private String bezeichnungRE;

    public Beh_Vorschrift(String bezeichnung, String bezeichnungRE)
    {
        this.bezeichnung = bezeichnung;
        this.bezeichnungRE = bezeichnungRE;
    }

    public String get_Bezeichnung()
    {
        return bezeichnung;
    }

    public String getBezeichnungRE()
    {
        return bezeichnungRE;
    }
}
