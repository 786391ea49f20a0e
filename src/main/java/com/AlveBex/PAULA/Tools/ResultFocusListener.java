package com.AlveBex.PAULA.Tools;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** Berechnet das Ergebnis neu, wenn das Eingabefeld den Fokus verliert. */
class ResultFocusListener extends FocusAdapter {
	private final HaerteUmrechner.InputPanel panel;
	ResultFocusListener(final HaerteUmrechner.InputPanel panel) {
		this.panel = panel;
	}
	/**
	 * Recomputes on every focus loss, even when the field text did not change.
	 */
	public void focusLost(FocusEvent e) {
		panel.computeResult();
	}
}
