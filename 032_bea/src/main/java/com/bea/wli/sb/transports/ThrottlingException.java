/*
 * Signals that throttling did not admit a message. The status records the outcome, such as NOQUEUE
 * when the queue has zero length, and setStatus returns the exception so it can be thrown in one
 * expression.
 */
package com.bea.wli.sb.transports;

public class ThrottlingException extends Exception
{
    enum Status {
        UNKNOWN, DISCARDED, REJECTED, EXPIRED, NOQUEUE, QUEUED, OFFLINE;
    }

    private Status status;

    ThrottlingException()
    {
        this.status = Status.UNKNOWN;
    }

    ThrottlingException(Throwable t) {
        super(t);
    }

    ThrottlingException(String message, Throwable t)
    {
        super(message, t);
    }

    ThrottlingException setStatus(Status status)
    {
        this.status = status;
        return this;
    }

    public Status getStatus()
    {
        return status;
    }
}
