/*
 * Checked exception for WLXT failures; each constructor passes its arguments unchanged to
 * NestedException.
 */
package com.bea.wlxt;

import com.bea.wlxt.nestedexception.NestedException;

/**
 * Catch all for the checked exceptions of the WLXT translation API (MFL parsing, binary
 * reading and writing).
 */
public class WLXTException extends NestedException
{

    /**
     * Constructs a WLXTException with the specified message.
     */
    public WLXTException(String s)
    {
        super(s);
    }


    /**
     * Constructs a WLXTException with the specified exception.
     */
    public WLXTException(Exception e)
    {
        super(e);
    }


    /**
     * Carries both a message and the underlying exception.
     */
    public WLXTException(String message, Exception e)
    {
        super(message, e);
    }
}
