/*
 * Writes the given credit notes as a booking file, named by StringTools.getFileNameString with the
 * prefix "Gutschriften_" and the extension ".txt".
 */
package com.AlveBex.PAULA.kunden.Allgemein.Fibu;

import com.AlveBex.PAULA.general.Mitarbeiter;
import com.AlveBex.Tools.StringTools;

import java.util.ArrayList;

/**
 * Buchungsdatei der übergebenen Gutschriften.
 */
public class GutschriftFakturierungBasis extends FakturierungBasis
{
	public GutschriftFakturierungBasis(ArrayList gutschriften, Mitarbeiter mitarbeiter)
	{
		super(gutschriften, mitarbeiter);
	}

	public ArrayList fakturiereGutschriften() throws FibuException
	{
		// Returns null when the list is null or empty, as schreibeBuchungsdatei does.
		return schreibeBuchungsdatei(StringTools.getFileNameString("Gutschriften_", true, null, ".txt"), true);
	}
}
