/*
 * Defines a fixed set of five business process tracking levels as enum-like constants built from a
 * plain class. Each constant pairs a display string with an int code, from None as 1 to Default as
 * 5. The two toTrackingLevel lookups scan VALS to map a code or a string back to the shared
 * instance. readResolve does the same by string during deserialization, so comparing instances
 * with == keeps working.
 */
package com.bea.wli.management.configuration;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Enum type that specifies the business process tracking levels that can be used by a process.
public class TrackingLevel implements Serializable {

	public static final TrackingLevel
	    NONE = new TrackingLevel("None", 1),
	    MINIMUM = new TrackingLevel ("Minimum",  2),
	    NODE = new TrackingLevel ("Node",  3),
	    FULL = new TrackingLevel ("Full",  4),
	    DEFAULT = new TrackingLevel ("Default",  5);

	/**
	 * The order here sets the order of VALUES and of every lookup scan; a new constant must also
	 * be added here, or no lookup can return it.
	 */
	private static final TrackingLevel[] VALS = {
	    NONE,
	    MINIMUM,
	    NODE,
	    FULL,
	    DEFAULT
	};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALS));

	private final String s;
	private final int val;

	private TrackingLevel(String s, int val) {
	    this.s = s;
	    this.val = val;
	}

	public String toString() {
	    return s;
	}

	public int intValue() {
	    return val;
	}

	public static TrackingLevel toTrackingLevel(int val) {
	    for (int i = 0; i < VALS.length; i++) {
            if (val == VALS[i].val) {
                return VALS[i];
            }
        }
	    throw new IllegalArgumentException("Could not map int value " + val
	            + " to a valid TrackingLevel enum type");
	}

	public static TrackingLevel toTrackingLevel(String s) {
	    for (int i = 0; i < VALS.length; i++) {
            // Matching is exact and case-sensitive, so "none" or a null argument falls through to
            // the exception.
            if (VALS[i].s.equals(s)) {
                return VALS[i];
            }
        }
	    throw new IllegalArgumentException("Could not map String value " + s
	            + " to a valid TrackingLevel enum type");
	}

	/**
	 * Resolves by the string alone, so a deserialized copy is replaced by the shared constant with
	 * the same name; the serialized int is not consulted.
	 */
	Object readResolve() throws ObjectStreamException {
	    for (int i = 0; i < VALS.length; i++) {
	        if (s.equals(VALS[i].s)) {
	            return VALS[i];
	        }
	    }
	    throw new IllegalStateException("String value [" + s 
                + "] could not be mapped to a valid TrackingLevel enum type");
	}

	static final long serialVersionUID = 1L;
}
