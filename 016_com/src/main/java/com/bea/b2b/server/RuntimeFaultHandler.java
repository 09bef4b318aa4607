package com.bea.b2b.server;

import com.bea.b2b.persistence.faulthandler.FaultHandler;
import com.bea.eci.logging.Debug;

/**
 * An implementation of the FaultHandler that simply prints
 * out the location and exits whith a non zero code.
 */
public class RuntimeFaultHandler implements FaultHandler
{
	/**
	 * Acts only in debug mode. It prints the location and ends the JVM with status 1; otherwise it
	 * does nothing.
	 */
	public void execute(String location )
	{
        if ( Debug.debug )
        {
            Exception e = new Exception( "Fault injection " + location );
            e.printStackTrace( Debug.getStream() );
            System.exit( 1 );
        }
	}
}
