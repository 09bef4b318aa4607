/*
 * Wraps a pipeline-node XML element made of three optional string child elements, comment, request
 * and response, plus a name attribute, all held in the shared XmlBeans store. Each property has a
 * plain String form and an x-prefixed XmlString form that returns the stored value node itself.
 * Getters return null when the element or attribute is missing, and setters create it on first use
 * and overwrite it afterwards. The child elements also have isSet and unset calls. Every method
 * locks the store's monitor and checks that the object is still attached first.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.PipelineNodeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PipelineNodeTypeImpl extends XmlComplexContentImpl implements
		PipelineNodeType {

	private static final long serialVersionUID = 1L;

	public PipelineNodeTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * The child element names sit in the config namespace, while the name attribute below uses an
	 * empty namespace, so it matches an unqualified attribute.
	 */
	private static final QName COMMENT$0 = new QName(
			"http://www.bea.com/wli/sb/pipeline/config", "comment");
	private static final QName REQUEST$2 = new QName(
			"http://www.bea.com/wli/sb/pipeline/config", "request");
	private static final QName RESPONSE$4 = new QName(
			"http://www.bea.com/wli/sb/pipeline/config", "response");
	private static final QName NAME$6 = new QName("", "name");

	/**
	 * Reads only the first comment element, at index 0; any later ones are ignored.
	 */
	public java.lang.String getComment() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(COMMENT$0, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Unlike getComment, this returns the stored XmlString node itself, or null when it is absent,
	 * instead of its text.
	 */
	public XmlString xgetComment() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(COMMENT$0, 0);
			return target;
		}
	}

	/**
	 * Tests presence by counting comment elements rather than fetching one; a count of zero means
	 * unset.
	 */
	public boolean isSetComment() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(COMMENT$0) != 0;
		}
	}

	/**
	 * Finds the existing comment, or appends one first, so repeated calls overwrite a single
	 * element instead of adding more.
	 */
	public void setComment(java.lang.String comment) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(COMMENT$0, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(COMMENT$0);
			}
			target.setStringValue(comment);
		}
	}

	/**
	 * Sets the stored comment node from the given XmlString, creating the node first when it is
	 * missing.
	 */
	public void xsetComment(XmlString comment) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(COMMENT$0, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(COMMENT$0);
			}
			target.set(comment);
		}
	}

	/**
	 * Removes the comment at index 0, the only one the other accessors use.
	 */
	public void unsetComment() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(COMMENT$0, 0);
		}
	}

	/**
	 * Request follows the comment pattern exactly, against its own element name.
	 */
	public java.lang.String getRequest() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store()
					.find_element_user(REQUEST$2, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlString xgetRequest() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(REQUEST$2, 0);
			return target;
		}
	}

	public boolean isSetRequest() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(REQUEST$2) != 0;
		}
	}

	public void setRequest(java.lang.String request) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store()
					.find_element_user(REQUEST$2, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(REQUEST$2);
			}
			target.setStringValue(request);
		}
	}

	public void xsetRequest(XmlString request) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(REQUEST$2, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(REQUEST$2);
			}
			target.set(request);
		}
	}

	public void unsetRequest() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(REQUEST$2, 0);
		}
	}

	/**
	 * Response shares the same rules: null when missing, first element only, and created on set.
	 */
	public java.lang.String getResponse() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store()
					.find_element_user(RESPONSE$4, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlString xgetResponse() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(RESPONSE$4, 0);
			return target;
		}
	}

	public boolean isSetResponse() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(RESPONSE$4) != 0;
		}
	}

	public void setResponse(java.lang.String response) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store()
					.find_element_user(RESPONSE$4, 0);
			if (target == null) {
				target = (SimpleValue) get_store()
						.add_element_user(RESPONSE$4);
			}
			target.setStringValue(response);
		}
	}

	public void xsetResponse(XmlString response) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(RESPONSE$4, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(RESPONSE$4);
			}
			target.set(response);
		}
	}

	public void unsetResponse() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(RESPONSE$4, 0);
		}
	}

	/**
	 * The name is read through attribute lookup rather than element lookup, and this type offers
	 * no isSet or unset call for it.
	 */
	public java.lang.String getName() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME$6);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	public XmlString xgetName() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(NAME$6);
			return target;
		}
	}

	/**
	 * Creates the name attribute when it is missing, then writes the string into it.
	 */
	public void setName(java.lang.String name) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_attribute_user(NAME$6);
			if (target == null) {
				target = (SimpleValue) get_store()
						.add_attribute_user(NAME$6);
			}
			target.setStringValue(name);
		}
	}

	/**
	 * Sets the stored name attribute from the given XmlString, adding the attribute first if it is
	 * absent.
	 */
	public void xsetName(XmlString name) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_attribute_user(NAME$6);
			if (target == null) {
				target = (XmlString) get_store().add_attribute_user(NAME$6);
			}
			target.set(name);
		}
	}
}
