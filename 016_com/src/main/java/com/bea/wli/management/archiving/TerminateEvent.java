package com.bea.wli.management.archiving;

import com.bea.wli.management.tracking.BufferedEvent;

import java.io.Serializable;

/**
 * TerminateEvent is sent to RDS to notify that a specified process has
 * terminated.
 */
public class TerminateEvent implements Serializable {
    /**
     * Fixed serialization version. The event travels inside a JMS ObjectMessage sent by RDSHelper.
     */
    static final long serialVersionUID = 1L;

    private BufferedEvent _be;
    public TerminateEvent(BufferedEvent be)
    {
        _be = be;
    }

    /**
     * @return the BufferedEvent for the associated event.
     */
    BufferedEvent getEvent()
    {
        return _be;
    }

}
