package com.bea.wli.security.pwstore;

import com.bea.wli.management.configfile.ConfigException;
import com.bea.wli.management.configfile.ConfigFile;
import com.bea.wli.management.configfile.ConfigFileChangeListener;
import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.management.pwstore.PasswordsDocument;
import com.bea.wli.security.encryption.CipherException;
import com.bea.wli.util.ReadWriteLock;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.NotFoundException;

/**
 * Manages the password file through the config file utility and keeps
 * an in memory cache of its passwords.
 *
 */
public class PasswordStoreConfigManager implements ConfigFileChangeListener
{
    /** 
     * File name for storing the password values
     */
    public static final String PASSWORD_FILE_NAME = "wli-passwords.xml";
    
    /**
     * Number of attempts made to aquire a lock.
     */
    public static final int LOCK_RETRY_LIMIT = 3;
    
    /**
     * The bootstrap content for an empty file used for storing password values
     */
    private static String BOOTSTRAP_PWFILE_CONTENTS = "<passwords xmlns=\"http://www.bea.com/wli/management/pwstore\"/>";
    
    /**
     * The character set to be used for the password file
     */
    public static String PWFILE_CHARSET = "UTF-8";
    
    /**
     * Reference to the LOGGER
     */
    private static final Logger _log = new InternalLogger(PasswordStoreConfigManager.class.getName());
    
    /**
     * Only one single instance of this class.
     */
    private static PasswordStoreConfigManager _pwdConfigMgr = null;
    
    /**
     * The in memory copy of the password file content
     */
    private PasswordsDocument _pwDoc;
    
    /**
     * The reference to the config file utility object
     */
    private static ConfigFile _configFile;
    
    /**
     * The WliPasswordCache object
     */
	private WliPasswordCache _pwdCache;
    
    /**
     * Flag to differentiate between changes of password store from the API and from outside the VM
     */
    private boolean _persisting = false;

    /**
     * Lock manager allowing multiple reads and serialized writes.
     */
    private ReadWriteLock _lockMgr = new ReadWriteLock();
    
    /**
     * Returns the single instance, creating it on first use.
     * 
     * @return A PasswordStoreConfigManager instance
     * 
     * @throws IOException If unable to create/read config file used for persistence
     * @throws CipherException On cipher errors while reading the password file.
     * @throws XmlException If unable to parse the config file as a WLI password file
     * @throws ConfigException If unable to create/read config file used for persistence
     *
     */
    public static synchronized PasswordStoreConfigManager getInstance()
        throws ConfigException, XmlException, IOException, CipherException
    {
        // Synchronized so that concurrent first calls create only one instance. If the constructor
        // throws, the field stays null and the next call tries again.
        return (_pwdConfigMgr != null ? _pwdConfigMgr : (_pwdConfigMgr = new PasswordStoreConfigManager()));
    }
    
    /**
     * Hidden constructor for ensuring singleton nature of object
     * 
     * @throws IOException If unable to create/read config file used for persistence
     * @throws CipherException On cipher errors while reading the password file.
     * @throws XmlException If unable to parse the config file as a WLI password file
     * @throws ConfigException If unable to create/read config file used for persistence
     *
     */
    private PasswordStoreConfigManager()
        throws ConfigException, XmlException, IOException, CipherException
    {
    	// The cache is filled before the listener is registered, so no update notification arrives
    	// while the cache is still empty.
    	_pwdCache = new WliPasswordCache();
        ConfigFileManager confMgr = ConfigFileManager.getInstance();
        if (confMgr.configFileExists(PASSWORD_FILE_NAME)) 
        {
            _configFile = confMgr.getConfigFile(PASSWORD_FILE_NAME);
        } 
        else 
        {
            // A missing file is created with an empty passwords root in PWFILE_CHARSET, so the
            // parse below always has a document to read.
            _configFile = confMgr.createConfigFile(PASSWORD_FILE_NAME, 
                new ByteArrayInputStream(BOOTSTRAP_PWFILE_CONTENTS.getBytes(PWFILE_CHARSET)));
        }
        _pwDoc = PasswordsDocument.Factory.parse(_configFile.getInputStream());
        _pwdCache.replaceCache(_pwDoc);
        _configFile.registerChangeListener(this);
    }

    /* (non-Javadoc)
     * @see com.bea.wli.management.configfile.ConfigFileChangeListener#onConfigFileUpdate(java.io.InputStream)
     */
    public void onConfigFileUpdate(InputStream is)
    {
        // persist() sets this flag before writing. The next notification is taken to be the echo
        // of this instance's own write and skipped, because _pwDoc already holds that content. Any
        // other notification reparses the file.
        if (_persisting)
            _persisting = false;
        else {
            try
            {
                // Held across parse and cache replacement so that readers never see the document
                // and cache out of step.
                getWriteLock();
            }
            catch (LockManagerException e)
            {
                // Without the lock the update is dropped, and the cache keeps the previous
                // content.
                _log.error("Failed to get write lock whileuu handling password file update", e);
                return;
            }
            try {
                // If parsing throws, neither _pwDoc nor the cache is changed.
                _pwDoc = PasswordsDocument.Factory.parse(is);
                _pwdCache.replaceCache(_pwDoc);
            } 
            catch (XmlException e)
            {
                _log.error("Failed to parse password file", e);
            } 
            catch (IOException e)
            {
                _log.error("IOException when parsing password file", e);
            }
            catch (CipherException e)
            {
                _log.error("CipherException when passing password file", e);
            }
            finally 
            {
                try
                {
                    releaseWriteLock();
                }
                catch (LockManagerException e)
                {
                    _log.error("Failed to unlock", e);
                }
            }
        }
    }
  
    /**
     * Method to persist the password document onto the filesystem.  It does this by writing the document through the config file utility.
     * 
     * @throws ConfigException If unable to write the password document to the underlying config file utility.
     */
    public void persist() throws ConfigException
    {
        // Set before the write so that the change notification the write causes is recognised as
        // this instance's own.
        _persisting = true;
        XmlOptions options = new XmlOptions().setSavePrettyPrint();
        _configFile.write(_pwDoc.newInputStream(options));
    }

    /**
     * Lists the aliases of the passwords in the password store.
     *
     * @return An array of aliases.
     * 
     * @throws LockManagerException
     */
    public String[] aliases()
    	throws LockManagerException
    {
        String[] ret = null;
        // Read methods hold only the read lock and always release it in finally, even when the
        // cache throws.
        getReadLock();
        try {
            ret = _pwdCache.getAliases();
        }
        finally {
            releaseReadLock();
        }
        return ret;
    }
    
    /**
     * Checks the presence of an alias in the password store.
     *
     * @param alias The alias to check for in the password store.
     * 
     * @return True if the alias exists, false otherwise.
     * 
     * @throws LockManagerException
     */
    public boolean containsAlias(String alias)
    	throws LockManagerException
    {
        if (alias == null)
            throw new IllegalArgumentException("Argument alias is null");
        
        boolean ret = false;
        getReadLock();
        try {
            ret = _pwdCache.containsAlias(alias);
        }
        finally {
            releaseReadLock();
        }
        return ret;
    }
    
    /**
     * Removes a password associated with an alias
     * @param alias - the alias for the particular password
     * @throws NotFoundException - If unable to find the alias.
     * @throws ConfigException If the password file can not be written.
     * @throws LockManagerException
     */
    public void deletePassword(String alias)
    	throws NotFoundException, ConfigException, LockManagerException
    {
        if (alias == null)
            throw new IllegalArgumentException("Argument alias is null");
        
        getWriteLock();
        try {
            _pwdCache.deletePassword(alias, _pwDoc);
            // The cache and document change before the write. If persisting fails, the flag is
            // reset so the next outside change is not skipped. The in-memory change remains.
            try { persist(); } catch (ConfigException e) { _persisting = false; throw e; }
        }
        finally {
            releaseWriteLock();
        }
    }
    
    /**
     * Retrieves a password associated with an alias
     * 
     * @param alias
     * @return String - The password associated with the alias.
     * 
     * @throws NotFoundException - If unable to find the alias.
     * 
     * @throws LockManagerException If the read lock can not be handled.
     * 
     */
    public String getPassword(String alias)
    	throws NotFoundException, LockManagerException
    {
        if (alias == null)
            throw new IllegalArgumentException("Argument alias is null");
        
        String ret = null;
        getReadLock();
        try {
            ret = _pwdCache.getPassword(alias);
        }
        finally {
            releaseReadLock();
        }
        return ret;
    }
    
    /**
     * Sets a password to be associated with an alias.
     * 
     * @param alias The label for the password.
     * @param password The password to be stored.
     * 
     * @throws AlreadyExistsException If password is already contained for an alias.
     * 
     * @throws ConfigException If the password file can not be written.
     */
    public void setPassword(String alias, String password)
    	throws AlreadyExistsException, ConfigException, LockManagerException,
        UnsupportedEncodingException, CipherException
    {
        if (alias == null)
            throw new IllegalArgumentException("Argument alias is null");
        
        if (password == null)
            throw new IllegalArgumentException("Argument password is null");
        
        getWriteLock();
        try {
            _pwdCache.setPassword(alias, password, _pwDoc);
            try { persist(); } catch (ConfigException e) { _persisting = false; throw e; }
        }
        finally {
            releaseWriteLock();
        }
    }
   
    /**
     * Updates the password associated with an alias
     * 
     * @param alias
     * @param oldPassword
     * @param newPassword
     * 
     * @throws NotFoundException If unable to find the alias or the old password does not match.
     * 
     * @throws ConfigException If the password file can not be written.
     */
    public void updatePassword(String alias, String oldPassword, String newPassword)
        throws NotFoundException, LockManagerException, AlreadyExistsException, CipherException, 
        UnsupportedEncodingException, ConfigException
    {
        if (alias == null)
            throw new IllegalArgumentException("Argument alias is null");
        
        if (oldPassword == null)
            throw new IllegalArgumentException("Argument oldPassword is null");
        
        if (newPassword == null)
            throw new IllegalArgumentException("Argument newPassword is null");
        
        getWriteLock();
        try {
	        // Make sure the given old password matches the stored password
	        String oldpwd = _pwdCache.getPassword(alias);
	        if (oldpwd == null)
	            throw new NotFoundException("Password alias: " +  alias + " not found");
	        // A wrong old password is reported as NotFoundException, the same type as a missing
	        // alias.
	        if (!oldpwd.equals(oldPassword))
	            throw new NotFoundException("Old password for alias: " + alias + 
	                " does not match what's in the password store");
	        
	        // Set new password
	        _pwdCache.deletePassword(alias, _pwDoc);
	        _pwdCache.setPassword(alias, newPassword, _pwDoc);
	        try { persist(); } catch (ConfigException e) { _persisting = false; throw e; }
        }
        finally {
            releaseWriteLock();
        }
    }
    
    /**
     * Yields the number of passwords available in the store.
     * 
     * @return The number of passwords available in the store.
     * 
     * @throws LockManagerException If the read lock can not be handled.
     */
    public int size()
    	throws LockManagerException
    {
        int size = 0;
        getReadLock();
        try {
            size = _pwdCache.size();
        }
        finally {
            releaseReadLock();
        }
        return size;
    }
    
    /**
     * Helper method to aquire a read lock.
     * 
     */
    private void getReadLock()
        throws LockManagerException
    {
        // Only InterruptedException is retried. After LOCK_RETRY_LIMIT (3) interrupted attempts,
        // LockManagerException is thrown.
        int retrycnt = 0;
        while (retrycnt < LOCK_RETRY_LIMIT) 
        {
            try
            {
                _lockMgr.getReadLock();
                break;
            }
            catch (InterruptedException e)
            {
                retrycnt++;
                if (retrycnt == LOCK_RETRY_LIMIT)
                {
                    _log.error("Failed to aquire read lock on the password file", e);
                    throw new LockManagerException ("Failed to get read lock");
                }
            }
        }
    }
    
    /**
     * Helper method to aquire a write lock.
     * 
     */
    private void getWriteLock()
        throws LockManagerException
    {
        // Same retry rule as getReadLock, applied to the write lock.
        int retrycnt = 0;
        while (retrycnt < LOCK_RETRY_LIMIT)
        {
            try
            {
                _lockMgr.getWriteLock();
                break;
            }
            catch (InterruptedException e)
            {
                retrycnt++;
                if (retrycnt == LOCK_RETRY_LIMIT)
                {
                    _log.error("Failed to aquire write lock on the password file", e);
                    throw new LockManagerException("Failed to get write lock");
                }
            }
        }
    }

    /**
     * Helper method to release a write lock
     *
     */
    private void releaseWriteLock()
        throws LockManagerException
    {
        try
        {
            // Releasing a lock that is not held raises IllegalStateException, which is converted
            // to the checked LockManagerException.
            _lockMgr.releaseWriteLock();
        }
        catch (IllegalStateException e)
        {
            throw new LockManagerException ("Trying to unlock while not holding a lock");
        }
    }

    /**
     * Helper method to release a read lock
     *
     */
    private void releaseReadLock()
        throws LockManagerException
    {
        try 
        {
            _lockMgr.releaseReadLock();
        }
        catch (IllegalStateException e)
        {
            throw new LockManagerException ("Trying to unlock while not holding a lock");
        }
    }
}
