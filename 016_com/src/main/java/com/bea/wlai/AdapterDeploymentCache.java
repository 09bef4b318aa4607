package com.bea.wlai;

import com.bea.wlai.client.DeploymentException;
import com.bea.wlai.common.AdapterUtils;
import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.internal.AdapterInstanceConfigurationHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 * information for each currently deployed Adapter 
 *
 * Main functionalities of this class:
 *	-caching the deployment information of deployed Adapters
 *	-tracking Adapters whose deployment failed.
 */
public class AdapterDeploymentCache implements Serializable
{
    
    // The instance monitor (and lock object).
    private static String _instanceMonitor =
        new String("AdapterDeploymentCache monitor");
    
    
    // The singleton instance of this class.
    private static AdapterDeploymentCache _instance = null;    

    // The cache of deployed Adapters, keyed by the Adapter ID.
    private HashMap _adapterDeployments = new HashMap(10);

    /**
     * Adapters whose deployment failed, keyed by adapter ID. Access is guarded by locking on this
     * map itself.
     */
    private HashMap _failedAdapterDeployments = new HashMap();
           
    /**
     * Gets the singleton instance of this class, creates it if necessary.
     * 
     */
    static public AdapterDeploymentCache getInstance()
    {	
        // Creation happens under the monitor so that concurrent first callers all receive the same
        // instance.
        synchronized(_instanceMonitor)
        {
            if (_instance == null)
            {
                _instance = new AdapterDeploymentCache();
            }
            
            return _instance;
        }
    }	

    /**
     * Constructor is private for singleton pattern.
     */
    private AdapterDeploymentCache()
    {
    }    
    
    /**
     * create and cache AdapterDeploymentInfo for an Adapter 
     */
    public AdapterDeploymentInfo createAdapterDeploymentInfo(String appName, IAdapterDescriptor ad, boolean register)
        throws DeploymentException
    {
        String adapterID = AdapterUtils.getAdapterID(appName, ad.getQualifiedName());
        
        //create AdapterDeploymentInfo
        AdapterDeploymentInfo deployInfo = new AdapterDeploymentInfo(appName, adapterID, ad);

        //record current time
        deployInfo.setCacheTimestamp(System.currentTimeMillis());
        
        // The adapter instance is loaded before registration, so a failed load throws and leaves
        // the cache unchanged.
        try
        {
            AdapterInstanceConfigurationHelper.getInstance().loadAdapterInstance(deployInfo);
        }
        catch(Exception e)
        {
            //load operation on adapter failed
            throw new DeploymentException(AILogger.msg450006Loggable(String.valueOf(adapterID), ""+ e, e ).getMessageText(), e);
        }
        
        // With register false the info is built and loaded but never cached here.
        if (register) {    
            synchronized(_adapterDeployments)
            {
                // Registering an ID that is already present replaces the earlier entry.
                _adapterDeployments.put(deployInfo.getID(), deployInfo);
            }
            
            if (LogManager.isDebugEnabled())
                LogManager.debug("After Adapter deployment: " + toString());
        }

        return deployInfo;
    }
    
    /**
     * retrieve an AdapterDeploymentInfo
     */
    public AdapterDeploymentInfo getAdapterDeploymentInfo(String adapterID, int maxRetries)
    {
        AdapterDeploymentInfo ret = null;        
        // maxRetries counts extra lookups after the first. For example, 2 gives up to 3 lookups
        // with 2 one-second sleeps between them. Zero means a single lookup. A negative value
        // performs no lookup and returns null.
        for(int retries = 0; ret == null && retries <= maxRetries; retries++)
        {
            synchronized(_adapterDeployments)
            {    
                ret = (AdapterDeploymentInfo)_adapterDeployments.get(adapterID);
            }
            
            // There is no sleep after the final lookup, so a miss is returned without extra delay.
            if(ret == null && maxRetries > 0 && retries < maxRetries)
            {
                //wait one second between tries.
                try
                {
                      Thread.currentThread();
                      Thread.sleep(1000);
                }             
                catch(Exception e)
                {
                    // An interrupted or failed sleep ends the wait early and returns null.
                    return ret;
                }
            }
        }
        
        return ret;
    }
    
    /**
     * remove an AdapterDeploymentInfo 
     */
    public AdapterDeploymentInfo  removeAdapterDeploymentInfo(String adapterID)
    {
        AdapterDeploymentInfo oldInfo = null;
        
        synchronized(_adapterDeployments)
        {    
            // The entry leaves the map before it is closed, so later lookups cannot find an entry
            // that is being closed.
            oldInfo = (AdapterDeploymentInfo)_adapterDeployments.remove(adapterID);
        }
        
        if (oldInfo != null)
        {
            oldInfo.close();
        }
        
        return oldInfo;
    }
    
    /**
     * A later failure for the same ID replaces the earlier entry.
     */
    public void addFailedAdapterDeploymentInfo(AdapterDeploymentInfo deployInfo)
    {
        synchronized (_failedAdapterDeployments)
        {
        	_failedAdapterDeployments.put(deployInfo.getID(), deployInfo);
        }
    }

    public AdapterDeploymentInfo getFailedAdapterDeploymentInfo(String adapterID)
    {
        synchronized (_failedAdapterDeployments)
        {
        	AdapterDeploymentInfo info = (AdapterDeploymentInfo)_failedAdapterDeployments.get(adapterID);
            return info;
        }        
    }
    
    public void removeFailedAdapterDeploymentInfo(String adapterID)
    {
        synchronized (_failedAdapterDeployments)
        {
        	_failedAdapterDeployments.remove(adapterID);
        }
    }

    
    /**
     * Dump all deployed Adapters in this cache.
     * 
     * @see Object#toString()
     */
    public String toString()
    {
        // Entries are copied to an array under the lock and formatted outside it, so their
        // toString calls run without holding the map lock.
        StringBuffer sb  = new StringBuffer(super.toString());
        
        sb.append(": current Adapter Deployments [");
        
        if(_adapterDeployments != null)
        {
            AdapterDeploymentInfo[] a = null;
            
            synchronized(_adapterDeployments)
            {
                try
                {                
                    a = (AdapterDeploymentInfo[])_adapterDeployments.values().toArray(
                        new AdapterDeploymentInfo[0]);
                }
                catch(Exception exc)
                {
                    exc.printStackTrace();
                }
            }
            
            
            
            if(a != null)
                for(int i = 0; i< a.length; i++)
                    sb.append('{').append(a[i].toString()).append('}');
        }
        else
            sb.append("null");
        
        sb.append("]");
        
        return sb.toString();
    }   

    /**
     * List the symbolic IDs of deployed adapters.
     * 
     * @return The adapter IDs.
     */    
    public synchronized String[] listDeployedAdapterIDs()
    {
        Vector v = new Vector();
        synchronized(_adapterDeployments)
        {
            Iterator i = _adapterDeployments.keySet().iterator();
        
            while (i.hasNext())
            {
                String id = (String)i.next();
                v.add(id);
            }
        }
        
        // Returns an empty array when nothing is deployed.
        return (String[])v.toArray(new String[0]);
    }

    /**
     * Tell if an adapter has already been deployed.
     * 
     * @param adapterID  The ID of the adapter
     * @return           Whether or not the adapter has been deployed
     */
    public boolean isAdapterDeployed(String adapterID)
    {
        return _adapterDeployments.containsKey(adapterID);
    }
}
