// Stand-in for PAULA's Ansprechpartner (contact person of a customer).
package com.AlveBex.PAULA.general;

public class Ansprechpartner
{
    private boolean kaufmann;
    private Anschrift dienstAnschrift;

    public Ansprechpartner(boolean kaufmann, Anschrift dienstAnschrift)
    {
        this.kaufmann = kaufmann;
        this.dienstAnschrift = dienstAnschrift;
    }

    public boolean isKaufmann()
    {
        return kaufmann;
    }

    public Anschrift get_Dienst_Anschrift()
    {
        return dienstAnschrift;
    }
}
