/*
 * Price entry panel that adds the Rübig scale grid: a header row of column labels, then three
 * rows, each with a label and three text fields of width 6.
 */
package com.AlveBex.PAULA.kunden.ruebig;

import com.AlveBex.PAULA.client.Preise.PreisEingabePanel;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Preiseingabe mit der Rübig-Staffel: Stückgewicht je Zeile, Gesamtgewicht je Spalte.
 */
public class RuebigPreisEingabePanel extends PreisEingabePanel
{
  public RuebigPreisEingabePanel()
  {
    JPanel staffel = new JPanel(new GridLayout(4, 4));
    String[] spalten = { "St\u00fcckgewicht", "bis 50 kg", "bis 150 kg", "\u00fcber 150 kg" };
    String[] zeilen = { "bis 1 kg", "bis 10 kg", "\u00fcber 10 kg" };
    // GridLayout fills row by row in the order of add: 4 header labels, then 3 times a label and 3
    // fields, 16 cells in all. The calls must keep this order.
    for (int s = 0; s < 4; s++)
      staffel.add(new JLabel(spalten[s]));
    for (int z = 0; z < 3; z++)
    {
      staffel.add(new JLabel(zeilen[z]));
      for (int s = 0; s < 3; s++)
        staffel.add(new JTextField(6));
    }
    add(staffel);
  }
}
