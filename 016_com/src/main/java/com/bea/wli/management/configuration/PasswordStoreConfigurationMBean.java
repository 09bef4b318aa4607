/*
 * Management interface for a store of passwords kept under alias names. Callers list the aliases
 * and read, add, remove or change a password by alias. setPassword declares
 * AlreadyExistsException, the alias lookups declare NotFoundException, and updatePassword takes
 * the old password alongside the new one.
 */
package com.bea.wli.management.configuration;

import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.NotFoundException;

/**
 * Password Store Configuration MBean
 * 
 */
public interface PasswordStoreConfigurationMBean extends ConfigurationMBean{
  public static final String TYPE = "PasswordStoreConfiguration";
  public static final long CACHING_STUB_SVUID = 4217397502097671756L;
  
  public String[] getAliasList() throws MBeanException;
  
  public String getPassword(String alias) throws NotFoundException, MBeanException;

  public void setPassword(String alias, String realPassword)
      throws AlreadyExistsException, MBeanException;

  public void deletePassword(String alias) throws NotFoundException, MBeanException;

  public void updatePassword(String alias, String oldPassword, String newPassword) throws NotFoundException, MBeanException;

} //end of class
