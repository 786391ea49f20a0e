package com.AlveBex.PAULA.Tools;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class VersionFrame extends javax.swing.JFrame
{
    /**
     * pack() has to come after initComponents because it sizes the frame to the preferred sizes of
     * the components added there. Called earlier, it would size an empty frame.
     */
    public VersionFrame()
    {
        initComponents();
        pack();
    }

    private void initComponents()
    {
        setBackground(Color.white);
        // The title is the short and long application names joined as "short - long", and the same
        // text appears again in jLabel_paula in row 0.
        setTitle(ObjectBroker.applicationNameKurz + " - " + ObjectBroker.applicationNameLang);
        // aktVersion selects the branding: 2 and 3 are partner editions, anything else the own one
        if (ObjectBroker.aktVersion == 2) {
            setIconImage(java.awt.Toolkit.getDefaultToolkit().getImage("Images\\ams.png"));
        }
        else if (ObjectBroker.aktVersion == 3)
        {
            setIconImage(java.awt.Toolkit.getDefaultToolkit().getImage("images\\optipro.png"));
        }
        else {
            setIconImage(java.awt.Toolkit.getDefaultToolkit().getImage("Images\\Paula.png"));
        }
        // Closing the window calls exitForm, which hides the frame instead of ending the program,
        // so the frame and its components remain available for another show().
        addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosing(java.awt.event.WindowEvent evt)
            {
                exitForm(evt);
            }
        }
        );

        // All components sit in one panel placed at CENTER of a BorderLayout, so that panel fills
        // the whole content pane.
        getContentPane().setLayout(new java.awt.BorderLayout());
        jPanel_Main = new javax.swing.JPanel();
        jPanel_Main.setBackground(Color.white);
        jPanel_Main.setLayout(new java.awt.GridBagLayout());
        // This one variable is reused, but each component gets a freshly created
        // GridBagConstraints, so no setting from one cell carries over to the next.
        java.awt.GridBagConstraints gridBagConstraints;

        jLabel_paula_logo = new javax.swing.JLabel();
        if (ObjectBroker.aktVersion == 2) {
            // ImageIcon paths are resolved against the working directory. A missing file leaves
            // the label without a visible image and does not throw.
            jLabel_paula_logo.setIcon(new javax.swing.ImageIcon("images//ams_client_mittel.jpg"));
        }
        else if (ObjectBroker.aktVersion == 3)
        {
            jLabel_paula_logo.setIcon(new javax.swing.ImageIcon("images//office-logo_mittel.png"));
        }
        else {
            jLabel_paula_logo.setIcon(new javax.swing.ImageIcon("images//paula_client_mittel.jpg"));
        }
        jLabel_paula_logo.setBackground(Color.white);
        jLabel_paula_logo.setDisabledIcon(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 5;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel_Main.add(jLabel_paula_logo, gridBagConstraints);

        jLabel_demig_logo = new javax.swing.JLabel();
        // For any value other than 2 or 3, this label gets no icon, so its cell in rows 5 and 6
        // stays empty but still takes part in the layout. With 2, the else branch below also runs,
        // but it only clears the disabled icon, so the icon set here is kept.
        if (ObjectBroker.aktVersion == 2) {
            jLabel_demig_logo.setIcon(new javax.swing.ImageIcon("images//demig.png"));
        }
        if (ObjectBroker.aktVersion == 3)
        {
            jLabel_demig_logo.setIcon(new javax.swing.ImageIcon("images//dStangeLogo_mittel.png"));
        }
        else {
            jLabel_demig_logo.setDisabledIcon(null);
        }
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        jPanel_Main.add(jLabel_demig_logo, gridBagConstraints);
        jLabel_ttc_logo = new javax.swing.JLabel();
            // This logo is the same for every aktVersion.
            jLabel_ttc_logo.setIcon(new javax.swing.ImageIcon("images//ttc_logo.png"));
        jLabel_ttc_logo.setDisabledIcon(null);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        jPanel_Main.add(jLabel_ttc_logo, gridBagConstraints);

        jLabel_paula = new javax.swing.JLabel();
        jLabel_paula.setBackground(Color.white);
        jLabel_paula.setText(ObjectBroker.applicationNameKurz + " - " + ObjectBroker.applicationNameLang);
       
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Rows 0 to 3 of column 1 hold the name, the version, the row 2 label and the supported
        // systems, each anchored WEST so the texts line up on their left edge.
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel_Main.add(jLabel_paula, gridBagConstraints);

        jLabel_version = new javax.swing.JLabel();
        jLabel_version.setBackground(Color.white);
        jLabel_version.setText("Version: 1.3.2 - 2004-08-31");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel_Main.add(jLabel_version, gridBagConstraints);
        jLabel_funktion = new javax.swing.JLabel();
        jLabel_funktion.setBackground(Color.white);
      // With empty text the label has no content size, so row 2 is only as tall as its 5 + 5 pixel
      // insets.
      jLabel_funktion.setText("");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel_Main.add(jLabel_funktion, gridBagConstraints);
        jLabel_BS = new javax.swing.JLabel();
        jLabel_BS.setText("Windows 95 / 98 / NT    Unix / Linux");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel_Main.add(jLabel_BS, gridBagConstraints);
        jLabel_Vertrieb = new javax.swing.JLabel();
        jLabel_Vertrieb.setText("Vertrieb:");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridx = 1;
        // The 25-pixel top inset opens a gap above this heading. SOUTHWEST here and NORTHWEST on
        // the name in row 5 pull the two lines together across the row boundary.
        gridBagConstraints.insets = new java.awt.Insets(25, 5, 5, 5);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        jPanel_Main.add(jLabel_Vertrieb, gridBagConstraints);
        jLabel_Demig = new javax.swing.JLabel();
                // The distributor name follows aktVersion in the same way as the logos: 2 and 3
                // each have their own text, and every other value falls back to the last branch.
                if (ObjectBroker.aktVersion == 2) {
            jLabel_Demig.setText("Beispiel Automation AG");
        }
         else if (ObjectBroker.aktVersion == 3) {
            jLabel_Demig.setText("Muster Systems AG");
        }
                 
        else {
            jLabel_Demig.setText("Nordlicht Software");
        }
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jPanel_Main.add(jLabel_Demig, gridBagConstraints);
        jTextArea_Copyright = new javax.swing.JTextArea();
        // A JTextArea breaks its text into lines at each newline, so the notice keeps its line
        // layout. Its preferred size follows the longest line and the number of lines, and pack()
        // makes room for that.
        jTextArea_Copyright.setText("(C) Copyright Nordlicht Software 1998-2002\nLicensed Material - Porperty of Nordlicht Software.\nAll Rights Reserved.\nLizensiertes Material - Eigentum der Nordlicht Software.\nAlle Rechte vorbehalten.\n* Windows ist eine eingetragene Marke \nder Microsoft Corporation.\n** JAVA und alle Java - basierten Marken und Logos \n sind Marken oder eingetragene Marken von \n SUN Microsystems, Inc. in den USA und anderen L\u00e4ndern.");
        jTextArea_Copyright.setEditable(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridx = 1;
        // Spanning rows 6 to 8 puts the text beside the lower part of column 0, which ends at row
        // 8.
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
        // Row 9 is the first row below every component in both columns, and gridwidth 2 centres
        // the button across both columns.
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        jPanel_Main.add(jButton_OK, gridBagConstraints);

        getContentPane().add(jPanel_Main, java.awt.BorderLayout.CENTER);
    }

    private void jButton_OKActionPerformed(java.awt.event.ActionEvent evt)
    {
        // hide() does not dispose the frame, so it can be shown again with its components intact.
        this.hide();
    }
    final void exitForm(java.awt.event.WindowEvent evt)
    {
          this.hide();
    }
    /**
     * Replaces the title that initComponents built from the application names.
     */
    public void setHead(String head)
    {
        setTitle(head);
    }
    public static void main(String args[])
    {
        // Standalone start that shows the frame directly. Because closing it only hides the frame,
        // the process keeps running afterwards.
        new VersionFrame().show();
    }
    private JPanel jPanel_Main;
    private JLabel jLabel_paula_logo;
    private JLabel jLabel_ttc_logo;
    private JLabel jLabel_demig_logo;
    private JLabel jLabel_paula;
    private JLabel jLabel_version;
    private JLabel jLabel_funktion;
    private JLabel jLabel_Vertrieb;
    private JLabel jLabel_Demig;
    private JLabel jLabel_BS;
    private JTextArea jTextArea_Copyright;
    private JButton jButton_OK;
}
