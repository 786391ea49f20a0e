// Stand-in for PAULA's SimpleCharge (furnace batch, short form).
package com.AlveBex.PAULA.general;

public class SimpleCharge
{
    private String chargennr;

    public SimpleCharge(String chargennr)
    {
        this.chargennr = chargennr;
    }

    public String getChargennr()
    {
        return chargennr;
    }
}
