/*
 * Loads key-value settings once from the classpath resource /Properties/Start.cfg into one shared
 * Properties object and hands out three settings through cached static getters. getProperties
 * creates the object lazily under a class lock, and erweitereProperties merges further entries
 * from a map or a file into that same object. Each getter reads its key only on first use and
 * keeps the value, so entries added later reach the getters only after resetProperties clears the
 * caches.
 */
package com.AlveBex.PAULA.properties;

import com.AlveBex.PAULA.Tools.PaulaTools;
import com.AlveBex.Tools.StringTools;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.Properties;

public class StandardProperties_Start
	{
		private static volatile Properties props =null;

		private static String SERVER_RECHNER=null;
		public final static String getSERVER_RECHNER() {if (SERVER_RECHNER==null) SERVER_RECHNER=getProperty("SERVER_RECHNER"); return SERVER_RECHNER;}

		private static int SERVER_PORT =-1;
		/**
		 * -1 means the value has not been read yet. A missing or non-numeric SERVER_PORT entry
		 * makes Integer.parseInt throw NumberFormatException on every call.
		 */
		public final static int getSERVER_PORT() {if (SERVER_PORT==-1) SERVER_PORT=Integer.parseInt(getProperty("SERVER_PORT")); return SERVER_PORT;}
		
		
		private static String ANPASSUNG=null;
		public final static String getANPASSUNG() {if (ANPASSUNG==null) ANPASSUNG=getProperty("ANPASSUNG","Allgemein"); return ANPASSUNG;}

		/** Verwirft die zwischengespeicherten Werte, damit sie beim nächsten Zugriff erneut 
		 *   aus den Properties gelesen werden.
		 * 
		 */
		final public static void resetProperties()
			{
				SERVER_RECHNER=null;
				SERVER_PORT=-1;
				ANPASSUNG=null;
			}
		
		
		final public static Properties getProperties()
			{
				if (props==null) 
					synchronized (StandardProperties_Start.class )
						{
							if (props==null) 
								{
									// props is assigned only after loading, so no other thread sees
									// it still empty. A failed load leaves an empty or partial
									// Properties that is never reloaded.
									Properties p = new Properties();
									try
										{
											// Properties aus dem Classpath einlesen:
											InputStream in = StandardProperties_Start.class.getResourceAsStream("/Properties/Start.cfg");
											p.load(in);
											in.close();
										}
									catch (Exception e)
										{
											System.err.println("StandardProperties_Start.getProperties() Fehler um "+StringTools.greg2StringFormatedMitSekundengenauerUhrzeit(new GregorianCalendar(PaulaTools.StandardTimeZone))+": " );
											e.printStackTrace();
										}
									props = p;
								}
						}
				return props;
			}

		
	final	public static void erweitereProperties( Map properties )
			{
				// A null map is ignored; otherwise its entries replace those with equal keys.
				if (properties != null)
					getProperties().putAll(properties);
			}

	final	public static void erweitereProperties(String filename) throws IOException
			{
				if(filename!=null)
					{
						FileInputStream in = new FileInputStream(filename);
						// Loaded entries overwrite existing ones with the same key, but values the
						// getters have already cached stay until resetProperties is called.
						getProperties().load(in);
						in.close();
					}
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
