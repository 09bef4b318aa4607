/*
 * Binds an XQuery transform complex type: one resource child holding an XqueryRef, and a repeating
 * list of param children. Each param is a nested ParamImpl with a path element and an unqualified
 * name attribute. All reads and edits go through the XmlBeans store under its monitor after
 * check_orphaned, and the objects returned are backed by the document. The index-based param
 * methods address the ith param in document order, and insert, add and remove shift the positions
 * of later params.
 */
package com.bea.wli.sb.stages.config.impl;

import com.bea.wli.sb.resources.config.XqueryRef;
import com.bea.wli.sb.stages.config.XqueryTransformType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML xqueryTransformType(@http://www.bea.com/wli/sb/stages/config).
 *
 * This is a complex type.
 */
public class XqueryTransformTypeImpl extends XmlComplexContentImpl
    implements XqueryTransformType
{
    private static final long serialVersionUID = 1L;

    public XqueryTransformTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Both names are in the stages config namespace; RESOURCE$0 selects the single resource child
     * and PARAM$2 the repeated param children.
     */
    private static final QName RESOURCE$0 = new QName("http://www.bea.com/wli/sb/stages/config", "resource");
    private static final QName PARAM$2 = new QName("http://www.bea.com/wli/sb/stages/config", "param");

    /**
     * Gets the "resource" element
     */
    public XqueryRef getResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XqueryRef target = null;
            target = (XqueryRef)get_store().find_element_user(RESOURCE$0, 0);
            if (target == null)
            {
                // A missing resource gives null; this class has no isSet or unset method for it,
                // so callers test presence through this null.
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "resource" element
     */
    public void setResource(XqueryRef resource)
    {
        // Singleton mode writes the passed XqueryRef's value into the resource at index 0,
        // creating that element first if it is absent.
        generatedSetterHelperImpl(resource, RESOURCE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "resource" element
     */
    public XqueryRef addNewResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XqueryRef target = null;
            // Appends another resource even when one exists; getResource and setResource keep
            // using the one at index 0.
            target = (XqueryRef)get_store().add_element_user(RESOURCE$0);
            return target;
        }
    }

    /**
     * Gets array of all "param" elements
     */
    public XqueryTransformType.Param[] getParamArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every param into a new list and then into a new array sized to match. An
            // element with no params gives a zero-length array, and reordering the returned array
            // does not reorder the document.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PARAM$2, targetList);
            XqueryTransformType.Param[] result = new XqueryTransformType.Param[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "param" element
     */
    public XqueryTransformType.Param getParamArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XqueryTransformType.Param target = null;
            target = (XqueryTransformType.Param)get_store().find_element_user(PARAM$2, i);
            // With two params, indices 0 and 1 succeed and index 2 finds nothing, so the null from
            // the store becomes IndexOutOfBoundsException instead of being returned.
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
            // Counts the param children in the store; the valid indices for getParamArray run from
            // 0 to this count minus one.
            return get_store().count_elements(PARAM$2);
        }
    }

    /**
     * Sets array of all "param" element
     */
    public void setParamArray(XqueryTransformType.Param[] paramArray)
    {
        // Checks for orphaning before the helper replaces the whole param list with elements
        // holding the values of the given array, in array order.
        check_orphaned();
        arraySetterHelper(paramArray, PARAM$2);
    }

    /**
     * Sets ith "param" element
     */
    public void setParamArray(int i, XqueryTransformType.Param param)
    {
        // Array-item mode writes the given value into the existing ith param; unlike
        // insertNewParam, it does not change the count.
        generatedSetterHelperImpl(param, PARAM$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "param" element
     */
    public XqueryTransformType.Param insertNewParam(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XqueryTransformType.Param target = null;
            // Inserts before the current ith param and shifts it and later ones up: with params
            // [a, b], insertNewParam(1) gives [a, new, b].
            target = (XqueryTransformType.Param)get_store().insert_element_user(PARAM$2, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "param" element
     */
    public XqueryTransformType.Param addNewParam()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XqueryTransformType.Param target = null;
            // Appends after the last param, so the new element's index equals the count before the
            // call; with three params, it becomes index 3.
            target = (XqueryTransformType.Param)get_store().add_element_user(PARAM$2);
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
            // Removing shifts later params down by one, so removing index 0 from [a, b] leaves b
            // at index 0.
            get_store().remove_element(PARAM$2, i);
        }
    }

    /**
     * An XML param(@http://www.bea.com/wli/sb/stages/config).
     *
     * This is a complex type.
     */
    public static class ParamImpl extends XmlComplexContentImpl
        implements XqueryTransformType.Param
    {
        private static final long serialVersionUID = 1L;

        public ParamImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * In ParamImpl, path is an element in the stages config namespace, while name uses an
         * empty namespace URI, so it matches an attribute written without a prefix.
         */
        private static final QName PATH$0 = new QName("http://www.bea.com/wli/sb/stages/config", "path");
        private static final QName NAME$2 = new QName("", "name");

        /**
         * Gets the "path" element
         */
        public String getPath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(PATH$0, 0);
                if (target == null)
                {
                    // Null when this param has no path element yet, as distinct from an empty
                    // path.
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
                // Typed XmlString view of path, or null when it is absent; unlike getPath, it
                // returns the element object itself.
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
                target = (SimpleValue)get_store().find_element_user(PATH$0, 0);
                // The first setPath appends the path element; later calls overwrite its text in
                // place.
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
                // Copies the given XmlString's value into the stored path element.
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
                // Attributes are looked up by name alone, with no index, because an element
                // carries at most one attribute of a given name.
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
                // add_attribute_user creates the name attribute on the first set, so
                // setStringValue always has a target.
                if (target == null)
                {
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
                // Copies the value of the given XmlString into the stored name attribute.
                target.set(name);
            }
        }
    }
}
