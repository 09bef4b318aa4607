/*
 * Defines a fixed set of process status constants in the typesafe-enum style, each pairing a
 * display name with an int code, so that status checks can compare references with ==.
 * toProcessStatus maps a stored int code back to its constant. readResolve maps a deserialized
 * copy back to its constant by name, which keeps the identity checks in the is* methods valid
 * after serialization. VALUES exposes the constants as a read-only list in the order of the
 * private array.
 */
package com.bea.wli.bpm.runtime;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ProcessStatus implements Serializable {

    static final long serialVersionUID = 1L;

    public static final ProcessStatus RUNNING =        new ProcessStatus("Running", 0);
    public static final ProcessStatus ABORTED =        new ProcessStatus("Aborted", 1);
    public static final ProcessStatus SUSPENDED =      new ProcessStatus("Suspended",2);
    /**
     * Codes are not in declaration order: FROZEN is 4 and COMPLETED is 3. A code is therefore not
     * a position in VALS or VALUES; for example, toProcessStatus(4) returns FROZEN, which is sixth
     * in VALS, while VALS[4] is ABORTED with code 1.
     */
    public static final ProcessStatus FROZEN =         new ProcessStatus("Frozen", 4);
    public static final ProcessStatus COMPLETED =      new ProcessStatus("Completed", 3);
    public static final ProcessStatus TERMINATED =     new ProcessStatus("Terminated", 5);
    public static final ProcessStatus PENDING_ABORT =  new ProcessStatus("Pending Abort", 6);
    public static final ProcessStatus DEFUNCT =        new ProcessStatus("Defunct", 7);

    /**
     * Declared after the constants, so static initialization has already created them; placed
     * above them, this array would hold nulls.
     */
    private final static ProcessStatus[] VALS =
        { RUNNING, COMPLETED, TERMINATED, SUSPENDED, ABORTED, FROZEN, PENDING_ABORT, DEFUNCT };

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALS));

    private final String name;
    private final int value;

    private ProcessStatus(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String toString() { return name; }
    public int intValue() { return value; }

    public boolean isAborted() { return this == ABORTED; }
    public boolean isRunning() { return this == RUNNING; }
    public boolean isSuspended() { return this == SUSPENDED; }
    public boolean isFrozen() { return this == FROZEN; }
    public boolean isCompleted() { return this == COMPLETED; }
    public boolean isTerminated() { return this == TERMINATED; }
    public boolean isPendingAbort() { return this == PENDING_ABORT; }
    public boolean isDefunct() { return this==DEFUNCT; }

    public boolean isCompOrTerm()
    {
        return (isCompleted() || isTerminated());
    }

    /**
     * Scans the eight constants by code, which together cover 0 to 7; any other code, for example
     * 8 or -1, throws IllegalArgumentException instead of returning null.
     */
    public static ProcessStatus toProcessStatus(int v) {
        for(int i=0; i<VALS.length; i++) {
            if (v == VALS[i].value)
                return VALS[i];
        }
        throw new IllegalArgumentException("Could not map int value " + v + " to a valid ProcessStatus enum type");
    }

    // keeps deserialized instances identical to the constants
    Object readResolve() throws ObjectStreamException
    {
        for(int i=0; i<VALS.length; i++) {
            if (name.equals(VALS[i].name))
                return VALS[i];
        }
        throw new IllegalStateException("String value ["+name+"] could not be mapped to a valid ProcessStatus enum type");
    }
}
