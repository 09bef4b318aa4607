/*
 * XML Type:  JCARequestHeadersXML
 * Namespace: http://www.bea.com/wli/sb/transports/jca
 * Java type: com.bea.wli.sb.transports.jca.JCARequestHeadersXML
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.jca.impl;
/**
 * An XML JCARequestHeadersXML(@http://www.bea.com/wli/sb/transports/jca).
 *
 * This is a complex type.
 */
public class JCARequestHeadersXMLImpl extends com.bea.wli.sb.transports.impl.RequestHeadersXMLImpl implements com.bea.wli.sb.transports.jca.JCARequestHeadersXML
{
    /**
     * A fixed value, so the serialization identifier does not depend on the default that the
     * compiler would otherwise compute.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Adds no fields or accessors of its own; the RequestHeadersXMLImpl base handles every header
     * element, and the given SchemaType is passed to it unchanged.
     */
    public JCARequestHeadersXMLImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
