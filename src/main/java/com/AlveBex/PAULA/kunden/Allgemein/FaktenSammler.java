package com.AlveBex.PAULA.kunden.Allgemein;

/**
 * Sammelt die Buchungszeilen einer Belegart in ihrem Ausgangsbuch.
 */
public class FaktenSammler
{
	protected Faktenbuch buch = new Faktenbuch();

	public Faktenbuch getBuch()
	{
		return buch;
	}
}
