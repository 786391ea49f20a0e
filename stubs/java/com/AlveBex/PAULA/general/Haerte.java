// Stand-in for PAULA's Haerte (hardness value); only the type is used here.
package com.AlveBex.PAULA.general;

public class Haerte
{
}
