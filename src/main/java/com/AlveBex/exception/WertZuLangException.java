package com.AlveBex.exception;

/**
 * Checked exception with no message or cause; callers must catch or declare it.
 */
public class WertZuLangException extends Exception {
	/**
	 * Die Länge eines Wertes ist zu lang
	 */
	public WertZuLangException() {
	}
}
