/*
 * Shows the local wall-clock time as hour and minute in a label, refreshed each second by a Swing
 * timer that calls actionPerformed, which then sets the text on the event thread.
 */
package com.AlveBex.Tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class Uhr extends JLabel implements ActionListener
{

private final static String	S_DP	= ":";
private final static String	S_0	= "0";

public Uhr()
{
	// The timer is started but not kept, so nothing here stops it.
	final Timer t = new Timer ( 1000, this );
	t.start();
} // of  Uhr


public void actionPerformed ( final ActionEvent ae )
{
	// Is ok... Kommt aus einem Timer!
	SwingUtilities.invokeLater ( new Runnable()
	{
		public void run()
		{
			final GregorianCalendar calendar = new GregorianCalendar();
			String min = "";
			// Only the minute gets a leading zero, so 9:05 shows as "9:05", not "09:05".
			if ( calendar.get ( Calendar.MINUTE ) < 10 )
			{
				min = S_0;
			} // of if
			min = min + calendar.get ( Calendar.MINUTE );
			Uhr.this.setText ( calendar.get ( Calendar.HOUR_OF_DAY ) + S_DP + min );
		} // of run
	} );
} // of actionPerformed

} // of class Uhr
