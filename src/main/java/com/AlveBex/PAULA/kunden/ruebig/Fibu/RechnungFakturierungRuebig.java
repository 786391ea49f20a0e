/*
 * Writes invoices to a BMD booking file via the inherited schreibe, with the postfix ".txt" and
 * the credit-note flag cleared, so amounts stay positive with the symbol AR.
 */
package com.AlveBex.PAULA.kunden.ruebig.Fibu;

import com.AlveBex.PAULA.general.Mitarbeiter;
import com.AlveBex.PAULA.kunden.Allgemein.Fibu.FibuException;

import java.util.ArrayList;

/**
 * BMD-Buchungsdatei der übergebenen Rechnungen.
 */
public class RechnungFakturierungRuebig extends BMDFakturierung
{
	public RechnungFakturierungRuebig(ArrayList rechnungen, Mitarbeiter mitarbeiter)
	{
		super(rechnungen, mitarbeiter);
	}

	public ArrayList fakturiereRechnungen(String prefix) throws FibuException
	{
		return schreibe(prefix, ".txt", false);
	}
}
