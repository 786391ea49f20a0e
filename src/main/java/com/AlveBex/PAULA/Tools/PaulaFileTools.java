package com.AlveBex.PAULA.Tools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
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

  /**
   * Schreibt text als UTF-8 in die Datei f und legt ihren Ordner an.
   */
  public static void schreibe(File f, String text) throws IOException {
    if (f.getParentFile() != null) {
      f.getParentFile().mkdirs();
    }
    Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
    try {
      w.write(text);
    }
    finally {
      w.close();
    }
  }
}
