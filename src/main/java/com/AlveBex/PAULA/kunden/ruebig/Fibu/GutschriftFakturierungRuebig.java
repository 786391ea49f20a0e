/*
 * Writes credit notes to a BMD booking file via the inherited schreibe, with the postfix ".txt"
 * and the credit-note flag set, so amounts come out negative with the symbol GU.
 */
package com.AlveBex.PAULA.kunden.ruebig.Fibu;

import com.AlveBex.PAULA.general.Mitarbeiter;
import com.AlveBex.PAULA.kunden.Allgemein.Fibu.FibuException;

import java.util.ArrayList;

/**
 * BMD-Buchungsdatei der übergebenen Gutschriften.
 */
public class GutschriftFakturierungRuebig extends BMDFakturierung
{
	public GutschriftFakturierungRuebig(ArrayList gutschriften, Mitarbeiter mitarbeiter)
	{
		super(gutschriften, mitarbeiter);
	}

	public ArrayList fakturiereGutschriften(String prefix) throws FibuException
	{
		return schreibe(prefix, ".txt", true);
	}
}
