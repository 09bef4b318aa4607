/*
 * Binds the JCA request metadata schema type by subclassing RequestMetaDataXMLImpl without adding
 * members, so all element access is inherited and the constructor only forwards the schema type.
 */
package com.bea.wli.sb.transports.jca.impl;

import com.bea.wli.sb.transports.impl.RequestMetaDataXMLImpl;
import com.bea.wli.sb.transports.jca.JCARequestMetaDataXML;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML JCARequestMetaDataXML(@http://www.bea.com/wli/sb/transports/jca).
 *
 * This is a complex type.
 */
public class JCARequestMetaDataXMLImpl extends RequestMetaDataXMLImpl implements JCARequestMetaDataXML {
    private static final long serialVersionUID = 1L;
    
    public JCARequestMetaDataXMLImpl(final SchemaType sType) {
        super(sType);
    }
}
