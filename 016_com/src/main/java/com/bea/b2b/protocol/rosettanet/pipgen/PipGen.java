/*
 * Builds one zip archive per PIP name given on the command line. For each name, run loads
 * PipGen.properties, parses PipGen.xml, finds the matching pip element and copies its attributes
 * and child element texts into the settings map. It then writes a zip named after pip-name.
 * Entries come first from NAME/VALUE property pairs formatted by MessageFormat against the ordered
 * array from getParameters, then from matching files in the schema directory. The cursor, settings
 * and zip stream are per-instance state filled in that order, while the verbose flag is static.
 */
package com.bea.b2b.protocol.rosettanet.pipgen;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.namespace.QName;

/**
 * Process command lines and generates a set of PIP zip files.
 */
public class PipGen {
    
    /**
     * Static, so once -verbose is seen it stays on for every later PIP argument; arguments before
     * it were already processed silently.
     */
    private static boolean verbose = false;
    
    private String pipName;
    private XmlCursor cursor;
    private HashMap settings;
    private Properties properties;
    private ZipOutputStream out;
    /**
     * Order matters: index i is the {i} placeholder in property templates, e.g. {0} is pip-name
     * and {19} is document-base.
     */
    private String[] paramNames;
    
    private static final String XML_FILE = "PipGen.xml";
    private static final String PROPERTIES_FILE = "PipGen.properties";
    
    /**
     * Entry point for PipGen command line driver.
     * @param args
     *      Names of the PIPs to generate, optionally preceded by -verbose.
     */
    public static void main(String[] args) throws Exception {
        // usage throws rather than returning, so a call to it ends main.
        if (args == null || args.length < 1) {
            usage();
        }
        
        String arg;
        for (int i = 0, len = args.length; i < len; i++) {
            arg = args[i];
            if (arg == null) {
                usage();
            }
            else if (arg.equals("-verbose")) {
                verbose = true;
            }
            else {
                // Each PIP gets a fresh instance, so settings are not carried between PIPs; an
                // exception from one PIP stops the remaining arguments.
                new PipGen(arg).run();
            }
        }
    }
    
    /**
     * Signals a usage error by throwing an exception with the usage summary.
     */
    private static void usage() {
        throw new IllegalArgumentException("usage: PipGen [-verbose] [pipname [pipname [pipname ...]]]");
    }
    
    /**
     * Contructor.
     * @param pipName
     */
    private PipGen(String pipName) {
        this.cursor = null;
        this.settings = new HashMap();
        this.properties = new Properties();
        this.out = null;
        this.paramNames = new String[] {
            "pip-name",
            "pip-version",
            "rnif-version",
            "global-usage-code",
            "from-role",
            "to-role",
            "from-partner-classification-code",
            "to-partner-classification-code",
            "from-service",
            "to-service",
            "business-activity-identifier",
            "service-content-control-action-code",
            "from-supply-chain",
            "to-supply-chain",
            "initiator-document",
            "initiator-document-variable",
            "participant-document",
            "participant-document-variable",
            "callback-method",
            "document-base",
        };
        this.pipName = pipName;
    }
    
    /**
     * Generates the zip file for this PIP.
     */
    private void run() throws Exception {
        try {
            // Both input files are resolved against the working directory.
            this.properties.load(new FileInputStream(PROPERTIES_FILE));
            XmlObject xObj = XmlObject.Factory.parse(new File(XML_FILE));
            this.cursor = (xObj != null ? xObj.newCursor() : null);
            // When no pip element matches, fillSettings is skipped and pip-name stays null, which
            // getParameters later rejects with IllegalArgumentException.
            if (findPipElement()) {
                fillSettings();
            }
            createZipFile((String)this.settings.get("pip-name"));
            addZipEntries();
            addSchemas();
            closeZipFile();
        }
        finally {
            // The cursor is disposed even when generation fails part way.
            if (this.cursor != null) {
                this.cursor.dispose();
                this.cursor = null;
            }
        }
    }
        
    /**
     * Search for a PIP definition in input XML.
     */
    private boolean findPipElement() {
        if (this.cursor == null) {
            return false;
        }
        // Walks every token; at each start element it scans that element's direct pip children for
        // a name match.
        this.cursor.toStartDoc();
        while (this.cursor.hasNextToken()) {
            this.cursor.toNextToken();
            if (this.cursor.isStart()) {
                for (boolean got = this.cursor.toChild("pip"); got; got = this.cursor.toNextSibling("pip")) {
                    String value = this.cursor.getAttributeText(new QName("name"));
                    // The first pip whose name attribute equals the requested name wins; absent
                    // attributes are stored as null values.
                    if (value != null && value.equals(this.pipName)) {
                        this.settings.put("pip-name", value);
                        this.settings.put("pip-version", this.cursor.getAttributeText(new QName("version")));
                        this.settings.put("rnif-version", this.cursor.getAttributeText(new QName("rnif")));
                        // Kept as text. addZipEntries parses it with Boolean.valueOf, which
                        // ignores case, while getParameters compares it exactly with "true".
                        this.settings.put("two-way", this.cursor.getAttributeText(new QName("two-way")));
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Fill settings table from PIP definition.
     */
    private void fillSettings() {
        String key, value;
        // Relies on the cursor still sitting on the matched pip element. Each direct child element
        // becomes a setting keyed by its QName string, so a namespaced child gets a {uri}local key
        // that matches no name in paramNames. A repeated child keeps its last value, and children
        // can overwrite the attribute-derived entries.
        for (boolean got = this.cursor.toFirstChild(); got; got = this.cursor.toNextSibling()) {
            if (this.cursor.isStart()) {
                key = this.cursor.getName().toString();
                value = this.cursor.getTextValue();
                this.settings.put(key, value);
            }
        }
    }
    
    private void createZipFile(String fileName) throws IOException {
        // Written to the working directory as <pip-name>.zip, replacing any existing file.
        this.out = new ZipOutputStream(new FileOutputStream(fileName + ".zip"));
    }
    
    private void closeZipFile() throws IOException {
        if (this.out != null) {
            this.out.close();
            this.out = null;
        }
    }
    
    /**
     * Adds the entries described in the properties, with resolved values, to the zip file.
     */
    private void addZipEntries() throws IOException {
        Object[] params = getParameters();
        
        boolean twoWay = Boolean.valueOf((String)this.settings.get("two-way")).booleanValue();
        String nameKey, valueKey, nameValue, valueValue;
        // Properties enumeration order is unspecified, so the order of entries in the zip is not
        // fixed.
        for (Enumeration e = this.properties.propertyNames(); e.hasMoreElements(); ) {
            nameKey = (String)e.nextElement();
            // Keys starting with 1. are one-way only and 2. are two-way only; other .NAME keys go
            // into both. For a two-way PIP, 1.x.NAME is skipped while 2.x.NAME and x.NAME are
            // kept; .VALUE keys are never iterated directly.
            if ((twoWay && nameKey.startsWith("1.")) ||
                (!twoWay && nameKey.startsWith("2.")) ||
                !nameKey.endsWith(".NAME")) {
                continue;
            }
            // Pairs each name key with its value key, e.g. 2.proc.NAME becomes 2.proc.VALUE.
            valueKey = nameKey.replaceFirst("NAME", "VALUE");
            nameValue = this.properties.getProperty(nameKey);
            // MessageFormat treats single quotes as escapes and {n} as placeholders; a null
            // parameter renders as the text null.
            nameValue = MessageFormat.format(nameValue, params);
            valueValue = this.properties.getProperty(valueKey);
            valueValue = MessageFormat.format(valueValue, params);
            verbose("... adding " + nameValue);
            addZipEntry(nameValue, valueValue);
        }
    }
    
    /**
     * Adds schemas from the schema folder that match the PIP name to the zip file.
     * Entries with a .dtd extension are renamed to .xsd.
     */
    private void addSchemas() throws IOException {
        File dir = new File("schema");
        FilenameFilter filter = new FilenameFilter() {
            public boolean accept(File dir, String name) {
                // Prefix match: for pipName 3A4, both Pip3A4.dtd and Pip3A41.xsd are accepted.
                return name.startsWith("Pip" + pipName);
            }
        };
        String[] children = dir.list(filter);
        // list returns null when schema is not a readable directory, and then no schemas are
        // added.
        if (children != null) {
            String filename;
            FileInputStream fin;
            byte[] data;
            int len;
            ByteArrayOutputStream baos;
            for (int i = 0; i < children.length; i++) {
                filename = children[i];
                fin = new FileInputStream("schema/" + filename);
                data = new byte[4096];
                len = 0;
                baos = new ByteArrayOutputStream(4096);
                while ((len = fin.read(data)) != -1) {
                    baos.write(data, 0, len);
                }
                // The base property is prepended and the whole string is formatted with pipName as
                // {0}, so the base can place schemas in a per-PIP folder; any .dtd is then renamed
                // to .xsd.
                filename = this.properties.getProperty("rosettanet.PIPSchema.base") + filename;
                filename = MessageFormat.format(filename, this.pipName);
                filename = filename.replaceAll("\\.dtd", "\\.xsd");
                addZipEntry(filename, baos.toString());
            }
        }
    }
    
    /**
     * Gets and resolves values for params in .properties
     */
    private Object[] getParameters() {
        int len = this.paramNames.length;
        Object[] params = new Object[len];
        String paramName;
        for (int index = 0; index < len; index++) {
            paramName = this.paramNames[index];
            params[index] = this.settings.get(paramName);
            if (params[index] == null) {
                // Re-evaluated for each missing entry; it only affects the participant and
                // callback defaults below.
                boolean twoWay = "true".equals((String)this.settings.get("two-way"));
                // Missing settings get defaults. With from-role Buyer and no from-service,
                // from-service becomes Buyer Service and from-partner-classification-code becomes
                // Buyer.
                if (paramName.equals("from-supply-chain")) {
                    params[index] = "Electronic Components";
                }
                else if (paramName.equals("to-supply-chain")) {
                    params[index] = "Electronic Components";
                }
                else if (paramName.equals("from-service")) {
                    params[index] = ((String)this.settings.get("from-role")) + " Service";
                }
                else if (paramName.equals("to-service")) {
                    params[index] = ((String)this.settings.get("to-role")) + " Service"; 
                }
                else if (paramName.equals("from-partner-classification-code")) {
                    params[index] = this.settings.get("from-role"); 
                }
                else if (paramName.equals("to-partner-classification-code")) {
                    params[index] = this.settings.get("to-role"); 
                }
                else if (paramName.equals("global-usage-code")) {
                    params[index] = "Production";
                }
                else if (paramName.equals("initiator-document-variable")) {
                    // initiator-document comes earlier in paramNames and has no default, so it is
                    // already known to be non-null here.
                    params[index] = ((String)this.settings.get("initiator-document")).toLowerCase();
                }
                else if ((paramName.equals("participant-document") ||
                    paramName.equals("service-content-control-action-code")) && !twoWay) {
                    // optional for one-way PIPs
                }
                else if (paramName.equals("participant-document-variable")) {
                    // For one-way PIPs the participant variable and callback stay null. For
                    // two-way PIPs a missing participant-document reaches the throw first, so it
                    // is non-null here.
                    if (twoWay) {
                        params[index] = ((String)this.settings.get("participant-document")).toLowerCase();
                    }
                }
                else if (paramName.equals("callback-method")) {
                    if (twoWay) {
                        // E.g. participant-document PurchaseOrderConfirmation gives
                        // onPurchaseOrderConfirmation.
                        params[index] = "on" + (String)this.settings.get("participant-document");
                    }
                }
                else {
                    // Any other missing setting, such as pip-name, from-role or document-base, is
                    // fatal.
                    throw new IllegalArgumentException("null value for setting: " + this.paramNames[index]);
                }
            }
        }
        return params;
    }
    
    /**
     * Adds entry to output stream.
     */
    private void addZipEntry(String fileName, String contents) throws IOException {
        // Contents are encoded with the platform default charset.
        this.out.putNextEntry(new ZipEntry(fileName));
        this.out.write(contents.getBytes());
        this.out.closeEntry();   
    }
    
    /**
     * Verbose mode output.
     */
    private void verbose(String s) {
        if (verbose) {
            System.out.println(s);
        }
    }
}
