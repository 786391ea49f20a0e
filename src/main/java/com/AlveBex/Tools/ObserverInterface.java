/*
 * Callback receiving the notifying ObservableInterface and an optional argument.
 */
package com.AlveBex.Tools;

public interface ObserverInterface
	{
		void update( ObservableInterface o, Object arg);
	}
