/*
 * Public outbound credential provider for binary-security-token (X.509 key pair) credentials that
 * forwards both interface methods unchanged to an OutboundBSTCredentialProviderDelegate created
 * once per instance.
 */
package com.bea.wli.sb.security.wss;

import weblogic.security.service.ContextHandler;
import weblogic.xml.crypto.wss.provider.CredentialProvider;
import weblogic.xml.crypto.wss.provider.Purpose;

public final class OutboundBSTCredentialProvider implements CredentialProvider {

    public OutboundBSTCredentialProvider() {
        this._delegate = new OutboundBSTCredentialProviderDelegate();
    }


    public final String[] getValueTypes() {
        return _delegate.getValueTypes();
    }

    public final Object getCredential(String tokenType,
                                      String issuerName,
                                      ContextHandler ctxHandler,
                                      Purpose p) {
        return _delegate.getCredential(tokenType, issuerName, ctxHandler, p);
    }


    /**
     * Held as the interface type; the delegate decides the value types and the credential lookup,
     * including when it returns null.
     */
    private final CredentialProvider _delegate;
}
