/*
 * Models the javaCallout element of the transform config namespace as XMLBeans objects over a
 * shared XML store. The document type wraps one javaCallout root; JavaCalloutImpl exposes its
 * archive reference, className and method strings, an ordered list of expr children, an optional
 * return-param-as-ref flag and an optional serviceAccount reference. Each accessor locks on
 * monitor(), calls check_orphaned(), and then reads or edits children through get_store() by
 * qualified name and index. Simple values come in two forms: plain getters and setters convert to
 * String or boolean, while the x-prefixed ones hand over the XmlString or XmlBoolean element
 * itself.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.reference.ArchiveRef;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.transform.config.JavaCalloutDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 *
 */
public class JavaCalloutDocumentImpl extends XmlComplexContentImpl implements JavaCalloutDocument
{
    private static final long serialVersionUID = 1L;
    
    public JavaCalloutDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name shared by the getter, setter and adder of the root javaCallout element.
     */
    private static final QName JAVACALLOUT$0 = 
        new QName("http://www.bea.com/wli/sb/stages/transform/config", "javaCallout");
    
    
    /**
     * Gets the "javaCallout" element
     */
    public JavaCalloutDocument.JavaCallout getJavaCallout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JavaCalloutDocument.JavaCallout target = null;
            // Index 0 picks the first javaCallout child; when there is none the store returns null
            // and so does this method.
            target = (JavaCalloutDocument.JavaCallout)get_store().find_element_user(JAVACALLOUT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "javaCallout" element
     */
    public void setJavaCallout(JavaCalloutDocument.JavaCallout javaCallout)
    {
        // Reuses or appends the javaCallout child at index 0 and copies the argument's content
        // into it.
        generatedSetterHelperImpl(javaCallout, JAVACALLOUT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "javaCallout" element
     */
    public JavaCalloutDocument.JavaCallout addNewJavaCallout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JavaCalloutDocument.JavaCallout target = null;
            // Appends a new empty javaCallout child without checking for an existing one.
            target = (JavaCalloutDocument.JavaCallout)get_store().add_element_user(JAVACALLOUT$0);
            return target;
        }
    }
    /**
     * An XML javaCallout(@http://www.bea.com/wli/sb/stages/transform/config).
     *
     * This is a complex type.
     */
    public static class JavaCalloutImpl extends UpdateTypeImpl implements JavaCalloutDocument.JavaCallout
    {
        private static final long serialVersionUID = 1L;
        
        public JavaCalloutImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * One qualified name per child of a javaCallout, all in the same namespace; each accessor
         * group below passes exactly one of them to the store.
         */
        private static final QName ARCHIVE$0 = 
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "archive");
        private static final QName CLASSNAME$2 = 
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "className");
        private static final QName METHOD$4 = 
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "method");
        private static final QName EXPR$6 = 
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "expr");
        private static final QName RETURNPARAMASREF$8 = 
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "return-param-as-ref");
        private static final QName SERVICEACCOUNT$10 =
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "serviceAccount");
        
        
        /**
         * Gets the "archive" element
         */
        public ArchiveRef getArchive()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArchiveRef target = null;
                // Returns the first archive child, or null when the callout has none.
                target = (ArchiveRef)get_store().find_element_user(ARCHIVE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "archive" element
         */
        public void setArchive(ArchiveRef archive)
        {
            // Reuses or appends the archive child at index 0 and copies the argument's content
            // into it.
            generatedSetterHelperImpl(archive, ARCHIVE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "archive" element
         */
        public ArchiveRef addNewArchive()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ArchiveRef target = null;
                // Appends a new empty archive child each time, even when one already exists;
                // getArchive reads only the first.
                target = (ArchiveRef)get_store().add_element_user(ARCHIVE$0);
                return target;
            }
        }
        
        /**
         * Gets the "className" element
         */
        public String getClassName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the className child as a SimpleValue and returns its text, or null when
                // the element is missing, so an absent element and an empty string stay
                // distinguishable.
                target = (SimpleValue)get_store().find_element_user(CLASSNAME$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "className" element
         */
        public org.apache.xmlbeans.XmlString xgetClassName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the XmlString element for className itself, or null when absent, so a
                // caller can inspect or edit it in place.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLASSNAME$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "className" element
         */
        public void setClassName(String className)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps at most the one className element this method touches: it
                // updates index 0 when present and appends only when missing.
                target = (SimpleValue)get_store().find_element_user(CLASSNAME$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(CLASSNAME$2);
                }
                target.setStringValue(className);
            }
        }
        
        /**
         * Sets (as xml) the "className" element
         */
        public void xsetClassName(org.apache.xmlbeans.XmlString className)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create step as setClassName, but set(className) copies the whole
                // XmlString value of the argument.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLASSNAME$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CLASSNAME$2);
                }
                target.set(className);
            }
        }
        
        /**
         * Gets the "method" element
         */
        public String getMethod()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reads the method child as text, or returns null when the element is missing.
                target = (SimpleValue)get_store().find_element_user(METHOD$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "method" element
         */
        public org.apache.xmlbeans.XmlString xgetMethod()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the XmlString element for method, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(METHOD$4, 0);
                return target;
            }
        }
        
        /**
         * Sets the "method" element
         */
        public void setMethod(String method)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Updates the existing method child at index 0, creating it first only if there is
                // none.
                target = (SimpleValue)get_store().find_element_user(METHOD$4, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(METHOD$4);
                }
                target.setStringValue(method);
            }
        }
        
        /**
         * Sets (as xml) the "method" element
         */
        public void xsetMethod(org.apache.xmlbeans.XmlString method)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Find-or-create as in setMethod, then copies the argument's whole XML value with
                // set().
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(METHOD$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(METHOD$4);
                }
                target.set(method);
            }
        }
        
        /**
         * Gets array of all "expr" elements
         */
        public DataExprType[] getExprArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The store fills the list with every expr child in document order; the array is
                // sized to match, so no expr children gives an empty array, never null.
                List targetList = new ArrayList();
                get_store().find_all_element_users(EXPR$6, targetList);
                DataExprType[] result = new DataExprType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "expr" element
         */
        public DataExprType getExprArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DataExprType target = null;
                // For i past the last expr, for example i = 2 while sizeOfExprArray() is 2, the
                // store returns null and this getter throws IndexOutOfBoundsException.
                target = (DataExprType)get_store().find_element_user(EXPR$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "expr" element
         */
        public int sizeOfExprArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the expr children; valid indexes for the indexed accessors run from 0 to
                // this value minus 1.
                return get_store().count_elements(EXPR$6);
            }
        }
        
        /**
         * Sets array of all "expr" element
         */
        public void setExprArray(DataExprType[] exprArray)
        {
            check_orphaned();
            // Replaces all expr children with the array's contents in array order; an empty array
            // leaves none.
            arraySetterHelper(exprArray, EXPR$6);
        }
        
        /**
         * Sets ith "expr" element
         */
        public void setExprArray(int i, DataExprType expr)
        {
            // Overwrites the existing i-th expr with a copy of the argument; this helper kind does
            // not append, so i must already be a valid index.
            generatedSetterHelperImpl(expr, EXPR$6, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "expr" element
         */
        public DataExprType insertNewExpr(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                DataExprType target = null;
                // Creates an empty expr at position i and shifts the former i-th and later ones up
                // by one; inserting at 1 into a, b gives a, new, b.
                target = (DataExprType)get_store().insert_element_user(EXPR$6, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "expr" element
         */
        public DataExprType addNewExpr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DataExprType target = null;
                // Adds the empty expr after the last one, so its index equals the previous
                // sizeOfExprArray().
                target = (DataExprType)get_store().add_element_user(EXPR$6);
                return target;
            }
        }
        
        /**
         * Removes the ith "expr" element
         */
        public void removeExpr(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the i-th expr; later ones move down by one index.
                get_store().remove_element(EXPR$6, i);
            }
        }
        
        /**
         * Gets the "return-param-as-ref" element
         */
        public boolean getReturnParamAsRef()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // An absent return-param-as-ref element reads as false, so this getter alone
                // cannot tell an explicit false from a missing element; isSetReturnParamAsRef()
                // makes that distinction.
                target = (SimpleValue)get_store().find_element_user(RETURNPARAMASREF$8, 0);
                if (target == null)
                {
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "return-param-as-ref" element
         */
        public org.apache.xmlbeans.XmlBoolean xgetReturnParamAsRef()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Returns the XmlBoolean element itself, or null when absent, unlike
                // getReturnParamAsRef, which falls back to false.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(RETURNPARAMASREF$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "return-param-as-ref" element
         */
        public boolean isSetReturnParamAsRef()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one return-param-as-ref element exists, whatever its value.
                return get_store().count_elements(RETURNPARAMASREF$8) != 0;
            }
        }
        
        /**
         * Sets the "return-param-as-ref" element
         */
        public void setReturnParamAsRef(boolean returnParamAsRef)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Updates the existing flag element at index 0, creating it only when missing, so
                // after this call isSetReturnParamAsRef() is true even if the value written is
                // false.
                target = (SimpleValue)get_store().find_element_user(RETURNPARAMASREF$8, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(RETURNPARAMASREF$8);
                }
                target.setBooleanValue(returnParamAsRef);
            }
        }
        
        /**
         * Sets (as xml) the "return-param-as-ref" element
         */
        public void xsetReturnParamAsRef(org.apache.xmlbeans.XmlBoolean returnParamAsRef)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                // Find-or-create as in setReturnParamAsRef, then copies the whole XmlBoolean value
                // of the argument with set().
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(RETURNPARAMASREF$8, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(RETURNPARAMASREF$8);
                }
                target.set(returnParamAsRef);
            }
        }
        
        /**
         * Unsets the "return-param-as-ref" element
         */
        public void unsetReturnParamAsRef()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the flag element at index 0, after which getReturnParamAsRef reads false
                // again.
                get_store().remove_element(RETURNPARAMASREF$8, 0);
            }
        }

        /**
         * Gets the "serviceAccount" element
         */
        public ServiceAccountRef getServiceAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ServiceAccountRef target = null;
                // Returns the first serviceAccount child, or null when the callout has none.
                target = (ServiceAccountRef)get_store().find_element_user(SERVICEACCOUNT$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "serviceAccount" element
         */
        public boolean isSetServiceAccount()
        {
           synchronized (monitor())
           {
              check_orphaned();
              // True when at least one serviceAccount child exists.
              return get_store().count_elements(SERVICEACCOUNT$10) != 0;
           }
        }

        /**
         * Sets the "serviceAccount" element
         */
        public void setServiceAccount(ServiceAccountRef serviceAccount)
        {
            // Reuses or appends the serviceAccount child at index 0 and copies the argument's
            // content into it.
            generatedSetterHelperImpl(serviceAccount, SERVICEACCOUNT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }

        /**
         * Appends and returns a new empty "serviceAccount" element
         */
        public ServiceAccountRef addNewServiceAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ServiceAccountRef target = null;
                // Appends a new empty serviceAccount child each time it is called, regardless of
                // an existing one.
                target = (ServiceAccountRef)get_store().add_element_user(SERVICEACCOUNT$10);
                return target;
            }
        }

        /**
         * Unsets the "serviceAccount" element
         */
        public void unsetServiceAccount()
        {
           synchronized (monitor())
           {
              check_orphaned();
              // Deletes the serviceAccount child at index 0.
              get_store().remove_element(SERVICEACCOUNT$10, 0);
           }
        }
    }
}
