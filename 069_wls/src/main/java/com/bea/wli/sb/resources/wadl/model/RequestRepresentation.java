/*
 * Only narrows Representation's type so request lists take request-side representations; it adds
 * no state.
 */
package com.bea.wli.sb.resources.wadl.model;

import javax.ws.rs.core.MediaType;

/**
 * A representation a method accepts as its request body.
 */
public class RequestRepresentation extends Representation {
    public RequestRepresentation(final MediaType mediaType) {
        super(mediaType);
    }
}
