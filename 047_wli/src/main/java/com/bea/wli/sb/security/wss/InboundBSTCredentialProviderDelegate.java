/*
 * Finds binary security token key pairs for requests entering a proxy, using only the proxy's
 * service provider as source. The inherited public getCredential checks the token type and
 * context, takes the proxy from the inbound WSS context and calls the protected getCredential
 * here. That method maps the requested purpose to a provider credential purpose, loads the key
 * pair and returns it only if it matches the context.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider.CredentialPurpose;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.spi.SecurableInboundService;

import weblogic.security.service.ContextHandler;
import weblogic.xml.crypto.wss.BSTUtils;
import weblogic.xml.crypto.wss.WSSConstants;
import weblogic.xml.crypto.wss.X509Credential;
import weblogic.xml.crypto.wss.provider.Purpose;

final class InboundBSTCredentialProviderDelegate
extends InboundCredentialProvider {

   InboundBSTCredentialProviderDelegate() {
      if (verbose && debug.isDebugEnabled()) {
         debug.debug(
            "constructing " + this.getClass().getName() + " instance");
      }
   }


   public String[] getValueTypes() {
      return WSSConstants.BUILTIN_BST_VALUETYPES;
   }

   // the only credentials available are those associated with the proxy



   // may return null
   protected final Object getCredential(SecurableInboundService proxy,
                                        String tokenType, ContextHandler ctx,
                                        String issuerName, Purpose p) {
      if (debug.isDebugEnabled()) {
         debug.debug(
              this.getClass().getName() + ".getCredential: "
            + "proxy = " + ((proxy != null) ? proxy.getRef() : null) + "; "
            + "tokenType = " + tokenType + "; "
            + "issuerName = " + issuerName + "; "
            + "purpose = " + p
            );
      }

      // Null purpose, null proxy, a proxy without a service provider, and ENCRYPT all end in null
      // before any key is loaded.
      if (p == null) {
         return null;
      }

      // request credentials (this class (and all others inheriting from this
      // class) are for use ONLY with requests entering the proxy
      // the proxy is the only source of credentials
      if (proxy == null) {
         return null;
      }
      final Ref psp = proxy.getServiceProvider();
      if (psp == null) {
         return null;
      }

      if (p == Purpose.ENCRYPT) {
         // no encryption credentials at inbound request time
         return null;
      }

      // DECRYPT loads the Encryption key pair, while SIGN, VERIFY and IDENTITY load the
      // DigitalSignature one.
      final CredentialPurpose purpose = toPKICredentialPurpose(p);

      X509Credential credential = getKeyPair(psp, purpose);
      if (credential != null) {
         if (BSTUtils.matches(credential, ctx)) {
            return credential;
         }
      }
      return null;
   }


   /**
    * Maps ENCRYPT and DECRYPT to Encryption and SIGN, VERIFY and IDENTITY to DigitalSignature; any
    * other purpose is logged through SecurityLogger and throws IllegalArgumentException, which
    * getCredential above does not catch.
    */
   private static CredentialPurpose toPKICredentialPurpose(Purpose p) {
      if (p == null) {
         return null;
      }

      if (p.equals(Purpose.ENCRYPT)) {
         return CredentialPurpose.Encryption;
      }
      else if (p.equals(Purpose.DECRYPT)) {
         return CredentialPurpose.Encryption;
      }
      else if (p.equals(Purpose.SIGN)) {
         return CredentialPurpose.DigitalSignature;
      }
      else if (p.equals(Purpose.VERIFY)) {
         return CredentialPurpose.DigitalSignature;
      }
      else if (p.equals(Purpose.IDENTITY)) {
         return CredentialPurpose.DigitalSignature;
      }
      else {
         SecurityLogger.unknownPurpose(p.toString());
         throw new IllegalArgumentException("unknown purpose " + p);
      }
   }
}
