// Stand-in for the Eclipse Web Tools facet API's IRuntimeComponent (org.eclipse.wst.common.
// project.facet.core.runtime), which Maven Central does not serve: one part of a runtime.
package org.eclipse.wst.common.project.facet.core.runtime;

public interface IRuntimeComponent {

    IRuntimeComponentType getRuntimeComponentType();
}
