/*
 * Holds the current look settings of the user interface as static state: colour and font sets for
 * text fields, labels, push buttons and borders, plus a font size. The getters for colours and for
 * border, label and text field fonts call standardKonf_Laden on first use, which picks colour set
 * 1, size MITTEL and font set 1. setGROESSE rebuilds the fonts through setFONT_KONF, because every
 * font is created with the size that is current at that moment.
 */
package com.AlveBex.Tools;

import java.awt.Color;
import java.awt.Font;

public class TTCKonf
{

    /**
     * Point sizes handed to the Font constructor in setFONT_KONF.
     */
    public final static int KLEIN = 12;
    public final static int MITTEL = 16;
    public final static int GROSS = 20;

    /**
     * Codes that select a case in setFARB_KONF. Only FARB_KONF1 has a case, so the other codes
     * change only the recorded number and leave the colours as they are.
     */
    public final static int FARB_KONF1 = 101;
    public final static int FARB_KONF2 = 102;
    public final static int FARB_KONF3 = 103;
    
    /**
     * Codes for setFONT_KONF. Only FONT_KONF1 creates fonts; other codes are recorded without
     * effect.
     */
    public final static int FONT_KONF1 = 201;
    public final static int FONT_KONF2 = 202;
    public final static int FONT_KONF3 = 203;

    /**
     * Cleared only by the lazy getters, not by standardKonf_Laden or the setters. A setFARB_KONF
     * or setFONT_KONF call made before the first getter is therefore overwritten when that getter
     * loads the defaults.
     */
    private static boolean daten_noch_nicht_geladen = true;


    /**
     * These hold 0 before loading, which matches no switch case, and their getters do not trigger
     * the lazy load.
     */
    private static int akt_Groesse;
    private static int akt_Farben;
    private static int akt_Fonts;

    private static Color akt_TF_VF = null; //Vordergrundfarbe;
    private static Color akt_TF_HF = null; //Hintergrundfarbe;
    private static Color akt_TF_InfoHF = null; //Hintergrundfarbe, wenn das Textfeld für Informationen genutzt wird

    private static Color akt_L_VF = null; //Vordergrundfarbe;
    private static Color akt_L_HF = null; //Hintergrundfarbe;
    private static Color akt_L_InfoVF = null; //Vordergrundfarbe, wenn das Label für Informationen genutzt wird

    private static Color akt_P_NF = null; // Neutralfarbe für Buttons
    private static Color akt_P_AF = null; // Aktivfarbe für Buttons
   
	private static Color akt_P_InfoNF = null; // Informationsfarbe für Buttons
   
    private static Color akt_Border_VF = null; //Vordergrundfarbe der Rahmen;
     private static Color akt_Border_InfoVF = null; //Vordergrundfarbe der Rahmen, wenn das Rahmen für Informationen genutzt werden.

    private static Font akt_Border_Font = null;
    private static Font akt_TF_Font = null;
    private static Font akt_L_Font = null;
    
    private static Font akt_MONOSPACED_FONT = null;

    /**
     * Order on the first load: setGROESSE(MITTEL) reapplies the font code, which is still 0 and
     * does nothing. The following setFONT_KONF(FONT_KONF1) then builds all fonts at size 16.
     */
    public static void standardKonf_Laden()
    {
        setFARB_KONF(FARB_KONF1);
        setGROESSE(MITTEL);
        setFONT_KONF(FONT_KONF1);

    }

    public static void userKonf_Laden()
    {
    }

    public static void userKonf_Speichern()
    {
    }
    
    
    /**
     * Rückgabe der nichtproportionalen Schriftart.
     * 
     */
    public final static Font getMonospacedFont()
    {
    	// Unlike the colour getters, this does not trigger loading, so it returns null until
    	// standardKonf_Laden has run, directly or through another getter.
    	return akt_MONOSPACED_FONT;
    }

    /**
     * TextField-VordergrundFarbe
     */
    public static Color getTF_VF()
    {

        // The flag is reset only after standardKonf_Laden has finished, the same as in every other
        // lazy getter.
        if (daten_noch_nicht_geladen)
        {
            standardKonf_Laden();
            daten_noch_nicht_geladen = false;
        }
        return akt_TF_VF;
    }

    /**
     * TextField-HintergrundFarbe
     */
    public static Color getTF_HF()
    {
        if (daten_noch_nicht_geladen)
        {
            standardKonf_Laden();
            daten_noch_nicht_geladen = false;
        }
        return akt_TF_HF;
    }

    /**
     * TextField-Hintergrundfarbe Info
     */
    public static Color getTF_InfoHF()
    {
        if (daten_noch_nicht_geladen)
        {
            standardKonf_Laden();
            daten_noch_nicht_geladen = false;
        }
        return akt_TF_InfoHF;
    }

    /**
     * Label-VordergrundFarbe
     */
    public static Color getL_VF()
    {

        if (daten_noch_nicht_geladen)
        {
            standardKonf_Laden();
            daten_noch_nicht_geladen = false;
        }
        return akt_L_VF;
    }

    /**
     * Label-HintergrundFarbe
     */
    public static Color getL_HF()
    {
        if (daten_noch_nicht_geladen)
        {
            standardKonf_Laden();
            daten_noch_nicht_geladen = false;
        }
        return akt_L_HF;
    }

    /**
     * Label-VordergrundFarbe-Info
     */
    public static Color getL_InfoVF()
    {

        if (daten_noch_nicht_geladen)
        {
            standardKonf_Laden();
            daten_noch_nicht_geladen = false;
        }
        return akt_L_InfoVF;
    }

    /**
     * PushButton-Hintergrundnormalfarbe
     */
    public static Color getP_NF()
        {
            if (daten_noch_nicht_geladen)
            {
                standardKonf_Laden();
                daten_noch_nicht_geladen = false;
            }
            return akt_P_NF;
        }

    /**
     * PushButton-Hintergrundaktiv
     */
    public static Color getP_AF()
    {
        if (daten_noch_nicht_geladen)
        {
            standardKonf_Laden();
            daten_noch_nicht_geladen = false;
        }
        return akt_P_AF;
    }

    /**
     * InfoPushButton-Hintergrundnormal
     */
    public static Color getP_InfoNF()
        {
            if (daten_noch_nicht_geladen)
                {
                    standardKonf_Laden();
                    daten_noch_nicht_geladen = false;
                }
            return akt_P_InfoNF;
        }

    /**
     * Rand-VordergrundFarbe
     */
    public static Color getBorder_VF()
    {

        if (daten_noch_nicht_geladen)
        {
            standardKonf_Laden();
            daten_noch_nicht_geladen = false;
        }
        return akt_Border_VF;
    }

    /**
     * Rand-VordergrundFarbe-Info
     */
    public static Color getBorder_InfoVF()
    {

        if (daten_noch_nicht_geladen)
        {
            standardKonf_Laden();
            daten_noch_nicht_geladen = false;
        }
        return akt_Border_InfoVF;
    }

    /**
     * Font für einen Rand
     */
    public static Font getBorder_Font()
    {
        if (daten_noch_nicht_geladen)
        {
            standardKonf_Laden();
            daten_noch_nicht_geladen = false;
        }
        return akt_Border_Font;
    }

    /**
     * Font für Labels
     */
    public static Font getL_Font()
    {
        if (daten_noch_nicht_geladen)
        {
            standardKonf_Laden();
            daten_noch_nicht_geladen = false;
        }
        return akt_L_Font;
    }

    /**
     * Font für TextFelder
     */
    public static Font getTF_Font()
    {
        if (daten_noch_nicht_geladen)
        {
            standardKonf_Laden();
            daten_noch_nicht_geladen = false;
        }
        return akt_TF_Font;
    }

    /**
     * Returns the recorded code even when it matched no case.
     */
    public static int getFARB_KONF()
    {
        return akt_Farben;
    }

    public static int getFONT_KONF()
    {
        return akt_Fonts;
    }

    public static int getGROSSE()
    {
        return akt_Groesse;
    }

    public static void setFARB_KONF(int farbkonf)
    {
        akt_Farben = farbkonf;

        // RGB 204,204,204, used for label and button backgrounds in colour set 1.
        Color hellGrau = new Color(204, 204, 204);

        switch (farbkonf)
        {
            case FARB_KONF1:
                akt_TF_VF = Color.black;
                akt_TF_HF = Color.white;
                akt_TF_InfoHF = Color.lightGray;
                akt_L_VF = Color.black;
                akt_L_HF = hellGrau;
                akt_L_InfoVF = new Color(102,102, 153);
                akt_P_NF = hellGrau;
                akt_P_AF = Color.green;
                akt_P_InfoNF = hellGrau;
                akt_Border_VF = new Color(102,102, 153);
                akt_Border_InfoVF = Color.black;
                break;
        }

    }

    public static void setFONT_KONF(int fontkonf)
    {
        akt_Fonts = fontkonf;
        switch (fontkonf)
        {
            case FONT_KONF1:
            	//BorderFont
                akt_Border_Font = new Font("Dialog",Font.BOLD, akt_Groesse);
                akt_L_Font = new Font("Dialog",Font.BOLD, akt_Groesse);
                akt_TF_Font = new Font("Dialog", Font.PLAIN, akt_Groesse);
                // The monospaced font is requested by family name; if that family is not
                // installed, AWT substitutes a default font.
                akt_MONOSPACED_FONT = new Font("Courier New", Font.PLAIN, akt_Groesse);
                break;
        }

    }

    /**
     * Private, so the size changes only through standardKonf_Laden, which passes MITTEL.
     */
    private static void setGROESSE(int groesse)
    {
        akt_Groesse = groesse;
//Da die geänderte Größe auch Auswirkung auf die Fonts hat, muss diese nun erneut gesetzt werden 
        setFONT_KONF(getFONT_KONF());
    }

}
