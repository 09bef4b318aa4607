/*
 * Binds the execution policy schema type to an XML store. Each accessor locks the object's
 * monitor, checks that the object is still attached, and then reads, creates, overwrites or
 * removes a child element found by its qualified name. The outer type holds an optional runAs
 * element and an optional boolean single-principal element. The nested RunAsImpl holds start-user,
 * callers-identity and user children. Setters reuse the first existing element and create one only
 * when none is present, while the addNew methods always append, and getters, isSet checks and
 * unset act on index 0 only.
 */
package com.bea.wli.management.processtype.impl;

import com.bea.wli.management.processtype.ProcessExecutionPolicy;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

public class ProcessExecutionPolicyImpl extends XmlComplexContentImpl implements ProcessExecutionPolicy {
    public ProcessExecutionPolicyImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Element names share one namespace, and store lookups match namespace and local part
     * together, so a runAs element in another namespace is not found here.
     */
    private static final QName RUNAS$0 = new QName("http://www.bea.com/wli/management/processtype", "runAs");
    private static final QName SINGLEPRINCIPAL$2 = new QName("http://www.bea.com/wli/management/processtype", "single-principal");

    /**
     * Returns the first runAs child as a live view backed by the store, or null when none exists;
     * changes made through the returned object go into this document.
     */
    public ProcessExecutionPolicy.RunAs getRunAs() {
        synchronized (monitor()) {
            check_orphaned();
            ProcessExecutionPolicy.RunAs target = null;
            target = (ProcessExecutionPolicy.RunAs) get_store().find_element_user(RUNAS$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Counts rather than fetches, so it reports true even when several runAs elements were
     * appended through addNewRunAs.
     */
    public boolean isSetRunAs() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RUNAS$0) != 0;
        }
    }

    /**
     * Copies the contents of runAs into the first existing runAs element and creates that element
     * only if it is absent. Repeated calls therefore overwrite one element rather than add more,
     * and the caller's object stays separate from the stored one.
     */
    public void setRunAs(ProcessExecutionPolicy.RunAs runAs) {
        synchronized (monitor()) {
            check_orphaned();
            ProcessExecutionPolicy.RunAs target = null;
            target = (ProcessExecutionPolicy.RunAs) get_store().find_element_user(RUNAS$0, 0);
            if (target == null) {
                target = (ProcessExecutionPolicy.RunAs) get_store().add_element_user(RUNAS$0);
            }
            target.set(runAs);
        }
    }

    /**
     * Unlike setRunAs, this always appends a fresh empty element; calling it when one already
     * exists leaves two, and getRunAs keeps returning the first.
     */
    public ProcessExecutionPolicy.RunAs addNewRunAs() {
        synchronized (monitor()) {
            check_orphaned();
            ProcessExecutionPolicy.RunAs target = null;
            target = (ProcessExecutionPolicy.RunAs) get_store().add_element_user(RUNAS$0);
            return target;
        }
    }

    /**
     * Removes only the element at index 0; any later runAs element moves up and becomes the one
     * getRunAs returns.
     */
    public void unsetRunAs() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RUNAS$0, 0);
        }
    }

    /**
     * Reads the first single-principal element as a boolean. An absent element yields false, so
     * use isSetSinglePrincipal to tell a missing value from an explicit false.
     */
    public boolean getSinglePrincipal() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SINGLEPRINCIPAL$2, 0);
            if (target == null) {
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Returns the typed XmlBoolean view of the element, or null when it is absent, rather than the
     * false default that getSinglePrincipal supplies.
     */
    public XmlBoolean xgetSinglePrincipal() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(SINGLEPRINCIPAL$2, 0);
            return target;
        }
    }

    public boolean isSetSinglePrincipal() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SINGLEPRINCIPAL$2) != 0;
        }
    }

    /**
     * Stores the primitive into the first single-principal element and adds the element on first
     * use. For example, calling it with true on an empty policy creates one element holding true,
     * and a later call with false overwrites that same element.
     */
    public void setSinglePrincipal(boolean singlePrincipal) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SINGLEPRINCIPAL$2, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SINGLEPRINCIPAL$2);
            }
            target.setBooleanValue(singlePrincipal);
        }
    }

    /**
     * Uses the same find-or-create step as setSinglePrincipal, but copies the whole XmlBoolean
     * value instead of a primitive.
     */
    public void xsetSinglePrincipal(XmlBoolean singlePrincipal) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(SINGLEPRINCIPAL$2, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(SINGLEPRINCIPAL$2);
            }
            target.set(singlePrincipal);
        }
    }

    public void unsetSinglePrincipal() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SINGLEPRINCIPAL$2, 0);
        }
    }

    /**
     * Backs the nested RunAs type with three optional children. Each follows the outer class's
     * pattern of lock, orphan check, then find-or-add, and works only on the first element of each
     * name.
     */
    public static class RunAsImpl extends XmlComplexContentImpl implements ProcessExecutionPolicy.RunAs {
        public RunAsImpl(SchemaType sType) {
            super(sType);
        }

        private static final QName STARTUSER$0 = new QName("http://www.bea.com/wli/management/processtype", "start-user");
        private static final QName CALLERSIDENTITY$2 = new QName("http://www.bea.com/wli/management/processtype", "callers-identity");
        private static final QName USER$4 = new QName("http://www.bea.com/wli/management/processtype", "user");

        /**
         * start-user and callers-identity are typed as plain XmlObject, so their getters return
         * the first element as an untyped live view, or null if it is missing.
         */
        public XmlObject getStartUser() {
            synchronized (monitor()) {
                check_orphaned();
                XmlObject target = null;
                target = (XmlObject) get_store().find_element_user(STARTUSER$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        public boolean isSetStartUser() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(STARTUSER$0) != 0;
            }
        }

        /**
         * Copies startUser into the first start-user element, creating it if needed;
         * addNewStartUser instead always appends another one.
         */
        public void setStartUser(XmlObject startUser) {
            synchronized (monitor()) {
                check_orphaned();
                XmlObject target = null;
                target = (XmlObject) get_store().find_element_user(STARTUSER$0, 0);
                if (target == null) {
                    target = (XmlObject) get_store().add_element_user(STARTUSER$0);
                }
                target.set(startUser);
            }
        }

        public XmlObject addNewStartUser() {
            synchronized (monitor()) {
                check_orphaned();
                XmlObject target = null;
                target = (XmlObject) get_store().add_element_user(STARTUSER$0);
                return target;
            }
        }

        public void unsetStartUser() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(STARTUSER$0, 0);
            }
        }

        public XmlObject getCallersIdentity() {
            synchronized (monitor()) {
                check_orphaned();
                XmlObject target = null;
                target = (XmlObject) get_store().find_element_user(CALLERSIDENTITY$2, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        public boolean isSetCallersIdentity() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(CALLERSIDENTITY$2) != 0;
            }
        }

        /**
         * Uses the same find-or-create-then-copy step as setStartUser, applied to the
         * callers-identity element.
         */
        public void setCallersIdentity(XmlObject callersIdentity) {
            synchronized (monitor()) {
                check_orphaned();
                XmlObject target = null;
                target = (XmlObject) get_store().find_element_user(CALLERSIDENTITY$2, 0);
                if (target == null) {
                    target = (XmlObject) get_store().add_element_user(CALLERSIDENTITY$2);
                }
                target.set(callersIdentity);
            }
        }

        public XmlObject addNewCallersIdentity() {
            synchronized (monitor()) {
                check_orphaned();
                XmlObject target = null;
                target = (XmlObject) get_store().add_element_user(CALLERSIDENTITY$2);
                return target;
            }
        }

        public void unsetCallersIdentity() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(CALLERSIDENTITY$2, 0);
            }
        }

        /**
         * Returns the text of the first user element, or null when it is absent, unlike
         * getSinglePrincipal, which falls back to false.
         */
        public String getUser() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(USER$4, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Typed XmlString view of the same element, null when absent.
         */
        public XmlString xgetUser() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(USER$4, 0);
                return target;
            }
        }

        public boolean isSetUser() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(USER$4) != 0;
            }
        }

        /**
         * Writes the string into the first user element and adds one if none exists, so a second
         * call replaces the earlier value rather than adding a second user.
         */
        public void setUser(String user) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(USER$4, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(USER$4);
                }
                target.setStringValue(user);
            }
        }

        public void xsetUser(XmlString user) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(USER$4, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(USER$4);
                }
                target.set(user);
            }
        }

        /**
         * Drops only the first user element, so isSetUser stays true if more were appended through
         * the store.
         */
        public void unsetUser() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(USER$4, 0);
            }
        }
    }
}
