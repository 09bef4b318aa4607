/*
 * Binds ProxyServerRef to the common reference implementation: the constructor hands the schema
 * type to ReferenceImpl, and this class adds no behavior.
 */
package com.bea.wli.sb.reference.impl;

import com.bea.wli.config.reference.impl.ReferenceImpl;
import com.bea.wli.sb.reference.ProxyServerRef;

import org.apache.xmlbeans.SchemaType;

/**
 * Reference to a proxy server resource.
 */
public class ProxyServerRefImpl extends ReferenceImpl implements ProxyServerRef {

    private static final long serialVersionUID = 1L;

    public ProxyServerRefImpl(SchemaType sType) {
        super(sType);
    }

}
