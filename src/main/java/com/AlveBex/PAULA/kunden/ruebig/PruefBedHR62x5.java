/*
 * Rockwell test condition for a test force of 62.5 kp that accepts values from 60 to 100. "HR
 * 62,5" serves as both symbol and unit type. The shared instance HR62x5 can be used instead of new
 * objects.
 */
package com.AlveBex.PAULA.kunden.ruebig;

import com.AlveBex.PAULA.Tools.PruefBedingung;

import java.io.Serializable;

/** Prüfbedingung Rockwell mit 62,5 kp Prüfkraft (Rübig), nach dem Vorbild von PruefBedHRA. */
public final class PruefBedHR62x5 implements PruefBedingung, Serializable {
	public static final double MIN_HR62x5 = 60.0;
	public static final double MAX_HR62x5 = 100.0;

	public static final String SYMBOL = "HR 62,5";

	public static final PruefBedHR62x5 HR62x5 = new PruefBedHR62x5();

	public String getArt() {
		return "Rockwell";
	}

	public String getEinheitArt() {
		return SYMBOL;
	}

	/** Prüfkraft in N: 62,5 kp. */
	public double getPruefkraft() {
		// 62.5 kp times 9.80665 N/kp is about 612.9 N.
		return 612.9;
	}

	public String getSymbol() {
		return SYMBOL;
	}

	public double getIntervalStart() {
		return MIN_HR62x5;
	}

	public double getIntervalEnde() {
		return MAX_HR62x5;
	}
}
