/*
 * Builds plain-text trace records of messages passing through a service's transport and writes
 * them to the service logger. Each public trace method adds message ID, URI and pretty-printed
 * transport metadata from its context to a property map, keeping any key the caller already set,
 * then passes the map to trace. trace writes the service reference and headers through
 * appendHeaders and, at the FULL detail level, up to the configured number of payload bytes
 * through appendPayload. Level, byte limit and encoding all come from the service's message
 * tracing configuration. Failures while building a record are logged as tracing errors instead of
 * being thrown.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.messages.ServiceLogger;
import com.bea.wli.sb.service.Service;
import com.bea.wli.sb.services.MessageTracingLevelEnum;
import com.bea.wli.sb.services.MessageTracingType;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.StreamSource;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.util.encoders.BASE64Encoder;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlOptions;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.utils.io.UnsyncByteArrayOutputStream;

public class MessageTracer
{
  /**
   * Prefixed to every header name, so each record line starts with one space, e.g. " Message ID =
   * ..."; its length also sets the indent of response metadata.
   */
  private static final String offset = " ";
  
  public static final String SERVICE_URI    = offset + "URI";
  public static final String SERVICE_REF    = offset + "Service Ref";
  public static final String PAYLOAD        = offset + "Payload";
  public static final String MESSAGE_ID     = offset + "Message ID";
  public static final String ENCODING       = offset + "Encoding";
  public static final String RETRIES_NUMBER = offset + "Retry Num";
  public static final String ERROR_CODE     = offset + "Error code";
  public static final String ERROR_MESSAGE  = offset + "Error Message";
  public static final String REQUEST_METADATA = offset + "Request metadata";
  public static final String RESPONSE_METADATA = offset + "Response metadata"; 
  private static final BASE64Encoder encoder = new BASE64Encoder();
  private static final String BASE64 = "base64";
  
  public MessageTracer()
  {
    
  }
  
  
  /**
   * Produces a leading newline, the headers, and the payload only at FULL level. On any exception
   * it logs a tracing error and still returns what was written so far, so the caller logs a
   * partial record.
   */
  private StringWriter trace(Source src, Service service, Map<String,String> props) 
  {
    if(isDebugEnabled())
      debug("+trace: service = " + service.getRef());
    assert null != service;
    
    // Null when the service has no message tracing configuration, so no payload is written then.
    final MessageTracingLevelEnum.Enum level = getMessageTracingLevel(service);
    
    final StringWriter buf = new StringWriter();
    
    try
    {      
      // traceOutboundError can reach here with null when it had neither a Throwable nor a map.
      if(null == props) props = new HashMap<String,String>();
      buf.append('\n');
      appendHeaders(buf, props, service);
      
      if(level == MessageTracingLevelEnum.FULL)
      {
        appendPayload(buf, src, service);
      }
    }
    catch(Exception e)
    {
      if(isDebugEnabled())
        debug("trace: error " + e.getMessage());    
      ServiceLogger.messageTracingError(e.getMessage());
      
      return buf;
    }
    finally{
      if(isDebugEnabled())
        debug("-trace: service = " + service.getRef());
    }
    return buf;
  }
  
  
  /**
   * Adds message ID, URI and request metadata to the map, creating it when null and otherwise
   * changing the caller's map in place; each key is set only if absent, so caller values win.
   */
  public void traceInboundRequest(InboundTransportMessageContext ctx, 
                                  Source src, 
                                  Service service,
                                  Map<String,String> props) 
  {
    if (isDebugEnabled()) 
      debug("+traceInboundRequest");
    assert null != ctx;

    try
    {
      if(null == props) props = new HashMap<String,String>();
      
      if(!props.containsKey(MESSAGE_ID))
        props.put(MESSAGE_ID, ctx.getMessageId());
      
      if(!props.containsKey(SERVICE_URI))
        props.put(SERVICE_URI, ctx.getURI() == null ? null : ctx.getURI().toString());
      
      if(!props.containsKey(REQUEST_METADATA))
      {
        // Indented XML, two spaces per level and shifted four columns, so the metadata reads as a
        // block under its header line.
        XmlOptions xOpts = new XmlOptions()
                               .setSavePrettyPrint()
                               .setSavePrettyPrintIndent(2)
                               .setSavePrettyPrintOffset(4);
        // The key holds null when there is no request metadata; appendHeaders checks containsKey,
        // so the line is still written and StringWriter prints "null".
        props.put(REQUEST_METADATA, ctx.getRequestMetaData() == null ? null : ctx.getRequestMetaData().toXML().xmlText(xOpts));
      }
      
      final StringWriter buf = trace(src, service, props);
      
      ServiceLogger.messageTracingInboundRequest(buf.toString());
    }
    catch(Exception e)
    {
      if(isDebugEnabled())
        debug("traceInboundRequest: error " + e.getMessage());    
      ServiceLogger.messageTracingError(e.getMessage());
    }
    finally
    {
      if(isDebugEnabled())
        debug("-traceInboundRequest");
    }
    
  }
  
  /**
   * The URI comes from the options (null options give a null URI); payload and request metadata
   * come from the sender, which must be non-null.
   */
  public void traceOutboundRequest(ServiceTransportSender sender, TransportOptions options, 
                                   Service service, Map<String,String> props) 
  {
    if (isDebugEnabled()) 
      debug("+traceOutboundRequest");
    assert null != sender;

    try
    {
      if(null == props) props = new HashMap<String,String>();

      final URI uri = null == options ? null : options.getURI();
      
      if(!props.containsKey(SERVICE_URI))
        props.put(SERVICE_URI, uri == null ? null : uri.toString());

      if(!props.containsKey(REQUEST_METADATA))
      {
        XmlOptions xOpts = new XmlOptions()
                               .setSavePrettyPrint()
                               .setSavePrettyPrintIndent(2)
                               .setSavePrettyPrintOffset(4);
        props.put(REQUEST_METADATA, sender.getMetaData() == null ? null : sender.getMetaData().toXML().xmlText(xOpts));
      }
      
      final StringWriter buf = trace(sender.getPayload(), service, props);
      
      ServiceLogger.messageTracingOutboundRequest(buf.toString());
    }
    catch(Exception e)
    {
      if(isDebugEnabled())
        debug("appendPayload: error " + e.getMessage());    
      ServiceLogger.messageTracingError(e.getMessage());
    }
    finally
    {
      if(isDebugEnabled())
        debug("-traceOutboundRequest");
    }    
    
  }  
  
  // used for outbound + failure, 
  public void traceOutboundError(Throwable t, Service service, Map<String,String> props) 
  {
    if (isDebugEnabled()) 
      debug("+traceOutboundError");

    // ERROR_MESSAGE is always overwritten with the throwable's message; ERROR_CODE is set only for
    // a TransportException with a non-null code.
    if(null != t)
    {
      if(null == props) props = new HashMap<String,String>();
      props.put(ERROR_MESSAGE, t.getMessage()); 
      if(t instanceof TransportException)
      {
        String eCode = ((TransportException)t).getErrorCode();
        if(null != eCode) props.put(ERROR_CODE, eCode);
      }
    }
    
    // With no source, a FULL-level record gets a payload section built from zero bytes.
    final StringWriter buf = trace(null, service, props);    
    ServiceLogger.messageTracingOutboundError(buf.toString());
    if (isDebugEnabled()) 
      debug("-traceOutboundError");    
  }  
  
  /**
   * ctx may be null: the URI then defaults to null and message ID and response metadata are left
   * out.
   */
  public void traceOutboundResponse(OutboundTransportMessageContext ctx, Source src, Service service, Map<String,String> props)

  {
    if (isDebugEnabled()) 
      debug("+traceOutboundResponse");
    assert null != service;

    try
    {
      if(null == props) props = new HashMap<String,String>();
      
      if(!props.containsKey(SERVICE_URI))
        props.put(SERVICE_URI, ctx == null || ctx.getURI() == null ? null : ctx.getURI().toString());
      
      if(null != ctx)
      {
        if(!props.containsKey(MESSAGE_ID))
          props.put(MESSAGE_ID, ctx.getMessageId());
        
        if(!props.containsKey(RESPONSE_METADATA))
        {
          // Response metadata is shifted offset.length(), one column, instead of the four used for
          // request metadata.
          XmlOptions xOpts = new XmlOptions()
                                 .setSavePrettyPrint()
                                 .setSavePrettyPrintIndent(2)
                                 .setSavePrettyPrintOffset(offset.length());
          props.put(RESPONSE_METADATA, ctx.getResponseMetaData() == null ? null : ctx.getResponseMetaData().toXML().xmlText(xOpts));          
        }
      }
      
      final StringWriter buf = trace(src, service, props);
      
      ServiceLogger.messageTracingOutboundResponse(buf.toString());
    }
    catch(Exception e)
    {
      if(isDebugEnabled())
        debug("traceOutboundResponse: error " + e.getMessage());      
      ServiceLogger.messageTracingError(e.getMessage());
    }
    finally{
      if(isDebugEnabled())
        debug("-traceOutboundResponse");
    }
    
  }  
  
  /**
   * Parameter order differs from the other trace methods, with props before service. A null URI
   * adds no URI key, so the record has no URI line.
   */
  public void traceInboundResponse(InboundTransportMessageContext ctx, Source src, Map<String,String> props, Service service) 
  {
    if (isDebugEnabled()) 
      debug("+traceInboundResponse");
    assert null != service;
    assert null != ctx;
    
    try
    {
      if(props == null)
        props = new HashMap<String,String>();
      
      if(!props.containsKey(MESSAGE_ID))
        props.put(MESSAGE_ID, ctx.getMessageId());

      final URI uri = ctx.getURI();
      if(null != uri)
      {
        if(!props.containsKey(SERVICE_URI))
          props.put(SERVICE_URI, uri.toString());
      }
      
      final StringWriter buf = trace(src, service, props);
      
      ServiceLogger.messageTracingInboundResponse(buf.toString());
    }
    catch(Exception e)
    {
      if(isDebugEnabled())
        debug("traceInboundResponse: error " + e.getMessage()); 
      ServiceLogger.messageTracingError(e.getMessage());
    }
    finally
    {
      if(isDebugEnabled())
        debug("-traceInboundResponse");
    }
  }  
  
  
  /**
   * Writes " Service Ref = <full name>", then the URI line whenever the key exists, then every
   * other non-null entry in the map's iteration order, then the metadata blocks unless the level
   * is TERSE. A missing configuration gives a null level, which is not TERSE, so metadata is
   * written.
   */
  private static StringWriter appendHeaders(final StringWriter buf, 
                                            final Map<String,String> props, 
                                            final Service service) 
    throws TransportException
  {
    if(isDebugEnabled()) debug("+appendHeaders");
    assert null != service;
    
    final Ref ref = service.getRef();
    buf.append(SERVICE_REF).append(" = ").append(ref.getFullName()).append('\n');    
    
    if(props.containsKey(SERVICE_URI))
    {
      final String uri = props.get(SERVICE_URI);
      buf.append(SERVICE_URI).append(" = ").append(uri).append('\n');
    }
    
    // These keys are written above or as blocks below, so skipping them keeps each key to one
    // line; message ID, errors and caller keys are written here.
    for(String header : props.keySet())
    {
      if (   header.equals(SERVICE_URI)
          || header.equals(REQUEST_METADATA)
          || header.equals(RESPONSE_METADATA) ) continue;
      final String val = props.get(header);
      if (null != val)
        buf.append(header).append(" = ").append(val).append('\n');
    }
        
    if(getMessageTracingLevel(service) != MessageTracingLevelEnum.TERSE)
    {
      if(props.containsKey(REQUEST_METADATA))
      {
        String metadata = props.get(REQUEST_METADATA);
        buf.append(REQUEST_METADATA).append(" =\n").append(metadata).append('\n');
      }   
      if(props.containsKey(RESPONSE_METADATA))
      {
        String metadata = props.get(RESPONSE_METADATA);
        buf.append(RESPONSE_METADATA).append(" =\n").append(metadata).append('\n');
      }    
    }
    
    if(isDebugEnabled()) debug("-appendHeaders");
    
    return buf;
  }

    
  /**
   * Writes the encoding line when one is configured, the " Payload = " line, then at most the
   * configured byte count of the source as text or base64. The finally block closes any stream
   * opened here and ends the section with a newline, even on early returns or an exception.
   */
  private static StringWriter appendPayload(final StringWriter buf, final Source src, final Service service) 
    throws IOException, TransformException
  {
    if (isDebugEnabled()) debug("+appendPayload");
    assert null != service;

    String encoding = getMessageTracingDefaultEncoding(service);
    if (null != encoding) 
    {
      buf.append(ENCODING).append(" = ").append(encoding).append('\n');
    }      
    buf.append(PAYLOAD).append(" = \n");
    InputStream in = null;
    try {
      // Zero when tracing is not configured, giving an empty buffer and no payload bytes.
      int len = getMessageTracingMaxByteSize(service);
      int peeked = 0;
      final byte [] buffer = new byte [len];
      // A StreamSource is peeked into the buffer; any other non-null source is copied from a new
      // input stream one byte at a time.
      if (src instanceof StreamSource) 
      {
        if(isDebugEnabled()) debug("appendPayload: peek from source " + len);
        final StreamSource streamSrc = (StreamSource) src;
        peeked = streamSrc.peek(buffer, 0, len);
      }
      else if (null != src) 
      {
        in = src.getInputStream(null);
        if (null == in) return buf;
        int c, i = 0;
        if(isDebugEnabled()) debug("appendPayload: read from source " + len);
        // Stops after len bytes or at end of stream, e.g. a 10-byte stream with a limit of 4 gives
        // peeked 4.
        while (len > 0 && -1 != (c = in.read())) {
          buffer[i++] = (byte) c;
          --len;
          peeked++;
        }
      }
      
      // Only peek can yield -1; the read loop leaves peeked at zero or more.
      if(isDebugEnabled()) debug("appendPayload: total peeked: " + peeked);
      // we reached end of stream
      if (-1 == peeked) 
      {
        if(isDebugEnabled()) debug("appendPayload: reached end of stream ");
        return buf;
      }
      
      // first we try to do an encoding from the default
      if (null == encoding) 
      {
        if(isDebugEnabled())
          debug("appendPayload: encoding " + peeked + " bytes using default encoding");        
        // Decoded with the platform default charset when no encoding is configured.
        buf.append(new String(buffer, 0, peeked));
      }
      // if the encoding is not base64, lets try use the configured encoding for the service
      else if(!encoding.equalsIgnoreCase(MessageTracer.BASE64))
      {
        if(isDebugEnabled())
          debug("appendPayload: encoding " + peeked + " bytes using " + encoding);
        try
        {
          buf.append(new String(buffer, 0, peeked, encoding));
        }
        catch(UnsupportedEncodingException uee) 
        {
          if(isDebugEnabled()) debug("appendPayload: error " + uee.getMessage());
          // we will fallback to base64 encoding
          ServiceLogger.messageTracingError(uee.toString());
          // Switching to base64 lets the following if, which is not chained by else, encode the
          // same bytes instead.
          encoding = MessageTracer.BASE64;
        }
      }
      // if the encoding is base64 we will apply it now
      if(null != encoding && encoding.equalsIgnoreCase(MessageTracer.BASE64))
      {
        if(isDebugEnabled())
          debug("appendPayload: encoding " + peeked + " bytes using " + encoding);
        byte [] toEncode;
        // Encodes only the bytes read, e.g. a limit of 8 with 5 bytes read encodes a 5-byte copy;
        // a full buffer is encoded as is.
        if(buffer.length > peeked)
        {
          toEncode = new byte[peeked];
          System.arraycopy(buffer, 0, toEncode, 0, peeked);
        }
        else
        {
          toEncode = buffer;
        }        
        final UnsyncByteArrayOutputStream baos = new UnsyncByteArrayOutputStream();
        encoder.encodeBuffer(toEncode, baos);
        buf.append(baos.toString());
      }
    }
    finally
    {
      if(in != null)
      {
        try{
          in.close();
        }catch(IOException ioe) { /* nothing we can do */ }
      }
      buf.append('\n');
      if (isDebugEnabled()) 
        debug("-appendPayload");
    }
    return buf;
  }
  
  
  public static int getMessageTracingMaxByteSize(Service service)
  {
    final ServiceEntry entry = service.getServiceDefinition().getCoreEntry();
    final MessageTracingType messageTracing = entry.isSetMessageTracing() ? 
      entry.getMessageTracing() : null;
    
    final int ret = (null == messageTracing) ? 0 : messageTracing.getMaxSize();
    if(isDebugEnabled())
      debug("getMessageTracingMaxByteSize for " + service.getRef() + " = " + ret);
    return ret;     
  }
  
  
  /**
   * Null without a tracing element, so appendPayload writes no encoding line and uses the platform
   * charset.
   */
  public static String getMessageTracingDefaultEncoding(Service service)
  {
    final ServiceEntry entry = service.getServiceDefinition().getCoreEntry();
    final MessageTracingType messageTracing = entry.isSetMessageTracing() ? 
      entry.getMessageTracing() : null;
    
    final String ret = (null == messageTracing) ? null : messageTracing.getDefaultEncoding();
    if(isDebugEnabled())
      debug("getMessageTracingDefaultEncoding for " + service.getRef() + " = " + ret);
    return ret;     
  }
  

  /**
   * Null without a tracing element; trace then skips the payload while appendHeaders treats the
   * level as not TERSE.
   */
  public static MessageTracingLevelEnum.Enum getMessageTracingLevel(Service service)
  {
    final ServiceEntry entry = service.getServiceDefinition().getCoreEntry();
    final MessageTracingType messageTracing = entry.isSetMessageTracing() ? 
      entry.getMessageTracing() : null;
    
    final MessageTracingLevelEnum.Enum ret = (null == messageTracing) ? 
      null : messageTracing.getDetailsLevel();
    
    if(isDebugEnabled())
      debug("getMessageTracingDefaultEncoding for " + service.getRef() + " = " + ret);
    return ret;     
  }
  
  private static DebugLogger debugLogger =  ALSBDebug.getMessageTracingDebugLogger();
  private static PrintWriter out = null;
  /**
   * Read once at class load, so isDebugEnabled does not follow later changes to the logger's
   * setting.
   */
  private static boolean debugEnabled = MessageTracer.debugLogger.isDebugEnabled();
  static void debug(String message)
  {
    MessageTracer.debugLogger.debug(message);
  }
  static boolean isDebugEnabled()
  {
    return debugEnabled;
  }
}
