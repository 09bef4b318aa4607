/*
 * Plugs Source entities into JAX-RS serialization. isWriteable accepts any Source subtype whatever
 * the media type, getSize reports the length as unknown, and writeTo has the Source write itself
 * to the entity stream.
 */
package com.bea.wli.sb.transports.http.wls.rest;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.sources.TransformOptions;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * Writes a message Source as a JAX-RS entity (request or response body), whatever its media type.
 */
@Provider
@Produces("*/*")
public class SourceMessageBodyWriter implements MessageBodyWriter<Source> {

    public boolean isWriteable(final Class<?> type, final Type genericType, final Annotation[] annotations, final MediaType mediaType) {
        return Source.class.isAssignableFrom(type);
    }

    public long getSize(final Source source, final Class<?> type, final Type genericType, final Annotation[] annotations, final MediaType mediaType) {
        // Returning -1 tells JAX-RS the size is not known in advance, since a Source produces its
        // bytes only while writing.
        return -1;
    }

    public void writeTo(final Source source, final Class<?> type, final Type genericType, final Annotation[] annotations, final MediaType mediaType,
                        final MultivaluedMap<String, Object> httpHeaders, final OutputStream entityStream) throws IOException, WebApplicationException {
        try {
            // Fresh default options are used on each call. A TransformException is wrapped as an
            // IOException because this method's signature allows only that or
            // WebApplicationException.
            source.writeTo(entityStream, new TransformOptions());
        }
        catch (TransformException e) {
            throw new IOException(e);
        }
    }
}
