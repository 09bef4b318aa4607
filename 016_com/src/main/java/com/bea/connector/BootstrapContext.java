package com.bea.connector;

/**
 * The interface representing a contract between the 
 * application server and a resource adapters. This 
 * contract is typically implemented by the application
 * server.
 */
public interface BootstrapContext {
}
