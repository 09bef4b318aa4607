package com.bea.control;

/**
 * The context the container hands to a service (a JWS, or a JPD through JpdContext): the container
 * that runs the service instance implements it. Callback is the base of the events the container
 * sends to the service's clients.
 */
public interface JwsContext {

    /** Base of the callbacks a service's container sends to the service's clients. */
    public interface Callback {
    }
}
