/*
 * Keeps one class loader per Archive resource, each reading a copy of the archive's bytes written
 * to its own file under the "_jars" folder of the binary data root, and rebuilds these loaders as
 * the configuration changes. init must run once before getInstance returns a manager; it creates
 * the singleton and registers a lifecycle listener for "Archive" resources. The listener builds
 * loaders on load and create. On update, delete or identity change it swaps the loader of the
 * changed archive and of each related archive the reference map returns, recording new and old
 * entries in the session scratch pad. Commit closes the replaced entries and rollback closes the
 * new ones. Callers then fetch loaders, or reflective Methods, by archive Ref.
 */
package com.bea.wli.sb.resources.archive;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.impl.ReferenceMap;
import com.bea.wli.config.persistence.IOUtils;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.spi.ResourceLifecycleListener;
import com.bea.wli.config.transaction.TransactionalMap;
import com.bea.wli.sb.resources.archive.classloader.HookedJarClassLoader;
import com.bea.wli.sb.resources.archive.classloader.HookedProxyClassLoader;
import com.bea.wli.sb.resources.archive.classloader.JarClassLoaderEntry;
import com.bea.wli.sb.resources.archive.summary.ArchiveMethodInfo;
import com.bea.wli.sb.resources.archive.summary.ArchiveSummary;
import com.bea.wli.sb.resources.archive.summary.ArchiveSummaryCache;
import com.bea.wli.sb.util.JarInspector;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import weblogic.i18n.logging.NonCatalogLogger;

public class ArchiveRuntimeManager {

  private static final String JAR_DIR_NAME = "_jars";
  /**
   * Seeded with the current time; its values suffix jar file names so that repeated loads of one
   * archive get different files, and a clash is rejected in createJarClassLoader.
   */
  private static final Random random = new Random(System.currentTimeMillis());
  private static final NonCatalogLogger log = new NonCatalogLogger("ArchiveRuntimeManager");

  /**
   * Set only by init; getInstance returns null until then.
   */
  private static ArchiveRuntimeManager instance;

  /**
   * Live loader entries keyed by archive Ref; createJarClassLoader reads parent loaders from here,
   * so entries must be stored before dependent archives are built.
   */
  private final TransactionalMap<Ref, JarClassLoaderEntry> trclassloaders;
  private final ConfigService configService;

  private static class ArchiveResourceLifecycleListener extends ResourceLifecycleListener {

    /**
     * Plain objects serve as scratch pad keys, so they cannot equal any string key another
     * listener might use; toString only gives them a readable name.
     */
    private static final Object KEY_JARS_ADDED = new Object() {
      public String toString() {
        return "KEY_JARS_ADDED";
      }
    };
    private static final Object KEY_JARS_DELETED = new Object() {
      public String toString() {
        return "KEY_JARS_DELETED";
      }
    };

    private ArchiveResourceLifecycleListener() {
      super(true, Collections.singleton("Archive"), true);
    }

    /**
     * Creates the list under the key on first use, so one session can collect any number of
     * entries.
     */
    private void addToList(
        final JarClassLoaderEntry jcle,
        final Map sp,
        final Object listKey) {
      Collection<JarClassLoaderEntry> c = (Collection) sp.get(listKey);
      if (c == null) {
        c = new ArrayList<JarClassLoaderEntry>();
        sp.put(listKey, c);
      }
      c.add(jcle);
    }

    /**
     * Gives an empty list when nothing was recorded, so the commit and rollback loops need no null
     * check.
     */
    private Collection<JarClassLoaderEntry> getList(
        final Object listKey,
        final Map sp) {
      final Collection<JarClassLoaderEntry> c = (Collection) sp.get(listKey);
      return c == null ? Collections.<JarClassLoaderEntry>emptyList() : c;
    }

    /**
     * Writes the archive bytes to a new file named from the sanitized local name, '_' and a random
     * long, then builds a HookedJarClassLoader over that file. Its parent set holds the loaders of
     * every referenced archive already in the map; refs with no entry are skipped, and the
     * LinkedHashSet keeps their order.
     */
    private JarClassLoaderEntry createJarClassLoader(
        final Ref instanceId,
        final ArchiveData ad) throws Exception {
      final File jardir = ArchiveRuntimeManager.getInstance().getJarDir();
      final File jarfile = new File(jardir,
          sanitize(instanceId.getLocalName()) + '_' + random.nextLong());
      // Refuses to overwrite a file that another loader may still be reading.
      if (jarfile.exists()) {
        throw new IllegalStateException(
            "Jar file " + jarfile + " already exists.");
      }
      ClassLoader currentContextCL = Thread.currentThread().getContextClassLoader();
      FileOutputStream fout = null;
      try {
        jarfile.createNewFile();
        fout = new FileOutputStream(jarfile);
        fout.write(ad.getContents());
      } catch (Exception e) {
        if (jarfile.exists()) {
          deleteNoException(jarfile);
        }
        log.error("Failed to create jar file", e);
        throw e;
      } finally {
        // Restore the caller's context class loader
        Thread.currentThread().setContextClassLoader(currentContextCL);
        if (fout != null) {
          fout.close();
        }
      }

      final Set<Ref> refSet = ad.getArchiveRefToClassPathMap().keySet();
      final Set<HookedJarClassLoader> hjclSet = new LinkedHashSet<HookedJarClassLoader>(refSet.size());
      for (Ref ref : refSet) {
        final JarClassLoaderEntry jarClassLoaderEntry = rm().trclassloaders.get(ref);
        if (jarClassLoaderEntry == null) {
          continue;
        }
        hjclSet.add(jarClassLoaderEntry.getJcl());
      }
      final HookedJarClassLoader hjcl = new HookedJarClassLoader(jarfile, hjclSet);
      return new JarClassLoaderEntry(instanceId, hjcl, jarfile);
    }

    /**
     * Replaces each char other than a letter, digit, '_', '.' or '-' with '_' and keeps at most 20
     * chars; e.g. "orders/v2:lib" becomes "orders_v2_lib".
     */
    private String sanitize(final String filename) {
      final StringBuffer buf = new StringBuffer();
      for (int i = 0; i < filename.length(); i++) {
        final char c = filename.charAt(i);
        if (!(Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '-')) {
          buf.append('_');
        } else {
          buf.append(c);
        }
      }
      if (buf.length() > 20) {
        buf.setLength(20);
      }
      return buf.toString();
    }

    /**
     * If deletion fails the file is scheduled for removal at exit; errors are only logged, so they
     * cannot hide the exception createJarClassLoader is about to rethrow.
     */
    private void deleteNoException(final File f) {
      try {
        if (f.exists() && !f.delete()) {
          f.deleteOnExit();
        }
      } catch (Exception e) {
        log.error("Failed to set deleteOnExit", e);
      }
    }

    private ArchiveRuntimeManager rm() {
      return ArchiveRuntimeManager.getInstance();
    }

    public void beginChangeNotification(final String session,
        final Map scratchPadForChangeNotifications) throws Exception {
    }

    public void onCreate(final String session,
        final ChangeDescriptor.Create desc,
        final Map scratchPadForChangeNotifications) throws Exception {
      // The new entry is recorded as added so that a rollback closes it.
      final JarClassLoaderEntry jclenew = createJarClassLoader(desc.getRef(),
          (ArchiveData) desc.getData());
      rm().trclassloaders.put(jclenew.getRef(), jclenew);
      addToList(jclenew, scratchPadForChangeNotifications, KEY_JARS_ADDED);
    }

    public void onDelete(final String session,
        final ChangeDescriptor.Delete desc,
        final Map scratchPadForChangeNotifications) throws Exception {
      // Null metadata and data make replaceClassLoader only remove the old entry, while related
      // archives are still rebuilt without it.
      final Ref ref = desc.getRef();
      replaceAncestorGraph(scratchPadForChangeNotifications, ref, session,
          null, null);
    }

    public void onUpdate(final String session,
        final ChangeDescriptor.Update desc,
        final Map scratchPadForChangeNotifications) throws Exception {
      final Ref ref = desc.getRef();
      final Metadata compMD = desc.getNewMetadata();
      final ArchiveData archData = (ArchiveData) desc.getNewData();
      replaceAncestorGraph(scratchPadForChangeNotifications, ref, session,
          compMD, archData);
    }

    public void onIdentityChange(final String session,
        final ChangeDescriptor.IdentityChange desc,
        final Map scratchPadForChangeNotifications) throws Exception {
      // The entry under the old Ref is removed and the new one is stored under the Ref taken from
      // the new metadata.
      final Ref oldRef = desc.getOriginalIdentity();
      final ArchiveData archData = (ArchiveData) desc.getData();
      final Metadata compMD = desc.getMetadata();
      replaceAncestorGraph(scratchPadForChangeNotifications, oldRef, session,
          compMD, archData);
    }

    public void onUpdateAndIdentityChange(final String session,
        final ChangeDescriptor.UpdateAndIdentityChange desc,
        final Map scratchPadForChangeNotifications) throws Exception {
      final Ref oldRef = desc.getOriginalIdentity();
      final Metadata compMD = desc.getUpdate().getNewMetadata();
      final ArchiveData archData = (ArchiveData) desc.getUpdate().getNewData();
      replaceAncestorGraph(scratchPadForChangeNotifications, oldRef, session,
          compMD, archData);
    }

    public void endChangeNotification(final String session,
        final Map scratchPadForChangeNotifications) throws Exception {
    }

    /**
     * Only the replaced or deleted entries are closed; the ones created in the session stay in
     * use.
     */
    public void changesCommitted(final String session,
        final Map scratchPadForChangeNotifications) {
      for (JarClassLoaderEntry e : getList(KEY_JARS_DELETED,
          scratchPadForChangeNotifications)) {
        e.close();
      }
    }

    public void changesRolledback(final String session,
        final Map scratchPadForChangeNotifications) {
      // Closes the loaders built in this session; entries removed in it were not closed, as only
      // commit closes those.
      for (JarClassLoaderEntry e : getList(KEY_JARS_ADDED,
          scratchPadForChangeNotifications)) {
        e.close();
      }
    }

    public void beginLoadNotification(final String session,
        final Map scratchPadForLoadNotifications) {
      // Wipes and recreates the jar folder before a full load, so files from earlier runs do not
      // pile up.
      ArchiveRuntimeManager.getInstance().cleanupJarDirectory();
    }

    public void onLoad(final String session,
        final ChangeDescriptor.Create desc,
        final Map scratchPadForLoadNotifications) {
      // Unlike onCreate, nothing is put in the scratch pad; checked exceptions are wrapped because
      // this method declares none.
      try {
        final JarClassLoaderEntry jcle = createJarClassLoader(desc.getRef(),
            (ArchiveData) desc.getData());
        rm().trclassloaders.put(jcle.getRef(), jcle);
      } catch (Exception e) {
        throw new RuntimeException(
            "Failed to initialize jar class loader for " + desc.getRef(), e);
      }
    }

    public void endLoadNotification(final String session,
        final Map scratchPadForLoadNotifications) {
    }

    /**
     * The changed archive's loader is replaced first, so when each related archive is rebuilt from
     * the session's current metadata and data, createJarClassLoader finds the new entry in the map
     * and uses it as a parent.
     */
    protected void replaceAncestorGraph(
        final Map scratchPadForChangeNotifications,
        final Ref oldRef,
        final String session,
        final Metadata currentCompMD,
        final ArchiveData currentArchData
    ) throws Exception {
      replaceClassLoader(scratchPadForChangeNotifications, oldRef, currentCompMD, currentArchData);

      final ReferenceMap refMap = rm().configService.getConfigContext(session).getReferenceMap();
      final List<Ref> ancestorList = refMap.getAncestorsOrDescendents(
          oldRef, Collections.singleton("Archive"), true, false, null);
      for (final Ref ancestorRef : ancestorList) {
        final Metadata ancestorCompMD = rm().configService.getConfigContext(session).getMetadata(ancestorRef);
        final ArchiveData ancestorArchData = (ArchiveData) rm().configService.getConfigContext(session).getResourceData(ancestorRef, false);
        replaceClassLoader(scratchPadForChangeNotifications, ancestorRef, ancestorCompMD, ancestorArchData);
      }
    }

    /**
     * The old entry is removed and queued for closing on commit; when metadata is present a new
     * loader is built under the metadata's Ref and queued as added. Null metadata means the
     * archive is gone.
     */
    private void replaceClassLoader(final Map scratchPadForChangeNotifications, final Ref oldRef,
        final Metadata currentCompMD, final ArchiveData currentArchData) throws Exception {
      final JarClassLoaderEntry jcleOld = rm().trclassloaders.remove(oldRef);
      if (jcleOld != null) {
        addToList(jcleOld, scratchPadForChangeNotifications,
            KEY_JARS_DELETED);
      }
      if (currentCompMD != null) {
        final JarClassLoaderEntry jcleNew = createJarClassLoader(currentCompMD.getRef(), currentArchData);
        rm().trclassloaders.put(jcleNew.getRef(), jcleNew);
        addToList(jcleNew, scratchPadForChangeNotifications, KEY_JARS_ADDED);
      }
    }
  }

  private ArchiveRuntimeManager(final ConfigService configService) {
    this.configService = configService;
    this.trclassloaders = new TransactionalMap<Ref, JarClassLoaderEntry>(
        "JarClassLoader entries");
  }

  public static ArchiveRuntimeManager getInstance() {
    return instance;
  }

  public static void init(final ConfigService configService) {
    if (instance != null) {
      throw new IllegalStateException("initializing multiple times");
    }
    // The instance is set before the listener is registered because the listener reaches the
    // manager through getInstance.
    instance = new ArchiveRuntimeManager(configService);
    configService.registerResourceLifecycleListener(new ArchiveResourceLifecycleListener());
  }

  private void cleanupJarDirectory() {
    File jardir = getJarDir();
    if (jardir.exists()) {
      try {
        // If the recursive delete fails the error is only logged and the old folder stays; mkdirs
        // runs only when the folder is missing.
        IOUtils.delete(jardir, true);
      } catch (Exception e) {
        log.error("Failed to delete", e);
      }
    }
    if (!jardir.exists()) {
      jardir.mkdirs();
    }
  }

  /**
   * Uses the root config context, passing null as the session, so every session shares one jar
   * folder.
   */
  File getJarDir() {
    return new File(configService.getConfigContext(null).getBinaryDataRoot(), JAR_DIR_NAME);
  }

  /**
   * The archive must have an entry; otherwise get yields null and this call fails with a
   * NullPointerException.
   */
  public ClassLoader getClassLoader(final Ref archive) {
    return trclassloaders.get(archive).getJcl();
  }

  /**
   * Builds the chain from the last ref back: the last loader is the base and each earlier one
   * wraps it, so for [A, B, C] the result is Proxy(A, Proxy(B, C)). The array must hold at least
   * one ref, and every ref needs an entry.
   */
  public ClassLoader getClassLoader(final Ref[] archiveRefs) {
    final int lastInx = archiveRefs.length - 1;
    ClassLoader cl = trclassloaders.get(archiveRefs[lastInx]).getJcl();
    for (int i = lastInx - 1; i >= 0; i--) {
      final HookedJarClassLoader childCL = trclassloaders.get(archiveRefs[i]).getJcl();
      cl = new HookedProxyClassLoader(childCL, cl);
    }
    return cl;
  }

  public Method getMethod(final Ref archive, final String className, final String methodid) throws Exception {
    final ClassLoader cl = getClassLoader(archive);
    final ClassLoader contextcl = Thread.currentThread().getContextClassLoader();
    try {
      // The archive loader is the context loader only while the summary is read and the Method
      // resolved, and the caller's loader is restored in finally.
      Thread.currentThread().setContextClassLoader(cl);
      final ArchiveSummary as = ArchiveSummaryCache.getArchiveSummary(archive);
      final ArchiveMethodInfo mi = as.getClassInfo(className).getMethodInfo(methodid);
      return getMethod(cl, mi);
    } finally {
      Thread.currentThread().setContextClassLoader(contextcl);
    }
  }

  public Method getMethod(final ClassLoader cl, final ArchiveMethodInfo mi) throws Exception {
    final List<String> paramTypesStr = mi.getParameterClassNames();
    // The class and every parameter type are resolved through the same loader, so they match the
    // classes the archive code sees; Class.getMethod finds only public methods, inherited ones
    // included.
    final Class clazz = cl.loadClass(mi.getClassName());
    if (clazz == null) {
      throw new IllegalArgumentException("Class " + mi.getClassName() + " not found");
    }
    final Class[] paramTypes = new Class[paramTypesStr.size()];
    int count = 0;
    for (String paramType : paramTypesStr) {
      paramTypes[count++] = JarInspector.getClassRep(paramType, cl);
    }
    return clazz.getMethod(mi.getMethodName(), paramTypes);
  }
}
