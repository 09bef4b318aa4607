package com.bea.wli.sb.security.wss;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.RequestSecurityContext;
import com.bea.wli.sb.security.spi.SecurableService;

import weblogic.security.service.ContextHandler;
import weblogic.xml.crypto.wss.BSTUtils;
import weblogic.xml.crypto.wss.WSSConstants;
import weblogic.xml.crypto.wss.X509Credential;
import weblogic.xml.crypto.wss.provider.Purpose;

// This class is used to retrieve BST-TOKEN credentials (X509 certificate
// key pairs) when handling an outgoing message.
// Retrieved credentials may be used to perform the following operations:
//     -- to sign an outgoing message
//     -- to encrypt an outgoing message
//     -- to verify an incoming response
//     -- to decrypt an incoming response

final class OutboundBSTCredentialProviderDelegate extends OutboundCredentialProvider {
    /**
     * Logs construction only when both the verbose flag and debug logging are on.
     */
    OutboundBSTCredentialProviderDelegate() {
        if (verbose && debug.isDebugEnabled()) {
            debug.debug("constructing " + this.getClass().getName() + " instance");
        }
    }


    /**
     * Only the built-in BST value types are advertised, so other token types are filtered out
     * before reaching getCredential.
     */
    public String[] getValueTypes() {
        return WSSConstants.BUILTIN_BST_VALUETYPES;
    }


    @Override    // from OutboundCredentialProvider
    protected final Object getCredential(RequestSecurityContext secCtx,
                                         Ref psp,
                                         SecurableService target,
                                         String tokenType,
                                         ContextHandler ctx,
                                         String issuerName,
                                         Purpose p) {
        if (debug.isDebugEnabled()) {
            debug.debug(this.getClass().getName() + ".getCredential: " +
                        "serviceProvider = " + psp + "; " +
                        "target = " + ((target!=null)?target.getRef():null) + "; " +
                        "tokenType = " + tokenType + "; " +
                        "issuerName = " + issuerName + "; " +
                        "purpose = " + p);
        }

        // Without a local service provider there is no key pair to look up.
        if (psp == null) { return null; }

        // Checked here because isPrivateKeyOperation throws on a null purpose.
        if (p == null) { return null; }

        X509Credential credential = null;


        // VERIFY and ENCRYPT fall through to null, since they need only the peer's public
        // certificate and no local key pair.
        if (isPrivateKeyOperation(p)) {
            // we need a private key to perform either a signature operation
            // or a decrypt operation on the (encrypted) response

            ProxyServiceProvider.CredentialPurpose purpose = toPKICredentialPurpose(p);
            // The purpose decides which of the provider's key pairs is fetched. For example,
            // DECRYPT and ENCRYPT_RESPONSE use the encryption pair, while SIGN and IDENTITY use
            // the signature pair.
            credential = getKeyPair(psp, purpose);

            if (credential != null) {
                if (BSTUtils.matches(credential, ctx)) {
                    // we dont want to return just any key-pair to KeyStore; we want
                    // the Key-Pair to be the one that is targeted by @EncodingType
                    // of the BinarySecurityToken element in the BST-TOKEN

                    return credential;
                }
            }
        }

        return null;
    }


    /**
     * Splits purposes into those that need a local private key (true) and those that do not
     * (false). Any other purpose throws, so a new Purpose value must be added here.
     */
    private boolean isPrivateKeyOperation(Purpose p) {
        if (p == null) { throw new IllegalArgumentException("null purpose"); }

        if (p.equals(Purpose.DECRYPT)          ||     // encrypted-response:  decrypt operation;
            p.equals(Purpose.SIGN)             ||     // client signature:    sign operation;
            p.equals(Purpose.IDENTITY)         ||     // outgoing identity:
            p.equals(Purpose.ENCRYPT_RESPONSE)) {

            return true;
        }

        if (p.equals(Purpose.VERIFY)           ||     // verify signed response
            p.equals(Purpose.ENCRYPT)) {              // outgoing request encryption

            return false;
        }

        throw new IllegalArgumentException("unknown purpose " + p);
    }

    /**
     * Maps a WSS purpose onto the provider's credential purpose. Encrypt and decrypt variants map
     * to Encryption; sign, verify and identity map to DigitalSignature. Null gives null.
     */
    private static ProxyServiceProvider.CredentialPurpose toPKICredentialPurpose(Purpose p) {
        if (p == null) { return null; }

        if (p.equals(Purpose.ENCRYPT)) {
            return ProxyServiceProvider.CredentialPurpose.Encryption;
        }
        else if (p.equals(Purpose.DECRYPT)) {
            return ProxyServiceProvider.CredentialPurpose.Encryption;
        }
        else if (p.equals(Purpose.ENCRYPT_RESPONSE)) {
            return ProxyServiceProvider.CredentialPurpose.Encryption;
        }
        else if (p.equals(Purpose.SIGN)) {
            return ProxyServiceProvider.CredentialPurpose.DigitalSignature;
        }
        else if (p.equals(Purpose.VERIFY)) {
            return ProxyServiceProvider.CredentialPurpose.DigitalSignature;
        }
        else if (p.equals(Purpose.IDENTITY)) {
            return ProxyServiceProvider.CredentialPurpose.DigitalSignature;
        }


        // An unrecognised purpose is logged before the exception is thrown.
        SecurityLogger.unknownPurpose(p.toString());
        throw new IllegalArgumentException("unknown purpose " + p);
    }
}
