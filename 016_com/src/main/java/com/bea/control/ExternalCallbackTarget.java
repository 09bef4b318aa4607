package com.bea.control;

/**
 * Marks a control implementation whose callbacks may be delivered from outside the request that made
 * the call (another process, a message, a timer): the container then routes those events to the
 * control instance of the conversation.
 */
public interface ExternalCallbackTarget {
}
