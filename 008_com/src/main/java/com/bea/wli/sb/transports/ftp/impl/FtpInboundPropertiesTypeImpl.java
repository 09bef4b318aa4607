/*
 * Binds the FTP inbound transport configuration element to typed Java accessors by reading and
 * writing child elements in an XmlBeans store. Every property follows one pattern: lock the
 * document's monitor, check that this object is still attached, then find the first child with the
 * property's qualified name and either read it or find-or-create it and write it. Plain getters
 * turn a missing element into a default (false, 0 or null), while the x-prefixed accessors work on
 * the XmlBeans value objects themselves. Only some properties have isSet and unset methods.
 * Complex children are written through the inherited setter helper or created with addNew methods.
 */
package com.bea.wli.sb.transports.ftp.impl;

import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.ftp.FilePollInfo;
import com.bea.wli.sb.transports.ftp.FileTransferAuthInfo;
import com.bea.wli.sb.transports.ftp.FileTransferModeEnum;
import com.bea.wli.sb.transports.ftp.FtpInboundPropertiesType;
import com.bea.wli.sb.transports.ftp.FtpPostReadActionEnum;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Holds no property state of its own: every accessor reaches the same store through get_store()
 * and synchronizes on monitor(), the lock shared by the whole XML document, so concurrent calls on
 * any node of one document are serialized instead of interleaving store edits.
 */
public class FtpInboundPropertiesTypeImpl extends XmlComplexContentImpl implements FtpInboundPropertiesType {
    /**
     * Constant serial version, so serialized instances keep matching this class while its shape
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The schema type tells the superclass which element content this instance represents; all
     * properties then live in the store that the superclass manages.
     */
    public FtpInboundPropertiesTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Each constant names one child element in the transport namespace. Lookups match namespace
     * and local part exactly, and the local parts mix hyphenated and camel-case spellings, so
     * changing one string makes the accessors stop finding elements already present in stored
     * documents.
     */
    private static final QName RECURSIVE_SCAN_QNAME = new QName("http://www.bea.com/wli/sb/transports/ftp", "recursive-scan");
    private static final QName PASS_BY_REFERENCE_QNAME = new QName("http://www.bea.com/wli/sb/transports/ftp", "passByReference");
    private static final QName DIRECT_STREAMING_QNAME = new QName("http://www.bea.com/wli/sb/transports/ftp", "directStreaming");
    private static final QName POLLER_TARGET_MANAGED_SERVER_QNAME = new QName("http://www.bea.com/wli/sb/transports/ftp", "pollerTargetManagedServer");
    private static final QName DOWNLOAD_DIRECTORY_QNAME = new QName("http://www.bea.com/wli/sb/transports/ftp", "download-directory");
    private static final QName TIMEOUT_QNAME = new QName("http://www.bea.com/wli/sb/transports/ftp", "timeout");
    private static final QName AUTH_INFO_QNAME = new QName("http://www.bea.com/wli/sb/transports/ftp", "auth-info");
    private static final QName POST_READ_ACTION_QNAME = new QName("http://www.bea.com/wli/sb/transports/ftp", "post-read-action");
    private static final QName ARCHIVE_DIRECTORY_QNAME = new QName("http://www.bea.com/wli/sb/transports/ftp", "archive-directory");
    private static final QName ERROR_DIRECTORY_QNAME = new QName("http://www.bea.com/wli/sb/transports/ftp", "error-directory");
    private static final QName RETRY_COUNT_QNAME = new QName("http://www.bea.com/wli/sb/transports/ftp", "retry-count");
    private static final QName FILE_MASK_QNAME = new QName("http://www.bea.com/wli/sb/transports/ftp", "file-mask");
    private static final QName POLL_INFO_QNAME = new QName("http://www.bea.com/wli/sb/transports/ftp", "poll-info");
    private static final QName READ_LIMIT_QNAME = new QName("http://www.bea.com/wli/sb/transports/ftp", "read-limit");
    private static final QName SORT_BY_ARRIVAL_QNAME = new QName("http://www.bea.com/wli/sb/transports/ftp", "sortByArrival");
    private static final QName TRANSFER_MODE_QNAME = new QName("http://www.bea.com/wli/sb/transports/ftp", "transfer-mode");

    /**
     * Reads only the first recursive-scan child (index 0). A missing element yields false, which
     * cannot be told apart from an explicit false here; use xgetRecursiveScan, which returns null
     * when absent, when that matters.
     */
    public boolean getRecursiveScan() {
        synchronized (monitor()) {
            // Fails before touching the store if this object has been detached from its document,
            // for example after its element was removed or replaced; every accessor below starts
            // with the same check.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RECURSIVE_SCAN_QNAME, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Returns the store's own XmlBoolean for the first element rather than a converted value, or
     * null when the element is missing. The reference leaves the lock with the caller, so later
     * edits through other accessors show up in it.
     */
    public XmlBoolean xgetRecursiveScan() {
        XmlBoolean xb;
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(RECURSIVE_SCAN_QNAME, 0);
            xb = target;
        }
        return xb;
    }

    /**
     * Find-or-create: the lock is held across both the lookup and the append, so two callers
     * cannot each see no element and each add one. Calling with true and then false leaves a
     * single element holding false.
     */
    public void setRecursiveScan(boolean recursiveScan) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RECURSIVE_SCAN_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(RECURSIVE_SCAN_QNAME);
            }
            target.setBooleanValue(recursiveScan);
        }
    }

    /**
     * Takes the value held by another XmlBoolean via set() instead of a primitive, with the same
     * find-or-create step; a missing element is appended after the existing children.
     */
    public void xsetRecursiveScan(XmlBoolean recursiveScan) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(RECURSIVE_SCAN_QNAME, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(RECURSIVE_SCAN_QNAME);
            }
            target.set(recursiveScan);
        }
    }

    /**
     * Same lookup as the other boolean getters: a missing passByReference element reads as false.
     */
    public boolean getPassByReference() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PASS_BY_REFERENCE_QNAME, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Null when passByReference is absent, otherwise the live XmlBoolean from the store.
     */
    public XmlBoolean xgetPassByReference() {
        XmlBoolean xb;
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(PASS_BY_REFERENCE_QNAME, 0);
            xb = target;
        }
        return xb;
    }

    /**
     * Reuses the first element if present, so repeated calls overwrite one value instead of adding
     * duplicates.
     */
    public void setPassByReference(boolean passByReference) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PASS_BY_REFERENCE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PASS_BY_REFERENCE_QNAME);
            }
            target.setBooleanValue(passByReference);
        }
    }

    /**
     * Same find-or-create step as setPassByReference, but copies the value of the given
     * XmlBoolean.
     */
    public void xsetPassByReference(XmlBoolean passByReference) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(PASS_BY_REFERENCE_QNAME, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(PASS_BY_REFERENCE_QNAME);
            }
            target.set(passByReference);
        }
    }

    /**
     * A missing directStreaming element reads as false.
     */
    public boolean getDirectStreaming() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DIRECT_STREAMING_QNAME, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Null when directStreaming is absent, which is the only way to tell absence from false.
     */
    public XmlBoolean xgetDirectStreaming() {
        XmlBoolean xb;
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(DIRECT_STREAMING_QNAME, 0);
            xb = target;
        }
        return xb;
    }

    /**
     * Creates the element on first use, then writes the primitive into the first element on later
     * calls.
     */
    public void setDirectStreaming(boolean directStreaming) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DIRECT_STREAMING_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DIRECT_STREAMING_QNAME);
            }
            target.setBooleanValue(directStreaming);
        }
    }

    /**
     * XmlBoolean-valued variant of setDirectStreaming with the same find-or-create step.
     */
    public void xsetDirectStreaming(XmlBoolean directStreaming) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(DIRECT_STREAMING_QNAME, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(DIRECT_STREAMING_QNAME);
            }
            target.set(directStreaming);
        }
    }

    /**
     * Returns null when the element is missing, otherwise the element's text as stored;
     * isSetPollerTargetManagedServer gives the same answer about presence without reading the
     * text.
     */
    public String getPollerTargetManagedServer() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(POLLER_TARGET_MANAGED_SERVER_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the XmlString element object itself, or null when the element is absent.
     */
    public XmlString xgetPollerTargetManagedServer() {
        XmlString string;
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(POLLER_TARGET_MANAGED_SERVER_QNAME, 0);
            string = target;
        }
        return string;
    }

    /**
     * Counts every matching child, so this is true when at least one exists, while the getter
     * reads only the first.
     */
    public boolean isSetPollerTargetManagedServer() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(POLLER_TARGET_MANAGED_SERVER_QNAME) != 0;
        }
    }

    /**
     * Creates the element if needed, so isSetPollerTargetManagedServer reports true after this
     * call.
     */
    public void setPollerTargetManagedServer(String pollerTargetManagedServer) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(POLLER_TARGET_MANAGED_SERVER_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(POLLER_TARGET_MANAGED_SERVER_QNAME);
            }
            target.setStringValue(pollerTargetManagedServer);
        }
    }

    /**
     * Copies the value of the given XmlString into the first element, appending one when none
     * exists.
     */
    public void xsetPollerTargetManagedServer(XmlString pollerTargetManagedServer) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(POLLER_TARGET_MANAGED_SERVER_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(POLLER_TARGET_MANAGED_SERVER_QNAME);
            }
            target.set(pollerTargetManagedServer);
        }
    }

    /**
     * Removes only the first matching child; if the store held more than one,
     * isSetPollerTargetManagedServer would still report true afterwards.
     */
    public void unsetPollerTargetManagedServer() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(POLLER_TARGET_MANAGED_SERVER_QNAME, 0);
        }
    }

    /**
     * Returns the live FilePathType child, so edits to the returned object change this
     * configuration directly; null means there is no download-directory element.
     */
    public FilePathType getDownloadDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            FilePathType target = null;
            target = (FilePathType) get_store().find_element_user(DOWNLOAD_DIRECTORY_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Presence check by count, independent of the child's content.
     */
    public boolean isSetDownloadDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DOWNLOAD_DIRECTORY_QNAME) != 0;
        }
    }

    /**
     * Delegates to the inherited helper with index 0 and kind 1, the singleton kind in XmlBeans:
     * it writes the given value into the first download-directory element, creating that element
     * when none exists.
     */
    public void setDownloadDirectory(FilePathType downloadDirectory) {
        generatedSetterHelperImpl(downloadDirectory, DOWNLOAD_DIRECTORY_QNAME, 0, (short) 1);
    }

    /**
     * Appends a new empty element even when one already exists. The getter and setter only see
     * index 0, so a second element added this way is never read here; use setDownloadDirectory to
     * replace an existing one.
     */
    public FilePathType addNewDownloadDirectory() {
        FilePathType type;
        synchronized (monitor()) {
            check_orphaned();
            FilePathType target = null;
            target = (FilePathType) get_store().add_element_user(DOWNLOAD_DIRECTORY_QNAME);
            type = target;
        }
        return type;
    }

    /**
     * Removes the first download-directory child only; after it isSetDownloadDirectory is false
     * when there was exactly one.
     */
    public void unsetDownloadDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DOWNLOAD_DIRECTORY_QNAME, 0);
        }
    }

    /**
     * A missing timeout reads as 0, the same as an explicit 0; isSetTimeout separates the two. The
     * stored text is read as a Java short, so it must fit -32768 to 32767; stored "30" yields 30.
     */
    public short getTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TIMEOUT_QNAME, 0);
            if (target == null) {
                return 0;
            }
            return target.getShortValue();
        }
    }

    /**
     * Null when no timeout element exists, otherwise the XmlShort element from the store.
     */
    public XmlShort xgetTimeout() {
        XmlShort xs;
        synchronized (monitor()) {
            check_orphaned();
            XmlShort target = null;
            target = (XmlShort) get_store().find_element_user(TIMEOUT_QNAME, 0);
            xs = target;
        }
        return xs;
    }

    /**
     * True when at least one timeout child exists.
     */
    public boolean isSetTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TIMEOUT_QNAME) != 0;
        }
    }

    /**
     * Writes the short into the first timeout element, appending one when absent, which also makes
     * isSetTimeout true.
     */
    public void setTimeout(short timeout) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TIMEOUT_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(TIMEOUT_QNAME);
            }
            target.setShortValue(timeout);
        }
    }

    /**
     * Copies the value of another XmlShort with the same find-or-create step as setTimeout.
     */
    public void xsetTimeout(XmlShort timeout) {
        synchronized (monitor()) {
            check_orphaned();
            XmlShort target = null;
            target = (XmlShort) get_store().find_element_user(TIMEOUT_QNAME, 0);
            if (target == null) {
                target = (XmlShort) get_store().add_element_user(TIMEOUT_QNAME);
            }
            target.set(timeout);
        }
    }

    /**
     * Drops the first timeout child, after which getTimeout falls back to 0.
     */
    public void unsetTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TIMEOUT_QNAME, 0);
        }
    }

    /**
     * Returns the live auth-info child, or null when none exists; changes made to the returned
     * object are written into this document.
     */
    public FileTransferAuthInfo getAuthInfo() {
        synchronized (monitor()) {
            check_orphaned();
            FileTransferAuthInfo target = null;
            target = (FileTransferAuthInfo) get_store().find_element_user(AUTH_INFO_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Counts auth-info children; true when at least one exists.
     */
    public boolean isSetAuthInfo() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(AUTH_INFO_QNAME) != 0;
        }
    }

    /**
     * Same singleton helper call as setDownloadDirectory: replaces the content of the first
     * auth-info element or creates it.
     */
    public void setAuthInfo(FileTransferAuthInfo authInfo) {
        generatedSetterHelperImpl(authInfo, AUTH_INFO_QNAME, 0, (short) 1);
    }

    /**
     * Always appends, so calling this while an auth-info element exists leaves the new one unread
     * by getAuthInfo.
     */
    public FileTransferAuthInfo addNewAuthInfo() {
        FileTransferAuthInfo info;
        synchronized (monitor()) {
            check_orphaned();
            FileTransferAuthInfo target = null;
            target = (FileTransferAuthInfo) get_store().add_element_user(AUTH_INFO_QNAME);
            info = target;
        }
        return info;
    }

    /**
     * Removes the first auth-info child; getAuthInfo then returns null when that was the only one.
     */
    public void unsetAuthInfo() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(AUTH_INFO_QNAME, 0);
        }
    }

    /**
     * The store's value is cast to FtpPostReadActionEnum.Enum, which holds as long as the
     * element's schema type is that enumeration. A missing element yields null rather than a
     * default action.
     */
    public FtpPostReadActionEnum.Enum getPostReadAction() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(POST_READ_ACTION_QNAME, 0);
            if (target == null) {
                return null;
            }
            return (FtpPostReadActionEnum.Enum) target.getEnumValue();
        }
    }

    /**
     * Returns the schema-typed element object itself, or null when absent; xsetPostReadAction
     * copies from such an object.
     */
    public FtpPostReadActionEnum xgetPostReadAction() {
        FtpPostReadActionEnum fprae;
        synchronized (monitor()) {
            check_orphaned();
            FtpPostReadActionEnum target = null;
            target = (FtpPostReadActionEnum) get_store().find_element_user(POST_READ_ACTION_QNAME, 0);
            fprae = target;
        }
        return fprae;
    }

    /**
     * setEnumValue stores the enum in the first element, creating it on first use like the other
     * simple properties.
     */
    public void setPostReadAction(FtpPostReadActionEnum.Enum postReadAction) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(POST_READ_ACTION_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(POST_READ_ACTION_QNAME);
            }
            target.setEnumValue(postReadAction);
        }
    }

    /**
     * Copies the value of another FtpPostReadActionEnum instance into the first element, appending
     * it if missing.
     */
    public void xsetPostReadAction(FtpPostReadActionEnum postReadAction) {
        synchronized (monitor()) {
            check_orphaned();
            FtpPostReadActionEnum target = null;
            target = (FtpPostReadActionEnum) get_store().find_element_user(POST_READ_ACTION_QNAME, 0);
            if (target == null) {
                target = (FtpPostReadActionEnum) get_store().add_element_user(POST_READ_ACTION_QNAME);
            }
            target.set(postReadAction);
        }
    }

    /**
     * Returns the live archive-directory child, or null when there is none.
     */
    public FilePathType getArchiveDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            FilePathType target = null;
            target = (FilePathType) get_store().find_element_user(ARCHIVE_DIRECTORY_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True when at least one archive-directory child exists.
     */
    public boolean isSetArchiveDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ARCHIVE_DIRECTORY_QNAME) != 0;
        }
    }

    /**
     * Singleton helper call: writes into the first archive-directory element, creating it when
     * absent.
     */
    public void setArchiveDirectory(FilePathType archiveDirectory) {
        generatedSetterHelperImpl(archiveDirectory, ARCHIVE_DIRECTORY_QNAME, 0, (short) 1);
    }

    /**
     * Appends a new element without checking for an existing one; only index 0 is read by
     * getArchiveDirectory.
     */
    public FilePathType addNewArchiveDirectory() {
        FilePathType type;
        synchronized (monitor()) {
            check_orphaned();
            FilePathType target = null;
            target = (FilePathType) get_store().add_element_user(ARCHIVE_DIRECTORY_QNAME);
            type = target;
        }
        return type;
    }

    /**
     * Removes the first archive-directory child.
     */
    public void unsetArchiveDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ARCHIVE_DIRECTORY_QNAME, 0);
        }
    }

    /**
     * Returns the live error-directory child; with no isSet method for this property, a null
     * result is the only sign that the element is missing.
     */
    public FilePathType getErrorDirectory() {
        synchronized (monitor()) {
            check_orphaned();
            FilePathType target = null;
            target = (FilePathType) get_store().find_element_user(ERROR_DIRECTORY_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Singleton helper call: the first error-directory element receives the given value or is
     * created for it.
     */
    public void setErrorDirectory(FilePathType errorDirectory) {
        generatedSetterHelperImpl(errorDirectory, ERROR_DIRECTORY_QNAME, 0, (short) 1);
    }

    /**
     * Appends an empty error-directory element; a second one would be ignored by
     * getErrorDirectory.
     */
    public FilePathType addNewErrorDirectory() {
        FilePathType type;
        synchronized (monitor()) {
            check_orphaned();
            FilePathType target = null;
            target = (FilePathType) get_store().add_element_user(ERROR_DIRECTORY_QNAME);
            type = target;
        }
        return type;
    }

    /**
     * A missing retry-count reads as 0 and there is no isSet method, so use xgetRetryCount, which
     * returns null when absent, to tell absence from an explicit 0.
     */
    public short getRetryCount() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RETRY_COUNT_QNAME, 0);
            if (target == null) {
                return 0;
            }
            return target.getShortValue();
        }
    }

    /**
     * Live XmlShort for the first retry-count element, or null.
     */
    public XmlShort xgetRetryCount() {
        XmlShort xs;
        synchronized (monitor()) {
            check_orphaned();
            XmlShort target = null;
            target = (XmlShort) get_store().find_element_user(RETRY_COUNT_QNAME, 0);
            xs = target;
        }
        return xs;
    }

    /**
     * Find-or-create under the lock, then stores the short value in the first element.
     */
    public void setRetryCount(short retryCount) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RETRY_COUNT_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(RETRY_COUNT_QNAME);
            }
            target.setShortValue(retryCount);
        }
    }

    /**
     * Copies the value of another XmlShort into the first retry-count element.
     */
    public void xsetRetryCount(XmlShort retryCount) {
        synchronized (monitor()) {
            check_orphaned();
            XmlShort target = null;
            target = (XmlShort) get_store().find_element_user(RETRY_COUNT_QNAME, 0);
            if (target == null) {
                target = (XmlShort) get_store().add_element_user(RETRY_COUNT_QNAME);
            }
            target.set(retryCount);
        }
    }

    /**
     * Null when no file-mask element exists, otherwise its stored text.
     */
    public String getFileMask() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FILE_MASK_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the XmlString element for file-mask, or null when absent.
     */
    public XmlString xgetFileMask() {
        XmlString string;
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(FILE_MASK_QNAME, 0);
            string = target;
        }
        return string;
    }

    /**
     * Creates file-mask on first use; later calls overwrite the same element.
     */
    public void setFileMask(String fileMask) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FILE_MASK_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(FILE_MASK_QNAME);
            }
            target.setStringValue(fileMask);
        }
    }

    /**
     * Copies the given XmlString's value, appending the element first when it is missing.
     */
    public void xsetFileMask(XmlString fileMask) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(FILE_MASK_QNAME, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(FILE_MASK_QNAME);
            }
            target.set(fileMask);
        }
    }

    /**
     * Returns the live poll-info child, or null when it is absent.
     */
    public FilePollInfo getPollInfo() {
        synchronized (monitor()) {
            check_orphaned();
            FilePollInfo target = null;
            target = (FilePollInfo) get_store().find_element_user(POLL_INFO_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Singleton helper call that writes into the first poll-info element, creating it when none
     * exists.
     */
    public void setPollInfo(FilePollInfo pollInfo) {
        generatedSetterHelperImpl(pollInfo, POLL_INFO_QNAME, 0, (short) 1);
    }

    /**
     * Appends a new empty poll-info element regardless of existing ones; getPollInfo reads only
     * the first.
     */
    public FilePollInfo addNewPollInfo() {
        FilePollInfo info;
        synchronized (monitor()) {
            check_orphaned();
            FilePollInfo target = null;
            target = (FilePollInfo) get_store().add_element_user(POLL_INFO_QNAME);
            info = target;
        }
        return info;
    }

    /**
     * A missing read-limit yields 0, like an explicit 0; the value is read as a short, so it is
     * bounded by -32768 to 32767.
     */
    public short getReadLimit() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(READ_LIMIT_QNAME, 0);
            if (target == null) {
                return 0;
            }
            return target.getShortValue();
        }
    }

    /**
     * Null when read-limit is absent, otherwise the XmlShort element from the store.
     */
    public XmlShort xgetReadLimit() {
        XmlShort xs;
        synchronized (monitor()) {
            check_orphaned();
            XmlShort target = null;
            target = (XmlShort) get_store().find_element_user(READ_LIMIT_QNAME, 0);
            xs = target;
        }
        return xs;
    }

    /**
     * Stores the short in the first read-limit element, appending one if needed.
     */
    public void setReadLimit(short readLimit) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(READ_LIMIT_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(READ_LIMIT_QNAME);
            }
            target.setShortValue(readLimit);
        }
    }

    /**
     * XmlShort-valued variant of setReadLimit with the same find-or-create step.
     */
    public void xsetReadLimit(XmlShort readLimit) {
        synchronized (monitor()) {
            check_orphaned();
            XmlShort target = null;
            target = (XmlShort) get_store().find_element_user(READ_LIMIT_QNAME, 0);
            if (target == null) {
                target = (XmlShort) get_store().add_element_user(READ_LIMIT_QNAME);
            }
            target.set(readLimit);
        }
    }

    /**
     * A missing sortByArrival element reads as false.
     */
    public boolean getSortByArrival() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SORT_BY_ARRIVAL_QNAME, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Null when sortByArrival is absent, which separates absence from an explicit false.
     */
    public XmlBoolean xgetSortByArrival() {
        XmlBoolean xb;
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(SORT_BY_ARRIVAL_QNAME, 0);
            xb = target;
        }
        return xb;
    }

    /**
     * Creates sortByArrival on first use and overwrites it afterwards.
     */
    public void setSortByArrival(boolean sortByArrival) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SORT_BY_ARRIVAL_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SORT_BY_ARRIVAL_QNAME);
            }
            target.setBooleanValue(sortByArrival);
        }
    }

    /**
     * Copies the given XmlBoolean's value into the first sortByArrival element.
     */
    public void xsetSortByArrival(XmlBoolean sortByArrival) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(SORT_BY_ARRIVAL_QNAME, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(SORT_BY_ARRIVAL_QNAME);
            }
            target.set(sortByArrival);
        }
    }

    /**
     * Casts the stored enumeration to FileTransferModeEnum.Enum; a missing transfer-mode element
     * yields null, not a default mode.
     */
    public FileTransferModeEnum.Enum getTransferMode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TRANSFER_MODE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return (FileTransferModeEnum.Enum) target.getEnumValue();
        }
    }

    /**
     * Returns the typed transfer-mode element itself, or null when absent.
     */
    public FileTransferModeEnum xgetTransferMode() {
        FileTransferModeEnum ftme;
        synchronized (monitor()) {
            check_orphaned();
            FileTransferModeEnum target = null;
            target = (FileTransferModeEnum) get_store().find_element_user(TRANSFER_MODE_QNAME, 0);
            ftme = target;
        }
        return ftme;
    }

    /**
     * setEnumValue writes into the first transfer-mode element, appended if it did not exist.
     */
    public void setTransferMode(FileTransferModeEnum.Enum transferMode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TRANSFER_MODE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(TRANSFER_MODE_QNAME);
            }
            target.setEnumValue(transferMode);
        }
    }

    /**
     * Copies another FileTransferModeEnum's value with the same find-or-create step as
     * setTransferMode.
     */
    public void xsetTransferMode(FileTransferModeEnum transferMode) {
        synchronized (monitor()) {
            check_orphaned();
            FileTransferModeEnum target = null;
            target = (FileTransferModeEnum) get_store().find_element_user(TRANSFER_MODE_QNAME, 0);
            if (target == null) {
                target = (FileTransferModeEnum) get_store().add_element_user(TRANSFER_MODE_QNAME);
            }
            target.set(transferMode);
        }
    }
}
