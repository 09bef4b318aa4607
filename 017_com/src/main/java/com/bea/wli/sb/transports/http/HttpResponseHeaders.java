package com.bea.wli.sb.transports.http;

import com.bea.wli.sb.transports.ResponseHeadersXML;

/**
 * An XML type holding HTTP response headers.
 */
public interface HttpResponseHeaders extends ResponseHeadersXML {
    /**
     * Resolves this type from the schema type system on this interface's own class loader. The
     * system name and handle must match the schema resources that ship beside this class, or
     * initializing the interface fails. Every Factory method passes this constant, so whatever
     * they create or parse is bound to this type and not to a bare XmlObject. Each header is an
     * optional string element. Use the isSet methods to tell an absent header from one present
     * with an empty value, and use the unset methods to remove a header rather than setting it to
     * an empty string.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                HttpResponseHeaders.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9")
                .resolveHandle("httpresponseheadersbb83type");

    /**
     * Gets the "Accept-Ranges" element
     */
    java.lang.String getAcceptRanges();

    /**
     * Gets (as xml) the "Accept-Ranges" element
     */
    org.apache.xmlbeans.XmlString xgetAcceptRanges();

    /**
     * True if has "Accept-Ranges" element
     */
    boolean isSetAcceptRanges();

    /**
     * Sets the "Accept-Ranges" element
     */
    void setAcceptRanges(java.lang.String acceptRanges);

    /**
     * Sets (as xml) the "Accept-Ranges" element
     */
    void xsetAcceptRanges(org.apache.xmlbeans.XmlString acceptRanges);

    /**
     * Unsets the "Accept-Ranges" element
     */
    void unsetAcceptRanges();

    /**
     * Gets the "Age" element
     */
    java.lang.String getAge();

    /**
     * Gets (as xml) the "Age" element
     */
    org.apache.xmlbeans.XmlString xgetAge();

    /**
     * True if has "Age" element
     */
    boolean isSetAge();

    /**
     * Sets the "Age" element
     */
    void setAge(java.lang.String age);

    /**
     * Sets (as xml) the "Age" element
     */
    void xsetAge(org.apache.xmlbeans.XmlString age);

    /**
     * Unsets the "Age" element
     */
    void unsetAge();

    /**
     * Gets the "Cache-Control" element
     */
    java.lang.String getCacheControl();

    /**
     * Gets (as xml) the "Cache-Control" element
     */
    org.apache.xmlbeans.XmlString xgetCacheControl();

    /**
     * True if has "Cache-Control" element
     */
    boolean isSetCacheControl();

    /**
     * Sets the "Cache-Control" element
     */
    void setCacheControl(java.lang.String cacheControl);

    /**
     * Sets (as xml) the "Cache-Control" element
     */
    void xsetCacheControl(org.apache.xmlbeans.XmlString cacheControl);

    /**
     * Unsets the "Cache-Control" element
     */
    void unsetCacheControl();

    /**
     * Gets the "Connection" element
     */
    java.lang.String getConnection();

    /**
     * Gets (as xml) the "Connection" element
     */
    org.apache.xmlbeans.XmlString xgetConnection();

    /**
     * True if has "Connection" element
     */
    boolean isSetConnection();

    /**
     * Sets the "Connection" element
     */
    void setConnection(java.lang.String connection);

    /**
     * Sets (as xml) the "Connection" element
     */
    void xsetConnection(org.apache.xmlbeans.XmlString connection);

    /**
     * Unsets the "Connection" element
     */
    void unsetConnection();

    /**
     * Gets the "Content-Length" element
     */
    java.lang.String getContentLength();

    /**
     * Gets (as xml) the "Content-Length" element
     */
    org.apache.xmlbeans.XmlString xgetContentLength();

    /**
     * True if has "Content-Length" element
     */
    boolean isSetContentLength();

    /**
     * Sets the "Content-Length" element
     */
    void setContentLength(java.lang.String contentLength);

    /**
     * Sets (as xml) the "Content-Length" element
     */
    void xsetContentLength(org.apache.xmlbeans.XmlString contentLength);

    /**
     * Unsets the "Content-Length" element
     */
    void unsetContentLength();

    /**
     * Gets the "Content-Type" element
     */
    java.lang.String getContentType();

    /**
     * Gets (as xml) the "Content-Type" element
     */
    org.apache.xmlbeans.XmlString xgetContentType();

    /**
     * True if has "Content-Type" element
     */
    boolean isSetContentType();

    /**
     * Sets the "Content-Type" element
     */
    void setContentType(java.lang.String contentType);

    /**
     * Sets (as xml) the "Content-Type" element
     */
    void xsetContentType(org.apache.xmlbeans.XmlString contentType);

    /**
     * Unsets the "Content-Type" element
     */
    void unsetContentType();

    /**
     * Gets the "Date" element
     */
    java.lang.String getDate();

    /**
     * Gets (as xml) the "Date" element
     */
    org.apache.xmlbeans.XmlString xgetDate();

    /**
     * True if has "Date" element
     */
    boolean isSetDate();

    /**
     * Sets the "Date" element
     */
    void setDate(java.lang.String date);

    /**
     * Sets (as xml) the "Date" element
     */
    void xsetDate(org.apache.xmlbeans.XmlString date);

    /**
     * Unsets the "Date" element
     */
    void unsetDate();

    /**
     * Gets the "ETag" element
     */
    java.lang.String getETag();

    /**
     * Gets (as xml) the "ETag" element
     */
    org.apache.xmlbeans.XmlString xgetETag();

    /**
     * True if has "ETag" element
     */
    boolean isSetETag();

    /**
     * Sets the "ETag" element
     */
    void setETag(java.lang.String eTag);

    /**
     * Sets (as xml) the "ETag" element
     */
    void xsetETag(org.apache.xmlbeans.XmlString eTag);

    /**
     * Unsets the "ETag" element
     */
    void unsetETag();

    /**
     * Gets the "Location" element
     */
    java.lang.String getLocation();

    /**
     * Gets (as xml) the "Location" element
     */
    org.apache.xmlbeans.XmlString xgetLocation();

    /**
     * True if has "Location" element
     */
    boolean isSetLocation();

    /**
     * Sets the "Location" element
     */
    void setLocation(java.lang.String location);

    /**
     * Sets (as xml) the "Location" element
     */
    void xsetLocation(org.apache.xmlbeans.XmlString location);

    /**
     * Unsets the "Location" element
     */
    void unsetLocation();

    /**
     * Gets the "Pragma" element
     */
    java.lang.String getPragma();

    /**
     * Gets (as xml) the "Pragma" element
     */
    org.apache.xmlbeans.XmlString xgetPragma();

    /**
     * True if has "Pragma" element
     */
    boolean isSetPragma();

    /**
     * Sets the "Pragma" element
     */
    void setPragma(java.lang.String pragma);

    /**
     * Sets (as xml) the "Pragma" element
     */
    void xsetPragma(org.apache.xmlbeans.XmlString pragma);

    /**
     * Unsets the "Pragma" element
     */
    void unsetPragma();

    /**
     * Gets the "Proxy-Authenticate" element
     */
    java.lang.String getProxyAuthenticate();

    /**
     * Gets (as xml) the "Proxy-Authenticate" element
     */
    org.apache.xmlbeans.XmlString xgetProxyAuthenticate();

    /**
     * True if has "Proxy-Authenticate" element
     */
    boolean isSetProxyAuthenticate();

    /**
     * Sets the "Proxy-Authenticate" element
     */
    void setProxyAuthenticate(java.lang.String proxyAuthenticate);

    /**
     * Sets (as xml) the "Proxy-Authenticate" element
     */
    void xsetProxyAuthenticate(org.apache.xmlbeans.XmlString proxyAuthenticate);

    /**
     * Unsets the "Proxy-Authenticate" element
     */
    void unsetProxyAuthenticate();

    /**
     * Gets the "Retry-After" element
     */
    java.lang.String getRetryAfter();

    /**
     * Gets (as xml) the "Retry-After" element
     */
    org.apache.xmlbeans.XmlString xgetRetryAfter();

    /**
     * True if has "Retry-After" element
     */
    boolean isSetRetryAfter();

    /**
     * Sets the "Retry-After" element
     */
    void setRetryAfter(java.lang.String retryAfter);

    /**
     * Sets (as xml) the "Retry-After" element
     */
    void xsetRetryAfter(org.apache.xmlbeans.XmlString retryAfter);

    /**
     * Unsets the "Retry-After" element
     */
    void unsetRetryAfter();

    /**
     * Gets the "Server" element
     */
    java.lang.String getServer();

    /**
     * Gets (as xml) the "Server" element
     */
    org.apache.xmlbeans.XmlString xgetServer();

    /**
     * True if has "Server" element
     */
    boolean isSetServer();

    /**
     * Sets the "Server" element
     */
    void setServer(java.lang.String server);

    /**
     * Sets (as xml) the "Server" element
     */
    void xsetServer(org.apache.xmlbeans.XmlString server);

    /**
     * Unsets the "Server" element
     */
    void unsetServer();

    /**
     * Gets the "Set-Cookie" element
     */
    java.lang.String getSetCookie();

    /**
     * Gets (as xml) the "Set-Cookie" element
     */
    org.apache.xmlbeans.XmlString xgetSetCookie();

    /**
     * True if has "Set-Cookie" element
     */
    boolean isSetSetCookie();

    /**
     * Sets the "Set-Cookie" element
     */
    void setSetCookie(java.lang.String setCookie);

    /**
     * Sets (as xml) the "Set-Cookie" element
     */
    void xsetSetCookie(org.apache.xmlbeans.XmlString setCookie);

    /**
     * Unsets the "Set-Cookie" element
     */
    void unsetSetCookie();

    /**
     * Gets the "Trailer" element
     */
    java.lang.String getTrailer();

    /**
     * Gets (as xml) the "Trailer" element
     */
    org.apache.xmlbeans.XmlString xgetTrailer();

    /**
     * True if has "Trailer" element
     */
    boolean isSetTrailer();

    /**
     * Sets the "Trailer" element
     */
    void setTrailer(java.lang.String trailer);

    /**
     * Sets (as xml) the "Trailer" element
     */
    void xsetTrailer(org.apache.xmlbeans.XmlString trailer);

    /**
     * Unsets the "Trailer" element
     */
    void unsetTrailer();

    /**
     * Gets the "Transfer-Encoding" element
     */
    java.lang.String getTransferEncoding();

    /**
     * Gets (as xml) the "Transfer-Encoding" element
     */
    org.apache.xmlbeans.XmlString xgetTransferEncoding();

    /**
     * True if has "Transfer-Encoding" element
     */
    boolean isSetTransferEncoding();

    /**
     * Sets the "Transfer-Encoding" element
     */
    void setTransferEncoding(java.lang.String transferEncoding);

    /**
     * Sets (as xml) the "Transfer-Encoding" element
     */
    void xsetTransferEncoding(org.apache.xmlbeans.XmlString transferEncoding);

    /**
     * Unsets the "Transfer-Encoding" element
     */
    void unsetTransferEncoding();

    /**
     * Gets the "Upgrade" element
     */
    java.lang.String getUpgrade();

    /**
     * Gets (as xml) the "Upgrade" element
     */
    org.apache.xmlbeans.XmlString xgetUpgrade();

    /**
     * True if has "Upgrade" element
     */
    boolean isSetUpgrade();

    /**
     * Sets the "Upgrade" element
     */
    void setUpgrade(java.lang.String upgrade);

    /**
     * Sets (as xml) the "Upgrade" element
     */
    void xsetUpgrade(org.apache.xmlbeans.XmlString upgrade);

    /**
     * Unsets the "Upgrade" element
     */
    void unsetUpgrade();

    /**
     * Gets the "Vary" element
     */
    java.lang.String getVary();

    /**
     * Gets (as xml) the "Vary" element
     */
    org.apache.xmlbeans.XmlString xgetVary();

    /**
     * True if has "Vary" element
     */
    boolean isSetVary();

    /**
     * Sets the "Vary" element
     */
    void setVary(java.lang.String vary);

    /**
     * Sets (as xml) the "Vary" element
     */
    void xsetVary(org.apache.xmlbeans.XmlString vary);

    /**
     * Unsets the "Vary" element
     */
    void unsetVary();

    /**
     * Gets the "Via" element
     */
    java.lang.String getVia();

    /**
     * Gets (as xml) the "Via" element
     */
    org.apache.xmlbeans.XmlString xgetVia();

    /**
     * True if has "Via" element
     */
    boolean isSetVia();

    /**
     * Sets the "Via" element
     */
    void setVia(java.lang.String via);

    /**
     * Sets (as xml) the "Via" element
     */
    void xsetVia(org.apache.xmlbeans.XmlString via);

    /**
     * Unsets the "Via" element
     */
    void unsetVia();

    /**
     * Gets the "Warning" element
     */
    java.lang.String getWarning();

    /**
     * Gets (as xml) the "Warning" element
     */
    org.apache.xmlbeans.XmlString xgetWarning();

    /**
     * True if has "Warning" element
     */
    boolean isSetWarning();

    /**
     * Sets the "Warning" element
     */
    void setWarning(java.lang.String warning);

    /**
     * Sets (as xml) the "Warning" element
     */
    void xsetWarning(org.apache.xmlbeans.XmlString warning);

    /**
     * Unsets the "Warning" element
     */
    void unsetWarning();

    /**
     * Gets the "WWW-Authenticate" element
     */
    java.lang.String getWWWAuthenticate();

    /**
     * Gets (as xml) the "WWW-Authenticate" element
     */
    org.apache.xmlbeans.XmlString xgetWWWAuthenticate();

    /**
     * True if has "WWW-Authenticate" element
     */
    boolean isSetWWWAuthenticate();

    /**
     * Sets the "WWW-Authenticate" element
     */
    void setWWWAuthenticate(java.lang.String wwwAuthenticate);

    /**
     * Sets (as xml) the "WWW-Authenticate" element
     */
    void xsetWWWAuthenticate(org.apache.xmlbeans.XmlString wwwAuthenticate);

    /**
     * Unsets the "WWW-Authenticate" element
     */
    void unsetWWWAuthenticate();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty document of this type with no header elements, so every isSet method
         * returns false until a value is set. The instance comes from the context type loader,
         * while the type constant was resolved through this interface's class loader. Both must be
         * able to see the same schema type system.
         */
        public static com.bea.wli.sb.transports.http.HttpResponseHeaders newInstance() {
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.http.HttpResponseHeaders.type, null );
        }

        /**
         * Same as the no-argument form, but the caller's options go to the loader. A null here
         * behaves exactly like the no-argument overload.
         */
        public static com.bea.wli.sb.transports.http.HttpResponseHeaders newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.http.HttpResponseHeaders.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.http.HttpResponseHeaders parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text and binds the result to this type. Malformed XML or content the loader
          // cannot read as this type raises XmlException instead of returning a partial object.
          // The cast relies on the loader returning an instance of the requested type.
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, null );
        }

        /**
         * Same as the single-argument form, with the caller's parse options. A null here matches
         * the no-options overload.
         */
        public static com.bea.wli.sb.transports.http.HttpResponseHeaders parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.http.HttpResponseHeaders parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file as one document of this type. I/O failures surface as
          // IOException, and content errors surface as XmlException.
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, null );
        }

        public static com.bea.wli.sb.transports.http.HttpResponseHeaders parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, options );
        }

        public static com.bea.wli.sb.transports.http.HttpResponseHeaders parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the document at the URL. Network or access failures are reported as
          // IOException, separately from XmlException for bad content.
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, null );
        }

        public static com.bea.wli.sb.transports.http.HttpResponseHeaders parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, options );
        }

        public static com.bea.wli.sb.transports.http.HttpResponseHeaders parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the stream as given. The caller keeps ownership of the stream, and this
          // method does not close it.
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, null );
        }

        public static com.bea.wli.sb.transports.http.HttpResponseHeaders parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, options );
        }

        public static com.bea.wli.sb.transports.http.HttpResponseHeaders parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-based variant. Decoding is left to the Reader, so its charset must match the
          // data.
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, null );
        }

        public static com.bea.wli.sb.transports.http.HttpResponseHeaders parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, options );
        }

        public static com.bea.wli.sb.transports.http.HttpResponseHeaders parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses starting from the reader's current position. Events already consumed from the
          // reader are not part of the result.
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, null );
        }

        public static com.bea.wli.sb.transports.http.HttpResponseHeaders parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, options );
        }

        public static com.bea.wli.sb.transports.http.HttpResponseHeaders parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds an existing DOM node to this type without reading any text. The node should be
          // the document or the element holding the headers.
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, null );
        }

        public static com.bea.wli.sb.transports.http.HttpResponseHeaders parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, options );
        }

        public static com.bea.wli.sb.transports.http.HttpResponseHeaders parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Variant for the XmlBeans stream interface, whose own XMLStreamException is declared
          // alongside XmlException.
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, null );
        }

        public static com.bea.wli.sb.transports.http.HttpResponseHeaders parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.http.HttpResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that events are validated against this type as they are read.
          // Invalid content is reported while the stream is consumed, not when this call returns.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as above, with the caller's options passed to the validating stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.http.HttpResponseHeaders.type, options );
        }

        /**
         * Private so that Factory stays a holder for static methods only and is never
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
