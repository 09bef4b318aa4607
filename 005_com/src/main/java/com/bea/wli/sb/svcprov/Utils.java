/*
 * Static helpers shared by the service key provider code: reading the thread's configuration
 * session, checking refs, types, credential purposes and security resources, converting between
 * management enums and XMLBeans enums, narrowing objects to the expected provider types, building
 * diagnostics and forwarding debug output to ServiceProviderManagerImpl. The validation helpers
 * throw IllegalArgumentException on bad input. type2xbeanEnum and xbeanEnum2Type return null for
 * null and throw IllegalStateException for a type they do not map.
 */
package com.bea.wli.sb.svcprov;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.management.configuration.ServiceProvider;
import com.bea.wli.sb.management.configuration.ServiceProviderType;
import com.bea.wli.sb.security.ProxyServiceProviderResource;
import com.bea.wli.sb.security.ProxyServiceProviderResourceInfo;
import com.bea.wli.sb.security.ProxyServiceProviderResourceV2;

import java.util.Locale;
import java.util.Map;

import weblogic.logging.Loggable;
import weblogic.security.spi.Resource;

final class Utils {

    private Utils() {
        // Throwing here also blocks instantiation through reflection.
        throw new IllegalStateException();
    }

    static String getCurrentSessionOrNull() {
        return CallContext.getCurrentThreadSession();
    }

    /**
     * Precondition guard for session-only operations: throws unless the current thread is bound to
     * a configuration session.
     */
    static void checkSession() {
        final String session = getCurrentSessionOrNull();
        if (session == null)
            throw new IllegalStateException("must be in a session to invoke this method");
    }

    static boolean isServiceProviderRef(final Ref r) {
        // A null ref is simply not a provider ref; the type id must match exactly, case included.
        return (
            r != null && "ServiceProvider".equals(r.getTypeId()));
    }

    static void validateServiceProviderRef(final Ref r) {
        if (!isServiceProviderRef(r))
            throw new IllegalArgumentException("invalid service key provider reference: " + r);
        final String name = r.getLocalName();
        // Example: a ServiceProvider ref with an empty local name passes isServiceProviderRef but
        // is rejected here.
        if (name == null || name.length() == 0)
            throw new IllegalArgumentException("invalid service key provider name: " + r);
    }

    static void validateType(final ServiceProviderType type) {
        if (type == null)
            throw new IllegalArgumentException("null service key provider type");
        // Proxy service provider is the only accepted type.
        switch (type) {
            case PROXY_SERVICE_PROVIDER: break;
            default: throw new IllegalArgumentException("unrecognized service key provider type: " + type);
        }
    }

    static void validatePurpose(final ProxyServiceProvider.CredentialPurpose p) {
        if (p == null)
            throw new IllegalArgumentException("null credential purpose");
        // The four purposes listed are accepted; any other constant of the enum fails here.
        switch (p) {
            case Encryption:
            case DigitalSignature:
            case SSL:
            case WssX509Token: break;
            default: throw new IllegalArgumentException("unrecognized credential purpose: " + p);
        }
    }

    static boolean is21Resource(final Resource res) {
        if (res == null)
            throw new IllegalArgumentException();
        boolean b = false;
        // Only the 2.1 resource class counts here; validateServiceProviderResource also accepts
        // the V2 resource class.
        if (res instanceof ProxyServiceProviderResource) {
            b = true;
        }
        return b;
    }

    static void validateServiceProviderResource(final Resource res) {
        if (res == null) throw new IllegalArgumentException();
        // Accepts either the V2 resource or the 2.1 resource; is21Resource is consulted only when
        // the first test fails.
        final boolean b1 = (res instanceof ProxyServiceProviderResourceV2);
        final boolean b2 = (b1 || is21Resource(res));
        if (!b2) throw new IllegalArgumentException();
    }

    static void validate21Resource(final Resource res) {
        if (!is21Resource(res)) throw new IllegalArgumentException();
    }

    static ProxyServiceProviderResource to21Resource(final String resourceId) {
        if (resourceId == null)
            throw new IllegalArgumentException("null resource id");
        final ProxyServiceProviderResourceInfo converter =
            new ProxyServiceProviderResourceInfo();
        // The id is parsed into a map and rebuilt as a resource; a result of any other class
        // becomes IllegalStateException.
        final Map map = converter.getMap(resourceId);
        final Resource resource = converter.getResource(map);
        if (!(resource instanceof ProxyServiceProviderResource)) throw new IllegalStateException();
        return (ProxyServiceProviderResource)resource;
    }

    static Resource to21Resource(final Ref ref) {
        validateServiceProviderRef(ref);
        // Built from the ref's global name, once the ref has passed the provider-ref checks.
        return new ProxyServiceProviderResource(
            ref.getGlobalName());
    }

    static ProxyServiceProvider.CredentialPurpose stringToEnum(final String s) {
        if (s == null) return null;
        // Enum.valueOf needs the exact constant name and throws IllegalArgumentException for any
        // other string.
        return ProxyServiceProvider.CredentialPurpose.valueOf(s);
    }

    static com.bea.wli.sb.services.ServiceProviderType.Enum type2xbeanEnum(final ServiceProviderType t) {
        if (t == null) return null;
        final com.bea.wli.sb.services.ServiceProviderType.Enum v;
        switch (t) {
            case PROXY_SERVICE_PROVIDER: v = com.bea.wli.sb.services.ServiceProviderType.PROXY_SERVICE_PROVIDER; break;
            default: throw new IllegalStateException("unexpected service key provider type: " + t);
        }
        return v;
    }

    static ServiceProviderType xbeanEnum2Type(final com.bea.wli.sb.services.ServiceProviderType.Enum t) {
        if (t == null) return null;
        final ServiceProviderType v;
        // Switches on the XMLBeans int value because XMLBeans enum values are not Java enums.
        switch (t.intValue()) {
            case com.bea.wli.sb.services.ServiceProviderType.INT_PROXY_SERVICE_PROVIDER: v = ServiceProviderType.PROXY_SERVICE_PROVIDER; break;
            default: throw new IllegalStateException("unexpected service key provider type: " + t);
        }
        return v;
    }

    static Ref handleToRef(final ServiceProviderHandle handle) {
        if (handle == null)
            throw new IllegalArgumentException("null service key provider handle");
        final Ref r = handle.getRef();
        validateServiceProviderRef(r);
        return r;
    }

    static <T extends ServiceProvider> T narrow(
        final ServiceProvider h, final Class<T> clazz)
    {
        if (clazz == null)
            throw new IllegalArgumentException();

        if (h == null)
            throw new IllegalArgumentException("null ServiceProvider");

        // Example: a provider whose class is neither clazz nor a subclass of it fails here, and
        // the message names its runtime class.
        if (!clazz.isInstance(h))
            throw new IllegalArgumentException("invalid ServiceProvider type: " + h.getClass().getName());

        return clazz.cast(h);
    }

    static ServiceProviderConfig narrow(final Object data) {
        if (data == null)
            throw new IllegalArgumentException("object is null");

        if (!(data instanceof ServiceProviderConfig))
            throw new IllegalArgumentException("unexpected type: " + data.getClass().getName());

        return (ServiceProviderConfig)data;
    }

    static ServiceProviderConfig narrow(final Ref ref, final Object data) {
        validateServiceProviderRef(ref);
        final ServiceProviderConfig sa = narrow(data);
        // Prevents one provider's config from being accepted under another provider's ref.
        if (!ref.equals(sa.getRef()))
            throw new IllegalArgumentException(
                "entry name does not match reference, expected: " + ref + "; got: " + sa.getRef());
        return sa;
    }

    static boolean isEncrypted(final String s) {
        if (s == null)
            throw new IllegalArgumentException("string is null");
        // Goes through the manager singleton's encryption helper; a null string is rejected first.
        return mgr().getEncryptionHelper().isEncrypted(s);
    }

    static void error(final Diagnostics diags, final Locale locale,
        final Diagnostic.Severity s, final Loggable l, final Exception e)
    {
        // Without a diagnostics list the problem is raised as an exception built from getMessage;
        // otherwise it is recorded using getMessageText, and the caller continues.
        if (diags == null)
            throw new IllegalArgumentException(l.getMessage(locale));

        // The user severity is the severity's own default, and the exception is passed along with
        // the message.
        final Diagnostic diag = new Diagnostic(
            s, s.getDefaultUserSeverity(), 0, null, l.getMessageText(locale), e);
        diags.add(diag);
    }

    static boolean isDebugEnabled() {
        // Both the debug state and the debug output come from ServiceProviderManagerImpl.
        return ServiceProviderManagerImpl.isDebugEnabled();
    }

    static void debug(final String msg) {
        ServiceProviderManagerImpl.debug(msg);
    }

    static void debug(final String msg, final Throwable t) {
        ServiceProviderManagerImpl.debug(msg, t);
    }

    private static ServiceProviderManagerImpl mgr() {
        return ServiceProviderManagerImpl.getInstance();
    }

}
