package com.bea.wli.management.configuration.internal;

import com.bea.wli.management.configuration.B2BBaseMBean;
import com.bea.wli.management.configuration.B2BConfigurationException;

import javax.management.InvalidAttributeValueException;

/**
 * A name and value pair MBean. LogicPlugInImpl builds one from each datastore parameter, and toXML
 * appends each one's XML between the plug-in header and trailer.
 */
public interface Parameter extends B2BBaseMBean {
    /**
     * Returns the name of this Parameter MBean.
     *
     **/
     public String getName();

    /**
     * Sets the name of this Parameter MBean.
     *
     **/
     public void setName(String name)
         throws InvalidAttributeValueException;

    /**
     * Gets the value of this Parameter MBean.
     *
     **/
     public String getValue();

    /**
     * Sets the values of this Parameter MBean.
     *
     **/
     public void setValue(String value)
        throws  B2BConfigurationException;

    /**
     * Updates the repository with the local configuration objects.
     *
     **/
     public void update()
        throws B2BConfigurationException;

}
