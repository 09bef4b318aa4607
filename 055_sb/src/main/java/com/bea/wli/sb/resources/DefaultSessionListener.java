/*
 * Implements the session listener callbacks with empty bodies. A subclass can override only the
 * create, instantiate, discard or activate hooks it needs and inherit do-nothing behaviour for the
 * rest.
 */
package com.bea.wli.sb.resources;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.spi.SessionListener;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class DefaultSessionListener implements SessionListener {

    public void beforeSessionCreate(String sessionName, Map<Object,Object> scratchPadForSessionCreate) {
    }

    public void afterSessionCreate(String sessionName, boolean success, Map<Object,Object> scratchPadForSessionCreate) {
    }

    public void beforeSessionInstantiate(String sessionName, Map<Object,Object> scratchPadForSessionInstantiate) {
    }

    public void afterSessionInstantiate(String sessionName, boolean success, Map<Object,Object> scratchPadForSessionInstantiate) {
    }

    public void beforeSessionDiscard(String sessionName, Collection<DiffEntry> diffs, Map<Object,Object> scratchPadForSessionDiscard) {
    }

    public void afterSessionDiscard(String sessionName, Map<Object,Object> scratchPadForSessionDiscard) {
    }

    /**
     * This is the only hook here declared to throw Exception, so an override of it may throw
     * checked exceptions; overrides of the others cannot.
     */
    public void beforeSessionActivate(String sessionName, List<ChangeDescriptor> changes, Map<Object,Object> scratchPadForSessionActivate) throws Exception {
    }

    public void afterSessionActivate(String sessionName, boolean success, Collection<DiffEntry> diffs, Map<Object,Object> scratchPadForSessionActivate) {
    }
}
