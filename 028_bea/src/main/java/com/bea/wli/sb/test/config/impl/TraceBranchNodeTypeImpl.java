/*
 * XML Type:  TraceBranchNodeType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.TraceBranchNodeType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML TraceBranchNodeType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class TraceBranchNodeTypeImpl extends com.bea.wli.sb.test.config.impl.TraceNodeTypeImpl implements com.bea.wli.sb.test.config.TraceBranchNodeType
{
    /**
     * Serialization version; it must stay in step with serialized instances of this subclass.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * All content other than the "operation" attribute is handled by TraceNodeTypeImpl, which
     * receives the schema type unchanged.
     */
    public TraceBranchNodeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Unqualified attribute name: only an "operation" attribute with no namespace is matched.
     */
    private static final javax.xml.namespace.QName OPERATION$0 = 
        new javax.xml.namespace.QName("", "operation");
    
    
    /**
     * Gets the "operation" attribute
     */
    public boolean getOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATION$0);
            if (target == null)
            {
                // An absent attribute reads as false, so a false result does not show whether the
                // attribute exists; isSetOperation makes that distinction.
                return false;
            }
            // The attribute text is parsed by XML Schema boolean rules, so "1" and "true" both
            // yield true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "operation" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(OPERATION$0);
            // Null when the attribute is absent, unlike getOperation, which turns absence into
            // false.
            return target;
        }
    }
    
    /**
     * True if has "operation" attribute
     */
    public boolean isSetOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only presence is tested and the value is not parsed, so an attribute holding "false"
            // still counts as set.
            return get_store().find_attribute_user(OPERATION$0) != null;
        }
    }
    
    /**
     * Sets the "operation" attribute
     */
    public void setOperation(boolean operation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATION$0);
            if (target == null)
            {
                // The attribute is added only when missing, so repeated setters never create a
                // second one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(OPERATION$0);
            }
            target.setBooleanValue(operation);
        }
    }
    
    /**
     * Sets (as xml) the "operation" attribute
     */
    public void xsetOperation(org.apache.xmlbeans.XmlBoolean operation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(OPERATION$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(OPERATION$0);
            }
            target.set(operation);
        }
    }
    
    /**
     * Unsets the "operation" attribute
     */
    public void unsetOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call getOperation returns false and isSetOperation returns false until a
            // setter adds the attribute again.
            get_store().remove_attribute(OPERATION$0);
        }
    }
}
