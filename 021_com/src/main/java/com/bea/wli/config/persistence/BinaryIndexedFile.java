package com.bea.wli.config.persistence;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.Debug;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.config.transaction.TransactionalFile;
import com.bea.wli.config.transaction.TransactionalMap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Stores each resource's value in its own file and keeps, per type, an index from Ref to metadata,
 * data file name and properties. Each index is split over NUM_INDEX_FILES partitions. Each
 * partition is held in transactional maps and written to its own file after every change.
 */
public class BinaryIndexedFile implements PersistenceHandler
{
    private static final String PERSISTED_REP_VERSION_NAME = "persistRepVersion";
    /**
     * Number of restarts a zombie entry survives once marked; sanitizePartition shows the exact
     * countdown.
     */
    public static final int RESTART_COUNT_BEFORE_ZOMBIES_KILLED = 3;

    private final ConfigContext cc;
    private TransactionalMap<String, TypeData> types;

    private static class TypeData
    {
        // The type id
        private final String typeId;

        // The root directory containing binary data for resources of the assciated type
        private final File dataDir;
        // The index associated with the data
        private final Index index;

        private TypeData(String typeId, File dataDir, Index index)
        {
            this.typeId = typeId;
            this.dataDir = dataDir;
            this.index = index;
        }

        public String getTypeId()
        {
            return typeId;
        }

        public File getDataDir()
        {
            return dataDir;
        }

        public Index getIndex()
        {
            return index;
        }
    }


    /*
     * Each index is split over NUM_INDEX_FILES partition files
     */
    private static final String INDEX_SUBDIR = "_index";
    private static final int NUM_INDEX_FILES = 5;
    private static class Index
    {
        private final IndexPartition[] partitions;
        private final File indexDir;
        /**
         * Partition i holds the Refs for which getPartition returns i, and its file name ends with
         * i.
         */
        private Index(String typeId, int numPartitions, File indexDir)
        {
            partitions = new IndexPartition[numPartitions];
            this.indexDir = indexDir;
            for (int i = 0; i < numPartitions; i++)
            {
                partitions[i] = new IndexPartition(typeId, i, indexDir);
            }
        }

        public IndexPartition[] getPartitions()
        {
            return partitions;
        }

        /**
         * Entries read back from a partition file are only found again if getPartition gives the
         * same result for the Ref, so Ref.hashCode must be stable across restarts.
         */
        public IndexPartition getPartitionFor(Ref ref)
        {
            int partitionId = getPartition(ref);
            return partitions[partitionId];
        }

        public File getIndexDir()
        {
            return indexDir;
        }
    }

    private static class IndexPartition
    {
        // The transactional map containing entries belonging to this partition
        private final TransactionalMap<Ref, IndexEntry> records;

        /**
         * Entries whose data file was missing at startup. They are kept apart from records so they
         * are not listed as resources, but can still be resurrected or counted down.
         */
        private final TransactionalMap<Ref, IndexEntry> zombieRecords;

        // The file in which the index mapping is cached upon update
        private final File indexFile;

        private IndexPartition(String typeId, int partition, File dir)
        {
            this.records = new TransactionalMap<Ref, IndexEntry>("index:" + typeId + ":" + partition);
            this.zombieRecords = new TransactionalMap<Ref, IndexEntry>("index(zombie):" + typeId + ":" + partition);
            // Example: type "Foo" gets files "_index_Foo0" to "_index_Foo4" in the index
            // directory.
            this.indexFile = new File(dir,  "_index_" + typeId + partition);
        }

        private TransactionalMap<Ref, IndexEntry> getEntries()
        {
            return records;
        }

        private TransactionalMap<Ref, IndexEntry> getZombies()
        {
            return zombieRecords;
        }

        private IndexEntry getEntry(Ref ref)
        {
            return records.get(ref);
        }

        public File getIndexFile()
        {
            return indexFile;
        }
    }

    private static class IndexEntry implements Serializable
    {
        /**
         * Fixed, so index files written earlier still deserialize after compatible changes to this
         * class.
         */
        public static final long serialVersionUID = -7282806181667978949L;
        private final Metadata md;
        private final DataInfo  di;

        public IndexEntry(Metadata md, DataInfo di)
        {
            this.md = md;
            this.di = di;
        }

        public Metadata getMetadata()
        {
            return md;
        }

        public DataInfo getDataInfo()
        {
            return di;
        }
    }

    // Information about the data file of a resource.
    private static class DataInfo implements Serializable
    {
        // Name of the file containing the resource data
        private final String localFileName;
        // The custom properties of the resource, together with the persisted value representation version
        private Map<String, String> props;
        // Number of restarts left before a zombie entry is dropped
        private int zombieDropCount;

        public String getLocalFileName()
        {
            return localFileName;
        }

        public Map<String, String> getProps()
        {
            return props;
        }

        public DataInfo(String localFileName, long persistedVersion, Map<String, String> opaqueProps)
        {
            this.localFileName = localFileName;
            // Copied, so later changes to the caller's map do not reach the stored properties. The
            // version key overwrites any same-named entry in opaqueProps.
            this.props = new HashMap<String, String>(opaqueProps);
            this.props.put(PERSISTED_REP_VERSION_NAME, Long.toString(persistedVersion));
            this.zombieDropCount = 0;
        }

        public long getPersistedValueRepresentation()
        {
            // The constructor always stores this key, holding the serialization version given at
            // persist time.
            return Long.parseLong(props.get(PERSISTED_REP_VERSION_NAME));
        }

        /** @return the custom properties. However if the custom properties contain a persistence version, that version property has been removed. */
        public Map<String, String> getCustomProps()
        {
            // Returns a copy, so callers can change it without touching the stored properties.
            Map<String, String> retObj = new HashMap<String, String>(props);
            retObj.remove(PERSISTED_REP_VERSION_NAME);
            return retObj;
        }

        /**
         * By default this value is 0. It is set when the resource data is found to be missing on startup,
         * and counts down the restarts left before the zombie entry is dropped.
         */
        public void setZombieDropCount(int ver)
        {
            this.zombieDropCount = ver;
        }

        public int getZombieDropCount()
        {
            return zombieDropCount;
        }
    }

    

    public BinaryIndexedFile(ConfigContext cc)
    {
        this.cc = cc;

        types = new TransactionalMap<String, TypeData>("type_map");
    }

    //=============================================================================
    // Type Handling
    //=============================================================================

    public void registerType(String typeId)
        throws Exception
    {
        // A type can be registered only once per handler; a second call fails before any directory
        // or index is touched.
        if (types.containsKey(typeId))
            throw new IllegalStateException("Type '" + typeId + "' has already been registered with the persistence handler for session " + cc.getSession());

        File dataDir = null;
        File indexDir = null;

        TypeDef td = getTypeDef(typeId);
        if (td != null)
        {
            // Resources of this type are written below the data root
            dataDir = cc.getDataRoot();

            // Index files are stored in a subdirectory of the data root
            indexDir = new File(dataDir, INDEX_SUBDIR);
        }
        else
        {
            // The data dir is the top level binary data folder
            dataDir = cc.getBinaryDataRoot();

            // Binary index files are stored in the top-level binary data folder
            indexDir = cc.getBinaryDataRoot();
        }


        new TransactionalFile(cc.getFileManager(), dataDir).mkdirs();
        new TransactionalFile(cc.getFileManager(), indexDir).mkdirs();
        Index index = new Index(typeId, NUM_INDEX_FILES, indexDir);

        TypeData typeData = new TypeData(typeId, dataDir, index);

        // Must be in the map before the partitions are read and sanitized, because
        // getInstanceDataPath looks the type up here to locate data files.
        types.put(typeId, typeData);

        for (IndexPartition partition : index.getPartitions())
        {
            // Reading must come before sanitizing, which checks the loaded entries against the
            // data files on disk.
            readPartition(partition);
            sanitizePartition(partition);
        }
    }

    public void sessionInitializing(ConfigContext cc)
    {
        Debug.persistence().debug("BinaryIndexedFile:sessionInitializing()");
        // Nothing to do here
    }

    public void sessionDestroyed()
    {
        Debug.persistence().debug("BinaryIndexedFile:sessionDestroyed()");
        // Removes every data file and index file of every registered type, then drops the type
        // map.
        for (String type : new HashSet<String>(types.keySet()))
        {
            deleteType(type);
        }
        types = null;
    }

    private void deleteType(String typeId)
    {
        Debug.persistence().debug("BinaryIndexedFile: Deleting data associated with type '" + typeId + "'");

        TypeData typeData = types.get(typeId);
        // Delete all data belonging to this type
        IndexPartition[] partitions = typeData.getIndex().getPartitions();
        for (IndexPartition partition : partitions)
        {
            for (IndexEntry entry : partition.getEntries().values())
            {
                DataInfo data = entry.getDataInfo();

                TransactionalFile f = getInstanceDataPath(entry.getMetadata().getRef(), data.getLocalFileName());

                // A failure is logged per file and does not stop the remaining deletions.
                try
                {
                    Debug.persistence().debug("BinaryIndexedFile: Deleting data file '" + f.getFile() + "' for resource '" + entry.getMetadata().getRef());

                    f.delete();
                }
                catch (Exception e)
                {
                    Debug.log().error("Failed to delete file " + f.getFile(), e);
                }
            }
        }

        // Now delete the index files
        for (IndexPartition partition : typeData.getIndex().getPartitions())
        {
            TransactionalFile f = new TransactionalFile(cc.getFileManager(), partition.getIndexFile());
            try
            {
                if (f.exists())
                {
                    Debug.persistence().debug("Deleting index file '" + f.getFile() + "' for type '" + typeId + "'");
                    f.delete();
                }

            }
            catch (Exception e)
            {
                Debug.log().error("Failed to delete index file " + f.getFile(), e);
            }
        }
    }

    // If the index loaded from disk points to files that aren't present, move the corresponding entries
    // to the zombie list. Zombie entries are not exposed as resources - the resource will appear to have been deleted.
    private void sanitizePartition(IndexPartition partition)
        throws Exception
    {
        boolean mustRewriteIndex = false;
        Map<Ref, IndexEntry> nonZombies = new HashMap<Ref, BinaryIndexedFile.IndexEntry>();
        Map<Ref, IndexEntry> zombies = new HashMap<Ref, BinaryIndexedFile.IndexEntry>();
        for (IndexEntry entry : partition.getEntries().values())
        {
            Ref ref = entry.getMetadata().getRef();
            DataInfo data = entry.getDataInfo();

            // Verify the resource data file exists
            if (!getInstanceDataPath(ref, data.getLocalFileName()).exists())
            {
                // The resource data cannot be found. Allow the index as a whole to load, but mark this entry as zombie.
                Debug.log().error("Instance '" + ref + "' does not have any data associated with it. This instance will be marked as zombie. " +
                                   "It will be dropped completely after " + RESTART_COUNT_BEFORE_ZOMBIES_KILLED + " restarts.");
                // Example: marked with 3 now, the entry is kept with 2, 1 and 0 on the next three
                // restarts and dropped on the fourth, unless its data file reappears first.
                entry.getDataInfo().setZombieDropCount(RESTART_COUNT_BEFORE_ZOMBIES_KILLED);
                zombies.put(ref, entry);
                mustRewriteIndex = true;
            }
            else
            {
                nonZombies.put(ref, entry);
            }
        }
        for (IndexEntry entry : partition.getZombies().values())
        {
            Ref ref = entry.getMetadata().getRef();
            if (getInstanceDataPath(ref, entry.getDataInfo().getLocalFileName()).exists())
            {
                // The data file is present again, so the zombie is restored as a regular entry
                Debug.log().notice("Zombie resource '" + ref + "' is found to have an associated file. It will be resurrected");
                entry.getDataInfo().setZombieDropCount(0);
                nonZombies.put(ref, entry);
            }
            else
            {
                // Decrement the counter. When it reaches zero stop tracking this resource altogether
                int count = entry.getDataInfo().getZombieDropCount();
                // A zombie at 0 goes into neither map, so the rewrite below forgets it entirely.
                if (count == 0)
                {
                    // The zombie is being dropped. Audit this.
                    Debug.log().warning("Zombie resource '" + ref + "' is being dropped");
                }
                else
                {
                    // Decrement the drop count
                    entry.getDataInfo().setZombieDropCount(--count);
                    zombies.put(ref, entry);
                }
            }
            // Any existing zombie is resurrected, counted down or dropped, so its presence alone
            // forces a rewrite.
            mustRewriteIndex = true;
        }
        if (mustRewriteIndex)
        {
            // The entries and zombie list have been altered.
            // Now update the index, which is held in a TransactionalMap
            partition.getEntries().clear();
            partition.getEntries().putAll(nonZombies);
            partition.getZombies().clear();
            partition.getZombies().putAll(zombies);
            writeIndexFile(partition);
        }
    }

    // Read the partition information in from disk, overriding anything else that has already been added
    private void readPartition(IndexPartition partition)
        throws Exception
    {
        TransactionalFile indexFile = new TransactionalFile(cc.getFileManager(), partition.getIndexFile());

        // A zero-length index file leaves both maps as they are, as for a type with nothing
        // persisted yet.
        if (indexFile.getLength() <= 0) {
            return;
        }

        ObjectInputStream ios = null;
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(indexFile.getBytes());
            ios = new ConfigObjectInputStream(bais);
            // The non-zombies are stored first
            @SuppressWarnings("unchecked")
            HashMap<Ref, IndexEntry> nonZombies = (HashMap<Ref, IndexEntry>)ios.readObject();
            partition.getEntries().clear();
            partition.getEntries().putAll(nonZombies);
            // Append the zombies
            @SuppressWarnings("unchecked")
            HashMap<Ref, IndexEntry> zombies = (HashMap<Ref, IndexEntry>)ios.readObject();
            partition.getZombies().clear();
            partition.getZombies().putAll(zombies);
        }
        finally
        {
            try
            {
                // If the stream was never created, close throws and the empty catch swallows it,
                // so the exception from the try is the one that propagates.
                ios.close();
            }
            catch (Exception e) {}
        }
    }

    // The map containing metadata entries associated with each resource may have been modified.
    // This map need to be persisted back to disk after every update
    private void writeIndexFile(IndexPartition partition)
        throws Exception
    {
        // Two writes of the same partition cannot interleave their snapshot of the maps and the
        // file write.
        synchronized(partition)
        {
            ObjectOutputStream oos = null;
            try
            {
                // Pre-size this array so append has limited impact on subsequent overflow
                ByteArrayOutputStream baos = new ByteArrayOutputStream(5000);
                oos = new ObjectOutputStream(baos);
                // We really want a HashMap not a TransactionalMap
                oos.writeObject(new HashMap<Ref, IndexEntry>(partition.getEntries()));
                // Also write out the zombies
                oos.writeObject(new HashMap<Ref, IndexEntry>(partition.getZombies()));
                // Closing flushes the object stream's buffered data into baos; without it
                // toByteArray could miss the tail. The zombies were written second, matching
                // readPartition.
                oos.close();
                new TransactionalFile(cc.getFileManager(), partition.getIndexFile()).write(baos.toByteArray(), false);
            }
            catch (IOException e)
            {
                throw new Exception(e);
            }
            finally
            {
                try
                {
                    oos.close();
                }
                catch (Exception e) {}
            }
        }
    }



    //=============================================================================
    // Resource Handling
    //=============================================================================

    public Metadata[] getMetadata(String typeId)
        throws Exception
    {
        // Only live entries are listed; zombies are left out, so those resources look deleted.
        Index index = types.get(typeId).getIndex();
        ArrayList<Metadata> mds = new ArrayList<Metadata>();
        for (IndexPartition partition : index.getPartitions()) {
            for (Iterator<IndexEntry> itr = partition.getEntries().values().iterator(); itr.hasNext();) {
                IndexEntry entry = itr.next();
                mds.add(entry.getMetadata());
            }
        }
        return mds.toArray(new Metadata[mds.size()]);

    }

    public Object readData(Ref ref)
        throws Exception
    {
        // The type must have been registered, otherwise types.get returns null here.
        Index index = types.get(ref.getTypeId()).getIndex();
        IndexPartition partition = index.getPartitionFor(ref);
        IndexEntry entry = partition.getEntry(ref);
        // Also reached for zombie refs, which live only in the zombie map.
        if (entry == null) {
            Debug.log().error("No entry was found for ref " + ref + " in the index partitions. Returning null");
            return null;
        }
        byte[] data = getInstanceDataPath(ref, entry.getDataInfo().getLocalFileName()).getBytes();
        // The stored version key is already removed, so toCanonical sees only the custom
        // properties.
        Map<String, String> customProperties = new HashMap<String, String>(entry.getDataInfo().getCustomProps());
        return getValueRepresentation(ref).toCanonical(ref, data, customProperties, null);
    }

    public void persist(Metadata md, Object obj)
        throws Exception
    {
        Ref ref = md.getRef();
        com.bea.wli.config.spi.ValueRepresentation vr = getValueRepresentation(ref);
        Map<String, String> props = new HashMap<String, String>();
        // fromCanonical may add custom properties to props. They are stored with the entry and
        // handed back to toCanonical on read.
        byte[] data = vr.fromCanonical(ref, obj, props, null);

        Index index = types.get(ref.getTypeId()).getIndex();

        // Check if there is an existing entry, if so file has already been
        // associated with this ref, just overwrite it
        IndexPartition partition = index.getPartitionFor(ref);
        IndexEntry entry = partition.getEntry(ref);
        // An existing entry keeps its file name, so the same file is overwritten. A new Ref gets a
        // fresh name from generateLocalFileName.
        TransactionalFile f = getInstanceDataPath(ref, entry == null ? null
                : entry.getDataInfo().getLocalFileName());

        // Write it
        f.write(data, false);
        // The name actually used is recorded, so later reads and deletes find the same file.
        DataInfo di = new DataInfo(f.getFile().getName(),
                vr.getSerializationVersion(), props);
        entry = new IndexEntry(md, di);

        // Update index
        index.getPartitionFor(ref).getEntries().put(ref, entry);
        // Drop any zombie record for this ref
        index.getPartitionFor(ref).getZombies().remove(ref);
        // Rebuild the index file
        writeIndexFile(partition);
    }

    // Delete all Refs contained in the deletedSet.
    // Persist all Refs contained in the persistedMap.
    // The same Ref should never be in both the deletedSet and the persistedMap.
    public void persist(Set<Ref> deletedSet, Map<Ref, AbstractLazyPersistenceHandler.MetadataAndValue> persistedMap)
        throws Exception
    {
      // Each touched partition is collected once, so its index file is written a single time at
      // the end rather than once per Ref.
      Collection<IndexPartition> indexFilesToWrite = new ArrayList<IndexPartition>();
      for (Ref r: deletedSet) {
        Index index = types.get(r.getTypeId()).getIndex();

        IndexPartition partition = index.getPartitionFor(r);
        IndexEntry entry = index.getPartitionFor(r).getEntries().remove(r);

        // Refs with no live entry are skipped and no file is deleted for them.
        if (entry == null)
          continue;

        TransactionalFile f = getInstanceDataPath(r, entry.getDataInfo().getLocalFileName());
        // Data files are deleted before any index is written; the index files reflect the removals
        // only after the final loop.
        f.delete();

        if (!indexFilesToWrite.contains(partition)) {
          indexFilesToWrite.add(partition);
        }
      }

      // Writes run after all deletions; a Ref must not appear in both collections.
      for (AbstractLazyPersistenceHandler.MetadataAndValue mdAndValue: persistedMap.values() ) {
        Metadata md = mdAndValue.getMetadata();
        Ref ref = md.getRef();
        Object obj = mdAndValue.getValue();
        com.bea.wli.config.spi.ValueRepresentation vr = getValueRepresentation(ref);
        Map<String, String> props = new HashMap<String, String>();
        byte[] data = vr.fromCanonical(ref, obj, props, null);

        IndexPartition partition = types.get(ref.getTypeId()).getIndex().getPartitionFor(ref);
        // Check if there is an existing entry, if so file has already been
        // associated with this ref, just overwrite it
        IndexEntry entry = partition.getEntry(ref);
        TransactionalFile f = getInstanceDataPath(ref, entry == null ? null
            : entry.getDataInfo().getLocalFileName());

        // Write it
        f.write(data, false);
        DataInfo di = new DataInfo(f.getFile().getName(),
            vr.getSerializationVersion(), props);
        entry = new IndexEntry(md, di);

        // Update index
        partition.getEntries().put(ref, entry);
        // Drop any zombie record for this ref
        partition.getZombies().remove(ref);
        if (!indexFilesToWrite.contains(partition)) {
          indexFilesToWrite.add(partition);
        }
      }
      for (IndexPartition p: indexFilesToWrite) {
        writeIndexFile(p);
      }
    }

    public void delete(Ref ref) throws Exception
    {
        Index index = types.get(ref.getTypeId()).getIndex();

        IndexPartition partition = index.getPartitionFor(ref);
        IndexEntry entry = index.getPartitionFor(ref).getEntries().remove(ref);


        // Unknown and zombie refs return without touching disk.
        if (entry == null)
            return;

        // Rewrite the entry in the index
        writeIndexFile(partition);

        // Here the index is rewritten before the data file is deleted.
        TransactionalFile f = getInstanceDataPath(ref, entry.getDataInfo().getLocalFileName());

        // Delete binary file
        f.delete();
    }

    public boolean exists(Ref ref) {
        Index index = types.get(ref.getTypeId()).getIndex();
        // Zombie refs report false.
        return index.getPartitionFor(ref).getEntries().containsKey(ref);
    }

    // Gives access to the underlying file used as the persistence medium for a given Ref.
    public File getDataFile(Ref ref)
    {
        // With no entry, the path uses a freshly generated name that may not exist on disk.
        IndexEntry entry = types.get(ref.getTypeId()).getIndex().getPartitionFor(ref).getEntries().get(ref);
        return getInstanceDataPath(ref, entry == null ? null
                : entry.getDataInfo().getLocalFileName()).getFile();
    }

    // Return the ValueRepresntation to use for this resource.
    // If this is a schema defined type, then the TypeDef can specify the value rep
    // to use (or take the default one). If there is no TypeDef (i.e. the type has not been
    // loaded yet), then use the default ValueRepresentation.
    private ValueRepresentation getValueRepresentation(Ref ref)
    {
        TypeDef td = getTypeDef(ref.getTypeId());

        ValueRepresentation vr = null;
        // See if TypeDef can specify value rep to use
        if (td != null)
            vr = td.getPersistedValueRepresentation();

        if (vr == null)
            vr = ValueRepresentation.DEFAULT;

        return vr;
    }


    private TransactionalFile getInstanceDataPath(Ref ref, String localDataName)
    {
        TypeData typeData = types.get(ref.getTypeId());
        String localName = ref.getFullName();
        if (getTypeDef(ref.getTypeId()) == null) {
            File location = new File(typeData.getDataDir(), ref.getTypeId());

            TransactionalFile tf = new TransactionalFile(cc.getFileManager(), location);
            return new TransactionalFile(tf, localDataName != null ? localDataName : generateLocalFileName(tf, localName, ""));

        } else {
                // Resolve the local name into a path name
            TransactionalFile f = new TransactionalFile(cc.getFileManager(), typeData.getDataDir());

            // Each segment of the fn maps to a directory under the root, the last segment maps to a file
            String[] localNames = Ref.getNames(localName);
            for (int i = 0; i < (localNames.length - 1); i++)
                f = new TransactionalFile(f, localNames[i]);

            String fileExt = getTypeDef(ref.getTypeId()).getFileExtension();

            return new TransactionalFile(f, localDataName != null ? localDataName : generateLocalFileName(f, localNames[localNames.length - 1], fileExt));
        }
    }

    private String generateLocalFileName(TransactionalFile fn, String localName, String extension)
    {
        // Separators are rejected because the result must be a single file name inside fn.
        if (localName.indexOf('/') != -1)
            throw new IllegalArgumentException("Local name '" + localName + "' contains path/name separator");

        StringBuffer localFN = new StringBuffer();
        boolean invalidChars = false;

        // Replace all non-alpha numeric characters with _ except for . and -
        for (int i = 0; i < localName.length(); i++) {
          char c = localName.charAt(i);
          // Example: "my svc#1" becomes "my_svc_1", and the hash is then appended because a
          // character was replaced.
          if (Character.isLetterOrDigit(c) || c == '_' || c == '.' || c == '-') {
            localFN.append(c);
          } else {
            localFN.append('_');
            invalidChars = true;
          }
        }

        // Truncate overly long file names, leaving room for the hash
        if (localFN.length() > 40) {
          // Example: a 50-character name is cut to 35 and always gets the hash, leaving room for
          // the digits before the extension.
          localFN.setLength(35);
          invalidChars = true;
        }

        // Decide whether to request a name based on this file name,
        // or force a hash by setting invalid true
        boolean invalid = invalidChars;

        if (!invalid) {
            TransactionalFile tf = new TransactionalFile(fn, localFN.toString() + extension);
            try {
              // A file deleted earlier in the same transaction still counts as taken. If the check
              // throws, the plain name is kept.
              invalid = tf.exists() || tf.isDeletedInCurrentTransaction();
            } catch (Exception e) {
              Debug.persistence().debug("Existence check failed for file '" + tf.getFile() + "'", e);
            }
        }

        // Append a hash if necessary
        if (invalid)
          localFN.append((localName.hashCode() % 100000));

        // Append the extension if there is one
        if (extension != null)
          localFN.append(extension);

        return localFN.toString();

    }

    //=============================================================================
    // Helper methods
    //=============================================================================

    private static int getPartition(Ref ref)
    {
        int hashCode = ref.hashCode();
        // Example: a hash of -12 becomes 12 and lands in partition 2.
        if (hashCode < 0)
            hashCode = -hashCode;
        return hashCode % NUM_INDEX_FILES;
    }

    private TypeDef getTypeDef(String typeId)
    {
        // Null means no TypeDef, which selects the binary data layout and the default value
        // representation.
        return cc.getConfigService().getTypeDef(typeId);
    }

}
