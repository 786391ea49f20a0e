// Stand-in for PAULA's Warmbehandlung (heat treatment) and its rule.
package com.AlveBex.PAULA.general;

public class Warmbehandlung
{
    private Beh_Vorschrift behVorschrift;

    public Warmbehandlung(Beh_Vorschrift behVorschrift)
    {
        this.behVorschrift = behVorschrift;
    }

    public Beh_Vorschrift get_Beh_Vorschrift()
    {
        return behVorschrift;
    }
}
