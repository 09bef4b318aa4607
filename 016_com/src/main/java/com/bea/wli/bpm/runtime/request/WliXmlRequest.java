/*
 * An XML request that carries two extra values: a callback method name and an alternate callback
 * URL. When the base class builds a SOAP request from it, the override here makes a WliSoapRequest
 * that points back to this object, so the callback values can be reached from the SOAP side.
 */
package com.bea.wli.bpm.runtime.request;

import com.bea.jws.Protocol;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.request.RequestValidationException;
import com.bea.wlw.runtime.jws.request.SoapRequest;
import com.bea.wlw.runtime.jws.request.XmlRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import org.apache.xmlbeans.xml.stream.XMLInputStream;

public class WliXmlRequest extends XmlRequest {
	static final long serialVersionUID = 1L;
	/**
	 * This field and the URL below are null until their setters are called; the setters do no
	 * checks, so null may also be set on purpose.
	 */
	private String _callbackMethod;
	private URL _callbackLocation;

	public WliXmlRequest(DispFile fdd, ServiceHandleImpl shi,
			Protocol protoShortName, String contentType, InputStream is,
			String scitorOrSoapAction) {
		super(fdd, shi, protoShortName, contentType, is, scitorOrSoapAction);
	}

	/**
	 * The xmlRequest parameter is not used: this is passed instead, because WliSoapRequest's
	 * constructor needs the WliXmlRequest type and not plain XmlRequest.
	 */
	protected SoapRequest createSoapRequest(DispFile fdd, ServiceHandleImpl shi,
			Protocol protoShortName, String soapAction, XmlRequest xmlRequest,
			XMLInputStream stream, SOAPMessage soapMessage) throws IOException,
			RequestValidationException, SOAPException {
		return new WliSoapRequest(fdd, shi, protoShortName,
				soapAction, this, stream, soapMessage);
	}

	public void setCallbackMethod(String callbackMethod) {
		_callbackMethod = callbackMethod;
	}

	public String getCallbackMethod() {
		return _callbackMethod;
	}

	public void setAlternateCallbackLocation(URL location) {
		_callbackLocation = location;
	}

	public URL getAlternateCallbackLocation() {
		return _callbackLocation;
	}

}
