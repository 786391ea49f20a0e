/*
 * A Swing text field built on a FixedNumberDocument that reads and writes whole numbers, with LEER
 * standing for an empty field and optional two-digit display.
 */
package com.AlveBex.Tools;

import com.AlveBex.exception.WertZuLangException;

import javax.swing.JTextField;

public class FixedNumberField extends JTextField
	{
		
		private boolean zweistellig;
		private int max;
		public static final int LEER=-1;
		
		public FixedNumberField(int length,boolean zweistellig)
			{
				super(new FixedNumberDocument(length),null,length);
				
				this.zweistellig=zweistellig;
				
				this.max=length;
			}
		
		public int length()
			{
				return getText().length();
			}
		
		public int getValue()
			{
				int retVal=0;
				
				// Empty text yields LEER (-1); text that Integer cannot parse yields -2 after a
				// message on standard error.
				if(getText().equals("")) return LEER;
					
				try{retVal=new Integer(getText()).intValue();}
				catch (Exception e)
					{
						System.err.println("Falsche Eingabe im Textfeld");
						return -2;
					}
				return retVal;
			}
		public void setValue(int value) throws WertZuLangException
			{
				// Throws when the decimal form is longer than max, e.g. with max 2, 99 is accepted
				// and 100 throws WertZuLangException. LEER always clears the field.
				if(value!=LEER && new Integer(value).toString().length()>this.max)throw new WertZuLangException();
				
				if(value==LEER)setText("");
				else if(zweistellig) 
					{
						// With zweistellig, values below 10 get a leading zero, e.g. 7 is shown as
						// 07.
						if(value<10) setText("0"+value);
						else setText(new Integer(value).toString());
					}
				else setText(new Integer(value).toString());				
			}
	}
