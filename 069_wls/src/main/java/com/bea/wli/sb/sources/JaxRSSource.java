/*
 * Carries a REST message between transport and pipeline. setEntity records the body and classifies
 * it as a Source or a form, and both stream methods serialize the body according to that class.
 * Query and path parameters sit in two insertion-ordered maps, so names iterate in the order they
 * were first added, and a repeated name keeps its first position but takes its last value. Call
 * setEntity before reading the body, since the entity type stays null until then.
 */
package com.bea.wli.sb.sources;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.core.MultivaluedMap;

/**
 * The message of a REST call: its body (a Source, or the fields of a form), its media type and the
 * values of its query and path (template) parameters by name.
 */
public class JaxRSSource implements ContentTypeAwareSource {
    public enum EntityTypeEnum { SOURCE, FORM }

    private Object _entity;
    private EntityTypeEnum _entityType;
    private String _contentType;
    private final Map<String, Object> _queryParams = new LinkedHashMap<String, Object>();
    private final Map<String, Object> _pathParams = new LinkedHashMap<String, Object>();

    /**
     * Sets the body: a Source, or a form's fields (a MultivaluedMap of names to values).
     */
    public void setEntity(final Object entity) {
        if (entity instanceof Source) {
            _entityType = EntityTypeEnum.SOURCE;
        }
        else if (entity instanceof MultivaluedMap) {
            _entityType = EntityTypeEnum.FORM;
        }
        else if (entity != null) {
            // Anything other than a Source, a form map or null is refused before either field
            // changes, so a failed call leaves the old body in place.
            throw new IllegalArgumentException("Unsupported entity: " + entity.getClass().getName());
        }
        _entity = entity;
    }

    public Object getEntity() {
        return _entity;
    }

    public EntityTypeEnum getEntityType() {
        return _entityType;
    }

    public String getContentType() {
        return _contentType;
    }

    public void setContentType(final String contentType) {
        _contentType = contentType;
    }

    public void addQueryParameter(final String name, final Object value) {
        _queryParams.put(name, value);
    }

    public void addPathParameter(final String name, final Object value) {
        _pathParams.put(name, value);
    }

    public Set<String> getQueryParamNames() {
        // A read-only view over the live key set: names added later show through, but callers
        // cannot remove any.
        return Collections.unmodifiableSet(_queryParams.keySet());
    }

    public Object getQueryParameterValue(final String name) {
        return _queryParams.get(name);
    }

    public Object getPathParameterValue(final String name) {
        return _pathParams.get(name);
    }

    public InputStream getInputStream(final TransformOptions options) throws IOException, TransformException {
        // A Source body is streamed directly. A form, or a body never set, is rendered into memory
        // by writeTo and replayed, so a body never set gives an empty stream.
        if (_entityType == EntityTypeEnum.SOURCE) {
            return ((Source) _entity).getInputStream(options);
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out, options);
        return new ByteArrayInputStream(out.toByteArray());
    }

    /**
     * Writes the body: a Source as it writes itself, a form URL-encoded in UTF-8, no body as nothing.
     */
    public void writeTo(final OutputStream out, final TransformOptions options) throws IOException, TransformException {
        if (_entityType == EntityTypeEnum.SOURCE) {
            ((Source) _entity).writeTo(out, options);
        }
        else if (_entityType == EntityTypeEnum.FORM) {
            final StringBuilder form = new StringBuilder();
            // Each value of a field becomes its own name=value pair, so field x with values a and
            // b yields x=a&x=b. The ampersand goes before every pair except the first.
            for (final Map.Entry<String, List<String>> field : ((MultivaluedMap<String, String>) _entity).entrySet()) {
                for (final String value : field.getValue()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    // URLEncoder encodes a space as a plus sign, so "a b" is written as a+b.
                    form.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
                }
            }
            out.write(form.toString().getBytes("UTF-8"));
        }
    }
}
