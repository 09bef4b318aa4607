// Stand-in for the maker's IDE's project (com.bea.ide.workspace.IProject): a project of the open
// workspace, with its name and build class path.
package com.bea.ide.workspace;

public interface IProject {

  String getName();

  /** The workspace that holds the project. */
  IWorkspace getWorkspace();

  /** The entries (directories and jars) of the project's class path. */
  String[] getClassPathArray();
}
