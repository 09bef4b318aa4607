/*
 * Contract for a store that tracks trading partners and their certificates. Whole partners or
 * single certificates are registered and unregistered from their configuration MBeans, and
 * initialize and shutdown bracket the store's use.
 */
package com.bea.b2b.security;

import com.bea.b2b.server.InitException;
import com.bea.wli.tpm.management.configuration.CertificateMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;

public interface ICertDB {
    void registerTradingPartner(TradingPartnerMBean tpMB) throws Exception;
    void unregisterTradingPartner(TradingPartnerMBean tpMB) throws Exception;
    void registerCertificate(TradingPartnerMBean tpMB,
                             CertificateMBean certMB) throws Exception;
    void unregisterCertificate(TradingPartnerMBean tpMB,
                               CertificateMBean certMB) throws Exception;
    void initialize() throws InitException;
    void shutdown();
}
