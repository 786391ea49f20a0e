/*
 * Checked exception that signals a missing test condition setting.
 */
package com.AlveBex.PAULA.exception;

public class PruefBedNotSetException extends Exception
{
	public PruefBedNotSetException()
	{
		super();
	}

	public PruefBedNotSetException(String s)
	{
		super(s);
	}
}
