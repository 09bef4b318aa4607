/*
 * Central lookup for tracking and archiving settings. Most methods return fixed resource names or
 * read named properties from Config or BPMConfigurationHelper on each call. isModuleEnabled
 * decides once whether the archiver module is on and caches the answer in _moduleState.
 */
package com.bea.wli.management.tracking;

import com.bea.wli.management.internal.BPMConfigurationHelper;
import com.bea.wlw.runtime.core.util.Config;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

public final class EnvProps
{
    private static final Logger    _log;

    /**
     * The three values of _moduleState; "unknown" means isModuleEnabled has not yet read the
     * system property.
     */
    static final int               _moduleStateUnknown = 0;
    static final int               _moduleEnabled = 1;
    static final int               _moduleDisabled = 2;
    static int                     _moduleState = _moduleStateUnknown;


    /**
     * The first call resolves the state and later calls return the cached result, so the property
     * is read only once. Only the value "true", in any letter case, disables the module; if
     * reading the property throws, the error is logged and the module stays enabled.
     */
    static boolean
    isModuleEnabled()
    {
        // The Archiver module is enabled by default.
        if ( _moduleState == _moduleStateUnknown )
        {
            _moduleState = _moduleEnabled;

            // The Archiver module can be disabled by setting the weblogic.wli.DisableWLIArchiver java property to true.
            try
            {
                String  propValue;
                if (( propValue = System.getProperty( "weblogic.wli.DisableWLIArchiver" )) != null && propValue.equalsIgnoreCase("true"))
                {
                    _moduleState = _moduleDisabled;
                    System.out.println( "Disabled WLIArchiver" );
                }
            }
            catch( Exception ex )
            {
                _log.error( "Failed to disable WLIArchiver: " + ex.getMessage(), ex );
            }
       }

        return _moduleState == _moduleEnabled;
    }


    public static boolean
    isRDSEnabled()
    {
        // Real time reports are always emitted.
        return true;
    }


    public static String
    getDataSourceName()
    {
        // Read from Config on every call, not cached.
        return Config
                                .getProperty( "weblogic.jws.ConversationDataSource" );
    }


    public static String
    getArchvieDataSourceName()
    {
        return BPMConfigurationHelper.getInstance().getArchiverDataSourceName();
    }


    public static String
    getBufferName()
    {
        return "wli.internal.tracking.buffer";
    }


    public static String
    getProcessEventStreamName()
    {
        return "wli.process.event.stream";
    }


    public static String 
    getInstanceInfoQueueName()
    {
        return "wli.internal.instance.info.buffer";
    }


    public static String
    getSchedulerQueueName()
    {
        return "wli.internal.scheduling.queue";
    }


    public static String
    getTrackingSSBName()
    {
        return "wli.tracking.ProcessTrackingSSB";
    }


    public static String
    getArchivingSSBName()
    {
        return "wli.archiving.WLIArchivingSSB";
    }


    public static String
    getArchivingUtilSLSB()
    {
        return "wli.archiving.WLIArchivingUtilSLSB";
    }


    public static String
    getJMSConFact()
    {
        String connFactName;

        // Read from Config on every call, not cached.
        connFactName = Config
                                        .getProperty( "weblogic.jws.InternalJMSConnFactory" );
        return connFactName;
    }


    static 
    {
        _log = new InternalLogger( EnvProps.class.getName() );
    }

}
