/*
 * Keeps request headers in a map from header name to value. Subclasses can fill the map from XML
 * and turn it back into XML. The map comes from newHeadersInternal during construction, and the
 * accessors read and change it directly. setXML replaces the map's contents with the child
 * elements of a RequestHeadersXML, while the reverse step, toXML, is left to each subclass.
 */
package com.bea.wli.sb.transports;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlCursor;

public abstract class RequestHeaders {
    protected static final QName USER_HEADER_NAME_QNAME = new QName(XMLConstants.NULL_NS_URI, "name");
    protected static final QName USER_HEADER_QNAME = new QName("http://www.bea.com/wli/sb/transports", "user-header");
    protected static final QName USER_HEADER_VALUE_QNAME = new QName(XMLConstants.NULL_NS_URI, "value");
    /**
     * Created by an overridable method during construction, so an override runs before subclass
     * fields are set and must not depend on them.
     */
    protected final Map<String, Object> _headers;

    protected RequestHeaders() {
        this._headers = newHeadersInternal();
    }

    protected RequestHeaders(RequestHeadersXML headers) {
        this._headers = newHeadersInternal();
        if (headers != null) {
            setXML(headers);
        }
    }

    protected Map<String, Object> newHeadersInternal() {
        return new HashMap<>();
    }

    public Iterator<String> getHeaderNames() {
        return this._headers.keySet().iterator();
    }

    public boolean containsHeader(String headerName) {
        return this._headers.containsKey(headerName);
    }

    public Object getHeader(String headerName) {
        return this._headers.get(headerName);
    }

    public void setHeader(String headerName, Object headerValue) {
        this._headers.put(headerName, headerValue);
    }

    public void deleteHeader(String headerName) {
        this._headers.remove(headerName);
    }

    public abstract RequestHeadersXML toXML() throws TransportException;

    protected void setXML(RequestHeadersXML value) {
        // Clearing first makes this a replacement, not a merge. A null value leaves the map empty.
        this._headers.clear();
        if (value != null) {
            XmlCursor cursor = value.newCursor();
            try {
                // With no child elements the loop ends at once. A header name that appears twice
                // keeps only its last value.
                boolean contents = cursor.toFirstChild();
                while (true) {
                    if (contents) {
                        QName headerQName = cursor.getName();
                        // user-header elements carry name and value as attributes; other headers are simple-typed elements
                        if (!USER_HEADER_QNAME.equals(headerQName)) {
                            String headerName = headerQName.getLocalPart();
                            setHeader(headerName, ((SimpleValue) cursor.getObject()).getObjectValue());
                        } else {
                            String headerName2 = cursor.getAttributeText(USER_HEADER_NAME_QNAME);
                            setHeader(headerName2, cursor.getAttributeText(USER_HEADER_VALUE_QNAME));
                        }
                        contents = cursor.toNextSibling();
                    } else {
                        return;
                    }
                }
            } finally {
                // Disposes of the cursor even when reading a child's value throws.
                cursor.dispose();
            }
        }
    }
}
