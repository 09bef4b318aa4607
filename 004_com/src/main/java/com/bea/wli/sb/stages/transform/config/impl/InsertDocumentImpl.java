/*
 * Models the insert element of the transform config namespace as XMLBeans objects over a shared
 * XML store. The document type wraps one insert root; InsertImpl reads and writes its where child,
 * an enumerated string, and its expr child, a data expression. Each accessor locks on monitor(),
 * calls check_orphaned(), then works on the store by qualified name. WhereImpl is the holder type
 * behind the where value that both the plain enum accessors and the xget/xset accessors operate
 * on.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.config.DataExprType;
import com.bea.wli.sb.stages.transform.config.InsertDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 *
 */
public class InsertDocumentImpl extends XmlComplexContentImpl implements InsertDocument
{
    private static final long serialVersionUID = 1L;
    
    public InsertDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name shared by the getter, setter and adder of the root insert element.
     */
    private static final QName INSERT$0 = 
        new QName("http://www.bea.com/wli/sb/stages/transform/config", "insert");
    
    
    /**
     * Gets the "insert" element
     */
    public InsertDocument.Insert getInsert()
    {
        synchronized (monitor())
        {
            check_orphaned();
            InsertDocument.Insert target = null;
            // Index 0 picks the first insert child; when there is none the store returns null and
            // so does this method.
            target = (InsertDocument.Insert)get_store().find_element_user(INSERT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "insert" element
     */
    public void setInsert(InsertDocument.Insert insert)
    {
        // Reuses or appends the insert child at index 0 and copies the argument's content into it.
        generatedSetterHelperImpl(insert, INSERT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "insert" element
     */
    public InsertDocument.Insert addNewInsert()
    {
        synchronized (monitor())
        {
            check_orphaned();
            InsertDocument.Insert target = null;
            // Appends a new empty insert child without checking whether one already exists.
            target = (InsertDocument.Insert)get_store().add_element_user(INSERT$0);
            return target;
        }
    }
    /**
     * An XML insert(@http://www.bea.com/wli/sb/stages/transform/config).
     *
     * This is a complex type.
     */
    public static class InsertImpl extends UpdateTypeImpl implements InsertDocument.Insert
    {
        private static final long serialVersionUID = 1L;
        
        public InsertImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * WHERE$0 names the enumerated position child and EXPR$2 the expression child of an
         * insert.
         */
        private static final QName WHERE$0 = 
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "where");
        private static final QName EXPR$2 = 
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "expr");
        
        
        /**
         * Gets the "where" element
         */
        public InsertDocument.Insert.Where.Enum getWhere()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // The where child is read as a SimpleValue and mapped to its enumeration constant,
                // so a caller gets null when the element is absent, not an empty value.
                target = (SimpleValue)get_store().find_element_user(WHERE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return (InsertDocument.Insert.Where.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "where" element
         */
        public InsertDocument.Insert.Where xgetWhere()
        {
            synchronized (monitor())
            {
                check_orphaned();
                InsertDocument.Insert.Where target = null;
                // Returns the typed where holder itself, or null when absent, giving access to the
                // element rather than just its enum constant.
                target = (InsertDocument.Insert.Where)get_store().find_element_user(WHERE$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "where" element
         */
        public void setWhere(InsertDocument.Insert.Where.Enum where)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks for the existing where child first and creates one only if missing, so
                // repeated calls update a single element instead of adding more.
                target = (SimpleValue)get_store().find_element_user(WHERE$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(WHERE$0);
                }
                target.setEnumValue(where);
            }
        }
        
        /**
         * Sets (as xml) the "where" element
         */
        public void xsetWhere(InsertDocument.Insert.Where where)
        {
            synchronized (monitor())
            {
                check_orphaned();
                InsertDocument.Insert.Where target = null;
                // Same find-or-create step as setWhere, but set(where) copies the whole XML value
                // of the argument instead of assigning an enum constant.
                target = (InsertDocument.Insert.Where)get_store().find_element_user(WHERE$0, 0);
                if (target == null)
                {
                    target = (InsertDocument.Insert.Where)get_store().add_element_user(WHERE$0);
                }
                target.set(where);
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
                // Returns the first expr child, or null when the insert has none.
                target = (DataExprType)get_store().find_element_user(EXPR$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "expr" element
         */
        public void setExpr(DataExprType expr)
        {
            // Reuses or appends the expr child at index 0 and copies the argument's content into
            // it.
            generatedSetterHelperImpl(expr, EXPR$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
                // Appends a new empty expr child each time it is called.
                target = (DataExprType)get_store().add_element_user(EXPR$2);
                return target;
            }
        }
        /**
         * An XML where(@http://www.bea.com/wli/sb/stages/transform/config).
         *
         * This is an atomic type that is a restriction of com.bea.wli.sb.stages.transform.config.InsertDocument$Insert$Where.
         */
        public static class WhereImpl extends JavaStringEnumerationHolderEx implements InsertDocument.Insert.Where
        {
            private static final long serialVersionUID = 1L;
            
            public WhereImpl(SchemaType sType)
            {
                // Public constructor used for the where type; it passes false as the second
                // argument to the enumeration holder, whereas the protected constructor lets a
                // subclass choose the flag.
                super(sType, false);
            }
            
            protected WhereImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }
        }
    }
}
