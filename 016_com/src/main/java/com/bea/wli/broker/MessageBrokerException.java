package com.bea.wli.broker;

/**
 * Root class for exceptions thrown by the Message Broker package.
 * 
 */
@SuppressWarnings("serial")
public class MessageBrokerException
    extends
        Exception
{
    /**
     * Construct a new MessageBrokerException object with a detailed
     * error message.
     * 
     * @param msg the detailed error message.
     */
    public MessageBrokerException(
        String msg
    )
    {
        // No cause is recorded, so getCause returns null.
        super(msg);
    }

    /**
     * @param msg the detailed error message.
     * @param cause the underlying cause of the exception.
     */
    public MessageBrokerException(
        String msg,
        Throwable cause
    )
    {
        // The cause is kept for getCause and stack traces.
        super(msg, cause);
    }

}
