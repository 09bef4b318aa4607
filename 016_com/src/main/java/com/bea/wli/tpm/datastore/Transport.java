package com.bea.wli.tpm.datastore;

/**
 * A particular way to reach the web service. This might
 * be something like http over SSL (https) or jms. 
 * 
 */
public interface Transport extends RepositoryObject {

    /**
     * Codes for getProtocol and setProtocol, and for the first argument of
     * WebServiceBinding.addTransport. They name only the protocol; its version is carried
     * separately as the protocolVersion string, and the timeout is held as a String, not a number.
     * These names are lowercase, unlike the constants in TradingPartner and TradingPartnerMgmt, so
     * callers write Transport.https. NONE here is 0 like the other NONE fields but is its own
     * field, so qualify it as Transport.NONE. The type and status ints of addAuthentication are
     * not protocol codes.
     */
    public static final int NONE  = 0;
    public static final int http  = 1;
    /**
     * https has its own code rather than being http plus a flag, so a check for Transport.http
     * does not match a transport over SSL. Any test for HTTP in general has to accept both values.
     */
    public static final int https = 2;
    public static final int jms   = 3;

    /**
     * Returns the protocol value of this object.
     * 
     * @return  The protocol value.
     * 
     * @see #setProtocol(int) 
     */
    public int getProtocol();

    /**
     * Sets the protocol value of this object.
     * 
     * @param protocol  The protocol value.
     * 
     * @see #getProtocol() 
     */
    public void setProtocol(int protocol);

    /**
     * Returns the protocolVersion value of this object.
     * 
     * @return  The protocolVersion value.
     * 
     * @see #setProtocolVersion(String) 
     */
    public String getProtocolVersion();

    /**
     * Sets the protocolVersion value of this object.
     * 
     * @param protocolVersion  The protocolVersion value.
     * 
     * @see #getProtocolVersion() 
     */
    public void setProtocolVersion(String protocolVersion);

    /**
     * Returns the endpoint value of this object.
     * 
     * @return  The endpoint value.
     * 
     * @see #setEndpoint(String) 
     */
    public String getEndpoint();

    /**
     * Sets the endpoint value of this object.
     * 
     * @param endpoint  The endpoint value.
     * 
     * @see #getEndpoint() 
     */
    public void setEndpoint(String endpoint);

    /**
     * Returns the timeout value of this object.
     * 
     * @return  The timeout value.
     * 
     * @see #setTimeout(String) 
     */
    public String getTimeout();

    /**
     * Sets the timeout value of this object.
     * 
     * @param timeout  The timeout value.
     * 
     * @see #getTimeout() 
     */
    public void setTimeout(String timeout);

    /**
     * Returns the parent of this object.<p>
     * 
     * Note:  The parent of the transport object is an EbxmlBinding.
     * 
     * @return  The parent of this object.
     * 
     * @throws RepositoryException
     */
    public EbxmlBinding retrieveEbxmlBinding() throws RepositoryException;

    /**
     * Returns the parent of this object.<p>
     * 
     * Note:  The parent of the transport object is a RosettaNetBinding.
     * 
     * @return  The parent of this object.
     * 
     * @throws RepositoryException
     */
    public RosettaNetBinding retrieveRosettaNetBinding() throws RepositoryException;

    /**
     * Returns the parent of this object.<p>
     * 
     * Note:  The parent of the transport object is a WebServiceBinding.
     * 
     * @return  The parent of this object.
     * 
     * @throws RepositoryException
     */
    public WebServiceBinding retrieveWebServiceBinding() throws RepositoryException;

    /**
     * Creates a new authentication without registering it in the repository.<p>
     * 
     * Note:  Call addAuthentication(Authentication) to register the authentication in the repository.
     * 
     * @param type
     * @param status
     * @param providerClassName
     * @param param
     * 
     * @return  The Authentication created.
     * 
     * @throws RepositoryException 
     */
    public Authentication addAuthentication(int type, int status, String providerClassName, String param) throws RepositoryException;

    /**
     * Adds the authentication to the repository.
     * 
     * @param authentication  The authentication to be registered in the repository.
     * 
     * @return  The authentication that was registered.
     * 
     * @throws RepositoryException
     */
    public Authentication addAuthentication(Authentication authentication) throws RepositoryException;

    /**
     * Removes the authentication from the repository.
     * 
     * @param authentication  The authentication to be removed from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeAuthentication(Authentication authentication) throws RepositoryException;

    /**
     * Removes all the authentications from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeAllAuthentications() throws RepositoryException;

    /**
     * Returns all the authentications registered in the repository for this transport.
     * 
     * @return The Authentication[].
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllAuthentications() throws RepositoryException;

    /**
     * Returns the number of authentications registered in the repository for this transport.
     * 
     * @return  The number of authentications in the repository.
     * 
     * @throws RepositoryException
     */
    public int retrieveAuthenticationCount() throws RepositoryException;

}
