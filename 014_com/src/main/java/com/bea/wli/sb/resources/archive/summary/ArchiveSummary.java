/*
 * Holds what was learned about one archive: its Ref, type and description, the bytes of well-known
 * descriptor files and of other files, its manifest, per-class infos keyed by class name, the file
 * count and the archive size. The constructor copies the incoming maps and manifest and indexes
 * the class infos by name, so later changes to the caller's maps do not reach the summary.
 * Manifest is not Serializable, so the custom writeObject and readObject carry it by hand in
 * manifest text form after the other fields. collectDiagnostics and toString walk the class infos
 * to gather warnings and to build a readable dump.
 */
package com.bea.wli.sb.resources.archive.summary;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.resources.archive.ArchiveType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Contains summary information about the contents of an archive.
 */
public class ArchiveSummary implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * Entry names are held in lower case, so SPECIAL_FILES and the manifest lookup in
     * ArchiveSummarizer both work with lower-case paths.
     */
    public static final String META_INF_MANIFEST_FILE = "meta-inf/manifest.mf".toLowerCase();
    public static final String META_INF_WEBLOGIC_APPLICATION_FILE = "meta-inf/weblogic-application.xml".toLowerCase();
    public static final String META_INF_APPLICATION_FILE = "meta-inf/application.xml".toLowerCase();
    public static final String META_INF_EJB_JAR_FILE = "meta-inf/ejb-jar.xml".toLowerCase();
    public static final String META_INF_WEBLOGIC_EJB_JAR_FILE = "meta-inf/weblogic-ejb-jar.xml".toLowerCase();
    public static final String WEB_INF_WEB_FILE = "web-inf/web.xml";

    /**
     * Set of entry paths that ArchiveSummarizer passes to JarInspector to be kept as special
     * files. It is filled once, by the static block below.
     */
    public static final Set<String> SPECIAL_FILES = new HashSet<String>();
    static {
        SPECIAL_FILES.add(META_INF_MANIFEST_FILE);
        SPECIAL_FILES.add(META_INF_WEBLOGIC_APPLICATION_FILE);
        SPECIAL_FILES.add(META_INF_APPLICATION_FILE);
        SPECIAL_FILES.add(META_INF_WEBLOGIC_EJB_JAR_FILE);
        SPECIAL_FILES.add(META_INF_EJB_JAR_FILE);
        SPECIAL_FILES.add(WEB_INF_WEB_FILE);
    }

    private Ref archive;
    private String description;
    private ArchiveType type;
    private Map<String, byte[]> specialFiles;
    /**
     * Transient because Manifest is not Serializable; writeObject and readObject handle it
     * explicitly.
     */
    private transient Manifest manifest;
    /**
     * Keyed by ArchiveClassInfo.getName(). A later info with the same name overwrites an earlier
     * one, so the map can hold fewer entries than the collection passed in.
     */
    private Map<String, ArchiveClassInfo> classInfos;
    private int numFiles;
    private long archiveSize;

    private Map<String, byte[]> otherFiles;

    public ArchiveSummary(Ref archive, ArchiveType type, String description, Map<String, byte[]> specialFiles,
            Map<String, byte[]> otherFiles, Manifest manifest, Collection<ArchiveClassInfo> classInfos, int numFiles,
            long archiveSize) {

        // archive and type are required and checked here. description may be null, while null
        // maps, a null manifest or null class infos fail in the copies below.
        if (archive == null) {
            throw new NullPointerException();
        }
        if (type == null) {
            throw new NullPointerException();
        }
        this.archive = archive;
        this.description = description;
        this.type = type;
        // The map is copied and then wrapped, so callers get a read-only view that does not follow
        // later changes to the source map; the byte arrays themselves are shared.
        this.specialFiles = Collections.unmodifiableMap(new HashMap<String, byte[]>(specialFiles));
        this.otherFiles = Collections.unmodifiableMap(new HashMap<String, byte[]>(otherFiles));
        // Copied, so changes to the caller's Manifest do not affect this summary.
        this.manifest = new Manifest(manifest);
        this.classInfos = new HashMap<String, ArchiveClassInfo>();
        for (ArchiveClassInfo aci : classInfos) {
            this.classInfos.put(aci.getName(), aci);
        }
        this.numFiles = numFiles;
        this.archiveSize = archiveSize;
    }

    public Ref getArchive() {
        return this.archive;
    }

    /**
     * Only the Ref changes; class infos, files and manifest stay as they were.
     */
    public void renameTo(Ref archive) {
        this.archive = archive;
    }

    public Collection<ArchiveClassInfo> getClassInfos() {
        return Collections.unmodifiableCollection(this.classInfos.values());
    }

    /**
     * Returns the ArchiveClassInfo for the class named className, or null if the archive has no such class.
     * @param className
     */
    public ArchiveClassInfo getClassInfo(String className) {
        return this.classInfos.get(className);
    }

    public ArchiveType getType() {
        return this.type;
    }

    public Map<String, byte[]> getSpecialFiles() {
        return this.specialFiles;
    }

    public Map<String, byte[]> getOtherFiles() {
        return this.otherFiles;
    }

    public Manifest getManifest() {
        return this.manifest;
    }

    /**
     * Returns the key-set view of the class index: every class name, including classes that failed
     * to load and were recorded with a diagnostic.
     */
    public Set<String> getClasses() {
        return this.classInfos.keySet();
    }

    public String getDescription() {
        return description;
    }

    public long getArchiveSize() {
        return archiveSize;
    }

    public int getNumFiles() {
        return numFiles;
    }

    /**
     * defaultWriteObject covers the non-transient fields. The explicit writes that follow use a
     * fixed order that readObject must mirror exactly. The manifest goes last, written as manifest
     * text and parsed back with new Manifest(in).
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(this.archive);
        out.writeObject(this.description);
        out.writeObject(this.type);
        out.writeObject(this.specialFiles);
        out.writeObject(this.classInfos);
        out.writeInt(this.numFiles);
        out.writeLong(this.archiveSize);
        this.manifest.write(out);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Reads in exactly the order writeObject wrote; changing one side without the other breaks
        // deserialization.
        in.defaultReadObject();
        this.archive = (Ref) in.readObject();
        this.description = (String) in.readObject();
        this.type = (ArchiveType) in.readObject();
        this.specialFiles = (Map<String, byte[]>) in.readObject();
        this.classInfos = (Map<String, ArchiveClassInfo>) in.readObject();
        this.numFiles = in.readInt();
        this.archiveSize = in.readLong();
        this.manifest = new Manifest(in);
    }

    /**
     * Under "files" only the special files are listed, each with its byte count. Classes are then
     * numbered from 1 in map iteration order, followed by the main manifest section and each named
     * section.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("Archive Summary " + this.archive);
        builder.append("\n\ttype: " + this.type);
        builder.append("\n\tfiles:");
        for (Map.Entry<String, byte[]> e : specialFiles.entrySet()) {
            builder.append("\n\t\t" + e.getKey() + "\t" + e.getValue().length + " bytes");
        }
        builder.append("\n\tmethods:");
        int classCount = 0;
        for (ArchiveClassInfo aci : this.classInfos.values()) {
            builder.append("\n\t===" + ++classCount + " " + aci.getName());
            builder.append(aci.toString());
        }
        builder.append("\n\tmanifest:");
        stringify("MAIN", this.manifest.getMainAttributes(), builder);
        for (Map.Entry<String, Attributes> e : this.manifest.getEntries().entrySet()) {
            stringify(e.getKey(), e.getValue(), builder);
        }
        return builder.toString();
    }

    private void stringify(String section, Attributes attrs, StringBuilder builder) {
        builder.append("\n\n\tSection " + section);
        for (Map.Entry<Object, Object> e : attrs.entrySet()) {
            builder.append("\n\t\t" + e.getKey() + " " + e.getValue());
        }
    }

    /*
     * Collects the diagnostics of all class infos in the given summary.
     */
    public static Collection<Diagnostic> collectDiagnostics(ArchiveSummary summary) {
        Collection<Diagnostic> result = new ArrayList<Diagnostic>();
        // Reads the private map directly. Classes without diagnostics add nothing, so an archive
        // with no problems gives an empty collection.
        for (ArchiveClassInfo aci : summary.classInfos.values()) {
            result.addAll(aci.getDiagnostics());
        }
        return result;
    }
}
