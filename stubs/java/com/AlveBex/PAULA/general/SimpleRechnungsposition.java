// Stand-in for PAULA's SimpleRechnungsposition (an invoice position and its arithmetic).
package com.AlveBex.PAULA.general;

public class SimpleRechnungsposition
{
    private String rechnungsnummer;
    private String bezeichnung;
    private double menge;
    private Geld einzelpreis;

    public SimpleRechnungsposition(String rechnungsnummer, String bezeichnung, double menge, Geld einzelpreis)
    {
        this.rechnungsnummer = rechnungsnummer;
        this.bezeichnung = bezeichnung;
        this.menge = menge;
        this.einzelpreis = einzelpreis;
    }

    public String get_Rechnungsnummer()
    {
        return rechnungsnummer;
    }

    public String get_Bezeichnung()
    {
        return bezeichnung;
    }

    public double get_Menge()
    {
        return menge;
    }

    public Geld get_Einzelpreis()
    {
        return einzelpreis;
    }

    /**
     * menge times preis, times faktor when one is given; null when menge or preis is missing.
     */
    public static Geld getMultiplikationsErgebnis(Double menge, Geld preis, Double faktor)
    {
        if (menge == null || preis == null)
        {
            return null;
        }
        double f = (faktor == null) ? 1.0 : faktor.doubleValue();
        return new Geld(menge.doubleValue() * preis.getWertZumRechnen() * f, preis.getWaehrung());
    }
}
