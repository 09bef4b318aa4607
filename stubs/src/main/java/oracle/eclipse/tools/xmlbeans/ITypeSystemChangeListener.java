// Stand-in for the maker's XMLBeans builder plug-in ITypeSystemChangeListener
// (oracle.eclipse.tools.xmlbeans), which no part holds: told when a project's schema type system
// was built anew.
package oracle.eclipse.tools.xmlbeans;

import org.eclipse.core.resources.IProject;

public interface ITypeSystemChangeListener {

    void typeSystemChanged(IProject project);
}
