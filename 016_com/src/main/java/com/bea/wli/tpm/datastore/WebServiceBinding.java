package com.bea.wli.tpm.datastore;

/**
 * A set of Transport specifications that can be used to reach
 * the web service.
 * 
 */
public interface WebServiceBinding extends RepositoryObject {

    /**
     * Returns the parent of this object.<p>
     * 
     * Note:  The parent of the WebServiceBinding object is a TradingPartner.
     * 
     * @return  The parent of this object.
     * 
     * @throws RepositoryException
     */
    public TradingPartner retrieveTradingPartner() throws RepositoryException;

    /**
     * Creates a new transport without registering it in the repository.<p>
     * 
     * Note:  Call addTransport(Transport) to register the transport in the repository.
     * 
     * @param protocol
     * @param endpoint
     * @param protocolVersion
     * @param timeout
     * 
     * @return  The Transport created.
     * 
     * @throws RepositoryException 
     */
    public Transport addTransport(int protocol, String endpoint, String protocolVersion, String timeout) throws RepositoryException;

    /**
     * Adds the transport to the repository.
     * 
     * @param transport  The transport to be registered in the repository.
     * 
     * @return  The transport that was registered.
     * 
     * @throws RepositoryException
     */
    public Transport addTransport(Transport transport) throws RepositoryException;

    /**
     * Removes the transport from the repository.
     * 
     * @param transport  The transport to be removed from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeTransport(Transport transport) throws RepositoryException;

    /**
     * Removes all the transports from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeAllTransports() throws RepositoryException;

    /**
     * Returns the transport registered in the repository for this web service binding.
     * 
     * @return The Transport.
     * 
     * @throws RepositoryException
     */
    public Transport retrieveTransport() throws RepositoryException;

    /**
     * Returns all the local service profiles for this web service binding.<p>
     * 
     * Note:  Service profiles are used to indicate the use of a service by a trading partner in a role.
     * 
     * @return  The service profiles.
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllLocalServiceProfiles() throws RepositoryException;

    /**
     * Returns the number of local service profiles for this web service binding.<p>
     * 
     * Note:  Service profiles are used to indicate the use of a service by a trading partner in a role.
     * 
     * @return  The number of local service profiles.
     * 
     * @throws RepositoryException
     */
    public int retrieveLocalServiceProfileCount() throws RepositoryException;

    /**
     * Returns all the external service profiles for this web service binding.<p>
     * 
     * Note:  Service profiles are used to indicate the use of a service by a trading partner in a role.
     * 
     * @return  The service profiles.
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllExternalServiceProfiles() throws RepositoryException;

    /**
     * Returns the number of external service profiles for this web service binding.<p>
     * 
     * Note:  Service profiles are used to indicate the use of a service by a trading partner in a role.
     * 
     * @return  The number of external service profiles.
     * 
     * @throws RepositoryException
     */
    public int retrieveExternalServiceProfileCount() throws RepositoryException;

}
