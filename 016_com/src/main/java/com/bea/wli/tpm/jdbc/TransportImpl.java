/*
 * Maps a transport (protocol code, protocol version, endpoint and timeout) onto the
 * WLI_TPM_TRANSPORT table by adding four columns to the ones inherited from the shared repository
 * object base. getColumns, readMemberColumns and writeMemberColumns keep these columns in one
 * fixed order after the inherited ones: PROTOCOL, PROTOCOL_VERSION, ENDPOINT, TIMEOUT. A transport
 * is found as the child of an ebXML, RosettaNet or web service binding, and it owns a list of
 * Authentication children. Deleting children or associations passes down to those authentications
 * through the authentication factory.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.Authentication;
import com.bea.wli.tpm.datastore.EbxmlBinding;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.RosettaNetBinding;
import com.bea.wli.tpm.datastore.Transport;
import com.bea.wli.tpm.datastore.WebServiceBinding;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class TransportImpl extends RepositoryObjectImpl
    implements Transport
{
public String getTable() { return "WLI_TPM_TRANSPORT"; }
/**
 * The three inherit flags are set to false before super.getColumns() runs, so the inherited list
 * is built with them already in place. The four transport columns are then appended with
 * SQLHelper.addArrays, in the same order that writeMemberColumns binds them.
 */
public String[] getColumns()
{
  setInheritName(false);
  setInheritDescription(false);
  setInheritNotes(false);
  String[] supColumns = super.getColumns();
  String[] extColumns = new String[] {
      "PROTOCOL", "PROTOCOL_VERSION",
      "ENDPOINT", "TIMEOUT"};
  return SQLHelper.addArrays(supColumns, extColumns);
}
/**
 * Integer protocol codes stored as-is in the PROTOCOL column; setProtocol accepts any int and does
 * not check it against these.
 */
public static final int NONE = 0;
  public static final int http = 1;
  public static final int https = 2;
  public static final int jms = 3;
  // member data
  private int protocol;
  private String protocolVersion;
  private String endpoint;
  /**
   * Kept as a String and written with setString, so no parsing or range check of the timeout
   * happens in this class.
   */
  private String timeout;
  public int getProtocol() { return protocol; }
  public void setProtocol(int protocol) { this.protocol = protocol; }
  public String getProtocolVersion() { return protocolVersion; }
  public void setProtocolVersion(String protocolVersion) {
    this.protocolVersion = protocolVersion;
  }
  public String getEndpoint() { return endpoint; }
  public void setEndpoint(String endpoint) { this.endpoint = endpoint; }
  public String getTimeout() { return timeout; }
  public void setTimeout(String timeout) { this.timeout = timeout; }
  // constructor with members
  TransportImpl(RepositorySession session,
      int protocol, String protocolVersion, String endpoint, String timeout)
  throws RepositoryException
  {
    // Only fills the fields; this constructor writes nothing to the database.
    super(session);
    setProtocol(protocol);
    setProtocolVersion(protocolVersion);
    setEndpoint(endpoint);
    setTimeout(timeout);
  }
  // constructor object
  public TransportImpl(RepositorySession session)
  {
    super(session);
  }
  // read JDBC SQL resultset
  public void readMemberColumns(ResultSet rs)
  throws SQLException
  {
    // Inherited columns are read first, then the transport ones; rs.getInt returns 0 for a SQL
    // NULL PROTOCOL, which reads back as NONE.
    super.readMemberColumns(rs);
    setProtocol(rs.getInt("PROTOCOL"));
    setProtocolVersion(rs.getString("PROTOCOL_VERSION"));
    setEndpoint(rs.getString("ENDPOINT"));
    setTimeout(rs.getString("TIMEOUT"));
  }
  public int writeMemberColumns(PreparedStatement ps)
  throws SQLException
  {
    // super returns the next free parameter index and each set call uses it and then increments
    // it; if super returns 5, the four columns bind to 5 through 8 and 9 is returned to the
    // caller.
    int i = super.writeMemberColumns(ps);
    ps.setInt(i++, getProtocol());
    ps.setString(i++, getProtocolVersion());
    ps.setString(i++, getEndpoint());
    ps.setString(i++, getTimeout());
    return(i);
  }
  public void deleteAssociations() throws RepositoryException
  {
    // The transport's only association cleanup here is to pass the call on to each child
    // authentication.
    deleteAssociationsFromAuthentications();
  }
  // remove all child objects
  protected void deleteChildren() throws RepositoryException {               
    // Child removal runs inside the transaction opened by removeAllAuthentications.
    removeAllAuthentications();
  }
  // ascendant interface methods
  public EbxmlBinding retrieveEbxmlBinding() throws RepositoryException {
    // The empty EbxmlBindingImpl only serves as a prototype telling the factory which parent type
    // to search; the lookup key is this transport as the child.
    EbxmlBindingFactory f = new EbxmlBindingFactory(session);
    EbxmlBindingImpl parent = new EbxmlBindingImpl(session);
    return (EbxmlBinding)f.retrieveObjectByChild(parent, this);
  }
  // ascendant interface methods
  public RosettaNetBinding retrieveRosettaNetBinding() throws RepositoryException {
    // Same parent lookup as retrieveEbxmlBinding, here against RosettaNet bindings.
    RosettaNetBindingFactory f = new RosettaNetBindingFactory(session);
    RosettaNetBindingImpl parent = new RosettaNetBindingImpl(session);
    return (RosettaNetBinding)f.retrieveObjectByChild(parent, this);
  }
  // ascendant interface methods
  public WebServiceBinding retrieveWebServiceBinding() throws RepositoryException {
    // Same parent lookup, here against web service bindings.
    WebServiceBindingFactory f = new WebServiceBindingFactory(session);
    WebServiceBindingImpl parent = new WebServiceBindingImpl(session);
    return (WebServiceBinding)f.retrieveObjectByChild(parent, this);
  }
  // parent-dependent insert (new child, callers parameters)
  public Authentication addAuthentication(
      int clientAuthentication,
      int serverAuthentication,
      String userName,
      String passwordAlias)
  throws RepositoryException
  {
    // Builds and inserts a new Authentication row with this transport as parent in a single
    // factory call.
    AuthenticationFactory f = new AuthenticationFactory(session);
    return f.create(this, clientAuthentication, serverAuthentication, userName, passwordAlias);
  }
  // parent-dependent insert (existing child)
  public Authentication addAuthentication(Authentication child) throws RepositoryException
  {
    AuthenticationFactory f = new AuthenticationFactory(session);
    // The cast means a child that is not an AuthenticationImpl fails with ClassCastException
    // before anything is inserted.
    return f.create(this, (AuthenticationImpl)child);
  }
  // delete child object
  public void removeAuthentication(Authentication auth)                         
      throws RepositoryException {
    ((AuthenticationImpl)auth).delete();
  }
  // remove all child objects
  public void removeAllAuthentications() throws RepositoryException {               
    // The transaction is opened before the children are listed, so the read and every delete share
    // it. An empty list deletes nothing and still commits. A RepositoryException is rethrown as it
    // is after rollback, and any other exception (such as a failed cast) is wrapped in a
    // RepositoryException.
    TransactionHelper trans = new TransactionHelper(session);
    try {
      // remove each child
      ArrayList list = retrieveAllAuthentications();
      for (int i = 0; i < list.size(); i++) {
        AuthenticationImpl child = (AuthenticationImpl)list.get(i);
        child.delete();
      }
      // commit transaction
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
  // delete all associations of child objects
  private void deleteAssociationsFromAuthentications() throws RepositoryException
  {
    // process each child
    ArrayList list = retrieveAllAuthentications();
    // Runs without its own transaction; if one child throws, the loop stops and the children
    // already processed stay processed unless the caller rolls back.
    for (int i = 0; i < list.size(); i++) {
      AuthenticationImpl child = (AuthenticationImpl)list.get(i);
      child.deleteAssociations();
    }
  }
  // return all child objects
  public ArrayList retrieveAllAuthentications() throws RepositoryException
  {
    AuthenticationFactory f = new AuthenticationFactory(session);
    // The empty AuthenticationImpl is the prototype for the query; the elements of the returned
    // raw list are cast to AuthenticationImpl by the callers in this class.
    return f.retrieveObjectsByParent(new AuthenticationImpl(session), this);
  }
  // return child object count
  public int retrieveAuthenticationCount() throws RepositoryException
  {
    AuthenticationFactory f = new AuthenticationFactory(session);
    // Counts through the factory instead of loading the list, so no child objects are built.
    return f.retrieveObjectCountByParent(new AuthenticationImpl(session), this);
  }
}
