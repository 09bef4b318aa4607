/*
 * Adds no state or behaviour of its own: it joins the MQResponseMetaData interface to the
 * response-metadata XML class it extends, passing the schema type up.
 */
package com.bea.wli.sb.transports.mq.impl;

import com.bea.wli.sb.transports.impl.ResponseMetaDataXMLImpl;
import com.bea.wli.sb.transports.mq.MQResponseMetaData;

import org.apache.xmlbeans.SchemaType;

public class MQResponseMetaDataImpl extends ResponseMetaDataXMLImpl implements MQResponseMetaData {
    
    public MQResponseMetaDataImpl(SchemaType sType) {
        super(sType);
    }
    
    private static final long serialVersionUID = 1L;
}
