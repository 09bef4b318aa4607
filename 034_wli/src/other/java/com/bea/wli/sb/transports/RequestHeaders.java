package com.bea.wli.sb.transports;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlCursor;

/**
 * A request headers container.
 * This class lists the available header names (those for which 
 * values were previously set by {@link #setHeader} method) and 
 * provides access to the header values.
 */
public abstract class RequestHeaders {
	
	/** Container of headers. The Key is the header name, the value is the header value */
	protected final Map<String, Object> _headers = newHeadersInternal();
	
    /**
     * The header qname for user headers.
     */
	protected static final QName USER_HEADER_QNAME = new QName("http://www.bea.com/wli/sb/transports" , "user-header");
    protected static final QName USER_HEADER_NAME_QNAME = new QName("name");
    protected static final QName USER_HEADER_VALUE_QNAME = new QName("value");

	/**
	 * Create an empty headers instance.
	 */
	protected RequestHeaders() {
	}

	/**
	 * Create an headers instance for a provided XML headers content.
	 * @param headersXML The headers XML content.
	 */
	protected RequestHeaders(final RequestHeadersXML headersXML) {
	  // Runs during superclass construction. Overrides of setXML, setHeader or newHeadersInternal
	  // execute here before the subclass's own fields are set.
	  setXML(headersXML);
	}

	/**
	 * Factory method for headers internal container.
	 * @return The headers container.
	 */
	protected Map<String, Object> newHeadersInternal() {
	  return new HashMap<String, Object>();
	}

	/**
	 * Returns an iterator over the header names for which a value has been set.
	 * @see #getHeader
	 * @see #setHeader
	 * @return An iterator over the header names for which a value has been set.
	 */
	public Iterator<String> getHeaderNames() {
		return _headers.keySet().iterator();
	}

	/**
	 * Indicates whether a specific header has been set.
	 * @param name The header name to check for value existence.
	 * @return Indicator of whether this header has been set with a value.
	 */
	public boolean containsHeader(final String name) {
		return _headers.containsKey(name);
	}

	/**
	 * Returns the value of a specific header.
	 * @param name Name of the header to get the value for.
	 * @see #getHeaderNames
	 * @return The value of a specific header.
	 */
	public Object getHeader(final String name) {
		return _headers.get(name);
	}

	/**
	 * Sets a header value.
	 * If the header name was previously set its value is replaced with the new given value.
	 * @param name The header name.
	 * @param value The header value.
	 */
	public void setHeader(final String name, final Object value) {
		_headers.put(name, value);
	}

	/**
	 * Deletes a header (deletes its value(s)).
	 * If the header name does not exist it is ignored.
	 * @param name The header name to delete. 
	 */
	public void deleteHeader(final String name) {
		_headers.remove(name);
	}

	/**
	 * Get the XML representation of these headers.
	 * @see #setXML
	 * @return The headers XML content.
	 * @throws TransportException In case of error getting the XML content.
	 */
	public abstract RequestHeadersXML toXML() throws TransportException;

	/**
	 * Sets the XML representation for these headers.
	 * @param headersXML The headers XML content.
	 * @see #toXML
	 */
	protected void setXML(final RequestHeadersXML headersXML) {

		// Cleared first, so setXML replaces the headers rather than merging. A null argument
		// leaves them empty.
		_headers.clear();
		
		if (headersXML == null) {
			return;
		}

		final XmlCursor cursor = headersXML.newCursor();
		try {
	  
			// Only direct children are visited. A later header with the same name overwrites an
			// earlier one.
			for (boolean hasHeader = cursor.toFirstChild(); hasHeader;
					hasHeader = cursor.toNextSibling()) {
	  
				final QName qname = cursor.getName();
	 
				if (USER_HEADER_QNAME.equals(qname)) {

					// An absent attribute yields null. A null name becomes a key and a null value
					// is stored as a value.
					final String name = cursor.getAttributeText(USER_HEADER_NAME_QNAME);
					final String value = cursor.getAttributeText(USER_HEADER_VALUE_QNAME);

					setHeader(name, value);

				} else {

					final String name = qname.getLocalPart();
					// Only the local name is kept, so the namespace is dropped. The value is the
					// element's schema-typed Java object and may not be a String. User-header
					// values are always String or null.
					final Object value = ((SimpleValue)cursor.getObject()).getObjectValue();

					setHeader(name, value);
				}
			}

		} finally {
			// Releases the cursor even if reading a header throws.
			cursor.dispose();
		}
	}
}
