/*
 * XML Type:  PipelineMonitoringLevelEnum
 * Namespace: http://www.bea.com/wli/sb/services
 * Java type: com.bea.wli.sb.services.PipelineMonitoringLevelEnum
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.services.impl;
/**
 * An XML PipelineMonitoringLevelEnum(@http://www.bea.com/wli/sb/services).
 *
 * This is an atomic type that is a restriction of com.bea.wli.sb.services.PipelineMonitoringLevelEnum.
 */
public class PipelineMonitoringLevelEnumImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.sb.services.PipelineMonitoringLevelEnum
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Fixes the base class's boolean flag to false for ordinary construction from a schema type.
     */
    public PipelineMonitoringLevelEnumImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected so that subclasses can pass their own value for the base class's boolean flag
     * instead of the false fixed above.
     */
    protected PipelineMonitoringLevelEnumImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
