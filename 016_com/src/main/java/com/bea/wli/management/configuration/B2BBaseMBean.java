package com.bea.wli.management.configuration;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * Parent interface to all B2BConfigurationMBeans.  This interface lays out
 * a base interface for MBeans that is required for update/serialization/removal
 * capabilties.
 */
public interface B2BBaseMBean extends ConfigurationMBean {
    //
    // Update attributes.
    //
    public void update() throws B2BConfigurationException;
    /**
     * The partition argument is an int whose meaning is set by each implementing class, not by
     * this interface.
     */
    public void updateInternal(int partition) throws B2BConfigurationException;
    /**
     * Partition and operation are both plain ints; this interface fixes no range for either.
     */
    public void publish(int partition, int operation) throws B2BConfigurationException;

    /**
     * Returns the B2B object as an XML string.
     * The useDecoded parameter is that if some field in the xml are encoded as bytes array.
     * and this parameter is true, then, the byte arry will be decoded before outputputting.
     */
    public String toXMLInternal(boolean useDecoded, boolean skipDefaults) throws B2BConfigurationException;

    /**
     * Return the <newobj/> format output.
     */
    public String toXML() throws B2BConfigurationException;
    public void fromXML(String doc) throws B2BConfigurationException;

    /**
     * Clone the object with the given name along with some related objects depending on
     * the implementation class.
     */
    public Object clone(String name) throws B2BConfigurationException;

    public void delete() throws B2BConfigurationException;

    /**
     * Setting the delegate declares no checked exception, while reading it may throw
     * B2BConfigurationException.
     */
    public void setDelegateObject(Object object);

    public Object getDelegateObject() throws B2BConfigurationException;
}
