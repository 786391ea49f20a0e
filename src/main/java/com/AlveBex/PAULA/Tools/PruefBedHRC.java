package com.AlveBex.PAULA.Tools;

import java.io.Serializable;

/** Repräsentiert die Prüfbedingungen nach Rockwell.
 *  Diese wird durch ein Symbol eindeutig identifiziert. */
public final class PruefBedHRC implements PruefBedingung, Serializable {
	/**
	 * The lower bound of the accepted interval, returned by getIntervalStart.
	 */
	public static final double MIN_HRC = 20.3;
	public static final double MAX_HRC = 100.0;

	/** Repräsentiert einen eindeutigen Bezeichner für diese Prüfbedingung. */
	public static final String SYMBOL = "HRC";

	/**
	 * The class holds no instance state, so this single shared instance serves every use.
	 */
	public static final PruefBedHRC HRC_BED = new PruefBedHRC();

	public String getArt() {
		return "Rockwell";
	}

	public String getEinheitArt() {
		return SYMBOL;
	}

	/** Prüfkraft in N. */
	public double getPruefkraft() {
		// Fixed force. PruefBedComparator therefore sorts HRC after HRA at 588 N.
		return 1471.0;
	}

	public String getSymbol() {
		return SYMBOL;
	}

	/** Ab diesem Wert sind Vergleichsmessungen anerkannt. */
	public double getIntervalStart() {
		return MIN_HRC;
	}
	/** Bis zu diesem Wert sind Vergleichsmessungen anerkannt. */
	public double getIntervalEnde() {
		return MAX_HRC;
	}
}
