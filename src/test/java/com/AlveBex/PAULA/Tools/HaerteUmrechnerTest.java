/*
 * Drives HaerteUmrechner windows as a user would, through their Swing components. Helpers set a
 * field's text and fire focusLost, click menu items found by action command or text, invoke the
 * action bound to a key, and search component trees for labels, tables and visible frames. Each
 * test builds its own HaerteUmrechner(true), and @AfterEach disposes every window so that searches
 * through Window.getWindows do not find leftovers. The range test answers its modal message with
 * DialogHelfer from another thread.
 */
package com.AlveBex.PAULA.Tools;

import static org.junit.jupiter.api.Assertions.*;

import com.AlveBex.PAULA.client.main.Client_Server_Connection;
import com.AlveBex.PAULA.client.main.HelpListener;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Der Härteumwerter, bedient wie von einem Benutzer: Wert eingeben, Feld verlassen, Menüs wählen.
 */
class HaerteUmrechnerTest
{
	/**
	 * Disposes every window in the JVM, including ones opened by VersionFrame.main;
	 * sichtbaresFenster checks isShowing, so disposed windows are skipped.
	 */
	@AfterEach
	void schliesseFenster()
	{
		Window[] fenster = Window.getWindows();
		for (int i = 0; i < fenster.length; i++)
			fenster[i].dispose();
	}

	/** Tippt den Wert ein und verlässt das Feld (Enter tut das über TTCFocusPolicy). */
	static String berechne(HaerteUmrechner.InputPanel panel, String eingabe)
	{
		// setText alone does not calculate; calling focusLost on every listener stands in for
		// leaving the field, and the result is then read from the Bis field.
		panel.getJTextField_In().setText(eingabe);
		FocusListener[] l = panel.getJTextField_In().getFocusListeners();
		for (int i = 0; i < l.length; i++)
			l[i].focusLost(new FocusEvent(panel.getJTextField_In(), FocusEvent.FOCUS_LOST));
		return panel.getJTextField_Bis().getText();
	}

	static void waehle(HaerteUmrechner hu, String befehl)
	{
		// Menus are searched from left to right and the first match is clicked; the test fails if
		// no menu holds the command.
		for (int m = 0; m < hu.getJMenuBar().getMenuCount(); m++)
		{
			AbstractButton item = finde(hu.getJMenuBar().getMenu(m), befehl);
			if (item != null)
			{
				item.doClick();
				return;
			}
		}
		fail("kein Menüpunkt " + befehl);
	}

	private static AbstractButton finde(JMenu menu, String befehl)
	{
		for (int i = 0; i < menu.getMenuComponentCount(); i++)
		{
			Component c = menu.getMenuComponent(i);
			// A submenu is searched before the items that follow it, and an item matches on its
			// action command or its visible text.
			if (c instanceof JMenu && finde((JMenu) c, befehl) != null)
				return finde((JMenu) c, befehl);
			if (c instanceof JMenuItem && (befehl.equals(((JMenuItem) c).getActionCommand()) || befehl.equals(((JMenuItem) c).getText())))
				return (JMenuItem) c;
		}
		return null;
	}

	static boolean zeigtLabel(Container c, String text)
	{
		Component[] cs = c.getComponents();
		for (int i = 0; i < cs.length; i++)
		{
			if (cs[i] instanceof JLabel && text.equals(((JLabel) cs[i]).getText()))
				return true;
			if (cs[i] instanceof Container && zeigtLabel((Container) cs[i], text))
				return true;
		}
		return false;
	}

	static int zaehleTabellen(Container c)
	{
		int n = 0;
		Component[] cs = c.getComponents();
		for (int i = 0; i < cs.length; i++)
			n += cs[i] instanceof JTable ? 1 : (cs[i] instanceof Container ? zaehleTabellen((Container) cs[i]) : 0);
		return n;
	}

	static Window sichtbaresFenster(String titelAnfang)
	{
		Window[] fenster = Window.getWindows();
		for (int i = 0; i < fenster.length; i++)
			if (fenster[i].isShowing() && fenster[i] instanceof Frame && ((Frame) fenster[i]).getTitle().startsWith(titelAnfang))
				return fenster[i];
		return null;
	}

	static void taste(HaerteUmrechner hu, int taste)
	{
		JComponent pane = (JComponent) hu.getContentPane();
		// Looks up the key-release binding in the content pane's WHEN_IN_FOCUSED_WINDOW map and
		// runs its action with a null event; a key without a binding throws NullPointerException.
		Object name = pane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(KeyStroke.getKeyStroke(taste, 0, true));
		pane.getActionMap().get(name).actionPerformed(null);
	}

	@Test
	void vickers()
	{
		HaerteUmrechner hu = new HaerteUmrechner(true);
		// 300 on the HV-to-d view gives 0.56 under the condition active at start; the menu choice
		// below then switches to HV 10.
		assertEquals("0.56", berechne(hu.getView_HV2d(), "300"));
		waehle(hu, "HV 10");
		// The input "0,5" checks that a decimal comma is accepted.
		assertEquals("74.18", berechne(hu.getView_d2HV(), "0,5"));
	}

	@Test
	void brinell()
	{
		HaerteUmrechner hu = new HaerteUmrechner(true);
		assertEquals("228.83", berechne(hu.getView_d2HB(), "4"));
		waehle(hu, "HB 10/100");
		// After switching to HB 10/100 the same view gives 20.05 for 2.5, against 228.83 for 4
		// before.
		assertEquals("20.05", berechne(hu.getView_d2HB(), "2.5"));
	}

	@Test
	void pruefbedingungAusDemMenu()
	{
		HaerteUmrechner hu = new HaerteUmrechner(true);
		String[] hb = { "HB 10/100", "HB 2/4", "HB 1/30", "HB 1/10" };
		for (int i = 0; i < hb.length; i++)
		{
			waehle(hu, hb[i]);
			// After each choice the pane must show a label with exactly the chosen condition name.
			assertTrue(zeigtLabel(hu.getContentPane(), hb[i]), hb[i]);
		}
		waehle(hu, "HV 0,1");
		assertTrue(zeigtLabel(hu.getContentPane(), "HV 0,1"));
	}

	@Test
	void umwertungNachDIN50150()
	{
		HaerteUmrechner hu = new HaerteUmrechner(true);
		assertEquals("311.43", berechne(hu.getView_R2HV(), "1000"));
		assertEquals("512.86", berechne(hu.getView_HRC2HV(), "50"));
		assertTrue(zeigtLabel(hu.getContentPane(), "R => HRA:"));
	}

	@Test
	void wertAusserhalbDesBereichs() throws Exception
	{
		final HaerteUmrechner hu = new HaerteUmrechner(true);
		// Started before the calculation so that it is already polling when the modal message
		// opens; null makes it dispose the dialog instead of clicking a button.
		DialogHelfer dialog = DialogHelfer.beantworte(null);
		final String[] ergebnis = new String[1];
		// auf dem Event-Thread, wie beim Benutzer: dort wartet der modale Dialog sicher auf den Helfer
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				// On the event thread, focusLost blocks inside the modal dialog until the helper
				// closes it, so the result is read only afterwards.
				ergebnis[0] = berechne(hu.getView_HV2HRC(), "1000");
			}
		});
		assertEquals("", ergebnis[0]);
		dialog.warte();
		// The first collected text is the dialog's message, giving the range 240.0 to 940.0 that
		// WerkstoffTransformerTest also checks.
		assertEquals("Der eingegebene Wert muß zwischen 240.0 und 940.0 liegen!", dialog.texte.get(0));
		// The rejected input is cleared from the field.
		assertEquals("", hu.getView_HV2HRC().getJTextField_In().getText());
	}

	@Test
	void konvexeFlaechen()
	{
		HaerteUmrechner hu = new HaerteUmrechner(true);
		taste(hu, KeyEvent.VK_F2);
		Window korrektur = sichtbaresFenster("Additive Korrekturwerte");
		assertNotNull(korrektur);
		assertEquals(3, zaehleTabellen((Container) korrektur));
		JTable kugel = ((AddKorrekturInfo) korrektur).getJTableKugel();
		assertEquals("1.5", kugel.getColumnName(1));
		assertEquals(new Double(3.0), kugel.getValueAt(0, 8));
		// The window is hidden first, so that the Konvex button must show it again.
		korrektur.setVisible(false);
		hu.getJButtonKonvex().doClick();
		assertTrue(korrektur.isShowing());
		DialogHelfer.knopf((Container) korrektur, "Formel").doClick();
		assertNotNull(sichtbaresFenster("Formel für Korrekturwert"));
	}

	@Test
	void versionUndBeenden()
	{
		// Always answering 1 makes both Exit and the close event below leave the window showing.
		HaerteUmrechner hu = new HaerteUmrechner(true)
		{
			public int ja_nein_Abfrage(String titel, String meldung)
			{
				return 1; // "Nein"
			}
		};
		hu.setVisible(true);
		waehle(hu, "Version");
		assertNotNull(sichtbaresFenster("Härte- Rechner"));
		hu.getJMenuItemExit().doClick();
		assertTrue(hu.isShowing());
		hu.dispatchEvent(new WindowEvent(hu, WindowEvent.WINDOW_CLOSING));
		assertTrue(hu.isShowing());
	}

	@Test
	void hilfe()
	{
		// This window is opened before any help listener is set, and its F1 must not throw.
		taste(new HaerteUmrechner(true), KeyEvent.VK_F1);

		final int[] anfragen = { 0 };
		Client_Server_Connection.setHelpListener(new HelpListener()
		{
			public void helpRequestReceived()
			{
				anfragen[0]++;
			}
		});
		// Only this second window, built without an argument, runs after the listener is set, so
		// exactly one request is counted.
		taste(new HaerteUmrechner(), KeyEvent.VK_F1);
		assertEquals(1, anfragen[0]);
		// Resets the static listener so that later tests are not affected.
		Client_Server_Connection.setHelpListener(null);
	}

	@Test
	void versionsfenster()
	{
		VersionFrame.main(new String[0]);
		assertNotNull(sichtbaresFenster(ObjectBroker.applicationNameKurz + " - " + ObjectBroker.applicationNameLang));
		VersionFrame_HR.main(new String[0]);
		assertNotNull(sichtbaresFenster("Härte- Rechner"));
	}
}
