/*
 * Binds a namespaced XML document to Java accessors on top of the XmlBeans typed store. The outer
 * type wraps one RosettaNetContext root element, and the nested type exposes eighteen optional
 * string child elements of that root. Every accessor takes the lock from monitor() and calls
 * check_orphaned(), so a binding cut off from its store fails at once. It then reads or edits the
 * store by a static QName. Each child element gets the same six methods: a String getter and
 * setter, an XmlString getter and setter, a presence test and a remover. Get, set and unset act
 * only on the first matching child, at index 0.
 */
package com.bea.wli.control.rosettanetContext.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * The document-level binding. Its only content is the root element named by ROSETTANETCONTEXT$0,
 * and its three methods find, replace or append that element in the store inherited from
 * XmlComplexContentImpl.
 */
public class RosettaNetContextDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.control.rosettanetContext.RosettaNetContextDocument {
    /**
     * XmlBeans builds instances through this constructor, passing the schema type that tells the
     * base class which elements the store may hold. The binding keeps no other per-instance state,
     * so all data lives in the store.
     */
    public RosettaNetContextDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The namespace and local name the store matches children on. If this value drifted from the
     * schema, every lookup would miss: getters would return null and setters would append a
     * differently named element.
     */
    private static final QName ROSETTANETCONTEXT$0 =
            new QName("http://www.bea.com/wli/control/rosettanetContext", "RosettaNetContext");

    /**
     * Returns the child object bound in the store, so edits made through it reach this document. A
     * null result means the root element is absent.
     */
    public RosettaNetContext getRosettaNetContext() {
        // Holding the store monitor across the orphan check and the lookup keeps another thread
        // from changing the tree between the two steps.
        synchronized (monitor()) {
            check_orphaned();
            RosettaNetContext target = null;
            // Index 0 picks the first RosettaNetContext child. The cast relies on the schema type
            // mapping that element to the nested binding type.
            target = (RosettaNetContext)get_store().find_element_user(ROSETTANETCONTEXT$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Find-or-append: reuses the existing root element if there is one, otherwise appends an empty
     * one, then loads the argument's content into it. On an empty document the first call adds the
     * element and a second call overwrites it rather than adding a sibling.
     */
    public void setRosettaNetContext(RosettaNetContext rosettaNetContext) {
        synchronized (monitor()) {
            check_orphaned();
            RosettaNetContext target = null;
            target = (RosettaNetContext)get_store().find_element_user(ROSETTANETCONTEXT$0, 0);
            // Only on a miss is a new element appended, which keeps repeated calls from growing
            // the document.
            if (target == null) {
                target = (RosettaNetContext)get_store().add_element_user(ROSETTANETCONTEXT$0);
            }
            // target is always the element held by the store; the argument only supplies the
            // content written into it.
            target.set(rosettaNetContext);
        }
    }

    /**
     * Always appends a fresh, empty element, with no check for an existing one, and returns it for
     * the caller to fill. Two calls therefore leave two root children, and getRosettaNetContext
     * sees only the first of them.
     */
    public RosettaNetContext addNewRosettaNetContext() {
        synchronized (monitor()) {
            check_orphaned();
            RosettaNetContext target = null;
            target = (RosettaNetContext)get_store().add_element_user(ROSETTANETCONTEXT$0);
            return target;
        }
    }
    /**
     * An XML RosettaNetContext(@http://www.bea.com/wli/control/rosettanetContext).
     *
     * This is a complex type.
     */
    public static class RosettaNetContextImpl extends XmlComplexContentImpl implements com.bea.wli.control.rosettanetContext.RosettaNetContextDocument.RosettaNetContext {
        /**
         * The store creates one of these for each RosettaNetContext element it holds. sType fixes
         * which children the store accepts under that element.
         */
        public RosettaNetContextImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * The eighteen QName fields from here down name the child elements, all in the same
         * namespace as the root. A child with the same local name in any other namespace is never
         * matched by these accessors.
         */
        private static final QName FROM$0 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "from");
        private static final QName TO$2 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "to");
        private static final QName PIP$4 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "pip");
        private static final QName PIPVERSION$6 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "pip-version");
        private static final QName FROMROLE$8 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "from-role");
        private static final QName TOROLE$10 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "to-role");
        private static final QName FAILUREREPORTADMINISTRATOR$12 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "failure-report-administrator");
        private static final QName GLOBALUSAGECODE$14 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "global-usage-code");
        private static final QName DEBUGMODE$16 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "debug-mode");
        private static final QName MESSAGETRACKINGID$18 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "message-tracking-id");
        private static final QName PROTOCOLNAME$20 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "protocol-name");
        private static final QName PROTOCOLVERSION$22 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "protocol-version");
        private static final QName CONVERSATIONID$24 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "conversation-id");
        private static final QName PROCESSINSTANCEID$26 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "process-instance-id");
        private static final QName PROCESSURI$28 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "process-uri");
        private static final QName BUSINESSACTION$30 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "business-action");
        private static final QName DOCUMENTDATETIMESTAMP$32 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "document-datetimestamp");
        private static final QName PROPRIETARYIDENTIFIER$34 =
                new QName("http://www.bea.com/wli/control/rosettanetContext", "proprietary-identifier");

        /**
         * Reads the text of the first from child. Null signals that the element is absent, which
         * differs from an element that is present but empty; that element's text is returned as it
         * stands.
         */
        public String getFrom() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // The cast is to SimpleValue rather than XmlString, because the plain getter needs
                // only the generic string view of the element.
                target = (SimpleValue)get_store().find_element_user(FROM$0, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Returns the XmlString element itself, or null when it is absent. Unlike getFrom it does
         * no conversion to String, so the caller can edit the element in place or inspect its
         * schema type.
         */
        public XmlString xgetFrom() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(FROM$0, 0);
                return target;
            }
        }

        /**
         * Counts every from child, not just the first. With two present, this stays true even
         * after one unsetFrom call.
         */
        public boolean isSetFrom() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(FROM$0) != 0;
            }
        }

        /**
         * Finds the first from child or appends one, then writes the text. Repeated calls rewrite
         * the same element, so setFrom("a") followed by setFrom("b") leaves one from element
         * holding b.
         */
        public void setFrom(String from) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(FROM$0, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(FROM$0);
                }
                target.setStringValue(from);
            }
        }

        /**
         * Same find-or-append as setFrom, but it copies an XmlString's content through set instead
         * of writing raw text.
         */
        public void xsetFrom(XmlString from) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(FROM$0, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(FROM$0);
                }
                target.set(from);
            }
        }

        /**
         * Removes only the child at index 0. If a second from element exists, it moves up to index
         * 0 and becomes what getFrom returns.
         */
        public void unsetFrom() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(FROM$0, 0);
            }
        }

        /**
         * Same lookup as getFrom but keyed on TO$2. Each child element has its own accessors, so
         * writing to never touches from or any other field.
         */
        public String getTo() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TO$2, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Never creates the element. A caller that needs a to element to exist must go through
         * setTo or xsetTo first.
         */
        public XmlString xgetTo() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(TO$2, 0);
                return target;
            }
        }

        /**
         * True as soon as one to child exists, whatever its text, including empty text.
         */
        public boolean isSetTo() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(TO$2) != 0;
            }
        }

        /**
         * The lock is held across both find and add. Two threads calling setTo at once therefore
         * cannot both see null and each append a to element.
         */
        public void setTo(String to) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TO$2, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(TO$2);
                }
                target.setStringValue(to);
            }
        }

        /**
         * Like setTo, but the new content comes from another XmlString object rather than a Java
         * string.
         */
        public void xsetTo(XmlString to) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(TO$2, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(TO$2);
                }
                target.set(to);
            }
        }

        /**
         * Afterwards getTo returns null only if the removed element was the sole to child.
         */
        public void unsetTo() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(TO$2, 0);
            }
        }

        /**
         * No default is supplied: a missing pip element yields null, never a placeholder string.
         */
        public String getPip() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PIP$4, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * The returned object stays bound to the store, so a later unsetPip removes the element it
         * refers to.
         */
        public XmlString xgetPip() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PIP$4, 0);
                return target;
            }
        }

        /**
         * Uses count_elements rather than a null test on the lookup, so any number of pip children
         * greater than zero reads as set.
         */
        public boolean isSetPip() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PIP$4) != 0;
            }
        }

        /**
         * check_orphaned runs before any store access, so a detached binding fails before it can
         * create an element.
         */
        public void setPip(String pip) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PIP$4, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(PIP$4);
                }
                target.setStringValue(pip);
            }
        }

        /**
         * A second call finds the element added by the first and overwrites it in place, so no
         * duplicate pip children are created.
         */
        public void xsetPip(XmlString pip) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PIP$4, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(PIP$4);
                }
                target.set(pip);
            }
        }

        /**
         * Lock and orphan check match the other mutators, keeping removal ordered with concurrent
         * reads on the same store.
         */
        public void unsetPip() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PIP$4, 0);
            }
        }

        /**
         * The pip-version element has a hyphenated local name that differs from the method name.
         * Matching goes by PIPVERSION$6, not by the Java name.
         */
        public String getPipVersion() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PIPVERSION$6, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Returns the first pip-version child as XmlString, or null; nothing is appended on a
         * miss.
         */
        public XmlString xgetPipVersion() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PIPVERSION$6, 0);
                return target;
            }
        }

        /**
         * A cheap presence test that avoids building a String, useful before deciding whether to
         * call getPipVersion.
         */
        public boolean isSetPipVersion() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PIPVERSION$6) != 0;
            }
        }

        /**
         * The string is written into the first pip-version child, which is appended first when
         * none exists. The other children of the context element are left as they were.
         */
        public void setPipVersion(String pipVersion) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PIPVERSION$6, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(PIPVERSION$6);
                }
                target.setStringValue(pipVersion);
            }
        }

        /**
         * Casts the store's result to XmlString, which assumes the schema types pip-version as a
         * string-derived simple type.
         */
        public void xsetPipVersion(XmlString pipVersion) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PIPVERSION$6, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(PIPVERSION$6);
                }
                target.set(pipVersion);
            }
        }

        /**
         * Removes at most the first pip-version child, leaving later duplicates in place.
         */
        public void unsetPipVersion() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PIPVERSION$6, 0);
            }
        }

        /**
         * Like the other plain getters, it converts the first from-role child to text and returns
         * null when that child is missing.
         */
        public String getFromRole() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(FROMROLE$8, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Lets callers work with the from-role element as an XmlObject, for example to copy it to
         * another document with set.
         */
        public XmlString xgetFromRole() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(FROMROLE$8, 0);
                return target;
            }
        }

        /**
         * A result of false guarantees that getFromRole and xgetFromRole both return null at that
         * moment.
         */
        public boolean isSetFromRole() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(FROMROLE$8) != 0;
            }
        }

        /**
         * A null result from find_element_user is the only trigger for an append. An existing
         * from-role element is always reused, keeping the count at one after repeated calls.
         */
        public void setFromRole(String fromRole) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(FROMROLE$8, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(FROMROLE$8);
                }
                target.setStringValue(fromRole);
            }
        }

        /**
         * Content is written through set on the stored element, so the caller's XmlString is not
         * attached to this document by the call.
         */
        public void xsetFromRole(XmlString fromRole) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(FROMROLE$8, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(FROMROLE$8);
                }
                target.set(fromRole);
            }
        }

        /**
         * Unset followed by setFromRole appends a new element instead of reviving the removed one.
         */
        public void unsetFromRole() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(FROMROLE$8, 0);
            }
        }

        /**
         * Keyed on TOROLE$10; apart from the element name, its steps match getFromRole.
         */
        public String getToRole() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TOROLE$10, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Returns the live to-role element, so text changed through it is what getToRole reports
         * next.
         */
        public XmlString xgetToRole() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(TOROLE$10, 0);
                return target;
            }
        }

        /**
         * Counts the to-role children present, then compares with zero: 0 gives false, 1 or more
         * gives true.
         */
        public boolean isSetToRole() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(TOROLE$10) != 0;
            }
        }

        /**
         * If no to-role element exists, one is added and then filled. Otherwise the first is
         * rewritten and no element is added.
         */
        public void setToRole(String toRole) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(TOROLE$10, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(TOROLE$10);
                }
                target.setStringValue(toRole);
            }
        }

        /**
         * The XmlString overload of the to-role setter, with the same find-or-append order as
         * setToRole.
         */
        public void xsetToRole(XmlString toRole) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(TOROLE$10, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(TOROLE$10);
                }
                target.set(toRole);
            }
        }

        /**
         * Index 0 is removed, matching the element the getters read.
         */
        public void unsetToRole() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(TOROLE$10, 0);
            }
        }

        /**
         * The failure-report-administrator child is read the same way as every other field: first
         * match, text or null.
         */
        public String getFailureReportAdministrator() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(FAILUREREPORTADMINISTRATOR$12, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * The typed view of the failure-report-administrator element; the caller gets the element
         * itself rather than a String copy of its text.
         */
        public XmlString xgetFailureReportAdministrator() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(FAILUREREPORTADMINISTRATOR$12, 0);
                return target;
            }
        }

        /**
         * Reflects only whether the element exists; an empty failure-report-administrator still
         * counts as set.
         */
        public boolean isSetFailureReportAdministrator() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(FAILUREREPORTADMINISTRATOR$12) != 0;
            }
        }

        /**
         * The lookup and the optional append happen under one lock, so the value lands in exactly
         * one element even under concurrent setters.
         */
        public void setFailureReportAdministrator(String failureReportAdministrator) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(FAILUREREPORTADMINISTRATOR$12, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(FAILUREREPORTADMINISTRATOR$12);
                }
                target.setStringValue(failureReportAdministrator);
            }
        }

        /**
         * Like setFailureReportAdministrator, but the value arrives as an XmlString and is loaded
         * with set.
         */
        public void xsetFailureReportAdministrator(XmlString failureReportAdministrator) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(FAILUREREPORTADMINISTRATOR$12, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(FAILUREREPORTADMINISTRATOR$12);
                }
                target.set(failureReportAdministrator);
            }
        }

        /**
         * After removal isSetFailureReportAdministrator falls to false unless a duplicate element
         * remained.
         */
        public void unsetFailureReportAdministrator() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(FAILUREREPORTADMINISTRATOR$12, 0);
            }
        }

        /**
         * Returns null for a missing global-usage-code element. Any other value is passed through
         * exactly as the store holds it, with no mapping to constants.
         */
        public String getGlobalUsageCode() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(GLOBALUSAGECODE$14, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Null here means the element is absent. The result is never a new, unattached XmlString.
         */
        public XmlString xgetGlobalUsageCode() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(GLOBALUSAGECODE$14, 0);
                return target;
            }
        }

        /**
         * Lets callers tell a missing global-usage-code apart from one holding text, which
         * getGlobalUsageCode cannot do for an empty element.
         */
        public boolean isSetGlobalUsageCode() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(GLOBALUSAGECODE$14) != 0;
            }
        }

        /**
         * Appends the element only when the first lookup returns null. A value set earlier is
         * always replaced, never duplicated.
         */
        public void setGlobalUsageCode(String globalUsageCode) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(GLOBALUSAGECODE$14, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(GLOBALUSAGECODE$14);
                }
                target.setStringValue(globalUsageCode);
            }
        }

        /**
         * Copies the argument's content through set into the first global-usage-code child, adding
         * that child first when needed.
         */
        public void xsetGlobalUsageCode(XmlString globalUsageCode) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(GLOBALUSAGECODE$14, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(GLOBALUSAGECODE$14);
                }
                target.set(globalUsageCode);
            }
        }

        /**
         * Removes the first global-usage-code child; the other fields are unaffected.
         */
        public void unsetGlobalUsageCode() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(GLOBALUSAGECODE$14, 0);
            }
        }

        /**
         * The debug-mode value is handed back as a raw string. This binding does no boolean
         * parsing, so interpreting it is left to callers.
         */
        public String getDebugMode() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DEBUGMODE$16, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * The XmlString view of debug-mode, null when the element is missing.
         */
        public XmlString xgetDebugMode() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(DEBUGMODE$16, 0);
                return target;
            }
        }

        /**
         * True for any debug-mode element present, regardless of what its text says.
         */
        public boolean isSetDebugMode() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(DEBUGMODE$16) != 0;
            }
        }

        /**
         * Writes the text as given, so setDebugMode("x") stores x whatever the caller means by it.
         */
        public void setDebugMode(String debugMode) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DEBUGMODE$16, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(DEBUGMODE$16);
                }
                target.setStringValue(debugMode);
            }
        }

        /**
         * The element is first found or appended, then its content is replaced from the argument.
         */
        public void xsetDebugMode(XmlString debugMode) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(DEBUGMODE$16, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(DEBUGMODE$16);
                }
                target.set(debugMode);
            }
        }

        /**
         * Afterwards getDebugMode returns null if that was the only debug-mode child.
         */
        public void unsetDebugMode() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(DEBUGMODE$16, 0);
            }
        }

        /**
         * Reads the first message-tracking-id child. When the document carries two, only the first
         * is visible here.
         */
        public String getMessageTrackingId() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(MESSAGETRACKINGID$18, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Returns the element found at index 0 or null, with no conversion.
         */
        public XmlString xgetMessageTrackingId() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(MESSAGETRACKINGID$18, 0);
                return target;
            }
        }

        /**
         * Counts all message-tracking-id children, which is the one accessor here that reveals
         * duplicates.
         */
        public boolean isSetMessageTrackingId() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(MESSAGETRACKINGID$18) != 0;
            }
        }

        /**
         * Rewrites the first message-tracking-id in place when present, otherwise appends one.
         */
        public void setMessageTrackingId(String messageTrackingId) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(MESSAGETRACKINGID$18, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(MESSAGETRACKINGID$18);
                }
                target.setStringValue(messageTrackingId);
            }
        }

        /**
         * Same find-or-append steps as setMessageTrackingId, loading the XmlString argument
         * through set.
         */
        public void xsetMessageTrackingId(XmlString messageTrackingId) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(MESSAGETRACKINGID$18, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(MESSAGETRACKINGID$18);
                }
                target.set(messageTrackingId);
            }
        }

        /**
         * Removes index 0 only. With duplicates, the next message-tracking-id becomes the one that
         * getMessageTrackingId returns.
         */
        public void unsetMessageTrackingId() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(MESSAGETRACKINGID$18, 0);
            }
        }

        /**
         * Keyed on PROTOCOLNAME$20; it returns the text of the first protocol-name element or
         * null.
         */
        public String getProtocolName() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROTOCOLNAME$20, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Returns the element the store holds, so later changes made through it are seen by
         * getProtocolName.
         */
        public XmlString xgetProtocolName() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PROTOCOLNAME$20, 0);
                return target;
            }
        }

        /**
         * A zero count gives false; any positive count gives true.
         */
        public boolean isSetProtocolName() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PROTOCOLNAME$20) != 0;
            }
        }

        /**
         * Two back-to-back calls leave one protocol-name element holding the second value.
         */
        public void setProtocolName(String protocolName) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROTOCOLNAME$20, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(PROTOCOLNAME$20);
                }
                target.setStringValue(protocolName);
            }
        }

        /**
         * The typed setter for protocol-name. A miss appends first, and then set loads the
         * content.
         */
        public void xsetProtocolName(XmlString protocolName) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PROTOCOLNAME$20, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(PROTOCOLNAME$20);
                }
                target.set(protocolName);
            }
        }

        /**
         * Lock, orphan check, then removal of the first protocol-name element.
         */
        public void unsetProtocolName() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PROTOCOLNAME$20, 0);
            }
        }

        /**
         * Same steps as getProtocolName, but for the protocol-version element named by
         * PROTOCOLVERSION$22.
         */
        public String getProtocolVersion() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROTOCOLVERSION$22, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Null means absent. This getter never appends, unlike the setters.
         */
        public XmlString xgetProtocolVersion() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PROTOCOLVERSION$22, 0);
                return target;
            }
        }

        /**
         * Lets code branch on presence without turning the protocol-version element into a string.
         */
        public boolean isSetProtocolVersion() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PROTOCOLVERSION$22) != 0;
            }
        }

        /**
         * Reuses the first protocol-version element or appends one, then writes the text.
         */
        public void setProtocolVersion(String protocolVersion) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROTOCOLVERSION$22, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(PROTOCOLVERSION$22);
                }
                target.setStringValue(protocolVersion);
            }
        }

        /**
         * The XmlString form of setProtocolVersion, with identical lookup order.
         */
        public void xsetProtocolVersion(XmlString protocolVersion) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PROTOCOLVERSION$22, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(PROTOCOLVERSION$22);
                }
                target.set(protocolVersion);
            }
        }

        /**
         * Removes the first protocol-version element and leaves every other field untouched.
         */
        public void unsetProtocolVersion() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PROTOCOLVERSION$22, 0);
            }
        }

        /**
         * Returns the conversation-id text or null. Nothing is cached between calls, so each call
         * reads the store again.
         */
        public String getConversationId() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CONVERSATIONID$24, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gives direct access to the conversation-id element held by the store.
         */
        public XmlString xgetConversationId() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(CONVERSATIONID$24, 0);
                return target;
            }
        }

        /**
         * True while at least one conversation-id element remains.
         */
        public boolean isSetConversationId() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(CONVERSATIONID$24) != 0;
            }
        }

        /**
         * Because the lookup and append share one synchronized block, concurrent callers end with
         * a single conversation-id element.
         */
        public void setConversationId(String conversationId) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(CONVERSATIONID$24, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(CONVERSATIONID$24);
                }
                target.setStringValue(conversationId);
            }
        }

        /**
         * Finds or appends the conversation-id element, then copies the argument's content into it
         * with set.
         */
        public void xsetConversationId(XmlString conversationId) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(CONVERSATIONID$24, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(CONVERSATIONID$24);
                }
                target.set(conversationId);
            }
        }

        /**
         * A later setConversationId after this call creates a fresh element.
         */
        public void unsetConversationId() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(CONVERSATIONID$24, 0);
            }
        }

        /**
         * Reads the first process-instance-id child, with null for a missing element.
         */
        public String getProcessInstanceId() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROCESSINSTANCEID$26, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * The typed accessor for process-instance-id, returning the stored element or null.
         */
        public XmlString xgetProcessInstanceId() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PROCESSINSTANCEID$26, 0);
                return target;
            }
        }

        /**
         * Counts the process-instance-id children, so the answer covers duplicates too.
         */
        public boolean isSetProcessInstanceId() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PROCESSINSTANCEID$26) != 0;
            }
        }

        /**
         * Writes the text into the first process-instance-id element, appending one only when none
         * exists.
         */
        public void setProcessInstanceId(String processInstanceId) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROCESSINSTANCEID$26, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(PROCESSINSTANCEID$26);
                }
                target.setStringValue(processInstanceId);
            }
        }

        /**
         * Same as setProcessInstanceId, but it takes an XmlString whose content is loaded with
         * set.
         */
        public void xsetProcessInstanceId(XmlString processInstanceId) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PROCESSINSTANCEID$26, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(PROCESSINSTANCEID$26);
                }
                target.set(processInstanceId);
            }
        }

        /**
         * Removes at most one process-instance-id element per call.
         */
        public void unsetProcessInstanceId() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PROCESSINSTANCEID$26, 0);
            }
        }

        /**
         * The process-uri value comes back as plain text. No URI parsing or checking happens in
         * this getter.
         */
        public String getProcessUri() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROCESSURI$28, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Returns the process-uri element itself for typed access, or null.
         */
        public XmlString xgetProcessUri() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PROCESSURI$28, 0);
                return target;
            }
        }

        /**
         * True whenever a process-uri element exists, even one with empty text.
         */
        public boolean isSetProcessUri() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PROCESSURI$28) != 0;
            }
        }

        /**
         * Stores whatever string is passed, through the element found first or the one just
         * appended.
         */
        public void setProcessUri(String processUri) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROCESSURI$28, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(PROCESSURI$28);
                }
                target.setStringValue(processUri);
            }
        }

        /**
         * The find-or-append pattern again, keyed on PROCESSURI$28.
         */
        public void xsetProcessUri(XmlString processUri) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PROCESSURI$28, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(PROCESSURI$28);
                }
                target.set(processUri);
            }
        }

        /**
         * Only the first process-uri child is removed.
         */
        public void unsetProcessUri() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PROCESSURI$28, 0);
            }
        }

        /**
         * Reads business-action as text from the first matching child, or returns null.
         */
        public String getBusinessAction() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(BUSINESSACTION$30, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Hands back the business-action element bound in the store, with no conversion.
         */
        public XmlString xgetBusinessAction() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(BUSINESSACTION$30, 0);
                return target;
            }
        }

        /**
         * Presence test for business-action based on the element count.
         */
        public boolean isSetBusinessAction() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(BUSINESSACTION$30) != 0;
            }
        }

        /**
         * Appends business-action on first use; afterwards calls rewrite that same element.
         */
        public void setBusinessAction(String businessAction) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(BUSINESSACTION$30, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(BUSINESSACTION$30);
                }
                target.setStringValue(businessAction);
            }
        }

        /**
         * Copies an XmlString's content into the first business-action element, appending one if
         * it is missing.
         */
        public void xsetBusinessAction(XmlString businessAction) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(BUSINESSACTION$30, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(BUSINESSACTION$30);
                }
                target.set(businessAction);
            }
        }

        /**
         * Removes the first business-action element under the same lock the readers use.
         */
        public void unsetBusinessAction() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(BUSINESSACTION$30, 0);
            }
        }

        /**
         * Returns the document-datetimestamp text unchanged. No date parsing happens here, so
         * malformed text reaches callers as it is.
         */
        public String getDocumentDatetimestamp() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DOCUMENTDATETIMESTAMP$32, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * The typed view of document-datetimestamp, or null when that element is missing.
         */
        public XmlString xgetDocumentDatetimestamp() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(DOCUMENTDATETIMESTAMP$32, 0);
                return target;
            }
        }

        /**
         * True for any document-datetimestamp element present, whether or not its text reads as a
         * date.
         */
        public boolean isSetDocumentDatetimestamp() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(DOCUMENTDATETIMESTAMP$32) != 0;
            }
        }

        /**
         * The string is stored as given, so any format check is left to callers or to schema
         * validation.
         */
        public void setDocumentDatetimestamp(String documentDatetimestamp) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(DOCUMENTDATETIMESTAMP$32, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(DOCUMENTDATETIMESTAMP$32);
                }
                target.setStringValue(documentDatetimestamp);
            }
        }

        /**
         * Loads the argument into the first document-datetimestamp element, which is appended
         * first when absent.
         */
        public void xsetDocumentDatetimestamp(XmlString documentDatetimestamp) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(DOCUMENTDATETIMESTAMP$32, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(DOCUMENTDATETIMESTAMP$32);
                }
                target.set(documentDatetimestamp);
            }
        }

        /**
         * Removes the first document-datetimestamp element only.
         */
        public void unsetDocumentDatetimestamp() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(DOCUMENTDATETIMESTAMP$32, 0);
            }
        }

        /**
         * The last field: it returns the first proprietary-identifier text, or null when the
         * element is absent.
         */
        public String getProprietaryIdentifier() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROPRIETARYIDENTIFIER$34, 0);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Returns the proprietary-identifier element held by the store, or null.
         */
        public XmlString xgetProprietaryIdentifier() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PROPRIETARYIDENTIFIER$34, 0);
                return target;
            }
        }

        /**
         * Reports whether any proprietary-identifier element exists.
         */
        public boolean isSetProprietaryIdentifier() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(PROPRIETARYIDENTIFIER$34) != 0;
            }
        }

        /**
         * Find-or-append, then write. Repeated calls keep exactly one proprietary-identifier
         * element, provided the document started with at most one.
         */
        public void setProprietaryIdentifier(String proprietaryIdentifier) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PROPRIETARYIDENTIFIER$34, 0);
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(PROPRIETARYIDENTIFIER$34);
                }
                target.setStringValue(proprietaryIdentifier);
            }
        }

        /**
         * The XmlString setter for proprietary-identifier, following the same order as every other
         * typed setter.
         */
        public void xsetProprietaryIdentifier(XmlString proprietaryIdentifier) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(PROPRIETARYIDENTIFIER$34, 0);
                if (target == null) {
                    target = (XmlString)get_store().add_element_user(PROPRIETARYIDENTIFIER$34);
                }
                target.set(proprietaryIdentifier);
            }
        }

        /**
         * Removes the first proprietary-identifier element. As with the other removers, later
         * duplicates stay in the store.
         */
        public void unsetProprietaryIdentifier() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PROPRIETARYIDENTIFIER$34, 0);
            }
        }
    }
}
