package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.Tools.PaulaFileTools;
import com.AlveBex.Tools.StringTools;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Schreibt die aktuellen Buchungszeilen eines Sammlers als Ausgangsbuch (RAB oder GAB) und legt
 * eine Kopie im entfernten Pfad ab.
 */
public class FaktenbuchSchreiber
{
	private final ArrayList listener = new ArrayList();
	// All books this writer has written, so RAB and GAB of one run come back together.
	private final ArrayList geschriebeneBuecher = new ArrayList();
	private String remoteFilePath = null;
	private boolean brutto = false;

	public void addTransferStatusListener(TransferStatusListener l)
	{
		listener.add(l);
	}

	public void setRemoteFilePath(String path)
	{
		remoteFilePath = path;
	}

	public void setBrutto(boolean brutto)
	{
		this.brutto = brutto;
	}

	/**
	 * Schreibt das Buch in file (art: FaktenManagement.RECHNUNG_ANZEIGEN oder GUTSCHRIFT_ANZEIGEN)
	 * und leert die aktuellen Zeilen. Liefert alle Dateien, die dieser Schreiber geschrieben hat.
	 */
	public ArrayList schreibeFiBuDaten(String file, FaktenSammler sammler, int art) throws IOException
	{
		ArrayList rows = sammler.getBuch().getAktuelleRows();
		StringBuffer sb = new StringBuffer();
		sb.append(art == FaktenManagement.RECHNUNG_ANZEIGEN ? "Rechnungsausgangsbuch" : "Gutschriftsausgangsbuch");
		sb.append(brutto ? " (brutto)" : " (netto)").append(StringTools.S_LINE_SEPARATOR);
		sb.append("Belegnummer;Datum;Kunde;Betrag;Währung").append(StringTools.S_LINE_SEPARATOR);
		for (int i = 0; i < rows.size(); i++)
		{
			String[] row = (String[]) rows.get(i);
			sb.append(row[0]).append(';').append(row[1]).append(';').append(row[2]).append(';');
			sb.append(brutto ? row[5] : row[3]).append(';').append(row[6]).append(StringTools.S_LINE_SEPARATOR);
		}

		File f = new File(file);
		PaulaFileTools.schreibe(f, sb.toString());
		geschriebeneBuecher.add(f.getAbsolutePath());
		meldeStatus(rows.size() + " Buchungen in " + f.getPath() + " geschrieben.");
		if (remoteFilePath != null)
		{
			File kopie = new File(remoteFilePath, f.getName());
			PaulaFileTools.schreibe(kopie, sb.toString());
			meldeStatus("Kopie in " + kopie.getPath() + " abgelegt.");
		}
		rows.clear();
		RE_Control.getInstance().getURLsAktuellErzeugterZettel().add(f.getAbsolutePath());
		return geschriebeneBuecher;
	}

	private void meldeStatus(String status)
	{
		for (int i = 0; i < listener.size(); i++)
		{
			((TransferStatusListener) listener.get(i)).statusGeaendert(status);
		}
	}
}
