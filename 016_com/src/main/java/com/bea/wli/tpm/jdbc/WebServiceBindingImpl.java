/*
 * Persists a web service binding in WLI_TPM_WEB_SERVICE_BINDING using only the inherited columns,
 * with the name inherited. A binding has a trading partner as its parent and a single Transport
 * child; both addTransport methods delete any current transport before creating the new one,
 * inside one transaction, so the binding keeps at most one transport. Service profiles link to a
 * binding under the association names LocalWebServiceBinding and ExternalWebServiceBinding, and
 * the retrieve methods at the end follow those links backwards.
 */
package com.bea.wli.tpm.jdbc;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.datastore.Transport;
import com.bea.wli.tpm.datastore.WebServiceBinding;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class WebServiceBindingImpl extends RepositoryObjectImpl
    implements WebServiceBinding
{
public String getTable() { return "WLI_TPM_WEB_SERVICE_BINDING"; }
public String[] getColumns()
{
  // Unlike the transport, the name is inherited; no extra columns are added, so super's list is
  // returned unchanged.
  setInheritName(true);
  setInheritDescription(false);
  setInheritNotes(false);
  return super.getColumns();
}
// constructor with members
  WebServiceBindingImpl(RepositorySession session, String name)
  throws RepositoryException
  {
    super(session, name);
  }
  // constructor object
  public WebServiceBindingImpl(RepositorySession session)
  {
    super(session);
  }
  public void readMemberColumns(ResultSet rs)
  throws SQLException
  {
    // No own members, so reading is fully delegated to the base class.
    super.readMemberColumns(rs);
  }
  public int writeMemberColumns(PreparedStatement ps)
  throws SQLException
  {
    // Returns the base class's next free index unchanged, since nothing is bound here.
    int i = super.writeMemberColumns(ps);
    return(i);
  }
  public void deleteAssociations() throws RepositoryException
  {
    // Association cleanup is passed on to the single transport child, if there is one.
    deleteAssociationsFromTransports();
  }
  // remove all child objects
  protected void deleteChildren() throws RepositoryException {               
    // Deletion of the transport runs inside the transaction opened by removeAllTransports.
    removeAllTransports();
  }
  // ascendant interface methods
  public TradingPartner retrieveTradingPartner() throws RepositoryException {               
    // The empty TradingPartnerImpl is only a prototype for the parent query; this binding is the
    // child key.
    TradingPartnerFactory f = new TradingPartnerFactory(session);
    TradingPartnerImpl parent = new TradingPartnerImpl(session);
    return (TradingPartner)f.retrieveObjectByChild(parent, this);               
  }
  // parent-dependent insert (new child, callers parameters)
  public Transport addTransport(int protocol,                    
      String protocolVersion,
      String endpoint,
      String timeout)             
  throws RepositoryException
  {
    Transport transport;
    TransactionHelper trans = null;
    try {
      // start transaction
      trans = new TransactionHelper(session);
      // replace any existing transport
      transport = retrieveTransport();
      if (transport != null) {
        removeTransport(transport);
      }
      // create child object and add it to this parent
      TransportFactory f = new TransportFactory(session);
      // Creates the new transport row with this binding as its parent.
      transport = f.create(this, protocol, protocolVersion, endpoint, timeout);
      // commit transaction
      trans.commit();
      return transport;
    } catch (RepositoryException e) {
      // exception actions
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw e;
    }
  }
  // parent-dependent insert (existing child)
  public Transport addTransport(Transport child) throws RepositoryException
  {
    Transport transport;
    TransactionHelper trans = null;
    try {
      // start transaction
      trans = new TransactionHelper(session);
      // replace any existing transport
      transport = retrieveTransport();
      if (transport != null) {
        removeTransport(transport);
      }
      // add existing child object through child factory
      TransportFactory f = new TransportFactory(session);
      // The cast requires a TransportImpl; the factory inserts it with this binding as parent.
      transport = f.create(this, (TransportImpl)child);
      // commit transaction
      trans.commit();
      return transport;
    } catch (RepositoryException e) {
      // exception actions
      if (Debug.debug) e.printStackTrace(SystemLog.logStream.out);
      if (trans != null) trans.rollback();
      throw e;
    }
  }
  // delete child object
  public void removeTransport(Transport transport)                         
      throws RepositoryException {
    ((TransportImpl)transport).delete();
  }
  // remove all child objects
  public void removeAllTransports() throws RepositoryException {               
    // retrieveTransport yields one object or null, so at most one delete runs; with no transport
    // the transaction still commits. Non-repository exceptions are wrapped in RepositoryException
    // after rollback.
    TransactionHelper trans = new TransactionHelper(session);
    try {
      TransportImpl child = (TransportImpl)retrieveTransport();
      if (child != null) {
        child.delete();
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
  // delete all associations of the child object
  private void deleteAssociationsFromTransports() throws RepositoryException {
    // Runs without its own transaction; with no transport it does nothing.
    TransportImpl child = (TransportImpl)retrieveTransport();
    if (child != null) {
      child.deleteAssociations();
    }
  }
  // return the child object
  public Transport retrieveTransport()
  throws RepositoryException
  {
    TransportFactory f = new TransportFactory(session);
    // Uses the single-object factory lookup, which fits the one-transport rule kept by
    // addTransport.
    return (Transport)f.retrieveObjectByParent(new TransportImpl(session), this);
  }
  // inverse associate methods (associate interface)
  public ArrayList retrieveAllLocalServiceProfiles()
  throws RepositoryException
  {
    // return objects from inverse association
    ServiceProfileFactory f = new ServiceProfileFactory(session);
    // Finds the profiles that name this binding under the LocalWebServiceBinding association.
    return f.retrieveObjectsByAssociate(
        new ServiceProfileImpl(session), this, "LocalWebServiceBinding");
  }
  public int retrieveLocalServiceProfileCount()
  throws RepositoryException
  {
    // return count of objects from inverse association
    ServiceProfileFactory f = new ServiceProfileFactory(session);
    // Counts the same LocalWebServiceBinding links without loading the profiles.
    return f.retrieveObjectCountByAssociate(
        new ServiceProfileImpl(session), this, "LocalWebServiceBinding");
  }
  public ArrayList retrieveAllExternalServiceProfiles()
  throws RepositoryException
  {
    // return objects from inverse association
    ServiceProfileFactory f = new ServiceProfileFactory(session);
    // Same inverse lookup under the ExternalWebServiceBinding association name.
    return f.retrieveObjectsByAssociate(
        new ServiceProfileImpl(session), this, "ExternalWebServiceBinding");
  }
  public int retrieveExternalServiceProfileCount()
  throws RepositoryException
  {
    // return count of objects from inverse association
    ServiceProfileFactory f = new ServiceProfileFactory(session);
    // Counts the ExternalWebServiceBinding links without loading the profiles.
    return f.retrieveObjectCountByAssociate(
        new ServiceProfileImpl(session), this, "ExternalWebServiceBinding");
  }
}
