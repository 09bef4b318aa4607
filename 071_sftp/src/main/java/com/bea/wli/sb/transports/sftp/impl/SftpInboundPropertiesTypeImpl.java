/*
 * Holds the inbound SFTP transport settings in an XMLBeans element store. Each property is a child
 * element named by a QName, and every QName here shares one namespace. Getters look up the first
 * matching child and fall back to false, 0 or null when it is missing, so those defaults come from
 * this class and not from stored data. Setters find that child or append one, then write the
 * value; the x-variants do the same with typed XML wrappers instead of Java values. Complex
 * children are replaced through the inherited setter helper or appended by addNew methods, and the
 * optional ones also offer isSet and unset.
 */
package com.bea.wli.sb.transports.sftp.impl;

import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.sftp.FilePollInfo;
import com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo;
import com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType;
import com.bea.wli.sb.transports.sftp.SftpPostReadActionEnum;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Every accessor that calls get_store() directly does so inside synchronized(monitor()) after
 * check_orphaned(). The setters that delegate to generatedSetterHelperImpl do not take the lock
 * themselves.
 */
public class SftpInboundPropertiesTypeImpl extends XmlComplexContentImpl implements SftpInboundPropertiesType {
  /**
   * The schema type is passed to the base class unchanged, and it describes the element content
   * this store holds.
   */
  public SftpInboundPropertiesTypeImpl(final SchemaType sType) {
    super(sType);
  }

  private static final long serialVersionUID = 1L;

  /**
   * Store lookups match both the namespace URI and the local part exactly. The local names mix
   * hyphenated and camelCase forms and must stay exactly as written, or elements in existing
   * documents will not be found.
   */
  private static final QName RECURSIVE_SCAN_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "recursive-scan");

  private static final QName PASS_BY_REFERENCE_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "passByReference");

  private static final QName DIRECT_STREAMING_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "directStreaming");

  private static final QName POLLER_TARGET_MANAGED_SERVER_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "pollerTargetManagedServer");

  private static final QName DOWNLOAD_DIRECTORY_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "download-directory");

  private static final QName TIMEOUT_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "timeout");

  private static final QName AUTH_INFO_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "auth-info");

  private static final QName POST_READ_ACTION_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "post-read-action");

  private static final QName ARCHIVE_DIRECTORY_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "archive-directory");

  private static final QName ERROR_DIRECTORY_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "error-directory");

  private static final QName RETRY_COUNT_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "retry-count");

  private static final QName FILE_MASK_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "file-mask");

  private static final QName POLL_INFO_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "poll-info");

  private static final QName READ_LIMIT_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "read-limit");

  private static final QName SORT_BY_ARRIVAL_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "sortByArrival");

  private static final QName PREFERRED_CIPHER_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "preferred-cipher");

  private static final QName PREFERRED_HMAC_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "preferred-hmac");

  private static final QName PREFERRED_PUBLIC_KEY_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "preferred-publicKey");

  private static final QName PREFERRED_KEY_EXCHANGE_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "preferred-keyExchange");

  private static final QName PREFERRED_COMPRESSION_QNAME = new QName("http://www.bea.com/wli/sb/transports/sftp", "preferred-compression");

  public boolean getRecursiveScan() {
    // Holding the document's monitor keeps the lookup and the read of the value together, so
    // another thread using the same XML tree cannot interleave between them.
    synchronized (monitor()) {
      // check_orphaned() stops any read or write when this object has been detached from its
      // document, so no access reaches a disconnected store.
      check_orphaned();
      SimpleValue target = null;
      // Index 0 selects the first child with this name. Every find and remove call in this class
      // uses index 0, so any later duplicates are never read, overwritten or removed here.
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.RECURSIVE_SCAN_QNAME, 0);
      // A missing element gives false, so a stored false and an absent element look the same to
      // this getter.
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  /**
   * Returns the typed wrapper stored in the document, or null when the element is absent. No
   * default is substituted, which makes this the way to tell absence from a stored false.
   */
  public XmlBoolean xgetRecursiveScan() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(SftpInboundPropertiesTypeImpl.RECURSIVE_SCAN_QNAME, 0);
      return target;
    }
  }

  /**
   * Find-or-create: an existing first element is reused, so repeated calls overwrite one value
   * instead of piling up new elements.
   */
  public void setRecursiveScan(final boolean recursiveScan) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.RECURSIVE_SCAN_QNAME, 0);
      if (target == null) {
        // Only reached on the first write; after that the element exists and later calls take the
        // branch that overwrites it.
        target = (SimpleValue) get_store().add_element_user(SftpInboundPropertiesTypeImpl.RECURSIVE_SCAN_QNAME);
      }
      target.setBooleanValue(recursiveScan);
    }
  }

  /**
   * Same find-or-create path as setRecursiveScan, but the value is taken from the given XmlBoolean
   * wrapper by set() instead of from a Java boolean.
   */
  public void xsetRecursiveScan(final XmlBoolean recursiveScan) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(SftpInboundPropertiesTypeImpl.RECURSIVE_SCAN_QNAME, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(SftpInboundPropertiesTypeImpl.RECURSIVE_SCAN_QNAME);
      }
      target.set(recursiveScan);
    }
  }

  /**
   * Defaults to false when no passByReference element exists. There is no isSet or unset for this
   * property, so absence shows only as a null from xgetPassByReference.
   */
  public boolean getPassByReference() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PASS_BY_REFERENCE_QNAME, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  public XmlBoolean xgetPassByReference() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PASS_BY_REFERENCE_QNAME, 0);
      return target;
    }
  }

  /**
   * Overwrites the first passByReference element, or adds one when none exists yet.
   */
  public void setPassByReference(final boolean passByReference) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PASS_BY_REFERENCE_QNAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SftpInboundPropertiesTypeImpl.PASS_BY_REFERENCE_QNAME);
      }
      target.setBooleanValue(passByReference);
    }
  }

  public void xsetPassByReference(final XmlBoolean passByReference) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PASS_BY_REFERENCE_QNAME, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(SftpInboundPropertiesTypeImpl.PASS_BY_REFERENCE_QNAME);
      }
      target.set(passByReference);
    }
  }

  /**
   * Absent element reads as false, in the same way as the other boolean flags in this class.
   */
  public boolean getDirectStreaming() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.DIRECT_STREAMING_QNAME, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  public XmlBoolean xgetDirectStreaming() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(SftpInboundPropertiesTypeImpl.DIRECT_STREAMING_QNAME, 0);
      return target;
    }
  }

  /**
   * Find-or-create write of the directStreaming flag; once added, the element stays until
   * something outside this class removes it, because no unset method exists for it.
   */
  public void setDirectStreaming(final boolean directStreaming) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.DIRECT_STREAMING_QNAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SftpInboundPropertiesTypeImpl.DIRECT_STREAMING_QNAME);
      }
      target.setBooleanValue(directStreaming);
    }
  }

  public void xsetDirectStreaming(final XmlBoolean directStreaming) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(SftpInboundPropertiesTypeImpl.DIRECT_STREAMING_QNAME, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(SftpInboundPropertiesTypeImpl.DIRECT_STREAMING_QNAME);
      }
      target.set(directStreaming);
    }
  }

  /**
   * Returns null when the element is absent. Callers can check isSetPollerTargetManagedServer
   * first instead of testing for null.
   */
  public String getPollerTargetManagedServer() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.POLLER_TARGET_MANAGED_SERVER_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  public XmlString xgetPollerTargetManagedServer() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(SftpInboundPropertiesTypeImpl.POLLER_TARGET_MANAGED_SERVER_QNAME, 0);
      return target;
    }
  }

  /**
   * True when at least one such child exists. The value is not inspected, so an element holding an
   * empty string still counts as set.
   */
  public boolean isSetPollerTargetManagedServer() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SftpInboundPropertiesTypeImpl.POLLER_TARGET_MANAGED_SERVER_QNAME) != 0;
    }
  }

  /**
   * Creates the element on first use and then stores the string as its text value.
   */
  public void setPollerTargetManagedServer(final String pollerTargetManagedServer) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.POLLER_TARGET_MANAGED_SERVER_QNAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SftpInboundPropertiesTypeImpl.POLLER_TARGET_MANAGED_SERVER_QNAME);
      }
      target.setStringValue(pollerTargetManagedServer);
    }
  }

  public void xsetPollerTargetManagedServer(final XmlString pollerTargetManagedServer) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(SftpInboundPropertiesTypeImpl.POLLER_TARGET_MANAGED_SERVER_QNAME, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(SftpInboundPropertiesTypeImpl.POLLER_TARGET_MANAGED_SERVER_QNAME);
      }
      target.set(pollerTargetManagedServer);
    }
  }

  /**
   * Removes the first matching child. After a lone element is removed, isSet returns false and the
   * getter returns null.
   */
  public void unsetPollerTargetManagedServer() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(SftpInboundPropertiesTypeImpl.POLLER_TARGET_MANAGED_SERVER_QNAME, 0);
    }
  }

  /**
   * Returns the stored FilePathType child itself, or null. The null branch only makes the absent
   * case explicit, because the cast result is already null then. Changes made through the returned
   * object go into this document.
   */
  public FilePathType getDownloadDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      FilePathType target = null;
      target = (FilePathType) get_store().find_element_user(SftpInboundPropertiesTypeImpl.DOWNLOAD_DIRECTORY_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Tests for presence by counting download-directory children, not by reading their content.
   */
  public boolean isSetDownloadDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SftpInboundPropertiesTypeImpl.DOWNLOAD_DIRECTORY_QNAME) != 0;
    }
  }

  /**
   * Delegates to the inherited helper in singleton mode, which replaces the child at index 0 or
   * creates it when missing. That is why no find-or-add step appears here, unlike the setters for
   * simple values.
   */
  public void setDownloadDirectory(final FilePathType downloadDirectory) {
    generatedSetterHelperImpl(downloadDirectory, SftpInboundPropertiesTypeImpl.DOWNLOAD_DIRECTORY_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }

  /**
   * Always appends a new empty FilePathType without looking for an existing one. If a
   * download-directory already exists, the document then holds two, and getDownloadDirectory keeps
   * returning the first. Use setDownloadDirectory to replace it instead.
   */
  public FilePathType addNewDownloadDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      FilePathType target = null;
      target = (FilePathType) get_store().add_element_user(SftpInboundPropertiesTypeImpl.DOWNLOAD_DIRECTORY_QNAME);
      return target;
    }
  }

  /**
   * Removes the first download-directory; afterwards getDownloadDirectory returns null if no
   * duplicates remain.
   */
  public void unsetDownloadDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(SftpInboundPropertiesTypeImpl.DOWNLOAD_DIRECTORY_QNAME, 0);
    }
  }

  /**
   * An absent element yields 0. For example, a document without timeout and one with timeout set
   * to 0 both return 0 here; isSetTimeout returns false for the first and true for the second.
   */
  public short getTimeout() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.TIMEOUT_QNAME, 0);
      if (target == null) {
        return 0;
      }
      // The stored text is converted to a Java short, so the result always lies between -32768 and
      // 32767.
      return target.getShortValue();
    }
  }

  /**
   * Null when no timeout element exists, unlike getTimeout, which substitutes 0.
   */
  public XmlShort xgetTimeout() {
    synchronized (monitor()) {
      check_orphaned();
      XmlShort target = null;
      target = (XmlShort) get_store().find_element_user(SftpInboundPropertiesTypeImpl.TIMEOUT_QNAME, 0);
      return target;
    }
  }

  public boolean isSetTimeout() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SftpInboundPropertiesTypeImpl.TIMEOUT_QNAME) != 0;
    }
  }

  /**
   * The short parameter fixes the range to -32768 through 32767. A caller holding an int must
   * narrow it first: (short) 40000 becomes -25536 before it reaches the store.
   */
  public void setTimeout(final short timeout) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.TIMEOUT_QNAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SftpInboundPropertiesTypeImpl.TIMEOUT_QNAME);
      }
      target.setShortValue(timeout);
    }
  }

  /**
   * Typed counterpart of setTimeout: finds or adds the element and copies the XmlShort's value
   * into it.
   */
  public void xsetTimeout(final XmlShort timeout) {
    synchronized (monitor()) {
      check_orphaned();
      XmlShort target = null;
      target = (XmlShort) get_store().find_element_user(SftpInboundPropertiesTypeImpl.TIMEOUT_QNAME, 0);
      if (target == null) {
        target = (XmlShort) get_store().add_element_user(SftpInboundPropertiesTypeImpl.TIMEOUT_QNAME);
      }
      target.set(timeout);
    }
  }

  /**
   * After removal, getTimeout falls back to 0 and xgetTimeout returns null.
   */
  public void unsetTimeout() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(SftpInboundPropertiesTypeImpl.TIMEOUT_QNAME, 0);
    }
  }

  /**
   * Returns the stored authentication child or null, and edits made through the returned object go
   * into this document.
   */
  public SFTPTransferAuthInfo getAuthInfo() {
    synchronized (monitor()) {
      check_orphaned();
      SFTPTransferAuthInfo target = null;
      target = (SFTPTransferAuthInfo) get_store().find_element_user(SftpInboundPropertiesTypeImpl.AUTH_INFO_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Presence test for auth-info, so callers can avoid a null return from getAuthInfo.
   */
  public boolean isSetAuthInfo() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SftpInboundPropertiesTypeImpl.AUTH_INFO_QNAME) != 0;
    }
  }

  /**
   * Replaces or creates the single auth-info child through the inherited singleton helper.
   */
  public void setAuthInfo(final SFTPTransferAuthInfo authInfo) {
    generatedSetterHelperImpl(authInfo, SftpInboundPropertiesTypeImpl.AUTH_INFO_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }

  /**
   * Appends a new empty auth-info every time. Calling it while one already exists leaves two, and
   * only the first is seen by getAuthInfo and removed by unsetAuthInfo.
   */
  public SFTPTransferAuthInfo addNewAuthInfo() {
    synchronized (monitor()) {
      check_orphaned();
      SFTPTransferAuthInfo target = null;
      target = (SFTPTransferAuthInfo) get_store().add_element_user(SftpInboundPropertiesTypeImpl.AUTH_INFO_QNAME);
      return target;
    }
  }

  /**
   * Drops the first auth-info child; isSetAuthInfo then reports false unless a duplicate was
   * appended earlier.
   */
  public void unsetAuthInfo() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(SftpInboundPropertiesTypeImpl.AUTH_INFO_QNAME, 0);
    }
  }

  /**
   * Converts the stored value to its SftpPostReadActionEnum.Enum constant through getEnumValue and
   * a cast. It returns null when the element is absent, so there is no default action here.
   */
  public SftpPostReadActionEnum.Enum getPostReadAction() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.POST_READ_ACTION_QNAME, 0);
      if (target == null) {
        return null;
      }
      return (SftpPostReadActionEnum.Enum) target.getEnumValue();
    }
  }

  /**
   * Returns the schema-typed enum wrapper as stored, or null; no conversion to the Java enum
   * constant happens.
   */
  public SftpPostReadActionEnum xgetPostReadAction() {
    synchronized (monitor()) {
      check_orphaned();
      SftpPostReadActionEnum target = null;
      target = (SftpPostReadActionEnum) get_store().find_element_user(SftpInboundPropertiesTypeImpl.POST_READ_ACTION_QNAME, 0);
      return target;
    }
  }

  /**
   * Find-or-create, then the enum constant is written into the element through setEnumValue.
   */
  public void setPostReadAction(final SftpPostReadActionEnum.Enum postReadAction) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.POST_READ_ACTION_QNAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SftpInboundPropertiesTypeImpl.POST_READ_ACTION_QNAME);
      }
      target.setEnumValue(postReadAction);
    }
  }

  /**
   * Copies the value of the given SftpPostReadActionEnum wrapper into the first post-read-action
   * element, creating that element if needed.
   */
  public void xsetPostReadAction(final SftpPostReadActionEnum postReadAction) {
    synchronized (monitor()) {
      check_orphaned();
      SftpPostReadActionEnum target = null;
      target = (SftpPostReadActionEnum) get_store().find_element_user(SftpInboundPropertiesTypeImpl.POST_READ_ACTION_QNAME, 0);
      if (target == null) {
        target = (SftpPostReadActionEnum) get_store().add_element_user(SftpInboundPropertiesTypeImpl.POST_READ_ACTION_QNAME);
      }
      target.set(postReadAction);
    }
  }

  /**
   * Returns the archive-directory child or null. Edits made through the returned object change
   * this document.
   */
  public FilePathType getArchiveDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      FilePathType target = null;
      target = (FilePathType) get_store().find_element_user(SftpInboundPropertiesTypeImpl.ARCHIVE_DIRECTORY_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Counts archive-directory children; any count above zero means set.
   */
  public boolean isSetArchiveDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SftpInboundPropertiesTypeImpl.ARCHIVE_DIRECTORY_QNAME) != 0;
    }
  }

  /**
   * Replaces or creates the single archive-directory through the inherited singleton helper.
   */
  public void setArchiveDirectory(final FilePathType archiveDirectory) {
    generatedSetterHelperImpl(archiveDirectory, SftpInboundPropertiesTypeImpl.ARCHIVE_DIRECTORY_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }

  /**
   * Appends unconditionally, like the other addNew methods. Prefer setArchiveDirectory when one
   * may already exist.
   */
  public FilePathType addNewArchiveDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      FilePathType target = null;
      target = (FilePathType) get_store().add_element_user(SftpInboundPropertiesTypeImpl.ARCHIVE_DIRECTORY_QNAME);
      return target;
    }
  }

  /**
   * Removes only the first archive-directory child.
   */
  public void unsetArchiveDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(SftpInboundPropertiesTypeImpl.ARCHIVE_DIRECTORY_QNAME, 0);
    }
  }

  /**
   * Unlike the download and archive directories, error-directory has no isSet or unset here, so
   * absence shows only as a null return.
   */
  public FilePathType getErrorDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      FilePathType target = null;
      target = (FilePathType) get_store().find_element_user(SftpInboundPropertiesTypeImpl.ERROR_DIRECTORY_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Singleton replacement of the error-directory child through the inherited helper.
   */
  public void setErrorDirectory(final FilePathType errorDirectory) {
    generatedSetterHelperImpl(errorDirectory, SftpInboundPropertiesTypeImpl.ERROR_DIRECTORY_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }

  /**
   * Adds a new empty error-directory even if one exists. With no unset method, any extra copy
   * stays in the document, and only the first is read.
   */
  public FilePathType addNewErrorDirectory() {
    synchronized (monitor()) {
      check_orphaned();
      FilePathType target = null;
      target = (FilePathType) get_store().add_element_user(SftpInboundPropertiesTypeImpl.ERROR_DIRECTORY_QNAME);
      return target;
    }
  }

  /**
   * Returns 0 when the element is missing. No isSet exists for retry-count, so a null from
   * xgetRetryCount is the only way to tell a missing element from a stored 0.
   */
  public short getRetryCount() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.RETRY_COUNT_QNAME, 0);
      if (target == null) {
        return 0;
      }
      return target.getShortValue();
    }
  }

  public XmlShort xgetRetryCount() {
    synchronized (monitor()) {
      check_orphaned();
      XmlShort target = null;
      target = (XmlShort) get_store().find_element_user(SftpInboundPropertiesTypeImpl.RETRY_COUNT_QNAME, 0);
      return target;
    }
  }

  /**
   * Stores a short, so the same -32768 to 32767 range and narrowing rule as setTimeout apply.
   */
  public void setRetryCount(final short retryCount) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.RETRY_COUNT_QNAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SftpInboundPropertiesTypeImpl.RETRY_COUNT_QNAME);
      }
      target.setShortValue(retryCount);
    }
  }

  /**
   * Finds or adds retry-count, then copies the XmlShort's value into it.
   */
  public void xsetRetryCount(final XmlShort retryCount) {
    synchronized (monitor()) {
      check_orphaned();
      XmlShort target = null;
      target = (XmlShort) get_store().find_element_user(SftpInboundPropertiesTypeImpl.RETRY_COUNT_QNAME, 0);
      if (target == null) {
        target = (XmlShort) get_store().add_element_user(SftpInboundPropertiesTypeImpl.RETRY_COUNT_QNAME);
      }
      target.set(retryCount);
    }
  }

  /**
   * Returns the text of the first file-mask element as stored, or null when absent. No pattern
   * syntax is checked here.
   */
  public String getFileMask() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.FILE_MASK_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  public XmlString xgetFileMask() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(SftpInboundPropertiesTypeImpl.FILE_MASK_QNAME, 0);
      return target;
    }
  }

  /**
   * Overwrites or creates the file-mask element's text.
   */
  public void setFileMask(final String fileMask) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.FILE_MASK_QNAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SftpInboundPropertiesTypeImpl.FILE_MASK_QNAME);
      }
      target.setStringValue(fileMask);
    }
  }

  public void xsetFileMask(final XmlString fileMask) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(SftpInboundPropertiesTypeImpl.FILE_MASK_QNAME, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(SftpInboundPropertiesTypeImpl.FILE_MASK_QNAME);
      }
      target.set(fileMask);
    }
  }

  /**
   * Returns the poll-info child or null. It has set and addNew methods but no isSet or unset.
   */
  public FilePollInfo getPollInfo() {
    synchronized (monitor()) {
      check_orphaned();
      FilePollInfo target = null;
      target = (FilePollInfo) get_store().find_element_user(SftpInboundPropertiesTypeImpl.POLL_INFO_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  /**
   * Replaces or creates the single poll-info child through the inherited singleton helper.
   */
  public void setPollInfo(final FilePollInfo pollInfo) {
    generatedSetterHelperImpl(pollInfo, SftpInboundPropertiesTypeImpl.POLL_INFO_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
  }

  /**
   * Always appends a new poll-info; getPollInfo keeps returning the first one if more than one
   * exists.
   */
  public FilePollInfo addNewPollInfo() {
    synchronized (monitor()) {
      check_orphaned();
      FilePollInfo target = null;
      target = (FilePollInfo) get_store().add_element_user(SftpInboundPropertiesTypeImpl.POLL_INFO_QNAME);
      return target;
    }
  }

  /**
   * Returns 0 when read-limit is absent, so an explicit 0 and a missing element cannot be told
   * apart here without xgetReadLimit.
   */
  public short getReadLimit() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.READ_LIMIT_QNAME, 0);
      if (target == null) {
        return 0;
      }
      return target.getShortValue();
    }
  }

  public XmlShort xgetReadLimit() {
    synchronized (monitor()) {
      check_orphaned();
      XmlShort target = null;
      target = (XmlShort) get_store().find_element_user(SftpInboundPropertiesTypeImpl.READ_LIMIT_QNAME, 0);
      return target;
    }
  }

  /**
   * Find-or-create write of a short value, within the same signed 16-bit range as the other
   * numeric settings.
   */
  public void setReadLimit(final short readLimit) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.READ_LIMIT_QNAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SftpInboundPropertiesTypeImpl.READ_LIMIT_QNAME);
      }
      target.setShortValue(readLimit);
    }
  }

  public void xsetReadLimit(final XmlShort readLimit) {
    synchronized (monitor()) {
      check_orphaned();
      XmlShort target = null;
      target = (XmlShort) get_store().find_element_user(SftpInboundPropertiesTypeImpl.READ_LIMIT_QNAME, 0);
      if (target == null) {
        target = (XmlShort) get_store().add_element_user(SftpInboundPropertiesTypeImpl.READ_LIMIT_QNAME);
      }
      target.set(readLimit);
    }
  }

  /**
   * Reads the sortByArrival flag, returning false when the element is missing.
   */
  public boolean getSortByArrival() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.SORT_BY_ARRIVAL_QNAME, 0);
      if (target == null) {
        return false;
      }
      return target.getBooleanValue();
    }
  }

  public XmlBoolean xgetSortByArrival() {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(SftpInboundPropertiesTypeImpl.SORT_BY_ARRIVAL_QNAME, 0);
      return target;
    }
  }

  /**
   * Reuses the existing sortByArrival element when present, so calling this twice leaves one
   * element holding the last value.
   */
  public void setSortByArrival(final boolean sortByArrival) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.SORT_BY_ARRIVAL_QNAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SftpInboundPropertiesTypeImpl.SORT_BY_ARRIVAL_QNAME);
      }
      target.setBooleanValue(sortByArrival);
    }
  }

  public void xsetSortByArrival(final XmlBoolean sortByArrival) {
    synchronized (monitor()) {
      check_orphaned();
      XmlBoolean target = null;
      target = (XmlBoolean) get_store().find_element_user(SftpInboundPropertiesTypeImpl.SORT_BY_ARRIVAL_QNAME, 0);
      if (target == null) {
        target = (XmlBoolean) get_store().add_element_user(SftpInboundPropertiesTypeImpl.SORT_BY_ARRIVAL_QNAME);
      }
      target.set(sortByArrival);
    }
  }

  /**
   * First of five string settings (cipher, HMAC, public key, key exchange and compression) that
   * each have get, xget, isSet, set, xset and unset. Each getter returns null when its element is
   * absent.
   */
  public String getPreferredCipher() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_CIPHER_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  public XmlString xgetPreferredCipher() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_CIPHER_QNAME, 0);
      return target;
    }
  }

  /**
   * Presence test for preferred-cipher, independent of whether its text is empty.
   */
  public boolean isSetPreferredCipher() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SftpInboundPropertiesTypeImpl.PREFERRED_CIPHER_QNAME) != 0;
    }
  }

  /**
   * Creates preferred-cipher on first use, then replaces its text on later calls.
   */
  public void setPreferredCipher(final String preferredCipher) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_CIPHER_QNAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_CIPHER_QNAME);
      }
      target.setStringValue(preferredCipher);
    }
  }

  public void xsetPreferredCipher(final XmlString preferredCipher) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_CIPHER_QNAME, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_CIPHER_QNAME);
      }
      target.set(preferredCipher);
    }
  }

  /**
   * Removes the first preferred-cipher; the getter then returns null if no duplicate remains.
   */
  public void unsetPreferredCipher() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(SftpInboundPropertiesTypeImpl.PREFERRED_CIPHER_QNAME, 0);
    }
  }

  /**
   * Returns the HMAC preference text, or null when no preferred-hmac element exists.
   */
  public String getPreferredHmac() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_HMAC_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  public XmlString xgetPreferredHmac() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_HMAC_QNAME, 0);
      return target;
    }
  }

  public boolean isSetPreferredHmac() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SftpInboundPropertiesTypeImpl.PREFERRED_HMAC_QNAME) != 0;
    }
  }

  /**
   * Find-or-create write of the preferred-hmac text.
   */
  public void setPreferredHmac(final String preferredHmac) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_HMAC_QNAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_HMAC_QNAME);
      }
      target.setStringValue(preferredHmac);
    }
  }

  public void xsetPreferredHmac(final XmlString preferredHmac) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_HMAC_QNAME, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_HMAC_QNAME);
      }
      target.set(preferredHmac);
    }
  }

  /**
   * Removes the first preferred-hmac child so that isSetPreferredHmac can report false again.
   */
  public void unsetPreferredHmac() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(SftpInboundPropertiesTypeImpl.PREFERRED_HMAC_QNAME, 0);
    }
  }

  /**
   * Returns the public-key preference text, or null when absent.
   */
  public String getPreferredPublicKey() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_PUBLIC_KEY_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  public XmlString xgetPreferredPublicKey() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_PUBLIC_KEY_QNAME, 0);
      return target;
    }
  }

  public boolean isSetPreferredPublicKey() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SftpInboundPropertiesTypeImpl.PREFERRED_PUBLIC_KEY_QNAME) != 0;
    }
  }

  /**
   * Overwrites the first preferred-publicKey element, or adds one if missing.
   */
  public void setPreferredPublicKey(final String preferredPublicKey) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_PUBLIC_KEY_QNAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_PUBLIC_KEY_QNAME);
      }
      target.setStringValue(preferredPublicKey);
    }
  }

  public void xsetPreferredPublicKey(final XmlString preferredPublicKey) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_PUBLIC_KEY_QNAME, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_PUBLIC_KEY_QNAME);
      }
      target.set(preferredPublicKey);
    }
  }

  /**
   * Removes the first preferred-publicKey child.
   */
  public void unsetPreferredPublicKey() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(SftpInboundPropertiesTypeImpl.PREFERRED_PUBLIC_KEY_QNAME, 0);
    }
  }

  /**
   * Returns the key-exchange preference text, or null when no such element is present.
   */
  public String getPreferredKeyExchange() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_KEY_EXCHANGE_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  public XmlString xgetPreferredKeyExchange() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_KEY_EXCHANGE_QNAME, 0);
      return target;
    }
  }

  public boolean isSetPreferredKeyExchange() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SftpInboundPropertiesTypeImpl.PREFERRED_KEY_EXCHANGE_QNAME) != 0;
    }
  }

  /**
   * Find-or-create write of the preferred-keyExchange text.
   */
  public void setPreferredKeyExchange(final String preferredKeyExchange) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_KEY_EXCHANGE_QNAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_KEY_EXCHANGE_QNAME);
      }
      target.setStringValue(preferredKeyExchange);
    }
  }

  public void xsetPreferredKeyExchange(final XmlString preferredKeyExchange) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_KEY_EXCHANGE_QNAME, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_KEY_EXCHANGE_QNAME);
      }
      target.set(preferredKeyExchange);
    }
  }

  /**
   * Removes the first preferred-keyExchange child.
   */
  public void unsetPreferredKeyExchange() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(SftpInboundPropertiesTypeImpl.PREFERRED_KEY_EXCHANGE_QNAME, 0);
    }
  }

  /**
   * Returns the compression preference text, or null when absent.
   */
  public String getPreferredCompression() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_COMPRESSION_QNAME, 0);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  public XmlString xgetPreferredCompression() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_COMPRESSION_QNAME, 0);
      return target;
    }
  }

  public boolean isSetPreferredCompression() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().count_elements(SftpInboundPropertiesTypeImpl.PREFERRED_COMPRESSION_QNAME) != 0;
    }
  }

  /**
   * Creates preferred-compression when missing, then stores the given text in it.
   */
  public void setPreferredCompression(final String preferredCompression) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_COMPRESSION_QNAME, 0);
      if (target == null) {
        target = (SimpleValue) get_store().add_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_COMPRESSION_QNAME);
      }
      target.setStringValue(preferredCompression);
    }
  }

  public void xsetPreferredCompression(final XmlString preferredCompression) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_COMPRESSION_QNAME, 0);
      if (target == null) {
        target = (XmlString) get_store().add_element_user(SftpInboundPropertiesTypeImpl.PREFERRED_COMPRESSION_QNAME);
      }
      target.set(preferredCompression);
    }
  }

  /**
   * After removal, isSetPreferredCompression reports false and getPreferredCompression returns
   * null, unless a duplicate element remains.
   */
  public void unsetPreferredCompression() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_element(SftpInboundPropertiesTypeImpl.PREFERRED_COMPRESSION_QNAME, 0);
    }
  }
}
