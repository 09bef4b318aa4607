/*
 * Holds a value of the MessageType schema type as a string enumeration; the public constructor
 * fixes the holder's flag to false, and the protected one lets subclasses pass it.
 */
package com.bea.wli.broker.channelfile.impl;

import com.bea.wli.broker.channelfile.MessageType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.SchemaType;

public class MessageTypeImpl extends JavaStringEnumerationHolderEx implements MessageType
{
    
    public MessageTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    protected MessageTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
