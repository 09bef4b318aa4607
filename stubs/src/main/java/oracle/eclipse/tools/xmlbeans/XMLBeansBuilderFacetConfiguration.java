// Stand-in for the maker's XMLBeans builder plug-in XMLBeansBuilderFacetConfiguration
// (oracle.eclipse.tools.xmlbeans), which no part holds: the setup handed to the builder facet's
// install, read from the project's builder settings.
package oracle.eclipse.tools.xmlbeans;

import org.eclipse.core.resources.IProject;
import org.osgi.service.prefs.BackingStoreException;

public class XMLBeansBuilderFacetConfiguration {

    private IProject project;
    private XMLBeansPrefs prefs;

    /** Takes the project and loads its builder settings. */
    public void setProject(IProject project) throws BackingStoreException {
        XMLBeansPrefs loaded = new XMLBeansPrefs(project);
        loaded.getPrefsNode().sync();
        loaded.load();
        this.project = project;
        this.prefs = loaded;
    }
}
