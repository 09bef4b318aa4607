package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;

/**
 * Same handle pattern as ServiceAccount, but with no isDisposed. Callers must track disposal
 * themselves, since nothing on this interface reports it.
 */
public interface ServiceProvider {

    /**
     * Release resources held by this in memory reference.
     */
    public void dispose();

    /**
     * Obtain the system-unique reference associated with this service provider.
     * 
     * @return system-unique reference of this service provider
     */
    public Ref getRef();

    /**
     * Set the user-defined name for this service provider.
     * 
     * @param name
     *            userdefined name for service provider
     * @throws NullPointerException
     *             If the provided name is <tt>null</tt>
     */
    public void setName(String name);

    /**
     * Get the user-defined description of this service provider.
     * 
     * @return user-defined description of this service provider
     */
    public String getDescription();

    /**
     * Update the user-defined description of this service provider.
     * 
     * @param description
     *            user-defined description
     */
    public void setDescription(String description);

    /**
     * Obtain the authoritative type of this service provider.
     * 
     * @return type of this service provider.
     */
    public ServiceProviderType getType();

}
