// Stand-in for the Eclipse Web Tools component API's IVirtualComponent (org.eclipse.wst.common.
// componentcore.resources), which Maven Central does not serve: the deployable module of a
// project.
package org.eclipse.wst.common.componentcore.resources;

import org.eclipse.core.resources.IProject;

public interface IVirtualComponent {

    IProject getProject();

    /** The modules this one bundles, such as those of an EAR. */
    IVirtualReference[] getReferences();
}
