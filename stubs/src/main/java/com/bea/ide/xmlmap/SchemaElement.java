// Stand-in for the maker's IDE's schema element entry (com.bea.ide.xmlmap.SchemaElement): a global
// element of a schema the IDE's type manager compiled, and the XMLBeans type it became.
package com.bea.ide.xmlmap;

public interface SchemaElement {

  String getNamespaceUri();

  String getName();

  /** The fully qualified name of the XMLBeans document type of the element. */
  String getJavaQualifiedName();
}
