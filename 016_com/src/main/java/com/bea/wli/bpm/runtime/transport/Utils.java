/*
 * Holds shared constants for building a SOAP fault envelope and for message properties, plus a
 * helper that writes a ready byte payload as a text/xml servlet response. Callers build a fault by
 * joining SOAP_FAULT_START, their fault text and SOAP_FAULT_END.
 */
package com.bea.wli.bpm.runtime.transport;

import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.OutputStream;
import java.util.Map;

import weblogic.servlet.FutureServletResponse;

public class Utils {
	/**
	 * Ends just after the opening faultstring tag; the fault code is fixed, so only the text
	 * between START and END changes.
	 */
	public static final String SOAP_FAULT_START = "<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\" "
			+ "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" "
			+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
			+ "<SOAP-ENV:Body>"
			+ "<SOAP-ENV:Fault>"
			+ "<faultcode xmlns:fc=\"http://www.bea.com/2003/04/IMFaultCode/\">fc:IMServletError</faultcode>"
			+ "<faultstring>";

	public static final String SOAP_FAULT_END = "</faultstring></SOAP-ENV:Fault>"
			+ "</SOAP-ENV:Body>" + "</SOAP-ENV:Envelope>";

	public static Map responseTable;

	public static final String SOAP_ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";

	public static final String msgTypePROPERTY = "MESSAGETYPE";

	public static final String timeoutMsgValue = "TIMEOUT";

	private static final Logger _log = new InternalLogger(
			Utils.class.getName());

	/**
	 * Any exception, including a null payload failing at .length, is logged and not thrown, so the
	 * caller cannot tell whether sending worked.
	 */
	public static void sendSoapResponse(FutureServletResponse res,
			byte[] soapRespPayload) {
		OutputStream out = null;
		try {
			// Send the SOAP response
			res.setContentType("text/xml");
			// The length is the byte count, set before the stream is opened; for example, a
			// 512-byte payload declares 512.
			res.setContentLength(soapRespPayload.length);
			out = res.getOutputStream();
			out.write(soapRespPayload);
			out.flush();
			out.close();
			res.send();
		} catch (Exception ex) {
			_log.error("Error sending SoapFault response to client", ex);
		} finally {
			// The stream may already be closed by the try block; errors from this second close are
			// ignored.
			try {
				if (out != null)
					out.close();
			} catch (Exception ex) {
			}
		}
	}

}
