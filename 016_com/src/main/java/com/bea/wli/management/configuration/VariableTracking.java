/*
 * Defines three enum-like constants that say whether variable data tracking is on, off or left at
 * the default for a process. Each constant pairs a display string with an int code. The
 * toVariableTracking lookups scan VALS to map a code or a string back to the shared instance, and
 * readResolve swaps a deserialized copy for that instance.
 */
package com.bea.wli.management.configuration;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Enum type that specifies whether the variable data tracking is ON or OFF for a given process.
public class VariableTracking implements Serializable {

	/**
	 * DEFAULT is coded 0 rather than 3, so toVariableTracking(0) returns DEFAULT, while
	 * toVariableTracking(3) throws.
	 */
	public static final VariableTracking
	    VARIABLE_TRACKING_ON = new VariableTracking("On", 1),
	    VARIABLE_TRACKING_OFF = new VariableTracking("Off", 2),
	    DEFAULT = new VariableTracking("Default", 0);	

	private static final VariableTracking[] VALS = {
	    VARIABLE_TRACKING_ON,
	    VARIABLE_TRACKING_OFF,
	    DEFAULT
	};
	
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALS));	
	
	private final String s;
	private final int val;

	private VariableTracking(String s, int val) {
	    this.s = s;
	    this.val = val;
	}

	public String toString() {
	    return s;
	}

	public int intValue() {
	    return val;
	}

	public static VariableTracking toVariableTracking(int val) {
	    for (int i = 0; i < VALS.length; i++) {
            if (val == VALS[i].val) {
                return VALS[i];
            }
        }
	    throw new IllegalArgumentException("Could not map int value " + val
	            + " to a valid VariableTracking enum type");
	}

	public static VariableTracking toVariableTracking(String s) {
	    for (int i = 0; i < VALS.length; i++) {
            // Comparison is case-sensitive, so "on" or null does not match and throws
            // IllegalArgumentException.
            if (VALS[i].s.equals(s)) {
                return VALS[i];
            }
        }
	    throw new IllegalArgumentException("Could not map String value " + s
	            + " to a valid VariableTracking enum type");
	}

	/**
	 * Only the string is compared, which keeps == identity for deserialized values; an unknown
	 * name throws IllegalStateException.
	 */
	Object readResolve() throws ObjectStreamException {
	    for (int i = 0; i < VALS.length; i++) {
	        if (s.equals(VALS[i].s)) {
	            return VALS[i];
	        }
	    }
	    throw new IllegalStateException("String value [" + s 
                + "] could not be mapped to a valid VariableTracking enum type");
	}
}
