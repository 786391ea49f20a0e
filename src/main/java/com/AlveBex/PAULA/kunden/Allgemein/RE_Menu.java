/*
 * A Swing menu that writes the outgoing books for invoices (RAB) and credit notes (GAB), opens
 * them in the program's browser and hands them to the mail dialog. The constructor calls
 * initialize, which adds the items, registers this menu as their listener and builds the wait
 * dialog. The wait dialog must exist before a write starts, because the worker thread shows and
 * hides it. The worker stores the book URL lists it writes in two fields, and actionPerformed
 * later reads them to open or mail the last books. The mail items are added and wired only when
 * StandardEinstellung reports a mail licence.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.Tools.PaulaTools;
import com.AlveBex.PAULA.Tools.StandardEinstellung;
import com.AlveBex.PAULA.Tools.SwingWorker;
import com.AlveBex.PAULA.Tools.TTCBrowser;
import com.AlveBex.PAULA.client.Rechnung.RE_Main;
import com.AlveBex.PAULA.client.main.Client_Server_Connection;
import com.AlveBex.PAULA.mail.Mail_GUI;
import com.AlveBex.PAULA.properties.StandardProperties_Global;
import com.AlveBex.Tools.StringTools;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.GregorianCalendar;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.jfree.ui.RefineryUtilities;

public class RE_Menu extends JMenu implements ActionListener
{
	/**
	 * Owner frame: it gives the dialogs their container, owns the wait dialog and is handed to
	 * Mail_GUI.
	 */
	private RE_Main parent;
	/**
	 * Modal wait dialog. prepareWaitFrame builds it once, and the worker shows and hides it
	 * through invokeLater.
	 */
	protected JDialog jdiag = null;
	/**
	 * Progress dialog of the latest write; each run replaces it and registers it as the writer's
	 * transfer status listener.
	 */
	protected showDialog dia = null;
	private JMenuItem jMenuItemRABErzeugen = null;
	private JMenuItem jMenuItemRABOeffnen = null;
	private JMenuItem jMenuItemRABEmailen = null;
	private JMenuItem jMenuItemRABAktuellOeffnen = null;
	private JMenuItem jMenuItemRABAktuellEmailen = null;
	private JFileChooser fileChooser = null;

	// ArrayLists mit Urls zu aktuell erzeugten Faktenbüchern
	private ArrayList aktMenschenUrls = null;
	/**
	 * URL list returned by writing the GAB. It stays null when that run had no machine rows or
	 * failed before the assignment; it is set on the worker thread and read in actionPerformed.
	 */
	private ArrayList aktMaschinenUrls = null;


	public RE_Menu(RE_Main parent)
	{
		this.parent = parent;
		initialize();
	}

	/**
	 * Liefert einen JFileChooser zum Öffnen der gewünschten Dateien.
	 *
	 * @return
	 * @uml.property  name="fileChooser"
	 */
	protected JFileChooser getJFileChooser()
	{
		// Created on first use with multi-selection, so several books can be opened at once;
		// oeffneRABperFileChooser overrides the start directory each time.
		if (fileChooser == null)
		{
			fileChooser = new JFileChooser();
			fileChooser.setApproveButtonMnemonic('D');
			fileChooser.setApproveButtonToolTipText("Diese Datei(en) öffnen.");
			fileChooser.setMultiSelectionEnabled(true);
			fileChooser.setCurrentDirectory(new File(StandardProperties_Global.getPFAD_FIBU()));
			fileChooser.setDialogTitle("FiBu Daten öffnen");
			fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
		}
		return fileChooser;
	}

	public void actionPerformed(ActionEvent e)
	{
		// The source is matched by identity; the getters create an item only if it is still null.
		if (e.getSource() == getJMenuItemRABErzeugen())
		{
			schreibeFiBuDaten();
		}
		else if (e.getSource() == getJMenuItemRABOeffnen())
		{
			oeffneRABperFileChooser();
		}
		else if (e.getSource() == getJMenuItemRABAktuellOeffnen())
		{
			// Both lists hold all books of the last run; the chooser opens only when it wrote none.
			if (aktMenschenUrls != null || aktMaschinenUrls != null)
			{
				TTCBrowser.getInstance().zeigeUrls(aktMaschinenUrls != null ? aktMaschinenUrls : aktMenschenUrls,13,null);
			}
			else
			{
				oeffneRABperFileChooser();
			}
		}
		else if (jMenuItemRABAktuellEmailen != null && e.getSource() == getJMenuItemRABAktuellEmailen())
		{
			// Passes all books (RAB and GAB) of the last run, or null if it wrote none.
			oeffneMailGUI(aktMaschinenUrls != null ? aktMaschinenUrls : aktMenschenUrls);
		}
		else if (jMenuItemRABEmailen != null && e.getSource() == getJMenuItemRABEmailen())
		{
			// Passes no URL list, unlike the branch for the last books.
			oeffneMailGUI(null);
		}
	}

	private void oeffneMailGUI(ArrayList urls)
	{
		// Without the user right checked here, only a message dialog appears and no mail window
		// opens.
		if (Client_Server_Connection.getAktMitarbeiter().hatRecht(240))
		{
			// FiBu root plus the week directory string for the current date in
			// PaulaTools.StandardTimeZone; Mail_GUI is started on this folder.
			String pfad = StandardProperties_Global.getPFAD_FIBU() + System.getProperty("file.separator") + StringTools.erzeugeWochenVerzeichnisString(new GregorianCalendar(PaulaTools.StandardTimeZone));
			Mail_GUI mailgui = new Mail_GUI(getParentFrame(),pfad);
			mailgui.setTitle("Mail Versand RAB und GAB");
			mailgui.setUrls(urls);
			RefineryUtilities.centerFrameOnScreen(mailgui);
			mailgui.show();
		}
		else
		{
			getParentFrame().getBJPContainer().showMessageDialog("Fehlendes Benutzerrecht",
												"Ihnen fehlt das erforderliche Benutzerrecht um EMails zu versenden.\nDies kann in der Mitarbeiter-Administration eingestelt werden.");
		}
	}

	/**
	 * @return  Returns the jMenuItemRABErzeugen.
	 * @uml.property  name="jMenuItemRABErzeugen"
	 */
	protected JMenuItem getJMenuItemRABErzeugen()
	{
		if (jMenuItemRABErzeugen == null)
		{
			jMenuItemRABErzeugen = new JMenuItem();
			jMenuItemRABErzeugen.setText("Fakturenschnittstelle (RAB und GAB) erzeugen");
			jMenuItemRABErzeugen.setToolTipText("Rechnungen und Gutschriften (unwiderruflich) fakturieren.");
		}
		return jMenuItemRABErzeugen;
	}

	/**
	 * @return  Returns the jMenuItemRABOeffnen.
	 * @uml.property  name="jMenuItemRABOeffnen"
	 */
	protected JMenuItem getJMenuItemRABOeffnen()
	{
		if (jMenuItemRABOeffnen == null)
		{
			jMenuItemRABOeffnen = new JMenuItem();
			jMenuItemRABOeffnen.setText("Fakturenschnittstelle-Dateien öffnen");
			jMenuItemRABOeffnen.setToolTipText("Bereits erzeugte Ausgangsbücher (RAB und GAB) öffnen.");
		}
		return jMenuItemRABOeffnen;
	}

	/**
	 * @return  Returns the jMenuItemRABEmailen.
	 * @uml.property  name="jMenuItemRABEmailen"
	 */
	protected JMenuItem getJMenuItemRABEmailen()
	{
		if (jMenuItemRABEmailen == null)
		{
			jMenuItemRABEmailen = new JMenuItem();
			jMenuItemRABEmailen.setText("Fakturenschnittstelle-Dateien per EMail versenden");
			jMenuItemRABEmailen.setToolTipText("Bereits erzeugte Ausgangsbücher (RAB und GAB) per EMail versenden.");
		}
		return jMenuItemRABEmailen;
	}

	/**
	 * @return  Returns the jMenuItemRABAktuellOeffnen.
	 * @uml.property  name="jMenuItemRABAktuellOeffnen"
	 */
	protected JMenuItem getJMenuItemRABAktuellOeffnen()
	{
		if (jMenuItemRABAktuellOeffnen == null)
		{
			jMenuItemRABAktuellOeffnen = new JMenuItem();
			jMenuItemRABAktuellOeffnen.setText("Zuletzt erzeugte Fakturenschnittstelle-Dateien öffnen");
			jMenuItemRABAktuellOeffnen.setToolTipText("Zuletzt erzeugte Ausgangsbücher (RAB und GAB) öffnen.");
			// Stays disabled until schreibeFiBuDaten has written at least one book in this
			// session.
			jMenuItemRABAktuellOeffnen.setEnabled(false);
		}
		return jMenuItemRABAktuellOeffnen;
	}

	/**
	 * @return  Returns the jMenuItemRABAktuellEmailen.
	 * @uml.property  name="jMenuItemRABAktuellEmailen"
	 */
	protected JMenuItem getJMenuItemRABAktuellEmailen()
	{
		if (jMenuItemRABAktuellEmailen == null)
		{
			jMenuItemRABAktuellEmailen = new JMenuItem();
			jMenuItemRABAktuellEmailen.setText("Zuletzt erzeugte Fakturenschnittstelle-Dateien per EMail versenden");
			jMenuItemRABAktuellEmailen.setToolTipText("Zuletzt erzeugte Ausgangsbücher (RAB und GAB) per EMail versenden.");
			// Disabled for the same reason as the open-last item, and only enabled when the mail
			// licence is present.
			jMenuItemRABAktuellEmailen.setEnabled(false);
		}
		return jMenuItemRABAktuellEmailen;
	}

	/**
	 * Resulting item order: create, open last, mail last, open, mail, with both mail entries
	 * present only under a mail licence.
	 */
	protected void initialize()
	{
		this.setText("FiBu Schnittstelle");
		this.setToolTipText("Fakturenschnittstelle erzeugen.");

		this.add(getJMenuItemRABErzeugen());
		this.add(getJMenuItemRABAktuellOeffnen());
		if (StandardEinstellung.getAnpassung().isMailLizenzVorhanden())
		{
			this.add(getJMenuItemRABAktuellEmailen());
		}
		this.add(getJMenuItemRABOeffnen());
		if (StandardEinstellung.getAnpassung().isMailLizenzVorhanden())
		{
			this.add(getJMenuItemRABEmailen());
		}

		// prepareWaitFrame has to run here, before any click can start schreibeFiBuDaten, because
		// that method uses jdiag.
		initListener();
		prepareWaitFrame();
	}

	protected void initListener()
	{
		getJMenuItemRABErzeugen().addActionListener(this);
		getJMenuItemRABOeffnen().addActionListener(this);
		getJMenuItemRABAktuellOeffnen().addActionListener(this);
		// This uses the same licence check as initialize, so listeners are attached only to items
		// that are in the menu.
		if (StandardEinstellung.getAnpassung().isMailLizenzVorhanden())
		{
			getJMenuItemRABEmailen().addActionListener(this);
			getJMenuItemRABAktuellEmailen().addActionListener(this);
		}
	}

	/**
	 * @return
	 * @uml.property  name="parent"
	 */
	protected final RE_Main getParentFrame()
	{
		return parent;
	}

	/**
	 * Asks for confirmation; on yes, the writing runs in a SwingWorker so the event thread stays
	 * free to paint the wait and progress dialogs.
	 */
	protected void schreibeFiBuDaten()
	{
		int frage = getParentFrame().getBJPContainer().show_JA_NEIN_Abfrage("FiBu- Daten schreiben","Wollen Sie die Ausgangsbücher (RAB und GAB) erzeugen?");

		if (frage == JOptionPane.YES_OPTION)
		{
			SwingWorker swFibu = new SwingWorker()
			{
				public Object construct()
				{
					// The modal dialog is shown and hidden on the event thread, so this thread goes
					// on with the work while it shows.
					SwingUtilities.invokeLater(new Runnable() { public void run() { jdiag.show(); } });
					// The slips newly created in this session, read before any book is written.
					ArrayList zettelUrls = RE_Control.getInstance().getURLsAktuellErzeugterZettel(); // Alle aktuell (neu) erzeugten Zettel holen

					// Speichere QuasiFaktenbuch (also eine ArrayList mit noch nicht unterschriebenen Rechnungs-/Arbeitsnachweis- URLs..)
					String foldername = "temp_quasiFaktenbuch_netto"; // Immer netto schreiben wenn von extern aufgerufen
					// For example, with FiBu root /fibu on Unix, the writer's remote path becomes
					// /fibu/temp_quasiFaktenbuch_netto.
					String path = StandardProperties_Global.getPFAD_FIBU() + System.getProperty("file.separator") + foldername;
					// A shallow copy is handed to the dialog, so its list is separate from the one
					// RE_Control returned.
					dia = new showDialog(path,(ArrayList)zettelUrls.clone());
					dia.setVisible(true);
					dia.setWaitFor(jdiag);

					zettelUrls = null;

					FaktenbuchSchreiber fs = new FaktenbuchSchreiber();
					// The dialog receives the writer's transfer status events during both writes.
					fs.addTransferStatusListener(dia);
					fs.setRemoteFilePath(path);

					fs.setBrutto(false); // immer netto schreiben

					// Feste RAB und GAB Dateinamen für die auszuführenden Buchungsvorgänge verwenden
					try
					{
						// Reset before each book, so a list from an earlier run never stands in
						// for this run.
						aktMenschenUrls = null;
						// The RAB is written only when the cumulative human book has current rows.
						if (RE_Control.getInstance().getMenschenSammler().getKum_menschenBuch().getAktuelleRows().size() > 0)
						{
							NewFileSelectionJPanel nfsel = new NewFileSelectionJPanel();
							int index_rab = StandardPaths.WORK + AllgemeineKonstanten.RECHNUNGEN;
							String file_rab  = StringTools.erzeugeJahrVerzeichnisString(new GregorianCalendar()) + System.getProperty("file.separator") + efitoXMLExportImport.RAB_DATEINAME;
							// The result is the folder for index_rab, then the year directory,
							// then the fixed RAB file name, each joined by the file separator.
							file_rab = nfsel.getPath(false,index_rab) + System.getProperty("file.separator") + file_rab;
							aktMenschenUrls = fs.schreibeFiBuDaten(file_rab,RE_Control.getInstance().getMenschenSammler(), FaktenManagement.RECHNUNG_ANZEIGEN);

							// The last-book items are enabled only after a write has returned its
							// URL list.
							getJMenuItemRABAktuellOeffnen().setEnabled(true);
							if (StandardEinstellung.getAnpassung().isMailLizenzVorhanden()) { getJMenuItemRABAktuellEmailen().setEnabled(true); }
						}

						// Reset for the same reason as the RAB list.
						aktMaschinenUrls = null;
						// The GAB is written only when the cumulative machine book has current
						// rows.
						if (RE_Control.getInstance().getMaschinenSammler().getKum_maschinenBuch().getAktuelleRows().size() > 0)
						{
							NewFileSelectionJPanel nfsel = new NewFileSelectionJPanel();
							int index_gab = StandardPaths.WORK + AllgemeineKonstanten.GUTSCHRIFTEN;
							String file_gab  = StringTools.erzeugeJahrVerzeichnisString(new GregorianCalendar()) + System.getProperty("file.separator") + efitoXMLExportImport.GAB_DATEINAME;
							file_gab = nfsel.getPath(false,index_gab) + System.getProperty("file.separator") + file_gab;

							// Same writer and path scheme as the RAB, but fed by the machine
							// collector and the credit-note display mode.
							aktMaschinenUrls = fs.schreibeFiBuDaten(file_gab,RE_Control.getInstance().getMaschinenSammler(),FaktenManagement.GUTSCHRIFT_ANZEIGEN);

							getJMenuItemRABAktuellOeffnen().setEnabled(true);
							if (StandardEinstellung.getAnpassung().isMailLizenzVorhanden()) { getJMenuItemRABAktuellEmailen().setEnabled(true); }
						}
					}
					catch(final Exception ex)
					{
						// Both books share one try, so a failure in the RAB skips the GAB. The
						// user is told; the browser still opens with what was written and the
						// wait dialog is still hidden.
						ex.printStackTrace();
						SwingUtilities.invokeLater(new Runnable() { public void run() { getParentFrame().getBJPContainer().showErrorDialog("Fehler beim Erzeugen der Ausgangsbücher", "Die Ausgangsbücher konnten nicht vollständig erzeugt werden:\n" + ex); } });
					}

					// Fakturen (RAB und GAB) jetzt im Browser anzeigen
					JSelectableLabel.AlleDeselektieren();
					// The slip URLs are read again after writing, and these URLs, not the returned
					// book lists, go to the browser.
					zettelUrls = RE_Control.getInstance().getURLsAktuellErzeugterZettel();

					oeffneAusgangsbuecherImBrowser(zettelUrls);
					// Hiding on the event thread ends the modal show that was queued at the start;
					// this runs after the catch as well.
					SwingUtilities.invokeLater(new Runnable() { public void run() { jdiag.hide(); } });
					return null;
				}
			};

			// start runs construct on a separate thread, so schreibeFiBuDaten returns at once.
			swFibu.start();
		}
	}

	/**
	 * @param buecher
	 */
	protected void oeffneAusgangsbuecherImBrowser(ArrayList buecher)
	{
		TTCBrowser.getInstance().zeigeUrls(buecher,13,null);
	}

	/**
	 * Start directory fallback: the current week folder if it exists, else the current year folder
	 * under the FiBu root, else the FiBu root itself.
	 */
	protected void oeffneRABperFileChooser()
	{
		// Wochenverzeichnis vor Dateiauswahl
		GregorianCalendar dat = new GregorianCalendar();
		File f = new File(StandardProperties_Global.getPFAD_FIBU() + System.getProperty("file.separator") + StringTools.erzeugeWochenVerzeichnisString(dat));

		if (f.exists())
		{
			getJFileChooser().setCurrentDirectory(f);
		}
		else
		{
			// Jahresverzeichnis vor Dateiauswahl
			int year = dat.get(GregorianCalendar.YEAR);
			// For example, with no week folder and year 2000, the chooser tries <FiBu root>/2000.
			f = new File(StandardProperties_Global.getPFAD_FIBU() + System.getProperty("file.separator") + year);

			if (f.exists())
			{
				getJFileChooser().setCurrentDirectory(f);
			}
			else
			{
				getJFileChooser().setCurrentDirectory(new File(StandardProperties_Global.getPFAD_FIBU()));
			}
		}

		// Cancelling or closing the chooser opens nothing.
		int res = getJFileChooser().showOpenDialog(getParentFrame().getBJPContainer());

		if (res == JFileChooser.APPROVE_OPTION)
		{
			File[] files = getJFileChooser().getSelectedFiles();

			// The absolute paths of all selected files go to the browser in one call.
			if (files != null && files.length > 0)
			{
				ArrayList al = new ArrayList();

				for (int i=0; i < files.length; i++)
				{
					al.add(files[i].getAbsolutePath());
				}

				TTCBrowser.getInstance().zeigeUrls(al,13,null);
			}
		}
	}

  /**
   * Each call replaces jdiag. The dialog is modal and ignores the window close button, so only the
   * worker's hide closes it.
   */
  public final void prepareWaitFrame()
  {
  	jdiag = new JDialog(getParentFrame(),"Bitte Warten");
		JLabel label = new JLabel("<html><font face =\"Arial\" size=+1>Die Fakturenschnittstelle wird erzeugt.<br>Bitte haben Sie einen Moment Geduld.</html>");
		label.setHorizontalAlignment(SwingConstants.CENTER);
		Container contentPane = jdiag.getContentPane();
		contentPane.add(label,"Center");
		jdiag.setModal(true);
		jdiag.setDefaultCloseOperation(jdiag.DO_NOTHING_ON_CLOSE);
		jdiag.setSize(new Dimension(340,150));
	}
}
