package com.AlveBex.PAULA.kunden.Allgemein;

/**
 * Empfängt den Stand von FaktenbuchSchreiber.
 */
public interface TransferStatusListener
{
	public void statusGeaendert(String status);
}
