package com.AlveBex.PAULA.Tools;

import java.io.Serializable;

/** Repräsentiert die Prüfbedingungen für eine Vickers-Härteprüfung  */
public class PruefBedHV implements PruefBedingung, Serializable {
	/**
	 * Limits of the HV scale. This class does not enforce them on hvStart or hvEnd.
	 */
	public static final double MIN_HV = 1.0;
	public static final double MAX_HV = 3100.0;

	/** Repräsentiert einen eindeutigen Bezeichner für diese Prüfbedingung. */
	private String symbol;
	/** Kommentar */
	private String comment;
	/** Beschreibung des Bereichs */
	private String bereich_Text;
	/** Gültigkeitsbereich dieser Prüfbedingungen */
	private double einDiagonale_Start, einDiagonale_End;
	/** Prüfkraft in Newton */
	private double pruefkraft_N;
	/** Grenzen des HV-Ergebnisbereichs */
	private double hvStart, hvEnd;
	/** Leerer Konstruktor */
	public PruefBedHV() {
		// Leaves the text fields null and all numbers 0.
		super();
	}
	/** Konstruktor für alle Elemente */
	public PruefBedHV(
		String symbol,
		String comment,
		String bereich_Text,
		double pruefkraft_N,
		double diagonaleStart,
		double diagonaleEnd,
		double hvStart,
		double hvEnd) {
		super();
		this.symbol = symbol;
		this.comment = comment;
		this.bereich_Text = bereich_Text;
		this.pruefkraft_N = pruefkraft_N;
		// The diagonal bounds go into fields named differently from the parameters.
		// diagonale_Start and diagonale_End return them.
		this.einDiagonale_Start = diagonaleStart;
		this.einDiagonale_End = diagonaleEnd;
		this.hvStart = hvStart;
		this.hvEnd = hvEnd;
	}

	/** Diagonale bis */
	public double diagonale_End() {
		return einDiagonale_End;
	}
	/** Diagonale von */
	public double diagonale_Start() {
		return einDiagonale_Start;
	}
	/** Interval Beschreibung */
	public String getBereich_Text() {
		return bereich_Text;
	}

	/** Getter: Obere Grenze */
	public double getHVEnd() {
		return hvEnd;
	}
	/** Getter: Untere Grenze */
	public double getHVStart() {
		return hvStart;
	}
	/** Getter: comment */
	public String getKommentar() {
		// The comment is read through getKommentar here, not getComment as in PruefBedHB.
		return comment;
	}
	/** Getter: Prüfkraft */
	public double getPruefkraft_N() {
		return pruefkraft_N;
	}
	/** Getter: symbol */
	public String getSymbol() {
		return symbol;
	}
	/** Ausgeschriebener Name der Prüfart, hier "Vickers" */
	public final String getArt() {
		return "Vickers";
	}
	/** Prüfkraft in N. */
	public final double getPruefkraft() {
		// PruefBedComparator sorts by this value first.
		return getPruefkraft_N();
	}
	public String getEinheitArt() {
		return "HV";
	}

	/** Ab diesem Wert sind Vergleichsmessungen anerkannt. */
	public double getIntervalStart() {
		// The accepted comparison interval is the HV result range, not the diagonal range.
		return getHVStart();
	}
	/** Bis zu diesem Wert sind Vergleichsmessungen anerkannt. */
	public double getIntervalEnde() {
		return getHVEnd();
	}
}
