/*
 * Reads key-value settings from the classpath resource once, using double-checked locking on the
 * volatile props. Each getter reads its key on its first call and keeps the string in a static
 * field, so later changes to the Properties object are not seen through that getter. A key without
 * a default that is missing leaves its field null and is therefore looked up again on every call.
 * getKURS alone reads its key anew each time.
 */
package com.AlveBex.PAULA.properties;

import com.AlveBex.PAULA.Tools.PaulaTools;
import com.AlveBex.Tools.StringTools;

import java.io.InputStream;
import java.util.GregorianCalendar;
import java.util.Properties;

/**
 * Settings of all clients, read once from the classpath resource /Properties/Global.cfg; the typed
 * getters cache their values in static fields, as in StandardProperties_Start.
 */
public class StandardProperties_Global
	{
		/**
		 * Volatile, so a thread that sees a non-null value also sees the fully loaded content,
		 * which is assigned only once.
		 */
		private static volatile Properties props =null;

		private static String BILDAUFLIEFERSCHEIN=null;
		/**
		 * Any value other than "true" in any letter case, and a missing key, gives false.
		 */
		public final static boolean isBILDAUFLIEFERSCHEIN() {if (BILDAUFLIEFERSCHEIN==null) BILDAUFLIEFERSCHEIN=getProperty("BILDAUFLIEFERSCHEIN","false"); return BILDAUFLIEFERSCHEIN.equalsIgnoreCase("true");}

		private static String[] KUNDENINFO=null;
		/**
		 * [0] Fax, [1] Telefon, [2] Firma, [3] Straße, [4] Ort.
		 */
		public final static String[] getKundenInfoParameter()
			{
				// Built once, with null entries for missing keys; every caller gets the same
				// array, so a change to an element is seen by all.
				if (KUNDENINFO==null)
					KUNDENINFO=new String[]{getProperty("KUNDENINFO_FAX"),getProperty("KUNDENINFO_TEL"),getProperty("KUNDENINFO_FIRMA"),getProperty("KUNDENINFO_STRASSE"),getProperty("KUNDENINFO_ORT")};
				return KUNDENINFO;
			}

		private static String STANDARD_WAEHRUNG=null;
		public final static String getSTANDARD_WAEHRUNG() {if (STANDARD_WAEHRUNG==null) STANDARD_WAEHRUNG=getProperty("STANDARD_WAEHRUNG","EUR"); return STANDARD_WAEHRUNG;}

		private static String PFAD_LIEFERSCHEIN=null;
		/**
		 * A missing key returns null and, because the field stays null, is read again on the next
		 * call; the four PFAD getters below work the same way.
		 */
		public final static String getPFAD_LIEFERSCHEIN() {if (PFAD_LIEFERSCHEIN==null) PFAD_LIEFERSCHEIN=getProperty("PFAD_LIEFERSCHEIN"); return PFAD_LIEFERSCHEIN;}

		private static String PFAD_FIBU=null;
		public final static String getPFAD_FIBU() {if (PFAD_FIBU==null) PFAD_FIBU=getProperty("PFAD_FIBU"); return PFAD_FIBU;}

		private static String PFAD_FREMDAUFTRAG=null;
		public final static String getPFAD_FREMDAUFTRAG() {if (PFAD_FREMDAUFTRAG==null) PFAD_FREMDAUFTRAG=getProperty("PFAD_FREMDAUFTRAG"); return PFAD_FREMDAUFTRAG;}

		private static String PFAD_EXPORT=null;
		public final static String getPFAD_EXPORT() {if (PFAD_EXPORT==null) PFAD_EXPORT=getProperty("PFAD_EXPORT"); return PFAD_EXPORT;}

		private static String PFAD_EINSTELLUNGEN=null;
		public final static String getPFAD_EINSTELLUNGEN() {if (PFAD_EINSTELLUNGEN==null) PFAD_EINSTELLUNGEN=getProperty("PFAD_EINSTELLUNGEN"); return PFAD_EINSTELLUNGEN;}

		/**
		 * Wert von einem EUR in der Währung, aus KURS_<waehrung>; EUR selbst ist 1.
		 */
		public final static double getKURS(String waehrung)
			{
				// A missing key gives 1.0, and a value that is not a number throws
				// NumberFormatException.
				return Double.parseDouble(getProperty("KURS_"+waehrung,"1.0"));
			}

		final public static Properties getProperties()
			{
				// The unlocked check lets later calls skip the lock; the second check inside the
				// lock ensures only one thread loads the file.
				if (props==null)
					synchronized (StandardProperties_Global.class )
						{
							if (props==null)
								{
									// Assigned only after loading, as in StandardProperties_Start.
									Properties p = new Properties();
									try
										{
											// getResourceAsStream returns null for a missing
											// resource, so load throws NullPointerException, which
											// is caught below and leaves p empty; each getter then
											// returns its default or null.
											InputStream in = StandardProperties_Global.class.getResourceAsStream("/Properties/Global.cfg");
											p.load(new java.io.InputStreamReader(in,"UTF-8"));
											in.close();
										}
									catch (Exception e)
										{
											// Logs the failure with the current time in
											// PaulaTools.StandardTimeZone.
											System.err.println("StandardProperties_Global.getProperties() Fehler um "+StringTools.greg2StringFormatedMitSekundengenauerUhrzeit(new GregorianCalendar(PaulaTools.StandardTimeZone))+": " );
											e.printStackTrace();
										}
									// Assigned even after a failed load, so the load is not tried
									// again.
									props = p;
								}
						}
				return props;
			}

		final private static String getProperty(String key, String defaultValue )
			{
				return getProperties().getProperty( key, defaultValue );
			}

		final private static String getProperty(String key)
			{
				return getProperties().getProperty( key);
			}
	}
