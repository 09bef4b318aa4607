/*
 * Finds the compiler for an editor input or a document, using compiler factories that come from
 * the extension registry or are registered at runtime. The constructor loads each "factory"
 * element of the ".factories" extension point into a static list. getCompiler(IEditorInput) picks
 * a factory by the lowercased file suffix of the input's name and caches the compiler it creates.
 * A document's compiler is found only if registerCompiler stored it first, and unRegisterCompiler
 * drops cached entries. The list and maps are static, so all instances share them.
 */
package com.bea.wli.ide.compiler.ui.internal;

import com.bea.wli.ide.compiler.ui.CompilerSvc;
import com.bea.wli.ide.compiler.ui.CompilerUI;
import com.bea.wli.ide.compiler.ui.ICompiler;
import com.bea.wli.ide.compiler.ui.ICompilerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.text.IDocument;
import org.eclipse.ui.IEditorInput;

public class CompilerSvcImpl implements CompilerSvc.I {

	/**
	 * Searched in insertion order and the first match wins, so factories loaded by the constructor
	 * come before ones added through registerCompilerFactory.
	 */
	static List<ICompilerFactory> compilerFactories = new ArrayList<ICompilerFactory>();

	static Map<IDocument,ICompiler> mapDocumentToCompiler = new HashMap<IDocument,ICompiler>();
	static Map<IEditorInput,ICompiler> mapEditorInputToCompiler = new HashMap<IEditorInput,ICompiler>();

	public CompilerSvcImpl() {
		// add contributed compilers
		IExtensionRegistry registry = Platform.getExtensionRegistry ();
		// get the compiler factory extension point
		IExtensionPoint extensionPoint = registry.getExtensionPoint(
			CompilerUI.id() + ".factories");
		IExtension[] extensions = extensionPoint.getExtensions();
		for (int i=0; i<extensions.length; i++) {
			IConfigurationElement[] configurationElements = extensions[i].getConfigurationElements();
			for (int j=0; j<configurationElements.length; j++) {
				if (configurationElements[j].getName().equals("factory")) {
					try {
						// A CoreException is logged and that element is skipped, so one failing
						// contribution does not stop the rest from loading.
						ICompilerFactory factory = (ICompilerFactory) configurationElements[j].createExecutableExtension("class");
						compilerFactories.add(factory);
					} catch (CoreException e) {
						CompilerUI.logError(e);
					}
				}
			}
		}
	}


	public void registerCompilerFactory(ICompilerFactory compilerFactory) {
		compilerFactories.add(compilerFactory);
	}

	public void unRegisterCompilerFactory(ICompilerFactory compilerFactory) {
		compilerFactories.remove(compilerFactory);
	}

	public ICompiler getCompiler(IEditorInput document) {
		ICompiler compiler = mapEditorInputToCompiler.get(document);
		if (compiler == null) {
			String ext = null;
			{
				String name = document.getName();
				// For example, "order.Process.JPD" gives "jpd", while a name without a dot such as
				// "Makefile" uses the whole name, "makefile".
				int lastDot = name.lastIndexOf('.');
				if (lastDot != -1) {
					ext = name.substring(lastDot + 1);
				}
				else {
					ext = name;
				}
				if (ext != null) {
					ext = ext.toLowerCase();
				}
			}
			ICompilerFactory factory = getFactory(ext);
			if (factory == null) {
				// Nothing is cached on a miss, so a later call for this input tries the lookup
				// again.
				return null; // cannot find or create need compiler
			}
			compiler = factory.createCompiler(document);
			mapEditorInputToCompiler.put(document, compiler);
		}
		return compiler;
	}

	private ICompilerFactory getFactory(String ext) {
		for (Iterator i = compilerFactories.iterator(); i.hasNext(); ) {
			ICompilerFactory factory = (ICompilerFactory) i.next();
			if (factory.getExtensions().contains(ext)) {
				return factory;
			}
		}
		return null;
	}

	public ICompiler getCompiler(IDocument document) {
		// Never creates a compiler; returns null unless registerCompiler stored one for this
		// document.
		return mapDocumentToCompiler.get(document);
	}


	public static void registerCompiler(
		IDocument document, ICompiler compiler) {
		// using documents
		mapDocumentToCompiler.put(document, compiler);
	}

	/**
	 * Either argument may be null, in which case only the other map is cleared.
	 */
	public static void unRegisterCompiler(
		IEditorInput editorInput, IDocument document) {
		if (editorInput != null) {
			mapEditorInputToCompiler.remove(editorInput);
		}
		if (document != null) {
			mapDocumentToCompiler.remove(document);
		}
	}


}
