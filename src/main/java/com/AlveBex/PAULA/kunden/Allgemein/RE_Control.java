package com.AlveBex.PAULA.kunden.Allgemein;

import java.util.ArrayList;

/**
 * Hält, was der Rechnungslauf seit dem letzten Schreiben der Ausgangsbücher erzeugt hat: die
 * Buchungszeilen der Rechnungen und Gutschriften und die URLs der erzeugten Zettel.
 */
public class RE_Control
{
	private static RE_Control instance = null;

	private MenschenSammler menschenSammler = new MenschenSammler();
	private MaschinenSammler maschinenSammler = new MaschinenSammler();
	private ArrayList urlsAktuellErzeugterZettel = new ArrayList();

	public static synchronized RE_Control getInstance()
	{
		if (instance == null)
		{
			instance = new RE_Control();
		}
		return instance;
	}

	public MenschenSammler getMenschenSammler()
	{
		return menschenSammler;
	}

	public MaschinenSammler getMaschinenSammler()
	{
		return maschinenSammler;
	}

	public ArrayList getURLsAktuellErzeugterZettel()
	{
		return urlsAktuellErzeugterZettel;
	}
}
