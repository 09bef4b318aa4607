package com.bea.wli.management.mbconnector;

import com.bea.wli.management.configuration.GenericEventGenChannelConfiguration;

import java.util.Iterator;

/**
  * Interface implemented by event generators to configure themselves
  */
public interface GenericEventGenConfigManager {

    /**
     * 
     * @return Iterator of event generator names
     * @throws Exception
     */
    public Iterator getEventGeneratorNames() throws Exception;

    /**
     * 
     * @param eventGeneratorName Name of the Event Generator
     * @throws Exception
     */
    public void addEventGenConfiguration(String eventGeneratorName) throws Exception;

    
    /**
     * 
     * @param eventGeneratorName Name of the Event Generator
     * @throws Exception
     */
    public void deleteEventGenConfiguration(String eventGeneratorName) throws Exception;

    /**
     * 
     * @param eventGeneratorName Name of the Event Generator
     * @param channelsConfig Array of channel configurations
     * @throws Exception
     */
    public void setChannels(String eventGeneratorName, GenericEventGenChannelConfiguration[] channelsConfig)
        throws Exception;
    
    /**
     * 
     * @param eventGeneratorName Name of the Event Generator
     * @return Array of channel configurations
     * @throws Exception
     */
    public GenericEventGenChannelConfiguration[] getChannels(String eventGeneratorName)
        throws Exception;
    

}
