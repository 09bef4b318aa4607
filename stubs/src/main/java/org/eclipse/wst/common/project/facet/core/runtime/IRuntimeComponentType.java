// Stand-in for the Eclipse Web Tools facet API's IRuntimeComponentType (org.eclipse.wst.common.
// project.facet.core.runtime), which Maven Central does not serve: the kind of a runtime part.
package org.eclipse.wst.common.project.facet.core.runtime;

public interface IRuntimeComponentType {

    String getId();
}
