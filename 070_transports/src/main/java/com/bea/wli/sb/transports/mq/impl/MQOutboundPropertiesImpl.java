/*
 * Exposes the MQ outbound endpoint settings stored in one XML element as typed Java properties,
 * reading and writing child elements of the mq namespace through the XMLBeans store returned by
 * get_store(). Each of the thirteen child elements is addressed by one of the static QName
 * constants. Every accessor takes the store's monitor() lock and calls check_orphaned() before
 * touching the store, so accessors working on the same document run one at a time. Plain getters
 * convert the first matching child to a Java value and fall back to null, false or 0 when it is
 * absent, while the x-prefixed accessors return or replace the XMLBeans value object itself.
 * Setters create the child on first use, and the isSet and unset pairs let callers tell an absent
 * child from one holding the fallback value; message-type has no such pair.
 */
package com.bea.wli.sb.transports.mq.impl;

import com.bea.wli.sb.transports.mq.MQMessageTypeEnum;
import com.bea.wli.sb.transports.mq.MQOutboundProperties;
import com.bea.wli.sb.transports.mq.MQResponsePatternEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * <p/>
 * An XML MQOutboundProperties(@http://www.bea.com/wli/sb/transports/mq).
 * <p/>
 * This is a complex type.
 */
public class MQOutboundPropertiesImpl extends XmlComplexContentImpl implements MQOutboundProperties {
    /**
     * Fixed explicitly so that the JVM does not derive the serialization identifier from the class
     * structure, which would change whenever an accessor is added or removed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Passes only the schema type to the base class. The store that every accessor reaches through
     * get_store() is not set up here; the XMLBeans runtime attaches it when the object is bound to
     * a document.
     */
    public MQOutboundPropertiesImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All thirteen names share the mq namespace URI, and lookups compare the full QName. Each
     * local name must therefore match the element name in the instance document exactly, including
     * case and hyphens. If a string here changed, the getters would report the element as absent
     * and the setters would create a child with the new name.
     */
    private static final javax.xml.namespace.QName MESSAGETYPE$0 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "message-type");
    private static final javax.xml.namespace.QName RESPONSEREQUIRED$2 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "response-required");
    private static final javax.xml.namespace.QName RESPONSEMESSAGETYPE$4 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "response-message-type");
    private static final javax.xml.namespace.QName AUTOGENCORRELATIONVALUE$6 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "auto-gen-correlation-value");
    private static final javax.xml.namespace.QName RESPONSEPOOLING$8 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "response-pooling");
    private static final javax.xml.namespace.QName MODELQUEUE$10 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "model-queue");
    private static final javax.xml.namespace.QName RESPONSEURI$12 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "response-URI");
    private static final javax.xml.namespace.QName RESPONSETIMEOUT$14 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "response-timeout");
    private static final javax.xml.namespace.QName RESPONSEPATTERN$16 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "response-pattern");
    /**
     * Unlike its hyphenated neighbours, this local name is camel case, so the element is matched
     * as pollingInterval and not as polling-interval.
     */
    private static final javax.xml.namespace.QName POLLINGINTERVAL$18 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "pollingInterval");
    private static final javax.xml.namespace.QName ENDPOINTURIPUTOPTIONS$20 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "endpoint-URI-PUT-options");
    private static final javax.xml.namespace.QName UNRECOGNIZEDRESPONSEURI$22 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "unrecognized-response-URI");
    private static final javax.xml.namespace.QName PROCESSRFH2$24 =
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq", "process-rfh2");

    /**
     * Message type has no isSet or unset accessor in this class, so once written the element can
     * be changed but not removed through this API. The getter still returns null when the element
     * has never been written.
     */
    @Override
    public MQMessageTypeEnum.Enum getMessageType() {
        // Holding the store monitor for the whole lookup stops a setter or unset on another
        // thread, working on the same document, from changing the children between the find and
        // the read.
        synchronized (monitor()) {
            // check_orphaned throws when this object has been disconnected from its document, for
            // example after its element was removed. A stale reference therefore fails at once
            // instead of reading a detached store.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first message-type child. If the document holds several, the
            // later ones are never read or overwritten by these accessors.
            target = (SimpleValue) get_store().find_element_user(MESSAGETYPE$0, 0);
            if (target == null) {
                return null;
            }
            // getEnumValue returns the library's generic string-enum object, and this line narrows
            // it to MQMessageTypeEnum.Enum. The cast holds only while the message-type element
            // carries the MQMessageTypeEnum schema type.
            return (MQMessageTypeEnum.Enum) target.getEnumValue();
        }
    }

    /**
     * Returns the child element object itself, so changes made through it go straight into this
     * document. A null result means the element is absent.
     */
    @Override
    public MQMessageTypeEnum xgetMessageType() {
        synchronized (monitor()) {
            check_orphaned();
            MQMessageTypeEnum target = null;
            target = (MQMessageTypeEnum) get_store().find_element_user(MESSAGETYPE$0, 0);
            return target;
        }
    }

    /**
     * The find-then-add sequence adds at most one message-type child. The first call appends the
     * element; later calls reuse index 0 and only replace its value. Both steps run inside the
     * monitor, because two unsynchronized callers could each see null and each append an element.
     */
    @Override
    public void setMessageType(MQMessageTypeEnum.Enum messageType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MESSAGETYPE$0, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MESSAGETYPE$0);
            }
            // The enum is stored as the element's text, so the next getMessageType call maps that
            // text back to the same enum constant.
            target.setEnumValue(messageType);
        }
    }

    /**
     * Differs from setMessageType by taking a whole XMLBeans value. set copies the source's value
     * into the existing or newly added child, so the argument stays a separate object and later
     * edits to it do not reach this document.
     */
    @Override
    public void xsetMessageType(MQMessageTypeEnum messageType) {
        synchronized (monitor()) {
            check_orphaned();
            MQMessageTypeEnum target = null;
            target = (MQMessageTypeEnum) get_store().find_element_user(MESSAGETYPE$0, 0);
            if (target == null) {
                target = (MQMessageTypeEnum) get_store().add_element_user(MESSAGETYPE$0);
            }
            target.set(messageType);
        }
    }

    /**
     * An absent response-required element reads as false, exactly like an explicit false. Callers
     * that need to know whether the setting was given must ask isSetResponseRequired. Example: a
     * fresh element gives getResponseRequired() false and isSetResponseRequired() false; after
     * setResponseRequired(false) the getter is still false but isSet becomes true.
     */
    @Override
    public boolean getResponseRequired() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RESPONSEREQUIRED$2, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Returns null rather than false when the element is absent. Among the getter forms, only this
     * one can tell a missing response-required element apart without a separate isSet call.
     */
    @Override
    public XmlBoolean xgetResponseRequired() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(RESPONSEREQUIRED$2, 0);
            return target;
        }
    }

    /**
     * Counts every response-required child, not just the one at index 0, so the answer is true
     * whenever at least one such child exists.
     */
    @Override
    public boolean isSetResponseRequired() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RESPONSEREQUIRED$2) != 0;
        }
    }

    /**
     * An absent element is appended and then given the boolean; a present one is overwritten in
     * place. Repeated calls therefore add at most one child.
     */
    @Override
    public void setResponseRequired(boolean responseRequired) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RESPONSEREQUIRED$2, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(RESPONSEREQUIRED$2);
            }
            target.setBooleanValue(responseRequired);
        }
    }

    /**
     * The XmlBoolean argument's value is copied in with set, so an object taken from another
     * document is neither moved nor shared.
     */
    @Override
    public void xsetResponseRequired(XmlBoolean responseRequired) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(RESPONSEREQUIRED$2, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(RESPONSEREQUIRED$2);
            }
            target.set(responseRequired);
        }
    }

    /**
     * Removes only the first response-required child. Afterwards getResponseRequired falls back to
     * false and xgetResponseRequired to null, unless a duplicate child has moved up to index 0.
     */
    @Override
    public void unsetResponseRequired() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RESPONSEREQUIRED$2, 0);
        }
    }

    /**
     * Response message type uses the same enum type as message-type but, unlike it, has isSet and
     * unset accessors. An absent element gives null here.
     */
    @Override
    public MQMessageTypeEnum.Enum getResponseMessageType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RESPONSEMESSAGETYPE$4, 0);
            if (target == null) {
                return null;
            }
            // Same narrowing cast as for message-type; it relies on the response-message-type
            // element having the MQMessageTypeEnum schema type.
            return (MQMessageTypeEnum.Enum) target.getEnumValue();
        }
    }

    @Override
    public MQMessageTypeEnum xgetResponseMessageType() {
        synchronized (monitor()) {
            check_orphaned();
            MQMessageTypeEnum target = null;
            target = (MQMessageTypeEnum) get_store().find_element_user(RESPONSEMESSAGETYPE$4, 0);
            return target;
        }
    }

    @Override
    public boolean isSetResponseMessageType() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RESPONSEMESSAGETYPE$4) != 0;
        }
    }

    /**
     * This setter always leaves a response-message-type element in place, whatever value it
     * writes. To drop the element, a caller has to use unsetResponseMessageType.
     */
    @Override
    public void setResponseMessageType(MQMessageTypeEnum.Enum responseMessageType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RESPONSEMESSAGETYPE$4, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(RESPONSEMESSAGETYPE$4);
            }
            target.setEnumValue(responseMessageType);
        }
    }

    /**
     * Copies the given enum object's value into the single child, creating that child first if
     * none exists.
     */
    @Override
    public void xsetResponseMessageType(MQMessageTypeEnum responseMessageType) {
        synchronized (monitor()) {
            check_orphaned();
            MQMessageTypeEnum target = null;
            target = (MQMessageTypeEnum) get_store().find_element_user(RESPONSEMESSAGETYPE$4, 0);
            if (target == null) {
                target = (MQMessageTypeEnum) get_store().add_element_user(RESPONSEMESSAGETYPE$4);
            }
            target.set(responseMessageType);
        }
    }

    /**
     * After this call, isSetResponseMessageType turns false unless the document held a second
     * response-message-type element.
     */
    @Override
    public void unsetResponseMessageType() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RESPONSEMESSAGETYPE$4, 0);
        }
    }

    /**
     * Absence again reads as false. Example: with no auto-gen-correlation-value child the result
     * is false; after setAutoGenCorrelationValue(true) it is true; after
     * unsetAutoGenCorrelationValue it is false again, and isSetAutoGenCorrelationValue reports
     * false.
     */
    @Override
    public boolean getAutoGenCorrelationValue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(AUTOGENCORRELATIONVALUE$6, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Null here means the auto-gen-correlation-value child is missing, where the plain getter
     * would report false.
     */
    @Override
    public XmlBoolean xgetAutoGenCorrelationValue() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(AUTOGENCORRELATIONVALUE$6, 0);
            return target;
        }
    }

    @Override
    public boolean isSetAutoGenCorrelationValue() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(AUTOGENCORRELATIONVALUE$6) != 0;
        }
    }

    /**
     * Writes into the existing first child when there is one, so a document never gains a second
     * auto-gen-correlation-value element through this method.
     */
    @Override
    public void setAutoGenCorrelationValue(boolean autoGenCorrelationValue) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(AUTOGENCORRELATIONVALUE$6, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(AUTOGENCORRELATIONVALUE$6);
            }
            target.setBooleanValue(autoGenCorrelationValue);
        }
    }

    @Override
    public void xsetAutoGenCorrelationValue(XmlBoolean autoGenCorrelationValue) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(AUTOGENCORRELATIONVALUE$6, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(AUTOGENCORRELATIONVALUE$6);
            }
            target.set(autoGenCorrelationValue);
        }
    }

    /**
     * Removes the first auto-gen-correlation-value child and leaves any other properties
     * untouched.
     */
    @Override
    public void unsetAutoGenCorrelationValue() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(AUTOGENCORRELATIONVALUE$6, 0);
        }
    }

    /**
     * response-pooling follows the boolean pattern: a missing child reads as false, and only
     * isSetResponsePooling distinguishes that from a stored false.
     */
    @Override
    public boolean getResponsePooling() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RESPONSEPOOLING$8, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetResponsePooling() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(RESPONSEPOOLING$8, 0);
            return target;
        }
    }

    @Override
    public boolean isSetResponsePooling() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RESPONSEPOOLING$8) != 0;
        }
    }

    /**
     * The element is created lazily, so a document that never calls this setter has no
     * response-pooling child at all.
     */
    @Override
    public void setResponsePooling(boolean responsePooling) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RESPONSEPOOLING$8, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(RESPONSEPOOLING$8);
            }
            target.setBooleanValue(responsePooling);
        }
    }

    @Override
    public void xsetResponsePooling(XmlBoolean responsePooling) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(RESPONSEPOOLING$8, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(RESPONSEPOOLING$8);
            }
            target.set(responsePooling);
        }
    }

    /**
     * Removing the child returns getResponsePooling to its false fallback.
     */
    @Override
    public void unsetResponsePooling() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RESPONSEPOOLING$8, 0);
        }
    }

    /**
     * For string properties null is the absent value. A present model-queue element always yields
     * its text instead, so null and a stored value cannot be confused here.
     */
    @Override
    public java.lang.String getModelQueue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MODELQUEUE$10, 0);
            if (target == null) {
                return null;
            }
            // getStringValue returns the element's text content as a Java String, without any
            // further parsing.
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetModelQueue() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(MODELQUEUE$10, 0);
            return target;
        }
    }

    @Override
    public boolean isSetModelQueue() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MODELQUEUE$10) != 0;
        }
    }

    /**
     * Appends the model-queue child only when it is missing, then replaces its text with the given
     * string.
     */
    @Override
    public void setModelQueue(java.lang.String modelQueue) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MODELQUEUE$10, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MODELQUEUE$10);
            }
            target.setStringValue(modelQueue);
        }
    }

    /**
     * Copies the XmlString's value into this document's model-queue child, creating that child
     * first if needed.
     */
    @Override
    public void xsetModelQueue(XmlString modelQueue) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(MODELQUEUE$10, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(MODELQUEUE$10);
            }
            target.set(modelQueue);
        }
    }

    /**
     * After removal, getModelQueue returns null and xgetModelQueue returns null until a setter
     * adds the element again.
     */
    @Override
    public void unsetModelQueue() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MODELQUEUE$10, 0);
        }
    }

    /**
     * response-URI is its own element. unrecognized-response-URI has separate accessors, so
     * setting or removing one leaves the other unchanged.
     */
    @Override
    public java.lang.String getResponseURI() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RESPONSEURI$12, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Returns the live response-URI child or null; edits made through the returned object change
     * this document directly.
     */
    @Override
    public XmlString xgetResponseURI() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(RESPONSEURI$12, 0);
            return target;
        }
    }

    @Override
    public boolean isSetResponseURI() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RESPONSEURI$12) != 0;
        }
    }

    /**
     * Overwrites the text of the existing response-URI child or appends a new one, so at most one
     * is added per call.
     */
    @Override
    public void setResponseURI(java.lang.String responseURI) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RESPONSEURI$12, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(RESPONSEURI$12);
            }
            target.setStringValue(responseURI);
        }
    }

    @Override
    public void xsetResponseURI(XmlString responseURI) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(RESPONSEURI$12, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(RESPONSEURI$12);
            }
            target.set(responseURI);
        }
    }

    @Override
    public void unsetResponseURI() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RESPONSEURI$12, 0);
        }
    }

    /**
     * An integer property falls back to 0 when absent. Example: on a fresh element
     * getResponseTimeout() is 0 and isSetResponseTimeout() is false; after setResponseTimeout(0)
     * the getter is still 0 but isSet is true.
     */
    @Override
    public int getResponseTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RESPONSETIMEOUT$14, 0);
            if (target == null) {
                return 0;
            }
            // getIntValue reads the element text as an xs:int value and returns it as a Java int.
            return target.getIntValue();
        }
    }

    @Override
    public XmlInt xgetResponseTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(RESPONSETIMEOUT$14, 0);
            return target;
        }
    }

    @Override
    public boolean isSetResponseTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RESPONSETIMEOUT$14) != 0;
        }
    }

    /**
     * setIntValue writes the number as the element's text, so setResponseTimeout(300) leaves the
     * response-timeout child holding 300.
     */
    @Override
    public void setResponseTimeout(int responseTimeout) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RESPONSETIMEOUT$14, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(RESPONSETIMEOUT$14);
            }
            target.setIntValue(responseTimeout);
        }
    }

    /**
     * Copies the XmlInt argument's value into the single response-timeout child, creating the
     * child first when none exists.
     */
    @Override
    public void xsetResponseTimeout(XmlInt responseTimeout) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(RESPONSETIMEOUT$14, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(RESPONSETIMEOUT$14);
            }
            target.set(responseTimeout);
        }
    }

    /**
     * Once the element is removed, the timeout reads as 0 again and isSetResponseTimeout reports
     * false.
     */
    @Override
    public void unsetResponseTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RESPONSETIMEOUT$14, 0);
        }
    }

    /**
     * Response pattern uses the second enum type, MQResponsePatternEnum, and returns null when no
     * response-pattern child exists.
     */
    @Override
    public MQResponsePatternEnum.Enum getResponsePattern() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RESPONSEPATTERN$16, 0);
            if (target == null) {
                return null;
            }
            // Narrows the generic enum object to MQResponsePatternEnum.Enum; this holds only while
            // the element carries that schema type.
            return (MQResponsePatternEnum.Enum) target.getEnumValue();
        }
    }

    @Override
    public MQResponsePatternEnum xgetResponsePattern() {
        synchronized (monitor()) {
            check_orphaned();
            MQResponsePatternEnum target = null;
            target = (MQResponsePatternEnum) get_store().find_element_user(RESPONSEPATTERN$16, 0);
            return target;
        }
    }

    @Override
    public boolean isSetResponsePattern() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RESPONSEPATTERN$16) != 0;
        }
    }

    /**
     * Same find-or-add pattern, writing the chosen pattern as the element's text.
     */
    @Override
    public void setResponsePattern(MQResponsePatternEnum.Enum responsePattern) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RESPONSEPATTERN$16, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(RESPONSEPATTERN$16);
            }
            target.setEnumValue(responsePattern);
        }
    }

    @Override
    public void xsetResponsePattern(MQResponsePatternEnum responsePattern) {
        synchronized (monitor()) {
            check_orphaned();
            MQResponsePatternEnum target = null;
            target = (MQResponsePatternEnum) get_store().find_element_user(RESPONSEPATTERN$16, 0);
            if (target == null) {
                target = (MQResponsePatternEnum) get_store().add_element_user(RESPONSEPATTERN$16);
            }
            target.set(responsePattern);
        }
    }

    /**
     * Removes the first response-pattern child, after which getResponsePattern returns null.
     */
    @Override
    public void unsetResponsePattern() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RESPONSEPATTERN$16, 0);
        }
    }

    /**
     * pollingInterval behaves like response-timeout: absent reads as 0, so isSetPollingInterval is
     * the way to tell a stored 0 from a missing element.
     */
    @Override
    public int getPollingInterval() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(POLLINGINTERVAL$18, 0);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    @Override
    public XmlInt xgetPollingInterval() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(POLLINGINTERVAL$18, 0);
            return target;
        }
    }

    @Override
    public boolean isSetPollingInterval() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(POLLINGINTERVAL$18) != 0;
        }
    }

    /**
     * Appends the pollingInterval child on first use and afterwards only replaces its number.
     */
    @Override
    public void setPollingInterval(int pollingInterval) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(POLLINGINTERVAL$18, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(POLLINGINTERVAL$18);
            }
            target.setIntValue(pollingInterval);
        }
    }

    @Override
    public void xsetPollingInterval(XmlInt pollingInterval) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(POLLINGINTERVAL$18, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(POLLINGINTERVAL$18);
            }
            target.set(pollingInterval);
        }
    }

    /**
     * Removes the first pollingInterval child, returning the getter to its 0 fallback.
     */
    @Override
    public void unsetPollingInterval() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(POLLINGINTERVAL$18, 0);
        }
    }

    /**
     * The PUT options are returned as the element's raw text; nothing here parses or splits them.
     */
    @Override
    public java.lang.String getEndpointURIPUTOptions() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ENDPOINTURIPUTOPTIONS$20, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetEndpointURIPUTOptions() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ENDPOINTURIPUTOPTIONS$20, 0);
            return target;
        }
    }

    @Override
    public boolean isSetEndpointURIPUTOptions() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ENDPOINTURIPUTOPTIONS$20) != 0;
        }
    }

    /**
     * Stores the given options text unchanged, creating the endpoint-URI-PUT-options child if it
     * is missing.
     */
    @Override
    public void setEndpointURIPUTOptions(java.lang.String endpointURIPUTOptions) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ENDPOINTURIPUTOPTIONS$20, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ENDPOINTURIPUTOPTIONS$20);
            }
            target.setStringValue(endpointURIPUTOptions);
        }
    }

    @Override
    public void xsetEndpointURIPUTOptions(XmlString endpointURIPUTOptions) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ENDPOINTURIPUTOPTIONS$20, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(ENDPOINTURIPUTOPTIONS$20);
            }
            target.set(endpointURIPUTOptions);
        }
    }

    @Override
    public void unsetEndpointURIPUTOptions() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ENDPOINTURIPUTOPTIONS$20, 0);
        }
    }

    /**
     * unrecognized-response-URI reads like the other strings: null when the element is absent, its
     * text otherwise.
     */
    @Override
    public java.lang.String getUnrecognizedResponseURI() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(UNRECOGNIZEDRESPONSEURI$22, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    @Override
    public XmlString xgetUnrecognizedResponseURI() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(UNRECOGNIZEDRESPONSEURI$22, 0);
            return target;
        }
    }

    @Override
    public boolean isSetUnrecognizedResponseURI() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(UNRECOGNIZEDRESPONSEURI$22) != 0;
        }
    }

    @Override
    public void setUnrecognizedResponseURI(java.lang.String unrecognizedResponseURI) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(UNRECOGNIZEDRESPONSEURI$22, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(UNRECOGNIZEDRESPONSEURI$22);
            }
            target.setStringValue(unrecognizedResponseURI);
        }
    }

    /**
     * The parameter type is written fully qualified, but it is the same XmlString type imported
     * above.
     */
    @Override
    public void xsetUnrecognizedResponseURI(org.apache.xmlbeans.XmlString unrecognizedResponseURI) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(UNRECOGNIZEDRESPONSEURI$22, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(UNRECOGNIZEDRESPONSEURI$22);
            }
            target.set(unrecognizedResponseURI);
        }
    }

    /**
     * Removes only the first unrecognized-response-URI child; response-URI is not affected.
     */
    @Override
    public void unsetUnrecognizedResponseURI() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(UNRECOGNIZEDRESPONSEURI$22, 0);
        }
    }

    /**
     * process-rfh2 is the fourth boolean property and also reads as false when its element is
     * missing.
     */
    @Override
    public boolean getProcessRfh2() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PROCESSRFH2$24, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    @Override
    public XmlBoolean xgetProcessRfh2() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(PROCESSRFH2$24, 0);
            return target;
        }
    }

    @Override
    public boolean isSetProcessRfh2() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PROCESSRFH2$24) != 0;
        }
    }

    /**
     * Creates the process-rfh2 child only when it is absent, so calling this repeatedly keeps a
     * single element.
     */
    @Override
    public void setProcessRfh2(boolean processRfh2) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PROCESSRFH2$24, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PROCESSRFH2$24);
            }
            target.setBooleanValue(processRfh2);
        }
    }

    @Override
    public void xsetProcessRfh2(XmlBoolean processRfh2) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(PROCESSRFH2$24, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(PROCESSRFH2$24);
            }
            target.set(processRfh2);
        }
    }

    /**
     * After this call, getProcessRfh2 returns false and isSetProcessRfh2 returns false, unless a
     * second process-rfh2 child exists.
     */
    @Override
    public void unsetProcessRfh2() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PROCESSRFH2$24, 0);
        }
    }
}
