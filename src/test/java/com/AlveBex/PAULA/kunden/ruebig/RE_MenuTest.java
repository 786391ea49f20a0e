/*
 * Drives the first menu of the invoice window under the Rübig adaptation the way a user would.
 * Clicks run on the event thread, and DialogHelfer answers the modal dialogs. The results are
 * checked through the RAB and GAB files in this year's fibu folder and through the browser window.
 * The tests are ordered because they share the window, the rows added to the collectors, the files
 * and the current employee. Nothing is written without rows; then both files are written; the mail
 * item depends on rights; and finally a write error is reported.
 */
package com.AlveBex.PAULA.kunden.ruebig;

import static org.junit.jupiter.api.Assertions.*;

import com.AlveBex.PAULA.Tools.DialogHelfer;
import com.AlveBex.PAULA.Tools.TTCBrowser;
import com.AlveBex.PAULA.client.Rechnung.RE_Main;
import com.AlveBex.PAULA.client.main.Client_Server_Connection;
import com.AlveBex.PAULA.general.Mitarbeiter;
import com.AlveBex.PAULA.kunden.Allgemein.RE_Control;
import com.AlveBex.PAULA.properties.StandardProperties_Start;
import com.AlveBex.Tools.StringTools;

import java.awt.Window;
import java.io.File;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Das Menü "FiBu Schnittstelle" im Rechnungsfenster, mit der Anpassung Rübig (Mail-Lizenz).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RE_MenuTest
{
	static JMenu menu;
	/**
	 * The folder name is derived from today's date, so the files live under daten/fibu/ for the
	 * current year.
	 */
	static final String JAHR = StringTools.erzeugeJahrVerzeichnisString(new GregorianCalendar());
	static final File RAB = new File("daten/fibu/" + JAHR + "/RAB.txt");
	static final File GAB = new File("daten/fibu/" + JAHR + "/GAB.txt");

	@BeforeAll
	static void starteRechnungsfenster()
	{
		HashMap props = new HashMap();
		props.put("ANPASSUNG", "ruebig");
		StandardProperties_Start.erweitereProperties(props);
		StandardProperties_Start.resetProperties();
		// Leftover files are deleted first, so that order 1 can assert that nothing was written.
		RAB.delete();
		GAB.delete();
		RE_Main re = new RE_Main();
		re.setVisible(true);
		menu = re.getJMenuBar().getMenu(0);
	}

	static JMenuItem punkt(String text)
	{
		// Matches the exact item text and gives null when no item has it.
		for (int i = 0; i < menu.getItemCount(); i++)
			if (menu.getItem(i).getText().equals(text))
				return menu.getItem(i);
		return null;
	}

	/** Klickt wie ein Benutzer auf dem Event-Thread; der modale Dialog blockiert so nur diesen. */
	static DialogHelfer waehle(final String text, String antwort) throws Exception
	{
		// The helper is created before the click is queued, so it already exists when the click
		// opens the dialog.
		DialogHelfer h = DialogHelfer.beantworte(antwort);
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				punkt(text).doClick();
			}
		});
		h.warte();
		return h;
	}

	/** Wartet, bis der Lauf fertig ist: der Browser zeigt sich und "Bitte Warten" ist weg. */
	static void warteAufLauf() throws Exception
	{
		// Polls for at most 200 × 50 ms = 10 s until the browser shows and no "Bitte Warten"
		// dialog is visible.
		for (int i = 0; i < 200 && (!TTCBrowser.getInstance().isShowing() || dialog("Bitte Warten") != null); i++)
			Thread.sleep(50);
		assertTrue(TTCBrowser.getInstance().isShowing());
		assertNull(dialog("Bitte Warten"));
	}

	static JDialog dialog(String titel)
	{
		// Looks through all windows but returns only a visible JDialog with exactly this title.
		Window[] w = Window.getWindows();
		for (int i = 0; i < w.length; i++)
			if (w[i] instanceof JDialog && titel.equals(((JDialog) w[i]).getTitle()) && w[i].isShowing())
				return (JDialog) w[i];
		return null;
	}

	@Test
	@Order(1)
	void neinUndOhneZeilenWirdNichtsGeschrieben() throws Exception
	{
		assertEquals(5, menu.getItemCount());
		waehle("Fakturenschnittstelle (RAB und GAB) erzeugen", "Nein");
		// After "Nein", waits half a second so that a run which wrongly started would have had
		// time to show the browser.
		Thread.sleep(500);
		assertFalse(TTCBrowser.getInstance().isShowing());

		waehle("Fakturenschnittstelle (RAB und GAB) erzeugen", "Ja");
		warteAufLauf();
		// Hides the browser again, because warteAufLauf waits for it to become visible and would
		// otherwise return at once.
		TTCBrowser.getInstance().setVisible(false);
		assertFalse(RAB.exists() || GAB.exists());
		assertFalse(punkt("Zuletzt erzeugte Fakturenschnittstelle-Dateien öffnen").isEnabled());
	}

	@Test
	@Order(2)
	void ausgangsbuecherErzeugen() throws Exception
	{
		// Adds one invoice row to the current rows of one collector and one credit note row with
		// negative amounts to the other, so that both files get content.
		RE_Control.getInstance().getMenschenSammler().getKum_menschenBuch().getAktuelleRows()
				.add(new String[] { "RE26000041", "15.12.2026", "Huber", "1250,00", "237,50", "1487,50", "EUR" });
		RE_Control.getInstance().getMaschinenSammler().getKum_maschinenBuch().getAktuelleRows()
				.add(new String[] { "GS26000007", "16.12.2026", "Maier", "-80,00", "-15,20", "-95,20", "EUR" });
		waehle("Fakturenschnittstelle (RAB und GAB) erzeugen", "Ja");
		warteAufLauf();
		assertTrue(RAB.exists() && GAB.exists());
		assertTrue(punkt("Zuletzt erzeugte Fakturenschnittstelle-Dateien öffnen").isEnabled());
		assertTrue(punkt("Zuletzt erzeugte Fakturenschnittstelle-Dateien per EMail versenden").isEnabled());
		// Hidden before opening, so that warteAufLauf sees the browser appear for the file view.
		TTCBrowser.getInstance().setVisible(false);
		punkt("Zuletzt erzeugte Fakturenschnittstelle-Dateien öffnen").doClick();
		warteAufLauf();
		// The browser is expected to show one tab per file, with RAB before GAB.
		JTabbedPane reiter = (JTabbedPane) TTCBrowser.getInstance().getContentPane().getComponent(0);
		assertEquals(2, reiter.getTabCount());
		assertEquals("RAB.txt", reiter.getTitleAt(0));
		assertEquals("GAB.txt", reiter.getTitleAt(1));
	}

	@Test
	@Order(3)
	void mailNurMitRecht() throws Exception
	{
		// With 240 in the employee's rights, the mail dialog opens, and its texts 1 and 2 hold the
		// absolute paths of RAB and GAB.
		Client_Server_Connection.setAktMitarbeiter(new Mitarbeiter("Muster", new int[] { 240 }));
		DialogHelfer mail = waehle("Zuletzt erzeugte Fakturenschnittstelle-Dateien per EMail versenden", null);
		assertEquals("Mail Versand RAB und GAB", mail.titel);
		assertEquals(RAB.getAbsolutePath(), mail.texte.get(1));
		assertEquals(GAB.getAbsolutePath(), mail.texte.get(2));

		Client_Server_Connection.setAktMitarbeiter(new Mitarbeiter("Lehrling", new int[0]));
		// An employee with an empty rights array is expected to get a dialog titled "Fehlendes
		// Benutzerrecht".
		assertEquals("Fehlendes Benutzerrecht", waehle("Fakturenschnittstelle-Dateien per EMail versenden", null).titel);
	}

	@Test
	@Order(4)
	void fehlerBeimSchreibenWirdGemeldet() throws Exception
	{
		// Replacing RAB with a directory of the same name makes writing RAB fail. The extra row
		// ensures there is something to write.
		RAB.delete();
		RAB.mkdirs();
		RE_Control.getInstance().getMenschenSammler().getKum_menschenBuch().getAktuelleRows()
				.add(new String[] { "RE26000042", "17.12.2026", "Huber", "10,00", "1,90", "11,90", "EUR" });
		waehle("Fakturenschnittstelle (RAB und GAB) erzeugen", "Ja");
		JDialog fehler = null;
		for (int i = 0; i < 200 && (fehler = dialog("Fehler beim Erzeugen der Ausgangsbücher")) == null; i++)
			Thread.sleep(50);
		// RAB is deleted before the assertion, so the directory is removed even when no error
		// dialog appeared.
		RAB.delete();
		assertNotNull(fehler);
		fehler.dispose();
	}
}
