/*
 * Binds the JCA response metadata schema type by subclassing ResponseMetaDataXMLImpl without
 * adding members, so all element access is inherited and the constructor only forwards the schema
 * type.
 */
package com.bea.wli.sb.transports.jca.impl;

import com.bea.wli.sb.transports.impl.ResponseMetaDataXMLImpl;
import com.bea.wli.sb.transports.jca.JCAResponseMetaDataXML;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML JCAResponseMetaDataXML(@http://www.bea.com/wli/sb/transports/jca).
 *
 * This is a complex type.
 */
public class JCAResponseMetaDataXMLImpl extends ResponseMetaDataXMLImpl implements JCAResponseMetaDataXML {
    private static final long serialVersionUID = 1L;
    
    public JCAResponseMetaDataXMLImpl(final SchemaType sType) {
        super(sType);
    }
}
