/*
 * Maps a client certificate to WLI_TPM_CLIENT_CERTIFICATE, storing a name taken from the base
 * columns plus a password alias. The certificate is a child of a trading partner. Any number of
 * authentication records can reference it; they are found through the ClientCertificate foreign
 * key that AuthenticationImpl defines.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.wli.tpm.datastore.ClientCertificate;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.TradingPartner;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class ClientCertificateImpl extends RepositoryObjectImpl implements ClientCertificate {

  public String getTable() {
    return "WLI_TPM_CLIENT_CERTIFICATE";
  }
  
  public String[] getColumns() {
  	// Unlike AuthenticationImpl, the name column is kept, since the constructor passes a name to
  	// the superclass.
  	setInheritName(true);
  	setInheritDescription(false);
  	setInheritNotes(false);
  	String[] supColumns = super.getColumns();
    final String[] extColumns = {
      "PASSWORD_ALIAS"
    };
    // PASSWORD_ALIAS follows the base columns, the same position at which writeMemberColumns binds
    // it.
    return (String[])SQLHelper.addArrays(supColumns, extColumns);
  }
  
  private String passwordAlias;
  
  public String getPasswordAlias() {
    return passwordAlias;
  }

  public void setPasswordAlias(final String passwordAlias) {
    this.passwordAlias = passwordAlias;
  }
  
  ClientCertificateImpl(final RepositorySession session, 
                        final String name, 
                        final String passwordAlias) 
      throws RepositoryException {
    super(session, name);
    setPasswordAlias(passwordAlias);
  }
  
  /**
   * Leaves the fields empty; used as a template for lookups and filled later by readMemberColumns.
   */
  public ClientCertificateImpl(final RepositorySession session) {
    super(session);
  }
  
  public void readMemberColumns(final ResultSet rs) 
      throws SQLException {
    super.readMemberColumns(rs);
    setPasswordAlias(rs.getString("PASSWORD_ALIAS"));
  }
  
  public int writeMemberColumns(final PreparedStatement ps) 
      throws SQLException {
    int i = super.writeMemberColumns(ps);
    // Bound at the index the superclass returned; the value returned is one past it.
    ps.setString(i++, getPasswordAlias());
    return i;
  }
  
  // TRADING PARTNER PARENT
  public TradingPartner retrieveTradingPartner()
     throws RepositoryException {
    TradingPartnerFactory f = new TradingPartnerFactory(session);
    TradingPartnerImpl parent = new TradingPartnerImpl(session);
    // This certificate is the child, and an empty TradingPartnerImpl is the template for the
    // parent row to load.
    return (TradingPartner)f.retrieveObjectByChild(parent, this);
  }

  // AUTHENTICATION ASSOCIATION
  public ArrayList retrieveAllAuthentications() throws RepositoryException {
    AuthenticationFactory f = new AuthenticationFactory(session);
    // Finds authentication records whose ClientCertificate reference points at this certificate; a
    // fresh AuthenticationImpl serves as the row template.
    return f.retrieveObjectsByAssociate(new AuthenticationImpl(session), this, "ClientCertificate");
  }
  
  public int retrieveAuthenticationCount() throws RepositoryException {
    AuthenticationFactory f = new AuthenticationFactory(session);
    // Runs the same match as retrieveAllAuthentications but returns only the number of records.
    return f.retrieveObjectCountByAssociate(new AuthenticationImpl(session), this, "ClientCertificate");
  }
  
}
