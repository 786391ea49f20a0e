package com.AlveBex.PAULA.Tools;

import javax.swing.ImageIcon;

/**
 * Icons of the program, read from the images folder of the working directory like the other
 * icons; a missing file gives an empty icon.
 */
public class ImageIconSet {

  public static ImageIcon getExitImageIcon() {
    return new ImageIcon("images//exit.png");
  }
}
