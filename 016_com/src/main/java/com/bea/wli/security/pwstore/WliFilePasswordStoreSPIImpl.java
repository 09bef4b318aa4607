package com.bea.wli.security.pwstore;

import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.security.encryption.CipherException;
import org.apache.xmlbeans.XmlException;

import java.io.IOException;

import weblogic.management.utils.NotFoundException;

/**
 *
 * This class is the implementation of the password store using
 * an xml file as the persistent storage.
 * 
 */

public class WliFilePasswordStoreSPIImpl implements PasswordStoreSPI  {
    
    /**
     * Shared manager from getInstance(); every read method here delegates to it, so this class
     * keeps no state of its own.
     */
    private PasswordStoreConfigManager _pwdConfigMgr;
    
    /**
     * Every failure while loading the store (configuration, XML, I/O or cipher) is wrapped in
     * PasswordStoreException, so construction either yields a usable store or throws.
     */
    public WliFilePasswordStoreSPIImpl() throws PasswordStoreException {
        try {
        
            _pwdConfigMgr = PasswordStoreConfigManager.getInstance();
            
        } catch (ConfigException ce) {
                throw new PasswordStoreException(ce);
        } catch (XmlException xe) {
                throw new PasswordStoreException(xe);
        } catch (IOException ioe) {
                throw new PasswordStoreException(ioe);
        } catch (CipherException e) {
                throw new PasswordStoreException(e);
        }
    }
    
  /**
   * Returns an aliases list of this password store.
   *
   * @return Filtered aliases.
   * @exception PasswordStoreException
   *            if password store error occurs.
   */
  public String[] engineAliases() throws PasswordStoreException {
      String[] ret = null;
        try {
            // Lock failures are wrapped so callers only see the exception type the SPI declares.
            ret = _pwdConfigMgr.aliases();
        } catch (LockManagerException e) {
            throw new PasswordStoreException(e);
        }
        
        return ret;
  }

  /**
   * Returns {@code true} if this password store has a password entry
   * referred to by the specified {@code alias}. Otherwise, returns
   * {@code false}.
   *
   * @param alias
   *            alias name of the password.
   * @return {@code true} if this password store has a password entry
   *         for the specified {@code alias}.
   * @exception PasswordStoreException
   *            if password store error occurs.
   */
  public boolean engineContainsAlias(String alias) throws PasswordStoreException {
        boolean ret = false;
        try {
            ret = _pwdConfigMgr.containsAlias(alias);
        } catch (LockManagerException e) {
            throw new PasswordStoreException(e);
        }
        
        return ret;
  }
  
  /**
   * Deleting passwords is not supported by this store; always throws
   * UnsupportedOperationException.
   *
   * @param alias
   *            name of the password to delete.
   */
  public void engineDeletePassword(String alias) {
      // This store is read-only. The three write methods throw an unchecked
      // UnsupportedOperationException, not PasswordStoreException, so a caller that catches only
      // declared exceptions will not catch it.
      throw new UnsupportedOperationException (
              "Delete password not supported by WliFilePasswordStoreSPIImpl");
  }
  
  /**
   * Returns some password entry referred to by the specified {@code alias}.
   *
   * @param alias
   *            name of the password.
   * @return A string containing password.
   * @exception PasswordStoreException
   *            if a failure occurs while attempting to retrieve the
   *            password.
   * @exception NotFoundException
   *            if the specified {@code alias} is not found in this
   *            password store.
   */
  public String engeineGetPassword(String alias) throws NotFoundException, PasswordStoreException {
      String ret = null;
      
        try {
            // A NotFoundException from the manager passes through unwrapped; only lock failures
            // become PasswordStoreException.
            ret = _pwdConfigMgr.getPassword(alias);
        } catch (LockManagerException e) {
            throw new PasswordStoreException(e);
        }
      
        return ret;
  }

  /**
   * Setting passwords is not supported by this store; always throws
   * UnsupportedOperationException.
   *
   * @param alias
   *            alias name of the password.
   * @param password
   *            password to be set.
   */
  public void engineSetPassword(String alias, String password)
    {
      throw new UnsupportedOperationException (
              "Set password not supported by WliFilePasswordStoreSPIImpl");
  }

  /**
   * Updating passwords is not supported by this store; always throws
   * UnsupportedOperationException.
   *
   * @param alias
   *            alias name of the password.
   * @param oldPassword
   *            old password to be updated.
   * @param newPassword
   *            new password to be updated.
   */
  public void engineUpdatePassword(String alias, String oldPassword, String newPassword)
    throws NotFoundException, PasswordStoreException {
      throw new UnsupportedOperationException (
              "Update password not supported by WliFilePasswordStoreSPIImpl");
  }

  /**
   * Returns the number of password entries in this password store.
   *
   * @return Number of valid entries in this password store
   * @exception PasswordStoreException
   *            if password store error occurs.
   */
  public int engineSize() throws PasswordStoreException {
        int ret = 0;
        try {
            // Counts committed entries in the manager's cache.
            ret = _pwdConfigMgr.size();
        } catch (LockManagerException e) {
            throw new PasswordStoreException(e);
        }
        return ret;
  }

}
