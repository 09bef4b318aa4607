/*
 * Adds resource-level facts to the ref from Metadata. getDependents gives the incoming references,
 * meaning the refs that use this resource, not the ones it points to.
 */
package com.bea.wli.config.project;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.Summary;

import java.util.Map;
import java.util.Set;

/**
 * Metadata of a resource: its digest and summary, the worst severity of its diagnostics in
 * the session, and the refs that depend on it.
 */
public interface ResourceMetadata extends Metadata {

    Digest getDigest();

    Summary getSummary();

    /** The resource's attributes; the map is this metadata's own and may be changed. */
    Map<String, Object> getAttributes();

    /**
     * Only the single worst severity is kept here, not the diagnostics themselves.
     */
    Diagnostic.Severity getSeverity();

    Set<Ref> getDependents();
}
