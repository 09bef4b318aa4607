package com.bea.wli.sb.security.credentials.pki;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.management.configuration.ServiceProvider;
import com.bea.wli.sb.management.configuration.ServiceProviderType;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.security.ProxyServiceProviderResource;
import com.bea.wli.sb.security.ProxyServiceProviderResourceInfo;
import com.bea.wli.sb.security.ProxyServiceProviderResourceV2;
import com.bea.wli.sb.security.SecurityModuleDebug;

import java.util.Locale;
import java.util.Map;

import weblogic.logging.Loggable;
import weblogic.management.security.ResourceIdInfo;
import weblogic.security.spi.Resource;

/**
 * Contains utility methods for the PKI credential management framework.
 */
public final class PKICredentialUtils {
	/**
	 * Process-wide and shared by all callers. Reads and writes go through synchronized class
	 * methods, so a value set on one thread is seen by others.
	 */
	private static EncryptionService _es;

	// do not instantiate
	private PKICredentialUtils() {
		// Throws even if reached by reflection, so no instance can ever exist.
		throw new IllegalStateException();
	}

	/**
	 * Returns true if r is a reference to a ServiceProvider. This method
	 * does not assert that the reference indicates an existing
	 * ServiceProvider.
	 * 
	 * @param r
	 *            A reference.
	 * 
	 * @return True if r is a reference to a ServiceProvider.
	 */
	private static boolean isServiceProviderRef(Ref r) {
		// Null-safe. The type id must equal "ServiceProvider" exactly, case included.
		return r != null && "ServiceProvider".equals(r.getTypeId());
	}

	/**
	 * Asserts a ref is not null, indicates a service provider and has a
	 * non-null, non-zero-length local name.
	 * 
	 * @param r
	 *            A reference.
	 * 
	 * @throws IllegalArgumentException
	 *             If r does not pass the validation.
	 */
	static void validateServiceProviderRef(Ref r) {
		if (!isServiceProviderRef(r)) {
			throw new IllegalArgumentException(
					"invalid service key provider reference: " + r);
		}

		String name = r.getLocalName();

		// Both a null local name and an empty local name are rejected.
		if (name == null || name.length() == 0) {
			throw new IllegalArgumentException(
					"invalid service key provider name: " + r);
		}
	}

	/**
	 * Asserts the type is not null and is a recognized ServiceKeyProvider type
	 * value.
	 * 
	 * @param t
	 *            A ServiceKeyProvider type.
	 * 
	 * @throws IllegalArgumentException
	 *             If t does not pass the validation.
	 */
	static void validateType(ServiceProviderType t) {
		if (t == null) {
			throw new IllegalArgumentException("null service key provider type");
		}

		// Only PROXY_SERVICE_PROVIDER is accepted. Any other type value throws until a case is
		// added here.
		switch (t) {
		case PROXY_SERVICE_PROVIDER:
			return;

		default:
			throw new IllegalArgumentException(
					"unrecognized service key provider type: " + t);
		}
	}

	/**
	 * Asserts the purpose is not null and an recognized credential purpose
	 * value.
	 * 
	 * @param p
	 *            A credential purpose.
	 * 
	 * @throws IllegalArgumentException
	 *             If p does not pass the validation.
	 */
	static void validatePurpose(ProxyServiceProvider.CredentialPurpose p) {
		// Assert purpose not null
		if (p == null) {
			throw new IllegalArgumentException("null credential purpose");
		}

		// Only these four purposes are accepted. Any further enum constant falls to the default
		// and throws.
		switch (p) {
		case Encryption:
		case DigitalSignature:
		case SSL:
		case WssX509Token:
			return;
			
		default:
			throw new IllegalArgumentException("unrecognized credential purpose: " + p);
		}

	}

	/**
	 * Returns true if the dependency is a 21-compat resource (a
	 * ProxyServiceProviderResource).
	 *
	 * @param res A dependency.
	 * @return True if the dependency is a 21-compat ProxyServiceProviderResource.
	 * @throws IllegalArgumentException If res is <tt>null</tt>.
	 */
	static boolean is21Resource(Resource res)
	{
		// A null resource throws instead of returning false. Callers that may hold null must check
		// it first.
		if(res==null)
			throw new IllegalArgumentException();

		// post: return<==>res instanceof ProxyServiceProviderResource
		return res instanceof ProxyServiceProviderResource;
	}

	/**
	 * Asserts the dependency is either a ProxyServiceProviderResourceV2 or a
	 * 21-compat ProxyServiceProviderResource.
	 *
	 * @param res
	 *            A dependency.
	 *
	 * @throws IllegalArgumentException
	 *             If res is <tt>null</tt> or res is neither a
	 *             ProxyServiceProviderResourceV2 nor a
	 *             ProxyServiceProviderResource.
	 */
	static void validateServiceProviderResource(Resource res) {
		// Assert(not null)
		if (res == null) {
			throw new IllegalArgumentException();
		}

		// Assert(V2 or 21-compat resource)
		if (!(res instanceof ProxyServiceProviderResourceV2) && !is21Resource(res)) {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Asserts whether a resource is a 21-compat ProxyServiceProviderResource
	 * resource.
	 * 
	 * @param res
	 *            A dependency.
	 * 
	 * @throws IllegalArgumentException
	 *             If res is <tt>null</tt> or res is not a
	 *             ProxyServiceProviderResource.
	 */
	static void validate21Resource(Resource res) {
		// Also throws IllegalArgumentException for null, through is21Resource().
		if (!is21Resource(res)) {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Converts a resource Id to a 21-compat
	 * ProxyServiceProviderResource resource dependency.
	 * 
	 * @param resourceId
	 *            A resource Id.
	 * 
	 * @return The non-<tt>null</tt> resource.
	 * 
	 * @throws IllegalArgumentException
	 *             If resourceId is <tt>null</tt>.
	 * @throws IllegalStateException
	 *             If the result is not a 21-compat resource.
	 */
	static ProxyServiceProviderResource to21Resource(String resourceId) {
		if (resourceId == null) {
			throw new IllegalArgumentException("null resource id");
		}

		// Parses the id into a map, then builds the resource from that map.
		ResourceIdInfo converter = new ProxyServiceProviderResourceInfo();
		Map map = converter.getMap(resourceId);
		Resource res = converter.getResource(map);

		// A non-null id that does not convert to a 2.1 resource is reported as
		// IllegalStateException, not IllegalArgumentException.
		if (!(res instanceof ProxyServiceProviderResource))
			throw new IllegalStateException();
		return (ProxyServiceProviderResource) res;
	}

	/**
	 * Converts a ServiceProvider reference to a 21-compat resource
	 * dependency.
	 * 
	 * @param ref
	 *            A ServiceProvider reference.
	 * 
	 * @return The non-<tt>null</tt>, new resource dependency.
	 * 
	 * @throws IllegalArgumentException
	 *             If ref is not a ServiceProvider reference.
	 */
	static Resource to21Resource(Ref ref) {
		// Assert the Ref represents a ServiceProvider
		validateServiceProviderRef(ref);

		// Validation checks the local name, but the resource is built from the global name.
		return new ProxyServiceProviderResource(ref.getGlobalName());

	}

	// Casts a ServiceProvider to the given subtype, rejecting null and mismatched types.
	static <T extends ServiceProvider> T narrow(ServiceProvider h, Class<T> clazz) {
		// Checked in this order: class, then provider, then type. The type-mismatch message names
		// the actual class.
		if (clazz == null)
			throw new IllegalArgumentException();
		else if (h == null)
			throw new IllegalArgumentException("null ServiceProvider");
		else if (!clazz.isInstance(h)) {
			throw new IllegalArgumentException("invalid ServiceProvider type: "
					+ h.getClass().getName());
		}

		// Cannot fail, because isInstance() was checked above.
		return clazz.cast(h);
	}

	/**
	 * Returns true if the string is encrypted.
	 *
	 * @param s
	 *            A string.
	 *
	 * @return True if the string is encrypted.
	 *
	 * @throws IllegalArgumentException
	 *             If s is <tt>null</tt>.
	 * @throws IllegalStateException
	 *             If the encryption service has not been set.
	 */
	static boolean isEncrypted(String s)
	{
		if (s == null)
			throw new IllegalArgumentException("string is null");

		// Read once into a local variable, so the null check and the call use the same service
		// even if it is replaced concurrently.
		EncryptionService es = __getEncryptionService();
		if (es == null) {
			throw new IllegalStateException(
					"the encryption service has not been set");
		} else
			return es.isEncrypted(s);
	}

	/**
	 * Adds a validation error diagnostic to a context.
	 * 
	 * @param diags
	 *            A diagnostics context; if <tt>null</tt>, an
	 *            IllegalArgumentException carrying the message is thrown.
	 * @param locale
	 *            A locale.
	 * @param severity
	 *            The diagnostic severity.
	 * @param l
	 *            A log message.
	 * @param e
	 *            The log message exception parameter, or <tt>null</tt>.
	 */
	static void error(Diagnostics diags, Locale locale, Diagnostic.Severity severity,
			Loggable l, Exception e) {

		// Without a diagnostics context, validation errors become exceptions. The message comes
		// from getMessage(locale), while diagnostics use getMessageText(locale).
		if (diags == null)
			throw new IllegalArgumentException(l.getMessage(locale));

		// The user severity is derived from the given severity. The exception may be null.
		diags.add(new Diagnostic(severity, severity.getDefaultUserSeverity(),
				0, null, l.getMessageText(locale), e));

	}

	/**
	 * Returns true if debug is enabled.
	 * 
	 * @return True if security module debugging is enabled.
	 */
	static boolean isDebugEnabled() {
       return SecurityModuleDebug.isDebugEnabled();
	}

	/**
	 * Logs a debug message.
	 * 
	 * @param msg
	 *            A message.
	 */
	static void debug(String msg) {
       SecurityModuleDebug.debug(msg);
	}

	/**
	 * Logs a debug message.
	 * 
	 * @param msg
	 *            A message.
	 * @param t
	 *            An exception or <tt>null</tt>.
	 */
	static void debug(String msg, Throwable t) {
		SecurityModuleDebug.debug(msg, t);
	}

	/**
	 * Sets the PKI credential utilities encryption service.
	 *
	 * @param es
	 *            The encryption service.
	 */
	public static synchronized void setEncryptionService(EncryptionService es) {
		// Passing null unsets the service, and every later isEncrypted() call then throws
		// IllegalStateException.
		_es = es;
	}

	// Get EncryptionService.
	private static synchronized EncryptionService __getEncryptionService() {
		return _es;
	}
}
