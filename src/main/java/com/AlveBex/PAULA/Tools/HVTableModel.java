/*
 * Shows the settings of one Vickers test, a PruefBedHV, as a Swing table with one row and five
 * text columns. setData builds a new array of strings from the getters, or blanks the cells when
 * given null. In both cases it then fires a data-changed event so that views reload.
 */
package com.AlveBex.PAULA.Tools;

import javax.swing.table.AbstractTableModel;

class HVTableModel extends AbstractTableModel {
	String[] columns =
		{ "Symbol", "Bereich", "Prüfkraft [N]", "Meßbereich", "Ergebnis" };
	Object[][] Daten;
	private int numZeilen = 1;
	private int numSpalten = columns.length;

	public HVTableModel(final PruefBedHV hv) {
		setData(hv);
	}

	/**
	 * The result depends on the value in row 0, which setData and reset always set to a String.
	 */
	public Class getColumnClass(int c) {
		return getValueAt(0, c).getClass();
	}

	public int getColumnCount() {
		return numSpalten;
	}

	public String getColumnName(int columnIndex) {
		return columns[columnIndex];
	}

	public int getRowCount() {
		return numZeilen;
	}

	public Object getValueAt(int row, int column) {
		return Daten[row][column];
	}

	/**
	 * Reuses an existing array and allocates one only when none exists yet, as happens when null
	 * reaches the constructor.
	 */
	private void reset() {
		if (Daten == null) {
			Daten = new Object[numZeilen][numSpalten];
		}
		Daten[0][0] = "";
		Daten[0][1] = "";
		Daten[0][2] = "";
		Daten[0][3] = "";
		Daten[0][4] = "";
	}

	public void setData(final PruefBedHV hv) {

		if (hv != null) {
			Daten = new Object[numZeilen][numSpalten];

			String symbol = hv.getSymbol();
			String bereich = hv.getBereich_Text();
			// The range is built from the diagonal limits, giving text like "von 0.1 bis 0.2".
			String mess = "von " + hv.diagonale_Start() + " bis " + hv.diagonale_End();
			String n = Double.toString(hv.getPruefkraft_N());
			String txthv = "von " + hv.getHVStart() + " bis " + hv.getHVEnd();

			Daten[0][0] = symbol;
			Daten[0][1] = bereich;
			Daten[0][2] = n;
			Daten[0][3] = mess;
			Daten[0][4] = txthv;
		} else {
			reset();
		}
		fireTableDataChanged();
	}

	/**
	 * No change event is fired here.
	 */
	public void setValueAt(Object aValue, int row, int column) {
		Daten[row][column] = aValue;
	}

}
