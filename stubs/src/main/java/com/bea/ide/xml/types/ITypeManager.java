// Stand-in for the maker's IDE's schema type manager of a project (com.bea.ide.xml.types.ITypeManager):
// the schema files it compiled and their global elements.
package com.bea.ide.xml.types;

import java.net.URI;
import java.util.List;

public interface ITypeManager {

  /** The project-relative paths of the schema files compiled (String each). */
  List getUris();

  /** The global elements (com.bea.ide.xmlmap.SchemaElement each) of the schema at uri, or null. */
  List getSchemaElements(URI uri);
}
