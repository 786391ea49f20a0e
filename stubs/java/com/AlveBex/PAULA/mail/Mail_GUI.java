// Stand-in for PAULA's mail window: it lists the files that would be sent; there is no mail server
// here.
package com.AlveBex.PAULA.mail;

import com.AlveBex.PAULA.client.Rechnung.RE_Main;

import java.io.File;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class Mail_GUI extends JDialog
{
    private final String pfad;
    private final DefaultListModel anhaenge = new DefaultListModel();

    public Mail_GUI(RE_Main parent, String pfad)
    {
        super(parent, true);
        this.pfad = pfad;
        getContentPane().add(new JLabel("Anhänge der Mail:"), "North");
        getContentPane().add(new JScrollPane(new JList(anhaenge)), "Center");
        setSize(500, 300);
    }

    /**
     * The files to send; null takes the files in the folder pfad.
     */
    public void setUrls(ArrayList urls)
    {
        anhaenge.clear();
        if (urls != null)
        {
            for (int i = 0; i < urls.size(); i++)
            {
                anhaenge.addElement(urls.get(i));
            }
        }
        else
        {
            File[] files = new File(pfad).listFiles();
            for (int i = 0; files != null && i < files.length; i++)
            {
                anhaenge.addElement(files[i].getPath());
            }
        }
    }
}
