// Stand-in for the Eclipse Web Tools component API's ComponentCore (org.eclipse.wst.common.
// componentcore), which Maven Central does not serve. A plain stand-in for that host program: a
// project's module references are the projects that its description references.
package org.eclipse.wst.common.componentcore;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualReference;

public final class ComponentCore {

    private ComponentCore() {
    }

    public static IVirtualComponent createComponent(final IProject project) {
        return new IVirtualComponent() {
            public IProject getProject() {
                return project;
            }

            public IVirtualReference[] getReferences() {
                IProject[] referenced;
                try {
                    referenced = project.getReferencedProjects();
                } catch (CoreException e) {
                    return null;
                }
                IVirtualReference[] refs = new IVirtualReference[referenced.length];
                for (int i = 0; i < referenced.length; i++) {
                    final IVirtualComponent component = createComponent(referenced[i]);
                    refs[i] = new IVirtualReference() {
                        public IVirtualComponent getReferencedComponent() {
                            return component;
                        }
                    };
                }
                return refs;
            }
        };
    }
}
