// Stand-in for PAULA's EinfachesAngebot (simple offer): only what the document shows.
package com.AlveBex.PAULA.general;

public class EinfachesAngebot
{
    private String angebotsnummer;
    private String kundenname;
    private String text;

    public EinfachesAngebot(String angebotsnummer, String kundenname, String text)
    {
        this.angebotsnummer = angebotsnummer;
        this.kundenname = kundenname;
        this.text = text;
    }

    public String get_Angebotsnummer()
    {
        return angebotsnummer;
    }

    public String get_Kundenname()
    {
        return kundenname;
    }

    public String get_Text()
    {
        return text;
    }
}
