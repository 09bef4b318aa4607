/*
 * Builds an ArchiveSummary from a jar's bytes in a single pass that the constructor runs. readJar
 * asks a JarInspector, given the caller's class loader, for the file entries, the loaded classes
 * and the classes that failed to load. It then turns each loaded class into an ArchiveClassInfo
 * with its method infos. A class or method whose linkage fails still gets an entry, carrying a
 * warning Diagnostic in place of full detail, so one bad class does not abort the summary. The
 * finished summary is kept in a field and handed out by getArchiveSummary.
 */
package com.bea.wli.sb.resources.archive.summary;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.resources.archive.ArchiveData;
import com.bea.wli.sb.util.JarInspector;
import com.bea.wli.sb.util.JarReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

/**
 * Responsible for reading the contents of a jar to produce an ArchiveSummary.
 */
public class ArchiveSummarizer {
    /**
     * Set once, at the end of readJar during construction, so an instance whose constructor
     * returned normally always holds a non-null summary.
     */
    private ArchiveSummary summary;

    /**
     * Converts each loaded class to an ArchiveClassInfo in input order. A LinkageError while
     * reflecting on a class's methods gives an info with no methods and a Warning diagnostic whose
     * text is the error class name, a colon and the message, e.g.
     * "java.lang.NoClassDefFoundError:foo/Bar".
     */
    private static Collection<ArchiveClassInfo> getClassInfos(List<Class> classesInJar) {
        Collection<ArchiveClassInfo> result = new ArrayList<ArchiveClassInfo>();
        for (Class c : classesInJar) {
            ArchiveClassInfo aci = null;
            try {
                aci = new ArchiveClassInfo(c.getName(), c.getModifiers(), getMethodInfos(c));
            } catch (LinkageError e) {
                if (ALSBDebug.getPipelineDebugLogger().isDebugEnabled()) {
                    ALSBDebug.getPipelineDebugLogger().debug(
                            "Could not create ArchiveClassInfo for class " + c.getName() + ": " + e.getMessage(), e);
                }
                Diagnostic diag = new Diagnostic(Diagnostic.Severity.Valid, Diagnostic.UserSeverity.Warning, 0, null,
                        e.getClass().getName() + ":" + e.getMessage(), null);
                aci = new ArchiveClassInfo(c.getName(), c.getModifiers(), diag);
            }
            result.add(aci);
        }
        return result;
    }

    /**
     * Uses getMethods, so inherited public methods are included. Returns an empty collection when
     * reflection gives nothing.
     */
    private static Collection<ArchiveMethodInfo> getMethodInfos(Class c) {
        Collection<ArchiveMethodInfo> result = new ArrayList<ArchiveMethodInfo>();
        Method[] methods = null;
        try {
            methods = c.getMethods();
        } catch (NullPointerException e) {
            /*
             * Class.getMethods() can fail or return null for some classes;
             * such classes are summarized without methods.
             */
        }
        if (methods == null)
            return result;
        for (Method m : methods) {
            // Leaves out methods declared by Object itself, such as wait and notify. An override
            // declared by the class, for example its own toString, stays because its declaring
            // class is not Object.
            if (m.getDeclaringClass().equals(Object.class))
                continue;
            ArchiveMethodInfo mi = null;
            try {
                mi = new ArchiveMethodInfo(m);
            } catch (LinkageError e) {
                if (ALSBDebug.getPipelineDebugLogger().isDebugEnabled()) {
                    ALSBDebug.getPipelineDebugLogger().debug(
                            "Could not create ArchiveMethodInfo for method " + m.getName() + ": " + e.getMessage(), e);
                }
                // create ArchiveMethodInfo that won't hold onto the Method instance if we fail
                mi = new ArchiveMethodInfo(m, false);
            }
            result.add(mi);
        }
        return result;
    }

    /**
     * 
     * @param archiveRef jar name
     * @param archiveData jar file contents
     * @param classLoader class loader used to load the classes of the jar
     */
    public ArchiveSummarizer(Ref archiveRef, ArchiveData archiveData, ClassLoader classLoader) throws Exception {
        // All the work happens here, so an IOException from reading the jar comes out of the
        // constructor and no instance is produced.
        readJar(archiveRef, archiveData, classLoader);
    }

    public ArchiveSummary getArchiveSummary() {
        return summary;
    }

    private void readJar(Ref archiveRef, ArchiveData archiveData, ClassLoader classLoader) throws IOException {
        // SPECIAL_FILES tells the inspector which entry paths to keep in the special-files map,
        // apart from the other files.
        JarInspector jarInspector = new JarInspector(classLoader, archiveData.getContents(), ArchiveSummary.SPECIAL_FILES);
        JarReader.JarContents jarContents = jarInspector.getJarContents();

        int numFiles = jarContents.getNumFiles();
        Map<String, byte[]> specialFiles = jarContents.getSpecialFiles();
        Map<String, byte[]> otherFiles = jarContents.getOtherFiles();
        List<Class> classes = jarInspector.getClasses();
        Map<String, Throwable> classesFailed = jarInspector.getFailedClasses();

        // Falls back to parsing the manifest bytes among the special files, and to an empty
        // Manifest if there are none. This way ArchiveSummary always receives a non-null manifest
        // to copy.
        Manifest manifest = jarContents.getManifest();
        if (manifest == null) {
            byte[] manifestBytes = specialFiles.get(ArchiveSummary.META_INF_MANIFEST_FILE);
            manifest = manifestBytes == null ? new Manifest() : new Manifest(new ByteArrayInputStream(
                    manifestBytes));
        }
        Collection<ArchiveClassInfo> classInfos = ArchiveSummarizer.getClassInfos(classes);

        // Classes that could not be loaded are added after the loaded ones, with Modifier.PRIVATE
        // and a Warning diagnostic built from the throwable. Because ArchiveSummary keys its infos
        // by name, such an entry replaces any loaded class of the same name.
        for (Map.Entry<String, Throwable> e : classesFailed.entrySet()) {
            String className = e.getKey();
            Throwable throwable = e.getValue();
            Diagnostic diag = new Diagnostic(Diagnostic.Severity.Valid, Diagnostic.UserSeverity.Warning, 0, null,
                    throwable.getClass().getName() + ":" + throwable.getMessage(), null);
            ArchiveClassInfo aci = new ArchiveClassInfo(className, Modifier.PRIVATE, diag);
            classInfos.add(aci);
        }
        // archiveSize is the byte length of the raw archive contents, while numFiles comes from
        // the jar listing.
        summary = new ArchiveSummary(archiveRef, archiveData.getType(), archiveData.getDescription(), specialFiles,
                otherFiles, manifest, classInfos, numFiles, archiveData.getContents().length);
    }
}
