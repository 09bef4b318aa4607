/*
 * Declares the management interface for one file event generator's configuration: a read-only
 * generator name, plus an array of channel settings that is read and replaced as a whole.
 */
package com.bea.wli.management.configuration;

import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;

/** Represents the external (non-identifying/non-looked-up) configuration data
 * for a FileEventGeneratorDefinition */

public interface FileEventGenConfigurationMBean extends ConfigurationMBean {

    // The MBean Type String
    public static final String TYPE = "FileEventGenConfiguration";
  public static final long CACHING_STUB_SVUID = -7241037234556965754L;
    
    public String getEventGeneratorName();
    /**
     * Only replacing the channels declares MBeanException; reading them or the name declares no
     * checked exception.
     */
    public void setChannels( FileEventGenChannelConfiguration[] config) throws MBeanException;   
    public FileEventGenChannelConfiguration[] getChannels();
}
