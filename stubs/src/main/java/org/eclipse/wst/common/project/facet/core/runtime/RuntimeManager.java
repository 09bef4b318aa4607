// Stand-in for the Eclipse Web Tools facet API's RuntimeManager (org.eclipse.wst.common.project.
// facet.core.runtime), which Maven Central does not serve. A plain stand-in for that host
// program: it knows the runtimes that were defined to it in this session, none at first.
package org.eclipse.wst.common.project.facet.core.runtime;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RuntimeManager {

    private static final Set<IRuntime> RUNTIMES = new LinkedHashSet<IRuntime>();

    private RuntimeManager() {
    }

    public static synchronized Set<IRuntime> getRuntimes() {
        return Collections.unmodifiableSet(new LinkedHashSet<IRuntime>(RUNTIMES));
    }
}
