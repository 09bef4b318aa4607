/*
 * Exposes one event generator's configuration as an MBean. Construction registers the generator's
 * name with the GenericEventGenConfigManager it is given. Later channel reads and writes are
 * forwarded to that same manager under the MBean's own name. The config type name is stored so
 * that callers can pick out instances of one generator type.
 */
package com.bea.wli.management.mbconnector;

import com.bea.wli.management.configuration.GenericEventGenChannelConfiguration;
import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;

import javax.management.MBeanException;

import weblogic.management.ManagementException;

/**
 *  MBean implementation of the GenericEventGenConfiguration MBean.
 */
public class GenericEventGenConfigurationMBeanImpl extends WLIConfigurationMBeanImpl {
	
	/**
	 * The owning GenericEventGeneratorsMBeanImpl passes in its own manager, so every instance of
	 * one type shares it.
	 */
	private GenericEventGenConfigManager _configManager;
	private String _configTypeName;

	public GenericEventGenConfigurationMBeanImpl(String eventGenName, String configTypeName, GenericEventGenConfigManager configManager) throws ManagementException, WLIManagementException {
		 super(eventGenName, GenericEventGenConfigurationMBeanImpl.class);
		 _configManager = configManager;
		 _configTypeName = configTypeName;

		 try {
			// Any failure from the manager aborts construction and surfaces as a
			// ManagementException.
			_configManager.addEventGenConfiguration(eventGenName);
		} catch (Exception e) {
           throw new ManagementException(e);
		}	
	     
	}
	
	
	public String getEventGeneratorName() { 
		return getName();	
	}
	
	
	public String getEventGenConfigTypeName() {
		return _configTypeName;
	}
	
    
    public void setChannels(GenericEventGenChannelConfiguration[] channelsConfig ) throws MBeanException {
		try {
			_configManager.setChannels(getName(), channelsConfig);
		} catch (Exception e) {
			throw new MBeanException(e);
		} 
    }
    
    
    public GenericEventGenChannelConfiguration[] getChannels() {
		
		// Starts as an empty array, so a failed lookup yields zero channels; the exception is only
		// printed.
		GenericEventGenChannelConfiguration[] chanConfig = new GenericEventGenChannelConfiguration[0];
        try {
            chanConfig = _configManager.getChannels(getName());
            return chanConfig;
        } catch (Exception e) {
                e.printStackTrace();
        }
        return chanConfig;  
    }
	
}
