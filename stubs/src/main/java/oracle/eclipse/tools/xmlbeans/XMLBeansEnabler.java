// Stand-in for the maker's XMLBeans builder plug-in XMLBeansEnabler (oracle.eclipse.tools.xmlbeans),
// which no part holds: adds the XMLBeans builder to a project.
package oracle.eclipse.tools.xmlbeans;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class XMLBeansEnabler {

    /** Appends the builder to the project's build spec unless it is there already. */
    public void addBuilder(IProject project, XMLBeansPrefs prefs, IProgressMonitor monitor) throws CoreException {
        IProjectDescription description = project.getDescription();
        ICommand[] commands = description.getBuildSpec();
        for (ICommand command : commands) {
            if (IXMLBeansConstants.BUILDER_ID.equals(command.getBuilderName())) {
                return;
            }
        }
        ICommand builder = description.newCommand();
        builder.setBuilderName(IXMLBeansConstants.BUILDER_ID);
        ICommand[] withBuilder = new ICommand[commands.length + 1];
        System.arraycopy(commands, 0, withBuilder, 0, commands.length);
        withBuilder[commands.length] = builder;
        description.setBuildSpec(withBuilder);
        project.setDescription(description, monitor);
    }
}
