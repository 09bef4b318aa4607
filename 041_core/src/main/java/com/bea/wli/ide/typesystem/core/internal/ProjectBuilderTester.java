/*
 * Answers the expression-framework "hasBuilder" property for a selected resource. It looks up the
 * resource's project, reads the project's build spec, and passes when any build command's builder
 * name equals the expected value. A receiver that is not a resource, a resource with no project,
 * any other property name, or a failed description read all give false.
 */
package com.bea.wli.ide.typesystem.core.internal;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

public final class ProjectBuilderTester extends PropertyTester {

	public static final String PROPERTY_PROJECT_BUILDER_NAME = "hasBuilder";

	public ProjectBuilderTester() {
	}

	public boolean test(Object receiver, String expectedProperty, Object[] args, Object expectedValue) {

		if (!(receiver instanceof IResource)) {
			return false;
		}

		IResource resource = (IResource)receiver;
		IProject project = resource.getProject();
		if (project == null) {
			return false;
		}

		if (PROPERTY_PROJECT_BUILDER_NAME.equals(expectedProperty)) {
			try {
				IProjectDescription description = project.getDescription();
				ICommand[] commands = description.getBuildSpec();
				boolean found = false;
				for (int i = 0; i < commands.length; i++) {
					// equals is called on the builder name, so a null expected value never matches
					// and the loop ends with false.
					if (commands[i].getBuilderName().equals(expectedValue)) {
						found = true;
						break;
					}
				}
				return found;
			} catch (CoreException e) {
				return false;
			}
		}
		else {
			return false;
		}

	}

}
