/*
 * Builds and caches JAX-RPC stubs for four UDDI v3 ports, gets and discards authentication tokens,
 * and reads and writes the UDDI settings kept on a service entry. Each port getter rejects an
 * empty URL and returns the stub already cached for that URL. Otherwise it creates a service,
 * takes the port, points its endpoint at the URL and caches it. The token methods use the security
 * stub, and the UDDI getters return null or -3 when no UDDI configuration is set, while the
 * setters create that configuration first.
 */
package com.bea.wli.sb.uddi.registry.helper;

import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.uddi.registry.UDDIRegistryException;

import java.net.URI;
import java.util.HashMap;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.bea.uddi.client.v3.UDDI_Inquiry_PortType;
import org.bea.uddi.client.v3.UDDI_Publication_PortType;
import org.bea.uddi.client.v3.UDDI_Security_PortType;
import org.bea.uddi.client.v3.UDDI_Service;
import org.bea.uddi.client.v3.UDDI_Service_Impl;
import org.bea.uddi.client.v3.UDDI_Subscription_PortType;

import uddi_org_api_v3.AuthToken;
import uddi_org_api_v3.Discard_AuthToken;
import uddi_org_api_v3.Get_AuthToken;

public class UDDIUtils {
	/**
	 * Reassigned on every _getUDDIService call; the port getters only use the returned value.
	 */
	private static UDDI_Service _uddiService = null;
	/**
	 * Each map caches one stub per endpoint URL for its port type, so two calls with the same URL
	 * get the same stub object.
	 */
	private static HashMap _inquiryPortTypeMap = new HashMap();
	private static HashMap _publishPortTypeMap = new HashMap();
	private static HashMap _securityPortTypeMap = new HashMap();
	private static HashMap _subscriptionPortTypeMap = new HashMap();

	private static  UDDI_Service _getUDDIService() throws UDDIRegistryException {
		try {
			    // A new service is built on every call, so each newly cached stub comes from its
			    // own service instance.
			    _uddiService = new UDDI_Service_Impl();
		} catch (ServiceException e) {
			// Wraps the checked ServiceException in UDDIRegistryException.
			throw new UDDIRegistryException(e);
		}
	    return _uddiService;
	  }

	public static UDDI_Inquiry_PortType getInquiryPortType(String inquiryUrl) throws Exception {
		// Null and empty URLs are rejected before the cache is consulted, so neither can become a
		// map key.
		if(inquiryUrl == null || inquiryUrl.length() == 0){
			throw new UDDIRegistryException("Invalid Inquiry URL :" + inquiryUrl);
		}
		if(_inquiryPortTypeMap.get(inquiryUrl) != null) return (UDDI_Inquiry_PortType) _inquiryPortTypeMap.get(inquiryUrl);
		UDDI_Inquiry_PortType inquiryPortType = _getUDDIService().getUDDI_Inquiry_Port();
	    // The generated port is also a JAX-RPC Stub, which is how its target address is set after
	    // creation.
	    Stub s = (Stub) inquiryPortType;
	    s._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, inquiryUrl);
	    // The stub is cached under the URL it was pointed at; a later call with a different URL
	    // creates and caches a separate stub.
	    _inquiryPortTypeMap.put(inquiryUrl, inquiryPortType);
	    return  inquiryPortType;
	} 

	/**
	 * Same validate, look up, create and cache steps as the inquiry getter, for the publication
	 * port.
	 */
	public static UDDI_Publication_PortType getPublishPortType(String publishUrl) throws Exception {
		if(publishUrl == null || publishUrl.length() == 0){
			throw new UDDIRegistryException("Invalid Publish URL :" + publishUrl);
		}
		if(_publishPortTypeMap.get(publishUrl) != null) return (UDDI_Publication_PortType) _publishPortTypeMap.get(publishUrl);
		UDDI_Publication_PortType publishPortType = _getUDDIService().getUDDI_Publication_Port();
	    Stub s = (Stub) publishPortType;
	    s._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, publishUrl);
	    _publishPortTypeMap.put(publishUrl, publishPortType);
	    return  publishPortType;
	} 

	public static UDDI_Security_PortType getSecurityPortType(String securityUrl) throws Exception {
		if(securityUrl == null || securityUrl.length() == 0){
			throw new UDDIRegistryException("Invalid Security URL :" + securityUrl);
		}
		if(_securityPortTypeMap.get(securityUrl) != null) return (UDDI_Security_PortType) _securityPortTypeMap.get(securityUrl);
		UDDI_Security_PortType securityPortType = _getUDDIService().getUDDI_Security_Port();
	    Stub s = (Stub) securityPortType;
	    s._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, securityUrl);
	    _securityPortTypeMap.put(securityUrl, securityPortType);
	    return  securityPortType;
	} 

	public static UDDI_Subscription_PortType getSubscriptionPortType(String subscriptionUrl) throws Exception {
		if(subscriptionUrl == null || subscriptionUrl.length() == 0){
			throw new UDDIRegistryException("Invalid Subscription URL :" + subscriptionUrl);
		}
		if(_subscriptionPortTypeMap.get(subscriptionUrl) != null) return (UDDI_Subscription_PortType) _subscriptionPortTypeMap.get(subscriptionUrl);
		UDDI_Subscription_PortType subscriptionPortType = _getUDDIService().getUDDI_Subscription_Port();
	    Stub s = (Stub) subscriptionPortType;
	    s._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, subscriptionUrl);
	    _subscriptionPortTypeMap.put(subscriptionUrl, subscriptionPortType);
	    return  subscriptionPortType;
	} 



	/**
	 * Both credentials pass through decryptOrClear before the overload below builds the token
	 * request from them.
	 */
	public static String getAuthInfo(EncryptionService es, UDDIRegistryEntry entry, UDDI_Security_PortType securityPortType) throws Exception{
		String username =  es.decryptOrClear(entry.getUsername());
		String password = es.decryptOrClear(entry.getPassword());

		return getAuthInfo(username, password, securityPortType);
	}

	/**
	 * Sends a get_AuthToken request with the user name as user ID and the password as credential,
	 * and returns the authInfo string of the token that comes back; discardAuthInfo takes that
	 * string to release it.
	 */
	public static String getAuthInfo(String userName, String password, UDDI_Security_PortType security) throws Exception{
		uddi_org_api_v3.Get_AuthToken getAuthToken = new Get_AuthToken();
		getAuthToken.setUserID(userName);
		getAuthToken.setCred(password);
		AuthToken authToken = security.get_AuthToken(getAuthToken);
		return authToken.getAuthInfo();
	}


	public static void discardAuthInfo(String authInfo, UDDIRegistryEntry regEntry) {
		// Nothing is sent when either the token or the registry entry is missing.
		if (authInfo == null || regEntry == null) return;
		try{
			uddi_org_api_v3.Discard_AuthToken discardAuthToken = new Discard_AuthToken();
			discardAuthToken.setAuthInfo(authInfo);
			// Reuses, or creates and caches, the security stub for the entry's security URL; an
			// empty URL throws here and is swallowed below.
			getSecurityPortType(regEntry.getSecurityUrl()).discard_AuthToken(discardAuthToken);
		}
		catch(Exception ex){
			// discarding the token is best effort
		}
	}

	/**
	 * Yields the registry name only when both the UDDI configuration and its name are set,
	 * otherwise null; the service key and service name getters below follow the same rule.
	 */
	public static  String getRegistryName(ServiceEntry serviceEntry){  
		return (serviceEntry.isSetUddiConfiguration() && serviceEntry.getUddiConfiguration().isSetRegistryName() ?
				serviceEntry.getUddiConfiguration().getRegistryName() : null );
	}

	public static  String getUddiServiceKey(ServiceEntry serviceEntry){
		return (serviceEntry.isSetUddiConfiguration() && serviceEntry.getUddiConfiguration().isSetUddiServiceKey() ?
				serviceEntry.getUddiConfiguration().getUddiServiceKey(): null );
	}

	public static  String getUddiServiceName(ServiceEntry serviceEntry){
		return (serviceEntry.isSetUddiConfiguration() && serviceEntry.getUddiConfiguration().isSetUddiServiceName() ?
				serviceEntry.getUddiConfiguration().getUddiServiceName(): null );
	}

	/**
	 * Returns -3 when the entry has no UDDI configuration; otherwise the stored value comes back
	 * unchanged. The imported-time getter below uses the same fallback.
	 */
	public static  long getModifiedTimeInRegistry(ServiceEntry serviceEntry){
		return (serviceEntry.isSetUddiConfiguration() ?
				serviceEntry.getUddiConfiguration().getModifiedTimeInRegistry(): -3);
	}

	public static  long getTimeImportedFromRegistry(ServiceEntry serviceEntry){
		return (serviceEntry.isSetUddiConfiguration()? serviceEntry.getUddiConfiguration().getTimeImportedFromRegistry():-3);
	}

	/**
	 * Parses the stored binding key string into a URI; null comes back when no configuration or no
	 * key is set.
	 */
	public static  URI getBindingKey(ServiceEntry serviceEntry){
		URI key = null;
		if(serviceEntry.isSetUddiConfiguration())
			if(serviceEntry.getUddiConfiguration().isSetBindingKey())
				try {
					key = new URI(serviceEntry.getUddiConfiguration().getBindingKey());
				}catch(Exception ex) {
					// an unparsable binding key is treated as absent
				}
		return key;
	}

	/**
	 * Adds an empty UDDI configuration first if none exists, so the set call never reaches a
	 * missing configuration; the other setters do the same.
	 */
	public static void setRegistryName(ServiceEntry serviceEntry, String name){
		if(!serviceEntry.isSetUddiConfiguration()) serviceEntry.addNewUddiConfiguration();
		serviceEntry.getUddiConfiguration().setRegistryName(name);
	}

	public static void setUddiServiceKey(ServiceEntry serviceEntry, String key){
		if(!serviceEntry.isSetUddiConfiguration()) serviceEntry.addNewUddiConfiguration();
		serviceEntry.getUddiConfiguration().setUddiServiceKey(key);
	}

	public static void setUddiServiceName(ServiceEntry serviceEntry, String name){
		if(!serviceEntry.isSetUddiConfiguration()) serviceEntry.addNewUddiConfiguration();
		serviceEntry.getUddiConfiguration().setUddiServiceName(name);
	}

	public static  void setModifiedTimeInRegistry(ServiceEntry serviceEntry, long time){
		if(!serviceEntry.isSetUddiConfiguration()) serviceEntry.addNewUddiConfiguration();
		serviceEntry.getUddiConfiguration().setModifiedTimeInRegistry(time);
	}

	public static  void setTimeImportedFromRegistry(ServiceEntry serviceEntry, long time){
		if(!serviceEntry.isSetUddiConfiguration()) serviceEntry.addNewUddiConfiguration();
		serviceEntry.getUddiConfiguration().setTimeImportedFromRegistry(time);
	}

	public static  void setBindingKey(ServiceEntry serviceEntry, URI key){
		// A null key leaves the entry untouched rather than clearing a stored key, and no
		// configuration is created.
		if(key == null) return;
		if(!serviceEntry.isSetUddiConfiguration()) serviceEntry.addNewUddiConfiguration();
		serviceEntry.getUddiConfiguration().setBindingKey(key.toString());
	}


}
