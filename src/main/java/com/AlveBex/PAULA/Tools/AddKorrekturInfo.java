/*
 * Builds a fixed-size 800x600 window that shows three tables of correction values, each backed by
 * a KonvexZylinderTableModel built from arrays in AddKorrekturWerte, plus a small second window
 * that holds a formula image. Each component is created by its getter on the first call and cached
 * in a field, so the getters can be called in any order and return the same instance afterwards;
 * the constructor starts this chain through initialize. All button clicks arrive at
 * actionPerformed, which either shows and centres the formula window, hides it and restores the
 * main window, or hides the main window. Closing hides the windows instead of disposing them, so
 * the same instance can be shown again.
 */
package com.AlveBex.PAULA.Tools;

import com.AlveBex.Tools.TTCKonf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

public class AddKorrekturInfo extends JFrame implements java.awt.event.ActionListener
{
	/**
	 * Swing components stay null until their getter first builds them; after that the getter
	 * returns the cached instance.
	 */
	private JButton ivjJButtonFormel = null;
	private JButton ivjJButtonOK = null;
	private JPanel ivjJFrameContentPaneMain = null;
	private JLabel ivjJLabelTop = null;
	private JPanel ivjJPanelD = null;
	private JPanel ivjJPanelKegel = null;
	private JPanel ivjJPanelKugel = null;
	private JScrollPane ivjJScrollPaneD = null;
	private JScrollPane ivjJScrollPaneKegel = null;
	private JScrollPane ivjJScrollPaneKugel = null;
	private JButton ivjJButtonEndeFormel = null;
	private JPanel ivjJFrameContentPane = null;
	private JFrame ivjJFrameFormel = null;
	private JLabel ivjJLabelFormel = null;
	private JLabel ivjJLabelKegel = null;
	private JLabel ivjJLabelKugel = null;

	/**
	 * The three tables are built by the public getters below, and the scroll panes and getAllFC
	 * use these same cached instances.
	 */
	private JTable jTableKegel = null;
	private JTable jTableKugel = null;
	private JTable jTableD = null;

	/**
	 * This instance is created once, when the class is initialised, and constructing it sets
	 * AddKorrekturWerte.ICON_FORMEL as a side effect.
	 */
	private static final AddKorrekturWerte korrekturWerte = new AddKorrekturWerte();

	//---------------------------------------------------------------------------------------
	public AddKorrekturInfo()
	{
		super();
		// initialize builds the whole main window and wires the buttons, so a new instance is
		// complete on return but is not yet visible.
		initialize();
	}

	//---------------------------------------------------------------------------------------
	public void actionPerformed( ActionEvent e )
	{
    	// The three checks are separate ifs and compare against the cached button instances; the
    	// sources are distinct buttons, so at most one branch runs for each event.
    	if( e.getSource() == getJButtonFormel() )
    	{
    		// Centring happens before showing and uses the 400x280 size set in getJFrameFormel, so
    		// the window appears centred; the first click is also what builds that frame.
    		centerFrame( getJFrameFormel() );
      		getJFrameFormel().show();
    	}

		if( e.getSource() == getJButtonEndeFormel() )
		{
			// Hiding keeps the formula frame for the next click, and toFront with setState NORMAL
			// bring the main window back even if it was iconified in the meantime.
			getJFrameFormel().hide();
			toFront();
			this.setState( JFrame.NORMAL );
    	}

    	if( e.getSource() == getJButtonOK() )
    	{
    		// The window is hidden rather than disposed, which matches HIDE_ON_CLOSE, so the
    		// caller can show this instance again.
    		hide();
    	}
    }

	//---------------------------------------------------------------------------------------
    private void centerFrame( JFrame objFrame )
    {
    	// The frame is centred by halving the free space on each axis; for example, a 1920x1080
    	// screen and a 400x280 frame give (760, 400), and a frame larger than the screen gets
    	// negative coordinates.
    	Dimension screenSize  = Toolkit.getDefaultToolkit().getScreenSize();
    	Dimension dimAppMain  = objFrame.getSize();
    	objFrame.setLocation( (screenSize.width-dimAppMain.width)/2,
    						 		(screenSize.height-dimAppMain.height)/2 );
  	}


	//---------------------------------------------------------------------------------------
	public ArrayList getAllFC()
	{
		// The list holds the three tables first and then the three buttons, in a fixed order; each
		// getter creates its component if needed, so the list contains the same instances shown in
		// the windows.
		ArrayList al = new ArrayList();

		al.add( this.getJTableKegel() );
		al.add( this.getJTableKugel() );
		al.add( this.getJTableD() );
		al.add( this.getJButtonFormel() );
		al.add( this.getJButtonEndeFormel() );
		al.add( this.getJButtonOK() );
		return al;
	}


	//---------------------------------------------------------------------------------------
    private JButton getJButtonEndeFormel()
    {
    	if( ivjJButtonEndeFormel == null )
    	{
      		// This button closes only the formula frame, as actionPerformed shows; it shares the
      		// mnemonic E with the OK button, which lives in the other frame.
      		ivjJButtonEndeFormel = new JButton();
      		ivjJButtonEndeFormel.setToolTipText( "Fenster schließen" );
      		ivjJButtonEndeFormel.setIcon( ImageIconSet.getExitImageIcon() );
      		ivjJButtonEndeFormel.setMnemonic( 'E' );
      		ivjJButtonEndeFormel.setText( "Ende" );
    	}
    	return ivjJButtonEndeFormel;
  	}

    //---------------------------------------------------------------------------------------
	private JButton getJButtonFormel()
	{
    	if( ivjJButtonFormel == null )
    	{
    		// This button sits to the right of the D table and opens the formula frame.
    		ivjJButtonFormel = new JButton();
    		ivjJButtonFormel.setToolTipText( "Formel anzeigen." );
    		ivjJButtonFormel.setMnemonic( 'F' );
    		ivjJButtonFormel.setText( "Formel" );
    		ivjJButtonFormel.setFont( TTCKonf.getBorder_Font() );
    	}
    	return ivjJButtonFormel;
	}

	//---------------------------------------------------------------------------------------
    private JButton getJButtonOK()
    {
    	if( ivjJButtonOK == null )
    	{
    		// An action command is set, but actionPerformed identifies this button by its event
    		// source, not by the command.
    		ivjJButtonOK = new JButton();
    		ivjJButtonOK.setToolTipText( "Dieses Fenster schließen." );
    		ivjJButtonOK.setMnemonic( 'E' );
    		ivjJButtonOK.setText( "Ende" );
      		ivjJButtonOK.setActionCommand( "JButtonOK" );
      		ivjJButtonOK.setIcon( ImageIconSet.getExitImageIcon() );
			ivjJButtonOK.setFont( TTCKonf.getBorder_Font() );
    	}
    	return ivjJButtonOK;
  	}

	//---------------------------------------------------------------------------------------
	private JPanel getJFrameContentPane()
	{
		// Both constraints objects are allocated on every call, but they are only used when the
		// pane is first built.
		GridBagConstraints constraintsJLabelFormel = new GridBagConstraints();
		GridBagConstraints constraintsJButtonEndeFormel = new GridBagConstraints();

		if( ivjJFrameContentPane == null )
		{
			try
			{
				ivjJFrameContentPane = new JPanel();
				ivjJFrameContentPane.setName( "JFrameContentPane" );
				ivjJFrameContentPane.setLayout( new GridBagLayout() );

				// The formula image takes row 0 and all the spare space, while the close button
				// keeps its natural size in row 1 below it.
				constraintsJLabelFormel.gridx = 0; constraintsJLabelFormel.gridy = 0;
				constraintsJLabelFormel.gridwidth = 1; constraintsJLabelFormel.gridheight = 1;
				constraintsJLabelFormel.fill = GridBagConstraints.BOTH;
				constraintsJLabelFormel.anchor = GridBagConstraints.CENTER;
				constraintsJLabelFormel.weightx = 1.0; constraintsJLabelFormel.weighty = 1.0;
				// The nested getJFrameContentPane call returns the field assigned above, so it
				// does not build a second pane.
				getJFrameContentPane().add( getJLabelFormel(), constraintsJLabelFormel );

				constraintsJButtonEndeFormel.gridx = 0; constraintsJButtonEndeFormel.gridy = 1;
				constraintsJButtonEndeFormel.gridwidth = 1; constraintsJButtonEndeFormel.gridheight = 1;
				constraintsJButtonEndeFormel.anchor = GridBagConstraints.CENTER;
				constraintsJButtonEndeFormel.weightx = 0.0; constraintsJButtonEndeFormel.weighty = 0.0;
				constraintsJButtonEndeFormel.insets = new Insets( 5, 5, 5, 5 );
				getJFrameContentPane().add( getJButtonEndeFormel(), constraintsJButtonEndeFormel );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJFrameContentPane;
	}

	//---------------------------------------------------------------------------------------
	private JPanel getJFrameContentPaneMain()
	{
		// As in the formula pane, these constraints are only used on the first call.
		GridBagConstraints constraintsJButtonOK = new GridBagConstraints();
		GridBagConstraints constraintsJLabelTop = new GridBagConstraints();
		GridBagConstraints constraintsJPanelKegel = new GridBagConstraints();
		GridBagConstraints constraintsJPanelKugel = new GridBagConstraints();
		GridBagConstraints constraintsJPanelD = new GridBagConstraints();

		if( ivjJFrameContentPaneMain == null )
		{
			try
			{
				ivjJFrameContentPaneMain = new JPanel();
				ivjJFrameContentPaneMain.setName( "JFrameContentPaneMain" );
				ivjJFrameContentPaneMain.setLayout( new GridBagLayout() );

				// Rows run from top to bottom as title 0, cone panel 2, ball panel 3, D panel 4
				// and OK button 5; row 1 holds no component, and GridBagLayout gives an empty row
				// no height.
				constraintsJButtonOK.gridx = 0; constraintsJButtonOK.gridy = 5;
				constraintsJButtonOK.gridwidth = 1; constraintsJButtonOK.gridheight = 1;
				constraintsJButtonOK.anchor = GridBagConstraints.CENTER;
				constraintsJButtonOK.weightx = 0.0; constraintsJButtonOK.weighty = 0.0;
				constraintsJButtonOK.insets = new Insets( 5, 5, 5, 5 );
				getJFrameContentPaneMain().add( getJButtonOK(), constraintsJButtonOK );

				constraintsJLabelTop.gridx = 0; constraintsJLabelTop.gridy = 0;
				constraintsJLabelTop.gridwidth = 1; constraintsJLabelTop.gridheight = 1;
				constraintsJLabelTop.anchor = GridBagConstraints.WEST;
				constraintsJLabelTop.weightx = 0.0; constraintsJLabelTop.weighty = 0.0;
				constraintsJLabelTop.insets = new Insets( 5, 5, 0, 5 );
				getJFrameContentPaneMain().add( getJLabelTop(), constraintsJLabelTop );

				constraintsJPanelKegel.gridx = 0; constraintsJPanelKegel.gridy = 2;
				constraintsJPanelKegel.gridwidth = 1; constraintsJPanelKegel.gridheight = 1;
				constraintsJPanelKegel.fill = GridBagConstraints.BOTH;
				constraintsJPanelKegel.anchor = GridBagConstraints.CENTER;
				// The three panels share the spare height by weighty 1.0, 1.0 and 0.5, so 100
				// spare pixels split as 40, 40 and 20.
				constraintsJPanelKegel.weightx = 1.0; constraintsJPanelKegel.weighty = 1.0;
				constraintsJPanelKegel.insets = new Insets( 0, 5, 5, 5 );
				getJFrameContentPaneMain().add( getJPanelKegel(), constraintsJPanelKegel );

				constraintsJPanelKugel.gridx = 0; constraintsJPanelKugel.gridy = 3;
				constraintsJPanelKugel.gridwidth = 1; constraintsJPanelKugel.gridheight = 1;
				constraintsJPanelKugel.fill = GridBagConstraints.BOTH;
				constraintsJPanelKugel.anchor = GridBagConstraints.CENTER;
				constraintsJPanelKugel.weightx = 1.0; constraintsJPanelKugel.weighty = 1.0;
				constraintsJPanelKugel.insets = new Insets( 0, 5, 5, 5 );
				getJFrameContentPaneMain().add( getJPanelKugel(), constraintsJPanelKugel );

				constraintsJPanelD.gridx = 0; constraintsJPanelD.gridy = 4;
				constraintsJPanelD.gridwidth = 1; constraintsJPanelD.gridheight = 1;
				constraintsJPanelD.fill = GridBagConstraints.BOTH;
				constraintsJPanelD.anchor = GridBagConstraints.CENTER;
				constraintsJPanelD.weightx = 1.0; constraintsJPanelD.weighty = 0.5;
				constraintsJPanelD.insets = new Insets( 0, 5, 0, 5 );
				getJFrameContentPaneMain().add( getJPanelD(), constraintsJPanelD );
			}
			catch( java.lang.Throwable ivjExc )
			{
				// If a step throws, the exception is only printed, and the partly built panel is
				// still cached and returned.
				handleException( ivjExc );
			}
		}
		return ivjJFrameContentPaneMain;
	}

	//---------------------------------------------------------------------------------------
	private JFrame getJFrameFormel()
	{
		if( ivjJFrameFormel == null )
		{
			// This frame is built on the first click of the Formel button, together with its
			// content pane and image label.
			ivjJFrameFormel = new JFrame();
			ivjJFrameFormel.setSize( new Dimension( 400, 280 ) );
			ivjJFrameFormel.setTitle( "Formel für Korrekturwert" );
			ivjJFrameFormel.setContentPane( getJFrameContentPane() );
			// Toolkit.getImage with a plain path loads the file relative to the working directory.
			ivjJFrameFormel.setIconImage( getToolkit().getImage( "images//haerte.png" ) );
		}
		return ivjJFrameFormel;
	}

	//---------------------------------------------------------------------------------------
	private JLabel getJLabelFormel()
	{
		if( ivjJLabelFormel == null )
		{
			ivjJLabelFormel = new JLabel();
			ivjJLabelFormel.setName( "JLabelFormel" );
			// The label loads its own ImageIcon from the same path as
			// AddKorrekturWerte.ICON_FORMEL instead of reading that field; the empty text leaves
			// only the image.
			ivjJLabelFormel.setIcon( new ImageIcon( "images//formel_add_zylindrisch.png" ) );
			ivjJLabelFormel.setText( "" );
		}
		return ivjJLabelFormel;
	}

	//---------------------------------------------------------------------------------------
	private JLabel getJLabelKegel()
	{
		if( ivjJLabelKegel == null )
		{
			try
			{
				ivjJLabelKegel = new JLabel();
				ivjJLabelKegel.setName( "JLabelKegel" );
				// Size 10: a small footnote under the table.
				ivjJLabelKegel.setFont( new java.awt.Font( "dialog", java.awt.Font.PLAIN, 10 ) );
				ivjJLabelKegel.setText( "* Korrekturwerte größer als 3 HRA, HRC und HRD nicht zulässig " );
				// Right alignment puts the footnote at the lower right, in the South area of the
				// cone panel.
				ivjJLabelKegel.setHorizontalAlignment( SwingConstants.RIGHT );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJLabelKegel;
	}

	//---------------------------------------------------------------------------------------
	private JLabel getJLabelKugel()
	{
		if( ivjJLabelKugel == null )
		{
			try
			{
				ivjJLabelKugel = new JLabel();
				ivjJLabelKugel.setName( "JLabelKugel" );
				ivjJLabelKugel.setFont( new java.awt.Font( "dialog", java.awt.Font.PLAIN, 10 ) );
				// The three literals join into one footnote, placed at the lower right of the ball
				// panel.
				ivjJLabelKugel.setText( "* Korrekturwerte größer als " + "5 HRB, " + "HRF und HRG nicht zulässig" );
				ivjJLabelKugel.setHorizontalAlignment( SwingConstants.RIGHT );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJLabelKugel;
	}

	//---------------------------------------------------------------------------------------
	private JLabel getJLabelTop()
	{
		if( ivjJLabelTop == null )
		{
			try
			{
				ivjJLabelTop = new JLabel();
				ivjJLabelTop.setName( "JLabelTop" );
				ivjJLabelTop.setFont( new java.awt.Font( "dialog", java.awt.Font.BOLD, 18 ) );
				ivjJLabelTop.setText(
					"Additive Korrekturwerte für die Rockwellhärte an konvex-zylindrischen Oberflächen" );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJLabelTop;
	}

	//---------------------------------------------------------------------------------------
	private JPanel getJPanelD()
	{
		GridBagConstraints constraintsJScrollPaneD = new GridBagConstraints();
		GridBagConstraints constraintsJButtonFormel = new GridBagConstraints();

		if( ivjJPanelD == null )
		{
			try
			{
				ivjJPanelD = new JPanel();
				ivjJPanelD.setName( "JPanelD" );
				// Bevel type 2 and the TTCKonf font are the same as in the cone and ball panels,
				// so all three headings match.
				ivjJPanelD.setBorder(	BorderFactory.createTitledBorder(
											BorderFactory.createBevelBorder( 2 ),
											"Kugelige Prüfflächen verschiedener Durchmesser",
											TitledBorder.DEFAULT_JUSTIFICATION,
											TitledBorder.DEFAULT_POSITION,
											TTCKonf.getBorder_Font(),
											Color.black ) );
				ivjJPanelD.setLayout( new GridBagLayout() );
				constraintsJScrollPaneD.gridx = 0; constraintsJScrollPaneD.gridy = 0;
				constraintsJScrollPaneD.gridwidth = 1; constraintsJScrollPaneD.gridheight = 1;
				constraintsJScrollPaneD.fill = GridBagConstraints.BOTH;
				constraintsJScrollPaneD.anchor = GridBagConstraints.CENTER;
				constraintsJScrollPaneD.weightx = 1.0; constraintsJScrollPaneD.weighty = 1.0;
				// The scroll pane in column 0 takes all spare width and height, and the Formel
				// button in column 1 keeps its natural size at the right.
				getJPanelD().add( getJScrollPaneD(), constraintsJScrollPaneD );

				constraintsJButtonFormel.gridx = 1; constraintsJButtonFormel.gridy = 0;
				constraintsJButtonFormel.gridwidth = 1; constraintsJButtonFormel.gridheight = 1;
				constraintsJButtonFormel.anchor = GridBagConstraints.CENTER;
				constraintsJButtonFormel.weightx = 0.0; constraintsJButtonFormel.weighty = 0.0;
				getJPanelD().add( getJButtonFormel(), constraintsJButtonFormel );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJPanelD;
	}

	//---------------------------------------------------------------------------------------
	private JPanel getJPanelKegel()
	{
		if( ivjJPanelKegel == null )
		{
			try
			{
				ivjJPanelKegel = new JPanel();
				ivjJPanelKegel.setName( "JPanelKegel" );
				ivjJPanelKegel.setLayout( new BorderLayout() );
				ivjJPanelKegel.setBorder(	BorderFactory.createTitledBorder(
											BorderFactory.createBevelBorder( 2 ),
											"Prüfung mit Diamantkegel (HRA, HRC, HRD)",
											TitledBorder.DEFAULT_JUSTIFICATION,
											TitledBorder.DEFAULT_POSITION,
											TTCKonf.getBorder_Font(),
											Color.black ) );
				// BorderLayout places components by their constraint, not by the order they are
				// added, so the ball panel gets the same arrangement even though it adds them the
				// other way round.
				ivjJPanelKegel.add( getJLabelKegel(), "South" );
				ivjJPanelKegel.add( getJScrollPaneKegel(), "Center" );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJPanelKegel;
	}

	//---------------------------------------------------------------------------------------
	private JPanel getJPanelKugel()
	{
		if( ivjJPanelKugel == null )
		{
			try
			{
				ivjJPanelKugel = new JPanel();
				ivjJPanelKugel.setName( "JPanelKugel" );
				ivjJPanelKugel.setLayout( new BorderLayout() );
				ivjJPanelKugel.setBorder(	BorderFactory.createTitledBorder(
											BorderFactory.createBevelBorder( 2 ),
											"Prüfung mit Stahlkugel 1,5875mm (HRB, HRF, HRG)",
											TitledBorder.DEFAULT_JUSTIFICATION,
											TitledBorder.DEFAULT_POSITION,
											TTCKonf.getBorder_Font(),
											Color.black ) );
				ivjJPanelKugel.add( getJScrollPaneKugel(), "Center" );
				ivjJPanelKugel.add( getJLabelKugel(), "South" );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJPanelKugel;
	}

	//---------------------------------------------------------------------------------------
	private JScrollPane getJScrollPaneD()
	{
		if( ivjJScrollPaneD == null )
		{
			try
			{
				// Wrapping the table in a JScrollPane makes its column header visible and lets it
				// scroll when the rows do not fit.
				ivjJScrollPaneD = new JScrollPane( getJTableD() );
				ivjJScrollPaneD.setName( "JScrollPaneD" );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJScrollPaneD;
	}

	//---------------------------------------------------------------------------------------
	private JScrollPane getJScrollPaneKegel()
	{
		if( ivjJScrollPaneKegel == null )
		{
			try
			{
				ivjJScrollPaneKegel = new JScrollPane( getJTableKegel() );
				ivjJScrollPaneKegel.setName( "JScrollPaneKegel" );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJScrollPaneKegel;
	}

	//---------------------------------------------------------------------------------------
	private JScrollPane getJScrollPaneKugel()
	{
		if( ivjJScrollPaneKugel == null )
		{
			try
			{
				ivjJScrollPaneKugel = new JScrollPane( getJTableKugel() );
				ivjJScrollPaneKugel.setName( "JScrollPaneKugel" );
			}
			catch( java.lang.Throwable ivjExc )
			{
				handleException( ivjExc );
			}
		}
		return ivjJScrollPaneKugel;
	}

	//---------------------------------------------------------------------------------------
	public JTable getJTableD()
	{
		if( jTableD == null )
		{
			// The R_, C_ and V_ arrays for the D table are passed in that order; V_D_KUGEL has one
			// row per R_HRC_D_KUGEL entry and one value per C_D_KUGEL entry, so the matrix is 3 by
			// 9.
			jTableD = new JTable(	new KonvexZylinderTableModel(	AddKorrekturWerte.R_HRC_D_KUGEL,
																	AddKorrekturWerte.C_D_KUGEL,
																	AddKorrekturWerte.V_D_KUGEL ) );
			jTableD.getTableHeader().setFont( TTCKonf.getBorder_Font() );
			jTableD.setFont( TTCKonf.getL_Font() );
		}
		return jTableD;
	}

	//---------------------------------------------------------------------------------------
	public JTable getJTableKegel()
	{
		if( jTableKegel == null )
		{
			// The cone matrix is 15 by 9, with its rows matching R_HRC_DIAMANT and its columns
			// matching C_RADIUS_DIAMANT.
			jTableKegel = new JTable(	new KonvexZylinderTableModel(	AddKorrekturWerte.R_HRC_DIAMANT,
																		AddKorrekturWerte.C_RADIUS_DIAMANT,
																		AddKorrekturWerte.V_DIAMANT ) );
			jTableKegel.getTableHeader().setFont( TTCKonf.getBorder_Font() );
			jTableKegel.setFont( TTCKonf.getL_Font() );
		}
		return jTableKegel;
	}

	//---------------------------------------------------------------------------------------
	public JTable getJTableKugel()
	{
		if( jTableKugel == null )
		{
			// The ball matrix is 9 by 8, with its rows matching R_HRC_KUGEL and its columns
			// matching C_RADIUS_KUGEL.
			jTableKugel = new JTable(	new KonvexZylinderTableModel(	AddKorrekturWerte.R_HRC_KUGEL,
																		AddKorrekturWerte.C_RADIUS_KUGEL,
																		AddKorrekturWerte.V_KUGEL ) );
			jTableKugel.getTableHeader().setFont( TTCKonf.getBorder_Font() );
			jTableKugel.setFont( TTCKonf.getL_Font() );
		}
		return jTableKugel;
	}

	//---------------------------------------------------------------------------------------
	private void handleException( Throwable exception )
	{
		// The exception only goes to standard output, and the calling getter goes on to return
		// whatever it built before the failure.
		System.out.println( "--------- NICHT ABGEFANGENE AUSNAHMEBEDINGUNG ---------" );
		exception.printStackTrace( System.out );
    }

	//---------------------------------------------------------------------------------------
	private void initConnections()
	{
		// This frame is the single listener for all three buttons; the formula close button is
		// created here, before its frame exists, because the formula frame is only built on the
		// first click.
		getJButtonFormel().addActionListener( this );
		getJButtonEndeFormel().addActionListener( this );
		getJButtonOK().addActionListener( this );
	}

	//---------------------------------------------------------------------------------------
	private void initialize()
	{
		// HIDE_ON_CLOSE makes the window's close box act like the OK button.
		this.setDefaultCloseOperation( WindowConstants.HIDE_ON_CLOSE );

		setTitle( "Additive Korrekturwerte für Rockwellhärte" );
		setSize( 800, 600 );
		// Because the size is fixed and cannot be changed, the panel weights only divide whatever
		// height of the 600 pixels the other rows leave over.
		setResizable( false );
		setContentPane( getJFrameContentPaneMain() );
		// Wiring after the content pane is built attaches the listeners to the same button
		// instances that are already placed in it.
		initConnections();
		setIconImage( getToolkit().getImage( "images//haerte.png" ) );
	}
}
