/*
 * Adds a fileName header to the shared request header XML type, so file transport requests carry a
 * file name alongside the inherited headers. The fileName accessors follow the usual XmlBeans
 * pattern: lock the store's monitor, check that the object is attached, then read, add, replace or
 * remove the first fileName child.
 */
package com.bea.wli.sb.transports.file.impl;

import com.bea.wli.sb.transports.file.FileRequestHeaders;
import com.bea.wli.sb.transports.impl.RequestHeadersXMLImpl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;

/**
 * Everything except fileName comes from RequestHeadersXMLImpl, and both use the one inherited
 * store, so fileName is written into the same element as the inherited headers.
 */
public class FileRequestHeadersImpl extends RequestHeadersXMLImpl implements FileRequestHeaders {
	private static final long serialVersionUID = 1L;

	public FileRequestHeadersImpl(SchemaType sType) {
		super(sType);
	}

	  private static final javax.xml.namespace.QName FILE_NAME = new QName("http://www.bea.com/wli/sb/transports/file", 
			  "fileName");

	  /**
	   * Gets the "fileName" element
	   */
	  public java.lang.String getFileName() {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILE_NAME, 0);
			  if (target == null) {
				  // Returns null when no fileName child exists, which stays distinct from an empty
				  // name.
				  return null;
		  }
		  return target.getStringValue();
		  }
	  }

	  /**
	   * Gets (as xml) the "fileName" element
	   */
	  public XmlString  xgetFileName() {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlString  target = null;
			  target = (XmlString )get_store().find_element_user(FILE_NAME, 0);
			  return target;
		  }
	  }

	  /**
	   * True if has "fileName" element
	   */
	  public boolean isSetFileName() {
		  synchronized (monitor()) {
			  check_orphaned();
			  // True for one or more fileName children.
			  return get_store().count_elements(FILE_NAME) != 0;
		  }
	  }

	  /**
	   * Sets the "fileName" element
	   */
	  public void setFileName(java.lang.String fileName) {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  // Reusing an existing element means this setter never creates a second fileName.
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FILE_NAME, 0);
			  if (target == null) {
				  target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FILE_NAME);
			  }
			  target.setStringValue(fileName);
		  }
	  }

	  /**
	   * Sets (as xml) the "fileName" element
	   */
	  public void xsetFileName(XmlString  fileName) {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlString  target = null;
			  target = (XmlString )get_store().find_element_user(FILE_NAME, 0);
			  if (target == null) {
				  target = (XmlString )get_store().add_element_user(FILE_NAME);
			  }
			  target.set(fileName);
		  }
	  }

	  /**
	   * Unsets the "fileName" element
	   */
	  public void unsetFileName() {
		  synchronized (monitor()) {
			  check_orphaned();
			  // Removes the first fileName child only.
			  get_store().remove_element(FILE_NAME, 0);
		  }
	  }
}
