/*
 * Stores XML documents in domain config files, one per key, named by wrapping the lowercased key
 * between FILE_PREFIX and FILE_POSTFIX; for example, key "Orders" becomes
 * "XmlCacheConfig_orders_.xml". Reads (getXml, keyExists, getAllKeys) use whatever
 * ConfigFileManager instance is current. Writes (addXml, updateXml, deleteXml) go through
 * getAdminConfigFileManager, so they throw a RuntimeException unless that manager is an
 * AdminConfigFileManager. The writes are synchronized on the shared instance. getAllKeys turns
 * file names back into keys with getKeyFromConfigFileName.
 */
package com.bea.wli.xmlcache;

import com.bea.wli.management.configfile.AdminConfigFileManager;
import com.bea.wli.management.configfile.BackupConfigFile;
import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFile;
import com.bea.wli.management.configfile.ConfigFileManager;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Stores XML documents under string keys as domain config files.
 */

public class XMLCacheConfigFileManager {


    /**
     * The prefix and postfix together mark a config file as a cache entry; getFileName and
     * getKeyFromConfigFileName must agree on both.
     */
    public static final String FILE_PREFIX = "XmlCacheConfig_";
    public static final String FILE_POSTFIX = "_.xml";
    public static final boolean DEBUG = false;


    /**
     * Shared instance handed out by getInstance and created on its first call.
     */
    private static XMLCacheConfigFileManager _theInstance = null;    // Singleton


    public static XMLCacheConfigFileManager getInstance()
    {
        if (_theInstance == null)
        {
            synchronized (XMLCacheConfigFileManager.class)
            {
                _theInstance = new XMLCacheConfigFileManager();

            }
        }
        return _theInstance;
    }

    /**
     * Serializes the document into memory, then creates a new config file from those bytes.
     */
    public synchronized void addXml(String key, XmlObject doc) throws ConfigException {
        String fileName = getFileName(key);
        ByteArrayOutputStream xmlText = new ByteArrayOutputStream();
        try {
            doc.save(xmlText);
        } catch (IOException e) {
            // An IOException from the in-memory save is rethrown unchecked, so callers only
            // declare ConfigException.
            throw new RuntimeException(e);
        }
        getAdminConfigFileManager().createConfigFile(fileName, new ByteArrayInputStream(xmlText.toByteArray()));
    }

    /**
     * Because getFileName lowercases the key, "Orders" and "orders" name the same entry.
     */
    public boolean keyExists(String key) {
        String filename = getFileName(key);
        return ConfigFileManager.getInstance().configFileExists(filename);
    }

    public String[] getAllKeys() {
        ArrayList keys = new ArrayList();
        String[] fileNames = ConfigFileManager.getInstance().getConfigFileNames();
        for (int i = 0; i < fileNames.length; i++) {
            String fileName = fileNames[i];
            // Names without the prefix and postfix give null and are skipped; keys are returned in
            // their stored lowercase form.
            String key = getKeyFromConfigFileName (fileName);
            if (key != null)
                keys.add (key);
        }
        return (String[])keys.toArray(new String[0]);
    }

    public XmlObject getXml(String key) throws ConfigException, IOException, XmlException {
        String filename = getFileName(key);
        ConfigFile cf = ConfigFileManager.getInstance().getConfigFile(filename);
        // Parses the stored bytes back into an XmlObject; parse errors surface as XmlException.
        return XmlObject.Factory.parse(cf.getInputStream());
    }

    public synchronized void deleteXml(String key) throws ConfigException {
        String filename = getFileName(key);
        // The file is cast to BackupConfigFile so both the main file and its backup can be deleted
        // before the deletion is published.
        BackupConfigFile cf = (BackupConfigFile)getAdminConfigFileManager().getConfigFile(filename);
        cf.getFile().delete();
        cf.getBackupFile().delete();
        getAdminConfigFileManager().publishDeleteFile(filename);
    }

    public synchronized void updateXml(String key, XmlObject doc) throws ConfigException {
        String fileName = getFileName(key);
        // Overwrites an existing config file with the document's stream.
        getAdminConfigFileManager().getConfigFile(fileName).write(doc.newInputStream());
    }

    private static AdminConfigFileManager getAdminConfigFileManager() {
        ConfigFileManager cfm = ConfigFileManager.getInstance();
        if (!(cfm instanceof AdminConfigFileManager))
            throw new RuntimeException("This is not an AdminServer");
        return (AdminConfigFileManager)cfm;
    }

    public static String getFileName(String key) {
        // A null key throws NullPointerException here, which every public method reaches.
        return (new StringBuffer(FILE_PREFIX).append(key.toLowerCase()).append(FILE_POSTFIX)).toString();
    }

    public static String getKeyFromConfigFileName(String configFileName) {
        // For "XmlCacheConfig_orders_.xml", the prefix is at 0, the postfix is found at 21, and
        // substring(15, 21) yields "orders".
        int keyStartIndex = configFileName.indexOf(FILE_PREFIX);
        if( keyStartIndex == -1 ) return null;
        // The search starts at the prefix, so a postfix occurring earlier in the name is ignored.
        int keyEndIndex = configFileName.indexOf(FILE_POSTFIX, keyStartIndex);
        if( keyEndIndex == - 1) return null;
        return configFileName.substring(keyStartIndex+FILE_PREFIX.length(), keyEndIndex);
    }

    private static void debug(String s) {
        System.out.println(s);
    }

}
