/*
 * XMLBeans holder for a single string constrained to the enumeration of the supplied schema type;
 * value handling is inherited from the base class.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.JmsTopicMessagesDistributionEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class JmsTopicMessagesDistributionEnumImpl extends JavaStringEnumerationHolderEx implements JmsTopicMessagesDistributionEnum {
    private static final long serialVersionUID = 1L;

    public JmsTopicMessagesDistributionEnumImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets subclasses choose the base-class flag that the public constructor always sets to false.
     */
    protected JmsTopicMessagesDistributionEnumImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
