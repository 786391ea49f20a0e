// Stand-in for PAULA's Charge (furnace batch); only the type is used here.
package com.AlveBex.PAULA.general;

public class Charge
{
}
