/*
 * Fills the factory list of SchemaTypeSystemService from Eclipse extensions contributed to this
 * plug-in's "typeSystemFactories" extension point. For each "factory" element it instantiates the
 * class attribute and reads the priority string and an optional enablement expression, then hands
 * all three to addFactory.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.TypeSystemCore;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystemFactory;

import org.eclipse.core.expressions.Expression;
import org.eclipse.core.expressions.ExpressionConverter;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class ExtensionBasedSchemaTypeSystemService extends SchemaTypeSystemService {
	
	protected final void initialize() {
		String id = TypeSystemCore.id()+".typeSystemFactories";
		IExtensionRegistry registry= Platform.getExtensionRegistry();
		IExtensionPoint extensionPoint= registry.getExtensionPoint(id);
		IExtension[] extensions= extensionPoint.getExtensions();
		for (int i= 0; i < extensions.length; i++) {
			IConfigurationElement[] elements= extensions[i].getConfigurationElements();
			for (int j= 0; j < elements.length; j++) {
				// Configuration elements with any other name are skipped.
				if (elements[j].getName().equals("factory")) {
					try {
						IXSDTypeSystemFactory factory = (IXSDTypeSystemFactory)elements[j].createExecutableExtension("class");
						String priority = elements[j].getAttribute("priority");
						IConfigurationElement[] enablements = elements[j].getChildren("enablement");
						// An enablement child is used only when there is exactly one; none or
						// several give null.
						IConfigurationElement enablementElement = enablements.length==1? enablements[0] : null;
						Expression enablement = ExpressionConverter.getDefault().perform(enablementElement);
						addFactory(factory,priority,enablement);
					} catch (CoreException e) {
						TypeSystemCore.logError(e);
					}
				}
			}
		}
	}

}
