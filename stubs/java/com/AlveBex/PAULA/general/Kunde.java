// Stand-in for PAULA's Kunde (customer): billing address and contacts.
package com.AlveBex.PAULA.general;

import java.util.ArrayList;

public class Kunde
{
    private Anschrift rechnungAnschrift;
    private ArrayList ansprechpartner;

    public Kunde(Anschrift rechnungAnschrift, ArrayList ansprechpartner)
    {
        this.rechnungAnschrift = rechnungAnschrift;
        this.ansprechpartner = ansprechpartner;
    }

    public Anschrift get_Rechnung_Anschrift()
    {
        return rechnungAnschrift;
    }

    public ArrayList get_Ansprechpartner()
    {
        return ansprechpartner;
    }
}
