/*
 * Wraps a document whose root is an mflTransform element and binds that element's children: a type
 * enumeration, optional sourceExpr, mfl-resource and expr children, and an optional
 * assign-variable name. Accessors lock the store monitor, check that the object is still attached,
 * and look children up by qualified name at index 0. Getters give null for a missing child, and
 * the enum and string setters create the child on first write. MflTransformImpl builds on the
 * shared base action binding, and TypeImpl is the enumeration holder behind the type element.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.resources.config.MflRef;
import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.config.impl.BaseActionTypeImpl;
import com.bea.wli.sb.stages.transform.config.MflTransformDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one mflTransform(@http://www.bea.com/wli/sb/stages/transform/config) element.
 *
 * This is a complex type.
 */
public class MflTransformDocumentImpl extends XmlComplexContentImpl implements MflTransformDocument
{
    private static final long serialVersionUID = 1L;
    
    public MflTransformDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the root element that this document wraps.
     */
    private static final QName MFLTRANSFORM$0 = 
        new QName("http://www.bea.com/wli/sb/stages/transform/config", "mflTransform");
    
    
    /**
     * Gets the "mflTransform" element
     */
    public MflTransformDocument.MflTransform getMflTransform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MflTransformDocument.MflTransform target = null;
            // Null on a document whose root element has not been created yet.
            target = (MflTransformDocument.MflTransform)get_store().find_element_user(MFLTRANSFORM$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "mflTransform" element
     */
    public void setMflTransform(MflTransformDocument.MflTransform mflTransform)
    {
        // Overwrites the root element or creates it when absent.
        generatedSetterHelperImpl(mflTransform, MFLTRANSFORM$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "mflTransform" element
     */
    public MflTransformDocument.MflTransform addNewMflTransform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MflTransformDocument.MflTransform target = null;
            // On an empty document this creates the root, after which getMflTransform returns the
            // same object.
            target = (MflTransformDocument.MflTransform)get_store().add_element_user(MFLTRANSFORM$0);
            return target;
        }
    }
    /**
     * An XML mflTransform(@http://www.bea.com/wli/sb/stages/transform/config).
     *
     * This is a complex type.
     */
    public static class MflTransformImpl extends BaseActionTypeImpl implements MflTransformDocument.MflTransform
    {
        private static final long serialVersionUID = 1L;
        
        public MflTransformImpl(SchemaType sType)
        {
            // Delegates to the base action binding, which shares the same store handling.
            super(sType);
        }
        
        /**
         * Child element names, all in the transform config namespace. Each is read at index 0
         * because each is single-valued.
         */
        private static final QName TYPE$0 = 
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "type");
        private static final QName SOURCEEXPR$2 = 
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "sourceExpr");
        private static final QName MFLRESOURCE$4 = 
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "mfl-resource");
        private static final QName EXPR$6 = 
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "expr");
        private static final QName ASSIGNVARIABLE$8 = 
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "assign-variable");
        
        
        /**
         * Gets the "type" element
         */
        public MflTransformDocument.MflTransform.Type.Enum getType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // getEnumValue maps the element's text to the matching Type.Enum constant; an
                // absent element gives null instead.
                target = (SimpleValue)get_store().find_element_user(TYPE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return (MflTransformDocument.MflTransform.Type.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "type" element
         */
        public MflTransformDocument.MflTransform.Type xgetType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MflTransformDocument.MflTransform.Type target = null;
                // Typed enumeration view, null when the element is missing.
                target = (MflTransformDocument.MflTransform.Type)get_store().find_element_user(TYPE$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "type" element
         */
        public void setType(MflTransformDocument.MflTransform.Type.Enum type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create, so type is stored in one element however many times it is set.
                // There is no unset method for it here.
                target = (SimpleValue)get_store().find_element_user(TYPE$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(TYPE$0);
                }
                target.setEnumValue(type);
            }
        }
        
        /**
         * Sets (as xml) the "type" element
         */
        public void xsetType(MflTransformDocument.MflTransform.Type type)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MflTransformDocument.MflTransform.Type target = null;
                target = (MflTransformDocument.MflTransform.Type)get_store().find_element_user(TYPE$0, 0);
                if (target == null)
                {
                    target = (MflTransformDocument.MflTransform.Type)get_store().add_element_user(TYPE$0);
                }
                // Copies the given value into this document's own type element.
                target.set(type);
            }
        }
        
        /**
         * Gets the "sourceExpr" element
         */
        public DataExprType getSourceExpr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DataExprType target = null;
                // sourceExpr is optional; isSetSourceExpr distinguishes absent from present.
                target = (DataExprType)get_store().find_element_user(SOURCEEXPR$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "sourceExpr" element
         */
        public boolean isSetSourceExpr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SOURCEEXPR$2) != 0;
            }
        }
        
        /**
         * Sets the "sourceExpr" element
         */
        public void setSourceExpr(DataExprType sourceExpr)
        {
            // Overwrites an existing sourceExpr or creates one.
            generatedSetterHelperImpl(sourceExpr, SOURCEEXPR$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "sourceExpr" element
         */
        public DataExprType addNewSourceExpr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DataExprType target = null;
                // Appends without removing an existing sourceExpr; the getter keeps reading the
                // first.
                target = (DataExprType)get_store().add_element_user(SOURCEEXPR$2);
                return target;
            }
        }
        
        /**
         * Unsets the "sourceExpr" element
         */
        public void unsetSourceExpr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the element at index 0.
                get_store().remove_element(SOURCEEXPR$2, 0);
            }
        }
        
        /**
         * Gets the "mfl-resource" element
         */
        public MflRef getMflResource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MflRef target = null;
                // Reference to an MFL resource, optional and read at index 0.
                target = (MflRef)get_store().find_element_user(MFLRESOURCE$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "mfl-resource" element
         */
        public boolean isSetMflResource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(MFLRESOURCE$4) != 0;
            }
        }
        
        /**
         * Sets the "mfl-resource" element
         */
        public void setMflResource(MflRef mflResource)
        {
            // Overwrites or creates the reference, the same pattern as setSourceExpr.
            generatedSetterHelperImpl(mflResource, MFLRESOURCE$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "mfl-resource" element
         */
        public MflRef addNewMflResource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MflRef target = null;
                // Appends another reference and leaves any existing one in place.
                target = (MflRef)get_store().add_element_user(MFLRESOURCE$4);
                return target;
            }
        }
        
        /**
         * Unsets the "mfl-resource" element
         */
        public void unsetMflResource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(MFLRESOURCE$4, 0);
            }
        }
        
        /**
         * Gets the "expr" element
         */
        public DataExprType getExpr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DataExprType target = null;
                // Optional expression child, handled exactly like sourceExpr under its own name.
                target = (DataExprType)get_store().find_element_user(EXPR$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "expr" element
         */
        public boolean isSetExpr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(EXPR$6) != 0;
            }
        }
        
        /**
         * Sets the "expr" element
         */
        public void setExpr(DataExprType expr)
        {
            // Overwrites or creates expr.
            generatedSetterHelperImpl(expr, EXPR$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "expr" element
         */
        public DataExprType addNewExpr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                DataExprType target = null;
                // Appends and leaves an existing expr untouched.
                target = (DataExprType)get_store().add_element_user(EXPR$6);
                return target;
            }
        }
        
        /**
         * Unsets the "expr" element
         */
        public void unsetExpr()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(EXPR$6, 0);
            }
        }
        
        /**
         * Gets the "assign-variable" element
         */
        public String getAssignVariable()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Plain-string view of the variable name; null when the element is absent.
                target = (SimpleValue)get_store().find_element_user(ASSIGNVARIABLE$8, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "assign-variable" element
         */
        public XmlNCName xgetAssignVariable()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNCName target = null;
                // Typed as XmlNCName, the schema type for names without a colon. It is null when
                // absent.
                target = (XmlNCName)get_store().find_element_user(ASSIGNVARIABLE$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "assign-variable" element
         */
        public boolean isSetAssignVariable()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(ASSIGNVARIABLE$8) != 0;
            }
        }
        
        /**
         * Sets the "assign-variable" element
         */
        public void setAssignVariable(String assignVariable)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create keeps a single assign-variable element across repeated sets.
                target = (SimpleValue)get_store().find_element_user(ASSIGNVARIABLE$8, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(ASSIGNVARIABLE$8);
                }
                target.setStringValue(assignVariable);
            }
        }
        
        /**
         * Sets (as xml) the "assign-variable" element
         */
        public void xsetAssignVariable(XmlNCName assignVariable)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlNCName target = null;
                target = (XmlNCName)get_store().find_element_user(ASSIGNVARIABLE$8, 0);
                if (target == null)
                {
                    target = (XmlNCName)get_store().add_element_user(ASSIGNVARIABLE$8);
                }
                // Copies the given NCName value into this element.
                target.set(assignVariable);
            }
        }
        
        /**
         * Unsets the "assign-variable" element
         */
        public void unsetAssignVariable()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getAssignVariable returns null and isSetAssignVariable returns
                // false.
                get_store().remove_element(ASSIGNVARIABLE$8, 0);
            }
        }
        /**
         * An XML type(@http://www.bea.com/wli/sb/stages/transform/config).
         *
         * This is an atomic type that is a restriction of com.bea.wli.sb.stages.transform.config.MflTransformDocument$MflTransform$Type.
         */
        public static class TypeImpl extends JavaStringEnumerationHolderEx implements MflTransformDocument.MflTransform.Type
        {
            private static final long serialVersionUID = 1L;
            
            public TypeImpl(SchemaType sType)
            {
                // Passes false because type is a plain simple value with no attributes, unlike
                // BodyImpl.
                super(sType, false);
            }
            
            /**
             * Lets subtypes choose the content flag.
             */
            protected TypeImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
    }
}
