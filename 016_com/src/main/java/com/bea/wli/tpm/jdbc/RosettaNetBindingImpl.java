/*
 * Maps one RosettaNet binding to a row of WLI_TPM_ROSETTANET_BINDING through the
 * RepositoryObjectImpl base. getColumns names the columns, writeMemberColumns binds values in that
 * same order, and readMemberColumns reads them back by name, with booleans stored as 1 or 0. The
 * binding owns one transport, one failure notifier and one failure report admin: each add method
 * first removes any existing child and then creates the new one inside a single TransactionHelper
 * transaction. Signature and encryption certificates are referenced through the foreign key
 * columns listed in getForeignKeyColumns and changed with changeReference. Service profiles are
 * found through the LocalRosettaNetBinding and ExternalRosettaNetBinding associations.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.EncryptionCertificate;
import com.bea.wli.tpm.datastore.FailureNotifier;
import com.bea.wli.tpm.datastore.FailureReportAdmin;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.RosettaNetBinding;
import com.bea.wli.tpm.datastore.SignatureCertificate;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.datastore.Transport;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

public class RosettaNetBindingImpl extends RepositoryObjectImpl implements RosettaNetBinding {

  public String getTable() {
    return "WLI_TPM_ROSETTANET_BINDING";
  }

  /**
   * The inherit flags are set each time the columns are requested, so they are in effect whenever
   * the column list is built.
   */
  public String[] getColumns() {
    //inherit display name, but not description or notes
    setInheritName(true);
    setInheritDescription(false);
    setInheritNotes(false);

    //get columns specific to RosettaNetBinding
    String[] supColumns = super.getColumns();
    // These eleven names must stay in the same order as the eleven parameters that
    // writeMemberColumns binds after the base class's parameters, and readMemberColumns must read
    // each one by name. Adding a column means changing all three places.
    String[] extColumns = new String[] { "PROTOCOL_NAME", "PROTOCOL_VERSION",
      "IS_DEFAULT", "IS_SIGNATURE_REQ", "IS_RECEIPT_SIG_REQ",
      "SIGNATURE_DIGEST_ALGORITHM", "CIPHER_ALGORITHM", "ENCRYPTION_LEVEL",
      "RETRIES", "RETRY_INTERVAL", "PROCESS_TIMEOUT" };

    //join the arrays together
    return SQLHelper.addArrays(supColumns, extColumns);
  }

  /**
   * Static, so one table is shared by every instance and filled on first use. It maps a reference
   * name to the foreign key column that holds that reference.
   */
  private static Hashtable foreignKeys = null;


  /**
   * The keys must match the strings passed to changeReference and retrieveObjectByReference below,
   * or those calls cannot find their column.
   */
  public Hashtable getForeignKeyColumns() {
    //check for null (class has not yet been initialized)
    if (foreignKeys == null) {
      //set foreign key table and column names
      foreignKeys = new Hashtable();
      foreignKeys.put("SignatureCertificate", "SIGNATURE_CERT_ID");
      foreignKeys.put("EncryptionCertificate", "ENCRYPTION_CERT_ID");
    }

    return foreignKeys;
  }

  public String getBusinessProtocolName() {
    return businessProtocolName;
  }

  public void setBusinessProtocolName(String businessProtocolName) {
    this.businessProtocolName = businessProtocolName;
  }

  public String getBusinessProtocolVersion() {
    return businessProtocolVersion;
  }

  public void setBusinessProtocolVersion(String businessProtocolVersion) {
    this.businessProtocolVersion = businessProtocolVersion;
  }

  public boolean getIsDefault() {
    return isDefault;
  }

  public void setIsDefault(boolean isDefault) {
    this.isDefault = isDefault;
  }

  public boolean getIsSignatureRequired() {
    return isSignatureRequired;
  }

  public void setIsSignatureRequired(boolean isSignatureRequired) {
    this.isSignatureRequired = isSignatureRequired;
  }

  public boolean getIsReceiptSignatureRequired() {
    return isReceiptSignatureRequired;
  }

  public void setIsReceiptSignatureRequired(boolean isReceiptSignatureRequired) {
    this.isReceiptSignatureRequired = isReceiptSignatureRequired;
  }

  public String getSigDigestAlgorithm() {
    return sigDigestAlgorithm;
  }

  public void setSigDigestAlgorithm(String sigDigestAlgorithm) {
    this.sigDigestAlgorithm = sigDigestAlgorithm;
  }

  /**
   * The value is stored without checks; the constants NONE (0) to RC2 (4) are declared next to the
   * field.
   */
  public int getCipherAlgorithm() {
    return cipherAlgorithm;
  }

  public void setCipherAlgorithm(int cipherAlgorithm) {
    this.cipherAlgorithm = cipherAlgorithm;
  }

  public int getEncryptionLevel() {
    return encryptionLevel;
  }

  public void setEncryptionLevel(int encryptionLevel) {
    this.encryptionLevel = encryptionLevel;
  }

  public int getRetries() {
    return retries;
  }

  public void setRetries(int retries) {
    this.retries = retries;
  }

  public String getRetryInterval() {
    return retryInterval;
  }

  public void setRetryInterval(String retryInterval) {
    this.retryInterval = retryInterval;
  }

  public String getProcessTimeout() {
    return processTimeout;
  }

  public void setProcessTimeout(String processTimeout) {
    this.processTimeout = processTimeout;
  }

  /**
   * The session and name go to the base class, and each other argument is copied through its
   * setter.
   */
  RosettaNetBindingImpl(RepositorySession session, String name, String businessProtocolName, String businessProtocolVersion,
                        boolean isDefault, boolean isSignatureRequired, boolean isReceiptSignatureRequired, String sigDigestAlgorithm,
                        int cipherAlgorithm, int encryptionLevel, int retries, String retryInterval, String processTimeout)
    throws RepositoryException {

    super(session, name);

    setBusinessProtocolName(businessProtocolName);
    setBusinessProtocolVersion(businessProtocolVersion);
    setIsDefault(isDefault);
    setIsSignatureRequired(isSignatureRequired);
    setIsReceiptSignatureRequired(isReceiptSignatureRequired);
    setSigDigestAlgorithm(sigDigestAlgorithm);
    setCipherAlgorithm(cipherAlgorithm);
    setEncryptionLevel(encryptionLevel);
    setRetries(retries);
    setRetryInterval(retryInterval);
    setProcessTimeout(processTimeout);
  }

  /**
   * Every field stays at its Java default (null, false or 0) until readMemberColumns fills it from
   * a row.
   */
  public RosettaNetBindingImpl(RepositorySession session) {
    super(session);
  }

  public void readMemberColumns(ResultSet rs) throws SQLException {
    super.readMemberColumns(rs);

    setBusinessProtocolName(rs.getString("PROTOCOL_NAME"));
    setBusinessProtocolVersion(rs.getString("PROTOCOL_VERSION"));
    // Only 1 gives true; 0 or any other value gives false. A SQL NULL is read by getInt as 0, so
    // it also becomes false. String columns that are NULL come back as null.
    setIsDefault((rs.getInt("IS_DEFAULT") == 1) ? true : false);
    setIsSignatureRequired((rs.getInt("IS_SIGNATURE_REQ") == 1) ? true : false);
    setIsReceiptSignatureRequired((rs.getInt("IS_RECEIPT_SIG_REQ") == 1) ? true : false);
    setSigDigestAlgorithm(rs.getString("SIGNATURE_DIGEST_ALGORITHM"));
    setCipherAlgorithm(rs.getInt("CIPHER_ALGORITHM"));
    setEncryptionLevel(rs.getInt("ENCRYPTION_LEVEL"));
    setRetries(rs.getInt("RETRIES"));
    setRetryInterval(rs.getString("RETRY_INTERVAL"));
    setProcessTimeout(rs.getString("PROCESS_TIMEOUT"));
  }

  public int writeMemberColumns(PreparedStatement ps) throws SQLException {

    // The base class returns the next free parameter index. For example, if it used parameters 1
    // to 4 and returns 5, the lines below fill 5 to 15 and return 16.
    int i = super.writeMemberColumns(ps);

    ps.setString(i++, getBusinessProtocolName());
    ps.setString(i++, getBusinessProtocolVersion());
    ps.setInt(i++, getIsDefault()?1:0);
    ps.setInt(i++, getIsSignatureRequired()?1:0);
    ps.setInt(i++, getIsReceiptSignatureRequired()?1:0);
    ps.setString(i++, getSigDigestAlgorithm());
    ps.setInt(i++, getCipherAlgorithm());
    ps.setInt(i++, getEncryptionLevel());
    ps.setInt(i++, getRetries());
    ps.setString(i++, getRetryInterval());
    ps.setString(i++, getProcessTimeout());

    return i;
  }

  /**
   * Each owned child first clears its own associations, and then both certificate foreign keys on
   * this row are set to null. Each helper does nothing if its child or reference is absent.
   */
  public void deleteAssociations() throws RepositoryException {
    //aggregate associations
    deleteAssociationsFromTransports();
    deleteAssociationsFromFailureNotifiers();
    deleteAssociationsFromFailureReportAdmins();

    //unlink references
    removeAllReferencesToSignatureCertificates();
    removeAllReferencesToEncryptionCertificates();
  }

  /**
   * Each removeAll call runs in its own transaction, so a failure in a later call leaves the
   * earlier deletions committed unless an outer transaction covers them.
   */
  protected void deleteChildren() throws RepositoryException {
    removeAllTransports();
    removeAllFailureNotifiers();
    removeAllFailureReportAdmins();
  }

  public TradingPartner retrieveTradingPartner() throws RepositoryException {

    // The empty TradingPartnerImpl is a template that the factory fills from the row that owns
    // this binding as a child.
    TradingPartnerFactory f = new TradingPartnerFactory(session);

    TradingPartnerImpl parent = new TradingPartnerImpl(session);

    return (TradingPartner)f.retrieveObjectByChild(parent, this);
  }

  // transports
  public Transport addTransport(int protocol, String protocolVersion, String endpoint,
                                String timeout) throws RepositoryException {
    // The transaction is created inside the try, so trans can still be null in the catch if its
    // constructor throws. That is why the null check guards the rollback.
    TransactionHelper trans = null;
    try {
      trans = new TransactionHelper(session);
      // remove existing transport (1 to 1)
      Transport transport = retrieveTransport();
      // Only one transport is kept per binding: the old one is deleted inside this transaction, so
      // a failed create rolls that deletion back too.
      if (transport != null) {
        removeTransport(transport);
      }
      TransportFactory f = new TransportFactory(session);
      transport = f.create(this, protocol, protocolVersion, endpoint, timeout);
      trans.commit();
      return transport;
    } catch (RepositoryException e) {
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw e;
    }
  }

  public Transport addTransport(Transport child) throws RepositoryException {
    TransactionHelper trans = null;
    try {
      trans = new TransactionHelper(session);
      // remove existing transport (1 to 1)
      Transport transport = retrieveTransport();
      if (transport != null) {
        removeTransport(transport);
      }
      TransportFactory f = new TransportFactory(session);
      // The child must be a TransportImpl or the cast throws ClassCastException. The factory
      // attaches the given object to this binding instead of building a new one.
      transport = f.create(this, (TransportImpl)child);
      trans.commit();
      return transport;
    } catch (RepositoryException e) {
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw e;
    }
  }

  /**
   * The transport is deleted directly without opening a transaction. When called from
   * addTransport, it runs inside that method's transaction.
   */
  public void removeTransport(Transport transport) throws RepositoryException {
    ((TransportImpl)transport).delete();
  }

  public void removeAllTransports() throws RepositoryException {

    // The transaction is built before the try. Any failure other than RepositoryException is
    // rolled back and rethrown wrapped in RepositoryException. If no transport exists, an empty
    // transaction is committed.
    TransactionHelper trans = new TransactionHelper(session);
    try {
      TransportImpl child = (TransportImpl)retrieveTransport();
      if (child != null) child.delete();

      trans.commit();
    } catch (RepositoryException e) {
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw e;
    } catch (Exception e) {
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw new RepositoryException(e);
    }
  }

  /**
   * No transaction is opened here; in the shown code this is called only from deleteAssociations.
   */
  private void deleteAssociationsFromTransports() throws RepositoryException {
    TransportImpl child = (TransportImpl)retrieveTransport();
    if (child != null) {
      child.deleteAssociations();
    }
  }

  public Transport retrieveTransport() throws RepositoryException {
    TransportFactory f = new TransportFactory(session);
    // A blank TransportImpl serves as the template for the row whose parent is this binding.
    // Callers treat a null result as no transport.
    return (Transport)f.retrieveObjectByParent(new TransportImpl(session),
      this);
  }

  // failure notifier
  public FailureNotifier addFailureNotifier() throws RepositoryException {
    // This uses the same replace-then-create pattern as addTransport: any existing notifier is
    // deleted and the new one is created under one transaction, which is rolled back on
    // RepositoryException.
    TransactionHelper trans = null;
    try {
      trans = new TransactionHelper(session);
      // remove existing failure notifier
      FailureNotifier failureNotifier = retrieveFailureNotifier();
      if (failureNotifier != null) {
        removeFailureNotifier(failureNotifier);
      }
      FailureNotifierFactory f = new FailureNotifierFactory(session);
      failureNotifier = f.create(this);
      trans.commit();
      return failureNotifier;
    } catch (RepositoryException e) {
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw e;
    }
  }

  public FailureNotifier addFailureNotifier(FailureNotifier child) throws RepositoryException {
    TransactionHelper trans = null;
    try {
      trans = new TransactionHelper(session);
      // remove existing failure notifier
      FailureNotifier failureNotifier = retrieveFailureNotifier();
      if (failureNotifier != null) {
        removeFailureNotifier(failureNotifier);
      }
      FailureNotifierFactory f = new FailureNotifierFactory(session);
      // The child must be a FailureNotifierImpl; it is re-parented to this binding by the factory.
      failureNotifier = f.create(this, (FailureNotifierImpl)child);
      trans.commit();
      return failureNotifier;
    } catch (RepositoryException e) {
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw e;
    }
  }

  /**
   * No transaction is opened here, so the caller's transaction, if any, decides whether the delete
   * is kept.
   */
  public void removeFailureNotifier(FailureNotifier failureNotifier) throws RepositoryException {
    ((FailureNotifierImpl)failureNotifier).delete();
  }

  public void removeAllFailureNotifiers() throws RepositoryException {

    // If no notifier exists, the empty transaction is still committed. Non-repository exceptions
    // are wrapped after the rollback.
    TransactionHelper trans = new TransactionHelper(session);
    try {
      FailureNotifierImpl child = (FailureNotifierImpl)retrieveFailureNotifier();
      if (child != null) child.delete();

      trans.commit();
    } catch (RepositoryException e) {
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw e;
    } catch (Exception e) {
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw new RepositoryException(e);
    }
  }

  private void deleteAssociationsFromFailureNotifiers() throws RepositoryException {
    FailureNotifierImpl child = (FailureNotifierImpl)retrieveFailureNotifier();
    if (child != null) {
      child.deleteAssociations();
    }
  }

  public FailureNotifier retrieveFailureNotifier() throws RepositoryException {
    FailureNotifierFactory f = new FailureNotifierFactory(session);
    // Callers treat null as no notifier; addFailureNotifier relies on this to decide whether to
    // delete first.
    return (FailureNotifier)f.retrieveObjectByParent(
      new FailureNotifierImpl(session), this);
  }

  // failure report/admin
  public FailureReportAdmin addFailureReportAdmin() throws RepositoryException {
    // Like the other add methods, any existing report admin is replaced, not added alongside, so
    // at most one is reachable through retrieveFailureReportAdmin.
    TransactionHelper trans = null;
    try {
      trans = new TransactionHelper(session);
      // remove existing frAdmin
      FailureReportAdmin frAdmin = retrieveFailureReportAdmin();
      if (frAdmin != null) {
        removeFailureReportAdmin(frAdmin);
      }
      FailureReportAdminFactory f = new FailureReportAdminFactory(session);
      frAdmin = f.create(this);
      trans.commit();
      return frAdmin;
    } catch (RepositoryException e) {
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw e;
    }
  }

  public FailureReportAdmin addFailureReportAdmin(FailureReportAdmin child) throws RepositoryException {
    TransactionHelper trans = null;
    try {
      trans = new TransactionHelper(session);
      // remove existing frAdmin
      FailureReportAdmin frAdmin = retrieveFailureReportAdmin();
      if (frAdmin != null) {
        removeFailureReportAdmin(frAdmin);
      }
      FailureReportAdminFactory f = new FailureReportAdminFactory(session);
      // The child must be a FailureReportAdminImpl or the cast fails before anything is created.
      frAdmin = f.create(this, (FailureReportAdminImpl)child);
      trans.commit();
      return frAdmin;
    } catch (RepositoryException e) {
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw e;
    }
  }

  public void removeFailureReportAdmin(FailureReportAdmin frAdmin) throws RepositoryException {
    ((FailureReportAdminImpl)frAdmin).delete();
  }

  public void removeAllFailureReportAdmins() throws RepositoryException {

    // This follows the same rollback and wrap handling as removeAllTransports. Deleting is skipped
    // when nothing is found.
    TransactionHelper trans = new TransactionHelper(session);
    try {
      FailureReportAdminImpl child = (FailureReportAdminImpl)retrieveFailureReportAdmin();
      if (child != null) child.delete();

      trans.commit();
    } catch (RepositoryException e) {
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw e;
    } catch (Exception e) {
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw new RepositoryException(e);
    }
  }

  private void deleteAssociationsFromFailureReportAdmins() throws RepositoryException {
    // The child removes its own associations; the row itself is not deleted here.
    FailureReportAdminImpl child = (FailureReportAdminImpl)retrieveFailureReportAdmin();
    if (child != null) {
      child.deleteAssociations();
    }
  }

  public FailureReportAdmin retrieveFailureReportAdmin() throws RepositoryException {
    FailureReportAdminFactory f = new FailureReportAdminFactory(session);
    return (FailureReportAdmin)f.retrieveObjectByParent(
      new FailureReportAdminImpl(session), this);
  }

  // certificate
  public void addReferenceToSignatureCertificate(
    SignatureCertificate child) throws RepositoryException {

    // The key selects SIGNATURE_CERT_ID from the foreign key table, and the column is pointed at
    // the given certificate.
    changeReference("SignatureCertificate", child);
  }

  public void removeReferenceToSignatureCertificate(
    SignatureCertificate child) throws RepositoryException {

    // The argument is not consulted: null is always written, which clears the single signature
    // reference whichever certificate is passed.
    changeReference("SignatureCertificate", null);
  }

  /**
   * The binding has one signature foreign key column, so "all" covers at most one reference. The
   * retrieve-then-clear runs under one transaction.
   */
  public void removeAllReferencesToSignatureCertificates() throws RepositoryException {
    TransactionHelper trans = new TransactionHelper(session);
    try {
      SignatureCertificate clientCert = retrieveSignatureCertificate();
      if (clientCert != null) {
        removeReferenceToSignatureCertificate(clientCert);
      }
      trans.commit();
    } catch (RepositoryException e) {
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw e;
    } catch (Exception e) {
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw new RepositoryException(e);
    }
  }

  public SignatureCertificate retrieveSignatureCertificate() throws RepositoryException {
    SignatureCertificateFactory f = new SignatureCertificateFactory(session);
    SignatureCertificateImpl target = new SignatureCertificateImpl(session);
    // The reference name must match the key used in getForeignKeyColumns and changeReference so
    // the lookup reads SIGNATURE_CERT_ID.
    return (SignatureCertificate)f.retrieveObjectByReference(
      target, "SignatureCertificate", this);
  }


  public void addReferenceToEncryptionCertificate(
    EncryptionCertificate child) throws RepositoryException {

    // The key selects ENCRYPTION_CERT_ID from the foreign key table.
    changeReference("EncryptionCertificate", child);
  }

  public void removeReferenceToEncryptionCertificate(
    EncryptionCertificate child) throws RepositoryException {

    // As with the signature reference, the argument is ignored and null is written to clear the
    // column.
    changeReference("EncryptionCertificate", null);
  }

  /**
   * There is at most one encryption reference. Failures roll back and non-repository exceptions
   * are wrapped in RepositoryException.
   */
  public void removeAllReferencesToEncryptionCertificates() throws RepositoryException {
    TransactionHelper trans = new TransactionHelper(session);
    try {
      EncryptionCertificate enCert = retrieveEncryptionCertificate();
      if (enCert != null) {
        removeReferenceToEncryptionCertificate(enCert);
      }
      trans.commit();
    } catch (RepositoryException e) {
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw e;
    } catch (Exception e) {
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw new RepositoryException(e);
    }
  }

  public EncryptionCertificate retrieveEncryptionCertificate() throws RepositoryException {
    EncryptionCertificateFactory f = new EncryptionCertificateFactory(session);
    EncryptionCertificateImpl target = new EncryptionCertificateImpl(session);
    // A null result means ENCRYPTION_CERT_ID does not point at a certificate;
    // removeAllReferencesToEncryptionCertificates checks for this.
    return (EncryptionCertificate)f.retrieveObjectByReference(
      target, "EncryptionCertificate", this);
  }

  // service profiles
  public ArrayList retrieveAllLocalServiceProfiles() throws RepositoryException {
    ServiceProfileFactory f = new ServiceProfileFactory(session);
    // Local and external profiles differ only in the association name passed to the factory; that
    // name must match the one used when the association is created.
    return f.retrieveObjectsByAssociate(new ServiceProfileImpl(session),
      this, "LocalRosettaNetBinding");
  }

  public int retrieveLocalServiceProfileCount() throws RepositoryException {
    ServiceProfileFactory f = new ServiceProfileFactory(session);
    // This uses the same association name as retrieveAllLocalServiceProfiles, but asks the factory
    // for a count.
    return f.retrieveObjectCountByAssociate(new ServiceProfileImpl(session),
      this, "LocalRosettaNetBinding");
  }

  public ArrayList retrieveAllExternalServiceProfiles() throws RepositoryException {
    ServiceProfileFactory f = new ServiceProfileFactory(session);
    // The ExternalRosettaNetBinding association is queried the same way as the local one.
    return f.retrieveObjectsByAssociate(new ServiceProfileImpl(session),
      this, "ExternalRosettaNetBinding");
  }

  public int retrieveExternalServiceProfileCount() throws RepositoryException {
    ServiceProfileFactory f = new ServiceProfileFactory(session);
    return f.retrieveObjectCountByAssociate(new ServiceProfileImpl(session),
      this, "ExternalRosettaNetBinding");
  }

  private String businessProtocolName;
  private String businessProtocolVersion;
  private boolean isDefault;
  private boolean isSignatureRequired;
  private boolean isReceiptSignatureRequired;
  private String sigDigestAlgorithm;

  /**
   * These are the codes stored as ints in CIPHER_ALGORITHM through getCipherAlgorithm and
   * setCipherAlgorithm.
   */
  public final static int NONE = 0;
  public final static int RC5 = 1;
  public final static int DES = 2;
  public final static int TRIPLE_DES = 3;
  public final static int RC2 = 4;
  private int cipherAlgorithm;

  /**
   * These are the codes stored in ENCRYPTION_LEVEL; no constant is declared for 0.
   */
  public final static int PAYLOAD = 1;
  public final static int ENTIRE_PAYLOAD = 2;
  private int encryptionLevel;

  private int retries;
  /**
   * Both values are kept and stored as plain strings; their format is not parsed or checked in
   * this class.
   */
  private String retryInterval;
  private String processTimeout;
}
