/*
 * XML Type:  StageRegistrationType
 * Namespace: http://www.bea.com/wli/sb/stages/config
 * Java type: com.bea.wli.sb.stages.config.StageRegistrationType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.stages.config.impl;
/**
 * An XML StageRegistrationType(@http://www.bea.com/wli/sb/stages/config).
 *
 * This is a complex type.
 */
public class StageRegistrationTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.stages.config.StageRegistrationType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type this value is an instance of to the XmlComplexContentImpl base. The
     * new value has no elements until they are parsed in or added by the setters.
     */
    public StageRegistrationTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names used by every accessor below, all in the stages config namespace. An element
     * with the same local name in another namespace is never matched.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "name");
    private static final javax.xml.namespace.QName DESCRIPTION$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "description");
    private static final javax.xml.namespace.QName CONFIGTYPE$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "configType");
    private static final javax.xml.namespace.QName STAGEFACTORY$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "stageFactory");
    private static final javax.xml.namespace.QName ICONURI$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "iconUri");
    private static final javax.xml.namespace.QName SMALLICONURI$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "smallIconUri");
    private static final javax.xml.namespace.QName ALLOWEDPIPELINETYPE$12 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "allowedPipelineType");
    private static final javax.xml.namespace.QName ALLOWEDROUTENODE$14 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "allowedRouteNode");
    private static final javax.xml.namespace.QName GROUP$16 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "group");
    private static final javax.xml.namespace.QName TYPE$18 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "type");
    
    
    /**
     * Gets the "name" element
     */
    public java.lang.String getName()
    {
        // Every accessor holds the store's monitor for its whole body, so reads and writes on one
        // document do not interleave. check_orphaned fails if this object has been disconnected
        // from its store.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first name element is read, matching the setters, which only ever write
            // index 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                // An absent element gives null. A present but empty element gives its empty text,
                // so the two cases can be told apart.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" element
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
            // Returns the typed element object, or null when it is absent. No conversion to String
            // is done here.
            return target;
        }
    }
    
    /**
     * Sets the "name" element
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                // The element is created only when it is missing, so repeated calls overwrite one
                // element instead of adding more. For example, setName("a") followed by
                // setName("b") leaves a single name element whose text is b.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" element
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$0);
            }
            // XmlObject.set makes this element's value a copy of the argument's value; the
            // argument object itself is not inserted.
            target.set(name);
        }
    }
    
    /**
     * Gets the "description" element
     */
    public java.lang.String getDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "description" element
     */
    public org.apache.xmlbeans.XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "description" element
     */
    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when there are one or more description elements, including an empty one.
            return get_store().count_elements(DESCRIPTION$2) != 0;
        }
    }
    
    /**
     * Sets the "description" element
     */
    public void setDescription(java.lang.String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                // Find-or-add, as in setName. Calling this on a value without a description makes
                // isSetDescription true afterwards.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION$2);
            }
            target.setStringValue(description);
        }
    }
    
    /**
     * Sets (as xml) the "description" element
     */
    public void xsetDescription(org.apache.xmlbeans.XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$2);
            }
            target.set(description);
        }
    }
    
    /**
     * Unsets the "description" element
     */
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first description element, which is the one the getters and setters
            // use.
            get_store().remove_element(DESCRIPTION$2, 0);
        }
    }
    
    /**
     * Gets the "configType" element
     */
    public javax.xml.namespace.QName getConfigType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGTYPE$4, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element text as a QName. The prefix in the text is resolved through the
            // namespace declarations in scope at that element, not kept as plain text.
            return target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) the "configType" element
     */
    public org.apache.xmlbeans.XmlQName xgetConfigType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlQName target = null;
            target = (org.apache.xmlbeans.XmlQName)get_store().find_element_user(CONFIGTYPE$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "configType" element
     */
    public void setConfigType(javax.xml.namespace.QName configType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONFIGTYPE$4, 0);
            if (target == null)
            {
                // Same find-or-add as setName, but stores a QName value; xsetConfigType copies an
                // XmlQName instead.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONFIGTYPE$4);
            }
            target.setQNameValue(configType);
        }
    }
    
    /**
     * Sets (as xml) the "configType" element
     */
    public void xsetConfigType(org.apache.xmlbeans.XmlQName configType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlQName target = null;
            target = (org.apache.xmlbeans.XmlQName)get_store().find_element_user(CONFIGTYPE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlQName)get_store().add_element_user(CONFIGTYPE$4);
            }
            target.set(configType);
        }
    }
    
    /**
     * Gets the "stageFactory" element
     */
    public java.lang.String getStageFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STAGEFACTORY$6, 0);
            if (target == null)
            {
                return null;
            }
            // Absent gives null. Like name and configType, stageFactory has no isSet or unset
            // accessor.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "stageFactory" element
     */
    public org.apache.xmlbeans.XmlString xgetStageFactory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STAGEFACTORY$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "stageFactory" element
     */
    public void setStageFactory(java.lang.String stageFactory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STAGEFACTORY$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STAGEFACTORY$6);
            }
            target.setStringValue(stageFactory);
        }
    }
    
    /**
     * Sets (as xml) the "stageFactory" element
     */
    public void xsetStageFactory(org.apache.xmlbeans.XmlString stageFactory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STAGEFACTORY$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(STAGEFACTORY$6);
            }
            target.set(stageFactory);
        }
    }
    
    /**
     * Gets the "iconUri" element
     */
    public java.lang.String getIconUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ICONURI$8, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the text of the anyURI element as a String; xgetIconUri gives the XmlAnyURI
            // object instead.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "iconUri" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetIconUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(ICONURI$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "iconUri" element
     */
    public boolean isSetIconUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // iconUri is optional in the same way as description, smallIconUri, allowedRouteNode,
            // group and type: it has isSet, unset and a getter that returns null when the element
            // is absent.
            return get_store().count_elements(ICONURI$8) != 0;
        }
    }
    
    /**
     * Sets the "iconUri" element
     */
    public void setIconUri(java.lang.String iconUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ICONURI$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ICONURI$8);
            }
            target.setStringValue(iconUri);
        }
    }
    
    /**
     * Sets (as xml) the "iconUri" element
     */
    public void xsetIconUri(org.apache.xmlbeans.XmlAnyURI iconUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(ICONURI$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(ICONURI$8);
            }
            target.set(iconUri);
        }
    }
    
    /**
     * Unsets the "iconUri" element
     */
    public void unsetIconUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 only, so after this call isSetIconUri is false and getIconUri
            // returns null.
            get_store().remove_element(ICONURI$8, 0);
        }
    }
    
    /**
     * Gets the "smallIconUri" element
     */
    public java.lang.String getSmallIconUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SMALLICONURI$10, 0);
            if (target == null)
            {
                return null;
            }
            // Same pattern as iconUri, read from the separate smallIconUri element; setting one of
            // the two never affects the other.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "smallIconUri" element
     */
    public org.apache.xmlbeans.XmlAnyURI xgetSmallIconUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SMALLICONURI$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "smallIconUri" element
     */
    public boolean isSetSmallIconUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts smallIconUri elements; any count above zero means it is set.
            return get_store().count_elements(SMALLICONURI$10) != 0;
        }
    }
    
    /**
     * Sets the "smallIconUri" element
     */
    public void setSmallIconUri(java.lang.String smallIconUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SMALLICONURI$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SMALLICONURI$10);
            }
            target.setStringValue(smallIconUri);
        }
    }
    
    /**
     * Sets (as xml) the "smallIconUri" element
     */
    public void xsetSmallIconUri(org.apache.xmlbeans.XmlAnyURI smallIconUri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlAnyURI target = null;
            target = (org.apache.xmlbeans.XmlAnyURI)get_store().find_element_user(SMALLICONURI$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlAnyURI)get_store().add_element_user(SMALLICONURI$10);
            }
            target.set(smallIconUri);
        }
    }
    
    /**
     * Unsets the "smallIconUri" element
     */
    public void unsetSmallIconUri()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SMALLICONURI$10, 0);
        }
    }
    
    /**
     * Gets array of all "allowedPipelineType" elements
     */
    public java.lang.String[] getAllowedPipelineTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every allowedPipelineType element in the order the store returns them and
            // copies each one's text into a new array. Editing the array therefore never changes
            // the document. For example, three elements a, b and c give {"a","b","c"}, and no
            // elements give an empty array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ALLOWEDPIPELINETYPE$12, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "allowedPipelineType" element
     */
    public java.lang.String getAllowedPipelineTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALLOWEDPIPELINETYPE$12, i);
            if (target == null)
            {
                // A missing ith element throws IndexOutOfBoundsException instead of returning
                // null, unlike the single-element getters. For example, with two elements, i = 2
                // throws.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "allowedPipelineType" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetAllowedPipelineTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(ALLOWEDPIPELINETYPE$12, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            // toArray fills the XmlString array, sized in advance, with the element objects found.
            // A new array is built on every call.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "allowedPipelineType" element
     */
    public org.apache.xmlbeans.XmlString xgetAllowedPipelineTypeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ALLOWEDPIPELINETYPE$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "allowedPipelineType" element
     */
    public int sizeOfAllowedPipelineTypeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the elements directly; use this instead of the length of
            // getAllowedPipelineTypeArray to avoid building an array.
            return get_store().count_elements(ALLOWEDPIPELINETYPE$12);
        }
    }
    
    /**
     * Sets array of all "allowedPipelineType" element
     */
    public void setAllowedPipelineTypeArray(java.lang.String[] allowedPipelineTypeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole list with the array's values, so afterwards
            // sizeOfAllowedPipelineTypeArray equals the length of the array.
            arraySetterHelper(allowedPipelineTypeArray, ALLOWEDPIPELINETYPE$12);
        }
    }
    
    /**
     * Sets ith "allowedPipelineType" element
     */
    public void setAllowedPipelineTypeArray(int i, java.lang.String allowedPipelineType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALLOWEDPIPELINETYPE$12, i);
            if (target == null)
            {
                // Only overwrites an element that already exists; the list never grows here. Use
                // the insert and add methods to lengthen it.
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(allowedPipelineType);
        }
    }
    
    /**
     * Sets (as xml) array of all "allowedPipelineType" element
     */
    public void xsetAllowedPipelineTypeArray(org.apache.xmlbeans.XmlString[]allowedPipelineTypeArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same whole-list replacement as the String form, copying from XmlString values.
            arraySetterHelper(allowedPipelineTypeArray, ALLOWEDPIPELINETYPE$12);
        }
    }
    
    /**
     * Sets (as xml) ith "allowedPipelineType" element
     */
    public void xsetAllowedPipelineTypeArray(int i, org.apache.xmlbeans.XmlString allowedPipelineType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ALLOWEDPIPELINETYPE$12, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(allowedPipelineType);
        }
    }
    
    /**
     * Inserts the value as the ith "allowedPipelineType" element
     */
    public void insertAllowedPipelineType(int i, java.lang.String allowedPipelineType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ALLOWEDPIPELINETYPE$12, i);
            // insert_element_user creates a new element at position i, moving the old ith element
            // and those after it back one place, and the text is then set on it. For example, the
            // list a, c with insertAllowedPipelineType(1, "b") becomes a, b, c.
            target.setStringValue(allowedPipelineType);
        }
    }
    
    /**
     * Appends the value as the last "allowedPipelineType" element
     */
    public void addAllowedPipelineType(java.lang.String allowedPipelineType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALLOWEDPIPELINETYPE$12);
            // Always appends after the existing allowedPipelineType elements, so duplicates are
            // allowed. Adding "a" twice gives two elements.
            target.setStringValue(allowedPipelineType);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "allowedPipelineType" element
     */
    public org.apache.xmlbeans.XmlString insertNewAllowedPipelineType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(ALLOWEDPIPELINETYPE$12, i);
            // Returns the new element with no text; the caller fills it, for example with
            // setStringValue.
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "allowedPipelineType" element
     */
    public org.apache.xmlbeans.XmlString addNewAllowedPipelineType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ALLOWEDPIPELINETYPE$12);
            return target;
        }
    }
    
    /**
     * Removes the ith "allowedPipelineType" element
     */
    public void removeAllowedPipelineType(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith element; later elements move down one index, so removing index 0
            // twice drops the first two.
            get_store().remove_element(ALLOWEDPIPELINETYPE$12, i);
        }
    }
    
    /**
     * Gets the "allowedRouteNode" element
     */
    public boolean getAllowedRouteNode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALLOWEDROUTENODE$14, 0);
            if (target == null)
            {
                // An absent allowedRouteNode reads as false, the same as an explicit false. Use
                // isSetAllowedRouteNode to tell the two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "allowedRouteNode" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetAllowedRouteNode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ALLOWEDROUTENODE$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "allowedRouteNode" element
     */
    public boolean isSetAllowedRouteNode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True only when the element is present, whatever its value; an explicit false counts
            // as set.
            return get_store().count_elements(ALLOWEDROUTENODE$14) != 0;
        }
    }
    
    /**
     * Sets the "allowedRouteNode" element
     */
    public void setAllowedRouteNode(boolean allowedRouteNode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALLOWEDROUTENODE$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALLOWEDROUTENODE$14);
            }
            // Writes the value as boolean text. After this call isSetAllowedRouteNode is true,
            // even when the value written is false.
            target.setBooleanValue(allowedRouteNode);
        }
    }
    
    /**
     * Sets (as xml) the "allowedRouteNode" element
     */
    public void xsetAllowedRouteNode(org.apache.xmlbeans.XmlBoolean allowedRouteNode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ALLOWEDROUTENODE$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ALLOWEDROUTENODE$14);
            }
            target.set(allowedRouteNode);
        }
    }
    
    /**
     * Unsets the "allowedRouteNode" element
     */
    public void unsetAllowedRouteNode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the getter falls back to false and isSetAllowedRouteNode returns
            // false.
            get_store().remove_element(ALLOWEDROUTENODE$14, 0);
        }
    }
    
    /**
     * Gets the "group" element
     */
    public java.lang.String getGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUP$16, 0);
            if (target == null)
            {
                return null;
            }
            // Absent gives null; group is optional and can be checked with isSetGroup.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "group" element
     */
    public org.apache.xmlbeans.XmlString xgetGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GROUP$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "group" element
     */
    public boolean isSetGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts group elements; any count above zero means it is set.
            return get_store().count_elements(GROUP$16) != 0;
        }
    }
    
    /**
     * Sets the "group" element
     */
    public void setGroup(java.lang.String group)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GROUP$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GROUP$16);
            }
            target.setStringValue(group);
        }
    }
    
    /**
     * Sets (as xml) the "group" element
     */
    public void xsetGroup(org.apache.xmlbeans.XmlString group)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(GROUP$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(GROUP$16);
            }
            target.set(group);
        }
    }
    
    /**
     * Unsets the "group" element
     */
    public void unsetGroup()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first group element, the one the getters and setters use.
            get_store().remove_element(GROUP$16, 0);
        }
    }
    
    /**
     * Gets the "type" element
     */
    public java.lang.String getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$18, 0);
            if (target == null)
            {
                return null;
            }
            // Reads the element named type in the stages config namespace; absent gives null.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" element
     */
    public org.apache.xmlbeans.XmlString xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TYPE$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "type" element
     */
    public boolean isSetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TYPE$18) != 0;
        }
    }
    
    /**
     * Sets the "type" element
     */
    public void setType(java.lang.String type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TYPE$18);
            }
            // Writes the text of the element named type, creating it when missing; the schema type
            // this object was constructed with is left unchanged.
            target.setStringValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" element
     */
    public void xsetType(org.apache.xmlbeans.XmlString type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TYPE$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TYPE$18);
            }
            target.set(type);
        }
    }
    
    /**
     * Unsets the "type" element
     */
    public void unsetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0 of the element named type, matching the single occurrence the
            // other type accessors use.
            get_store().remove_element(TYPE$18, 0);
        }
    }
}
