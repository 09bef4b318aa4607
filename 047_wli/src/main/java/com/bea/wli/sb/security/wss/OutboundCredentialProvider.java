/*
 * Template for outbound credential providers: the public getCredential validates the request,
 * pulls the outbound WSS context from the message context, and hands the request security context,
 * local service provider ref and target service to the abstract seven-argument getCredential that
 * subclasses implement. All three reach the subclass as null when no outbound context is found, so
 * subclasses must cope with nulls. Debug logging surrounds the lookup but does not change the
 * result.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.RequestSecurityContext;
import com.bea.wli.sb.security.spi.SecurableService;

import javax.xml.rpc.handler.MessageContext;

import weblogic.security.service.ContextHandler;
import weblogic.xml.crypto.wss.provider.Purpose;

// provides utilities commonly used by classes that implement outbound CredentialProviders

abstract class OutboundCredentialProvider extends BaseCredentialProvider {
    @Override    // from CredentialProvider
    public Object getCredential(String tokenType,
                               String issuerName,
                               ContextHandler ctx,
                               Purpose p) {
        Object credential =  null;

        // A null token type is a caller error and throws, whereas a null context handler or an
        // unsupported token type just yields no credential.
        if (tokenType == null) { throw new IllegalArgumentException("tokenType must be not null"); }

        if (ctx == null) { return null; }

        if (!supportsToken(tokenType)) { return null; }

        if (debug.isDebugEnabled()) {
            debug.debug(this.getClass().getName() + ".getCredential: " +
                        "tokenType = " + tokenType + "; " +
                        "issuerName = " + issuerName + "; " +
                        "purpose = " + p);

            debugContext(ctx);
        }

        MessageContext mc = getMessageContext(ctx);
        WssOutboundContext wssc = getWssOutboundContext(mc);

        RequestSecurityContext secCtx = null;
        Ref localServiceProvider = null;
        SecurableService target = null;


        if (wssc == null) {
            debug.debug("--- got a null WssOutboundContext ---");
        }
        else {
            secCtx = wssc.getRequestSecurityContext();
            localServiceProvider = wssc.getLocalServiceProvider();
            target = wssc.getTarget();
        }

        // The subclass result is returned as is; null means no matching credential.
        credential = getCredential(secCtx, localServiceProvider, target, tokenType, ctx, issuerName, p);

        if (credential == null) {
            debug.debug("no matching credential found");
        }
        else {
            debug.debug("found a matching credential");
        }

        return credential;
    }


    protected abstract Object getCredential(RequestSecurityContext secCtx,
                                            Ref localServiceProvider,
                                            SecurableService target,
                                            String tokenType,
                                            ContextHandler ctx,
                                            String issuerName,
                                            Purpose p);

}
