/*
 * Exposes TPM bulk import, export and delete to management clients. Each call writes its XML
 * strings to temporary files and calls BulkLoader on the repository session picked by
 * isServerRunning(). The files are deleted in finally blocks whatever the outcome. One instance is
 * built eagerly and shared. Any failure is printed to the TPM log when Debug.debug is on and
 * rethrown wrapped, as ManagementException or, for registration, as ConfigurationException. The
 * inherited update, publish and delegate members do nothing or return fixed values, and the XML
 * conversions delegate to import and export.
 */
package com.bea.wli.tpm.management.configuration.internal;

import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.bulkloader.BulkLoader;
import com.bea.wli.tpm.management.configuration.BulkLoaderMBean;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.DeleteException;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.ObjectActiveException;
import com.bea.wli.tpm.management.configuration.UpdateException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The bulk loader behind the BulkLoader MBean: it runs the bulk loader's import, export and delete
 * on the current thread's repository session. The TPM data and the selectors are XML documents
 * of the bulk loader's data and selector files, passed as strings (UTF-8); a null selector exports
 * everything. The documents go through temporary files, as the bulk loader reads and writes files.
 */
public class BulkLoaderImpl extends BaseCommoImpl implements BulkLoaderMBean {

    /**
     * Created when the class loads, so TradingPartnerMgmtImpl.getInstance() runs then and binds
     * tpmInstance; getInstance always returns this one object.
     */
    private static BulkLoaderImpl instance = new BulkLoaderImpl();

    private BulkLoaderImpl() {
        tpmInstance = TradingPartnerMgmtImpl.getInstance();
    }

    public static BulkLoaderImpl getInstance() {
        return instance;
    }

    /**
     * On a running server the bulk loader is offered as an MBean.
     */
    public void initialize() throws ConfigurationException {
        if (isServerRunning())
            registerMBean();
    }

    /**
     * Registers under the fixed TPM object name and type; any failure, whatever its type, reaches
     * the caller as a ConfigurationException with the original set as nested exception.
     */
    public void registerMBean() throws ConfigurationException {
        try {
            MBeanHelper.CreateAndRegisterMBean(TPMConstants.BULKLOADER_OBJECT_NAME, TPMConstants.BULKLOADER_MBEAN_TYPE);
        } catch (Exception e) {
            if (Debug.debug)
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            ConfigurationException ce = new ConfigurationException();
            ce.setNestedException(e);
            throw ce;
        }
    }

    /**
     * Loads with the "default" argument and a false flag. A null tpmData fails inside toFile and
     * is wrapped like any other failure; data then stays null, so nothing is deleted.
     */
    public void importXML(String tpmData) throws ManagementException {
        File data = null;
        try {
            data = toFile(tpmData);
            BulkLoader.load(getRepositorySession(isServerRunning()), "default", data.getPath(), false);
        } catch (Exception e) {
            if (Debug.debug)
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            throw new ManagementException(e);
        } finally {
            if (data != null)
                data.delete();
        }
    }

    /**
     * Only a non-null selector gets a file; with null, unload receives a null selector path. The
     * output goes to a fresh temp file, which is read back as UTF-8 before finally deletes both
     * files, so the returned string outlives them.
     */
    public String exportXML(String tpmSelector) throws ManagementException {
        File selector = null;
        File data = null;
        try {
            if (tpmSelector != null)
                selector = toFile(tpmSelector);
            data = File.createTempFile("TpmData", ".xml");
            BulkLoader.unload(getRepositorySession(isServerRunning()), "UTF-8", data.getPath(),
                selector == null ? null : selector.getPath(), false, false);
            return fromFile(data);
        } catch (Exception e) {
            if (Debug.debug)
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            throw new ManagementException(e);
        } finally {
            if (selector != null)
                selector.delete();
            if (data != null)
                data.delete();
        }
    }

    /**
     * Unlike export, the selector is required here: null fails in toFile and comes back as
     * ManagementException.
     */
    public void deleteXML(String tpmSelector) throws ManagementException {
        File selector = null;
        try {
            selector = toFile(tpmSelector);
            BulkLoader.delete(getRepositorySession(isServerRunning()), "default", selector.getPath());
        } catch (Exception e) {
            if (Debug.debug)
                e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            throw new ManagementException(e);
        } finally {
            if (selector != null)
                selector.delete();
        }
    }

    /**
     * The caller owns the returned file and must delete it; the stream is closed even when writing
     * fails.
     */
    private static File toFile(String xml) throws IOException {
        File file = File.createTempFile("TpmSelector", ".xml");
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(xml.getBytes("UTF-8"));
        } finally {
            out.close();
        }
        return file;
    }

    /**
     * The buffer is sized from the file length, and the loop is needed because read may return
     * fewer bytes than asked: a 10-byte file read as 6 then 4 bytes ends with off at 10. If the
     * stream ends early, only the off bytes read are decoded.
     */
    private static String fromFile(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0)
                    break;
                off += n;
            }
            return new String(bytes, 0, off, "UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * The bulk loader keeps no state of its own: nothing to update or publish.
     */
    public void update() throws UpdateException, ObjectActiveException {
    }

    public void updateInternal(int publishType) throws UpdateException, ObjectActiveException {
    }

    public void publish(int publishType, int eventType) throws ManagementException {
    }

    /**
     * The whole TPM data, as exportXML(null) gives it.
     */
    public String toXML() throws ManagementException {
        return exportXML(null);
    }

    /**
     * Both flags are ignored; the result is the same full export that toXML gives.
     */
    public String toXMLInternal(boolean useNamespace, boolean deepFetch) throws ManagementException {
        return exportXML(null);
    }

    /**
     * Same temp-file handling and errors as importXML.
     */
    public void fromXML(String xmlString) throws ManagementException {
        importXML(xmlString);
    }

    /**
     * No repository object stands behind the bulk loader.
     */
    public Object getDelegateObject() {
        return null;
    }

    public void setDelegateObject(Object object) {
    }

    /**
     * Always reports inactive, and remove below does nothing.
     */
    public boolean isActive() throws ManagementException {
        return false;
    }

    public void remove() throws DeleteException {
    }
}
