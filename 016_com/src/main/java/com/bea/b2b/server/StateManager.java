/*
 * Holds the process-wide persistent and server flags and a list of persistence state managers, all
 * in static fields. init sets both flags on every call but marks the managers as created only
 * once. cleanup clears the list, the created mark and the server flag, and leaves the persistent
 * flag as it was. recover asks each listed manager to recover, but only when this process is a
 * server and persistence is on.
 */
package com.bea.b2b.server;

import com.bea.b2b.persistence.LockManager;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.persistence.StateManagerBase;
import com.bea.eci.logging.Debug;

import java.util.Vector;

/**
 * The StateManager set and keep the condition isPersistent and isServer.
 */
public class StateManager {

    private static Vector       managers = new Vector();
    private static boolean      stateMgrsCreated = false; 
    private static boolean      isPersistent = false;
    private static boolean 	isServer = false;

    /**
     * Initializes the StateManager again with the current persistent
     * and server flags.
     *
     * @throws RuntimeException An exception occurred at a higher level
     */
    static public void init() {
        // After cleanup, this reapplies the persistent flag that was kept, with the server flag
        // false.
        init(isPersistent, isServer);
	}

    static public void setIsServer(boolean flag) {
    	isServer = flag;
	}

    static public void init(boolean persistent, boolean flag ) throws RuntimeException {
        
	// The flags are written before the created check, so a repeated call still changes them; only
	// the first call after startup or cleanup sets stateMgrsCreated.
	isPersistent = persistent;   
	isServer = flag;

        if (Debug.debug){
            Debug.debug(16, "StateManager.init: persistent="+persistent);
            Debug.debug(16, "StateManager.init: is server="+flag);
	}
    	try {
            if (stateMgrsCreated) {
        		if (Debug.debug){
				Debug.debug(16, "StateManager.init: already been called!");
				}
            			return;
            }
            stateMgrsCreated = true;
            
        } catch ( Exception e ) {
            if (Debug.debug) e.printStackTrace();
            // A RuntimeException passes through unchanged; any other exception is wrapped in one.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    
    static public boolean isStateMgrsCreated() {
    	return stateMgrsCreated;
    }

    static public void cleanup() {
	if(Debug.debug){ Debug.debug(16,"In StateManager.shutdown()");}
        stateMgrsCreated = false;
        managers.clear();
				isServer = false;
    }

    /**
     * If persistence is ON, we will recover all the managers.
     * <p>
     * @throws PersistenceException Persistence error occurred
     */
    static public void recover( ) throws PersistenceException {
	if(Debug.debug){ Debug.debug(16,"In StateManager.recover()");}
	if (!isServer()) {
		if(Debug.debug){ Debug.debug(16,"StateManager.recover: not server!");}
		return;
	}
        StateManagerBase mgr;
        for (int i=0; i<managers.size(); i++) {
            mgr = (StateManagerBase)managers.get(i);
            // With persistence off the loop still runs but recovers nothing.
            if (isPersistent){
                if (Debug.debug){ Debug.debug(69, "Recovering "+
                                              mgr.getClass().getName() ); }
                mgr.recover();
			}
		}
	}

    static public boolean isPersistent() {
        return isPersistent;
    }

    static public boolean isServer() {
        return isServer;
        }

    static public LockManager getLockManager() {
        return LockManager.getInstance();
    }
}
