/*
 * Acts as the single shared transport provider for the "jejb" transport. It keeps a lock-guarded
 * registry of live endpoints keyed by service Ref, which createEndPoint fills, deleteEndPoint
 * empties and updateEndPoint replaces by deleting then creating. It also converts endpoint
 * configuration to and from environment values and external resource references. It builds a
 * string property map from an inbound (proxy) configuration in
 * getBusinessServicePropertiesForProxy, and getProviderSpecificConfiguration turns such a map back
 * into a business-service configuration. WebLogic artifact changes for inbound endpoints are
 * forwarded to the deployer, and identifier and address computation is forwarded to the custom
 * binding provider.
 */
package com.bea.wli.sb.transports.jejb;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.derivedcache.DerivedResourceManager;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.reference.ArchiveRef;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.SelfDescribedBindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.ProviderConfigurationDocument;
import com.bea.wli.sb.transports.SelfDescribedTransportProvider;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportCustomBindingProvider;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.TransportWLSArtifactDeployerExtension;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.jejb.model.EjbClassloader;
import com.bea.wli.sb.transports.jejb.model.EjbObjectMethod;
import com.bea.wli.sb.transports.jejb.model.EjbObjectModel;
import com.bea.wli.sb.transports.jejb.model.EjbObjectUtils;
import com.bea.wli.sb.transports.ui.SelfDescribedTransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import weblogic.management.configuration.DomainMBean;

public class JEJBTransportProvider implements SelfDescribedTransportProvider,
		TransportWLSArtifactDeployerExtension,
		TransportCustomBindingProvider {
	/**
	 * Transport id, returned both by the static getID and by the instance getId.
	 */
	private static final String ID = "jejb";

	public static String getID() {
		return ID;
	}

	/**
	 * Created lazily by getInstance under the class lock, so the constructor and its derived-type
	 * registration run once per class loader.
	 */
	private static JEJBTransportProvider instance;
	/**
	 * Registry of live endpoints keyed by service Ref; every read and write of this HashMap in
	 * this class happens while holding the instance lock, because the map itself is not
	 * thread-safe.
	 */
	private final Map<Ref, TransportEndPoint> endPoints;
	private final Map<String, Ref> uriMap;
	
	/**
	 * Built in the constructor with a reference to this provider; getIdentifierURI and
	 * getEndPointAddress simply delegate to it.
	 */
	private final JEJBTransportCustomBindingProvider customBindingProvider;

	/**
	 * Receives the WebLogic artifact changes, but the makeWLSChanges hooks forward to it only for
	 * inbound endpoints.
	 */
	private final JEJBTransportWLSArtifactDeployer deployer = new JEJBTransportWLSArtifactDeployer();

	/**
	 * Keys of the string map that getBusinessServicePropertiesForProxy writes and
	 * getProviderSpecificConfiguration reads back, so both sides must use the same constants.
	 */
	private static final String URI = "URI";
	private static final String EJB_VERSION = "ejb-version";
	private static final String EJB_CLIENT_JAR = "ejb-client-jar";
	private static final String EJB_HOME = "ejb-home";
	private static final String EJB_REMOTE = "ejb-remote";
	private static final String EJB_REMOTE_METHODS = "ejb-remote-methods";

	/**
	 * Only reached through getInstance, which keeps the two soft derived-type registrations below
	 * from being repeated.
	 */
	private JEJBTransportProvider() {

        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("+JEJBTransportProvider");
        }

        endPoints = new HashMap<Ref, TransportEndPoint>();
        uriMap = new HashMap<String, Ref>();

		// register derived types for JEJB Binding Type
        DerivedResourceManager manager = ALSBConfigService.get().getDerivedResourceManager();

        // Registers the business-type and proxy-type derived definitions of the EJB binding type
        // with the derived resource manager.
        manager.registerSoftDerivedType(new JEJBBindingTypeInfo.EjbBindingTypeDerivedTypeDef(JEJBBindingTypeInfo.EjbBindingDerivedTypeDefEnum.BUSINESS_TYPE),
        		null);

        manager.registerSoftDerivedType(new JEJBBindingTypeInfo.EjbBindingTypeDerivedTypeDef(JEJBBindingTypeInfo.EjbBindingDerivedTypeDefEnum.PROXY_TYPE),
        		null);

        // Created after the registry maps exist, because it is handed this partly constructed
        // provider.
        customBindingProvider = new JEJBTransportCustomBindingProvider(this);
        
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("-JEJBTransportProvider");
        }
	}

	/**
	 * Static synchronized, so two threads cannot both observe a null instance and construct twice.
	 */
	public synchronized static JEJBTransportProvider getInstance() {
		if (null == instance) {
            if (JEJBTransportUtils.isDebugEnabled()) {
                JEJBTransportUtils.debug("JEJBTransportProvider.getInstance - creating new");
            }

			instance = new JEJBTransportProvider();
		}

		return instance;
	}

	public String getId() {
		return ID;
	}

	/*
	 * Retrieve TransportEndPoint instances of this provider.
	 */
	public Collection<TransportEndPoint> getEndPoints()
			throws TransportException {
		// values() returns a live view of the HashMap rather than a copy, so the lock covers only
		// fetching the view; callers iterate outside the lock and see later creates and deletes.
		Collection<TransportEndPoint> result = null;
		synchronized (this) {
			result = endPoints.values();
		}
		return result;
	}

	/*
	 * Retrieves the specified instance of TransportEndPoint. A TransportEndPoint 
	 * is uniquely identified by a Ref
	 */
	@Override
	public TransportEndPoint getEndPoint(Ref ref) throws TransportException {
		TransportEndPoint e = null;
        synchronized (this) {
			// Yields null when no endpoint is registered under the ref.
			e = endPoints.get(ref);
		}
		return e;
	}

	public SchemaType getEndPointConfigurationSchemaType()
			throws TransportException {
		// Each schema-type getter returns the type constant of the matching XMLBeans-generated
		// class.
		return JEJBEndPointConfiguration.type;
	}

	public SchemaType getRequestMetaDataSchemaType() throws TransportException {
		return JEJBRequestMetaDataXML.type;
	}

	public SchemaType getRequestHeadersSchemaType() throws TransportException {
		return JEJBRequestHeadersXML.type;
	}

	public SchemaType getResponseMetaDataSchemaType() throws TransportException {
		return JEJBResponseMetaDataXML.type;
	}

	public SchemaType getResponseHeadersSchemaType() throws TransportException {
		return JEJBResponseHeadersXML.type;
	}

	/*
	 * Retrieve the TransportProviderConfiguration for this provider.
	 */
	public TransportProviderConfiguration getProviderConfiguration()
			throws TransportException {
		try {
			// Re-reads JEJBConfig.xml from this class's class loader on every call; any exception
			// while locating or parsing it is wrapped in a TransportException carrying the
			// original message.
			URL configUrl = getClass().getClassLoader().getResource(
					"JEJBConfig.xml");
			ProviderConfigurationDocument doc = ProviderConfigurationDocument.Factory
					.parse(configUrl);
			return doc.getProviderConfiguration();
		} catch (Exception e) {
			String msg = JEJBTransportText.ERROR_CANNOT_LOAD_CONFIG
					.toString(new Object[] { e.getMessage() });
			throw new TransportException(msg, e);
		}
	}

	/*
	 * Get handle to transport-specific UI binding.
	 */
	@Override
	public SelfDescribedTransportUIBinding getUIBinding(
			TransportUIContext uictx) throws TransportException {
		// A new UI binding object is created for each UI context.
		return new JEJBTransportUIBinding(uictx);
	}

	/*
	 * Retrieve the endpoint environment values for the provided EndPoint
	 * Reference.
	 */
	public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref,
			EndPointConfiguration epConfig) throws TransportException {
		// Produces at most two values: a "Work Manager" value whenever a dispatch policy is set,
		// in either direction, and an outbound service-account value.
		Collection<NonQualifiedEnvValue> envValues = new LinkedList<NonQualifiedEnvValue>();
		JEJBEndPointConfiguration config = JEJBTransportUtils.getConfig(epConfig);
		
		if (config.isSetDispatchPolicy()) {
	    	NonQualifiedEnvValue dispatchPolicyEnvValue = new NonQualifiedEnvValue("Work Manager", null, config.getDispatchPolicy());
	    	envValues.add(dispatchPolicyEnvValue);
	    }
		
		// The service account is reported only for outbound endpoints that have both outbound
		// properties and a Security element with an account.
		if (!epConfig.getInbound() && config.isSetOutboundProperties()) {
		    JEJBOutboundProperties outboundProperties = config.getOutboundProperties();
		    if (outboundProperties.isSetSecurity()) {
    		    if (outboundProperties.getSecurity().isSetServiceAccount()) {
    	            String sa = outboundProperties.getSecurity().getServiceAccount().getRef();
    	            envValues.add(new NonQualifiedEnvValue("JEJB_ENV_OUTBOUND_SERVICE_ACCOUNT", null, sa));
    		    }
    		}
		}
	    
	    return envValues;

	}

	/*
	 * Set the endpoint environment values for the provided EndPoint Reference.
	 */
	public void setEnvValues(Ref ref, EndPointConfiguration epConfig,
			Collection<NonQualifiedEnvValue> envValues)
			throws TransportException {
	    // Inverse of getEnvValues; the configuration is written back only when at least one value
	    // was applied.
	    boolean modified = false;
    	JEJBEndPointConfiguration config = JEJBTransportUtils.getConfig(epConfig);
    	for (NonQualifiedEnvValue envValue:envValues) {
    		// A null Work Manager value is ignored, so the dispatch policy cannot be cleared
    		// through environment values.
    		if ("Work Manager".equals(envValue.getEnvValueType()) && envValue.getValue() != null) {
    			config.setDispatchPolicy(envValue.getValue().toString());
    			modified = true;
    		}
    		if (!epConfig.getInbound()) {
    		    if ("JEJB_ENV_OUTBOUND_SERVICE_ACCOUNT".equals(envValue.getEnvValueType())) {
                    // Security and ServiceAccount elements are created on demand when a non-null
                    // account ref arrives.
                    JEJBOutboundProperties outboundProps = config.getOutboundProperties();
                    JEJBOutboundProperties.Security security = outboundProps.getSecurity();
                    String sa = (String)envValue.getValue();
                    if (sa != null) {
                        if (security == null) {
                            security = outboundProps.addNewSecurity();
                        }
                        ServiceAccountRef accountRef = security.getServiceAccount();
                        if (accountRef == null) {
                            accountRef = security.addNewServiceAccount();
                        }
                        accountRef.setRef(sa);
                        modified = true;
                    } else if (security != null) {
                        if (security.isSetServiceAccount()) {
                            security.unsetServiceAccount();
                        }
                        modified = true;
                    }
    		    }
    		}
    	}
    	if (modified) {
    		epConfig.setProviderSpecific(config);
    	}
	}



	/* Retrieve the set of referenced global configuration resources from the
	 * endpoint configuration 
	 */
	public Collection<Ref> getExternalReferences(EndPointConfiguration epConfig)
			throws TransportException {
		// Outbound endpoints contribute their service account and one JNDI provider ref per URI;
		// every endpoint can contribute its client jar archive.
		JEJBEndPointConfiguration sbConfig = JEJBTransportUtils.getConfig(epConfig);
		ArrayList<Ref> list = new ArrayList<Ref>();
		
		if (!epConfig.getInbound()) {
		    JEJBOutboundProperties outProps = null;
	        if (sbConfig.isSetOutboundProperties()) {
	            outProps = sbConfig.getOutboundProperties();
	        }		
    		if (outProps != null && outProps.isSetSecurity()) {
    		    JEJBOutboundProperties.Security security = outProps.getSecurity();
    		    // toRef may give null when Security holds no account, in which case nothing is
    		    // added.
    		    Ref ref = XmlRefHelper.toRef(security.getServiceAccount());
    			if (ref != null) {
    				list.add(ref);
    			}
    		}
    
    		
    		for (URIType uri : epConfig.getURIArray()) {
    			Ref ref;
    			try {
    				// A malformed endpoint URI aborts the whole collection with a
    				// TransportException.
    				ref = JEJBTransportUtils.getJndiProviderRef(uri);
    			} catch (URISyntaxException e) {
    				throw new TransportException(e);
    			}
    	
    			if (ref != null) {
    				list.add(ref);
    			}
    		}
		}
		// The client jar is listed only when its ref string is non-null and non-empty; the archive
		// Ref is rebuilt from the parent part and local name part of that full name.
		if (sbConfig.getService().getClientJar() != null && sbConfig.getService().getClientJar().getRef() != null && !sbConfig.getService().getClientJar().getRef().equals("")){
			String clientJarFullName = sbConfig.getService().getClientJar().getRef();
			Ref clientJarRef =
        		 Refs.makeArchiveResourceRef(Refs.makeParentRef(clientJarFullName), Ref.getLocalNamePart(clientJarFullName));
			list.add(clientJarRef);
		}
		
		return list;
	}

	/*
	 * Replace referenced global configuration resources with localized versions.
	 */
	public void setExternalReferences(Map<Ref, Ref> mapRefs,
			EndPointConfiguration epConfig) throws TransportException {

		// Mirrors getExternalReferences: it swaps the service account, the JNDI provider inside
		// each outbound URI and the client jar for their mapped replacements.
		JEJBEndPointConfiguration config = JEJBTransportUtils.getConfig(epConfig);
		boolean updated = false;
		
		if (!epConfig.getInbound()) {
		    JEJBOutboundProperties outProps = config
			    .getOutboundProperties();
		    // A null current account means there is nothing to remap for security.
		    Ref curRef = JEJBTransportUtils.getServiceAccount(outProps);
		    if (null != curRef) {
		        // Scans every key with equals instead of doing a direct lookup; a match replaces
		        // the account with the mapped ref.
		        for (Ref ref : mapRefs.keySet()) {
		            if (ref.equals(curRef)) {
		                outProps.getSecurity().setServiceAccount(
			                    (ServiceAccountRef) XmlRefHelper.toReference(mapRefs.get(ref)));
			            updated = true;
		            }
    		    }
    		}
		    if (updated) {
		        config.setOutboundProperties(outProps);
		    }
		    for (URIType uri : epConfig.getURIArray()) {
    			Ref ref;
    			try {
    				ref = JEJBTransportUtils.getJndiProviderRef(uri);
    			} catch (URISyntaxException e) {
    				throw TransportException.newInstance(e);
    			}
    			// URIs without a JNDI provider ref, or whose ref is not a key of the map, are left
    			// as they are.
    			if (ref == null || !mapRefs.containsKey(ref)) {
    				continue;
    			}
    			ref = mapRefs.get(ref);
    			try {
    				// Only the local name of the mapped ref is written into the URI.
    				JEJBTransportUtils.replaceJndiProviderInUri(uri, ref
    						.getLocalName());
    			} catch (URISyntaxException e) {
					throw new TransportException(e);
    			}
		    }
		} 
		// The client jar Ref is rebuilt exactly as in getExternalReferences, so that the lookup
		// key matches what was reported there.
		if (config.getService().getClientJar() != null && config.getService().getClientJar().getRef() != null) {
			String clientJarFullName = config.getService().getClientJar().getRef();
			Ref clientJarRef =
        		 Refs.makeArchiveResourceRef(Refs.makeParentRef(clientJarFullName), Ref.getLocalNamePart(clientJarFullName));
			Ref mappedRef = mapRefs.get(clientJarRef);
			if (mappedRef != null) {
				config.getService().getClientJar().setRef(mappedRef.getFullName());
				updated = true;
			}
		}
		// The configuration is stored back only when the service account or the client jar was
		// replaced.
		if (updated) {
			epConfig.setProviderSpecific(config);
		}
	}

	/**
	 * Accepts only inbound (proxy) endpoints and throws ERROR_NOT_PROXY for outbound ones; the map
	 * it returns is the input that getProviderSpecificConfiguration expects.
	 */
	public Map<String, String> getBusinessServicePropertiesForProxy(Ref ref)
			throws TransportException {
		ServiceInfo serviceInfo = TransportManagerHelper.getServiceInfo(ref);
		EndPointConfiguration config = serviceInfo.getEndPointConfiguration();
		if (!config.getInbound()) {
			String msg = JEJBTransportText.ERROR_NOT_PROXY
					.toString(new Object[] { ref });
			throw new TransportException(msg);
		}

		JEJBEndPointConfiguration jejbConfig = JEJBTransportUtils
				.getConfig(config);
		jejbConfig.getInboundProperties();

		Map<String, String> props = new HashMap<String, String>();

		URI uri = null;
		try {
			uri = JEJBTransportUtils.toPublicServiceURI(config);
		} catch (URISyntaxException e) {
			throw TransportException.newInstance(e);
		}

		// URI holds the public service URI of the proxy, which getProviderSpecificConfiguration
		// translates back into a business URI.
		props.put(URI, uri.toString());
		
		props.put(EJB_VERSION, jejbConfig.getEjbVersion().toString());
		// The home class is emitted only when it is configured, while the remote class is always
		// emitted.
		if (jejbConfig.getService().isSetEjbHome()) {
			props.put(EJB_HOME, jejbConfig.getService().getEjbHome().getClassname());		
		}
		props.put(EJB_REMOTE, jejbConfig.getService().getEjbObject()
				.getClassname());
		
		EjbClassType ejbObject = jejbConfig.getService().getEjbObject();
		EjbMethodType[] methodArray = ejbObject.getMethodArray();
		
		// Each non-excluded signature is followed by "#"; for example, included signatures sigA
		// and sigB give "sigA#sigB#".
		StringBuffer methodProp = new StringBuffer();
		for (EjbMethodType ejbMethodType : methodArray) {
			// excluded methods are left out of the property string
			if (!ejbMethodType.getExclude())
				methodProp.append(ejbMethodType.getSignature() + "#");
		}
		
		props.put(JEJBTransportProvider.EJB_REMOTE_METHODS, methodProp.toString());
		
		/* Add clientjar urls with dependencies */
		HashSet<Ref> refs = new HashSet<Ref>();
		// The client jar value is a comma-separated list with the root jar first and then its
		// dependencies in HashSet order, e.g.
		// "<address>/sbresource?JAR/<root>,<address>/sbresource?JAR/<dep>"; the reading side
		// treats the first token as the root archive.
		String address = JEJBTransportUtils.getDefaultAddress("http");
		String clientJarURIPrefix = address + "/sbresource?JAR/";
		
		Ref clientJarRef = XmlRefHelper.toRef(jejbConfig.getService().getClientJar());
		
		try {
            // Fills refs with the jars the client jar depends on; a missing resource becomes a
            // TransportException.
            JEJBTransportUtils.initJarDependencies(clientJarRef, refs);
		} catch (NotFoundException e) {
			throw new TransportException(e);
		}
		
		StringBuffer publishURIStr = new StringBuffer();
        publishURIStr.append(clientJarURIPrefix).append(clientJarRef.getFullName());
        for (Iterator<Ref> iterator = refs.iterator(); iterator.hasNext();) {
            Ref ref1 = iterator.next();
            publishURIStr.append(",").append(clientJarURIPrefix).append(ref1.getFullName());
        }

		props.put(EJB_CLIENT_JAR, publishURIStr.toString());
		
		return props;
	}

	/**
	 * A non-null ref updates the existing service's configuration, while a null ref starts a new
	 * configuration with empty outbound properties and service elements and enables pass-by-value.
	 */
	public XmlObject getProviderSpecificConfiguration(Ref ref, Map<String, String> props)
			throws TransportException {
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("+JEJBTransportProvider.getProviderSpecificConfiguration");
        }

        JEJBEndPointConfiguration sbConfig;

		EjbServiceType ejbService = null;
		
		if (null != ref) {
			ServiceInfo serviceInfo = TransportManagerHelper
					.getServiceInfo(ref);
			EndPointConfiguration config = serviceInfo
					.getEndPointConfiguration();
			sbConfig = JEJBTransportUtils.getConfig(config);
			ejbService = sbConfig.getService();
		} else {
			sbConfig = JEJBEndPointConfiguration.Factory.newInstance();
			sbConfig.addNewOutboundProperties();
			ejbService = sbConfig.addNewService();
		}

		
		// When a public URI is given, it is translated to the business-service URI and written
		// back into the caller's props map.
		String uri = props == null ? null : props.get(URI);
		
		String newUri = null;
		if (null != uri) {	
	        try {
				newUri = JEJBTransportUtils.getBusinessServiceForPublicUri(
						new URI(uri)).toString();
			} catch (TransportException e) {
				JEJBTransportLogger.exception("JEJBTransportProvider.getProviderSpecificConfiguration()", e);
				throw e;
			} catch (URISyntaxException e) {
				JEJBTransportLogger.exception("JEJBTransportProvider.getProviderSpecificConfiguration()", e);
				throw new TransportException(e);
			}
		}

		if (null != newUri) {
			props.put(URI, newUri);
		}

        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("-JEJBTransportProvider.getProviderSpecificConfiguration");
        }

        // Defaults to "2.1" when no version property is present, and only an explicit value is
        // stored in the configuration.
        String ejbVersion = "2.1";
        String val;
        if ((val = props.get(EJB_VERSION)) != null) {
        	ejbVersion = val;
        	sbConfig.setEjbVersion(JEJBEndPointConfiguration.EjbVersion.Enum.forString(val));
        }
        
		if (null == ref) {
			sbConfig.setPassByValue(true);
		}

		Ref rootJarArchiveRef = null;

		// rootJarArchiveRef stays null unless this property is present, and the EJB_REMOTE block
		// below builds its class loader from it, so the two properties have to be supplied
		// together.
		if ((val = props.get(EJB_CLIENT_JAR)) != null) {
	        try {
    			// Archive resources are created for every comma-separated URL, and the first one
    			// becomes the service's client jar.
    			StringTokenizer st = new StringTokenizer(val, ",", false);
    			List<String> uriList = new LinkedList<String>();
    			while ( st.hasMoreTokens() )
                     uriList.add(st.nextToken());
    			JEJBTransportUtils.createArchiveResources(uriList);
    			rootJarArchiveRef = JEJBTransportUtils.getArchiveReference(uriList.get(0));
                ejbService.setClientJar((ArchiveRef) XmlRefHelper
                    .toReference(rootJarArchiveRef));
                   
			} catch (IOException e) {
				JEJBTransportLogger.exception("JEJBTransportProvider.getProviderSpecificConfiguration()", e);
				throw new TransportException(e);
			} catch (ValidationException e) {
				JEJBTransportLogger.exception("JEJBTransportProvider.getProviderSpecificConfiguration()", e);
				throw new TransportException(e);
			} catch (CreateException e) {
				JEJBTransportLogger.exception("JEJBTransportProvider.getProviderSpecificConfiguration()", e);
				throw new TransportException(e);
			} catch (URISyntaxException e) {
				JEJBTransportLogger.exception("JEJBTransportProvider.getProviderSpecificConfiguration()", e);
				throw new TransportException(e);
			} catch (UpdateException e) {
				JEJBTransportLogger.exception("JEJBTransportProvider.getProviderSpecificConfiguration()", e);
				throw new TransportException(e);
			}
		}

		// The home element is created when missing, then given the class name.
		if ((val = props.get(EJB_HOME)) != null) {
		    EjbClassType ejbHome = ejbService.getEjbHome();
		    if (ejbHome == null) {
		        ejbHome = ejbService.addNewEjbHome();
		    }
		    ejbHome.setClassname(val);
		}

		if ((val = props.get(EJB_REMOTE)) != null) {

			EjbClassType ejbObject = ejbService.getEjbObject();
			if (ejbObject == null) {
				ejbObject = ejbService.addNewEjbObject();
			} 
			ejbObject.setClassname(val);
			 
			// EJB_REMOTE_METHODS is required whenever EJB_REMOTE is given; StringTokenizer drops
			// empty tokens, so "sigA#sigB#" becomes [sigA, sigB].
			String methodSignatures = props.get(EJB_REMOTE_METHODS);
			List <String> methodSigList = new ArrayList <String> ();
            StringTokenizer st = new StringTokenizer(methodSignatures, "#", false);
			while (st.hasMoreTokens())
				 {
				 String s = st.nextToken();
				 methodSigList.add(s);
				 	
				 }
			
			// The interfaces are loaded from the root client jar through this class loader.
			EjbClassloader clientClassLoader = JEJBTransportUtils.getClientClassLoader(
                                              rootJarArchiveRef.getFullName(), null, false);
			EjbObjectModel ejbObjectModel = null;
			try {
				// Version "2.1" loads both the home and the remote interface, so EJB_HOME must be
				// present; any other version loads only the remote interface and passes true.
				if (ejbVersion.equals("2.1")) {
					ejbObjectModel = new EjbObjectModel(clientClassLoader, clientClassLoader.loadClass(props.get(EJB_HOME)),
							                            clientClassLoader.loadClass(props.get(EJB_REMOTE)), false);
				} else {
					ejbObjectModel = new EjbObjectModel(clientClassLoader, null,
                                                        clientClassLoader.loadClass(props.get(EJB_REMOTE)), true);					
				}
			} catch (ClassNotFoundException e) {
				throw new TransportException(e);
			}
			// When an existing service is being updated, the model is first loaded from its
			// current ejbService.
			if (null != ref) {
				ejbObjectModel.load(ejbService);
			}
			
			List<EjbObjectMethod> methods = ejbObjectModel.getMethods();
			Iterator<EjbObjectMethod> iterator = methods.iterator();
			// Every reflected method is excluded unless its signature appears in the property
			// list; for example, with list [sigA] and model methods sigA and sigB, sigB becomes
			// excluded.
			while (iterator.hasNext()) {
				EjbObjectMethod ejbObjectMethod = iterator.next();
				Method method = ejbObjectMethod.getMethod();
				String signature = EjbObjectUtils.getSignature(method);
				if (!methodSigList.contains(signature)) {
					ejbObjectMethod.setExcluded(true);
				} else {
					ejbObjectMethod.setExcluded(false);
				}			
			}
			
			// from here until createXmlConfig clear out all methods for the EJB object
			for (int length = ejbService.getEjbObject().getMethodArray().length; length > 0; length--) {
				ejbService.getEjbObject().removeMethod(length-1);
			}
			ejbObjectModel.createXmlConfig(ejbService);
		}

	 	return sbConfig;
	}
    
    /**
     * Null context, service info or diagnostics fail fast with IllegalArgumentException; the
     * binding type info computed by the validator is stored on the service info.
     */
    public void validateEndPointConfiguration(TransportValidationContext context) {
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("+JEJBTransportProvider.validateEndPointConfiguration");
        }

        if (context == null) throw new IllegalArgumentException("null context");

        ServiceInfo serviceInfo = context.getServiceInfo();
        Diagnostics diags = context.getDiagnostics();
        Locale locale = context.getLocale();
        
        if (serviceInfo == null) throw new IllegalArgumentException("null service info");
        if (diags == null) throw new IllegalArgumentException("null diagnostics");

        EndPointConfiguration config = serviceInfo.getEndPointConfiguration();        
        JEJBTransportValidator validator = new JEJBTransportValidator(locale);
        
        // call the shared logic
        SelfDescribedBindingTypeInfo bti = validator.validateEndPointConfiguration(serviceInfo.getRef(), config, diags);
        serviceInfo.setBindingTypeInfo(bti);

        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("-JEJBTransportProvider.validateEndPointConfiguration");
        }
    }

    /**
     * The endpoint object is built before the lock is taken, and only duplicate checking and
     * registration run under it; any exception other than TransportException, such as an index
     * error on an inbound configuration with no URIs, is wrapped in a TransportException.
     */
    public TransportEndPoint createEndPoint(EndPointOperations.Create context) throws TransportException {
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("+JEJBTransportEndPoint.createEndPoint");
        }

        JEJBTransportEndPoint tep;
		try {
	        Ref ref = context.getRef();
	
	        tep = new JEJBTransportEndPoint(this, ref, context.getEndPointConfiguration());
	
	        synchronized (this) {
				// A second create for an already registered ref is rejected rather than replacing
				// the existing endpoint.
				if (endPoints.containsKey(ref)) {
		            String msg = JEJBTransportText.ERROR_ENDPOINT_ALREADY_EXISTS
		                    .toString(new Object[] { context.getRef() });
		            throw new TransportException(msg);
		        }
		
		        if (JEJBTransportUtils.isDebugEnabled()) {
		            JEJBTransportUtils
		            .debug("JEJBTransportProvider.createEndPoint - ServiceRef: "
		                    + context.getRef());
		        }
		
		        final EndPointConfiguration config = context
		                .getEndPointConfiguration();
		        final URIType[] uris = config.getURIArray();
		
		        if (config.getInbound()) {
		            // An inbound endpoint uses only its first URI, which must be non-null.
		            String uri = uris[0].getValue();
		            if (JEJBTransportUtils.isDebugEnabled()) {
		                JEJBTransportUtils
		                        .debug("JEJBTransportProvider.createEndPoint - adding URI: "
		                                + uri);
		            }

					String msg;
		            if (uri == null) {
		                msg = JEJBTransportText.ERROR_URI_IN_INVALID
		                        .toString(new Object[] { uri });
		                throw new TransportException(msg);
		            }
		
		            endPoints.put(context.getRef(), tep);
		        } else { // OUTBOUND SECTION
		            // check private URIs
		        	for (URIType uriType:uris) {
		        		String uri = uriType.getValue();
			        	String msg = JEJBTransportValidator.isBusinessUriValid(
		                    uri, Locale.getDefault(), 
		                    false);
			            if (null != msg) {
			                throw new TransportException(msg);
			            }
		        	}
		        	
		        	endPoints.put(context.getRef(), tep);
		        }
			}
		} catch (TransportException e) {
			throw e;
		} catch (Exception e) {
			throw new TransportException(e);
		}

        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("-JEJBTransportEndPoint.createEndPoint");
        }
        return tep;
    }

	/**
	 * Implemented as a delete followed by a create; if the create throws, the old endpoint has
	 * already been removed from the registry.
	 */
	public TransportEndPoint updateEndPoint(EndPointOperations.Update context)
			throws TransportException {

		deleteEndPoint(EndPointOperations.getDeleteFromUpdate(context));

		return createEndPoint(EndPointOperations
				.getCreateFromUpdate(context));

	}

	/**
	 * Suspend and resume change nothing at runtime; the WebLogic side is handled by
	 * makeWLSChangesOnSuspend and makeWLSChangesOnResume.
	 */
	public void suspendEndPoint(EndPointOperations.Suspend context) throws TransportException {

        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils
                    .debug("JEJBTransportProvider.suspendEndPoint: no-op");
        }

        // nothing to do for suspend

	}

	public void resumeEndPoint(EndPointOperations.Resume context) throws TransportException {

        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils
                    .debug("JEJBTransportProvider.resumeEndPoint: no-op");
        }

        // nothing to do for resume
	}

	public void deleteEndPoint(EndPointOperations.Delete context) throws TransportException {
		synchronized (this) {
	        if (JEJBTransportUtils.isDebugEnabled()) {
	            JEJBTransportUtils
	            .debug("JEJBTransportProvider.deleteEndPoint - remove endPoint "
	                    + context.getRef().getFullName());
	        }
	        // Removing a ref that is not registered does nothing.
	        endPoints.remove(context.getRef());
	        
		}
	}

	public void activationComplete(EndPointOperations.CommonOperation context) {
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils
            .debug("JEJBTransportEndPoint.activationComplete: no-op");
        }
        // nothing to do
    }

	/**
	 * A ServiceTransportSender whose endpoint is inbound (colocated) is rejected with
	 * IllegalStateException before the sender type is checked; other sender types get a
	 * TransportException.
	 */
	public void sendMessageAsync(TransportSender sender,
			TransportSendListener listener, TransportOptions options)
			throws TransportException {

        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("+JEJBTransportProvider.sendMessageAsync");
        }

        boolean coLoc = false;
        if (sender instanceof ServiceTransportSender) {
        	coLoc = ((ServiceTransportSender) sender).getEndPoint().isInbound(); 
        }
        if (coLoc) {
            String errMsg = JEJBTransportLogger.colocatedNotSupportedLoggable().getMessage();
            throw new IllegalStateException(errMsg);
        }

        if (!(sender instanceof ServiceTransportSender)) {
            final String msg = JEJBTransportText.ERROR_SENDER_NOT_SUPPORTED.toString();
            throw new TransportException(msg);
        }
        
        // The sender's endpoint is cast to this transport's endpoint class, and sending is
        // delegated to it.
        JEJBTransportEndPoint endpoint = (JEJBTransportEndPoint) ((ServiceTransportSender) sender).getEndPoint();
        if (endpoint == null) {
        	final String msg = JEJBTransportText.ERROR_SENDER_NO_ENDPOINT.toString();
            throw new TransportException(msg);
        }
        
        endpoint.send(sender, listener, options);

        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("-JEJBTransportProvider.sendMessageAsync");
        }
    }

	/**
	 * Shutdown performs no work beyond debug logging.
	 */
	public void shutdown() throws TransportException {
		 if (JEJBTransportUtils.isDebugEnabled()) {
	            JEJBTransportUtils.debug("JEJBTransportEndPoint.shutdown: noop");
	        }

	}

	/**
	 * Create takes the direction from the incoming configuration, whereas the update, suspend,
	 * resume and delete hooks take it from the endpoint already registered under the ref.
	 */
	public void makeWLSChangesOnCreate(DomainMBean editableDomain, EndPointOperations.Create context)
			throws TransportException {
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("+JEJBTransportWLSArtifactDeployer.makeWLSChangesOnCreate");
        }
        assert(TransportManagerHelper.isAdmin());
		EndPointConfiguration epc = context.getEndPointConfiguration();
        
        if (!epc.getInbound()) {
            return;
        }

        deployer.makeWLSChangesOnCreate(editableDomain, context);

        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("-JEJBTransportWLSArtifactDeployer.makeWLSChangesOnCreate");
        }
	}

	public void makeWLSChangesOnUpdate(DomainMBean editableDomain, EndPointOperations.Update context)
			throws TransportException {
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("JEJBTransportWLSArtifactDeployer.makeWLSChangesOnUpdate");
        }
        assert (TransportManagerHelper.isAdmin());
        // Reads the endpoint still registered before the update so that its old configuration can
        // be passed to the deployer along with the new context.
        JEJBTransportEndPoint oldEp = (JEJBTransportEndPoint) getEndPoint(context.getRef());
        if (!oldEp.isInbound()) {
            return;
        }
        
        // Retrieve an old end point 
		Ref serviceRef = context.getRef();
		JEJBEndPointConfiguration oldEndpointConfiguration = JEJBTransportUtils.getConfig(getEndPoint(serviceRef).getConfiguration());
		deployer.makeWLSChangesOnUpdate(editableDomain, context, oldEndpointConfiguration);
	}

	public void makeWLSChangesOnSuspend(DomainMBean editableDomain, EndPointOperations.Suspend context)
			throws TransportException {
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("+JEJBTransportProvider.makeWLSChangesOnSuspend");
        }
        TransportEndPoint ep = getEndPoint(context.getRef());
        if (!ep.isInbound()) {
        	return;
        }
		deployer.makeWLSChangesOnSuspend(editableDomain, context);
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("-JEJBTransportProvider.makeWLSChangesOnSuspend");
        }
	}
	
	public void makeWLSChangesOnResume(DomainMBean editableDomain, EndPointOperations.Resume context) 
			throws TransportException {
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("+JEJBTransportProvider.makeWLSChangesOnResume");
        }
        TransportEndPoint ep = getEndPoint(context.getRef());
        if (!ep.isInbound()) {
        	return;
        }
        deployer.makeWLSChangesOnResume(editableDomain, context);
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("-JEJBTransportProvider.makeWLSChangesOnResume");
        }
	}

	public void makeWLSChangesOnDelete(DomainMBean editableDomain, EndPointOperations.Delete context)
			throws TransportException {
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("+JEJBTransportProvider.makeWLSChangesOnDelete");
        }
        assert (TransportManagerHelper.isAdmin());
        TransportEndPoint ep = getEndPoint(context.getRef());
        if (!ep.isInbound()) {
        	return;
        }
        deployer.makeWLSChangesOnDelete(editableDomain, context);
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("-JEJBTransportProvider.makeWLSChangesOnDelete");
        }
	}
	
	/**
	 * A null or empty operation list skips the deployer.
	 */
	public void beforeSessionActivate(DomainMBean editableDomain, List<EndPointOperations.CommonOperation> operations) throws TransportException {
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("+JEJBTransportProvider.beforeSessionActivate");
        }
        if (null == operations || operations.isEmpty()) {
        	return;
        }
        deployer.beforeSessionActivate(operations);
	}

	
	public void sessionActivationSucceeded(EndPointOperations.CommonOperation context) {
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("+JEJBTransportProvider.sessionActivationSuceeded");
        }
    	deployer.sessionActivationSucceeded(context);
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("-JEJBTransportProvider.sessionActivationSuceeded");
        }
	}
	
	/**
	 * Because this method declares no checked exceptions, a TransportException raised here is
	 * rethrown wrapped in a RuntimeException.
	 */
	public void sessionActivationFailed(EndPointOperations.CommonOperation context) {
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("+JEJBTransportProvider.sessionActivationFailed ");
        }	
    	try {
			getEndPoint(context.getRef());
			deployer.sessionActivationFailed(context);
		} catch (TransportException e) {
			throw new RuntimeException(e);
		}
        if (JEJBTransportUtils.isDebugEnabled()) {
            JEJBTransportUtils.debug("-JEJBTransportProvider.sessionActivationFailed ");
        }
	}

    /**
     * A new binding type info is created from the ref on each call.
     */
    public SelfDescribedBindingTypeInfo getBindingInfo(Ref ref) throws TransportException {
    	return JEJBBindingTypeInfo.create(ref);
    }
    
	/**
	 * Compute the identifier URI of a service based on the given endpointURI to use and business service ref.
	 */
	public String getIdentifierURI(EndPointConfiguration endpoint,
			BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRef) {
		// Both binding computations are delegated unchanged to the custom binding provider built
		// in the constructor.
		return this.customBindingProvider.getIdentifierURI(endpoint, bindingType, serviceRef);
	}

	/**
	 * Compute the endpoint address(es) of the given endpointURI to use and business service ref.
	 */
	public List<String> getEndPointAddress(EndPointConfiguration endpoint,
			BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRef) {
		return this.customBindingProvider.getEndPointAddress(endpoint, bindingType, serviceRef);
	}
}
