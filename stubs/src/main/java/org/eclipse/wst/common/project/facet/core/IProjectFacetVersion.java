// Stand-in for the Eclipse Web Tools facet API's IProjectFacetVersion (org.eclipse.wst.common.
// project.facet.core), which Maven Central does not serve: one version of a project facet.
package org.eclipse.wst.common.project.facet.core;

public interface IProjectFacetVersion {

    IProjectFacet getProjectFacet();
}
