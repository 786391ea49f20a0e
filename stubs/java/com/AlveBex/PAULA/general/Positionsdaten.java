// Stand-in for PAULA's Positionsdaten (the part data of an offer position).
package com.AlveBex.PAULA.general;

public class Positionsdaten
{
    private String teilebezeichnung;
    private String werkstoff;
    private String behandlung;
    private String kommentar;

    public Positionsdaten(String teilebezeichnung, String werkstoff, String behandlung, String kommentar)
    {
        this.teilebezeichnung = teilebezeichnung;
        this.werkstoff = werkstoff;
        this.behandlung = behandlung;
        this.kommentar = kommentar;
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

    public String get_Kommentar()
    {
        return kommentar;
    }
}
