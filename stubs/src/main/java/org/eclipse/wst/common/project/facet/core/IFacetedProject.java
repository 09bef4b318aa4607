// Stand-in for the Eclipse Web Tools facet API's IFacetedProject (org.eclipse.wst.common.project.
// facet.core), which Maven Central does not serve: a project with installed facets and a target
// runtime.
package org.eclipse.wst.common.project.facet.core;

import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;

public interface IFacetedProject {

    boolean hasProjectFacet(IProjectFacet facet);

    void setRuntime(IRuntime runtime, IProgressMonitor monitor) throws CoreException;

    /** Carries out the actions: installs, removes or changes the version of facets. */
    void modify(Set<Action> actions, IProgressMonitor monitor) throws CoreException;

    /** One change of a faceted project: what is done, to which facet version, with what setup. */
    public static final class Action {

        public static enum Type {
            INSTALL, UNINSTALL, VERSION_CHANGE
        }

        private final Type type;
        private final IProjectFacetVersion facetVersion;
        private final Object config;

        public Action(Type type, IProjectFacetVersion facetVersion, Object config) {
            this.type = type;
            this.facetVersion = facetVersion;
            this.config = config;
        }

        public Type getType() {
            return type;
        }

        public IProjectFacetVersion getProjectFacetVersion() {
            return facetVersion;
        }
    }
}
