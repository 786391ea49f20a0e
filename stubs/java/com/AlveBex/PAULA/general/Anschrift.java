// Stand-in for PAULA's Anschrift (address); only the fax number is read here.
package com.AlveBex.PAULA.general;

public class Anschrift
{
    private String faxnummer;

    public Anschrift(String faxnummer)
    {
        this.faxnummer = faxnummer;
    }

    public String get_Faxnummer()
    {
        return faxnummer;
    }
}
