// Stand-in for the maker's Eclipse tools WtpProjectUtil (oracle.eclipse.tools.common.util.wtp),
// which no part holds: tells the kind of a Web Tools project from its installed facets.
package oracle.eclipse.tools.common.util.wtp;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;

public final class WtpProjectUtil {

    private WtpProjectUtil() {
    }

    public static boolean isEarProject(IProject project) {
        return hasFacet(project, "jst.ear");
    }

    public static boolean isUtilityProject(IProject project) {
        return hasFacet(project, "jst.utility");
    }

    private static boolean hasFacet(IProject project, String facetId) {
        try {
            IFacetedProject faceted = project == null ? null : ProjectFacetsManager.create(project);
            return faceted != null && faceted.hasProjectFacet(ProjectFacetsManager.getProjectFacet(facetId));
        } catch (CoreException e) {
            return false;
        }
    }
}
