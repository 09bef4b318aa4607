/*
 * XML Type:  HttpRequestMethodEnum
 * Namespace: http://www.bea.com/wli/sb/transports/http
 * Java type: com.bea.wli.sb.transports.http.HttpRequestMethodEnum
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.http.impl;
/**
 * An XML HttpRequestMethodEnum(@http://www.bea.com/wli/sb/transports/http).
 *
 * This is an atomic type that is a restriction of com.bea.wli.sb.transports.http.HttpRequestMethodEnum.
 */
public class HttpRequestMethodEnumImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.sb.transports.http.HttpRequestMethodEnum
{
    /**
     * Explicit serialization id for this enumeration holder.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The public constructor always passes false as the second base-class argument.
     */
    public HttpRequestMethodEnumImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets subclasses pick the second base-class argument themselves; b is forwarded unchanged.
     */
    protected HttpRequestMethodEnumImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
