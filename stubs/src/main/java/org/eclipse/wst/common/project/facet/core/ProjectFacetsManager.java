// Stand-in for the Eclipse Web Tools facet API's ProjectFacetsManager (org.eclipse.wst.common.
// project.facet.core), which Maven Central does not serve. A plain stand-in for that host program:
// facets and versions become known when asked for by name, and the facets installed in each
// project are kept in memory for the session.
package org.eclipse.wst.common.project.facet.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;

public final class ProjectFacetsManager {

    /** The nature that marks a faceted project. */
    public static final String NATURE_ID = "org.eclipse.wst.common.project.facet.core.nature";

    private static final Map<String, Facet> FACETS = new HashMap<String, Facet>();
    private static final Map<IProject, FacetedProject> PROJECTS = new HashMap<IProject, FacetedProject>();

    private ProjectFacetsManager() {
    }

    /**
     * An unknown id makes a new facet here, where Eclipse throws IllegalArgumentException for a
     * facet that is not defined.
     */
    public static synchronized IProjectFacet getProjectFacet(String id) {
        Facet facet = FACETS.get(id);
        if (facet == null) {
            facet = new Facet(id);
            FACETS.put(id, facet);
        }
        return facet;
    }

    /** The faceted project of a project, or null when the project is not faceted. */
    public static synchronized IFacetedProject create(IProject project) throws CoreException {
        if (!project.isOpen() || !project.hasNature(NATURE_ID)) {
            return null;
        }
        FacetedProject faceted = PROJECTS.get(project);
        if (faceted == null) {
            faceted = new FacetedProject(project);
            PROJECTS.put(project, faceted);
        }
        return faceted;
    }

    private static final class Facet implements IProjectFacet {
        private final String id;
        private final TreeMap<String, Version> versions = new TreeMap<String, Version>();

        Facet(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * An unknown version name is likewise made on the spot instead of raising
         * IllegalArgumentException.
         */
        public synchronized IProjectFacetVersion getVersion(String version) {
            Version v = versions.get(version);
            if (v == null) {
                v = new Version(this, version);
                versions.put(version, v);
            }
            return v;
        }

        public synchronized IProjectFacetVersion getLatestVersion() {
            // Versions sort as strings, not by the facet's version comparator as in Eclipse, so
            // with "2.0" and "10.0" known the latest is "2.0".
            return versions.isEmpty() ? getVersion("1.0") : versions.lastEntry().getValue();
        }

        public String toString() {
            return id;
        }
    }

    private static final class Version implements IProjectFacetVersion {
        private final Facet facet;
        private final String version;

        Version(Facet facet, String version) {
            this.facet = facet;
            this.version = version;
        }

        public IProjectFacet getProjectFacet() {
            return facet;
        }

        public String toString() {
            return facet.getId() + " " + version;
        }
    }

    private static final class FacetedProject implements IFacetedProject {
        private final IProject project;
        private final Map<IProjectFacet, IProjectFacetVersion> installed =
            new HashMap<IProjectFacet, IProjectFacetVersion>();
        private IRuntime runtime;

        FacetedProject(IProject project) {
            this.project = project;
        }

        public synchronized boolean hasProjectFacet(IProjectFacet facet) {
            return installed.containsKey(facet);
        }

        public synchronized void setRuntime(IRuntime runtime, IProgressMonitor monitor) {
            this.runtime = runtime;
        }

        public synchronized void modify(Set<Action> actions, IProgressMonitor monitor) {
            for (Action action : actions) {
                IProjectFacetVersion version = action.getProjectFacetVersion();
                if (action.getType() == Action.Type.UNINSTALL) {
                    installed.remove(version.getProjectFacet());
                } else {
                    installed.put(version.getProjectFacet(), version);
                }
            }
        }
    }
}
