// Stand-in for the IDE framework's ResourceDeltaProcessor (com.bea.ide.common.util), the maker's
// other product: a workspace change listener that walks each change and hands the added, changed
// and removed files and the removed projects to its IResourceDeltaHandler.
package com.bea.ide.common.util;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.runtime.CoreException;

public class ResourceDeltaProcessor implements IResourceChangeListener {

    private final IResourceDeltaHandler handler;

    public ResourceDeltaProcessor(IResourceDeltaHandler handler) {
        this.handler = handler;
    }

    public void resourceChanged(IResourceChangeEvent event) {
        handler.starting();
        try {
            if (event.getType() == IResourceChangeEvent.PRE_DELETE
                || event.getType() == IResourceChangeEvent.PRE_CLOSE) {
                if (event.getResource() instanceof IProject) {
                    handler.projectRemoved((IProject) event.getResource());
                }
                return;
            }
            IResourceDelta delta = event.getDelta();
            if (delta != null) {
                delta.accept(new IResourceDeltaVisitor() {
                    public boolean visit(IResourceDelta d) {
                        return handle(d);
                    }
                });
            }
        } catch (CoreException e) {
            throw new RuntimeException(e);
        } finally {
            handler.finished();
        }
    }

    /** Hands one change on; answers whether the children of the resource are to be visited. */
    private boolean handle(IResourceDelta delta) {
        IResource resource = delta.getResource();
        if (resource instanceof IProject) {
            IProject project = (IProject) resource;
            if (delta.getKind() == IResourceDelta.REMOVED) {
                handler.projectRemoved(project);
                return false;
            }
            if ((delta.getFlags() & IResourceDelta.DESCRIPTION) != 0) {
                handler.projectDescriptionChanged(project);
            }
            return true;
        }
        if (!(resource instanceof IFile)) {
            return true;
        }
        IFile file = (IFile) resource;
        if (!handler.isFileInteresting(file)) {
            return false;
        }
        switch (delta.getKind()) {
        case IResourceDelta.ADDED:
            handler.fileAdded(file);
            break;
        case IResourceDelta.REMOVED:
            handler.fileRemoved(file);
            break;
        case IResourceDelta.CHANGED:
            if ((delta.getFlags() & (IResourceDelta.CONTENT | IResourceDelta.REPLACED)) != 0) {
                handler.fileChanged(file);
            }
            break;
        default:
            break;
        }
        return false;
    }
}
