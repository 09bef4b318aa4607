/*
 * Binds the JEJB request-metadata XML type to the behaviour inherited from RequestMetaDataXMLImpl;
 * it adds no members beyond the constructor that passes the schema type up.
 */
package com.bea.wli.sb.transports.jejb.impl;

import com.bea.wli.sb.transports.impl.RequestMetaDataXMLImpl;
import com.bea.wli.sb.transports.jejb.JEJBRequestMetaDataXML;

import org.apache.xmlbeans.SchemaType;

/**
 * XMLBeans implementation of the JEJB request metadata.
 */
public class JEJBRequestMetaDataXMLImpl extends RequestMetaDataXMLImpl implements JEJBRequestMetaDataXML {
    private static final long serialVersionUID = 1l;
    
    public JEJBRequestMetaDataXMLImpl(SchemaType sType) {
        super(sType);
    }
}
