// Stand-in for the maker's web-service runtime's XmlRequest (com.bea.wlw.runtime.jws.request.XmlRequest): a call
// that arrives as an XML (or SOAP) message body; a SOAP body is handed to createSoapRequest.
package com.bea.wlw.runtime.jws.request;

import com.bea.jws.Protocol;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.BaseRequest;
import com.bea.wlw.runtime.core.request.RequestValidationException;
import java.io.IOException;
import java.io.InputStream;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

public class XmlRequest extends BaseRequest {

  protected String _contentType;
  protected InputStream _in;
  protected String _soapAction;

  public XmlRequest(DispFile fdd, ServiceHandleImpl shi, Protocol protocol, String contentType, InputStream is,
      String scitorOrSoapAction) {
    super(fdd, shi, protocol);
    _contentType = contentType;
    _in = is;
    _soapAction = scitorOrSoapAction;
  }

  public InputStream getInputStream() { return _in; }

  public String getContentType() { return _contentType; }

  protected SoapRequest createSoapRequest(DispFile fdd, ServiceHandleImpl shi, Protocol protocol, String soapAction,
      XmlRequest xmlRequest, XMLInputStream stream, SOAPMessage soapMessage)
      throws IOException, RequestValidationException, SOAPException {
    return new SoapRequest(fdd, shi, protocol, soapAction, xmlRequest, stream, soapMessage);
  }
}
