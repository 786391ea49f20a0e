package com.AlveBex.PAULA.kunden.Allgemein;

/**
 * Fabrik der Proforma-Lieferscheine; Anpassung hält eine Instanz davon.
 */
public class ProformaLieferscheinFileFactory
{
}
