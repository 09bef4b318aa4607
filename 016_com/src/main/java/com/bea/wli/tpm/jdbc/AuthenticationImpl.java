/*
 * Maps one authentication record to the WLI_TPM_AUTHENTICATION table: client and server
 * authentication modes as ints, a user name and a password alias, plus references to a client
 * certificate, a server certificate and a trading partner. The column order from getColumns, the
 * by-name reads in readMemberColumns and the parameter order in writeMemberColumns all put the
 * superclass columns first and these four after. Each reference lives in a foreign-key column
 * named by getForeignKeyColumns and is set or cleared through changeReference. The owning
 * transport is found by asking for the parent of this record, and deleteAssociations clears all
 * three references.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.Authentication;
import com.bea.wli.tpm.datastore.ClientCertificate;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.ServerCertificate;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.datastore.Transport;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

public class AuthenticationImpl extends RepositoryObjectImpl implements Authentication {

  public String getTable() {
    return "WLI_TPM_AUTHENTICATION";
  }
  
  public String[] getColumns() {
  	// The inherit flags are set before super.getColumns() runs, so they are already in place when
  	// the base column list is built; all three are off here, while ClientCertificateImpl keeps the
  	// name.
  	setInheritName(false);
  	setInheritDescription(false);
  	setInheritNotes(false);
  	String[] supColumns = super.getColumns();
    final String[] extColumns = {
      "CLIENT_AUTH", "SERVER_AUTH", "USER_NAME", "PASSWORD_ALIAS"
    };
    // Base columns come first, then these four, the same order in which writeMemberColumns binds
    // them.
    return (String[])SQLHelper.addArrays(supColumns, extColumns);
  }
  
  /**
   * Built on first use and then shared by every instance; the keys are the reference names passed
   * to changeReference and retrieveObjectByReference, and the values are the columns that hold
   * those references.
   */
  private static Hashtable foreignKeys = null;
  
  public Hashtable getForeignKeyColumns() {
  	if (foreignKeys == null) {
  		foreignKeys = new Hashtable();
  		foreignKeys.put("ClientCertificate", "CLIENT_CERT_ID");
      foreignKeys.put("ServerCertificate", "SERVER_CERT_ID");
      foreignKeys.put("TradingPartner", "CLIENT_PARTNER_ID");
    }
    return foreignKeys;
  }
  
  /**
   * Values for clientAuthentication; a SQL NULL in CLIENT_AUTH reads back as 0, which is NONE,
   * because ResultSet.getInt returns 0 for NULL.
   */
  public static final int NONE = 0;
  public static final int BASIC = 1;
  public static final int SSL_CERT_MUTUAL = 2;
  
  private int clientAuthentication;
  
  public int getClientAuthentication() {
    return clientAuthentication;
  }
  
  public void setClientAuthentication(final int clientAuthentication) {
    this.clientAuthentication = clientAuthentication;
  }
  
  /**
   * Declared beside the server field and shares the value 1 with BASIC; the two modes are kept in
   * separate columns, so equal numbers do not clash.
   */
  public static final int SSL_CERT = 1;
  
  private int serverAuthentication;
  
  public int getServerAuthentication() {
    return serverAuthentication;
  }

  public void setServerAuthentication(final int serverAuthentication) {
    this.serverAuthentication = serverAuthentication;
  }
  
  private String userName;
  
  public String getUserName() {
    return userName;
  }

  public void setUserName(final String userName) {
    this.userName = userName;
  }
  
  private String passwordAlias;
  
  public String getPasswordAlias() {
    return passwordAlias;
  }

  public void setPasswordAlias(final String passwordAlias) {
    this.passwordAlias = passwordAlias;
  }
  
  /**
   * Only sets fields; nothing reaches the table until a factory calls insert.
   */
  AuthenticationImpl(final RepositorySession session,
                     final int clientAuthentication,
                     final int serverAuthentication,
                     final String userName,
                     final String passwordAlias) throws RepositoryException {
    super(session);
    setClientAuthentication(clientAuthentication);
    setServerAuthentication(serverAuthentication);
    setUserName(userName);
    setPasswordAlias(passwordAlias);
  }
  
  /**
   * Leaves every field at its default, 0 or null; used as an empty template for lookups and as the
   * target that readMemberColumns fills.
   */
  public AuthenticationImpl(final RepositorySession session) {
    super(session);
  }
  
  public void readMemberColumns(final ResultSet rs) throws SQLException {
    super.readMemberColumns(rs);
    // Columns are read by name, so their position in the result set does not matter.
    setClientAuthentication(rs.getInt("CLIENT_AUTH"));
    setServerAuthentication(rs.getInt("SERVER_AUTH"));
    setUserName(rs.getString("USER_NAME"));
    setPasswordAlias(rs.getString("PASSWORD_ALIAS"));
  }
  
  /**
   * Binds the four values after the superclass's parameters and returns the next free index: if
   * super returns 5, these fill 5 through 8 and 9 is returned.
   */
  public int writeMemberColumns(final PreparedStatement ps) throws SQLException {
    int i = super.writeMemberColumns(ps);
    ps.setInt(i++, getClientAuthentication());
    ps.setInt(i++, getServerAuthentication());
    ps.setString(i++, getUserName());
    ps.setString(i++, getPasswordAlias());
    return i;
  }
  
  /**
   * Clears each reference in turn, each inside its own TransactionHelper; if one throws, the later
   * ones are not attempted.
   */
  public void deleteAssociations() throws RepositoryException {
    removeAllReferencesToClientCertificates();
    removeAllReferencesToServerCertificates();
    removeAllReferencesToTradingPartners();
  }
  
  // TRANSPORT PARENT
  public Transport retrieveTransport() throws RepositoryException {
    // An empty TransportImpl acts as the template for the row type to load, and this record is the
    // child whose parent is looked up.
    TransportFactory f = new TransportFactory(session);
    TransportImpl parent = new TransportImpl(session);
    return (Transport)f.retrieveObjectByChild(parent, this);
  }
  
  // CLIENT CERTIFICATE ASSOCIATE
  public void addReferenceToClientCertificate(final ClientCertificate child) throws RepositoryException {
    // The key ClientCertificate selects the CLIENT_CERT_ID column through getForeignKeyColumns.
    changeReference("ClientCertificate", child);
  }
  
  public void removeReferenceToClientCertificate(final ClientCertificate child) throws RepositoryException {
    // Clears the reference by passing null to changeReference, so the column no longer points at
    // any certificate.
    changeReference("ClientCertificate", null);
  }
  
  public void removeAllReferencesToClientCertificates() throws RepositoryException {
    // The lookup and the clear run in one transaction, which commits only if both succeed.
    final TransactionHelper trans = new TransactionHelper(session);
    try {
      // client certificate allows only 0 or 1 associations
      ClientCertificate clientCert = retrieveClientCertificate();
      if (clientCert != null) {
        removeReferenceToClientCertificate(clientCert);
      }
      trans.commit();
    } catch (RepositoryException e) {
      // A RepositoryException is rolled back and rethrown unchanged; the next catch rolls back any
      // other exception the same way and wraps it, so callers only ever see RepositoryException.
      // Stack traces are printed only when Debug.debug is set.
      if (Debug.debug) {
        e.printStackTrace(SystemLog.logStream.out);
      }
      if (trans != null) {
        trans.rollback();
      }
      throw e;
    } catch (Exception e) {
      if (Debug.debug) {
        e.printStackTrace(SystemLog.logStream.out);
      }
      if (trans != null) {
        trans.rollback();
      }
      throw new RepositoryException(e);
    }
  }
  
  // client certificate allows only 0 or 1 associations so the convenience
  // method returns one and only one ClientCertificate, or null
  public ClientCertificate retrieveClientCertificate() throws RepositoryException {
    ClientCertificateFactory f = new ClientCertificateFactory(session);
    ClientCertificateImpl target = new ClientCertificateImpl(session);
    // Yields null when no certificate is referenced, and removeAllReferencesToClientCertificates
    // checks for that before clearing.
    return (ClientCertificate)f.retrieveObjectByReference(target, "ClientCertificate", this);
  }
  
  // SERVER CERTIFICATE ASSOCIATE
  public void addReferenceToServerCertificate(final ServerCertificate child) throws RepositoryException {
    // The key ServerCertificate maps to the SERVER_CERT_ID column.
    changeReference("ServerCertificate", child);
  }
  
  public void removeReferenceToServerCertificate(final ServerCertificate child) throws RepositoryException {
    changeReference("ServerCertificate", null);
  }
  
  public void removeAllReferencesToServerCertificates() throws RepositoryException {
    // Same steps as the client certificate version: retrieve, clear if present, commit, or roll
    // back and rethrow.
    final TransactionHelper trans = new TransactionHelper(session);
    try {
      // server certificate allows only 0 or 1 associations
      ServerCertificate serverCert = retrieveServerCertificate();
      if (serverCert != null) {
        removeReferenceToServerCertificate(serverCert);
      }
      trans.commit();
    } catch (RepositoryException e) {
      if (Debug.debug) {
        e.printStackTrace(SystemLog.logStream.out);
      }
      if (trans != null) {
        trans.rollback();
      }
      throw e;
    } catch (Exception e) {
      if (Debug.debug) {
        e.printStackTrace(SystemLog.logStream.out);
      }
      if (trans != null) {
        trans.rollback();
      }
      throw new RepositoryException(e);
    }
  }
  
  // server certificate allows only 0 or 1 associations so the convenience
  // method returns one and only one ServerCertificate, or null
  public ServerCertificate retrieveServerCertificate() throws RepositoryException {
    ServerCertificateFactory f = new ServerCertificateFactory(session);
    ServerCertificateImpl target = new ServerCertificateImpl(session);
    // Looks up the certificate through the ServerCertificate key, which reads SERVER_CERT_ID.
    return (ServerCertificate)f.retrieveObjectByReference(target, "ServerCertificate", this);
  }

  // TRADING PARTNER ASSOCIATE
  public void addReferenceToTradingPartner(final TradingPartner child) throws RepositoryException {
    // Stored in CLIENT_PARTNER_ID, the column mapped to the TradingPartner key.
    changeReference("TradingPartner", child);
  }
  
  public void removeReferenceToTradingPartner(final TradingPartner child) throws RepositoryException {
    changeReference("TradingPartner", null);
  }
  
  public void removeAllReferencesToTradingPartners() throws RepositoryException {
    // Same retrieve, clear and commit steps as for the two certificates, with the same rollback on
    // failure.
    final TransactionHelper trans = new TransactionHelper(session);
    try {
      // trading partner allows only 0 or 1 associations
      TradingPartner tp = retrieveTradingPartner();
      if (tp != null) {
        removeReferenceToTradingPartner(tp);
      }
      trans.commit();
    } catch (RepositoryException e) {
      if (Debug.debug) {
        e.printStackTrace(SystemLog.logStream.out);
      }
      if (trans != null) {
        trans.rollback();
      }
      throw e;
    } catch (Exception e) {
      if (Debug.debug) {
        e.printStackTrace(SystemLog.logStream.out);
      }
      if (trans != null) {
        trans.rollback();
      }
      throw new RepositoryException(e);
    }
  }
  
  // trading partner allows only 0 or 1 associations so the convenience
  // method returns one and only one TradingPartner, or null
  public TradingPartner retrieveTradingPartner() throws RepositoryException {
    TradingPartnerFactory f = new TradingPartnerFactory(session);
    TradingPartnerImpl target = new TradingPartnerImpl(session);
    // Returns null when CLIENT_PARTNER_ID holds no partner.
    return (TradingPartner)f.retrieveObjectByReference(target, "TradingPartner", this);
  }

}
