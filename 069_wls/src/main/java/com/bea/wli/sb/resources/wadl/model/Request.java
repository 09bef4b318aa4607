/*
 * Collects request representations in insertion order. addRepresentation returns this so calls can
 * chain, and getRepresentations returns the live list, so changes a caller makes to it reach this
 * request.
 */
package com.bea.wli.sb.resources.wadl.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A WADL request: the representations a method accepts as its body (none for a body-less request).
 */
public class Request {
    private final List<RequestRepresentation> _representations = new ArrayList<RequestRepresentation>();

    public List<RequestRepresentation> getRepresentations() {
        return _representations;
    }

    public Request addRepresentation(final RequestRepresentation representation) {
        _representations.add(representation);
        return this;
    }
}
