package com.bea.wli.ide.typesystem.ui.xsd.swing;

import org.eclipse.core.resources.IProject;

/**
 * A <code>ISchemaPanel</code> that displays one or more schema
 * files at a time, allowing the user to browse through
 * a type system and optionally select a node.
 */
public interface ITypeSystemBrowser
    extends ISchemaPanel
{
    /**
     * Displays the type system of the given file.
     */
    public void displayTypeSystem(IProject proj, String fileName );

    /**
     * Displays the type system of the given file.
     *
     * @param includeJavaPrimitiveTypes set to true
     *   if the Java primitive types should be shown
     */
    public void displayTypeSystem(IProject proj, String fileName, boolean includeJavaPrimitiveTypes);

    /**
     * Displays the built-in types.
     */
    public void displayBuiltInTypes(IProject project);

    /**
     * Displays the built-in types.
     *
     * @param location    if true, show the location in the tree node label
     */
    public void displayBuiltInTypes(IProject project, boolean location);

    /**
     * Returns the underlying <code>SchemaTree</code>.
     *
     * @return the schema tree
     */
    public SchemaTree getTree();
}
