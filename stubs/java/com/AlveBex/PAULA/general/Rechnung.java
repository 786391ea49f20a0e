// Stand-in for PAULA's Rechnung (invoice or credit note): only what booking and export read.
package com.AlveBex.PAULA.general;

import java.util.GregorianCalendar;

public class Rechnung
{
    private String rechnungsnummer;
    private GregorianCalendar datum;
    private String kundennummer;
    private String kundenname;
    private Geld netto;
    private double mwStSatz;

    public Rechnung(String rechnungsnummer, GregorianCalendar datum, String kundennummer, String kundenname, Geld netto, double mwStSatz)
    {
        this.rechnungsnummer = rechnungsnummer;
        this.datum = datum;
        this.kundennummer = kundennummer;
        this.kundenname = kundenname;
        this.netto = netto;
        this.mwStSatz = mwStSatz;
    }

    public String get_Rechnungsnummer()
    {
        return rechnungsnummer;
    }

    public GregorianCalendar get_Datum()
    {
        return datum;
    }

    public String get_Kundennummer()
    {
        return kundennummer;
    }

    public String get_Kundenname()
    {
        return kundenname;
    }

    public Geld get_Netto()
    {
        return netto;
    }

    /**
     * VAT rate in percent.
     */
    public double get_MwStSatz()
    {
        return mwStSatz;
    }
}
