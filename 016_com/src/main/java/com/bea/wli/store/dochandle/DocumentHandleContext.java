package com.bea.wli.store.dochandle;

import com.bea.wlw.runtime.core.util.InternalLogger;

import java.util.ArrayList;

import weblogic.jws.util.Logger;

/**
 * A context used to keep the URI list of document. The list can be used to removed the record when rollbacked transation.
 */
public class DocumentHandleContext extends ThreadLocal
{
    private static Logger _log  = new InternalLogger("DocumentHandleContext");
    /**
     * The single shared instance. Each thread gets its own list from initialValue.
     */
    private static final DocumentHandleContext LOCAL = new DocumentHandleContext();
    private DocumentHandleContext()
    {
    }

    protected Object initialValue()
    {
	return new ArrayList();
    }

    /**
     * Clean the list.
     */
    public static void clean()
    {
        _log.debug("Clean list");
	// Empties only the calling thread's list. The list object itself stays attached to the thread.
	ArrayList list = (ArrayList)LOCAL.get();
	list.clear();
    }

    /**
     * Store the URI into the list.
     * @param uri
     */
    public static void listURI(String uri)
    {
        _log.debug(new StringBuffer().append("Add a URI:").append(uri).toString());
	ArrayList list = (ArrayList)LOCAL.get();
	list.add(uri);
    }

    /**
     * Return the list.
     *
     * @return the list that contained the URI sequence
     */
    public static ArrayList getList()
    {
        _log.debug("return list");
	// Returns the live list, not a copy, so later listURI calls on this thread show through it.
	return (ArrayList)LOCAL.get();
    }
}
