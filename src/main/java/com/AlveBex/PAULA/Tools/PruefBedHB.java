package com.AlveBex.PAULA.Tools;

import java.io.Serializable;

/** Repräsentiert die Prüfbedingungen für eine Härteprüfung nach Brinell.
 *  Diese wird durch ein Symbol eindeutig identifiziert.  */
public class PruefBedHB implements PruefBedingung, Serializable {
	/**
	 * Limits of the HB scale. This class does not enforce them on hbStart or hbEnd.
	 */
	public static final double MIN_HB = 1.0;
	public static final double MAX_HB = 700.0;

	/** Repräsentiert einen eindeutigen Bezeichner für diese Prüfbedingung. */
	private String symbol;
	/** Kommentar */
	private String comment;
	/** Prüfkraft in Newton */
	private double pruefkraft_N;
	/** Kugeldruchmesser in mm */
	private double kugelDm_D;
	/** Gültigkeitsbereich dieser Prüfbedingungen */
	private double messStart, messEnd;
	/** Grenzen des HB-Ergebnisbereichs */
	private double hbStart, hbEnd;
	/** Leerer Konstruktor */
	public PruefBedHB() {
		// Leaves symbol and comment null and all numbers 0, so BGrd is NaN until fields are set.
		super();
	}
	/** Konstruktor für alle Elemente */
	public PruefBedHB(
		String symbol,
		String comment,
		double pruefkraft_N,
		double kugelDm_D,
		double messStart,
		double messEnd,
		double hbStart,
		double hbEnd) {
		super();
		this.symbol = symbol;
		this.comment = comment;
		this.pruefkraft_N = pruefkraft_N;
		this.kugelDm_D = kugelDm_D;
		this.messStart = messStart;
		this.messEnd = messEnd;
		this.hbEnd = hbEnd;
		this.hbStart = hbStart;
	}
	/** Beanspruchungsgrad BGrd */
	public double getBeanspruchungsgrad() {
		// BGrd = 0.102F/D²
		return 0.102 * pruefkraft_N / Math.pow(kugelDm_D, 2.0);
	}
	/** Getter: comment */
	public String getComment() {
		return comment;
	}
	/** Getter: Obere Grenze */
	public double getHBEnd() {
		return hbEnd;
	}
	/** Getter: Untere Grenze */
	public double getHBStart() {
		return hbStart;
	}
	/** Getter: kugelDm_D */
	public double getKugelDm_D() {
		return kugelDm_D;
	}
	/** Getter: Messbereich bis */
	public double getMessbereichEnd() {
		return messEnd;
	}
	/** Getter: Messbereich von */
	public double getMessbereichStart() {
		return messStart;
	}
	/** Getter: Prüfkraft */
	public double getPruefkraft_N() {
		return pruefkraft_N;
	}
	/** Getter: symbol */
	public String getSymbol() {
		return symbol;
	}
	/** Ausgeschriebener Name der Prüfart, hier "Brinell" */
	public final String getArt() {
		return "Brinell";
	}
	/** Prüfkraft in N. */
	public final double getPruefkraft() {
		return getPruefkraft_N();
	}
	public String getEinheitArt() {
		return "HB";
	}
	/** Ab diesem Wert sind Vergleichsmessungen anerkannt. */
	public double getIntervalStart() {
		// The accepted comparison interval is the HB result range, not the measuring range.
		return getHBStart();
	}
	/** Bis zu diesem Wert sind Vergleichsmessungen anerkannt. */
	public double getIntervalEnde() {
		return getHBEnd();
	}
}
