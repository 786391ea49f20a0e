package com.AlveBex.PAULA.Tools;

import javax.swing.table.AbstractTableModel;

/**
 * Table model of a correction table for convex cylindrical surfaces: column 0 holds the hardness
 * of the row, then one column per radius or diameter, headed by that value.
 */
class KonvexZylinderTableModel extends AbstractTableModel {
	private final double[] zeilen;
	private final double[] spalten;
	private final double[][] werte;

	public KonvexZylinderTableModel(double[] zeilen, double[] spalten, double[][] werte) {
		this.zeilen = zeilen;
		this.spalten = spalten;
		this.werte = werte;
	}

	public int getColumnCount() {
		return spalten.length + 1;
	}

	public String getColumnName(int columnIndex) {
		if (columnIndex == 0) {
			return "Härte";
		}
		return Double.toString(spalten[columnIndex - 1]);
	}

	public int getRowCount() {
		return zeilen.length;
	}

	public Object getValueAt(int row, int column) {
		if (column == 0) {
			return new Double(zeilen[row]);
		}
		return new Double(werte[row][column - 1]);
	}
}
