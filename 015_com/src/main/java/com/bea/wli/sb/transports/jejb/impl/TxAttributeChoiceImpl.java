/*
 * Holds the transaction attribute as one of the schema's string enumeration constants, the typed
 * value behind xgetTxAttribute and xsetTxAttribute; the public constructor always passes false as
 * the holder flag, and the protected one lets a subclass choose it.
 */
package com.bea.wli.sb.transports.jejb.impl;

import com.bea.wli.sb.transports.jejb.TxAttributeChoice;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * String enumeration holder for the transaction attribute choice.
 */
public class TxAttributeChoiceImpl extends JavaStringEnumerationHolderEx implements TxAttributeChoice {
    private static final long serialVersionUID = 1l;
    
    public TxAttributeChoiceImpl(SchemaType sType) {
        super(sType, false);
    }
    
    protected TxAttributeChoiceImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
