/*
 * Converts between a Ref and its URI string form, in both directions.
 */
package com.bea.wli.sb.resources.url;

import com.bea.wli.config.Ref;

import java.net.URISyntaxException;

public interface UriRewriter {
    public String getUri(Ref ref) throws URISyntaxException;
    public Ref getReference(String uriString) throws URISyntaxException;
}
