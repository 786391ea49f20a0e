// Stand-in for PAULA's ZusammenfassungInfo: the positions that the invoice run summarises into one.
package com.AlveBex.PAULA.server.Rechnung;

import java.util.ArrayList;

public class ZusammenfassungInfo
{
    protected ArrayList gewichte = new ArrayList();
    protected ArrayList mStckGewichte = new ArrayList();

    /**
     * One summarised position: its weight and mean piece weight in kg.
     */
    public void addPosition(double gewicht, double mStckGewicht)
    {
        gewichte.add(new Double(gewicht));
        mStckGewichte.add(new Double(mStckGewicht));
    }

    /**
     * Total weight of the summarised positions.
     */
    public double getZGewicht()
    {
        double summe = 0.0;
        for (int i = 0; i < gewichte.size(); i++)
        {
            summe += ((Double) gewichte.get(i)).doubleValue();
        }
        return summe;
    }
}
