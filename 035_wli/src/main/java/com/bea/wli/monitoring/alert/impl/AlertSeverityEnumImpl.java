/*
 * XML Type:  AlertSeverityEnum
 * Namespace: http://www.bea.com/wli/monitoring/alert
 * Java type: com.bea.wli.monitoring.alert.AlertSeverityEnum
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.monitoring.alert.impl;
/**
 * An XML AlertSeverityEnum(@http://www.bea.com/wli/monitoring/alert).
 *
 * This is an atomic type that is a restriction of com.bea.wli.monitoring.alert.AlertSeverityEnum.
 */
public class AlertSeverityEnumImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.monitoring.alert.AlertSeverityEnum
{
    /**
     * Serialized form number for this holder class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Builds a holder for the given schema type; the false tells the base class that the type has
     * simple content, as an enumeration of strings has.
     */
    public AlertSeverityEnumImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subclass pass its own content flag to the base class instead of the fixed false of
     * the public constructor.
     */
    protected AlertSeverityEnumImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
