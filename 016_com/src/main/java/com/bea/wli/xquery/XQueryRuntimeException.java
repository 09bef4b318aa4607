/*
 * Checked exception that carries only a message and, optionally, a cause.
 */
package com.bea.wli.xquery;

public class XQueryRuntimeException
    extends Exception
{
    public XQueryRuntimeException(String msg)
    {
        super (msg);
    }

    public XQueryRuntimeException(String msg, Throwable t)
    {
        super (msg, t);
    }
}
