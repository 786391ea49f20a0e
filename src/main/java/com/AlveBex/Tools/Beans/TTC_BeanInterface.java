/*
 * Common calls for input beans: clear, restyle, reset and the info-mode flag.
 */
package com.AlveBex.Tools.Beans;

public interface TTC_BeanInterface {

		public void init_Leer();
		public void doNewLayout();
		public void reset();
		public void setInfo(boolean isInfo);
		public boolean getInfo();
}
