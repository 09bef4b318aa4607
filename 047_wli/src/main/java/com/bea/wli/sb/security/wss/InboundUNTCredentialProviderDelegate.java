/*
 * Credential-provider delegate for inbound messages that declares the username-token value types
 * but never yields a credential: getCredential only logs its inputs when debugging is on and
 * returns null.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.security.spi.SecurableInboundService;

import weblogic.security.service.ContextHandler;
import weblogic.xml.crypto.wss.WSSConstants;
import weblogic.xml.crypto.wss.provider.Purpose;

// used to retrieve WS-SECURITY USERNAME-TOKENs sent as part of
// incoming messages

final class InboundUNTCredentialProviderDelegate extends InboundCredentialProvider {
    /**
     * Construction logs only when both the inherited verbose flag and debug logging are enabled.
     */
    InboundUNTCredentialProviderDelegate() {
        if (verbose && debug.isDebugEnabled()) {
            debug.debug("constructing " + this.getClass().getName() + " instance");
        }
    }


    /**
     * The value types advertised are the username-token ones from WSSConstants.
     */
    public String[] getValueTypes() {
        return WSSConstants.UNT_VALUETYPES;
    }

    protected final Object getCredential(SecurableInboundService proxy,
                                         String tokenType,
                                         ContextHandler ctx,
                                         String issuerName,
                                         Purpose p) {
        // A null proxy is logged as null rather than dereferenced.
        if (debug.isDebugEnabled()) {
            debug.debug(this.getClass().getName() + ".getCredential: " +
                        "proxy = " + ((proxy!=null)?proxy.getRef():null) + "; " +
                        "tokenType = " + tokenType + "; " +
                        "issuerName = " + issuerName + "; " +
                        "purpose = " + p);
        }

        return null;
    }
}
