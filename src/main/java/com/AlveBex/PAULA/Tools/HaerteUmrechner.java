/*
 * Builds a Swing frame that converts between Vickers (HV), Brinell (HB), Rockwell C (HRC) and
 * Rockwell A (HRA) hardness, tensile strength R and indentation diameter d, with one input/result
 * row for each conversion. Each row is an InputPanel: when its computeResult runs, it looks up a
 * WerkstoffTransformer method by name through reflection, calls it with the parsed input and shows
 * the rounded result. The frame and all rows share one static WerkstoffTransformer. Picking an HV
 * or HB test condition from the menus loads it from PruefBed_Generator, stores it in that
 * transformer, refreshes the matching table and symbol label, and clears the inputs. initialize()
 * must create the rows before any panel getter runs, because the view getters return their fields
 * without creating anything.
 */
package com.AlveBex.PAULA.Tools;

import com.AlveBex.PAULA.client.main.Client_Server_Connection;
import com.AlveBex.PAULA.exception.ComputationOutofRangeException;
import com.AlveBex.Tools.Beans.BeanJFrame;
import com.AlveBex.Tools.Beans.BeanPunktBereich;
import com.AlveBex.Tools.ObservableInterface;
import com.AlveBex.Tools.ObserverInterface;
import com.AlveBex.Tools.TTCFocusPolicy;
import com.AlveBex.Tools.TTCKonf;
import com.AlveBex.Tools.TTCLayout;
import com.AlveBex.Tools.TTCTools;
import com.AlveBex.Tools.Uhr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

/**
 * Klasse Harterechner - die Hauptklasse der Harterechnung
 *
 * Achung: Die MenuItems und die Reaktionen auf diese MenuItems sind
 *         nicht automatisch verknüpft -> siehe initConnections()
 *
 * Die eigentliche Rechnung wird von der Klasse WerkstoffTransformer
 * ausgeführt
 */

public class HaerteUmrechner  extends BeanJFrame

        implements ObserverInterface
{
    /**
     * Shared by every HaerteUmrechner instance and by every InputPanel, which can reach it
     * directly because InputPanel is a static nested class. It holds the active HB and HV test
     * conditions. change_PruefBedHB, change_PruefBedHV and each InputPanel constructor overwrite
     * them, so the last such call decides the conditions for all conversions in the process.
     */
    private final static WerkstoffTransformer wt = new WerkstoffTransformer();

    /**
     * Lazily built Swing components: each field stays null until its getter creates it on the
     * first call. Code should therefore go through the getter and not read the field directly.
     */
    private  javax.swing.JPanel ivjJPanelMain = null;
    private  javax.swing.JMenuItem ivjJMenuItemHV02 = null;
    
    /**
     * The current HB and HV test conditions. initialize() sets them to PruefBed_Generator defaults
     * before any component is built, because getJLabelHB, getJLabelHV, makeModelHB, makeModelHV
     * and makeViews all read them. The change_ methods replace them when a menu item is chosen.
     */
    private PruefBedHB pfbhb = null;
    private PruefBedHV pfbhv = null;

    private    javax.swing.JMenu ivjJMenuHV = null;
    private    javax.swing.JMenu ivjJMenuKL = null;
    private    javax.swing.JMenu ivjJMenuKonv = null;
    private    javax.swing.JMenu ivjJMenuMikro = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV100 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV0001 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV0002 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV0005 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV001 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV002 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV0025 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV005 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV01 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV03 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV05 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV1 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV10 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV2 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV20 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV25 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV3 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV30 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV5 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHV50 = null;
    private    javax.swing.JMenu ivjJMenuHBPB = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB101500 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB101000 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB2120 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB251875 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB2562_5 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB10100 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB10250 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB103000 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB10500 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB11 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB110 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB125 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB130 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB15 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB210 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB220 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB24 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB240 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB2515625 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB253125 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB25625 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB5125 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB525 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB5250 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB5625 = null;
    private    javax.swing.JMenuItem ivjJMenuItemHB5750 = null;
    private    javax.swing.JPanel ivjJPanelR = null;
    private    javax.swing.JPanel ivjJPanelHRC = null;
    private    javax.swing.JPanel ivjJPanelHV = null;    
    private    javax.swing.JPanel ivjJPanelHB = null;   
    private    javax.swing.JPanel ivjJPanelLogo = null;
    private    javax.swing.JPanel ivjJPanelEast = null;
    private    javax.swing.JPanel ivjJPanelWest = null;

    private    javax.swing.JLabel ivjJLabelText = null;
    private    javax.swing.JMenu ivjJMenuHelp = null;
    private    javax.swing.JMenuItem ivjJMenuItemHelp = null;
    private    javax.swing.JMenuItem ivjJMenuItemVersion = null;

    private    javax.swing.JPanel ivjJPanelAktPruefHVTab = null;
    private    javax.swing.JPanel ivjJPanelAktPruefHBTab = null;
    private    javax.swing.JMenuBar ivjHaerteumrechnerJMenuBar = null;

    /**
     * Tables that show the current HB and HV condition. change_PruefBedHB and change_PruefBedHV
     * cast their models to HBTableModel and HVTableModel, which works because getJTableHB and
     * getJTableHV create them with exactly those models.
     */
    private    javax.swing.JTable JTableHB = null;
    private    javax.swing.JTable JTableHV = null;
    /**
     * True only when the frame is started through main(). It decides between exiting with
     * confirmation and hiding, sets the window close operation and the title, and controls whether
     * the help item gets the shared help listener.
     */
    private    boolean standalone = false;
    private    javax.swing.JMenu jMenuProps = null;
    private    javax.swing.JMenuItem jMenuItemExit = null;
    private    javax.swing.JLabel jLabelHB = null;
    private    javax.swing.JLabel jLabelHV = null;
    private    javax.swing.JPanel jPanelHB_HV = null;
    private    javax.swing.JScrollPane jScrollPaneHB = null;
    private    javax.swing.JScrollPane jScrollPaneHV = null;
    private    JPanel ivjJPanelHRA = null;

    /**
     * Large bold font shared by the two labels that show the symbol of the current HB and HV
     * condition.
     */
    private final Font fontInfo = new Font("Helvetica",Font.BOLD, 24);
   private JLabel ivjJLabelPAULALogo = null;


 // inputs
    private InputPanel view_d2HV = null;
    /**
     * One InputPanel per conversion, named source2target. makeViews creates all of them inside
     * initialize(), and the matching getters return the field as it is. In a frame built with the
     * title-only constructor they therefore stay null.
     */
    private InputPanel view_d2HB = null;
    private InputPanel view_HB2d = null;
    private InputPanel view_HV2d = null;
    private InputPanel view_R2HRC = null;
    private InputPanel view_R2HV = null;
    private InputPanel view_R2HB = null;
    private InputPanel view_HV2R = null;
    private InputPanel view_HB2R = null;
    private InputPanel view_HRC2R = null;
    private InputPanel view_HB2HV = null;
    private InputPanel view_HB2HRC = null;
    private InputPanel view_HV2HB = null;
    private InputPanel view_HV2HRC = null;
    private InputPanel view_HRC2HV = null;
    private InputPanel view_HRC2HB = null;
    private InputPanel view_HRC2HRA = null;
    private InputPanel view_HB2HRA = null;
    private InputPanel view_HV2HRA = null;
    private InputPanel view_R2HRA = null;
    private InputPanel view_HRA2HRC = null;
    private InputPanel view_HRA2HB = null;
    private InputPanel view_HRA2HV = null;
    private InputPanel view_HRA2R = null;

    private JButton jButtonKonvex = null;
    /**
     * Correction-info dialog opened by the Konvex button. It is created once on first use and then
     * reused, so it keeps its state between openings.
     */
    private AddKorrekturInfo konInfo = null;

    /**
     * Focus traversal policy built from the input components that getAllFC collects.
     */
    private TTCFocusPolicy ttcfp = null;

    /**
     * HaerteUmrechner constructor comment.
     */
    public HaerteUmrechner() {
        // Builds the embedded variant, because standalone keeps its default value false.
        initialize();
    }

/**
 * sämtliche Feld init. angeordnet
 */
    private final void setFocusPolicy(){
        // getAllFC reads the InputPanels, so this must run after makeViews. Making the frame a
        // focus cycle root ties keyboard traversal to this policy.
        ttcfp = new TTCFocusPolicy(this.getAllFC());
        this.setFocusCycleRoot(true);
        this.setFocusTraversalPolicy(ttcfp);
    }


    /**
    * HaerteUmrechner constructor comment.
    * @param title java.lang.String
    */
    public HaerteUmrechner(String title) {
        // Only passes the title on. initialize() is not called, so no views, menus, content or
        // test conditions are set up, and pfbhb and pfbhv stay null.
        super(title);
    }


    /**
     * HaerteUmrechner constructor comment.
     *
     * @param isStandAlone
     *            boolean
     */
    public HaerteUmrechner(boolean isStandAlone) {
        // Must be assigned before initialize(), which reads standalone for the close operation,
        // the title and the help menu item.
        standalone = isStandAlone;
        initialize();
    }

    /**
     * Dispatches on the event source, compared by identity. The blocks are separate ifs rather
     * than else-ifs, but every source is a different component, so one event runs at most one
     * block. Menu items reach this method only because initConnections registers the frame on each
     * of them. An item added to a menu without that registration does nothing, and one registered
     * but missing from these checks is ignored.
     */
    public void actionPerformed (
            ActionEvent e
    ) {

        // The dialog is reused, so it is centred again each time before it is shown.
        if( e.getSource() == jButtonKonvex ){
            TTCTools.centerWindow(getKonInfo());
            getKonInfo().show();
        }
        if ( e.getSource() == getJMenuItemExit() ) {

            // Standalone asks the user before exiting. Embedded only hides the frame and leaves
            // the host application running.
            if ( standalone ) {
                sysEndTest();
            }
            else {
                hide();
            }
        }
        // Any of the 21 HV items. The item's action command, for example "HV 0,5", is the key
        // passed to PruefBed_Generator.getPruefBed_HV.
        if (    e.getSource() == getJMenuItemHV3()   ||
                e.getSource() == getJMenuItemHV25()  ||
                e.getSource() == getJMenuItemHV2()   ||
                e.getSource() == getJMenuItemHV1()   ||
                e.getSource() == getJMenuItemHV05()  ||
                e.getSource() == getJMenuItemHV03()  ||
                e.getSource() == getJMenuItemHV02()  ||
                e.getSource() == getJMenuItemHV100() ||
                e.getSource() == getJMenuItemHV50()  ||
                e.getSource() == getJMenuItemHV30()  ||
                e.getSource() == getJMenuItemHV20()  ||
                e.getSource() == getJMenuItemHV10()  ||
                e.getSource() == getJMenuItemHV5()   ||
                e.getSource() == getJMenuItemHV0001()||
                e.getSource() == getJMenuItemHV0002()||
                e.getSource() == getJMenuItemHV0005()||
                e.getSource() == getJMenuItemHV001() ||
                e.getSource() == getJMenuItemHV002() ||
                e.getSource() == getJMenuItemHV0025()||
                e.getSource() == getJMenuItemHV005() ||
                e.getSource() == getJMenuItemHV01()) {

            // Inputs are cleared before the switch, so no value computed under the old condition
            // stays visible next to the new one.
            reset_Input();
            change_PruefBedHV( e.getActionCommand() );            
        }
		    	    	
        // Any of the 26 HB items. The action command, for example "HB 2,5/62,5", is passed
        // unchanged as the lookup key for the HB condition.
        if (    e.getSource() == getJMenuItemHB103000()  	||
                e.getSource() == getJMenuItemHB101500()  	||
                e.getSource() == getJMenuItemHB10100()  	||
                e.getSource() == getJMenuItemHB10500()  	||
                e.getSource() == getJMenuItemHB10250()  	||
                e.getSource() == getJMenuItemHB101000()  	||
                e.getSource() == getJMenuItemHB5750()  		||
                e.getSource() == getJMenuItemHB5250()  		||
                e.getSource() == getJMenuItemHB5125()  		||
                e.getSource() == getJMenuItemHB5625()  		||
                e.getSource() == getJMenuItemHB525()    	||
                e.getSource() == getJMenuItemHB251875() 	||
                e.getSource() == getJMenuItemHB2562_5()  	||
                e.getSource() == getJMenuItemHB253125()		||
                e.getSource() == getJMenuItemHB2515625()	||
                e.getSource() == getJMenuItemHB25625()  	||
                e.getSource() == getJMenuItemHB2120()   	||
                e.getSource() == getJMenuItemHB240()    	||
                e.getSource() == getJMenuItemHB210()    	||
                e.getSource() == getJMenuItemHB220()    	||
                e.getSource() == getJMenuItemHB24()     	||
                e.getSource() == getJMenuItemHB130()    	||
                e.getSource() == getJMenuItemHB110()    	||
                e.getSource() == getJMenuItemHB15()     	||
                e.getSource() == getJMenuItemHB125()    	||
                e.getSource() == getJMenuItemHB11() ){
		    	    	
			reset_Input();
			change_PruefBedHB( e.getActionCommand() );            
        }
    }

    /**
     * Looks up the HB condition by its menu command string, makes it active in the shared
     * transformer, loads it into the HB table and shows its symbol in the label. If the lookup
     * throws, pfbhb keeps its old value and nothing else changes. If a later step throws, the
     * earlier steps have already taken effect. Every exception is only reported on stderr together
     * with the command string.
     */
    public void change_PruefBedHB ( String hb ) {        
        try {
            pfbhb = PruefBed_Generator.getPruefBed_HB(hb);
            wt.setAktPruefBedHB( pfbhb );
            ((HBTableModel)this.getJTableHB().getModel()).setData(pfbhb);
            this.getJLabelHB().setText( pfbhb.getSymbol() );
        }
        catch ( Exception e ) {
            System.err.println("Hat nicht geklappt change_PruefBedHB" + hb);
        }
    }

    /**
     * Works like change_PruefBedHB, but here the table and label are updated before the
     * transformer. If one of them throws, pfbhv already holds the new condition while the
     * transformer still uses the previous one.
     */
    public void change_PruefBedHV ( String hv ) {        
        try {
            pfbhv = PruefBed_Generator.getPruefBed_HV(hv);
            ((HVTableModel)this.getJTableHV().getModel()).setData(pfbhv);
            this.getJLabelHV().setText( pfbhv.getSymbol() );
            wt.setAktPruefBedHV( pfbhv );
        }
        catch ( Exception e ) {
            System.err.println("Hat nicht geklappt change_PruefBedHV" + hv);
        }
    }

    /**
     * Menus from left to right: program, HV conditions, HB conditions, help. The bar is created
     * once and then returned on every later call.
     */
    private JMenuBar getHaerteumrechnerJMenuBar()
    {
        if ( ivjHaerteumrechnerJMenuBar == null )
        {
            ivjHaerteumrechnerJMenuBar = new javax.swing.JMenuBar();
            ivjHaerteumrechnerJMenuBar.add( getJMenuProps() );
            ivjHaerteumrechnerJMenuBar.add( getJMenuHV() );
            ivjHaerteumrechnerJMenuBar.add( getJMenuHBPB() );
            ivjHaerteumrechnerJMenuBar.add( getJMenuHelp() );
        }
        return ivjHaerteumrechnerJMenuBar;
    }

    /**
     * Return the JButtonKonvex property value.
     *
     * @return javax.swing.JButton
     */
    final JButton getJButtonKonvex() {
        // The button text names F2, which addKeyActions binds to KonvexKeyAction. The button
        // itself reaches actionPerformed through the listener added in initConnections.
        if (jButtonKonvex == null) {
            jButtonKonvex = new javax.swing.JButton();
            jButtonKonvex.setText("Konvexe Flächen <F2>");
            jButtonKonvex.setMnemonic('K');
            jButtonKonvex.setToolTipText("Härteprüfung an konvex-zylindrischen Oberflächen");
            jButtonKonvex.setFont(TTCKonf.getBorder_Font());
        }
        return jButtonKonvex;
    }

    /**
     * Needs pfbhb to be non-null on the first call, which initialize() ensures before building the
     * panels. After that, change_PruefBedHB keeps the text up to date.
     */
    private JLabel getJLabelHB() {
        if ( jLabelHB == null) {
            jLabelHB = new javax.swing.JLabel();
            jLabelHB.setFont(fontInfo);
            jLabelHB.setText(pfbhb.getSymbol());
        }
        return jLabelHB;
    }

    /**
     * Needs pfbhv to be non-null on the first call. Later HV changes update the text through
     * change_PruefBedHV.
     */
    private JLabel getJLabelHV() {
        if ( jLabelHV == null) {
            jLabelHV = new javax.swing.JLabel();
            jLabelHV.setFont( fontInfo );
            jLabelHV.setText(pfbhv.getSymbol());
        }
        return jLabelHV;
    }

    /**
     *
     * Return the JLabelPAULALogo property value.
     *
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelPAULALogo() {
    	// Toolkit.getImage resolves the relative path against the working directory and does not
    	// throw when the file is missing. In that case the label simply shows no picture.
    	if (ivjJLabelPAULALogo == null) {
    		ivjJLabelPAULALogo = new javax.swing.JLabel();
    		ivjJLabelPAULALogo.setIcon(
    				new ImageIcon(
    						Toolkit.getDefaultToolkit().getImage("images/" + "hrechnerSplash3.jpg")
    						));
    		ivjJLabelPAULALogo.setText("");
    		ivjJLabelPAULALogo.setHorizontalAlignment(JLabel.CENTER);
    	}
    	return ivjJLabelPAULALogo;
    }

    /**
     *
     * Return the JLabelText property value.
     *
     * @return javax.swing.JLabel
     */

    private JLabel getJLabelText() {
    	if ( ivjJLabelText == null) {
    		ivjJLabelText = new javax.swing.JLabel();
    		ivjJLabelText.setText("Wert eingeben und mit <ENTER> bestätigen...");
    	}
    	return ivjJLabelText;
    }

    /**
     * HB conditions are grouped by the number before the slash (10, 5, 2,5, 2, 1), with a
     * separator between groups. The mnemonics run from a in the first entry to z in the last,
     * matching the letter prefixes of the item texts.
     */
    private JMenu getJMenuHBPB() {
        if ( ivjJMenuHBPB == null) {
            ivjJMenuHBPB = new javax.swing.JMenu();
            ivjJMenuHBPB.setMnemonic('B');
            ivjJMenuHBPB.setText("HB Prüfbedingungen");

            ivjJMenuHBPB.add( getJMenuItemHB103000() );
            ivjJMenuHBPB.add( getJMenuItemHB101500() );
	        ivjJMenuHBPB.add( getJMenuItemHB101000() );
	        ivjJMenuHBPB.add( getJMenuItemHB10500() );
	        ivjJMenuHBPB.add( getJMenuItemHB10250() );
	        ivjJMenuHBPB.add( getJMenuItemHB10100() );
            ivjJMenuHBPB.add( new JSeparator() );

            ivjJMenuHBPB.add( getJMenuItemHB5750() );
            ivjJMenuHBPB.add( getJMenuItemHB5250() );
            ivjJMenuHBPB.add( getJMenuItemHB5125() );
            ivjJMenuHBPB.add( getJMenuItemHB5625() );
            ivjJMenuHBPB.add( getJMenuItemHB525() );
            ivjJMenuHBPB.add( new JSeparator() );

            ivjJMenuHBPB.add( getJMenuItemHB251875() );
            ivjJMenuHBPB.add( getJMenuItemHB2562_5() );
            ivjJMenuHBPB.add( getJMenuItemHB253125() );
            ivjJMenuHBPB.add( getJMenuItemHB2515625() );
            ivjJMenuHBPB.add( getJMenuItemHB25625() );
            ivjJMenuHBPB.add( new JSeparator() );

            ivjJMenuHBPB.add( getJMenuItemHB2120() );
            ivjJMenuHBPB.add( getJMenuItemHB240() );
            ivjJMenuHBPB.add( getJMenuItemHB220() );
            ivjJMenuHBPB.add( getJMenuItemHB210() );
            ivjJMenuHBPB.add( getJMenuItemHB24() );
            ivjJMenuHBPB.add( new JSeparator() );

            ivjJMenuHBPB.add( getJMenuItemHB130() );
            ivjJMenuHBPB.add( getJMenuItemHB110() );
            ivjJMenuHBPB.add( getJMenuItemHB15() );
            ivjJMenuHBPB.add( getJMenuItemHB125() );
            ivjJMenuHBPB.add( getJMenuItemHB11() );
        }
        return ivjJMenuHBPB;
    }

    /**
     * Help entry and version entry, separated by a line. Both are wired through their own
     * listeners, not through actionPerformed.
     */
    private JMenu getJMenuHelp() {
        if ( ivjJMenuHelp == null) {
            ivjJMenuHelp = new javax.swing.JMenu();
            ivjJMenuHelp.setMnemonic('f');
            ivjJMenuHelp.setText("Hilfe");
            ivjJMenuHelp.add( getJMenuItemHelp() );
            ivjJMenuHelp.add( new javax.swing.JSeparator() );
            ivjJMenuHelp.add( getJMenuItemVersion() );
        }
        return ivjJMenuHelp;
    }

    /**
     * HV conditions are split into three submenus: micro range, low-load range and standard test.
     */
    private JMenu getJMenuHV() {
        if ( ivjJMenuHV == null) {
            ivjJMenuHV = new javax.swing.JMenu();
            ivjJMenuHV.setMnemonic('H');
            ivjJMenuHV.setText("HV - Prüfbedingungen");
            ivjJMenuHV.add( getJMenuMikro() );
            ivjJMenuHV.add( getJMenuKL() );
            ivjJMenuHV.add( getJMenuKonv() );
        }
        return ivjJMenuHV;
    }

    /**
     * Each HB item stores its condition as the action command, for example "HB 10/100". The
     * visible text only adds the letter prefix. Decimals are written with a comma, exactly as
     * PruefBed_Generator receives them.
     */
    private JMenuItem getJMenuItemHB10100() {
        if ( ivjJMenuItemHB10100 == null) {
            ivjJMenuItemHB10100 = new javax.swing.JMenuItem();
            ivjJMenuItemHB10100.setActionCommand("HB 10/100");
            ivjJMenuItemHB10100.setMnemonic('f');
            ivjJMenuItemHB10100.setText("f) HB 10/100");
        }
        return ivjJMenuItemHB10100;
    }

    private JMenuItem getJMenuItemHB101000() {
        if ( ivjJMenuItemHB101000 == null) {
            ivjJMenuItemHB101000 = new javax.swing.JMenuItem();
            ivjJMenuItemHB101000.setActionCommand("HB 10/1000");
            ivjJMenuItemHB101000.setMnemonic('c');
            ivjJMenuItemHB101000.setText("c) HB 10/1000");
        }
        return ivjJMenuItemHB101000;
    }

    private JMenuItem getJMenuItemHB101500() {
        if ( ivjJMenuItemHB101500 == null) {
            ivjJMenuItemHB101500 = new javax.swing.JMenuItem();
            ivjJMenuItemHB101500.setMnemonic('b');
            ivjJMenuItemHB101500.setActionCommand("HB 10/1500");
            ivjJMenuItemHB101500.setText("b) HB 10/1500");
        }
        return ivjJMenuItemHB101500;
    }

    private JMenuItem getJMenuItemHB10250() {
        if ( ivjJMenuItemHB10250 == null) {
            ivjJMenuItemHB10250 = new javax.swing.JMenuItem();
            ivjJMenuItemHB10250.setActionCommand("HB 10/250");
            ivjJMenuItemHB10250.setMnemonic('e');
            ivjJMenuItemHB10250.setText("e) HB 10/250");
        }
        return ivjJMenuItemHB10250;
    }

    private JMenuItem getJMenuItemHB103000() {
        if ( ivjJMenuItemHB103000 == null) {
            ivjJMenuItemHB103000 = new javax.swing.JMenuItem();
            ivjJMenuItemHB103000.setMnemonic('a');
            ivjJMenuItemHB103000.setActionCommand("HB 10/3000");
            ivjJMenuItemHB103000.setText("a) HB 10/3000");
        }
        return ivjJMenuItemHB103000;
    }

    private JMenuItem getJMenuItemHB10500() {
        if ( ivjJMenuItemHB10500 == null) {
            ivjJMenuItemHB10500 = new javax.swing.JMenuItem();
            ivjJMenuItemHB10500.setMnemonic('d');
            ivjJMenuItemHB10500.setActionCommand("HB 10/500");
            ivjJMenuItemHB10500.setText("d) HB 10/500");
        }
        return ivjJMenuItemHB10500;
    }

    private JMenuItem getJMenuItemHB11() {
        if ( ivjJMenuItemHB11 == null) {
            ivjJMenuItemHB11 = new javax.swing.JMenuItem();
            ivjJMenuItemHB11.setMnemonic('z');
            ivjJMenuItemHB11.setActionCommand("HB 1/1");
            ivjJMenuItemHB11.setText("z) HB 1/1");
        }
        return ivjJMenuItemHB11;
    }

    private JMenuItem getJMenuItemHB110() {
        if ( ivjJMenuItemHB110 == null) {
            ivjJMenuItemHB110 = new javax.swing.JMenuItem();
            ivjJMenuItemHB110.setMnemonic('w');
            ivjJMenuItemHB110.setActionCommand("HB 1/10");
            ivjJMenuItemHB110.setText("w) HB 1/10");
        }
        return ivjJMenuItemHB110;
    }

    private JMenuItem getJMenuItemHB125() {
        if ( ivjJMenuItemHB125 == null) {
            ivjJMenuItemHB125 = new javax.swing.JMenuItem();
            ivjJMenuItemHB125.setMnemonic('y');
            ivjJMenuItemHB125.setActionCommand("HB 1/2,5");
            ivjJMenuItemHB125.setText("y) HB 1/2,5");
        }
        return ivjJMenuItemHB125;
    }

    private JMenuItem getJMenuItemHB130() {
        if ( ivjJMenuItemHB130 == null) {
            ivjJMenuItemHB130 = new javax.swing.JMenuItem();
            ivjJMenuItemHB130.setMnemonic('v');
            ivjJMenuItemHB130.setActionCommand("HB 1/30");
            ivjJMenuItemHB130.setText("v) HB 1/30");
        }
        return ivjJMenuItemHB130;
    }

    private JMenuItem getJMenuItemHB15() {
        if ( ivjJMenuItemHB15 == null) {
            ivjJMenuItemHB15 = new javax.swing.JMenuItem();
            ivjJMenuItemHB15.setMnemonic('x');
            ivjJMenuItemHB15.setActionCommand("HB 1/5");
            ivjJMenuItemHB15.setText("x) HB 1/5");
        }
        return ivjJMenuItemHB15;
    }

    private JMenuItem getJMenuItemHB210() {
        if ( ivjJMenuItemHB210 == null) {
            ivjJMenuItemHB210 = new javax.swing.JMenuItem();
            ivjJMenuItemHB210.setMnemonic('t');
            ivjJMenuItemHB210.setActionCommand("HB 2/10");
            ivjJMenuItemHB210.setText("t) HB 2/10");
        }
        return ivjJMenuItemHB210;
    }

    private JMenuItem getJMenuItemHB2120() {
        if ( ivjJMenuItemHB2120 == null) {
            ivjJMenuItemHB2120 = new javax.swing.JMenuItem();
            ivjJMenuItemHB2120.setMnemonic('q');
            ivjJMenuItemHB2120.setActionCommand("HB 2/120");
            ivjJMenuItemHB2120.setText("q) HB 2/120");
        }
        return ivjJMenuItemHB2120;
    }

    private JMenuItem getJMenuItemHB220() {
        if ( ivjJMenuItemHB220 == null) {
            ivjJMenuItemHB220 = new javax.swing.JMenuItem();
            ivjJMenuItemHB220.setMnemonic('s');
            ivjJMenuItemHB220.setActionCommand("HB 2/20");
            ivjJMenuItemHB220.setText("s) HB 2/20");
        }
        return ivjJMenuItemHB220;
    }

    private JMenuItem getJMenuItemHB24() {
        if ( ivjJMenuItemHB24 == null) {
            ivjJMenuItemHB24 = new javax.swing.JMenuItem();
            ivjJMenuItemHB24.setMnemonic('u');
            ivjJMenuItemHB24.setActionCommand("HB 2/4");
            ivjJMenuItemHB24.setText("u) HB 2/4");
        }
        return ivjJMenuItemHB24;
    }

    private JMenuItem getJMenuItemHB240() {
        if ( ivjJMenuItemHB240 == null) {
            ivjJMenuItemHB240 = new javax.swing.JMenuItem();
            ivjJMenuItemHB240.setMnemonic('r');
            ivjJMenuItemHB240.setActionCommand("HB 2/40");
            ivjJMenuItemHB240.setText("r) HB 2/40");
        }
        return ivjJMenuItemHB240;
    }

    private JMenuItem getJMenuItemHB2515625() {
        if ( ivjJMenuItemHB2515625 == null) {
            ivjJMenuItemHB2515625 = new javax.swing.JMenuItem();
            ivjJMenuItemHB2515625.setMnemonic('o');
            ivjJMenuItemHB2515625.setActionCommand("HB 2,5/15,625");
            ivjJMenuItemHB2515625.setText("o) HB 2,5/15,625");
        }
        return ivjJMenuItemHB2515625;
    }

    private JMenuItem getJMenuItemHB251875() {
        if ( ivjJMenuItemHB251875 == null) {
            ivjJMenuItemHB251875 = new javax.swing.JMenuItem();
            ivjJMenuItemHB251875.setMnemonic('l');
            ivjJMenuItemHB251875.setActionCommand("HB 2,5/187,5");
            ivjJMenuItemHB251875.setText("l) HB 2,5/187,5");
        }
        return ivjJMenuItemHB251875;
    }

    private JMenuItem getJMenuItemHB253125() {
        if ( ivjJMenuItemHB253125 == null) {
            ivjJMenuItemHB253125 = new javax.swing.JMenuItem();
            ivjJMenuItemHB253125.setMnemonic('n');
            ivjJMenuItemHB253125.setActionCommand("HB 2,5/31,25");
            ivjJMenuItemHB253125.setText("n) HB 2,5/31,25");
        }
        return ivjJMenuItemHB253125;
    }

    private JMenuItem getJMenuItemHB2562_5() {
        if ( ivjJMenuItemHB2562_5 == null) {
            ivjJMenuItemHB2562_5 = new javax.swing.JMenuItem();
            ivjJMenuItemHB2562_5.setMnemonic('m');
            ivjJMenuItemHB2562_5.setActionCommand("HB 2,5/62,5");
            ivjJMenuItemHB2562_5.setText("m) HB 2,5/62,5");
        }
        return ivjJMenuItemHB2562_5;
    }

    private JMenuItem getJMenuItemHB25625() {
        if ( ivjJMenuItemHB25625 == null) {
            ivjJMenuItemHB25625 = new javax.swing.JMenuItem();
            ivjJMenuItemHB25625.setMnemonic('p');
            ivjJMenuItemHB25625.setActionCommand("HB 2,5/6,25");
            ivjJMenuItemHB25625.setText("p) HB 2,5/6,25");
        }
        return ivjJMenuItemHB25625;
    }

    private JMenuItem getJMenuItemHB5125() {
        if ( ivjJMenuItemHB5125 == null) {
            ivjJMenuItemHB5125 = new javax.swing.JMenuItem();
            ivjJMenuItemHB5125.setMnemonic('i');
            ivjJMenuItemHB5125.setActionCommand("HB 5/125");
            ivjJMenuItemHB5125.setText("i) HB 5/125");
        }
        return ivjJMenuItemHB5125;
    }

    private JMenuItem getJMenuItemHB525() {
        if ( ivjJMenuItemHB525 == null) {
            ivjJMenuItemHB525 = new javax.swing.JMenuItem();
            ivjJMenuItemHB525.setMnemonic('k');
            ivjJMenuItemHB525.setActionCommand("HB 5/25");
            ivjJMenuItemHB525.setText("k) HB 5/25");
        }
        return ivjJMenuItemHB525;
    }

    private JMenuItem getJMenuItemHB5250() {
        if ( ivjJMenuItemHB5250 == null) {
            ivjJMenuItemHB5250 = new javax.swing.JMenuItem();
            ivjJMenuItemHB5250.setMnemonic('h');
            ivjJMenuItemHB5250.setActionCommand("HB 5/250");
            ivjJMenuItemHB5250.setText("h) HB 5/250");
        }
        return ivjJMenuItemHB5250;
    }

    private JMenuItem getJMenuItemHB5625() {
        if ( ivjJMenuItemHB5625 == null) {
            ivjJMenuItemHB5625 = new javax.swing.JMenuItem();
            ivjJMenuItemHB5625.setMnemonic('j');
            ivjJMenuItemHB5625.setActionCommand("HB 5/62,5");
            ivjJMenuItemHB5625.setText("j) HB 5/62,5");
        }
        return ivjJMenuItemHB5625;
    }

    private JMenuItem getJMenuItemHB5750() {
        if ( ivjJMenuItemHB5750 == null) {
            ivjJMenuItemHB5750 = new javax.swing.JMenuItem();
            ivjJMenuItemHB5750.setMnemonic('g');
            ivjJMenuItemHB5750.setActionCommand("HB 5/750");
            ivjJMenuItemHB5750.setText("g) HB 5/750");
        }
        return ivjJMenuItemHB5750;
    }

    /**
     * Return the JMenuItemHelp property value.
     *
     * @return javax.swing.JMenuItem
     */
    final JMenuItem getJMenuItemHelp() {
        // The shared help listener is attached only when embedded and only if the connection
        // provides one. Standalone, or without a listener, choosing this item has no effect, while
        // F1 is bound separately in addKeyActions. Because the item is created lazily, standalone
        // must already be set the first time this runs.
        if ( ivjJMenuItemHelp == null) {
            ivjJMenuItemHelp = new javax.swing.JMenuItem();
            ivjJMenuItemHelp.setMnemonic('f');
            ivjJMenuItemHelp.setText("Hilfe");

            if ( !standalone && Client_Server_Connection.getHelpListener() != null )
                ivjJMenuItemHelp.addActionListener( Client_Server_Connection.getHelpListener() );
        }
        return ivjJMenuItemHelp;
    }

    /**
     * HV items follow the same scheme as the HB items. Mnemonics a to h belong to the micro menu,
     * i to n to the standard menu, and o to u to the low-load menu.
     */
    private JMenuItem getJMenuItemHV0001() {
        if ( ivjJMenuItemHV0001 == null) {
            ivjJMenuItemHV0001 = new javax.swing.JMenuItem();
            ivjJMenuItemHV0001.setMnemonic('h');
            ivjJMenuItemHV0001.setText("h) HV 0,001");
            ivjJMenuItemHV0001.setActionCommand("HV 0,001");
        }
        return ivjJMenuItemHV0001;
    }

    private JMenuItem getJMenuItemHV0002() {
        if ( ivjJMenuItemHV0002 == null) {
            ivjJMenuItemHV0002 = new javax.swing.JMenuItem();
            ivjJMenuItemHV0002.setMnemonic('g');
            ivjJMenuItemHV0002.setActionCommand("HV 0,002");
            ivjJMenuItemHV0002.setText("g) HV 0,002");
        }
        return ivjJMenuItemHV0002;
    }

    private JMenuItem getJMenuItemHV0005() {
        if ( ivjJMenuItemHV0005 == null) {
            ivjJMenuItemHV0005 = new javax.swing.JMenuItem();
            ivjJMenuItemHV0005.setMnemonic('f');
            ivjJMenuItemHV0005.setActionCommand("HV 0,005");
            ivjJMenuItemHV0005.setText("f) HV 0,005");
        }
        return ivjJMenuItemHV0005;
    }

    private JMenuItem getJMenuItemHV001() {
        if ( ivjJMenuItemHV001 == null) {
            ivjJMenuItemHV001 = new javax.swing.JMenuItem();
            ivjJMenuItemHV001.setMnemonic('e');
            ivjJMenuItemHV001.setActionCommand("HV 0,01");
            ivjJMenuItemHV001.setText("e) HV 0,01");
        }
        return ivjJMenuItemHV001;
    }

    private JMenuItem getJMenuItemHV002() {
        if ( ivjJMenuItemHV002 == null) {
            ivjJMenuItemHV002 = new javax.swing.JMenuItem();
            ivjJMenuItemHV002.setMnemonic('d');
            ivjJMenuItemHV002.setActionCommand("HV 0,02");
            ivjJMenuItemHV002.setText("d) HV 0,02");
        }
        return ivjJMenuItemHV002;
    }

    private JMenuItem getJMenuItemHV0025() {
        if ( ivjJMenuItemHV0025 == null) {
            ivjJMenuItemHV0025 = new javax.swing.JMenuItem();
            ivjJMenuItemHV0025.setMnemonic('c');
            ivjJMenuItemHV0025.setActionCommand("HV 0,025");
            ivjJMenuItemHV0025.setText("c) HV 0,025");
        }
        return ivjJMenuItemHV0025;
    }

    private JMenuItem getJMenuItemHV005() {
        if ( ivjJMenuItemHV005 == null) {
            ivjJMenuItemHV005 = new javax.swing.JMenuItem();
            ivjJMenuItemHV005.setMnemonic('b');
            ivjJMenuItemHV005.setActionCommand("HV 0,05");
            ivjJMenuItemHV005.setText("b) HV 0,05");
        }
        return ivjJMenuItemHV005;
    }

    private JMenuItem getJMenuItemHV01() {
        if ( ivjJMenuItemHV01 == null) {
            ivjJMenuItemHV01 = new javax.swing.JMenuItem();
            ivjJMenuItemHV01.setMnemonic('a');
            ivjJMenuItemHV01.setActionCommand("HV 0,1");
            ivjJMenuItemHV01.setText("a) HV 0,1");
        }
        return ivjJMenuItemHV01;
    }

    private JMenuItem getJMenuItemHV02() {
        if ( ivjJMenuItemHV02 == null) {
            ivjJMenuItemHV02 = new javax.swing.JMenuItem();
            ivjJMenuItemHV02.setMnemonic('u');
            ivjJMenuItemHV02.setActionCommand(  "HV 0,2");
            ivjJMenuItemHV02.setText("u) HV 0,2");
        }
        return ivjJMenuItemHV02;
    }

    private JMenuItem getJMenuItemHV03() {
        if ( ivjJMenuItemHV03 == null ) {
            ivjJMenuItemHV03 = new javax.swing.JMenuItem();
            ivjJMenuItemHV03.setMnemonic( 't' );
            ivjJMenuItemHV03.setText("t) HV 0,3");
            ivjJMenuItemHV03.setActionCommand( "HV 0,3" );
        }
        return ivjJMenuItemHV03;
    }

    private JMenuItem getJMenuItemHV05() {
        if ( ivjJMenuItemHV05 == null ) {
            ivjJMenuItemHV05 = new javax.swing.JMenuItem();
            ivjJMenuItemHV05.setMnemonic( 's' );
            ivjJMenuItemHV05.setText("s) HV 0,5");
            ivjJMenuItemHV05.setActionCommand( "HV 0,5" );
        }
        return ivjJMenuItemHV05;
    }

    private JMenuItem getJMenuItemHV1() {
        if ( ivjJMenuItemHV1 == null ) {
            ivjJMenuItemHV1 = new javax.swing.JMenuItem();
            ivjJMenuItemHV1.setMnemonic( 'r' );
            ivjJMenuItemHV1.setText("r) HV 1");
            ivjJMenuItemHV1.setActionCommand( "HV 1" );
        }
        return ivjJMenuItemHV1;
    }

    private JMenuItem getJMenuItemHV10() {
        if ( ivjJMenuItemHV10 == null) {
            ivjJMenuItemHV10 = new javax.swing.JMenuItem();
            ivjJMenuItemHV10.setMnemonic('m');
            ivjJMenuItemHV10.setActionCommand("HV 10");
            ivjJMenuItemHV10.setText("m) HV 10");
        }
        return ivjJMenuItemHV10;
    }

    private JMenuItem getJMenuItemHV100() {
        if ( ivjJMenuItemHV100 == null) {
            ivjJMenuItemHV100 = new javax.swing.JMenuItem();
            ivjJMenuItemHV100.setMnemonic('i');
            ivjJMenuItemHV100.setText( "i) HV 100" );
            ivjJMenuItemHV100.setActionCommand( "HV 100" );
        }
        return ivjJMenuItemHV100;
    }

    private JMenuItem getJMenuItemHV2() {
        if ( ivjJMenuItemHV2 == null ) {
            ivjJMenuItemHV2 = new javax.swing.JMenuItem();
            ivjJMenuItemHV2.setMnemonic( 'q' );
            ivjJMenuItemHV2.setText( "q) HV 2" );
            ivjJMenuItemHV2.setActionCommand( "HV 2" );
        }
        return ivjJMenuItemHV2;
    }

    private JMenuItem getJMenuItemHV20() {
        if ( ivjJMenuItemHV20 == null ) {
            ivjJMenuItemHV20 = new javax.swing.JMenuItem();
            ivjJMenuItemHV20.setMnemonic( 'l' );
            ivjJMenuItemHV20.setText("l) HV 20");
            ivjJMenuItemHV20.setActionCommand( "HV 20" );
        }
        return ivjJMenuItemHV20;
    }

    private JMenuItem getJMenuItemHV25() {
        if ( ivjJMenuItemHV25 == null) {
            ivjJMenuItemHV25 = new javax.swing.JMenuItem();
            ivjJMenuItemHV25.setMnemonic('p');
            ivjJMenuItemHV25.setActionCommand("HV 2,5");
            ivjJMenuItemHV25.setText("p) HV 2,5");
        }
        return ivjJMenuItemHV25;
    }

    private JMenuItem getJMenuItemHV3() {
        if ( ivjJMenuItemHV3 == null ) {
            ivjJMenuItemHV3 = new javax.swing.JMenuItem();
            ivjJMenuItemHV3.setMnemonic( 'o' );
            ivjJMenuItemHV3.setActionCommand( "HV 3" );
            ivjJMenuItemHV3.setText("o) HV 3");
        }
        return ivjJMenuItemHV3;
    }

    private JMenuItem getJMenuItemHV30() {
        if ( ivjJMenuItemHV30 == null) {
            ivjJMenuItemHV30 = new javax.swing.JMenuItem();
            ivjJMenuItemHV30.setMnemonic('k');
            ivjJMenuItemHV30.setActionCommand("HV 30");
            ivjJMenuItemHV30.setText("k) HV 30");
        }
        return ivjJMenuItemHV30;
    }

    private JMenuItem getJMenuItemHV5() {
        if ( ivjJMenuItemHV5 == null) {
            ivjJMenuItemHV5 = new javax.swing.JMenuItem();
            ivjJMenuItemHV5.setMnemonic( 'n' );
            ivjJMenuItemHV5.setActionCommand( "HV 5" );
            ivjJMenuItemHV5.setText("n) HV 5");
        }
        return ivjJMenuItemHV5;
    }

    private JMenuItem getJMenuItemHV50() {
        if ( ivjJMenuItemHV50 == null) {
            ivjJMenuItemHV50 = new javax.swing.JMenuItem();
            ivjJMenuItemHV50.setMnemonic('j');
            ivjJMenuItemHV50.setText("j) HV 50");
            ivjJMenuItemHV50.setActionCommand("HV 50");
        }
        return ivjJMenuItemHV50;
    }

    /**
    * Menüpunkt, der das Versionsfenster VersionFrame_HR öffnet.
    */
    private JMenuItem getJMenuItemVersion() {
        // Each selection creates and centres a new VersionFrame_HR. The anonymous listener handles
        // the item directly, so actionPerformed never sees it.
        if ( ivjJMenuItemVersion == null ) {
            ivjJMenuItemVersion = new javax.swing.JMenuItem();
            ivjJMenuItemVersion.setName("JMenuItemVersion");
            ivjJMenuItemVersion.setMnemonic('V');
            ivjJMenuItemVersion.setText("Version");
            ivjJMenuItemVersion.addActionListener(
            		new ActionListener() {
            			public void actionPerformed(ActionEvent e) {
            				VersionFrame_HR vf = new VersionFrame_HR();
            				TTCTools.centerWindow ( vf );
            				vf.show();
            			}
            		});
        }
        return ivjJMenuItemVersion;
    }

    /**
     * Low-load range: HV 3 down to HV 0,2, in descending order of force.
     */
    private JMenu getJMenuKL() {
        if ( ivjJMenuKL == null) {
            ivjJMenuKL = new javax.swing.JMenu();
            ivjJMenuKL.setMnemonic('l');
            ivjJMenuKL.setText("Kleinlastbereich");
            ivjJMenuKL.add( getJMenuItemHV3() );
            ivjJMenuKL.add( getJMenuItemHV25() );
            ivjJMenuKL.add( getJMenuItemHV2() );
            ivjJMenuKL.add( getJMenuItemHV1() );
            ivjJMenuKL.add( getJMenuItemHV05() );
            ivjJMenuKL.add( getJMenuItemHV03() );
            ivjJMenuKL.add( getJMenuItemHV02() );
        }
        return ivjJMenuKL;
    }

    /**
     * Standard test: HV 100 down to HV 5.
     */
    private JMenu getJMenuKonv() {
        if ( ivjJMenuKonv == null) {
            ivjJMenuKonv = new javax.swing.JMenu();
            ivjJMenuKonv.setName("JMenuKonv");
            ivjJMenuKonv.setMnemonic('S');
            ivjJMenuKonv.setText("Standard - Prüfung");
            ivjJMenuKonv.add( getJMenuItemHV100() );
            ivjJMenuKonv.add( getJMenuItemHV50() );
            ivjJMenuKonv.add( getJMenuItemHV30() );
            ivjJMenuKonv.add( getJMenuItemHV20() );
            ivjJMenuKonv.add( getJMenuItemHV10() );
            ivjJMenuKonv.add( getJMenuItemHV5() );
        }
        return ivjJMenuKonv;
    }

    /**
     * Micro range: HV 0,1 down to HV 0,001.
     */
    private JMenu getJMenuMikro() {
        if ( ivjJMenuMikro == null) {
            ivjJMenuMikro = new javax.swing.JMenu();
            ivjJMenuMikro.setMnemonic('M');
            ivjJMenuMikro.setText("Mikrohärtebereich");
            ivjJMenuMikro.add( getJMenuItemHV01() );
            ivjJMenuMikro.add( getJMenuItemHV005() );
            ivjJMenuMikro.add( getJMenuItemHV0025() );
            ivjJMenuMikro.add( getJMenuItemHV002() );
            ivjJMenuMikro.add( getJMenuItemHV001() );
            ivjJMenuMikro.add( getJMenuItemHV0005() );
            ivjJMenuMikro.add( getJMenuItemHV0002() );
            ivjJMenuMikro.add( getJMenuItemHV0001() );
        }
        return ivjJMenuMikro;
    }

    /**
     * Holds only the exit item. Its action is handled in actionPerformed and depends on
     * standalone.
     */
    private JMenu getJMenuProps() {
        if (jMenuProps == null) {
            jMenuProps = new javax.swing.JMenu();
            jMenuProps.setText("Programm");
            jMenuProps.setMnemonic('P');
            jMenuProps.add( getJMenuItemExit() );
        }
        return jMenuProps;
    }

    private JPanel getJPanelAktPruefHBTab() {
        if (ivjJPanelAktPruefHBTab == null) {
            ivjJPanelAktPruefHBTab = new javax.swing.JPanel();

            ivjJPanelAktPruefHBTab.setBorder(
                            BorderFactory.createTitledBorder(BorderFactory.createBevelBorder(2), "Aktuelle HB Prüfbedingung", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, TTCKonf.getBorder_Font(), Color.black));

            // With BorderLayout, the scroll pane goes to the centre and fills the whole titled
            // panel.
            ivjJPanelAktPruefHBTab.setLayout(new BorderLayout());
            ivjJPanelAktPruefHBTab.add( getJScrollPaneHB() );
        }
        return ivjJPanelAktPruefHBTab;
    }

    /**
     * Return the JPanelAktPruefHVTab property value.
     *
     * @return javax.swing.JPanel
     */

    private JPanel getJPanelAktPruefHVTab() {
        if (ivjJPanelAktPruefHVTab == null) {
            ivjJPanelAktPruefHVTab = new javax.swing.JPanel();

            ivjJPanelAktPruefHVTab.setBorder(
                            BorderFactory.createTitledBorder(BorderFactory.createBevelBorder(2), "Aktuelle HV Prüfbedingung", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, TTCKonf.getBorder_Font(), Color.black));

            ivjJPanelAktPruefHVTab.setLayout(new BorderLayout());
            ivjJPanelAktPruefHVTab.add( getJScrollPaneHV() );
        }
        return ivjJPanelAktPruefHVTab;
    }

    /**
     * Return the JPanelEast property value.
     *
     * @return javax.swing.JPanel
     */

    private JPanel getJPanelEast() {
        if (ivjJPanelEast == null) {
            ivjJPanelEast = new javax.swing.JPanel();

            // Stacks five rows in one column. gridy decides the position, not the order of add
            // calls, so the HB table (row 0) appears above the HV table (row 1) even though HV is
            // added first. The tables have weighty 0.6 and the other rows 1.0, so spare height is
            // split 0.6/4.2, about 14 %, to each table and 1.0/4.2, about 24 %, to each of R, HRA
            // and the logo.
            GridBagConstraints constraintsLogo = new GridBagConstraints();
            GridBagConstraints constraintsHBTab = new GridBagConstraints();
            GridBagConstraints constraintsHVTab = new GridBagConstraints();
            GridBagConstraints conR = new GridBagConstraints();
            GridBagConstraints conHRA = new GridBagConstraints();

		    constraintsLogo.gridx = 0; constraintsLogo.gridy = 4;
		    constraintsLogo.insets = new Insets(1,1,1,1);
		    constraintsLogo.fill = GridBagConstraints.BOTH;
		    constraintsLogo.weightx = 1.0;
		    constraintsLogo.weighty = 1.0;

		    constraintsHBTab.gridx = 0;
		    constraintsHBTab.gridy = 0;
		    constraintsHBTab.fill = GridBagConstraints.BOTH;
		    constraintsHBTab.weightx = 1.0;
		    constraintsHBTab.weighty = 0.6;
		    constraintsHBTab.insets = new Insets(1,1,1,1);

		    constraintsHVTab.gridx = 0;
		    constraintsHVTab.gridy = 1;
		    constraintsHVTab.fill = GridBagConstraints.BOTH;
		    constraintsHVTab.weightx = 1.0;
		    constraintsHVTab.weighty = 0.6;
		    constraintsHVTab.insets = new Insets(1,1,1,1);

		    conR.gridx = 0;
		    conR.gridy = 2;
		    conR.fill = GridBagConstraints.BOTH;
		    conR.weightx = 1.0;
		    conR.weighty = 1.0;
		    conR.insets = new Insets(1,1,1,1);

		    conHRA.gridx = 0;
		    conHRA.gridy = 3;
		    conHRA.fill = GridBagConstraints.BOTH;
		    conHRA.weightx = 1.0;
		    conHRA.weighty = 1.0;
		    conHRA.insets = new Insets(1,1,1,1);

            // Every row has its own constraints object here, so changing one row's settings cannot
            // affect another row.
            ivjJPanelEast.setLayout( new GridBagLayout() );
        	// Calling the getter inside its own builder just returns the field, which has already
        	// been assigned at this point.
        	getJPanelEast().add(getJPanelAktPruefHVTab(), constraintsHVTab );
        	getJPanelEast().add(getJPanelAktPruefHBTab(), constraintsHBTab );
        	getJPanelEast().add(getJPanelR(), conR );
        	getJPanelEast().add(getJPanelHRA(), conHRA );
        	getJPanelEast().add(getJPanelLogo(), constraintsLogo );
        }
        return ivjJPanelEast;
    }

    /**
     *
     * Return the JPanelHRA property value.
     *
     * @return javax.swing.JPanel
     */

    private final JPanel getJPanelHRA() {
        if (ivjJPanelHRA == null) {
            ivjJPanelHRA = new javax.swing.JPanel();

            ivjJPanelHRA.setBorder(
                    BorderFactory.createTitledBorder(BorderFactory.createBevelBorder(2),
                    		"Härteprüfung Rockwell A", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, TTCKonf.getBorder_Font(), Color.black));

            ivjJPanelHRA.setLayout( new GridBagLayout() );

            // One constraints object is reused for all four rows. GridBagLayout copies the
            // constraints when a component is added, so changing gridy afterwards only affects the
            // next component.
            GridBagConstraints con = new GridBagConstraints();

            con.gridx = 0;
            con.gridy = 0;
            con.gridwidth = 1;
            con.gridheight = 1;
            con.anchor = GridBagConstraints.CENTER;
            con.fill = GridBagConstraints.BOTH;
            con.weightx = 1.0;
            con.weighty = 1.0;

            // Rows from top to bottom: HRA to HRC, HV, HB and R.
            ivjJPanelHRA.add( getView_HRA2HRC(), con );

            con.gridx = 0;
            con.gridy = 1;
            ivjJPanelHRA.add( getView_HRA2HV(), con );

            con.gridx = 0;
            con.gridy = 2;
            ivjJPanelHRA.add( getView_HRA2HB(), con );

            con.gridx = 0;
            con.gridy = 3;
            ivjJPanelHRA.add( getView_HRA2R(), con );

        }
        return ivjJPanelHRA;
    }

    /**
     * Return the JPanelHB property value.
     *
     * @return javax.swing.JPanel
     */

    private JPanel getJPanelHB() {
        // Created on every call, but only used the first time, when the panel is built.
        GridBagConstraints con = new GridBagConstraints();

        if (ivjJPanelHB == null) {
            ivjJPanelHB = new javax.swing.JPanel();

            ivjJPanelHB.setBorder(
                            BorderFactory.createTitledBorder(BorderFactory.createBevelBorder(2), "Härteprüfung nach Brinell", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, TTCKonf.getBorder_Font(), Color.black));

            ivjJPanelHB.setLayout( new GridBagLayout() );
            con.gridx = 0;
            con.gridy = 0;
            con.gridwidth = 1;
            con.gridheight = 1;
            con.anchor = GridBagConstraints.CENTER;
            con.fill = GridBagConstraints.BOTH;
            con.weightx = 1.0;
            con.weighty = 1.0;

            // Six rows: d to HB and HB to d first, then HB to HRC, HV, R and HRA. Reusing con
            // works because GridBagLayout copies the constraints on each add.
            ivjJPanelHB.add( getView_d2HB(), con );

            con.gridx = 0;
            con.gridy = 1;
            ivjJPanelHB.add( getView_HB2d(), con );

            con.gridx = 0;
            con.gridy = 2;
            ivjJPanelHB.add( getView_HB2HRC(), con );

            con.gridx = 0;
            con.gridy = 3;
            ivjJPanelHB.add( getView_HB2HV(), con );

            con.gridx = 0;
            con.gridy = 4;
            ivjJPanelHB.add( getView_HB2R(), con );

            con.gridx = 0;
            con.gridy = 5;
            ivjJPanelHB.add( getView_HB2HRA(), con );

        }
        return ivjJPanelHB;
    }

    /**
     * Return the JPanelHB_HV property value.
     *
     * @return javax.swing.JPanel
     */


    private JPanel getJPanelHB_HV() {
        // Three rows: HV label at 0, HB label at 1, Konvex button at 2. None has fill or weight,
        // so each keeps its preferred size and is centred.
        if (jPanelHB_HV == null) {
            GridBagConstraints hv = new GridBagConstraints();
            GridBagConstraints hb = new GridBagConstraints();
            GridBagConstraints konvex = new GridBagConstraints();

            hv.gridx = 0;
            hv.gridy = 0;
            hv.anchor = GridBagConstraints.CENTER;

            hb.gridx = 0;
            hb.gridy = 1;
            hb.anchor = GridBagConstraints.CENTER;

            konvex.gridx = 0;
            konvex.gridy = 2;
            konvex.anchor = GridBagConstraints.CENTER;

            jPanelHB_HV = new javax.swing.JPanel();
            jPanelHB_HV.setLayout( new GridBagLayout() );
            // The add order does not matter here, because gridy puts the HV symbol above the HB
            // symbol.
            jPanelHB_HV.add( getJLabelHB(), hb );
            jPanelHB_HV.add( getJLabelHV(), hv );
            jPanelHB_HV.add(getJButtonKonvex(), konvex );
        }
        return jPanelHB_HV;
    }

    /**
     * Return the JPanelHRC property value.
     *
     * @return javax.swing.JPanel
     */

    private JPanel getJPanelHRC() {
        // Allocated on every call, but only used when the panel is first built.
        GridBagConstraints con = new GridBagConstraints();

        if (ivjJPanelHRC == null) {
            ivjJPanelHRC = new javax.swing.JPanel();

            ivjJPanelHRC.setBorder(BorderFactory.createTitledBorder(BorderFactory.createBevelBorder(2), "Härteprüfung nach Rockwell", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, TTCKonf.getBorder_Font(), Color.black));

            ivjJPanelHRC.setLayout( new GridBagLayout() );
            con.gridx = 0;
            con.gridy = 0;
            con.gridwidth = 1;
            con.gridheight = 1;
            con.anchor = GridBagConstraints.CENTER;
            con.fill = GridBagConstraints.BOTH;
            con.weightx = 1.0;
            con.weighty = 1.0;

            // Rows: HRC to HB, HV, R and HRA. The constraints are copied on each add, so the
            // reused object is safe to change between rows.
            ivjJPanelHRC.add( getView_HRC2HB(), con );

            con.gridx = 0;
            con.gridy = 1;
            ivjJPanelHRC.add( getView_HRC2HV(), con );

            con.gridx = 0;
            con.gridy = 2;
            ivjJPanelHRC.add( getView_HRC2R(), con );

            con.gridx = 0;
            con.gridy = 3;
            ivjJPanelHRC.add( getView_HRC2HRA(), con );

        }
        return ivjJPanelHRC;
    }

    /**
     * Return the JPanelHV property value.
     *
     * @return javax.swing.JPanel
     */

    private JPanel getJPanelHV() {
        // Allocated on every call, but only used when the panel is first built.
        GridBagConstraints con = new GridBagConstraints();

        if (ivjJPanelHV == null) {
            ivjJPanelHV = new javax.swing.JPanel();

            ivjJPanelHV.setBorder(BorderFactory.createTitledBorder(BorderFactory.createBevelBorder(2), "Härteprüfung nach Vickers", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, TTCKonf.getBorder_Font(), Color.black));

            ivjJPanelHV.setLayout(new GridBagLayout() );

            con.gridx = 0;
            con.gridy = 0;
            con.gridwidth = 1;
            con.gridheight = 1;
            con.anchor = GridBagConstraints.CENTER;
            con.fill = GridBagConstraints.BOTH;
            con.weightx = 1.0;
            con.weighty = 1.0;

        	// Rows: d to HV, HV to d, then HV to HB, HRC, R and HRA.
        	ivjJPanelHV.add( getView_d2HV(), con );

        	con.gridx = 0;
            con.gridy = 1;
            ivjJPanelHV.add( getView_HV2d(), con );

            con.gridx = 0;
            con.gridy = 2;
        	ivjJPanelHV.add( getView_HV2HB(), con );

            con.gridx = 0;
            con.gridy = 3;
        	ivjJPanelHV.add( getView_HV2HRC(), con );

            con.gridx = 0;
            con.gridy = 4;
        	ivjJPanelHV.add( getView_HV2R(), con );

            con.gridx = 0;
            con.gridy = 5;
        	ivjJPanelHV.add( getView_HV2HRA(), con );
        }
        return ivjJPanelHV;
    }

    /**
     * Return the JPanelLogo property value.
     *
     * @return javax.swing.JPanel
     */

    private JPanel getJPanelLogo() {
        if (ivjJPanelLogo == null) {

            GridBagConstraints logoCon = new GridBagConstraints();
            GridBagConstraints uhrCon = new GridBagConstraints();
            GridBagConstraints txtCon = new GridBagConstraints();
            GridBagConstraints panel = new GridBagConstraints();
            GridBagConstraints uhrPanel = new GridBagConstraints();
            GridBagConstraints space = new GridBagConstraints();
	  	    // A new Uhr component is created while the panel is being built, so each frame gets
	  	    // its own.
	  	    Uhr uhr = new Uhr();
			
            ivjJPanelLogo = new javax.swing.JPanel();
            
            // The condition labels and Konvex button sit in column 1, next to the logo in column
            // 0. Only the logo has weightx, so the logo column takes all spare width.
            panel.gridx = 1; panel.gridy = 0;
            panel.fill = GridBagConstraints.VERTICAL;
            panel.weighty = 1.0;

            logoCon.gridx = 0; logoCon.gridy = 0;
			logoCon.anchor = GridBagConstraints.CENTER;
			logoCon.fill = GridBagConstraints.VERTICAL;
			logoCon.weightx = 1.0;

			// Inner strip: hint text on the left, an empty panel in the middle and the Uhr
			// component on the right. The empty panel's weightx 1.0 absorbs the spare width and
			// pushes the Uhr to the east edge.
			txtCon.gridx = 0; txtCon.gridy = 0;
        	txtCon.anchor = GridBagConstraints.WEST;
            
            uhrCon.gridx = 2; uhrCon.gridy = 0;
            uhrCon.anchor = GridBagConstraints.EAST;   
            
		    // The strip is placed at row 3 and spans both columns. Rows 1 and 2 are empty and take
		    // no height in GridBagLayout.
		    uhrPanel.gridx = 0; uhrPanel.gridy = 3;
		    uhrPanel.fill = GridBagConstraints.HORIZONTAL;
		    uhrPanel.weightx = 1.0;   
		    uhrPanel.gridwidth = 2;
            
		    JPanel tmpPanel = new JPanel();            	
		    JPanel tmpSpace = new JPanel();
		    
		    space.gridx = 1; space.gridy = 0;
		    space.fill = GridBagConstraints.HORIZONTAL;
		    space.weightx = 1.0;
        	            	        	
		    tmpPanel.setLayout( new GridBagLayout() );
        	tmpPanel.add( getJLabelText(), txtCon );
        	tmpPanel.add( tmpSpace, space );
        	tmpPanel.add( uhr, uhrCon  );            	                	                	        	
        	
            ivjJPanelLogo.setLayout( new GridBagLayout() );
            ivjJPanelLogo.add( getJPanelHB_HV(), panel );
            ivjJPanelLogo.add( getJLabelPAULALogo(), logoCon );
            ivjJPanelLogo.add( tmpPanel, uhrPanel );
             
        }
        return ivjJPanelLogo;
    }

    /**
     * Return the JPanelMain property value.
     *
     * @return javax.swing.JPanel
     */

    private JPanel getJPanelMain() {
        // Two columns: input panels on the west, tables, R, HRA and logo on the east. Both have
        // weightx 1.0, so spare width is shared equally; for example, 200 extra pixels give 100 to
        // each side.
        if (ivjJPanelMain == null) {
            ivjJPanelMain = new javax.swing.JPanel();
            ivjJPanelMain.setLayout( new GridBagLayout() );

		    GridBagConstraints constraintsWest = new GridBagConstraints();
		
	        constraintsWest.gridx = 0; constraintsWest.gridy = 0;
			constraintsWest.fill = GridBagConstraints.BOTH;
			constraintsWest.weighty = 1.0;
			constraintsWest.weightx = 1.0;
						
			GridBagConstraints constraintsEast = new GridBagConstraints();
			
			constraintsEast.gridx = 1; constraintsEast.gridy = 0;
			constraintsEast.fill = GridBagConstraints.BOTH;
			constraintsEast.weightx = 1.0;
			constraintsEast.weighty = 1.0;

            // The getter returns the field already assigned above, so calling it here does not
            // recurse.
            getJPanelMain().add(getJPanelWest(), constraintsWest );
            getJPanelMain().add(getJPanelEast(), constraintsEast );
        }
        return ivjJPanelMain;
    }

    /**
     * Allocated on every call, but only used when the panel is first built.
     */
    private JPanel getJPanelR() {
        GridBagConstraints con = new GridBagConstraints();

        if (ivjJPanelR == null) {
            ivjJPanelR = new javax.swing.JPanel();

            ivjJPanelR.setBorder(BorderFactory.createTitledBorder(BorderFactory.createBevelBorder(2), "Zugfestigkeit R", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, TTCKonf.getBorder_Font(), Color.black));

            ivjJPanelR.setLayout( new GridBagLayout() );

            // Four rows of equal weight from one reused constraints object.
            con.gridx = 0;
            con.gridy = 0;
            con.gridwidth = 1;
            con.gridheight = 1;
            con.anchor = GridBagConstraints.CENTER;
            con.fill = GridBagConstraints.BOTH;
            con.weightx = 1.0;
            con.weighty = 1.0;

            ivjJPanelR.add( getView_R2HB(), con );

            con.gridx = 0;
            con.gridy = 1;
            ivjJPanelR.add( getView_R2HRC(), con );

            con.gridx = 0;
            con.gridy = 2;
            ivjJPanelR.add( getView_R2HV(), con );

            con.gridx = 0;
            con.gridy = 3;
            ivjJPanelR.add( getView_R2HRA(), con );

        }
        return ivjJPanelR;
    }

    /**
     * Return the JPanelWest property value.
     *
     * @return javax.swing.JPanel
     */

    private JPanel getJPanelWest() {
        if (ivjJPanelWest == null) {
            ivjJPanelWest = new javax.swing.JPanel();

            // Minimum width 230 with no minimum height. GridBagLayout falls back to minimum sizes
            // when the frame is too small for the preferred ones.
            ivjJPanelWest.setMinimumSize( new Dimension(230, 0 )); 

            ivjJPanelWest.setLayout( new GridBagLayout() );

            GridBagConstraints conHRC = new GridBagConstraints();
            GridBagConstraints conHV = new GridBagConstraints();
            GridBagConstraints conHB = new GridBagConstraints();

            // Rows: HV at 0, HB at 1, HRC at 2. All weights are 1.0, so spare height is split into
            // equal thirds.
            conHRC.gridx = 0;
            conHRC.gridy = 2;
            conHRC.insets = new Insets(1,1,1,1);
            conHRC.fill = GridBagConstraints.BOTH;
            conHRC.weightx = 1.0;
            conHRC.weighty = 1.0;

            conHV.gridx = 0;
            conHV.gridy = 0;
            conHV.fill = GridBagConstraints.BOTH;
            conHV.weightx = 1.0;
            conHV.weighty = 1.0;
            conHV.insets = new Insets(1,1,1,1);

            conHB.gridx = 0;
            conHB.gridy = 1;
            conHB.fill = GridBagConstraints.BOTH;
            conHB.weightx = 1.0;
            conHB.weighty = 1.0;
            conHB.insets = new Insets(1,1,1,1);

            ivjJPanelWest.add( getJPanelHV(), conHV );
            ivjJPanelWest.add( getJPanelHB(), conHB );
            ivjJPanelWest.add( getJPanelHRC(), conHRC );
        }
        return ivjJPanelWest;
    }

    /**
     * Return the JScrollPaneHB property value.
     *
     * @return javax.swing.JScrollPane
     */

    private JScrollPane getJScrollPaneHB() {
        if (jScrollPaneHB == null) {
            // requestFocusEnabled false asks that mouse clicks not move focus here, so clicking a
            // table leaves the keyboard in the input fields.
            jScrollPaneHB = new javax.swing.JScrollPane( getJTableHB() );
            jScrollPaneHB.setRequestFocusEnabled( false );
        }
        return jScrollPaneHB;
    }

    /**
     * Return the JScrollPaneHV property value.
     *
     * @return javax.swing.JScrollPane
     */

    private JScrollPane getJScrollPaneHV() {
        if (jScrollPaneHV == null) {
            jScrollPaneHV = new javax.swing.JScrollPane( getJTableHV() );
            jScrollPaneHV.setRequestFocusEnabled( false );
        }
        return jScrollPaneHV;
    }

    /**
     * Return the JTableHB property value.
     *
     * @return javax.swing.JTable
     */

    private JTable getJTableHB() {
        if (JTableHB == null) {
            // getColumn finds columns by their header identifier and throws
            // IllegalArgumentException for an unknown one. These strings, including "Meßbereich",
            // must therefore match HBTableModel's column names exactly. The widths are only
            // preferred values, and the table may still resize them.
            JTableHB = new javax.swing.JTable( makeModelHB() );
            JTableHB.getColumn( "Symbol" ).setPreferredWidth(60 );
            JTableHB.getColumn( "Prüfkraft [N]" ).setPreferredWidth(60 );
            JTableHB.getColumn( "BGrd" ).setPreferredWidth(25 );
            JTableHB.getColumn( "Kugel [mm]" ).setPreferredWidth(60 );
            JTableHB.getColumn( "Meßbereich" ).setPreferredWidth(80 );
            JTableHB.getColumn( "Ergebnis" ).setPreferredWidth(120 );
            JTableHB.setRequestFocusEnabled( false );
        }
        return JTableHB;
    }

    /**
     * Return the JTableHV property value.
     *
     * @return javax.swing.JTable
     */

    private JTable getJTableHV() {
        if (JTableHV == null) {
            // Same rule as for the HB table: these headers must match HVTableModel's column names
            // exactly, or getColumn throws.
            JTableHV = new javax.swing.JTable( makeModelHV() );
            JTableHV.getColumn( "Symbol" ).setPreferredWidth(60 );
            JTableHV.getColumn( "Bereich" ).setPreferredWidth(80 );
            JTableHV.getColumn( "Prüfkraft [N]" ).setPreferredWidth(55 );
            JTableHV.getColumn( "Meßbereich" ).setPreferredWidth(80 );
            JTableHV.getColumn( "Ergebnis" ).setPreferredWidth(120 );
            JTableHV.setRequestFocusEnabled( false );
        }
        return JTableHV;
    }

    private AddKorrekturInfo getKonInfo() {
        if (konInfo == null) {
            konInfo = new AddKorrekturInfo();
            // Registering this frame lets windowActivated and windowClosed react to the dialog.
            // Those handlers check the event source because they also receive this frame's own
            // window events.
            konInfo.addWindowListener(this);
        }
        return konInfo;
    }

    /**
     * Plain field accessors: they never create a panel and return null until makeViews has run.
     */
    public InputPanel getView_d2HB() { return view_d2HB; }

    public InputPanel getView_d2HV() { return view_d2HV; }

    public InputPanel getView_HB2d() { return view_HB2d; }

    public InputPanel getView_HB2HRC() { return view_HB2HRC; }

    public InputPanel getView_HB2HV() { return view_HB2HV; }

    public InputPanel getView_HB2R() { return view_HB2R; }

    public InputPanel getView_HRC2HB() { return view_HRC2HB; }

    public InputPanel getView_HRC2HV() { return view_HRC2HV; }

    public InputPanel getView_HRC2R() { return view_HRC2R; }

    public InputPanel getView_HV2d() { return view_HV2d; }

    public InputPanel getView_HV2HB() { return view_HV2HB; }

    public InputPanel getView_HV2HRC() { return view_HV2HRC; }

    public InputPanel getView_HV2R() { return view_HV2R; }

    public InputPanel getView_R2HB() { return view_R2HB; }

    public InputPanel getView_R2HRC() { return view_R2HRC; }

    public InputPanel getView_R2HV() { return view_R2HV; }

    private InputPanel getView_R2HRA() { return view_R2HRA; }

    private InputPanel getView_HRC2HRA() { return view_HRC2HRA; }

    private InputPanel getView_HV2HRA() { return view_HV2HRA; }

    private InputPanel getView_HB2HRA() { return view_HB2HRA; }

    private InputPanel getView_HRA2HRC() { return view_HRA2HRC; }

    private InputPanel getView_HRA2HV() { return view_HRA2HV; }

    private InputPanel getView_HRA2HB() { return view_HRA2HB; }

    private InputPanel getView_HRA2R() { return view_HRA2R; }

    /**
    * Registriert dieses Fenster als Listener der Menüpunkte, der Schaltfläche
    * und des Fensters selbst.
    */
   private void initConnections()
   {
        // Every item listed here must also appear in the source checks of actionPerformed, and the
        // other way round. The version and help items are left out because they carry their own
        // listeners.
        getJMenuItemHV3().addActionListener( this );
        getJMenuItemHV25().addActionListener( this );
        getJMenuItemHV2().addActionListener( this );
        getJMenuItemHV1().addActionListener( this );
        getJMenuItemHV05().addActionListener( this );
        getJMenuItemHV03().addActionListener( this );
        getJMenuItemHV02().addActionListener( this );
        getJMenuItemHV100().addActionListener( this );
        getJMenuItemHV50().addActionListener( this );
        getJMenuItemHV30().addActionListener( this );
        getJMenuItemHV20().addActionListener( this );
        getJMenuItemHV10().addActionListener( this );
        getJMenuItemHV5().addActionListener( this );
        getJMenuItemHV0001().addActionListener( this );
        getJMenuItemHV0002().addActionListener( this );
        getJMenuItemHV0005().addActionListener( this );
        getJMenuItemHV001().addActionListener( this );
        getJMenuItemHV002().addActionListener( this );
        getJMenuItemHV0025().addActionListener( this );
        getJMenuItemHV005().addActionListener( this );
        getJMenuItemHV01().addActionListener( this );
        getJMenuItemHB103000().addActionListener( this );
        getJMenuItemHB101500().addActionListener( this );
        getJMenuItemHB10100().addActionListener( this );
        getJMenuItemHB10500().addActionListener( this );
        getJMenuItemHB10250().addActionListener( this );
        getJMenuItemHB101000().addActionListener( this );
        getJMenuItemHB5750().addActionListener( this );
        getJMenuItemHB5250().addActionListener( this );
        getJMenuItemHB5125().addActionListener( this );
        getJMenuItemHB5625().addActionListener( this );
        getJMenuItemHB525().addActionListener( this );
        getJMenuItemHB251875().addActionListener( this );
        getJMenuItemHB2562_5().addActionListener( this );
        getJMenuItemHB253125().addActionListener( this );
        getJMenuItemHB2515625().addActionListener( this );
        getJMenuItemHB25625().addActionListener( this );
        getJMenuItemHB2120().addActionListener( this );
        getJMenuItemHB240().addActionListener( this );
        getJMenuItemHB210().addActionListener( this );
        getJMenuItemHB220().addActionListener( this );
        getJMenuItemHB24().addActionListener( this );
        getJMenuItemHB130().addActionListener( this );
        getJMenuItemHB110().addActionListener( this );
        getJMenuItemHB15().addActionListener( this );
        getJMenuItemHB125().addActionListener( this );
        getJMenuItemHB11().addActionListener( this );
        getJButtonKonvex().addActionListener( this );
        getJMenuItemExit().addActionListener( this );
        this.addWindowListener( this );
    	this.addKeyListener( this );
    }

    public void initialize() {

        // The defaults HB 10/3000 and HV 50 must be set before makeViews and before the panel
        // getters, because both read them.
        pfbhb = PruefBed_Generator.HB_10_3000;
        pfbhv = PruefBed_Generator.HV_50;

        // Creates all InputPanels. The panel getters only place views that already exist, and
        // adding a null view would fail.
        makeViews();

        this.setName( "Härte- Rechner" );
        // Embedded, closing the window only hides it. Standalone, the window stays and ending the
        // program is left to windowClosing, which calls sysEndTest. sysEndTest calls System.exit
        // only in standalone mode and only after the user confirms.
        this.setDefaultCloseOperation( standalone ? JFrame.DO_NOTHING_ON_CLOSE : JFrame.HIDE_ON_CLOSE );

	    this.setJMenuBar( getHaerteumrechnerJMenuBar() );
        // The size is set before centerWindow, so the centring uses 1024 x 768.
        this.setSize(1024, 768);

        // Embedded, the title starts with ObjectBroker.applicationNameKurz. Standalone, it uses a
        // fixed prefix instead.
        if ( !standalone ) {
            this.setTitle(ObjectBroker.applicationNameKurz + " Härteumwerter " +
                    "(Umwertung nach DIN 50150:1976)" );
        }
        else
            this.setTitle("Muster Software AG: Härteumwerter "
                    + "(Umwertung nach DIN 50150:1976)");

	    this.setContentPane( getJFrameContentPane() );

        // The whole input area goes into the centre of a BorderLayout, so it fills the frame.
        this.getJFrameContentPane().setLayout( new BorderLayout() );

   	    this.getJFrameContentPane().add( getJPanelMain(), BorderLayout.CENTER );

        // Runs after the menu bar and panels exist. Because the getters are lazy, they would
        // create any missing item anyway.
        this.initConnections();

        TTCTools.centerWindow( this );

        // Must come after makeViews, since the policy is built from the views' components.
        this.setFocusPolicy();
        
        this.setState( JFrame.NORMAL );

        this.toFront();

        // optLayout and the key bindings both need the views and the content pane, so they run
        // last.
        optLayout();

        addKeyActions();
    }

    /**
     * Returns the index of the chosen button: 0 for "Ja", 1 for "Nein", and
     * JOptionPane.CLOSED_OPTION (-1) if the dialog is closed without a choice. "Ja" is the
     * preselected default. Callers should treat only 0 as consent.
     */
    public int ja_nein_Abfrage ( String titel, String meldung )
    {
	int n;
        String yesText = "Ja";
        String noText = "Nein";

        Object[] options = { yesText, noText };

		n = JOptionPane.showOptionDialog (	this,
                			   				meldung ,
                			   				titel,
				           					JOptionPane.YES_NO_OPTION,
      	   			       					JOptionPane.QUESTION_MESSAGE,
      	   		           					null,
      	   		           					options,
                               				yesText );

		return ( n );
    }

    /**
     * Both keystrokes are created with onKeyRelease true, so F1 and F2 fire when the key is
     * released, not when it is pressed.
     */
    private final void addKeyActions() {
        //helpRequest -F1, wirkt wie der Menüpunkt Hilfe
        AbstractAction press_F1 = new HelpKeyAction( this );
        addActionForKeyStroke ( KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, true ), press_F1 );

        AbstractAction press_F2 = new KonvexKeyAction( this );

        addActionForKeyStroke( KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0, true), press_F2 );

    }

    /**
    * Das Hauptprogramm
    *
    * @param args [] String
    */

    public static void main ( String[] args )
    {
        try {

            // The standalone frame: sysEndTest can exit the process, and the help item gets no
            // shared listener.
            HaerteUmrechner aHaerteUmrechner = new HaerteUmrechner( true );
            aHaerteUmrechner.setVisible( true );
        }
        catch ( java.lang.Throwable exception )
        {
            // The message goes to stderr, while the stack trace goes to stdout.
            System.err.println( "In main() von javax.swing.JFrame trat eine Ausnahmebedingung auf" );
            exception.printStackTrace( System.out );
        }
    }

   /**
   * Gibt ein Model zurück, welches auf die Anzeige der HärtePrüfbedingung
   *      optimiert ist.
   *
   * @return HBTableModel
   */
    private HBTableModel makeModelHB () {
        // Uses pfbhb as it is at call time, so it must already be set. Later changes reach the
        // model through setData in change_PruefBedHB.
        return  new HBTableModel( pfbhb );
    }

   /**
   * Gibt ein Model zurück, welches auf die Anzeige der HärtePrüfbedingung
   *      optimiert ist.
   *
   * @return HVTableModel
   */
    private HVTableModel makeModelHV () {
        // Uses pfbhv as it is at call time. Later changes reach the model through setData in
        // change_PruefBedHV.
        return  new HVTableModel( pfbhv );
    }

    /**
     * Creates all 24 views with scale 2 (two decimals), plus a label, a unit, a tooltip and the
     * name of the WerkstoffTransformer method each view calls. A method name is only resolved when
     * a value is computed, so a name without a matching public one-double method produces no
     * result and no message. Each constructor also writes pfbhb and pfbhv into the shared
     * transformer.
     */
    private void makeViews() {

        String txtMM = "[mm]";
        String txtHV = "[HV]";
        String txtHB = "[HB]";
        String txtHRC  = "[HRC]";
        String txtHRA  = "[HRA]";
        String txtR = "[N/mm\u00B2]";
        String geg = "Geg.: ";
        String ges = "Ges.: ";

        String txtd2HV  = "d => HV:";
        // The concatenation gives, for example, "HV => d:", so all labels share the same "source
        // => target:" pattern.
        String txtHV2d = "HV =>" + " d:";
        String txtd2HB =  "d => HB:";
        String txtHB2d = "HB =>" + " d:";
        String txtR2HRC = "R => HRC:";
        String txtR2HV = "R => HV:";
        String txtR2HB = "R => HB:";
        String txtHB2R = "HB =>" + " R:";
        String txtHV2R = "HV =>" + " R:";
        String txtHRC2R = "HRC =>" + " R:";
        String txtHB2HV = "HB =>" + " HV:";
        String txtHB2HRC = "HB =>" + " HRC:";
        String txtHV2HRC = "HV =>" + " HRC:";
        String txtHV2HB = "HV =>" + " HB:";
        String txtHRC2HB = "HRC =>" + " HB:";
        String txtHRC2HV = "HRC =>" + " HV:";

        String txtHRA2HRC = "HRA =>" + " HRC:";
        String txtHRA2HB = "HRA =>" + " HB:";
        String txtHRA2HV = "HRA =>" + " HV:";
        String txtHRA2R = "HRA =>" + " R:";
        String txtHRC2HRA = "HRC =>" + " HRA:";
        String txtHV2HRA = "HV =>" + " HRA:";
        String txtHB2HRA = "HB =>" + " HRA:";
        String txtR2HRA = "R => HRA:";

        // Tooltip texts follow the pattern "Geg.: <input>. Ges.: <result>". toolTip_for_All puts
        // each on every part of its row.
        String txtToold2HB = geg + "Mittelwert des Eindruckdurchmessers d [mm]. "
                + "Ges.: HB";
        String txtToold2HV = geg + "Mittelwert der Eindruckdiagonalen d [mm]. " + "Ges.: HV";
        String txtToolHV2d = geg + "HV." + " Ges.: Mittelwert der Eindruckdiagonalen d [mm]";
        String txtToolHB2d = geg + "HB." + " Ges.: Mittelwert des Eindruckdurchmessers d [mm]";
        String txtToolR2HB = geg + "Zugfestigkeit R. " + ges + "HB";
        String txtToolR2HRC = geg + "Zugfestigkeit R. " + ges + "HRC";
        String txtToolR2HV = geg + "Zugfestigkeit R. " + ges + "HV";
        String txtToolHV2R = geg + "HV." + ges + "Zugfestigkeit R.";
        String txtToolHB2R = geg + "HB." + ges + "Zugfestigkeit R.";
        String txtToolHRC2R = geg + "HRC." + ges + "Zugfestigkeit R.";
        String txtToolHB2HRC = geg + "HB." + ges + "HRC.";
        String txtToolHB2HV = geg + "HB." + ges + "HV.";
        String txtToolHV2HRC = geg + "HV." + ges + "HRC.";
        String txtToolHV2HB = geg + "HV." + ges + "HB.";
        String txtToolHRC2HB = geg + "HRC." + ges + "HB.";
        String txtToolHRC2HV = geg + "HRC." + ges + "HV.";
        String txtToolHRA2HV = geg + "HRA." + ges + "HV.";
        String txtToolHRA2HB = geg + "HRA." + ges + "HB.";
        String txtToolHRA2HRC = geg + "HRA." + ges + "HRC.";
        String txtToolHRA2R = geg + "HRC." + ges + "Zugfesigkeit R.";
        String txtToolHRC2HRA = geg + "HRC." + ges + "HRA.";
        String txtToolHB2HRA = geg + "HB." + ges + "HRA.";
        String txtToolHV2HRA = geg + "HV." + ges + "HRA.";
        String txtToolR2HRA = geg + "Zugfestigkeit R." + ges + "HRA.";

        // GUI mit InputPanels
        view_d2HV = new InputPanel( this, 2, txtd2HV,
                txtHV, txtToold2HV, "compute_d2HV", pfbhb, pfbhv );

        view_d2HB = new InputPanel( this, 2, txtd2HB,
                txtHB, txtToold2HB, "compute_d2HB", pfbhb, pfbhv );

        view_HB2d = new InputPanel( this, 2, txtHB2d,
                txtMM, txtToolHB2d, "compute_HB2d", pfbhb, pfbhv );

        view_HV2d = new InputPanel( this, 2, txtHV2d,
                txtMM, txtToolHV2d, "compute_HV2d", pfbhb, pfbhv );

        view_R2HB = new InputPanel( this, 2, txtR2HB,
                txtHB, txtToolR2HB, "compute_R2HB", pfbhb, pfbhv );

        view_R2HRC = new InputPanel( this, 2, txtR2HRC,
                txtHRC, txtToolR2HRC, "compute_R2HRC", pfbhb, pfbhv );

        view_R2HV = new InputPanel( this, 2, txtR2HV,
                txtHV, txtToolR2HV, "compute_R2HV", pfbhb, pfbhv );

        view_HB2R = new InputPanel( this, 2, txtHB2R,
                txtR, txtToolHB2R, "compute_HB2R", pfbhb, pfbhv );

        view_HRC2R = new InputPanel( this, 2, txtHRC2R,
                txtR, txtToolHRC2R, "compute_HRC2R", pfbhb, pfbhv );

        view_HV2R = new InputPanel( this, 2, txtHV2R,
                txtR, txtToolHV2R, "compute_HV2R", pfbhb, pfbhv );

        view_HB2HRC = new InputPanel( this, 2, txtHB2HRC,
                txtHRC, txtToolHB2HRC, "compute_HB2HRC", pfbhb, pfbhv );

        view_HB2HV = new InputPanel( this, 2, txtHB2HV,
                txtHV, txtToolHB2HV, "compute_HB2HV", pfbhb, pfbhv );

        view_HV2HRC = new InputPanel( this, 2, txtHV2HRC,
                txtHRC, txtToolHV2HRC, "compute_HV2HRC", pfbhb, pfbhv );

        view_HV2HB = new InputPanel( this, 2, txtHV2HB,
                txtHB, txtToolHV2HB, "compute_HV2HB", pfbhb, pfbhv );

        view_HRC2HV = new InputPanel( this, 2, txtHRC2HV,
                txtHV, txtToolHRC2HV, "compute_HRC2HV", pfbhb, pfbhv );

        view_HRC2HB = new InputPanel( this, 2, txtHRC2HB,
                txtHB, txtToolHRC2HB, "compute_HRC2HB", pfbhb, pfbhv );

        view_HRA2HB = new InputPanel( this, 2, txtHRA2HB,
              txtHB, txtToolHRA2HB, "compute_HRA2HB", pfbhb, pfbhv );

        view_HRA2HV = new InputPanel( this, 2, txtHRA2HV,
              txtHV, txtToolHRA2HV, "compute_HRA2HV", pfbhb, pfbhv );

        view_HRA2HRC = new InputPanel( this, 2, txtHRA2HRC,
              txtHRC, txtToolHRA2HRC, "compute_HRA2HRC", pfbhb, pfbhv );

        view_HRA2R = new InputPanel( this, 2, txtHRA2R,
              txtR, txtToolHRA2R, "compute_HRA2R", pfbhb, pfbhv );

        view_HRC2HRA = new InputPanel( this, 2, txtHRC2HRA,
              txtHRA, txtToolHRC2HRA, "compute_HRC2HRA", pfbhb, pfbhv );

        view_HV2HRA = new InputPanel( this, 2, txtHV2HRA,
              txtHRA, txtToolHV2HRA, "compute_HV2HRA", pfbhb, pfbhv );

        view_HB2HRA = new InputPanel( this, 2, txtHB2HRA,
              txtHRA, txtToolHB2HRA, "compute_HB2HRA", pfbhb, pfbhv );

        view_R2HRA = new InputPanel( this, 2, txtR2HRA,
                txtHRA, txtToolR2HRA, "compute_R2HRA", pfbhb, pfbhv );


    }

    /**
     * Collects the name labels of all views into one list and the unit labels into another. Each
     * list is passed to TTCLayout.doLayout as one group. Every view appears in both lists, so
     * views missing from makeViews would cause a NullPointerException here.
     */
    private void optLayout() {

        ArrayList oal = new ArrayList();

        oal.add( getView_R2HRC().getC_Bezeichnung() );
        oal.add( getView_R2HV().getC_Bezeichnung() );
        oal.add( getView_R2HRA().getC_Bezeichnung() );
        oal.add( getView_d2HB().getC_Bezeichnung() );
        oal.add( getView_HB2d().getC_Bezeichnung() );
        oal.add( getView_HB2HRC().getC_Bezeichnung() );
        oal.add( getView_HB2HV().getC_Bezeichnung() );
        oal.add( getView_HB2R().getC_Bezeichnung() );
        oal.add( getView_HB2HRA().getC_Bezeichnung() );
        oal.add( getView_HRC2HB().getC_Bezeichnung() );
        oal.add( getView_HRC2HV().getC_Bezeichnung() );
        oal.add( getView_HRC2HRA().getC_Bezeichnung() );

        oal.add( getView_HRC2R().getC_Bezeichnung() );
        oal.add( getView_d2HV().getC_Bezeichnung() );
        oal.add( getView_HV2d().getC_Bezeichnung() );
        oal.add( getView_HV2HB().getC_Bezeichnung() );
        oal.add( getView_HV2HRC().getC_Bezeichnung() );
        oal.add( getView_HV2R().getC_Bezeichnung() );
        oal.add( getView_HV2HRA().getC_Bezeichnung() );
        oal.add( getView_R2HB().getC_Bezeichnung() );
        oal.add( getView_R2HRA().getC_Bezeichnung() );
        oal.add( getView_HRA2R().getC_Bezeichnung() );
        oal.add( getView_HRA2HRC().getC_Bezeichnung() );
        oal.add( getView_HRA2HV().getC_Bezeichnung() );
        oal.add( getView_HRA2HB().getC_Bezeichnung() );

        // The name labels are handed over as one group before the list is replaced by a new one
        // for the unit labels.
        TTCLayout.doLayout(oal);

        oal = new ArrayList();

        oal.add( getView_R2HRC().getC_Einheit() );
        oal.add( getView_R2HV().getC_Einheit() );

        oal.add( getView_d2HB().getC_Einheit() );
        oal.add( getView_HB2d().getC_Einheit() );
        oal.add( getView_HB2HRC().getC_Einheit() );
        oal.add( getView_HB2HV().getC_Einheit() );
        oal.add( getView_HB2R().getC_Einheit() );
        oal.add( getView_HB2HRA().getC_Einheit() );
        oal.add( getView_HRC2HB().getC_Einheit() );
        oal.add( getView_HRC2HV().getC_Einheit() );
        oal.add( getView_HRC2R().getC_Einheit() );
        oal.add( getView_HRC2HRA().getC_Einheit() );

        oal.add( getView_d2HV().getC_Einheit() );
        oal.add( getView_HV2d().getC_Einheit() );
        oal.add( getView_HV2HB().getC_Einheit() );
        oal.add( getView_HV2HRC().getC_Einheit() );
        oal.add( getView_HV2R().getC_Einheit() );
        oal.add( getView_HV2HRA().getC_Einheit() );
        oal.add( getView_R2HB().getC_Einheit() );
        oal.add( getView_R2HRA().getC_Einheit() );

        oal.add( getView_HRA2HRC().getC_Einheit() );
        oal.add( getView_HRA2HB().getC_Einheit() );
        oal.add( getView_HRA2HV().getC_Einheit() );
        oal.add( getView_HRA2R().getC_Einheit() );

        TTCLayout.doLayout(oal);

    }

    /**
     * Clears input and result of the 16 views that convert among d, HV, HB, HRC and R. The eight
     * views involving HRA are not in this list, so they keep their contents after a test condition
     * changes.
     */
    private void reset_Input() {

        getView_HV2d().reset_Input();
        getView_d2HV().reset_Input();
        getView_HV2HB().reset_Input();
        getView_HV2HRC().reset_Input();
        getView_HRC2HB().reset_Input();
        getView_HRC2HV().reset_Input();
        getView_d2HB().reset_Input();
        getView_HB2d().reset_Input();
        getView_HB2HRC().reset_Input();
        getView_HB2HV().reset_Input();
        getView_R2HB().reset_Input();
        getView_R2HRC().reset_Input();
        getView_R2HV().reset_Input();
        getView_HB2R().reset_Input();
        getView_HV2R().reset_Input();
        getView_HRC2R().reset_Input();

    }

    /**
     * Order of the list: HB views, HRC views, R views, HRA views, and finally the HV views.
     * setFocusPolicy hands this order to TTCFocusPolicy.
     */
    private ArrayList getAllFC(){

        ArrayList al = new ArrayList();

        al.addAll( getView_d2HB().getAllFC() );
        al.addAll( getView_HB2d().getAllFC() );
        al.addAll( getView_HB2HRC().getAllFC() );
        al.addAll( getView_HB2HV().getAllFC() );
        al.addAll( getView_HB2R().getAllFC() );
        al.addAll( getView_HB2HRA().getAllFC() );
        al.addAll( getView_HRC2HB().getAllFC() );
        al.addAll( getView_HRC2HV().getAllFC() );
        al.addAll( getView_HRC2R().getAllFC() );
        al.addAll( getView_HRC2HRA().getAllFC() );
        al.addAll( getView_R2HB().getAllFC() );
        al.addAll( getView_R2HRC().getAllFC() );
        al.addAll( getView_R2HV().getAllFC() );
        al.addAll( getView_R2HRA().getAllFC() );
        al.addAll( getView_HRA2HRC().getAllFC() );
        al.addAll( getView_HRA2HV().getAllFC() );
        al.addAll( getView_HRA2HB().getAllFC() );
        al.addAll( getView_HRA2R().getAllFC() );
        
        al.addAll( getView_d2HV().getAllFC() );
        al.addAll( getView_HV2d().getAllFC() );
        al.addAll( getView_HV2HB().getAllFC() );
        al.addAll( getView_HV2HRC().getAllFC() );
        al.addAll( getView_HV2R().getAllFC() );
        al.addAll( getView_HV2HRA().getAllFC() );

        return al;

    }

    public void sysEndTest() {

        // Starts at 1, the "Nein" index, so that only an explicit 0 from the dialog leads to
        // System.exit.
        int exit = 1;

        if ( standalone ) {

            exit = ja_nein_Abfrage( "Beenden ?",
                    "Wollen Sie die Härteumrechnung wirklich beenden ? ");

        	if (exit == 0) {
          	    // The frame is hidden before System.exit(0) ends the process.
          	    this.hide();
        	    System.exit(0);
        	}

        }

    }

    /**
     * Callback of ObserverInterface. Notifications are ignored.
     */
    public void update( ObservableInterface o, Object nachricht ){
    }

    /**
     * Also called for konInfo, because getKonInfo registers this frame as its window listener.
     * When the main frame becomes active, focus goes to the R to HB input field. When the dialog
     * becomes active, its Kegel table gets focus.
     */
    public void windowActivated( WindowEvent e ) {
        if ( e.getSource() == this ) {
            getView_R2HB().getJTextField_In().requestFocus();
        }
        if ( e.getSource() == konInfo ) {
            konInfo.getJTableKegel().requestFocus();
        }
    }

    /**
     * When the dialog is closed, the main frame is restored from the iconified state and brought
     * to the front.
     */
    public void windowClosed( WindowEvent e ) {
        if ( e.getSource() == konInfo ) {
            this.setState( JFrame.NORMAL );
            this.toFront();
        }
    }

    /**
     * Fires when the user closes the frame. Embedded, HIDE_ON_CLOSE hides it; standalone, the user
     * gets the option to quit and the frame stays when he declines.
     */
    public void windowClosing( WindowEvent e ) {
        // Only this frame's own closing is handled. Standalone, sysEndTest asks the user;
        // embedded, it does nothing and HIDE_ON_CLOSE hides the frame.
        if ( e.getSource() == this ) {
            sysEndTest();
        }
    }

    /**
     * Gives focus to the R to HB panel itself when the frame first opens.
     */
    public void windowOpened( WindowEvent e ) {
        if ( e.getSource() == this ) {
            getView_R2HB().requestFocus();
        }
    }


    /**
     * One conversion row. The inherited jTextField_von takes the input, and the read-only
     * jTextField_bis shows the result. computeResult turns the input into a call of the
     * WerkstoffTransformer method named by txtFkt and rounds the result. Any edit that moves focus
     * away first empties the result.
     */
    static class InputPanel extends BeanPunktBereich {

        /**
         * Number of decimal places in the result. It stays 2 unless the constructor receives a
         * scale of 0 or more.
         */
        private int iScale = 2;
        /**
         * Name of the WerkstoffTransformer method that computeResult looks up. Nothing checks it
         * before the first computation.
         */
        private String txtFkt = "";

        private final HaerteUmrechner owner;

        public InputPanel(
                HaerteUmrechner owner,
                int scale,
                String name,
                String einheit,
                String tooltip,
                String func,
                PruefBedHB hb,
                PruefBedHV hv ) {

            // The name and unit texts go to the superclass, which provides the label and unit
            // components used by optLayout.
            super( name, einheit );

            this.owner = owner;

            // Null conditions are replaced by freshly constructed ones before they are written
            // into the shared transformer. Every panel construction therefore overwrites the
            // transformer's active conditions.
            if ( hb == null )
                hb = new PruefBedHB();
            if ( hv == null )
                hv = new PruefBedHV();
            wt.setAktPruefBedHB( hb );
            wt.setAktPruefBedHV( hv );

            // A negative scale keeps the default of 2. A scale of 0 gives whole numbers.
            if ( scale >= 0 )
                iScale = scale;

                toolTip_for_All( tooltip );
            // Stored before initialize(), so the listeners added there work with a set method
            // name.
            txtFkt = func;

            initialize();
        }

        private void toolTip_for_All ( String tooltip ){

            // Puts the same text on the panel, both fields, the name label and the unit label, so
            // hovering anywhere in the row shows it.
            this.setToolTipText( tooltip );
            jTextField_von.setToolTipText( tooltip );
            jTextField_bis.setToolTipText( tooltip );
            this.getC_Bezeichnung().setToolTipText( tooltip );
            this.getC_Einheit().setToolTipText( tooltip );

        }

        /**
         * Example: the input "312,5" becomes "312.5", is parsed and passed to the named method. A
         * result of 328.947 is rounded with HALF_UP to "328.95". Because new BigDecimal(double)
         * uses the exact binary value, a result of 2.675 (stored as 2.67499…) becomes "2.67".
         * Parse errors, a missing method and other non-invocation exceptions are swallowed and
         * leave both fields unchanged.
         */
        public void computeResult( ) {

        	Class[] paramTypes = new Class[1];
	        paramTypes[0] = Double.TYPE;
            // Commas are accepted as the decimal separator. The replace only swaps commas, so
            // "1.000,5" becomes "1.000.5" and fails to parse, and an empty field does not parse
            // either.
            String in = jTextField_von.getText();
            in = in.replace( ',', '.' );

            try {
                // getMethod only finds public methods with exactly one double parameter. A
                // NoSuchMethodException ends up in the last catch and leaves the fields as they
                // were.
                Method method = wt.getClass().getMethod (
                        txtFkt, paramTypes );

                // invoke boxes a primitive double return value into Double, so the target method
                // may return either double or Double.
                double result = ((Double) method.invoke(wt,
                        new Double( in ) ) ).doubleValue();

                BigDecimal x = new BigDecimal ( result );

                x = x.setScale(iScale, BigDecimal.ROUND_HALF_UP);

                jTextField_bis.setText( x.toString() );
            }
            catch (InvocationTargetException e){

                // This compares classes exactly instead of using instanceof. Only a
                // ComputationOutofRangeException itself opens the dialog. Subclasses and other
                // exceptions thrown by the method only clear the fields.
                if ( e.getTargetException().getClass() ==
                        ComputationOutofRangeException.class ){

                    showOptionPane(
                            ( ComputationOutofRangeException ) e.getTargetException() );

                }

                // Both fields are emptied for any exception thrown inside the transformer method,
                // so no stale result stays next to an input that was rejected.
                jTextField_von.setText( "" );
                jTextField_bis.setText( "" );

            } catch (Exception e) { }

        }

        /**
         * The input field. windowActivated moves focus here for the R to HB view.
         */
        public JTextField getJTextField_In( ) {
              return jTextField_von;
        }

        public JTextField getJTextField_Bis( ) {
              return jTextField_bis;
        }

        /**
         * Empties input and result without computing anything. The frame calls it before switching
         * a test condition.
         */
        public void reset_Input(){

           jTextField_von.setText( "" );
           jTextField_bis.setText( "" );

        }

        protected void initialize() {
            // This listener empties the result whenever the input loses focus, so a result never
            // stays next to an input that was edited afterwards.
            jTextField_von.addFocusListener(
                    new FocusListener() {
                        public void focusLost( FocusEvent e ){
                            jTextField_bis.setText("");
                        }
                        public void focusGained( FocusEvent e ){}
                    }
                );

            // Then the result is computed anew from the input.
            jTextField_von.addFocusListener( new ResultFocusListener( this ) );

            // The result field is for display only. Its contents change only through computeResult
            // or reset_Input.
            jTextField_bis.setEditable( false );
            jTextField_bis.setFont( TTCKonf.getTF_Font() );

        }


       /**
        * Zeigt einen OptionDialog an, wenn Rechenzwerte sich außerhalb des
        *     darstellbaren Bereiches befinden.
        *
        * @param e com.AlveBex.PAULA.exception.ComputationOutofRangeException
        *
        */
        private void showOptionPane (
                ComputationOutofRangeException e ){

            // The bounds come from the exception. If getOutX throws, both stay 0.0. If only
            // getOutY throws, the lower bound is kept. With bounds 20.0 and 68.0 the message reads
            // "Der eingegebene Wert muß zwischen 20.0 und 68.0 liegen!". The null parent centres
            // the dialog on the screen rather than on the frame.
            String s1 = "Der eingegebene Wert muß zwischen ";
            double x = 0.0, y = 0.0;

            try {
                x = e.getOutX( );
                y = e.getOutY( );
            } catch ( Exception ex ) {};

            JOptionPane.showMessageDialog( null, new JLabel(
                s1 + x + " und " + y + " liegen!" ),
                "Wertebereich ungültig", JOptionPane.ERROR_MESSAGE );
        }

    }

}
