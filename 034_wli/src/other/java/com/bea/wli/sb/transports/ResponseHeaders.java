package com.bea.wli.sb.transports;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlCursor;

/**
 * This class represents the headers conveyed by a particular transport response.  The headers are stored as
 * a set of key/value pairs where the key must be a {@link String} and the value should be a {@link String},
 * but can be any {@link Object}.
 *
 */
public abstract class ResponseHeaders {
  protected final Map<String,Object> _headers;
  /**
   * Only children with exactly this namespace and local name are read as name/value pairs. Their
   * name and value attributes are matched without a namespace.
   */
  protected static final QName USER_HEADER_QNAME = new QName("http://www.bea.com/wli/sb/transports", "user-header");
  protected static final QName USER_HEADER_NAME_QNAME = new QName("name");
  protected static final QName USER_HEADER_VALUE_QNAME = new QName("value");

  /* The constructors get the concrete map instance from newHeadersInternal, so subclasses
     choose the implementation. An override runs before the subclass's own fields are initialized.
  */
  protected ResponseHeaders() {
    _headers = newHeadersInternal();
  }

  protected ResponseHeaders(ResponseHeadersXML headersXML) {
    _headers = newHeadersInternal();
    setXML(headersXML);
  }

  protected Map<String,Object> newHeadersInternal() {
    return new HashMap<String,Object>();
  }

  /**
   * Get an {@link java.util.Iterator} of the header names.
   *
   * @return the {@link java.util.Iterator} over the header names.
   */
  public Iterator<String> getHeaderNames() {
    // Iterates the live key set. With the default HashMap the order is unspecified, and changing
    // headers while iterating throws ConcurrentModificationException.
    return _headers.keySet().iterator();
  }

  /**
   * Get whether a header exists or not.
   *
   * @return {@code true} if a header with the given name exists, {@code false} if it doesn't.
   */
  public boolean containsHeader(String name) {
    return _headers.containsKey(name);
  }

  /**
   * Get the value of a particular header.  
   *
   * @param name the name of the header
   * @return the value of the header or {@code null} if the header does not exist or if its value is not set.
   */
  public Object getHeader(String name) {
    return _headers.get(name);
  }

  /**
   * Set the value of a particular header.  The value of a header is defined as an {@link Object}; it should be a
   * {@link String}, but it can be any Object.
   *
   * @param name the header name
   * @param value the header value
   */
  public void setHeader(String name, Object value) {
    _headers.put(name, value);
  }

  /**
   * Delete a particular header.
   *
   * @param name the header name
   */
  public void deleteHeader(String name) {
    _headers.remove(name);
  }

  /**
   * Get an XML representation of this <code>ResponseHeaders</code>.   The XML object may then be used to initialize a
   * new object of type <code>ResponseHeaders</code> using an appropriate constructor.
   *
   * @return a XML representation of the <code>ResponseHeaders</code>.
   * @throws TransportException If an error occurred while creating the XML.
   */
  public abstract ResponseHeadersXML toXML() 
      throws TransportException;


  /**
   * Setup the response headers from their XML representation.
   *
   * @param xml the XML representation of the headers.
   */
  public void setXML(ResponseHeadersXML xml)
  {
    // Cleared first, so setXML replaces rather than merges; a null xml leaves no headers.
    _headers.clear();
    if (xml != null)
    {

      XmlCursor cursor = xml.newCursor();
      try
      {
        // Only direct children are visited, in document order; a later child with the same key
        // overwrites an earlier one.
        boolean hasHeader = cursor.toFirstChild();
        while (hasHeader)
        {
          QName qname = cursor.getName();
          if (USER_HEADER_QNAME.equals(qname))
          {
            // A missing attribute yields null, so a user-header without a name is stored under a
            // null key, which HashMap accepts.
            String name  = cursor.getAttributeText(USER_HEADER_NAME_QNAME);
            String value = cursor.getAttributeText(USER_HEADER_VALUE_QNAME);
            this.setHeader(name, value);
          } else
          {
            // Keyed by local name only, so the namespace is dropped. The content must be
            // simple-typed, or the SimpleValue cast throws ClassCastException.
            String name  = qname.getLocalPart();
            Object value = ((SimpleValue) cursor.getObject()).getObjectValue();
            this.setHeader(name, value);
          }

          hasHeader = cursor.toNextSibling();
        }
      } finally
      {
        // In finally, so the cursor is disposed even when the cast above throws.
        cursor.dispose();
      }
    }
  }
  
}
