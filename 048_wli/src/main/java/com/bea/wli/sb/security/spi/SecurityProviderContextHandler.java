package com.bea.wli.sb.security.spi;

/**
 * Base interface for all context handlers used by the security provider.
 */
public interface SecurityProviderContextHandler {

}
