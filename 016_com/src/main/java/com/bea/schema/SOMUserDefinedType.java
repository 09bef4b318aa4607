package com.bea.schema;

import com.bea.schema.type.SOMType;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * User defined types include: ComplexType, SimpleType.
 *
 */
public abstract class SOMUserDefinedType extends SOMType
{
    /**
     * The unique name for this schema component.
     *
     * @attribute
     */
    private String         m_name         = null;

    /**
     * The annotation for the user defined type
     *
     */
    private SOMAnnotation  m_annotation   = null;

    /**
     * Subclasses add their checks' failures to errorList.
     */
    protected abstract void validate(Node element, List errorList);

    /**
     * Create an user defined type value.
     *
     * @param name The name value of the user defined type.
     */
    public SOMUserDefinedType(String name)
    {
        setName(name);
    }

    /**
     * Create an empty user defined type.
     */
    public SOMUserDefinedType()
    {
        setName(null);
    }

    /**
     * Set the identification name of the user defined type.
     *
     * @param p_name The name value of the user defined type.
     */
    public void setName(String p_name)
    {
        m_name = p_name;
    }

    /**
     * Returns the name identifier of the user defined type.
     *
     * @return String with the name value of the type, never null.
     */
    public String getName()
    {
        // A null name becomes an empty string here, so getName() never returns null.
        if (m_name == null)
            m_name = new String();
        return m_name;
    }

    public SOMDocumentation addDocumentation(String info)
    {
        // Any existing annotation is replaced by a new one holding only this documentation.
        SOMAnnotation a = addAnnotation();
        return a.addDocumentation(info);
    }

    public SOMAnnotation addAnnotation()
    {
        return addAnnotation(new SOMAnnotation());
    }

    /**
     * The annotation must not be null. Any prior annotation is detached before the new one is
     * adopted.
     */
    public SOMAnnotation addAnnotation(SOMAnnotation annotation)
    {
        if (m_annotation != null)
            m_annotation.setParent(null);
        annotation.setParent(this);
        m_annotation = annotation;
        return annotation;
    }

    /** Returns the annotation or null. */
    public SOMAnnotation getAnnotation()
    {
        return m_annotation;
    }

    /** Delete the annotation. */
    public SOMAnnotation removeAnnotation()
    {
        SOMAnnotation rtn = m_annotation;
        m_annotation = null;
        return rtn;
    }

    public Map getAttributes(boolean getAll)
    {
        Hashtable attr = new Hashtable(2);
        // An empty name is left out unless getAll is set. In that case "name" maps to "".
        if (getName().length() > 0 || getAll)
            attr.put("name", getName());

        return attr;
    }

    public boolean isElementalType()
    {
        return false;
    }

    public boolean isUserDefinedType()
    {
        return true;
    }

}
