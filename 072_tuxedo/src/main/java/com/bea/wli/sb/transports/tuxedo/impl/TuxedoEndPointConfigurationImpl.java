/*
 * Maps a Tuxedo endpoint configuration element onto typed properties: two nested property blocks,
 * a jar reference and six single text values, each stored as a child element named by one QName
 * constant. Every accessor except the three object setters takes the store monitor and calls
 * check_orphaned, then finds, counts, adds or removes the first child with that name. Text
 * properties come in two forms: plain get/set work on the string, while the x-prefixed pair works
 * on the XmlString node itself. An absent element reads as null, and isSet counts matching
 * children.
 */
package com.bea.wli.sb.transports.tuxedo.impl;

import com.bea.wli.sb.reference.ArchiveRef;
import com.bea.wli.sb.transports.tuxedo.TuxedoEndPointConfiguration;
import com.bea.wli.sb.transports.tuxedo.TuxedoInboundProperties;
import com.bea.wli.sb.transports.tuxedo.TuxedoOutboundProperties;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TuxedoEndPointConfigurationImpl extends XmlComplexContentImpl implements
        TuxedoEndPointConfiguration {
    private static final long serialVersionUID = 1L;

    public TuxedoEndPointConfigurationImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Element names in the tuxedo transport namespace. get, isSet, set and unset of one property
     * must all use the same constant, since each looks only at children with that name.
     */
    private static final QName OUTBOUNDPROPERTIES =
            new QName("http://www.bea.com/wli/sb/transports/tuxedo", "outbound-properties");
    private static final QName INBOUNDPROPERTIES =
            new QName("http://www.bea.com/wli/sb/transports/tuxedo", "inbound-properties");
    private static final QName FIELDTABLECLASSES =
            new QName("http://www.bea.com/wli/sb/transports/tuxedo", "field-table-classes");
    private static final QName VIEWCLASSES =
            new QName("http://www.bea.com/wli/sb/transports/tuxedo", "view-classes");
    private static final QName CLASSESJAR =
            new QName("http://www.bea.com/wli/sb/transports/tuxedo", "classes-jar");
    private static final QName DISPATCHPOLICY =
            new QName("http://www.bea.com/wli/sb/transports/tuxedo", "dispatch-policy");
    private static final QName REQUESTENCODING =
            new QName("http://www.bea.com/wli/sb/transports/tuxedo", "request-encoding");
    private static final QName RESPONSEENCODING =
            new QName("http://www.bea.com/wli/sb/transports/tuxedo", "response-encoding");
    private static final QName TRANSFORMATIONSTYLE =
            new QName("http://www.bea.com/wli/sb/transports/tuxedo", "transformation-style");

    /**
     * Returns the first outbound-properties child as a live object bound to the document, or null
     * when there is none.
     */
    public TuxedoOutboundProperties getOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            TuxedoOutboundProperties target = null;
            target = (TuxedoOutboundProperties) get_store().find_element_user(OUTBOUNDPROPERTIES,
                            0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public boolean isSetOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // A count of 0 means the element is absent, in which case getOutboundProperties
            // returns null.
            return (get_store().count_elements(OUTBOUNDPROPERTIES) != 0);
        }
    }

    public void setOutboundProperties(TuxedoOutboundProperties outboundProperties) {
        // Kind 1 is the XMLBeans singleton mode: the value is copied into the child at index 0,
        // and that child is created first if none exists.
        generatedSetterHelperImpl(outboundProperties, OUTBOUNDPROPERTIES, 0,
                (short) 1);
    }

    /**
     * Appends a fresh empty child without checking for an existing one, so the getter, which reads
     * index 0, only sees this one when it is the first.
     */
    public TuxedoOutboundProperties addNewOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            TuxedoOutboundProperties target = null;
            target = (TuxedoOutboundProperties) get_store()
                            .add_element_user(OUTBOUNDPROPERTIES);
            return target;
        }
    }

    /**
     * Removes the child at index 0, the same one the getter and isSet refer to.
     */
    public void unsetOutboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(OUTBOUNDPROPERTIES, 0);
        }

    }

    /**
     * Same index-0 lookup as the outbound getter, but for inbound-properties. The result is null
     * when absent.
     */
    public TuxedoInboundProperties getInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            TuxedoInboundProperties target = null;
            target = (TuxedoInboundProperties) get_store().find_element_user(INBOUNDPROPERTIES, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    public boolean isSetInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every inbound-properties child, not just the first, so the result is true for
            // one or more.
            return (get_store().count_elements(INBOUNDPROPERTIES) != 0);
        }
    }


    /**
     * Singleton setter, as for outbound properties: it creates the element when missing, otherwise
     * it overwrites the first one.
     */
    public void setInboundProperties(TuxedoInboundProperties inboundProperties) {
        generatedSetterHelperImpl(inboundProperties, INBOUNDPROPERTIES, 0,
                (short) 1);
    }


    /**
     * Appends an empty inbound-properties child for the caller to fill in through the returned
     * object.
     */
    public TuxedoInboundProperties addNewInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            TuxedoInboundProperties target = null;
            target = (TuxedoInboundProperties) get_store().add_element_user(INBOUNDPROPERTIES);
            return target;
        }
    }

    /**
     * After removal, isSetInboundProperties reports false only if no other inbound-properties
     * child remains.
     */
    public void unsetInboundProperties() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(INBOUNDPROPERTIES, 0);
        }

    }


    /**
     * Reads the text of the first field-table-classes child through SimpleValue. The result is
     * null when the element is absent.
     */
    public String getFieldTableClasses() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(FIELDTABLECLASSES, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gives the typed XmlString node rather than its text, so schema-aware calls can be made on
     * it. The result is null when absent, straight from the store lookup.
     */
    public XmlString xgetFieldTableClasses() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(FIELDTABLECLASSES, 0);
            return target;
        }

    }


    /**
     * True once setFieldTableClasses or xsetFieldTableClasses has created the element, until it is
     * unset.
     */
    public boolean isSetFieldTableClasses() {
        synchronized (monitor()) {
            check_orphaned();
            return (get_store().count_elements(FIELDTABLECLASSES) != 0);
        }
    }

    public void setFieldTableClasses(String fieldTableClasses) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: the first existing child is reused, else one is appended. Repeated
            // calls therefore update one element instead of adding more.
            target = (SimpleValue) get_store().find_element_user(FIELDTABLECLASSES, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(FIELDTABLECLASSES);
            }
            // Replaces the element's whole text content with the given string.
            target.setStringValue(fieldTableClasses);
        }
    }

    /**
     * Same find-or-create step as the string setter, but the node's content is set from another
     * XmlString.
     */
    public void xsetFieldTableClasses(XmlString fieldTableClasses) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(FIELDTABLECLASSES, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(FIELDTABLECLASSES);
            }
            // set copies the argument's value into this node, so later edits to the argument do
            // not reach the document.
            target.set(fieldTableClasses);
        }

    }

    /**
     * Only the child at index 0 is removed.
     */
    public void unsetFieldTableClasses() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(FIELDTABLECLASSES, 0);
        }

    }

    /**
     * Text of the first view-classes child, or null when the element is absent.
     */
    public String getViewClasses() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VIEWCLASSES, 0);
            if (target == null) {
                return null;
            }

            return target.getStringValue();
        }
    }

    /**
     * Typed-node view of view-classes, null when absent, for callers needing the XmlString rather
     * than its text.
     */
    public XmlString xgetViewClasses() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VIEWCLASSES, 0);
            return target;
        }
    }


    /**
     * Presence test by counting view-classes children.
     */
    public boolean isSetViewClasses() {
        synchronized (monitor()) {
            check_orphaned();
            return (get_store().count_elements(VIEWCLASSES) != 0);
        }
    }

    public void setViewClasses(String viewClasses) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the existing view-classes element when present, otherwise appends one before
            // writing the text.
            target = (SimpleValue) get_store().find_element_user(VIEWCLASSES, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(VIEWCLASSES);
            }
            target.setStringValue(viewClasses);
        }
    }

    /**
     * XmlString counterpart of setViewClasses, with the same find-or-create order before the value
     * is copied in.
     */
    public void xsetViewClasses(XmlString viewClasses) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VIEWCLASSES, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(VIEWCLASSES);
            }
            target.set(viewClasses);
        }
    }

    /**
     * Removes the first view-classes child, after which getViewClasses returns null if no other
     * remains.
     */
    public void unsetViewClasses() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(VIEWCLASSES, 0);
        }
    }


    /**
     * Returns the classes-jar element as a live ArchiveRef, or null when the configuration has
     * none.
     */
    public ArchiveRef getClassesJar() {
        synchronized (monitor()) {
            check_orphaned();
            ArchiveRef target = null;
            target = (ArchiveRef) get_store().find_element_user(CLASSESJAR, 0);
            if (target == null) {
                return null;
            }

            return target;
        }
    }

    /**
     * Counts classes-jar children and reports true for one or more.
     */
    public boolean isSetClassesJar() {
        synchronized (monitor()) {
            check_orphaned();
            return (get_store().count_elements(CLASSESJAR) != 0);
        }
    }

    /**
     * Singleton mode again: the first classes-jar element is created if missing, then overwritten
     * with the given reference.
     */
    public void setClassesJar(ArchiveRef classesJar) {
        generatedSetterHelperImpl(classesJar, CLASSESJAR, 0, (short) 1);
    }

    /**
     * Appends a new empty ArchiveRef child and returns it for the caller to populate.
     */
    public ArchiveRef addNewClassesJar() {
        synchronized (monitor()) {
            check_orphaned();
            ArchiveRef target = null;
            target = (ArchiveRef) get_store().add_element_user(CLASSESJAR);
            return target;
        }
    }

    /**
     * Drops the first classes-jar child.
     */
    public void unsetClassesJar() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CLASSESJAR, 0);
        }
    }


    /**
     * Text of the first dispatch-policy child, or null when no such element is present.
     */
    public String getDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DISPATCHPOLICY, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }


    /**
     * Returns the dispatch-policy node itself, or null when absent.
     */
    public XmlString xgetDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DISPATCHPOLICY, 0);
            return target;
        }
    }


    /**
     * Presence test for dispatch-policy.
     */
    public boolean isSetDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            return (get_store().count_elements(DISPATCHPOLICY) != 0);
        }
    }


    public void setDispatchPolicy(String dispatchPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Looks up index 0 first so that an existing dispatch-policy element is updated in
            // place rather than duplicated.
            target = (SimpleValue) get_store().find_element_user(DISPATCHPOLICY, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DISPATCHPOLICY);
            }
            target.setStringValue(dispatchPolicy);
        }
    }

    /**
     * Typed setter for dispatch-policy, creating the element when needed before copying the value.
     */
    public void xsetDispatchPolicy(XmlString dispatchPolicy) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(DISPATCHPOLICY, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(DISPATCHPOLICY);
            }
            target.set(dispatchPolicy);
        }

    }

    /**
     * Removes the first dispatch-policy child.
     */
    public void unsetDispatchPolicy() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DISPATCHPOLICY, 0);
        }
    }

    /**
     * Reads the request-encoding text, or null when the element is absent.
     */
    public String getRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REQUESTENCODING, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }


    /**
     * Typed request-encoding node, null when absent.
     */
    public XmlString xgetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(REQUESTENCODING, 0);
            return target;
        }
    }


    /**
     * Presence test for request-encoding by child count.
     */
    public boolean isSetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            return (get_store().count_elements(REQUESTENCODING) != 0);
        }
    }


    public void setRequestEncoding(String requestEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create on request-encoding, then the text is written.
            target = (SimpleValue) get_store().find_element_user(REQUESTENCODING, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(REQUESTENCODING);
            }
            target.setStringValue(requestEncoding);
        }
    }

    /**
     * Typed setter for request-encoding using the same lookup-then-append order.
     */
    public void xsetRequestEncoding(XmlString requestEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(REQUESTENCODING, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(REQUESTENCODING);
            }
            target.set(requestEncoding);
        }

    }

    /**
     * Removes the first request-encoding child.
     */
    public void unsetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(REQUESTENCODING, 0);
        }
    }


    /**
     * Reads the response-encoding text independently of request-encoding, because each has its own
     * element name.
     */
    public String getResponseEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RESPONSEENCODING, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Typed response-encoding node, null when absent.
     */
    public XmlString xgetResponseEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(RESPONSEENCODING, 0);
            return target;
        }
    }


    /**
     * Presence test for response-encoding.
     */
    public boolean isSetResponseEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            return (get_store().count_elements(RESPONSEENCODING) != 0);
        }
    }


    public void setResponseEncoding(String responseEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create on response-encoding before writing the string.
            target = (SimpleValue) get_store().find_element_user(RESPONSEENCODING, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(RESPONSEENCODING);
            }
            target.setStringValue(responseEncoding);
        }
    }


    /**
     * Typed setter for response-encoding, creating the element first when missing.
     */
    public void xsetResponseEncoding(XmlString responseEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(RESPONSEENCODING, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(RESPONSEENCODING);
            }
            target.set(responseEncoding);
        }

    }


    /**
     * Removes the first response-encoding child.
     */
    public void unsetResponseEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RESPONSEENCODING, 0);
        }

    }

    /**
     * Reads the transformation-style text, or null when the element is missing.
     */
    public String getTransformationStyle() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TRANSFORMATIONSTYLE, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Typed transformation-style node, null when absent.
     */
    public XmlString xgetTransformationStyle() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TRANSFORMATIONSTYLE, 0);
            return target;
        }
    }


    /**
     * Presence test for transformation-style.
     */
    public boolean isSetTransformationStyle() {
        synchronized (monitor()) {
            check_orphaned();
            return (get_store().count_elements(TRANSFORMATIONSTYLE) != 0);
        }
    }


    public void setTransformationStyle(String transformationStyle) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first transformation-style child when present, otherwise appends one.
            target = (SimpleValue) get_store().find_element_user(TRANSFORMATIONSTYLE, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(TRANSFORMATIONSTYLE);
            }
            target.setStringValue(transformationStyle);
        }
    }


    /**
     * Typed setter for transformation-style, with the same find-or-create order before copying the
     * value.
     */
    public void xsetTransformationStyle(XmlString transformationStyle) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TRANSFORMATIONSTYLE, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(TRANSFORMATIONSTYLE);
            }
            target.set(transformationStyle);
        }

    }

    /**
     * Removes the first transformation-style child.
     */
    public void unsetTransformationStyle() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(TRANSFORMATIONSTYLE, 0);
        }
    }
}
