/*
 * Adds a filePath string to the generic XML-backed response metadata, stored as a child element
 * and read or written under the shared monitor after an attachment check. Setters reuse the first
 * filePath element and create one only when absent; unset removes that first element.
 */
package com.bea.wli.sb.transports.ftp.impl;

import com.bea.wli.sb.transports.ftp.FtpResponseMetaData;
import com.bea.wli.sb.transports.impl.ResponseMetaDataXMLImpl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML-Bean implementation of {@link FtpResponseMetaData}
 */
public class FtpResponseMetaDataImpl extends ResponseMetaDataXMLImpl implements FtpResponseMetaData {

	private static final long serialVersionUID = 1L;
	
	public FtpResponseMetaDataImpl(final SchemaType sType) {
		super(sType);
	}
	
	/**
	 * Looked up by namespace plus local name, so it must match the element name in existing XML.
	 */
	private static final QName FILEPATH$0 = new QName("http://www.bea.com/wli/sb/transports/ftp" , "filePath"  );

	@Override
	public String getFilePath() {
		synchronized (monitor()) {
            check_orphaned();
            final SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(FILEPATH$0, 0);
            // Null when no filePath element exists, which keeps a missing path distinct from an
            // empty one.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
	}

	@Override
	public XmlString xgetFilePath() {
		synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FILEPATH$0, 0);
            // Returns the typed node from the store, or null when the element is absent.
            return target;
        }
	}

	@Override
	public boolean isSetFilePath() {
		synchronized (monitor()) {
            check_orphaned();
            // True if at least one filePath element exists; only the first is read or written.
            return get_store().count_elements(FILEPATH$0) != 0;
        }
	}

	@Override
	public void setFilePath(final String filePath) {
		synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(FILEPATH$0, 0);
            // Create the element only when absent, so repeated calls keep a single filePath
            // holding the latest string.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(FILEPATH$0);
            }
            target.setStringValue(filePath);
        }
	}

	@Override
	public void xsetFilePath(final XmlString filePath) {
		synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FILEPATH$0, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(FILEPATH$0);
            }
            // Copies the typed value into the stored element instead of attaching the argument
            // node.
            target.set(filePath);
        }
	}

	@Override
	public void unsetFilePath() {
		synchronized (monitor()) {
            check_orphaned();
            // After this, getFilePath returns null unless another filePath element remains.
            get_store().remove_element(FILEPATH$0, 0);
        }
	}
}
