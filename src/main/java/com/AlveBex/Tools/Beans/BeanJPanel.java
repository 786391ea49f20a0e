package com.AlveBex.Tools.Beans;

import com.AlveBex.Tools.FixedNumberField;
import com.AlveBex.Tools.TTCKonf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

/**
 * JPanel mit erweiterter Funktionalität.
 * Reagiert auf Focus- und Key-Events.
 */

public class BeanJPanel extends javax.swing.JPanel implements FocusListener, KeyListener {
	protected boolean focusActive = true;
	protected boolean keyActive = true;
	protected String borderTitle = "";
	/**
	 * Colours and fonts are read from TTCKonf once per instance. Later configuration changes show
	 * only after doNewLayout().
	 */
	protected Color activeColor = TTCKonf.getP_AF();
	protected Color normalColor = TTCKonf.getP_NF();
	protected Font borderFont = TTCKonf.getBorder_Font();
	protected Color borderColor = TTCKonf.getBorder_VF();
	/**
	 * While this is false, the title, placement and font setters only store their values.
	 */
	protected boolean borderFlag = false;
	protected int titleJust = TitledBorder.LEFT;
	protected int titlePos = TitledBorder.TOP;
	protected boolean info = false;


	/**
	 * Erzeugt ein neues Panel mit einem <code>GridBagLayout</code>-Layoutmanager.
	 */
	public BeanJPanel() {
		super();
		this.setLayout(new GridBagLayout());
		// The panel listens to its own focus events to switch its background colour.
		addFocusListener(this);
	}


	/**
	 * Diese Methode wird durch die setInfo() Methode aufgerufen und sorgt dafür, dass
	 * die Farben und ggf. der Rahmen für die Bestätigungsdialoge neu gesetzt werden.
	 */
	public void doNewLayout() {
		// Schriftart für die Rahmentitel setzen.
		setBorderFont(TTCKonf.getBorder_Font());

        // Only direct children are restyled. Components inside nested panels keep their colours.
        Component[] c = this.getComponents();
        for (int i=0; i<c.length; i++) {
            // Matching is by exact class, so subclasses of the listed types are left unchanged.
            if(c[i].getClass() == BeanNoFocusLabel.class || c[i].getClass() == JLabel.class || c[i].getClass() == JRadioButton.class || c[i].getClass() == JButton.class || c[i].getClass() == JCheckBox.class) {
                // Remember this may be a general JLabel, JRadioButton, JButton or JCheckBox
                // BeanNoFocusLabel holds an information flag to reset it by inits the Info-flag.
                // General Labels, RadioButtons, Buttons and CheckBoxes do do not hold any flags.
                // So it should be checked if this Info flag is active.
                // In this case the Foreground should be changed also.
                // Otherwise normal configuration colors are used
                if(this.info) {
                    c[i].setForeground(TTCKonf.getL_InfoVF());
                } else {
                    c[i].setForeground(TTCKonf.getL_VF());
                }
                c[i].setBackground(TTCKonf.getL_HF());
                c[i].setFont(TTCKonf.getL_Font());
            }
            // The same exact-class rule applies here, so a component matches at most one of the
            // two groups.
            if(c[i].getClass() == BeanNoFocusTextField.class || c[i].getClass() == JTextField.class || c[i].getClass() == JTextArea.class || c[i].getClass() == JPasswordField.class || c[i].getClass() == FixedNumberField.class) {
                // Remember this may be a general JTextField, JTextArea, JPasswordField or FixedNumberField
                // BeanNoFocusTextField holds an information flag also to reset it by inits the Info-flag.
                // General TextFields, TextAreas, PasswordFields and FixedNumberFields do do not hold any flags.
                // So it should be checked if this Info flag is active.
                // In this case the Background should be changed also.
                // Otherwise normal configuration colors are used
                if(this.info) {
                    c[i].setBackground(TTCKonf.getTF_InfoHF());
                } else {
                    c[i].setBackground(TTCKonf.getTF_HF());
                }
                c[i].setForeground(TTCKonf.getTF_VF());
    			c[i].setFont(TTCKonf.getTF_Font());
            }
        }

		// In info mode the active and normal colours are identical, so focus no longer changes the
		// background.
		if(this.info) {
			this.borderColor = TTCKonf.getBorder_InfoVF();
			setNormalColor(TTCKonf.getP_InfoNF());
			setActiveColor(TTCKonf.getP_InfoNF());
		} else {
			this.borderColor = TTCKonf.getBorder_VF();
			setNormalColor(TTCKonf.getP_NF());
			setActiveColor(TTCKonf.getP_AF());
		}
		// Standard-Background-color setzen.
		this.setBackground(getNormalColor());

		// Rebuilding the border applies the font and colour chosen above.
		if(borderFlag) {
			setBeanBorder();
		}
	}


	/**
	 *<code>FocusEvent</code> Bearbeitungsmethode für das <code>Component.</code><br><i>kundeseitiges Event.</i>
	 *
	 *@param e das dem Event zugrundeliegende <code>FocusEvent</code> Objekt
	 */
	public void focusGained(FocusEvent e) {
		// With focusActive false, the background keeps whatever colour was last set.
		if(focusActive) setBackground(activeColor);
	}


	/**
	 *<code>FocusEvent</code> Bearbeitungsmethode für das <code>Component.</code><br><i>kundeseitiges Event.</i>
	 *
	 *@param e das dem Event zugrundeliegende <code>FocusEvent</code> Objekt
	 */
	public void focusLost(FocusEvent e) {
		if(focusActive) setBackground(normalColor);
	}


	/**
	 * Gibt die Farbe zurück, die bei einem Fokusereignis gesetzt wird.
	 *
	 * @return Color; Fokusfarbe
	 */
	public Color getActiveColor() {
		return activeColor;
	}


	/**
	 * true, wenn ein beschrifteter Rahmen verwendet wird.
	 *
	 * @return boolean; das Flag, welches anzeigt, das ein Rahmen gesetzt ist.
	 */
	public boolean getBorderFlag() {
		return borderFlag;
	}


	/**
	 * Gibt die Schriftart des aktuellen Rahmens zurück.
	 *
	 * @return Font; die Schriftart des aktuellen Rahmens.
	 */
	public Font getBorderFont() {
		return borderFont;
	}


	/**
	 * Gibt den Titel des beschrifteten Rahmens zurück.
	 *
	 * @return borderTitle; die Rahmenbeschriftung.
	 */
	public String getBorderTitle() {
		return borderTitle;
	}


	/**
	 * Bestimmt, ob das Panel auf einen Info Farbmodus geschalten ist.
	 *
	 * @return boolean; <code>true</code>, wenn das Panel auf Info Farbmodus geschaltet ist.
	 */
	public boolean getInfo() {
		return info;
	}


	/**
	 * Gibt die Farbe zurück, die verwendet wird, wenn
	 * kein Fokusereignis vorliegt.
	 *
	 * @return Color; normale Farbe.
	 */
	public Color getNormalColor() {
		return normalColor;
	}


	/**
	 * Gibt die Schriftart des Panels zurück.
	 *
	 * @return Font
	 */
	public Font getSchrift() {
		// This returns the first child's font, or null when the panel has no children.
		Component[] comps = this.getComponents();
		Font f = null;

		// Nur die Font der ersten Komponente zurückgeben.
		if(comps != null && comps.length > 0 && comps[0] != null) f = comps[0].getFont();
		return f;
	}


	/**
	 * Gibt eine Fehlermeldung in den Standard-Error-Output Stream aus.
	 * @param exception Exception; mit der Ausnahme.
	 */
	protected void handleException(Throwable exception) {
		System.err.println("--------- NICHT ABGEFANGENE AUSNAHMEBEDINGUNG ---------");
		System.err.println("Meldung: " + exception.getMessage());
		exception.printStackTrace();
	}


	/**
	 * Bestätigungsdialog, der Ok und Cancel anbietet.
	 *
	 * @param titel String; Title des Dialoges.
	 * @param meldung Object; Nachricht des Dialoges.
	 * @return int; gedrückter Knopf.
	 */
	public int ok_Abbrechen_Abfrage(String titel, Object meldung) {
		String string1 = "OK";
		String string2 = "Abbrechen";
		Object[] options = {string1, string2};

		// With custom options the result is the option index: 0 for OK, 1 for Abbrechen, and
		// JOptionPane.CLOSED_OPTION (-1) when the dialog is closed without a choice.
		int n = JOptionPane.showOptionDialog(this, meldung, titel, JOptionPane.OK_CANCEL_OPTION,
												JOptionPane.QUESTION_MESSAGE, null, options, string1);

		return n;
	}


	// Implementierung der Schnittstellen des KeyListener Interfaces.
	public void keyPressed(KeyEvent e) {}

	public void keyReleased(KeyEvent e) {}

	public void keyTyped(KeyEvent e) {}


	/**
	 * Setzt die Farbe, die bei einem Fokusereignis gesetzt wird.
	 *
	 * @param newValue Color; die neue Fokusfarbe.
	 */
	public void setActiveColor(Color newValue) {
		// The colour is only stored. The background changes at the next focus event or at
		// doNewLayout().
		this.activeColor = newValue;
	}


	/**
	 * Der beschriftete Rahmen für ein Beanobjekt.
	 */
	protected void setBeanBorder() {
		// This uses the stored title, placement, font and colour. revalidate lets the layout
		// account for the border's insets.
		setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), borderTitle, titleJust, titlePos, borderFont, borderColor));
		revalidate();
	}


	/**
	 * Setzt ein Flag, das den Umstand anzeigt, ob das Panel einen beschrifteten Rahmen hat.
	 *
	 * @param newValue boolean; Rahmen(Zustand).
	 */
	public void setBorderFlag(boolean newValue) {
		this.borderFlag = newValue;
		if(borderFlag) {
			setBeanBorder();
		} else {
			// This removes any border, including one set directly with setBorder.
			setBorder(null);
			revalidate();
		}
	}


	/**
	 * Setzt die Schriftart für den Titel des beschrifteten Rahmens. Diese
	 * Eigenschaft wird nicht angezeigt, sobald kein Rahmen gesetzt ist.
	 *
	 * @param newValue Font; eine neue Schriftart.
	 */
	public void setBorderFont(Font newValue) {
		// The font takes effect only at the next border rebuild, and doNewLayout() resets it from
		// TTCKonf.
		this.borderFont = newValue;
	}


	/**
	 * Setzt den Titel für den beschrifteten Rahmen. Diese
	 * Eigenschaft wird erst dann wirksam, sobald ein Rahmen gesetzt wird.
	 *
	 * @param newValue String; die neue Rahmenbeschriftung.
	 */
	public void setBorderTitle(String newValue) {
		this.borderTitle = newValue;
		if (borderFlag) {
			setBeanBorder();
		}
	}


	/**
	 * Setzt die neue Platzierung des Titels des beschrifteten Rahmens. Diese
	 * Eigenschaft wird erst dann wirksam, sobald ein Rahmen gesetzt ist.
	 *
	 * @param titleJustification der neue Parameter der Stellenverschiebung des Rahmens.
	 * @param titlePosition die neue Position des Rahmens.
	 */
	public void setBorderPlatzierung(int titleJustification, int titlePosition) {
		this.titleJust = titleJustification;
		this.titlePos = titlePosition;
		if (borderFlag) {
			setBeanBorder();
		}
	}


	/**
	 * Setzt das Flag, welches die Farbumschaltung abhängig von auftretenden Focus Ereignissen aktiviert.
	 *
	 * @param newValue boolean; das neue Zustandsflag.
	 */
	public void setFocusActive(boolean newValue) {
		this.focusActive = newValue;
	}


	/**
	 * Schaltet den Info Farbmodus um und setzt das Layout neu.
	 *
	 * @param newInfo boolean; <code>true</code> für den Info Farbmodus.
	 */
	public void setInfo(boolean newInfo) {

		this.info = newInfo;
		// All colours are reapplied, so the new flag takes effect immediately.
		doNewLayout();
	}


	/**
	 * Setzt das Flag, welches die Ausführung von Key Ereignissen aktiviert.
	 *
	 * @param newValue boolean; das neue Zustandsflag.
	 */
	public void setKeyActive(boolean newValue) {
		this.keyActive = newValue;
	}


	/**
	 * Setzt die Farbe, die bei allen Ereignissen bis auf Fokusereignissen gesetzt wird.
	 *
	 * @param newValue Color; normale Farbe.
	 */
	public void setNormalColor(Color newValue) {
		this.normalColor = newValue;
	}


	/**
	 * Setzt die Schriftart des Panels.
	 *
	 * @param newValue Font; die gewünschte Schriftart.
	 */
	public void setSchrift(Font newValue) {
		Component[] comps = this.getComponents();

		// Only direct children are changed. A child that fails is logged and the remaining
		// children still get the font.
		for(int i=0; i < comps.length; i++) {
			try {
				comps[i].setFont(newValue);
			} catch (Exception e) {
				System.err.println("Fehler bei Schriftart setzen in JPanelBean um "+new java.util.Date());
			}
		}
	}


	/**
	 * Bestätigungsdialog, der Ok und Cancel anbietet.
	 *
	 * @param title String; Title des Dialoges.
	 * @param msg String; Nachricht des Dialoges.
	 * @return int; der gedrückte Knopf.
	 */
	public int show_OK_Abbrechen_Abfrage(String title, String msg) {
		// This delegates, so the return values are those of ok_Abbrechen_Abfrage.
		return ok_Abbrechen_Abfrage(title, msg);
	}


	/**
	 * Zeigt einen kleinen Info-Dialog an, der nur auf OK reagiert.
	 *
	 * @param title String; Title des Dialoges.
	 * @param msg Object; Nachricht des Dialoges.
	 */
	public void showMessageDialog(String title, Object msg) {
		JOptionPane.showMessageDialog(this, msg, title, JOptionPane.INFORMATION_MESSAGE);
	}


	/**
	 * Zeigt einen kleinen Error-Dialog an, der nur auf OK reagiert.
	 *
	 * @param title String; Title des Dialoges.
	 * @param msg Object; Nachricht des Dialoges.
	 */
	public void showErrorDialog(String title, Object msg) {
		JOptionPane.showMessageDialog(this, msg, title, JOptionPane.ERROR_MESSAGE);
	}


	/**
	 * Bestätigungsdialog, der Ja und Nein anbietet.
	 *
	 * @param title String; Title des Dialoges.
	 * @param msg Object; Nachricht des Dialoges.
	 * @return int; der gedrückte Knopf.
	 */
	public int show_JA_NEIN_Abfrage(String title, Object msg) {
		return ja_nein_Abfrage(title, msg);
	}


	/**
	 * Bestätigungsdialog, der Ja und Nein anbietet.
	 *
	 * @param titel String; Title des Dialoges.
	 * @param meldung Object; Nachricht des Dialoges.
	 * @param jaVoreingestellt boolean; Voreinstellung des Dialoges.
	 * @return int; der gedrückte Knopf.
	 */
	public int ja_nein_Abfrage(String titel, Object meldung, boolean jaVoreingestellt) {
		String string1 = "Ja";
		String string2 = "Nein";
		Object[] options = {string1, string2};
		String gesetzt = string2;
		// This decides which button has the initial focus. The result is 0 for Ja, 1 for Nein, or
		// -1 when the dialog is closed.
		if(jaVoreingestellt) gesetzt = string1;

		int n = JOptionPane.showOptionDialog(this, meldung, titel, JOptionPane.YES_NO_OPTION,
												JOptionPane.QUESTION_MESSAGE, null, options, gesetzt);

		return n;
	}


	/**
	 * Bestätigungsdialog, der Ja und Nein anbietet.
	 *
	 * @param titel String; Title des Dialoges.
	 * @param meldung Object; Nachricht des Dialoges.
	 * @return int; der gedrückte Knopf.
	 */
	public int ja_nein_Abfrage(String titel, Object meldung) {
		String string1 = "Ja";
		String string2 = "Nein";
		Object[] options = {string1, string2};

		// Ja is preselected. The result is 0 for Ja, 1 for Nein, or -1 when the dialog is closed.
		int n = JOptionPane.showOptionDialog(this, meldung, titel, JOptionPane.YES_NO_OPTION,
												JOptionPane.QUESTION_MESSAGE, null, options, string1);

		return n;
	}


	/**
	 * Zeigt einen Dialog mit drei unterschiedlichen Knöpfen an.
	 *
	 * @param titel String; Title des Dialoges.
	 * @param meldung String; Nachricht des Dialoges.
	 * @param buttontext1 String; Beschriftung des ersten Knopfes.
	 * @param buttontext2 String; Beschriftung des zweiten Knopfes.
	 * @param buttontext3 String; Beschriftung des dritten Knopfes.
	 * @return int; <code>JOptionPane</code> Konstante der Auswahl.
	 */
	public int show3ButtonDialog(String titel, String meldung, String buttontext1, String buttontext2, String buttontext3) {
		Object[] options = {buttontext1, buttontext2, buttontext3};

		// The result is 0, 1 or 2 for the clicked button in the given order, or -1 when the dialog
		// is closed.
		int n = JOptionPane.showOptionDialog(this, meldung, titel, JOptionPane.YES_NO_CANCEL_OPTION,
												JOptionPane.QUESTION_MESSAGE, null, options, buttontext1);

		return n;
	}


	/**
	 * Fügt die Stroke-Action-Kombination für das Panel ein.
	 *
	 * @param ks KeyStroke
	 * @param a  Action; die Action, welche mit der KeyStroke verbunden wird.
	 */
	public void addActionForKeyStroke(KeyStroke ks, Action a) {
		// This uses the same scheme as the frame. The action fires whenever any component in the
		// window has focus, and a repeated keystroke replaces its action.
		InputMap inputMap = this.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		ActionMap actionMap = this.getActionMap();

		String s = ks.toString();
		inputMap.put(ks, s);
		actionMap.put(s, a);
	}
}
