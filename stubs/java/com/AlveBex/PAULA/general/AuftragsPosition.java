// Stand-in for PAULA's AuftragsPosition (order position): only what the documents show.
package com.AlveBex.PAULA.general;

public class AuftragsPosition
{
    private int positionsnummer;
    private String teilebezeichnung;
    private String werkstoff;
    private String behandlung;
    private int menge;
    private double gewicht;
    private String arbeitsanweisung;

    public AuftragsPosition(int positionsnummer, String teilebezeichnung, String werkstoff, String behandlung, int menge, double gewicht, String arbeitsanweisung)
    {
        this.positionsnummer = positionsnummer;
        this.teilebezeichnung = teilebezeichnung;
        this.werkstoff = werkstoff;
        this.behandlung = behandlung;
        this.menge = menge;
        this.gewicht = gewicht;
        this.arbeitsanweisung = arbeitsanweisung;
    }

    public int get_Positionsnummer()
    {
        return positionsnummer;
    }

    public String get_Teilebezeichnung()
    {
        return teilebezeichnung;
    }

    public String get_Werkstoff()
    {
        return werkstoff;
    }

    public String get_Behandlung()
    {
        return behandlung;
    }

    public int get_Menge()
    {
        return menge;
    }

    public double get_Gewicht()
    {
        return gewicht;
    }

    public String get_Arbeitsanweisung()
    {
        return arbeitsanweisung;
    }
}
