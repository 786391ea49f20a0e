// Stand-in for PAULA's Arbeitsplan (work plan) and its heat treatment.
package com.AlveBex.PAULA.general;

public class Arbeitsplan
{
    private Warmbehandlung warmbehandlung;

    public Arbeitsplan(Warmbehandlung warmbehandlung)
    {
        this.warmbehandlung = warmbehandlung;
    }

    public Warmbehandlung get_Warmbehandlung()
    {
        return warmbehandlung;
    }
}
