/*
 * Adapts a ParametersImpl to java.util.List by forwarding each index operation to the owner's
 * element-store methods; it keeps no copy, so every call sees the current Parameter elements.
 */
package com.bea.wli.control.httpParameter.impl;

import com.bea.wli.control.httpParameter.ParametersDocument;

import java.util.AbstractList;

/**
 * Live list view over the Parameter elements of a ParametersImpl.
 */
final class ParameterList extends AbstractList<ParametersDocument.Parameters.Parameter> {
    ParameterList(ParametersDocumentImpl.ParametersImpl sParameters) {
        this.owner = sParameters;
    }

    public ParametersDocument.Parameters.Parameter get(int i) {
        return this.owner.getParameterArray(i);
    }

    public ParametersDocument.Parameters.Parameter set(int i, ParametersDocument.Parameters.Parameter parameter) {
        ParametersDocument.Parameters.Parameter old = this.owner.getParameterArray(i);
        this.owner.setParameterArray(i, parameter);
        return old;
    }

    public void add(int i, ParametersDocument.Parameters.Parameter parameter) {
        // Inserts an empty element, then copies the argument into it, so the list holds a copy
        // rather than the object passed in; AbstractList's add(e) reaches here with i equal to
        // size().
        this.owner.insertNewParameter(i).set(parameter);
    }

    public ParametersDocument.Parameters.Parameter remove(int i) {
        // The entry is fetched before removal because afterwards index i names the following
        // element, or none.
        ParametersDocument.Parameters.Parameter old = this.owner.getParameterArray(i);
        this.owner.removeParameter(i);
        return old;
    }

    public int size() {
        return this.owner.sizeOfParameterArray();
    }

    final ParametersDocumentImpl.ParametersImpl owner;
}
