/*
 * Backs an XSLT transform configuration element with an XmlBeans store. The element holds a
 * "resource" reference, an "input" string and a repeating list of "param" entries, and each param
 * carries a "path" element and a "name" attribute. Every accessor works through get_store(). Most
 * accessors hold the monitor() lock and call check_orphaned() first, so an object detached from
 * its document fails before any read or write. Getters of single values return null when the value
 * is absent, while setters create the element or attribute if needed and then overwrite it; params
 * are addressed by position, and positions shift as params are inserted or removed.
 */
package com.bea.wli.sb.stages.config.impl;

import com.bea.wli.sb.resources.config.XsltRef;
import com.bea.wli.sb.stages.config.XsltTransformType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML XsltTransformType(@http://www.bea.com/wli/sb/stages/config).
 *
 * This is a complex type.
 */
public class XsltTransformTypeImpl extends XmlComplexContentImpl implements XsltTransformType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed here is the one the XmlBeans type system resolved for this element,
     * and the base class keeps it.
     */
    public XsltTransformTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Keys for looking up children in the store. All three are qualified by the stage config
     * namespace, so a child with the right local name in another namespace is not matched.
     */
    private static final QName RESOURCE$0 = 
        new QName("http://www.bea.com/wli/sb/stages/config", "resource");
    private static final QName INPUT$2 = 
        new QName("http://www.bea.com/wli/sb/stages/config", "input");
    private static final QName PARAM$4 = 
        new QName("http://www.bea.com/wli/sb/stages/config", "param");
    
    
    /**
     * Gets the "resource" element
     */
    public XsltRef getResource()
    {
        // Locking on monitor() serializes this lookup with other reads and writes on the same
        // document.
        synchronized (monitor())
        {
            check_orphaned();
            XsltRef target = null;
            // Index 0 selects the first "resource" child; the store returns null when there is
            // none, and that null is passed on to the caller.
            target = (XsltRef)get_store().find_element_user(RESOURCE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "resource" element
     */
    public void setResource(XsltRef resource)
    {
        // Kind 1 puts the library helper in single-element mode: it reuses the first "resource"
        // child or creates one, then writes the argument's content into it.
        generatedSetterHelperImpl(resource, RESOURCE$0, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "resource" element
     */
    public XsltRef addNewResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsltRef target = null;
            // add_element_user always appends, so calling this when a "resource" already exists
            // leaves two, and getResource keeps returning the earlier one.
            target = (XsltRef)get_store().add_element_user(RESOURCE$0);
            return target;
        }
    }
    
    /**
     * Gets the "input" element
     */
    public String getInput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The child is read as a SimpleValue so its text can be returned as a plain String; a
            // missing "input" yields null instead of an empty string.
            target = (SimpleValue)get_store().find_element_user(INPUT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "input" element
     */
    public XmlString xgetInput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the typed child itself, or null when absent, so callers can inspect or
            // change it in place.
            target = (XmlString)get_store().find_element_user(INPUT$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "input" element
     */
    public void setInput(String input)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create: the first call adds the "input" element, and later calls overwrite
            // it rather than appending a second one.
            target = (SimpleValue)get_store().find_element_user(INPUT$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(INPUT$2);
            }
            target.setStringValue(input);
        }
    }
    
    /**
     * Sets (as xml) the "input" element
     */
    public void xsetInput(XmlString input)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(INPUT$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(INPUT$2);
            }
            // set() writes the content of the argument into the document's own child, so the
            // argument object is not attached to this document.
            target.set(input);
        }
    }
    
    /**
     * Gets array of all "param" elements
     */
    public XsltTransformType.Param[] getParamArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills a fresh list with every "param" child in document order. The
            // returned array is a new array of those children, and it is zero-length when there
            // are none.
            List targetList = new ArrayList();
            get_store().find_all_element_users(PARAM$4, targetList);
            XsltTransformType.Param[] result = new XsltTransformType.Param[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "param" element
     */
    public XsltTransformType.Param getParamArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsltTransformType.Param target = null;
            // The index is zero-based. For example, with two params, i = 2 finds nothing and the
            // null turns into an IndexOutOfBoundsException below.
            target = (XsltTransformType.Param)get_store().find_element_user(PARAM$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "param" element
     */
    public int sizeOfParamArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count comes straight from the store, so it reflects inserts and removals made
            // through any of these methods.
            return get_store().count_elements(PARAM$4);
        }
    }
    
    /**
     * Sets array of all "param" element
     */
    public void setParamArray(XsltTransformType.Param[] paramArray)
    {
        check_orphaned();
        // The helper replaces the whole "param" list so that it matches the given array in length
        // and order.
        arraySetterHelper(paramArray, PARAM$4);
    }
    
    /**
     * Sets ith "param" element
     */
    public void setParamArray(int i, XsltTransformType.Param param)
    {
        // Kind 2 is the array-item mode: the ith "param" must already exist, otherwise the helper
        // throws IndexOutOfBoundsException instead of appending.
        generatedSetterHelperImpl(param, PARAM$4, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "param" element
     */
    public XsltTransformType.Param insertNewParam(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsltTransformType.Param target = null;
            // The new empty param goes before the current ith one. With params [a, b],
            // insertNewParam(1) gives [a, new, b], and b moves to index 2.
            target = (XsltTransformType.Param)get_store().insert_element_user(PARAM$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "param" element
     */
    public XsltTransformType.Param addNewParam()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XsltTransformType.Param target = null;
            // Appends after the last "param", so its index equals the size before the call.
            target = (XsltTransformType.Param)get_store().add_element_user(PARAM$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "param" element
     */
    public void removeParam(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later params shift down by one. After removing index 0 from [a, b], b is at index 0.
            get_store().remove_element(PARAM$4, i);
        }
    }
    /**
     * An XML param(@http://www.bea.com/wli/sb/stages/config).
     *
     * This is a complex type.
     */
    public static class ParamImpl extends XmlComplexContentImpl implements XsltTransformType.Param
    {
        /**
         * Each param is a nested complex value with its own store; the parent reaches it through
         * the param methods above.
         */
        private static final long serialVersionUID = 1L;
        
        public ParamImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * "path" is a namespaced child element, but "name" uses the empty namespace, as an
         * unqualified attribute on the param element does.
         */
        private static final QName PATH$0 = 
            new QName("http://www.bea.com/wli/sb/stages/config", "path");
        private static final QName NAME$2 = 
            new QName("", "name");
        
        
        /**
         * Gets the "path" element
         */
        public String getPath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Returns null when the param has no "path" child, and otherwise its text.
                target = (SimpleValue)get_store().find_element_user(PATH$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "path" element
         */
        public org.apache.xmlbeans.XmlString xgetPath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PATH$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "path" element
         */
        public void setPath(String path)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps at most one "path" written through this setter and reuses
                // it on later calls.
                target = (SimpleValue)get_store().find_element_user(PATH$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(PATH$0);
                }
                target.setStringValue(path);
            }
        }
        
        /**
         * Sets (as xml) the "path" element
         */
        public void xsetPath(org.apache.xmlbeans.XmlString path)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PATH$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PATH$0);
                }
                target.set(path);
            }
        }
        
        /**
         * Gets the "name" attribute
         */
        public String getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Attributes are looked up by name alone, with no index, because an element can
                // carry each attribute at most once; null means "name" is not set.
                target = (SimpleValue)get_store().find_attribute_user(NAME$2);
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
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$2);
                return target;
            }
        }
        
        /**
         * Sets the "name" attribute
         */
        public void setName(String name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(NAME$2);
                if (target == null)
                {
                    // The attribute is created on first use, then overwritten by every later call.
                    target = (SimpleValue)get_store().add_attribute_user(NAME$2);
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
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$2);
                }
                target.set(name);
            }
        }
    }
}
