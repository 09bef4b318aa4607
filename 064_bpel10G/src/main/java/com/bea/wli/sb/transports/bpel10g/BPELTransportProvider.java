/*
 * Acts as the single bpel-10g transport provider: one lazily created instance answers the service
 * bus's schema and configuration queries, keeps the endpoints it has built in a map keyed by Ref,
 * and passes asynchronous sends to the endpoint that owns the sender. Create and update both go
 * through createEndPoint, so an update replaces the stored entry, while delete removes it.
 * Environment values and external references are read from the provider-specific endpoint
 * configuration and written back to it only when something changed. Validation and UI binding are
 * handled by separate classes.
 */
package com.bea.wli.sb.transports.bpel10g;

import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.sb.reference.ProxyRef;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.ProviderConfigurationDocument;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.bpel10G.BPEL10GEndpointConfiguration;
import com.bea.wli.sb.transports.bpel10G.BPEL10GRequestMetaData;
import com.bea.wli.sb.transports.bpel10G.BPEL10GResponseMetaData;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.xml.jaxp.JXDocumentBuilderFactory;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import weblogic.logging.Loggable;

public class BPELTransportProvider implements TransportProvider {

    /**
     * Stays null until the first instance() call creates it.
     */
    private static BPELTransportProvider PROVIDER = null;
    /**
     * Read through isOffline(); BPELTransportProviderFactory sets it to true before it registers
     * the instance.
     */
    private static boolean OFFLINE = false;

    /**
     * Synchronized so concurrent first calls create only one provider, and later calls return that
     * same object.
     */
    public static synchronized BPELTransportProvider instance() {
        if(PROVIDER == null) {
            PROVIDER = new BPELTransportProvider();
        }
        return PROVIDER;
    }

    /**
     * Builds a new binding on each call; nothing is cached.
     */
    public TransportUIBinding getUIBinding(TransportUIContext context) throws TransportException {
        return new BPELTransportUIBinding(context);
    }


    public static boolean isOffline() {
        return OFFLINE;
    }

    public static void setOffline(boolean offline) { OFFLINE = offline; }

	/**
	 * Set once in the constructor and returned unchanged by getDocumentBuilderFactory().
	 */
	private DocumentBuilderFactory _factory; 

	/**
	 * Holds the endpoints created by this provider, keyed by the Ref from the create context; a
	 * put under an existing Ref replaces the old endpoint.
	 */
	private Map<Ref, TransportEndPoint> _endpoints = new HashMap<Ref, TransportEndPoint>();

	/**
	 * Private, so instances come only from instance().
	 */
	private BPELTransportProvider() {
		try {
			DocumentBuilderFactory factory = new JXDocumentBuilderFactory();
			// Namespace awareness is turned on so builders from this factory keep element
			// namespaces when they parse.
			factory.setNamespaceAware(true);
			_factory = factory;
		}
		catch (Exception e) {
			// The failure becomes an unchecked exception carrying the logged message, so
			// instance() throws rather than returning a provider without a factory.
			Loggable l = TransportLogLogger.domInitFailedLoggable(e);
			throw new RuntimeException(l.getMessage(), e);
		}
	}

	/**
	 * Get the document builder factory for this provider.
	 */
	public DocumentBuilderFactory getDocumentBuilderFactory() {
		return _factory;
	}

	public String getId() {
		// Same id string that BPELTransportProviderFactory.getId() returns.
		return "bpel-10g";
	}
	
	public TransportProviderConfiguration getProviderConfiguration() throws TransportException {
		try {
            // The resource name is resolved relative to this class's package, and the document is
            // parsed again on every call.
            URL configUrl = this.getClass().getResource("BPELConfig.xml");
			ProviderConfigurationDocument doc = ProviderConfigurationDocument.Factory.parse(configUrl);
			return doc.getProviderConfiguration();
		}
		catch (Exception e) {
			// The caught exception's message fills the {0} slot of the localized
			// ERROR_UNEX_PVD_CONFIG text.
			String msg = BPELTransportText.ERROR_UNEX_PVD_CONFIG.toString(new Object[] { e.getMessage() });
			throw new TransportException(msg, e);
		}
	}

	public SchemaType getEndPointConfigurationSchemaType() throws TransportException {
		return BPEL10GEndpointConfiguration.type;
	}

	public SchemaType getRequestMetaDataSchemaType() throws TransportException {
		return BPEL10GRequestMetaData.type;
	}

	public SchemaType getRequestHeadersSchemaType() throws TransportException {
		// No headers schema is offered for requests, and none for responses either.
		return null;
	}

	public SchemaType getResponseMetaDataSchemaType() throws TransportException {
		return BPEL10GResponseMetaData.type;
	}

	public SchemaType getResponseHeadersSchemaType() throws TransportException {
		return null;
	}

	public TransportEndPoint createEndPoint(EndPointOperations.Create context) throws TransportException {
		BPELTransportEndpoint endpoint = new BPELTransportEndpoint(this, context.getRef(), context.getEndPointConfiguration());
		_endpoints.put(context.getRef(), endpoint);
		return endpoint;
	}

	public TransportEndPoint updateEndPoint(EndPointOperations.Update context) throws TransportException {
		// The update is converted into a create, so a fresh endpoint is built and replaces any
		// endpoint already stored under the Ref that the converted context carries.
		return createEndPoint(EndPointOperations.getCreateFromUpdate(context));
	}

	public void deleteEndPoint(EndPointOperations.Delete context) throws TransportException {
		// Removing a Ref that is not in the map does nothing.
		_endpoints.remove(context.getRef());
	}

	/**
	 * Suspend, resume, activation completion and shutdown do nothing, and endpoints stay in the
	 * map through them.
	 */
	public void suspendEndPoint(EndPointOperations.Suspend context) throws TransportException { }

	public void resumeEndPoint(EndPointOperations.Resume context) throws TransportException { }

	public void activationComplete(EndPointOperations.CommonOperation context) { }

	public Collection<? extends TransportEndPoint> getEndPoints() throws TransportException {
		// This is the map's live values view, so later creates and deletes show through it.
		return _endpoints.values();
	}

	public TransportEndPoint getEndPoint(Ref ref) throws TransportException {
		// Null when no endpoint was created for the Ref or it has been deleted.
		return _endpoints.get(ref);
	}

	public void shutdown() throws TransportException { }

    
    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, EndPointConfiguration epConfig) throws TransportException {
        BPEL10GEndpointConfiguration config = BPELTransportUtils.getConfig(epConfig);
        Collection<NonQualifiedEnvValue> envValues = new ArrayList<NonQualifiedEnvValue>();
        
        String serviceAccountName = null;
        if(config.isSetJndiServiceAccount()) {
            serviceAccountName = config.getJndiServiceAccount().getRef();
        }
        // The service-account entry is always added, with a null value when no account is set, so
        // setEnvValues can clear it. The work manager entry appears only when a dispatch policy is
        // set. For example, an account with no policy gives one entry.
        envValues.add(new NonQualifiedEnvValue("BPEL10g_ENV_JNDI_SERVICE_ACCOUNT", null, serviceAccountName));
        
        if(config.isSetDispatchPolicy()) {
            envValues.add(new NonQualifiedEnvValue("Work Manager", null, config.getDispatchPolicy()));
        }
        return envValues;
    }

    public void setEnvValues(Ref ref, EndPointConfiguration epConfig, Collection<NonQualifiedEnvValue> envValues) throws TransportException {
        BPEL10GEndpointConfiguration config = BPELTransportUtils.getConfig(epConfig);
        // Tracks whether config was edited, so it is written back only in that case.
        boolean updated = false;
        for(NonQualifiedEnvValue envValue : envValues) {
            String type = envValue.getEnvValueType();
            Object val = envValue.getValue();
            if("BPEL10g_ENV_JNDI_SERVICE_ACCOUNT".equals(type)) {
                String serviceAccountName = (String)val;
                // A null name means the account is removed, and this counts as a change only when
                // an account was set.
                if(serviceAccountName == null) {
                    if(config.isSetJndiServiceAccount()) {
                        config.unsetJndiServiceAccount();
                        updated = true;
                    }
                } else {
                    // Any existing account is unset first, so the new element takes its place.
                    config.unsetJndiServiceAccount();
                    config.addNewJndiServiceAccount().setRef(serviceAccountName);
                    updated = true;
                }
            }
            // A null work manager value is skipped, so this path never clears the dispatch policy.
            if("Work Manager".equals(type) && val != null) {
                config.setDispatchPolicy((String)envValue.getValue());
                updated = true;
            }
        }
        if(updated) {
            // Stores the edited provider-specific document back on the endpoint configuration.
            epConfig.setProviderSpecific(config);
        }
    }

    public Collection<Ref> getExternalReferences(EndPointConfiguration epConfig) throws TransportException {
        BPEL10GEndpointConfiguration config = BPELTransportUtils.getConfig(epConfig);
        Collection<Ref> refs = new ArrayList<Ref>();
        // Each reference is added only when toRef returns a non-null Ref, so the result holds
        // zero, one or two entries.
        Ref serviceAccountRef = XmlRefHelper.toRef(config.getJndiServiceAccount());
        if(serviceAccountRef != null) {
            refs.add(serviceAccountRef);
        }
        Ref callbackProxyRef = XmlRefHelper.toRef(config.getCallbackProxy());
        if(callbackProxyRef != null) {
            refs.add(callbackProxyRef);
        }
        return refs;
    }

    public void setExternalReferences(Map<Ref, Ref> mapRefs, EndPointConfiguration epConfig) throws TransportException {
        BPEL10GEndpointConfiguration config = BPELTransportUtils.getConfig(epConfig);
        boolean updated = false;
        Ref serviceAccountRef = XmlRefHelper.toRef(config.getJndiServiceAccount());
        // Only a reference found as a key in mapRefs is rewritten; an unmapped one leaves its
        // field as it was.
        serviceAccountRef = mapRefs.get(serviceAccountRef);
        if(serviceAccountRef != null) {
            config.setJndiServiceAccount((ServiceAccountRef)XmlRefHelper.toReference(serviceAccountRef));
            updated = true;
        }
        Ref callbackProxyRef = XmlRefHelper.toRef(config.getCallbackProxy());
        callbackProxyRef = mapRefs.get(callbackProxyRef);
        if(callbackProxyRef != null) {
            config.setCallbackProxy((ProxyRef)XmlRefHelper.toReference(callbackProxyRef));
            updated = true;
        }
        if(updated) {
            epConfig.setProviderSpecific(config);
        }
    }

    public void validateEndPointConfiguration(TransportValidationContext context) {
    	// A fresh validator is built on each call and is given the whole context.
    	BPELTransportValidator validator = new BPELTransportValidator();
    	validator.validateEndPointConfiguration(context);
    }

    public void sendMessageAsync(TransportSender sender, TransportSendListener listener, TransportOptions options) throws TransportException {
    	// Works only when the sender is a ServiceTransportSender whose endpoint is a
    	// BPELTransportEndpoint; any other type throws ClassCastException at the cast.
    	BPELTransportEndpoint endpoint = (BPELTransportEndpoint) ((ServiceTransportSender) sender).getEndPoint();
    	endpoint.sendMessageAsync(sender, listener, options);
    }


    public Map<String, String> getBusinessServicePropertiesForProxy(Ref ref) throws TransportException {
        // This provider does not support this method or the next one, and both always throw.
        throw new UnsupportedOperationException();
    }

    public XmlObject getProviderSpecificConfiguration(Ref ref, Map<String, String> props) throws TransportException {
        throw new UnsupportedOperationException();
    }
}
