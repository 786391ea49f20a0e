package com.AlveBex.PAULA.Tools;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * Datei-Hilfen von PAULA.
 */
public class PaulaFileTools {

  /**
   * Zeigt die Datei file im TTCBrowser; eine fehlende Datei wirft FileNotFoundException.
   */
  public static void vorschau(String file) throws FileNotFoundException {
    if (!new File(file).exists()) {
      throw new FileNotFoundException(file);
    }
    ArrayList urls = new ArrayList();
    urls.add(file);
    TTCBrowser.getInstance().zeigeUrls(urls, 0, null);
  }
}
