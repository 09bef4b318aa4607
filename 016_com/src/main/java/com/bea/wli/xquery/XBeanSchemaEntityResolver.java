/*
 * Resolves schema references whose system id starts with "xbean:/" to resources under
 * "schema/src/" on the thread's context class loader; for example, "xbean:/a/b.xsd" loads
 * "schema/src/a/b.xsd". Any other id, or a resource that is not found, returns null, so the parser
 * falls back to its default resolution.
 */
package com.bea.wli.xquery;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XBeanSchemaEntityResolver implements EntityResolver {
    public static final String SYSTEM_ID_SCHEME = "xbean:/";

    public InputSource resolveEntity(String publicId, String systemId) throws SAXException,
            IOException {
        if (systemId.startsWith(SYSTEM_ID_SCHEME)) {
            String resPath = systemId.substring(SYSTEM_ID_SCHEME.length());
            resPath = "schema/src/" + resPath;
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            InputStream is = loader.getResourceAsStream(resPath);
            // A missing resource yields null rather than an exception.
            if (is == null) {
                return null;
            }
            InputSource source = new InputSource();
            source.setPublicId(publicId);
            source.setSystemId(systemId);
            source.setByteStream(is);
            return source;

        }
        return null;
    }

    /**
     * Inverse of the resolver's prefix stripping: builds an id that resolveEntity will recognize.
     */
    public static String getSystemId(String resPath) {
       return SYSTEM_ID_SCHEME + resPath;
    }
}
