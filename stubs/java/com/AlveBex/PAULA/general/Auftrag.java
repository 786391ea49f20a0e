// Stand-in for PAULA's Auftrag (order): only what the documents show.
package com.AlveBex.PAULA.general;

public class Auftrag
{
    private String auftragsnummer;
    private String kundenname;
    private String kommentar;

    public Auftrag(String auftragsnummer, String kundenname, String kommentar)
    {
        this.auftragsnummer = auftragsnummer;
        this.kundenname = kundenname;
        this.kommentar = kommentar;
    }

    public String get_Auftragsnummer()
    {
        return auftragsnummer;
    }

    public String get_Kundenname()
    {
        return kundenname;
    }

    public String get_Kommentar()
    {
        return kommentar;
    }
}
