/*
 * Implements the "local" transport as one shared provider that keeps a map from service reference
 * to endpoint. Endpoint lifecycle calls do nothing except log when the runtime is not enabled on
 * this server. Otherwise create adds to the map, delete removes from it, and update deletes and
 * then creates. Metadata and header schema types come from the local XMLBeans interfaces, and the
 * provider configuration is read from a classpath resource. Messages are sent through a new
 * LocalMessageContext for each call. The binding-provider methods either return empty results or
 * delegate to a LocalTransportCustomBindingProvider. The header and metadata classes read the
 * static singleton field directly, so getInstance must run before they are built.
 */
package com.bea.wli.sb.transports.local;

import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.LocalTransportLogger;
import com.bea.wli.sb.transports.ProviderConfigurationDocument;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportCustomBindingProvider;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;

import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;

public class LocalTransportProvider implements TransportProvider,
		TransportCustomBindingProvider {

	/**
	 * The singleton is set only by getInstance and stays null until then; RequestHeadersImpl,
	 * RequestMetaDataImpl and ResponseHeadersImpl read this field directly.
	 */
	static LocalTransportProvider _theProvider;

	/**
	 * Holds at most one endpoint per Ref: createEndPoint refuses a second entry for the same Ref,
	 * and deleteEndPoint removes the entry.
	 */
	private Map<Ref, LocalEndPoint> _endpoints;

	/**
	 * A single static logger is shared by every caller of debug and isDebugEnabled; callers can
	 * check isDebugEnabled before building a costly message.
	 */
	private static DebugLogger _debugLogger = ALSBDebug.getTransportDebugLogger();

	public static void debug(String msg) {
		_debugLogger.debug(msg);
	}

	public static boolean isDebugEnabled() {
		return _debugLogger.isDebugEnabled();
	}

	public static final String ID = "local";

	/**
	 * Custom binding provider
	 */
	private LocalTransportCustomBindingProvider _theCustomBindingProvider;

	/**
	 * The manager is checked only by an assertion, which runs only when assertions are enabled,
	 * and it is not stored.
	 */
	protected LocalTransportProvider(TransportManager man) {
		assert (man != null);
		_endpoints = new HashMap<Ref, LocalEndPoint>();
		// The binding provider receives this object as its TransportProvider.
		_theCustomBindingProvider = new LocalTransportCustomBindingProvider(this);
	}

	/**
	 * Because the method is synchronized, concurrent first callers all receive one instance; after
	 * the first call the man argument is ignored.
	 */
	public static synchronized LocalTransportProvider getInstance(
			TransportManager man) {

		if (_theProvider == null) {
			_theProvider = new LocalTransportProvider(man);
		}
		return _theProvider;

	}

	public String getId() {
		return ID;
	}

	/**
	 * Configuration problems are added to the diagnostics instead of being thrown, while a null
	 * context, service info or diagnostics object throws IllegalArgumentException. The two checks
	 * below run independently, so one configuration can collect two diagnostics.
	 */
	public void validateEndPointConfiguration(TransportValidationContext context) {
		if (context == null)
			throw new IllegalArgumentException("null context");
		ServiceInfo serviceInfo = context.getServiceInfo();
		Diagnostics diags = context.getDiagnostics();
		Locale locale = context.getLocale();
		if (serviceInfo == null)
			throw new IllegalArgumentException("null service info");
		if (diags == null)
			throw new IllegalArgumentException("null diagnostics");
		EndPointConfiguration config = serviceInfo.getEndPointConfiguration();
		if (config.getInbound() == false) {
			// only proxy services can use the local transport
			Loggable l = LocalTransportLogger.onlyProxySupportedLoggable();
			// Adds the message, localized for the context's locale, as a cannot-commit diagnostic.
			diags.add(Diagnostic.mkCannotCommit(0, null, l
					.getMessage(locale), null));
		}
		// Any URI at all counts, so even a single configured URI is rejected.
		if (config.sizeOfURIArray() != 0) {
			// a local proxy must not have any URI
			Loggable l = LocalTransportLogger.localProxyCannotHaveURILoggable();
			diags.add(Diagnostic.mkCannotCommit(0, null, l
					.getMessage(locale), null));
		}
	}

	/**
	 * Returns null without registering anything when the runtime is disabled. Any exception,
	 * including the duplicate-name TransportException thrown below, passes through
	 * TransportException.newInstance before it leaves the method.
	 */
	public TransportEndPoint createEndPoint(EndPointOperations.Create context)
			throws TransportException {
		try {
			if (!TransportManagerHelper.isRuntimeEnabled()) {
				debug("createEndPoint: nothing to do on this server instance where runtime is not enabled");
				return null;
			}

			Ref ref = context.getRef();
			// The duplicate check runs before construction, so an endpoint that is already
			// registered stays in the map unchanged.
			if (_endpoints.containsKey(ref)) {
				throw new TransportException(
						"Local End Point with name " + ref + " already registered");
			}
			LocalEndPoint tep = new LocalEndPoint(this, ref, context
					.getEndPointConfiguration());
			_endpoints.put(ref, tep);
			return tep;
		} catch (Exception e) {
			throw TransportException.newInstance(e);
		}
	}

	/**
	 * Deletion must come first, or the create step would see the old Ref and fail as a duplicate.
	 * If creation then fails, the old endpoint has already been removed from the map.
	 */
	public TransportEndPoint updateEndPoint(EndPointOperations.Update context)
			throws TransportException {
		deleteEndPoint(EndPointOperations.getDeleteFromUpdate(context));
		return createEndPoint(EndPointOperations.getCreateFromUpdate(context));
	}

	/**
	 * Apart from the debug message, suspending does nothing, and the endpoint stays registered
	 * either way.
	 */
	public void suspendEndPoint(EndPointOperations.Suspend context) throws TransportException {
		if (!TransportManagerHelper.isRuntimeEnabled()) {
			debug("suspendEndPoint: nothing to do on this server instance where runtime is not enabled");
			return;
		}
	}

	/**
	 * Apart from the debug message, resuming does nothing, and the endpoint stays registered
	 * either way.
	 */
	public void resumeEndPoint(EndPointOperations.Resume context) throws TransportException {
		if (!TransportManagerHelper.isRuntimeEnabled()) {
			debug("resumeEndPoint: nothing to do on this server instance where runtime is not enabled");
			return;
		}
	}

	public void deleteEndPoint(EndPointOperations.Delete context) throws TransportException {
		if (!TransportManagerHelper.isRuntimeEnabled()) {
			debug("deleteEndPoint: nothing to do on this server instance where runtime is not enabled");
			return;
		}
		// Removing a Ref that is not registered leaves the map unchanged.
		_endpoints.remove(context.getRef());
	}

	public void activationComplete(EndPointOperations.CommonOperation context) {
	}

	public Collection<? extends TransportEndPoint> getEndPoints()
			throws TransportException {
		// Returns the map's live values view, so later creates and deletes show through it.
		return _endpoints.values();
	}

	public LocalEndPoint getEndPoint(Ref ref) throws TransportException {

		// Returns null for a Ref that has no registered endpoint.
		return _endpoints.get(ref);
	}

	/**
	 * @return SchemaType
	 * @see com.bea.wli.sb.transports.TransportProvider#getEndPointConfigurationSchemaType()
	 */
	public SchemaType getEndPointConfigurationSchemaType()
			throws TransportException {

		// No provider-specific endpoint configuration type exists, which matches LocalUIBinding
		// returning null configuration.
		return null;
	}

	/**
	 * @return SchemaType
	 * @see com.bea.wli.sb.transports.TransportProvider#getRequestMetaDataSchemaType()
	 */
	public SchemaType getRequestMetaDataSchemaType()
			throws TransportException {

		// The first access to a type field triggers that interface's one-time type resolution.
		return LocalRequestMetaData.type;
	}

	/**
	 * @return SchemaType
	 * @see com.bea.wli.sb.transports.TransportProvider#getResponseMetaDataSchemaType()
	 */
	public SchemaType getResponseMetaDataSchemaType()
			throws TransportException {

		return LocalResponseMetaData.type;
	}

	/**
	 * @return SchemaType
	 * @see com.bea.wli.sb.transports.TransportProvider#getRequestHeadersSchemaType()
	 */
	public SchemaType getRequestHeadersSchemaType() throws TransportException {

		return LocalRequestHeaders.type;
	}

	/**
	 * @return SchemaType
	 * @see com.bea.wli.sb.transports.TransportProvider#getResponseHeadersSchemaType()
	 */
	public SchemaType getResponseHeadersSchemaType() throws TransportException {

		return LocalResponseHeaders.type;
	}

	/**
	 * @return TransportProviderConfiguration
	 * @see com.bea.wli.sb.transports.TransportProvider#getProviderConfiguration()
	 */
	public TransportProviderConfiguration getProviderConfiguration()
			throws TransportException {
		// The configuration resource is looked up through this class's own class loader, not
		// through the thread context loader.
		try {
			URL configUrl = getClass().getClassLoader().getResource(
					"config/LocalConfig.xml");
			return ProviderConfigurationDocument.Factory.parse(configUrl)
					.getProviderConfiguration();
		} catch (Exception e) {
			// Any failure, whether in finding the resource or in parsing it, is logged with the
			// method name and then rethrown as a TransportException.
			LocalTransportLogger.exception("LocalTransportProvider.getProviderConfiguration", e);
			throw TransportException.newInstance(e);
		}
	}

	/**
	 * @param sender
	 * @param listener
	 * @param options
	 * @see com.bea.wli.sb.transports.TransportProvider#sendMessageAsync(com.bea.wli.sb.transports.TransportSender,
	 *      com.bea.wli.sb.transports.TransportSendListener,
	 *      com.bea.wli.sb.transports.TransportOptions)
	 */
	public void sendMessageAsync(TransportSender sender,
			TransportSendListener listener, TransportOptions options)
			throws TransportException {
		// Only ServiceTransportSender is supported, and any other sender is rejected before a
		// context is created.
		if (!(sender instanceof ServiceTransportSender)) {
			throw new TransportException("Sender not supported");
		}
		// Each send gets its own message context, which is given the listener.
		new LocalMessageContext((ServiceTransportSender) sender, options)
				.send(listener);
	}

	/**
	 * @return TransportUIBinding
	 * @see com.bea.wli.sb.transports.TransportProvider#getUIBinding(com.bea.wli.sb.transports.ui.TransportUIContext)
	 */
	public TransportUIBinding getUIBinding(TransportUIContext uiCtx)
			throws TransportException {
		// Creates a new binding for each call, bound to the given UI context.
		return new LocalUIBinding(uiCtx);
	}

	/** @see com.bea.wli.sb.transports.TransportProvider#shutdown() */
	public void shutdown() throws TransportException {
	}

	/**
	 * Custom binding provider methods
	 */

	/**
	 * @return <code>Collection<NonQualifiedEnvValue></code>
	 */
	public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref,
			EndPointConfiguration epConfig) {
		// Returns an immutable empty list, because the local transport has no environment values.
		return Collections.emptyList();
	}

	/**
	 * @see com.bea.wli.sb.transports.TransportCustomBindingProvider#setEnvValues(com.bea.wli.config.Ref,
	 *      com.bea.wli.sb.transports.EndPointConfiguration,
	 *      java.util.Collection)
	 */
	public void setEnvValues(Ref ref, EndPointConfiguration epConfig,
			Collection<NonQualifiedEnvValue> envValues) {
	}

	/**
	 * @return <code>Collection<Ref></code>
	 */
	public Collection<Ref> getExternalReferences(EndPointConfiguration epConfig)
			throws TransportException {
		// Returns an immutable empty list, because the endpoint configuration has no external
		// references.
		return Collections.emptyList();
	}

	/**
	 * @see com.bea.wli.sb.transports.TransportCustomBindingProvider#setExternalReferences(java.util.Map,
	 *      com.bea.wli.sb.transports.EndPointConfiguration)
	 */
	public void setExternalReferences(Map<Ref, Ref> mapRefs,
			EndPointConfiguration epConfig) throws TransportException {
	}

	/**
	 * @return <code>Map<String, String></code>
	 */
	public Map<String, String> getBusinessServicePropertiesForProxy(
			Ref serviceRef) throws TransportException {
		// Produces a single "URI" entry holding the proxy's local URI. Unlike the binding
		// provider's address list, a URI failure here propagates as TransportException.
		Map<String, String> props = new HashMap<String, String>();
		props.put("URI", LocalUtil.getLocalProxyURI(serviceRef));
		return props;
	}

	/**
	 * @return XmlObject
	 * @see com.bea.wli.sb.transports.TransportCustomBindingProvider#getProviderSpecificConfiguration(com.bea.wli.config.Ref,
	 *      java.util.Map)
	 */
	public XmlObject getProviderSpecificConfiguration(Ref serviceRef,
			Map<String, String> epConfigProps) throws TransportException {
		// This operation is not supported, and every call throws UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	/**
	 * @see com.bea.wli.sb.transports.TransportCustomBindingProvider#getIdentifierURI(EndPointConfiguration,
	 *      BindingTypeInfo.BindingTypeEnum, Ref)
	 */
	public String getIdentifierURI(EndPointConfiguration endpoint,
			BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRef) {
		// Delegates to the binding provider built in the constructor.
		return _theCustomBindingProvider.getIdentifierURI(endpoint, bindingType,
				serviceRef);
	}

	/**
	 * @see com.bea.wli.sb.transports.TransportCustomBindingProvider#getEndPointAddress(EndPointConfiguration,
	 *      BindingTypeInfo.BindingTypeEnum, Ref)
	 */
	public List<String> getEndPointAddress(EndPointConfiguration endpoint,
			BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRef) {
		// Delegates to the binding provider, which overrides toProxyEndPointAddress to supply the
		// local proxy URI.
		return _theCustomBindingProvider.getEndPointAddress(endpoint, bindingType,
				serviceRef);
	}
}
