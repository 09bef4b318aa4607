// Stand-in for the maker's IDE's application object (com.bea.ide.Application): the IDE host hands
// out the open workspace. Here the workspace is the directory the IDE runs in (system property
// workshop.workspace, else user.dir): its name is the directory's name, its projects are its
// sub-directories (each project's class path is its directory and the jars in it), and its server
// is the local one at workshop.httpRoot (default http://localhost:7001). No IDE build runs here,
// so the workspace is always idle.
package com.bea.ide;

import com.bea.ide.filesystem.IFile;
import com.bea.ide.workspace.IProject;
import com.bea.ide.workspace.IWorkspace;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class Application {

  private Application() {
  }

  public static IWorkspace getWorkspace() {
    return new DirWorkspace(new File(System.getProperty("workshop.workspace", System.getProperty("user.dir"))));
  }

  private static final class DirFile implements IFile {
    private final File file;

    DirFile(File file) {
      this.file = file;
    }

    public IFile getAbsoluteIFile() {
      return new DirFile(file.getAbsoluteFile());
    }

    public File getFile() {
      return file;
    }
  }

  private static final class DirProject implements IProject {
    private final File dir;
    private final IWorkspace workspace;

    DirProject(File dir, IWorkspace workspace) {
      this.dir = dir;
      this.workspace = workspace;
    }

    public IWorkspace getWorkspace() {
      return workspace;
    }

    public String getName() {
      return dir.getName();
    }

    public String[] getClassPathArray() {
      List entries = new ArrayList();
      entries.add(dir.getAbsolutePath());
      File[] files = dir.listFiles();
      if (files != null) {
        for (int i = 0; i < files.length; i++) {
          if (files[i].isFile() && files[i].getName().endsWith(".jar")) {
            entries.add(files[i].getAbsolutePath());
          }
        }
      }
      return (String[]) entries.toArray(new String[entries.size()]);
    }
  }

  private static final class DirWorkspace implements IWorkspace {
    private final File dir;

    DirWorkspace(File dir) {
      this.dir = dir.getAbsoluteFile();
    }

    public String getName() {
      return dir.getName();
    }

    public IFile getDirectory() {
      return new DirFile(dir);
    }

    public IProject[] getProjects() {
      List projects = new ArrayList();
      File[] files = dir.listFiles();
      if (files != null) {
        for (int i = 0; i < files.length; i++) {
          if (files[i].isDirectory()) {
            projects.add(new DirProject(files[i], this));
          }
        }
      }
      return (IProject[]) projects.toArray(new IProject[projects.size()]);
    }

    /** The IDE's builds do not run in this stand-in, so the workspace is always idle. */
    public Object getState() {
      return null;
    }

    public String getHttpRoot() {
      return System.getProperty("workshop.httpRoot", "http://localhost:7001") + "/" + getName();
    }
  }
}
