package com.AlveBex.PAULA.Tools;

import com.AlveBex.Tools.TTCTools;

import java.awt.Dimension;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * Ein Fenster, das Dateien oder URLs (HTML oder Text) zeigt, jede in einem Reiter.
 */
public class TTCBrowser extends JFrame {

  private static TTCBrowser instance = null;
  private final JTabbedPane tabs = new JTabbedPane();

  private TTCBrowser() {
    super("Vorschau");
    getContentPane().add(tabs);
    setSize(new Dimension(800, 600));
    // Closing frees the window, so a program whose last window it is ends; zeigeUrls shows it again.
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
  }

  public static synchronized TTCBrowser getInstance() {
    if (instance == null) {
      instance = new TTCBrowser();
    }
    return instance;
  }

  /**
   * Zeigt die Dateien oder URLs urls an; art und x bestimmen hier nichts.
   */
  public void zeigeUrls(final ArrayList urls, int art, Object x) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        tabs.removeAll();
        for (int i = 0; i < urls.size(); i++) {
          String url = urls.get(i).toString();
          JEditorPane pane = new JEditorPane();
          pane.setEditable(false);
          try {
            pane.setPage(url.indexOf(":/") > 1 ? new java.net.URL(url) : new File(url).toURI().toURL());
          }
          catch (Exception e) {
            pane.setText("Datei kann nicht angezeigt werden: " + url);
          }
          tabs.addTab(new File(url).getName(), new JScrollPane(pane));
        }
        TTCTools.centerWindow(TTCBrowser.this);
        setVisible(true);
        toFront();
      }
    });
  }
}
