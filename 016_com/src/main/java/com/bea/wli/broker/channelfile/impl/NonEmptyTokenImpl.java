/*
 * Holds the NonEmptyToken string value used for the channelPrefix and channelFile attributes; the
 * public constructor passes false as the flag, and subclasses can choose it.
 */
package com.bea.wli.broker.channelfile.impl;

import com.bea.wli.broker.channelfile.NonEmptyToken;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

public class NonEmptyTokenImpl extends JavaStringHolderEx implements NonEmptyToken
{
    
    public NonEmptyTokenImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    protected NonEmptyTokenImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
