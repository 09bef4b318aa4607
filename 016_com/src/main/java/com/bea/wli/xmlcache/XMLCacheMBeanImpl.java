/*
 * Exposes the XML cache as a management bean that passes calls on to the shared
 * XMLCacheConfigFileManager. Every key is trimmed before use, so surrounding whitespace never
 * changes which entry is addressed. add, update and delete first call checkForAdminServer, while
 * get, keyExists and getAllKeys work on any server. registerXmlCacheMBean, and main through it,
 * builds the bean only on an admin server.
 */
package com.bea.wli.xmlcache;

import com.bea.wli.management.configfile.AdminConfigFileManager;
import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import java.io.IOException;

import weblogic.management.ManagementException;

public class XMLCacheMBeanImpl extends WLIConfigurationMBeanImpl {

    private final static boolean DEBUG = false;

    private XMLCacheConfigFileManager _cfMgr = null;


    /**
     * Hands the name "SingletonXMLCache" and this class to the superclass, then binds to the
     * shared file manager.
     */
    public XMLCacheMBeanImpl() throws WLIManagementException, ManagementException {
        super("SingletonXMLCache", XMLCacheMBeanImpl.class);
        _cfMgr = XMLCacheConfigFileManager.getInstance();
    }

    public void add(String key, XmlObject doc) throws ConfigException {
        // The admin check runs first, so a non-admin server fails with a message naming the
        // operation.
        checkForAdminServer("add");
        // A null key is passed through unchanged and fails later in getFileName.
        if (key != null) { key = key.trim(); }
        _cfMgr.addXml(key, doc);
    }

    public void update(String key, XmlObject doc) throws ConfigException {
        checkForAdminServer("update");
        if (key != null) { key = key.trim(); }
        _cfMgr.updateXml(key, doc);
    }

    public void delete(String key) throws ConfigException {
        checkForAdminServer("delete");
        if (key != null) { key = key.trim(); }
        _cfMgr.deleteXml(key);
    }

    /**
     * No admin check here, so reads work on managed servers as well.
     */
    public XmlObject get(String key) throws IOException, XmlException, ConfigException {
        if (key != null) { key = key.trim(); }
        return _cfMgr.getXml(key);
    }


    public boolean keyExists(String key) {
        if (key != null) { key = key.trim(); }
        return _cfMgr.keyExists(key);
    }

    /**
     * Keys come back lowercased, as stored in the file names.
     */
    public String[] getAllKeys() {
        return _cfMgr.getAllKeys();
    }

    private static void checkForAdminServer(String operation)
    {
        boolean isAdminServer = ConfigFileManager.getInstance() instanceof AdminConfigFileManager;
        if (!isAdminServer)
        {
            throw new RuntimeException("This is not Admin Server. This operation (" + operation + ") is supported only on Admin Server");
        }
    }

    /**
     * On a non-admin server this does nothing and throws nothing.
     */
    public static void registerXmlCacheMBean()
        throws ManagementException, WLIManagementException
    {
        if (ConfigFileManager.getInstance() instanceof AdminConfigFileManager) {
            // The new instance is not kept; it relies on its constructor's side effects.
            new XMLCacheMBeanImpl();
        }
    }


    private static void debug(String msg) {
        System.out.println(msg);
    }

    /**
     * Either management exception is printed and rethrown unchecked, so startup fails visibly.
     */
    public static void main(String[] args)
    {
        try
        {
            registerXmlCacheMBean();
        }
        catch (ManagementException e)
        {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        catch (WLIManagementException e)
        {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }
}
