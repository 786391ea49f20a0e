package com.AlveBex.Tools;

import com.AlveBex.PAULA.Tools.PaulaTools;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Static helpers for calendar arithmetic, copying collections and arrays, and Swing layout.
 * Calendars built here use PaulaTools.StandardTimeZone.
 */
public class TTCTools
{

// Konstanten für Monate
public static final String	MONAT_KURZ_JANUAR		= "Jan";
public static final String	MONAT_KURZ_FEBRUAR	= "Feb";
public static final String	MONAT_KURZ_MAERZ		= "Mär";
public static final String	MONAT_KURZ_APRIL		= "Apr";
public static final String	MONAT_KURZ_MAI			= "Mai";
public static final String	MONAT_KURZ_JUNI		= "Jun";
public static final String	MONAT_KURZ_JULI		= "Jul";
public static final String	MONAT_KURZ_AUGUST		= "Aug";
public static final String	MONAT_KURZ_SEPTEMBER	= "Sep";
public static final String	MONAT_KURZ_OKTOBER	= "Okt";
public static final String	MONAT_KURZ_NOVEMBER	= "Nov";
public static final String	MONAT_KURZ_DEZEMBER	= "Dez";

// Konstanten für Monate
public static final String	MONAT_ALPHA_JANUAR	= "A";
public static final String	MONAT_ALPHA_FEBRUAR	= "B";
public static final String	MONAT_ALPHA_MAERZ		= "C";
public static final String	MONAT_ALPHA_APRIL		= "D";
public static final String	MONAT_ALPHA_MAI		= "E";
public static final String	MONAT_ALPHA_JUNI		= "F";
public static final String	MONAT_ALPHA_JULI		= "G";
public static final String	MONAT_ALPHA_AUGUST	= "H";
public static final String	MONAT_ALPHA_SEPTEMBER	= "J";
public static final String	MONAT_ALPHA_OKTOBER	= "K";
public static final String	MONAT_ALPHA_NOVEMBER	= "L";
public static final String	MONAT_ALPHA_DEZEMBER	= "M";

/**
 * 24 * 60 * 60 * 1000 = 86,400,000 milliseconds, which still fits in an int.
 */
public static final int		TAG_IN_M_SEC			= 24 * 60 * 60 * 1000;

/**
 * Call this after the window has its final size. A window larger than the screen gets negative
 * coordinates.
 */
public final static void centerWindow (
	final Window w )
{
	final Dimension screenSize = Toolkit.getDefaultToolkit ().getScreenSize ();
	final Dimension dimAppMain = w.getSize ();
	w.setLocation ( ( screenSize.width - dimAppMain.width ) / 2, ( screenSize.height - dimAppMain.height ) / 2 );
} // of centerWindow


/**
 * Ignores time of day. Each calendar's fields are read in its own time zone, so the same instant
 * can compare unequal across zones.
 */
public final static boolean isGleichesDatum ( final GregorianCalendar gc1, final GregorianCalendar gc2 )
{
	return ( gc1.get ( Calendar.DAY_OF_MONTH ) == gc2.get ( Calendar.DAY_OF_MONTH ) && gc1.get ( Calendar.MONTH ) == gc2.get ( Calendar.MONTH ) && gc1.get ( Calendar.YEAR ) == gc2.get ( Calendar.YEAR ) );
}


/**
 * Strictly earlier by year, then month, then day. The same day, at any time of day, returns false.
 */
public final static boolean isDatumDavor ( final GregorianCalendar gc1, final GregorianCalendar gc2 )
{
	if ( gc1.get ( Calendar.YEAR ) < gc2.get ( Calendar.YEAR ) )
	{
		return true;
	} // of if
	if ( gc1.get ( Calendar.YEAR ) > gc2.get ( Calendar.YEAR ) )
	{
		return false;
	} // of if
	else
	{
		if ( gc1.get ( Calendar.MONTH ) < gc2.get ( Calendar.MONTH ) )
		{
			return true;
		} // of if
		if ( gc1.get ( Calendar.MONTH ) > gc2.get ( Calendar.MONTH ) )
		{
			return false;
		} // of if
		else
		{
			if ( gc1.get ( Calendar.DAY_OF_MONTH ) < gc2.get ( Calendar.DAY_OF_MONTH ) )
			{
				return true;
			} // of if
			if ( gc1.get ( Calendar.DAY_OF_MONTH ) > gc2.get ( Calendar.DAY_OF_MONTH ) )
			{
				return false;
			} // of if
		} // of if
	} // of if
	return false;
} // of isDatumDavor


public final static Date gregToDate ( final GregorianCalendar dat )
{
	if ( dat == null )
	{
		return null;
	} // of if
	// The millisecond value is passed on unchanged, so the time of day is kept.
	return new Date ( dat.getTime().getTime() );
} // of gregToDate


public final static Timestamp gregToTimestamp ( final GregorianCalendar dat )
{
	if ( dat == null )
	{
		return null;
	} // of if
	return new Timestamp ( dat.getTime().getTime() );
} // of gregToTimestamp


public final static GregorianCalendar timestampToGregorianCalendar ( final Timestamp t )
{
	if ( t == null )
	{
		return null;
	} // of if
	final GregorianCalendar dat = new GregorianCalendar ( PaulaTools.StandardTimeZone );
	dat.setTime ( t );
	return dat;
} // of timestampToGregorianCalendar


/**
 * Returns midnight of the timestamp's day in PaulaTools.StandardTimeZone.
 */
public final static GregorianCalendar timestampToGregorianCalendarNurTag ( final Timestamp t )
{
	if ( t == null )
	{
		return null;
	} // of if
	final GregorianCalendar dat = new GregorianCalendar ( PaulaTools.StandardTimeZone );
	dat.setTime ( t );

	// Read the fields before clear(), which wipes them. Without clear() the hour, minute and
	// second would survive set().
	final int jahr = dat.get ( Calendar.YEAR );
	final int month = dat.get ( Calendar.MONTH );
	final int date = dat.get ( Calendar.DATE );
	dat.clear();
	dat.set ( jahr, month, date );
	return dat;
} // of timestampToGregorianCalendarNurTag


public final static GregorianCalendar dateToGreg ( final java.util.Date dat )
{
	if ( dat == null )
	{
		return null;
	} // of if
	final GregorianCalendar greg = new GregorianCalendar ( PaulaTools.StandardTimeZone );
	greg.setTime ( dat );
	return greg;
} // of dateToGreg


/**
 * Element-wise copy. Every element must implement TTCKlonbar, otherwise the cast throws
 * ClassCastException. A null element throws NullPointerException.
 */
public final static ArrayList klon ( final ArrayList al )
{
	if ( al == null )
	{
		return null;
	} // of if
	final int anz = al.size();
	final ArrayList al2 = new ArrayList ( anz );
	for ( int i = 0; i < anz; i++ )
	{
		al2.add ( ( (TTCKlonbar) al.get ( i ) ).klon() );
	} // of for
	return al2;
} // of klon


/**
 * Shallow copy. The Integer keys and values are shared, and any other type fails the cast with
 * ClassCastException.
 */
public final static Map klon ( final HashMap m )
{
	if ( m == null )
	{
		return null;
	}
	final int anz = m.size();
	final HashMap m2 = new HashMap ( anz );
	final Iterator it = m.entrySet().iterator();
	while ( it.hasNext() )
	{
		final Map.Entry entry = (Map.Entry) it.next();
		// Schlüssel und Werte sind immer Integer
		m2.put ( (Integer) entry.getKey(), (Integer) entry.getValue() );
	} // of while
	return m2;
} // of klon


/**
 * Deep copy by serialization. The whole object graph must be Serializable. A null argument comes
 * back as null.
 */
public static Object seriaClone ( final Object o )
	throws IOException, ClassNotFoundException
{
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final ObjectOutputStream os = new ObjectOutputStream ( out );
	os.writeObject ( o );
	// Flush first so that buffered bytes reach the array before toByteArray().
	os.flush();

	final ByteArrayInputStream in = new ByteArrayInputStream ( out.toByteArray() );
	final ObjectInputStream is = new ObjectInputStream ( in );
	final Object ret = is.readObject();

	is.close();
	os.close();

	return ret;
} // of seriaClone


/**
 * Each value must be a nested map of the same shape, or null for a leaf. Any other value throws
 * ClassCastException. Children follow the map's iteration order.
 */
public static void createChildrenNodes ( final DefaultMutableTreeNode rootNode, final Map map )
{
	if ( map == null )
	{
		return;
	} // of if

	// Keyset bestimmen
	final Set knotenSet = map.keySet();

	final Iterator it = knotenSet.iterator();
	while ( it.hasNext() )
	{
		final Object knotenObjekt = it.next();
		final DefaultMutableTreeNode childNode = new DefaultMutableTreeNode ( knotenObjekt );
		rootNode.add ( childNode );
		createChildrenNodes ( childNode, (Map) map.get ( knotenObjekt ) );
	} // of while
} // of createChildrenNodes


/**
 * Vertauscht in der Liste die Objekte an den gegebenen Positionen.
 * @param liste - ArrayList, z.B.: (A,B,C,D,E)
 * @param pos1 - Ganze Zahl, Index des ersten Elements
 * @param pos2 - Ganze Zahl, Index des zweiten Elements
 */
public static void swap ( final ArrayList liste, final int pos1, final int pos2 )
{
	if ( pos1 == pos2 )
	{
		return;
	} // of if
	int i, j;
	if ( pos1 < pos2 )
	{
		i = pos1;
		j = pos2;
	} // of if
	else
	{
		i = pos2;
		j = pos1;
	} // of else
	
	// After removing i, every later element shifts down by one, so the original j sits at j - 1.
	// Example: (A,B,C,D,E) with 1 and 3 leaves (A,C,E), and the inserts then give (A,D,C,B,E).
	final Object tempObjektI = liste.remove ( i );
	final Object tempObjektJ = liste.remove ( j - 1);
	// When i or j equals the current size, the element is appended at the end.
	if ( i == liste.size() )
	{
		liste.add ( tempObjektJ );
	} // of if
	else
	{
		liste.add ( i, tempObjektJ );
	} // of else
	if ( j == liste.size() )
	{
		liste.add ( tempObjektI );
	} // of if
	else
	{
		liste.add ( j, tempObjektI );
	} // of else

} // of swap


/**
 * Berechnet den Nettowert aus dem Brutto- und dem Mehrwertsteuersatz.
 * @param brutto - Floatwert, Bruttobetrag
 * @param mwst - Floatwert, Mehrwertsteuersatz in Prozent (16.0)
 * @return - Floatwert, Nettobetrag
 */
public static float getNettoWert ( final float brutto, final float mwst )
{
	// Example: 116 gross at 16 percent gives 100 * 116 / 116 = 100.
	return ( 100f * brutto / ( 100f + mwst ) );
} // of getNettoWert


/**
 * Berechnet den Nettowert aus dem Brutto- und dem Mehrwertsteuersatz.
 * @param brutto - Doublewert, Bruttobetrag
 * @param mwst - Doublewert, Mehrwertsteuersatz in Prozent (16.0)
 * @return - Doublewert, Nettobetrag
 */
public static double getNettoWert ( final double brutto, final double mwst )
{
	return ( 100. * brutto / ( 100. + mwst ) );
} // of getNettoWert


/**
 * Anzahl der Monate zwischen den beiden Daten.
 * @param greg1 - Kalender
 * @param greg2 - zweites Kalenderdatum
 * @return Integer
 */
public static int getAnzahlMonate ( final GregorianCalendar greg1, final GregorianCalendar greg2 )
{
	// Counts both end months. January to March of one year gives 3, and the same month gives 1. If
	// greg2 is earlier, the result is 0 or negative.
	final int jahr1 = greg1.get ( GregorianCalendar.YEAR );
	final int monat1 = greg1.get ( GregorianCalendar.MONTH ) + 1;

	final int jahr2 = greg2.get ( GregorianCalendar.YEAR );
	final int monat2 = greg2.get ( GregorianCalendar.MONTH ) + 1;

	int result = ( jahr2 - jahr1 )* 12;
	result -= ( monat1 - 1 );
	result += monat2;

	return result;
} // of getAnzahlMonate

/**
 * Counts both end quarters. Q1 2007 to Q2 2008 gives 4 - 0 + 2 = 6.
 */
public static int getAnzahlQuartale ( final GregorianCalendar greg1, final GregorianCalendar greg2 )
{
	final int jahr1 = greg1.get ( GregorianCalendar.YEAR );

	final int jahr2 = greg2.get ( GregorianCalendar.YEAR );

	int result = ( jahr2 - jahr1 )* 4;
	result -= ( getQuartal ( greg1 ) - 1 );
	result += getQuartal ( greg2 );

	return result;
} // of getAnzahlQuartale


public static int getQuartal ( final GregorianCalendar greg )
{
	// MONTH is zero-based, so 0..2 is quarter 1 and 9..11 is quarter 4. Any other value yields -1.
	final int monat = greg.get ( GregorianCalendar.MONTH );
	if ( ( monat >= 0 ) && ( monat < 3 ) )
	{
		return 1;
	} // of if
	if ( ( monat > 2 ) && ( monat < 6 ) )
	{
		return 2;
	} // of if
	if ( ( monat > 5 ) && ( monat < 9 ) )
	{
		return 3;
	} // of if
	if ( ( monat > 8 ) && ( monat <= 11 ) )
	{
		return 4;
	} // of if
	// Fehler
	return -1;
} // of getQuartal


/**
 * Anzahl der Minuten zwischen den beiden Daten.
 * @param greg1 - Kalender
 * @param greg2 - zweites Kalenderdatum
 * @return Integer
 */
public static int getAnzahlMinuten ( final GregorianCalendar greg1, final GregorianCalendar greg2 )
{
	final long miliSec1 = greg1.getTimeInMillis();
	final long miliSec2 = greg2.getTimeInMillis();
	// Truncates toward zero, so 90 seconds gives 1. The cast to int holds spans of about 4000
	// years.
	final int result = (int) ( ( miliSec2 - miliSec1 ) / ( 60 * 1000 ) );
	return result;
} // of getAnzahlMinuten


/**
 * Bezeichner für Monat, dreistellig, z.B. Jan, Feb, Mär, .....
 * @param monat - Monat, siehe GregorianCalendar
 * @return Monatsbezeichner kurz
 */
public static String getMonatsbezeichnerKurz ( int monat )
{
	// Values outside 0..11, including UNDECIMBER, return "-".
	switch ( monat )
	{
		case GregorianCalendar.JANUARY: return MONAT_KURZ_JANUAR;
		case GregorianCalendar.FEBRUARY: return MONAT_KURZ_FEBRUAR;
		case GregorianCalendar.MARCH: return MONAT_KURZ_MAERZ;
		case GregorianCalendar.APRIL: return MONAT_KURZ_APRIL;
		case GregorianCalendar.MAY: return MONAT_KURZ_MAI;
		case GregorianCalendar.JUNE: return MONAT_KURZ_JUNI;
		case GregorianCalendar.JULY: return MONAT_KURZ_JULI;
		case GregorianCalendar.AUGUST: return MONAT_KURZ_AUGUST;
		case GregorianCalendar.SEPTEMBER: return MONAT_KURZ_SEPTEMBER;
		case GregorianCalendar.OCTOBER: return MONAT_KURZ_OKTOBER;
		case GregorianCalendar.NOVEMBER: return MONAT_KURZ_NOVEMBER;
		case GregorianCalendar.DECEMBER: return MONAT_KURZ_DEZEMBER;
	} // of switch
	return "-";
} // of getMonatsbezeichnerKurz


/**
 * Bezeichner für Monat, einstellig, Jan-A, Feb-B, Mär-C, .....
 * @param monat - Monat, siehe GregorianCalendar
 * @return Monatsbezeichner alphabetisch
 */
public static String getMonatsbezeichnerAlphabetisch ( final int monat )
{
	// The letters skip "I".
	switch ( monat )
	{
		case GregorianCalendar.JANUARY: return MONAT_ALPHA_JANUAR;
		case GregorianCalendar.FEBRUARY: return MONAT_ALPHA_FEBRUAR;
		case GregorianCalendar.MARCH: return MONAT_ALPHA_MAERZ;
		case GregorianCalendar.APRIL: return MONAT_ALPHA_APRIL;
		case GregorianCalendar.MAY: return MONAT_ALPHA_MAI;
		case GregorianCalendar.JUNE: return MONAT_ALPHA_JUNI;
		case GregorianCalendar.JULY: return MONAT_ALPHA_JULI;
		case GregorianCalendar.AUGUST: return MONAT_ALPHA_AUGUST;
		case GregorianCalendar.SEPTEMBER: return MONAT_ALPHA_SEPTEMBER;
		case GregorianCalendar.OCTOBER: return MONAT_ALPHA_OKTOBER;
		case GregorianCalendar.NOVEMBER: return MONAT_ALPHA_NOVEMBER;
		case GregorianCalendar.DECEMBER: return MONAT_ALPHA_DEZEMBER;
	} // of switch
	return "Z"; // Für Nummer 13 ;-)
} // of getMonatsbezeichnerAlphabetisch

/**
 * Monatsbezeichner alphabetisch für das Monat des Kalenders
 * @param greg
 * @return
 */
public static String greg2MonatsbezeichnerAlphabetisch ( final GregorianCalendar greg )
{
	return getMonatsbezeichnerAlphabetisch ( greg.get ( GregorianCalendar.MONTH ) ); 
} // of greg2MonatsbezeichnerAlphabetisch


/**
 * Jahresnummer ist die Jahreszahl - 2000 => 2007 -> 07
 * @param jahr - 2007
 * @return - Jahresnummer 0-99, eigentlich eine zweistellige Zahl als Integer (nicht String!)
 */
public static int getJahrNummer ( final int jahr )
{
	// Years before 2000 give -1. Nothing caps the upper end, so 2105 gives 105.
	if ( jahr < 2000 )
	{
		return -1;
	} // of if
	return jahr - 2000;
} // of getJahrNummer


/**
 * Jahresnummer als String
 * @param greg - Kalendar
 * @return Jahresnummer (Zweistellig)
 */
public static String getJahrNummerAlsString ( final GregorianCalendar greg )
{
	final int result = getJahrNummer ( greg.get ( GregorianCalendar.YEAR ) );

	String strResult;
	// Pads single digits, so 2007 becomes "07".
	if ( result < 10 )
	{
		strResult = "0" + String.valueOf ( result );
	} // of if
	else
	{
		strResult = String.valueOf ( result );
	} // of else
	return strResult;
} // of getJahrNummerAlsString


/**
 * Unpadded, so 2007 becomes "7", unlike getJahrNummerAlsString.
 */
public static String getJahrNummer ( final GregorianCalendar greg )
{
	final int jahr = greg.get ( GregorianCalendar.YEAR );
	return String.valueOf ( getJahrNummer ( jahr ) );
} // of getJahrNummer


/**
 * A null sorts before any non-null value, and two nulls compare equal.
 */
public final static int compare2Strings ( final Object o1, final Object o2 )
{
	if ( ( o1 != null ) && ( o2 != null ) )
	{
		return StringComparator.myCollator.compare ( o1, o2 );
	} // of if
	if ( o1 != null )
	{
		return +1;
	}// of if o1 != null
	if ( o2 != null )
	{
		return -1;
	} // of if o2 != null
	return 0;

} // of compare2Strings

    /** 
     * Liefert die Indizes der einzelnen Objekte (z.B. Rechnung) zurück
     * @param liste - Objekte, die als Liste übergeben werden
     * @param objs - Objekte, deren Indizes gesucht werden
     * @return Indizes der Objekte
     */
    public static final int[] getIndizes ( final ArrayList liste, Object[] objs )
    {
		// Null or empty input gives an empty array.
		if ( ( objs == null ) || ( objs.length == 0 ) )
		{
			return new int[0];
		} // of if

        final int anzahl = objs.length;
        final int[] result = new int[anzahl];
        for ( int i = 0; i < anzahl; i++ )
        {
			// Uses equals(), so a duplicate gives its first index and a missing object gives -1.
			result[i] = liste.indexOf ( objs[i] );
        } // of for
        return result;
    } // of getIndizes

    
    /**
     * arrayDest must be at least as long as arraySrc. Slots beyond that are left untouched.
     */
    public static final void copyFromBeginning ( final Object[] arraySrc, final Object[] arrayDest )
    {
		final int anzahlSrc = arraySrc.length;
		for ( int i = 0; i < anzahlSrc; i++ )
		{
			arrayDest[i] = arraySrc[i];
		} // of for i 
    } // of copyFromBeginning
    
    /**
     * Right-aligns the source. Source (a,b) into a destination of length 4 fills indices 2 and 3.
     */
    public static final void copyFromEnd ( final Object[] arraySrc, final Object[] arrayDest )
    {
		final int anzahlSrc = arraySrc.length;
		final int anzahlDest = arrayDest.length;
		int zaehlerDest = anzahlDest - 1;
		for ( int i = anzahlSrc - 1; i >= 0; i-- )
		{
			arrayDest[zaehlerDest] = arraySrc[i];
			zaehlerDest--;
		} // of for i 
    } // of copyFromEnd
    
    /**
     * Kopiert das Feld arraySrc ab Position pos in das Feld arrayDest
     * @param arraySrc - Object[] Quellfeld
     * @param arrayDest - Object[] Zielfeld
     * @param pos - Anfang im Zielfeld, ab der kopiert werden soll.
     */
   public static final void copyFromPos ( final Object[] arraySrc, final Object[] arrayDest, final int pos )
    {
		// Fills arrayDest[pos .. pos + arraySrc.length - 1]. The destination must reach that far.
		int iSrc = 0;
		final int ende = pos + arraySrc.length;
		for ( int i = pos; i < ende; i++ )
		{
			arrayDest[i] = arraySrc[iSrc];
			iSrc++;
		} // of for i 
    } // of copyFromPos
    

    public static final GregorianCalendar add2greg(final GregorianCalendar greg, final int tage)
    {
    	if (greg == null) return null;
    	// Works on a clone, so the argument is not changed. add() rolls over into months and
    	// years, and a negative count goes back in time.
    	final GregorianCalendar result = (GregorianCalendar) greg.clone();
    	result.add(GregorianCalendar.DAY_OF_MONTH, tage);
    	return result;
    } // of add2greg

    public static final GregorianCalendar addMin2greg(final GregorianCalendar greg, final int min)
    {
    	if (greg == null) return null;
    	// Works on a clone, so the argument is not changed. A negative count goes back in time.
    	final GregorianCalendar result = (GregorianCalendar) greg.clone();
    	result.add(GregorianCalendar.MINUTE, min);
    	return result;
    } // of addMin2greg

    
    
    public static final int subGregInTagen(final GregorianCalendar greg1, final GregorianCalendar greg2 )
    {
    	// greg1 minus greg2, truncated toward zero: 36 hours gives 1, and minus 36 hours gives -1.
    	long milisec = greg1.getTimeInMillis() - greg2.getTimeInMillis();
    	final int tage = (int) ( milisec / TAG_IN_M_SEC);
    	return tage;
    } // of subGregInTagen
    
} // of class TTCTools
