/*
 * XML Type:  EnvValueType
 * Namespace: http://www.bea.com/wli/sb/resources/custom
 * Java type: com.bea.wli.sb.resources.custom.EnvValueType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.custom.impl;
/**
 * An XML EnvValueType(@http://www.bea.com/wli/sb/resources/custom).
 *
 * This is a complex type.
 */
public class EnvValueTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.resources.custom.EnvValueType
{
    /**
     * Fixed serialization version, so streams written by an instance can be read back while the
     * class stays compatible.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type given here sets the content model: which of the eleven children below may
     * appear and how their text is checked.
     */
    public EnvValueTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup keys for every child this type reads and writes; all share one namespace, and each
     * group of accessors below uses exactly one of them.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/custom", "name");
    /**
     * The XML local name keeps its hyphen, display-name, while the Java accessors drop it;
     * searching a document for displayName would find nothing.
     */
    private static final javax.xml.namespace.QName DISPLAYNAME$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/custom", "display-name");
    /**
     * localized-display-name and localized-description hold LocalizedTextType values rather than
     * plain strings, so they are replaced as whole objects through the setter helper or built in
     * place with addNew.
     */
    private static final javax.xml.namespace.QName LOCALIZEDDISPLAYNAME$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/custom", "localized-display-name");
    private static final javax.xml.namespace.QName DESCRIPTION$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/custom", "description");
    private static final javax.xml.namespace.QName LOCALIZEDDESCRIPTION$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/custom", "localized-description");
    /**
     * simple-value is the only child with neither isSet nor unset here, so through this class it
     * can be replaced but never removed.
     */
    private static final javax.xml.namespace.QName SIMPLEVALUE$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/custom", "simple-value");
    /**
     * category holds one value from the EnvValueTypeCategoryEnum enumeration and is read back as
     * its Enum constant.
     */
    private static final javax.xml.namespace.QName CATEGORY$12 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/custom", "category");
    /**
     * The four data children each have isSet and unset pairs, so a value may carry any combination
     * of them, including none.
     */
    private static final javax.xml.namespace.QName INTDATA$14 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/custom", "int-data");
    private static final javax.xml.namespace.QName BOOLEANDATA$16 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/custom", "boolean-data");
    private static final javax.xml.namespace.QName STRINGDATA$18 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/custom", "string-data");
    private static final javax.xml.namespace.QName CUSTOMDATA$20 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/custom", "custom-data");
    
    
    /**
     * Gets the "name" element
     */
    public java.lang.String getName()
    {
        // Every accessor takes the lock shared with the whole document, so a concurrent setter
        // cannot swap or remove the child between the find and the read.
        synchronized (monitor())
        {
            // Throws if this object was removed from its document, so a detached reference cannot
            // silently read old data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                // Null only when no name child exists; isSet is not offered for name, so this null
                // check is how a caller tests presence.
                return null;
            }
            // Present name elements return their text, so an empty element yields an empty string
            // rather than null.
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
            // Returns the live element or null; edits through the returned object change the
            // document directly.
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
            // Looks for the first existing name child before adding one, so a second setName call
            // overwrites the first value instead of adding a duplicate.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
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
                // Same find-or-add as setName, taking the value as an XmlString instead of a Java
                // String.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$0);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "display-name" element
     */
    public java.lang.String getDisplayName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPLAYNAME$2, 0);
            if (target == null)
            {
                // Null when display-name is absent; isSetDisplayName gives the same answer without
                // reading the text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "display-name" element
     */
    public org.apache.xmlbeans.XmlString xgetDisplayName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPLAYNAME$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "display-name" element
     */
    public boolean isSetDisplayName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children, so the result is true for one or more; the other
            // display-name methods act only on the first of them.
            return get_store().count_elements(DISPLAYNAME$2) != 0;
        }
    }
    
    /**
     * Sets the "display-name" element
     */
    public void setDisplayName(java.lang.String displayName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DISPLAYNAME$2, 0);
            if (target == null)
            {
                // Only reached when no display-name exists yet, which keeps a single element after
                // any number of setDisplayName calls.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DISPLAYNAME$2);
            }
            target.setStringValue(displayName);
        }
    }
    
    /**
     * Sets (as xml) the "display-name" element
     */
    public void xsetDisplayName(org.apache.xmlbeans.XmlString displayName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPLAYNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DISPLAYNAME$2);
            }
            target.set(displayName);
        }
    }
    
    /**
     * Unsets the "display-name" element
     */
    public void unsetDisplayName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0 only; with two display-name children present, one
            // survives and isSetDisplayName stays true.
            get_store().remove_element(DISPLAYNAME$2, 0);
        }
    }
    
    /**
     * Gets the "localized-display-name" element
     */
    public com.bea.wli.sb.resources.custom.LocalizedTextType getLocalizedDisplayName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.custom.LocalizedTextType target = null;
            target = (com.bea.wli.sb.resources.custom.LocalizedTextType)get_store().find_element_user(LOCALIZEDDISPLAYNAME$4, 0);
            if (target == null)
            {
                // Null when absent; the returned LocalizedTextType is the live child, so edits to
                // it change this value.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "localized-display-name" element
     */
    public boolean isSetLocalizedDisplayName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for localized-display-name, true for one or more matching children.
            return get_store().count_elements(LOCALIZEDDISPLAYNAME$4) != 0;
        }
    }
    
    /**
     * Sets the "localized-display-name" element
     */
    public void setLocalizedDisplayName(com.bea.wli.sb.resources.custom.LocalizedTextType localizedDisplayName)
    {
        // The singleton kind makes the helper write into the first localized-display-name child,
        // creating it when none exists, so this never adds a second one.
        generatedSetterHelperImpl(localizedDisplayName, LOCALIZEDDISPLAYNAME$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "localized-display-name" element
     */
    public com.bea.wli.sb.resources.custom.LocalizedTextType addNewLocalizedDisplayName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.custom.LocalizedTextType target = null;
            // Adds without checking for an existing child; calling it when one is already present
            // leaves two, and getLocalizedDisplayName keeps returning the first.
            target = (com.bea.wli.sb.resources.custom.LocalizedTextType)get_store().add_element_user(LOCALIZEDDISPLAYNAME$4);
            return target;
        }
    }
    
    /**
     * Unsets the "localized-display-name" element
     */
    public void unsetLocalizedDisplayName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first localized-display-name child, leaving any later ones in
            // place.
            get_store().remove_element(LOCALIZEDDISPLAYNAME$4, 0);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$6, 0);
            if (target == null)
            {
                // Null when description is absent; a present but empty description returns an
                // empty string, so the two cases stay distinguishable.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$6, 0);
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
            // True for one or more description children; the getters read the first.
            return get_store().count_elements(DESCRIPTION$6) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESCRIPTION$6, 0);
            if (target == null)
            {
                // Adds a description only when none was found, so setDescription updates in place
                // on later calls.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESCRIPTION$6);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DESCRIPTION$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DESCRIPTION$6);
            }
            // Same find-or-add path as setDescription, with the value given as an XmlString.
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
            // Removes only the first description child.
            get_store().remove_element(DESCRIPTION$6, 0);
        }
    }
    
    /**
     * Gets the "localized-description" element
     */
    public com.bea.wli.sb.resources.custom.LocalizedTextType getLocalizedDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.custom.LocalizedTextType target = null;
            target = (com.bea.wli.sb.resources.custom.LocalizedTextType)get_store().find_element_user(LOCALIZEDDESCRIPTION$8, 0);
            if (target == null)
            {
                // Null when localized-description is absent; otherwise the live child, so changes
                // to it write into this value.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "localized-description" element
     */
    public boolean isSetLocalizedDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once addNewLocalizedDescription or setLocalizedDescription has created the
            // child, and false again after unsetLocalizedDescription removes the only one.
            return get_store().count_elements(LOCALIZEDDESCRIPTION$8) != 0;
        }
    }
    
    /**
     * Sets the "localized-description" element
     */
    public void setLocalizedDescription(com.bea.wli.sb.resources.custom.LocalizedTextType localizedDescription)
    {
        // Writes into the first localized-description child, creating it when missing; unlike
        // addNewLocalizedDescription it never produces a second.
        generatedSetterHelperImpl(localizedDescription, LOCALIZEDDESCRIPTION$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "localized-description" element
     */
    public com.bea.wli.sb.resources.custom.LocalizedTextType addNewLocalizedDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.custom.LocalizedTextType target = null;
            // Always appends; use it to build a fresh localized description in place, and only
            // when none exists yet if a single child is wanted.
            target = (com.bea.wli.sb.resources.custom.LocalizedTextType)get_store().add_element_user(LOCALIZEDDESCRIPTION$8);
            return target;
        }
    }
    
    /**
     * Unsets the "localized-description" element
     */
    public void unsetLocalizedDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first localized-description child only.
            get_store().remove_element(LOCALIZEDDESCRIPTION$8, 0);
        }
    }
    
    /**
     * Gets the "simple-value" element
     */
    public boolean getSimpleValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SIMPLEVALUE$10, 0);
            if (target == null)
            {
                // An absent simple-value reads as false, the same as a present false;
                // xgetSimpleValue returning null is the only way here to tell the two apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "simple-value" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetSimpleValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(SIMPLEVALUE$10, 0);
            // Null when simple-value is absent, otherwise the live XmlBoolean child.
            return target;
        }
    }
    
    /**
     * Sets the "simple-value" element
     */
    public void setSimpleValue(boolean simpleValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SIMPLEVALUE$10, 0);
            if (target == null)
            {
                // Adds simple-value only when none exists, so repeated calls change one element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SIMPLEVALUE$10);
            }
            // Stores the boolean as xs:boolean text, true or false.
            target.setBooleanValue(simpleValue);
        }
    }
    
    /**
     * Sets (as xml) the "simple-value" element
     */
    public void xsetSimpleValue(org.apache.xmlbeans.XmlBoolean simpleValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(SIMPLEVALUE$10, 0);
            if (target == null)
            {
                // Same find-or-add as setSimpleValue, with the value given as an XmlBoolean.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(SIMPLEVALUE$10);
            }
            target.set(simpleValue);
        }
    }
    
    /**
     * Gets the "category" element
     */
    public com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.Enum getCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CATEGORY$12, 0);
            if (target == null)
            {
                // Null when category is absent, so callers must check before comparing against
                // enum constants.
                return null;
            }
            // getEnumValue maps the element text to the matching enumeration constant, which the
            // cast narrows to EnvValueTypeCategoryEnum.Enum.
            return (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "category" element
     */
    public com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum xgetCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum target = null;
            target = (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum)get_store().find_element_user(CATEGORY$12, 0);
            // Returns the live category element typed as the enumeration schema type, or null when
            // absent.
            return target;
        }
    }
    
    /**
     * Sets the "category" element
     */
    public void setCategory(com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum.Enum category)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CATEGORY$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CATEGORY$12);
            }
            // Writes the enum constant's string form into the first category child, adding that
            // child when none exists.
            target.setEnumValue(category);
        }
    }
    
    /**
     * Sets (as xml) the "category" element
     */
    public void xsetCategory(com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum category)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum target = null;
            target = (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum)get_store().find_element_user(CATEGORY$12, 0);
            if (target == null)
            {
                // Reached only when no category child exists, keeping a single one.
                target = (com.bea.wli.sb.resources.custom.EnvValueTypeCategoryEnum)get_store().add_element_user(CATEGORY$12);
            }
            // Takes the value as the schema enumeration type instead of its Enum constant, through
            // the same find-or-add path.
            target.set(category);
        }
    }
    
    /**
     * Gets the "int-data" element
     */
    public int getIntData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INTDATA$14, 0);
            if (target == null)
            {
                // An absent int-data reads as 0, the same as a present 0: a value without int-data
                // and one holding <int-data>0</int-data> both return 0 here, so use isSetIntData
                // to tell them apart.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "int-data" element
     */
    public org.apache.xmlbeans.XmlInt xgetIntData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(INTDATA$14, 0);
            // Null when int-data is absent, unlike getIntData, which returns 0 in that case.
            return target;
        }
    }
    
    /**
     * True if has "int-data" element
     */
    public boolean isSetIntData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The reliable presence test for int-data, since getIntData cannot signal absence.
            return get_store().count_elements(INTDATA$14) != 0;
        }
    }
    
    /**
     * Sets the "int-data" element
     */
    public void setIntData(int intData)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INTDATA$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INTDATA$14);
            }
            // Writes the int as element text into the first int-data child, adding it when
            // missing; for example setIntData(5) twice leaves one child holding 5.
            target.setIntValue(intData);
        }
    }
    
    /**
     * Sets (as xml) the "int-data" element
     */
    public void xsetIntData(org.apache.xmlbeans.XmlInt intData)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(INTDATA$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(INTDATA$14);
            }
            // Same find-or-add as setIntData, with the value given as an XmlInt.
            target.set(intData);
        }
    }
    
    /**
     * Unsets the "int-data" element
     */
    public void unsetIntData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first int-data child; afterwards getIntData returns 0 if no other
            // int-data child remains.
            get_store().remove_element(INTDATA$14, 0);
        }
    }
    
    /**
     * Gets the "boolean-data" element
     */
    public boolean getBooleanData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BOOLEANDATA$16, 0);
            if (target == null)
            {
                // An absent boolean-data reads as false, identical to a stored false;
                // isSetBooleanData tells the cases apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "boolean-data" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetBooleanData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(BOOLEANDATA$16, 0);
            // Null when boolean-data is absent, otherwise the live XmlBoolean child.
            return target;
        }
    }
    
    /**
     * True if has "boolean-data" element
     */
    public boolean isSetBooleanData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more boolean-data children.
            return get_store().count_elements(BOOLEANDATA$16) != 0;
        }
    }
    
    /**
     * Sets the "boolean-data" element
     */
    public void setBooleanData(boolean booleanData)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BOOLEANDATA$16, 0);
            if (target == null)
            {
                // Adds boolean-data only when none exists, so later calls update the same element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BOOLEANDATA$16);
            }
            target.setBooleanValue(booleanData);
        }
    }
    
    /**
     * Sets (as xml) the "boolean-data" element
     */
    public void xsetBooleanData(org.apache.xmlbeans.XmlBoolean booleanData)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(BOOLEANDATA$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(BOOLEANDATA$16);
            }
            // Same find-or-add as setBooleanData, with the value given as an XmlBoolean.
            target.set(booleanData);
        }
    }
    
    /**
     * Unsets the "boolean-data" element
     */
    public void unsetBooleanData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first boolean-data child; getBooleanData then returns false unless
            // another remains.
            get_store().remove_element(BOOLEANDATA$16, 0);
        }
    }
    
    /**
     * Gets the "string-data" element
     */
    public java.lang.String getStringData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STRINGDATA$18, 0);
            if (target == null)
            {
                // Null when string-data is absent; unlike the int and boolean getters, absence
                // stays visible in the return value.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "string-data" element
     */
    public org.apache.xmlbeans.XmlString xgetStringData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STRINGDATA$18, 0);
            // Null when absent, otherwise the live XmlString child that callers may edit in place.
            return target;
        }
    }
    
    /**
     * True if has "string-data" element
     */
    public boolean isSetStringData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more string-data children.
            return get_store().count_elements(STRINGDATA$18) != 0;
        }
    }
    
    /**
     * Sets the "string-data" element
     */
    public void setStringData(java.lang.String stringData)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STRINGDATA$18, 0);
            if (target == null)
            {
                // Adds string-data only when none exists, keeping one element across repeated
                // calls.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STRINGDATA$18);
            }
            target.setStringValue(stringData);
        }
    }
    
    /**
     * Sets (as xml) the "string-data" element
     */
    public void xsetStringData(org.apache.xmlbeans.XmlString stringData)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STRINGDATA$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(STRINGDATA$18);
            }
            // Same find-or-add as setStringData, with the value given as an XmlString.
            target.set(stringData);
        }
    }
    
    /**
     * Unsets the "string-data" element
     */
    public void unsetStringData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first string-data child only.
            get_store().remove_element(STRINGDATA$18, 0);
        }
    }
    
    /**
     * Gets the "custom-data" element
     */
    public org.apache.xmlbeans.XmlObject getCustomData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // custom-data is typed as a plain XmlObject, so its content is not described by this
            // class and callers cast or navigate it themselves.
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(CUSTOMDATA$20, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "custom-data" element
     */
    public boolean isSetCustomData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more custom-data children.
            return get_store().count_elements(CUSTOMDATA$20) != 0;
        }
    }
    
    /**
     * Sets the "custom-data" element
     */
    public void setCustomData(org.apache.xmlbeans.XmlObject customData)
    {
        // The singleton kind writes into the first custom-data child, creating it when missing, so
        // this never adds a second.
        generatedSetterHelperImpl(customData, CUSTOMDATA$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "custom-data" element
     */
    public org.apache.xmlbeans.XmlObject addNewCustomData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Always adds a new custom-data child, even beside an existing one; getCustomData
            // keeps returning the first.
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(CUSTOMDATA$20);
            return target;
        }
    }
    
    /**
     * Unsets the "custom-data" element
     */
    public void unsetCustomData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first custom-data child; isSetCustomData turns false only if it was the
            // only one.
            get_store().remove_element(CUSTOMDATA$20, 0);
        }
    }
}
