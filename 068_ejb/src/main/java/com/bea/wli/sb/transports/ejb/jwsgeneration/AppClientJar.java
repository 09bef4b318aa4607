package com.bea.wli.sb.transports.ejb.jwsgeneration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

// 
//      Unjar the client jar and
//      1) look for BEA 8.1 xsd files having loctions of
//         "schema/src/..." => change it to "schemacom_bea_xml/src/..."
//      2) remove _WLStub classes from the jar
//
//      3) add the "schemacom_bea_xml/" & "schemacom_bea_xml/src/" directories
//         if the client jar does not have them yet
//
public class AppClientJar {

    private byte[] _content;

    private static final String BEA81_SCHEMA_SRC_DIR
                                    = "schema/src/";
    private static final String BEA_SCHEMA_DIR
                                    = "schemacom_bea_xml/";
    private static final String BEA_SCHEMA_SRC_DIR
                                    = "schemacom_bea_xml/src/";
    private boolean          _hasBEASchemaDir; // if the original client jar has the "schemacom_bea_xml" directory
    private boolean          _hasBEASchemaSrcDir; // if the original client jar has the "schemacom_bea_xml/src" directory
    private Set<String>       _existingBEASchemaNames;  // list of schemacom_bea_xml/src/* (e.g. MDAttachements.xsd)
    private List<AppClientJarEntry> _BEASchemas; // list of schemacom_bea_xml/src/* needed to be added in client jar

    //
    //  Represents the client jar file
    //
    public AppClientJar(byte[] content) {
        _content = content;
    }

    public void write(File destFile, String manifestclasspath) throws IOException {
        // JarInputStream consumes the manifest itself, so it is handed to the JarOutputStream
        // constructor rather than copied as an entry.
        JarInputStream jarInputStream = new JarInputStream(new ByteArrayInputStream(_content));
        Manifest manifest = jarInputStream.getManifest();
        JarOutputStream jarOutputStream;
        // Without a manifest the Class-Path value is dropped.
        if (manifest == null) {
            jarOutputStream =
                new JarOutputStream(new FileOutputStream(destFile));
        } else {
            // manifestclasspath must not be null when the input has a manifest; an empty value
            // leaves any existing Class-Path untouched.
            if (! manifestclasspath.equals("")) {
                manifest.getMainAttributes().put(Attributes.Name.CLASS_PATH, manifestclasspath);
            }
            jarOutputStream =
                new JarOutputStream(new FileOutputStream(destFile), manifest);
        }

        byte[] buf = new byte[4096];
        ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
        while (true) {
            JarEntry entry = jarInputStream.getNextJarEntry();
            if (entry == null) {
                // addEntries runs only after the last entry, because whether the target
                // directories and schema files already exist is known only once every entry has
                // been seen; the added entries therefore land at the end of the output jar.
                addEntries(jarOutputStream);
                break;
            }
            baos.reset();
            int n;
            while( (n = jarInputStream.read(buf,0,buf.length)) != -1 ) {
                baos.write(buf, 0, n);
            }
            // The whole entry body is buffered before checkEntry runs, since a schema/src xsd
            // needs its bytes kept for the renamed copy written later.
            if (checkEntry(entry, baos)) {
                // The new entry carries only the name and time, so size and CRC are computed by
                // the output stream as the bytes are written.
                JarEntry outEntry = new JarEntry(entry.getName());
                outEntry.setTime(entry.getTime());
                jarOutputStream.putNextEntry(outEntry);
                baos.writeTo(jarOutputStream);
            }
        }
        jarInputStream.close();
        jarOutputStream.close();
    }

    //
    // Perform changes needed while reading the client jar
    //
    private boolean checkEntry(JarEntry entry, ByteArrayOutputStream baos) {
        String name = entry.getName();

        // Directories are always kept; only the two schema directories are recorded.
        if (entry.isDirectory()) {

            if (BEA_SCHEMA_DIR.equals(name)) {
                _hasBEASchemaDir = true;
            } else if (BEA_SCHEMA_SRC_DIR.equals(name)) {
                _hasBEASchemaSrcDir = true;
            }
            return true;
        }

        //  filter out all the stubs
        if (name.endsWith("_WLStub.class")) {
            return false;
        }

        // Need to check if there are any schemacom_bea_xml/src/* files existing in client jar
        if (name.startsWith(BEA_SCHEMA_SRC_DIR) && name.endsWith(".xsd")) {
            if (_existingBEASchemaNames == null) {
                _existingBEASchemaNames = new HashSet<String>();
            }
            _existingBEASchemaNames.add(name);
        }        

        // change 8.1 xsd file entries and include that. e.g. - converting
        //   schema/src/xxx.xsd ==> schemacom_bea_xml/src/xxx.xsd
        //  whether it exists already in the existing client jar (in that case it will be ignored)
        if (name.startsWith(BEA81_SCHEMA_SRC_DIR) && name.endsWith(".xsd")) {
            // Example: "schema/src/MDAttachements.xsd" becomes
            // "schemacom_bea_xml/src/MDAttachements.xsd"; the original entry is still copied as
            // well, since this method returns true.
            String newname = BEA_SCHEMA_SRC_DIR + name.substring(BEA81_SCHEMA_SRC_DIR.length());
            JarEntry newEntry = new JarEntry(newname);
            newEntry.setTime(entry.getTime());

            AppClientJarEntry appEntry = new AppClientJarEntry();
            appEntry._entry = newEntry;
            // toByteArray returns a copy, so the reset of baos for the next entry leaves the saved
            // data intact.
            appEntry._data =  baos.toByteArray();

            if (_BEASchemas == null) {
                _BEASchemas = new ArrayList<AppClientJarEntry>();
            }
            _BEASchemas.add(appEntry);
        }

        return true;
    }

    //
    //  Need to check for possiblities like though it has movements of schemacom_bea_xml/src/MDAttachements.xsd
    //  it probably dont contain schemacom_bea_xml. So, the path "schemacom_bea_xml" should be added. Similary
    //  "schemacom_bea_xml\src" should also be added. Then the individual files should be added which is not 
    // preexisting in the client jar
    //
    private void addEntries(JarOutputStream jarOutputStream) throws IOException {
        // When no schema/src xsd was found, nothing is added, not even the directories.
        if (_BEASchemas != null) {

            // schemacom_bea_xml dir does not exists, then add for the first time
            if (!_hasBEASchemaDir) {
                // Directory entries go before the files under them.
                JarEntry entry = new JarEntry(BEA_SCHEMA_DIR);
                jarOutputStream.putNextEntry(entry);
            }

            // schemacom_bea_xml/src dir does not exists, then add for the first time
            if (!_hasBEASchemaSrcDir) {
                JarEntry entry = new JarEntry(BEA_SCHEMA_SRC_DIR);
                jarOutputStream.putNextEntry(entry);
            }

            // write the files that originally does not exists in the client jar
            for (AppClientJarEntry entry : _BEASchemas) {
                // A renamed schema is skipped when the input already held an entry of that name,
                // so the jar keeps its own copy and the output stream never gets a duplicate entry
                // name.
                if (_existingBEASchemaNames == null ||
                                  !_existingBEASchemaNames.contains(entry._entry.getName())) {
                    jarOutputStream.putNextEntry(entry._entry);
                    jarOutputStream.write(entry._data);
                }
            }
        }
    }

    /**
     * A renamed entry and its data, held until the input has been fully read.
     */
    private static class AppClientJarEntry {
        private JarEntry _entry;
        private byte[]   _data;
    }
}
