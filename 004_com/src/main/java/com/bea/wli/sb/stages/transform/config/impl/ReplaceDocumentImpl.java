/*
 * Binds an XML document whose single root element is "replace" in the transform config namespace
 * to typed Java accessors over an XmlBeans store. The outer class only reaches that root element.
 * The nested ReplaceImpl reads and writes the root's "expr" child element and its unqualified
 * boolean "contents-only" attribute. Every accessor that touches the store first takes the lock
 * from monitor() and then calls check_orphaned(), so work on one tree is serialized and a detached
 * object fails instead of acting on stale data. A document is usually built by calling
 * addNewReplace and then filling in the object it returns.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.transform.config.ReplaceDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ReplaceDocumentImpl extends XmlComplexContentImpl implements ReplaceDocument {
    private static final long serialVersionUID = 1L;

    public ReplaceDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name used to find, add or overwrite the root element; lookups match both the
     * namespace URI and the local part, so a "replace" element in any other namespace is not seen.
     */
    private static final QName REPLACE_QNAME = new QName("http://www.bea.com/wli/sb/stages/transform/config", "replace");

    /**
     * Gets the "replace" element
     */
    public ReplaceDocument.Replace getReplace() {
        // Holding the monitor keeps the orphan check and the lookup together, so another thread
        // cannot change the tree between them.
        synchronized (monitor()) {
            check_orphaned();
            ReplaceDocument.Replace target = null;
            // Index 0 selects the first "replace" child; when there is none the store yields null,
            // and null is returned rather than a new element.
            target = (ReplaceDocument.Replace) get_store().find_element_user(REPLACE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "replace" element
     */
    public void setReplace(ReplaceDocument.Replace replace) {
        // The singleton setter helper writes the given value into the element at index 0 and
        // creates that element when it is absent, so repeated calls keep reusing one position.
        generatedSetterHelperImpl(replace, REPLACE_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "replace" element
     */
    public ReplaceDocument.Replace addNewReplace() {
        synchronized (monitor()) {
            check_orphaned();
            ReplaceDocument.Replace target = null;
            // This always asks the store to append a new element rather than reusing the one
            // getReplace would find, so the returned object starts empty.
            target = (ReplaceDocument.Replace) get_store().add_element_user(REPLACE_QNAME);
            return target;
        }
    }

    /**
     * An XML replace(@http://www.bea.com/wli/sb/stages/transform/config).
     *
     * This is a complex type.
     */
    public static class ReplaceImpl extends UpdateTypeImpl implements ReplaceDocument.Replace {
        private static final long serialVersionUID = 1L;

        public ReplaceImpl(SchemaType sType) {
            super(sType);
        }

        private static final QName EXPR_QNAME = new QName("http://www.bea.com/wli/sb/stages/transform/config", "expr");
        /**
         * The empty namespace makes this match an unqualified contents-only attribute, unlike the
         * namespaced expr element above.
         */
        private static final QName CONTENTSONLY_QNAME = new QName("", "contents-only");

        /**
         * Gets the "expr" element
         */
        public DataExprType getExpr() {
            synchronized (monitor()) {
                check_orphaned();
                DataExprType target = null;
                // Returns the first "expr" child, or null when the element has none; nothing is
                // created on read.
                target = (DataExprType) get_store().find_element_user(EXPR_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * Sets the "expr" element
         */
        public void setExpr(DataExprType expr) {
            // Uses the same singleton helper as setReplace, so it overwrites the expr at index 0
            // or creates it on first use.
            generatedSetterHelperImpl(expr, EXPR_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "expr" element
         */
        public DataExprType addNewExpr() {
            synchronized (monitor()) {
                check_orphaned();
                DataExprType target = null;
                target = (DataExprType) get_store().add_element_user(EXPR_QNAME);
                return target;
            }
        }

        /**
         * Gets the "contents-only" attribute
         */
        public boolean getContentsOnly() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(CONTENTSONLY_QNAME);
                // An absent attribute reads as false, so this getter cannot tell an explicit false
                // from an unset attribute; isSetContentsOnly makes that distinction.
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "contents-only" attribute
         */
        public XmlBoolean xgetContentsOnly() {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                // Unlike getContentsOnly, this returns null when the attribute is absent instead
                // of falling back to false.
                target = (XmlBoolean) get_store().find_attribute_user(CONTENTSONLY_QNAME);
                return target;
            }
        }

        /**
         * True if has "contents-only" attribute
         */
        public boolean isSetContentsOnly() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().find_attribute_user(CONTENTSONLY_QNAME) != null;
            }
        }

        /**
         * Sets the "contents-only" attribute
         */
        public void setContentsOnly(boolean contentsOnly) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(CONTENTSONLY_QNAME);
                // The attribute is created on the first set and reused by later sets, which
                // overwrite its value in place.
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(CONTENTSONLY_QNAME);
                }
                target.setBooleanValue(contentsOnly);
            }
        }

        /**
         * Sets (as xml) the "contents-only" attribute
         */
        public void xsetContentsOnly(XmlBoolean contentsOnly) {
            synchronized (monitor()) {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean) get_store().find_attribute_user(CONTENTSONLY_QNAME);
                if (target == null) {
                    target = (XmlBoolean) get_store().add_attribute_user(CONTENTSONLY_QNAME);
                }
                // The attribute takes on the value of the given XmlBoolean, so the XML form set
                // here is what xgetContentsOnly later returns.
                target.set(contentsOnly);
            }
        }

        /**
         * Unsets the "contents-only" attribute
         */
        public void unsetContentsOnly() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal, getContentsOnly reads false again and isSetContentsOnly reports
                // false.
                get_store().remove_attribute(CONTENTSONLY_QNAME);
            }
        }
    }
}
