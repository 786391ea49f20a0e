package com.AlveBex.PAULA.Tools;

/**
 * Names and edition of the running program. aktVersion 1 is the own edition, 2 and 3 the partner
 * editions VersionFrame knows.
 */
public class ObjectBroker {

  public static String applicationNameKurz = "PAULA";
  public static String applicationNameLang = "Programm zur Auftragsabwicklung in der Lohnhärterei";
  public static int aktVersion = 1;
}
