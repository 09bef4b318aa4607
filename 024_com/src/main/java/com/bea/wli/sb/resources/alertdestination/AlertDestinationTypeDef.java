/*
 * Maps alert destination configuration documents onto the generic typed-resource contract: key
 * lookup, copying, reference scanning and rewriting, validation and environment values. Most
 * per-destination work is handed to the ActionProvider that ActionManager returns for each
 * destination's type string. Environment values are exported by getEnvValues and re-applied by
 * setEnvValues, which must agree on the same type strings and location numbering. Email and JMS
 * destinations are also flattened into list objects, so a whole list can be replaced and then
 * rebuilt as fresh transport endpoint configurations through the TransportService given to the
 * constructor.
 */
package com.bea.wli.sb.resources.alertdestination;

import com.bea.alsb.alert.action.ActionManager;
import com.bea.alsb.alert.action.ActionProvider;
import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.reference.SMTPServerRef;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.TypeDef;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.monitoring.alert.AlertDestination;
import com.bea.wli.monitoring.alert.BaseActionType;
import com.bea.wli.monitoring.alert.action.email.EmailActionProviderConfiguration;
import com.bea.wli.monitoring.alert.action.email.EmailDestinationListType;
import com.bea.wli.monitoring.alert.action.email.EmailDestinationType;
import com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration;
import com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType;
import com.bea.wli.monitoring.alert.action.jms.JMSDestinationType;
import com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration;
import com.bea.wli.monitoring.alert.action.jms.JmsMessageTypeEnum;
import com.bea.wli.sb.resources.validator.ValidatorUtils;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportService;
import com.bea.wli.sb.transports.URIType;
import com.bea.wli.sb.util.EnvValueTypes;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import weblogic.logging.NonCatalogLogger;

public class AlertDestinationTypeDef extends TypeDef {

	  /**
	   * Shared logger; getEnvValues writes XML and I/O failures here instead of throwing them.
	   */
	  public static final NonCatalogLogger log=new NonCatalogLogger("AlertDestinationTypeDef");
	  /**
	   * Type strings stored on each destination entry; they pick the ActionProvider, the transport
	   * provider and the branches in the env value methods.
	   */
	  public static final String EMAIL_DESTINATION_TYPE = "email";
	  public static final String JMS_DESTINATION_TYPE = "jms";
	  /**
	   * Used only when lists from environment values are rebuilt, to get provider-specific
	   * endpoint configuration for email and JMS.
	   */
	  private final TransportService transportService;
	  /**
	   * Namespace of the provider-specific email elements that the QName constants and
	   * setEmailDestinationProps look up.
	   */
	  private static final String EMAIL_NS_URI = "http://www.bea.com/wli/sb/transports/email";
	  /**
	   * The three key names passed to the superclass are the only names getKeyValue answers; any
	   * other key yields null.
	   */
	  public AlertDestinationTypeDef(TransportService transportService) {
	    super("AlertDestination", new String[] {"AlertToReportingDataSet",
	    										"AlertToSNMP",
	    										"AlertToConsole"
	    										}, ".alertdestination.xml");
	    this.transportService = transportService;
	  }

	  @Override
	  public Object getKeyValue(String keyName, Object data) {
		// The data is assumed to be an AlertDestination; other objects fail the cast with
		// ClassCastException.
		AlertDestination destination = (AlertDestination) data;
	    if (keyName.equals("AlertToReportingDataSet")) {
	      return destination.getAlertToReportingDataSet();
	    } else if(keyName.equals("AlertToSNMP"))
	    {
	    	return destination.getAlertToSNMP();
	    } else if(keyName.equals("AlertToConsole"))
	    {	
	    	return destination.getAlertToConsole();
	    }
	    return null;
	  }

	  @Override
	  public Object getCopyOf(Object data) {
	    // Copying is left to AlertDestinationUtils, so callers may change the result without
	    // touching the stored data.
	    return AlertDestinationUtils.copyOf((AlertDestination) data);
	  }

	  @Override
	  public Set<Ref> computeExternalReferences(Object data) {
	    AlertDestination destination = (AlertDestination) data;
	    Set<Ref> references = new HashSet<Ref>();
	    // A destination list that is null gives an empty reference set rather than an error.
	    if (destination.getDestinationsArray() == null) { return references; } 
	    // The set is the union of the references each destination's provider finds in its own
	    // config; the HashSet drops duplicates shared across destinations.
	    for(BaseActionType action : destination.getDestinationsArray())
	    {
	    	ActionProvider provider = ActionManager.getInstance().getActionProvider(action.getType());
	    	List<Ref> actionRefs = provider.computeExternalReferences(action.getConfig());
	    	references.addAll(actionRefs);
	    }
	    return references;
	  }

	  @Override
	  public Object modifyReferences(Map<Ref, Ref> mapping, Object dataWithOldReferences) throws Exception {
	    AlertDestination destination = (AlertDestination) dataWithOldReferences;
	    // An empty mapping or a null destination list skips all work and returns the input as it
	    // was.
	    if (mapping.size() != 0 && destination.getDestinationsArray() != null) {
	    	for(BaseActionType action : destination.getDestinationsArray())
		    {
		    	ActionProvider provider = ActionManager.getInstance().getActionProvider(action.getType());
		    	XmlObject modifiedActionConfig = provider.modifyReferences(mapping, action.getConfig());
		    	// A null result from a provider keeps the old config of that destination.
		    	if (modifiedActionConfig != null) {
		    		action.setConfig(modifiedActionConfig);
		    	}
		    }
	    	// The destination is changed in place, so the returned object is the same instance as
	    	// the argument.
	    	return destination;
	    }
	    return dataWithOldReferences;
	  }

	  public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, Object data) {
		    Collection<NonQualifiedEnvValue> values = new LinkedList<NonQualifiedEnvValue>();
		    AlertDestination destination = (AlertDestination) data;
		    
		    
	        //add the alert flags as environmental values
	        NonQualifiedEnvValue snmpEnvValue = new NonQualifiedEnvValue("Alert SNMP Trap", null, destination.getAlertToSNMP());
	        // These three flag names must match the names setEnvValues reads back; "Alert To Log"
	        // carries the AlertToConsole flag.
	        values.add(snmpEnvValue);
	        NonQualifiedEnvValue alertToLog = new NonQualifiedEnvValue("Alert To Log", null, destination.getAlertToConsole());
	        values.add(alertToLog);
	        NonQualifiedEnvValue alertToReportingEnvValue = new NonQualifiedEnvValue("Alert To Reporting Data", null, destination.getAlertToReportingDataSet());
	        values.add(alertToReportingEnvValue);
	        // Email and JMS destinations are gathered into these lists so each kind can also be
	        // exported as one combined env value.
	        EmailDestinationListType emailDestinationList = EmailDestinationListType.Factory.newInstance();
	        JMSDestinationListType jmsDestinationList = JMSDestinationListType.Factory.newInstance();
		    for(BaseActionType actionType : destination.getDestinationsArray())
		    {
		    	String type = actionType.getType();
		    	XmlObject destConfig = actionType.getConfig();
		    	ActionProvider provider = ActionManager.getInstance().getActionProvider(type);
		    	// Provider env values are added before the parse below, so they survive even when
		    	// parsing this destination fails.
		    	values.addAll(provider.getEnvValues(destConfig));
		    	try{
		    		if(EMAIL_DESTINATION_TYPE.equals(type))
		    		{
		    			EmailActionProviderConfiguration emailAPConfig = (EmailActionProviderConfiguration) AlertDestinationUtils.parse(
		    	                destConfig.newInputStream(), EmailActionProviderConfiguration.type, null);
		    			
		    			TransportEndPointConfiguration transportEPConfig = emailAPConfig.getTransportEndPointConfig();
		    			EndPointConfiguration epConfig = (EndPointConfiguration)transportEPConfig.getConfig();
		    			EmailDestinationType emailDestinationType = emailDestinationList.addNewEmailDestinationEntry();
		    			XmlObject providerSpec = epConfig.getProviderSpecific();
		    			// Only the first URI of the endpoint is used; for email it holds the
		    			// recipients.
		    			String uri = epConfig.getURIArray(0).getValue();
		    			emailDestinationType.setMailRecipients(uri);
		    			setEmailDestinationProps(emailDestinationType, providerSpec);
		    			// The location is this entry's index among email entries only; for the
		    			// second email destination the list size is 2, so the location is "1".
		    			// setEnvValues finds the entry again by this index through getActionType.
		    			values.add(new NonQualifiedEnvValue("Email Destination URI", "" + (emailDestinationList.sizeOfEmailDestinationEntryArray()-1), uri));
		    		}
		    		else if(JMS_DESTINATION_TYPE.equals(type))
		    		{
		    			JmsActionProviderConfiguration jmsAPConfig = (JmsActionProviderConfiguration) AlertDestinationUtils.parse(
		    	                destConfig.newInputStream(), JmsActionProviderConfiguration.type, null);
		    			com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration transportEPConfig = jmsAPConfig.getTransportEndPointConfig();
		    			EndPointConfiguration epConfig = (EndPointConfiguration)transportEPConfig.getConfig();
		    			String queueJNDIName = epConfig.getURIArray(0).getValue();
		    			XmlObject providerSpec = epConfig.getProviderSpecific();
		    			JMSDestinationType jmsDestinationType = jmsDestinationList.addNewJmsDestinationEntry();
		    			jmsDestinationType.setDestinationUri(queueJNDIName);
		    			setJMSDestinationProps(jmsDestinationType, providerSpec);
		    			// Same numbering as for email, but counted over JMS entries alone, so
		    			// email and JMS indexes are independent.
		    			values.add(new NonQualifiedEnvValue("JMS Alert Destination URI", "" + (jmsDestinationList.sizeOfJmsDestinationEntryArray()-1), queueJNDIName));
		    		}
		    	}catch(XmlException xe)
		    	{
		    		// A parse failure is logged and the loop moves on to the next destination
		    		// instead of failing the whole export.
		    		log.error("getEnvValues", xe);
		    	}
		    	catch (IOException e) {
		    		log.error("getEnvValues", e);
				}
		    	
		    }
		    // A list value is added only when at least one entry of that kind was collected.
		    if(emailDestinationList.getEmailDestinationEntryArray().length > 0){
		    	NonQualifiedEnvValue value = new NonQualifiedEnvValue("Email Alert Destination List", null, emailDestinationList);
		    	values.add(value);
		    }
		    if(jmsDestinationList.getJmsDestinationEntryArray().length > 0)
		    {
		    	NonQualifiedEnvValue value = new NonQualifiedEnvValue("JMS Alert Destination List", null, jmsDestinationList);
		    	values.add(value);
		    }
		    return values;
	  }

	/**
	 * Copies is-queue, request-encoding and the message type under outbound-properties from the
	 * JMS provider-specific XML into the list entry; elements that are absent leave the entry's
	 * fields unset.
	 */
	private void setJMSDestinationProps(JMSDestinationType jmsDestinationType,
			XmlObject providerSpec) {
		XmlCursor cursor = providerSpec.newCursor();
	    try {
	    	 // A provider config with no child elements returns at once; when a child exists,
	    	 // toParent returns the cursor to the root so the toChild lookups below start from
	    	 // there.
	    	 if(!cursor.toFirstChild())
	    		return;
	    	 cursor.toParent();
	    	 if(cursor.toChild("http://www.bea.com/wli/sb/transports/jms", "is-queue") )
	    	 {
	    		 String isQ = cursor.getTextValue();
	    		 jmsDestinationType.setIsQueue(Boolean.valueOf(isQ));
	    		 // Going back to the root after each read lets the next toChild search start from
	    		 // the same place.
	    		 cursor.toParent();
	    	 }
	    	 if(cursor.toChild("http://www.bea.com/wli/sb/transports/jms", "request-encoding") )
	    	 {
	    		 String fromName = cursor.getTextValue();
	    		 jmsDestinationType.setRequestEncoding(fromName);
	    		 cursor.toParent();
	    	 }
	    	 if(cursor.toChild("http://www.bea.com/wli/sb/transports/jms", "outbound-properties") )
	    	 {
	    		 if(cursor.toChild("http://www.bea.com/wli/sb/transports/jms", "message-type"))
	    		 {
	    			 String msgTypeValue = cursor.getTextValue();
	        		 JmsMessageTypeEnum.Enum msgTypeEnum = JmsMessageTypeEnum.Enum.forString(msgTypeValue);
	    			 jmsDestinationType.setMessageType(msgTypeEnum);
	    		 }
	    	 }
	    } 
	    finally {
	      // The cursor is disposed in finally so it is released even when a lookup throws.
	      cursor.dispose();
	    }
		
	}
	  
	 /**
	  * Qualified names of the provider-specific email elements that setEmailProperty copies;
	  * elements with any other name are skipped.
	  */
	 private static final QName SMTP_RESOURCE = new QName(EMAIL_NS_URI, "smtp-resource");
	    private static final QName CONN_TIMEOUT = new QName(EMAIL_NS_URI, "connection-timeout");
	    private static final QName TIMEOUT = new QName(EMAIL_NS_URI, "timeout");
	    private static final QName FROM_ADDRESS = new QName(EMAIL_NS_URI, "from-address");
	    private static final QName FROM_NAME = new QName(EMAIL_NS_URI, "from-name");
	    private static final QName REPLY_TO_ADDRESS = new QName(EMAIL_NS_URI, "reply-to-address");
	    private static final QName REPLY_TO_NAME = new QName(EMAIL_NS_URI, "reply-to-name");
	    private static final QName REQUEST_ENCODING = new QName(EMAIL_NS_URI, "request-encoding");
	    private static final QName MAIL_SESSION_JNDI_NAME = new QName(EMAIL_NS_URI, "mail-session-jndiname");
	 /**
	  * Walks every child of outbound-properties through setEmailProperty, then goes up two levels
	  * to the root to read request-encoding, which sits next to outbound-properties rather than
	  * inside it.
	  */
	 private void setEmailDestinationProps(EmailDestinationType emailDestinationType,
			XmlObject outboundProperties) throws IOException, XmlException {
		XmlCursor cursor = outboundProperties.newCursor();
	    try {
	 
	    	// Without an outbound-properties element nothing is copied.
	    	if(!cursor.toChild(EMAIL_NS_URI, "outbound-properties"))
				return;
			if(cursor.toFirstChild())
			{
				setEmailProperty(cursor, emailDestinationType);			
				while(cursor.toNextSibling())
				{
					setEmailProperty(cursor, emailDestinationType);
				}
			}
			if(cursor.toParent() && cursor.toParent() ) {
				if(cursor.toChild(EMAIL_NS_URI, "request-encoding") )
		    	{
		    		setEmailProperty(cursor, emailDestinationType);
		    	}
			}
	    } 
	    finally {
	      cursor.dispose();
	    }
		
	}
	/**
	 * Sets one field of the list entry from the element under the cursor, chosen by its qualified
	 * name.
	 */
	private void setEmailProperty(XmlCursor cursor,
			EmailDestinationType emailDestinationType) throws IOException, XmlException {
		final QName name = cursor.getName();
		String textValue = cursor.getTextValue();
		if (SMTP_RESOURCE.equals(name)) {
			XmlObject object = cursor.getObject();
			// The smtp-resource element is parsed again from its own XML as a reference object
			// rather than read as text.
			SMTPServerRef smtpServerRef = SMTPServerRef.Factory.parse(object.newInputStream());
			emailDestinationType.setSmtpResource(smtpServerRef);
	    } else if (CONN_TIMEOUT.equals(name)) {
	    	// Timeouts must be decimal integers; other text makes Integer.parseInt throw
	    	// NumberFormatException.
	    	int connTimeOut = Integer.parseInt(textValue);
	    	emailDestinationType.setConnectionTimeout(connTimeOut);
	    } else if (TIMEOUT.equals(name)) {
	    	int timeOut = Integer.parseInt(textValue);
	    	emailDestinationType.setTimeout(timeOut);
	    }else if (FROM_ADDRESS.equals(name)) {
	      String fromAddress = textValue;
	      emailDestinationType.setFromAddress(fromAddress);
	    } else if (FROM_NAME.equals(name)) {
	      String fromName = textValue;
	      emailDestinationType.setFromName(fromName);
	    } else if (REPLY_TO_ADDRESS.equals(name)) {
	      String replyToAddress = textValue;
	      emailDestinationType.setReplyToAddress(replyToAddress);
	    } else if (REPLY_TO_NAME.equals(name)) {
	      String replyToName = textValue;
	      emailDestinationType.setReplyToName(replyToName);
	    } else if (REQUEST_ENCODING.equals(name)) {
	      String reqEnc = textValue;
	      emailDestinationType.setRequestEncoding(reqEnc);
	    } else if (MAIL_SESSION_JNDI_NAME.equals(name)) {
	      String mailSessionJndiName = textValue;
	      emailDestinationType.setMailSessionJndiname(mailSessionJndiName);
	    }
		
	}
	/**
	 * Applies env values in two passes: list values first rebuild destinations, then flags and
	 * per-index URIs are applied to the rebuilt set. The order matters, because URI locations
	 * count entries of the new list.
	 */
	@Override
	public Object setEnvValues(Ref ref, Object data,
			Collection<NonQualifiedEnvValue> envValues) {
		AlertDestination alertDestination = (AlertDestination) data;
		boolean jmsAlertsRemoved = false;
        boolean emailAlertsRemoved = false;
		try{
		//set JMS destination and set Email destination values
        for(NonQualifiedEnvValue envValue : envValues)
        {
	        if ("JMS Alert Destination List".equals(envValue.getEnvValueType())) {
	           // Existing destinations of a kind are removed only before the first list value of
	           // that kind, so a second list value of the same kind adds its entries instead of
	           // replacing the first.
	           if(!jmsAlertsRemoved){
	           	removeAlerts(alertDestination, JMS_DESTINATION_TYPE);
	           	jmsAlertsRemoved = true;
	           }
	           setJMSDestinationValues(alertDestination, envValue);
	        }
	        else if ("Email Alert Destination List".equals(envValue.getEnvValueType())) {
	            if(!emailAlertsRemoved){
	            	removeAlerts(alertDestination, EMAIL_DESTINATION_TYPE);
	            	emailAlertsRemoved = true;
	            	
	            }
	            setEmailValues(alertDestination, envValue);
	        }
    	}
        //set the rest of the Env Values like alert to report, alert to console, alert to snmp trap, and destination URIs
	    for(NonQualifiedEnvValue envValue : envValues)
        {   
	        if ("Alert To Log".equals(envValue.getEnvValueType())) {
	          alertDestination.setAlertToConsole(EnvValueTypes.booleanValue(envValue.getValue()));
	        }
	        else if ("Alert SNMP Trap".equals(envValue.getEnvValueType())) {
	          alertDestination.setAlertToSNMP(EnvValueTypes.booleanValue(envValue.getValue()));
	        }
	        else if ("Alert To Reporting Data".equals(envValue.getEnvValueType())) {
	          alertDestination.setAlertToReportingDataSet(EnvValueTypes.booleanValue(envValue.getValue()));
	        }
	        else if ("JMS Alert Destination URI".equals(envValue.getEnvValueType()) && envValue.getLocation() !=null) {
	        	int location = Integer.valueOf(envValue.getLocation());
	        	String destinationURI = (String)envValue.getValue();
	        	// With destinations [email, jms, email] and email location 1, getActionType
	        	// returns the third element. A location with no match yields null, and the
	        	// resulting NullPointerException is reported below as IllegalArgumentException.
	        	BaseActionType actionType = getActionType(JMS_DESTINATION_TYPE, alertDestination.getDestinationsArray(), location);
	        	JmsActionProviderConfiguration jmsAPConfig = (JmsActionProviderConfiguration) AlertDestinationUtils.parse(
		                actionType.getConfig().newInputStream(), JmsActionProviderConfiguration.type, null);
				com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration transportEPConfig = jmsAPConfig.getTransportEndPointConfig();
				EndPointConfiguration epConfig = (EndPointConfiguration)transportEPConfig.getConfig();
				URIType uriType = URIType.Factory.newInstance();
				uriType.setValue(destinationURI);
				// The config is parsed into a new object, so the changed copy has to be stored
				// back on the destination.
				epConfig.setURIArray(0, uriType);
				actionType.setConfig(jmsAPConfig);
	        } else if ("Email Destination URI".equals(envValue.getEnvValueType()) && envValue.getLocation() !=null) {
	        	int location = Integer.valueOf(envValue.getLocation());
		        String mailURI = (String)envValue.getValue();
	    	    BaseActionType actionType = getActionType(EMAIL_DESTINATION_TYPE, alertDestination.getDestinationsArray(), location);
	        	EmailActionProviderConfiguration emailAPConfig = (EmailActionProviderConfiguration) AlertDestinationUtils.parse(
		                actionType.getConfig().newInputStream(), EmailActionProviderConfiguration.type, null);
		        TransportEndPointConfiguration transportEPConfig = emailAPConfig.getTransportEndPointConfig();
			    EndPointConfiguration epConfig = (EndPointConfiguration)transportEPConfig.getConfig();
			    URIType uriType = URIType.Factory.newInstance();
				uriType.setValue(mailURI);
		    	epConfig.setURIArray(0, uriType);
	        	actionType.setConfig(emailAPConfig);
	       
	        }  
	        
        }
		}catch(NullPointerException xe)
	   	{
        	throw new IllegalArgumentException("Destination URI does not exist");
	   	}
		catch(RuntimeException rte)
		{
			throw rte;
		}
	   	catch(Exception e)
	   	{
	   		throw new RuntimeException(e);
	   	}
		
		
		
		//let each action provider apply the env values to its own action configuration
		for(BaseActionType actionType : alertDestination.getDestinationsArray())
		{
		    String type = actionType.getType();
		    XmlObject destConfig = actionType.getConfig();
		    ActionProvider provider = ActionManager.getInstance().getActionProvider(type);
			destConfig = provider.setEnvValues(destConfig, envValues);
			actionType.setConfig(destConfig);
		}
		
		
		// The AlertDestination is changed in place and returned as the same object.
		return data;
	}

	/**
	 * Accepts the list either as the typed object or as XML text. Each entry is appended as a new
	 * email destination whose outbound endpoint has the mail recipients as its single URI.
	 */
	private void setEmailValues(AlertDestination alertDestination, NonQualifiedEnvValue envValue) throws Exception {
		Object obj = envValue.getValue();
		EmailDestinationListType emailDestinationList;
		if(obj instanceof EmailDestinationListType)
		{
			emailDestinationList = (EmailDestinationListType)obj;
		}
		else
		{
			try{
				emailDestinationList = EmailDestinationListType.Factory.parse(obj.toString());
			}catch(XmlException e)
			{
				// Text that does not parse as an email destination list is reported as
				// IllegalArgumentException quoting the value.
				throw new IllegalArgumentException("Environment value for 'Email Alert Destination List' is wrong. Please check the value:" + obj, null);
			}
		}
	    for(EmailDestinationType emailDestinationEntry : emailDestinationList.getEmailDestinationEntryArray())
	    {
	    	BaseActionType actionType = alertDestination.addNewDestinations();
	    	actionType.setType(EMAIL_DESTINATION_TYPE); 
	    	Map<String, String> props = new HashMap<String, String>();
	        // These keys are the property names handed to the email transport provider, which
	        // builds the provider-specific XML from them.
	        props.put("connection-timeout", emailDestinationEntry.getConnectionTimeout()+"");
	        props.put("timeout", emailDestinationEntry.getTimeout()+"");
	        props.put("from-address", emailDestinationEntry.getFromAddress());
	        props.put("from-name", emailDestinationEntry.getFromName());
	        props.put("mail-session-jndi-name", emailDestinationEntry.getMailSessionJndiname());
	        props.put("reply-address", emailDestinationEntry.getReplyToAddress());
	        props.put("reply-name", emailDestinationEntry.getReplyToName());
	        props.put("request-encoding", emailDestinationEntry.getRequestEncoding());
	        // The SMTP reference is passed only when the entry has one, so the provider gets no
	        // entry for that key otherwise.
	        if (emailDestinationEntry.isSetSmtpResource()) {
	            props.put("smtp-ref-full-name", emailDestinationEntry.getSmtpResource().getRef());
	          }
	        XmlObject providerSpecConfig = transportService.getTransportProvider(EMAIL_DESTINATION_TYPE).getProviderSpecificConfiguration(null, props);
	        EndPointConfiguration epConfig = EndPointConfiguration.Factory.newInstance();
	        epConfig.setProviderSpecific(providerSpecConfig);
	        epConfig.setProviderId(EMAIL_DESTINATION_TYPE);
	        epConfig.setInbound(false);
	                
	        URIType uriType = epConfig.addNewURI();
	        uriType.setValue(emailDestinationEntry.getMailRecipients());
	        EmailActionProviderConfiguration actionProviderConfiguration = (EmailActionProviderConfiguration) AlertDestinationUtils.newInstance(EmailActionProviderConfiguration.type);
	    	TransportEndPointConfiguration transportEndPointConfiguration = actionProviderConfiguration.addNewTransportEndPointConfig();
	    	transportEndPointConfiguration.setConfig(epConfig);
	    	actionType.setConfig(actionProviderConfiguration);
	    }
	}

	/**
	 * JMS counterpart of setEmailValues: each entry becomes a new JMS destination whose single
	 * outbound URI is the destination URI.
	 */
	private void setJMSDestinationValues(AlertDestination alertDestination, NonQualifiedEnvValue envValue) throws Exception {
		Object obj = envValue.getValue();
	    JMSDestinationListType jmsDestinationList;
	    if(obj instanceof JMSDestinationListType)
		{
	        jmsDestinationList = (JMSDestinationListType)obj;
		}
		else
		{
			try{
				jmsDestinationList = JMSDestinationListType.Factory.parse(obj.toString());
			}catch(XmlException e)
			{
				throw new IllegalArgumentException("Environment value for 'JMS Alert Destination List' is wrong. Please check the value:" + obj);
			}
		}
	    for(JMSDestinationType jmsDestinationType : jmsDestinationList.getJmsDestinationEntryArray())
	    {
	    	BaseActionType actionType = alertDestination.addNewDestinations();
	    	actionType.setType(JMS_DESTINATION_TYPE);
	    	Map<String, String> props = new HashMap<String, String>();
	    	props.put("is-queue", jmsDestinationType.getIsQueue() +"");
	    	props.put("message-type", jmsDestinationType.getMessageType().toString());
	    	props.put("request-encoding", jmsDestinationType.getRequestEncoding());
	    	XmlObject providerSpecConfig = transportService.getTransportProvider(JMS_DESTINATION_TYPE).getProviderSpecificConfiguration(null, props);
	    	EndPointConfiguration epConfig = EndPointConfiguration.Factory.newInstance();
	        epConfig.setProviderSpecific(providerSpecConfig);
	        epConfig.setProviderId(JMS_DESTINATION_TYPE);
	        epConfig.setInbound(false);
	                
	        URIType uriType = epConfig.addNewURI();
	        uriType.setValue(jmsDestinationType.getDestinationUri());
	        JmsActionProviderConfiguration actionProviderConfiguration = (JmsActionProviderConfiguration) AlertDestinationUtils.newInstance(JmsActionProviderConfiguration.type);
	    	com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration transportEndPointConfiguration = actionProviderConfiguration.addNewTransportEndPointConfig();
	    	transportEndPointConfiguration.setConfig(epConfig);
	    	actionType.setConfig(actionProviderConfiguration);
	    }
	}
	
	/**
	 * Returns the location-th destination of the given type, counting only entries of that type
	 * from zero; returns null when there are fewer matches.
	 */
	private BaseActionType getActionType(String providerType, BaseActionType[] destinationsArray, int location) {
		int ct = 0;
		for(BaseActionType actionType : destinationsArray)
		{
			if (actionType.getType().equals(providerType)) {
				if(ct == location)
				{
					return actionType;
				}
				ct++;
			}
        }
		return null;
	}
	/**
	 * Removes every destination of the given type. The index grows only when nothing is removed,
	 * because a removal shifts later entries down: for [jms, jms, email] both jms entries are
	 * removed at index 0, and the loop stops after the email entry.
	 */
	private void removeAlerts(AlertDestination destination, String actionProviderType) {
		int i = 0;
		while(i < destination.getDestinationsArray().length) {
			if (actionProviderType.equals(destination.getDestinationsArray(i).getType())) {
				destination.removeDestinations(i);
			} else {
				i++;
			}
		}
   }

	@Override
	public Object changeIdentity(Ref oldref, Ref newref, Object data) {

		return null;
	}

	@Override
	public void checkWellFormed(Ref refToData, Object data, Diagnostics diags,
			DiagnosticContext context) {
		// Only checks that the data is an AlertDestination; its contents are checked in validate.
		checkWellFormedClass(data,AlertDestination.class,diags,context);

	}

	@Override
	public void validate(Ref refToData, Object data, Diagnostics diags,
			DiagnosticContext context) {
        // The resource name is validated first; destination configs are then validated by their
        // own providers, and all problems are reported into the same diagnostics.
        ValidatorUtils.validateName(refToData.getLocalName(), diags, context.getLocale());
        AlertDestination destination = (AlertDestination) data;
        if (destination != null) {
        	BaseActionType[] actions = destination.getDestinationsArray();
        	if (actions != null) {
        		for (BaseActionType action : actions) {
	        		ActionManager.getInstance().getActionProvider(action.getType()).
	        			validateActionConfiguration(action.getConfig(), diags);
	        	}
        	}
        }

	}

	@Override
	public ValueRepresentation getPersistedValueRepresentation() {
		  // Storage and export use the same value representation.
		  return AlertDestinationValueRepresentation.alertDestValueRepresentation;
	}

	@Override
	public ValueRepresentation getExportedValueRepresentation() {
		return AlertDestinationValueRepresentation.alertDestValueRepresentation;
	}

	@Override
	public boolean hasSensitiveInformation(Ref ref, Object data) {
		return false;
	}

}
