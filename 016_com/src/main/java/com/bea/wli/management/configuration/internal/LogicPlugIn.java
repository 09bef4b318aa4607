/*
 * Declares the contract for one encoder or decoder plug-in: its name, description, notes, a Java
 * class name, an int plug-in type and named parameters. ENCODER and DECODER are the two type
 * values it declares. It also declares the same encoder and decoder lookups as
 * BusinessProtocolDefinition.
 */
package com.bea.wli.management.configuration.internal;

import com.bea.wli.management.configuration.B2BBaseMBean;
import com.bea.wli.management.configuration.B2BConfigurationException;

import javax.management.InvalidAttributeValueException;

public interface LogicPlugIn extends B2BBaseMBean {

    /**
     * Values for getPluginType and setPluginType: 1 marks an encoder and 2 a decoder.
     */
    public static final int ENCODER = 1;
    public static final int DECODER = 2;

    public String getName();
    public void setName(String name)
            throws InvalidAttributeValueException;

    public int getPluginType();
    public void setPluginType(int type)
        throws B2BConfigurationException;

    public String getDescription();
    /**
     * Unlike setPluginType, setDescription and setNotes declare no checked exception.
     */
    public void setDescription(String desc);

    public String getNotes();
    public void setNotes(String notes);

    public String retrieveJavaClassName();
    public void addJavaClassName(String name)
        throws B2BConfigurationException;
    public void removeJavaClassName(String name)
        throws B2BConfigurationException;


    //Parameter Related
    public Parameter[] retrieveAllParameters()
        throws B2BConfigurationException;
    public Parameter retrieveParameter(String name)
        throws B2BConfigurationException;
    public Parameter addParameter(String name, String value)
        throws B2BConfigurationException;
    public void removeParameter(Parameter parameter)
        throws B2BConfigurationException;
    public void removeAllParameters()
        throws B2BConfigurationException;

    public LogicPlugIn[] retrieveAllEncoders()
        throws B2BConfigurationException;
    public LogicPlugIn[] retrieveAllDecoders()
        throws B2BConfigurationException;
    public LogicPlugIn retrieveEncoderByName(String encoderName)
        throws B2BConfigurationException;
    public LogicPlugIn retrieveDecoderByName(String decoderName)
        throws B2BConfigurationException;
}
