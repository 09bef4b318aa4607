package com.bea.wli.sb.errors.impl;

import com.bea.wli.sb.errors.RestErrorDocument;
import com.bea.wli.sb.errors.RestErrorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type whose contents are not directly from schema.
 * @xmlgen com.bea.wli.sb.errors.RestErrorDocument documentProperty
 */
public class RestErrorDocumentImpl extends XmlComplexContentImpl implements
		RestErrorDocument {
	private static final long serialVersionUID = 1L;

	public RestErrorDocumentImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName RESTERROR = new QName(
			"http://www.bea.com/wli/sb/errors", "RestError");

	/**
	 * Gets the "RestError" element
	 */
	@Override
	public RestErrorType getRestError() {
		// The lock and orphan check come first, matching every other accessor on this store.
		synchronized (monitor()) {
			check_orphaned();
			RestErrorType target = null;
			// Only the first RestError child (index 0) is read, and null means no RestError
			// element exists.
			target = (RestErrorType) get_store().find_element_user(RESTERROR, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "RestError" element
	 */
	@Override
	public void setRestError(RestErrorType restError) {
		generatedSetterHelperImpl(restError, RESTERROR, 0,
				(short) 1);
	}

	/**
	 * Appends and returns a new empty "RestError" element
	 */
	@Override
	public RestErrorType addNewRestError() {
		synchronized (monitor()) {
			check_orphaned();
			RestErrorType target = null;
			// This always appends a new element. Calling it when one already exists yields two,
			// and getRestError keeps returning the first.
			target = (RestErrorType) get_store().add_element_user(RESTERROR);
			return target;
		}
	}

}
