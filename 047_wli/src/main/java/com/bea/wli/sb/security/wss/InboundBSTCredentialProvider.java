/*
 * Chooses the credential source by context type: a WssPolicyContextHandler, used during policy
 * processing, goes to the deploy-time provider, and every other context to the runtime inbound
 * delegate. Value types come from the runtime delegate; both delegates report the built-in BST
 * value types.
 */
package com.bea.wli.sb.security.wss;

import weblogic.security.service.ContextHandler;
import weblogic.xml.crypto.wss.WssPolicyContextHandler;
import weblogic.xml.crypto.wss.provider.CredentialProvider;
import weblogic.xml.crypto.wss.provider.Purpose;

public final class InboundBSTCredentialProvider
   implements CredentialProvider {

   private final CredentialProvider _runtimeDelegate =
      new InboundBSTCredentialProviderDelegate();

   private final CredentialProvider _deployTimeDelegate =
      new DeployTimeBSTCredentialProvider();


   public final String[] getValueTypes() {
      return _runtimeDelegate.getValueTypes();
   }


   public final Object getCredential(String tokenType, String issuerName,
                                     ContextHandler ctxHandler, Purpose p) {
      if (ctxHandler instanceof WssPolicyContextHandler) {
         return _deployTimeDelegate.getCredential(tokenType, issuerName, ctxHandler, p);
      }
      else {
         return _runtimeDelegate.getCredential(tokenType, issuerName, ctxHandler, p);
      }
   }
}
