/*
 * Calls WerkstoffTransformer directly to check table values, values between table rows, range
 * limits reported through ComputationOutofRangeException, and formula conversions that need a test
 * condition set first. JUnit Jupiter creates a new test instance for each test method, so
 * conditions set in one test do not carry over to another.
 */
package com.AlveBex.PAULA.Tools;

import static org.junit.jupiter.api.Assertions.*;

import com.AlveBex.PAULA.exception.ComputationOutofRangeException;
import com.AlveBex.PAULA.exception.PruefBedNotSetException;

import org.junit.jupiter.api.Test;

/**
 * Die Regeln, auf denen die Umwertungen beruhen.
 */
class WerkstoffTransformerTest
{
	private final WerkstoffTransformer wt = new WerkstoffTransformer();

	@Test
	void tabellenwerteUndInterpolation() throws Exception
	{
		// The tolerance of 1e-9 means table values must come back exactly.
		assertEquals(80.0, wt.compute_R2HV(255), 1e-9);
		assertEquals(940.0, wt.compute_HRC2HV(68.0), 1e-9);
		assertEquals(29.8, wt.compute_HV2HRC(300), 1e-9);
		assertEquals(30.4, wt.compute_HV2HRC(305), 1e-9);
		assertEquals(65.8, wt.compute_HRC2HRA(31.0), 1e-9);
		assertEquals(618.0, wt.compute_R2HB(2180), 1e-9);
	}

	/** Der Wert, der nach der Methode name außerhalb des Bereichs liegt: dessen Grenzen. */
	private double[] bereich(String name, double wert) throws Exception
	{
		try
		{
			// Invokes by reflection with one double argument, so the wrapped exception must be
			// unwrapped; any other exception type makes the cast below throw ClassCastException.
			wt.getClass().getMethod(name, new Class[] { Double.TYPE }).invoke(wt, new Object[] { new Double(wert) });
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			ComputationOutofRangeException c = (ComputationOutofRangeException) e.getTargetException();
			return new double[] { c.getOutX(), c.getOutY() };
		}
		// Reached only when the call returned normally.
		fail(name + "(" + wert + ") liegt im Bereich");
		return null;
	}

	@Test
	void bereichsendenNachDenZeilenMitBeidenWerten() throws Exception
	{
		// 239.9, just below the range, reports the limits 240 and 940.
		assertArrayEquals(new double[] { 240.0, 940.0 }, bereich("compute_HV2HRC", 239.9));
		assertArrayEquals(new double[] { 80.0, 650.0 }, bereich("compute_HV2R", 655));
	}

	@Test
	void formelnUnterDerPruefbedingung() throws Exception
	{
		wt.setAktPruefBedHV(PruefBed_Generator.HV_10);
		wt.setAktPruefBedHB(PruefBed_Generator.HB_10_3000);
		assertEquals(74.18, wt.compute_d2HV(0.5), 0.005);
		// Each formula is checked against its inverse: 0.5 into HV and back must give 0.5 again.
		assertEquals(0.5, wt.compute_HV2d(wt.compute_d2HV(0.5)), 1e-9);
		assertEquals(228.83, wt.compute_d2HB(4), 0.005);
		assertEquals(4.0, wt.compute_HB2d(wt.compute_d2HB(4)), 1e-9);
		assertArrayEquals(new double[] { 2.4, 6.0 }, bereich("compute_d2HB", 6.1));
		assertArrayEquals(new double[] { 4.98, 2971.0 }, bereich("compute_HV2d", 3000));
		// The same input 1000 gets different limits under HV 0,1, so the range depends on the
		// active condition.
		wt.setAktPruefBedHV(PruefBed_Generator.HV_0x1);
		assertArrayEquals(new double[] { 4.17, 463.6 }, bereich("compute_HV2d", 1000));
	}

	@Test
	void ohnePruefbedingung() throws Exception
	{
		try
		{
			// wt has no condition set here, so the formula must throw.
			wt.compute_d2HV(0.5);
			fail("ohne Prüfbedingung gerechnet");
		}
		catch (PruefBedNotSetException e)
		{
		}
	}
}
