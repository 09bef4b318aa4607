/*
 * XML Type:  conditionExprType
 * Namespace: http://www.bea.com/wli/sb/stages/config
 * Java type: com.bea.wli.sb.stages.config.ConditionExprType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.stages.config.impl;
/**
 * An XML conditionExprType(@http://www.bea.com/wli/sb/stages/config).
 *
 * This is a complex type.
 */
public class ConditionExprTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.stages.config.ConditionExprType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * sType is the schema type this instance represents; the superclass keeps it along with the
     * store that every accessor below reads and writes.
     */
    public ConditionExprTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both element names are in the stages config namespace, and each is read and unset as the
     * child at index 0.
     */
    private static final javax.xml.namespace.QName XQUERYTEXT$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "xqueryText");
    private static final javax.xml.namespace.QName XQUERYCONDITIONEXPR$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "xqueryConditionExpr");
    
    
    /**
     * Gets the "xqueryText" element
     */
    public java.lang.String getXqueryText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first xqueryText child is read; null means the element is absent, the same
            // case in which isSetXqueryText returns false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XQUERYTEXT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "xqueryText" element
     */
    public com.bea.wli.sb.stages.config.XqueryTextType xgetXqueryText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.XqueryTextType target = null;
            target = (com.bea.wli.sb.stages.config.XqueryTextType)get_store().find_element_user(XQUERYTEXT$0, 0);
            // Returned without a null check, so callers get null when the element is absent.
            return target;
        }
    }
    
    /**
     * True if has "xqueryText" element
     */
    public boolean isSetXqueryText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by counting children named XQUERYTEXT$0, and any count above zero
            // counts as set.
            return get_store().count_elements(XQUERYTEXT$0) != 0;
        }
    }
    
    /**
     * Sets the "xqueryText" element
     */
    public void setXqueryText(java.lang.String xqueryText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XQUERYTEXT$0, 0);
            // The element is created when missing, so setXqueryText both adds and updates; on an
            // empty instance, setXqueryText followed by isSetXqueryText gives true.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XQUERYTEXT$0);
            }
            target.setStringValue(xqueryText);
        }
    }
    
    /**
     * Sets (as xml) the "xqueryText" element
     */
    public void xsetXqueryText(com.bea.wli.sb.stages.config.XqueryTextType xqueryText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.XqueryTextType target = null;
            target = (com.bea.wli.sb.stages.config.XqueryTextType)get_store().find_element_user(XQUERYTEXT$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.stages.config.XqueryTextType)get_store().add_element_user(XQUERYTEXT$0);
            }
            target.set(xqueryText);
        }
    }
    
    /**
     * Unsets the "xqueryText" element
     */
    public void unsetXqueryText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0, after which getXqueryText returns null if it was the
            // only one.
            get_store().remove_element(XQUERYTEXT$0, 0);
        }
    }
    
    /**
     * Gets the "xqueryConditionExpr" element
     */
    public com.bea.wli.sb.stages.config.XqueryConditionExprType getXqueryConditionExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.XqueryConditionExprType target = null;
            target = (com.bea.wli.sb.stages.config.XqueryConditionExprType)get_store().find_element_user(XQUERYCONDITIONEXPR$2, 0);
            // An absent element gives null; no element is created on read, so calling the getter
            // never changes the XML.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "xqueryConditionExpr" element
     */
    public boolean isSetXqueryConditionExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(XQUERYCONDITIONEXPR$2) != 0;
        }
    }
    
    /**
     * Sets the "xqueryConditionExpr" element
     */
    public void setXqueryConditionExpr(com.bea.wli.sb.stages.config.XqueryConditionExprType xqueryConditionExpr)
    {
        // Locking and the find-or-add step happen inside generatedSetterHelperImpl; the singleton
        // kind makes it replace child 0, or add one when none exists.
        generatedSetterHelperImpl(xqueryConditionExpr, XQUERYCONDITIONEXPR$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "xqueryConditionExpr" element
     */
    public com.bea.wli.sb.stages.config.XqueryConditionExprType addNewXqueryConditionExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.XqueryConditionExprType target = null;
            // Always appends, even when an xqueryConditionExpr already exists, and
            // getXqueryConditionExpr still returns the first one rather than the new one.
            target = (com.bea.wli.sb.stages.config.XqueryConditionExprType)get_store().add_element_user(XQUERYCONDITIONEXPR$2);
            return target;
        }
    }
    
    /**
     * Unsets the "xqueryConditionExpr" element
     */
    public void unsetXqueryConditionExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first xqueryConditionExpr; if addNewXqueryConditionExpr created
            // more than one, isSetXqueryConditionExpr stays true afterwards.
            get_store().remove_element(XQUERYCONDITIONEXPR$2, 0);
        }
    }
}
