/*
 * Maps service bus endpoints onto Tuxedo through WTC configuration, using one provider instance
 * shared by all callers. It keeps an in-memory registry of endpoints keyed by ref, plus a map from
 * each inbound endpoint's first URI to its ref. Lifecycle calls add and remove registry entries.
 * The makeWLSChanges* methods edit the editable domain's WTC servers, access points, exports and
 * imports to match each endpoint, and both kinds of update run as delete followed by create.
 * Validation compares every other Tuxedo proxy and business service for access point and address
 * clashes, environment values read and rewrite access points, addresses and work manager by
 * position, and sends go either to an outbound Tuxedo context or, for inbound senders, to a
 * co-located context.
 */
package com.bea.wli.sb.transports.tuxedo;

import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.ProviderConfigurationDocument;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.TransportWLSArtifactDeployer;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.AccessController;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.management.InvalidAttributeValueException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import weblogic.application.ApplicationAccess;
import weblogic.diagnostics.debug.DebugLogger;
import weblogic.management.DistributedManagementException;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.configuration.WTCExportMBean;
import weblogic.management.configuration.WTCImportMBean;
import weblogic.management.configuration.WTCLocalTuxDomMBean;
import weblogic.management.configuration.WTCRemoteTuxDomMBean;
import weblogic.management.configuration.WTCServerMBean;
import weblogic.management.provider.ManagementService;
import weblogic.management.security.authentication.UserEditorMBean;
import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.InvalidParameterException;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * The Tuxedo transport provider.
 */
public class TuxedoTransportProvider implements TransportProvider, TransportWLSArtifactDeployer {
	
    /**
     * Created lazily by getInstance and then reused by every caller. It has package visibility, so
     * other classes in this package can read it directly.
     */
    static TuxedoTransportProvider _theProvider;

    /**
     * Env value type keys written by getEnvValues and matched by setEnvValues. Outbound values
     * also carry their array index as the location, so a value can be written back into the same
     * slot.
     */
    private static final String TUXEDO_ENV_ACCESS_POINT = "TUXEDO_ENV_ACCESS_POINT";    
    private static final String TUXEDO_ENV_NETWORK_ADDRESS = "TUXEDO_ENV_NETWORK_ADDRESS";    
    private static final String TUXEDO_ENV_ACCESS_POINT_MAP = "TUXEDO_ENV_ACCESS_POINT_MAP";    
    
    public final static String ID = "tuxedo";

    /**
     * Registered endpoints keyed by ref. Writes happen inside synchronized(this).
     * makeWLSChangesOnDelete and sessionActivationSucceeded read the stored configuration back
     * from here through getEndPoint.
     */
    private Map<Ref, TransportEndPoint> _endpoints = new HashMap<Ref, TransportEndPoint>();
    /**
     * Maps the first URI of each inbound endpoint to its ref. Only createEndPoint adds to it.
     */
    private Map<String, Ref> _uris = new HashMap<String, Ref>();  
    private final static AuthenticatedSubject kernelId;
	static {
		// The kernel identity is fetched once through a privileged action. It is then used to
		// reach runtime management access, for the current server name and for the domain MBean.
		kernelId = (AuthenticatedSubject) AccessController
				.doPrivileged(PrivilegedActions.getKernelIdentityAction());
	}
    
  private static DebugLogger _debugLogger = ALSBDebug.getTransportDebugLogger();
    
    /**
     * Delegates unconditionally. Callers that build messages from context objects check
     * isDebugEnabled first, as the makeWLSChangesOn* methods do for their entry traces.
     */
    static public void debug(String msg) {
        _debugLogger.debug(msg);
    }

    static public boolean isDebugEnabled() {
        return _debugLogger.isDebugEnabled();
    }
    
    /**
     * Protected constructor - use {@link #getInstance()} get an instance
     */
    protected TuxedoTransportProvider() throws TransportException {
        super();

    }
    
    /**
     * Synchronized, so concurrent first calls create exactly one instance and later calls return
     * that same object. The constructor only calls super, so creation does no other setup.
     */
    static public synchronized TuxedoTransportProvider getInstance() throws TransportException {
        debug("+TuxedoTransportProvider.getInstance");
       	if (_theProvider == null) {
       		debug("TuxedoTransportProvider.getInstance - creating new");
       		_theProvider = new TuxedoTransportProvider();
       	}
        debug("-TuxedoTransportProvider.getInstance");
       	return _theProvider;
    }
    
    /**
     * Return the provider's identification <code>String</code>.
     * 
     * @return the provider's identification <code>String</code>
     */
    public String getId() {
        return ID;
    }
    
    /**
     * Both inbound and outbound directions are supported.
     * 
     * @param bInbound whether inbound (false means outbound)
     */
    public boolean isDirectionSupported(boolean bInbound) {
        // Always true, so the same provider serves both proxy (inbound) and business (outbound)
        // services.
        return true;
    }

    /** 
     * Check the access point and network address settings against those of the
     * other Tuxedo proxy and business services for conflicts.
     * 
     * @param context the context for this operation
     */
    public void validateEndPointConfiguration(TransportValidationContext context) {

        debug("+validateEndPointConfiguration: " +  context.getServiceInfo().getRef());
        
        ServiceInfo serviceInfo = context.getServiceInfo();
        Diagnostics diags = context.getDiagnostics();
        Locale locale = context.getLocale();
        EndPointConfiguration config = serviceInfo.getEndPointConfiguration();

        // ResourceAccess may be null. When it is present, collection is suspended while other
        // services' configurations are read, and resumed in the finally block even when a check
        // throws.
        ResourceAccess ra = ResourceAccess.getResourceAccess();

        try {
	        TuxedoEndPointConfiguration tuxedoConfig = TuxedoUtil.getTuxedoConfig(config);
	        
	        // Lists all proxy and business services whose scheme is tuxedo, including the one
	        // being validated. That one is skipped inside the loops by comparing ref strings.
	        List<Ref> otherPSs = TransportManagerHelper.searchInstanceIds("ProxyService", "scheme", "tuxedo");
	        List<Ref> otherBSs = TransportManagerHelper.searchInstanceIds("BusinessService", "scheme", "tuxedo");

			if (ra != null) {
				ra.suspendCollection();
			}

			Ref ref = serviceInfo.getRef();
			// When the service has no ref, refString stays null. equals(null) is then false for
			// every listed ref, so no other service is skipped.
			String refString = ref == null ? null : ref.toString();
			
	        boolean isInbound = config.getInbound();
	        if (isInbound) {
	            TuxedoInboundProperties inProps = tuxedoConfig.getInboundProperties();
		        String rap = null;
		        String nwa = null;
		        TuxedoTargetMap[] targetMaps = null;
		        LocalAccessPointMap lapMap = null;
		        // Inbound checks take the target maps of the local access point map, or null when
		        // there is none. The checks run only when both the remote access point and the
		        // remote network address are set.
		        if ((lapMap = inProps.getLocalAccessPointMap()) != null)
		        	targetMaps = lapMap.getTargetMapArray();
		        if (inProps.isSetRemoteAccessPoint())
		        	rap = inProps.getRemoteAccessPoint();
		        if (inProps.isSetRemoteNetworkAddress())
		        	nwa = inProps.getRemoteNetworkAddress();
		        if (rap != null && nwa != null) {
			        // Holding the provider lock keeps these reads from interleaving with endpoint
			        // registration and removal, which synchronize on the same object.
			        synchronized (this) {
				        for (Ref otherPS : otherPSs) {
				        	if (otherPS.toString().equals(refString))
				        		continue;
					        EndPointConfiguration ep = 
					        	TransportManagerHelper.getServiceInfo(otherPS).
					        		getEndPointConfiguration();
					        checkInboundPropertiesConflict(inProps, rap, nwa, targetMaps, ep, otherPS, diags, locale);       
				        }
				        for (Ref otherBS : otherBSs) {
				        	if (otherBS.toString().equals(refString))
				        		continue;
					        EndPointConfiguration ep = 
					        	TransportManagerHelper.getServiceInfo(otherBS).
					        		getEndPointConfiguration();
					        checkInboundPropertiesConflict(inProps, rap, nwa, targetMaps, ep, otherBS, diags, locale);            
				        }
					}
		        }
	        }
	        else {
	            TuxedoOutboundProperties outProps = tuxedoConfig.getOutboundProperties();
	            // Outbound checks use the remote access point names and the AccessPointBean views
	            // that TuxedoUtil builds from the same properties. Both are compared by index
	            // against every other Tuxedo service.
	            String[] raps = outProps.getRemoteAccessPointArray();
	            AccessPointBean[] apBeans = TuxedoUtil.getAPBeans(raps.length, outProps, null);
		        if (raps != null && apBeans != null) {
			        synchronized (this) {
				        for (Ref otherPS : otherPSs) {
				        	if (otherPS.toString().equals(refString))
				        		continue;
					        EndPointConfiguration ep = 
					        	TransportManagerHelper.getServiceInfo(otherPS).
					        		getEndPointConfiguration();
					        checkOutboundPropertiesConflict(outProps, raps, apBeans, ep, otherPS, diags, locale);                        
				        }
				        for (Ref otherBS : otherBSs) {
				        	if (otherBS.toString().equals(refString))
				        		continue;
					        EndPointConfiguration ep = 
					        	TransportManagerHelper.getServiceInfo(otherBS).
					        		getEndPointConfiguration();
					        checkOutboundPropertiesConflict(outProps, raps, apBeans, ep, otherBS, diags, locale);            
				        }
					}
		        }
	        }
        }

        catch (Exception e) {
        	// Any failure, including one while reading another service's configuration, is
        	// recorded as one cannot-commit diagnostic instead of being thrown. Diagnostics
        	// already added by earlier checks are kept.
        	diags.add(Diagnostic.mkCannotCommit(0, null, null, e));
        }
        finally {
			if (ra != null) {
				ra.resumeCollection();
			}
        }

        debug("-validateEndPointConfiguration: " +  context.getServiceInfo().getRef());
    }

    /**
     * Create and register an endpoint.
     * 
     * @param context the context for this operation
     */
    public TransportEndPoint createEndPoint(EndPointOperations.Create context) throws TransportException {
    	Ref ref = context.getRef();
        try {
        	// The endpoint object is built before the duplicate check. TransportExceptions from
        	// either step pass through unchanged, and any other exception is wrapped in a
        	// TransportException.
        	TuxedoEndPoint tep = new TuxedoEndPoint(this, ref, context.getEndPointConfiguration());	        
	        // A second create for a ref that is already registered is rejected. updateEndPoint
	        // avoids this by deleting the old entry first.
	        if (_endpoints.containsKey(ref)) {
	            String msg = TuxedoTransportText.ERROR_ENDPOINT_ALREADY_EXISTS.toString(new Object[] { context.getRef() });
	            throw new TransportException(msg);
	        }
	        else {
	            debug("TuxedoTransportProvider.createEndPoint - Serviceref: " +  context.getRef());
	        }
	        
	        synchronized (this) {
		        _endpoints.put(ref, tep);
		        EndPointConfiguration config = context.getEndPointConfiguration();
		        // Only inbound endpoints go into the URI map, keyed by their first URI. A later
		        // inbound endpoint with the same URI replaces the earlier entry, as a HashMap put
		        // does.
		        if (config.getInbound()) {
			        URIType[] uris = config.getURIArray();
			        _uris.put(uris[0].getValue(), context.getRef());
			    }
	        }
	        return tep;
	    } catch (TransportException e) {
	        throw e;
        } catch (Exception e) {
            throw new TransportException(e); 
        }
    }

    /**
     * Suspend the specified endpoint.
     * 
     * @param context the context for this operation
     * @see com.bea.wli.sb.transports.EndPointOperations.Suspend
     */
    public void suspendEndPoint(EndPointOperations.Suspend context) throws TransportException {
    }
    
    /**
     * Resume the specified endpoint.
     * 
     * @param context the context for this operation
     * @see com.bea.wli.sb.transports.EndPointOperations.Resume
     */
    public void resumeEndPoint(EndPointOperations.Resume context) throws TransportException {
    }

    /**
     * Remove (unregister) the specified endpoint. By the time
     * this call is made, the specified endpoint is already known
     * by the platform.
     * 
     * @param context the context for this operation
     * @see com.bea.wli.sb.transports.EndPointOperations.Delete
     */
    public void deleteEndPoint(EndPointOperations.Delete context) throws TransportException {
        // Removing a ref that is not registered does nothing. The URI map is not changed here.
        synchronized (this) {
            _endpoints.remove(context.getRef());
        }
    }
    
    /**
     * Update the specified endpoint by deleting and recreating it.
     * 
     * @param context the context for this operation
     * @see com.bea.wli.sb.transports.EndPointOperations.Update
     */
    public TransportEndPoint updateEndPoint(EndPointOperations.Update context) throws TransportException {
    	// The order matters here. The old ref must be removed first, or createEndPoint would still
    	// find it registered and throw.
    	deleteEndPoint(EndPointOperations.getDeleteFromUpdate(context));
    	return createEndPoint(EndPointOperations.getCreateFromUpdate(context));
    }

    /**
     * Activation is complete for the endpoint.
     * 
     * @param context the context for this operation
     */
    public void activationComplete(EndPointOperations.CommonOperation context) {
    }

    /**
     * Get a map containing URIs to EndPoint references.
     * 
     * @return the map; should not be modified
     */
    public Map<String, Ref> getUriMap() {
    	// Returns the map field itself, not a copy, and reads it without taking the provider lock.
    	return _uris;
    }
    
    /**
     * Get the collection containing the endpoints.
     * 
     * @return an collection containing the endpoints; should not be modified
     */
    public Collection<TransportEndPoint> getEndPoints() throws TransportException {
    	// values() is a live view backed by the endpoint map, so later creates and deletes show
    	// through it.
    	return _endpoints.values();
    }
    
    /**
     * Get the TransportEndPoint corresponding to the specified
     * Ref.
     * 
     * @return an TransportEndPoint
     */
    public TransportEndPoint getEndPoint(Ref ref) throws TransportException {
    	// Reads under the same lock used for writes. Returns null for a ref that is not
    	// registered.
    	TransportEndPoint e = null;
        synchronized (this) {
        	e = _endpoints.get(ref);
        } 	
    	
    	return e;
    }

    /**
     * Return the endpoint configuration schema type.
     * @return the endpoint configuration schema type
     * @throws com.bea.wli.sb.transports.TransportException
     * 
     */

    public SchemaType getEndPointConfigurationSchemaType() throws TransportException {
    	return TuxedoEndPointConfiguration.type;
    }
    
	/**
	 * Request and response metadata are described by the Tuxedo-specific XmlBeans schema types.
	 */
	public SchemaType getRequestMetaDataSchemaType()
	throws TransportException {
		return TuxedoRequestMetaData.type;
	}

	public SchemaType getResponseMetaDataSchemaType()
	throws TransportException {
		return TuxedoResponseMetaData.type;
	}
	    
    /**
     * No transport header schema is declared for requests or responses.
     */
    public SchemaType getRequestHeadersSchemaType()
            throws TransportException {
    	return null;
    }

    public SchemaType getResponseHeadersSchemaType()
            throws TransportException {
    	return null;
    }

    public TransportProviderConfiguration getProviderConfiguration()
            throws TransportException {
        try {
        	// The provider descriptor TuxedoConfig.xml is loaded as a resource through this
        	// class's class loader. Any exception while locating or parsing it is rethrown as a
        	// TransportException that carries the original message and cause.
        	URL configUrl = getClass().getClassLoader().getResource("TuxedoConfig.xml");
        	ProviderConfigurationDocument doc = ProviderConfigurationDocument.Factory.parse(configUrl);

            return doc.getProviderConfiguration();
        }
        catch (Exception e) {
            String msg = TuxedoTransportText.ERROR_CANNOT_LOAD_CONFIG.toString(new Object[] { e.getMessage() });
        	throw new TransportException(msg, e);
        }
    }
    
    /**
     * Send a message. A sender that is an inbound service endpoint is handled
     * as a co-located call; any other sender goes out through Tuxedo.
     * 
     * @throws TransportException
     */
    public void sendMessageAsync(TransportSender sender,
			TransportSendListener listener, TransportOptions options)
            throws TransportException {

        debug("+TuxedoTransportProvider.sendMessageAsync");
        
        boolean isCoLocated = false;
        
        // A sender counts as co-located only when it is a ServiceTransportSender whose endpoint is
        // inbound, meaning the target is a proxy service of this transport. Every other sender is
        // sent through TuxedoOutboundMessageContext with this provider.
        if (sender instanceof ServiceTransportSender) {
        	isCoLocated = (((ServiceTransportSender) sender).getEndPoint().isInbound());
        }

        if (!isCoLocated) {
        	(new TuxedoOutboundMessageContext(this, sender, options)).send(listener);
        }
        else {
        	(new TuxedoCoLocatedMessageContext((ServiceTransportSender) sender, options)).send(listener);
        }
        
        debug("-TuxedoTransportProvider.sendMessageAsync");
    }    
    
    public TransportUIBinding getUIBinding(TransportUIContext uictx)
    throws TransportException {
        return new TuxedoUIBinding(uictx);
    }
    
    /**
     * There is nothing to release at shutdown; the endpoint and URI maps are left as they are.
     */
    public void shutdown() throws TransportException {
    }
    
    
    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, EndPointConfiguration epConfig)
    throws TransportException {
    	
        debug("+TuxedoTransportProvider.getEnvValues");

        Collection<NonQualifiedEnvValue> values = new ArrayList<NonQualifiedEnvValue>();
	        
        TuxedoEndPointConfiguration tuxedoConfig = TuxedoUtil.getTuxedoConfig(epConfig);
        
        // The dispatch policy is reported under the "Work Manager" type with no location.
        // setEnvValues recognises the same type string for either direction.
        String dispatchPolicy = tuxedoConfig.getDispatchPolicy();
        if (dispatchPolicy != null) {
        	NonQualifiedEnvValue val = new NonQualifiedEnvValue("Work Manager", null, dispatchPolicy);
        	values.add(val);
        }
        	
        
        NonQualifiedEnvValue val = null;    
        
        // Inbound values have a null location because an inbound endpoint holds at most one of
        // each. The access point map is written out as XML text through toString, so that
        // setEnvValues can parse it back.
        if (epConfig.getInbound()) {
            TuxedoInboundProperties inProps = tuxedoConfig.getInboundProperties();
            
            if (inProps.isSetLocalAccessPointMap()) {
            	
            	LocalAccessPointMap localAccessPointMap = inProps.getLocalAccessPointMap();

            	val = new NonQualifiedEnvValue(TUXEDO_ENV_ACCESS_POINT_MAP, null, localAccessPointMap.toString());
            	values.add(val);

            }
            
            if (inProps.isSetRemoteAccessPoint()) {
            	val = new NonQualifiedEnvValue(TUXEDO_ENV_ACCESS_POINT, null, inProps.getRemoteAccessPoint());
            	values.add(val);
            }
            if (inProps.isSetRemoteNetworkAddress()) {
            	val = new NonQualifiedEnvValue(TUXEDO_ENV_NETWORK_ADDRESS, null, inProps.getRemoteNetworkAddress());
            	values.add(val);
            }
                
        }
        else {
	            TuxedoOutboundProperties outProps = tuxedoConfig.getOutboundProperties();

	            String[] remoteAPs = outProps.getRemoteAccessPointArray();
	            // Outbound lists are reported element by element, with the array index as the
	            // location. For example, remote access points A and B become A at "0" and B at
	            // "1", and setEnvValues parses that index to write the same slot.
	            int i = 0;
	            for (String remoteAP: remoteAPs) {
	            	val = new NonQualifiedEnvValue(TUXEDO_ENV_ACCESS_POINT, Integer.toString(i++), remoteAP);
	            	values.add(val);
	            }
	            String[] nwAddresses = outProps.getNetworkAddressArray();
	            i = 0;
	            for (String nwAddress: nwAddresses) {
	            	val = new NonQualifiedEnvValue(TUXEDO_ENV_NETWORK_ADDRESS, Integer.toString(i++), nwAddress);
	            	values.add(val);
	            }
	            LocalAccessPointMap[] localAccessPointMaps = outProps.getLocalAccessPointMapArray();
	            i = 0;
	            for (LocalAccessPointMap localAccessPointMap: localAccessPointMaps) {
	            	
	            	val = new NonQualifiedEnvValue(TUXEDO_ENV_ACCESS_POINT_MAP, Integer.toString(i++), localAccessPointMap.toString());
	            	values.add(val);
	            }         
        }

    	debug("-TuxedoTransportProvider.getEnvValues");
        
        return values;
    }

    public void setEnvValues(Ref ref, EndPointConfiguration epConfig, Collection<NonQualifiedEnvValue> envValues)
    throws TransportException {   	
    	
        debug("+TuxedoTransportProvider.setEnvValues");

        boolean changed = false; // Keeps track of whether any values have actually changed.
        
        TuxedoEndPointConfiguration tuxedoConfig = TuxedoUtil.getTuxedoConfig(epConfig);
        
        TuxedoInboundProperties inProps = null;
        TuxedoOutboundProperties outProps = null;

        // Only the properties for the endpoint's direction are fetched, and the other stays null.
        // Every later branch tests the same direction before using one of them.
        if (epConfig.getInbound()) {
            inProps = tuxedoConfig.getInboundProperties();
        }
        else {
            outProps = tuxedoConfig.getOutboundProperties();
        }

        for (NonQualifiedEnvValue envValue: envValues) {
        	
        	// Work Manager is handled for both directions. A null value leaves the current
        	// dispatch policy as it is.
        	if ("Work Manager".equals(envValue.getEnvValueType())) {
        		if (envValue.getValue() != null) {
	            	tuxedoConfig.setDispatchPolicy((String) envValue.getValue());
	            	changed = true;
        		}
        	}
        	
            if (epConfig.getInbound()) {

                if (envValue.getEnvValueType().equals(TUXEDO_ENV_ACCESS_POINT_MAP)) {
                	LocalAccessPointMap localAccessPointMap;
                	try {
                		// The value must be XML text that LocalAccessPointMap can parse. A parse
                		// failure throws a TransportException that quotes the value, and the
                		// remaining env values are not processed.
                		localAccessPointMap = LocalAccessPointMap.Factory.parse(envValue.getValue().toString());
                	} catch (XmlException e) {
                		throw new TransportException("Environment value for "+ 
                				TuxedoTransportText.TUXEDO_ENV_ACCESS_POINT_MAP.get() + " is wrong for Inbound endpoint. Please check the value:" 
                				+envValue.getValue());
                	}

                	inProps.setLocalAccessPointMap(localAccessPointMap);
                	changed = true;
                }

                if (envValue.getEnvValueType().equals(TUXEDO_ENV_ACCESS_POINT)) {
                    inProps.setRemoteAccessPoint(envValue.getValue().toString());
                    changed = true;
                }
                if (envValue.getEnvValueType().equals(TUXEDO_ENV_NETWORK_ADDRESS)) {
                    inProps.setRemoteNetworkAddress(envValue.getValue().toString());
                    changed = true;
                }
                    
            }
            else {
                // The location must parse as an integer. Writing past the end of the array throws
                // IndexOutOfBoundsException, and the value is then inserted at that index instead.
                // For example, location "2" on a two-element list appends a third entry.
                if (envValue.getEnvValueType().equals(TUXEDO_ENV_ACCESS_POINT)) {
                	try {
                		outProps.setRemoteAccessPointArray(Integer.parseInt(envValue.getLocation()), envValue.getValue().toString());
                	}
                	catch (IndexOutOfBoundsException ioobe) {
                		outProps.insertRemoteAccessPoint(Integer.parseInt(envValue.getLocation()), envValue.getValue().toString());
                	}
                    changed = true;
                }

                if (envValue.getEnvValueType().equals(TUXEDO_ENV_NETWORK_ADDRESS)) {
                	try {
	                	outProps.setNetworkAddressArray(Integer.parseInt(envValue.getLocation()), envValue.getValue().toString());
                	}
                	catch (IndexOutOfBoundsException ioobe) {
	                	outProps.insertNetworkAddress(Integer.parseInt(envValue.getLocation()), envValue.getValue().toString());
                	}
                    changed = true;
                }

                if (envValue.getEnvValueType().equals(TUXEDO_ENV_ACCESS_POINT_MAP)) {	            	

                	LocalAccessPointMap localAccessPointMap;
                	try {
                		localAccessPointMap = LocalAccessPointMap.Factory.parse(envValue.getValue().toString());
                	} catch (XmlException e) {
                		throw new TransportException("Environment value for "+ 
                				TuxedoTransportText.TUXEDO_ENV_ACCESS_POINT_MAP.get() + " is wrong for Outbound endpoint. Please check the value:" 
                				+envValue.getValue());
                	}

                	// Replaces the map stored at the parsed index with the newly parsed one.
                	outProps.setLocalAccessPointMapArray(Integer.parseInt(envValue.getLocation()), localAccessPointMap);

	                changed = true;
	            }
            }
        }
            
        // The provider-specific XML is written back only when at least one recognised value was
        // applied. Unrecognised types leave the configuration untouched.
        if (changed) {
            epConfig.setProviderSpecific(tuxedoConfig);
        }
        
        debug("-TuxedoTransportProvider.setEnvValues");
    }

    /**
     * The configuration holds no references to other resources, so the list is empty and there is
     * nothing to rewrite.
     */
    public Collection<Ref> getExternalReferences(EndPointConfiguration epConfig)
    throws TransportException {
        return Collections.emptyList();
    }
    
    public void setExternalReferences(Map<Ref, Ref> mapRefs, EndPointConfiguration epConfig)
    throws TransportException {
    }
    
    /**
     * Builds WTC configuration in the editable domain for a new endpoint. It first makes sure WTC
     * servers exist. It then creates or updates access points and an export of the proxy URI for
     * inbound endpoints, or access points and imports for each outbound URI.
     */
    public void makeWLSChangesOnCreate(DomainMBean editableDomain, EndPointOperations.Create context) throws TransportException {      
        debug("+TuxedoTransportProvider.makeWLSChangesOnCreate");
        
        EndPointConfiguration config = context.getEndPointConfiguration();
        
        TuxedoEndPointConfiguration tuxedoConfig = null;
        // Without provider-specific configuration there is nothing to map, so the create is
        // refused before any MBean is touched.
        if (config == null || !config.isSetProviderSpecific()) {
            String msg = TuxedoTransportText.ERROR_CONFIG_PROBLEM.toString();
        	throw new TransportException(msg);        	
        }
        
        tuxedoConfig = TuxedoUtil.getTuxedoConfig(config);
 
        WTCServerMBean[] wtcServers = getWTCServers(editableDomain);
        // create server(s) if none exist
        if (wtcServers.length < 1) {
	        debug("TuxedoTransportProvider.makeWLSChangesOnCreate - creating WTC Server(s)");
	        ServerMBean[] servers = editableDomain.getServers();
	        if (TransportManagerHelper.clusterExists()) {
	        	for (ServerMBean server : servers) {
	        		if (!server.getName().equals(editableDomain.getAdminServerName())) {
	        			WTCServerMBean wtcServer = editableDomain.createWTCServer("WTCALSB_"+server.getName());
	        			TargetMBean[] targets = new TargetMBean[] { editableDomain.lookupServer(server.getName()) };
						try {
							wtcServer.setTargets(targets);
						} catch (DistributedManagementException iave) {
							throw new TransportException(iave);
						} catch (InvalidAttributeValueException iave) {
							throw new TransportException(iave);
						}
	        		}
	        	}
	        }
	        else {
	        	WTCServerMBean wtcServer = editableDomain.createWTCServer("WTCALSB");
	        	// Outside a cluster a single server named WTCALSB is created. When the runtime is
	        	// enabled or the domain is edited offline, it is targeted to the current server.
	        	// Otherwise each loop pass sets its targets to one non-admin server in turn.
	        	if (TransportManagerHelper.isRuntimeEnabled() || TransportManagerHelper.isOffline()) {
		        	TargetMBean[] targets = new TargetMBean[] { editableDomain.lookupServer(ManagementService.getRuntimeAccess(kernelId).getServerName()) };
					try {
						wtcServer.setTargets(targets);
					} catch (DistributedManagementException iave) {
						throw new TransportException(iave);
					} catch (InvalidAttributeValueException iave) {
						throw new TransportException(iave);
					}
	        	}
	        	else {
	        		for (ServerMBean server : servers) {
	        			if (!server.getName().equals(editableDomain.getAdminServerName())) {
	        				TargetMBean[] targets = new TargetMBean[] { editableDomain.lookupServer(server.getName()) };
							try {
								wtcServer.setTargets(targets);
							} catch (DistributedManagementException iave) {
								throw new TransportException(iave);
							} catch (InvalidAttributeValueException iave) {
								throw new TransportException(iave);
							}
	        			}
	        		}
	        	}
	        }
	        // The servers are read again so that the new ones are seen. If there are still none,
	        // the check below fails the create.
	        wtcServers = getWTCServers(editableDomain);
        }
        
        if (wtcServers.length < 1) {
            throw new TransportException("No WTC Servers exist");
        }

        if (config.getInbound()) {
        	URIType[] uris = config.getURIArray();
            TuxedoInboundProperties inProps = tuxedoConfig.getInboundProperties();
            String accessPointName = null;
            for (WTCServerMBean wtcServer : wtcServers) {
            	debug("TuxedoTransportProvider.makeWLSChangesOnCreate - Inbound - WTCServer: "+wtcServer.getName());
	            try {
	            	//First look for the Access Points; create them if necessary
	            	if (inProps.getLocalAccessPointMap() != null) {
	            		TuxedoTargetMap targetMap;
	            		if (inProps.getLocalAccessPointMap().getTargetMapArray().length == 1) { //no choice but to use whatever's there
	            			targetMap = inProps.getLocalAccessPointMap().getTargetMapArray()[0];
	            		}
	            		else {
	            			// With several target maps, the one whose target matches this WTC
	            			// server's first target is chosen. No match yields null and aborts the
	            			// create, with a message naming the URI.
	            			targetMap = TuxedoUtil.getTarget(inProps.getLocalAccessPointMap().getTargetMapArray(),
	            												wtcServer.getTargets()[0].getName());
	            		}
	            		if (targetMap == null) {
	            			throw new TransportException("No corresponding target server found  for "+
	            					"URI " + uris[0].getValue() + ". Customization may be required.");
	            		}
	            		accessPointName = targetMap.getName();
	                    String localNA = targetMap.getNetworkAddress();
	                    // A local access point that does not yet exist under this server's target
	                    // is created with connection policy ON_STARTUP and the mapped network
	                    // address. An existing one only has its network address refreshed.
	                    if (!TuxedoUtil.accessPointExists(accessPointName, wtcServer.getTargets()[0].getName(), true, editableDomain)) {
	                    	debug("TuxedoTransportProvider.makeWLSChangesOnCreate:");
	                    	debug("    Creating Local Access Point:");
	                    	debug("    "+accessPointName+" NWAddr: "+localNA);
	                    	WTCLocalTuxDomMBean lDom = wtcServer.createWTCLocalTuxDom(accessPointName);	        
		                    lDom.setAccessPoint(accessPointName);
		                    lDom.setAccessPointId(accessPointName);
		                    lDom.setConnectionPolicy("ON_STARTUP");
		                    lDom.setNWAddr(localNA);
	                    } 	
		                else {
	                    	debug("TuxedoTransportProvider.makeWLSChangesOnCreate:");
	                    	debug("    Updating Local Access Point:"+accessPointName);
		                    WTCLocalTuxDomMBean lDom = (WTCLocalTuxDomMBean)
	                    						TuxedoUtil.getAccessPoint(accessPointName, 
	                    													wtcServer.getTargets()[0].getName(), 
	                    													true, editableDomain);
		                    lDom.setNWAddr(localNA);
	                    }	                    

		                String remoteAP = inProps.getRemoteAccessPoint();
		                String remoteNWA = inProps.getRemoteNetworkAddress();
	                    // The remote access point is optional, and when it is null or empty only
	                    // the local side is configured. A newly created remote access point is
	                    // linked to the local access point chosen above and given the inbound
	                    // remote network address.
	                    if (remoteAP != null && !remoteAP.equalsIgnoreCase("")) {
		                    //Now do the remote access point
		                    if (!TuxedoUtil.accessPointExists(remoteAP, wtcServer.getTargets()[0].getName(), 
		                    								  false, editableDomain)) {
		                    	debug("TuxedoTransportProvider.makeWLSChangesOnCreate:");
		                    	debug("    Creating Remote Access Point:");
		                    	debug("    "+remoteAP+" NWAddr: "+localNA);
			                    WTCRemoteTuxDomMBean rDom = wtcServer.createWTCRemoteTuxDom(remoteAP);                    
			                    rDom.setLocalAccessPoint(accessPointName);
			                    rDom.setAccessPoint(remoteAP);
			                    rDom.setAccessPointId(remoteAP);
			                    rDom.setConnectionPolicy("ON_STARTUP");
			                    rDom.setNWAddr(remoteNWA);
		                    } 	
			                else {
		                    	debug("TuxedoTransportProvider.makeWLSChangesOnCreate:");
		                    	debug("    Updating Remote Access Point:"+remoteAP);
			                    WTCRemoteTuxDomMBean rDom = (WTCRemoteTuxDomMBean) 
		                    						   		TuxedoUtil.getAccessPoint(remoteAP, null, 
		                    								  					  	  false, editableDomain);
			                    rDom.setNWAddr(remoteNWA);
		                    }
	                    }
	            	}
	            	else {
	            		// Without a map, the named local access point is expected to exist
	            		// already, and nothing is created for it.
	            		accessPointName = inProps.getLocalAccessPoint();
	            	}
	                
	            	//See if the access point is "visible" to this WTCServer
	                if (TuxedoUtil.getWTCLocalTuxDom(wtcServer, accessPointName) != null) {
	                	debug("TuxedoTransportProvider.makeWLSChangesOnCreate - Local Access Point "+accessPointName+" exists on this WTCServer");
	                	//Ok to create Export
	                    //Get a unique export name
	                    String expName = null;
	                    // An export name is the first URI followed by a numeric suffix: the
	                    // current time with its low 16 bits cleared, plus a random long, which may
	                    // be negative. For URI SVC the name is SVC followed by digits, and the
	                    // loop draws again until no export with that name exists on this server.
	                    Random rnd = new Random();
	                    do {
	                    	expName = uris[0].getValue() + String.valueOf(((System.currentTimeMillis() >> 16 << 16) + rnd.nextLong()));
	                    } while (wtcServer.lookupWTCExport(expName) != null);
	                    // The export binds the URI, as its remote name, to the TuxedoTask class in
	                    // the current application. makeWLSChangesOnDelete later finds this export
	                    // by that remote name.
	                    WTCExportMBean exp = wtcServer.createWTCExport(expName);
	                    exp.setResourceName("service");
	                    exp.setLocalAccessPoint(accessPointName);
	                    exp.setTargetClass("com.bea.wli.sb.transports.tuxedo.TuxedoTask");
	                    exp.setTargetJar(ApplicationAccess.getApplicationAccess().getCurrentApplicationName());
	                    exp.setRemoteName(uris[0].getValue());
	                }
	                else {
	                	// When the access point is not found on this server, no export is created
	                	// there and processing moves on to the next WTC server.
	                	debug("TuxedoTransportProvider.makeWLSChangesOnCreate - Local Access Point "+accessPointName+" does not exist on this WTCServer");
	                }	                
	            }
	            catch (InvalidAttributeValueException iave) {
		            String msg = TuxedoTransportText.ERROR_INVALID_ATTRIBUTE.toString();
		        	throw new TransportException(msg, iave);
	            }
            }
        }
        else {
	            TuxedoOutboundProperties outProps = tuxedoConfig.getOutboundProperties();
	            if (outProps.isSetImportExists() && outProps.getImportExists()) {
	            	//Import of some other domain (without a local access point), so no work necessary
	            	debug("TuxedoTransportProvider.makeWLSChangesOnCreate - import exists, do not create");
	            	return;
	            }
	        	URIType[] uris = config.getURIArray();
            	// The URI at index i is paired with the remote access point, network address and
            	// local access point map at the same index of the outbound properties.
            	for (int i = 0; i < uris.length; i++) {
            		URI uri = null;
            		try {
	            		uri = new URI(uris[i].getValue());
            		}
            		catch (URISyntaxException use) {
            			throw new TransportException(use);
            		}
            		boolean needNew = false;
            		TuxedoQService qService = null;
            		String resourceName = null;
            		String remoteName = null;
	            	debug("TuxedoTransportProvider.makeWLSChangesOnCreate - URI: "+uri);
            		// Queue-scheme URIs are parsed into send and receive queue spaces, and they
            		// always need imports.
            		if (uri.getScheme().equals(TuxedoUtil.TUXEDO_QUEUE_SCHEME)) {
	                	qService = TuxedoUtil.parseQService(uri, new TuxedoQService());
	                	needNew = true;
            		}
            		else { // tuxedo scheme
		                try {
		                	// For tuxedo:TOUPPER/REMOTE the scheme-specific part TOUPPER/REMOTE
		                	// gives resource TOUPPER. With no slash, indexOf returns -1,
		                	// substring(0, -1) throws, and the whole part becomes the resource
		                	// name.
		                	resourceName = uri.getSchemeSpecificPart().substring(0, uri.getSchemeSpecificPart().indexOf('/'));
		                }
		                catch (IndexOutOfBoundsException ioobe) {
		                	resourceName = uri.getSchemeSpecificPart();
		                }
		                try {
		                	// Continuing the example, this gives remote REMOTE. With no slash,
		                	// indexOf+1 is 0, so the whole part comes back without an exception
		                	// and the remote name equals the resource name. For example, TOUPPER
		                	// yields TOUPPER for both, so needNew ends up false.
		                	remoteName = uri.getSchemeSpecificPart().substring(uri.getSchemeSpecificPart().indexOf('/')+1);
		                }
		                catch (IndexOutOfBoundsException ioobe) {
		                	remoteName = resourceName;
		                }
		                //If there's an import with this name there's no way to tell if it is an import
		                //representing a remote domain (without an importing access point) or a VBC
		                //that represents the current domain... so let's assume it's
		                //an import in the other domain to be safe.  In other words,
		                //do nothing if an import for the uri exists.
		                if (TuxedoUtil.getRemoteAccessPointNames(resourceName, editableDomain) != null) {
		                	needNew = false;
		                }
		                else {
			                // If resourceName != remoteName (i.e. they are *not*
			                // the same), we'll need to create a vbc; otherwise assume
			                // there already is a vbc for this service
		                	needNew = !(remoteName.equals(resourceName));
		                }
            		}
	                if (needNew) {
		            	//Make the access point and import changes on every WTC server
		            	for (WTCServerMBean wtcServer : wtcServers) {
		            		debug("TuxedoTransportProvider.makeWLSChangesOnCreate - Outbound - WTCServer: "+wtcServer.getName());
		                    try {
		                    	// Each WTC server is identified by the name of its first target.
		                    	// That name picks the matching target map and scopes the access
		                    	// point lookups.
		                    	String node = wtcServer.getTargets()[0].getName();
		                    	debug("TuxedoTransportProvider.makeWLSChangesOnCreate - node:"+node);
		                        //First look for the Local Access Point/Remote Access Point pair; create them if necessary
		                    	String rAP = null;
		                    	String rNA = null;
		                    	LocalAccessPointMap lAPMap = null;
		                    	try {
			                    	// A missing entry at index i is only logged. The reads run in
			                    	// order, so any that succeeded before the exception keep their
			                    	// values and the rest stay null.
			                    	rAP = outProps.getRemoteAccessPointArray(i);
			                    	rNA = outProps.getNetworkAddressArray(i);
			                    	lAPMap = outProps.getLocalAccessPointMapArray(i);
		                    	}
		                    	catch (IndexOutOfBoundsException ioobe) {
			                    	debug("TuxedoTransportProvider.makeWLSChangesOnCreate - "+ioobe.getMessage());
		                    	}
		                    	String localAP = null;
		                    	if (lAPMap != null) {
			                    	TuxedoTargetMap[] targetMaps = lAPMap.getTargetMapArray();
			                    	for (TuxedoTargetMap targetMap : targetMaps) {
			                    		// With more than one target map, only the map for this
			                    		// node is used; a single map applies to every node. An
			                    		// existing local access point is updated and the scan goes
			                    		// on, while creating a new one ends the scan.
			                    		if (targetMaps.length != 1 && !node.equals(targetMap.getTarget()))
			                    			continue;
			                    		localAP = targetMap.getName();
				                    	if (TuxedoUtil.accessPointExists(targetMap.getName(), node, true, editableDomain)) {
				                        	debug("TuxedoTransportProvider.makeWLSChangesOnCreate:");
				                        	debug("    Updating Local Access Point:"+targetMap.getName());
				                            WTCLocalTuxDomMBean lDom = (WTCLocalTuxDomMBean)
			                    						TuxedoUtil.getAccessPoint(targetMap.getName(), 
			                    								node, true, editableDomain);
				                            lDom.setNWAddr(targetMap.getNetworkAddress());
				                    	}
				                    	else {
				                        	debug("TuxedoTransportProvider.makeWLSChangesOnCreate:");
				                        	debug("    Creating Local Access Point on node "+node+":");
				                        	debug("    "+localAP+" NWAddr: "+targetMap.getNetworkAddress());
				                        	//The Local Access Point MBean doesn't exist, so create it
				                        	WTCLocalTuxDomMBean lDom = wtcServer.createWTCLocalTuxDom(targetMap.getName());
				                        	lDom.setAccessPoint(targetMap.getName());
				                        	lDom.setAccessPointId(targetMap.getName());
				                        	lDom.setConnectionPolicy("ON_STARTUP");
				                        	lDom.setNWAddr(targetMap.getNetworkAddress());
				                        	break;
				                    	}
			                    	}
			                    	// A remote access point is created only when it is missing and
			                    	// a local access point was chosen for this node. Otherwise an
			                    	// existing one has its address refreshed, and a missing one
			                    	// without a local access point is not created.
			                    	if (!TuxedoUtil.accessPointExists(rAP, node, 
			                                        false, editableDomain)
			                                        && (localAP != null)) {
			                        	debug("TuxedoTransportProvider.makeWLSChangesOnCreate:");
			                        	debug("    Creating Remote Access Point on node "+node+":");
			                        	debug("    "+rAP+" LocalAP:"+localAP+" NWAddr: "+rNA);
			                            WTCRemoteTuxDomMBean rDom = wtcServer.createWTCRemoteTuxDom(rAP);     	            
				                        rDom.setLocalAccessPoint(localAP);
				                        rDom.setAccessPoint(rAP);
				                        rDom.setAccessPointId(rAP);
				                        rDom.setConnectionPolicy("ON_STARTUP");
				                        rDom.setNWAddr(rNA);
			                    	}
			                    	else {
			                    		if (TuxedoUtil.accessPointExists(rAP, node, false, editableDomain)) {
				                        	debug("TuxedoTransportProvider.makeWLSChangesOnCreate:");
				                        	debug("    Updating Remote Access Point:"+rAP);
				                            WTCRemoteTuxDomMBean rDom = (WTCRemoteTuxDomMBean)
			                    						TuxedoUtil.getAccessPoint(rAP, node, false, editableDomain);
				                            rDom.setNWAddr(rNA);                                   		
			                    		}
			                    	}
		                    	}
		                    	
		                    	
				                //See if the access point is "visible" to this WTCServer
		                    	WTCRemoteTuxDomMBean rDom = TuxedoUtil.getWTCRemoteTuxDom(wtcServer, rAP);
				                // The import is linked to the local access point recorded on the
				                // remote access point found on this server.
				                if (rDom != null) {
				                	//Ok to create Import
				                	if (uri.getScheme().equals(TuxedoUtil.TUXEDO_QUEUE_SCHEME)) {
					                    // The send and receive queue spaces each get an import
					                    // named after the queue space, created only when one with
					                    // that name is not already there. The receive space is
					                    // skipped when it is unset or equal to the send space.
					                    if (wtcServer.lookupWTCImport(qService.getSendQSpace()) == null) {
											WTCImportMBean imp = 
												wtcServer.createWTCImport(qService.getSendQSpace());
											imp.setResourceName(qService.getSendQSpace());
											imp.setRemoteAccessPointList(outProps.getRemoteAccessPointArray(i));
											imp.setLocalAccessPoint(rDom.getLocalAccessPoint());
											imp.setRemoteName(qService.getSendQSpace());
					                    }
					                    if ((qService.getReceiveQSpace() != null &&
					                    		!qService.getReceiveQSpace().equals(qService.getSendQSpace()))
					                    		&& wtcServer.lookupWTCImport(qService.getReceiveQSpace()) == null) {
											WTCImportMBean imp = 
									            wtcServer.createWTCImport(qService.getReceiveQSpace());
								            imp.setResourceName(qService.getReceiveQSpace());
								            imp.setRemoteAccessPointList(outProps.getRemoteAccessPointArray(i));
								            imp.setLocalAccessPoint(rDom.getLocalAccessPoint());
								            imp.setRemoteName(qService.getReceiveQSpace());
					                    }
				                	}
				                	else { // tuxedo protocol
					                	debug("TuxedoTransportProvider.makeWLSChangesOnCreate - Remote Access Point "+outProps.getRemoteAccessPointArray(i)+" exists on this WTCServer");
					                    //Get a unique import name
					                    String impName = null;
					                    Random rnd = new Random();
					                    do {
					                    	// Uses the same unique-suffix scheme as exports,
					                    	// prefixed with the resource name. The import's
					                    	// resource name stays the plain resource name, which
					                    	// is what makeWLSChangesOnDelete matches on.
					                    	impName = resourceName + String.valueOf(((System.currentTimeMillis() >> 16 << 16) + rnd.nextLong()));
					                    } while (wtcServer.lookupWTCImport(impName) != null);
										WTCImportMBean imp = 
								            wtcServer.createWTCImport(impName);
							            imp.setResourceName(resourceName);
							            imp.setRemoteAccessPointList(outProps.getRemoteAccessPointArray(i));
							            imp.setLocalAccessPoint(rDom.getLocalAccessPoint());
							            imp.setRemoteName(remoteName);
				                	}
				                }
				                else {
				                	debug("TuxedoTransportProvider.makeWLSChangesOnCreate - Remote Access Point "+rAP+" does not exist on this WTCServer");
				                }
		                    }
		                    catch (InvalidAttributeValueException iave) {
					            String msg = TuxedoTransportText.ERROR_INVALID_ATTRIBUTE.toString();
					        	throw new TransportException(msg, iave);
		                    }  
		            	}
	                }
            	}
            }

        debug("-TuxedoTransportProvider.makeWLSChangesOnCreate");
    } 
    
    public void makeWLSChangesOnUpdate(DomainMBean editableDomain, EndPointOperations.Update context) throws TransportException {
        if (isDebugEnabled()) {
        	debug("+TuxedoTransportProvider.makeWLSChangesOnUpdate("+context.getRef()+")");
        }
        
        try {
	        // Delete runs first, using the endpoint still registered under the ref, so the old
	        // exports or imports are removed before the new configuration adds fresh ones. An
	        // exception from either step propagates after the exit trace is logged.
	        makeWLSChangesOnDelete(editableDomain, EndPointOperations.getDeleteFromUpdate(context));
	        makeWLSChangesOnCreate(editableDomain, EndPointOperations.getCreateFromUpdate(context));
	    }
	    finally {
	        debug("-TuxedoTransportProvider.makeWLSChangesOnUpdate");
	    }
    }    
    
    public void makeWLSChangesOnSuspend(DomainMBean editableDomain, 
            EndPointOperations.Suspend context) throws TransportException {       
        if (isDebugEnabled()) {
        	debug("+TuxedoTransportProvider.makeWLSChangesOnSuspend("+context.getRef()+")");
        }
        
        //We won't make any changes to the domain configuration in response to this event
        
        debug("-TuxedoTransportProvider.makeWLSChangesOnSuspend");       
    }

    public void makeWLSChangesOnResume(DomainMBean editableDomain, 
            EndPointOperations.Resume context) throws TransportException {
        if (isDebugEnabled()) {
        	debug("+TuxedoTransportProvider.makeWLSChangesOnResume("+context.getRef()+")");
        }
        
        //We won't make any changes to the domain configuration in response to this event
        
        debug("-TuxedoTransportProvider.makeWLSChangesOnResume");       
    }  
    
    public void makeWLSChangesOnDelete(DomainMBean editableDomain, EndPointOperations.Delete context) throws TransportException {       
        debug("+TuxedoTransportProvider.makeWLSChangesOnDelete");
    	
    	Ref ref = context.getRef();
    	// The configuration to undo is read from the registered endpoint, so this must run while
    	// the ref is still in the endpoint map.
    	TransportEndPoint ep = getEndPoint(ref);
    	assert (ep != null);
	    EndPointConfiguration config = ep.getConfiguration();
	    
	    TuxedoEndPointConfiguration tuxedoConfig = null;
	    if (config == null || !config.isSetProviderSpecific()) {
	        String msg = TuxedoTransportText.ERROR_CONFIG_PROBLEM.toString();
	    	throw new TransportException(msg);        	
	    }
	    tuxedoConfig = TuxedoUtil.getTuxedoConfig(config);

        WTCServerMBean[] wtcServers = getWTCServers(editableDomain);

        if (config.getInbound()) {
            URIType[] uris = config.getURIArray();
            //Remove the export associated with the URI
            for (WTCServerMBean wtcServer : wtcServers) {
	            WTCExportMBean[] exports = wtcServer.getExports();
	            WTCExportMBean export = null;
	            // Only the first export on each server whose remote name equals the first URI is
	            // destroyed. A missing export is logged, not treated as an error.
	            for (int i=0; export == null && i < exports.length; i++) {
	            	if (exports[i].getRemoteName().equals(uris[0].getValue()))
	            		export = exports[i];
	            }
	            if (export == null) {
	                debug("TuxedoTransportProvider.makeWLSChangesOnDelete - Export "+uris[0].getValue()+" could not be found");
	            }
	            else {
		            wtcServer.destroyWTCExport(export);
	                debug("TuxedoTransportProvider.makeWLSChangesOnDelete - Export "+uris[0].getValue()+" deleted");
	            }
            }
        }
        else {
            TuxedoOutboundProperties outProps = tuxedoConfig.getOutboundProperties();
            if (outProps.isSetImportExists() && outProps.getImportExists()) {
            	//Import of some other domain (without a local access point), so no work necessary
            	debug("TuxedoTransportProvider.makeWLSChangesOnDelete - import exists, do not delete");
            	return;
            }
        	URIType[] uris = config.getURIArray();
        	for (int i = 0; i < uris.length; i++) {
        		URI uri = null;
        		try {
            		uri = new URI(uris[i].getValue());
        		}
        		catch (URISyntaxException use) {
        			throw new TransportException(use);
        		}
        		// Only URIs with TuxedoUtil.TUXEDO_SCHEME are handled. Imports for URIs of any
        		// other scheme are left in the domain.
        		if (uri.getScheme().equals(TuxedoUtil.TUXEDO_SCHEME)) {
	            	//Remove the import associated with the URI
	                String resourceName = null;
	                try {
	                	// The resource name is parsed exactly as in makeWLSChangesOnCreate, so
	                	// tuxedo:SVC42/SVC gives SVC42.
	                	resourceName = uri.getSchemeSpecificPart().substring(0, uri.getSchemeSpecificPart().indexOf('/'));
	                }
	                catch (IndexOutOfBoundsException ioobe) {
	                	resourceName = uri.getSchemeSpecificPart();
	                }
	            	for (WTCServerMBean wtcServer : wtcServers) {
		                WTCImportMBean[] imps = wtcServer.getImports();
		                WTCImportMBean imp = null;
		                // On each server, the first import whose resource name matches is the
		                // candidate for removal.
		                for (int j=0; imp == null && j < imps.length; j++) {
		                	if (imps[j].getResourceName().equals(resourceName))
		                		imp = imps[j];
		                }
		                if (imp == null) {
		                    debug("TuxedoTransportProvider.makeWLSChangesOnDelete - Import "+resourceName+" does not exist");
		                }
		                else {
			                if (imp.getRemoteName().equals("") || imp.getResourceName().equals(imp.getRemoteName()))
				                //Import is directly to a service on this domain, so it is kept
				                continue;
		                    wtcServer.destroyWTCImport(imp);
		                    debug("TuxedoTransportProvider.makeWLSChangesOnDelete - Import "+resourceName+" deleted");
		                }
        	        }
        		}
            }
        }

        debug("-TuxedoTransportProvider.makeWLSChangesOnDelete");       
    }        

    /**
     * Outside a cluster the result holds at most one element: the WTC server found on the admin or
     * managed server. It is empty when there is none. In a cluster it is the domain's full list,
     * and a null list raises a TransportException.
     */
    private WTCServerMBean[] getWTCServers(DomainMBean editableDomain) throws TransportException {
        WTCServerMBean[] wtcServers = null;
        if (!TransportManagerHelper.clusterExists ()) {
        	wtcServers = new WTCServerMBean[1];
	        if ((wtcServers[0] = TuxedoUtil.getWTCServerMBeanOnAdminOrManaged(editableDomain, TransportManagerHelper.isRuntimeEnabled ())) == null)
	        	wtcServers = new WTCServerMBean[0];
        }
    	else if ((wtcServers = editableDomain.getWTCServers()) == null) {
	        String msg = TuxedoTransportText.ERROR_CANNOT_FIND_WTC.toString();
	        throw new TransportException(msg);
    	}            
    	
    	return wtcServers;
    }

    /**
     * Relevant to inbound endpoints. A user named after the remote access point is created 
     * at the time of session activation if the create user property is set.
     */
    public void sessionActivationSucceeded(EndPointOperations.CommonOperation context) {
        debug("+TuxedoTransportProvider.sessionActivationSucceeded");

        Ref ref = context.getRef();
		TransportEndPoint ep = null;
        try {
			// A lookup failure is only logged, and with no registered endpoint the method returns
			// without changes. The method declares no exceptions.
			ep = getEndPoint(ref);
		} catch (TransportException te) {
			debug("TuxedoTransportProvider.sessionActivationSucceeded(1) - exception: "+te);
		}
		
		if (ep == null) {
			debug("TuxedoTransportProvider.sessionActivationSucceeded - no configuration");
            return;			
		}
		
		EndPointConfiguration config = ep.getConfiguration();
        
        TuxedoEndPointConfiguration tuxedoConfig = null;
        if (config != null && config.isSetProviderSpecific()) {
        	try {
				tuxedoConfig = TuxedoUtil.getTuxedoConfig(config);
			} catch (TransportException te) {
				debug("TuxedoTransportProvider.sessionActivationSucceeded(2) - exception: "+te);
			}
        }
        
        if (config.getInbound()) {
            TuxedoInboundProperties inProps = tuxedoConfig.getInboundProperties();
            // When the create-user flag is set and true, a user named after the inbound remote
            // access point is added through the DefaultAuthenticator provider of the default
            // realm.
            if (inProps.isSetCreateUser() && inProps.getCreateUser()) {
            	String userName = inProps.getRemoteAccessPoint();
            	DomainMBean domainMBean = ManagementService.getRuntimeAccess(kernelId).getDomain();
            	UserEditorMBean userEditor = (UserEditorMBean)domainMBean.getSecurityConfiguration().getDefaultRealm().lookupAuthenticationProvider("DefaultAuthenticator");
            	try {
					//Get a random password
            		SecureRandom rnd = new SecureRandom();
            		// The password is the current time with its low 16 bits cleared plus a
            		// SecureRandom long, turned into a decimal string. This class does not keep
            		// it. An existing user or rejected parameters are logged and otherwise
            		// ignored.
            		userEditor.createUser(userName, String.valueOf(((System.currentTimeMillis() >> 16 << 16) + rnd.nextLong())), "Tuxedo Transport Generated User");
				} 
            	catch (AlreadyExistsException aee) {
        			debug("TuxedoTransportProvider.sessionActivationSucceeded - User "+userName+" already exists");
				}
            	catch (InvalidParameterException ipe) {
        			debug("TuxedoTransportProvider.sessionActivationSucceeded - createUser throws InvalidParameterException");
				}            	
            }
        }
        
        debug("-TuxedoTransportProvider.sessionActivationSucceeded");
    }

    public void sessionActivationFailed(EndPointOperations.CommonOperation context) {
        debug("+TuxedoTransportProvider.sessionActivationFailed");

        debug("-TuxedoTransportProvider.sessionActivationFailed");
    }    
    
    // Return a map containing "URI", "access-point-id", buffer types, etc used to
    // compose a Business Service appropriate for directing a call to the proxy service
    // having the specified reference.
    public Map<String, String> getBusinessServicePropertiesForProxy(Ref ref) throws TransportException {
        
        ServiceInfo serviceInfo = TransportManagerHelper.getServiceInfo(ref);
        EndPointConfiguration config = serviceInfo.getEndPointConfiguration();
        // Only proxy (inbound) endpoints can be turned into business service properties.
        if (!config.getInbound()) {
            String msg = TuxedoTransportText.ERROR_NOT_PROXY.toString(new Object[] {ref});
            throw new TransportException(msg);
        }
        
        Map<String, String> props = new HashMap<String, String>();
        
        Random generator = new Random();
        // A random int is appended so that the resource name differs from the remote name. Proxy
        // URI SVC with a draw of 42 gives tuxedo:SVC42/SVC; a negative draw gives, for example,
        // SVC-7/SVC. makeWLSChangesOnCreate then sees differing names and creates an import whose
        // remote name is SVC.
        props.put("URI", "tuxedo:" + config.getURIArray(0).getValue() + generator.nextInt() + "/" + config.getURIArray(0).getValue());
        
        TuxedoEndPointConfiguration tuxedoConfig = TuxedoUtil.getTuxedoConfig(config);
        if (tuxedoConfig != null) {
            TuxedoInboundProperties inProps = tuxedoConfig.getInboundProperties();
            props.put("response-required", Boolean.toString(inProps.getResponseRequired()));
            // The proxy's local access point name is translated into its access point id, or an
            // empty string when no such local access point is found.
            props.put("access-point-id", getAccessPointId(inProps.getLocalAccessPoint()));
            // The proxy's reply buffer type and subtype become the business service's request
            // buffer settings in getProviderSpecificConfiguration.
            props.put("buffer-type", inProps.getReplyBufferType());
            props.put("buffer-subtype", inProps.getReplyBufferSubtype());
            if (tuxedoConfig.getClassesJar() != null)
            	props.put("classes-jar", ((tuxedoConfig.getClassesJar()).getRef()));
            props.put("field-table-classes", tuxedoConfig.getFieldTableClasses());
            props.put("view-classes", tuxedoConfig.getViewClasses());
        }
        else {
            String msg = TuxedoTransportText.ERROR_GETTING_CONFIG.toString(new Object[] {ref});
        	throw new TransportException(msg);        	
        }
        
        return props;
    }

    // Set any properties in the xmlobject regarding this provider.
    public XmlObject getProviderSpecificConfiguration(Ref ref, Map<String,String> props) throws TransportException {

    	//Retrieve or create new
    	TuxedoEndPointConfiguration tuxedoConfig = null;
    	// With a ref, the existing configuration of that service is updated. With a null ref, a
    	// new empty configuration is built.
    	if (ref != null) {
    		ServiceInfo serviceInfo = TransportManagerHelper.getServiceInfo(ref);
    		EndPointConfiguration config = serviceInfo.getEndPointConfiguration();
    		tuxedoConfig = TuxedoUtil.getTuxedoConfig(config);
    	}
    	else {
    		tuxedoConfig = TuxedoEndPointConfiguration.Factory.newInstance();
    	}
    	
    	// Outbound properties are added when absent, because the buffer, response and access point
    	// keys below write into them.
    	TuxedoOutboundProperties outProps = tuxedoConfig.getOutboundProperties();
    	if (outProps == null) {
    		outProps = tuxedoConfig.addNewOutboundProperties();
    	}

    	//Set values
    	String val;

		// Only keys present in props are applied, and absent keys leave the existing values as
		// they are.
		if ((val = props.get("classes-jar")) != null) {
			tuxedoConfig.addNewClassesJar().setRef(val);
		}
		if ((val = props.get("field-table-classes")) != null)
			tuxedoConfig.setFieldTableClasses(val);
		if ((val = props.get("view-classes")) != null)
			tuxedoConfig.setViewClasses(val);
    	if ((val = props.get("buffer-type")) != null) {
    		outProps.setRequestBufferType(val);
    	}
    	if ((val = props.get("buffer-subtype")) != null) {
    		outProps.setRequestBufferSubtype(val);
    	}
    	if ((val = props.get("response-required")) != null) {
    		outProps.setResponseRequired(Boolean.valueOf(val));
    	}
    	if ((val = props.get("access-point-id")) != null) {
    		// The access point id from getBusinessServicePropertiesForProxy is mapped back to the
    		// name of a remote access point with that id. The result replaces the whole remote
    		// access point list with a single entry. An id that is not found yields the empty name
    		// returned by getAccessPointName.
    		String[] s = {getAccessPointName(val)};
    		outProps.setRemoteAccessPointArray(s);
    	}
    	
    	return tuxedoConfig;
    }
    
    /**
     * Returns the access point name of the first WTCRemoteTuxDom whose access point id matches, or
     * an empty string. Outside a cluster, only the single admin-or-managed WTC server is searched;
     * in a cluster, every WTC server is searched in order.
     */
    private String getAccessPointName(String accessPointId) {
  	  	debug("+TuxedoTransportProvider.getAccessPointName - accessPointId: "+accessPointId);

		DomainMBean domainMBean = ManagementService.
				 getRuntimeAccess(kernelId).getDomain();
		if (!TransportManagerHelper.clusterExists ()) {
    		WTCServerMBean wtcServer = TuxedoUtil.getWTCServerMBeanOnAdminOrManaged(domainMBean, TransportManagerHelper.isRuntimeEnabled ());
    		if (wtcServer != null) {
		    	WTCRemoteTuxDomMBean[] remoteDoms = wtcServer.getWTCRemoteTuxDoms();
		    	for (WTCRemoteTuxDomMBean remoteDom : remoteDoms) {
		    		if (accessPointId.equals(remoteDom.getAccessPointId())) {
		    			debug("-TuxedoTransportProvider.getAccessPointName - found: "+remoteDom.getAccessPoint());
		    			return remoteDom.getAccessPoint();
		    		}
		    	}
    		}
    	}
    	else {
    		WTCServerMBean[] wtcServers = domainMBean.getWTCServers();
	    	for (WTCServerMBean wtcServer : wtcServers) {
		    	WTCRemoteTuxDomMBean[] remoteDoms = wtcServer.getWTCRemoteTuxDoms();	    	
		    	for (WTCRemoteTuxDomMBean remoteDom : remoteDoms) {
		    		if (accessPointId.equals(remoteDom.getAccessPointId())) {		    		
		    			return remoteDom.getAccessPoint();
		    		}
		    	}
	    	}
    	}
    	    	
    	debug("-TuxedoTransportProvider.getAccessPointName - not found");    	
  	  	return "";
    }
    
    /**
     * Reverse of getAccessPointName, for local access points. It finds a WTCLocalTuxDom by name
     * and returns its access point id, choosing servers the same way as getAccessPointName.
     * Returns an empty string when nothing is found.
     */
    private String getAccessPointId(String accessPointName) {
  	  	debug("+TuxedoTransportProvider.getAccessPointId - accessPointName: "+accessPointName);

		DomainMBean domainMBean = ManagementService.
				 getRuntimeAccess(kernelId).getDomain();
		if (!TransportManagerHelper.clusterExists ()) {
    		WTCServerMBean wtcServer = TuxedoUtil.getWTCServerMBeanOnAdminOrManaged(domainMBean, TransportManagerHelper.isRuntimeEnabled ());
    		if (wtcServer != null) {
		    	WTCLocalTuxDomMBean localDom = wtcServer.lookupWTCLocalTuxDom(accessPointName);
		    	if (localDom != null) {
			    	debug("+TuxedoTransportProvider.getAccessPointId - found: "+localDom.getAccessPointId());
		    		return localDom.getAccessPointId();
		    	}
    		}
    	}
    	else {
    		WTCServerMBean[] wtcServers = domainMBean.getWTCServers();
	    	for (WTCServerMBean wtcServer : wtcServers) {
		    	WTCLocalTuxDomMBean localDom = wtcServer.lookupWTCLocalTuxDom(accessPointName);
		    	if (localDom != null) {
		    		return localDom.getAccessPointId();
		    	}
	    	}
    	}
    	    	
    	debug("-TuxedoTransportProvider.getAccessPointId - not found");    	
  	  	return "";
    }
    
    
    /**
     * Compares an inbound service being validated with one other service and adds a cannot-commit
     * diagnostic for each clash. It returns quietly when the other service has no Tuxedo
     * configuration or no inbound properties.
     */
    private void checkInboundPropertiesConflict(TuxedoInboundProperties tip, String rap, String rnwa, 
    		TuxedoTargetMap[] targetMaps, EndPointConfiguration epConfig, Ref ref, Diagnostics diags, Locale locale) 
    throws TransportException {
        TuxedoEndPointConfiguration epTuxedoConfig = TuxedoUtil.getTuxedoConfig(epConfig);

        if (epTuxedoConfig == null)
        	return;

        if (epConfig.getInbound()) {
        	
            TuxedoInboundProperties epInProps = epTuxedoConfig.getInboundProperties();
            if (epInProps == null)
            	return;
            
            TuxedoTargetMap[] epTargetMaps = null; 
            if (epInProps.getLocalAccessPointMap() != null)
            	epTargetMaps = epInProps.getLocalAccessPointMap().getTargetMapArray();
        
	        // The same remote access point name with a different remote address is a clash. For
	        // example, RAP at addr1 here and RAP at addr2 in the other service reports RAP, addr1,
	        // the other ref and addr2.
	        if (rap != null && rnwa != null && rap.equals(epInProps.getRemoteAccessPoint()) && 
	        		!rnwa.equals(epInProps.getRemoteNetworkAddress())) {
	        	String[] params = new String[4];
	        	params[0] = rap;
	        	params[1] = rnwa;
	        	params[2] = ref.toString();
	        	params[3] = epInProps.getRemoteNetworkAddress();
	            diags.add(Diagnostic.mkCannotCommit(0, null, 
	            		TuxedoTransportText.ERROR_INCONSISTENT_NWADDR.get(locale, params), null));       
	        }
	        // Target-map checks need maps on both sides, and only maps with target, name and
	        // address all set are compared.
	        if (targetMaps == null || epTargetMaps == null)
	        	return;
	        for (TuxedoTargetMap targetMap : targetMaps) {
	            String target = targetMap.getTarget();
	            String lap = targetMap.getName();
	            String addr = targetMap.getNetworkAddress();
	            if (target != null && lap != null && addr != null) {
		            for (TuxedoTargetMap epTargetMap : epTargetMaps) {
			            String epTarget = epTargetMap.getTarget();
			            String epName = epTargetMap.getName();
			            String epAddr = epTargetMap.getNetworkAddress();
			            if (epTarget != null && epName != null && epAddr != null &&
			            		epTarget.equals(target) && epName.equals(lap) && !epAddr.equals(addr)) {
			            	String[] params = new String[4];
			            	params[0] = lap;
			            	params[1] = addr;
			            	params[2] = ref.toString();
			            	params[3] = epTargetMap.getNetworkAddress();
			                diags.add(Diagnostic.mkCannotCommit(0, null, 
			                		TuxedoTransportText.ERROR_LAP_NWADDR_CONFLICT.get(locale, params), null));            
			            }
		            }
	            }
	        }
        }
        else {
            // The other service is outbound. Each of its remote access points is paired by index
            // with its AccessPointBean to get that access point's address.
            TuxedoOutboundProperties epOutProps = epTuxedoConfig.getOutboundProperties();
            String[] raps = epOutProps.getRemoteAccessPointArray();
            AccessPointBean[] apBeans = TuxedoUtil.getAPBeans(raps.length, epOutProps, null);
            if (raps != null && apBeans != null && rap != null && rnwa != null) {
	            for (int i = 0; i < raps.length; i++) {
		            if (rap.equals(raps[i]) && !rnwa.equals(apBeans[i].getNetworkAddress())) {
		            	String[] params = new String[4];
		            	params[0] = rap;
		            	params[1] = rnwa;
		            	params[2] = ref.toString();
		            	params[3] = apBeans[i].getNetworkAddress();
		                diags.add(Diagnostic.mkCannotCommit(0, null, 
		                		TuxedoTransportText.ERROR_INCONSISTENT_NWADDR.get(locale, params), null));        
		            }
	            }
            }
            if (targetMaps == null)
            	return;
            for (TuxedoTargetMap t : targetMaps) {
                String target = t.getTarget();
                String lap = t.getName();
                String addr = t.getNetworkAddress();
                if (target != null && lap != null && addr != null) {
	                for (AccessPointBean b : apBeans) {
	                    // getLocalAPInfo returns the local access point name and address that a
	                    // bean holds for a node, or null. A clash is the same name on that node at
	                    // a different address.
	                    String[] info = b.getLocalAPInfo(target);
	                    if (info != null && info[0].equals(lap) && !info[1].equals(addr)) {
	                    	String[] params = new String[5];
	                    	params[0] = lap;
	                    	params[1] = addr;
	                    	params[2] = target;
	                    	params[3] = ref.toString();
	                    	params[4] = info[1];
	                        diags.add(Diagnostic.mkCannotCommit(0, null, 
	                        		TuxedoTransportText.ERROR_LAP_NODE_NWADDR_CONFLICT.get(locale, params), null));            
	                    }
	                }
                }
            }
        }
    }
    
    /**
     * Outbound counterpart of the inbound check. raps and apBeans describe the service being
     * validated, index by index, and epConfig is the other service.
     */
    private void checkOutboundPropertiesConflict(TuxedoOutboundProperties top, String[] raps, AccessPointBean[] apBeans, 
    		EndPointConfiguration epConfig, Ref ref, Diagnostics diags, Locale locale) throws TransportException {
        TuxedoEndPointConfiguration epTuxedoConfig = TuxedoUtil.getTuxedoConfig(epConfig);

        if (epTuxedoConfig == null)
        	return;

        if (epConfig.getInbound()) {
        	
            TuxedoInboundProperties epInProps = epTuxedoConfig.getInboundProperties();
            TuxedoTargetMap[] epTargetMaps = null; 
            if (epInProps.getLocalAccessPointMap() != null)
            	epTargetMaps = epInProps.getLocalAccessPointMap().getTargetMapArray();
            String epRap = epInProps.getRemoteAccessPoint();
            String epAddr = epInProps.getRemoteNetworkAddress();

            if (epRap != null && epAddr != null) {
	            for (int i = 0; i < raps.length; i++) {
		            // Each of this service's remote access points that the other inbound service
		            // also uses must have the same address. This service's address is the second
		            // message parameter and the other's is the fourth, as in the inbound check.
		            if (epRap.equals(raps[i]) && !epAddr.equals(apBeans[i].getNetworkAddress())) {
		            	String[] params = new String[4];
		            	params[0] = epRap;
		            	params[1] = apBeans[i].getNetworkAddress();
		            	params[2] = ref.toString();
		            	params[3] = epAddr; 
		                diags.add(Diagnostic.mkCannotCommit(0, null, 
		                		TuxedoTransportText.ERROR_INCONSISTENT_NWADDR.get(locale, params), null));       
		            }
	            }
            }

            if (epTargetMaps != null) {
	            for (TuxedoTargetMap t : epTargetMaps) {
	                String target = t.getTarget();
	                String lap = t.getName();
	                String addr = t.getNetworkAddress();
	                if (target != null && lap != null && addr != null) {
		                for (AccessPointBean b : apBeans) {
		                    String[] info = b.getLocalAPInfo(target);
		                    if (info != null && info[0].equals(lap) && !info[1].equals(addr)) {
		                    	String[] params = new String[5];
		                    	params[0] = lap;
		                    	params[1] = info[1];
		                    	params[2] = target;
		                    	params[3] = ref.toString();
		                    	params[4] = addr;
		                        diags.add(Diagnostic.mkCannotCommit(0, null, 
		                        		TuxedoTransportText.ERROR_LAP_NODE_NWADDR_CONFLICT.get(locale, params), null));           
		                    }
		                }
	                }
	            }
            }
        }
    	else {
            TuxedoOutboundProperties epOutProps = epTuxedoConfig.getOutboundProperties();
            String[] epRaps = epOutProps.getRemoteAccessPointArray();
            AccessPointBean[] epAPBeans = TuxedoUtil.getAPBeans(epRaps.length, epOutProps, null);
            if (apBeans == null)
            	return;
            if (epAPBeans != null && epRaps != null && raps != null) {
	            int len = raps.length;
	            // Both loops are capped at the shorter of the name list and the bean list, for
	            // this service and the other one, so uneven lengths never index past either array.
	            if (len > apBeans.length)
	            	len = apBeans.length;	            
	            for (int i = 0; i < len; i++) {
		            String rapName = raps[i];
		            String rapAddr = apBeans[i].getNetworkAddress();
		            int len2 = epRaps.length;
		            if (rapName != null && rapAddr != null) {
		            	if (len2 > epAPBeans.length)
		            		len2 = epAPBeans.length;
			            for (int j = 0; j < len2; j++) {
				            if (rapName.equals(epRaps[j]) && !rapAddr.equals(epAPBeans[j].getNetworkAddress())) {
				            	String[] params = new String[4];
				            	params[0] = rapName;
				            	params[1] = rapAddr;
				            	params[2] = ref.toString();
				            	params[3] = epAPBeans[j].getNetworkAddress();
				                diags.add(Diagnostic.mkCannotCommit(0, null, 
				                		TuxedoTransportText.ERROR_INCONSISTENT_NWADDR.get(locale, params), null));       
				            }
			            }
		            }
	            }
                for (AccessPointBean b : apBeans) {
                	// Beans with cluster information are compared node by node. Beans without it
                	// are compared through the null node, as one entry.
                	if (b.getHasClusterInfo()) {                	                 		
		                String[] nodes = b.getNodeArray();
		                if (nodes == null || nodes.length == 0)
		                	continue;
		                for (String node : nodes) {
		                    String[] info = b.getLocalAPInfo(node);
		                    // The first node with no local access point info ends the scan of this
		                    // bean's nodes.
		                    if (info == null)
		                    	break;
		                    String lap = info[0];
		                    String addr = info[1];
				            for (AccessPointBean epB : epAPBeans) {
				                String[] epInfo = epB.getLocalAPInfo(node);
				                if (epInfo != null && epInfo[0].equals(lap) && !epInfo[1].equals(addr)) {
				                	String[] params = new String[5];
				                	params[0] = lap;
				                	params[1] = addr;
				                	params[2] = node;
				                	params[3] = ref.toString();
				                	params[4] = epInfo[1];
				                    diags.add(Diagnostic.mkCannotCommit(0, null, 
				                    		TuxedoTransportText.ERROR_LAP_NODE_NWADDR_CONFLICT.get(locale, params), null));           
				                }
				            }
		                }
                	}
                	else {
		                // A non-clustered clash uses the four-parameter message, which has no
		                // node.
		                String[] info = b.getLocalAPInfo(null);
		                if (info != null) {
		                	String lap = info[0];
		                	String addr = info[1];
				            for (AccessPointBean epB : epAPBeans) {
				                String[] epInfo = epB.getLocalAPInfo(null);
				                if (epInfo != null && epInfo[0].equals(lap) && !epInfo[1].equals(addr)) {
				                	String[] params = new String[4];
				                	params[0] = lap;
				                	params[1] = addr;
				                	params[2] = ref.toString();
				                	params[3] = epInfo[1];
				                    diags.add(Diagnostic.mkCannotCommit(0, null, 
				                    		TuxedoTransportText.ERROR_LAP_NWADDR_CONFLICT.get(locale, params), null));           
				                }
				            }
		                }
                	}
                }
            }
    	}
    }
}
