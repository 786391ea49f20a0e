package com.AlveBex.Tools.Beans;

import com.AlveBex.Tools.TTCKonf;

import java.io.Serializable;

import javax.swing.JTextField;

/**
 * Textfeld, das weder Tastatur- noch Mausfokus erhält.
 * Zeigt Daten an, die nicht verändert werden dürfen.
 * <code>Font</code>, Textfarbe und Hintergrundfarbe
 * sind genormt.
 * Erbt von JTextField.
 */
public class BeanNoFocusTextField extends JTextField implements Serializable {

	// Die Fokus-Eigenschaften werden gespeichert; focusTraversable und focusCycleRoot wirken
	// über isFocusTraversable und isFocusCycleRoot.
	private boolean focusTraversable = false;
	private boolean managingFocus = false;
	private boolean focusCycleRoot = false;
	private boolean info = false;

	public BeanNoFocusTextField() {
		// This constructor applies no TTCKonf styling, and the field stays editable until setInfo
		// is called.
		super();
	}

	/**
	 * Only the background depends on the info flag; foreground and font are the same in both
	 * modes.
	 */
	public void doNewLayout() {
		// If the info flag is set use info textfield settings
		if (info) {
			this.setBackground(TTCKonf.getTF_InfoHF());
		} else {
			this.setBackground(TTCKonf.getTF_HF());
		}
		this.setForeground(TTCKonf.getTF_VF());
		this.setFont(TTCKonf.getTF_Font());
	}

	public void setText(String txt){
		super.setText(txt);
		// This also keeps the caret valid for empty text, where 0 is the only position.
		setCaretPosition( 0);  // Bewirkt, dass mit dem Anfang angezeigt wird !!
	}


	/**
	 * Gibt den Wert des <code>focusCycleRoot</code> Wertes des Textfeldes zurück.
	 *
	 * @return den auf blossem Wege gelieferten Wert
	 */
	public boolean getFocusCycleRoot() {
		return focusCycleRoot;
	}


	/**
	 * Gibt den Wert des <code>setFocusTraversable</code> Wertes
	 * des Textfeldes zurück.<br>
	 *
	 * @return den auf blossem Wege gelieferten Wert
	 */
	public boolean getFocusTraversable() {
		return focusTraversable;
	}


	/**
	 * Gibt den Wert des <code>info</code> Wertes des Textfeldes zurück.
	 *
	 * @return den auf blossem Wege gelieferten Wert
	 */
	public boolean getInfo() {
		return info;
	}


	/**
	 * Gibt den Wert des <code>managingFocus</code> Wertes des Textfeldes zurück.
	 *
	 * @return den auf blossem Wege gelieferten Wert
	 */
	public boolean getManagingFocus() {
		return managingFocus;
	}


	/**
	 * Gibt den Wert des <code>isFocusCycleRoot</code> Wertes des Textfeldes zurück.
	 *
	 * @return den auf blossem Wege gelieferten Wert
	 */
	public boolean isFocusCycleRoot() {
		// This overrides Container.isFocusCycleRoot, so focus traversal sees the stored value,
		// which is false unless set.
		return focusCycleRoot;
	}


	/**
	 * Overrides Component.isFocusTraversable, on which isFocusable rests, so the field takes
	 * neither keyboard nor mouse focus unless focusTraversable is set.
	 */
	public boolean isFocusTraversable() {
		return focusTraversable;
	}


	/**
	 * Setzt den Wert des <code>focusCycleRoot</code> Wertes
	 * des Textfeldes auf den Übergabewert.
	 *
	 * @param newValue boolean; der neue <code>focusCycleRoot</code> Wert.
	 */
	public void setFocusCycleRoot(boolean newValue) {
		this.focusCycleRoot = newValue;
	}


	/**
	 * Setzt den Wert des <code>setFocusTraversable</code> Wertes des Textfeldes auf den Übergabewert.
	 *
	 * @param newValue boolean; den neuen <code>focusTraversable</code> Wert.
	 */
	public void setFocusTraversable(boolean newValue) {
		this.focusTraversable = newValue;
	}


	/**
	 * Setzt den Wert des <code>info</code> Wertes
	 * des Textfeldes auf den Übergabewert. Im Info Modus ist das Textfeld nicht editierbar.
	 *
	 * @param newInfo boolean; den neuen <code>info</code> Wert.
	 */
	public void setInfo(boolean newInfo) {
		this.info = newInfo;
		// Editability follows the flag before restyling, so setInfo(true) makes the field
		// read-only.
		this.setEditable(!newInfo);
		// This restyles immediately, unlike setInfo on the label.
		doNewLayout();
	}


	/**
	 * Setzt den Wert des <code>managingFocus</code> Wertes
	 * des Textfeldes auf den Übergabewert.
	 *
	 * @param newValue boolean; der neue <code>managingFocus</code> Wert.
	 */
	public void setManagingFocus(boolean newValue) {
		this.managingFocus = newValue;
	}
}
