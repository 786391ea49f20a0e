/*
 * Shows the settings of one Brinell test, a PruefBedHB, as a Swing table with one row and six text
 * columns. The constructor and later callers go through setData. setData either fills a new array
 * with formatted strings or blanks the cells for null, and in both cases then fires a data-changed
 * event so attached tables redraw.
 */
package com.AlveBex.PAULA.Tools;

import java.math.BigDecimal;

import javax.swing.table.AbstractTableModel;

class HBTableModel extends AbstractTableModel {
	String[] columns =
		{ "Symbol", "Prüfkraft [N]", "BGrd", "Kugel [mm]", "Meßbereich",
				"Ergebnis" };
	Object[][] Daten;
	private int numZeilen = 1;
	private int numSpalten = columns.length;

	public HBTableModel(final PruefBedHB hb) {
		setData(hb);
	}

	/**
	 * Takes the class of the value in row 0. That is String wherever setData or reset filled the
	 * cell.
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
	 * Keeps an existing array and only blanks its cells. It allocates only when none exists yet,
	 * as when the constructor receives null.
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
		Daten[0][5] = "";
	}

	public void setData(final PruefBedHB hb) {

		if (hb != null) {
			Daten = new Object[numZeilen][numSpalten];
			String n = Double.toString(hb.getPruefkraft_N());
			String symbol = hb.getSymbol();
			String kugel = Double.toString(hb.getKugelDm_D());
			BigDecimal bag =
				new BigDecimal(hb.getBeanspruchungsgrad());
			// Rounds BGrd half-up to a whole number, e.g. 29420 N with a 10 mm ball gives 30.0084,
			// shown as "30".
			bag = bag.setScale(0, BigDecimal.ROUND_HALF_UP);
			// Concatenating doubles gives text like "von 1.0 bis 2.0".
			String mess = "von " + hb.getMessbereichStart() + " bis " + hb.getMessbereichEnd();
			String txthb = "von " + hb.getHBStart() + " bis " + hb.getHBEnd();

			Daten[0][0] = symbol;
			Daten[0][1] = n;
			Daten[0][2] = bag.toString();
			Daten[0][3] = kugel;
			Daten[0][4] = mess;
			Daten[0][5] = txthb;
		} else {
			reset();
		}
		fireTableDataChanged();
	}

	/**
	 * Stores the value without firing a change event.
	 */
	public void setValueAt(Object aValue, int row, int column) {
		Daten[row][column] = aValue;
	}

}
