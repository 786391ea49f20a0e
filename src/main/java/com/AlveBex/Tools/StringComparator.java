/*
 * Compares strings with a German collator whose rules place the space character ahead of the other
 * rule characters.
 */
package com.AlveBex.Tools;

import java.io.Serializable;
import java.text.Collator;
import java.text.ParseException;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;

public class StringComparator implements Comparator, Serializable
	{
		public static RuleBasedCollator myCollator;
		static
			{
				Collator col = Collator.getInstance(Locale.GERMAN);
				RuleBasedCollator rbc = (RuleBasedCollator)col;
				String rule = rbc.getRules();
				
				// Rule text up to the first '<' is kept as is, and the space is inserted as the
				// first entry after it, so space sorts before every character listed after it in
				// the rules.
				String ignored = rule.substring(0, rule.indexOf('<'));
				String unignored = rule.substring(rule.indexOf('<')+1, rule.length());
				 
				// Leerzeichen vor allen anderen Zeichen einsortieren
				try {
					myCollator = new RuleBasedCollator(ignored + "< ' ' < " + unignored);
				} catch (ParseException e) {
					e.printStackTrace();
				} 
				col=null;
				rbc=null;

				myCollator.setStrength(Collator.SECONDARY); // case insensitive
				   				
			}
		public int compare(Object o1, Object o2)
			{
				
				// Collator.compare casts both arguments to String, so non-string objects throw
				// ClassCastException.
				return myCollator.compare(o1, o2);
			}
		
	}
