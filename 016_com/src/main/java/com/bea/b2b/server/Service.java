/*
 * Contract for a named hub service that Server initialises at startup and shuts down.
 */
package com.bea.b2b.server;

public interface Service {
    public String getName();

    public void initialize() throws InitException;

    public void shutdown() throws ShutdownException;
    
}
