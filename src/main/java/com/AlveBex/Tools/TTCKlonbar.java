package com.AlveBex.Tools;

/**
 * Objects that TTCTools.klon copies element by element.
 */
public interface TTCKlonbar
	{
		public Object klon();
	}
