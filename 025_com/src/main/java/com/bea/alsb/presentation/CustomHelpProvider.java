/*
 * Declares one method that supplies a help page as a character Reader.
 */
package com.bea.alsb.presentation;

import java.io.Reader;

public interface CustomHelpProvider  {
	
	public Reader getHelpPage();
}
