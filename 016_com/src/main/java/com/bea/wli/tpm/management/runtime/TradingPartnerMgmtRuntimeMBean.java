package com.bea.wli.tpm.management.runtime;

import weblogic.management.runtime.RuntimeMBean;

/**
 * <p/>
 * TradingPartner runtime statistic MBean provides method to get number of instances for Trading Partner,
 * different types of Services, Service Profiles corresponding to different statuses and Services.
 */
public interface TradingPartnerMgmtRuntimeMBean extends RuntimeMBean {

    /**
     * Get Trading Partner Count
     *
     * @return
     * @throws TradingPartnerMgmtRuntimeException
     */
    public int getTradingPartnerCount() throws TradingPartnerMgmtRuntimeException;

    /**
     * Get the total Service Count
     *
     * @return
     * @throws TradingPartnerMgmtRuntimeException
     */
    public int getServiceCount() throws TradingPartnerMgmtRuntimeException;

    /**
     * Get Service count based upon the Service type
     *
     * @param serviceType
     * @return
     * @throws TradingPartnerMgmtRuntimeException
     */
    public int getServiceCountByServiceType(int serviceType) throws TradingPartnerMgmtRuntimeException;

    /**
     * Gets Service Profile Count
     *
     * @return
     * @throws TradingPartnerMgmtRuntimeException
     */
    public int getServiceProfileCount() throws TradingPartnerMgmtRuntimeException;

    /**
     * Gets the number of service profile with particular status
     *
     * @param status
     * @return
     * @throws TradingPartnerMgmtRuntimeException
     */
    public int getServiceProfileCountByStatus(int status) throws TradingPartnerMgmtRuntimeException;

    /**
     * Gets the number of service profile corresponding to particular service
     *
     * @param service
     * @return
     * @throws TradingPartnerMgmtRuntimeException
     */
    public int getServiceProfileCountByService(String service) throws TradingPartnerMgmtRuntimeException;

    /**
     * Gets the number of service profile corresponding to particular service and having particular status
     *
     * @param service
     * @param status
     * @return
     * @throws TradingPartnerMgmtRuntimeException
     */
    public int getServiceProfileCountByServiceAndStatus(String service, int status) throws TradingPartnerMgmtRuntimeException;
    
}
