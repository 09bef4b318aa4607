package com.bea.b2b.transport;

/**
 * RemoteTransportException -- an exception thrown by the transport provider
 * when the remote machine encountered a problem
 *
 */
public class RemoteTransportException extends TransportException
{

    /**
     * The thrower sets these fields directly. The constructors leave them null and 0.
     */
    public String remoteMessage;
    public int code;

    public RemoteTransportException()
    {
    }

    public RemoteTransportException(String msg)
    {
        super(msg);
    }

    public final String getRemoteMessage()
    {
        return remoteMessage;
    }

    public final int getCode()
    {
        return code;
    }

}
