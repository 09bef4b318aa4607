/*
 * Exposes a password store to management clients as an MBean named PasswordStoreConfiguration. It
 * forwards alias listing and password get, set, delete and update calls to a
 * PasswordStoreConfigManager. The constructor fetches that manager once and keeps it in a field
 * that every operation reads. Each operation only passes its call through, with no checks or
 * caching of its own, and any exception the manager throws reaches the caller wrapped in an
 * MBeanException.
 */
package com.bea.wli.management.internal;

import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.security.encryption.CipherException;
import com.bea.wli.security.pwstore.PasswordStoreConfigManager;
import org.apache.xmlbeans.XmlException;

import java.io.IOException;

import javax.management.MBeanException;

import weblogic.management.ManagementException;
import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.NotFoundException;

public class PasswordStoreConfigurationMBeanImpl extends WLIConfigurationMBeanImpl
{
  public static final String NAME = "PasswordStoreConfiguration";
  private PasswordStoreConfigManager _pwdConfigMgr;

  /**
   * Construction fails with a WLIManagementException if getting the manager raises a
   * configuration, XML parsing, I/O or cipher error, so no instance is built past that failure.
   */
  public PasswordStoreConfigurationMBeanImpl()
    throws ManagementException, WLIManagementException
  {
    super(NAME, PasswordStoreConfigurationMBeanImpl.class);
    try
    {
      _pwdConfigMgr = PasswordStoreConfigManager.getInstance();
    }
    catch (ConfigException ex)
    {
      throw new WLIManagementException(ex);
    }
    catch (XmlException ex)
    {
      throw new WLIManagementException(ex);
    }
    catch (IOException ex)
    {
      throw new WLIManagementException(ex);
    }
    catch (CipherException ex)
    {
      throw new WLIManagementException(ex);
    }
  }

  /**
   * Returns the manager's array as is, so a null or empty result passes through unchanged.
   */
  public String[] getAliasList()
    throws MBeanException
  {
    String[] ret = null;

    try
    {
      ret = _pwdConfigMgr.aliases();
    }
    catch (Exception ex)
    {
      throw new MBeanException(ex);
    }

    return ret;
  }

  public String getPassword(String alias)
    throws NotFoundException, MBeanException
  {
    String ret = null;

    try
    {
      ret = _pwdConfigMgr.getPassword(alias);
    }
    catch (Exception ex)
    {
      throw new MBeanException(ex);
    }

    return ret;
  }

  public void setPassword(String alias, String password)
    throws AlreadyExistsException, MBeanException
  {
    try
    {
      _pwdConfigMgr.setPassword(alias, password);
    }
    catch (Exception ex)
    {
      throw new MBeanException(ex);
    }
  }

  public void deletePassword(String alias)
    throws NotFoundException, MBeanException
  {
    try
    {
      _pwdConfigMgr.deletePassword(alias);
    }
    catch (Exception ex)
    {
      throw new MBeanException(ex);
    }
  }

  /**
   * Passes the old password on with the new one; any check against it is left to the manager.
   */
  public void updatePassword(String alias, String oldPassword, String newPassword)
    throws NotFoundException, MBeanException
  {
    try
    {
      _pwdConfigMgr.updatePassword(alias, oldPassword, newPassword);
    }
    catch (Exception ex)
    {
      throw new MBeanException(ex);
    }
  }
}
