// Stand-in for PAULA's Pruefergebnis: a test result under its test condition, with a comment.
package com.AlveBex.PAULA.general;

import com.AlveBex.PAULA.Tools.PruefBedingung;

public class Pruefergebnis extends Ergebnis
{
    private PruefBedingung pruefBedingung;
    private String kommentar;

    public Pruefergebnis(String merkmal, String soll, String ist, PruefBedingung pruefBedingung, String kommentar)
    {
        super(merkmal, soll, ist);
        this.pruefBedingung = pruefBedingung;
        this.kommentar = kommentar;
    }

    public PruefBedingung get_PruefBedingung()
    {
        return pruefBedingung;
    }

    public String get_Kommentar()
    {
        return kommentar;
    }
}
