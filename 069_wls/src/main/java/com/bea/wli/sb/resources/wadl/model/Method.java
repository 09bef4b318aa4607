/*
 * Models a mutable WADL method whose name and operation name are fixed at construction. Params and
 * responses are appended through chaining adders and exposed as the live lists, setRequest
 * replaces the request, and the owning resource is set separately.
 */
package com.bea.wli.sb.resources.wadl.model;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.ws.rs.core.MediaType;

/**
 * A WADL method: an HTTP method (name) on a resource, bound to a service operation, with its
 * parameters, request and responses.
 */
public class Method {
    private final String _name;
    private final String _operationName;
    private final List<Param> _params = new ArrayList<Param>();
    private final List<Response> _responses = new ArrayList<Response>();
    private Request _request;
    private Resource _resource;

    public Method(final String name, final String operationName) {
        _name = name;
        _operationName = operationName;
    }

    public String getName() {
        return _name;
    }

    public String getOperationName() {
        return _operationName;
    }

    public List<Param> getParams() {
        return _params;
    }

    public Method addParam(final Param param) {
        _params.add(param);
        return this;
    }

    public Request getRequest() {
        return _request;
    }

    public Method setRequest(final Request request) {
        _request = request;
        return this;
    }

    public List<Response> getResponses() {
        return _responses;
    }

    public Method addResponse(final Response response) {
        _responses.add(response);
        return this;
    }

    public Resource getResource() {
        return _resource;
    }

    /**
     * This is package-private, so only classes in this package can set the owning resource;
     * getResource returns null until one does.
     */
    void setResource(final Resource resource) {
        _resource = resource;
    }

    /**
     * The media types of all response representations, each once, in order; these are what a
     * client of the method accepts.
     */
    public MediaType[] getResponseMediaTypes() {
        final Set<MediaType> types = new LinkedHashSet<MediaType>();
        for (final Response response : _responses) {
            for (final Representation representation : response.getRepresentations()) {
                // Representations without a media type are skipped. The LinkedHashSet drops
                // duplicates and keeps first-seen order, so responses with [xml, json] and [xml]
                // give [xml, json], and no responses give an empty array.
                if (representation.getMediaType() != null) {
                    types.add(representation.getMediaType());
                }
            }
        }
        return types.toArray(new MediaType[types.size()]);
    }
}
