package com.bea.wli.util;

import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import weblogic.logging.NonCatalogLogger;

/**
 * Fault Manager for testing.
 * Labels listed (comma separated) in the "wli.faultmanager" property
 * cause the VM to exit when reached.  Useful for inducing failures
 * at critical points for multi-threaded debugging
 *
 */
public class WliFaultManager
{
	public static void checkLabel(String label) {
		checkLabel(label, null);
	}

	public static void checkLabel(String label, String description) {
		// Labels must match exactly; tokens are not trimmed, so "a, b" registers " b".
		if (_set.contains(label)) {
           if (description != null) {
               _log.warning("Fault at: " + label + " (" + description + ")");
           }
           else {
               _log.warning("Fault at: " + label);
           }
			// Exits with status 0, so the induced stop does not show up as an error exit code.
			System.exit(0);
		}
	}

    private static final NonCatalogLogger _log = new NonCatalogLogger(WliFaultManager.class.getName());
    private static final Set _set = new HashSet();
    private static final String PropertyName = "wli.faultmanager";

    static {
		// The property is read once, at class initialization; later changes have no effect.
		String propValue = WliConfig.getProperty(PropertyName);
        if (propValue != null) {
			StringTokenizer st = new StringTokenizer(propValue, ",");
            while (st.hasMoreTokens()) {
				_set.add(st.nextToken());
            }
        }
    }
}
