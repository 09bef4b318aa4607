/*
 * Keeps a repeating list of alertRule child elements in an XmlBeans store and lets callers read,
 * count, replace, insert, append and remove rules by position. Most accessors lock the document
 * monitor and check that the object is still attached before they query or edit the store under
 * ALERTRULE$0. Positions count only alertRule children, in document order.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.monitoring.alert.AlertRule;
import com.bea.wli.sb.services.AlertRules;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class AlertRulesImpl extends XmlComplexContentImpl implements AlertRules {

    private static final long serialVersionUID = 1;

    public AlertRulesImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Elements match on namespace plus local name, so an alertRule in another namespace is neither
     * counted nor returned.
     */
    private static final QName ALERTRULE$0 = new QName("http://www.bea.com/wli/sb/services", "alertRule");

    public AlertRule[] getAlertRuleArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // The store fills targetList in document order, and an empty list gives a zero-length
            // array rather than null.
            get_store().find_all_element_users(ALERTRULE$0, targetList);
            AlertRule [] result = new AlertRule[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    public AlertRule getAlertRuleArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            AlertRule target = null;
            target = (AlertRule)get_store().find_element_user(ALERTRULE$0, i);
            // The store returns null when no rule sits at that position. For example, with three
            // rules, i = 3 lands here and throws.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfAlertRuleArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ALERTRULE$0);
        }
    }

    public void setAlertRuleArray(AlertRule[] alertRuleArray) {
        check_orphaned();
        arraySetterHelper(alertRuleArray, ALERTRULE$0);
    }

    public void setAlertRuleArray(int i, AlertRule alertRule) {
        generatedSetterHelperImpl(alertRule, ALERTRULE$0, i, (short)2);
    }

    /**
     * Inserts a fresh empty rule at position i, moving later rules up by one, and returns it for
     * the caller to fill.
     */
    public AlertRule insertNewAlertRule(int i) {
        synchronized (monitor()) {
            check_orphaned();
            AlertRule target = null;
            target = (AlertRule)get_store().insert_element_user(ALERTRULE$0, i);
            return target;
        }
    }

    public AlertRule addNewAlertRule() {
        synchronized (monitor()) {
            check_orphaned();
            AlertRule target = null;
            target = (AlertRule)get_store().add_element_user(ALERTRULE$0);
            return target;
        }
    }

    public void removeAlertRule(int i) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ALERTRULE$0, i);
        }
    }
}
