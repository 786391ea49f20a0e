/*
 * Holds three fixed tables of correction values as public static arrays, each made of a value
 * matrix with a row-heading array and a column-heading array, which AddKorrekturInfo passes to its
 * table models. The constructor only loads the formula image into a static field.
 */
package com.AlveBex.PAULA.Tools;

import javax.swing.ImageIcon;

public class AddKorrekturWerte
{
	/**
	 * Nine column headings, one per V_DIAMANT column.
	 */
	public static final double[] C_RADIUS_DIAMANT = {		3.0,		5.0,		6.5,		8.0,		9.5,
		 											   	11.0,		12.5,		16.0,		19.0,
													   	};
	/**
	 * Fifteen row headings, one per V_DIAMANT row.
	 */
	public static final double[] R_HRC_DIAMANT = {			20.0,		25.0,		30.0,		35.0,		40.0,
		 								 							45.0,		50.0,		55.0,		60.0,		65.0,
		 								 							70.0,		75.0,		80.0,		85.0,		90.0
														};

	/**
	 * 15 rows of 9 values; for example, row 0 (20.0) at column 3 (8.0) holds 2.5.
	 */
	public static final double[][] V_DIAMANT =	{{			0.0,		0.0,		0.0,		2.5,		2.0,		1.5,		1.5,		1.0,		1.0},
		 										 {			0.0,		0.0,		3.0,		2.5,		2.0,		1.5,		1.5,		1.0,		1.0},
	 									   			{			0.0,		0.0,		2.5,		2.0,		1.5,		1.5,		1.0,		1.0,		0.5},
	 									   			{			0.0,		3.0,		2.0,		1.5,		1.5,		1.0,		1.0,		0.5,		0.5},
	 									   			{			0.0,		2.5,		2.0,		1.5,		1.0,		1.0,		1.0,		0.5,		0.5},
	 									   			{			3.0,		2.0,		1.5,		1.0,		1.0,		1.0,		0.5,		0.5,		0.5},
	 									   			{			2.5,		2.0,		1.5,		1.0,		1.0,		0.5,		0.5,		0.5,		0.5},
	 									   			{			2.0,		1.5,		1.0,		1.0,		0.5,		0.5,		0.5,		0.5,		0.0},
	 									   			{			1.5,		1.0,		1.0,		0.5,		0.5,		0.5,		0.5,		0.0,		0.0},
	 									   			{			1.5,		1.0,		1.0,		0.5,		0.5,		0.5,		0.5,		0.0,		0.0},
	 									   			{			1.0,		1.0,		0.5,		0.5,		0.5,		0.5,		0.5,		0.0,		0.0},
	 									   			{			1.0,		0.5,		0.5,		0.5,		0.5,		0.5,		0.0,		0.0,		0.0},
	 									   			{			0.5,		0.5,		0.5,		0.5,		0.5,		0.0,		0.0,		0.0,		0.0},
	 									   			{			0.5,		0.5,		0.5,		0.0,		0.0,		0.0,		0.0,		0.0,		0.0},
	 								 					{			0.5,		0.0,		0.0,		0.0,		0.0,		0.0,		0.0,		0.0,		0.0}};

	/**
	 * Eight column headings, one per V_KUGEL column.
	 */
	public static final double[] C_RADIUS_KUGEL = {			1.5,		3.0,		5.0,		6.5,		8.0,		9.5,
		 								 							11.0,		12.0};
	/**
	 * Nine row headings, one per V_KUGEL row.
	 */
	public static final double[] R_HRC_KUGEL = {			20.0,		30.0,		40.0,		50.0,		60.0,
		 											   	 		70.0,		80.0,		90.0,		100.0};

	/**
	 * 9 rows of 8 values; for example, the last row (100.0) at the first column (1.5) holds 3.5.
	 */
	public static final double[][] V_KUGEL = {   		{			0.0,		0.0,		0.0,		4.5,		4.0,		3.5,		3.5,		3.0},
		 										 {			0.0,		0.0,		5.0,		4.5,		3.5,		3.0,		3.0,		2.5},
	 									   			{			0.0,		0.0,		4.5,		4.0,		3.0,		2.5,		2.5,		2.5},
	 									   			{			0.0,		0.0,		4.0,		3.5,		3.0,		2.5,		2.5,		2.0},
	 									   			{			0.0,		5.0,		3.5,		3.0,		2.5,		2.0,		2.0,		2.0},
	 									   			{			0.0,		4.0,		3.0,		2.5,		2.0,		2.0,		2.0,		1.5},
	 									   			{			5.0,		3.5,		2.5,		2.0,		1.5,		1.5,		1.5,		1.5},
	 									   			{			4.0,		3.0,		2.0,		1.5,		1.5,		1.5,		1.5,		1.0},
	 									   			{			3.5,		2.5,		1.5,		1.5,		1.0,		1.0,		1.0,		0.5}};
	/**
	 * Nine column headings, one per V_D_KUGEL column.
	 */
	public static final double[] C_D_KUGEL = {				4.0,		6.5,		8.0,		9.5,		11.0,
		 							 								12.5,		15.0,		20.0,		25.0};
	/**
	 * Three row headings, since the trailing comma adds no element.
	 */
	public static final double[] R_HRC_D_KUGEL = {			55.0,		60.0,		65.0,};

	/**
	 * 3 rows of 9 values; for example, row 0 (55.0) at column 0 (4.0) holds 6.4.
	 */
	public static final double[][] V_D_KUGEL = {   	{			6.4,		3.9,		3.2,		2.7,		2.3,		2.0,		1.7,		1.3,		1.0},
		 										 	{			5.8,		3.6,		2.9,		2.4,		2.1,		1.8,		1.5,		1.2,		0.9},
	 									   				{			5.2,		3.2,		2.6,		2.2,		1.9,		1.7,		1.4,		1.0,		0.8}};

	/**
	 * Stays null until the first AddKorrekturWerte is constructed, which AddKorrekturInfo's static
	 * field does when that class is initialised.
	 */
	public static ImageIcon ICON_FORMEL = null;

	//----------------------------------------------------------------------------------------------
	public AddKorrekturWerte()
	{
		// Each construction replaces the static icon with a newly loaded one from a file path
		// relative to the working directory.
		ICON_FORMEL = new ImageIcon( "images//formel_add_zylindrisch.png" );
	}
}
