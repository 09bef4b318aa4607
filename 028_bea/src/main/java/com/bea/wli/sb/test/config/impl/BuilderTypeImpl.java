package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.BuilderType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Holds the optional context, dataExpr, condExpr and xpathExpr children of a builder; each getter,
 * setter and unsetter works on the element at index 0 of the backing store.
 */
public class BuilderTypeImpl extends XmlComplexContentImpl implements BuilderType
{
    private static final long serialVersionUID = 1L;
    
    public BuilderTypeImpl(SchemaType st)
    {
        super(st);
    }
    
    /**
     * Element names are in the test config namespace, although their types come from the stages
     * config package.
     */
    private static final QName CONTEXT$0 = 
        new QName("http://www.bea.com/wli/sb/test/config", "context");
    private static final QName DATAEXPR$2 = 
        new QName("http://www.bea.com/wli/sb/test/config", "dataExpr");
    private static final QName CONDEXPR$4 = 
        new QName("http://www.bea.com/wli/sb/test/config", "condExpr");
    private static final QName XPATHEXPR$6 = 
        new QName("http://www.bea.com/wli/sb/test/config", "xpathExpr");
    
    
    /**
     * Gets the "context" element
     */
    public com.bea.wli.sb.stages.config.StageContextType getContext()
    {
        // The lock covers both lookup and return, so a concurrent unset cannot run between them.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.StageContextType target = null;
            target = (com.bea.wli.sb.stages.config.StageContextType)get_store().find_element_user(CONTEXT$0, 0);
            // A missing context element gives null, not an empty StageContextType.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "context" element
     */
    public boolean isSetContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Set means at least one context element is present.
            return get_store().count_elements(CONTEXT$0) != 0;
        }
    }
    
    /**
     * Sets the "context" element
     */
    public void setContext(com.bea.wli.sb.stages.config.StageContextType context)
    {
        // Writes the context at index 0, creating it when absent. Unlike the other accessors, this
        // method takes no lock itself.
        generatedSetterHelperImpl(context, CONTEXT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "context" element
     */
    public com.bea.wli.sb.stages.config.StageContextType addNewContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.StageContextType target = null;
            // Appends without looking for an existing context, so calling it while isSetContext is
            // true leaves two context elements, and getContext returns the first.
            target = (com.bea.wli.sb.stages.config.StageContextType)get_store().add_element_user(CONTEXT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "context" element
     */
    public void unsetContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first context element is removed.
            get_store().remove_element(CONTEXT$0, 0);
        }
    }
    
    /**
     * Gets the "dataExpr" element
     */
    public com.bea.wli.sb.stages.config.DataExprType getDataExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.DataExprType target = null;
            target = (com.bea.wli.sb.stages.config.DataExprType)get_store().find_element_user(DATAEXPR$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "dataExpr" element
     */
    public boolean isSetDataExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DATAEXPR$2) != 0;
        }
    }
    
    /**
     * Sets the "dataExpr" element
     */
    public void setDataExpr(com.bea.wli.sb.stages.config.DataExprType dataExpr)
    {
        // Same as setContext: index 0, created when missing, no lock taken here.
        generatedSetterHelperImpl(dataExpr, DATAEXPR$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "dataExpr" element
     */
    public com.bea.wli.sb.stages.config.DataExprType addNewDataExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.DataExprType target = null;
            // Appends unconditionally; check isSetDataExpr first if the element must stay single.
            target = (com.bea.wli.sb.stages.config.DataExprType)get_store().add_element_user(DATAEXPR$2);
            return target;
        }
    }
    
    /**
     * Unsets the "dataExpr" element
     */
    public void unsetDataExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DATAEXPR$2, 0);
        }
    }
    
    /**
     * Gets the "condExpr" element
     */
    public com.bea.wli.sb.stages.config.ConditionExprType getCondExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.ConditionExprType target = null;
            target = (com.bea.wli.sb.stages.config.ConditionExprType)get_store().find_element_user(CONDEXPR$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "condExpr" element
     */
    public boolean isSetCondExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONDEXPR$4) != 0;
        }
    }
    
    /**
     * Sets the "condExpr" element
     */
    public void setCondExpr(com.bea.wli.sb.stages.config.ConditionExprType condExpr)
    {
        generatedSetterHelperImpl(condExpr, CONDEXPR$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "condExpr" element
     */
    public com.bea.wli.sb.stages.config.ConditionExprType addNewCondExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.ConditionExprType target = null;
            // Appends even when a condExpr exists; getCondExpr keeps returning the first one.
            target = (com.bea.wli.sb.stages.config.ConditionExprType)get_store().add_element_user(CONDEXPR$4);
            return target;
        }
    }
    
    /**
     * Unsets the "condExpr" element
     */
    public void unsetCondExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONDEXPR$4, 0);
        }
    }
    
    /**
     * Gets the "xpathExpr" element
     */
    public com.bea.wli.sb.stages.config.XpathExprType getXpathExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.XpathExprType target = null;
            target = (com.bea.wli.sb.stages.config.XpathExprType)get_store().find_element_user(XPATHEXPR$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "xpathExpr" element
     */
    public boolean isSetXpathExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(XPATHEXPR$6) != 0;
        }
    }
    
    /**
     * Sets the "xpathExpr" element
     */
    public void setXpathExpr(com.bea.wli.sb.stages.config.XpathExprType xpathExpr)
    {
        generatedSetterHelperImpl(xpathExpr, XPATHEXPR$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "xpathExpr" element
     */
    public com.bea.wli.sb.stages.config.XpathExprType addNewXpathExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.XpathExprType target = null;
            // Appends even when an xpathExpr exists; getXpathExpr keeps returning the first one.
            target = (com.bea.wli.sb.stages.config.XpathExprType)get_store().add_element_user(XPATHEXPR$6);
            return target;
        }
    }
    
    /**
     * Unsets the "xpathExpr" element
     */
    public void unsetXpathExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(XPATHEXPR$6, 0);
        }
    }
}
