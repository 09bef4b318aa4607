/*
 * Gives typed access to one branch XML node: an operator element holding an enumerated value, a
 * value element holding text, a flow element that can be tested for and removed, and an
 * unqualified name attribute. Accessors call check_orphaned and then read or edit the XmlBeans
 * store under the document's monitor lock. Plain getters and setters convert between Java values
 * and element or attribute text, while the x-prefixed ones return or take the XmlBeans nodes. The
 * setters for operator, value and name create their element or attribute on first use, so callers
 * need not add it beforehand.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.BranchType;
import com.bea.wli.sb.pipeline.config.PipelineFlowType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class BranchTypeImpl extends XmlComplexContentImpl implements BranchType
{
    private static final long serialVersionUID = 1L;
    
    public BranchTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element keys use the pipeline config namespace, while the name attribute key below is
     * unqualified.
     */
    private static final QName OPERATOR = new QName("http://www.bea.com/wli/sb/pipeline/config", "operator");
    private static final QName VALUE = new QName("http://www.bea.com/wli/sb/pipeline/config", "value");
    private static final QName FLOW = new QName("http://www.bea.com/wli/sb/pipeline/config", "flow");
    private static final QName NAME = new QName("", "name");
    
    
    /**
     * Gets the "operator" element
     */
    public com.bea.wli.sb.stages.config.OperatorType.Enum getOperator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first operator element is read; when it is absent getOperator returns null
            // rather than a default constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OPERATOR, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue gives the enumeration constant for the element text, cast here to
            // OperatorType.Enum.
            return (com.bea.wli.sb.stages.config.OperatorType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "operator" element
     */
    public com.bea.wli.sb.stages.config.OperatorType xgetOperator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.OperatorType target = null;
            // Returns the operator node itself, or null when absent; unlike the setters it never
            // creates the element.
            target = (com.bea.wli.sb.stages.config.OperatorType)get_store().find_element_user(OPERATOR, 0);
            return target;
        }
    }
    
    /**
     * Sets the "operator" element
     */
    public void setOperator(com.bea.wli.sb.stages.config.OperatorType.Enum operator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OPERATOR, 0);
            if (target == null)
            {
                // The find-then-add step means a first call creates the operator element and later
                // calls reuse it, so the count stays at one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OPERATOR);
            }
            // setEnumValue stores the text of the given constant in the element.
            target.setEnumValue(operator);
        }
    }
    
    /**
     * Sets (as xml) the "operator" element
     */
    public void xsetOperator(com.bea.wli.sb.stages.config.OperatorType operator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.OperatorType target = null;
            target = (com.bea.wli.sb.stages.config.OperatorType)get_store().find_element_user(OPERATOR, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.stages.config.OperatorType)get_store().add_element_user(OPERATOR);
            }
            // set writes the given OperatorType's value into the element found or created above.
            target.set(operator);
        }
    }
    
    /**
     * Gets the "value" element
     */
    public String getValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The value element is read as a SimpleValue so its text is returned directly, or null
            // when it is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "value" element
     */
    public org.apache.xmlbeans.XmlString xgetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VALUE, 0);
            return target;
        }
    }
    
    /**
     * Sets the "value" element
     */
    public void setValue(String value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALUE, 0);
            if (target == null)
            {
                // As with operator, the value element is created only when missing, so setValue
                // never adds a second one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VALUE);
            }
            target.setStringValue(value);
        }
    }
    
    /**
     * Sets (as xml) the "value" element
     */
    public void xsetValue(org.apache.xmlbeans.XmlString value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VALUE, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VALUE);
            }
            // set writes the given XmlString's value into the value element found or created
            // above.
            target.set(value);
        }
    }
    
    /**
     * Gets the "flow" element
     */
    public PipelineFlowType getFlow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PipelineFlowType target = null;
            // Only the first flow child is read, and null comes back when there is none.
            target = (PipelineFlowType)get_store().find_element_user(FLOW, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "flow" element
     */
    public boolean isSetFlow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero reports the flow as present.
            return get_store().count_elements(FLOW) != 0;
        }
    }
    
    /**
     * Sets the "flow" element
     */
    public void setFlow(PipelineFlowType flow)
    {
        // The singleton helper fills the existing flow element or adds one when missing.
        generatedSetterHelperImpl(flow, FLOW, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "flow" element
     */
    public PipelineFlowType addNewFlow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PipelineFlowType target = null;
            // Adds a new flow element even when one exists; getFlow keeps returning the first.
            target = (PipelineFlowType)get_store().add_element_user(FLOW);
            return target;
        }
    }
    
    /**
     * Unsets the "flow" element
     */
    public void unsetFlow()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the flow at index 0 is removed.
            get_store().remove_element(FLOW, 0);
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
            org.apache.xmlbeans.SimpleValue target = null;
            // An absent name attribute gives null, not an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME);
            return target;
        }
    }
    
    /**
     * True if has "name" attribute
     */
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // An attribute can occur only once on an element, so a non-null lookup is enough to
            // test presence.
            return get_store().find_attribute_user(NAME) != null;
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
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME);
            if (target == null)
            {
                // The attribute is created on first set, so setName works whether or not a name
                // exists yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME);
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME);
            }
            target.set(name);
        }
    }
    
    /**
     * Unsets the "name" attribute
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getName returns null and isSetName returns false.
            get_store().remove_attribute(NAME);
        }
    }
}
