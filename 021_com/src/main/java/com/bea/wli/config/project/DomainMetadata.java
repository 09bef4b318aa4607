/*
 * Extends Metadata so that the domain's own ref comes with the set of refs of its projects.
 */
package com.bea.wli.config.project;

import com.bea.wli.config.Ref;

import java.util.Set;

/**
 * Metadata of the domain: the projects it holds.
 */
public interface DomainMetadata extends Metadata {

    Set<Ref> getProjects();
}
