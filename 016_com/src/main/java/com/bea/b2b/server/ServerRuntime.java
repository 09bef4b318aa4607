/*
 * Tracks whether the B2B hub runtime is up, and brings its protocol layer and BPM callback up and
 * down. getRuntime creates the single object on first use. initialize() records the start time,
 * wires fault injection in debug builds, then registers the callback provider, initialises
 * StateManager and runs setup(), logging the outcome. shutDown() unregisters the callback and
 * always runs cleanup(), which resets StateManager, protocols and transports and drops the single
 * object. The running state it reports is read from StateManager's server flag.
 */
package com.bea.b2b.server;

import com.bea.b2b.bpm.B2BCallbackProvider;
import com.bea.b2b.persistence.faulthandler.FaultInjection;
import com.bea.b2b.protocol.Protocol;
import com.bea.b2b.transport.TransportManager;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.util.Date;

import javax.naming.Context;
import javax.naming.InitialContext;

public class ServerRuntime  {

    public static LogOutputStream log = SystemLog.log.getOutputStream("WLI-B2B-Server");
    /*
     * Server states
     */
    public static int RUNNING = 1;
    public static int NOT_RUNNING = -1;

    private static ServerRuntime runtime;

    private java.util.Date activeSince;
    private boolean tracking;
    private static boolean trace;
    private static String traceValue;

    static {
        // Any non-empty bea.b2b.trace value sets trace to true; a missing or empty property leaves
        // it false.
        traceValue = System.getProperty("bea.b2b.trace");
        if (traceValue != null && (traceValue.length() != 0)) {
            trace = true;
        } else {
            trace = false;
        }

    }

    private void cleanup() {
          StateManager.cleanup();
          Protocol.cleanup();
          TransportManager.shutdown();
          // Dropping the reference means the next getRuntime() returns a fresh object with no
          // start time.
          runtime = null;
          activeSince = null;
          tracking = false;
    }

    /*
     * Instantiate runtime object
     */
    private ServerRuntime() {
       if(Debug.debug) Debug.debug(20,"ServerRuntime constructing object ServerRuntime");
    }

    /*
     * Runtime object singleton.
     */
    public static ServerRuntime getRuntime() {
        if (runtime == null) {
            runtime = new ServerRuntime();
        }
        return runtime;
    }

    public int getServerRunningState() {
        // Returns 1 while StateManager marks this process as a server, and -1 otherwise.
        if (StateManager.isServer()) {
            return this.RUNNING;
        } else {
            return NOT_RUNNING;
        }
    }
    /**
     *  Returns true if B2B is deployed in persistent mode.
     *
     *  @returns boolean returns true if B2B is deployed in persistent mode and false otherwise.
     */
    public boolean isPersistent(){
	return true;
    }

    void initialize()throws InitException, ShutdownException{
        activeSince = new java.util.Date();
        if(Debug.debug) Debug.debug(20,"ServerRuntime.initialize() called at "+activeSince);

	// Fault injection is only wired in debug builds. Outside a cluster the object is bound under
	// WLIFaultInjection in JNDI and the looked-up copy is used; a naming failure aborts initialize
	// with an InitException.
	if( Debug.debug ) {
	    FaultInjection fi = FaultInjection.get();
	    if( !Server.isClusterMember() ) {
		try {
		    String serviceName = "WLIFaultInjection";
		    Context ctx = new InitialContext();
		    ctx.rebind(serviceName, fi);
		    fi = (FaultInjection)ctx.lookup(serviceName);
		} catch ( Exception ex ) {
		    InitException ie = new InitException();
		    ie.setNestedException( ex );
		    throw ie;
		}
	    }
	    String faultAction = System.getProperty("b2bi.faultAction");
	    // With no property set, RuntimeFaultHandler is installed. exitOnCommit and rollback, in
	    // any letter case, pick their own handlers, and any other value leaves the handler
	    // unchanged.
	    if( faultAction == null ) {
		fi.setDefaultHandler( new RuntimeFaultHandler() );
	    } else if( faultAction.equalsIgnoreCase("exitOnCommit") ) {
		fi.setDefaultHandler( new FailoverHandler() );
	    } else if( faultAction.equalsIgnoreCase("rollback") ) {
		fi.setDefaultHandler( new RollbackHandler() );
	    }
	    String faultStr = System.getProperty("b2bi.faultInjection");
	    if( faultStr != null ) {
		    fi.enableFault( faultStr );
	    }
	}
	boolean success = true;
        Exception ex = null;
        try {
            B2BCallbackProvider.register();
            StateManager.init(true, true);
            setup();
        }catch (Exception e){
            success = false;
            ex = e;

        }finally{
            // A failure is logged with its message and rethrown as an InitException with the
            // original exception nested.
            if (success == true) {
                log.log(HubLogger.HubStartedLoggable());
            }else if (ex != null) {
                log.log(HubLogger.HubFailedToStartExceptionLoggable(ex.getMessage()));
                InitException ie = new InitException(ex.getMessage());
                ie.setNestedException(ex);
                throw ie;
            }else{
                log.log(HubLogger.HubFailedToStartLoggable());
            }
        }
   }


    private void setup()throws ServerException {
        try{
            if(Debug.debug) Debug.debug(20,"ServerRuntime:setup(): start");

            Protocol.initialize();
        } catch(Throwable tex) {
            if(Debug.debug) {
                Debug.debug(20,"ServerRuntime:setup(): Failed !!!");
                tex.printStackTrace(Debug.getStream());
            }

            // Any Throwable, errors included, undoes partial protocol setup. A cleanup failure is
            // ignored so that the original cause is the one reported.
            try {               // roll back side effects of setup()
                Protocol.cleanup();
            } catch(Exception e) {}

            ServerException se = new ServerException(tex.getMessage());
            se.setNestedException(tex);
            throw se;
        }

    }



    public boolean isRecoveryEnabled(){
	return true;
    }

    public String getName(){
	return null;
    }




    void shutDown() throws ShutdownException {

        Exception exception = null;

        try {
	    if( Debug.debug ) {
		// Debug builds pass through this fault point before the callback is unregistered.
		FaultInjection.get().trigger("ShutdownTerminating");
	    }
            B2BCallbackProvider.unregister();
        } catch(Exception e) {
            exception = e;
            if(Debug.debug) e.printStackTrace(Debug.getStream());
            // A ShutdownException is rethrown as it is; any other exception is wrapped with the
            // cause nested.
            if (e instanceof ShutdownException){
	        throw (ShutdownException)e;
	    }else{
	        ShutdownException se = new ShutdownException();
                se.setNestedException(e);
                throw se;
            }
        }finally{
            // cleanup() runs on success and on failure, before the exception propagates, so the
            // state is reset either way.
            cleanup();
            if (exception == null) {log.log(HubLogger.HubShutdownLoggable());}
            else {
                if(Debug.debug) exception.printStackTrace(Debug.getStream());
                log.log(HubLogger.HubShutdownFailedLoggable());
            }
        }

    }

    public Date getActiveSince(){
	return activeSince;
    }

  }
