/*
 * Keeps one public static String-to-String map shared across its class loader.
 */
package com.bea.alsb.console;

import java.util.HashMap;

public class StaticMembers {
	public static HashMap<String, String> userToSessionMap = new HashMap<String, String>();
}
