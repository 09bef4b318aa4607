/*
 * Extends the generic XML-backed request headers with two FTP string headers, fileName and
 * localFileName, each stored as a child element in the XMLBeans store. Each header gets the same
 * six operations: a string getter that returns null when absent, a typed getter returning the
 * XmlString node or null, a presence test, find-or-create setters for plain and typed values, and
 * an unset that drops the first matching element. Every method locks the shared monitor and checks
 * the bean is still attached before touching the store.
 */
package com.bea.wli.sb.transports.ftp.impl;

import com.bea.wli.sb.transports.ftp.FtpRequestHeaders;
import com.bea.wli.sb.transports.impl.RequestHeadersXMLImpl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML-Bean implementation of {@link FtpRequestHeaders}
 */
public class FtpRequestHeadersImpl extends RequestHeadersXMLImpl implements FtpRequestHeaders {
	
	private static final long serialVersionUID = 1L;

	public FtpRequestHeadersImpl(final SchemaType sType) {
		super(sType);
	}
	
	/**
	 * Element names looked up by namespace plus local name; a spelling change here would miss
	 * headers already written in XML.
	 */
	private static final QName FILENAME$0 = new QName("http://www.bea.com/wli/sb/transports/ftp" , "fileName"  );
	private static final QName LOCALFILENAME$2 = new QName("http://www.bea.com/wli/sb/transports/ftp" , "localFileName"  );
	
	@Override
	public String getFileName() {
		synchronized (monitor()) {
            check_orphaned();
            final SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(FILENAME$0, 0);
            // Null rather than an empty string when no fileName element exists, so an empty header
            // and a missing one stay distinguishable.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
	}

	@Override
	public XmlString xgetFileName() {
		synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FILENAME$0, 0);
            return target;
        }
	}

	@Override
	public boolean isSetFileName() {
		synchronized (monitor()) {
            check_orphaned();
            // True if at least one fileName element exists; the other accessors only use the
            // first.
            return get_store().count_elements(FILENAME$0) != 0;
        }
	}

	@Override
	public void setFileName(final String fileName) {
		synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            // Reuse the first fileName element and create one only when absent, so repeated calls
            // overwrite a single header instead of adding duplicates.
            target = (SimpleValue)get_store().find_element_user(FILENAME$0, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(FILENAME$0);
            }
            target.setStringValue(fileName);
        }
	}

	@Override
	public void xsetFileName(final XmlString fileName) {
		synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(FILENAME$0, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(FILENAME$0);
            }
            // Copies the typed value into the stored element instead of attaching the argument
            // node.
            target.set(fileName);
        }
	}

	@Override
	public void unsetFileName() {
		synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(FILENAME$0, 0);
        }
	}

	@Override
	public String getLocalFileName() {
		synchronized (monitor()) {
            check_orphaned();
            final SimpleValue target;
            // Same null-when-absent rule as getFileName, applied to the localFileName element.
            target = (SimpleValue)get_store().find_element_user(LOCALFILENAME$2, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
	}

	@Override
	public XmlString xgetLocalFileName() {
		synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LOCALFILENAME$2, 0);
            return target;
        }
	}

	@Override
	public boolean isSetLocalFileName() {
		synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LOCALFILENAME$2) != 0;
        }
	}

	@Override
	public void setLocalFileName(final String localFileName) {
		synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(LOCALFILENAME$2, 0);
            if (target == null) {
                // Created only on first set; later calls overwrite the same element.
                target = (SimpleValue)get_store().add_element_user(LOCALFILENAME$2);
            }
            target.setStringValue(localFileName);
        }
	}

	@Override
	public void xsetLocalFileName(final XmlString localFileName) {
		synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LOCALFILENAME$2, 0);
            if (target == null) {
                target = (XmlString)get_store().add_element_user(LOCALFILENAME$2);
            }
            target.set(localFileName);
        }
	}

	@Override
	public void unsetLocalFileName() {
		synchronized (monitor()) {
            check_orphaned();
            // Removes only the first localFileName element.
            get_store().remove_element(LOCALFILENAME$2, 0);
        }
	}

}
