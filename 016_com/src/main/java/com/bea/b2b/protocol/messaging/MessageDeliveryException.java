/*
 * Signals a failure during message delivery; each of the four constructors passes its optional
 * detail message and cause straight to the B2BException superclass.
 */
package com.bea.b2b.protocol.messaging;

import com.bea.b2b.B2BException;

/**
 * Thrown when a error happened during message delivery process.
 */

public class MessageDeliveryException extends B2BException
{
    public MessageDeliveryException ()
    {
        super();
    }

    public MessageDeliveryException (String msg)
    {
        super(msg);
    }

    public MessageDeliveryException (Throwable t)
    {
        super(t);
    }

    public MessageDeliveryException (String msg, Throwable t)
    {
        super(msg, t);
    }

}
