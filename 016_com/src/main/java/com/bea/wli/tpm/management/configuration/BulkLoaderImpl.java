package com.bea.wli.tpm.management.configuration;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wli.tpm.management.configuration.internal.MBeanHelper;

import java.io.Serializable;

/**
 * Management implementation of BulkLoaderMBean; delegates to the internal bulk loader
 * and wraps the modifying calls in a transaction.
 */
public class BulkLoaderImpl extends TPMBaseImpl implements
    java.io.Serializable {

  static final long serialVersionUID = 1L;

  /**
   * Null until setDelegateObject runs. Every delegating method below dereferences it, so calling
   * one before then throws NullPointerException.
   */
  private com.bea.wli.tpm.management.configuration.internal.BulkLoaderImpl
      blInstance;

  /**
   * Constructor for the BulkLoaderImpl
   *
   * @param name The name of the Bulk Loader
   * @throws weblogic.management.ManagementException
   *
   */
  public BulkLoaderImpl(String name)
      throws weblogic.management.ManagementException, WLIManagementException {
    // The one type name "BulkLoader" serves both as the MBean type and as the key for loading the
    // class.
    super(name, "BulkLoader",
        MBeanHelper.loadClass("BulkLoader"));
  }

  /**
   * Import the trading partner data (TPM) as an XML string. The argument contains an XML string representing the Deployment
   * Descriptor information of the business protocol.
   *
   * @param tpmData
   *          The XML String containing the DD information of the business protocol
   */
  public void importXML(String tpmData) throws ManagementException {

    boolean failed = false;
    try {

      // The whole import runs inside one transaction, so a failure partway through can be aborted
      // rather than left half applied.
      startTransaction(true);
      blInstance.importXML(tpmData);

    }
    catch (Exception e) {
      failed = true;

      try {
        // A failure while aborting is swallowed, so the caller sees the original import failure
        // instead.
        abortTransaction();
      }
      catch (Exception ex) {

      }

      // A ManagementException is rethrown with its own type. Any other exception is rewrapped
      // below, keeping only its message.
      if (e instanceof ManagementException) {
        throw (ManagementException) e;
      }

      // Only the message carries over. The original exception is not attached as a cause.
      throw new ManagementException(e.getMessage());

    }
    finally {

      try {
        // This runs on every exit, including after abortTransaction. Commit failures are reported
        // to the caller only when no earlier failure occurred.
        commitTransaction();
      }
      catch (Exception ex) {
        if (!failed) {
          throw new ManagementException(ex.getMessage());
        }
      }

    }

  }

  /**
   * Export trading partner data (TPM) based on a regular expression for trading partner, TD and CPP names. The regular
   * expression should be given in the form tp_re:tpm_re:cpp_re where tp_re is the regular expression for the trading partner
   * name, tpm_re is the regular expression fortrading profile names, cpp_re is the regular expression for cpp names. These
   * names should include namespace information where appropriate.
   *
   * @param tpmSelector
   *          The regular Expression naming patern for the trading partner names
   * @return The XML String representing the Deployment Descriptor information of the business protocol
   */
  public String exportXML(String tpmSelector) throws ManagementException {

    // Export only reads, and it runs without starting a transaction.
    return (blInstance.exportXML(tpmSelector));

  }

  /**
   * Delete the trading partner data (TPM) based on a regular expression for trading partner, TD and CPP names. The regular
   * expression should be given in the form tp_re:tpm_re:cpp_re where tp_re is the regular expression for the trading partner
   * name, tpm_re is the regular expression fortrading profile names, cpp_re is the regular expression for cpp names. These
   * names should include namespace information where appropriate.
   *
   * @param tpmSelector
   *          The regular Expression naming patern for the trading partner names
   */
  public void deleteXML(String tpmSelector) throws ManagementException {
    boolean failed = false;
    try {

      startTransaction(true);
      blInstance.deleteXML(tpmSelector);

    }
    catch (Exception e) {
      failed = true;

      try {
        abortTransaction();
      }
      catch (Exception ex) {

      }

      if (e instanceof ManagementException) {
        throw (ManagementException) e;
      }

      throw new ManagementException(e.getMessage());

    }
    finally {

      try {
        commitTransaction();
      }
      catch (Exception ex) {
        if (!failed) {
          throw new ManagementException(ex.getMessage());
        }
      }

    }
  }

  /**
   * Updates this object (and its children objects)
   *
   * @throws UpdateException
   * @throws ObjectActiveException
   */
  public void update() throws UpdateException, ObjectActiveException {
    boolean failed = false;
    try {

      startTransaction(true);
      blInstance.update();

    }
    catch (Exception e) {
      failed = true;

      try {
        abortTransaction();
      }
      catch (Exception ex) {

      }

      // ObjectActiveException and UpdateException keep their own types. Any other exception
      // becomes an UpdateException carrying only its message.
      if (e instanceof ObjectActiveException) {
        throw (ObjectActiveException) e;
      }

      if (e instanceof UpdateException) {
        throw (UpdateException) e;
      }

      throw new UpdateException(e.getMessage());

    }
    finally {

      try {
        commitTransaction();
      }
      catch (Exception ex) {
        if (!failed) {
          throw new UpdateException(ex.getMessage());
        }
      }

    }
  }

  /**
   * Updates this object (and its children objects)
   */
  public void updateInternal(int publishType)
      throws UpdateException, ObjectActiveException {
    boolean failed = false;
    try {

      startTransaction(true);
      // publishType is passed through unchanged to the delegate.
      blInstance.updateInternal(publishType);

    }
    catch (Exception e) {
      failed = true;

      try {
        abortTransaction();
      }
      catch (Exception ex) {

      }

      if (e instanceof ObjectActiveException) {
        throw (ObjectActiveException) e;
      }

      if (e instanceof UpdateException) {
        throw (UpdateException) e;
      }

      throw new UpdateException(e.getMessage());

    }
    finally {

      try {
        commitTransaction();
      }
      catch (Exception ex) {
        if (!failed) {
          throw new UpdateException(ex.getMessage());
        }
      }

    }
  }

  /**
   * Publishes changes in the tree to the runtime.
   *
   * @throws ManagementException
   */
  public void publish(int publishType, int eventType) throws ManagementException {
    // Publishing is not wrapped in a transaction, unlike import, delete and update.
    blInstance.publish(publishType, eventType);
  }

  /**
   * Returns the XML Document for this object (an XMLBeans XMLDocument)
   *
   * @return xmlString
   * @exception ManagementException
   */
  String toXML() throws ManagementException {
    return blInstance.toXML();
  }

  String toXMLInternal(boolean useNamespace, boolean deepFetch)
      throws ManagementException {
    return blInstance.toXMLInternal(useNamespace, deepFetch);
  }

  /**
   * Restores this object with the XML Document (an XMLBeans XMDocument)
   *
   * @param xmlString
   * @exception ManagementException
   */
  void fromXML(String xmlString) throws ManagementException {
    blInstance.fromXML(xmlString);
  }

  Object getDelegateObject() {
    return blInstance;
  }

  public void setDelegateObject(Object obj) {

    // The guard avoids building the debug string when debugging is off.
    if (Debug.debug) {
      Debug
          .debug(20, "BulkLoaderImpl.setDelegateObject() setDelegateObject === > " + obj);
    }

    // the argument is ignored; the delegate is always the shared internal bulk loader
    if (blInstance == null) {
      // The delegate is set only once. Later calls keep the first instance.
      this.blInstance = com.bea.wli.tpm.management.configuration.internal.BulkLoaderImpl
          .getInstance();
    }

    if (Debug.debug) {
      Debug
          .debug(20, "BulkLoaderImpl.setDelegateObject() setDelegateObject === > " + this.blInstance);
    }
  }

}
