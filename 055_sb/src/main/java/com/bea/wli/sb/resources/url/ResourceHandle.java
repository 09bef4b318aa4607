/*
 * Contract for a per-type resource source: getType keys it in the registry, and getResource
 * returns content for a location and path.
 */
package com.bea.wli.sb.resources.url;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;

import java.io.InputStream;

public interface ResourceHandle {
    public String getType();
    
    public InputStream getResource(
        Ref location, 
        String path, 
        String query,
        UriRewriter uriMapper) throws NotFoundException, IllegalStateException;
}
