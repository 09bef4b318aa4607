/*
 * Binds an XML document whose root element is "routing-options" to typed accessors over an
 * XmlBeans store. The nested RoutingOptionsImpl adds six optional child elements on top of
 * BaseActionTypeImpl. uriExpr and priority are expression objects handled through set, addNew and
 * unset. mode and qualityOfService are schema enumerations, and retryInterval and retryCount are
 * kept as strings; each of these four has a plain get/set pair working through SimpleValue and an
 * xget/xset pair working through the schema type. Every store access runs inside the monitor()
 * lock after check_orphaned(). Getters return null for a missing element, isSet methods count
 * matching elements, and setters create the element on first use.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.impl.BaseActionTypeImpl;
import com.bea.wli.sb.stages.transform.config.ModeType;
import com.bea.wli.sb.stages.transform.config.QoSType;
import com.bea.wli.sb.stages.transform.config.RoutingOptionsDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RoutingOptionsDocumentImpl extends XmlComplexContentImpl implements RoutingOptionsDocument {
    private static final long serialVersionUID = 1L;

    public RoutingOptionsDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the root element; lookups compare namespace URI and local part, so a
     * routing-options element in another namespace is not found.
     */
    private static final QName ROUTINGOPTIONS_QNAME = new QName("http://www.bea.com/wli/sb/stages/transform/config", "routing-options");

    /**
     * Gets the "routing-options" element
     */
    public RoutingOptionsDocument.RoutingOptions getRoutingOptions() {
        // The monitor lock keeps the orphan check and the lookup atomic with respect to other
        // threads sharing the same store.
        synchronized (monitor()) {
            check_orphaned();
            RoutingOptionsDocument.RoutingOptions target = null;
            // Index 0 picks the first matching child; a missing element yields null rather than
            // being created.
            target = (RoutingOptionsDocument.RoutingOptions) get_store().find_element_user(ROUTINGOPTIONS_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "routing-options" element
     */
    public void setRoutingOptions(RoutingOptionsDocument.RoutingOptions routingOptions) {
        // The singleton setter helper writes into the element at index 0 and creates it when
        // absent, so repeated calls do not stack extra root elements.
        generatedSetterHelperImpl(routingOptions, ROUTINGOPTIONS_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "routing-options" element
     */
    public RoutingOptionsDocument.RoutingOptions addNewRoutingOptions() {
        synchronized (monitor()) {
            check_orphaned();
            RoutingOptionsDocument.RoutingOptions target = null;
            // Always appends through the store instead of reusing an existing element, so the
            // result starts empty and must be filled by the caller.
            target = (RoutingOptionsDocument.RoutingOptions) get_store().add_element_user(ROUTINGOPTIONS_QNAME);
            return target;
        }
    }

    /**
     * An XML routing-options(@http://www.bea.com/wli/sb/stages/transform/config).
     *
     * This is a complex type.
     */
    public static class RoutingOptionsImpl extends BaseActionTypeImpl implements RoutingOptionsDocument.RoutingOptions {
        private static final long serialVersionUID = 1L;

        public RoutingOptionsImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Every child element below shares the transform config namespace, in contrast to the
         * unqualified attribute style used elsewhere in this package.
         */
        private static final QName URIEXPR_QNAME = new QName("http://www.bea.com/wli/sb/stages/transform/config", "uriExpr");
        private static final QName MODE_QNAME = new QName("http://www.bea.com/wli/sb/stages/transform/config", "mode");
        private static final QName QUALITYOFSERVICE_QNAME = new QName("http://www.bea.com/wli/sb/stages/transform/config", "qualityOfService");
        private static final QName RETRYINTERVAL_QNAME = new QName("http://www.bea.com/wli/sb/stages/transform/config", "retryInterval");
        private static final QName RETRYCOUNT_QNAME = new QName("http://www.bea.com/wli/sb/stages/transform/config", "retryCount");
        private static final QName PRIORITY_QNAME = new QName("http://www.bea.com/wli/sb/stages/transform/config", "priority");

        /**
         * Gets the "uriExpr" element
         */
        public DataExprType getUriExpr() {
            synchronized (monitor()) {
                check_orphaned();
                DataExprType target = null;
                // Returns the first uriExpr child or null when it is missing; reading never
                // creates the element.
                target = (DataExprType) get_store().find_element_user(URIEXPR_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "uriExpr" element
         */
        public boolean isSetUriExpr() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence is decided by counting elements with this name, so any non-zero count,
                // including duplicates, reports the element as set.
                return get_store().count_elements(URIEXPR_QNAME) != 0;
            }
        }

        /**
         * Sets the "uriExpr" element
         */
        public void setUriExpr(DataExprType uriExpr) {
            // Overwrites the uriExpr at index 0 through the singleton helper, creating it when
            // none exists yet.
            generatedSetterHelperImpl(uriExpr, URIEXPR_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "uriExpr" element
         */
        public DataExprType addNewUriExpr() {
            synchronized (monitor()) {
                check_orphaned();
                DataExprType target = null;
                // Unlike setUriExpr, this appends a new empty element rather than reusing an
                // existing one.
                target = (DataExprType) get_store().add_element_user(URIEXPR_QNAME);
                return target;
            }
        }

        /**
         * Unsets the "uriExpr" element
         */
        public void unsetUriExpr() {
            synchronized (monitor()) {
                check_orphaned();
                // Only the element at index 0 is removed; if two uriExpr elements were present,
                // the second stays and isSetUriExpr still reports true.
                get_store().remove_element(URIEXPR_QNAME, 0);
            }
        }

        /**
         * Gets the "mode" element
         */
        public ModeType.Enum getMode() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // The first mode element is read as a SimpleValue so its text can be mapped onto
                // the enumeration below.
                target = (SimpleValue) get_store().find_element_user(MODE_QNAME, 0);
                if (target == null) {
                    return null;
                }
                // getEnumValue maps the element text to the matching enumeration constant, which
                // is then cast to ModeType.Enum; an absent element has already returned null
                // above.
                return (ModeType.Enum) target.getEnumValue();
            }
        }

        /**
         * Gets (as xml) the "mode" element
         */
        public ModeType xgetMode() {
            synchronized (monitor()) {
                check_orphaned();
                ModeType target = null;
                // Returns the schema-typed element itself, or null when it is missing, giving
                // access to the XML form instead of just the enum constant.
                target = (ModeType) get_store().find_element_user(MODE_QNAME, 0);
                return target;
            }
        }

        /**
         * True if has "mode" element
         */
        public boolean isSetMode() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(MODE_QNAME) != 0;
            }
        }

        /**
         * Sets the "mode" element
         */
        public void setMode(ModeType.Enum mode) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Looking the element up before adding keeps a single mode element: the first call
                // creates it and later calls update the same one.
                target = (SimpleValue) get_store().find_element_user(MODE_QNAME, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(MODE_QNAME);
                }
                // The enumeration constant is written as the element's text, which getMode maps
                // back to the same constant.
                target.setEnumValue(mode);
            }
        }

        /**
         * Sets (as xml) the "mode" element
         */
        public void xsetMode(ModeType mode) {
            synchronized (monitor()) {
                check_orphaned();
                ModeType target = null;
                target = (ModeType) get_store().find_element_user(MODE_QNAME, 0);
                if (target == null) {
                    target = (ModeType) get_store().add_element_user(MODE_QNAME);
                }
                // The existing or new element takes on the value of the given ModeType object.
                target.set(mode);
            }
        }

        /**
         * Unsets the "mode" element
         */
        public void unsetMode() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first mode element only, after which getMode and xgetMode return
                // null unless another mode element follows it.
                get_store().remove_element(MODE_QNAME, 0);
            }
        }

        /**
         * Gets the "qualityOfService" element
         */
        public QoSType.Enum getQualityOfService() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Same enumeration pattern as mode, but against the QoSType schema type; a missing
                // element gives null.
                target = (SimpleValue) get_store().find_element_user(QUALITYOFSERVICE_QNAME, 0);
                if (target == null) {
                    return null;
                }
                // The stored text is mapped to its enumeration constant and cast to QoSType.Enum.
                return (QoSType.Enum) target.getEnumValue();
            }
        }

        /**
         * Gets (as xml) the "qualityOfService" element
         */
        public QoSType xgetQualityOfService() {
            synchronized (monitor()) {
                check_orphaned();
                QoSType target = null;
                // Returns the typed QoSType element, or null when qualityOfService is absent.
                target = (QoSType) get_store().find_element_user(QUALITYOFSERVICE_QNAME, 0);
                return target;
            }
        }

        /**
         * True if has "qualityOfService" element
         */
        public boolean isSetQualityOfService() {
            synchronized (monitor()) {
                check_orphaned();
                return get_store().count_elements(QUALITYOFSERVICE_QNAME) != 0;
            }
        }

        /**
         * Sets the "qualityOfService" element
         */
        public void setQualityOfService(QoSType.Enum qualityOfService) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-then-add keeps a single qualityOfService element that is created once and
                // then updated in place.
                target = (SimpleValue) get_store().find_element_user(QUALITYOFSERVICE_QNAME, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(QUALITYOFSERVICE_QNAME);
                }
                target.setEnumValue(qualityOfService);
            }
        }

        /**
         * Sets (as xml) the "qualityOfService" element
         */
        public void xsetQualityOfService(QoSType qualityOfService) {
            synchronized (monitor()) {
                check_orphaned();
                QoSType target = null;
                target = (QoSType) get_store().find_element_user(QUALITYOFSERVICE_QNAME, 0);
                if (target == null) {
                    target = (QoSType) get_store().add_element_user(QUALITYOFSERVICE_QNAME);
                }
                // The element takes on the value of the given QoSType object, whether it already
                // existed or was just added.
                target.set(qualityOfService);
            }
        }

        /**
         * Unsets the "qualityOfService" element
         */
        public void unsetQualityOfService() {
            synchronized (monitor()) {
                check_orphaned();
                // Only the first qualityOfService element is removed.
                get_store().remove_element(QUALITYOFSERVICE_QNAME, 0);
            }
        }

        /**
         * Gets the "retryInterval" element
         */
        public String getRetryInterval() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // retryInterval is read as plain text through SimpleValue; a missing element
                // yields null, not an empty string.
                target = (SimpleValue) get_store().find_element_user(RETRYINTERVAL_QNAME, 0);
                if (target == null) {
                    return null;
                }
                // No numeric parsing happens here: an element holding "30" comes back as the
                // string "30", so any conversion or range check is left to the caller.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "retryInterval" element
         */
        public XmlString xgetRetryInterval() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the element as XmlString, or null when absent, exposing the XML value
                // rather than a Java String.
                target = (XmlString) get_store().find_element_user(RETRYINTERVAL_QNAME, 0);
                return target;
            }
        }

        /**
         * True if has "retryInterval" element
         */
        public boolean isSetRetryInterval() {
            synchronized (monitor()) {
                check_orphaned();
                // Any number of retryInterval elements above zero counts as set.
                return get_store().count_elements(RETRYINTERVAL_QNAME) != 0;
            }
        }

        /**
         * Sets the "retryInterval" element
         */
        public void setRetryInterval(String retryInterval) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(RETRYINTERVAL_QNAME, 0);
                if (target == null) {
                    // Creating the element only when missing means setRetryInterval both
                    // initializes and overwrites the single value.
                    target = (SimpleValue) get_store().add_element_user(RETRYINTERVAL_QNAME);
                }
                // The string is stored as given without validation, so a value like "abc" is
                // accepted here.
                target.setStringValue(retryInterval);
            }
        }

        /**
         * Sets (as xml) the "retryInterval" element
         */
        public void xsetRetryInterval(XmlString retryInterval) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(RETRYINTERVAL_QNAME, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(RETRYINTERVAL_QNAME);
                }
                // The element takes on the value of the given XmlString.
                target.set(retryInterval);
            }
        }

        /**
         * Unsets the "retryInterval" element
         */
        public void unsetRetryInterval() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first retryInterval element, after which getRetryInterval returns
                // null if no other one remains.
                get_store().remove_element(RETRYINTERVAL_QNAME, 0);
            }
        }

        /**
         * Gets the "retryCount" element
         */
        public String getRetryCount() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(RETRYCOUNT_QNAME, 0);
                if (target == null) {
                    return null;
                }
                // Like retryInterval, the count comes back as raw text: "3" is returned as "3",
                // not as a number.
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "retryCount" element
         */
        public XmlString xgetRetryCount() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the XmlString element, or null when retryCount is absent.
                target = (XmlString) get_store().find_element_user(RETRYCOUNT_QNAME, 0);
                return target;
            }
        }

        /**
         * True if has "retryCount" element
         */
        public boolean isSetRetryCount() {
            synchronized (monitor()) {
                check_orphaned();
                // Reports true when at least one retryCount element exists.
                return get_store().count_elements(RETRYCOUNT_QNAME) != 0;
            }
        }

        /**
         * Sets the "retryCount" element
         */
        public void setRetryCount(String retryCount) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(RETRYCOUNT_QNAME, 0);
                if (target == null) {
                    // The element is added only on the first set, so later sets overwrite the same
                    // retryCount text.
                    target = (SimpleValue) get_store().add_element_user(RETRYCOUNT_QNAME);
                }
                target.setStringValue(retryCount);
            }
        }

        /**
         * Sets (as xml) the "retryCount" element
         */
        public void xsetRetryCount(XmlString retryCount) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_element_user(RETRYCOUNT_QNAME, 0);
                if (target == null) {
                    target = (XmlString) get_store().add_element_user(RETRYCOUNT_QNAME);
                }
                // The element takes on the value of the given XmlString.
                target.set(retryCount);
            }
        }

        /**
         * Unsets the "retryCount" element
         */
        public void unsetRetryCount() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the first retryCount element only.
                get_store().remove_element(RETRYCOUNT_QNAME, 0);
            }
        }

        /**
         * Gets the "priority" element
         */
        public DataExprType getPriority() {
            synchronized (monitor()) {
                check_orphaned();
                DataExprType target = null;
                // priority is held as an expression object rather than a literal value, so reading
                // it gives the expression element itself, or null when absent.
                target = (DataExprType) get_store().find_element_user(PRIORITY_QNAME, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "priority" element
         */
        public boolean isSetPriority() {
            synchronized (monitor()) {
                check_orphaned();
                // Presence check by count; duplicates also report true.
                return get_store().count_elements(PRIORITY_QNAME) != 0;
            }
        }

        /**
         * Sets the "priority" element
         */
        public void setPriority(DataExprType priority) {
            // Overwrites the priority at index 0 through the singleton helper, or creates it when
            // none exists.
            generatedSetterHelperImpl(priority, PRIORITY_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "priority" element
         */
        public DataExprType addNewPriority() {
            synchronized (monitor()) {
                check_orphaned();
                DataExprType target = null;
                // Appends a fresh empty priority element instead of reusing an existing one.
                target = (DataExprType) get_store().add_element_user(PRIORITY_QNAME);
                return target;
            }
        }

        /**
         * Unsets the "priority" element
         */
        public void unsetPriority() {
            synchronized (monitor()) {
                check_orphaned();
                // Removes only the first priority element; any later duplicate stays in place.
                get_store().remove_element(PRIORITY_QNAME, 0);
            }
        }
    }
}
