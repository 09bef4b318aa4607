package com.bea.control;

/**
 * A control that sends messages to a JMS destination and receives messages from one through its
 * callback.
 */
public interface JMSControl extends Control {

    /** Callback of a JMS control: messages received from the destination. */
    public interface Callback extends Control.Callback {
    }
}
