/*
 * Backs the outbound FTP settings (timeout, auth-info, destination-file-name and transfer-mode)
 * with child elements of an XMLBeans store instead of Java fields, so each accessor reads or edits
 * the underlying XML tree. Most methods take the shared monitor lock, check the bean is still
 * attached, then look up the child by its qualified name at index 0. The simple-value setters
 * reuse the first matching element and create one only when none exists, so repeated sets
 * overwrite rather than pile up. The timeout getter returns a default when the element is missing,
 * so isSetTimeout is how callers tell absence from a stored zero.
 */
package com.bea.wli.sb.transports.ftp.impl;

import com.bea.wli.sb.transports.ftp.FileDestNameScheme;
import com.bea.wli.sb.transports.ftp.FileTransferAuthInfo;
import com.bea.wli.sb.transports.ftp.FileTransferModeEnum;
import com.bea.wli.sb.transports.ftp.FtpOutboundPropertiesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML-Bean implementation of {@link FtpOutboundPropertiesType}
 */
public class FtpOutboundPropertiesTypeImpl extends XmlComplexContentImpl implements FtpOutboundPropertiesType {
	
	private static final long serialVersionUID = 1L;

	public FtpOutboundPropertiesTypeImpl(final SchemaType sType) {
		super(sType);
	}
	
	/**
	 * Qualified names of the child elements, all in the FTP transport namespace; lookups match
	 * both namespace and local name, so changing a string here hides elements already present in
	 * existing XML.
	 */
	private static final QName TIMEOUT$0 				  	  = new QName("http://www.bea.com/wli/sb/transports/ftp" , "timeout"  );
	private static final QName AUTHINFO$2 				  	  = new QName("http://www.bea.com/wli/sb/transports/ftp" , "auth-info"  );
	private static final QName DESTINATIONFILENAME$4 		  = new QName("http://www.bea.com/wli/sb/transports/ftp" , "destination-file-name"  );
	private static final QName TRANSFERMODE$6 		= new QName("http://www.bea.com/wli/sb/transports/ftp" , "transfer-mode"  );

	/**
	 * Returns 0 when no timeout element exists, so a stored 0 and a missing element look the same;
	 * call isSetTimeout to tell them apart.
	 */
	@Override
	public short getTimeout() {
		// Locking monitor() keeps this read from interleaving with writers on the same XML tree;
		// check_orphaned then fails fast if the bean has been detached from its document.
		synchronized (monitor()) {
            check_orphaned();
            final SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(TIMEOUT$0, 0);
            if (target == null) {
                return 0;
            }
            return target.getShortValue();
        }
	}

	/**
	 * Unlike getTimeout, this yields null rather than 0 when the element is absent, and otherwise
	 * returns the typed XmlShort node found in the store.
	 */
	@Override
	public XmlShort xgetTimeout() {
		synchronized (monitor()) {
            check_orphaned();
            final XmlShort target;
            target = (XmlShort)get_store().find_element_user(TIMEOUT$0, 0);
            return target;
        }
	}

	@Override
	public boolean isSetTimeout() {
		synchronized (monitor()) {
            check_orphaned();
            // True when at least one timeout child exists, though every accessor here only touches
            // the first.
            return get_store().count_elements(TIMEOUT$0) != 0;
        }
	}

	@Override
	public void setTimeout(final short timeout) {
		synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            // Reuse the first element when present and append one only when absent, so setting 30
            // and then 60 leaves a single element that reads back 60; values are limited to the
            // short range, -32768 to 32767.
            target = (SimpleValue)get_store().find_element_user(TIMEOUT$0, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(TIMEOUT$0);
            }
            target.setShortValue(timeout);
        }
	}

	@Override
	public void xsetTimeout(final XmlShort timeout) {
		synchronized (monitor()) {
            check_orphaned();
            XmlShort target;
            target = (XmlShort)get_store().find_element_user(TIMEOUT$0, 0);
            if (target == null) {
                target = (XmlShort)get_store().add_element_user(TIMEOUT$0);
            }
            // Copies the value held by the given XmlShort into the stored element rather than
            // inserting the argument node itself.
            target.set(timeout);
        }
	}

	@Override
	public void unsetTimeout() {
		synchronized (monitor()) {
            check_orphaned();
            // Drops the first timeout element; if it was the only one, getTimeout falls back to 0
            // and isSetTimeout turns false.
            get_store().remove_element(TIMEOUT$0, 0);
        }
	}

	/**
	 * Returns the first auth-info child from the store, or null when there is none; reading never
	 * creates an element.
	 */
	@Override
	public FileTransferAuthInfo getAuthInfo() {
		synchronized (monitor()) {
            check_orphaned();
            FileTransferAuthInfo target = null;
            target = (FileTransferAuthInfo)get_store().find_element_user(AUTHINFO$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
	}

	@Override
	public boolean isSetAuthInfo() {
		synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(AUTHINFO$2) != 0;
        }
	}

	@Override
	public void setAuthInfo(final FileTransferAuthInfo authInfo) {
		// Delegates to the XMLBeans setter helper in singleton mode, which targets the element at
		// index 0 and creates it when absent, instead of the find-or-add steps used for simple
		// values.
		generatedSetterHelperImpl(authInfo, AUTHINFO$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	@Override
	public FileTransferAuthInfo addNewAuthInfo() {
		synchronized (monitor()) {
            check_orphaned();
            FileTransferAuthInfo target = null;
            // Appends a new empty element without checking for an existing one; because the getter
            // reads index 0, calling this while isSetAuthInfo is true gives a second element that
            // getAuthInfo never returns.
            target = (FileTransferAuthInfo)get_store().add_element_user(AUTHINFO$2);
            return target;
        }
	}

	@Override
	public void unsetAuthInfo() {
		synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(AUTHINFO$2, 0);
        }
	}

	/**
	 * Null when no destination-file-name element exists.
	 */
	@Override
	public FileDestNameScheme getDestinationFileName() {
		synchronized (monitor()) {
            check_orphaned();
            FileDestNameScheme target = null;
            target = (FileDestNameScheme)get_store().find_element_user(DESTINATIONFILENAME$4, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
	}

	@Override
	public void setDestinationFileName(final FileDestNameScheme destinationFileName) {
		// Same singleton-helper write as setAuthInfo, aimed at the destination-file-name element.
		generatedSetterHelperImpl(destinationFileName, DESTINATIONFILENAME$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	@Override
	public FileDestNameScheme addNewDestinationFileName() {
		synchronized (monitor()) {
            check_orphaned();
            FileDestNameScheme target = null;
            // Like addNewAuthInfo, this appends unconditionally, so check getDestinationFileName
            // for null first.
            target = (FileDestNameScheme)get_store().add_element_user(DESTINATIONFILENAME$4);
            return target;
        }
	}

	@Override
	public FileTransferModeEnum.Enum getTransferMode() {
		synchronized (monitor()) {
            check_orphaned();
            final SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(TRANSFERMODE$6, 0);
            // A missing element yields null, not a default mode.
            if (target == null) {
                return null;
            }
            // Maps the element text to its FileTransferModeEnum.Enum constant; the cast depends on
            // this element's schema type being that enumeration.
            return (FileTransferModeEnum.Enum)target.getEnumValue();
        }
	}

	@Override
	public FileTransferModeEnum xgetTransferMode() {
		synchronized (monitor()) {
            check_orphaned();
            FileTransferModeEnum target = null;
            target = (FileTransferModeEnum)get_store().find_element_user(TRANSFERMODE$6, 0);
            return target;
        }
	}

	@Override
	public boolean isSetTransferMode() {
		synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(TRANSFERMODE$6) != 0;
        }
	}

	@Override
	public void setTransferMode(final FileTransferModeEnum.Enum transferMode) {
		synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue)get_store().find_element_user(TRANSFERMODE$6, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(TRANSFERMODE$6);
            }
            // Stores the constant's string form in the first transfer-mode element, created above
            // if it was missing.
            target.setEnumValue(transferMode);
        }		
	}

	@Override
	public void xsetTransferMode(final FileTransferModeEnum transferMode) {
		synchronized (monitor()) {
            check_orphaned();
            FileTransferModeEnum target = null;
            target = (FileTransferModeEnum)get_store().find_element_user(TRANSFERMODE$6, 0);
            if (target == null) {
                target = (FileTransferModeEnum)get_store().add_element_user(TRANSFERMODE$6);
            }
            // Copies the value of the given enum holder into the element rather than attaching the
            // holder itself.
            target.set(transferMode);
        }
	}

	@Override
	public void unsetTransferMode() {
		synchronized (monitor()) {
            check_orphaned();
            // Removes the first transfer-mode element, after which getTransferMode returns null if
            // no other exists.
            get_store().remove_element(TRANSFERMODE$6, 0);
        }
	}
}
