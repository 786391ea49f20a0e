// Stand-in for PAULA's Ergebnis: a checked feature with its target and actual value.
package com.AlveBex.PAULA.general;

public class Ergebnis
{
    private String merkmal;
    private String soll;
    private String ist;

    public Ergebnis(String merkmal, String soll, String ist)
    {
        this.merkmal = merkmal;
        this.soll = soll;
        this.ist = ist;
    }

    public String get_Merkmal()
    {
        return merkmal;
    }

    public String get_Soll()
    {
        return soll;
    }

    public String get_Ist()
    {
        return ist;
    }
}
