package com.AlveBex.PAULA.Tools;

/**
 * Runs construct() in a thread of its own, so that long work leaves the Swing thread free.
 */
public abstract class SwingWorker {

  public abstract Object construct();

  public void start() {
    new Thread(new Runnable() {
      public void run() {
        construct();
      }
    }).start();
  }
}
