package com.bea.alsb.presentation;

/**
 * An User Interface Object that is the super class of all the UI Components
 *
 */
public interface UIObject {
	
	/**
	 * Return the type of the UI Component
	 */
	public int getType();

}
