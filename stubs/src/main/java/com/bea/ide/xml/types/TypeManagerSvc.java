// Stand-in for the maker's IDE's type manager service (com.bea.ide.xml.types.TypeManagerSvc): finds
// a project's type manager of a kind ("xsd"). Schema compilation is the IDE's own build work, which
// this stand-in does not run, so no project has a type manager.
package com.bea.ide.xml.types;

import com.bea.ide.workspace.IProject;

public class TypeManagerSvc {

  private static final TypeManagerSvc INSTANCE = new TypeManagerSvc();

  public static TypeManagerSvc get() {
    return INSTANCE;
  }

  /** The project's type manager of the kind, or null when it has none. */
  public ITypeManager getTypeManager(IProject project, String kind) {
    return null;
  }
}
