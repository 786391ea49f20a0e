package com.AlveBex.Tools.Beans;

import com.AlveBex.Tools.TTCKonf;

import java.io.Serializable;

import javax.swing.JLabel;

/**
 * Label, das weder Tastatur- noch Mausfokus erhält.
 * Zeigt Daten an, die nicht verändert werden dürfen.
 * <code>Font</code>, Textfarbe und Hintergrundfarbe
 * sind genormt.
 * Erbt von JLabel.
 */

public class BeanNoFocusLabel extends JLabel implements Serializable {

	// Die Fokus-Eigenschaften werden nur gespeichert.
	private boolean focusTraversable = false;
	private boolean managingFocus = false;
	private boolean focusCycleRoot = false;
	private boolean info = false;

	// BeanNoFocusLabel creates it's own settings.
	public BeanNoFocusLabel() {
		super();
		// The default constructors start in info mode. Only the three-argument constructor lets
		// the caller choose.
		setInfo(true);
		doNewLayout();
	}

	// BeanNoFocusLabel creates it's own settings.
	public BeanNoFocusLabel(String s) {
		super(s);
		setInfo(true);
		doNewLayout();
	}

	// The info flag is given by the caller.
	public BeanNoFocusLabel(String s, boolean info) {
		super(s);
		setInfo(info);
		doNewLayout();
	}


	/**
	 * Setzt neue Farben und Attribute in das Label
	 * dbasierend auf dem Info Flag
	 */
	public void doNewLayout() {
		// If set use infolabel color or normal label color font and background.
		if (this.info) {
			// Only the foreground depends on the info flag; background and font are the same in
			// both modes. JLabel is not opaque by default, so the background shows only if opacity
			// is switched on.
			this.setForeground(TTCKonf.getL_InfoVF());
		} else {
			this.setForeground(TTCKonf.getL_VF());
		}
		// set the rest
		this.setBackground(TTCKonf.getL_HF());
		this.setFont(TTCKonf.getL_Font());
	}


	/**
	 * Gibt den Wert des <code>focusCycleRoot</code> Wertes des <code>BeanJLabels</code> zurück.
	 *
	 * @return auf blossem Wege gelieferte Wert
	 */
	public boolean getFocusCycleRoot() {
		return focusCycleRoot;
	}


	/**
	 * Gibt den Wert des <code>setFocusTraversable</code> Wertes
	 * des <code>BeanJLabels</code> zurück.<br>
	 *
	 * @return auf blossem Wege gelieferte Wert
	 */
	public boolean getFocusTraversable() {
		return focusTraversable;
	}


	/**
	 * Gibt den Wert des <code>info</code> Wertes des <code>BeanJLabels</code> zurück.
	 *
	 * @return auf blossem Wege gelieferte Wert
	 */
	public boolean getInfo() {
		return info;
	}


	/**
	 * Gibt den Wert des <code>managingFocus</code> Wertes des <code>BeanJLabels</code> zurück.
	 *
	 * @return auf blossem Wege gelieferte Wert
	 */
	public boolean getManagingFocus() {
		return managingFocus;
	}


	/**
	 * Gibt den Wert des <code>isFocusCycleRoot</code> Wertes des <code>BeanJLabels</code> zurück.
	 *
	 * @return auf blossem Wege gelieferte Wert
	 */
	public boolean isFocusCycleRoot() {
		// This overrides Container.isFocusCycleRoot, so focus traversal sees the stored value,
		// which is false unless set.
		return focusCycleRoot;
	}


	/**
	 * Setzt den Wert des <code>focusCycleRoot</code> Wertes
	 * des <code>BeanJLabels</code> auf den Übergabewert.
	 *
	 * @param newValue boolean; der neue <code>focusCycleRoot</code> Wert.
	 */
	public void setFocusCycleRoot(boolean newValue) {
		// This overrides Container.setFocusCycleRoot, and the value is only stored here.
		this.focusCycleRoot = newValue;
	}


	/**
	 * Setzt den Wert des <code>setFocusTraversable</code> Wertes des <code>BeanJlabels</code> auf den Übergabewert.
	 *
	 * @param newValue boolean; den neuen <code>focusTraversable</code> Wert.
	 */
	public void setFocusTraversable(boolean newValue) {
		this.focusTraversable = newValue;
	}


	/**
	 * Setzt den Wert des <code>info</code> Wertes
	 * des <code>BeanJLabels</code> auf den Übergabewert.
	 *
	 * @param newInfo boolean; den neuen <code>info</code> Wert.
	 */
	public void setInfo(boolean newInfo) {
		// This does not restyle the label. Call doNewLayout() afterwards, as the constructors do.
		this.info = newInfo;
	}


	/**
	 * Setzt den Wert des <code>managingFocus</code> Wertes
	 * des <code>BeanJLabels</code> auf den Übergabewert.
	 *
	 * @param newValue boolean; der neue <code>managingFocus</code> Wert.
	 */
	public void setManagingFocus(boolean newValue) {
		this.managingFocus = newValue;
	}
}
