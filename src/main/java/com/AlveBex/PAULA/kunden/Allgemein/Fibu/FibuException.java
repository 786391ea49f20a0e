package com.AlveBex.PAULA.kunden.Allgemein.Fibu;

/**
 * Fehler beim Fakturieren: ein Beleg ist nicht buchbar oder die Buchungsdatei nicht schreibbar.
 */
public class FibuException extends Exception
{
	public FibuException(String s)
	{
		super(s);
	}
}
