/*
 * Adds no state or behaviour of its own: it joins the MQRequestMetaData interface to the
 * request-metadata XML class it extends, passing the schema type up.
 */
package com.bea.wli.sb.transports.mq.impl;

import com.bea.wli.sb.transports.impl.RequestMetaDataXMLImpl;
import com.bea.wli.sb.transports.mq.MQRequestMetaData;

import org.apache.xmlbeans.SchemaType;

public class MQRequestMetaDataImpl extends RequestMetaDataXMLImpl implements MQRequestMetaData {
    
    public MQRequestMetaDataImpl(SchemaType sType) {
        super(sType);
    }
    
    private static final long serialVersionUID = 1L;
}
