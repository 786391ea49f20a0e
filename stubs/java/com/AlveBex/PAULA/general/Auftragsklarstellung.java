// Stand-in for PAULA's Auftragsklarstellung (question to the customer about an order).
package com.AlveBex.PAULA.general;

public class Auftragsklarstellung
{
    private String nummer;
    private String frage;

    public Auftragsklarstellung(String nummer, String frage)
    {
        this.nummer = nummer;
        this.frage = frage;
    }

    public String get_Nummer()
    {
        return nummer;
    }

    public String get_Frage()
    {
        return frage;
    }
}
