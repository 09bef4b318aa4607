/*
 * Packs a connection factory descriptor into a jar as a single XML entry and reads it back into a
 * descriptor. Writing goes from createJar(String) to createJar(OutputStream) to
 * addConnectionFactoryDescriptor, which turns the descriptor into an XML document with
 * transformConnectionFactoryDescriptor and stores its UTF-8 bytes under META-INF. Reading goes
 * from getDescriptorFromJar to getConnectionFactoryDescriptor to getBytes, and maps the same
 * element paths back onto a new descriptor. The entry name, element paths and encoding on both
 * sides have to agree for a round trip to work. All methods are static and keep no state between
 * calls.
 */
package com.bea.wlai;

import com.bea.document.DocumentException;
import com.bea.document.DocumentFactory;
import com.bea.document.DocumentParseException;
import com.bea.document.IDocument;
import com.bea.document.internal.ClasspathEntityResolver;
import com.bea.wlai.common.ApplicationViewUtils;
import com.bea.wlai.common.ConnectionFactoryDescriptor;
import com.bea.wlai.common.IConnectionFactoryDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

public class ConnectionFactoryJarCreator {
    /**
     * Sample descriptor XML that main parses to build the descriptor it writes and reads back; no
     * other method reads it.
     */
    private static String connectionFactoryDDText =
        "<?xml version='1.0' encoding='UTF-8'?> \n" +
        "<!DOCTYPE connection-factory-dd PUBLIC '-//BEA Systems, Inc.//DTD ConnectionFactoryDD//EN' 'http://dtd-server.example:7001/com/bea/wlai/ConnectionFactoryDD.dtd'> \n" +
        "<connection-factory-dd name='com.bea.MyFactory'> \n" +
        "   <jndi-name>com.bea.adapter.dbms.DBMSConnectionFactory1</jndi-name> \n" +
        "   <pool-parms minPoolSize='1' \n" +
        "               maxPoolSize='3' \n" +
        "               allowPoolToShrink='true' \n" +
        "               targetFractionOfMaxPoolSize='0.7'/> \n" +
        "   <mcf-parm name='DataSourceName'> \n" +
        "      <mcf-parm-value>wlaiDataSource</mcf-parm-value> \n" +
        "   </mcf-parm> \n" +
        "   <mcf-parm name='UserName'> \n" +
        "      <mcf-parm-value>sampleuser</mcf-parm-value> \n" +
        "   </mcf-parm> \n" +
        "   <mcf-parm name='Password'> \n" +
        "      <mcf-parm-value>PASSWORD_PLACEHOLDER</mcf-parm-value> \n" +
        "   </mcf-parm> \n" +
        "   <mcf-parm name='RootLogContext'> \n" +
        "      <mcf-parm-value>BEA_WLS_DBMS_ADK</mcf-parm-value> \n" +
        "   </mcf-parm> \n" +
        "   <mcf-parm name='MessageBundleBase'> \n" +
        "      <mcf-parm-value>BEA_WLS_DBMS_ADK</mcf-parm-value> \n" +
        "   </mcf-parm> \n" +
        "   <mcf-parm name='AdditionalLogContext'> \n" +
        "      <mcf-parm-value>EndToEndAppView</mcf-parm-value> \n" +
        "   </mcf-parm> \n" +
        "   <mcf-parm name='LogLevel'> \n" +
        "      <mcf-parm-value>DEBUG</mcf-parm-value> \n" +
        "   </mcf-parm> \n" +
        "   <mcf-parm name='LanguageCode'> \n" +
        "      <mcf-parm-value>en</mcf-parm-value> \n" +
        "   </mcf-parm> \n" +
        "   <mcf-parm name='CountryCode'> \n" +
        "      <mcf-parm-value>US</mcf-parm-value> \n" +
        "   </mcf-parm> \n" +
        "   <mcf-parm name='PingTable'> \n" +
        "      <mcf-parm-value>master.dbo.sysdevices</mcf-parm-value> \n" +
        "   </mcf-parm> \n" +
        "   <adapter-logical-name>BEA_WLS_DBMS_ADK</adapter-logical-name> \n" +
        "</connection-factory-dd> \n";
    
    /**
     * Round-trip demo that builds a descriptor from the sample text, writes it to a fixed jar
     * path, reads that jar back and prints the XML before and after so the two can be compared.
     * Any exception is only printed.
     */
    public static void main(String[] args) {
        String outputFileName = "c:/temp/com.bea.MyFactory.rar";
        try {
            String appName = "myApp";
            IConnectionFactoryDescriptor cfd = new ConnectionFactoryDescriptor();
            cfd.fromXML(connectionFactoryDDText);
            System.out.println("CFD 1:\n" + cfd.toXML());
            ConnectionFactoryJarCreator.createJar(appName, cfd, outputFileName);
            IConnectionFactoryDescriptor cfd2 = ConnectionFactoryJarCreator.getDescriptorFromJar(outputFileName);
            System.out.println("CFD 2:\n" + cfd2.toXML());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The file stream is closed in finally before the JarFile is opened, so the archive is
     * complete on disk when it is reopened; an existing file at that path is overwritten.
     */
    public static JarFile createJar(String appName, IConnectionFactoryDescriptor cfd, String outputFileName) throws DocumentException, IOException {
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(outputFileName);
            ConnectionFactoryJarCreator.createJar(appName, cfd, os);
        } finally {
            if (os != null) {
                os.close();
            }
        }
        return new JarFile(new File(outputFileName));
    }

    /**
     * The stream opened here is closed by the stream overload when it closes the jar stream
     * wrapped around it.
     */
    public static IConnectionFactoryDescriptor getDescriptorFromJar(String inputFileName) throws DocumentException, DocumentParseException, IOException {
        FileInputStream is = new FileInputStream(inputFileName);
        return ConnectionFactoryJarCreator.getDescriptorFromJar(is);
    }

    /**
     * Closing the jar stream finishes the open entry, writes the archive's directory and also
     * closes the caller's stream, so that stream must not be written to afterwards.
     */
    public static void createJar(String appName, IConnectionFactoryDescriptor cfd, OutputStream os) throws DocumentException, IOException {
        JarOutputStream jos = new JarOutputStream(os);
        addConnectionFactoryDescriptor(appName, cfd, jos);
        jos.flush();
        jos.close();
    }

    /**
     * The jar stream, and with it the given stream, is closed in finally even when finding or
     * parsing the entry fails.
     */
    public static IConnectionFactoryDescriptor getDescriptorFromJar(InputStream is) throws DocumentException, DocumentParseException, IOException {
        JarInputStream jis = new JarInputStream(is);
        IConnectionFactoryDescriptor ret = null;
        try {
            ret = ConnectionFactoryJarCreator.getConnectionFactoryDescriptor(jis);
        } finally {
            if (jis != null) {
                jis.close();
            }
        }
        return ret;
    }

    /**
     * Builds the deployment document from the descriptor without touching any jar. The JNDI name
     * is the application's root JNDI name, a dot, then the descriptor's relative name. Minimum and
     * maximum pool size become initial and maximum capacity (1 and 3 with the sample text), while
     * capacity increment and shrink frequency are fixed at 1 and 120 seconds. The target fraction
     * of pool size is not written.
     */
    public static IDocument transformConnectionFactoryDescriptor(String appName, IConnectionFactoryDescriptor cfd) throws DocumentException {
        String jndiName = ApplicationViewUtils.getApplicationRootJNDIName(appName) + "." +
                          cfd.getRelativeJNDIName();
        IDocument out = DocumentFactory.createDocument();
        out.setPublicID("-//BEA Systems, Inc.//DTD WebLogic 8.1.0 Connector//EN");
        out.setSystemID("http://www.bea.com/servers/wls810/dtd/weblogic810-ra.dtd");
        out.addElement("", "weblogic-connection-factory-dd");
        out.addElement("/weblogic-connection-factory-dd", "connection-factory-name", cfd.getName());
        out.addElement("/weblogic-connection-factory-dd", "jndi-name", jndiName);
        out.addElement("/weblogic-connection-factory-dd", "ra-link-ref", cfd.getAdapterLogicalName());
        out.addElement("/weblogic-connection-factory-dd", "pool-params");
        out.addElement("/weblogic-connection-factory-dd/pool-params", "initial-capacity", Integer.toString(cfd.getMinPoolSize()));
        out.addElement("/weblogic-connection-factory-dd/pool-params", "max-capacity", Integer.toString(cfd.getMaxPoolSize()));
        out.addElement("/weblogic-connection-factory-dd/pool-params", "capacity-increment", Integer.toString(1));
        out.addElement("/weblogic-connection-factory-dd/pool-params", "shrinking-enabled", cfd.isPoolAllowedToShrink() ? "true" : "false");
        out.addElement("/weblogic-connection-factory-dd/pool-params", "shrink-frequency-seconds", Integer.toString(120));
        // Properties are written in the order listPropertyNames returns them; with no properties
        // the document has no map-config-property elements.
        Iterator propNames = cfd.listPropertyNames();
        int pos = 1;
        while (propNames.hasNext()) {
            String propName = (String)propNames.next();
            String propValue = cfd.getProperty(propName);
            out.addElement("/weblogic-connection-factory-dd", "map-config-property");
            String xpath = "/weblogic-connection-factory-dd/map-config-property";
            // pos counts the elements appended so far, starting at 1, so the positional index
            // selects the one just added: the third property's name and value go under
            // map-config-property[3], not into an earlier element.
            xpath += "[" + Integer.toString(pos++) + "]";
            out.addElement(xpath, "map-config-property-name", propName);
            out.addElement(xpath, "map-config-property-value", propValue);
        }
        return out;
    }

    /**
     * Serializes the document through a UTF-8 writer into memory and stores the bytes as the only
     * jar entry; getConnectionFactoryDescriptor reads them with the same encoding and entry name.
     */
    private static void addConnectionFactoryDescriptor(String appName, IConnectionFactoryDescriptor cfd, JarOutputStream jos) throws DocumentException, IOException {
        IDocument out = transformConnectionFactoryDescriptor(appName, cfd);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        OutputStreamWriter osw = new OutputStreamWriter(bos, "UTF8");
        out.toXML(osw);
        addBytes(jos, "META-INF/weblogic-ra.xml", bos.toByteArray());
    }

    /**
     * Inverse of the transform: finds the entry, parses it as UTF-8 and copies each element back
     * onto a new descriptor, with initial capacity as minimum pool size and max capacity as
     * maximum.
     */
    private static IConnectionFactoryDescriptor getConnectionFactoryDescriptor(JarInputStream jis) throws DocumentException, DocumentParseException, IOException {
        byte[] bytes = getBytes(jis, "META-INF/weblogic-ra.xml");
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        InputStreamReader isr = new InputStreamReader(bis, "UTF8");
        // The resolver is registered with the same public and system IDs the transform writes,
        // loaded through this class's loader, so the DOCTYPE of a document made here can be
        // resolved while parsing.
        ClasspathEntityResolver resolver = new ClasspathEntityResolver();
        resolver.registerPublicIdAsResource("-//BEA Systems, Inc.//DTD WebLogic 8.1.0 Connector//EN", "http://www.bea.com/servers/wls810/dtd/weblogic810-ra.dtd", ConnectionFactoryJarCreator.class.getClassLoader());
        IDocument in = DocumentFactory.createDocument();
        in.setEntityResolver(resolver);
        in.fromXML(isr);
        IConnectionFactoryDescriptor ret = new ConnectionFactoryDescriptor();
        ret.setName(in.getStringFromFirst("/weblogic-connection-factory-dd/connection-factory-name"));
        // The jar holds the application root JNDI name, a dot, then the relative name; an
        // application name has no dot, so the relative name follows the first one.
        String jndiName = in.getStringFromFirst("/weblogic-connection-factory-dd/jndi-name");
        ret.setRelativeJNDIName(jndiName.substring(jndiName.indexOf('.') + 1));
        ret.setAdapterLogicalName(in.getStringFromFirst("/weblogic-connection-factory-dd/ra-link-ref"));
        ret.setMinPoolSize(in.getIntegerFromFirst("/weblogic-connection-factory-dd/pool-params/initial-capacity"));
        ret.setMaxPoolSize(in.getIntegerFromFirst("/weblogic-connection-factory-dd/pool-params/max-capacity"));
        ret.setAllowPoolToShrink(in.getBooleanFromFirst("/weblogic-connection-factory-dd/pool-params/shrinking-enabled"));
        // The target fraction is not stored in the jar, so every read sets a fixed 0.7; with the
        // sample text that is also the value that went in.
        ret.setTargetFractionOfMaxPoolSize(0.7f);
        // Each map-config-property element becomes a property again, so the properties written by
        // the transform come back with the same names and values.
        IDocument[] propDocs = in.getSubDocuments("/weblogic-connection-factory-dd/map-config-property");
        for (int i = 0; i < propDocs.length; i++) {
            IDocument propDoc = propDocs[i];
            String propName = propDoc.getStringFromFirst("map-config-property-name");
            String propValue = propDoc.getStringFromFirst("map-config-property-value");
            ret.addProperty(propName, propValue);
        }
        return ret;
    }

    /**
     * Starts a new entry and writes all bytes into it; the entry stays open and is finished when
     * createJar closes the jar stream.
     */
    private static void addBytes(JarOutputStream jos, String entryName, byte[] bytes) throws IOException {
        ZipEntry entry = new ZipEntry(entryName);
        jos.putNextEntry(entry);
        jos.write(bytes, 0, bytes.length);
    }

    /**
     * Returns the whole content of the named entry, or null when the stream runs out of entries
     * without finding it; entries before it are skipped unread.
     */
    private static byte[] getBytes(JarInputStream jis, String entryName) throws IOException {
        byte[] ret = null;
        ZipEntry entry = null;
        // skip entries until the requested one is reached
        while ((entry = jis.getNextEntry()) != null && !entry.getName().equals(entryName)) {
        }
        if (entry != null) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] bytes = new byte[2048];
            int read = 0;
            // read returns -1 at the end of the current entry, not of the archive, which ends the
            // loop. Each read gives at most 2048 bytes, so a 5000-byte entry takes at least three
            // reads (for example 2048, 2048 and 904) before the -1.
            while (read >= 0) {
                read = jis.read(bytes, 0, bytes.length);
                if (read > 0) {
                    bos.write(bytes, 0, read);
                }
            }
            bos.flush();
            ret = bos.toByteArray();
        }
        return ret;
    }
}
