/*
 * Gives typed read and write access to the child elements of one XML element in the context
 * namespace, held in an XMLBeans store: a uri, request and response subtrees, mode and
 * qualityOfService enumerations, and retryInterval, retryCount and priority integers. Apart from
 * setRequest and setResponse, which delegate to generatedSetterHelperImpl, each accessor takes the
 * lock from monitor(), calls check_orphaned(), and then works on the first child whose QName
 * matches one of the constants below. Plain getters convert stored text to a Java value, x-getters
 * hand back the live typed node, setters reuse the first match or append one, and unset methods
 * remove the first match.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.ModeType;
import com.bea.wli.sb.context.QoSType;
import com.bea.wli.sb.context.TransportType;

import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TransportTypeImpl extends XmlComplexContentImpl implements TransportType {
   
    private static final long serialVersionUID = 1L;
    
    /**
     * The XMLBeans type system creates instances with the schema type they stand for; the class
     * keeps no fields of its own, and every value lives in the superclass store.
     */
    public TransportTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All eight names share one namespace, and a lookup matches only when namespace and local part
     * are both equal, so editing either string stops the accessors from finding elements already
     * present in existing documents.
     */
    private static final javax.xml.namespace.QName URI_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/context", "uri");
    private static final javax.xml.namespace.QName REQUEST_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/context", "request");
    private static final javax.xml.namespace.QName RESPONSE_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/context", "response");
    private static final javax.xml.namespace.QName MODE_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/context", "mode");
    private static final javax.xml.namespace.QName QUALITYOFSERVICE_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/context", "qualityOfService");
    private static final javax.xml.namespace.QName RETRYINTERVAL_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/context", "retryInterval");
    private static final javax.xml.namespace.QName RETRYCOUNT_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/context", "retryCount");
    private static final javax.xml.namespace.QName PRIORITY_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/context", "priority");

    /**
     * Returns the text of the first uri child, or null when there is none, so null means the
     * element is absent.
     */
    public String getUri() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first match; any later uri siblings are ignored by the getters and
            // setters, although isSetUri still counts them.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(URI_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    /**
     * Returns the stored node itself rather than a value, so changes made through it alter the
     * document; returns null when the element is absent.
     */
    public XmlAnyURI xgetUri() {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI)get_store().find_element_user(URI_QNAME, 0);
            return target;
        }
    }
    /**
     * Presence is tested by counting matching children rather than by reading a value, so an
     * element with empty content still counts as set.
     */
    public boolean isSetUri() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(URI_QNAME) != 0;
        }
    }
    
    public void setUri(String uri) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: reuse the first uri child when present, otherwise append one, so
            // repeated calls overwrite a single element instead of adding siblings.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(URI_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(URI_QNAME);
            }
            target.setStringValue(uri);
        }
    }
    /**
     * Same find-or-create as setUri, but copies the value of an existing XmlAnyURI node through
     * set() instead of converting from a String.
     */
    public void xsetUri(XmlAnyURI uri) {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI)get_store().find_element_user(URI_QNAME, 0);
            if (target == null) {
                target = (XmlAnyURI)get_store().add_element_user(URI_QNAME);
            }
            target.set(uri);
        }
    }
    /**
     * Removes only the first uri child; any later siblings stay.
     */
    public void unsetUri() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(URI_QNAME, 0);
        }
    }
    /**
     * Returns the first request child as an untyped XmlObject subtree, or null when there is none.
     */
    public XmlObject getRequest() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject)get_store().find_element_user(REQUEST_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    public boolean isSetRequest() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(REQUEST_QNAME) != 0;
        }
    }
    /**
     * Unlike the simple-valued setters, this hands the work to the superclass helper in singleton
     * mode, which puts the given value into the single request element and creates that element
     * when it is missing.
     */
    public void setRequest(XmlObject request) {
       generatedSetterHelperImpl(request, REQUEST_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    /**
     * Always appends a new, empty request element, even when one already exists; getRequest reads
     * index 0, so a second call makes a sibling that the getter never returns.
     */
    public XmlObject addNewRequest() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject)get_store().add_element_user(REQUEST_QNAME);
            return target;
        }
    }
    /**
     * Removes the first request child along with its whole subtree.
     */
    public void unsetRequest() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(REQUEST_QNAME, 0);
        }
    }
    /**
     * Mirrors getRequest for the response child, returning null when it is absent.
     */
    public XmlObject getResponse() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject)get_store().find_element_user(RESPONSE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    public boolean isSetResponse() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RESPONSE_QNAME) != 0;
        }
    }
    /**
     * Same singleton helper path as setRequest, applied to the response element.
     */
    public void setResponse(XmlObject response) {
       generatedSetterHelperImpl(response, RESPONSE_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    /**
     * Like addNewRequest, this appends every time, so only the first response child is seen by
     * getResponse.
     */
    public XmlObject addNewResponse() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject)get_store().add_element_user(RESPONSE_QNAME);
            return target;
        }
    }
    public void unsetResponse() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RESPONSE_QNAME, 0);
        }
    }
    /**
     * Reads the first mode child and maps its text to a ModeType.Enum constant; returns null when
     * the element is absent.
     */
    public ModeType.Enum getMode() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MODE_QNAME, 0);
            if (target == null) {
                return null;
            }
            // The cast relies on the mode element being typed as ModeType, whose enumeration
            // values are ModeType.Enum constants.
            return (ModeType.Enum)target.getEnumValue();
        }
    }
    /**
     * Returns the live ModeType node, which lets a caller inspect the raw value or validate it, or
     * null when absent.
     */
    public ModeType xgetMode() {
        synchronized (monitor()) {
            check_orphaned();
            ModeType target = null;
            target = (ModeType)get_store().find_element_user(MODE_QNAME, 0);
            return target;
        }
    }
    public boolean isSetMode() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MODE_QNAME) != 0;
        }
    }
    
    /**
     * Stores the constant's text in the first mode child, appending that child first when none
     * exists.
     */
    public void setMode(ModeType.Enum mode) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MODE_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MODE_QNAME);
            }
            target.setEnumValue(mode);
        }
    }
    /**
     * Copies the value of another ModeType node into the first mode child, using the same
     * find-or-create steps as setMode.
     */
    public void xsetMode(ModeType mode) {
        synchronized (monitor()) {
            check_orphaned();
            ModeType target = null;
            target = (ModeType)get_store().find_element_user(MODE_QNAME, 0);
            if (target == null) {
                target = (ModeType)get_store().add_element_user(MODE_QNAME);
            }
            target.set(mode);
        }
    }
    public void unsetMode() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MODE_QNAME, 0);
        }
    }
    /**
     * Same pattern as getMode, for the qualityOfService element and QoSType.Enum constants.
     */
    public QoSType.Enum getQualityOfService() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUALITYOFSERVICE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return (QoSType.Enum)target.getEnumValue();
        }
    }
    public QoSType xgetQualityOfService() {
        synchronized (monitor()) {
            check_orphaned();
            QoSType target = null;
            target = (QoSType)get_store().find_element_user(QUALITYOFSERVICE_QNAME, 0);
            return target;
        }
    }
    public boolean isSetQualityOfService() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(QUALITYOFSERVICE_QNAME) != 0;
        }
    }
    
    /**
     * Find-or-create as in setMode, so the element is written once and later calls overwrite it.
     */
    public void setQualityOfService(QoSType.Enum qualityOfService) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUALITYOFSERVICE_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(QUALITYOFSERVICE_QNAME);
            }
            target.setEnumValue(qualityOfService);
        }
    }
    /**
     * Copies a QoSType node's value into the first qualityOfService child, creating that child
     * when it is missing.
     */
    public void xsetQualityOfService(QoSType qualityOfService) {
        synchronized (monitor()) {
            check_orphaned();
            QoSType target = null;
            target = (QoSType)get_store().find_element_user(QUALITYOFSERVICE_QNAME, 0);
            if (target == null) {
                target = (QoSType)get_store().add_element_user(QUALITYOFSERVICE_QNAME);
            }
            target.set(qualityOfService);
        }
    }
    public void unsetQualityOfService() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(QUALITYOFSERVICE_QNAME, 0);
        }
    }
    /**
     * Parses the first retryInterval child as a BigInteger, so values beyond the long range come
     * back without overflow; null means the element is absent.
     */
    public BigInteger getRetryInterval() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYINTERVAL_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    /**
     * The typed view is XmlInteger, which allows zero and negative values, unlike the priority
     * element below.
     */
    public XmlInteger xgetRetryInterval() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_element_user(RETRYINTERVAL_QNAME, 0);
            return target;
        }
    }
    public boolean isSetRetryInterval() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RETRYINTERVAL_QNAME) != 0;
        }
    }
    
    /**
     * Writes the BigInteger as element text, creating the retryInterval child on first use.
     */
    public void setRetryInterval(BigInteger retryInterval) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYINTERVAL_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RETRYINTERVAL_QNAME);
            }
            target.setBigIntegerValue(retryInterval);
        }
    }
    /**
     * Copies the value of an XmlInteger node into the first retryInterval child.
     */
    public void xsetRetryInterval(XmlInteger retryInterval) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_element_user(RETRYINTERVAL_QNAME, 0);
            if (target == null) {
                target = (XmlInteger)get_store().add_element_user(RETRYINTERVAL_QNAME);
            }
            target.set(retryInterval);
        }
    }
    public void unsetRetryInterval() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RETRYINTERVAL_QNAME, 0);
        }
    }
    /**
     * Same BigInteger read as getRetryInterval, for retryCount; for example, a stored text of 3
     * returns BigInteger 3, and a missing element returns null.
     */
    public BigInteger getRetryCount() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYCOUNT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    public XmlInteger xgetRetryCount() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_element_user(RETRYCOUNT_QNAME, 0);
            return target;
        }
    }
    public boolean isSetRetryCount() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RETRYCOUNT_QNAME) != 0;
        }
    }
    
    /**
     * Creates the retryCount child on first call and overwrites it on each later call.
     */
    public void setRetryCount(BigInteger retryCount) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYCOUNT_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RETRYCOUNT_QNAME);
            }
            target.setBigIntegerValue(retryCount);
        }
    }
    public void xsetRetryCount(XmlInteger retryCount) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger)get_store().find_element_user(RETRYCOUNT_QNAME, 0);
            if (target == null) {
                target = (XmlInteger)get_store().add_element_user(RETRYCOUNT_QNAME);
            }
            target.set(retryCount);
        }
    }
    public void unsetRetryCount() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RETRYCOUNT_QNAME, 0);
        }
    }
    /**
     * Priority is read as a BigInteger even though its typed node is XmlPositiveInteger; this
     * getter performs no sign check of its own.
     */
    public BigInteger getPriority() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIORITY_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getBigIntegerValue();
        }
    }
    public XmlPositiveInteger xgetPriority() {
        synchronized (monitor()) {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger)get_store().find_element_user(PRIORITY_QNAME, 0);
            return target;
        }
    }
    public boolean isSetPriority() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PRIORITY_QNAME) != 0;
        }
    }
    
    /**
     * Writes the value as text through setBigIntegerValue; whether zero or negative values are
     * rejected is left to the XMLBeans type behind the element.
     */
    public void setPriority(BigInteger priority) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIORITY_QNAME, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRIORITY_QNAME);
            }
            target.setBigIntegerValue(priority);
        }
    }
    /**
     * Copies an XmlPositiveInteger node's value into the first priority child, appending that
     * child when it is absent.
     */
    public void xsetPriority(XmlPositiveInteger priority) {
        synchronized (monitor()) {
            check_orphaned();
            XmlPositiveInteger target = null;
            target = (XmlPositiveInteger)get_store().find_element_user(PRIORITY_QNAME, 0);
            if (target == null) {
                target = (XmlPositiveInteger)get_store().add_element_user(PRIORITY_QNAME);
            }
            target.set(priority);
        }
    }
    /**
     * Removes the first priority child, after which getPriority returns null and isSetPriority
     * returns false unless another priority sibling remains.
     */
    public void unsetPriority() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PRIORITY_QNAME, 0);
        }
    }
}
