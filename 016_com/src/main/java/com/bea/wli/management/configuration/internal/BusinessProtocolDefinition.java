/*
 * Declares the management contract for a business protocol definition: its name, version,
 * description and notes, one Java class name, encoder and decoder plug-ins of type LogicPlugIn,
 * and named Parameter entries. Because it extends B2BBaseMBean, implementations also carry the
 * base MBean operations. Configuration errors surface as B2BConfigurationException.
 */
package com.bea.wli.management.configuration.internal;

import com.bea.wli.management.configuration.B2BBaseMBean;
import com.bea.wli.management.configuration.B2BConfigurationException;

import javax.management.InvalidAttributeValueException;

public interface BusinessProtocolDefinition extends B2BBaseMBean {

    public String getName();
    /**
     * setName reports a bad value with InvalidAttributeValueException. The version and description
     * setters use B2BConfigurationException, and setNotes declares no checked exception.
     */
    public void setName(String name)
            throws InvalidAttributeValueException;

    public String getVersion();
    public void setVersion(String version)
        throws B2BConfigurationException;

    public String getDescription();
    public void setDescription(String desc)
        throws B2BConfigurationException;

    public String getNotes();
    public void setNotes(String notes);

    /**
     * The class name is read back as one String but changed through add and remove calls that take
     * a name.
     */
    public String retrieveJavaClassName();
    public void addJavaClassName(String name)
        throws B2BConfigurationException;
    public void removeJavaClassName(String name)
        throws B2BConfigurationException;

    public LogicPlugIn[] retrieveAllEncoders()
        throws B2BConfigurationException;
    /**
     * Encoders are added as LogicPlugIn objects but removed by name; decoders below follow the
     * same pattern.
     */
    public void appendEncoder(LogicPlugIn encder)
        throws B2BConfigurationException;
    public void removeEncoder(String encoderName)
        throws B2BConfigurationException;
    public void removeAllEncoders()
        throws B2BConfigurationException;

    public LogicPlugIn[] retrieveAllDecoders()
        throws B2BConfigurationException;
    public void appendDecoder(LogicPlugIn decoder)
        throws B2BConfigurationException;
    public void removeDecoder(String decoderName)
        throws B2BConfigurationException;
    public void removeAllDecoders()
        throws B2BConfigurationException;


    //Parameter stuff
    public Parameter addParameter(String name, String value)
        throws B2BConfigurationException;
    /**
     * Parameters are created from a name and value, and the new Parameter is returned; removal
     * takes the Parameter object itself.
     */
    public void removeParameter(Parameter parameter)
        throws B2BConfigurationException;
    public void removeAllParameters()
        throws B2BConfigurationException;
    public Parameter retrieveParameter(String name)
        throws B2BConfigurationException;
    public Parameter[] retrieveAllParameters()
        throws B2BConfigurationException;


    public LogicPlugIn retrieveEncoderByName(String encoderName)
        throws B2BConfigurationException;
    public LogicPlugIn retrieveDecoderByName(String decoderName)
        throws B2BConfigurationException;
}
