/*
 * Static debug logger on the "AI" output stream. Messages are written only while the global debug
 * flag is on, and each is prefixed with the calling thread's diagnostic context if one was
 * registered. enableDiagnosticContext and disableDiagnosticContext are meant to be called in pairs
 * on the same thread, since both the thread map and the log4j NDC stack are kept per thread.
 */
package com.bea.wlai.common;

import java.util.HashMap;

import org.apache.log4j.NDC;

import weblogic.logging.LogOutputStream;

public class LogManager {
    /**
     * Maps each thread to its context string plus a trailing space; it is shared by all threads,
     * so every access synchronizes on the map itself.
     */
    private static HashMap c_mapOfThreadsToContexts = new HashMap(10);
    private final static LogOutputStream c_log = new LogOutputStream("AI");

    private static boolean c_debugEnabled = false;
    private static boolean c_asyncServiceTracingEnabled = false;
    
    public final static void debug(String aMessageString) { 
        if (LogManager.isDebugEnabled()) {
            c_log.debug(getMsg(aMessageString));
        }
    }
    
    public final static void debug(String aMessageString, Throwable t) { 
        if (LogManager.isDebugEnabled()) { 
            if(t != null) {
                c_log.debug(getMsg(aMessageString), t);
            } else {
                c_log.debug(getMsg(aMessageString));
            }
        }
    }

    public final static boolean isDebugEnabled() { 
        return c_debugEnabled;
    }
    
    /**
     * Tells whether async service tracing is turned on.
     */
    public final static boolean isAsyncServiceTracingEnabled()
    {
        return c_asyncServiceTracingEnabled;
    }
    
    public static void setDebugEnabled(boolean newValue) {
        c_debugEnabled = newValue;
    }
    
    public static void setAsyncServiceTracingEnabled(boolean newValue)
    {
        c_asyncServiceTracingEnabled = newValue;
    }
    
    public static final void enableDiagnosticContext(String strContext) { 
        if(!isDebugEnabled()) { return; }
        try {
            synchronized(c_mapOfThreadsToContexts) {
                // The trailing space separates the context from the message in getMsg, so context
                // "svc" and message "start" log as "svc start".
                c_mapOfThreadsToContexts.put(Thread.currentThread(), strContext + " ");
            }
            NDC.push(strContext);
        } 
        catch(Throwable t) { 
            c_log.warning("LogManager failed to enable diagnostic context " + strContext, t);
        }
    }

    public static final void disableDiagnosticContext() { 
        if(!isDebugEnabled()) { return; }
        try {
            synchronized(c_mapOfThreadsToContexts) {
                c_mapOfThreadsToContexts.remove(Thread.currentThread());
            }
            // Pops the NDC entry pushed by the matching enableDiagnosticContext on this thread;
            // any failure is logged as a warning instead of propagating.
            NDC.pop();
        } catch(Throwable t) { 
            c_log.warning("LogManager failed to disable diagnostic context for current thread", t);
        }
    }

    private static final String getMsg(String strMsg) {
        String strContext;
        synchronized(c_mapOfThreadsToContexts) {
            // No contexts registered: nothing to prefix.
            if(c_mapOfThreadsToContexts.isEmpty()) { return strMsg; }

            // The lookup happens under the lock, but the prefix is built outside it; a thread with
            // no entry gets its message back unchanged.
            strContext = 
                (String)c_mapOfThreadsToContexts.get(Thread.currentThread());
        }
        if(strContext != null) {
            return new StringBuffer(strContext).append(strMsg).toString();
        } else {
            return strMsg;
        }
    }

}
