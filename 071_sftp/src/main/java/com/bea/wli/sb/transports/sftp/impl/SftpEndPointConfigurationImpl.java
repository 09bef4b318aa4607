/*
 * Gives typed access to an SFTP endpoint configuration element made of three optional children:
 * inbound properties, outbound properties and a request-encoding string. The two property blocks
 * are nested complex elements that are read and written as live XMLBeans nodes. The encoding is
 * plain text, with both string and XmlString accessors. Every child follows the same get, isSet,
 * set, addNew and unset lifecycle, and each is independent, so a configuration may carry inbound,
 * outbound, both or neither. Direct store operations run under the document-wide monitor after a
 * check that this object is still attached.
 */
package com.bea.wli.sb.transports.sftp.impl;

import com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration;
import com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType;
import com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SftpEndPointConfigurationImpl extends XmlComplexContentImpl implements SftpEndPointConfiguration {
    private static final long serialVersionUID = 1L;

    public SftpEndPointConfigurationImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Names are matched together with the sftp transport namespace, so a child under another
     * namespace is treated as absent.
     */
    private static final QName INBOUNDPROPERTIES$0 = new QName("http://www.bea.com/wli/sb/transports/sftp", "inbound-properties");
    private static final QName OUTBOUNDPROPERTIES$2 = new QName("http://www.bea.com/wli/sb/transports/sftp", "outbound-properties");
    private static final QName REQUESTENCODING$4 = new QName("http://www.bea.com/wli/sb/transports/sftp", "request-encoding");

    public SftpInboundPropertiesType getInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            SftpInboundPropertiesType target = null;
            target = (SftpInboundPropertiesType) get_store().find_element_user(INBOUNDPROPERTIES$0, 0);
            // Null here means no inbound block exists; addNewInboundProperties or
            // setInboundProperties creates one.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts children instead of fetching one, so presence is known without touching the
            // node.
            return get_store().count_elements(INBOUNDPROPERTIES$0) != 0;
        }
    }

    public void setInboundProperties(SftpInboundPropertiesType inboundProperties) {
        // The XMLBeans helper at index 0 and kind 1 fills the single inbound child, creating it
        // when missing, and does its own locking.
        generatedSetterHelperImpl(inboundProperties, INBOUNDPROPERTIES$0, 0, (short) 1);
    }

    public SftpInboundPropertiesType addNewInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            SftpInboundPropertiesType target = null;
            // Appends an empty inbound block even if one already exists, and the getter goes on
            // returning the first.
            target = (SftpInboundPropertiesType) get_store().add_element_user(INBOUNDPROPERTIES$0);
            return target;
        }
    }

    public void unsetInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes just the first inbound child.
            get_store().remove_element(INBOUNDPROPERTIES$0, 0);
        }
    }

    public SftpOutboundPropertiesType getOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            SftpOutboundPropertiesType target = null;
            target = (SftpOutboundPropertiesType) get_store().find_element_user(OUTBOUNDPROPERTIES$2, 0);
            // Null when no outbound block exists; otherwise this is the live node, so edits
            // through it change this document.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(OUTBOUNDPROPERTIES$2) != 0;
        }
    }

    public void setOutboundProperties(SftpOutboundPropertiesType outboundProperties) {
        // This is the same single-child helper call as the inbound setter, aimed at the outbound
        // element.
        generatedSetterHelperImpl(outboundProperties, OUTBOUNDPROPERTIES$2, 0, (short) 1);
    }

    public SftpOutboundPropertiesType addNewOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            SftpOutboundPropertiesType target = null;
            // Appends an empty outbound block; repeated calls add more children rather than
            // replacing the existing one.
            target = (SftpOutboundPropertiesType) get_store().add_element_user(OUTBOUNDPROPERTIES$2);
            return target;
        }
    }

    public void unsetOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes just the first outbound child and leaves the inbound block and the encoding
            // as they are.
            get_store().remove_element(OUTBOUNDPROPERTIES$2, 0);
        }
    }

    public String getRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REQUESTENCODING$4, 0);
            // A missing encoding reads as null, not as a default encoding name.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the typed node or null; writing through it changes the stored encoding text.
            target = (XmlString) get_store().find_element_user(REQUESTENCODING$4, 0);
            return (XmlString) target;
        }
    }

    public boolean isSetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            // True once any request-encoding child exists, even if its text is empty.
            return get_store().count_elements(REQUESTENCODING$4) != 0;
        }
    }

    public void setRequestEncoding(String requestEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REQUESTENCODING$4, 0);
            // The first call adds the child; setting a value twice leaves one element holding the
            // second value.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(REQUESTENCODING$4);
            }
            target.setStringValue(requestEncoding);
        }
    }

    public void xsetRequestEncoding(XmlString requestEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(REQUESTENCODING$4, 0);
            // This is the same create-if-absent step as setRequestEncoding, but it takes a typed
            // XmlString value.
            if (target == null) {
                target = (XmlString) get_store().add_element_user(REQUESTENCODING$4);
            }
            target.set(requestEncoding);
        }
    }

    public void unsetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first request-encoding child, after which getRequestEncoding
            // returns null unless another such child remains.
            get_store().remove_element(REQUESTENCODING$4, 0);
        }
    }
}
