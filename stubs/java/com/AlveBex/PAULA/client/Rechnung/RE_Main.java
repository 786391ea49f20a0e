// Stand-in for PAULA's invoice window: a BeanJFrame with the adaptation's FiBu menu. Its main plays
// PAULA's part: it logs in an employee and hands RE_Control the booking rows and slips of a few
// invoices and credit notes, as PAULA's invoice run would.
package com.AlveBex.PAULA.client.Rechnung;

import com.AlveBex.PAULA.Tools.StandardEinstellung;
import com.AlveBex.PAULA.client.main.Client_Server_Connection;
import com.AlveBex.PAULA.general.Mitarbeiter;
import com.AlveBex.PAULA.kunden.Allgemein.RE_Control;
import com.AlveBex.PAULA.properties.StandardProperties_Start;
import com.AlveBex.Tools.Beans.BeanJFrame;
import com.AlveBex.Tools.Beans.BeanJPanel;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JMenuBar;

public class RE_Main extends BeanJFrame
{
    private BeanJPanel bjpContainer = null;

    public RE_Main()
    {
        super("Rechnungen");
        JMenuBar bar = new JMenuBar();
        bar.add(StandardEinstellung.getAnpassung().getJMenu_FIBU_Schnittstelle(this));
        setJMenuBar(bar);
        setContentPane(getBJPContainer());
        setSize(800, 600);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
    }

    public BeanJPanel getBJPContainer()
    {
        if (bjpContainer == null)
        {
            bjpContainer = new BeanJPanel();
        }
        return bjpContainer;
    }

    public static void main(String[] args)
    {
        // KEY=value arguments override Start.cfg; "ohneMailRecht" logs in an employee without right 240.
        HashMap props = new HashMap();
        int[] rechte = { 240 };
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].indexOf('=') > 0)
            {
                props.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
            }
            else if (args[i].equals("ohneMailRecht"))
            {
                rechte = new int[0];
            }
        }
        StandardProperties_Start.erweitereProperties(props);
        Client_Server_Connection.setAktMitarbeiter(new Mitarbeiter("Muster", rechte));

        RE_Control control = RE_Control.getInstance();
        ArrayList rab = control.getMenschenSammler().getKum_menschenBuch().getAktuelleRows();
        rab.add(new String[] { "2026-000000041", "15.12.2026", "Maschinenbau Huber", "1250,00", "237,50", "1487,50", "EUR" });
        rab.add(new String[] { "2026-000000042", "16.12.2026", "Werkzeugbau Maier", "312,40", "59,36", "371,76", "EUR" });
        ArrayList gab = control.getMaschinenSammler().getKum_maschinenBuch().getAktuelleRows();
        gab.add(new String[] { "2026-000900007", "16.12.2026", "Maschinenbau Huber", "-80,00", "-15,20", "-95,20", "EUR" });

        RE_Main re = new RE_Main();
        re.setVisible(true);
    }
}
