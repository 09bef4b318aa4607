/*
 * Static checks for MQ transport endpoints. The URI predicates parse an "mq" URI and ask
 * MQTransportUtil for its local queue name and connection reference. The validate methods turn
 * failures into TransportExceptions with localized text. validateEndPointConfiguration is the main
 * entry point: it reads the service's endpoint configuration and runs validateURI on every URI,
 * recording each failure as a cannot-commit diagnostic instead of stopping. It then checks inbound
 * URI uniqueness against other proxies and checks the inbound or outbound response settings. The
 * remaining helpers check polling intervals, GET/PUT option strings and the connection's XA flag;
 * all members are static and stateless.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.custom.ResourceDataObject;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.MQTransportLogger;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.URIType;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

public final class MQTransportValidation {

	/**
	 * Accepts only an absolute URI with scheme "mq" from which both a local queue name and an MQ
	 * connection reference can be read. The input is trimmed first, and a parse failure or any
	 * exception from the MQTransportUtil lookups yields false instead of propagating. It does not
	 * check that the referenced connection resource exists; validateURI does that afterwards.
	 */
	public static boolean isValidURI(String uristr) {
		
		if (uristr == null)
			return false;
		
		try {
			URI uri = new URI(uristr.trim());
			// The reference is read before the scheme test, so a lookup exception on a non-mq URI
			// is also caught below.
			Ref ref = MQTransportUtil.getMQConnectionRef(uri);
			if (!uri.isAbsolute() ||
			    !uri.getScheme().equals("mq") ||
			    (MQTransportUtil.getLocalQueueName(uri) == null) ||
			    (ref == null))
				return false;
		}
		
		catch (Exception e) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Looser than isValidURI: a null URI counts as valid, and no connection reference is required,
	 * only an absolute "mq" URI with a local queue name.
	 */
	public static boolean isValidResponseURI(String uristr) {
		
		if (uristr == null)
			return true;
		
		try {
			URI uri = new URI(uristr.trim());
			if (!uri.isAbsolute() ||
			    !uri.getScheme().equals("mq") ||
				(MQTransportUtil.getLocalQueueName(uri) == null))
				return false;
		}
		
		catch (Exception e) {
			return false;
		}
		
		return true;
	}
	
	
	
	
	/**
	 * True only when the configuration context reports a resource for the reference; any exception
	 * from the lookup is treated as absent.
	 */
	public static boolean isValidMQConnectionRef (Ref ref) {
		try {
			ConfigService configService = ALSBConfigService.get().getConfigService();
			if (configService.getConfigContext().exists(ref))
		    	return true;
			else
				return false;  
		}
		catch (Exception e) {	
			return false;
		}
	}
	
	/**
	 * The checks run in sequence, and each later failure overwrites the message of an earlier one,
	 * so the single TransportException thrown carries the text of the last failing check. A
	 * connection reference is checked for existence only when the URI carries one.
	 */
	public static void validateResponseURI(String uriValue, Locale locale) throws TransportException {
		
		String errorMessage = null;
		
		if (uriValue == null || uriValue.trim().length() == 0)
			errorMessage = MQTransportText.ERROR_MISSING_URI.get(locale);
				
		
		if ( (errorMessage == null) && (!isValidResponseURI(uriValue)) ) 
			errorMessage = MQTransportText.ERROR_INVALID_URI.get(locale);
		
		try {
			// Parses the untrimmed value; a null or unparsable value lands in the catch and
			// replaces any earlier message with ERROR_INVALID_URI.
			URI uri = new URI(uriValue);
			Ref ref = MQTransportUtil.getMQConnectionRef(uri);
			String refValue = (ref == null)? null: ref.getFullName();
			if (refValue != null)
				if (!isValidMQConnectionRef(ref))
					errorMessage = MQTransportText.ERROR_URI_INVALID_MQCONNREF.get(locale, new Object[]{refValue, uriValue});
		}
		
		catch (Exception e) {
			errorMessage = MQTransportText.ERROR_INVALID_URI.get(locale);
		}
			
			
		if (errorMessage != null)
			throw new TransportException(errorMessage);
	}
	
	
	
	/**
	 * Unlike validateResponseURI, a missing or malformed URI fails fast with its own message.
	 * Because isValidURI has already required a connection reference, the existence check below
	 * runs unconditionally.
	 */
	public static void validateURI(String uriValue, Locale locale) throws TransportException {
		
		String errorMessage = null;
		
		if (uriValue == null || uriValue.trim().length() == 0) {
			errorMessage = MQTransportText.ERROR_MISSING_URI.get(locale);
			throw new TransportException(errorMessage);
		}
		
		if (!isValidURI(uriValue.trim())) {
			errorMessage = MQTransportText.ERROR_INVALID_URI.get(locale);
			throw new TransportException(errorMessage);
		}
		
		try {
			// Re-parses the untrimmed value, so leading or trailing spaces that passed the trimmed
			// check end here with ERROR_INVALID_URI.
			URI uri = new URI(uriValue);
			Ref ref = MQTransportUtil.getMQConnectionRef(uri);
			String refValue = (ref == null)? null: ref.getFullName();
			if (!isValidMQConnectionRef(ref))
				errorMessage = MQTransportText.ERROR_URI_INVALID_MQCONNREF.get(locale, new Object[]{refValue, uriValue});
		}
		
		catch (Exception e) {
			errorMessage = MQTransportText.ERROR_INVALID_URI.get(locale);
		}
			
			
		if (errorMessage != null)
			throw new TransportException(errorMessage);
	}
	
	/**
	 * Reports problems into the context's Diagnostics instead of throwing; only null arguments
	 * raise IllegalArgumentException. A TransportException escaping any step, such as getMQConfig
	 * failing on this or another proxy's configuration, stops the remaining checks and is recorded
	 * as a cannot-create diagnostic.
	 */
	public static void validateEndPointConfiguration(TransportValidationContext context) {
    	
    	if (context == null) {
    		throw new IllegalArgumentException("null context");
    	}
    	
    	ServiceInfo serviceInfo = context.getServiceInfo();
    	Diagnostics diags = context.getDiagnostics();
    	Locale locale = context.getLocale();
    
    	if (serviceInfo == null) {
    		throw new IllegalArgumentException("null service info");
    	}
    	if (diags == null) {
    		throw new IllegalArgumentException("null diagnostics");
    	}
    	
    	MQEndPointConfiguration mqConfig = null;
        EndPointConfiguration config = serviceInfo.getEndPointConfiguration();
    	
    	try {
			// Runs before the URI loop; if it fails, control skips to the outer catch, so no URI
			// diagnostics are produced for an unreadable MQ configuration.
			mqConfig = MQTransportUtil.getMQConfig(config);
			
			//validate URI now
			URIType[] uris = config.getURIArray();
	          // Each URI is validated independently, so one bad URI does not hide problems in the
	          // others.
	          for (URIType uriType : uris) {
	              final String uriValue = uriType.getValue();
	              try {
	                   validateURI(uriValue, locale);
	               }
	               catch (TransportException te) {
	                    diags.add(com.bea.wli.config.resource.Diagnostic.mkCannotCommit(0, null, te.getMessage(), null));
	               }
	          }
	          
	          // uniqueness validation: only the first other proxy using this URI is reported
	          if (config.getInbound()) {
	        	  // Only the first URI is checked for uniqueness.
	        	  final String myUri = config.getURIArray(0).getValue();
	        	  List<Ref> others = TransportManagerHelper.searchInstanceIds("ProxyService", "proxyuri", myUri);
	        	  // Removing this service's own reference keeps a proxy from clashing with itself
	        	  // when it is re-validated.
	        	  others.remove(serviceInfo.getRef());
	        	  other_loop:
	        	  for (Ref otherRef : others) {
	        		  try {
	        			  // Collection is suspended while the other proxy's service info is
	        			  // loaded, and it is resumed in finally even if loading throws.
	        			  ResourceAccess.getResourceAccess().suspendCollection();
	        			  ServiceInfo otherService = TransportManagerHelper.getServiceInfo(otherRef);
	                      EndPointConfiguration otherConfig = otherService.getEndPointConfiguration();
	        			  
	                      // The returned configuration is not used; a TransportException from
	                      // reading it reaches the outer catch before any clash is reported.
	                      MQTransportUtil.getMQConfig(otherConfig);
	        		  }
	        		  finally {
	        			ResourceAccess.getResourceAccess().resumeCollection();
	        		  }
	        		  
	                  // One clash is enough: the diagnostic names the first other proxy found, and
	                  // the labeled break ends the loop.
	                  diags.add(com.bea.wli.config.resource.Diagnostic.mkCannotCommit(0, null, MQTransportLogger.uriAlreadyUsedLoggable(myUri, otherRef.toString()).getMessage(locale), null));
	        		  break other_loop;
	        	  }
	          }
	          
	          
	          // MQ specific validation
	          boolean responseRequired = false;
	          String uri1 = null;
	          if (config.getInbound()) {
	        	  MQInboundProperties inb = mqConfig.getInboundProperties();
	        	  
	        	  responseRequired = inb.getResponseRequired();   
	        	  if (responseRequired) {
	        		  // validate ResponseURI
	     			  final String uri2 = inb.getResponseURI();
	     			  // Inbound response URIs are checked only under the correlation-ID pattern,
	     			  // and then with the strict validateURI, so a connection reference is
	     			  // required.
	     			  if (MQTransportUtil.isCorrelationIDPattern(inb)) {
	     				   try {
	     					   validateURI(uri2, locale);
			               }
			               catch (TransportException te) {
			                    diags.add(com.bea.wli.config.resource.Diagnostic.mkCannotCommit(0, null, te.getMessage(), null));
			               }
	     				   
	     				  // uri1 stays null when the endpoint has no URIs, which makes the
	     				  // equality check false; a null response URI never matches either.
	     				  if (config.getURIArray() != null && config.getURIArray().length > 0)
	     					   uri1 = config.getURIArray(0).getValue();
	     				   
	     				   //validate request-response pair
	     				   if ( ((uri2 != null) && uri2.equals(uri1))) {
	     					     diags.add(com.bea.wli.config.resource.Diagnostic.mkCannotCommit(0, null, MQTransportLogger.requestResponseUrisEqualLoggable().getMessage(locale), null));
	     					}
	     				   
	     			  }
	        	  }
	          }
	          else {
	        	  MQOutboundProperties outb = mqConfig.getOutboundProperties();
	        	  
	        	  responseRequired = outb.getResponseRequired();
	        	  if (responseRequired) {
	        		  boolean correlationPattern = false;
	        		  boolean dynamicQcorrelation = false;
	        		  // The response pattern is optional; when it is unset, neither flag is raised
	        		  // and the response URI is not validated.
	        		  if (outb.isSetResponsePattern()) {
	        			  if (outb.getResponsePattern().equals(MQResponsePatternEnum.MQ_CORRELATION_ID))
	        				  correlationPattern = true;
	        			  if (outb.getResponsePattern().equals(MQResponsePatternEnum.DYNAMIC_QUEUE))
          				    dynamicQcorrelation = true;
					}
	        			      		  
	        		  String responseURI = outb.getResponseURI();
	        		  if (correlationPattern || dynamicQcorrelation) {
	       			   	   try {
	       			   		   // Uses the lenient validator, so a response URI without a
	       			   		   // connection reference is accepted here, while a missing URI is
	       			   		   // still rejected.
	       			   		   validateResponseURI(responseURI, locale);
	       			   		  if (dynamicQcorrelation) {
	       			   			  // validate the dynamic queue name prefix
	       			   			  URI uri = new URI(responseURI);
	       			   			  // For the dynamic-queue pattern, the queue name prefix is read
	       			   			  // from the URI authority.
	       			   			  String dynQ = uri.getAuthority();
	       			   			  if (dynQ == null) {
	       			   				  String msg = MQTransportText.ERROR_BAD_DYN_QUEUE.get(locale);
	       			   				  diags.add(com.bea.wli.config.resource.Diagnostic.mkCannotCommit(0, null, msg, null));
	       			   			  }
	       			   			  else if ((dynQ.endsWith("*") && dynQ.length() > 33) || (!dynQ.endsWith("*") && dynQ.length() > 32)) {
	       			   				  String msg = MQTransportText.ERROR_BAD_DYN_QUEUE_PREFIX.get(locale);
	       			   				diags.add(com.bea.wli.config.resource.Diagnostic.mkCannotCommit(0, null, msg, null));
	       			   			  }
	       			   		  }
	       			   	   }
	       			   	   catch (TransportException te) {
	       			        	diags.add(com.bea.wli.config.resource.Diagnostic.mkCannotCommit(0, null, te.getMessage(), null));
	       			       }
	       			       catch (URISyntaxException se) {
	       			    	   diags.add(com.bea.wli.config.resource.Diagnostic.mkCannotCommit(0, null, se.getMessage(), null));
	       			    }
	        		  }
	        		  
	        		  // UnrecognizedResponseURI must not be the same as the endpoint URI
	        		  if (outb.isSetAutoGenCorrelationValue()) {
	        			  final String unrecognizedResponseURI = outb.getUnrecognizedResponseURI();
	        			  if (config.getURIArray() != null && config.getURIArray().length > 0)
	    					   uri1 = config.getURIArray(0).getValue();
	    				   
	    				   if ( ((unrecognizedResponseURI != null) && unrecognizedResponseURI.equals(uri1))) {
	    					   diags.add(com.bea.wli.config.resource.Diagnostic.mkCannotCommit(0, null, MQTransportLogger.unrecognizedResponseUriErrorLoggable().getMessage(locale), null));
	    				   }
	    				   
	    			  }
	        	  }
	          }
		}
		catch (TransportException tex) {
			// Records the exception itself as a cannot-create diagnostic and skips all later
			// checks.
			diags.add(Diagnostic.mkCannotCreate(0, null, null, tex));
			return;
		}

 
	}
	
	
	/**
	 * Accepts a decimal integer strictly greater than zero: "5" passes, while "0", "-1", "abc" and
	 * null fail.
	 */
	public static boolean isValidPollingInterval(String str) {
		try {
			int n = Integer.parseInt(str);
			return (n > 0);
		}
		catch (Exception e) {
			return false;
		}	
	}

	/**
	 * Tokens may be joined by "|" or "+", and surrounding spaces are trimmed, so "A + B" is
	 * checked as "A" and "B" against the keys of MQTransportUtil's GET option map. An empty string
	 * has no tokens and is accepted.
	 */
	public static boolean isValidGetMessageOptions(String strOptions) {
		
		StringTokenizer tokenizer = new StringTokenizer(strOptions, "|+");
		Map<String,Integer> GETMsgOptions = MQTransportUtil.getGETMessageOptions();
		
		while (tokenizer.hasMoreTokens()) {
			String option = tokenizer.nextToken();
			if (!GETMsgOptions.keySet().contains(option.trim()))
				return false;
		}
			
		
		return true;
		
	}
	
	/**
	 * Uses the same token rules as isValidGetMessageOptions, checked against the PUT option map.
	 */
	public static boolean isValidPutMessageOptions(String strOptions) {
		StringTokenizer tokenizer = new StringTokenizer(strOptions, "|+");
		Map<String,Integer> PUTMsgOptions = MQTransportUtil.getPUTMessageOptions();
		
		while (tokenizer.hasMoreTokens()) {
			String option = tokenizer.nextToken();
			if (!PUTMsgOptions.keySet().contains(option.trim()))
				return false;
		}
			
		
		return true;
	}
	
    /**
     * A malformed URI string reports false after printing the stack trace.
     */
    public static boolean isXAEnabled(String uriVal) {

        try {

           URI uri = new URI(uriVal);
           return isXAEnabled(uri);

        } catch (Exception e) {
           e.printStackTrace();
        }

        return false;
    }
    
    
    
    /**
     * Reads the XA_ENABLED key from the resource id of the URI's connection resource. Any failure
     * along the way, such as a missing reference or resource, a missing key or a non-Boolean
     * value, ends in the catch and yields false.
     */
    public static boolean isXAEnabled(URI uri) {

        try {
              Ref ref = MQTransportUtil.getMQConnectionRef(uri);
              ConfigService config = ALSBConfigService.get().getConfigService();
              ResourceDataObject rdo = (ResourceDataObject) config.getConfigContext().getResourceData(ref,true);
              return ((Boolean) rdo.getRid().getKeyValue("XA_ENABLED")).booleanValue();
        } catch (Exception e) {
        	e.printStackTrace();
        }

        return false;
   }	
	
	
	
	private MQTransportValidation() {
	}
	
}
