/*
 * Passes both calls unchanged to its own InboundUNTCredentialProviderDelegate, created with each
 * instance; unlike the BST provider, it sends every context type to that one delegate.
 */
package com.bea.wli.sb.security.wss;

import weblogic.security.service.ContextHandler;
import weblogic.xml.crypto.wss.provider.CredentialProvider;
import weblogic.xml.crypto.wss.provider.Purpose;

public final class InboundUNTCredentialProvider
   implements CredentialProvider {
   private final CredentialProvider _delegate =
      new InboundUNTCredentialProviderDelegate();


   public final String[] getValueTypes() {
      return _delegate.getValueTypes();
   }


   public final Object getCredential(String tokenType, String issuerName,
                                     ContextHandler ctxHandler, Purpose p) {
      return _delegate.getCredential(tokenType, issuerName, ctxHandler, p);
   }
}
