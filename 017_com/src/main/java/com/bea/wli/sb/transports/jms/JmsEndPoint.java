package com.bea.wli.sb.transports.jms;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.MixedBindingType;
import com.bea.wli.sb.services.bindings.config.MixedTypeChoice;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.JmsTransportLogger;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportsUtil;
import com.bea.wli.sb.transports.util.AbstractTransportEndPoint;

import java.net.URI;
import java.security.PrivilegedAction;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;

import javax.jms.Destination;
import javax.security.auth.Subject;

import org.apache.xmlbeans.XmlObject;

import weblogic.deployment.jms.PooledConnectionFactory;
import weblogic.security.Security;
import weblogic.security.SubjectUtils;

/**
 * Holds information about an end point (i.e. business or proxy service)
 * that uses the Jms transport. An internal cache keeps pooled connection
 * factories, destinations and subjects per URI.
 */
public class JmsEndPoint extends AbstractTransportEndPoint  {
    /**
     * Map of pools for all destinations
     */
    private final HashMap<URI, PooledConnectionFactory> _mapPools = new HashMap<URI, PooledConnectionFactory>();
    
    /**
     * Map of destinations. This map pins physical JMS destinations.
     */
    private final HashMap<URI, Destination> _mapDestinations = new HashMap<URI, Destination>();

    /**
     * Cache for immutable subject objects.
     */
    private final WeakHashMap<URI, Subject> _subjectCache = new WeakHashMap<URI, Subject>();

	/* reply-to destination for two-way services */
	private Destination _replyTo;

    /* is this a TX end point */
    private Boolean _isTransactional;
    
    /* is this a One way or Two way proxy */
    private boolean _isOneWay;

    /* request encoding to use */
    private String _reqEncoding;
    
    /* response encoding to use */
    private String _respEncoding;

    /* is this an inbound end point */
    private boolean _isInbound;
    
    /* is destination a queue type */
    private boolean _isQueue;
    
    /* dispatch policy, can be null */
    private String _dispatchPolicy;
    
    /* configuration */
    private JmsEndPointConfiguration _jmsConfig;

    /* checksum of configuration */
    private int _checksum;

    /**
     * whether the request binding type was set to Java
     */
    private boolean _isRequestBindingTypeJava = false;

    /**
     * whether the response binding type was set to Java
     */
    private boolean _isResponseBindingTypeJava = false;

    /**
     * Pooled connection factory used for message ID generation,
     * created on first use.
     */
    private PooledConnectionFactory _msgIdFactory = null;
    
    private ClassLoader _classLoader;
    
    /* package */ 
    JmsEndPoint(Ref ref, EndPointConfiguration config)
        throws TransportException 
    {
        // The superclass sets _config, which JmsUtil reads further down.
        super(ref, config);
        
        _isInbound = config.getInbound();
        
        _jmsConfig = JmsUtil.getJmsConfig(_config);
        _isQueue = _jmsConfig.getIsQueue();
        _dispatchPolicy = _jmsConfig.getDispatchPolicy();

        if (_isInbound) {
            // An inbound endpoint is one-way unless a response is required. An outbound endpoint
            // is one-way when it has no response properties configured.
            _isOneWay = !_jmsConfig.getInboundProperties().getResponseRequired();
        } else {
            _isOneWay = _jmsConfig.getOutboundProperties().getResponseProperties() == null; 
        }
        
        // An unset encoding stays null, and createRequestMetaData passes that null through.
        if (_jmsConfig.isSetRequestEncoding()) {
            _reqEncoding = _jmsConfig.getRequestEncoding();
        } else {
            _reqEncoding = null;
        }

        if (_jmsConfig.isSetResponseEncoding()) {
            _respEncoding = _jmsConfig.getResponseEncoding();
        } else {
            _respEncoding = null;
        }
        
        try {
            // Computed once, at construction. Any failure stops the endpoint from being created.
            _checksum = JmsUtil.getChecksum(config);
        } catch (Exception ex) {
            throw TransportException.newInstance(ex);
        }

        BindingType bindingType;
        try {
            bindingType = CommonServiceRepository.getRepositoryFor(ref).getEntry(ref, false).getCoreEntry().getBinding();
            
            // mixed binding
            if (bindingType.getType().intValue() == ServiceTypeChoice.INT_MIXED) {
                MixedBindingType mixedBindType = (MixedBindingType)bindingType;
                _isRequestBindingTypeJava = mixedBindType.getRequest() != null && mixedBindType.getRequest().getType() == MixedTypeChoice.JAVA;
                _isResponseBindingTypeJava = mixedBindType.getResponse() != null && mixedBindType.getResponse().getType() == MixedTypeChoice.JAVA;
            }
        } catch (NotFoundException nfe) {
            throw TransportException.newInstance(nfe);
        }
        
        // Captured once here. From then on getClassLoader returns this field, not the superclass
        // value, and setClassLoader can replace it.
        _classLoader = super.getClassLoader();
    }

    /**
     * Return jms transport configuration
     * @return JmsEndPointConfiguration
     * @throws TransportException Should not happen.
     */
    public JmsEndPointConfiguration getJmsConfig()
        throws TransportException
    {
        return _jmsConfig;
    }

    /*
     * Overwrite AbstractTransportEndPoint.
     */
    public TransportProvider getProvider() { 
        return JmsTransportProvider._theProvider; 
    } 
    
    /*
     * Indicate whether this endpoint represents an inbound servicer
     * or outbound servicer.
     */
    public boolean isInbound() {
        return _isInbound;
    }
    
    /**
     * Get if the end point deals with a queue or topic
     * @return boolean True if queue, false if topic
     */
    public boolean isQueue() {
        return _isQueue;
    }

    public boolean isRequestBindingTypeJava() {
        return _isRequestBindingTypeJava;
    }

    public boolean isResponseBindingTypeJava() {
        return _isResponseBindingTypeJava;
    }
    
    /**
     * Get the destination object of this end point for a JNDI name or URI.
     * Note that the replyTo destination should be obtained via the getReplyTo()
     * method directly.     
     * @param uri Resolved URI
     * @return Destination
     * @throws TransportException
     */
	/* package */
    Destination getDestination(URI uri)
    	throws TransportException 
    {
        // Lookup and creation both run under the map lock, so at most one destination is created
        // per URI. A slow JNDI lookup also holds up callers for other URIs. On failure nothing is
        // cached.
        synchronized(_mapDestinations) {
            Destination destination = _mapDestinations.get(uri);
            if (destination != null) {
                return destination;
            }
            
            try {
                destination = JmsUtil.getDestination(uri, _config);
                _mapDestinations.put(uri, destination);
                return destination;
            } catch (Exception e) {
                throw TransportException.newInstance(e);
            }
        }
    }
    
    /**
     * Remove from the Destination cache the given key because it may
     * have expired. Tolerate it not existing in the cache.
     * @param uri
     * @throws TransportException
     */
    /* package */
    void clearDestinationCache(URI uri) throws TransportException {
        synchronized(_mapDestinations) {
            // Removing a URI that is not cached does nothing.
            _mapDestinations.remove(uri);
        }
    }
    
    /**
     * Reset the ReplyTo Destination cache because it may have
     * expired.
     * @throws TransportException
     */
    /* package */
    void clearReplyToCache()
        throws TransportException {
        // Reset rather than maintain a map of ReplyTo destinations
        _replyTo = null;
    }
    
    /**
     * Get the replyTo destination of this end point.
     * @param requestUri The resolved URI
     * @return Destination Reply-to destination
     * @throws TransportException
     */
    /* package */
    Destination getReplyTo(URI requestUri) 
    	throws TransportException
    {
        // One reply-to is cached for the whole endpoint. Whatever was resolved first is returned
        // for every later request URI until clearReplyToCache resets it.
        if (_replyTo == null) {
            try {
                _replyTo = JmsUtil.getReplyToDestination(_config, requestUri);
            } catch (Exception e) {
                throw TransportException.newInstance(e);
            }
        } 
        
        return _replyTo; 
    }

    /**
     * Get the subject to use for remote destinations
     * @param uri Resolved URI
     * @param jmsServiceAccount JMS service account. Can be null.
     * @param isSecure Whether secure transport to be used
     * @param providerURL
     * @param initialContextFactory
     * @param theProvider
     * @return Subject
     * @throws Exception
     */
	public Subject getRemoteSubject(
            URI uri,
            ServiceAccountRef jmsServiceAccount,
            boolean isSecure,
            String providerURL,
            String initialContextFactory,
            TransportProvider theProvider)
            throws Exception {
        
        // Look cached subject
        synchronized(_subjectCache) {
            // The cache is keyed by URI alone. The first subject built for a URI is returned
            // whatever account or credentials later calls pass, and both overloads share these
            // entries. Being a WeakHashMap, an entry can disappear once its URI key is not
            // strongly reachable elsewhere, and the next call then rebuilds it.
            Subject s = _subjectCache.get(uri);
            if (s != null) {
                return s;
            }

            s = TransportsUtil.getRemoteSubject(uri, jmsServiceAccount, isSecure, providerURL, initialContextFactory, theProvider);
            _subjectCache.put(uri,s);
            
            return s;
        }
    }
    
    /**
     * Get the subject to use for remote proxy service
     * @param uri Resolved URI
     * @param isSecure Whether secure transport to be used
     * @param providerURL
     * @param initialContextFactory
     * @return Subject
     * @throws Exception
     */
	public Subject getRemoteSubject(
            URI uri,
            boolean isSecure,
            String providerURL,
            String initialContextFactory,
            UsernamePassword unp)
            throws Exception {

        synchronized(_subjectCache) {
            Subject s = _subjectCache.get(uri);
            if (s != null) {
                return s;
            }

            // Built under the cache lock, so concurrent callers for the same URI share one
            // subject.
            s = TransportsUtil.getRemoteSubject(uri, isSecure, providerURL, initialContextFactory, unp);
            _subjectCache.put(uri,s);

            return s;
        }
    }

    /**
     * Remove from the Subject cache the given key because it may
     * have expired. Tolerate it not existing in the cache.
     * @param uri
     */
    public void clearSubjectCache(URI uri) {
        synchronized(_subjectCache) {
            _subjectCache.remove(uri);
        }
    }

    /**
     * Return a cached pooled connection factory for the URI, creating
     * it on first use. Cache entries are not expired.
     * 
     * @param uri
     * @return PooledConnectionFactory The cached pool (or newly created for the first time)
     * @throws TransportException
     */
	/* package */
	PooledConnectionFactory getFactory(URI uri) 
		throws TransportException {
        
        try
        {
            synchronized(_mapPools) {
                // Created at most once per URI, and kept until cleanUp closes and clears every
                // pool.
                PooledConnectionFactory factory = _mapPools.get(uri);
                if(factory == null) {
                    factory = JmsUtil.newPooledFactory(uri, _config);
                    _mapPools.put(uri, factory);
                }
                return factory;
            }
        }
        catch (Exception e)
        {
            throw TransportException.newInstance(e);
        }
    }

    /**
     * Return a cached pooled connection that can be used for
     * Message ID generation, using the given JNDI factory.
     * 
     * @param uri
     * @return PooledConnectionFactory The cached pool (or newly created for the first time)
     * @throws TransportException
     */
    /* package */
    PooledConnectionFactory getMessageIDFactory(URI uri, String jndiFactory)
		throws TransportException {
        
        // There is one factory per endpoint. uri and jndiFactory matter only on the first
        // successful creation, and later calls return that factory whatever they pass.
        if(_msgIdFactory == null) {
            try
            {
                synchronized(this) {
                    _msgIdFactory = JmsUtil.newPooledFactory(uri, jndiFactory, _config);
                }
            }
            catch (Exception e)
            {
                throw TransportException.newInstance(e);
            }
        }
        return _msgIdFactory;
    }

    /**
     * Closes down all the cached connection factories. Once that has
     * occurred the pool map will be empty.
     */
    @Override
	public void cleanUp()
    {
        // Pools are closed under the anonymous identity, not the subject of the calling thread.
        Security.runAs(SubjectUtils.getAnonymousUser(), new PrivilegedAction<Void>()
        {
            public Void run()
            {
                synchronized(_mapPools) {
                    Collection<PooledConnectionFactory> col = _mapPools.values();
                    Iterator<PooledConnectionFactory> i = col.iterator();
                    while(i.hasNext()) {
                        PooledConnectionFactory pool = i.next();
                        // A failed close is logged and does not stop the remaining pools from
                        // closing. Only pools are released here. The destination, subject and
                        // reply-to caches are left as they are.
                        try {
                            pool.close();
                        } catch (Exception e) {
                            JmsTransportLogger.exception("JmsEndPoint.cleanUp", e);
                        }
                    }
                    _mapPools.clear();
                }
                synchronized(JmsEndPoint.this) {
                    if (_msgIdFactory != null) {
                        try {
                            _msgIdFactory.close();
                        } catch (Exception e) {
                            JmsTransportLogger.exception("JmsEndPoint.cleanUp", e);
                        }
                        _msgIdFactory = null;
                    }
                }
                return null;
            }
        });
    }

    /* (non-Javadoc)
     * @see com.bea.wli.sb.transports.TransportEndPoint#createRequestMetaData()
     */
    public RequestMetaData createRequestMetaData()
    throws TransportException {
        RequestMetaDataImpl rmd = new RequestMetaDataImpl();
        rmd.setCharacterEncoding(_reqEncoding);
        return rmd;
    }

    /* (non-Javadoc)
     * @see com.bea.wli.sb.transports.TransportEndPoint#createRequestMetaData(org.apache.xmlbeans.XmlObject)
     */
    public RequestMetaData createRequestMetaData(XmlObject rmdXML)
    throws TransportException {
	// Assume it is a XML representation of JMS type of info.
        JmsRequestMetaData jmsXML = JmsUtil.getJmsRequestMetaData(rmdXML);
        // Null means JmsUtil found no JMS metadata in the given XML.
        if( jmsXML != null) {
            return new RequestMetaDataImpl(jmsXML);
        }
        
        return null;
    }

    /* (non-Javadoc)
     * @see com.bea.wli.sb.transports.TransportEndPoint#isTransactional()
     */
    public boolean isTransactional()
    	throws TransportException {
    	// Determined once, then cached
        if(_isTransactional == null) {
            // Decided from the first URI only. The result is cached in the Boolean, where null
            // means not yet known. If isXA throws, nothing is cached and the next call tries
            // again.
            JmsInboundPropertiesType inboundProperties = _jmsConfig.getInboundProperties();
            _isTransactional = JmsUtil.isXA(
                    getURI()[0],
                    _jmsConfig.getIsSecure(),
                    _jmsConfig.getJmsServiceAccount(),
                    _jmsConfig.getJndiTimeout(),
                    inboundProperties
                    );
        }
        return _isTransactional.booleanValue();
    }

    /* (non-Javadoc)
     * @see com.bea.wli.sb.transports.TransportEndPoint#getMessagePattern()
     */
    public TransportEndPoint.MessagePatternEnum getMessagePattern()
        throws TransportException {
        // A two-way JMS endpoint always reports ASYNCHRONOUS and never a synchronous pattern.
        return _isOneWay ? TransportEndPoint.MessagePatternEnum.ONE_WAY : TransportEndPoint.MessagePatternEnum.ASYNCHRONOUS;
    }

    /* (non-Javadoc)
     * @see com.bea.wli.sb.transports.TransportEndPoint#isResponseRequired()
     */
    public boolean isResponseRequired() 
    throws TransportException {
        return !_isOneWay;
    }

    /**
     * Get configured encoding
     * @return String
     */
    public String getRequestEncoding() {
        return _reqEncoding;
    }

    /**
     * Get configured response encoding
     * @return String
     */
    public String getResponseEncoding() {
        return _respEncoding;
    }

    /**
     * returns dispatch policy
     * @return String
     */
    public String getDispatchPolicy() {
        return _dispatchPolicy;
    }

    /**
     * Returns the configuration checksum
     * @return int configuration checksum
     */
    public int getChecksum() {
        return _checksum;
    }

    /**
     * Replaces the loader captured at construction for every later getClassLoader call.
     */
    void setClassLoader(ClassLoader cl) {
        _classLoader = cl;
    }
    
    @Override
	public ClassLoader getClassLoader() {
        return _classLoader;
    }
}
