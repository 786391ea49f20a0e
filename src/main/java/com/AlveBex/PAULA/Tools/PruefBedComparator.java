package com.AlveBex.PAULA.Tools;

import com.AlveBex.Tools.StringComparator;

import java.io.Serializable;
import java.util.Comparator;

/** Sortiert nach steigender Prüfkraft dann nach Symbol. */
public class PruefBedComparator implements Comparator, Serializable {

	/** Sortiert nach Prüfkraft dann PruefBedingung Symbol */
	public int compare(Object o1, Object o2) {
		// Only the sign of the difference is used, so forces that differ by less than 1 N still
		// order correctly.
		double d =
			((PruefBedingung) o1).getPruefkraft()
				- ((PruefBedingung) o2).getPruefkraft();
		if (d > 0.0) {
			return 1;
		} else if (d < 0.0) {
			return -1;
		}
		// Equal forces fall back to collator order of the symbols.
		return StringComparator.myCollator.compare(
			((PruefBedingung) o1).getSymbol(),
			((PruefBedingung) o2).getSymbol());

	}

}
