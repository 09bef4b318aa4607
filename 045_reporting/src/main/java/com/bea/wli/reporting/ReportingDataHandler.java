/*
 * Receiver contract for reporting data: each handle overload pairs an XmlObject of metadata with
 * the payload in a different form, and ReportingDataManager passes every call unchanged to each
 * registered receiver.
 */
package com.bea.wli.reporting;

import java.io.InputStream;
import java.io.Serializable;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlTokenSource;

public interface ReportingDataHandler  {
	public void handle(XmlObject metadata, String data)  throws Exception;
	public void handle(XmlObject metadata, InputStream data)  throws Exception;
	public void handle(XmlObject metadata, XmlObject data) throws Exception;
	public void handle(XmlObject metadata, XmlTokenSource data) throws Exception;
	public void handle(XmlObject metadata, Serializable obj) throws Exception;
	
	public void close();
	public void flush();

}
