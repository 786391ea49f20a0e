/*
 * Keyboard action that clicks the help menu item of the HaerteUmrechner, so the key runs the same
 * listeners as the menu.
 */
package com.AlveBex.PAULA.Tools;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Entspricht Hilfe-ItemButton */
class HelpKeyAction extends AbstractAction {
	private final HaerteUmrechner umrechner;
	HelpKeyAction(final HaerteUmrechner umrechner) {
		this.umrechner = umrechner;
	}
	public void actionPerformed(ActionEvent e) {
		umrechner.getJMenuItemHelp().doClick();
	}
}
