/*
 * Tests small helpers one at a time: a digit field with fixed length, a text field skipped by
 * focus traversal, string and date helpers, cloning through TTCKlonbar, and the HTML position
 * builder.
 */
package com.AlveBex.Tools;

import static org.junit.jupiter.api.Assertions.*;

import com.AlveBex.PAULA.Tools.HTMLPosition;

import java.util.ArrayList;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class ToolsTest
{
	@Test
	void fixedNumberFieldNimmtNurZiffernBisZurLaenge() throws Exception
	{
		FixedNumberField f = new FixedNumberField(3, true);
		javax.swing.text.Document d = f.getDocument();
		// A string with a non-digit is rejected as a whole, so nothing is inserted.
		d.insertString(0, "12a", null);
		assertEquals("", f.getText());
		d.insertString(0, "12", null);
		// Adding "34" to "12" would exceed three characters, so all of it is rejected, while the
		// single "3" still fits and gives 123.
		d.insertString(2, "34", null);
		assertEquals("12", f.getText());
		d.insertString(2, "3", null);
		assertEquals(123, f.getValue());
		f.setValue(7);
		// setValue(7) is expected to show the leading zero, "07".
		assertEquals("07", f.getText());
		FixedNumberField eins = new FixedNumberField(1, false);
		eins.setValue(5);
		eins.setValue(FixedNumberField.LEER);
		assertEquals("", eins.getText());
	}

	@Test
	void noFocusFeldWirdMitTabUebersprungen()
	{
		javax.swing.JFrame f = new javax.swing.JFrame();
		javax.swing.JTextField eingabe = new javax.swing.JTextField();
		f.getContentPane().setLayout(new java.awt.FlowLayout());
		f.getContentPane().add(eingabe);
		f.getContentPane().add(new com.AlveBex.Tools.Beans.BeanNoFocusTextField());
		f.pack();
		f.setVisible(true);
		// The focus after the input field is the input field itself, so the BeanNoFocusTextField
		// is skipped and traversal wraps around.
		assertSame(eingabe, f.getFocusTraversalPolicy().getComponentAfter(f, eingabe));
		f.dispose();
	}

	@Test
	void listenTeilstringsUndDatum()
	{
		// For each wanted string, the result holds its index in the first array, or -1 when it is
		// missing.
		assertArrayEquals(new int[] { 1, -1 }, StringTools.getPositionen(new String[] { "a", "b" }, new String[] { "b", "c" }));
		assertArrayEquals(new String[] { "a" }, StringTools.getSubStrings("'a'", "'", "'"));
		assertEquals("311226", StringTools.greg2StringDDMMJJ(new GregorianCalendar(2026, 11, 31)));
	}

	@Test
	void klonKopiertUeberTTCKlonbar()
	{
		class Wert implements TTCKlonbar
		{
			final String s;
			Wert(String s) { this.s = s; }
			public Object klon() { return new Wert(s + "'"); }
		}
		ArrayList al = new ArrayList();
		al.add(new Wert("a"));
		// Each element is copied through its klon method, so the copy is a new Wert whose text is
		// "a'".
		ArrayList kopie = TTCTools.klon(al);
		assertNotSame(al.get(0), kopie.get(0));
		assertEquals("a'", ((Wert) kopie.get(0)).s);
	}

	@Test
	void htmlPositionUndJahrVerzeichnis()
	{
		// Each line is cut to two characters plus a dot, only two lines are kept and joined with
		// <br>, yet the count is 3, which is all input lines. Null text gives 0 lines.
		HTMLPosition p = StringTools.erzeugeHTMLPosition("abcdef\nzwei\ndrei", 3, 2);
		assertEquals("ab.<br>zw.", p.getText());
		assertEquals(3, p.getAnzahlZeilen());
		assertEquals(0, StringTools.erzeugeHTMLPosition(null, 3, 2).getAnzahlZeilen());
		assertEquals("2026", StringTools.erzeugeJahrVerzeichnisString(new GregorianCalendar(2026, 11, 31)));
	}
}
