/*
 * Builds and caches class loaders over one or more archive resources, keyed by the exact ordered
 * refs and each ref's current digest version, and evicts or re-keys them when the config service
 * reports changes to those archives. A get call copies each archive's bytes to its own jar file
 * under the binary data root, builds a classpath loader over those files and stores it in _cache
 * under a MultiKey. _keyMap indexes each single ref-and-version Key to every MultiKey that
 * contains it. The listener registered in the constructor uses that index to close and drop
 * loaders on delete or update, and to move them to the new ref on an identity change. init must
 * run before instance returns non-null, and every method that touches both maps locks _cache and
 * then _keyMap.
 */
package com.bea.wli.sb.resources.archive.classloader;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.resources.DefaultResourceListener;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.archive.ArchiveData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weblogic.utils.classloaders.ClasspathClassLoader;
import weblogic.utils.classloaders.GenericClassLoader;

/**
 * RuntimeMultiRefClassLoaderCache contains MultiKey which is an array of jar Ref to cache the session classloader and the key
 * (the single jar Ref is the key) to MultiKey mapping to provide a faster access which is used during Jar Resource updated/deleted
 * or Jar Resource Identity change related update and delete of an jar.
 * 
 */
public class RuntimeMultiRefClassLoaderCache {

    /**
     * One loader per distinct ordered combination of archives and versions; [a v3, b v5] and [b
     * v5, a v3] are separate entries because MultiKey equality compares position by position.
     */
    private final Map<MultiKey, SessionClassLoader> _cache;

    /**
     * Reverse index from one archive version to the cached combinations that include it, so a
     * change to one archive finds every affected loader without scanning _cache.
     */
    private final Map<Key, List<MultiKey>> _keyMap;

    private final ConfigService _configService;

    /**
     * Assigned only by init; stays null until init is called.
     */
    private static RuntimeMultiRefClassLoaderCache CACHE;

    private RuntimeMultiRefClassLoaderCache(ConfigService configService) {
        _cache = new HashMap<MultiKey, SessionClassLoader>();
        _keyMap = new HashMap<Key, List<MultiKey>>();
        _configService = configService;
        // The listener is an inner class, so its delete and rename work on this instance's two
        // maps.
        _configService.registerResourceLifecycleListener(new JarResourceLifeCycleListener());
    }

    /**
     * Each call replaces the shared instance with a new empty cache and registers one more
     * listener; loaders held by the previous instance are not closed here.
     */
    public static void init(ConfigService configService) {
        CACHE = new RuntimeMultiRefClassLoaderCache(configService);
    }

    public static RuntimeMultiRefClassLoaderCache instance() {
        return CACHE;
    }

    /**
     * The version is read at call time, so after an archive is updated the new digest version
     * gives a new key and a fresh loader instead of the earlier one.
     */
    public ClassLoader get(Ref ref) throws ResourceException, NotFoundException {
        MultiKey mk = new MultiKey(ref, getVersion(ref));
        return getFromKey(mk);
    }

    public ClassLoader get(Ref[] refs) throws ResourceException, NotFoundException {
        MultiKey mk = new MultiKey(refs, getVersion(refs));
        return getFromKey(mk);
    }

    private ClassLoader getFromKey(MultiKey multiKey) throws ResourceException, NotFoundException {
        // Both locks are held across lookup and creation, so concurrent requests for the same
        // combination build only one loader; the listener methods take the locks in the same
        // order.
        synchronized (_cache) {
            synchronized (_keyMap) {
                SessionClassLoader cl = _cache.get(multiKey);
                if (cl != null) {
                    return cl;
                }
                // The jars are written and the loader built before either map is changed, so a
                // ResourceException or NotFoundException here leaves both maps as they were.
                cl = createSessionClassLoader(multiKey);
                _cache.put(multiKey, cl);
                // getKeys reads each ref's version from the config again rather than from the
                // MultiKey's stored versions.
                Key[] keys = getKeys(multiKey);
                for (Key key : keys) {
                    List<MultiKey> list = _keyMap.get(key);
                    if (list == null) {
                        list = new ArrayList<MultiKey>();
                        list.add(multiKey);
                        _keyMap.put(key, list);
                    } else {
                        // A combination that lists the same ref twice, such as [a v3, a v3],
                        // yields two equal Keys; this check keeps it in that Key's list only once.
                        if (!list.contains(multiKey)) {
                            list.add(multiKey);
                        }
                    }
                }
                return cl;
            }
        }
    }

    private Key[] getKeys(MultiKey key) throws NotFoundException {
        Ref[] refs = key.getRefs();
        Key[] keys = new Key[refs.length];
        for (int i = 0; i < refs.length; i++) {
            keys[i] = new Key(refs[i], getVersion(refs[i]));
        }
        return keys;
    }

    /**
     * NotFoundException from the metadata lookup passes to the caller of get unchanged.
     */
    private long getVersion(Ref ref) throws NotFoundException {
        return _configService.getConfigContext().getMetadata(ref).getDigest().getVersion();
    }

    private long[] getVersion(Ref[] refs) throws NotFoundException {
        long[] versions = new long[refs.length];
        for (int i = 0; i < refs.length; i++) {
            Ref ref = refs[i];
            versions[i] = _configService.getConfigContext().getMetadata(ref).getDigest().getVersion();
        }
        return versions;
    }

    /**
     * The classpath is each jar's absolute path followed by the path separator, e.g.
     * "/root/archives/x_17.jar:/root/archives/y_42.jar:" on a system whose separator is a colon,
     * keeping the order of the refs.
     */
    private SessionClassLoader createSessionClassLoader(MultiKey key) throws ResourceException, NotFoundException {
        Ref[] refs = key.getRefs();
        File[] jarFiles = new File[refs.length];
        for (int i = 0; i < refs.length; i++) {
            jarFiles[i] = copyJarToDisk(refs[i]);
        }
        StringWriter path = new StringWriter();
        for (File file : jarFiles) {
            path.append(file.getAbsolutePath());
            path.append(File.pathSeparatorChar);
        }

        ClasspathClassLoader loader;
        try {
            loader = new ClasspathClassLoader(path.toString());
        }
        catch (Exception e) {
            // Failure to build the classpath loader is wrapped so callers see only
            // ResourceException or NotFoundException.
            throw new ResourceException(e.getMessage(), e);
        }
        // The file list is kept so close can delete this loader's private jar copies.
        return new SessionClassLoader(jarFiles, loader);
    }

    private File copyJarToDisk(Ref ref) throws ResourceException, NotFoundException {
        File jarFile;
        try {
            jarFile = getJarFile(ref);
        }
        catch (Exception e1) {
            throw new ResourceException(e1.getMessage(), e1);
        }
        // Only getJarFile and the write are wrapped; a NotFoundException from the data lookup
        // reaches the caller as is.
        ArchiveData data = getData(ref);
        try {
            FileOutputStream fos = new FileOutputStream(jarFile);
            fos.write(data.getContents());
            fos.close();
            return jarFile;
        }
        catch (Exception e) {
            throw new ResourceException(e.getMessage(), e);
        }
    }

    private ArchiveData getData(Ref ref) throws NotFoundException {
        return (ArchiveData) _configService.getConfigContext().getResourceData(ref, false);
    }

    /**
     * The name joins the ref's local name with System.nanoTime, e.g. "lib_123456789.jar", so each
     * loader owns a separate copy even of the same archive and deleting one loader's files leaves
     * the others intact.
     */
    private File getJarFile(Ref ref) {
        File dir = new File(_configService.getConfigContext().getBinaryDataRoot(), "archives");
        // The archives directory is created on first use.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, ref.getLocalName() + "_" + System.nanoTime() + ".jar");
    }

    /**
     * One archive at one version; hashCode uses only the ref, so all versions of a ref share a
     * bucket, while equals requires both ref and version to match.
     */
    private static class Key {
        private Ref _ref;

        private long _version;

        public Key(Ref ref, long version) {
            _ref = ref;
            _version = version;
        }

        public Ref getRef() {
            return _ref;
        }

        public long getVersion() {
            return _version;
        }

        public int hashCode() {
            return _ref.hashCode();
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            Key k = (Key) obj;
            return _ref.equals(k._ref) && _version == k._version;
        }
    }

    /**
     * Ordered list of archives with their versions; hashCode combines the ref hashes in order, and
     * equals also compares versions position by position.
     */
    private static class MultiKey {
        private Ref[] _refs;

        private long[] _versions;

        /**
         * Lazily computed hash; zero means not yet computed, so a combination whose hash really is
         * zero is recomputed on each call with the same result.
         */
        int _hashcode = 0;

        public MultiKey(Ref[] refs, long[] versions) {
            // This length check runs only when assertions are enabled.
            assert refs.length == versions.length;
            _refs = refs;
            _versions = versions;
        }

        public MultiKey(Ref ref, long version) {
            _refs = new Ref[] { ref };
            _versions = new long[] { version };
        }

        public Ref[] getRefs() {
            return _refs;
        }

        public long[] getVersions() {
            return _versions;
        }

        public int hashCode() {
            if (_hashcode == 0) {
                int hashcode = 0;
                for (Ref ref : _refs) {
                    hashcode = 37 * hashcode + ref.hashCode();
                }
                _hashcode = hashcode;
            }
            return _hashcode;
        }

        public boolean equals(Object obj) {
            if (obj != null && obj instanceof MultiKey) {
                MultiKey k = (MultiKey) obj;
                if (k._refs.length != _refs.length) {
                    return false;
                }
                else {
                    boolean b = true;
                    for (int i = 0; i < _refs.length; i++) {
                        b = _refs[i].equals(k._refs[i]) && (_versions[i] == k._versions[i]);
                        if (!b) {
                            break;
                        }
                    }
                    return b;
                }
            }
            else {
                return false;
            }
        }

        /**
         * Works on copies so the old key, which other index lists still reference during rename,
         * is left unchanged; every position whose ref equals the old ref, whatever its version,
         * takes the new ref and version, e.g. [a v3, b v5] with a renamed to c v3 gives [c v3, b
         * v5].
         */
        public static MultiKey createNewMultiKey(MultiKey oldMultiKey, Key oldKey, Key newKey) {
            Ref[] newRefs = new Ref[oldMultiKey.getRefs().length];
            long[] newVersions = new long[oldMultiKey.getVersions().length];
            System.arraycopy(oldMultiKey.getRefs(), 0, newRefs, 0, oldMultiKey.getRefs().length);
            System.arraycopy(oldMultiKey.getVersions(), 0, newVersions, 0, oldMultiKey.getVersions().length);
            for (int i = 0; i < newRefs.length; i++) {
                Ref newRef = newRefs[i];
                if (newRef.equals(oldKey.getRef())) {
                    newRefs[i] = newKey.getRef();
                    newVersions[i] = newKey.getVersion();
                }
            }
            return new MultiKey(newRefs, newVersions);
        }
    }

    /**
     * Delegates all class loading to the classpath loader passed as its parent, and adds close to
     * release that loader and its jar files.
     */
    private static class SessionClassLoader extends ClassLoader {
        private File[] _jarFiles;

        private GenericClassLoader _loader;

        public SessionClassLoader(File jarFile, GenericClassLoader loader) {
            super(loader);
            _jarFiles = new File[] { jarFile };
            _loader = loader;
        }

        public SessionClassLoader(File[] jarFiles, GenericClassLoader loader) {
            super(loader);
            _jarFiles = jarFiles;
            _loader = loader;
        }

        /**
         * A jar that cannot be deleted now, for instance because it is still held open, is
         * scheduled for deletion when the JVM exits.
         */
        public void close() {
            _loader.close();
            for (File file : _jarFiles) {
                if (!file.delete()) {
                    file.deleteOnExit();
                }
            }
        }
    }

    private class JarResourceLifeCycleListener extends DefaultResourceListener {
        public JarResourceLifeCycleListener() {
            // The singleton set limits this listener to resources of type "Archive".
            super(false, Collections.singleton("Archive"), false);
        }

        public void onDelete(String session, ChangeDescriptor.Delete desc, Map scratchPad) throws Exception {
            Key key = new Key(desc.getRef(), desc.getMetadata().getDigest().getVersion());
            delete(key);
        }

        /**
         * Evicts by the old version, because cached entries were keyed by the version at creation;
         * the next get sees the new version and builds a new loader.
         */
        public void onUpdate(String session, ChangeDescriptor.Update desc, Map scratchPad) throws Exception {
            Key key = new Key(desc.getRef(), desc.getOldMetadata().getDigest().getVersion());
            delete(key);
        }

        /**
         * Evicts under the original identity and old version; nothing moves to the new identity,
         * and the next get for it builds a fresh loader.
         */
        public void onUpdateAndIdentityChange(String session, ChangeDescriptor.UpdateAndIdentityChange desc, Map scratchPad) throws Exception {
            ChangeDescriptor.Update update = desc.getUpdate();
            Key key = new Key(desc.getOriginalIdentity(), update.getOldMetadata().getDigest().getVersion());
            delete(key);
        }

        /**
         * Both keys carry the same version, because only the identity changes; the loaders are
         * re-keyed, not rebuilt.
         */
        public void onIdentityChange(String session, ChangeDescriptor.IdentityChange desc, Map scratchPad) throws Exception {
            Key oldKey = new Key(desc.getOriginalIdentity(), desc.getMetadata().getDigest().getVersion());
            Key newKey = new Key(desc.getNewIdentity(), desc.getMetadata().getDigest().getVersion());
            rename(oldKey, newKey);
        }

        /**
         * Removes and closes every combination that contains the key, but other archives' index
         * lists may still name those combinations; a later delete through them finds nothing in
         * _cache, which is why cl is checked for null.
         */
        private void delete(Key key) {
            synchronized (_cache) {
                synchronized (_keyMap) {
                    List<MultiKey> listMultiKey = _keyMap.get(key);
                    if (listMultiKey != null) {
                        for (MultiKey multiKey : listMultiKey) {
                            SessionClassLoader cl = _cache.remove(multiKey);
                            if (cl != null) {
                                cl.close();
                            }
                        }
                        _keyMap.remove(key);
                    }
                }
            }
        }

        private void rename(Key oldKey, Key newKey) {
            synchronized (_cache) {
                synchronized (_keyMap) {
                    List<MultiKey> oldListMultiKey = _keyMap.get(oldKey);
                    List<MultiKey> newListMultiKey = new ArrayList<MultiKey>();
                    if (oldListMultiKey != null) {
                        for (MultiKey oldMultiKey : oldListMultiKey) {
                            MultiKey newMultiKey = MultiKey.createNewMultiKey(oldMultiKey, oldKey, newKey);
                            // Only combinations that are still cached move under the new key; ones
                            // already evicted are left out of the new list.
                            SessionClassLoader cl = _cache.remove(oldMultiKey);
                            if (cl != null) {
                                if (!_cache.containsKey(newKey)) {
                                    _cache.put(newMultiKey, cl);
                                    newListMultiKey.add(newMultiKey);
                                    // Each other archive in the combination has its index list
                                    // pointed from the old combination to the new one, so a later
                                    // change to that archive still finds the moved loader.
                                    Ref[] refs = oldMultiKey.getRefs();
                                    for (int i = 0; i < refs.length; i++) {
                                        if (!refs[i].equals(oldKey.getRef())) {
                                            List<MultiKey> other = _keyMap.get(new Key(refs[i], oldMultiKey.getVersions()[i]));
                                            if (other != null) {
                                                other.remove(oldMultiKey);
                                                if (!other.contains(newMultiKey)) {
                                                    other.add(newMultiKey);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The old identity no longer names any cached combination.
                        _keyMap.remove(oldKey);
                    }
                    // Merges into any list already held for the new key, skipping combinations
                    // already present.
                    List<MultiKey> list = _keyMap.get(newKey);
                    if (list == null) {
                        _keyMap.put(newKey, newListMultiKey);
                    } else {
                        for (MultiKey multiKey : newListMultiKey) {
                            if (!list.contains(multiKey)) {
                                list.add(multiKey);
                            }
                        }
                    }
                }
            }
        }

    }
}
