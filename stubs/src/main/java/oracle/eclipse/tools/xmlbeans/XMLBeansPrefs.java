// Stand-in for the maker's XMLBeans builder plug-in XMLBeansPrefs (oracle.eclipse.tools.xmlbeans),
// which no part holds: the builder's settings of one project, kept in the project's preference
// store.
package oracle.eclipse.tools.xmlbeans;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.JavaCore;
import org.osgi.service.prefs.BackingStoreException;

public class XMLBeansPrefs {

    static final String NODE = "oracle.eclipse.tools.xmlbeans";
    private static final String SOURCE_PATHS = "source_paths";
    private static final String GEN_CLASS_ROOT = "gen_class_root";

    private final IProject project;
    private final List<IClasspathEntry> sourcePaths = new ArrayList<IClasspathEntry>();

    public XMLBeansPrefs(IProject project) {
        this.project = project;
    }

    public IEclipsePreferences getPrefsNode() {
        return new ProjectScope(project).getNode(NODE);
    }

    /** Reads the schema source paths from the store. */
    public void load() {
        sourcePaths.clear();
        String paths = getPrefsNode().get(SOURCE_PATHS, "");
        for (String path : paths.split(";")) {
            if (path.length() > 0) {
                sourcePaths.add(JavaCore.newSourceEntry(new Path(path)));
            }
        }
    }

    /** Writes the settings to the project's store. */
    public void save() throws CoreException {
        StringBuilder paths = new StringBuilder();
        for (IClasspathEntry entry : sourcePaths) {
            if (paths.length() > 0) {
                paths.append(';');
            }
            paths.append(entry.getPath().toString());
        }
        IEclipsePreferences node = getPrefsNode();
        node.put(SOURCE_PATHS, paths.toString());
        try {
            node.flush();
        } catch (BackingStoreException e) {
            throw new CoreException(new Status(Status.ERROR, NODE, e.getMessage(), e));
        }
    }

    /** The folders whose schemas are built; the list itself, to be changed and saved. */
    public List<IClasspathEntry> getSourcePaths() {
        return sourcePaths;
    }

    /** The workspace path of the folder that receives what the builder generates. */
    public IPath getGenClassRoot() {
        String root = getPrefsNode().get(GEN_CLASS_ROOT, null);
        return root != null ? new Path(root) : project.getFullPath().append(".xbean_bin");
    }
}
