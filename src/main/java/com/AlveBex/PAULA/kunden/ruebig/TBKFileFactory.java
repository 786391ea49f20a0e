package com.AlveBex.PAULA.kunden.ruebig;

import com.AlveBex.PAULA.general.Auftrag;
import com.AlveBex.PAULA.general.AuftragsPosition;

/**
 * Technische Begleitkarte der Anpassung Rübig: die allgemeine, mit dem Kommentar in normaler Größe.
 */
public class TBKFileFactory
{
  public static String erzeugeHTMLCodeTBK(Auftrag a, AuftragsPosition apos, int anzPossen, boolean kopie, int zeilen, int zeichen, boolean kundenname)
  {
    return com.AlveBex.PAULA.kunden.Allgemein.TBKFileFactory.erzeugeHTMLCodeTBK(a, apos, anzPossen, kopie, zeilen, zeichen, kundenname, false);
  }
}
