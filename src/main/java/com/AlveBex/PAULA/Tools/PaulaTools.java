package com.AlveBex.PAULA.Tools;

import java.util.TimeZone;

/**
 * Program-wide settings of PAULA.
 */
public class PaulaTools {

  /** Die Zeitzone des Programms. */
  public static final TimeZone StandardTimeZone = TimeZone.getTimeZone("Europe/Berlin");
}
