/*
 * Builds a Swing panel for entering a range: a name label, a "von" field, a separator label, a
 * "bis" field and a unit label, all in one GridBagLayout row. Both constructors build the row with
 * init, colour and style it with doNewLayout, and then register this panel as focus and key
 * listener on both fields. After each dot, comma or keypad decimal key, keyReleased calls
 * replaceDot, which keeps at most one separator in the field and writes it as a dot. tempWertVon
 * and tempWertBis hold the baseline texts that valueChanged compares the fields against.
 */
package com.AlveBex.Tools.Beans;

import com.AlveBex.Tools.TTCKonf;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class BeanPunktBereich extends BeanJPanel implements Serializable, TTC_BeanInterface {
//*************************************************************************************************************************************

	JLabel jLabel_Name = new JLabel("Bereich :");
	/**
	 * Middle label between the two fields; its text is read and set through getTextTrennung and
	 * setTextTrennung.
	 */
	JLabel jLabel_Punkte = new JLabel("...");
	JLabel jLabel_Einheit = new JLabel("");
	protected JTextField jTextField_von = new JTextField(4);
	protected JTextField jTextField_bis = new JTextField(4);
	/**
	 * Mirrors the last value passed to setEditable; only getEditable reads it.
	 */
	boolean edit = true; //Dummy für Editable
	/**
	 * Mirrors the last value passed to setEnabled; getEnabled and isEnabled return it instead of
	 * asking the component.
	 */
	boolean enable = true; //Dummy für Enabled
	/**
	 * When true, doNewLayout uses the info colours, and setInfo makes both fields read-only.
	 */
	boolean info = false; // Default Nein
	/**
	 * Baseline for the "von" field, which valueChanged compares against; it changes only in
	 * setTextVon, init_Leer and valueChanged(true).
	 */
	private String tempWertVon = new String();
	private String tempWertBis = new String();
//*************************************************************************************************************************************
	public BeanPunktBereich() {
		super();
		init();
		doNewLayout();
		jTextField_von.addFocusListener(this);
		jTextField_bis.addFocusListener(this);
		jTextField_von.addKeyListener(this);
		jTextField_bis.addKeyListener(this);
	}
//*************************************************************************************************************************************
	public BeanPunktBereich(String Name, String Einheit) {
		super();
		// The labels are replaced before init runs, so the new labels are the ones added to the
		// layout; replacing them after init would leave the default labels on screen.
		jLabel_Name = new JLabel(Name);
		jLabel_Einheit = new JLabel(Einheit);
		init();
		doNewLayout();
		jTextField_von.addFocusListener(this);
		jTextField_bis.addFocusListener(this);
		jTextField_von.addKeyListener(this);
		jTextField_bis.addKeyListener(this);
	}
//*************************************************************************************************************************************
	private void cutStr(String txt, JTextField jt) {
		// Nothing is cut from an empty text; otherwise the last character is dropped, so "1.5,"
		// becomes "1.5".
		if (txt.length()>0){
			txt = txt.substring(0,txt.length()-1);
			jt.setText(txt);
		}
	}
//*************************************************************************************************************************************
	public void doNewLayout() {
		
		// Fields are assigned only after super() returns, so any call that reaches this method
		// during the superclass constructor finds jLabel_Name still null, and the check below
		// skips the styling.
		super.doNewLayout();
		// ****
		// Define Labels
		if (jLabel_Name != null) {
			// Info mode changes only the label text colour and the field background; fonts and the
			// field text colour are the same in both modes.
			if (getInfo()) {
				jLabel_Name.setForeground(TTCKonf.getL_InfoVF());
				jLabel_Punkte.setForeground(TTCKonf.getL_InfoVF());
				jLabel_Einheit.setForeground(TTCKonf.getL_InfoVF());
				
				jTextField_von.setBackground(TTCKonf.getTF_InfoHF());
				jTextField_bis.setBackground(TTCKonf.getTF_InfoHF());
			} else {
				jLabel_Name.setForeground(TTCKonf.getL_VF());
				jLabel_Punkte.setForeground(TTCKonf.getL_VF());
				jLabel_Einheit.setForeground(TTCKonf.getL_VF());
				
				jTextField_von.setBackground(TTCKonf.getTF_HF());
				jTextField_bis.setBackground(TTCKonf.getTF_HF());
			}
			
			// These settings apply in both modes; a colour passed to setColor earlier is
			// overwritten by the branch above on the next call.
			jLabel_Name.setBackground(TTCKonf.getL_HF());
			jLabel_Name.setFont(TTCKonf.getL_Font());
			jLabel_Punkte.setBackground(TTCKonf.getL_HF());
			jLabel_Punkte.setFont(TTCKonf.getL_Font());
			jLabel_Einheit.setBackground(TTCKonf.getL_HF());
			jLabel_Einheit.setFont(TTCKonf.getL_Font());
			
			// ****
			// Define TextFields
			jTextField_von.setForeground(TTCKonf.getTF_VF());
			jTextField_von.setFont(TTCKonf.getTF_Font());
			jTextField_bis.setForeground(TTCKonf.getTF_VF());
			jTextField_bis.setFont(TTCKonf.getTF_Font());
		}
		
	}
//*************************************************************************************************************************************
	public void focusGained(FocusEvent e) {
		// If the panel itself gets focus, the focus is passed to the "von" field. Any other source
		// is cast to JTextField, so only the two fields may register this listener.
		if (e.getSource() == this)
			jTextField_von.requestFocus();
		else
			((JTextField)e.getSource()).selectAll();
		// Activ-Color
		if (focusActive) {
			// focusActive and activeColor are inherited; the panel background is tinted only when
			// that flag is set.
			setBackground(activeColor);
		}
	}
//*************************************************************************************************************************************
	public ArrayList getAllFC() {
		// Returns the focusable input fields in tab order, "von" before "bis", in a new list on
		// each call.
		ArrayList al = new ArrayList();
		al.add(jTextField_von);
		al.add(jTextField_bis);
		return al;
	}
//*************************************************************************************************************************************
	public JComponent getC_Bezeichnung() {
		return jLabel_Name;
	}
//*************************************************************************************************************************************
	public JComponent getC_Einheit() {
		return jLabel_Einheit;
	}
//*************************************************************************************************************************************
	public Color getColor() {
		// Reports only the unit label's colour, although setColor sets all three labels. The
		// result is null only if that label has been released by finalize.
		Color res = null;
		if (jLabel_Einheit != null) {
			res = jLabel_Einheit.getForeground();
		}
		return res;
	}
//*************************************************************************************************************************************
	public boolean getEditable() {
		return edit;
	}
//*************************************************************************************************************************************
	public boolean getEnabled() {
		return enable;
	}
//*************************************************************************************************************************************
	public boolean getInfo() {
		return info;
	}
//*************************************************************************************************************************************
	public String getTextBezeichnung() {
		return jLabel_Name.getText();
	}
//*************************************************************************************************************************************
	public String getTextBis() {
		return jTextField_bis.getText();
	}
//*************************************************************************************************************************************
	public String getTextEinheit() {
		return jLabel_Einheit.getText();
	}
//*************************************************************************************************************************************
	public String getTextTrennung(){
		return jLabel_Punkte.getText();
	}
//*************************************************************************************************************************************
	public String getTextVon() {
		return jTextField_von.getText();
	}
//*************************************************************************************************************************************
	private void init() {
		// One row, gridx 0 to 4: name, von, separator, bis, unit. The two fields have weightx 1
		// and fill HORIZONTAL, so they share any extra width equally, while the labels keep their
		// preferred size.
		this.setLayout(new GridBagLayout());
		jLabel_Name.setHorizontalAlignment(SwingConstants.RIGHT);
		GridBagConstraints Constraints = new GridBagConstraints();
		Constraints.gridx = 0;
		Constraints.gridy = 0;
		Constraints.insets = new Insets(2, 2, 2, 2);
		Constraints.anchor = GridBagConstraints.EAST;
		this.add(jLabel_Name, Constraints);
		
		Constraints = new GridBagConstraints();
		Constraints.gridx = 1;
		Constraints.gridy = 0;
		Constraints.insets = new Insets(2, 2, 2, 2);
		Constraints.anchor = GridBagConstraints.WEST;
		Constraints.fill = GridBagConstraints.HORIZONTAL;
		Constraints.weightx = 1;
		this.add(jTextField_von, Constraints);
		
		Constraints = new GridBagConstraints();
		Constraints.gridx = 2;
		Constraints.gridy = 0;
		Constraints.insets = new Insets(2, 2, 2, 2);
		Constraints.anchor = GridBagConstraints.CENTER;
		Constraints.fill = GridBagConstraints.NONE;
		this.add(jLabel_Punkte, Constraints);
		
		Constraints = new GridBagConstraints();
		Constraints.gridx = 3;
		Constraints.gridy = 0;
		Constraints.insets = new Insets(2, 2, 2, 2);
		Constraints.anchor = GridBagConstraints.WEST;
		Constraints.fill = GridBagConstraints.HORIZONTAL;
		Constraints.weightx = 1;
		this.add(jTextField_bis, Constraints);
		
		Constraints = new GridBagConstraints();
		Constraints.gridx = 4;
		Constraints.gridy = 0;
		Constraints.insets = new Insets(2, 2, 2, 2);
		Constraints.anchor = GridBagConstraints.CENTER;
		Constraints.fill = GridBagConstraints.NONE;
		this.add(jLabel_Einheit, Constraints);
	}
//*************************************************************************************************************************************
	public void init_Leer() {
		// Clearing the baselines as well means valueChanged() returns false straight after this
		// call.
		jTextField_von.setText("");
		jTextField_bis.setText("");
		tempWertVon = "";
		tempWertBis = "";
	}
//*************************************************************************************************************************************
	public boolean isEnabled() {
		return enable;
	}
//*************************************************************************************************************************************
	public void keyReleased(KeyEvent e) {
		// Reacting on release means the typed character is already in the field text when
		// replaceDot reads it. The three cases run the same code for the field that fired the
		// event.
		int key = e.getKeyCode();
		switch (key) {
			case KeyEvent.VK_DECIMAL:
				if (e.getSource() == jTextField_von) {
					replaceDot(jTextField_von.getText(),jTextField_von);
				}
				if (e.getSource() == jTextField_bis) {
					replaceDot(jTextField_bis.getText(),jTextField_bis);
				}
				break;
			case KeyEvent.VK_PERIOD:
				if (e.getSource() == jTextField_von) {
					replaceDot(jTextField_von.getText(),jTextField_von);
				}
				if (e.getSource() == jTextField_bis) {
					replaceDot(jTextField_bis.getText(),jTextField_bis);
				}
				break;
			case KeyEvent.VK_COMMA:
				if (e.getSource() == jTextField_von) {
					replaceDot(jTextField_von.getText(),jTextField_von);
				}
				if (e.getSource() == jTextField_bis) {
					replaceDot(jTextField_bis.getText(),jTextField_bis);
				}
				break;
		}
	}
//*************************************************************************************************************************************
	private void replaceDot(String txt, JTextField jt) {
		// more than one separator: drop the last typed character, otherwise turn a comma into a dot
		int count = 0;
		// The loop runs over 1-based positions, and substring(i-1, i) takes one character at a
		// time. Dots and commas count alike, so "1,5." gives a count of 2.
		for (int i = 1; i<=txt.length();i++) {
			if ( (txt.substring(i-1,i).equals(".")) || (txt.substring(i-1,i).equals(",")) ) {
				count++;
			}
		}
		// With two or more separators the last character is removed ("1.5," becomes "1.5"). With
		// one or none, any comma becomes a dot ("1,5" becomes "1.5").
		if (count>1) {
			cutStr(txt,jt);
		} else {
			jt.setText(txt.replace(',','.'));
		}
	}
//*************************************************************************************************************************************
	public void reset() {
		// Has no effect in this bean.
		return;
	}
//*************************************************************************************************************************************
	public void setColor(Color newValue) {
		if (jLabel_Einheit != null) {
			// Only the label text colours change here; the next doNewLayout, for example through
			// setInfo, sets them back to the configured colours.
			jLabel_Einheit.setForeground(newValue);
		}
		if (jLabel_Name != null) {
			jLabel_Name.setForeground(newValue);
		}
		if (jLabel_Punkte != null) {
			jLabel_Punkte.setForeground(newValue);
		}
	}
//*************************************************************************************************************************************
	public void setEditable(boolean editable) {
		edit = editable;
		// The flag is stored and both fields follow it; setInfo also changes editability, without
		// updating edit.
		jTextField_von.setEditable(editable);
		jTextField_bis.setEditable(editable);
	}
//*************************************************************************************************************************************
	public void setEnabled(boolean enabled) {
		enable = enabled;
		// Labels are null-checked because finalize clears them, but the fields are not checked, so
		// calling this after finalize throws NullPointerException.
		if (jLabel_Einheit != null) {
			jLabel_Einheit.setEnabled(enabled);
		}
		if (jLabel_Name != null) {
			jLabel_Name.setEnabled(enabled);
		}
		if (jLabel_Punkte != null) {
			jLabel_Punkte.setEnabled(enabled);
		}
		jTextField_von.setEnabled(enabled);
		jTextField_bis.setEnabled(enabled);
	}
//*************************************************************************************************************************************
	public void setInfo(boolean isInfo) {
		info = isInfo;
		// Info mode turns editing off; setInfo(false) turns editing back on for both fields,
		// whatever setEditable set before. doNewLayout then applies the matching colours.
		jTextField_von.setEditable(!isInfo);
		jTextField_bis.setEditable(!isInfo);
		doNewLayout();
	}
//*************************************************************************************************************************************
	public void setMnemonic(char newValue) {
		if (jLabel_Name != null) {
			// The mnemonic key moves focus to the "von" field through setLabelFor, not to "bis".
			jLabel_Name.setDisplayedMnemonic(newValue);
			jLabel_Name.setLabelFor(jTextField_von);
		}
	}
//*************************************************************************************************************************************
	public void setTextBezeichnung(String bezeichnung) {
		jLabel_Name.setText(bezeichnung);
	}
//*************************************************************************************************************************************
	public void setTextBis(String bis) {
		// Storing the new text as the baseline means a value loaded this way does not count as a
		// change.
		tempWertBis = bis;
		jTextField_bis.setText(bis);
	}
//*************************************************************************************************************************************
	public void setTextEinheit(String einheit) {
		jLabel_Einheit.setText(einheit);
	}
//*************************************************************************************************************************************
	public void setTextTrennung(String newTrennung) {
		jLabel_Punkte.setText(newTrennung);
	}
//*************************************************************************************************************************************
	public void setTextVon(String von) {
		tempWertVon = von;
		jTextField_von.setText(von);
	}
//*************************************************************************************************************************************
	public void setToolTipText(String newValue) {
		// The same tooltip is set on the panel and on all five child components, so hovering
		// anywhere in the row shows it.
		super.setToolTipText(newValue);
		jLabel_Einheit.setToolTipText(newValue);
		jLabel_Name.setToolTipText(newValue);
		jLabel_Punkte.setToolTipText(newValue);
		jTextField_bis.setToolTipText(newValue);
		jTextField_von.setToolTipText(newValue);
	}
//*************************************************************************************************************************************------*/
	public boolean valueChanged() {
		// Reports a change if either field text differs from its baseline; the baselines are not
		// updated.
		if (jTextField_von.getText().equals(tempWertVon) && jTextField_bis.getText().equals(tempWertBis)) {
			return false;
		} else {
			return true;
		}
	}
//*************************************************************************************************************************************------*/
	public boolean valueChanged(boolean set) {
		// Same test as valueChanged(); when set is true and a change is found, the current texts
		// become the new baseline, so the next call returns false.
		if (jTextField_von.getText().equals(tempWertVon) && jTextField_bis.getText().equals(tempWertBis)) {
			return false;
		} else {
			if (set) {
				tempWertVon = jTextField_von.getText();
				tempWertBis = jTextField_bis.getText();
			}
			return true;
		}
	}
//*************************************************************************************************************************************
	protected void finalize() throws Throwable {
		// Removes this panel as a listener from both fields and clears all references before the
		// superclass finalize runs.
		jTextField_von.removeFocusListener(this);
		jTextField_bis.removeFocusListener(this);
		jTextField_von.removeKeyListener(this);
		jTextField_bis.removeKeyListener(this);
		jLabel_Name = null;
		jLabel_Punkte = null;
		jLabel_Einheit = null;
		jTextField_von = null;
		jTextField_bis = null;
		tempWertVon = null;
		tempWertBis = null;
		super.finalize();
	}

}
