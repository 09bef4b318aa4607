/*
 * Exposes the single B2BConfig settings as MBean attributes: proxy host and port, and the
 * certificate-verification, audit-log and secure-timestamp class names. Every read and write is
 * delegated to a B2BConfigurationImpl that is fetched once in init. Getters read the delegate
 * directly. Each setter, update and updateAll runs a fixed sequence on the delegate:
 * startTransaction(true), the change, then commitTransaction in a finally block. Each setter also
 * calls update() after its change. On any exception the transaction is aborted first. The failure
 * is then rethrown as InvalidAttributeValueException from the setters, or as
 * B2BConfigurationException from update and updateAll.
 */
package com.bea.wli.management.configuration;

import com.bea.wli.management.configuration.internal.B2BConfigurationImpl;
import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wli.tpm.management.configuration.internal.MBeanHelper;

import java.io.Serializable;

import javax.management.InvalidAttributeValueException;

import weblogic.management.ManagementException;
import weblogic.management.commo.CommoMBeanInstance;

/**
 * Implementation of the configuration interface {@link B2BConfigMBean}.  Relates to
 * the single instance configuration "B2BConfig" bean.
 */
public class B2BConfigImpl
    extends WLIConfigurationMBeanImpl
    implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize with InvalidClassException.
     */
    static final long serialVersionUID = 1L;

    /**
     * Accessor for the Wrapped RMS_B2BConfig MBean Instance
     * @return the Weblogic MbeanInstance for the RMS_B2BConfig
     */
    public CommoMBeanInstance getRequiredModelMBean() { return requiredModelMBean; }

    /**
     * Constructor for embedded bean in kernel
    **/
    public B2BConfigImpl (String name) throws WLIManagementException,
                                             ManagementException,
                                             B2BConfigurationException {
        // The parent gets this bean's name, the fixed type "B2BConfig" and the class MBeanHelper
        // resolves for that type; if this call throws, init never runs.
        super(name, "B2BConfig", MBeanHelper.loadClass("B2BConfig"));
        // init must run before any accessor is used, because every getter and setter dereferences
        // b2bInstance, which stays null until this call.
        init();
    }

    /** Reference to MBean Instance **/
    protected CommoMBeanInstance requiredModelMBean = null;

    // Actual class that implements the B2BConfig mbean values
    private B2BConfigurationImpl b2bInstance;

    // Initialization logic for all the parent-level structures and instances.
    private void init() throws B2BConfigurationException {
        // Every later call goes through this delegate; a null result here would make the first
        // getter or setter throw NullPointerException.
        b2bInstance = B2BConfigurationImpl.getInstance();
    }

    public String getProxyHost() {
        // Reads straight from the delegate with no transaction around it; the other getters work
        // the same way.
        return b2bInstance.getProxyHost();
    }

    public void setProxyHost(String newValue) throws InvalidAttributeValueException {
        try {
            // The transaction is opened before the change so that both setProxyHost and update()
            // run inside it; every method in this class passes true here.
            b2bInstance.startTransaction(true);
            b2bInstance.setProxyHost(newValue);
            // update() sits inside the try, so a failure from it is handled exactly like a failure
            // from the setter: abort, then rethrow.
            b2bInstance.update();
        }
        catch (Exception e) {
            // abort always
            try {
                // Errors from the abort are swallowed, so the caller always sees the original
                // exception e rather than the abort failure.
                b2bInstance.abortTransaction();
            }
            catch (Exception ae) {}
            // throw exceptions
            if (e instanceof InvalidAttributeValueException) {
                // An InvalidAttributeValueException from the delegate is rethrown unchanged; any
                // other exception, checked or unchecked, is wrapped below.
                throw (InvalidAttributeValueException) e;
            }
            else {
                InvalidAttributeValueException iave = new InvalidAttributeValueException(e.getMessage());
                // initCause keeps the original exception and its stack trace reachable through
                // getCause on the wrapper.
                iave.initCause(e);
                throw iave;
            }
        }
        finally {
            // commit always
            try {
                // This runs on success and also after an abort, since finally executes on both
                // paths; commit errors are discarded, so they never replace a thrown exception or
                // surface on success.
                b2bInstance.commitTransaction();
            }
            catch (Exception e) {}
        }
    }

    public String getProxyPort() {
        return b2bInstance.getProxyPort();
    }

    public void setProxyPort(String newValue) throws InvalidAttributeValueException {
        try {
            b2bInstance.startTransaction(true);
            b2bInstance.setProxyPort(newValue);
            b2bInstance.update();
        }
        catch (Exception e) {
            // abort always
            try {
                b2bInstance.abortTransaction();
            }
            catch (Exception ae) {}
            // throw exceptions
            if (e instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) e;
            }
            else {
                // Here only e's message is carried over; no cause is attached to the new
                // exception.
                throw new InvalidAttributeValueException(e.getMessage());
            }
        }
        finally {
            // commit always
            try {
                b2bInstance.commitTransaction();
            }
            catch (Exception e) {}
        }
    }

    public String getCertificateVerificationClass() {
        return b2bInstance.getCertificateVerificationClass();
    }

    public void setCertificateVerificationClass(String newValue) throws InvalidAttributeValueException {
        try {
            b2bInstance.startTransaction(true);
            b2bInstance.setCertificateVerificationClass(newValue);
            b2bInstance.update();
        }
        catch (Exception e) {
            // abort always
            try {
                b2bInstance.abortTransaction();
            }
            catch (Exception ae) {}
            // throw exceptions
            if (e instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) e;
            }
            else {
                InvalidAttributeValueException iave = new InvalidAttributeValueException(e.getMessage());
                iave.initCause(e);
                throw iave;
            }
        }
        finally {
            // commit always
            try {
                b2bInstance.commitTransaction();
            }
            catch (Exception e) {}
        }
    }

    public String getAuditLogClass() {
        return b2bInstance.getAuditLogClass();
    }

    public void setAuditLogClass(String newValue) throws InvalidAttributeValueException {
        try {
            b2bInstance.startTransaction(true);
            b2bInstance.setAuditLogClass(newValue);
            b2bInstance.update();
        }
        catch (Exception e) {
            // abort always
            try {
                b2bInstance.abortTransaction();
            }
            catch (Exception ae) {}
            // throw exceptions
            if (e instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) e;
            }
            else {
                InvalidAttributeValueException iave = new InvalidAttributeValueException(e.getMessage());
                iave.initCause(e);
                throw iave;
            }
        }
        finally {
            // commit always
            try {
                b2bInstance.commitTransaction();
            }
            catch (Exception e) {}
        }
    }

    public String getSecureTimestampClass() {
        return b2bInstance.getSecureTimestampClass();
    }

    public void setSecureTimestampClass(String newValue) throws InvalidAttributeValueException {
        try {
            b2bInstance.startTransaction(true);
            b2bInstance.setSecureTimestampClass(newValue);
            b2bInstance.update();
        }
        catch (Exception e) {
            // abort always
            try {
                b2bInstance.abortTransaction();
            }
            catch (Exception ae) {}
            // throw exceptions
            if (e instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) e;
            }
            else {
                InvalidAttributeValueException iave = new InvalidAttributeValueException(e.getMessage());
                iave.initCause(e);
                throw iave;
            }
        }
        finally {
            // commit always
            try {
                b2bInstance.commitTransaction();
            }
            catch (Exception e) {}
        }
    }

    public void refreshKeyStores() {
        // Passed straight to the delegate with no transaction around it, unlike the setters.
        b2bInstance.refreshKeyStores();
    }

    public void update() throws B2BConfigurationException {
        try {
            b2bInstance.startTransaction(true);
            // Follows the same start, abort-on-failure and commit-in-finally sequence as the
            // setters, but makes no attribute change first; it only runs the delegate's update().
            b2bInstance.update();
        }
        catch (Exception e) {
            try {
                b2bInstance.abortTransaction();
            }
            catch (Exception ae) {}
            // A B2BConfigurationException passes through unchanged; anything else goes through the
            // B2BConfigurationException(Exception) constructor, which copies e's message and
            // records e as the cause.
            if (e instanceof B2BConfigurationException) {
                throw (B2BConfigurationException) e;
            }
            else {
                throw new B2BConfigurationException(e);
            }
        }
        finally {
            try {
                b2bInstance.commitTransaction();
            }
            catch (Exception e) {}
        }
    }

    public void updateAll(String proxyHost, String proxyPort, String certificateVerificationClass,
        String auditLogClass, String secureTimestampClass)
    throws B2BConfigurationException {
        try {
            b2bInstance.startTransaction(true);
            // All five values go to the delegate in one call inside a single transaction, so a
            // failure on any of them aborts that one transaction; no separate update() call is
            // made here.
            b2bInstance.updateAll(proxyHost, proxyPort, certificateVerificationClass, auditLogClass,
                                  secureTimestampClass);
        }
        catch (Exception e) {
            try {
                b2bInstance.abortTransaction();
            }
            catch (Exception ae) {}
            if (e instanceof B2BConfigurationException) {
                throw (B2BConfigurationException) e;
            }
            else {
                throw new B2BConfigurationException(e);
            }
        }
        finally {
            try {
                b2bInstance.commitTransaction();
            }
            catch (Exception e) {}
        }
    }
}
