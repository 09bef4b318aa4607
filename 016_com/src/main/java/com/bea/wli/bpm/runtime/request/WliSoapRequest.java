/*
 * Wraps a SOAP request around the WLI XML request it was parsed from. The constructor passes every
 * argument to SoapRequest unchanged, also keeps the request under its WLI type, and hands it back
 * from getXmlRequest.
 */
package com.bea.wli.bpm.runtime.request;

import com.bea.jws.Protocol;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.Request;
import com.bea.wlw.runtime.core.request.RequestValidationException;
import com.bea.wlw.runtime.jws.request.SoapRequest;

import java.io.IOException;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import org.apache.xmlbeans.xml.stream.XMLInputStream;

public class WliSoapRequest extends SoapRequest
{
  static final long serialVersionUID = 1L;
  protected WliXmlRequest _wliXmlRequest;

  public WliSoapRequest(DispFile fdd, ServiceHandleImpl shi, Protocol protoShortName, String soapAction, WliXmlRequest xmlRequest, XMLInputStream stream, SOAPMessage soapMessage)
    throws IOException, RequestValidationException, SOAPException
  {
    super(fdd, shi, protoShortName, soapAction, xmlRequest, stream, soapMessage);
    // The field is typed as WliXmlRequest, so code in this package or in a subclass can read the
    // callback method and location without a cast.
    _wliXmlRequest = xmlRequest;
  }

  public Request getXmlRequest()
  {
    return _wliXmlRequest;
  }
}
