package com.bea.wli.tpm.datastore;

/**
 * The root container for repository objects related to a particular
 * instance of the TPM application.
 * 
 */
public interface TradingPartnerMgmt extends RepositoryObject {

    /**
     * Levels for getMsgTrackingDefault and setMsgTrackingDefault, and for the msgTrackingDefault
     * argument of TradingPartnerMgmtFactory.create. The value is a plain int, so nothing in these
     * signatures limits it to 0, 1 or 2. This NONE is a separate field from TradingPartner.NONE
     * and Transport.NONE even though all three equal 0, so qualify it as TradingPartnerMgmt.NONE
     * wherever more than one of them could be meant. The int arguments of
     * retrieveServiceCountByServiceType and retrieveServiceProfileCountByStatus are service type
     * and status codes, not these levels.
     */
    public static final int NONE     = 0;
    public static final int METADATA = 1;
    public static final int ALL      = 2;

    /**
     * Returns the msgTrackingDefault value of this object.
     * 
     * @return  The msgTrackingDefault value.
     * 
     * @see #setMsgTrackingDefault(int) 
     */
    public int getMsgTrackingDefault();

    /**
     * Sets the msgTrackingDefault value of this object.
     * 
     * @param msgTrackingDefault  The msgTrackingDefault value.
     * 
     * @see #getMsgTrackingDefault() 
     */
    public void setMsgTrackingDefault(int msgTrackingDefault);

    /**
     * Returns the messageTrace value of this object.
     * 
     * @return  The messageTrace value.
     * 
     * @see #setMessageTrace(boolean) 
     */
    public boolean getMessageTrace();

    /**
     * Sets the messageTrace value of this object.
     * 
     * @param messageTrace  The messageTrace value.
     * 
     * @see #getMessageTrace() 
     */
    public void setMessageTrace(boolean messageTrace);

    /**
     * Returns the messageTraceDirectory value of this object.
     * 
     * @return  The messageTraceDirectory value.
     * 
     * @see #setMessageTraceDirectory(String) 
     */
    public String getMessageTraceDirectory();

    /**
     * Sets the messageTraceDirectory value of this object.
     * 
     * @param messageTraceDirectory  The messageTraceDirectory value.
     * 
     * @see #getMessageTraceDirectory() 
     */
    public void setMessageTraceDirectory(String messageTraceDirectory);

    /**
     * Returns the secureAuditLogging value of this object.
     * 
     * @return  The secureAuditLogging value.
     * 
     * @see #setSecureAuditLogging(boolean) 
     */
    public boolean getSecureAuditLogging();

    /**
     * Sets the secureAuditLogging value of this object.
     * 
     * @param secureAuditLogging  The secureAuditLogging value.
     * 
     * @see #getSecureAuditLogging() 
     */
    public void setSecureAuditLogging(boolean secureAuditLogging);

    /**
     * Returns the testMode value of this object.
     * 
     * @return  The testMode value.
     * 
     * @see #setTestMode(boolean) 
     */
    public boolean getTestMode();

    /**
     * Sets the testMode value of this object.
     * 
     * @param testMode  The testMode value.
     * 
     * @see #getTestMode() 
     */
    public void setTestMode(boolean testMode);

    /**
     * Creates a new trading partner without registering it in the repository.<p>
     * 
     * Note:  Call addTradingPartner(TradingPartner) to register the trading partner in the repository.
     * 
     * @param name
     * @param businessId
     * @param businessIdType
     * @param type
     * @param status
     * @param isDefault
     * @param address
     * @param fax
     * @param phone
     * @param email
     * @param userName
     * @param description
     * @param version
     * 
     * @return  The TradingPartner created.
     * 
     * @throws RepositoryException 
     */
    public TradingPartner addTradingPartner(String name, String businessId, String businessIdType, int type, int status, boolean isDefault, String address, String fax, String phone, String email, String userName, String description, String version) throws RepositoryException;

    /**
     * Adds the trading partner to the repository.
     * 
     * @param tradingPartner  The trading partner to be registered in the repository.
     * 
     * @return  The trading partner that was registered.
     * 
     * @throws RepositoryException
     */
    public TradingPartner addTradingPartner(TradingPartner tradingPartner) throws RepositoryException;

    /**
     * Removes the trading partner from the repository.
     * 
     * @param tradingPartner  The trading partner to be removed from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeTradingPartner(TradingPartner tradingPartner) throws RepositoryException;

    /**
     * Removes all the trading partners from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeAllTradingPartners() throws RepositoryException;

    /**
     * Returns all the trading partners registered in the repository.
     * 
     * @return The TradingPartner[].
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllTradingPartners() throws RepositoryException;

    /**
     * Returns the number of trading partners registered in the repository.
     * 
     * @return  The number of trading partners.
     * 
     * @throws RepositoryException
     */
    public int retrieveTradingPartnerCount() throws RepositoryException;

    /**
     * Returns the trading partner registered in the repository with the specified name.
     * 
     * @param name  The name of the trading partner to be returned.
     * 
     * @return  The trading partner with the specified name.
     * 
     * @throws RepositoryException
     */
    public TradingPartner retrieveTradingPartnerByName(String name) throws RepositoryException;

    /**
     * Creates a new service without registering it in the repository.<p>
     * 
     * Note:  Call addService(Service) to register the service in the repository.
     * 
     * @param name
     * @param description
     * @param version
     * @param serviceType
     * @param status
     * 
     * @return  The Service created.
     * 
     * @throws RepositoryException 
     */
    public Service addService(String name, String description, String version, int serviceType, int status) throws RepositoryException;

    /**
     * Adds the service to the repository.
     * 
     * @param service  The service to be registered in the repository.
     * 
     * @return  The service that was registered.
     * 
     * @throws RepositoryException
     */
    public Service addService(Service service) throws RepositoryException;

    /**
     * Removes the service from the repository.
     * 
     * @param service  The service to be removed from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeService(Service service) throws RepositoryException;

    /**
     * Removes all the services from the repository.
     * 
     * @throws RepositoryException
     */
    public void removeAllServices() throws RepositoryException;

    /**
     * Returns all the services registered in the repository.
     * 
     * @return The Service[].
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveAllServices() throws RepositoryException;

    /**
     * Returns the number of services registered in the repository.
     * 
     * @return  The number of services.
     * 
     * @throws RepositoryException
     */
    public int retrieveServiceCount() throws RepositoryException;

    /**
     * Returns the service registered in the repository with the specified name.
     * 
     * @param name  The name of the service to be returned.
     * 
     * @return  The service with the specified name.
     * 
     * @throws RepositoryException
     */
    public Service retrieveServiceByName(String name) throws RepositoryException;

    /**
     * Deletes this object and all of its dependents.
     * 
     * @throws RepositoryException
     */
    public void delete() throws RepositoryException;

    /**
     * Returns all TradingPartners with a given Status.
     * 
     * @param status
     * 
     * @return  All TradingPartners with the given Status.
     * 
     * @throws RepositoryException
     */
    public java.util.ArrayList retrieveTradingPartnersByStatus(int status) throws RepositoryException;

    /**
     * Returns the default TradingPartner.
     * 
     * @return  The default TradingPartner.
     * 
     * @throws RepositoryException
     */
    public TradingPartner retrieveDefaultTradingPartner() throws RepositoryException;

    /**
     * Returns the default trading partner with the specified status.
     * 
     * @param  status
     * 
     * @return  The default trading partner.
     * 
     * @throws RepositoryException
     */
    public TradingPartner retrieveDefaultTradingPartnerByStatus(int status) throws RepositoryException;

    /**
     * Returns a TradingPartner by businessId.
     * 
     * @param businessId
     * 
     * @return  The TradingPartner with businessId.
     * 
     * @throws RepositoryException
     */
    public TradingPartner retrieveTradingPartnerByBusinessId(String businessId) throws RepositoryException;

    /**
     * Returns a trading partner by businessId and status.
     * 
     * @param businessId
     * @param status
     * 
     * @return  The trading partner with businessId and status.
     * 
     * @throws RepositoryException
     */
    public TradingPartner retrieveTradingPartnerByBusinessIdAndStatus(String businessId, int status) throws RepositoryException;

    /**
     * Returns the number of Services with a given ServiceType.
     * 
     * @param serviceType
     * 
     * @return  The number of Services of the given ServiceType.
     * 
     * @throws RepositoryException
     */
    public int retrieveServiceCountByServiceType(int serviceType) throws RepositoryException;

    /**
     * Returns the number of ServiceProfiles.
     * 
     * @return  The number of ServiceProfiles.
     * 
     * @throws RepositoryException
     */
    public int retrieveServiceProfileCount() throws RepositoryException;

    /**
     * Returns the number of ServiceProfiles with a given ServiceStatus.
     * 
     * @param status
     * 
     * @return  The number of ServiceProfiles with a given ServiceStatus.
     * 
     * @throws RepositoryException
     */
    public int retrieveServiceProfileCountByStatus(int status) throws RepositoryException;

}
