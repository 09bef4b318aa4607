/*
 * Binds the JEJB response-metadata XML type to the behaviour inherited from
 * ResponseMetaDataXMLImpl; it adds no members beyond the constructor that passes the schema type
 * up.
 */
package com.bea.wli.sb.transports.jejb.impl;

import com.bea.wli.sb.transports.impl.ResponseMetaDataXMLImpl;
import com.bea.wli.sb.transports.jejb.JEJBResponseMetaDataXML;

import org.apache.xmlbeans.SchemaType;

/**
 * XMLBeans implementation of the JEJB response metadata.
 */
public class JEJBResponseMetaDataXMLImpl extends ResponseMetaDataXMLImpl implements JEJBResponseMetaDataXML {
    private static final long serialVersionUID = 1l;
    
    public JEJBResponseMetaDataXMLImpl(SchemaType sType) {
        super(sType);
    }
}
