/*
 * Holds the outbound file naming settings, a prefix string and a suffix string, as child elements
 * in an XmlBeans store. Both properties follow one pattern: each accessor locks the store's
 * monitor, checks that the object is still attached, and works on the first child with the
 * property's QName. Getters return null when the element is absent, and setters reuse an existing
 * element or add one. Unset removes the first match, after which isSet reports false if no other
 * match remains.
 */
package com.bea.wli.sb.transports.file.impl;

import com.bea.wli.sb.transports.file.FileOutBoundProperties;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class FileOutBoundPropertiesImpl extends XmlComplexContentImpl implements FileOutBoundProperties {
	private static final long serialVersionUID = 1L;

	public FileOutBoundPropertiesImpl(SchemaType sType) {
		super(sType);
	}

    /**
     * Both names sit in the same namespace as the inbound properties, and a lookup matches only
     * when the namespace and the local part are both equal.
     */
    private static final javax.xml.namespace.QName PREFIX = new QName("http://www.bea.com/wli/sb/transports/file", 
    		  "prefix");
    
    private static final javax.xml.namespace.QName SUFFIX = new QName("http://www.bea.com/wli/sb/transports/file", 
    		  "suffix");

	  /**
	   * Gets the "prefix" element
	   */
	  public java.lang.String getPrefix() {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PREFIX, 0);
			  if (target == null) {
				  // Null means there is no prefix element, whereas an empty prefix element returns
				  // an empty string, so the two cases stay distinct.
				  return null;
		  }
		  return target.getStringValue();
		  }
	  }

	  /**
	   * Gets (as xml) the "prefix" element
	   */
	  public XmlString  xgetPrefix() {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlString  target = null;
			  target = (XmlString )get_store().find_element_user(PREFIX, 0);
			  return target;
		  }
	  }

	  /**
	   * True if has "prefix" element
	   */
	  public boolean isSetPrefix() {
		  synchronized (monitor()) {
			  check_orphaned();
			  // True when at least one prefix child exists.
			  return get_store().count_elements(PREFIX) != 0;
		  }
	  }

	  /**
	   * Sets the "prefix" element
	   */
	  public void setPrefix(java.lang.String prefix) {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  // Looking the element up first means calling setPrefix twice updates the same
			  // element instead of adding a second prefix.
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PREFIX, 0);
			  if (target == null) {
				  target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PREFIX);
			  }
			  target.setStringValue(prefix);
		  }
	  }

	  /**
	   * Sets (as xml) the "prefix" element
	   */
	  public void xsetPrefix(XmlString  prefix) {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlString  target = null;
			  target = (XmlString )get_store().find_element_user(PREFIX, 0);
			  if (target == null) {
				  target = (XmlString )get_store().add_element_user(PREFIX);
			  }
			  target.set(prefix);
		  }
	  }

	  /**
	   * Unsets the "prefix" element
	   */
	  public void unsetPrefix() {
		  synchronized (monitor()) {
			  check_orphaned();
			  // Only the first prefix child is removed.
			  get_store().remove_element(PREFIX, 0);
		  }
	  }

	  /**
	   * Gets the "suffix" element
	   */
	  public java.lang.String getSuffix() {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUFFIX, 0);
			  if (target == null) {
				  // As with getPrefix, null marks a missing suffix element.
				  return null;
		  }
		  return target.getStringValue();
		  }
	  }

	  /**
	   * Gets (as xml) the "suffix" element
	   */
	  public XmlString  xgetSuffix() {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlString  target = null;
			  target = (XmlString )get_store().find_element_user(SUFFIX, 0);
			  return target;
		  }
	  }

	  /**
	   * True if has "suffix" element
	   */
	  public boolean isSetSuffix() {
		  synchronized (monitor()) {
			  check_orphaned();
			  return get_store().count_elements(SUFFIX) != 0;
		  }
	  }

	  /**
	   * Sets the "suffix" element
	   */
	  public void setSuffix(java.lang.String suffix) {
		  synchronized (monitor()) {
			  check_orphaned();
			  org.apache.xmlbeans.SimpleValue target = null;
			  // Reuses an existing suffix element before falling back to adding one.
			  target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUFFIX, 0);
			  if (target == null) {
				  target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUFFIX);
			  }
			  target.setStringValue(suffix);
		  }
	  }

	  /**
	   * Sets (as xml) the "suffix" element
	   */
	  public void xsetSuffix(XmlString  suffix) {
		  synchronized (monitor()) {
			  check_orphaned();
			  XmlString  target = null;
			  target = (XmlString )get_store().find_element_user(SUFFIX, 0);
			  if (target == null) {
				  target = (XmlString )get_store().add_element_user(SUFFIX);
			  }
			  target.set(suffix);
		  }
	  }

	  /**
	   * Unsets the "suffix" element
	   */
	  public void unsetSuffix() {
		  synchronized (monitor()) {
			  check_orphaned();
			  // Removes the first suffix child, after which getSuffix returns null unless a
			  // duplicate remains.
			  get_store().remove_element(SUFFIX, 0);
		  }
	  }
}
