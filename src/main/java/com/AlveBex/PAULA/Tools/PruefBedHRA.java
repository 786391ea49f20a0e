package com.AlveBex.PAULA.Tools;

import java.io.Serializable;

/** Repräsentiert die Prüfbedingungen nach Rockwell.
 *  Diese wird durch ein Symbol eindeutig identifiziert. */
public final class PruefBedHRA implements PruefBedingung, Serializable {
	public static final double MIN_HRA = 60.0;
	public static final double MAX_HRA = 100.0;

	/** Repräsentiert einen eindeutigen Bezeichner für diese Prüfbedingung. */
	public static final String SYMBOL = "HRA";

	/**
	 * The class holds no instance state, so this single shared instance serves every use.
	 */
	public static final PruefBedHRA HRA_BED = new PruefBedHRA();

	public String getArt() {
		return "Rockwell";
	}

	public String getEinheitArt() {
		return SYMBOL;
	}

	/** Prüfkraft in N. */
	public double getPruefkraft() {
		// Fixed force. PruefBedComparator therefore sorts HRA before HRC at 1471 N.
		return 588.0;
	}

	public String getSymbol() {
		return SYMBOL;
	}

	/** Ab diesem Wert sind Vergleichsmessungen anerkannt. */
	public double getIntervalStart() {
		return MIN_HRA;
	}
	/** Bis zu diesem Wert sind Vergleichsmessungen anerkannt. */
	public double getIntervalEnde() {
		return MAX_HRA;
	}
}
