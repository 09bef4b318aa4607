/*
 * Backs the response document binding with a node in an XMLBeans store. The outer class reaches
 * its Response child, and the nested ResponseImpl reaches the ResponseCode and ResponseMessage
 * children, each located by qualified name. Every accessor locks the object's monitor, checks that
 * the object is still attached, and then finds the first matching child. Getters return null or 0
 * when that child is missing, and setters create it on demand. The plain accessors convert through
 * SimpleValue, while the x-prefixed ones return or assign the typed XmlInt and XmlString objects.
 */
package com.bea.wli.control.httpResponse.impl;

import com.bea.wli.control.httpResponse.ResponseDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ResponseDocumentImpl extends XmlComplexContentImpl implements ResponseDocument {
    public ResponseDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the root child element. Lookups match both the namespace and the local
     * part, so a Response in any other namespace is not found.
     */
    private static final QName RESPONSE$0 = new QName("http://www.bea.com/wli/control/httpResponse", "Response");

    public ResponseDocument.Response getResponse() {
        // Locks on the object that monitor() returns, not on this instance. Every accessor in both
        // classes takes the same lock before touching the store.
        synchronized (monitor()) {
            // Fails if this object has been detached from its store, before any lookup touches the
            // store.
            this.check_orphaned();
            ResponseDocument.Response target = null;
            // Index 0 picks the first Response child. The result is null if there is none.
            target = (ResponseDocument.Response) this.get_store().find_element_user(RESPONSE$0, 0);
            return target == null ? null : target;
        }
    }

    public void setResponse(ResponseDocument.Response response) {
        synchronized (monitor()) {
            this.check_orphaned();
            ResponseDocument.Response target = null;
            target = (ResponseDocument.Response) this.get_store().find_element_user(RESPONSE$0, 0);
            // Creates the element only when it is absent, so repeated calls overwrite the first
            // Response instead of appending new ones.
            if (target == null) {
                target = (ResponseDocument.Response) this.get_store().add_element_user(RESPONSE$0);
            }

            target.set(response);
        }
    }

    public ResponseDocument.Response addNewResponse() {
        synchronized (monitor()) {
            this.check_orphaned();
            ResponseDocument.Response target = null;
            // Always appends, even when a Response already exists. getResponse keeps returning the
            // first one.
            target = (ResponseDocument.Response) this.get_store().add_element_user(RESPONSE$0);
            return target;
        }
    }

    public static class ResponseImpl extends XmlComplexContentImpl implements ResponseDocument.Response {
        public ResponseImpl(SchemaType sType) {
            super(sType);
        }

        private static final QName RESPONSECODE$0 = new QName("http://www.bea.com/wli/control/httpResponse", "ResponseCode");
        private static final QName RESPONSEMESSAGE$2 = new QName("http://www.bea.com/wli/control/httpResponse", "ResponseMessage");

        public int getResponseCode() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) this.get_store().find_element_user(RESPONSECODE$0, 0);
                // A missing ResponseCode reads as 0, which is the same value as an explicit zero.
                return target == null ? 0 : target.getIntValue();
            }
        }

        public XmlInt xgetResponseCode() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                XmlInt target = null;
                target = (XmlInt) this.get_store().find_element_user(RESPONSECODE$0, 0);
                return target;
            }
        }

        public void setResponseCode(int responseCode) {
            synchronized (this.monitor()) {
                this.check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) this.get_store().find_element_user(RESPONSECODE$0, 0);
                if (target == null) {
                    target = (SimpleValue) this.get_store().add_element_user(RESPONSECODE$0);
                }

                target.setIntValue(responseCode);
            }
        }

        public void xsetResponseCode(XmlInt responseCode) {
            synchronized (this.monitor()) {
                this.check_orphaned();
                XmlInt target = null;
                target = (XmlInt) this.get_store().find_element_user(RESPONSECODE$0, 0);
                // Like the plain setter, this creates the element only when none exists, so a
                // value set on an empty Response leaves exactly one ResponseCode.
                if (target == null) {
                    target = (XmlInt) this.get_store().add_element_user(RESPONSECODE$0);
                }

                target.set(responseCode);
            }
        }

        public String getResponseMessage() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) this.get_store().find_element_user(RESPONSEMESSAGE$2, 0);
                // A missing ResponseMessage reads as null, not as an empty string.
                return target == null ? null : target.getStringValue();
            }
        }

        public XmlString xgetResponseMessage() {
            synchronized (this.monitor()) {
                this.check_orphaned();
                XmlString target = null;
                target = (XmlString) this.get_store().find_element_user(RESPONSEMESSAGE$2, 0);
                return target;
            }
        }

        public void setResponseMessage(String responseMessage) {
            synchronized (this.monitor()) {
                this.check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) this.get_store().find_element_user(RESPONSEMESSAGE$2, 0);
                if (target == null) {
                    target = (SimpleValue) this.get_store().add_element_user(RESPONSEMESSAGE$2);
                }

                target.setStringValue(responseMessage);
            }
        }

        public void xsetResponseMessage(XmlString responseMessage) {
            synchronized (this.monitor()) {
                this.check_orphaned();
                XmlString target = null;
                target = (XmlString) this.get_store().find_element_user(RESPONSEMESSAGE$2, 0);
                // Adds the ResponseMessage element on first use. Later calls reuse the first one
                // found at index 0.
                if (target == null) {
                    target = (XmlString) this.get_store().add_element_user(RESPONSEMESSAGE$2);
                }

                target.set(responseMessage);
            }
        }
    }
}
