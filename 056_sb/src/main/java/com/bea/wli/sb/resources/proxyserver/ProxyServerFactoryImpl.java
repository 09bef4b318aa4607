/*
 * Implements the proxy server factory as a stateless singleton whose methods each forward to a
 * static method on ProxyServerResourceImpl or ProxyServerConfigImpl. ProxyServerManager.getFactory
 * reaches it through getInstance, and the manager calls createFromHandle when creating a proxy
 * server and createHandle when making a new handle.
 */
package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServer;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

final class ProxyServerFactoryImpl implements ProxyServerFactory {
    private static final ProxyServerFactory _instance = new ProxyServerFactoryImpl();

    /**
     * The private constructor leaves _instance, created eagerly when the class loads, as the only
     * object.
     */
    private ProxyServerFactoryImpl() {}

    static ProxyServerFactory getInstance() {
        return _instance;
    }

    public ProxyServerResource importProxyServer( Ref r, ProxyServer x, PBE_DecryptionService d ) throws PBE_Exception {
        return ProxyServerResourceImpl.importProxyServer( r, x, d );
    }

    public ProxyServerResource load( Ref r, ProxyServer x ) {
        return ProxyServerResourceImpl.load( r, x );
    }

    public ProxyServerResource createFromHandle( ProxyServerConfig handle ) throws ValidationException {
        return ProxyServerResourceImpl.fromHandle( handle );
    }

    public ProxyServerConfig createHandle( Ref ref, String description ) {
        return ProxyServerConfigImpl.createHandle( ref, description );
    }
}
