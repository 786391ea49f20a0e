package com.AlveBex.PAULA.kunden.Allgemein;

/**
 * Sammler der Rechnungen (RAB).
 */
public class MenschenSammler extends FaktenSammler
{
	public Faktenbuch getKum_menschenBuch()
	{
		return buch;
	}
}
