// Stand-in for the maker's Eclipse tools JavaProjectUtil (oracle.eclipse.tools.common.util.jdt),
// which no part holds: tells whether a project is a Java project.
package oracle.eclipse.tools.common.util.jdt;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.JavaCore;

public final class JavaProjectUtil {

    private JavaProjectUtil() {
    }

    /** True for an open project with the Java nature. */
    public static boolean isJavaProject(IProject project) {
        try {
            return project != null && project.isOpen() && project.hasNature(JavaCore.NATURE_ID);
        } catch (CoreException e) {
            return false;
        }
    }
}
