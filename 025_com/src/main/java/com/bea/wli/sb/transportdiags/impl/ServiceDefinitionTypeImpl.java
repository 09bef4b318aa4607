/*
 * Binds a service element of the transport diagnostics XML to Java objects. It holds one ref child
 * element, read and written either as text or as an XmlString, and an ordered list of message
 * children exposed as MessageType objects. Each accessor reads or edits the XmlBeans store behind
 * this object, so nothing is cached and each call sees the current XML. Most methods take the
 * monitor() lock and call check_orphaned() first. Setters create a missing child on first use,
 * while indexed lookups of a missing child throw.
 */
package com.bea.wli.sb.transportdiags.impl;

import com.bea.wli.sb.transportdiags.MessageType;
import com.bea.wli.sb.transportdiags.ServiceDefinitionType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ServiceDefinitionTypeImpl extends XmlComplexContentImpl implements ServiceDefinitionType {
    private static final long serialVersionUID = 1L;

    public ServiceDefinitionTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Both child names share one namespace, so same-named elements in another namespace are not
     * matched.
     */
    private static final QName REF$0 = new QName("http://www.bea.com/wli/sb/transportdiags", "ref");
    private static final QName MESSAGE$2 = new QName("http://www.bea.com/wli/sb/transportdiags", "message");

    public String getRef() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Only the first ref element, index 0, is read; a missing one gives null rather than
            // an empty string.
            target = (SimpleValue) get_store().find_element_user(REF$0, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    public XmlString xgetRef() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the live typed node, or null when no ref element exists, so callers must
            // check before use.
            target = (XmlString) get_store().find_element_user(REF$0, 0);
            return target;
        }
    }

    public void setRef(String ref) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REF$0, 0);
            // Looking up before adding means repeated calls overwrite the same element instead of
            // appending more ref children.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(REF$0);
            }
            target.setStringValue(ref);
        }
    }

    public void xsetRef(XmlString ref) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(REF$0, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(REF$0);
            }
            target.set(ref);
        }
    }

    public MessageType[] getMessageArray() {
           synchronized (monitor()) {
               check_orphaned();
               List targetList = new ArrayList();
               get_store().find_all_element_users(MESSAGE$2, targetList);
               // The array is built fresh on each call, so reassigning its slots leaves the XML
               // unchanged, and no messages give a zero-length array.
               MessageType[] result = new MessageType[targetList.size()];
               targetList.toArray(result);
               return result;
           }
    }

    public MessageType getMessageArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MessageType target = null;
            target = (MessageType) get_store().find_element_user(MESSAGE$2, i);
            // Example: with two message children, i = 2 finds nothing and the method throws
            // instead of returning null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfMessageArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MESSAGE$2);
        }
    }

    public void setMessageArray(MessageType[] messageArray) {
        check_orphaned();
        // Makes the message children match the array in count and order.
        arraySetterHelper(messageArray, MESSAGE$2);
    }

    public void setMessageArray(int i, MessageType message) {
        generatedSetterHelperImpl(message, MESSAGE$2, i, (short) 2);
    }

    public MessageType insertNewMessage(int i) {
        synchronized (monitor()) {
            check_orphaned();
            MessageType target = null;
            // Inserts before the current child at i; with three messages, i = 1 moves the old
            // second message to index 2.
            target = (MessageType) get_store().insert_element_user(MESSAGE$2, i);
            return target;
        }
    }

    public MessageType addNewMessage() {
        synchronized (monitor()) {
            check_orphaned();
            MessageType target = null;
            target = (MessageType) get_store().add_element_user(MESSAGE$2);
            return target;
        }
    }

    public void removeMessage(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later messages shift down by one, so indexes saved before the call are stale
            // afterwards.
            get_store().remove_element(MESSAGE$2, i);
        }
    }
}
