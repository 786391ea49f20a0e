// Stand-in for PAULA's Lieferschein (delivery note): only what the document shows.
package com.AlveBex.PAULA.general;

import java.util.ArrayList;

public class Lieferschein
{
    private String lieferscheinnummer;
    private String kundenname;
    private String preisgruppe;
    private String kommentar;
    private ArrayList positionen;

    /**
     * positionen: the delivered AuftragsPositionen.
     */
    public Lieferschein(String lieferscheinnummer, String kundenname, String preisgruppe, String kommentar, ArrayList positionen)
    {
        this.lieferscheinnummer = lieferscheinnummer;
        this.kundenname = kundenname;
        this.preisgruppe = preisgruppe;
        this.kommentar = kommentar;
        this.positionen = positionen;
    }

    public String get_Lieferscheinnummer()
    {
        return lieferscheinnummer;
    }

    public String get_Kundenname()
    {
        return kundenname;
    }

    public String get_Preisgruppe()
    {
        return preisgruppe;
    }

    public String get_Kommentar()
    {
        return kommentar;
    }

    public ArrayList get_Positionen()
    {
        return positionen;
    }
}
