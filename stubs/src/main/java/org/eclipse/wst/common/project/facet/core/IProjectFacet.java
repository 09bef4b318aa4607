// Stand-in for the Eclipse Web Tools facet API's IProjectFacet (org.eclipse.wst.common.project.
// facet.core), which Maven Central does not serve: a kind of project capability with versions.
package org.eclipse.wst.common.project.facet.core;

public interface IProjectFacet {

    String getId();

    /** The version with this name. */
    IProjectFacetVersion getVersion(String version);

    /** The highest version known. */
    IProjectFacetVersion getLatestVersion();
}
