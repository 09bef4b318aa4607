// Stand-in for the IDE framework's IResourceDeltaHandler (com.bea.ide.common.util), the maker's
// other product: receives the file and project changes that a ResourceDeltaProcessor finds in a
// workspace change.
package com.bea.ide.common.util;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public interface IResourceDeltaHandler {

    /** Called before the changes of one workspace event are handed on. */
    void starting();

    /** Called after the changes of one workspace event were handed on. */
    void finished();

    /** Only files for which this answers true reach fileAdded, fileChanged and fileRemoved. */
    boolean isFileInteresting(IFile file);

    void fileAdded(IFile file);

    void fileChanged(IFile file);

    void fileRemoved(IFile file);

    void projectRemoved(IProject project);

    void projectDescriptionChanged(IProject project);
}
