package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IQNamePath;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

/**
 * A <code>ISchemaPanel</code> that displays global elements,
 * global types, local elements or Java types.
 */
public interface ISchemaViewer
    extends ISchemaPanel
{
    /**
     * Attempts to display the given global element in this viewer.
     *
     * @param project       the project
     * @param qname         a qname representing the global element
     * @param typeSystemPath the "home" of the type system
     * @param baseLabel     label to tack onto the end of the caption
     * @param includeNamespace set to true if the namespace should be included;
     *                      set false otherwise
     * @return a boolean representing success
     */
    public boolean displayGlobalElement(IProject project,
        QName qname,
        IFile typeSystemPath,
        String baseLabel,
        boolean includeNamespace);

    /**
     * Attempts to display the given global type in this viewer.
     *
     * @param project       the project
     * @param qname         a qname representing the type
     * @param typeSystemPath the "home" of the typesystem
     * @param baseLabel     label to tack onto the end of the caption
     * @param includeNamespace set to true if the namespace should be included;
     *                      set false otherwise
     * @return a boolean representing success
     */
    public boolean displayGlobalType(IProject project, QName qname, IFile typeSystemPath,
        String baseLabel,
        boolean includeNamespace);

    /**
     * Attempts to display the local element described by
     * <code>pathElements</code> in this viewer.
     *
     * @param project        the project
     * @param pathElements  the qname path of the local element
     * @param typeSystemPath the "home" of the typesystem
     * @param includeNamespace set to true if the namespace should be included;
     *                      set false otherwise
     * @return a boolean representing success
     */
    public boolean displayLocalElement(IProject project, IQNamePath pathElements,
        IFile typeSystemPath, boolean includeNamespace);

    /**
     * Attempts to display the complex type local element described by
     * <code>pathElements</code> in this viewer.
     *
     * @param project        the project
     * @param pathElements  the qname path of the local element
     * @param typeSystemPath the "home" of the typesystem
     * @param includeNamespace set to true if the namespace should be included;
     *                      set false otherwise
     * @return a boolean representing success
     */
    public boolean displayComplexTypeLocalElement(IProject project, IQNamePath pathElements,
        IFile typeSystemPath, boolean includeNamespace);
    
    /**
     * Attempts to display the built-in java type whose name is
     * <code>javaName</code> in this viewer.
     *
     * @param project       the project
     * @param javaName      the name of the Java type to treat as the selected
     *                        Java type node
     * @param baseLabel     label to tack onto the end of the caption
     * @param includeNamespace set to true if the namespace should be included;
     *                      set false otherwise
     * @return a boolean representing success
     */
    public boolean displayJavaType(IProject project, String javaName, String baseLabel,
        boolean includeNamespace);

    /**
     * Clears this viewer.
     */
    public void clear();
}
