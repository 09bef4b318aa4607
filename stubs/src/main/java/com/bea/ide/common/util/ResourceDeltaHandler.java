// Stand-in for the IDE framework's ResourceDeltaHandler (com.bea.ide.common.util), the maker's
// other product: an IResourceDeltaHandler whose start, finish and description-change calls do
// nothing.
package com.bea.ide.common.util;

import org.eclipse.core.resources.IProject;

public abstract class ResourceDeltaHandler implements IResourceDeltaHandler {

    public void starting() {
    }

    public void finished() {
    }

    public void projectDescriptionChanged(IProject project) {
    }
}
