// Stand-in for the Eclipse Web Tools facet API's IRuntime (org.eclipse.wst.common.project.facet.
// core.runtime), which Maven Central does not serve: a server runtime a project can target.
package org.eclipse.wst.common.project.facet.core.runtime;

import java.util.List;

public interface IRuntime {

    List<IRuntimeComponent> getRuntimeComponents();
}
