/*
 * Keyboard action that clicks the convex/concave button of the HaerteUmrechner, so the key runs
 * the same listeners as the button.
 */
package com.AlveBex.PAULA.Tools;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Entspricht konv/konkav button click */
class KonvexKeyAction extends AbstractAction {
	private final HaerteUmrechner umrechner;
	KonvexKeyAction(final HaerteUmrechner umrechner) {
		this.umrechner = umrechner;
	}
	public void actionPerformed(ActionEvent e) {
		umrechner.getJButtonKonvex().doClick();
	}
}
