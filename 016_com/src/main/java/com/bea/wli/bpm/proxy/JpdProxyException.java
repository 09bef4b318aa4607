/*
 * Checked exception for failures of proxy creation that keeps its own cause. The field _cause uses
 * the exception itself as a marker for "no cause set". That lets getCause report null and lets
 * initCause set a cause once.
 */
package com.bea.wli.bpm.proxy;

/**
 * This exception class is thrown from <code>JpdProxy.create</code>, should the call fail for
 * unexpected reasons.
 *
 * @see com.bea.wli.bpm.proxy.JpdProxy
 */
public class JpdProxyException
  extends Exception
{
    static final long serialVersionUID = 1L;
    Throwable cause;

    public JpdProxyException()
    {
        super();
    }

    public JpdProxyException(String msg)
    {
        super(msg);
    }

    public JpdProxyException(String msg, Throwable cause)
    {
        super(msg);
        // After this, initCause always throws, even when the given cause is null, because null is
        // not the marker.
        _cause = cause;
    }

    public JpdProxyException(Throwable cause)
    {
        super();
        _cause = cause;
    }

    public Throwable getCause()
    {
        // The self-reference marker is reported as null, so an exception made without a cause
        // answers null.
        return (_cause == this ? null : _cause);
    }

    public synchronized Throwable initCause(Throwable cause)
    {
        // A cause can be set only while _cause still holds the marker; for example, new
        // JpdProxyException("x") accepts one initCause call and rejects a second.
        if (_cause != this)
        {
            throw new IllegalStateException("Can't overwrite cause");
        }
        else if (cause == this)
        {
            throw new IllegalArgumentException("Self-causation not permitted");
        }
        else
        {
            _cause = cause;
        }
        return this;
    }
    
    /**
     * The initializer runs before any constructor body, so constructors that take a cause replace
     * this marker.
     */
    private Throwable _cause = this;
}
