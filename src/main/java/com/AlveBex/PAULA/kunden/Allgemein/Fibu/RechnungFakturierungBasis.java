/*
 * Writes a booking file for the invoices passed in, using the file writing inherited from
 * FakturierungBasis, under a name built from Rechnungen_ and ".txt".
 */
package com.AlveBex.PAULA.kunden.Allgemein.Fibu;

import com.AlveBex.PAULA.general.Mitarbeiter;
import com.AlveBex.Tools.StringTools;

import java.util.ArrayList;

/**
 * Buchungsdatei der übergebenen Rechnungen.
 */
public class RechnungFakturierungBasis extends FakturierungBasis
{
	public RechnungFakturierungBasis(ArrayList rechnungen, Mitarbeiter mitarbeiter)
	{
		super(rechnungen, mitarbeiter);
	}

	public ArrayList fakturiereRechnungen() throws FibuException
	{
		// The false flag marks the entries as invoices, not credit notes.
		return schreibeBuchungsdatei(StringTools.getFileNameString("Rechnungen_", true, null, ".txt"), false);
	}
}
