package com.bea.wli.security.pwstore;

import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.Hashtable;

import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.NotFoundException;

/**
 * Front end over a PasswordStoreSPI. There is one instance per provider name, shared through a
 * static table. Only the default "wli:file" provider can be created.
 */
public class PasswordStore
{
    private static final Logger _log = new InternalLogger(PasswordStore.class.getName());
    
    /**
     * Name of the file based password store provider.
     */
    public static final String PASSWORD_STORE_PROVIDER_WLIFILE = "wli:file";
    
    /**
     * Class name for the implementation for the above provider
     */
    public static final String PASSWORD_STORE_PROVIDER_CLASS_WLIFILE = "com.bea.wli.security.pwstore.WliFilePasswordStoreSPIImpl";
    
    /**
     * The name of the provider to be used.
     */
    private String _provider;
    
    /**
     * Password store implementation.
     */
    private PasswordStoreSPI _pwdStoreImpl;
    
    /**
     * Map of providers to the password store implementations of that provider.
     */
    private static Hashtable _pwdStoreImpls = new Hashtable();
    
    
    
    /**
     * Creates a new instance.
     *
     * @param provider The provider
     * @param pwdStoreImpl The password store's implementations
     */
    private PasswordStore(String provider, PasswordStoreSPI pwdStoreImpl)
    {
        _provider = provider;
        _pwdStoreImpl = pwdStoreImpl;
    }
    
    /**
     * Yields an instance of the PasswordStore for the Default Provider. 
     *
     * @return The PasswordStore instance for Default Provider.
     * 
     * @throws PasswordStoreNoSuchProviderException If no provider is available with that name.
     * @throws PasswordStoreException If there were errors encountered in instantiating the PasswordStore.
     */
    public static PasswordStore getInstance()
        throws PasswordStoreNoSuchProviderException, PasswordStoreException
    {
        return getInstance(getDefaultProvider());
    }
    
    /**
     * Yields an instance of the PasswordStore for the specific provider.
     * 
     * @param provider The name of the specific provider.
     * 
     * @return The PasswordStore instance for the specific Provider.
     * 
     * @throws PasswordStoreNoSuchProviderException If no provider is available with that name.
     * @throws PasswordStoreException If there were errors encountered in instantiating the PasswordStore.
     */
    public static PasswordStore getInstance(String provider)
		throws PasswordStoreNoSuchProviderException, PasswordStoreException
	{
        // Checked first because Hashtable.get throws NullPointerException on a null key.
        if (provider == null)
            throw new IllegalArgumentException("Provider can not be null");
        
        if (_log.isDebugEnabled())
            _log.debug("getInstance(provider) provider=" + provider);
        
        // The table maps provider name to the PasswordStore wrapper. Later calls for the same name
        // return the same object.
        PasswordStore pwStore = (PasswordStore) _pwdStoreImpls.get(provider);
        if (pwStore != null) {
            if (_log.isDebugEnabled())
                _log.debug("getInstance(provider) found passwordstore " + pwStore + " for provider=" + provider);
            
        	return pwStore;
        }
        
        PasswordStoreSPI pwdStoreImpl = null;
        // Only the default provider is ever built and cached. Every other name ends in
        // PasswordStoreNoSuchProviderException.
        if (provider.equals(getDefaultProvider())) {
            try {
                // The class is loaded by name and needs a public no-argument constructor. A
                // missing class is reported as no such provider; access or instantiation failures
                // are reported as PasswordStoreException. A class that does not implement
                // PasswordStoreSPI fails with an unchecked ClassCastException.
                pwdStoreImpl = (PasswordStoreSPI) Class.forName(PASSWORD_STORE_PROVIDER_CLASS_WLIFILE).newInstance();
            }
            catch (ClassNotFoundException e) {
                throw new PasswordStoreNoSuchProviderException(provider, e);
            }
            catch (IllegalAccessException e) {
                throw new PasswordStoreException("Can not access password store provider class", e);
            }
            catch (InstantiationException e) {
                throw new PasswordStoreException("Can not instantiate password store provider class", e);
            }
            pwStore = new PasswordStore(provider, pwdStoreImpl);
            _pwdStoreImpls.put(provider, pwStore);
            
            if (_log.isDebugEnabled())
                _log.debug("getInstance(provider) created passwordstore " + pwStore + " for provider=" + provider +
                " impl=" + pwdStoreImpl);
            
            return pwStore;
        }
        else {
            throw new PasswordStoreNoSuchProviderException(provider);
        }
    }
    
    /**
     * Lists the aliases of the passwords in the password store.
     *
     * @return An array of aliases.
     * 
     * @throws PasswordStoreException
     */
    public String[] aliases()
    	throws PasswordStoreException
    {
    	return _pwdStoreImpl.engineAliases();
    }
    
    /**
     * Checks the presence of an alias in the password store.
     *
     * @param alias The alias to check for in the password store.
     * 
     * @return True if the alias exists, false otherwise.
     * 
     * @throws PasswordStoreException
     */
    public boolean containsAlias(String alias)
    	throws PasswordStoreException
    {
        // Null arguments are rejected here with IllegalArgumentException and never reach the SPI.
        // The same holds for the other alias and password methods.
        if (alias == null)
            throw new IllegalArgumentException("Argument alias is null");
        
       return _pwdStoreImpl.engineContainsAlias(alias);
    }
    
    /**
     * Sets a password to be associated with an alias.
     * 
     * @param alias The label for the password.
     * @param password The password to be stored.
     * 
     * @throws AlreadyExistsException If password is already contained for an alias.
     * 
     * @throws PasswordStoreException If there is an error while writing the password.
     */
    public void setPassword(String alias, String password)
    	throws AlreadyExistsException, PasswordStoreException
    {
        if (alias == null)
            throw new IllegalArgumentException("Argument alias is null");
        
        if (password == null)
            throw new IllegalArgumentException("Argument password is null");
        
        _pwdStoreImpl.engineSetPassword(alias, password);
    }
    
    /**
     * Removes a password associated with an alias
     * @param alias - the alias for the particular password
     * @throws NotFoundException - If unable to find the alias.
     * @throws PasswordStoreException
     */
    public void deletePassword(String alias)
    	throws NotFoundException, PasswordStoreException
    {
        if (alias == null)
            throw new IllegalArgumentException("Argument alias is null");
        
        _pwdStoreImpl.engineDeletePassword(alias);
    }
    
    /**
     * Retrieves a password associated with an alias
     * 
     * @param alias
     * @return String - The password associated with the alias.
     * 
     * @throws NotFoundException - If unable to find the alias.
     * 
     * @throws PasswordStoreException If there is an error while getting the password.
     * 
     */
    public String getPassword(String alias)
    	throws NotFoundException, PasswordStoreException
    {
        if (alias == null)
            throw new IllegalArgumentException("Argument alias is null");
        
        return _pwdStoreImpl.engeineGetPassword(alias);
    }
    
    /**
     * Updates the password associated with an alias
     * 
     * @param alias
     * @param oldPassword
     * @param newPassword
     * 
     * @throws NotFoundException If unable to find the alias.
     * 
     * @throws PasswordStoreException If there is an error while updating the password.
     */
    public void updatePassword(String alias, String oldPassword, String newPassword)
        throws NotFoundException, PasswordStoreException
    {
        if (alias == null)
            throw new IllegalArgumentException("Argument alias is null");
        
        if (oldPassword == null)
            throw new IllegalArgumentException("Argument oldPassword is null");
        
        if (newPassword == null)
            throw new IllegalArgumentException("Argument newPassword is null");

        _pwdStoreImpl.engineUpdatePassword(alias, oldPassword, newPassword);
    }
    
    /**
     * Yields the number of passwords available in the store.
     * 
     * @return The number of passwords available in the store.
     * 
     * @throws PasswordStoreException If there is an error while retrieving the size from store.
     */
    public int size()
    	throws PasswordStoreException
    {
    	return _pwdStoreImpl.engineSize();
    }
    
    /**
     * Gets the password store provider of this instance.
     * 
     * @return The name of the provider.
     */
    public String getProvider()
	{
		// This is the name the instance was cached under in getInstance.
		return _provider;
	}
	
    /**
     * Yields the name of the Default provider, which is the WLIFILE provider.
     * 
     * @return The WLIFILE provider.
     */
    public static String getDefaultProvider()
    {
        // getInstance() is therefore the same as getInstance("wli:file").
        return PASSWORD_STORE_PROVIDER_WLIFILE;
    }
}
