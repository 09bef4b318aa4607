/*
 * Fault-injection handler that simulates a server crash and recovery when Debug.debug is on. It
 * disables the fault at the location and shuts down the ServerRuntime. It then starts a Starter
 * thread that reinitializes the runtime after 5000 ms, aborts the current transaction and throws a
 * RuntimeException to the caller. bounceRuntime does the same shutdown and delayed restart without
 * the exception. Both static helpers do nothing unless Debug.debug is set.
 */
package com.bea.b2b.server;

import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.persistence.faulthandler.FaultHandler;
import com.bea.b2b.persistence.faulthandler.FaultInjection;
import com.bea.eci.logging.Debug;

/**
 * An implementation of the FaultHandler that shuts down and restarts
 * the ServerRuntime
 * 
 */
public class RuntimeRestartHandler implements FaultHandler
{
	public void execute(String location )
	{
        if ( Debug.debug )
        {
	        // disable fault to prevent loop
            FaultInjection.get().disableFault( location );

            // shutdown the runtime
            shutdownRuntime( );

            // start from another thread   
            Thread t = new Starter( 5000 );
            // The restart runs on another thread, so the exception below can unwind the caller
            // while the Starter waits.
            t.start();
            
            // setabort the tx                
            InternalTransactionManager.get().setAbort();
                        
            RuntimeException e = new RuntimeException( "Fault injection " + location );
            e.printStackTrace( Debug.getStream() );

            // throw runtime exception
            throw e;
        }
	}

    // ===============================================================
    // Starter class
    // ===============================================================
    private static class Starter extends Thread
    {
        /**
         * Milliseconds to sleep before restarting. Zero or a negative value restarts at once.
         */
        private int delay = 0;
        public Starter( int delay )
        {
            this.delay = delay;
        }
        public void run()
        {
            // wait a bit before we restart , this gives the tx
            // a chance to rollback and the processor to shutdown
            if ( delay > 0 )
            {
                try
                {
                    // An interrupt only cuts the wait short, and the restart still runs.
                    sleep( delay );
                }
                catch ( InterruptedException ex )
                {
                }
            }
            
            restartRuntime( );
        }   
    }        

    /**
     * Delay is in milliseconds. Shutdown happens on the calling thread before the restart thread
     * starts.
     */
    public static void bounceRuntime( int delay )
    {
	    shutdownRuntime();
        Thread t = new Starter( delay );
        t.start();
    }

    public static void shutdownRuntime( )
    {
        if ( !Debug.debug )
            return;

        Debug.debug( 69, "RuntimeRestartHandler: stopping server runtime" );
        try
        {
            ServerRuntime runtime = ServerRuntime.getRuntime();
            // A ShutdownException is swallowed, so callers get no sign that the stop failed.
            runtime.shutDown();
        }
        catch ( ShutdownException shex )
        {
        }
    }

    public static void restartRuntime(  )
    {
        if ( !Debug.debug )
            return;

        Debug.debug( 69, "RuntimeRestartHandler: starting server runtime" );

        try
        {
            ServerRuntime runtime = ServerRuntime.getRuntime();
            // InitException and ShutdownException are both swallowed, so a failed restart leaves
            // no trace here beyond the debug line above.
            runtime.initialize();
        }
        catch ( InitException iex )
        {
        }
        catch ( ShutdownException shex )
        {
        }
    }                                        
}
