package com.bea.wli.sb.errors.impl;

import com.bea.wli.sb.errors.PayloadDetail;
import com.bea.wli.sb.errors.PayloadDetailDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type whose contents are not directly from schema.
 * @xmlgen com.bea.wli.sb.errors.PayloadDetailDocument documentProperty
 */
public class PayloadDetailDocumentImpl extends XmlComplexContentImpl implements PayloadDetailDocument {
	private static final long serialVersionUID = 1L;

	public PayloadDetailDocumentImpl(SchemaType sType) {
		super(sType);
	}

	private static final QName PAYLOADDETAIL = new QName(
			"http://www.bea.com/wli/sb/errors", "PayloadDetail");

	/**
	 * Gets the "PayloadDetail" element
	 */
	@Override
	public PayloadDetail getPayloadDetail() {
		// The XmlBeans monitor guards the backing store. check_orphaned fails fast if this object
		// has been detached from its document.
		synchronized (monitor()) {
			check_orphaned();
			PayloadDetail target = null;
			// Only the first PayloadDetail child (index 0) is read, and null means the element is
			// absent.
			target = (PayloadDetail) get_store().find_element_user(
					PAYLOADDETAIL, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * Sets the "PayloadDetail" element
	 */
	@Override
	public void setPayloadDetail(PayloadDetail payloadDetail) {
		generatedSetterHelperImpl(payloadDetail, PAYLOADDETAIL, 0,
				(short) 1);
	}

	/**
	 * Appends and returns a new empty "PayloadDetail" element
	 */
	@Override
	public PayloadDetail addNewPayloadDetail() {
		synchronized (monitor()) {
			check_orphaned();
			PayloadDetail target = null;
			// This always appends, so a second call leaves two PayloadDetail elements, and the
			// getter still returns the first.
			target = (PayloadDetail) get_store().add_element_user(PAYLOADDETAIL);
			return target;
		}
	}

}
