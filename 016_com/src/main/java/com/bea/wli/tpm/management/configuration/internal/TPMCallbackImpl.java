/*
 * Adds services reported by the JPD dispatcher to trading partner management while it runs in test
 * mode. Creating the single static instance registers it with JpdDispFile, so the callback is
 * installed as soon as the class is initialized. registerService adds a service only when test
 * mode is on, the name is not yet known and the type is ebxml or rosettanet; the add runs in a
 * global transaction that is marked for abort on error and committed in finally.
 */
package com.bea.wli.tpm.management.configuration.internal;

import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.bpm.runtime.JpdDispFile;
import com.bea.wli.tpm.management.configuration.ServiceMBean;
import com.bea.wli.tpm.management.configuration.TPMLogger;

/**
 *
 * This is the implementation for the TPM callback used to register 
 * service in Test mode.
 *
 */
public class TPMCallbackImpl implements JpdDispFile.TPMCallback
{
    public static LogOutputStream log = SystemLog.log.getOutputStream("TPM");

    /**
     * The singleton instance
     */
    private static TPMCallbackImpl _tpmCallback = new TPMCallbackImpl();

    /**
     * Private constructor that is used to ensure singleton behavior.
     */
    private TPMCallbackImpl()
    {
        // Runs during static initialization of _tpmCallback, which hands this object to
        // JpdDispFile.
        JpdDispFile.setTPMCallback(this);
    }

    /**
     * Returns a singleton instance
     */
    public static JpdDispFile.TPMCallback getInstance()
    {
        return _tpmCallback;
    }

    public void registerService( String serviceName, String serviceType, String serviceVersion, String serviceID )
    {
        // serviceVersion is not checked.
        if( serviceName == null || serviceType == null || serviceID == null )
            return;
            
        TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
      
        if( tpm.isTestMode() == false )
            return;
        
        InternalTransactionManager itm = InternalTransactionManager.get();
        boolean hasTx = false;
                
        try
        {
            ServiceMBean service = tpm.retrieveService( serviceName );
            
            //if the service already exists, we do not want to overwrite it
            if( service != null )
                return;
                
            String description = TPMLogger.TestServiceDescriptionLoggable().getMessageText();
            String notes = TPMLogger.TestServiceNotesLoggable().getMessageText();
            String businessProcess = null;
            
            // Example: "ebxml" maps to EBXML and "rosettanet" to ROSETTANET; any other type,
            // including a different letter case, returns before a transaction is begun.
            if( "ebxml".equals( serviceType ) )
                businessProcess = "EBXML";
            else if( "rosettanet".equals( serviceType ) )
                businessProcess = "ROSETTANET";
            else
                return;
                                      
            itm.beginGlobal(true);
            // Set only after beginGlobal succeeds, so setAbort and commitGlobal are called only
            // for a transaction that actually began.
            hasTx = true;
             

            tpm.addService( serviceName, description, notes, businessProcess, "PROCESS" );            
        }
        catch( Exception e )
        {
            // Failures are logged and not rethrown, so the dispatcher never sees an exception from
            // this callback.
            if( hasTx )
                itm.setAbort();
            
            if( Debug.debug )
                e.printStackTrace();

            log.log( TPMLogger.FailedToRegisterTestServiceLoggable( e ) );
        }
        finally
        {
            try
            {
                // Called on both the success and the failure path; after a failure the transaction
                // has already been marked with setAbort.
                if( hasTx )
                    itm.commitGlobal();
            }
            catch (PersistenceException e)
            {
                if( Debug.debug )
                    e.printStackTrace();
            }
        }
        
    }
        
}

/*
 * Standard Edit Modes:
 *
 * Local Variables:
 * mode: java
 * c-basic-offset: 4
 * tab-width: 4
 * End:
 */
