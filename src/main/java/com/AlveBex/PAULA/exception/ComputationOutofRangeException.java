package com.AlveBex.PAULA.exception;

/**
 * Carries the coordinates of the point whose evaluation went out of range. Only the three-argument
 * constructor sets them; the other constructors leave both at 0.0.
 */
public class ComputationOutofRangeException extends Exception
{
	/**
	 * X- Koordinate des zu evaluierenden Punktes
	 */
	private double outX;

	/**
	 * Y- Koordinate des zu evaluierenden Punktes
	 */
	private double outY;

	public ComputationOutofRangeException()
	{
		super();
	}

	public ComputationOutofRangeException(String s)
	{
		super(s);
	}

	/**
	 * @param msg
	 * @param x Zu evalu. x-Koord
	 * @param y Zu evalu. y-Koord
	 */
	public ComputationOutofRangeException(String msg,double x,double y)
	{
		super(msg);
		setOutX(x);
		setOutY(y);
	}

	/**
	 * @return Returns the outX.
	 */
	public double getOutX()
	{
		return outX;
	}

	/**
	 * @return Returns the outY.
	 */
	public double getOutY()
	{
		return outY;
	}

	/**
	 * @param newValue The outX to set.
	 */
	private void setOutX(double newValue)
	{
		outX = newValue;
	}

	/**
	 * @param newValue The outY to set.
	 */
	private void setOutY(double newValue)
	{
		outY = newValue;
	}
}
