/*
 * Implements StatisticType through JavaStringEnumerationHolderEx, which takes over storage, lookup
 * of enumeration entries and checking. It is bound to whatever SchemaType the caller passes in.
 */
package com.bea.wli.statistics.resource.impl;

import com.bea.wli.statistics.resource.StatisticType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class StatisticTypeImpl extends JavaStringEnumerationHolderEx implements StatisticType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes false as the second flag to the superclass, while the protected constructor leaves
     * that flag to subclasses.
     */
    public StatisticTypeImpl(final SchemaType sType) {
        super(sType, false);
    }
    
    protected StatisticTypeImpl(final SchemaType sType, final boolean b) {
        super(sType, b);
    }
}
