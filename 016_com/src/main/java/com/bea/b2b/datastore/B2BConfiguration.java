/*
 * Declares the repository object that holds the B2B settings and owns two collections of children:
 * business protocol definitions and logic plug-ins. The settings are class names for certificate
 * verification, audit logging and secure timestamps, plus a proxy host and port. The getters and
 * setters only touch the object's own fields. The add, remove and retrieve methods go to the
 * repository and can throw RepositoryException. In B2BConfigurationImpl, each child operation goes
 * through a factory that is given this object as the parent.
 */
package com.bea.b2b.datastore;

import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositoryObject;

import java.util.ArrayList;

public interface B2BConfiguration extends RepositoryObject
{
  String getCertVerificationClass();
  void setCertVerificationClass(String certVerificationClass);

  String getAuditLogClass();
  void setAuditLogClass(String auditLogClass);

  String getSecureTimestampClass();
  void setSecureTimestampClass(String secureTimestampClass);

  String getProxyHost();
  void setProxyHost(String proxyHost);

  /**
   * The port is a String rather than an int, so nothing at this level checks that it is numeric.
   */
  String getProxyPort();
  void setProxyPort(String proxyPort);

  BusinessProtocolDefinition addBusinessProtocolDefinition
    (String name,
     String version,
     String description,
     String notes)
    throws RepositoryException;

  BusinessProtocolDefinition addBusinessProtocolDefinition(BusinessProtocolDefinition child)
    throws RepositoryException;

  void removeBusinessProtocolDefinition(BusinessProtocolDefinition bpDef)
    throws RepositoryException;

  void removeAllBusinessProtocolDefinitions()
    throws RepositoryException;

  /**
   * Returns a raw ArrayList, so callers must cast each element to BusinessProtocolDefinition.
   */
  ArrayList retrieveAllBusinessProtocolDefinitions()
    throws RepositoryException;

  int retrieveBusinessProtocolDefinitionCount()
    throws RepositoryException;

  /**
   * Definitions are versioned, so one name can match several entries; this returns all of them,
   * while the two lookups below return a single object.
   */
  ArrayList retrieveBusinessProtocolDefinitionsByName(String name)
    throws RepositoryException;

  BusinessProtocolDefinition retrieveBusinessProtocolDefinitionByNameAndVersion
    (String name,
     String version)
    throws RepositoryException;

  BusinessProtocolDefinition retrieveBusinessProtocolDefinitionByName(String name)
    throws RepositoryException;

  LogicPlugIn addLogicPlugIn(String name, String description, String notes, int type)
    throws RepositoryException;

  LogicPlugIn addLogicPlugIn(LogicPlugIn child)
    throws RepositoryException;

  void removeLogicPlugIn(LogicPlugIn plugIn)
    throws RepositoryException;

  void removeAllLogicPlugIns()
    throws RepositoryException;

  ArrayList retrieveAllLogicPlugIns()
    throws RepositoryException;

  int retrieveLogicPlugInCount()
    throws RepositoryException;

  LogicPlugIn retrieveLogicPlugInByName(String name)
    throws RepositoryException;

  /**
   * Declared here alongside the child operations, which can also throw RepositoryException.
   */
  void delete()
    throws RepositoryException;
}
