/*
 * Picks which version of a group is currently active and checks a group's configuration before it
 * is used. findActiveComponent scans the enabled components and keeps the one with the latest
 * activation time whose window contains the current clock time. validateGroup rejects a group with
 * no components. It also rejects one where any component's first path segment differs from the
 * group's, or where two enabled components share an activation time. That last check is what keeps
 * the active-version choice free of ties.
 */
package com.bea.wli.bpm.runtime.versioning;

import com.bea.wli.bpm.runtime.versioning.config.VersionsComponent;
import com.bea.wli.bpm.runtime.versioning.config.VersionsComponentGroup;
import com.bea.wli.core.i18n.CoreBpmLogger;
import com.bea.wli.management.internal.ProcessConfigurationHelper;
import com.bea.wlw.runtime.core.util.InternalLogger;

import java.util.ArrayList;

import weblogic.jws.util.Logger;

/**
 * This class handles the configuration of versioning.
 */
public class VersionConfigDirector {
	
	public static final String _wlwConfigFileName = "wlw-config.xml";
	
    private static final Logger _log = new InternalLogger(VersionConfigDirector.class.getName());

    /**
     *  Finds the enabled component of the group whose activation window
     *  contains the current time; if several match, the one activated
     *  latest wins.
     *  
     * @param group the version group to search
     * @return the active component if found, NULL otherwise
     */
    public static VersionsComponent findActiveComponent(VersionsComponentGroup group) {
        
    	VersionsComponent actComps[] = group.getComponentArray();
   		VersionsComponent curComp;
    	VersionsComponent actComp = null;
   		// Holds the start time of the component chosen so far; it is only compared once actComp is
   		// set.
   		long activationTime = 0L;
   		long curTime;
   		long startTime;
   		long endTime;
    	
		curTime = System.currentTimeMillis();
		
		String uri = null;
		
		ProcessConfigurationHelper.getInstance();
   	
   		for(int sub = 0;sub <  actComps.length; sub++) {
   			
   			curComp = actComps[sub];
   			uri = curComp.getURI();
   			
       	   // skip if component is disabled.
               if(! curComp.getEnabled()) {
                   continue;
               }
           
               startTime = curComp.getActivationTime();
               
               // A deactivation time of -1 means the version never ends; Long.MAX_VALUE makes the
               // curTime < endTime test always pass.
               if( -1 == (endTime = curComp.getDeactivationTime()))
               {
                   endTime = Long.MAX_VALUE;
               }
               
               // The window is half-open: start inclusive, end exclusive. With start 100, end 200
               // and now 200, the component is not active.
               if( null == actComp)
               {
                   // if we find a version with now time inside its lifecycle window use it 
                   if( startTime <= curTime &&  curTime < endTime ) {
                       activationTime = startTime;
                       actComp = curComp;
                   }
               }
               else
               {
                   // check if found component activated later
                   if( activationTime < startTime
                           && startTime <= curTime && curTime < endTime )
                   {
                       // Because the comparison is strict, when two matching components share an
                       // activation time, the earlier one in the array stays chosen; validateGroup
                       // forbids such ties among enabled components.
                       activationTime = startTime;
                       actComp = curComp;
                   }
               }
    	}
   	
   		if(_log.isDebugEnabled()) {
   			_log.debug("Active current version for URI " + group.getURI() + " -> " + ( null == actComp ? "NONE" : actComp.getURI()) );
   		}
   		
   		// Null when the array is empty, every component is disabled, or no window contains the
   		// current time.
   		return actComp;
    }
    
    /**
     * Validates a group configuration representation.
     * 
     * @param group
     * @throws VersionException
     */
    public static void validateGroup(VersionsComponentGroup group)
            throws VersionException
    {
    	// Java assertions only run when enabled, so without them this check does nothing.
    	assert(null!=group);
    	
        final VersionsComponent comps[] = group.getComponentArray();
        
        if( 0 == comps.length )
        {
            throw new VersionException(CoreBpmLogger.getNoGroupComponentVersionEx(group.getURI()));
        }
        
        String groupURI = group.getURI();
        // The web-app name is the text between the first character and the next '/', found from
        // index 1. For "/shop/orders/v1", idx is 5 and webappName is "shop".
        int idx = groupURI.indexOf('/', 1);
        if (-1 == idx) {
            throw new VersionException(CoreBpmLogger.getWebAppExtractVersionEx(groupURI));
        }
        String webappName = groupURI.substring(1, idx);
        
        // check components webapp ids
        for(int i=0; i<comps.length; ++i)
        {
        	String compURI = comps[i].getURI();
            // Each component URI is split the same way, so "/shop/orders/v2" passes against group
            // "/shop/orders" and "/admin/x" fails.
            idx = compURI.indexOf('/', 1);
            if (-1 == idx) {
                throw new VersionException(CoreBpmLogger.getWebAppExtractVersionEx(groupURI));
            }
            String appStr2 = compURI.substring(1, idx);
            if (!appStr2.equals(webappName))
                throw new VersionException(CoreBpmLogger.getWebAppNoMatchVersionEx(webappName, appStr2));
        }
        
        
        // collect enabled components
        ArrayList array = new ArrayList();
        // Only enabled components are collected, so disabled versions may share an activation time
        // without error.
        for(int i=0; i<comps.length; ++i)
        {
            VersionsComponent comp = comps[i];
            if(comp.getEnabled())
                array.add(comp);
        } 
        int size = array.size();
        // Pairwise comparison of every enabled pair: each i is checked against all later entries,
        // so any duplicate activation time throws on the first pair found.
        for(int i=0; i<size; ++i)
        {
            VersionsComponent comp = (VersionsComponent)array.get(i);
            for(int ii=i+1; ii<size; ++ii)
            {
                VersionsComponent comp2 = (VersionsComponent)array.get(ii);
                if(comp.getActivationTime() == comp2.getActivationTime())
                    throw new VersionException(CoreBpmLogger.getActivationConflictVersionEx(comp.getURI(), comp2.getURI()));
            }
        }
    }

}
