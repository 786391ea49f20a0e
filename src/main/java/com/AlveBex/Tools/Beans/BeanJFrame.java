package com.AlveBex.Tools.Beans;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowListener;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

/**
 * Abstrakte Oberklasse für das Anwendungshauptfenster mit einer
 * Standardimplementierung des Menüs und des Verhaltens des Fensters
 * sowie mit Schnittstellen für View und Controller.
 * Erbt von JFrame.
 */

public abstract class BeanJFrame extends JFrame implements ActionListener, WindowListener, ComponentListener, KeyListener, ContainerListener {
	protected javax.swing.JPanel ivjJFrameContentPane = null;
	protected javax.swing.JMenuBar ivjBeanJFrameJMenuBar = null;
	protected javax.swing.JMenuItem ivjJMenuItemExit = null;
	protected javax.swing.JMenu ivjJMenuProgramm = null;


	/**
	 * Constructs a new frame that is initially invisible.
	 *
	 * This constructor sets the component's locale property to the value returned
	 * by <code>JComponent.getDefaultLocale</code>.
	 *
	 * @exception HeadlessException if GraphicsEnvironment.isHeadless()
	 * 		                        returns true.
	 * @see     java.awt.GraphicsEnvironment#isHeadless
	 * @see 	java.awt.Component#setSize
	 * @see 	java.awt.Component#setVisible
	 * @see		JComponent#getDefaultLocale
	 */
	public BeanJFrame() {
		super();
	}


	/**
	 * Constructs a new, initially invisible <code>Frame</code> with the
	 * specified title.
	 * <p>
	 * This constructor sets the component's locale property to the value returned
	 * by <code>JComponent.getDefaultLocale</code>.
	 * <p>
	 * This call does not create a component's peer.  The creation of a peer
	 * is deferred until the <code>pack</code> or <code>show</code> method
	 * is invoked on the frame.
	 *
	 * @param title the title for the frame
	 * @exception HeadlessException if GraphicsEnvironment.isHeadless()
	 *		                        returns true.
	 * @see     java.awt.GraphicsEnvironment#isHeadless
	 * @see		java.awt.Component#setSize
	 * @see		java.awt.Component#setVisible
	 * @see		java.awt.Component#addNotify
	 * @see		JComponent#getDefaultLocale
	 */
	public BeanJFrame(String title) {
		super(title);
	}


	// Wird implementiert, da dieses Interface gebraucht wird.
	public void actionPerformed(java.awt.event.ActionEvent e) {}


	/**
	 * Zentriert das <code>Frame</code> auf dem Bildschirm.
	 */
	public void centerFrame() {
		// Bildschirmgröße.
		Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		// Window-größe.
		Dimension dimAppMain = getSize();

		// Call this after the size is set, because a fresh frame is 0x0 and its top-left corner
		// would land on the screen centre. Example: a 1280x1024 screen and a 1024x768 frame give
		// (128, 128). A frame larger than the screen gets negative coordinates.
		setLocation((screenSize.width - dimAppMain.width) / 2, (screenSize.height - dimAppMain.height) / 2);
	}


	/**
	 * Gibt die gültige Instanz der JMenuBar (die Menüleiste der Anwendung) zurück.
	 *
	 * @return javax.swing.JMenuBar; die Menüleiste.
	 */
	protected javax.swing.JMenuBar getBeanJFrameJMenuBar() {
		// The bar is created on the first call and reused after that. dispose() clears the
		// reference, so the next call builds a new bar.
		if (ivjBeanJFrameJMenuBar == null) {
			ivjBeanJFrameJMenuBar = new javax.swing.JMenuBar();
				ivjBeanJFrameJMenuBar.add(getJMenuProgramm());
		}
		return ivjBeanJFrameJMenuBar;
	}


	/**
	 * Gibt den Pfad des Frame Symbols zurück.
	 *
	 * @return String; den Pfad des Frame Symbols.
	 */
    public String getIconFrame() {
        return "";
    }


	/**
	 * Gibt die gültige Instanz des JPanels (des Contentpanes des Hauptframes der Anwendung) zurück.
	 *
	 * @return javax.swing.JPanel; das ContentPane.
	 */
	protected javax.swing.JPanel getJFrameContentPane() {
		if (ivjJFrameContentPane == null) {
			ivjJFrameContentPane = new javax.swing.JPanel();
				ivjJFrameContentPane.setLayout(new java.awt.GridBagLayout());
		}
		return ivjJFrameContentPane;
	}


	/**
	 * Gibt die gültige Instanz des JMenuItems (des Elementes "Beenden" im Programm-Menü) zurück.
	 *
	 * @return javax.swing.JMenuItem; das Menüelement
	 */
	public javax.swing.JMenuItem getJMenuItemExit() {
		if (ivjJMenuItemExit == null) {
			ivjJMenuItemExit = new javax.swing.JMenuItem();
				ivjJMenuItemExit.setMnemonic('b');
				ivjJMenuItemExit.setText("Beenden");
				ivjJMenuItemExit.setToolTipText("Die Anwendung verlassen.");
				// Shift+Escape triggers the item from anywhere in the frame while this menu bar is
				// installed.
				ivjJMenuItemExit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, java.awt.Event.SHIFT_MASK));
		}
		return ivjJMenuItemExit;
	}


	/**
	 * Gibt die gültige Instanz des JMenu (des "Programm" Menüs) zurück.
	 *
	 * @return javax.swing.JMenu; das Menü-Objekt.
	 */
	public javax.swing.JMenu getJMenuProgramm() {
		if (ivjJMenuProgramm == null) {
			ivjJMenuProgramm = new javax.swing.JMenu();
				ivjJMenuProgramm.setMnemonic('P');
				ivjJMenuProgramm.setText("Programm");
				// Building the menu also builds the exit item, so the item exists whenever the
				// menu does.
				ivjJMenuProgramm.add(getJMenuItemExit());
		}
		return ivjJMenuProgramm;
	}


	/**
	 * Gibt Fehlermeldungen an den Standard-Error-Stream weiter.
	 *
	 * @param exception Throwable; welches die Exception enthält.
	 */
	protected void handleException(Throwable exception) {
		// A null message prints as "Fehler: null", and a null exception throws a
		// NullPointerException.
		System.err.println("--------- UNCAUGHT EXCEPTION ---------");
		System.err.println("Fehler: " + exception.getMessage());
		exception.printStackTrace();
	}


	/**
	 * Die Oberfläche wird für die Anwendung initialisiert. Die Größe wird auf 1024*768 gesetzt
	 */
	protected void initialize() {
		setName("BeanJFrame");
		// Closing the window only hides it. The frame is not disposed and the program keeps
		// running.
		setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
		setSize(1024, 768);
		// Both parts come from the lazy getters, so any instance fetched earlier is the one
		// installed here.
		setJMenuBar(getBeanJFrameJMenuBar());
		setContentPane(getJFrameContentPane());
	}


	/**
	 * Setzt das Symbol für das neue Frame.
	 *
	 * @param newIconFrame Pfad zum Icon.
	 */
	public void setIconFrame(String newIconFrame) {
		// Toolkit.getImage loads lazily, so a wrong path does not throw here.
		setIconImage(java.awt.Toolkit.getDefaultToolkit().getImage(newIconFrame));
	}


	// Implementierungen des Interface WindowListener.
	public void windowActivated(java.awt.event.WindowEvent e) {}

	public void windowClosed(java.awt.event.WindowEvent e) {}

	public void windowClosing(java.awt.event.WindowEvent e) {}

	public void windowDeactivated(java.awt.event.WindowEvent e) {}

	public void windowDeiconified(java.awt.event.WindowEvent e) {}

	public void windowIconified(java.awt.event.WindowEvent e) {}

	public void windowOpened(java.awt.event.WindowEvent e) {}

	protected void finalize() throws Throwable {
		ivjJFrameContentPane = null;
		ivjBeanJFrameJMenuBar = null;
		ivjJMenuItemExit = null;
		ivjJMenuProgramm = null;
		super.finalize();
	}

	public void dispose() {
			ivjJFrameContentPane = null;
			ivjBeanJFrameJMenuBar = null;
			ivjJMenuItemExit = null;
			ivjJMenuProgramm = null;
			// The references are dropped before the native resources are released. Any getter
			// called afterwards creates a fresh component that is not installed in this frame.
			super.dispose();
	}


	// Implementierung des Interfaces ComponentListener.
	public void componentShown(java.awt.event.ComponentEvent e) {}

	public void componentResized(java.awt.event.ComponentEvent e) {}

	public void componentHidden(java.awt.event.ComponentEvent e) {}

	public void componentMoved(java.awt.event.ComponentEvent e) {}


	/**
	 * Fügt die Stroke-Action-Kombination für das Anwendungsframe ein.
	 *
	 * @param ks KeyStroke
	 * @param a  Action; die Action, welche mit der KeyStroke verbunden wird.
	 */
    public void addActionForKeyStroke(KeyStroke ks, Action a) {
        // The bindings live on the content pane with WHEN_IN_FOCUSED_WINDOW, so they fire
        // whichever component in the window has focus. A pane installed later with setContentPane
        // does not carry them.
        InputMap inputMap = getJFrameContentPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        ActionMap actionMap = getJFrameContentPane().getActionMap();

        // The keystroke's string is used as the action name, so registering the same keystroke
        // again replaces the earlier action.
        String s = ks.toString();
        inputMap.put(ks, s);
        actionMap.put(s, a);
    }


	// Implementierung des Interfaces ContainerListener.
    public void componentAdded(ContainerEvent e) {
        // This wires newly added children, and anything nested in them, to this frame's key and
        // container listeners.
        addKeyAndContainerListenerRecursively(e.getChild());
    }

    public void componentRemoved(ContainerEvent e) {
        // This unwires the whole removed subtree, so it no longer reports to this frame.
        removeKeyAndContainerListenerRecursively(e.getChild());
    }


    /**
     * Fügt den KeyListener der Anwendung zu den Components der Anwendung hinzu.
     *
     * @param c Component; die hinzugefügte Komponente.
     */
    protected void addKeyAndContainerListenerRecursively(Component c) {
        //Komponente
        c.removeKeyListener(this);
        // Removing first keeps the listener registered exactly once, because AWT would otherwise
        // add a duplicate on every repeated call.
        c.addKeyListener(this);
        if (c instanceof Container) {
            Container cont = (Container)c;
            cont.removeContainerListener(this);
            // Nested containers get the container listener too, so components added to them later
            // are wired through componentAdded.
            cont.addContainerListener(this);
            Component[] children = cont.getComponents();
            for (int ii = 0; ii < children.length; ii++) addKeyAndContainerListenerRecursively(children[ii]);
        }
    }


    /**
     * Entfernt den KeyListener der Anwendung wieder.
     *
     * @param c Component; die zu entfernnende Komponente.
     */
    protected void removeKeyAndContainerListenerRecursively(Component c) {
        //Komponente
        c.removeKeyListener(this);
        if (c instanceof Container) {
            Container cont = (Container)c;
            cont.removeContainerListener(this);
            Component[] children = cont.getComponents();
            for (int ii = 0; ii < children.length; ii++) removeKeyAndContainerListenerRecursively(children[ii]);
        }
    }


	// Implementierung des Interfaces KeyListener.
	public void keyPressed(KeyEvent ev) {}

	public void keyReleased(KeyEvent ev) {}

	public void keyTyped(KeyEvent ev) {}

}
