// Stand-in for PAULA's APosAuswahl: a chosen order position together with its order.
package com.AlveBex.PAULA.general;

public class APosAuswahl
{
    private Auftrag auftrag;
    private AuftragsPosition position;

    public APosAuswahl(Auftrag auftrag, AuftragsPosition position)
    {
        this.auftrag = auftrag;
        this.position = position;
    }

    public Auftrag getAuftrag()
    {
        return auftrag;
    }

    public AuftragsPosition getAuftragsPosition()
    {
        return position;
    }
}
