/*
 * Static helpers for ebXML messaging versions 1.0 and 2.0: decoding an incoming HTTP request into
 * a versioned message, building outbound business, acknowledgment and error envelopes, converting
 * timestamps and durations, and recording message-tracking status. On the inbound side,
 * processHeaderAndPayloads checks the content type, splits the body with MultipartInputStream,
 * reads the version from the first part's MessageHeader and stores a trp10 or trp20 message in the
 * envelope. The outbound builders choose EBXMLTRP10Util or EBXMLTRP20Util by version string and
 * attach an empty reply envelope, which setMsgTracking later reads for the partner's HTTP status
 * and reply text. sendErrorMessage chains buildErrorMessage, send and setMsgTracking. The only
 * shared state is static: the log stream and the timestamp format constants.
 */
package com.bea.b2b.protocol.ebxml;

import com.bea.b2b.B2BException;
import com.bea.b2b.persistence.PersistenceException;
import com.bea.b2b.protocol.B2BMsgTrackingTextFormatter;
import com.bea.b2b.protocol.B2BMsgTrackingUtil;
import com.bea.b2b.protocol.Protocol;
import com.bea.b2b.protocol.ebxml.trp.EBXMLMessage;
import com.bea.b2b.protocol.ebxml.trp.trp10.EBXMLTRP10Util;
import com.bea.b2b.protocol.ebxml.trp.trp20.EBXMLTRP20Util;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MultipartInputStream;
import com.bea.b2b.protocol.messaging.Part;
import com.bea.data.MessageAttachment;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.management.msgtracking.MsgTrackingParam;
import com.bea.wli.tpm.management.configuration.PartyInfo;
import com.bea.wlw.runtime.core.util.Guid;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.xmlbeans.xml.stream.Attribute;
import org.apache.xmlbeans.xml.stream.AttributeIterator;
import org.apache.xmlbeans.xml.stream.StartElement;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import weblogic.xml.stream.XMLInputStreamFactory;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import weblogic.xml.stream.util.TypeFilter;


/**
 * This class has helper methods used by the various versions of ebXML protocol classes.
 */
                                                                                                           
public class EBXMLProtocolUtil
{
	/**
	 * Shared by every method here; each log.log call returns the logged text, which callers reuse
	 * as exception messages and tracking descriptions.
	 */
	static LogOutputStream log = SystemLog.log.getOutputStream("EBXML-Protocol");
	
	static final String TIME_FORMAT_NO_MILLIS_NO_Z = "yyyy-MM-dd'T'HH:mm:ss";
	static final String TIME_FORMAT_MILLIS_NO_Z = "yyyy-MM-dd'T'HH:mm:ss'.'SSS";
	static final String TIME_FORMAT_MILLIS_Z = "yyyy-MM-dd'T'HH:mm:ss'.'SSS'Z'";
	static final String TIME_FORMAT_NO_MILLIS_Z = "yyyy-MM-dd'T'HH:mm:ss'Z'";

	/**
	 * The order is fixed by selectFormat's index arithmetic: adding 1 means no milliseconds and
	 * adding 2 means no trailing Z, so 0 is millis with Z, 1 is no millis with Z, 2 is millis
	 * without Z and 3 is neither.
	 */
	static final String[] FORMATS = { TIME_FORMAT_MILLIS_Z, 
                                      TIME_FORMAT_NO_MILLIS_Z,
                                      TIME_FORMAT_MILLIS_NO_Z,
                                      TIME_FORMAT_NO_MILLIS_NO_Z };

	/**
	 * Picks the parse pattern from the text alone: a '.' anywhere means milliseconds are present,
	 * and a last character of 'Z' means the UTC marker is present. For example "...T10:00:00Z" has
	 * no dot (index 1) and ends in Z (no +2), giving TIME_FORMAT_NO_MILLIS_Z, while
	 * "...T10:00:00.123" gives index 2, TIME_FORMAT_MILLIS_NO_Z.
	 */
	private static String selectFormat(String ts) {
	   int NO_MILLIS = 1;
	   int NO_Z = 2;

       int index = 0;
	   if (ts.indexOf('.') == -1)
	      index++;
	   // is the 'Z' in the string?
	   if (ts.charAt(ts.length() - 1) != 'Z')
	      index += 2;
	      
       String value = FORMATS[index];
	   return value;
	}


    /**
     * Upon receiving an ebXML message, this method is invoked
     * to process the HTTP request headers and payloads
     * to ensure we support the content-type and 
     * parse the mim headers to verify and extract the 
     * ebXML headers.
     * Upon successful processing, this method updates
     * the MessageEnvelope with the decoded message, 
     * otherwise throws appropriate exceptions.
     * @param env MessageEnvelope that contains the inputstream
     *  from HTTP request headers and payloads
     */                                                                   
    static void processHeaderAndPayloads(MessageEnvelope env) 
	                                            throws SOAPFaultException, 
	                                                   EBXMLException, 
	                                                   EBXMLErrorException  {

        String ct = env.getContentType();
        if(ct == null) {
		  String errorMessage = log.log(EBXMLLogger.EBXMLDecoderNullContentTypeLoggable());  
          throw new SOAPFaultException(errorMessage);
        }


        // Trimming lets the case-insensitive prefix test below match even when the header carries
        // leading whitespace.
        ct = ct.trim(); // remove any whitespace
        boolean multipart = true;
        String allowedType = "multipart/related";
        // Any content type that does not begin with "multipart/related" in any letter case is
        // handled as a single-part SOAP body.
        if (!ct.regionMatches(true, // ignore case
                               0,                  // start at
                               allowedType, 0,     // match the type substring
                               allowedType.length()))
		  multipart = false;

        int index = 0;

        String type    = null;
        String boundary = null;

        String contentTypeValue = ct;

        if (Debug.debug) {
           Debug.debug(21,
				 "EBXMLProcotolUtil.processHeader(): "
				 + "parsing content type:" + contentTypeValue);
        }

        // Parameters are found by plain substring search. A quoted value starts after the quote
        // and ends at the next quote; an unquoted value ends at the next ';', else the next space,
        // else the end of the header. For example, in multipart/related; type="text/xml";
        // boundary=abc, type is text/xml and boundary is abc.
        if (multipart) {
            // get the type 
            index = contentTypeValue.indexOf("type=");
            if (index != -1) {
               String tmp = contentTypeValue.substring(index+5);
               index += 5;

               int end;
               if (tmp.startsWith("\"")) {
                  // Skips the opening quote so it is not included in the extracted value.
                  index++;
                  end = contentTypeValue.indexOf('\"', index+1);
               }
               else {
                  end = contentTypeValue.indexOf(';', index+1);
                  if (end == -1)
                     end = contentTypeValue.indexOf(' ', index+1);
                  if (end == -1) 
                     end = contentTypeValue.length();
               }
                 
               type = contentTypeValue.substring(index, end);
            }
            // get the boundary 
            index = contentTypeValue.indexOf("boundary=");
            if (index != -1) {
               String tmp = contentTypeValue.substring(index+9);
               index += 9;

               int end;
               if (tmp.startsWith("\"")) {
                  index++;
                  end = contentTypeValue.indexOf('\"', index+1);
               }
               else {
                  end = contentTypeValue.indexOf(';', index+1);
                  if (end == -1)
                     end = contentTypeValue.indexOf(' ', index+1);
                  if (end == -1) 
                     end = contentTypeValue.length();
               }
                 
               boundary = contentTypeValue.substring(index, end);
            }
        }
        else {
           // must be 'text/xml'
           type = contentTypeValue.substring(0, 8);
        }

        // A multipart header with no type parameter ends decoding here, before any body bytes are
        // read.
        if (type == null) {
            String errorMessage = log.log(EBXMLLogger.EBXMLTransportHeaderMissingTypeLoggable(ct));
            throw new SOAPFaultException(errorMessage);
        }        
        if (!type.equalsIgnoreCase("text/xml")) {
            String errorMessage = log.log(EBXMLLogger.EBXMLTransportHeaderBadTypeLoggable(type));
            throw new SOAPFaultException(errorMessage);
        }
 		// Content Type is ok.

        // Now read the in data.
        String contentType = env.getContentType();
        int contentLength  = env.getContentLength();
        InputStream inputStream = env.getInputStream();

		try {
			if (contentType == null) {
				String errorMessage = log.log(EBXMLLogger.EBXMLDecoderNullContentTypeLoggable());  
				throw new SOAPFaultException(errorMessage);
			}

			// Create the base MultiPartInputStream
			// if multipart is false then this is simple SOAP and we are reading
			// the envelope via the first part.
			MultipartInputStream mpis = null;
            // The four-argument constructor with false is used for plain SOAP, so the whole body
            // is read as the first part.
            if (multipart)
   			    mpis = new MultipartInputStream(inputStream, contentType, contentLength);
            else
   			    mpis = new MultipartInputStream(inputStream, contentType, contentLength, false);

			// Must run before getPart, because this call works out which parts are available.
			mpis.read();	// this method will determine the parts available.

// -- Parse through the first part to decide on the TRP version.
// -- Then create the message class for that version.

      String version = getEBXMLVersion(mpis.getPart(0).getInputStream());
	  
     if (Debug.debug){
	      Debug.debug(21,"EBXMLProtocolUtil.processHeaderAndPayloads::version of ebXML::"+version);
       }
      EBXMLMessage msg = null;
			 
     
	   // Version 1.0 needs a multipart body with a boundary. Version 2.0 also accepts a plain SOAP
	   // body, but a multipart 2.0 body still needs a boundary.
	   if  (version.equalsIgnoreCase("1.0")) 
	   {
		if (multipart == false) {
				String errorMessage = log.log(EBXMLLogger.EBXMLDecoderBadContentTypeLoggable(ct));
				throw new SOAPFaultException(errorMessage);
			}
		if (boundary == null) {
		 	    String errorMessage = log.log(EBXMLLogger.EBXMLTransportHeaderMissingBoundaryLoggable(ct));
				throw new SOAPFaultException(errorMessage);
			}
		msg = new com.bea.b2b.protocol.ebxml.trp.trp10.EBXMLMessage(env, mpis, false);
		
		}else if (version.equalsIgnoreCase("2.0"))	{
		if ((multipart) && (boundary == null)) {
				String errorMessage = log.log(EBXMLLogger.EBXMLTransportHeaderMissingBoundaryLoggable(ct));
			throw new SOAPFaultException(errorMessage);
		}
		
		msg = new  com.bea.b2b.protocol.ebxml.trp.trp20.EBXMLMessage(env, mpis, false);
		
		} else {
			
		// A missing or unrecognised version attribute never reaches message construction.
		throw new EBXMLErrorException("EBXML-MS Versions supported are 1.0 and 2.0 only");	
		}
		// For a plain SOAP 2.0 message the boundary stays null.
		msg.setBoundary(boundary);
			
			
			// Stores the decoded message in the envelope; everything later in the inbound path
			// reads it from there.
			env.setMessage(msg);
			
			
			// if Message Audit is set for this message then log this.
            if (msg.isAuditOn()) {
                msg.logReceipt();
            }
		}  catch(Exception e) {
			// Failures are sorted into types: SOAP faults and EBXMLException pass through
			// unchanged, and every other exception is logged and wrapped in EBXMLErrorException.
			if (Debug.debug) e.printStackTrace();
			String error = null;

			// Had better eliminate this hack to support the unsure functionality
			if (e instanceof SOAPFaultException) {
				throw (SOAPFaultException)e;
			}
			else if (e instanceof EBXMLException) {
				throw (EBXMLException)e;
			}
			else if (e instanceof B2BException) {
			    // Follows nested exceptions only while they are B2BException, so the text reported
			    // is that of the deepest B2BException in the chain, not of a non-B2B cause below
			    // it.
			    B2BException be = (B2BException)e;

			    // Walk through the chain of B2BExceptions to get to the
			    // last nestedException -- this is the root cause.
			    while (be.getNestedException() != null) {
				Throwable t = be.getNestedException();
				if (!(t instanceof B2BException)) break;
				be = (B2BException)t;
			    }
				error = be.toString();
			} else {
				error = e.toString();
			}
			
			String errorMessage = log.log(EBXMLLogger.EBXMLDecoderUnexpectedExceptionLoggable(error));  
			throw new EBXMLErrorException(errorMessage);
		} finally {
			// Runs on success and on failure: the request stream is rewound when it supports
			// mark/reset and closed otherwise. Errors while doing so are ignored so they cannot
			// replace the real result or exception.
			try {
				if (inputStream != null) {
					if (inputStream.markSupported()) {
						inputStream.reset();
					} else {
						inputStream.close();
					}
				}
			} catch (IOException ie) {
			}
		}
	}

	/**
	 * Build a ebxml message using the above information.
	 */
	public static MessageEnvelope buildEBXMLMessage(EBXMLTPMInfo ebInfo,
													String processURI,
													String processInstanceID,
													String action,
													String refId,
													MessageAttachment[] attachments)
		throws EBXMLException, EBXMLErrorException  {

		// Create ebXML message envelope
		EBXMLMessage msg = null;
		
      if (Debug.debug)
          Debug.debug(21,"EbXMLProtocolUtil.buildEBXMLMessage:::Protocol"+ebInfo.getProtocol()+"::Version::"+ebInfo.getVersion());  

		try {
			
			// The version string from the trading-partner info selects the message class; only
			// "1.0" and "2.0", ignoring case, are accepted.
			if  (ebInfo.getVersion().equalsIgnoreCase("1.0")) {
			msg = EBXMLTRP10Util.createEBXMLMessage(ebInfo,
					processURI, processInstanceID, action, refId, attachments);
		
			
			} else if(ebInfo.getVersion().equalsIgnoreCase("2.0")) {
				msg = EBXMLTRP20Util.createEBXMLMessage(ebInfo,
						processURI, processInstanceID, action, refId, attachments);
				
			} else {
			throw new EBXMLErrorException("EBXML-MS Versions supported are 1.0 and 2.0 only");
			}
		} catch (com.bea.b2b.persistence.PersistenceException pEx) {
			throw new EBXMLErrorException("Persisting ebXML attachments failed");
		}


		// Create message envelope
		Protocol protocol = ebInfo.getProtocol(); 
        ebInfo.getTransport();
		// Alloc the Message Envelope	
		MessageEnvelope reqEnv;
		reqEnv = new MessageEnvelope(protocol);
		
		if(Debug.debug)
          Debug.debug(21,"buildEBXMLMessage::Protocolversion in reqEnv, ebxml:x.0=="+reqEnv.getProtocolName()+":"+reqEnv.getProtocolVersion());	
	
		// Set the message and other information into the envelope
		reqEnv.setMessage(msg);
		
		
		PartyInfo toP = ebInfo.getToParty();
		
		// The request goes to the to-party's endpoint, and the to-party's transport setting
		// supplies the timeout.
		reqEnv.setDestinationURL(toP.getEndPoint());
		// This builder identifies both parties by name, while buildEBXMLAck uses business ids.
		reqEnv.setSender(ebInfo.getFromParty().getName());

		// A failure while setting the recipient is ignored, and the envelope is still returned
		// without one.
		try {
			reqEnv.setRecipient(toP.getName());
		} catch (Exception e) {
		}

		reqEnv.setTransportTimeout(toP.getTransport().getTimeoutAsSeconds());

		// An empty envelope for the partner's response is attached up front; setMsgTracking later
		// reads its status code and body through getMessageAck.
		MessageEnvelope replyEnv = new MessageEnvelope(protocol);
		reqEnv.setMessageAck(replyEnv);
		return reqEnv;
	}


	/**
	 * Builds a ACK message.
	 */
	public static MessageEnvelope buildEBXMLAck(EBXMLTPMInfo ebInfo,
												String refId,
												String timeToLive,
												String signedReferences,
												String processURI,
												String processID)
			throws EBXMLException, PersistenceException, EBXMLErrorException {
		// Create ebXML message envelope

		EBXMLMessage msg = null;
		
		// Version 1.0 acknowledgments take no timeToLive; only the 2.0 builder receives it.
		if  (ebInfo.getVersion().equalsIgnoreCase("1.0")) {
			msg = EBXMLTRP10Util.createEBXMLMessageForAck(ebInfo, refId, signedReferences, processURI, processID);               
		}else if (ebInfo.getVersion().equalsIgnoreCase("2.0")) {
			msg = EBXMLTRP20Util.createEBXMLMessageForAck(ebInfo, refId, timeToLive, signedReferences, processURI, processID);
		} else {
			throw new EBXMLErrorException("EBXML-MS Versions supported are 1.0 and 2.0 only");
		}
		
		
		// Set the destination URL from the to Party 
		PartyInfo toP =ebInfo.getToParty();
		PartyInfo fromP = ebInfo.getFromParty();

		
		Protocol protocol = null;
		
		protocol = ebInfo.getProtocol();
		
		// Unlike buildEBXMLMessage, this builder checks for a missing protocol and fails with the
		// from-party's name and endpoint in the message.
		if  (protocol == null)
		{
			
			throw new EBXMLErrorException("Failed to find protocol for from-party" 
										  + fromP.getName() + " endpoint=" + fromP.getEndPoint());
		}
		
		protocol.getTransport();
		
		// Alloc the Message Envelope
		MessageEnvelope reqEnv;
		reqEnv = new MessageEnvelope(protocol);
		
		if(Debug.debug)
		  Debug.debug(21,"buildEBXMLAck::Protcolversion in reqEnv, ebxml:x.0="+protocol.getProtocolName()+":"+protocol.getVersion());	
		
		// Set the message
		reqEnv.setMessage(msg);
		// Set the destination URL from the to Party 
		reqEnv.setDestinationURL(toP.getEndPoint());	
        // Sender and recipient are set to business ids rather than party names.
        reqEnv.setSender(fromP.getBusinessId());
		
		try {
			reqEnv.setRecipient(toP.getBusinessId());
		} catch (Exception e) {
		}
		reqEnv.setTransportTimeout(toP.getTransport().getTimeoutAsSeconds());
		
		MessageEnvelope replyEnv = new MessageEnvelope(protocol);
		reqEnv.setMessageAck(replyEnv);
		if (Debug.debug) {                                                       
			Debug.debug(21, "EBXMLProtocolUtil.buildEBXMLACK completed");
		}
		
		return reqEnv;
	}
	
	
	/**
	 *
	 * This method builds a SOAP Fault message that is to be sent
	 * to a partner.
	 * @return The fault mesage as a string.
	 */
	public  static String buildSOAPFault(String fcode, String fstring, String factor, String detail){

		String faultMessage = null;

		StringBuffer buf = new StringBuffer(2048);
		buf = buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		buf = buf.append("<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\" \n");
		buf = buf.append("  xmlns:xlink=\"http://www.w3.org/1999/xlink\" \n");
		buf = buf.append("  xmlns:xsi=\"http://www.w3.org/2000/10/XMLSchema-instance\" \n");
		buf = buf.append("  xsi:schemaLocation=\"http://schemas.xmlsoap.org/soap/envelope/ http://ebxml.org/project_teams/transport/envelope.xsd\">\n");
		buf = buf.append("  <SOAP-ENV:Body>\n");
		buf = buf.append("    <SOAP-ENV:Fault>\n");
		buf = buf.append("      <SOAP-ENV:faultcode>").append(fcode).append("</SOAP-ENV:faultcode>\n");
		buf = buf.append("      <SOAP-ENV:faultstring>").append(fstring).append("</SOAP-ENV:faultstring>\n");
		buf = buf.append("      <SOAP-ENV:faultactor/>\n");
		buf = buf.append("      <SOAP-ENV:detail>").append(detail).append("</SOAP-ENV:detail>\n");
		buf = buf.append("    </SOAP-ENV:Fault>\n");
		buf = buf.append("  </SOAP-ENV:Body>\n");
		buf = buf.append("</SOAP-ENV:Envelope>\n");

		faultMessage = buf.toString();
		return faultMessage;
    }

    /** 
     * Build a ebxml error message based on the received envelope.
     * This assumes a one-way message.
     */
    private static MessageEnvelope buildErrorMessage(MessageEnvelope env, Exception e) 
	throws EBXMLException, PersistenceException {

		// The envelope must already hold a decoded EBXMLMessage, as set by
		// processHeaderAndPayloads, or this cast fails.
		EBXMLMessage omsg = (EBXMLMessage) env.getMessage();

		PartyInfo toP = omsg.getToParty();
		
		Protocol protocol = null;
		 
		try {
			  // The protocol, and so the version of the error message, comes from the received
			  // message's to-party endpoint URL, not from the envelope passed in.
			  protocol  = Protocol.findProtocolByUrl(toP.getEndPoint());
			}catch (MalformedURLException eURL){
          throw new EBXMLException("Cannot get the end point");
		} 

		String version = protocol.getVersion(); 
       
        EBXMLMessage msg=null;
        if  (version.equalsIgnoreCase("1.0")) {
			msg = EBXMLTRP10Util.createEBXMLErrorMessage(env,e);
		}else if (version.equalsIgnoreCase("2.0")) {
			msg = EBXMLTRP20Util.createEBXMLErrorMessage(env,e);
		} else {
			throw new EBXMLException("EBXML-MS Versions supported are 1.0 and 2.0 only");
		}
		if (Debug.debug)                           Debug.debug(21,"EBXMLProtocolUtil.buildMessageError");  
	    
		protocol.getTransport();
		
		// Alloc the Message Envelope
		MessageEnvelope reqEnv;
		reqEnv = new MessageEnvelope(protocol);
		if(Debug.debug)		
		  Debug.debug(21,"EBXMLProtocolUtil.buildMessageError::Protcolversion in reqEnv, ebxml:x.0=="+protocol.getProtocolName()+":"+protocol.getVersion());	
		// Set the message 
		reqEnv.setMessage(msg);
		// Set the destination URL from the from Party
		PartyInfo fromP = omsg.getFromParty();
		// The error travels back to the sender of the received message, and the local to-party
		// named in that message becomes the sender. No recipient or timeout is set here.
		reqEnv.setDestinationURL(fromP.getEndPoint());		
		reqEnv.setSender(toP.getName());
                                                             
		MessageEnvelope replyEnv = new MessageEnvelope(protocol);
		reqEnv.setMessageAck(replyEnv);
		if (Debug.debug)                           Debug.debug(21,"EBXMLProtocolUtil.buildMessageError completed");                                                         
		return reqEnv;
    }


	/**
	 * This method returns a string representing the given time in ebXML format.
	 * @return String time format
	 */
	public static String getDateTime(long time) {
		return getDateTime(new Date(time));
		
	}


	/**
	 * This method returns a string representing the current time stamp in ebXML format.
	 * @return String time format
	 */
	public static String getDateTime() {
		return getDateTime(new Date());
		
	}
	
	/**
	 * This method returns a string representing timestamp in ebXML format.
	 * @param Time stamp
	 * @return String time format
	 */
	private static String getDateTime(Date date) {
		// A new formatter is created on every call, so no SimpleDateFormat instance is shared
		// between threads. The output always has milliseconds and a trailing Z in UTC.
		SimpleDateFormat df = new SimpleDateFormat(TIME_FORMAT_MILLIS_Z);
			// ebXML uses the GMT/UTC timezone.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(date);
	}


	/**
	 * This method return the number of millisec for the string time format.
	 * @param String time format in ebXML
	 * @return long indicating the millisec
	 */
	public static long parseDateTime(String ts) {
		try {
			SimpleDateFormat df = new SimpleDateFormat(selectFormat(ts));
			// ebXML uses the GMT/UTC timezone.
			df.setTimeZone(TimeZone.getTimeZone("UTC"));
			return df.parse(ts).getTime();
		} catch (ParseException e)
		{
			if (Debug.debug)                           e.printStackTrace(log.out);  
			log.log(EBXMLLogger.TimestampExceptionLoggable(ts));
		}
		return -1L;
	}

	/**
	 * This method returns duration value from the string
	 * @param String time format this method returns duration value 
	 * @return long indicating the duration
	 */
	public static long parseDuration(String duration) {
		// Expects the form written by getDuration: two leading characters, then digits, then one
		// trailing character, so "PT30S" gives 30. Null or empty input gives 0.
		if (duration != null && !duration.equals("")) {
			// Make the assumption that we have a valid format (the parsers ensure this).
			long value = Long.parseLong(duration.substring(2, duration.length() - 1));
			return value;
		}
		return 0;
	}

	/**
	 * This method returns a string representing the duration in ebXML format.
	 * @param duration
	 * @return String duration  
	 */
	public static String getDuration(long t) {
		// Negative values are logged and zero returns null without logging, so callers get null
		// rather than "PT0S". For example 30 becomes "PT30S".
		if (t < 0) {
			log.log(EBXMLLogger.TimeDurationExceptionLoggable(Long.toString(t)));
			return null;
		} 
		if (t == 0) return null;
		return new StringBuffer().append("PT").append(t).append("S").toString();
	}

	
	/**
	 * This method generates the Unique ebXML message-id.
	 * @param t first part of the id
	 * @param msgType second part of the id
	 * @param clientID optional third part of the id, may be null
	 * @return String message-id
	 */
	public static String generateUniqueId(String t, String msgType, String clientID) {
			// Parts are joined with '-': "t-msgType-guid", or "t-msgType-clientID-guid" when
			// clientID is given. The generated GUID makes each id unique.
			if (clientID == null) {

				return new StringBuffer().append(t).append("-").append(msgType).append("-").append(Guid.generateGuid()).toString();
			} else {
				return new StringBuffer().append(t).append("-").append(msgType).append("-").append(clientID).append("-").append(Guid.generateGuid()).toString();
			}
}


	/**
	 * This method send error message
	 * @param MessageEnvelope
	 * @param Expection
	 * 
	 */
	public static void sendErrorMessage(MessageEnvelope env, Exception e) {
		// Stays null when building the error envelope fails, and then setMsgTracking below returns
		// without tracking.
		EBXMLMessage msg = null;

		Exception ex = null;
		try {
			MessageEnvelope errEnv = buildErrorMessage(env, e);
			
			msg = ((EBXMLMessage) errEnv.getMessage());
			// Any exception from building or sending is caught and logged here, so this method
			// never throws to its caller.
			msg.send();
		} catch (Exception de) {
			ex = de;
			if (Debug.debug) {
				de.printStackTrace(log.out);
			}
        
			log.log(EBXMLLogger.SendErrorMessageFailureLoggable(msg != null ? msg.getMessageId() : null, 
            msg != null ? msg.getFromBusinessId() : null,
			de.toString()));
		}
		
		String bid = null;
		String mid = null;
		String err = null;
               
		if (msg != null) {
			mid = msg.getMessageId();
			bid = msg.getFromBusinessId();
		}
		if (ex != null) {
			err = ex.toString();
		}
		// Always runs, after a success as well, and the logged text is passed as errorMsg; on
		// success mid and bid are set but err is null.
		setMsgTracking(msg, log.log(EBXMLLogger.SendErrorMessageFailureLoggable(mid, bid, err)));
	   
	}
	
	
	/*
	* This method gets EBXML Version from the EBXML Message
		based on what transport version we are using
	*/
	private static String getEBXMLVersion(InputStream is) throws SOAPFaultException {
		
		// Reads only until the first start element whose local name is MessageHeader, ignoring
		// case, and returns the value of its version or eb:version attribute, or null when neither
		// is present. The stream is left partly read.
		try {
			XMLInputStreamFactory factory = XMLInputStreamFactory.newInstance();

			// only start elements are delivered
			XMLInputStream stream = factory.newInputStream(is,
										new TypeFilter(2));
    		XMLEvent event = null;
		
			while(stream.hasNext()) {
			   event = stream.next();
               		if ("MessageHeader".equalsIgnoreCase(event.getName().getLocalName())) {
               			break;
               		}		
		    	}
			StartElement startElement = (StartElement)event;
			AttributeIterator attributes = startElement.getAttributesAndNamespaces();
			while (attributes.hasNext()) {
		   		 Attribute attribute = attributes.next();
		   		 if ("eb:version".equalsIgnoreCase(attribute.getName().getQualifiedName()) ||
		   			 "version".equalsIgnoreCase(attribute.getName().getQualifiedName())) {
		   			return attribute.getValue();
		   		}
			}
		
		} catch (XMLStreamException xe) {
			// Parse errors are reported as a SOAP fault, which processHeaderAndPayloads passes on
			// unchanged.
			throw new SOAPFaultException("Error while parsing for ebXML Version");
		}
		return null;
	}
  
  /**
   * Extracts a variable name from the given attribute value, which should be formatted
   * like "{var}", where "var" is a variable name and leading
   * or trailing whitespace is ignored.
   * @param attributeText
   * @return the "var" in the example, or null if attributeText is not formatted that way
   */
  public static String extractAttributeVariable(String attributeText) {
    // The whole text must match: optional whitespace, '{', a word of letters, digits or
    // underscores, '}', optional whitespace. For example " { orderId } " gives "orderId", while
    // "{order-id}" gives null because '-' is not a word character.
    Matcher matcher = VARIABLE_PATTERN.matcher(attributeText);
    return matcher.matches() ? matcher.group(1) : null;
  }
  
   private static final Pattern VARIABLE_PATTERN = Pattern.compile(
    "\\s*\\{\\s*(\\w+)\\s*\\}\\s*"
  );

	/**
	 * Builds a readable status description and records it through B2BMsgTrackingUtil. Status
	 * starts at 3; a 2xx reply sets 2, and a reliable business message with a non-2xx, non-5xx
	 * reply and retries left sets 4. Any exception is swallowed, so tracking never affects
	 * sending.
	 */
	public static void setMsgTracking(EBXMLMessage ebxmlMsg, String errorMsg) {

		StringBuffer sb = new StringBuffer();
		int trackingStatus = 3;
		String trackingStatusDesc = new String("");
		if (ebxmlMsg == null) return;
		try {
			MessageEnvelope env = ebxmlMsg.getMessageEnvelope();

			int httpStatusCode = env.getMessageAck().getStatusCode();
			String toName = ebxmlMsg.getToPartyName();
			B2BMsgTrackingTextFormatter formatter = B2BMsgTrackingTextFormatter.getInstance();
			sb.append(formatter.sendMessage(toName, httpStatusCode));

			// Non-business messages are described as an error when an error list is present, and
			// as an acknowledgment otherwise.
			if (ebxmlMsg.isBusinessMessage()) {
				if (ebxmlMsg.isReliable(true)) {
					if ((httpStatusCode >= 200) && (httpStatusCode < 300)) {
						trackingStatus = 2;
					} else {
						if ((httpStatusCode >= 500) && (httpStatusCode < 600)) {
							// server error: status stays failed
						} else {
							if (ebxmlMsg.getRetries() != 0) {
								trackingStatus = 4;
							}
						}
					}

					// Retry text is added only on resends: "exhausted" when the retry count has
					// reached 0, otherwise a retry note.
					if (!ebxmlMsg.isFirstTime()) {
						if (ebxmlMsg.getRetries() == 0) {
							sb.append(formatter.retryExausted());
						} else {
							sb.append(formatter.retry());
						}
					}
				} else {
					if ((httpStatusCode >= 200) && (httpStatusCode < 300)) {
						trackingStatus = 2;
					}
				}
			} else {
				if (ebxmlMsg.getErrorList() != null) {
					sb.append(formatter.sendError());
				} else {
					sb.append(formatter.sendAck());
				}
				if ((httpStatusCode >= 200) && (httpStatusCode < 300)) {
					trackingStatus = 2;
				}
			}

			// For client and server error replies, the partner's text reply body is appended so
			// the tracking record shows why it was refused.
			if ((httpStatusCode >= 400) && (env.getMessageAck() != null)) {
				String errStr = getReply(env);
				if (errStr != null) {
					sb.append(errStr);
				}
			}
			if (errorMsg != null) {
				sb.append(formatter.failureOnSending(errorMsg));
			}
			trackingStatusDesc = sb.toString();
			MsgTrackingParam mtParam = B2BMsgTrackingUtil.setMsgTrackingParam(ebxmlMsg, trackingStatus, trackingStatusDesc, 2);
			B2BMsgTrackingUtil.performMsgTracking(env, mtParam);

		} catch (Exception e) {
			if (Debug.debug) {
				Debug.debug(36, new StringBuffer().append("EBXMLProtocolUtil.setMsgTracking(): msgtracking on ebXML outbound message failed. MessageID = ").append(ebxmlMsg.getMessageId()).append(". Exception: ").append(e.toString()).toString());
				e.printStackTrace();
			}
		}
    
	}

	/**
	 * Returns the reply body only for text/plain or text/xml replies. It does a single read of at
	 * most 1500 bytes, decoded with the platform charset; trim also strips the unused zero bytes
	 * at the end of the buffer.
	 */
	private static String getReply(MessageEnvelope env) throws IOException {
		MessageEnvelope ack = env.getMessageAck();
		if (ack == null) {
			return null;
		}
		InputStream is = ack.getInputStream();
		if (is == null) {
			return null;
		}
		byte[] buffer = new byte[1500];
		// Content types with parameters, such as "text/xml; charset=UTF-8", do not match these
		// exact comparisons, so null is returned for them.
		if (ack.getContentType().equalsIgnoreCase("text/plain") || ack.getContentType().equalsIgnoreCase("text/xml")) {
			is.read(buffer, 0, 1500);
			return (new String(buffer)).trim();  
		} 
		return null;
	}
	
	/**
	 * replace a subString in a Part with replacement and return the string of the part
	 */
	public static String replace(Part part, String target, String replacement) {
		InputStream is = part.getInputStream();
		if (is == null) {
			return null;
		}
    
		String text = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int numRead = -1;
		try {
			while ((numRead = is.read(buf)) != -1) {
				baos.write(buf, 0, numRead);
			}
			text = baos.toString();
			// When target does not occur literally, the text is returned unchanged without running
			// the regular expression.
			if (text.indexOf(target) != -1) {
				text = text.replaceAll(target, replacement);
			}
		} catch (IOException ioe) {
			if (Debug.debug) {
				Debug.debug(36, new StringBuffer().append("EBXMLProtocolUtil.removeSubString(): failed. Exception: ").append(ioe.toString()).toString());
				ioe.printStackTrace();
			}
			return null;
		} finally {
			try {
				// The part's stream is always closed, so the part cannot be read again from this
				// stream after this call.
				is.close();
			} catch (IOException ioe) {
			}
		}
    
		return text;
  }

	
}
