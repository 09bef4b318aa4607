/*
 * SAML credential provider for outbound messages that adds a key-info credential lookup: it reads
 * the WS-Security context from the context handler, asks the provider registered there for the
 * X.509 v3 token value type for a signing credential, and returns it only if it is an
 * X509Credential. debugContext dumps the names and values of a context handler when debug logging
 * and the verbose flag are both on, catching failures so logging never disturbs the lookup.
 */
package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.debug.ALSBDebug;

import java.util.Arrays;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.security.service.ContextHandler;
import weblogic.wsee.security.saml.SAMLCredentialProvider;
import weblogic.xml.crypto.wss.SecurityTokenContextHandler;
import weblogic.xml.crypto.wss.WSSecurityContext;
import weblogic.xml.crypto.wss.X509Credential;
import weblogic.xml.crypto.wss.provider.CredentialProvider;
import weblogic.xml.crypto.wss.provider.Purpose;

public final class OutboundSAMLCredentialProvider extends SAMLCredentialProvider
{
    public OutboundSAMLCredentialProvider()
    {
        // The verbose flag is read once, at construction, so an existing provider keeps the module
        // setting it saw then.
        verbose = WssModuleImpl.isVerbose();
        if (verbose && debug.isDebugEnabled())
            debug.debug((new StringBuilder()).append("constructing ").append(getClass().getName()).append(" instance").toString());
    }

    public Object getKeyInfoCredential(String tokenType, String issuerName, SecurityTokenContextHandler ctxHandler, Purpose p)
    {
        if (debug.isDebugEnabled())
        {
            debug.debug((new StringBuilder()).append(getClass().getName()).append(".getKeyInfoCredential: ").append("tokenType = ").append(tokenType).append("; ").append("issuerName = ").append(issuerName).append("; ").append("purpose = ").append(p).toString());
            debugContext(ctxHandler);
        }
        X509Credential credential = null;
        // The handler must be non-null; a missing security-info entry simply leaves the credential
        // null.
        WSSecurityContext secCtx = (WSSecurityContext)ctxHandler.getValue("com.bea.contextelement.xml.SecurityInfo");
        if (secCtx != null)
        {
            CredentialProvider cp = secCtx.getCredentialProvider("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-x509-token-profile-1.0#X509v3");
            if (cp != null)
            {
                // The purpose is always SIGN regardless of p, so the key-info credential is the
                // signing key pair for the same issuer.
                Object o = cp.getCredential("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-x509-token-profile-1.0#X509v3", issuerName, ctxHandler, Purpose.SIGN);
                // Results of any other type are discarded and treated as not found.
                if (o != null && (o instanceof X509Credential))
                    credential = (X509Credential)o;
            }
        }
        if (credential == null)
            debug.debug("no matching key-info-credential found");
        else
            debug.debug("found a matching key-info-credential");
        return credential;
    }

    protected void debugContext(ContextHandler ctx)
    {
        // Checked first so that walking the handler costs nothing in normal operation.
        if (!debug.isDebugEnabled() || !verbose)
            return;
        if (ctx == null)
        {
            debug.debug((new StringBuilder()).append(getClass().getName()).append(".debugContext: context-handler is null").toString());
            return;
        }
        try
        {
            String propertyNames[] = ctx.getNames();
            debug.debug((new StringBuilder()).append(getClass().getName()).append(".debugContext: context-handler names: ").append(Arrays.toString(propertyNames)).toString());
            if (propertyNames != null)
            {
                for (String p : propertyNames)
                {
                    Object value = ctx.getValue(p);
                    // Each value is printed with its runtime class; a null value gets its own
                    // message instead of a type.
                    if (value == null)
                    {
                        debug.debug((new StringBuilder()).append("property-name: ").append(p).append(", value is null").toString());
                    } else
                    {
                        String type = value.getClass().getName();
                        // toString on an arbitrary context value may throw, so a failure is logged
                        // with its message and the loop goes on to the next name.
                        try
                        {
                            debug.debug((new StringBuilder()).append("property-name: ").append(p).append(", type: ").append(type).append("   ---   value: ").append(value).toString());
                        }
                        catch (Exception e)
                        {
                            debug.debug((new StringBuilder()).append("property-name: ").append(p).append(", type: ").append(type).append("   ---   cannot convert to string: ").append(e.getMessage()).toString());
                        }
                    }
                }

            }
        }
        catch (Throwable t)
        {
            // Any failure while reading the handler, including from getNames or getValue, is
            // logged with its stack trace and swallowed.
            debug.debug((new StringBuilder()).append(getClass().getName()).append(".debugContext").toString(), t);
        }
    }

    private static final DebugLogger debug = ALSBDebug.getWssDebugLogger();
    private boolean verbose;
}
