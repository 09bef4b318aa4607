/*
 * Value objects, one nested class per metadata kind, all sharing the ref held by the abstract
 * base. Each constructor takes a snapshot: location sets are copied into unmodifiable sets, and
 * description and immutability are read once from LocationData. A resource's digest, summary and
 * attribute map are pulled from the resource-level Metadata when the object is created. Project
 * and folder metadata differ only in their class, which lets callers tell them apart by type.
 * Every class is Serializable through Metadata, so the held values travel with it.
 */
package com.bea.wli.config.project.impl;

import com.bea.wli.config.Ref;
import com.bea.wli.config.project.DomainMetadata;
import com.bea.wli.config.project.LocationData;
import com.bea.wli.config.project.LocationMetadata;
import com.bea.wli.config.project.Metadata;
import com.bea.wli.config.project.ResourceMetadata;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.Summary;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The metadata kinds that GetMetadataTask computes: domain, project, folder and resource.
 */
public abstract class MetadataImpl implements Metadata {
    public static final long serialVersionUID = 1L;

    private final Ref ref;

    protected MetadataImpl(Ref ref) {
        this.ref = ref;
    }

    public Ref getThisRef() {
        return ref;
    }

    public String toString() {
        // Prints the concrete class's simple name followed by the ref's own text in brackets; for
        // example, a folder prints FolderMetadataImpl, then the ref inside [ and ].
        return getClass().getSimpleName() + "[" + ref + "]";
    }

    public static class DomainMetadataImpl extends MetadataImpl implements DomainMetadata {
        public static final long serialVersionUID = 1L;

        private final Set<Ref> projects;

        public DomainMetadataImpl(Ref ref, Set<Ref> projects) {
            super(ref);
            // Copies the given set, so later changes by the caller don't show, and wraps it so
            // callers of getProjects can't change it. A null projects argument throws
            // NullPointerException from the HashSet constructor.
            this.projects = Collections.unmodifiableSet(new HashSet<Ref>(projects));
        }

        public Set<Ref> getProjects() {
            return projects;
        }
    }

    /**
     * A project or folder.
     */
    public static abstract class LocationMetadataImpl extends MetadataImpl implements LocationMetadata {
        public static final long serialVersionUID = 1L;

        private final Set<Ref> locations;
        private final Set<Ref> resources;
        private final int dependentCount;
        private final int dependencyCount;
        private final String description;
        private final boolean immutable;

        protected LocationMetadataImpl(Ref ref, Set<Ref> locations, Set<Ref> resources,
                                       int dependentCount, int dependencyCount, LocationData locationData) {
            super(ref);
            this.locations = Collections.unmodifiableSet(new HashSet<Ref>(locations));
            this.resources = Collections.unmodifiableSet(new HashSet<Ref>(resources));
            this.dependentCount = dependentCount;
            this.dependencyCount = dependencyCount;
            // A null locationData gives a null description here and false for immutable below.
            this.description = locationData == null ? null : locationData.getDescription();
            // True only when the element is set and true, so an unset flag reads as false whatever
            // getIsImmutable would return.
            this.immutable = locationData != null && locationData.isSetIsImmutable() && locationData.getIsImmutable();
        }

        public Set<Ref> getLocations() {
            return locations;
        }

        public Set<Ref> getResources() {
            return resources;
        }

        public int getDependentCount() {
            return dependentCount;
        }

        public int getDependencyCount() {
            return dependencyCount;
        }

        public String getDescription() {
            return description;
        }

        public boolean isImmutable() {
            return immutable;
        }
    }

    public static class ProjectMetadataImpl extends LocationMetadataImpl {
        public static final long serialVersionUID = 1L;

        public ProjectMetadataImpl(Ref ref, Set<Ref> locations, Set<Ref> resources,
                                   int dependentCount, int dependencyCount, LocationData locationData) {
            super(ref, locations, resources, dependentCount, dependencyCount, locationData);
        }
    }

    public static class FolderMetadataImpl extends LocationMetadataImpl {
        public static final long serialVersionUID = 1L;

        public FolderMetadataImpl(Ref ref, Set<Ref> locations, Set<Ref> resources,
                                  int dependentCount, int dependencyCount, LocationData locationData) {
            super(ref, locations, resources, dependentCount, dependencyCount, locationData);
        }
    }

    public static class ResourceMetadataImpl extends MetadataImpl implements ResourceMetadata {
        public static final long serialVersionUID = 1L;

        private final Digest digest;
        private final Summary summary;
        private final Map<String, Object> attributes;
        private final Diagnostic.Severity severity;
        private final Set<Ref> dependents;

        public ResourceMetadataImpl(com.bea.wli.config.resource.Metadata md, Diagnostic.Severity severity,
                                    Set<Ref> dependents) {
            // md must not be null, and its ref becomes this metadata's ref.
            super(md.getRef());
            this.digest = md.getDigest();
            this.summary = md.getSummary();
            // Copies the summary's attributes into a new HashMap, so edits made through
            // getAttributes leave the summary's own map alone. The copy is shallow, so the
            // attribute values themselves are shared.
            this.attributes = new HashMap<String, Object>(md.getSummary().getAttributes());
            this.severity = severity;
            // Unlike the location sets, dependents is kept as given, with no copy and no
            // unmodifiable wrapper.
            this.dependents = dependents;
        }

        public Digest getDigest() {
            return digest;
        }

        public Summary getSummary() {
            return summary;
        }

        public Map<String, Object> getAttributes() {
            return attributes;
        }

        public Diagnostic.Severity getSeverity() {
            return severity;
        }

        public Set<Ref> getDependents() {
            return dependents;
        }
    }
}
