package com.bea.wli.security.pwstore;

import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.NotFoundException;

/**
 * This interface specifies the contracts the password store implementation
 * has to observe to fulfill the API of the WLI Password store.
 * Underlying implementation might include the WebLogic Security Realm 
 * password store, file based password store or database based password
 * store.
 */

public interface PasswordStoreSPI {
 
    /**
     * Returns an aliases list of this password store.
     *
     * @return Filtered aliases.
     * @exception PasswordStoreException
     *            if password store error occurs.
     */
    public String[] engineAliases() throws PasswordStoreException;
 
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
    public boolean engineContainsAlias(String alias) throws PasswordStoreException;
 
    /**
     * Deletes the password entry referred to by the specified {@code alias}
     * from this password store.
     *
     * @param alias
     *            name of the password to delete.
     * @exception PasswordStoreException
     *            if a failure occurs while attempting to delete the password.
     * @exception NotFoundException
     *            if the specified {@code alias} is not found in this
     *            password store.
     */
    public void engineDeletePassword(String alias) 
        throws NotFoundException, PasswordStoreException;
 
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
     * @see #engineSetPassword(String, String)
     */
    public String engeineGetPassword(String alias) throws NotFoundException, PasswordStoreException;
 
    /**
     * Sets a password entry for this password store.
     *
     * @param alias
     *            alias name of the password.
     * @param password
     *            password to be set.
     * @exception PasswordStoreException
     *            if a failure occurs while attempting to set password.
     * @exception AlreadyExistsException
     *            if the specified {@code alias} is found in this password
     *            store.
     */
    public void engineSetPassword(String alias, String password)
                                                         throws AlreadyExistsException, PasswordStoreException;
 
    /**
     * Update a password entry for this password store.
     *
     * @param alias
     *            alias name of the password.
     * @param oldPassword
     *            old password to be updated.
     * @param newPassword
     *            new password to be updated.
     * @exception PasswordStoreException
     *            if a failure occurs while attempting to update password.
     * @exception NotFoundException
     *            if the specified {@code alias} is not found in this password
     *            store.
     */
    public void engineUpdatePassword(String alias, String oldPassword, String newPassword)
                                                                         throws NotFoundException, PasswordStoreException;
 
    /**
     * Returns the number of password entries in this password store.
     *
     * @return Number of valid entries in this password store
     * @exception PasswordStoreException
     *            if password store error occurs.
     */
    public int engineSize() throws PasswordStoreException;
}
