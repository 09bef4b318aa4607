/*
 * Singleton factory for proxy service providers that forwards importing, loading and creation from
 * a handle to ProxyServiceProviderConfig's static methods.
 */
package com.bea.wli.sb.svcprov;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.ServiceProviderEntry;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

final class ProxyServiceProviderFactory extends ServiceProviderFactory {

    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    private static final ProxyServiceProviderFactory _singleton = new ProxyServiceProviderFactory();

    static ProxyServiceProviderFactory getInstance() { return _singleton; }

    private ProxyServiceProviderFactory() {}

    ProxyServiceProviderConfig importServiceProvider(Ref r, ServiceProviderEntry xml, PBE_DecryptionService ds) throws PBE_Exception {
        return ProxyServiceProviderConfig.importServiceProvider(r, xml, ds);
    }

    ProxyServiceProviderConfig load(Ref r, ServiceProviderEntry xml) {
        return ProxyServiceProviderConfig.load(r, xml);
    }

    ProxyServiceProviderConfig createFromHandle(ServiceProviderHandle h) {
        return ProxyServiceProviderConfig.fromHandle(h);
    }

    /**
     * Starts a writable handle with no key mappings; passing null aliases keeps the handle
     * constructor from rejecting isNew set to true.
     */
    ProxyServiceProviderHandle createHandle(Ref ref, String description, boolean isNew) {
        return new ProxyServiceProviderHandle(ref, description, null, false, isNew);
    }
}
