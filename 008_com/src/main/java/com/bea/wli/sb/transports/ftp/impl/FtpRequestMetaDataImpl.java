/*
 * Adds one boolean, isFilePath, to the generic XML-backed request metadata, held as a child
 * element of the XMLBeans store. Each method locks the shared monitor, checks the bean is still
 * attached, and works on the first isFilePath element; setters create that element the first time
 * it is written.
 */
package com.bea.wli.sb.transports.ftp.impl;

import com.bea.wli.sb.transports.ftp.FtpRequestMetaData;
import com.bea.wli.sb.transports.impl.RequestMetaDataXMLImpl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

/**
 * An XML-Bean implementation of {@link FtpRequestMetaData}
 */
public class FtpRequestMetaDataImpl extends RequestMetaDataXMLImpl implements FtpRequestMetaData {
	
	private static final long serialVersionUID = 1L;

	public FtpRequestMetaDataImpl(final SchemaType sType) {
		super(sType);
	}
	
	/**
	 * Matched by namespace and local name, so it must agree with the element name used in the XML.
	 */
	private static final QName ISFILEPATH$0 = new QName("http://www.bea.com/wli/sb/transports/ftp" , "isFilePath"  );

	@Override
	public boolean getIsFilePath() {
		synchronized (monitor()) {
            check_orphaned();
            final SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(ISFILEPATH$0, 0);
            // A missing element reads as false, the same as an explicit false; use isSetIsFilePath
            // to tell them apart.
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
	}

	@Override
	public XmlBoolean xgetIsFilePath() {
		synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when absent instead of the false default the plain getter gives.
            target = (XmlBoolean)get_store().find_element_user(ISFILEPATH$0, 0);
            return target;
        }
	}

	@Override
	public boolean isSetIsFilePath() {
		synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ISFILEPATH$0) != 0;
        }
	}

	@Override
	public void setIsFilePath(final boolean isFilePath) {
		synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(ISFILEPATH$0, 0);
            // Reuse the first element if present so that repeated sets leave exactly one value;
            // for example, true then false reads back false.
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(ISFILEPATH$0);
            }
            target.setBooleanValue(isFilePath);
        }	
	}

	@Override
	public void xsetIsFilePath(final XmlBoolean isFilePath) {
		synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ISFILEPATH$0, 0);
            if (target == null) {
                target = (XmlBoolean)get_store().add_element_user(ISFILEPATH$0);
            }
            // Copies the value of the given XmlBoolean into the stored element.
            target.set(isFilePath);
        }
	}

	@Override
	public void unsetIsFilePath() {
		synchronized (monitor()) {
            check_orphaned();
            // After removal getIsFilePath returns false again and isSetIsFilePath turns false,
            // unless a second element exists.
            get_store().remove_element(ISFILEPATH$0, 0);
        }
	}

}
