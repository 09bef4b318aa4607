package com.bea.wli.tpm.datastore;

/**
 * Creates TradingPartnerMgmt instances in the repository.<p>
 * 
 * Note:  There can be only one TradingPartnerMgmt instance in the repository.
 * 
 */
public interface TradingPartnerMgmtFactory {

    /**
     * Creates a new TradingPartnerMgmt without registering it in the repository.<p>
     * 
     * Note:  Call create(TradingPartnerMgmt) to register the TradingPartnerMgmt in the repository.
     * 
     * @param msgTrackingDefault
     * @param messageTrace
     * @param messageTraceDirectory
     * @param secureAuditLogging
     * @param testMode
     * 
     * @return  The TradingPartnerMgmt created.
     * 
     * @throws RepositoryException 
     */
    public TradingPartnerMgmt create(int msgTrackingDefault, boolean messageTrace, String messageTraceDirectory, boolean secureAuditLogging, boolean testMode) throws RepositoryException;

    /**
     * Adds the TradingPartnerMgmt to the repository.
     * 
     * @param tradingPartnerMgmt  The TradingPartnerMgmt to be registered in the repository.
     * 
     * @return  The TradingPartnerMgmt that was registered.
     * 
     * @throws RepositoryException
     */
    public TradingPartnerMgmt create(TradingPartnerMgmt tradingPartnerMgmt) throws RepositoryException;

    /**
     * Returns the TradingPartnerMgmt instance stored in the repository.
     * 
     * @return The TradingPartnerMgmt.
     * 
     * @throws RepositoryException
     */
    public TradingPartnerMgmt retrieveTradingPartnerMgmt() throws RepositoryException;

}
