/*
 * Checked exception for archiver failures, carrying a message and optionally a root cause.
 */
package com.bea.wli.management.archiving;

public class WLIArchiverException extends Exception
{

    public WLIArchiverException(String msg)
    {
        super(msg);
    }

    public WLIArchiverException(String msg, Throwable rootCause)
    {
        super(msg, rootCause);
    }

}
