package com.bea.wli.sb.sources;

import java.util.Iterator;

/**
 * A MIME header container.
 * MIME headers come in three forms: simple, parameterized, and multi-valued.
 * The last form is common for headers that represent lists and has the same
 * syntax as simple headers. This interface supports simple and multi-valued
 * headers. Support for parameterized headers can be loaded as middleware
 * modules on top of this interface. Names used for various headers are
 * represented as string constants for more concise and controlled use.
 */
public interface Headers {

    /**
     * The RFC1521 charset for MIME headers that should be set by Content-Type.
     */
    static public final String
            DEFAULT_MIME_CHARSET = "iso-8859-1";   // RFC1521

    /**
     * The RFC822 charset for internet mail headers that should be 7-bit ASCII.
     */
    static public final String
            RFC822_HEADER_CHARSET = "us-ascii";   // RFC822

    /**
     * The simple "Content-ID" header.
     * This header is follows RFC2045 for single body part messages and RFC2392
     * for multipart messages.
     */
    static public final String
            CONTENT_ID = "Content-ID";            // RFC2045

    /**
     * The simple "Content-Description" header.
     * This header is defined by the RFC2045 specification.
     */
    static public final String
            CONTENT_DESCRIPTION = "Content-Description";   // RFC2045

    /**
     * The parameterized "Content-Disposition" header.
     * This header is defined by the RFC2183 specification.
     */
    static public final String
            CONTENT_DISPOSITION = "Content-Disposition";  // RFC2183

    /**
     * The simple "Content-Length" header.
     * This header is defined by the RFC2616 specification.
     */
    static public final String
            CONTENT_LENGTH = "Content-Length";    // RFC2616

    /**
     * The "Content-Location" header.
     * This header is defined by the RFC2557 specification.
     */
    static public final String
            CONTENT_LOCATION = "Content-Location";  // RFC2557

    /**
     * The simple "Content-Transfer-Encoding" header.
     * This header is defined by the RFC2045 specification.
     */
    static public final String
            CONTENT_TRANSFER_ENCODING = "Content-Transfer-Encoding"; // RFC2045

    /**
     * The parameterized "Content-Type" header.
     * This header is defined by the RFC2045 specification.
     */
    static public final String
            CONTENT_TYPE = "Content-Type";        // RFC2045

    /**
     * The "charset" parameter for the "Content-Type" header.
     * This parameter follows the syntax for the Content-Type header.
     */
    static public final String
            CONTENT_TYPE_PARAMETER_CHARSET = "charset";     // RFC2045

    /**
     * The "boundary" parameter for the "Content-Type" header.
     * This parameter follows the syntax for the Content-Type header.
     */
    static public final String
            CONTENT_TYPE_PARAMETER_BOUNDARY = "boundary";    // RFC1521

    /**
     * The "start" parameter for the "Content-Type" header.
     * This parameter follows the syntax for the Content-Type header.
     */
    static public final String
            CONTENT_TYPE_PARAMETER_START = "start";       // RFC2387

    /**
     * The "type" parameter for the "Content-Type" header.
     * This parameter follows the syntax for the Content-Type header.
     */
    static public final String
            CONTENT_TYPE_PARAMETER_TYPE = "type";        // RFC2387

    /**
     * The "action" parameter for the "Content-Type" header.
     * This parameter follows the syntax for the Content-Type header.
     */
    static public final String
            CONTENT_TYPE_PARAMETER_ACTION = "action";

    /**
     * The simple "MIME-Version" header.
     * This header is defined by the RFC2045 specification.
     */
    static public final String
            MIME_VERSION = "MIME-Version";        // RFC2045

    /**
     * Primary media type for multipart content. MIME_MULTIPART_RELATED and MIME_MULTIPART_FORMDATA
     * append a subtype to it, e.g. "multipart" + "/related" gives "multipart/related", so changing
     * this value changes both.
     */
    static public final String
            MIME_MULTIPART = "multipart";          // RFC1521

    /**
     * The "multipart/related" type value for the "Content-Type" header.
     * This type follows the syntax for the Content-Type header and is defined
     * by the RFC2387 specification.
     */
    static public final String
            MIME_MULTIPART_RELATED = MIME_MULTIPART + "/related";   // RFC2387

    /**
     * The "multipart/form-data" type value for the "Content-Type" header.
     * This type follows the syntax for the Content-Type header and is defined
     * by the RFC2388 specification.
     */
    static public final String
            MIME_MULTIPART_FORMDATA = MIME_MULTIPART + "/form-data"; // RFC2388

    /**
     * Set the value for a named simple header.
     * If the value is null, it removes the simple header, otherwise it sets
     * replacing any previous definitions.
     * @param name the header name
     * @param value the header value or null
     */
    void setHeader(String name, String value);

    /**
     * Add a value for a named multi-valued header.
     * This methods should be used for adding header values to existing list
     * headers, like the list of addresses in addressee headers. The headers are
     * accessed as elements in a list following the definition of the header.
     * @param name the header name
     * @param value the header value
     */
    void addHeader(String name, String value);

    /**
     * Remove the named header.
     * If there are multiple values for a multi-valued header, all of them are
     * removed.
     * @param name the header name
     */
    void removeHeader(String name);

    /**
     * Remove all the headers.
     */
    void removeAllHeaders();

    /**
     * Get the value of a named simple header.
     * If the header is a multi-valued one, it returns the first value.
     * @param name the header name
     * @param defaultValue the default value if the header is not present.
     * @return the header value or default value if not set.
     */
    String getHeader(String name, String defaultValue);

    /**
     * Get the value for a named multi-valued header.
     * The returned array has to be modifiable by code to remove or add entries
     * from the map.
     * @param name the header name
     * @return array of values or empty array if not set.
     */
    String[] getHeader(String name);

    /**
     * Get all the headers.
     * Each header might be simple, multi-valued or parametrized.
     * Parameterized headers are returned as a full header.
     * Multi-valued are returned multiple times once per each value.
     * @return iterator for all headers.
     */
    Iterator<Header> getAllHeaders();

    /**
     * Get the matching headers from a list.
     * If the list contains a header name multiple times all occurrences are
     * included in the returned iterator. This is a method to stream multi-
     * valued headers. If there is a single header, then the value is null.
     * @param names the names of headers
     * @return iterator for all headers.
     */
    Iterator<Header> getMatchingHeaders(String[] names);

    /**
     * Get the non-matching headers from a list.
     * If the list contains a header name multiple times all occurrences are
     * included in the returned iterator. This is a method to stream multi-
     * valued headers. If there is a single header, then the value is null.
     * The headers in this list will be returned using the same name/value as
     * when set.
     * @param names the names of headers
     * @return iterator for non-matching headers.
     */
    Iterator<Header> getNonMatchingHeaders(String[] names);

    /**
     * One header entry as returned by the iterator methods. A multi-valued header appears as
     * several entries with the same name, one per value. A parameterized header appears as a
     * single entry that holds the full header value.
     */
    interface Header {

        /**
         * Header name. getNonMatchingHeaders returns it in the same spelling that was used when it
         * was set.
         */
        String getName();

        /**
         * Header value. The matching and non-matching iterators document a null value for single
         * headers, so callers must handle null.
         */
        String getValue();
    }
}
