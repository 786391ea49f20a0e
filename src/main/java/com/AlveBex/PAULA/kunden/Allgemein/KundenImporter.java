package com.AlveBex.PAULA.kunden.Allgemein;

/**
 * Importiert Kunden aus einer Datei; die Anpassungen hier bieten keinen an.
 */
public class KundenImporter
{
}
