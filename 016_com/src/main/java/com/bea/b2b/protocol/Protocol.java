/*
 * Keeps a process-wide registry of business protocol instances built from the B2B configuration,
 * giving each one an encode chain, a decode chain and a transport. initialize() walks every
 * business protocol definition and collects endpoint URLs from active service profiles (and, in
 * test mode, from local partners' default bindings). For each URL it reflectively instantiates the
 * definition's subclass, registers it under a name key and a URL key, loads its encoder and
 * decoder plug-ins and calls init. Callers then look instances up through getProtocol or
 * findProtocolByUrl, and cleanup shuts every instance down and destroys its transport. Both tables
 * and the sequence counter are static, so all instances share them.
 */
package com.bea.b2b.protocol;

import com.bea.b2b.B2BException;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.server.ServerRuntime;
import com.bea.b2b.transport.Transport;
import com.bea.b2b.transport.TransportException;
import com.bea.b2b.transport.TransportManager;
import com.bea.b2b.utils.LicenseException;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.management.configuration.internal.B2BConfigurationImpl;
import com.bea.wli.management.configuration.internal.BusinessProtocolDefinition;
import com.bea.wli.management.configuration.internal.LogicPlugIn;
import com.bea.wli.management.configuration.internal.Parameter;
import com.bea.wli.tpm.management.configuration.BindingMBean;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMgmtMBean;
import com.bea.wli.tpm.management.configuration.TransportMBean;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

public abstract class Protocol implements Serializable {

    static final long serialVersionUID = 8921674042202586078L;


    static LogOutputStream log =
		SystemLog.log.getOutputStream("Protocol");

    // A primitive sequence number generator.
    private static long counter = (new Date().getTime() << 16);
    /**
     * Guards counter in getSequenceNumber; being static, this one lock serializes numbering across
     * all Protocol instances.
     */
    private static Object lock = new Object();

    private static Hashtable protocols = new Hashtable();

    /**
     * Maps "scheme::file" keys built in addProtocolByUrl to instances; host and port are not part
     * of the key.
     */
    private static Hashtable protocolsByUrl = new Hashtable();

    private String    protocolUrl;
    private String    protocolName;
    private String    protocolVersion;
    /**
     * Key this instance holds in protocolsByUrl, kept so shutDown can remove that entry; null
     * until addProtocolByUrl succeeds.
     */
    private String    urlKey;

    
    // Reference to the transport that uses this protocol for communication
    private transient Transport transport;
	
    // ModuleChains to sequentially apply protocol encode and decode
    // behavior.  The chains define the stack for the protocol.
    private transient ModuleChain decodeChain = new ModuleChain(this);
    /**
     * Both chains are transient and field initializers do not run during deserialization, so a
     * deserialized instance has null chains and transport until restore() copies them from the
     * registered instance.
     */
    private transient ModuleChain encodeChain = new ModuleChain(this);

    public Protocol() throws PlugInException { }

    /**
     * Shuts each registered instance down and destroys its transport, then clears both tables so
     * any entries still left in either are dropped too.
     */
    public static void cleanup() { 
	removeProtocol();
    	protocols.clear();
    	protocolsByUrl.clear(); 
    }  

    public static void initialize() throws ProtocolException {
	// Throws ProtocolException only when the definitions cannot be loaded; failures for single
	// profiles, bindings or partners are swallowed and that endpoint is skipped.
	setupProtocolStack(null);
    }

    private static boolean isServiceProfileActive(ServiceProfileMBean serviceProfile) {
	// A profile counts as active only when it is active itself and both its local and remote
	// partners are enabled; any exception while fetching them, such as a null partner, yields
	// false.
	try {
		TradingPartnerMBean localTP = serviceProfile.retrieveLocalTradingPartner();
		TradingPartnerMBean remoteTP = serviceProfile.retrieveRemoteTradingPartner();
		return serviceProfile.isActive() && localTP.isEnabled() && remoteTP.isEnabled();
	} catch (Exception e) {
		if (Debug.debug) {
			Debug.debug(35, "Protocol.isServiceProfileActive() Cannot determine whether Service Profile is active");
		}
		return false;
	} 
    }
    
    // Called by initialize()
    private static void setupProtocolStack(String url)
    throws ProtocolException {
	B2BConfigurationImpl b2bConfig = null;
	// If getInstance fails, b2bConfig stays null, the call below throws inside its own try, bpDefs
	// stays null and the method ends with a ProtocolException.
	try {
        	b2bConfig = B2BConfigurationImpl.getInstance();
	} catch (Exception e) {
	}
	BusinessProtocolDefinition bpDefs[] = null;
        try {
        	bpDefs = b2bConfig.retrieveAllBusinessProtocolDefinitions();
	} catch (Exception e) { //ignore
	}
        if (bpDefs == null) {
		if (Debug.debug) {
			Debug.debug(35, "Protocol.setupProtocolStack(url) Cannot load business protocol definitions");
		}
               throw new ProtocolException(log.log(ProtocolLogger.CannotLoadBusinessProtocolDefinitionsErrorLoggable()));
        }
        TradingPartnerMgmtMBean tpmConfig = null;
	tpmConfig = (TradingPartnerMgmtMBean) TradingPartnerMgmtImpl.getInstance();
        // Each definition is registered once per distinct endpoint found; addProtocol skips names
        // already in the table, so profiles sharing an endpoint add nothing new.
        for (int i = 0; i < bpDefs.length; i ++) {
		BusinessProtocolDefinition bpDef = bpDefs[i];
		String protocol = bpDef.getName();
		String version = bpDef.getVersion();
		ArrayList profiles = null;
		try {
			profiles = tpmConfig.retrieveServiceProfilesByBPNameVersionAndEP(protocol, version, url);
		} catch (Exception e) { //ignore
		}
		for (int j = 0; profiles != null && j < profiles.size(); j ++) {
			ServiceProfileMBean profile = (ServiceProfileMBean) profiles.get(j);
			if (isServiceProfileActive(profile)) {
				try {
					// A missing local binding throws inside this try, so only that profile is
					// skipped.
					TransportMBean localTransport = profile.retrieveLocalBinding().retrieveTransport();
					if (localTransport != null) {
						addProtocol(localTransport.getEndPoint(), bpDef);
					}
				} catch (Exception e) { //ignore
				}
			}
		}
		// In test mode each enabled LOCAL partner's default binding also supplies an endpoint, but
		// only for EBXML and ROSETTANET definitions; any other protocol name reaches continue.
		if (tpmConfig.isTestMode()) {
			TradingPartnerMBean partners[] = null;
			try { 
				partners = tpmConfig.retrieveAllTradingPartners();
			} catch (Exception e) { //ignore
			}
			for (int k = 0; partners != null && k < partners.length; k ++) {
				TradingPartnerMBean partner = partners[k];
				try {
					if ("LOCAL".equals(partner.getPartnerType()) &&
						partner.isEnabled()) {
						BindingMBean binding = null;
						if ("EBXML".equalsIgnoreCase(protocol)) {
							binding = partner.retrieveDefaultEbxmlBinding(version);
						} else if ("ROSETTANET".equalsIgnoreCase(protocol)) {
							binding = partner.retrieveDefaultRNBinding(version);
						} else {
							continue;
						}
						TransportMBean localTransport = binding.retrieveTransport();
						if (localTransport != null) {
							addProtocol(localTransport.getEndPoint(), bpDef);
						}
					}
				} catch (Exception e) { //ignore
				}
			}
		}
	}
    }


	// Returns protocol or null if not found
	public static Protocol getProtocol(String name, String version, String url) {
		// The key is built as at registration, so the name matches case-insensitively while
		// version and URL must match exactly.
		return (Protocol) protocols.get(getName(name, version, url));
	}

    
    /**
     * Add a protocol
     *
     */
    public static void addProtocol(String url, String protocolName, String protocolVersion)
	throws Exception {
	// A request with any null argument is ignored without error.
	if (url == null || protocolName == null || protocolVersion == null) {
		return;
	}
	B2BConfigurationImpl b2bConfig = null;
	try {
        	b2bConfig = B2BConfigurationImpl.getInstance();
	} catch (Exception e) {
	}
	BusinessProtocolDefinition bpDefs[] = null;
        try {
        	bpDefs = b2bConfig.retrieveAllBusinessProtocolDefinitions();
	} catch (Exception e) { //ignore
	}
        if (bpDefs == null) {
		if (Debug.debug) {
			Debug.debug(35, "Protocol.addProtocol (url, protocolName, protocolVersion) Cannot load business protocol definitions");
		}
               throw new ProtocolException(log.log(ProtocolLogger.CannotLoadBusinessProtocolDefinitionsErrorLoggable()));
        }
	for (int i = 0; i < bpDefs.length; i ++) {
		BusinessProtocolDefinition bpDef = bpDefs[i];
		String protocol = bpDef.getName();
		String version = bpDef.getVersion();
		// The name is compared ignoring case and the version exactly; only the first matching
		// definition is registered, and no match registers nothing.
		if (protocolName.equalsIgnoreCase(protocol) && protocolVersion.equals(version)) {
			addProtocol(url, bpDef);
			break;
		}
	}
    }
    
    public static void removeProtocol(String url) throws Exception { 
    	if (Debug.debug) {
	    Debug.debug(35, "Protocol.removeProtocol(url): url= " + url);
	}
    }
    
    /**
     * Adds a protocol registration to the Protocol Container
     *
     * @exception ProtocolException if the protocol cannot be created
     */
    private static void addProtocol (String url, BusinessProtocolDefinition bpDefinition) 
			throws Exception{
	if (bpDefinition == null) {
		return;
	}

        Protocol protocol = null;

       // Populate the protocol class with the encoder and decoder registrations
       try{           
	  String pClass = bpDefinition.retrieveJavaClassName();
	  String[] urls = new String[1];
	  urls[0] = url;
	  Properties prop = new Properties();
	  TransportManager tm = TransportManager.init();
	  // One transport is created for the single-element URL array and is the one attached to the
	  // instance made in the loop.
	  Transport transport = tm.createTransport(urls, prop);
	  for(int i = 0; i < urls.length; i++) {
	      String protocolName = getName(bpDefinition.getName(), bpDefinition.getVersion(), urls[i]);
	      // An already registered name is left as is, so repeated calls for the same definition
	      // and URL create no second instance.
	      if (protocols.get(protocolName) == null) {
		if (Debug.debug) {
			Debug.debug(11, "Protocol.addProtocol(): create protocol name=" + protocolName);
		}
		Class c = Class.forName(pClass);
		// The definition's class must be a Protocol subclass with a public no-arg constructor; a
		// wrong type fails the cast and lands in the generic catch below.
		protocol = (Protocol) c.newInstance();
	       	
		protocol.setName(bpDefinition.getName(), bpDefinition.getVersion(), urls[i]);
	     
	       // Add this protocol to the protocol table.
	       protocol.updateProtocolTable();
	       if (Debug.debug) {
		    	Debug.debug(11, "Protocol.addProtocol() added protocol " +
								protocol.getName());
	       }
	       
	       // Add encoders and decoders into the protocol module chains
	       addProtocolModules(protocol.getEncodeChain(),
	      			 bpDefinition.retrieveAllEncoders());

	       addProtocolModules(protocol.getDecodeChain(),
	      			 bpDefinition.retrieveAllDecoders());
	     
	       // Initialize the protocol with its parameters
	     
	       protocol.init(bpDefinition.retrieveAllParameters());
	     
	       // Add the protocol to the set of protocols indexed by url.
	     
	       addProtocolByUrl(urls[i], protocol);
	       protocol.setTransport(transport);
	    }
	 }
       } catch (ClassNotFoundException e) {
       		if (Debug.debug) {
	       		e.printStackTrace(ServerRuntime.log.out);
       		}
       		String errStr = log.log(ProtocolLogger.CannotInsertRegistrationErrorLoggable(
                                bpDefinition.getName(), bpDefinition.getVersion(), e));
                throw new ProtocolException(errStr);
       } catch (Exception e) {
       		if (protocol != null) {
       			protocol.shutDown();
       		}
       		if (Debug.debug) {
	       		e.printStackTrace(ServerRuntime.log.out);
       		}
       		String errStr = log.log(ProtocolLogger.CannotInsertRegistrationErrorLoggable(
                                bpDefinition.getName(), bpDefinition.getVersion(), e));
                throw new ProtocolException(errStr);
       }
    }
    /**
     * Add Encoder/Decoder PlugIns to protocol
     *
     */
    private static void addProtocolModules(ModuleChain chain,
				  LogicPlugIn[]  modules)
	throws Exception {
	if(chain == null || modules == null) {
	    return;
	}
	
	PlugIn pi = null;
	Class c = null;
	String javaClass = null;
	int len = modules.length;
	
	// Each plug-in is built with its no-arg constructor, initialized with its own parameters and
	// appended in array order; an exception stops the loop and leaves earlier plug-ins in the
	// chain.
	for (int i = 0; i < len; i++) {
	    javaClass = modules[i].retrieveJavaClassName();
	    c = Class.forName(javaClass);
	    pi = (PlugIn) c.newInstance();
	    pi.init(modules[i].retrieveAllParameters());
	    chain.addModule(pi);
	}
    }
    
    /**
     * Remove all protocol plugins from memory; invoke shutdown
     * methods in PlugIns.
     *
     */
    private static void removeProtocol() {	
	
	Protocol p = null;
	Iterator values = protocols.values().iterator();
	while (values.hasNext()) {
		p = (Protocol) values.next();
	        // Removing through the iterator first keeps it valid: shutDown's own protocols.remove
	        // then finds no entry and leaves the table unchanged.
	        values.remove();
		p.shutDown();
		try {
			Transport t = p.getTransport();
			String url = p.getProtocolUrl();
			TransportManager.init().destroyTransport(t, url);
		} catch (TransportException te) {
			log.log(ProtocolLogger.
					CannotDeleteRegistrationErrorLoggable(
						p.getName(), te));
			if (Debug.debug) {
	 				te.printStackTrace(
				ServerRuntime.log.out);
			}
		}
	}
    }
    
     /**
     * Add a protocol indexed by URL.
     *
     * The protocol and file components of the URL form the key.
     */
    private static void addProtocolByUrl(String       urlString,
				  Protocol  protocol)
	throws MalformedURLException {
	
	if (Debug.debug) {
		Debug.debug(17,"Protocol.addProtocolByUrl for url=" + urlString + 
					"  protocol=" + protocol.getName());
	}
	
	if(urlString == null) {
	    throw new IllegalArgumentException("Protocol.addProtocolByUrl: null url");
	}
	
	if(protocol == null) {
	    throw new IllegalArgumentException("Protocol.addProtocolByUrl: null protocol");
	}
	
	try {
	    URL url = new URL(urlString);
	    protocol.urlKey = url.getProtocol() + "::" + url.getFile();
	    protocolsByUrl.put(protocol.urlKey, protocol);
	    if (Debug.debug) {
		Debug.debug(17,"Protocol.addProtocolByUrl for url=" + urlString + 
							"  protocol-key=" +	protocol.urlKey);
	     }
	}
	catch (MalformedURLException mue) {
	      	if (Debug.debug) {
	       		mue.printStackTrace(log.out);
		}		
	  	throw mue;
	}
    }
    /**
     * Find a protocol indexed by url.
     *
     */
    public static Protocol findProtocolByUrl(String urlString) throws MalformedURLException {
	
	if (Debug.debug) {
		Debug.debug(17,"Protocol.findProtocolByUrl for url=" + urlString);
	}

	try {
	    URL url = new URL(urlString);
	    // Builds the same scheme::file key as addProtocolByUrl, so host, port and any #fragment
	    // play no part in the lookup.
	    return findProtocolByUrl(url.getProtocol(), url.getFile());
	}
	catch (MalformedURLException mue) {
	      	if (Debug.debug) {
	       		mue.printStackTrace(log.out);
		}
	    	throw mue;
	}
    }
    /**
     * Find a protocol indexed by url.
     *
     */
    public static Protocol findProtocolByUrl(String urlProtocol, String urlFile){
    	if (Debug.debug) {
		Debug.debug(17,"Protocol:findProtocolByUrl for protocol=" + 
									urlProtocol + " file=" + urlFile);
	}

	String key = urlProtocol + "::" + urlFile;
    	return (Protocol) protocolsByUrl.get(key);
    }

    /**
     * Add this protocol to the protocol table indexed by name.
     *
     */
    private void updateProtocolTable() {
     	if (Debug.debug) {
		Debug.debug(17,"Protocol:updateProtocolTable for " + getName());
	}
    	// Replaces any instance already stored under the same name.
    	protocols.put(getName(), this);
    }

    /**
     * Initialize the protocol's modules using the given parameters.
     *
     */
    public abstract void init(Parameter[] parameters)
	throws PlugInException, 
	       LicenseException ;
    
    /**
     * Shuts down the module chains and removes this protocol
     * from the protocol tables.
     *
     */
    private void shutDown() {
     	if (Debug.debug) {
		Debug.debug(17,"Protocol:shutDown()");
	}
	
	// Chain failures are logged inside shutdownChain, so both chains are attempted and the table
	// entries are still removed.
	shutdownChain(encodeChain);
	shutdownChain(decodeChain);
	String name = getName();
	if(name != null) {
	    protocols.remove(name);
	}
	if(urlKey != null) {
	    protocolsByUrl.remove(urlKey);
	}
    }
    private void shutdownChain(ModuleChain chain) {
	try {
	    chain.shutDown();
	}
	catch (Exception e) {
	    if (Debug.debug) {
			e.printStackTrace(log.out);
	    }
	    log.log(ProtocolLogger.
		    ProtocolShutdownExceptionIgnoredLoggable(
				    getProtocolName(), e));
	}
    }


    /**
     * Re-uses the chains and transport of the registered protocol
     * with the same name, e.g. after deserialization.
     *
     */
    public void restore() {
     	if (Debug.debug) {
		Debug.debug(17,"Protocol:restore()");
	}
	
	// If no instance is registered under this name, the fields stay as they are, which for a
	// deserialized instance means null chains and transport.
	Protocol p = (Protocol) protocols.get(getName());
	if(p != null) {
	    // Re-use existing modules...
	    decodeChain = p.getDecodeChain();
	    encodeChain = p.getEncodeChain();
	    transport = p.getTransport();
	}
    }
    
    private void setName(String inName, String inVersion, String inUrl) {
	protocolName = inName;
	protocolVersion = inVersion;
	protocolUrl = inUrl;
    }
    
    
    private String getName() {
	return getName(protocolName, protocolVersion, protocolUrl);
    }
    
    
    private static String getName(String pName, String pVersion, String pUrl) {
	if (pVersion == null)
	    pVersion = "";
	
	return (new StringBuffer(pName.toUpperCase())
		.append(pVersion)
		.append("@")
		.append(pUrl))
	    .toString();
    }
    
    public String getProtocolName() {
	return protocolName;
    }
    
    public String getProtocolUrl() {
	return protocolUrl;
    }
    
    public String getVersion() {
	return protocolVersion;
    }
    
    protected void setVersion(String version) {
	protocolVersion = version;
    }
    
    /**
     * Apply decoding protocol-specific encoding behavior to the
     * specified envelope.
     *
     */
    public void decode(MessageEnvelope env)
	throws PlugInException {
	
	// decodeChain is null on a deserialized instance until restore() finds a registered match, so
	// restore must run before decode or encode.
	decodeChain.process(env);
    }

    /**
     * Apply encoding protocol-specific encoding behavior to the
     * specified envelope.
     *
     */
    public void encode(MessageEnvelope env)
	throws PlugInException {

	encodeChain.process(env);
    }
    
    /**
     * Returns the decode chain.
     *
     */
    private ModuleChain getDecodeChain() {
	return decodeChain;
    }

    /**
     * Returns the encode chain.
     *
     */
    private ModuleChain getEncodeChain() {
	return encodeChain;
    }

    /**
     * Send the specified envelope using this protocol.
     *
     * @param envelope Contains a reference to the application-level
     * payload
     */
    public abstract void send(MessageEnvelope envelope)
	throws B2BException;

    /**
     * Stores the reference to the transport being used with this protocol.
     *
     */
    private void setTransport(Transport transport){
	this.transport = transport;
    }
    
    /**
     * Returns the reference to the transport being used with this protocol.
     *
     */
    public Transport getTransport() {
	return transport;
    }
    
    /**
     * Returns a unique sequence number for any message sent
     * by this instance of the system.
     *
     */
    public long getSequenceNumber() {
	
	// The counter starts at startup time in milliseconds shifted left 16 bits, e.g. 1000 ms gives
	// 65,536,000, so a later start begins above an earlier run's numbers as long as that run
	// issued fewer than 65,536 per millisecond between the two starts.
	synchronized(lock){
	    return (counter++);
	}
    }
}
