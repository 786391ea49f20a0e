/*
 * Exports a list of HashMaps as delimited text, driven by an XML settings resource on the
 * classpath. exportObjekte loads the resource and finds the objekt element whose name attribute
 * equals objektName. From that element it takes the separator, the target file name and the feld
 * elements, whose document order sets the column order. Each map becomes one line, its values
 * looked up by field name, and a header line of field names comes first when requested. Every
 * failure reaches the caller as IllegalStateException.
 */
package com.AlveBex.PAULA.kunden.Allgemein;

import com.AlveBex.PAULA.Tools.PaulaFileTools;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Schreibt Objekte (HashMaps von Feldname auf Text) als Textzeilen, wie es die XML-Einstellung
 * (eine Classpath-Resource) für den Objektnamen sagt: Zieldatei im Exportordner, Trenner, Kopfzeile
 * und Felder in ihrer Reihenfolge.
 */
public class TTCExporter
{
	private final String xmlEinstellung;
	private final String objektName;
	private final ArrayList objekte;

	public TTCExporter(String xmlEinstellung, String objektName, ArrayList objekte)
	{
		this.xmlEinstellung = xmlEinstellung;
		this.objektName = objektName;
		this.objekte = objekte;
	}

	/**
	 * Eine fehlende oder falsche Einstellung oder eine nicht schreibbare Datei wirft
	 * IllegalStateException.
	 */
	public void exportObjekte()
	{
		// Backslashes become slashes, so a Windows-style path still names a classpath resource.
		InputStream in = TTCExporter.class.getResourceAsStream("/" + xmlEinstellung.replace('\\', '/'));
		if (in == null)
		{
			throw new IllegalStateException("Exporteinstellung " + xmlEinstellung + " nicht gefunden");
		}
		try
		{
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
			in.close();
			NodeList objektListe = doc.getElementsByTagName("objekt");
			Element objekt = null;
			// The loop does not stop at a match, so when several objekt elements share the name,
			// the last one is used.
			for (int i = 0; i < objektListe.getLength(); i++)
			{
				if (objektName.equals(((Element) objektListe.item(i)).getAttribute("name")))
				{
					objekt = (Element) objektListe.item(i);
				}
			}
			if (objekt == null)
			{
				throw new IllegalStateException("Kein Objekt " + objektName + " in " + xmlEinstellung);
			}
			// A missing trenner attribute yields an empty string under DOM, and the values are
			// then written without a separator.
			String trenner = objekt.getAttribute("trenner");
			NodeList felder = objekt.getElementsByTagName("feld");
			StringBuffer sb = new StringBuffer();
			// Only the exact text "true" turns the header line on.
			if ("true".equals(objekt.getAttribute("kopfzeile")))
			{
				for (int f = 0; f < felder.getLength(); f++)
				{
					sb.append(f == 0 ? "" : trenner).append(((Element) felder.item(f)).getAttribute("name"));
				}
				sb.append(System.getProperty("line.separator"));
			}
			for (int i = 0; i < objekte.size(); i++)
			{
				HashMap werte = (HashMap) objekte.get(i);
				for (int f = 0; f < felder.getLength(); f++)
				{
					Object wert = werte.get(((Element) felder.item(f)).getAttribute("name"));
					// Example: trenner ";", fields a, b and c, and the map {a=1, c=3} give the
					// line "1;;3".
					sb.append(f == 0 ? "" : trenner).append(wert == null ? "" : wert);
				}
				sb.append(System.getProperty("line.separator"));
			}
			PaulaFileTools.schreibe(new File(ExportObjectFactory.S_PATH_EXPORT_DESTINATION, objekt.getAttribute("datei")), sb.toString());
		}
		catch (IllegalStateException e)
		{
			// The method's own exceptions pass through unchanged, so the generic handler below
			// does not wrap their messages a second time.
			throw e;
		}
		catch (Exception e)
		{
			throw new IllegalStateException("Export nach " + xmlEinstellung + " fehlgeschlagen: " + e);
		}
	}
}
