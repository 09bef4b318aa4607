/*
 * Checked exception whose getMessage appends the separately held throwable's message after " : ";
 * that throwable is not set as the cause.
 */
package com.bea.wli.bpm.runtime;

public class WFException extends Exception
{
    Throwable t;

    public WFException(String msg)
    {
        super(msg);
        this.t = null;
    }

    public WFException(String msg, Throwable t)
    {
        super(msg);
        this.t = t;
        t.printStackTrace();
    }

    public String getMessage()
    {
        return super.getMessage() + ((t == null) ? "" : " : " + t.getMessage());
    }
}
