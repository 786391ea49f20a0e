package com.AlveBex.PAULA.Tools;

/**
 * Result of StringTools.erzeugeHTMLPosition: the HTML text and the number of lines of the input.
 */
public class HTMLPosition {

  private final String text;
  private final int anzahlZeilen;

  public HTMLPosition(String text, int anzahlZeilen) {
    this.text = text;
    this.anzahlZeilen = anzahlZeilen;
  }

  public String getText() {
    return text;
  }

  public int getAnzahlZeilen() {
    return anzahlZeilen;
  }
}
