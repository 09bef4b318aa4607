/*
 * Collects reply representations in insertion order. addRepresentation returns this for chaining,
 * and getRepresentations hands out the live list itself, not a copy.
 */
package com.bea.wli.sb.resources.wadl.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A WADL response: the representations a method may reply with.
 */
public class Response {
    private final List<Representation> _representations = new ArrayList<Representation>();

    public List<Representation> getRepresentations() {
        return _representations;
    }

    public Response addRepresentation(final Representation representation) {
        _representations.add(representation);
        return this;
    }
}
