/*
 * Subject side of an observer pair; notifications reach ObserverInterface.update.
 */
package com.AlveBex.Tools;

public interface ObservableInterface
	{
		void addObserver( ObserverInterface o);

		void deleteObserver( ObserverInterface o);

		int countObservers();

		void notifyObservers();

		void notifyObservers(Object arg);
		
		boolean hasChanged();
	}
