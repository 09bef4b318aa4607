// Stand-in for the maker's IDE's file handle (com.bea.ide.filesystem.IFile): a file or directory
// of the workspace.
package com.bea.ide.filesystem;

import java.io.File;

public interface IFile {

  /** This file with an absolute path. */
  IFile getAbsoluteIFile();

  /** The local file. */
  File getFile();
}
