package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.security.spi.SecurableInboundService;

import javax.xml.rpc.handler.MessageContext;

import weblogic.security.service.ContextHandler;
import weblogic.xml.crypto.wss.provider.Purpose;

/**
 * Common superclass to simplify implementation of decryption and signatures
 * at the inbound
 */
abstract class InboundCredentialProvider
extends BaseCredentialProvider {

   /**
    * A null tokenType is treated as a caller error and throws. A null ctx or an unsupported token
    * type quietly gives null.
    */
   public Object getCredential(String tokenType, String issuerName,
                               ContextHandler ctx, Purpose p) {

      if (tokenType == null) {
         throw new IllegalArgumentException("tokenType must be not null");
      }

      // ctx may be null
      if (ctx == null) {
         return null;
      }

      if (!supportsToken(tokenType)) {
         return null;
      }

      if (debug.isDebugEnabled()) {
         debug.debug(
              this.getClass().getName() + ".getCredential: "
            + "tokenType = " + tokenType + "; "
            + "issuerName = " + issuerName + "; "
            + "purpose = " + p
            );

         debugContext(ctx);
      }

      // A null WssInboundContext does not stop the lookup. The subclass receives a null proxy and
      // decides for itself; the BST delegate then returns null.
      MessageContext mc = getMessageContext(ctx);
      WssInboundContext wssc = getWssInboundContext(mc);

      // request credentials (this class (and all others inheriting from this
      // class) are for use ONLY with requests entering the proxy
      SecurableInboundService proxy = null;
      if (wssc == null) {
         debug.debug("--- got a null WssInboundContext ---");
         // continue without a proxy
      }
      else {
         proxy = wssc.getProxyService();
      }

      Object credential = getCredential(proxy, tokenType, ctx, issuerName, p);

      if (credential == null) {
         debug.debug("no matching credential found");
      }
      else {
         debug.debug("found a matching credential");
      }

      return credential;
   }


   // may return null
   protected abstract Object getCredential(SecurableInboundService proxy,
                                           String tokenType,
                                           ContextHandler ctx,
                                           String issuerName, Purpose p);
}
