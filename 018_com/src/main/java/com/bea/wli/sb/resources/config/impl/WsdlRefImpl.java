package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.config.reference.impl.ReferenceImpl;
import com.bea.wli.sb.resources.config.WsdlRef;

import org.apache.xmlbeans.SchemaType;

/**
 * XmlBeans implementation of WsdlRef.
 */
public class WsdlRefImpl extends ReferenceImpl implements WsdlRef {
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructor for sub classes to call.
     */
    public WsdlRefImpl(SchemaType sType) {
        // Adds no members. All behaviour comes from ReferenceImpl, built for the given schema
        // type.
        super(sType);
    }
}
