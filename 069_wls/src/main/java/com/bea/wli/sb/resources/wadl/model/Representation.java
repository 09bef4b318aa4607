/*
 * Holds a media type fixed at construction, which request and response representations share
 * directly or through subclassing.
 */
package com.bea.wli.sb.resources.wadl.model;

import javax.ws.rs.core.MediaType;

/**
 * A WADL representation: the media type of a request or response body.
 */
public class Representation {
    private final MediaType _mediaType;

    public Representation(final MediaType mediaType) {
        _mediaType = mediaType;
    }

    public MediaType getMediaType() {
        return _mediaType;
    }
}
