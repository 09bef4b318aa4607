// Stand-in for the maker's IDE's workspace (com.bea.ide.workspace.IWorkspace): the application
// open in the IDE, its directory, its projects and the URL its server serves it under.
package com.bea.ide.workspace;

import com.bea.ide.filesystem.IFile;

public interface IWorkspace {

  String getName();

  IFile getDirectory();

  IProject[] getProjects();

  /** What the workspace is busy with (a build in progress), or null when it is idle. */
  Object getState();

  /** The root URL of the server that runs the workspace's application. */
  String getHttpRoot();
}
