package com.bea.b2b.server;

/**
 * The RuntimeService initializes and shuts down the ServerRuntime,
 * which manages the server environment.
 */

public class RuntimeService implements Service 
{
    /**
     * Set by initialize, which must run before shutdown.
     */
    private ServerRuntime runtime;
    public static final String NAME = "RuntimeService";
  
    public String getName()
    {
        return NAME;
    }
    
    /**
     * Initialize the B2BServer.
     */
    public void initialize() throws InitException
    {
        // ServerRuntime manages the entire server environment
        runtime = ServerRuntime.getRuntime();
        
        // Only ShutdownException is handled here. A failed startup is cleaned up with shutDown; if
        // that cleanup also fails, its exception is wrapped in InitException. Otherwise initialize
        // returns normally.
        try {
          // Initialize all Services
          runtime.initialize();
        } catch (ShutdownException e) {
          try {
          // Execute cleanup if the an error occurs during startup (so we 
          // drain this sick server correctly...)
          runtime.shutDown();
          }
          catch (ShutdownException shex) {
            InitException ie = new InitException();
            ie.setNestedException(shex);
            throw ie;
          }
        }
    }

    /**
     * Shutdown the associated B2B server
     */
    public void shutdown() throws ShutdownException
    {
        // Shutdown the Services.
        runtime.shutDown();
    }
}
