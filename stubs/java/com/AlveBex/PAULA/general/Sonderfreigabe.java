// Stand-in for PAULA's Sonderfreigabe (special release of parts outside their target).
package com.AlveBex.PAULA.general;

public class Sonderfreigabe
{
    private String nummer;
    private String begruendung;
    private String freigegebenVon;

    public Sonderfreigabe(String nummer, String begruendung, String freigegebenVon)
    {
        this.nummer = nummer;
        this.begruendung = begruendung;
        this.freigegebenVon = freigegebenVon;
    }

    public String get_Nummer()
    {
        return nummer;
    }

    public String get_Begruendung()
    {
        return begruendung;
    }

    public String get_FreigegebenVon()
    {
        return freigegebenVon;
    }
}
