/*
 * Parses MIME content-type strings into JavaMail ContentType objects and answers questions about
 * them: whether a type is multipart, form-data, mixed or XOP, and what its boundary, charset,
 * start or type parameter is. Every query goes through get, which checks a fixed table of common
 * types first, then a bounded concurrent cache, and parses only on a miss. Parse failures surface
 * as BindingLayerException.
 */
package com.bea.wli.sb.context;

import com.googlecode.concurrentlinkedhashmap.ConcurrentLinkedHashMap;

import java.util.HashMap;
import java.util.concurrent.ConcurrentMap;

import javax.mail.internet.ContentType;
import javax.mail.internet.ParseException;

/**
 * Utility methods to parse content type into javamail api components and get the sub properties
 * such as boundary etc
 *
 */
public class ContentTypeUtils
{
    // prepopulated cache for special content types
    private static final HashMap<String, ContentType> _primaryCache = new HashMap<String,ContentType>();

    // bounded cache for other content types
    private static final ConcurrentMap<String,ContentType> _secondaryCache;

    static {

        // Keys are matched as exact strings, which is why the UTF-8 and utf-8 spellings are listed
        // separately; any other spacing or case misses this table. A parse failure here aborts
        // class initialization.
        try {
            // populate primary cache
            final String[] commonContentTypes = {"text/plain",
                                          "text/xml",
                                          "text/xml; charset=UTF-8",
                                          "text/xml; charset=utf-8",
                                          "text/xml; charset=iso-8859-1",
                                          "binary/octet-stream"};
            for (final String s : commonContentTypes) {
                _primaryCache.put(s, new ContentType(s));
            }
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        // The bounded map holds a weighted capacity of 100 and evicts entries once full, so
        // unusual content types cannot grow it without limit.
        _secondaryCache = new ConcurrentLinkedHashMap.Builder<String,ContentType>().maximumWeightedCapacity(100).build();
    }

    private ContentTypeUtils() {}

    public static boolean isMultipart(String contentType) throws BindingLayerException
    {
        return "multipart".equalsIgnoreCase(get(contentType).getPrimaryType());
    }

    public static boolean isMultipartFormData(String contentType) throws BindingLayerException
    {
        // Null or empty input gives false without parsing, unlike isMultipart and isXop, which
        // pass the string straight to get.
        if ( contentType == null || contentType.length() <= 0 )
            return false;

        return "multipart/form-data".equalsIgnoreCase(get(contentType).getBaseType());
    }

    public static boolean isMultipartMixed(String contentType) throws BindingLayerException
    {
        if ( contentType == null || contentType.length() <= 0 )
            return false;

        return "multipart/mixed".equalsIgnoreCase(get(contentType).getBaseType());
    }

    public static boolean isXop(String contentType) throws BindingLayerException
    {
        final ContentType ct = get(contentType);
        // The primary type is compared ignoring case, but the type parameter must equal
        // application/xop+xml exactly. For example, multipart/related; type="application/xop+xml"
        // is XOP, while multipart/related; type="text/xml" is not.
        return "multipart".equalsIgnoreCase(ct.getPrimaryType()) &&
                "application/xop+xml".equals(ct.getParameter("type"));

    }


    public static String getBaseType(String contentType) throws BindingLayerException
    {
        return get(contentType).getBaseType();
    }

    public static String getBoundary(String contentType) throws BindingLayerException
    {
        return get(contentType).getParameter("boundary");
    }

    public static String getCharset(String contentType) throws BindingLayerException
    {
        return get(contentType).getParameter("charset");
    }

    public static String getStart(String contentType) throws BindingLayerException
    {
        return get(contentType).getParameter("start");
    }

    public static String getType(String contentType) throws BindingLayerException
    {
        return get(contentType).getParameter("type");
    }

    public static boolean isValid(String contentType) {
        // Any exception from the lookup counts as invalid, not only BindingLayerException.
        try {
            get(contentType);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static ContentType get(String contentTypeString) throws BindingLayerException {
        try {
            // first look up in the cache
            ContentType contentType = _primaryCache.get(contentTypeString);
            // The primary table is written only in the static initializer, so this lookup only
            // reads it. Callers receive the cached instance itself, which is shared with other
            // callers.
            if ( contentType == null ) {
                contentType  = _secondaryCache.get(contentTypeString);
                if ( contentType == null ) {
                    contentType = new ContentType(contentTypeString);
                    // Two threads may parse the same string at once. The first stored entry stays
                    // in the cache, and each thread returns the instance it parsed.
                    _secondaryCache.putIfAbsent(contentTypeString,contentType);
                }
            }

            return contentType;
        } catch (ParseException e) {
            throw new BindingLayerException(e);
        }
    }
}
