/*
 * Management bean for a single timer event generator, identified by its bean name. Construction
 * registers that name in the shared configuration through TimerEventGenConfigManager. The channel
 * property reads and replaces that generator's channels through the same manager, with persistence
 * done there.
 */
package com.bea.wli.management.mbconnector.timer;

import com.bea.wli.management.configuration.TimerEventGenChannelConfiguration;
import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wlw.runtime.core.util.InternalLogger;

import javax.management.MBeanException;

import weblogic.jws.util.Logger;
import weblogic.management.ManagementException;

/**
 * Implements management interfaces to modify timer event generators.
 */
public class TimerEventGenConfigurationMBeanImpl extends WLIConfigurationMBeanImpl {

    private static final Logger _log = new InternalLogger( TimerEventGenConfigurationMBeanImpl.class.getName() );

    public TimerEventGenConfigurationMBeanImpl( String name )
                throws ManagementException, WLIManagementException {

        // The superclass must be initialised first; the configuration add is a no-op for an
        // existing name, so re-creating this bean keeps the stored channels.
        super( name, TimerEventGenConfigurationMBeanImpl.class);
        try {
            TimerEventGenConfigManager.addTimerEventGenConfiguration( name );
        } catch ( Exception e ) {
            // Configuration failures, including errors writing the file, are wrapped so that
            // constructing the bean fails.
            throw new ManagementException(e);
        }
    }

    /**
     * The Event Generator name
     * @property
     */
    public String getEventGeneratorName() {
        return getName();
    }

    /**
     * The channels of the event generator
     * @property
     */
    public void setChannels( TimerEventGenChannelConfiguration[] channelsData )
                            throws MBeanException {
        try {
            // Replaces the generator's whole channel list; a channel without a name causes an
            // exception, which is rethrown here as MBeanException.
            TimerEventGenConfigManager.setChannels( getName(), channelsData );
        } catch ( Exception e ) {
            throw new MBeanException(e);
        }
    }

	public TimerEventGenChannelConfiguration[] getChannels() {
		// The empty default means a failed read is logged and returns an empty array rather than
		// null.
		TimerEventGenChannelConfiguration cDatas[] = new TimerEventGenChannelConfiguration[0];
		try {
			cDatas = TimerEventGenConfigManager.getChannels( getName() );
		} catch ( Exception e ) {
			_log.error( "Unexpected exception when getting channels for Timer Event Generator", e );
		}
		return cDatas;
	}
}
