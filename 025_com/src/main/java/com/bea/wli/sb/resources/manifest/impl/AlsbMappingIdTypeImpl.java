/*
 * XML Type:  alsb-mapping-id-type
 * Namespace: http://www.bea.com/wli/sb/resources/manifest
 * Java type: com.bea.wli.sb.resources.manifest.AlsbMappingIdType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.manifest.impl;
/**
 * An XML alsb-mapping-id-type(@http://www.bea.com/wli/sb/resources/manifest).
 *
 * This is an atomic type that is a restriction of com.bea.wli.sb.resources.manifest.AlsbMappingIdType.
 */
public class AlsbMappingIdTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.bea.wli.sb.resources.manifest.AlsbMappingIdType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor passes true as the holder flag. The protected form below lets a subclass
     * choose that flag itself.
     */
    public AlsbMappingIdTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * Lets subclasses reuse this string holder with their own flag value while keeping the name
     * attribute accessors.
     */
    protected AlsbMappingIdTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * The empty namespace URI makes name an unqualified attribute, one written without a prefix on
     * the element.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("", "name");
    
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        // Locking and the orphan check work as in the element accessors. The attribute sits beside
        // the element's own string content, which the base holder class keeps.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An attribute occurs at most once per element, so find_attribute_user takes no index.
            // Null means the attribute is absent, and getName then returns null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
            // Returns the live attribute value, or null when it is absent; setting it writes
            // straight into the document.
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            // Find-or-create: the attribute is added only on the first call, and later calls
            // overwrite its value. No unset exists here, so once added it stays in place.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$0);
            }
            // Copies the value of the given XmlString into the stored attribute rather than
            // attaching the argument itself.
            target.set(name);
        }
    }
}
