package com.AlveBex.PAULA.kunden.Allgemein;

/**
 * Sammler der Gutschriften (GAB).
 */
public class MaschinenSammler extends FaktenSammler
{
	public Faktenbuch getKum_maschinenBuch()
	{
		return buch;
	}
}
