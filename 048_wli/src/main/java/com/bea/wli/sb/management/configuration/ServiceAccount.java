package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;

/**
 * In-memory handle to a stored service account, identified by getRef. Once dispose has been
 * called, isDisposed returns true. Callers should check it before using the setters, because no
 * behaviour after disposal is declared.
 */
public interface ServiceAccount {

    /**
     * True if this in memory reference is disposed.
     * 
     * @return true if this object is disposed.
     */
    public boolean isDisposed();

    /**
     * Release resources held by this in memory reference.
     */
    public void dispose();

    /**
     * Obtain the system-unique reference associated with this service account.
     * 
     * @return system-unique reference of this service account
     */
    public Ref getRef();

    /**
     * Set the user-defined name for this service account.
     * 
     * @param name
     *            userdefined name for service account
     * @throws NullPointerException
     *             If the provided name is <tt>null</tt>
     */
    public void setName(String name);

    /**
     * Get the user-defined description of this service account.
     * 
     * @return user-defined description of this service account
     */
    public String getDescription();

    /**
     * Update the user-defined description of this service account.
     * 
     * @param description
     *            user-defined description
     */
    public void setDescription(String description);

    /**
     * Obtain the authoritative type of this service account.
     * 
     * @return type of this service account.
     */
    public ServiceAccountType getType();

}
