// Stand-in for the maker's web-service runtime's SoapRequest (com.bea.wlw.runtime.jws.request.SoapRequest): a
// call that arrives as a SOAP message, made from the XmlRequest that received it.
package com.bea.wlw.runtime.jws.request;

import com.bea.jws.Protocol;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.BaseRequest;
import com.bea.wlw.runtime.core.request.Request;
import javax.xml.soap.SOAPMessage;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

public class SoapRequest extends BaseRequest {

  protected String _soapAction;
  protected XmlRequest _xmlRequest;
  protected XMLInputStream _stream;
  protected SOAPMessage _soapMessage;

  public SoapRequest(DispFile fdd, ServiceHandleImpl shi, Protocol protocol, String soapAction, XmlRequest xmlRequest,
      XMLInputStream stream, SOAPMessage soapMessage) {
    super(fdd, shi, protocol);
    _soapAction = soapAction;
    _xmlRequest = xmlRequest;
    _stream = stream;
    _soapMessage = soapMessage;
  }

  public Request getXmlRequest() { return _xmlRequest; }

  public SOAPMessage getSoapMessage() { return _soapMessage; }

  public String getSoapAction() { return _soapAction; }
}
