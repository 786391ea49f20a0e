// Stand-in for PAULA's help listener: PAULA opens its manual here; this one only says so.
package com.AlveBex.PAULA.client.main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class HelpListener implements ActionListener
{
    public void actionPerformed(ActionEvent e)
    {
        helpRequestReceived();
    }

    public void helpRequestReceived()
    {
        System.out.println("Hilfe angefordert");
    }
}
