/*
 * Shared by projects and folders. The two counts sum up reference traffic into and out of the
 * location, while description and immutability come from the location's own data.
 */
package com.bea.wli.config.project;

import com.bea.wli.config.Ref;

import java.util.Set;

/**
 * Metadata of a project or folder: the locations and resources directly in it, how many
 * references point into and out of it, and its location data.
 */
public interface LocationMetadata extends Metadata {

    Set<Ref> getLocations();

    Set<Ref> getResources();

    int getDependentCount();

    int getDependencyCount();

    String getDescription();

    boolean isImmutable();
}
