/*
 * Provides static file helpers for a build that runs in a working directory. Byte arrays and class
 * path resources are written out as files, the names of the jars are joined into an Ant path or a
 * manifest Class-Path, text files are read back as UTF-8, and the directory tree is removed at the
 * end. Product properties come from the installation's .product.properties file, and failures
 * there surface as TransportException instead of IOException.
 */
package com.bea.wli.sb.transports.ejb.jwsgeneration;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.util.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

/**
 * File helpers shared by the online (AppGenerator) and offline (OfflineWSDLGenerator) builds of
 * the JWS application that fronts an EJB: writing the jars and sources into the working
 * directory, copying packaged resources there, the Ant classpath and manifest Class-Path of the
 * jars written there, reading the generated WSDL back and removing the working directory.
 */
public class AppGeneratorUtil {

    /**
     * The private constructor means the class is never instantiated; every helper is static.
     */
    private AppGeneratorUtil() {
    }

    /** Writes the client (or converter) jar to destFile, cleaned up by AppClientJar. */
    public static void writeClientJarFile(byte[] clientJar, File destFile) throws IOException {
        new AppClientJar(clientJar).write(destFile, "");
    }

    public static void writeToFile(byte[] bytes, File file) throws IOException {
        // FileOutputStream replaces any existing file. The stream is closed in finally, so the
        // handle is released even when the write fails.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            fos.write(bytes);
            fos.flush();
        } finally {
            fos.close();
        }
    }

    /** Copies the class path resource srcFile to tmpDir/destinationFile. */
    public static void copyToTmpDir(String srcFile, String tmpDir, String destinationFile) throws IOException {
        InputStream is = AppGeneratorUtil.class.getResourceAsStream(srcFile);
        // getResourceAsStream resolves srcFile relative to this class's package unless it starts
        // with "/". It returns null when nothing is found, and that case becomes an IOException
        // naming the resource.
        if (is == null) {
            throw new IOException("Resource not found: " + srcFile);
        }
        writeToFile(IOUtils.getBytes(is, true), new File(tmpDir, destinationFile));
    }

    /** The jars written into the working directory, as an Ant path (relative to the build file). */
    public static String getClasspathEntry(List<String> entries) {
        StringBuilder sb = new StringBuilder();
        for (String entry : entries) {
            // A separator goes only between entries. For example, ["a.jar", "b.jar"] gives
            // "a.jar:b.jar" on Unix and "a.jar;b.jar" on Windows, and an empty list gives "".
            if (sb.length() > 0) {
                sb.append(File.pathSeparatorChar);
            }
            sb.append(entry);
        }
        return sb.toString();
    }

    /** The same jars as a manifest Class-Path value (space separated). */
    public static String getManifestClasspath(List<String> entries) {
        StringBuilder sb = new StringBuilder();
        for (String entry : entries) {
            // Entries are joined with single spaces, so ["a.jar", "b.jar"] gives "a.jar b.jar".
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(entry);
        }
        return sb.toString();
    }

    public static String readFileAsString(File file) throws IOException {
        // The bytes are decoded as UTF-8 whatever the platform's default charset is.
        return new String(IOUtils.getBytes(new FileInputStream(file), true), "UTF-8");
    }

    /** Deletes dir and everything under it; what cannot be deleted stays. */
    public static void deleteDir(File dir) {
        // Children are deleted first because File.delete fails on a non-empty directory. listFiles
        // returns null for a plain file, which ends the recursion there.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        dir.delete();
    }

    /**
     * The product properties (BEAHOME, JAVA_HOME, ...) of the installation under weblogicHome,
     * read from its .product.properties file.
     */
    public static Properties loadProductPropertiesFile(String weblogicHome) throws TransportException {
        Properties props = new Properties();
        // The file is looked up directly inside weblogicHome, so weblogicHome must be the
        // installation directory itself.
        File file = new File(weblogicHome, ".product.properties");
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                props.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // A missing file and a read error both arrive here and are wrapped, so callers handle
            // only TransportException.
            throw new TransportException(e);
        }
        return props;
    }
}
