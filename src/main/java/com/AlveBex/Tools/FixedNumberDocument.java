/*
 * Swing document that rejects a whole insert if any character is not a digit or if the text would
 * grow past length characters.
 */
package com.AlveBex.Tools;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document of FixedNumberField: takes digits only, and at most length of them.
 */
public class FixedNumberDocument extends PlainDocument
	{
		private final int length;

		public FixedNumberDocument(int length)
			{
				this.length=length;
			}

		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
			{
				if(str==null) return;
				for(int i=0;i<str.length();i++)
					if(!Character.isDigit(str.charAt(i))) return;
				// With length 4 and "12" present, inserting "345" is dropped entirely while "34"
				// is accepted; nothing is cut to fit. Character.isDigit also accepts digits of
				// other scripts.
				if(getLength()+str.length()>length) return;
				super.insertString(offs,str,a);
			}
	}
