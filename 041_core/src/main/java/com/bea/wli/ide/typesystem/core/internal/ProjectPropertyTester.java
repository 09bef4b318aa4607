/*
 * Answers the "contributesExtension" property for a resource's project. The expected value names
 * an extension point. The test passes when, for any extension contributed to that point, the
 * contributing plugin's bundle has a working-location folder for the project in the workspace
 * metadata area. A receiver that is not a resource, a resource with no project, or any other
 * property name gives false.
 */
package com.bea.wli.ide.typesystem.core.internal;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;

public final class ProjectPropertyTester extends PropertyTester {

	public static final String PROPERTY_PROJECT_EXTENSION_NAME = "contributesExtension";

	public ProjectPropertyTester() {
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

		if (PROPERTY_PROJECT_EXTENSION_NAME.equals(expectedProperty)) {
			IExtensionRegistry registry = Platform.getExtensionRegistry();
			// The expected value must be a String holding the extension-point id; any other type
			// fails this cast with a ClassCastException.
			String extPointName = (String)expectedValue;
			IExtensionPoint xsdTypeSysPoint = registry.getExtensionPoint(extPointName);
			for (IExtension ext : xsdTypeSysPoint.getExtensions()) {
				IContributor contrib = ext.getContributor();
				String pluginName = contrib.getName();
				Plugin pluginRef = Platform.getPlugin(pluginName);
				// The first extension whose contributor has such a folder returns true; an
				// extension point with no extensions falls through to false.
				if (project.exists() && ((Workspace)ResourcesPlugin.getWorkspace()).getMetaArea()
						.getWorkingLocation(project, pluginRef.getBundle().getSymbolicName()).toFile().exists()) {
					return true;
				}
			}
			return false;
		}
		else {
			return false;
		}

	}

}
