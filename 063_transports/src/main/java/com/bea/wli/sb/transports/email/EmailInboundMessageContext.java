/*
 * Wraps one mail picked up by the email poller as an inbound request. The constructor stores the
 * published task and builds the request metadata from the task's headers and a resolved character
 * encoding. getRequestPayload exposes the mail body that was saved in a temporary file, and close
 * ends by closing the task. An inbound mail gets no reply through this context, so response calls
 * either throw or do nothing.
 */
package com.bea.wli.sb.transports.email;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.EmailTransportLogger;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.email.util.EmailUtil;
import com.bea.wli.sb.transports.poller.connector.XInboundMessageContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.mail.internet.ContentType;

import org.apache.xmlbeans.XmlObject;

public class EmailInboundMessageContext extends XInboundMessageContext {
  
  /**
   * Supplies the headers, temp file path, encoding hints and pass-by-reference flag that every
   * method here reads.
   */
  private EmailPublishedTask _emailPubTask;

  private InputStream _stream = null;
  
  private EmailRequestMetaDataPojo _requestMetadataPojo;
  
  public EmailInboundMessageContext(TransportEndPoint ep,EmailPublishedTask emailPubTask) throws Exception {
    super(ep);
    this._ep = ep;
    this._emailPubTask = emailPubTask;
    // Runs last because initRequest and getRequestEncoding both read _emailPubTask, which has to
    // be assigned first.
    initRequest();    
  }
  
    private void initRequest() throws Exception {
      // Builds header values from the task and the endpoint configuration, then pairs them with
      // the charset chosen by getRequestEncoding.
      EmailRequestHeadersPojo requestHeadersPojo = new EmailRequestHeadersPojo(_emailPubTask,_config);
        _requestMetadataPojo  = new EmailRequestMetaDataPojo(requestHeadersPojo,getRequestEncoding());
    }
  
  public RequestMetaData getRequestMetaData() throws TransportException {
    return _requestMetadataPojo;
  }

  public Source getRequestPayload() throws TransportException {
    String tempFilePath =  _emailPubTask.getTempMailPath();
    if(tempFilePath == null){
      return null;
    }
    
    File f = new File(tempFilePath);
    FileInputStream fis = null;
    try {
      // Only a file of exactly two bytes is opened, so longer bodies are never read here. A
      // two-byte body such as "ab" fails the CR/LF test and falls through to the FileSource below.
      if(f.length() == 2){
        fis = new FileInputStream(f);
        if((fis.read() == (int)'\r') && (fis.read() == (int)'\n')){
          //Return no payload when the file holds only a line break.
          return null;
        }
      }
    } catch (FileNotFoundException e) {
      throw new TransportException(e);
    } catch (IOException e) {
      throw new TransportException(e);
    }finally{
      // Runs whether the check returned, fell through or threw. A failure while closing is also
      // rethrown as TransportException.
      if(fis != null){
        try {
          fis.close();
        } catch (IOException e) {
          throw new TransportException(e);
        }
      }
    }
    
    return new FileSource(tempFilePath);
  }

  public void setResponseMetaData(ResponseMetaData rmd) throws TransportException {
    // Throws an unchecked exception, not TransportException, so handlers written for
    // TransportException do not catch it.
    throw new UnsupportedOperationException("Not applicable for Email Transport");
  }

  public OutputStream getResponseOutputStream() throws TransportException {
    throw new UnsupportedOperationException("Not applicable for Email Transport");
  }

  /**
   * A failure to close the stream is logged under the service's global name and then swallowed, so
   * the published task below is still closed.
   */
  public void close(TransportOptions options) {
    try {
      if(_stream != null) {
        _stream.close();
      }
    }
    catch(Exception e) {
      // Transport error
      EmailTransportLogger.transportError(_ep.getServiceRef().getGlobalName(),e);
    }
    _emailPubTask.close();
  }


  public void setResponsePayload(Source src) throws TransportException {
    // Not supported
  }
  
  /**
   * Picks the request charset in a fixed order: "utf-8" for pass-by-reference, then the task's
   * explicit charset, then the charset parameter of its content type, then the endpoint's
   * configured request encoding, and "iso-8859-1" if none of these applies. For example, with no
   * explicit charset and content type "text/plain; charset=UTF-16", the result is "UTF-16".
   */
  private String getRequestEncoding() throws Exception{ 
    if(_emailPubTask.isPassByRef()){
      return "utf-8";	
    }

    String charsetEncoding = _emailPubTask.getCharsetEncoding();
    if(charsetEncoding != null){
    	return charsetEncoding;
    }
    
    String reqContentType = _emailPubTask.getContentType();    
    if(reqContentType != null){
    	// Only charset needed from content type 
    	  ContentType contentType = new ContentType(reqContentType);
    	  String charset = contentType.getParameter("charset");
    	  if(charset != null){
    		  return charset;
    	  }
    }

    EmailEndPointConfiguration emailConfig = EmailUtil.getEmailConfig(_config);

    if(emailConfig.isSetRequestEncoding()){
      return emailConfig.getRequestEncoding();
    }    

    return "iso-8859-1";
   
  }    

  @Override
  public ResponseMetaData createResponseMetaData(XmlObject rmdXML)
      throws TransportException {
    // Turns the XML form into the email response metadata bean, then wraps it in a plain pojo.
    EmailResponseMetaData responseMetadata =  EmailUtil.getResponseMetadata(rmdXML);
    return new EmailResponseMetaDataPojo(responseMetadata);
  }
}
