/*
 * Declares callbacks around the life of a named session: paired before and after hooks for create,
 * instantiate, discard and activate. The after hooks for create, instantiate and activate get a
 * success flag, discard and activate also see the session's diffs or its change list, and only
 * beforeSessionActivate may throw a checked exception. Each call receives a context map keyed by
 * Object.
 */
package com.bea.wli.config.spi;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.DiffEntry;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface SessionListener {
    /** Key for the context map that is passed into SessionListener's methods. */
    public static final String WLS_EDITABLE_DOMAIN_MBEAN = "__wls_editable_domain_mbean";

    void beforeSessionCreate(String sessionName, Map<Object, Object> sessionContext);

    void afterSessionCreate(String sessionName, boolean success, Map<Object, Object> operationContext);

    void beforeSessionInstantiate(String sessionName, Map<Object, Object> sessionContext);

    void afterSessionInstantiate(String sessionName, boolean success, Map<Object, Object> operationContext);

    void beforeSessionDiscard(String sessionName, Collection<DiffEntry> diffs, Map<Object, Object> operationContext);

    void afterSessionDiscard(String sessionName, Map<Object, Object> operationContext);

    void beforeSessionActivate(String sessionName, List<ChangeDescriptor> changes, Map<Object, Object> sessionContext) throws Exception;

    void afterSessionActivate(String sessionName, boolean success, Collection<DiffEntry> diffs, Map<Object, Object> operationContext);
}
