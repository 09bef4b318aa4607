package com.bea.b2b.server;

import com.bea.b2b.bulkloader.BulkLoader;
import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.management.configuration.internal.B2BConfigurationImpl;
import com.bea.wli.management.runtime.MessageTrackingRuntimeException;
import com.bea.wli.management.runtime.internal.MessageTrackingRuntimeMBeanImpl;
import com.bea.wli.tpm.management.configuration.internal.BulkLoaderImpl;
import com.bea.wli.tpm.management.configuration.internal.MBeanHelper;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;
import com.bea.wli.tpm.management.runtime.TradingPartnerMgmtRuntimeException;
import com.bea.wli.tpm.management.runtime.internal.TradingPartnerMgmtRuntimeMBeanImpl;

import javax.management.MBeanServer;

/**
 * The ManagementService is responsible for initializing the management services, including
 * 1) B2BConfiguration
 * 2) TradingPartnerManagement
 * 3) BulkLoader
 * 4) MessageTracking and TradingPartnerManagement runtime MBeans
 */
public class ManagementService implements Service
{
    public static final String NAME = "ManagementService";  
    public static LogOutputStream log = SystemLog.log.getOutputStream(NAME);

    public String getName()
    {
        return NAME;
    }
    /**
     * True after init completes
     */
    public static boolean initComplete = false;

    /**
     * If in runtime init, this is true if we are processing the bulkdata.
     */
    public static boolean bulkloading = false;

    /**
     * Initialize the ManagementService, including all Managers.
     */
    public void initialize() throws InitException
    {
        // Steps run in a fixed order: configuration, trading partner management, bulk loader,
        // admin-only bulk load, then runtime MBeans. initComplete becomes true only if none of
        // them throws.
        InternalTransactionManager itm = InternalTransactionManager.get();
        // Initialize the config managers
        B2BConfigurationImpl b2bci = null;
        try
        {
            itm.beginGlobal();
        
            b2bci = B2BConfigurationImpl.getInstance();
            b2bci.initialize();
        }
        catch (Exception e)
        {
            // Marks the global transaction for abort before the commit in finally. Errors from
            // that commit are only printed in debug mode.
            itm.setAbort();
            if (Debug.debug)
                e.printStackTrace(log.out);
            throw new InitException(e);
        }
        finally
        {
            try
            {
                itm.commitGlobal();
            }
            catch (Exception e)
            {
                if (Debug.debug)
                    e.printStackTrace(log.out);
            }
        }

        // set the tx timeout high while doing this work
        Integer txtimeout = null;
        // Read from the wli.tpm.txtimeout system property. Falls back to 180 when the property is
        // unset or not an integer.
        txtimeout = Integer.getInteger("wli.tpm.txtimeout");

        // set the defaults
        if (txtimeout == null)
        {
            txtimeout = new Integer(180);
        }

        // Initialize the TradingPartnerManagement
        try
        {
            // use the new timeout value
            itm.setTransactionTimeout(txtimeout);

            // The raised timeout applies only while this runs. The finally block always sets it
            // back to 30, even after a failure.
            TradingPartnerMgmtImpl tpmi = TradingPartnerMgmtImpl.getInstance();
            tpmi.initialize();
        }
        catch (Exception e)
        {
            throw new InitException(e);
        }
        finally
        {
            // use the old value
            itm.setTransactionTimeout(30);
        }

        try
        {
            // use the new timeout value 
            itm.setTransactionTimeout(txtimeout);

            // Initialize the BulkLoader
            itm.beginGlobal();
            BulkLoaderImpl bli = BulkLoaderImpl.getInstance();
            bli.initialize();

            // bulkloading must be done before any clients can access B2B/call managment
            // The AdminServer is responsible for bulk loading
            if (Server.isAdminServer())
            {
                // Only the admin server loads startup data. b2bci is non-null here because the
                // first block throws otherwise.
                BulkLoader.loadStartupData(b2bci.getRepositorySession());
            }
        }
        catch (Exception e)
        {
            itm.setAbort();
            if (Debug.debug)
                e.printStackTrace(log.out);
            throw new InitException(e);
        }
        finally
        {
            try
            {
                itm.commitGlobal();
                // put back the regular tx timeout value
                itm.setTransactionTimeout(30);
            }
            catch (Exception e)
            {
                if (Debug.debug)
                    e.printStackTrace(log.out);
            }
        }


        // Only AdminServer/MasterServer does this work
        if (Server.isAdminServer())
        {
            try
            {
                
                // Stays true while the bulkload transaction is open and is reset only after a
                // successful commit.
                bulkloading = true;
                // use the new timeout value
                itm.setTransactionTimeout(txtimeout);

                // open a bulkload tx
                itm.beginGlobal(true);

                // make sure the TradingPartnerMgmt instance exists
                TradingPartnerMgmtImpl.getInstance(); 
                
                // Load Startup Data from the repo
                com.bea.wli.tpm.bulkloader.BulkLoader.loadStartupData(TradingPartnerMgmtImpl.getRepositorySession(true));
            }
            catch (Exception e)
            {
                // A failure here is printed in debug mode only and does not stop initialization.
                itm.setAbort();
                if (Debug.debug)
                    e.printStackTrace(log.out);
            }
            finally
            {
                try
                {
                    itm.commitGlobal();

                    // put back the regular tx timeout value
                    itm.setTransactionTimeout(30);

                    bulkloading = false;
                }
                catch (Exception e)
                {
                    if (Debug.debug)
                        e.printStackTrace(log.out);
                }
            }
        }

        // Initialize the MessageTrackingManagerRuntimeServices
        try
        {
            // Runtime MBeans are registered last, after data is loaded. A failure aborts
            // initialization.
            MessageTrackingRuntimeMBeanImpl.initializeMBean();
        }
        catch (MessageTrackingRuntimeException e)
        {
            if (Debug.debug)
                e.printStackTrace(log.out);
            throw new InitException(e);
        }

        // Initialize the TradingParnerManagerRuntimeServices
        try
        {
            TradingPartnerMgmtRuntimeMBeanImpl.initializeMBean();
        }
        catch (TradingPartnerMgmtRuntimeException e)
        {
            if (Debug.debug)
                e.printStackTrace(log.out);
            throw new InitException(e);
        }

        initComplete = true;
    }

    /**
     * Return the MBeanServer
     */
    public MBeanServer getMBeanServer()
    {
        return MBeanHelper.getMBeanServer();
    }

    /**
     * Are we the admin server?
     */
    public boolean isAdminServer()
    {
        return Server.isAdminServer();
    }

    /**
     * True if we should generate console messages about mbeans...
     */
    public boolean verbose()
    {
        // True only when the property equals "true", ignoring case.
        return Boolean.getBoolean("wli.b2b.console.verbose" );
    }

    /**
     * shutdown all ManagementServices, including all ManagementServices
     */
    public void shutdown() throws ShutdownException
    {
        if (Debug.debug)
        {
            Debug.debug(20, "ManagementService:shutdown");
        }

        // Shuts down in the reverse order of initialization.
        TradingPartnerMgmtImpl.getInstance().shutdown();
        B2BConfigurationImpl.getInstance().shutdown();
    }
}
