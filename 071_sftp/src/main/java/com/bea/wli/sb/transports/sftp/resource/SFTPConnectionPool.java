/*
 * Keeps one process-wide pool of SFTP connections, grouped into a list per service name, so a
 * service can reuse an open connection instead of reconnecting. getResource hands out a free,
 * connected, matching connection younger than one hour, or opens a new one and records it busy.
 * releaseResource marks it free again, or closes it if it was flagged by expireConnections or has
 * dropped. The first release starts a 30-second timer on a single-thread executor; each run closes
 * connections idle past the configured limit and reschedules itself until a run finds no
 * connections, which stops the timer until the next release.
 */
package com.bea.wli.sb.transports.sftp.resource;

import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.transports.FTPTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo;
import com.bea.wli.sb.transports.sftp.client.SFTPClientException;
import com.bea.wli.sb.transports.sftp.connector.SFTPResource;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SFTPConnectionPool implements Runnable {
  /**
   * Raw map from service name to that service's list of SFTPResource. It is read and changed only
   * inside methods or blocks locked on the singleton.
   */
  private static HashMap collectivePool = new HashMap();
  private static SFTPConnectionPool instance = null;
    
  /**
   * True while no cleanup run is pending. It is only read or written under the instance lock, so
   * one release restarts the timer and later ones leave it alone.
   */
  private boolean schedulerStopped;
  /**
   * Set in init from a system property given in seconds, default 30, so 30 becomes 30000 ms.
   */
  private static int IDLE_TIME_IN_MILLISECS;
  /**
   * 3,600,000 ms. Connections created longer ago than this are not handed out again.
   */
  private static final long MAX_USETIME_IN_MILLSECS = 60 * 60 * 1000L;
  private ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
  
  private SFTPConnectionPool() {		
  }
  
  private void init() {
    IDLE_TIME_IN_MILLISECS = Integer.getInteger("com.bea.wli.sb.transport.sftp.time-out", 30) * 1000;
    scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
    schedulerStopped = true;     
  }
  
  public static synchronized SFTPConnectionPool getInstance() {
    if(instance == null) {
      instance = new SFTPConnectionPool();
      // init runs under the class lock before the instance is published, so IDLE_TIME_IN_MILLISECS
      // and the executor exist before any caller can use the pool.
      instance.init();
    }
    return instance;
  }
  
  public SFTPResource getResource(String serviceName, SFTPTransferAuthInfo authInfo, URI validURI, 
          short timeout, String cipher, String hMac, String publicKey, String keyExchange, 
          String compression)
  throws SFTPClientException, TransportException, CredentialNotFoundException {
    SFTPResource resource = null;
    
    synchronized (this){
      // if this is not the first request for this service
      ArrayList<SFTPResource> list = (ArrayList<SFTPResource>) collectivePool.get(serviceName);
      
      // there are connections of this type available
      if (list != null && list.size() > 0){
        
        for (SFTPResource o : list){
          // Compares the full URI strings, so a connection made for another host, port or path in
          // the same service is never reused.
          if(o.getState() == SFTPResource.FREE_STATE && 
             (System.currentTimeMillis() - o.getCreationTime()) < MAX_USETIME_IN_MILLSECS && 
              o.getURI().toString().equals(validURI.toString()) && o.isConnected()) {
            // Marked busy before the lock is released, so no other thread can pick the same
            // connection.
            o.setState(SFTPResource.BUSY_STATE);
            resource = o ;
            break;
          }
        }
      }
    }
    if (resource == null){			
      
      FTPTransportLogger.debug("Creating a new connection for service " + serviceName);
      // The connection is opened outside the lock so a slow handshake does not block other
      // services. Two callers that miss at the same time can each open a new connection.
      resource = SFTPUtils.createSFTPResource(authInfo, validURI, timeout, cipher,
                               hMac, publicKey, keyExchange, compression);
        
      synchronized(this){
          
      ArrayList list = (ArrayList) collectivePool.get(serviceName);
      
        if(list == null){
          list = new ArrayList();
          collectivePool.put(serviceName, list);
        }
          	
        // Added as busy so that only releaseResource can later make it available.
        resource.setState(SFTPResource.BUSY_STATE);
        list.add(resource);
      }        
    }
    else{
      FTPTransportLogger.debug("Using existing connection for service " + serviceName);
    }
    return resource;
  }
   
    
	public synchronized void releaseResource(SFTPResource resource, String serviceName)
	{
		if(resource == null)
			return;
		
		ArrayList list = (ArrayList) collectivePool.get(serviceName);
		
		// keep the connection only if it is still connected and not marked for closure
		if(resource.isConnected() && resource.getState() != SFTPResource.MARKED_FOR_CLOSURE){
			
			// mark state as being free
			resource.setLastUsed(System.currentTimeMillis());
			// setLastUsed was called just before, so the idle clock used by expireOldConnections
			// counts from this release.
			resource.setState(SFTPResource.FREE_STATE);
			
			int index = list.indexOf(resource);
			// Re-adds a connection that is no longer in its list, such as one dropped from the
			// pool while it was checked out.
			if(index == -1)
				list.add(resource);
			
			if(schedulerStopped) {
			  scheduledThreadPoolExecutor.schedule(this, 30, TimeUnit.SECONDS);
			  schedulerStopped = false;
			}
		}
		else{
			// A connection that is disconnected or marked for closure is closed here and removed
			// from the pool, so only live connections are ever made free.
			resource.close();
			
			if(list.contains(resource))
        list.remove(resource);
		}
	}
		
	/**
	 * This method will be called periodically to clean up idle connections
	 */
	private synchronized void expireOldConnections(){
	  FTPTransportLogger.debug("Checking for Idle connecitons");
		// Stale connections and empty service keys are gathered first and removed after the loops,
		// because removing while iterating would throw ConcurrentModificationException.
		ArrayList emptyLists = new ArrayList();
		ArrayList staleConnections = new ArrayList();
		
		int staleConnection = 0;
		
		Iterator iter = collectivePool.keySet().iterator();
		long now = new Date().getTime();
		
		while(iter.hasNext()){
			staleConnections.clear();
			
			String service = (String) iter.next();
      ArrayList list = (ArrayList) collectivePool.get(service);
			
			// check for stale connections which have not been in use
			for(Object o : list){			  
			  SFTPResource resource = (SFTPResource) o;
				if(resource.getState() == SFTPResource.FREE_STATE){
				  
					// Only free connections are checked, measured from the last release. With the
					// 30-second default, a connection released at t=0 is closed by the first run
					// after t=30000 ms.
					if((now - resource.getLastUsed()) > IDLE_TIME_IN_MILLISECS){
            resource.close();					  
            staleConnection++;
            staleConnections.add(o);
					}
				}
			}
			
			// remove all the stale conections from the list
			for(Object o : staleConnections){
			  list.remove(o);
			}
			
			if(list.size() == 0)
			  emptyLists.add(service);
		}
		
		// remove the lists without any entries
		for(Object o : emptyLists){
		  collectivePool.remove(o);
		}
		FTPTransportLogger.debug("Expired " + staleConnection + " stale connection(s)");
	}
	
	private void printList(ArrayList<SFTPResource> list){
	  int i =0;
	  for(SFTPResource element : list) {
	    FTPTransportLogger.debug("Resource[" + i++ + "] state [ " + element.getState() + "] "
	        + element);
	  }
	}
	// expire all connections belonging to this service
	public synchronized void expireConnections(String serviceName){
	  FTPTransportLogger.debug("Expiring all the connections for service " + serviceName);
		ArrayList<SFTPResource> list = (ArrayList<SFTPResource>) collectivePool.get(serviceName);

		if(list == null)
			return;
		
		ArrayList<SFTPResource> toBeRemoved = new ArrayList<SFTPResource>();
				
		for(SFTPResource resource : list){
		
			// Busy connections cannot be closed under their user, so they are flagged and are then
			// closed by releaseResource when they come back.
			if(resource.getState() == SFTPResource.BUSY_STATE){
				resource.setState(SFTPResource.MARKED_FOR_CLOSURE);
			}
			else
				if(resource.getState() == SFTPResource.FREE_STATE){
					resource.close();
					toBeRemoved.add(resource);
				}
			}
		
		for(SFTPResource element : toBeRemoved){
			list.remove(element);
		}

		if(list.size() == 0)
			collectivePool.remove(serviceName);
		FTPTransportLogger.debug("Expired " + toBeRemoved.size() + 
		    " connection(s), rest are marked for deletion");
	}

	/**
	 * Not synchronized itself, but both calls take the instance lock.
	 */
	public void run(){		
	  expireOldConnections();
		scheduleNextRun();
	}

  public synchronized void scheduleNextRun()
	{
    FTPTransportLogger.debug("Scheduling next run ");
    int collectiveSize = 0;
    Iterator iter = collectivePool.keySet().iterator();

    while(iter.hasNext()) {
      ArrayList list = (ArrayList) collectivePool.get(iter.next());
      collectiveSize = list.size();
    }
		
		// Setting the flag instead of rescheduling lets the next releaseResource start the timer
		// again.
		if(collectiveSize == 0){
			schedulerStopped = true;		
		}
		else{		
		  scheduledThreadPoolExecutor.schedule(this, 30, TimeUnit.SECONDS);			
		}		
		
		FTPTransportLogger.debug("Collective Pool size is " + collectiveSize + 
		    " schedulerStopped is " + schedulerStopped);
	}
}
