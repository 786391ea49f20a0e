package com.AlveBex.PAULA.Tools;

import com.AlveBex.PAULA.kunden.Allgemein.Anpassung;
import com.AlveBex.PAULA.properties.StandardProperties_Start;

import java.lang.reflect.Constructor;

/**
 * Diese Klasse beschaeftigt sich mit dem, was als Default-Wert eingestellt
 * werden sollte, bzw. schon vorbesetzt ist.
 */
public class StandardEinstellung {

  public static Anpassung ANPASSUNG = null;
  private static String anpassungName = null;

  public static String getKundenPackageNamen() {
    return "com.AlveBex.PAULA.kunden." + getAnpassungName();
  }

  /**
   * Caches the first successful instance in ANPASSUNG. On failure it stays null, so each later
   * call retries and prints the error again.
   */
  public static Anpassung getAnpassung() {
    if(ANPASSUNG == null) {
      String packageString = getKundenPackageNamen();
      Anpassung anpassung = null;
      try {
         // With the name "Allgemein" this loads
         // com.AlveBex.PAULA.kunden.Allgemein.Anpassung. The class needs a public
         // no-argument constructor and must be castable to Anpassung. Otherwise the exception
         // lands in the catch below.
         Class anpassungClass = Class.forName(packageString + ".Anpassung");
         Class[] classArray = new Class[0];
         Constructor anpassungConstructor = anpassungClass.getConstructor(classArray);
         Object[] objectArray = new Object[0];
         anpassung = (Anpassung) anpassungConstructor.newInstance(objectArray);
         ANPASSUNG = anpassung;
      } 
      catch (Exception e) {
        System.err.println("StandardEinstellung;getAnpassung() - FEHLER: Wahrscheinlich wurde die Klasse Anpassung im package " + packageString + " nicht gefunden.");
        System.err.println("Ursachen: Der Eintrag ANPASSUNG in der Standard.properties ist falsch. Falls keine Anpassung vorliegt"+"sollte hier 'Allgemein' eingetragen werden.");
      }
    }
    return ANPASSUNG;
  }

  public static String getAnpassungName() {
    return StandardProperties_Start.getANPASSUNG();
  }

}
