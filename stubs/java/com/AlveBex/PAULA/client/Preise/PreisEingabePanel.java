// Stand-in for PAULA's PreisEingabePanel, the price entry of the "Preis hinzufügen" dialog.
package com.AlveBex.PAULA.client.Preise;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class PreisEingabePanel extends JPanel
{
    public PreisEingabePanel()
    {
        add(new JLabel("Einzelpreis"));
    }
}
