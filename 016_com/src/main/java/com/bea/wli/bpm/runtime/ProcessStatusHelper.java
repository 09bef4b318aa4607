/*
 * Groups process statuses into four fixed, read-only sets and answers whether a status belongs to
 * each one; every set also gets a comma-separated string of its int codes. The groups overlap:
 * ABORTED is both retired and alive, while PENDING_ABORT is retired but neither active nor alive.
 */
package com.bea.wli.bpm.runtime;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ProcessStatusHelper
{

    public static boolean isRetired(ProcessStatus s)
    {
        return RETIRED_SET.contains(s);
    }
    /**
     * Static fields initialize in textual order, so each *_IDS field has to follow the set it
     * reads; placed above it, getIDs would be handed null.
     */
    public final static Set RETIRED_SET =
        toSet(new ProcessStatus[]{ProcessStatus.COMPLETED, ProcessStatus.TERMINATED, ProcessStatus.ABORTED, ProcessStatus.PENDING_ABORT, ProcessStatus.DEFUNCT });
    public final static String RETIRED_IDS = getIDs(RETIRED_SET);

    public static boolean isFinal(ProcessStatus s)
    {
        return FINAL_SET.contains(s);
    }
    public final static Set FINAL_SET =
        toSet(new ProcessStatus[]{ProcessStatus.COMPLETED, ProcessStatus.TERMINATED, ProcessStatus.DEFUNCT });
    public final static String FINAL_IDS = getIDs(FINAL_SET);

    public static boolean isActive(ProcessStatus s)
    {
        return ACTIVE_SET.contains(s);
    }
    public final static Set ACTIVE_SET =
        toSet(new ProcessStatus[]{ProcessStatus.RUNNING, ProcessStatus.SUSPENDED, ProcessStatus.FROZEN});
    public final static String ACTIVE_IDS = getIDs(ACTIVE_SET);

    public static boolean isAlive(ProcessStatus s)
    {
        return ALIVE_SET.contains(s);
    }
    public final static Set ALIVE_SET =
        toSet(new ProcessStatus[]{ProcessStatus.RUNNING, ProcessStatus.SUSPENDED, ProcessStatus.FROZEN, ProcessStatus.ABORTED});
    public final static String ALIVE_IDS = getIDs(ALIVE_SET);


    private static Set toSet(Object[] vals)
    {
        return Collections.unmodifiableSet(new HashSet(Arrays.asList(vals)));
    }

    // comma separated list of the int values of the statuses
    private static String getIDs(Set vals)
    {
        // Codes come out in the HashSet's iteration order, not the array order, so FINAL_IDS holds
        // 3, 5 and 7 in an unspecified order; an empty set gives an empty string.
        StringBuffer buf = new StringBuffer();
        for (Iterator i = vals.iterator(); i.hasNext();) {
            ProcessStatus s = (ProcessStatus)i.next();
            buf.append(s.intValue());
            if (i.hasNext())
                buf.append(", ");
        }
        return buf.toString();
    }

}
