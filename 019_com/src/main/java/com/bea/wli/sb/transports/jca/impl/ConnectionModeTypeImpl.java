/*
 * Binds a string-enumeration schema type through XMLBeans' JavaStringEnumerationHolderEx, adding
 * no members of its own.
 */
package com.bea.wli.sb.transports.jca.impl;

import com.bea.wli.sb.transports.jca.ConnectionModeType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML ConnectionModeType(@http://www.bea.com/wli/sb/transports/jca).
 *
 * This is a string enumeration type.
 */
public class ConnectionModeTypeImpl extends JavaStringEnumerationHolderEx implements ConnectionModeType {
    private static final long serialVersionUID = 1L;
    
    public ConnectionModeTypeImpl(final SchemaType sType) {
        super(sType, false);
    }
    
    /**
     * Lets subclasses pass their own flag to the holder, while the public constructor always
     * passes false.
     */
    protected ConnectionModeTypeImpl(final SchemaType sType, final boolean b) {
        super(sType, b);
    }
}
