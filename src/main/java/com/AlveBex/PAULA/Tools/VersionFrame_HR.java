package com.AlveBex.PAULA.Tools;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class VersionFrame_HR extends javax.swing.JFrame
{
    public VersionFrame_HR()
    {
        initComponents();
        pack();
    }

    private void initComponents()
    {
        setBackground(Color.white);
        setTitle("H\u00e4rte- Rechner");
        // Toolkit.getImage does not throw on a missing file, and the path is resolved against the
        // working directory.
        setIconImage(java.awt.Toolkit.getDefaultToolkit().getImage("images//Haerte.png"));
        addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosing(java.awt.event.WindowEvent evt)
            {
                exitForm(evt);
            }
        }
        );

        getContentPane().setLayout(new java.awt.BorderLayout());
        jPanel_Main = new javax.swing.JPanel();
        jPanel_Main.setBackground(Color.white);
        jPanel_Main.setLayout(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints gridBagConstraints;

        jLabel_paula_logo = new javax.swing.JLabel();
        jLabel_paula_logo.setIcon(new javax.swing.ImageIcon("images//hr2_mittel.jpg"));
        jLabel_paula_logo.setBackground(Color.white);
        jLabel_paula_logo.setDisabledIcon(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel_Main.add(jLabel_paula_logo, gridBagConstraints);

        jLabel_ttc_logo = new javax.swing.JLabel();
        jLabel_ttc_logo.setIcon(new javax.swing.ImageIcon("images//ttc_logo.png"));
        jLabel_ttc_logo.setDisabledIcon(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        jPanel_Main.add(jLabel_ttc_logo, gridBagConstraints);

        jLabel_paula = new javax.swing.JLabel();
        jLabel_paula.setBackground(Color.white);
        jLabel_paula.setText("H\u00e4rte- Rechner");
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Neither gridx nor gridy is set, so both stay RELATIVE and GridBagLayout chooses this
        // label's cell; the texts below fix only their rows.
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel_Main.add(jLabel_paula, gridBagConstraints);

        jLabel_version = new javax.swing.JLabel();
        jLabel_version.setBackground(Color.white);
        jLabel_version.setText("Freeware-Version: 1.0");
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Only the row is fixed here. Because gridx stays RELATIVE, the label goes into the first
        // free column of row 1, which is column 1, since the logo covers column 0 for rows 0 to 3.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel_Main.add(jLabel_version, gridBagConstraints);

        jLabel_BS = new javax.swing.JLabel();
        jLabel_BS.setText("Windows 95 / 98 / NT");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel_Main.add(jLabel_BS, gridBagConstraints);

        jTextArea_Copyright = new javax.swing.JTextArea();
        // The newlines split the notice into separate lines, and the area's preferred height
        // follows the number of lines, which pack() then allows for.
        jTextArea_Copyright.setText("(C) Copyright Nordlicht Software 1998,1999\nLicensed Material - Property of Nordlicht Software.\nAll Rights Reserved.\nLizensiertes Material - Eigentum der Nordlicht Software.\nAlle Rechte vorbehalten.\n* Windows ist eine eingetragene Marke \nder Microsoft Corporation.");
        
        jTextArea_Copyright.setEditable(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 3;
        // Spanning rows 3 to 5 places the text beside the end of the top logo and beside the whole
        // second logo.
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel_Main.add(jTextArea_Copyright, gridBagConstraints);

        jButton_OK = new javax.swing.JButton();
        jButton_OK.setText("OK");
        jButton_OK.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton_OKActionPerformed(evt);
            }
        }
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 6 is the first row below both columns, and gridwidth 2 centres the button across
        // them.
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        jPanel_Main.add(jButton_OK, gridBagConstraints);

        getContentPane().add(jPanel_Main, java.awt.BorderLayout.CENTER);
    }

    private void jButton_OKActionPerformed(java.awt.event.ActionEvent evt)
    {
        // hide() keeps the frame and its components, so a later show() displays them again.
        this.hide();
    }
    final void exitForm(java.awt.event.WindowEvent evt)
    {
          this.hide();
    }
    /**
     * Replaces the fixed title set in initComponents.
     */
    public void setHead(String head)
    {
        setTitle(head);
    }
    public static void main(String args[])
    {
        // Standalone start. Because closing the window only hides it, the process keeps running
        // afterwards.
        new VersionFrame_HR().show();
    }
    private JPanel jPanel_Main;
    private JLabel jLabel_paula_logo;
    private JLabel jLabel_ttc_logo;
    private JLabel jLabel_paula;
    private JLabel jLabel_version;
    private JLabel jLabel_BS;
    private JTextArea jTextArea_Copyright;
    private JButton jButton_OK;
}
