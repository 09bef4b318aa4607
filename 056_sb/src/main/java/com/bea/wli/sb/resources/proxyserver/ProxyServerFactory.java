package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.resources.proxyserver.config.ProxyServer;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

/**
 * Builds proxy server resources and handles. ProxyServerManager obtains it through getFactory.
 * Only importProxyServer takes a decryption service, so only it can fail with PBE_Exception.
 */
public interface ProxyServerFactory {
    /**
     * Imports into a ProxyServerResource based upon the given Ref and the given XmlBean representation,
     * decrypting sensitive info using the given decryption service.
     */
    ProxyServerResource importProxyServer( Ref r, ProxyServer p, PBE_DecryptionService d ) throws PBE_Exception;

    /**
     * Loads into a ProxyServerResource based upon the given Ref and the given XmlBean representation.
     */
    ProxyServerResource load( Ref r, ProxyServer d );

    /**
     * Creates a new ProxyServerResource based upon the current state of the given handle.
     */
    ProxyServerResource createFromHandle( ProxyServerConfig handle ) throws ValidationException;

    /**
     * Creates a new handle with the given ref and description.
     */
    ProxyServerConfig createHandle( Ref ref, String description );
}
