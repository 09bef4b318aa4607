package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostics;

import java.util.List;
import java.util.Locale;

/**
 * The proxy server model is immutable.
 */
public interface ProxyServerModel {
    /**
     * One host and port entry of the list returned by getServers. Copies of that list share these
     * entries, so they must stay unchanged too.
     */
    interface Server {
        /**
         * @return the proxy host
         */
        String getHost();

        /**
         * @return the proxy port
         */
        int getPort();

        /**
         * Validates this server object.
         */
        void validate( Diagnostics diags, Locale locale );
    }

    /**
     * @return the resource ref
     */
    Ref getRef();

    /**
     * @return the description
     */
    String getDescription();

    /**
     * @return proxy servers
     */
    List<Server> getServers();

    /**
     * @return credentials username, or null if not set, clear text
     */
    String getProxyUsername();

    /**
     * Validates this proxy server object.
     */
    void validate( Diagnostics diags, Locale locale );
}
