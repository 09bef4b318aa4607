/*
 * Models one attachment description, which has optional schema, xml-schema and wsdl child
 * elements, a repeating list of content-type string elements and an enumerated type attribute.
 * Every accessor locks the object's monitor and calls check_orphaned before reaching the XmlBeans
 * store. The store keeps element order, so index-based methods address content-type elements by
 * their position among siblings of that name. Single-child getters read index 0, setters write
 * through generatedSetterHelperImpl, and addNew methods append a fresh empty child that the caller
 * then fills in. The plain content-type methods convert to and from Java strings, while the
 * x-variants hand out the live XmlString nodes.
 */
package com.bea.wli.sb.services.bindings.config.impl;

/**
 * XmlBeans implementation of AttachmentType.
 *
 * This is a complex type.
 */
public class AttachmentTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.services.bindings.config.AttachmentType
{
    private static final long serialVersionUID = 1L;
    
    public AttachmentTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The schema, xml-schema and wsdl names use the typesystem config namespace, while
     * content-type uses the bindings config namespace; a child in any other namespace is not found
     * by these lookups.
     */
    private static final javax.xml.namespace.QName SCHEMA_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/typesystem/config", "schema");
    private static final javax.xml.namespace.QName XMLSCHEMA_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/typesystem/config", "xml-schema");
    private static final javax.xml.namespace.QName WSDL_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/typesystem/config", "wsdl");
    private static final javax.xml.namespace.QName CONTENTTYPE_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services/bindings/config", "content-type");
    /**
     * The empty namespace makes type an unqualified attribute.
     */
    private static final javax.xml.namespace.QName TYPE_QNAME = new javax.xml.namespace.QName("", "type");
    
    
    /**
     * Gets the "schema" element
     */
    public com.bea.wli.sb.typesystem.config.SchemaDocument.Schema getSchema()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.typesystem.config.SchemaDocument.Schema target = null;
            target = (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema)get_store().find_element_user(SCHEMA_QNAME, 0);
            // A missing schema child yields null, so callers test isSetSchema or the result before
            // using it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "schema" element
     */
    public boolean isSetSchema()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts schema children, and any non-zero count means set.
            return get_store().count_elements(SCHEMA_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "schema" element
     */
    public void setSchema(com.bea.wli.sb.typesystem.config.SchemaDocument.Schema schema)
    {
        // The XmlBeans helper writes the given value into the schema element at index 0 and
        // creates that element when it is absent.
        generatedSetterHelperImpl(schema, SCHEMA_QNAME, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "schema" element
     */
    public com.bea.wli.sb.typesystem.config.SchemaDocument.Schema addNewSchema()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.typesystem.config.SchemaDocument.Schema target = null;
            // Appends without checking for an existing schema child; because getSchema reads index
            // 0, it keeps returning the first one.
            target = (com.bea.wli.sb.typesystem.config.SchemaDocument.Schema)get_store().add_element_user(SCHEMA_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "schema" element
     */
    public void unsetSchema()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first schema child is removed.
            get_store().remove_element(SCHEMA_QNAME, 0);
        }
    }
    
    /**
     * Gets the "xml-schema" element
     */
    public com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema getXmlSchema()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema target = null;
            target = (com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema)get_store().find_element_user(XMLSCHEMA_QNAME, 0);
            // Same null-on-absence rule as getSchema, here for the xml-schema child.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "xml-schema" element
     */
    public boolean isSetXmlSchema()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(XMLSCHEMA_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "xml-schema" element
     */
    public void setXmlSchema(com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema xmlSchema)
    {
        // Writes into the xml-schema element at index 0 and creates it when it is absent.
        generatedSetterHelperImpl(xmlSchema, XMLSCHEMA_QNAME, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "xml-schema" element
     */
    public com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema addNewXmlSchema()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema target = null;
            // Appends unconditionally, and getXmlSchema still reads the first xml-schema child.
            target = (com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema)get_store().add_element_user(XMLSCHEMA_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "xml-schema" element
     */
    public void unsetXmlSchema()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(XMLSCHEMA_QNAME, 0);
        }
    }
    
    /**
     * Gets the "wsdl" element
     */
    public com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl getWsdl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl target = null;
            target = (com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl)get_store().find_element_user(WSDL_QNAME, 0);
            // A missing wsdl child yields null.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "wsdl" element
     */
    public boolean isSetWsdl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WSDL_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "wsdl" element
     */
    public void setWsdl(com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl wsdl)
    {
        // Writes into the wsdl element at index 0 and creates it when it is absent.
        generatedSetterHelperImpl(wsdl, WSDL_QNAME, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "wsdl" element
     */
    public com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl addNewWsdl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl target = null;
            target = (com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl)get_store().add_element_user(WSDL_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "wsdl" element
     */
    public void unsetWsdl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first wsdl child is removed.
            get_store().remove_element(WSDL_QNAME, 0);
        }
    }
    
    /**
     * Gets array of all "content-type" elements
     */
    public java.lang.String[] getContentTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every content-type node in document order, then unwraps each to its string
            // value; with no such elements the result is an empty array, not null.
            java.util.List<org.apache.xmlbeans.SimpleValue> targetList = new java.util.ArrayList<org.apache.xmlbeans.SimpleValue>();
            get_store().find_all_element_users(CONTENTTYPE_QNAME, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            int len = targetList.size();
            for (int i = 0 ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "content-type" element
     */
    public java.lang.String getContentTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The store returns null when fewer than i+1 content-type elements exist; for example,
            // with two elements i = 2 lands here and throws.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTENTTYPE_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "content-type" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetContentTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same collection as getContentTypeArray, but the nodes themselves are returned, so
            // changes made through them show up in the document.
            java.util.List<org.apache.xmlbeans.XmlString> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlString>();
            get_store().find_all_element_users(CONTENTTYPE_QNAME, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            // toArray fills the pre-sized array in list order.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "content-type" element
     */
    public org.apache.xmlbeans.XmlString xgetContentTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONTENTTYPE_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "content-type" element
     */
    public int sizeOfContentTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only content-type children, whatever schema, xml-schema or wsdl siblings
            // exist.
            return get_store().count_elements(CONTENTTYPE_QNAME);
        }
    }
    
    /**
     * Sets array of all "content-type" element
     */
    public void setContentTypeArray(java.lang.String[] contentTypeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The whole array goes to arraySetterHelper inside the lock, so other accessors of
            // this object see the list either before or after the replacement.
            arraySetterHelper(contentTypeArray, CONTENTTYPE_QNAME);
        }
    }
    
    /**
     * Sets ith "content-type" element
     */
    public void setContentTypeArray(int i, java.lang.String contentType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only an existing element is overwritten; to grow the list, use addContentType or
            // insertContentType.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTENTTYPE_QNAME, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(contentType);
        }
    }
    
    /**
     * Sets (as xml) array of all "content-type" element
     */
    public void xsetContentTypeArray(org.apache.xmlbeans.XmlString[] contentTypeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is the XmlString form of the bulk setter, and it also goes through
            // arraySetterHelper under the lock.
            arraySetterHelper(contentTypeArray, CONTENTTYPE_QNAME);
        }
    }
    
    /**
     * Sets (as xml) ith "content-type" element
     */
    public void xsetContentTypeArray(int i, org.apache.xmlbeans.XmlString contentType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONTENTTYPE_QNAME, i);
            if (target == null)
            {
                // The index must name an existing content-type element, exactly as in
                // setContentTypeArray(int, String).
                throw new IndexOutOfBoundsException();
            }
            target.set(contentType);
        }
    }
    
    /**
     * Inserts the value as the ith "content-type" element
     */
    public void insertContentType(int i, java.lang.String contentType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The new element goes before the current ith one and later ones shift up, so
            // inserting x at 1 into [a, b] gives [a, x, b]; insertion and setting the value share
            // one lock, so other accessors never see the empty element.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(CONTENTTYPE_QNAME, i);
            target.setStringValue(contentType);
        }
    }
    
    /**
     * Appends the value as the last "content-type" element
     */
    public void addContentType(java.lang.String contentType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last content-type element, so adding c to [a, b] gives [a, b, c].
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONTENTTYPE_QNAME);
            target.setStringValue(contentType);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "content-type" element
     */
    public org.apache.xmlbeans.XmlString insertNewContentType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the empty inserted node for the caller to fill, whereas insertContentType
            // sets a string straight away.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(CONTENTTYPE_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "content-type" element
     */
    public org.apache.xmlbeans.XmlString addNewContentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The new node comes after every existing content-type element.
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONTENTTYPE_QNAME);
            return target;
        }
    }
    
    /**
     * Removes the ith "content-type" element
     */
    public void removeContentType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later content-type elements shift down by one, so indices taken before the removal
            // no longer line up.
            get_store().remove_element(CONTENTTYPE_QNAME, i);
        }
    }
    
    /**
     * Gets the "type" attribute
     */
    public com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice.Enum getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
            // No schema default is consulted, so an absent type attribute gives null.
            if (target == null)
            {
                return null;
            }
            // getEnumValue returns the library's generic string enum, which is narrowed to the
            // generated AttachmentTypeChoice.Enum.
            return (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice target = null;
            target = (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice)get_store().find_attribute_user(TYPE_QNAME);
            // Returns the live attribute node, or null when the attribute is absent.
            return target;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE_QNAME);
            if (target == null)
            {
                // The attribute is created on the first set and reused afterwards.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE_QNAME);
            }
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice target = null;
            target = (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice)get_store().find_attribute_user(TYPE_QNAME);
            if (target == null)
            {
                // The XmlBeans form also adds the attribute only when it is missing.
                target = (com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice)get_store().add_attribute_user(TYPE_QNAME);
            }
            target.set(type);
        }
    }
}
