/*
 * Hands out archive data and class loaders for one ref or an array of refs, passing data lookups
 * to ArchiveRepository. Class loaders come from ArchiveRuntimeManager when the current thread has
 * no config session, and from the session-level ArchiveClassLoaderCache when it has one.
 */
package com.bea.wli.sb.resources.archive;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.archive.classloader.ArchiveClassLoaderCache;

/**
 * Facade for archive runtimes. Based on ThreadSession accesses the right classloader. Responsible for returning class
 * loaders for given ref or ref-set.
 */
public class ArchiveManager {
  private static ArchiveManager INSTANCE;

  private ArchiveManager() {
  }

  public static void init() {
    // init must run exactly once before get; both checks are assertions, so without -ea a second
    // init replaces the instance and an early get returns null.
    assert INSTANCE == null;

    INSTANCE = new ArchiveManager();
  }

  public static ArchiveManager get() {
    assert INSTANCE != null;
    return INSTANCE;
  }

  public boolean exists(Ref archiveRef) {
    return ArchiveRepository.get().exists(archiveRef);
  }

  public ArchiveData getArchiveData(Ref archiveRef) throws NotFoundException {
    return ArchiveRepository.get().getEntry(archiveRef, true);
  }

  public ClassLoader getClassLoader(Ref archiveRef)
      throws NotFoundException, UserException {
    if (CallContext.getCurrentThreadSession() == null) {
      return ArchiveRuntimeManager.getInstance().getClassLoader(archiveRef);
    } else {
      return ArchiveClassLoaderCache.get(archiveRef);
    }
  }

  public ClassLoader getClassLoader(Ref[] archiveRefs)
      throws NotFoundException, UserException {
    if (CallContext.getCurrentThreadSession() == null) {
      return ArchiveRuntimeManager.getInstance().getClassLoader(archiveRefs);
    } else {
      return ArchiveClassLoaderCache.get(archiveRefs);
    }
  }
}
