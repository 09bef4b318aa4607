/*
 * Stores the B2B configuration as one row of WLI_B2B_CONFIGURATION and manages its business
 * protocol definitions and logic plug-ins. getColumns and writeMemberColumns both append the five
 * configuration fields after the inherited ones, in the same order, which positional statement
 * binding depends on. Each child operation creates a new factory on the shared session and passes
 * this object as the parent. The bulk removals run inside a TransactionHelper that commits after
 * every delete succeeds and rolls back on any exception.
 */
package com.bea.b2b.jdbc;

import com.bea.b2b.datastore.B2BConfiguration;
import com.bea.b2b.datastore.BusinessProtocolDefinition;
import com.bea.b2b.datastore.LogicPlugIn;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.jdbc.RepositoryObjectImpl;
import com.bea.wli.tpm.jdbc.SQLHelper;
import com.bea.wli.tpm.jdbc.TransactionHelper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class B2BConfigurationImpl
  extends RepositoryObjectImpl
  implements B2BConfiguration
{
  /**
   * Class names and proxy settings are kept as plain strings; each maps to one column in
   * getColumns and is read and written by name or position below.
   */
  private String certVerificationClass;
  private String auditLogClass;
  private String secureTimestampClass;
  private String proxyHost;
  private String proxyPort;

  public String getTable()
  {
    return "WLI_B2B_CONFIGURATION";
  }

  /**
   * Turns the three inherit flags off before super.getColumns is called, so the base list is built
   * with them off. The flags are set again on every call, so calling getColumns also changes this
   * object's state.
   */
  public String[] getColumns()
  {
    setInheritName(false);
    setInheritDescription(false);
    setInheritNotes(false);
    String[] supColumns = super.getColumns();
    String[] extColumns =
    {
      "CERTIFICATE_VERIFICATION_CLASS",
      "AUDIT_LOG_CLASS",
      "SECURE_TIMESTAMP_CLASS",
      "PROXY_HOST",
      "PROXY_PORT",
    };
    // The result is the base columns followed by the five above; writeMemberColumns binds its
    // values in this same order.
    return SQLHelper.addArrays(supColumns, extColumns);
  }

  public String getCertVerificationClass()
  {
    return certVerificationClass;
  }

  public void setCertVerificationClass(String certVerificationClass)
  {
    this.certVerificationClass = certVerificationClass;
  }

  public String getAuditLogClass()
  {
    return auditLogClass;
  }

  public void setAuditLogClass(String auditLogClass)
  {
    this.auditLogClass = auditLogClass;
  }

  public String getSecureTimestampClass()
  {
    return secureTimestampClass;
  }

  public void setSecureTimestampClass(String secureTimestampClass)
  {
    this.secureTimestampClass = secureTimestampClass;
  }

  public String getProxyHost()
  {
    return proxyHost;
  }

  public void setProxyHost(String proxyHost)
  {
    this.proxyHost = proxyHost;
  }

  public String getProxyPort()
  {
    return proxyPort;
  }

  public void setProxyPort(String proxyPort)
  {
    this.proxyPort = proxyPort;
  }

  /**
   * Package-private, so outside code creates instances through B2BConfigurationFactory.create,
   * which also inserts them. Each value goes through its setter, and nulls are stored as given.
   */
  B2BConfigurationImpl
    (RepositorySession session,
     String certVerificationClass,
     String auditLogClass,
     String secureTimestampClass,
     String proxyHost,
     String proxyPort)
    throws RepositoryException
  {
    super(session);
    setCertVerificationClass(certVerificationClass);
    setAuditLogClass(auditLogClass);
    setSecureTimestampClass(secureTimestampClass);
    setProxyHost(proxyHost);
    setProxyPort(proxyPort);
  }

  /**
   * Creates an empty object used as a query template and as a child-lookup parent; its five fields
   * stay null until they are set.
   */
  public B2BConfigurationImpl(RepositorySession session)
  {
    super(session);
  }

  /**
   * Reads the inherited columns first, then the five configuration columns by name; an SQL NULL
   * becomes a null field.
   */
  public void readMemberColumns(ResultSet rs)
    throws SQLException
  {
    super.readMemberColumns(rs);
    setCertVerificationClass(rs.getString("CERTIFICATE_VERIFICATION_CLASS"));
    setAuditLogClass(rs.getString("AUDIT_LOG_CLASS"));
    setSecureTimestampClass(rs.getString("SECURE_TIMESTAMP_CLASS"));
    setProxyHost(rs.getString("PROXY_HOST"));
    setProxyPort(rs.getString("PROXY_PORT"));
  }

  /**
   * Binds the five values after the superclass, starting at the index it returns, and returns the
   * next free index. Example: if super returns 4, the values go to parameters 4 to 8 and 9 is
   * returned.
   */
  public int writeMemberColumns(PreparedStatement ps)
    throws SQLException
  {
    int i = super.writeMemberColumns(ps);
    ps.setString(i++, getCertVerificationClass());
    ps.setString(i++, getAuditLogClass());
    ps.setString(i++, getSecureTimestampClass());
    ps.setString(i++, getProxyHost());
    ps.setString(i++, getProxyPort());
    return i;
  }

  /**
   * Visits the definitions first and then the plug-ins, calling deleteAssociations on each child
   * with no transaction of its own.
   */
  public void deleteAssociations()
    throws RepositoryException
  {
    deleteAssociationsFromBusinessProtocolDefinitions();
    deleteAssociationsFromLogicPlugIns();
  }

  /**
   * Definitions are removed before plug-ins; each removeAll call opens its own TransactionHelper.
   */
  protected void deleteChildren()
    throws RepositoryException
  {
    removeAllBusinessProtocolDefinitions();
    removeAllLogicPlugIns();
  }

  /* children of type BusinessProtocolDefinition */
  public BusinessProtocolDefinition addBusinessProtocolDefinition
    (String name,
     String version,
     String description,
     String notes)
    throws RepositoryException
  {
    // BusinessProtocolDefinitionFactory.create builds the definition and inserts it with this
    // configuration as the parent.
    BusinessProtocolDefinitionFactory f = new BusinessProtocolDefinitionFactory(session);
    return f.create(this, name, version, description, notes);
  }

  public BusinessProtocolDefinition addBusinessProtocolDefinition(BusinessProtocolDefinition child)
    throws RepositoryException
  {
    BusinessProtocolDefinitionFactory f = new BusinessProtocolDefinitionFactory(session);
    // Requires a BusinessProtocolDefinitionImpl; any other implementation fails the cast.
    return f.create(this, (BusinessProtocolDefinitionImpl)child);
  }

  /**
   * Requires a BusinessProtocolDefinitionImpl and deletes it directly, without checking that it
   * belongs to this configuration.
   */
  public void removeBusinessProtocolDefinition(BusinessProtocolDefinition bpDef)
    throws RepositoryException
  {
    ((BusinessProtocolDefinitionImpl)bpDef).delete();
  }

  /**
   * Deletes every definition under one TransactionHelper and commits only after all deletes
   * succeed. On any failure it rolls back and rethrows, wrapping non-repository exceptions in
   * RepositoryException. An empty list commits with nothing deleted.
   */
  public void removeAllBusinessProtocolDefinitions()
    throws RepositoryException
  {
    TransactionHelper trans = new TransactionHelper(session);
    try
    {
      // The list is read once before the loop, so the deletes do not change what is being
      // iterated.
      ArrayList list = retrieveAllBusinessProtocolDefinitions();
      for (int i = 0; i < list.size(); i++)
      {
        BusinessProtocolDefinitionImpl child = (BusinessProtocolDefinitionImpl)list.get(i);
        child.delete();
      }
      trans.commit();
    }
    catch (RepositoryException e)
    {
      // The stack trace is printed only when Debug.debug is set; the exception is still rethrown
      // either way.
      if (Debug.debug)
      {
        e.printStackTrace(SystemLog.logStream.out);
      }
      if (trans != null) trans.rollback();
      throw e;
    }
    catch (Exception e)
    {
      if (Debug.debug)
      {
        e.printStackTrace(SystemLog.logStream.out);
      }
      if (trans != null) trans.rollback();
      throw new RepositoryException(e);
    }
  }

  /**
   * Called from deleteAssociations; goes through the definitions one at a time, so a failure
   * partway leaves the earlier ones already processed.
   */
  private void deleteAssociationsFromBusinessProtocolDefinitions()
    throws RepositoryException
  {
    ArrayList list = retrieveAllBusinessProtocolDefinitions();
    for (int i = 0; i < list.size(); i++)
    {
      BusinessProtocolDefinitionImpl child = (BusinessProtocolDefinitionImpl)list.get(i);
      child.deleteAssociations();
    }
  }

  public ArrayList retrieveAllBusinessProtocolDefinitions()
    throws RepositoryException
  {
    BusinessProtocolDefinitionFactory f = new BusinessProtocolDefinitionFactory(session);
    // The blank BusinessProtocolDefinitionImpl tells the factory which type to query, and this
    // object is the parent the results must match.
    return f.retrieveObjectsByParent(new BusinessProtocolDefinitionImpl(session), this);
  }

  public int retrieveBusinessProtocolDefinitionCount()
    throws RepositoryException
  {
    BusinessProtocolDefinitionFactory f = new BusinessProtocolDefinitionFactory(session);
    return f.retrieveObjectCountByParent(new BusinessProtocolDefinitionImpl(session), this);
  }

  public ArrayList retrieveBusinessProtocolDefinitionsByName(String name)
    throws RepositoryException
  {
    BusinessProtocolDefinitionFactory f = new BusinessProtocolDefinitionFactory(session);
    return f.retrieveObjectsByParentAndName(new BusinessProtocolDefinitionImpl(session), this, name);
  }

  /**
   * Narrows the name lookup to one version; the result is cast to BusinessProtocolDefinition.
   */
  public BusinessProtocolDefinition retrieveBusinessProtocolDefinitionByNameAndVersion
    (String name,
     String version)
    throws RepositoryException
  {
    BusinessProtocolDefinitionFactory f = new BusinessProtocolDefinitionFactory(session);
    return (BusinessProtocolDefinition)f.retrieveObjectByParentNameAndVersion(new BusinessProtocolDefinitionImpl(session), this, name, version);
  }

  /**
   * Looks up by name alone; which entry comes back when several versions share the name is decided
   * by the factory.
   */
  public BusinessProtocolDefinition retrieveBusinessProtocolDefinitionByName(String name)
    throws RepositoryException
  {
    BusinessProtocolDefinitionFactory f = new BusinessProtocolDefinitionFactory(session);
    return (BusinessProtocolDefinition)f.retrieveObjectByParentAndName(new BusinessProtocolDefinitionImpl(session), this, name);
  }

  /* children of type LogicPlugIn */
  public LogicPlugIn addLogicPlugIn(String name, String description, String notes, int type)
    throws RepositoryException
  {
    // The type is passed through unchecked; LogicPlugIn defines NONE, ENCODER and DECODER for it.
    LogicPlugInFactory f = new LogicPlugInFactory(session);
    return f.create(this, name, description, notes, type);
  }

  public LogicPlugIn addLogicPlugIn(LogicPlugIn child)
    throws RepositoryException
  {
    LogicPlugInFactory f = new LogicPlugInFactory(session);
    // Requires a LogicPlugInImpl; any other implementation fails the cast.
    return f.create(this, (LogicPlugInImpl)child);
  }

  /**
   * Deletes the plug-in directly, without checking that it belongs to this configuration.
   */
  public void removeLogicPlugIn(LogicPlugIn plugIn)
    throws RepositoryException
  {
    ((LogicPlugInImpl)plugIn).delete();
  }

  /**
   * Same transaction pattern as removeAllBusinessProtocolDefinitions: all plug-ins are deleted and
   * committed together, or rolled back on the first failure.
   */
  public void removeAllLogicPlugIns()
    throws RepositoryException
  {
    TransactionHelper trans = new TransactionHelper(session);
    try
    {
      ArrayList list = retrieveAllLogicPlugIns();
      for (int i = 0; i < list.size(); i++)
      {
        LogicPlugInImpl child = (LogicPlugInImpl)list.get(i);
        child.delete();
      }
      trans.commit();
    }
    catch (RepositoryException e)
    {
      if (Debug.debug)
      {
        e.printStackTrace(SystemLog.logStream.out);
      }
      if (trans != null) trans.rollback();
      throw e;
    }
    catch (Exception e)
    {
      if (Debug.debug)
      {
        e.printStackTrace(SystemLog.logStream.out);
      }
      if (trans != null) trans.rollback();
      throw new RepositoryException(e);
    }
  }

  /**
   * Runs after the definitions have been processed in deleteAssociations, with the same one-by-one
   * loop and no transaction.
   */
  private void deleteAssociationsFromLogicPlugIns()
    throws RepositoryException
  {
    ArrayList list = retrieveAllLogicPlugIns();
    for (int i = 0; i < list.size(); i++)
    {
      LogicPlugInImpl child = (LogicPlugInImpl)list.get(i);
      child.deleteAssociations();
    }
  }

  public ArrayList retrieveAllLogicPlugIns()
    throws RepositoryException
  {
    LogicPlugInFactory f = new LogicPlugInFactory(session);
    // The template instance selects the plug-in type, and the results are limited to children of
    // this configuration.
    return f.retrieveObjectsByParent(new LogicPlugInImpl(session), this);
  }

  public int retrieveLogicPlugInCount()
    throws RepositoryException
  {
    LogicPlugInFactory f = new LogicPlugInFactory(session);
    // Returns a count from the factory without building the list here.
    return f.retrieveObjectCountByParent(new LogicPlugInImpl(session), this);
  }

  /**
   * Takes no version argument, unlike the definition lookup by name and version.
   */
  public LogicPlugIn retrieveLogicPlugInByName(String name)
    throws RepositoryException
  {
    LogicPlugInFactory f = new LogicPlugInFactory(session);
    return (LogicPlugIn)f.retrieveObjectByParentAndName(new LogicPlugInImpl(session), this, name);
  }
}
