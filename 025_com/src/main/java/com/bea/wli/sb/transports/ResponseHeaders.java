/*
 * Stores response headers in a name-to-value map and fills it from a ResponseHeadersXML element;
 * subclasses supply the reverse conversion through toXML.
 */
package com.bea.wli.sb.transports;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlCursor;

public abstract class ResponseHeaders implements Serializable
{
    /**
     * Initialized by calling the overridable newHeadersInternal during field initialization. That
     * call runs before any subclass constructor body, so an override cannot yet rely on subclass
     * fields.
     */
    protected final Map<String, Object> _headers = newHeadersInternal();

    protected final static QName USER_HEADER_QNAME
        = new QName("http://www.bea.com/wli/sb/transports", "user-header");
    /**
     * Attribute names without a namespace, read from each user-header element.
     */
    protected final static QName USER_HEADER_NAME_QNAME = new QName("name");
    protected final static QName USER_HEADER_VALUE_QNAME = new QName("value");

    protected ResponseHeaders()
    {}

    protected ResponseHeaders(ResponseHeadersXML headersXML)
    {
        if (headersXML != null) {
            setXML( headersXML );
        }
    }

    protected Map<String, Object> newHeadersInternal()
    {
        return new HashMap<String, Object>();
    }

    public Iterator<String> getHeaderNames()
    {
        return _headers.keySet().iterator();
    }

    public boolean containsHeader(String name)
    {
        return _headers.containsKey( name );
    }

    public Object getHeader(String name)
    {
        return _headers.get( name );
    }

    public void setHeader(String name, Object value)
    {
        _headers.put(name, value);
    }

    public void deleteHeader(String name)
    {
        _headers.remove( name );
    }

    public abstract ResponseHeadersXML toXML() throws TransportException;

    /**
     * Clears the map first so the result reflects only the given XML; a null xml leaves it empty.
     * A child named user-header adds an entry from its name and value attributes as strings. Any
     * other child is keyed by its local name and stored as its typed simple value, and the cast
     * expects a simple-typed element. A later child with the same name overwrites an earlier one.
     * The cursor is disposed in finally even if reading fails.
     */
    public void setXML(ResponseHeadersXML xml)
    {
        _headers.clear();

        if (xml != null) {
            XmlCursor cursor = xml.newCursor();

            try {
                boolean next = cursor.toFirstChild();

                while (next) {
                    QName qname = cursor.getName();

                    if (USER_HEADER_QNAME.equals( qname)) {
                        final String name = cursor.getAttributeText(USER_HEADER_NAME_QNAME);
                        final String value = cursor.getAttributeText(USER_HEADER_VALUE_QNAME);
                        setHeader(name, value);
                    } else {
                        final String name = qname.getLocalPart();
                        final Object value = ((SimpleValue) cursor.getObject()).getObjectValue();
                        setHeader(name, value);
                    }

                    next = cursor.toNextSibling();
                }
            } finally {
                cursor.dispose();
            }
        }
    }
}
