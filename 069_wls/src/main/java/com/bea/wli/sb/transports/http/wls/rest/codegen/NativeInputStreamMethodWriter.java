/*
 * Same stream-based method writer as its parent, but used in native mode, where it accepts a wider
 * list of request media types. Everything else is inherited.
 */
package com.bea.wli.sb.transports.http.wls.rest.codegen;

import com.bea.wli.sb.resources.wadl.model.Method;

public class NativeInputStreamMethodWriter extends InputStreamMethodWriter {
    /**
     * Matched case-insensitively. It also narrows the parent's consumes annotation to the types in
     * this list.
     */
    private static final String[] CONSUMES_NATIVE = {"application/xml", "application/json", "application/x-www-form-urlencoded", "application/text", "text/plain", "*/*"};

    public NativeInputStreamMethodWriter(final Method method, final ResourceWriter resourceWriter) {
        super(method, resourceWriter);
    }

    @Override
    public boolean handles(final String mediaType) {
        for (String sMediaType : CONSUMES_NATIVE) {
            if (sMediaType.equalsIgnoreCase(mediaType)) {
                return true;
            }
        }
        return false;
    }
}
