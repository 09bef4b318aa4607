/*
 * Tracks the endpoints of the transport with id "sb" in one lazily created instance, which maps
 * service refs to endpoints and inbound URI strings to refs, and keeps outbound connection pools
 * keyed by URI string. Endpoint create, delete, the lookups and the policy check synchronize on
 * the instance, so the maps and pools change together. The class also turns endpoint configuration
 * into environment values and external references and back, validates configurations into
 * diagnostics, and sends messages through either a co-located or an outbound message context. For
 * inbound endpoints, the makeWLSChanges callbacks record dispatch policies to deploy or undeploy
 * in the operation scratch pad. beforeSessionActivate then reads that scratch pad to undeploy EJBs
 * no longer referenced and to deploy new ones. Custom binding calls are passed to a helper built
 * with this provider.
 */
package com.bea.wli.sb.transports.sb;

import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.ProviderConfigurationDocument;
import com.bea.wli.sb.transports.SBTransportLogger;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportCustomBindingProvider;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.TransportWLSArtifactDeployerExtension;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.transports.client.impl.SBClientUtils;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.util.DeploymentUtils;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.management.configuration.DomainMBean;

public class SBTransportProvider implements TransportProvider,
                                            TransportWLSArtifactDeployerExtension,
                                            TransportCustomBindingProvider {
    /**
     * Returned by getId and getID, and compared with endpoint provider ids in validation, so a URI
     * clash is reported only against proxies of this same transport.
     */
    private static final String ID = "sb";

    /**
     * Holds inbound and outbound endpoints keyed by service ref; create, delete and the lookups
     * read or change it only while holding this instance's monitor.
     */
    private final Map<Ref, TransportEndPoint> endPoints;

    /**
     * Maps an inbound endpoint's first URI string to its service ref; outbound endpoints never add
     * entries, and getUriMap hands out this map itself.
     */
    private final Map<String, Ref> urisMap;

    /**
     * Holds one pool per outbound URI string, built with the default pool size and soft size;
     * createEndPoint adds pools and deleteEndPoint removes them.
     */
    private final SBOutboundConnectionFactory connectionFactory;
    
    private final SBTransportCustomBindingProvider customBindingProvider;

    public SBOutboundConnectionFactory getConnectionFactory() {
        return connectionFactory;
    }

    public static String getID() {
        return ID;
    }

    /**
     * Scratch-pad keys: DEPLOY holds a Set<String> of dispatch policies, UNDEPLOY a Map<String,
     * Set<Ref>> from a policy to the refs whose endpoints stopped using it.
     */
    private enum ScratchPadKey { DEPLOY, UNDEPLOY}

    private static final DebugLogger debugLogger = ALSBDebug.getTransportDebugLogger();

    /**
     * Private so that the only instance is the one built by the nested holder class.
     */
    private SBTransportProvider() {
        if ( isDebugEnabled() )
            debug( "+SBTransportProvider" );

        endPoints = new HashMap<Ref, TransportEndPoint>();
        urisMap = new HashMap<String, Ref>();

        connectionFactory =  new SBOutboundConnectionFactory(SBTransportConstants.SB_DEFAULT_CONNECTION_POOL_SIZE, SBTransportConstants.SB_DEFAULT_CONNECTION_POOL_SOFT_SIZE);
        customBindingProvider = new SBTransportCustomBindingProvider(this);

        if ( isDebugEnabled() )
            debug( "-SBTransportProvider" );
    }

    public static void debug(String msg) {
        debugLogger.debug(msg);
    }

    public static void debug(String msg, Throwable e) {
        debugLogger.debug(msg, e);
    }

    public static boolean isDebugEnabled() {
        return debugLogger.isDebugEnabled();
    }

    /**
     * Holder idiom: the JVM initializes this nested class on the first getInstance call, so the
     * provider is created lazily and only once, under the language's class-initialization locking.
     */
    private static class LazyInstanceInitializer {
        public static SBTransportProvider instance = new SBTransportProvider();
    }

    public static SBTransportProvider getInstance() {
        return LazyInstanceInitializer.instance;
    }

    public String getId() {
        return ID;
    }

    /**
     * The result is the map's values view, not a copy, so it shows later creates and deletes.
     */
    public Collection<TransportEndPoint> getEndPoints() throws TransportException {
        synchronized (this) {
            return endPoints.values();
        }
    }

    public TransportEndPoint getEndPoint(Ref ref) throws TransportException {
        synchronized (this) {
            return endPoints.get(ref);
        }
    }

    /**
     * Resolves in two steps, URI string to ref through urisMap and then ref to endpoint; because
     * only inbound first URIs are in urisMap, an outbound URI yields null. The nested getEndPoint
     * call re-enters the same monitor.
     */
    public TransportEndPoint getEndPoint(String uri) throws TransportException {
        synchronized (this) {
            Ref ref = urisMap.get(uri);
            if ( null == ref )
                return null;

            return getEndPoint(ref);
        }
    }

    public SchemaType getEndPointConfigurationSchemaType() throws TransportException {
        return SBEndPointConfiguration.type;
    }

    public SchemaType getRequestMetaDataSchemaType() throws TransportException {
        return SBRequestMetaDataXML.type;
    }

    public SchemaType getRequestHeadersSchemaType() throws TransportException {
        return SBRequestHeadersXML.type;
    }

    public SchemaType getResponseMetaDataSchemaType() throws TransportException {
        return SBResponseMetaDataXML.type;
    }

    public SchemaType getResponseHeadersSchemaType() throws TransportException {
        return SBResponseHeadersXML.type;
    }

    /**
     * Parses SBConfig.xml from this class's class loader on every call; any failure, including a
     * missing resource, becomes a TransportException carrying the cause's message.
     */
    public TransportProviderConfiguration getProviderConfiguration() throws TransportException {
        try {
            URL configUrl = getClass().getClassLoader().getResource("SBConfig.xml");
            ProviderConfigurationDocument doc = ProviderConfigurationDocument.Factory.parse(configUrl);
            return doc.getProviderConfiguration();
        }
        catch ( Exception e ) {
            String msg = SBTransportText.ERROR_CANNOT_LOAD_CONFIG.toString(e.getMessage());
            throw new TransportException(msg, e);
        }
    }

    public TransportUIBinding getUIBinding(TransportUIContext uictx) throws TransportException {
        return new SBTransportUIBinding(uictx);
    }

    /**
     * Exports "Work Manager" only when a dispatch policy is set. Inbound configs add the SSL flag.
     * Outbound configs always add a service account, null when there is no security element or
     * account, plus the timeout that getTimeout derives from the outbound properties.
     */
    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, EndPointConfiguration epConfig) throws TransportException {
        Collection<NonQualifiedEnvValue> envValues = new LinkedList<NonQualifiedEnvValue>();
        SBEndPointConfiguration config = SBTransportUtils.getConfig(epConfig);

        if ( config.isSetDispatchPolicy() ) {
            envValues.add(new NonQualifiedEnvValue("Work Manager", null, config.getDispatchPolicy())); // No nls
        }

        if ( epConfig.getInbound() ) {
            envValues.add(new NonQualifiedEnvValue("SB_ENV_INBOUND_USE_SSL", null, SBTransportUtils.isUseSsl(config.getInboundProperties())));
        }
        else {
            SBOutboundProperties props = config.getOutboundProperties();

            String sa = null;
            if ( props != null ) {
                ServiceAccountRef sar = (props.isSetSecurity()) ?
                    props.getSecurity().getServiceAccount() :
                    null;
                if ( sar != null )
                    sa = sar.getRef();
            }
            envValues.add(new NonQualifiedEnvValue("SB_ENV_OUTBOUND_SERVICE_ACCOUNT" , null, sa));
            envValues.add(new NonQualifiedEnvValue("SB_ENV_OUTBOUND_TIMEOUT" , null, SBTransportUtils.getTimeout(props)));
        }

        return envValues;
    }

    /**
     * Writes environment values back into the provider-specific config; a value of the other
     * direction's type is ignored, and the config is stored on epConfig only when at least one
     * value changed it.
     */
    public void setEnvValues( Ref ref, EndPointConfiguration epConfig, Collection<NonQualifiedEnvValue> envValues)
        throws TransportException {
        boolean modified = false;
        SBEndPointConfiguration sbConfig = SBTransportUtils.getConfig(epConfig);
        for(NonQualifiedEnvValue envValue : envValues) {
            String type = envValue.getEnvValueType();
            Object val = envValue.getValue();
            // Applied for inbound and outbound endpoints alike; a null value leaves the current
            // dispatch policy in place.
            if("Work Manager".equals(type) && val != null) { // No nls
                sbConfig.setDispatchPolicy((String)envValue.getValue());
                modified = true;
            }

            if ( epConfig.getInbound() ) {
                if ("SB_ENV_INBOUND_USE_SSL".equals(type) && null != val) {
                    sbConfig.getInboundProperties().setUseSsl((Boolean) val);
                    modified = true;
                }
            }
            else {
                SBOutboundProperties outProps = sbConfig.getOutboundProperties();

                if ("SB_ENV_OUTBOUND_SERVICE_ACCOUNT".equals(type) ) {
                    String sa = (String)envValue.getValue();
                    // Unlike the other types, a null service account is not ignored: it removes
                    // the whole security element if one is set.
                    if ( null == val ) {
                        if ( outProps.isSetSecurity() ) {
                            outProps.unsetSecurity();
                            modified = true;
                        }
                    }
                    else {
                        // A new reference is built for each value, and a security element is
                        // created to hold it when none exists yet.
                        ServiceAccountRef saRef = ServiceAccountRef.Factory.newInstance();
                        saRef.setRef(sa);

                        if ( !outProps.isSetSecurity() ) {
                            outProps.addNewSecurity().setServiceAccount(saRef);
                        }
                        else {
                            outProps.getSecurity().setServiceAccount(saRef);
                        }

                        modified = true;
                    }
                }

                // Only a Long is accepted; a timeout given as any other type, such as Integer, is
                // skipped without error.
                if ("SB_ENV_OUTBOUND_TIMEOUT".equals(type) && null != val && val instanceof Long ) {
                    outProps.setTimeout((Long) val);
                    modified = true;
                }
            }
        }

        if(modified) {
            epConfig.setProviderSpecific(sbConfig);
        }
    }

    /**
     * Collects the outbound service account and the JNDI provider ref of each URI. When no
     * outbound properties are set, the method returns an empty list at once, before any URI is
     * examined, so inbound configs without them report nothing.
     */
    public Collection<Ref> getExternalReferences(EndPointConfiguration epConfig)
        throws TransportException {
        SBEndPointConfiguration sbConfig = SBTransportUtils.getConfig(epConfig);

        ArrayList<Ref> list = new ArrayList<Ref>(2);

        SBOutboundProperties outProps = null;
        if ( sbConfig.isSetOutboundProperties() )
            outProps = sbConfig.getOutboundProperties();

        if ( null == outProps )
            return Collections.emptyList();

        if ( outProps.isSetSecurity() ) {
            SBOutboundProperties.Security security = outProps.getSecurity();
            Ref ref = XmlRefHelper.toRef(security.getServiceAccount());
            if ( ref != null )
                list.add(ref);
        }

        for ( URIType uri : epConfig.getURIArray() ) {
            Ref ref;
            try {
                ref = SBTransportUtils.getJndiProviderRef(uri);
            } catch (URISyntaxException e) {
                // One malformed URI aborts the whole collection instead of being skipped.
                throw new TransportException( e );
            }
            if ( ref != null )
                list.add(ref);
        }

        return list;
    }

    /**
     * Replaces references after a rename or move, for outbound endpoints only: a service account
     * that is a key in mapRefs takes the mapped ref, and each URI whose JNDI provider ref is a key
     * gets the mapped ref's local name. The config is stored back only when the service account
     * changed.
     */
    public void setExternalReferences(Map<Ref, Ref> mapRefs, EndPointConfiguration epConfig) throws TransportException {
        SBEndPointConfiguration config = SBTransportUtils.getConfig(epConfig);
        if ( ! epConfig.getInbound() ) {
            boolean udpated = false;
            SBOutboundProperties outProps = config.getOutboundProperties();

            Ref curRef = SBTransportUtils.getServiceAccount(outProps);

            if ( null != curRef ) {
                // Every key is compared; when a key equals the current account, the account is
                // replaced with the reference converted from that key's mapped value.
                for (Ref ref : mapRefs.keySet()) {
                    if ( ref.equals(curRef) ) {
                        outProps.getSecurity().setServiceAccount((ServiceAccountRef)
                        XmlRefHelper.toReference(mapRefs.get(ref) ) );

                        udpated = true;
                    }
                }
            }

            for( URIType uri : epConfig.getURIArray() ) {
                Ref ref ;
                try {
                    ref = SBTransportUtils.getJndiProviderRef(uri);
                } catch (URISyntaxException e) {
                    throw TransportException.newInstance(e);
                }

                if (ref != null && mapRefs.containsKey(ref)) {

                    ref = mapRefs.get(ref);

                    String p = ref.getLocalName();

                    try {
                        SBTransportUtils.replaceJndiProviderInUri(uri, p);
                    } catch (Exception e) {
                        throw new TransportException(e);
                    }
                }
            }

            if ( udpated ) {
                config.setOutboundProperties(outProps);
                epConfig.setProviderSpecific(config);
            }
        }
    }

    /**
     * Returns a single "URI" entry holding the public address of a proxy; a business service is
     * refused, and that refusal and any other failure are rethrown through
     * TransportException.newInstance.
     */
    public Map<String, String> getBusinessServicePropertiesForProxy(Ref ref)
        throws TransportException {
        try {
            ServiceInfo serviceInfo = TransportManagerHelper.getServiceInfo(ref);
            EndPointConfiguration config = serviceInfo.getEndPointConfiguration();
            if ( ! config.getInbound() ) {
                String msg = SBTransportText.ERROR_NOT_PROXY.toString(ref);
                throw new TransportException(msg);
            }

            Map<String, String> props = new HashMap<String, String>();
            URI address = SBTransportUtils.toPublicServiceURI(config);

            props.put("URI", address.toString()); // No nls
            return props;
        } catch (Exception e) {
            throw TransportException.newInstance(e);
        }
    }

    /**
     * With a ref, returns that service's existing SB config; without one, returns a new config
     * whose outbound timeout is 0. A "URI" entry in props is changed in place to the matching
     * business-service URI, and when that conversion fails the failure is logged and props keeps
     * the old value.
     */
    public XmlObject getProviderSpecificConfiguration(Ref ref, Map<String, String> props) 
        throws TransportException {
        if ( isDebugEnabled() )
            debug( "+SBTransportProvider.getProviderSpecificConfiguration" );
        SBEndPointConfiguration sbConfig;
        if (null != ref) {
            ServiceInfo serviceInfo = TransportManagerHelper.getServiceInfo(ref);
            EndPointConfiguration config = serviceInfo.getEndPointConfiguration();
            sbConfig = SBTransportUtils.getConfig(config);
        }
        else {
            sbConfig = SBEndPointConfiguration.Factory.newInstance();
            SBOutboundProperties outProps = sbConfig.addNewOutboundProperties();
            outProps.setTimeout(0);
        }

        String uri =  props == null ? null : props.get("URI");
        String newUri = null;
        if ( null != uri ) {
           try {
               newUri = SBTransportUtils.getBusinessServiceForPublicUri(new URI(uri)).toString();
           }
           catch( Exception e) {
               SBTransportLogger.exception("SBTransportProvider.getProviderSpecificConfiguration()", e); // No nls
           }
       }

        if ( null != newUri ) {
            props.put("URI", newUri);
        }

        return sbConfig;
    }

    public Map<String, Ref> getUriMap() {  return urisMap; }

    /**
     * A null context, service info or diagnostics throws IllegalArgumentException; all other
     * problems are added as cannot-commit diagnostics, and an exception thrown during the checks
     * becomes a diagnostic carrying that exception.
     */
    public void validateEndPointConfiguration(TransportValidationContext context) {
        if (isDebugEnabled())
            debug("SBTransportProvider:validateEndPointConfiguration");

        if ( context == null )
            throw new IllegalArgumentException("null context");

        ServiceInfo serviceInfo = context.getServiceInfo();
        Diagnostics diags = context.getDiagnostics();
        Locale locale = context.getLocale();

        if ( serviceInfo == null )
            throw new IllegalArgumentException( "null service info" ); // No nls
        if ( diags == null )
            throw new IllegalArgumentException( "null diagnostics" ); // No nls

        EndPointConfiguration config = serviceInfo.getEndPointConfiguration();
        try {
            SBEndPointConfiguration sbConfig = SBTransportUtils.getConfig(config);

            if ( config.getInbound() ) {
                URIType[] uris = config.getURIArray();
                // Only the first inbound URI is checked; an empty URI array is checked as the
                // empty string.
                String uriStr =  uris.length > 0 ? uris[0].getValue() : "";
                if ( !SBClientUtils.isProxyUriValid(uriStr) ) {
                    String msg = SBTransportText.ERROR_INVALID_URI.get(locale, uriStr);
                    diags.add(Diagnostic.mkCannotCommit(0, null, msg, null));
                }
                else {
                    Ref thisRef =  serviceInfo.getRef();
                    // Finds proxies with the same proxy URI and removes this service's own ref, so
                    // revalidating an existing proxy does not clash with itself. At most one clash
                    // diagnostic is added, thanks to the break, and only for a proxy whose
                    // provider id is "sb".
                    List<Ref> others = TransportManagerHelper.searchInstanceIds("ProxyService", "proxyuri", uriStr); // No nls

                    others.remove(thisRef);
                    if ( !others.isEmpty() ) {
                        for ( Ref other : others ) {
                            if ( SBTransportProvider.ID.equals(TransportManagerHelper.getServiceInfo(other).getEndPointConfiguration().getProviderId())) {
                                String msg = SBTransportText.ERROR_URI_ALREADY_EXISTS.get(locale, uriStr);
                                diags.add(Diagnostic.mkCannotCommit(0, null, msg, null));
                                break;
                            }
                        }
                    }
                }

                SBInboundProperties inProps = sbConfig.getInboundProperties();
                // Flags an inbound endpoint that asks for SSL when SSL is not enabled on the
                // server.
                if ( SBTransportUtils.isUseSsl(inProps) && !SBTransportUtils.isSslEnabled() ) {
                    String msg = SBTransportText.ERROR_SSL_NOT_ENABLED.get(locale, uriStr);
                    diags.add(Diagnostic.mkCannotCommit(0, null, msg, null));
                }
            }
            else {
                // Check urls
                URIType[] uris = config.getURIArray();

                for ( URIType uri: uris ) {
                    // The string is read before updateImportedUri runs, so the validity check
                    // below uses the URI as it was configured.
                    String uriStr = uri.getValue();

                    try {
                        // A missing JNDI provider is rethrown with a localized message; the outer
                        // catch turns it into a diagnostic, which ends the URI loop and skips the
                        // timeout check.
                        SBTransportUtils.updateImportedUri(uri);
                    }
                    catch (TransportException te) {
                        String msg
                            = SBTransportText.ERROR_NO_MATCHING_JNDI_PROVIDER.get(locale,te.getMessage());
                        throw new TransportException(msg);
                    }


                    if ( !SBClientUtils.isBusinessUriValid(uriStr) ) {
                        String msg = SBTransportText.ERROR_INVALID_URI.get(locale, uriStr);
                        diags.add(Diagnostic.mkCannotCommit(0, null, msg, null));
                    }
                }

                // Check timeout validity
                SBOutboundProperties outProps = sbConfig.getOutboundProperties();
                // An unset timeout is never checked; only an explicit value must pass
                // isTimeoutValid.
                if ( outProps.isSetTimeout() ) {
                    long timeout = outProps.getTimeout();
                    if ( ! SBClientUtils.isTimeoutValid(timeout) ) {
                       String msg = SBTransportText.ERROR_INVALID_TIMEOUT.get(locale, timeout);
                       diags.add(Diagnostic.mkCannotCommit(0, null, msg, null));
                    }
                }
            }
        }
        catch (Exception e) {
            diags.add(Diagnostic.mkCannotCommit(0, null, null, e));
        }
    }

    /**
     * The endpoint object is built before the lock is taken. Under the lock, a ref that already
     * exists is refused; an inbound endpoint registers only its first URI and is refused when that
     * URI is null or already taken; an outbound endpoint makes sure each URI has a pool. Every
     * exception, including the TransportExceptions thrown here, is wrapped in a new
     * TransportException.
     */
    public TransportEndPoint createEndPoint(EndPointOperations.Create context)
        throws TransportException  {
        if ( isDebugEnabled() )
            debug( "+SBTransportEndPoint.createEndPoint" );

        SBTransportEndPoint tep;
        try {
            final Ref ref = context.getRef();

            tep = new SBTransportEndPoint(this, ref, context.getEndPointConfiguration());
            synchronized (this) {
                if ( endPoints.containsKey( ref ) ) {
                    String msg = SBTransportText.ERROR_ENDPOINT_ALREADY_EXISTS.toString(context.getRef());
                    throw new TransportException(msg);
                }

                if ( isDebugEnabled() )
                    debug( "SBTransportProvider.createEndPoint - Serviceref: " + context.getRef() );

                EndPointConfiguration config = context.getEndPointConfiguration();
                URIType[] uris = config.getURIArray();

                if (config.getInbound()) {
                    // An inbound configuration is expected to hold at least one URI; only the
                    // first is registered.
                    String uri = uris[0].getValue();

                    if ( isDebugEnabled() )
                        debug( "SBTransportProvider.createEndPoint - adding uri:" + uri );
                    
                    if ( null == uri ) {
                        String msg = SBTransportText.ERROR_INVALID_URI.toString(uri);
                        throw new TransportException(msg);
                    }

                    if ( urisMap.containsKey(uri)) {
                        String msg = SBTransportText.ERROR_URI_ALREADY_EXISTS.toString(uri);
                        throw new TransportException(msg);
                    }

                    // Both maps are updated together, and only after every check, so lookups by
                    // ref and by URI agree.
                    endPoints.put(context.getRef(), tep);
                    urisMap.put( uri, context.getRef() );
                }
                else {
                    for ( URIType ut : uris ) {
                        String uriStr = ut.getValue();
                        // A null URI throws after the pools of the earlier URIs in the same loop
                        // have already been created.
                        if ( null == uriStr ) {
                            String msg = SBTransportText.ERROR_INVALID_URI.toString(uriStr);
                            throw new TransportException(msg);
                        }

                        // Pools are keyed by URI string and shared when an outbound URI is already
                        // known. deleteEndPoint removes the pool once no outbound endpoint uses it.
                        if ( ! connectionFactory.has(uriStr) ){
                            if ( isDebugEnabled() ) 
                                debug( "SBTransportProvider.createEndPoint - updating connection pool with uri:" + uriStr );

                            connectionFactory.newPool(uriStr);
                        }
                    }
                    
                    endPoints.put(context.getRef(), tep);
                }
            }
        }
        catch (Exception e) {
            throw new TransportException(e);
        }
        debug( "-SBTransportEndPoint.createEndPoint" );
        return tep;
    }

    /**
     * Update is a delete followed by a create with no lock held across the two, so if the create
     * throws, the old endpoint has already been removed from the maps.
     */
    public TransportEndPoint updateEndPoint(EndPointOperations.Update context) throws TransportException {
        deleteEndPoint(EndPointOperations.getDeleteFromUpdate(context));
        return createEndPoint(EndPointOperations.getCreateFromUpdate(context));
    }

    /**
     * Only logs; the endpoint stays registered in both maps.
     */
    public void suspendEndPoint(EndPointOperations.Suspend context) throws TransportException {
        if ( isDebugEnabled() )
            debug( "SBTransportProvider.suspendEndPoint" );
    }

    /**
     * Only logs; there is no state to restore.
     */
    public void resumeEndPoint(EndPointOperations.Resume context) throws TransportException {
        if ( isDebugEnabled() )
            debug( "SBTransportProvider.resumeEndPoint: no-op" );
    }

    /**
     * Deleting an unknown ref does nothing. An inbound endpoint removes its first URI, as a
     * string, from urisMap. An outbound endpoint deletes the pool for each of its URIs that no
     * other outbound endpoint still uses.
     */
    public void deleteEndPoint(EndPointOperations.Delete context) throws TransportException {
        if ( isDebugEnabled() )
            debug( "+SBTransportProvider.deleteEndPoint" );

        synchronized (this) {
            if ( isDebugEnabled() )
                debug( "SBTransportProvider.deleteEndPoint - remove endPoint " + context.getRef().getFullName() );

            // The endpoint is removed first, so isOutboundUriInUse below sees only the other
            // endpoints. Example: outbound A and B both use "x"; deleting A finds B on "x" and
            // keeps the pool, and deleting B afterwards removes it.
            SBTransportEndPoint ep = (SBTransportEndPoint)endPoints.remove(context.getRef());
            if ( null == ep )
                return;

            URI[] uris = ep.getURI();
            if ( ep.isInbound() ) {
                if ( isDebugEnabled() )
                    debug( "SBTransportProvider.deleteEndPoint: remove uri " + uris[0] );

                urisMap.remove(uris[0].toString());
            } else {
                String u;
                for ( URI uri : uris ) {
                    u = uri.toString();
                    if ( isDebugEnabled() )
                        debug( "SBTransportProvider.deleteEndPoint: remove" + u + " from connection factory" );

                    if ( !isOutboundUriInUse(u) )
                        connectionFactory.deletePool(u);
                }
            }
        }
        if ( isDebugEnabled() )
            debug( "-SBTransportProvider.deleteEndPoint" );
    }

    /**
     * Must be called while holding this instance's monitor; scans every outbound endpoint's URIs
     * and compares them as strings with the given one.
     */
    private boolean isOutboundUriInUse(String uriStr) throws TransportException {
        for ( TransportEndPoint other : endPoints.values() ) {
            if ( other.isInbound() )
                continue;
            for ( URI otherUri : ((SBTransportEndPoint) other).getURI() ) {
                if ( uriStr.equals(otherUri.toString()) )
                    return true;
            }
        }
        return false;
    }

    public void activationComplete(EndPointOperations.CommonOperation context) {
        if ( isDebugEnabled() )
            debug( "SBTransportEndPoint.activationComplete" );
    }

    /**
     * The co-located path is used only when the sender is a ServiceTransportSender whose endpoint
     * is inbound; any other sender goes through an outbound message context.
     */
    public void sendMessageAsync(TransportSender sender, TransportSendListener listener, TransportOptions options)
        throws TransportException {
        if ( isDebugEnabled() )
            debug( "+SBTransportProvider.sendMessageAsync" );
        boolean coLoc = false;
        if ( sender instanceof ServiceTransportSender) {
            coLoc = ((ServiceTransportSender) sender).getEndPoint().isInbound();
        }

        if ( !coLoc )
            new SBOutboundMessageContext( sender, options ).send(listener);
        else
            new SBCoLocatedMessageContext( (ServiceTransportSender)sender, options).send(listener);

        if ( isDebugEnabled() )
            debug( "-SBTransportProvider.sendMessageAsync" );
    }

    public void shutdown() throws TransportException {
        if ( isDebugEnabled() )
            debug( "SBTransportEndPoint.shutdown: noop" );
    }

    /**
     * Only inbound endpoints have EJB work: their dispatch policy is added to the DEPLOY set, and
     * a null policy adds nothing. The assertion runs only when assertions are enabled.
     */
    public void makeWLSChangesOnCreate( DomainMBean editableDomain,
                                        EndPointOperations.Create context)
        throws TransportException {
        if ( isDebugEnabled() )
            debug( "+SBTransportWLSArtifactDeployer.makeWLSChangesOnCreate" );

        assert TransportManagerHelper.isAdmin();

        EndPointConfiguration epc = context.getEndPointConfiguration();
        if ( !epc.getInbound() )
            return;

        try {
            markEjbForDeployment(SBTransportUtils.getDispatchPolicy(epc), context);
        }
        catch (Exception e) {
            String msg
                = SBTransportText.ERROR_CANNOT_DISTRIBUTE_EJB.toString(epc.getURIArray()[0].getValue(), SBTransportUtils.getDispatchPolicy(epc));
            throw new TransportException(msg, e);
        }

        if ( isDebugEnabled() )
            debug( "-SBTransportWLSArtifactDeployer.makeWLSChangesOnCreate" );
    }

    /**
     * Reads the old endpoint from this provider's map and compares its policy with the new one.
     * Example: old "wm1" and new null marks "wm1" for undeploy, and the deploy mark ignores null;
     * equal policies, or both null, mark nothing.
     */
    public void makeWLSChangesOnUpdate( DomainMBean editableDomain,
                                        EndPointOperations.Update context)
        throws TransportException {

        if ( isDebugEnabled() )
            debug( "SBTransportWLSArtifactDeployer.makeWLSChangesOnUpdate" );

        // Relies on getEndPoint still returning the endpoint as it was before this update.
        assert TransportManagerHelper.isAdmin();

        SBTransportEndPoint oldEp = (SBTransportEndPoint) getEndPoint (context.getRef());
        if (!oldEp.isInbound())
            return;

        EndPointConfiguration epc = context.getEndPointConfiguration();
        String plcy = SBTransportUtils.getDispatchPolicy(epc);
        String oldPlcy = oldEp.getDispatchPolicy();

        if ( null == plcy && null == oldPlcy )
            return;

        if ( null == plcy || null == oldPlcy || !plcy.equals(oldPlcy) ) {
            try {
                markEjbForUndeployment( oldPlcy, context);
                markEjbForDeployment( plcy, context);
            }
            catch (Exception e) {
                String msg = SBTransportText.ERROR_CANNOT_UPDATE_EJB.toString(epc.getURIArray()[0].getValue(), plcy);
                throw new TransportException(msg, e);
            }
        }
    }

    public void makeWLSChangesOnSuspend(DomainMBean editableDomain, EndPointOperations.Suspend context)
        throws TransportException {

        if ( isDebugEnabled() )
            debug( "SBTransportProvider.makeWLSChangesOnSuspend - noop" );
    }

    public void makeWLSChangesOnResume(DomainMBean editableDomain, EndPointOperations.Resume context)
        throws TransportException {

        if ( isDebugEnabled() )
            debug( "SBTransportProvider.makeWLSChangesOnResume - noop" );
    }

    /**
     * For an inbound endpoint, marks its current dispatch policy for undeployment; the decision
     * whether the EJB is really removed waits until beforeSessionActivate.
     */
    public void makeWLSChangesOnDelete(DomainMBean editableDomain, EndPointOperations.Delete context)
        throws TransportException {
        if ( isDebugEnabled() )
            debug( "+SBTransportProvider.makeWLSChangesOnDelete" );

        assert TransportManagerHelper.isAdmin();

        TransportEndPoint ep = getEndPoint(context.getRef());
        if ( ! ep.isInbound())
            return;

        String policy =  SBTransportUtils.getDispatchPolicy(ep.getConfiguration());
        try {
            markEjbForUndeployment(policy, context);
        }
        catch (Exception e) {
            String msg
                = SBTransportText.ERROR_CANNOT_UNDEPLOY_EJB.toString(ep.getURI()[1].toString(), policy);
            throw new TransportException(msg, e);
        }

        if ( isDebugEnabled() )
            debug( "-SBTransportProvider.makeWLSChangesOnDelete" );
    }

    /**
     * Only the first operation's scratch pad is read. Undeployment runs before deployment, and
     * policies that are about to be deployed are removed from the undeploy map first.
     */
    public void beforeSessionActivate(DomainMBean editableDomain, List<EndPointOperations.CommonOperation> operations) throws TransportException {
        if ( isDebugEnabled() )
            debug( "+SBTransportProvider.beforeSessionActivate" );
        try {
            if (null == operations || operations.isEmpty() ) {
                return;
            }

            EndPointOperations.CommonOperation op = operations.get(0);
            Map map = op.getScratchPad();
            undeployUnreferencedEjb(
                editableDomain,
                (Map<String, Set<Ref>>)map.get(ScratchPadKey.UNDEPLOY),
                (Set<String>) map.get(ScratchPadKey.DEPLOY));

            deployEjb(
                editableDomain,
                (Set<String>)map.get(ScratchPadKey.DEPLOY));
        }
        catch (Exception e) {
            throw TransportException.newInstance(e);
        }
        finally {
            if ( isDebugEnabled() )
                debug( "-SBTransportProvider.beforeSessionActivate" );
        }
    }

    public void sessionActivationSucceeded(EndPointOperations.CommonOperation context) {
        if ( isDebugEnabled() )
            debug( "+SBTransportProvider.sessionActivationSuceeded" );

        if ( isDebugEnabled() )
            debug( "-SBTransportProvider.sessionActivationSuceeded" );
    }

    public void sessionActivationFailed(EndPointOperations.CommonOperation context) {
        if ( isDebugEnabled() )
            debug( "+SBTransportProvider.sessionActivationFailed " );
        if ( isDebugEnabled() )
            debug( "-SBTransportProvider.sessionActivationFailed " );
    }

    /**
     * Deploys one EJB per policy, named and planned from that policy, and skips any that the
     * domain already has deployed.
     */
    private void deployEjb( DomainMBean mbean, Set<String> policies)
        throws Exception {

        if ( null == policies )
            return;

        if ( isDebugEnabled() )
            debug( "SBTransportProvider.activateEjb - policies : " + policies );

        String ejbName;
        for ( String policy : policies ) {
            ejbName = SBTransportUtils.getEjbName(policy);
            if ( DeploymentUtils.isDeployed(mbean, ejbName) )
                continue;

            DeploymentUtils.deploy(SBTransportUtils.getEjbPath(),
                                   ejbName,
                                   null,
                                   true,
                                   false,
                                   SBTransportUtils.getPlan(policy)
            );
        }
    }

    /**
     * Removes policies that also appear in the deploy set, changing the scratch-pad map itself,
     * then undeploys only EJBs that are deployed and no longer referenced. Example: P1 moves from
     * wm1 to wm2 while P2 still uses wm1, giving UNDEPLOY {wm1:{P1}} and DEPLOY {wm2}; P2 is
     * outside {P1}, so wm1 stays deployed.
     */
    private void undeployUnreferencedEjb(DomainMBean mbean, Map<String, Set<Ref>> policiesToUndeploy, Set<String> policiesToDeploy)
        throws Exception {

        if ( null == policiesToUndeploy ) {
            return;
        }

        //Remove policies if they're just deployed, ie. in policiesToDeploy.
        if (policiesToDeploy != null) {
            for(String deployedPolicy : policiesToDeploy) {
                Set<Ref> refs = policiesToUndeploy.get(deployedPolicy);
                if (null != refs) {
                    policiesToUndeploy.remove(deployedPolicy);
                }
            }
        }

        if ( isDebugEnabled() )
            debug( "SBTransportProvider.undeployUnReferenedEjb - policiesToUndeploy : " + policiesToUndeploy );

        String ejbName;
        for ( String policy : policiesToUndeploy.keySet() ) {
            ejbName = SBTransportUtils.getEjbName(policy);
            if ( !DeploymentUtils.isDeployed(mbean, ejbName) )
                continue;

            if ( !isReferencedPolicy(policy, policiesToUndeploy.get(policy)) )
                DeploymentUtils.undeploy(ejbName);
        }
    }

    /**
     * A policy counts as referenced when some inbound endpoint outside oldDependents has it as its
     * dispatch policy; the endpoints that marked the policy are left out, so their own registered
     * policy does not keep the EJB deployed.
     */
    private boolean isReferencedPolicy(String policy, Set<Ref> oldDependents) {
        boolean isReferenced = false;
        synchronized (this) {
            for ( TransportEndPoint ep : endPoints.values() ) {
                if ( !ep.isInbound() )
                    continue;
            
                SBTransportEndPoint tep = (SBTransportEndPoint)ep;
                String pol = tep.getDispatchPolicy();

                if ( null == pol )
                    continue;

                if ( ! oldDependents.contains(ep.getServiceRef()) && pol.equals(policy) ) {
                    isReferenced = true;
                    break;
                }
            }
        }
        
        if ( isDebugEnabled() )
            debug( "SBTransportProvider.isReferencedPolicy - " + policy + ": " + isReferenced );

        return isReferenced;
    }
    
    /**
     * Collects, across the operations of one session, which refs gave up each policy; a null
     * policy records nothing, and the map is put back so the first call stores the map it creates.
     */
    private void markEjbForUndeployment(String policy, EndPointOperations.CommonOperation ctx) {
       if ( isDebugEnabled() )
            debug( "SBTransportProvider.prepareEjbUndeployment - policy : " + policy );
        
        if ( null == policy )
            return;

        Map map = ctx.getScratchPad();
        Map<String, Set<Ref>> policies = (Map<String, Set<Ref>>) map.get(ScratchPadKey.UNDEPLOY);
        if (null == policies) {
            policies = new HashMap<String, Set<Ref>>();
        }

        Set<Ref> refs =  policies.get(policy);
        if ( null == refs )
            refs = new HashSet<Ref>();

        refs.add(ctx.getRef());

        policies.put(policy, refs);
        map.put(ScratchPadKey.UNDEPLOY, policies);
    }

    /**
     * Adds the policy to the session's DEPLOY set, created on first use; the same policy recorded
     * by several endpoints is stored once.
     */
    private void markEjbForDeployment(String policy, EndPointOperations.CommonOperation ctx) {
        if ( isDebugEnabled() )
            debug( "SBTransportProvider.markEjbForDeployment - policy : " + policy );

        if ( null == policy )
            return;

        if ( isDebugEnabled() )
            debug( "SBTransportProvider.markEjbForDeployment -  marking policy for deployment: " + policy );

        Map map = ctx.getScratchPad();

        Set<String> policies = (Set<String>) map.get(ScratchPadKey.DEPLOY);
        if ( null == policies )
            policies = new HashSet<String>();
        policies.add(policy);

        map.put(ScratchPadKey.DEPLOY, policies);
    }

    /**
     * Passes the policy found for the URI, which may be null, on to SBClientUtils to get the
     * dispatcher name.
     */
    public String getDispatcherNameForUri( String uri )  throws TransportException {
        return SBClientUtils.getRemoteDispatcherNameForPolicy(getPolicyForUri(uri));
    }

    /**
     * A URI that cannot be parsed gives null; the proxy name taken from it is looked up through
     * getEndPoint(String), that is through urisMap, and no match also gives null.
     */
    public String getPolicyForUri( String uri )  throws TransportException {
        String proxyName = null;
        try {
            proxyName = SBTransportUtils.getProxyName(uri);
        } catch (URISyntaxException e) {
            return null;
        }

        TransportEndPoint ep = getEndPoint(proxyName);
        if ( null == ep )
            return null;

        return ((SBTransportEndPoint) ep).getDispatchPolicy();
    }

    /**
     * Passed straight to the custom binding helper built in the constructor.
     */
    @Override
    public String getIdentifierURI(EndPointConfiguration endpoint,
        BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRef) {
      return this.customBindingProvider.getIdentifierURI(endpoint, bindingType, serviceRef);
    }

    /**
     * Passed straight to the same custom binding helper as getIdentifierURI.
     */
    @Override
    public List<String> getEndPointAddress(EndPointConfiguration endpoint,
        BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRef) {
      return this.customBindingProvider.getEndPointAddress(endpoint, bindingType, serviceRef);
    }
}
