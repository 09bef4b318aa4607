/*
 * Pools reusable log records holding an action code, an object and an int value: get hands out a
 * free-listed instance or a new one, and release zeroes the fields and puts it back on the shared
 * list.
 */
package com.bea.b2b.persistence;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class LogEntry implements Serializable {
    
    public int action;
    public Object object;
    public int value;

    private static List theFreeList;
    
    
    public static LogEntry get() {
        return getOne();
    }
    public void release() {
        release(this);
    }

    private static synchronized LogEntry getOne() {
        LogEntry obj = null;
        if (theFreeList == null)
	    theFreeList = Collections.synchronizedList(new LinkedList());
        if ( theFreeList.size() != 0 )
	    obj = (LogEntry)theFreeList.remove(0);
        else
	    obj = new LogEntry();
        return obj;
    }
    
    private static void release(LogEntry inObject) {
        // Clearing object drops the reference, so a pooled entry does not keep it reachable.
        inObject.action = 0;
        inObject.object = null;
        inObject.value = 0;
        theFreeList.add(inObject);
        return;
    }
    
}
