/*
 * Holds result-caching settings as an XML complex type: three optional child elements (expression
 * context, token expression and TTL expression) and two boolean attributes. Each element has get,
 * isSet, set, addNew and unset accessors, and each attribute has a plain and an XML-typed get/set
 * pair. All of them read and write the same XMLBeans store while holding the object's monitor,
 * after confirming the object is still attached. Getters never create content; only the set and
 * addNew paths add elements or attributes to the tree.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.ResultCachingType;
import com.bea.wli.sb.services.TTLExpressionType;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.StageContextType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML resultCachingType(@http://www.bea.com/wli/sb/services).
 *
 * This is a complex type.
 */
public class ResultCachingTypeImpl extends XmlComplexContentImpl implements ResultCachingType
{
    private static final long serialVersionUID = 1L;
    
    public ResultCachingTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names; each accessor group below passes exactly one of these to the store, so
     * a wrong name here silently sends reads and writes to a different element.
     */
    private static final QName EXPRESSIONCONTEXT_QNAME = new QName("http://www.bea.com/wli/sb/services", "expressionContext");
    private static final QName TOKENEXPRESSION_QNAME = new QName("http://www.bea.com/wli/sb/services", "tokenExpression");
    private static final QName TTLEXPRESSION_QNAME = new QName("http://www.bea.com/wli/sb/services", "ttlExpression");
    /**
     * Attribute names, used with the store's attribute calls rather than its element calls.
     */
    private static final QName ISSUPPORTED_QNAME = new QName("", "isSupported");
    private static final QName ISENABLED_QNAME = new QName("", "isEnabled");
    
    
    /**
     * Gets the "expressionContext" element
     */
    public StageContextType getExpressionContext()
    {
        // Returns the first expressionContext child, or null when there is none; callers should
        // null-check or call isSetExpressionContext first.
        synchronized (monitor())
        {
            check_orphaned();
            StageContextType target = null;
            target = (StageContextType)get_store().find_element_user(EXPRESSIONCONTEXT_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "expressionContext" element
     */
    public boolean isSetExpressionContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children instead of fetching one, so it reports true for one or more
            // occurrences.
            return get_store().count_elements(EXPRESSIONCONTEXT_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "expressionContext" element
     */
    public void setExpressionContext(StageContextType expressionContext)
    {
        // The singleton helper updates the child at index 0, or adds it when missing, so repeated
        // calls change one element instead of appending.
        generatedSetterHelperImpl(expressionContext, EXPRESSIONCONTEXT_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "expressionContext" element
     */
    public StageContextType addNewExpressionContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StageContextType target = null;
            // Appends unconditionally: if an expressionContext already exists, a second one is
            // added and the getter keeps returning the first.
            target = (StageContextType)get_store().add_element_user(EXPRESSIONCONTEXT_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "expressionContext" element
     */
    public void unsetExpressionContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0; any further copies added through
            // addNewExpressionContext remain.
            get_store().remove_element(EXPRESSIONCONTEXT_QNAME, 0);
        }
    }
    
    /**
     * Gets the "tokenExpression" element
     */
    public DataExprType getTokenExpression()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataExprType target = null;
            // Same first-element lookup as the expression context, for tokenExpression; null means
            // the element is absent.
            target = (DataExprType)get_store().find_element_user(TOKENEXPRESSION_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "tokenExpression" element
     */
    public boolean isSetTokenExpression()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one tokenExpression child exists.
            return get_store().count_elements(TOKENEXPRESSION_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "tokenExpression" element
     */
    public void setTokenExpression(DataExprType tokenExpression)
    {
        // Updates the existing tokenExpression at index 0, or creates it when missing.
        generatedSetterHelperImpl(tokenExpression, TOKENEXPRESSION_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "tokenExpression" element
     */
    public DataExprType addNewTokenExpression()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DataExprType target = null;
            // Adds another tokenExpression even if one exists; only the first is seen by
            // getTokenExpression.
            target = (DataExprType)get_store().add_element_user(TOKENEXPRESSION_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "tokenExpression" element
     */
    public void unsetTokenExpression()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops just the first tokenExpression.
            get_store().remove_element(TOKENEXPRESSION_QNAME, 0);
        }
    }
    
    /**
     * Gets the "ttlExpression" element
     */
    public TTLExpressionType getTtlExpression()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TTLExpressionType target = null;
            // First ttlExpression child, or null when absent; nothing is created on read.
            target = (TTLExpressionType)get_store().find_element_user(TTLEXPRESSION_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ttlExpression" element
     */
    public boolean isSetTtlExpression()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts rather than fetches, so duplicates still give true.
            return get_store().count_elements(TTLEXPRESSION_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "ttlExpression" element
     */
    public void setTtlExpression(TTLExpressionType ttlExpression)
    {
        // Find-or-create at index 0, keeping a single ttlExpression under repeated calls.
        generatedSetterHelperImpl(ttlExpression, TTLEXPRESSION_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ttlExpression" element
     */
    public TTLExpressionType addNewTtlExpression()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TTLExpressionType target = null;
            // Always appends a new, empty ttlExpression; fill it in before serializing.
            target = (TTLExpressionType)get_store().add_element_user(TTLEXPRESSION_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "ttlExpression" element
     */
    public void unsetTtlExpression()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ttlExpression only.
            get_store().remove_element(TTLEXPRESSION_QNAME, 0);
        }
    }
    
    /**
     * Gets the "isSupported" attribute
     */
    public boolean getIsSupported()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing attribute yields false, so a false result cannot tell an explicit false
            // from an absent attribute; xgetIsSupported returns null in that case.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISSUPPORTED_QNAME);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isSupported" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsSupported()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the attribute node itself, or null when missing, with no false default.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISSUPPORTED_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "isSupported" attribute
     */
    public void setIsSupported(boolean isSupported)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the attribute is added only on the first set, so later calls
            // overwrite its value instead of adding another.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISSUPPORTED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ISSUPPORTED_QNAME);
            }
            target.setBooleanValue(isSupported);
        }
    }
    
    /**
     * Sets (as xml) the "isSupported" attribute
     */
    public void xsetIsSupported(org.apache.xmlbeans.XmlBoolean isSupported)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Same find-or-create step, then assigns the argument's value with set, so the
            // attribute stays owned by this element.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISSUPPORTED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ISSUPPORTED_QNAME);
            }
            target.set(isSupported);
        }
    }
    
    /**
     * Gets the "isEnabled" attribute
     */
    public boolean getIsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Absent isEnabled reads as false, the same default as isSupported; use xgetIsEnabled
            // to detect absence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISENABLED_QNAME);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isEnabled" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Null here means the attribute is not present.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISENABLED_QNAME);
            return target;
        }
    }
    
    /**
     * Sets the "isEnabled" attribute
     */
    public void setIsEnabled(boolean isEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds isEnabled on first use, then writes the boolean into that one attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISENABLED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ISENABLED_QNAME);
            }
            target.setBooleanValue(isEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "isEnabled" attribute
     */
    public void xsetIsEnabled(org.apache.xmlbeans.XmlBoolean isEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Find-or-create, then copies the XmlBoolean's value onto the existing attribute node.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISENABLED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ISENABLED_QNAME);
            }
            target.set(isEnabled);
        }
    }
}
