/*
 * Gives typed read and write access to a data-expression element held in an XmlBeans store, with
 * four optional children: xqueryText as a plain string, and xqueryTransform, xsltTransform and
 * dynamicXqueryTransform as nested XML objects. Every accessor first takes the lock from monitor()
 * and calls check_orphaned, then reads or edits a child by its qualified name through get_store().
 * Getters look only at the first matching child and return null when there is none. Setters reuse
 * that first child or append one, while the addNew methods always append. No setter clears the
 * other children, so more than one form can be present at once.
 */
package com.bea.wli.sb.stages.config.impl;

/**
 * An XML dataExprType(@http://www.bea.com/wli/sb/stages/config): an expression yielding data, given as XQuery text or as an XQuery, XSLT or dynamic XQuery transform.
 *
 * This is a complex type.
 */
public class DataExprTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.stages.config.DataExprType
{
    /**
     * Fixed serialization version for this class; changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Called by the XmlBeans runtime with the schema type this object represents; the base class
     * keeps it and exposes the XML store that every accessor here reaches through get_store().
     */
    public DataExprTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified names of the four child elements, all in the stages config namespace; every find,
     * count, add and remove below matches children by these exact names, so changing one changes
     * which XML the accessors see.
     */
    private static final javax.xml.namespace.QName XQUERYTEXT$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "xqueryText");
    private static final javax.xml.namespace.QName XQUERYTRANSFORM$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "xqueryTransform");
    private static final javax.xml.namespace.QName XSLTTRANSFORM$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "xsltTransform");
    private static final javax.xml.namespace.QName DYNAMICXQUERYTRANSFORM$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "dynamicXqueryTransform");

    /**
     * Gets the "xqueryText" element
     */
    public java.lang.String getXqueryText()
    {
        // Taking monitor() first and calling check_orphaned next makes each access run under the
        // store's lock, and makes it fail at once if this object has been detached from its
        // document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 reads only the first xqueryText child, even if the XML holds several.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XQUERYTEXT$0, 0);
            if (target == null)
            {
                // An absent element gives null rather than an empty string, so callers can tell a
                // missing value from an empty one.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "xqueryText" element
     */
    public com.bea.wli.sb.stages.config.XqueryTextType xgetXqueryText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.XqueryTextType target = null;
            // Returns the live typed child instead of its string value, or null when it is absent,
            // so edits made through the result change this document.
            target = (com.bea.wli.sb.stages.config.XqueryTextType)get_store().find_element_user(XQUERYTEXT$0, 0);
            return target;
        }
    }

    /**
     * True if has "xqueryText" element
     */
    public boolean isSetXqueryText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every xqueryText child, so this is true for one or more of them.
            return get_store().count_elements(XQUERYTEXT$0) != 0;
        }
    }

    /**
     * Sets the "xqueryText" element
     */
    public void setXqueryText(java.lang.String xqueryText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reusing the first existing child and appending only when none exists keeps repeated
            // set calls from adding duplicates: setting twice leaves one element holding the
            // second string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XQUERYTEXT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XQUERYTEXT$0);
            }
            target.setStringValue(xqueryText);
        }
    }

    /**
     * Sets (as xml) the "xqueryText" element
     */
    public void xsetXqueryText(com.bea.wli.sb.stages.config.XqueryTextType xqueryText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.XqueryTextType target = null;
            target = (com.bea.wli.sb.stages.config.XqueryTextType)get_store().find_element_user(XQUERYTEXT$0, 0);
            if (target == null)
            {
                // The typed setter follows the same reuse-or-append rule as setXqueryText.
                target = (com.bea.wli.sb.stages.config.XqueryTextType)get_store().add_element_user(XQUERYTEXT$0);
            }
            // set copies the argument's value into the stored element, so later changes to the
            // argument do not reach this document.
            target.set(xqueryText);
        }
    }

    /**
     * Unsets the "xqueryText" element
     */
    public void unsetXqueryText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first xqueryText child only; any later ones move forward to index 0.
            get_store().remove_element(XQUERYTEXT$0, 0);
        }
    }

    /**
     * Gets the "xqueryTransform" element
     */
    public com.bea.wli.sb.stages.config.XqueryTransformType getXqueryTransform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.XqueryTransformType target = null;
            // The returned transform is the live child, so it can be edited in place.
            target = (com.bea.wli.sb.stages.config.XqueryTransformType)get_store().find_element_user(XQUERYTRANSFORM$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "xqueryTransform" element
     */
    public boolean isSetXqueryTransform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(XQUERYTRANSFORM$2) != 0;
        }
    }

    /**
     * Sets the "xqueryTransform" element
     */
    public void setXqueryTransform(com.bea.wli.sb.stages.config.XqueryTransformType xqueryTransform)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.XqueryTransformType target = null;
            // Example: after addNewXqueryTransform, this call overwrites that same first child
            // rather than adding a second one.
            target = (com.bea.wli.sb.stages.config.XqueryTransformType)get_store().find_element_user(XQUERYTRANSFORM$2, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.stages.config.XqueryTransformType)get_store().add_element_user(XQUERYTRANSFORM$2);
            }
            target.set(xqueryTransform);
        }
    }

    /**
     * Appends and returns a new empty "xqueryTransform" element
     */
    public com.bea.wli.sb.stages.config.XqueryTransformType addNewXqueryTransform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.XqueryTransformType target = null;
            // Always appends without checking for an existing child; after setXqueryTransform this
            // leaves two children, and getXqueryTransform still returns the first.
            target = (com.bea.wli.sb.stages.config.XqueryTransformType)get_store().add_element_user(XQUERYTRANSFORM$2);
            return target;
        }
    }

    /**
     * Unsets the "xqueryTransform" element
     */
    public void unsetXqueryTransform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first matching child is removed.
            get_store().remove_element(XQUERYTRANSFORM$2, 0);
        }
    }

    /**
     * Gets the "xsltTransform" element
     */
    public com.bea.wli.sb.stages.config.XsltTransformType getXsltTransform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.XsltTransformType target = null;
            // Same first-match lookup as getXqueryTransform, keyed on the xsltTransform name.
            target = (com.bea.wli.sb.stages.config.XsltTransformType)get_store().find_element_user(XSLTTRANSFORM$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "xsltTransform" element
     */
    public boolean isSetXsltTransform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(XSLTTRANSFORM$4) != 0;
        }
    }

    /**
     * Sets the "xsltTransform" element
     */
    public void setXsltTransform(com.bea.wli.sb.stages.config.XsltTransformType xsltTransform)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.XsltTransformType target = null;
            // Reuses the first xsltTransform child or appends one, then copies the argument's
            // contents into it.
            target = (com.bea.wli.sb.stages.config.XsltTransformType)get_store().find_element_user(XSLTTRANSFORM$4, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.stages.config.XsltTransformType)get_store().add_element_user(XSLTTRANSFORM$4);
            }
            target.set(xsltTransform);
        }
    }

    /**
     * Appends and returns a new empty "xsltTransform" element
     */
    public com.bea.wli.sb.stages.config.XsltTransformType addNewXsltTransform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.XsltTransformType target = null;
            // Appends unconditionally, so pairing it with setXsltTransform can leave two
            // xsltTransform children.
            target = (com.bea.wli.sb.stages.config.XsltTransformType)get_store().add_element_user(XSLTTRANSFORM$4);
            return target;
        }
    }

    /**
     * Unsets the "xsltTransform" element
     */
    public void unsetXsltTransform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(XSLTTRANSFORM$4, 0);
        }
    }

    /**
     * Gets the "dynamicXqueryTransform" element
     */
    public com.bea.wli.sb.stages.config.DynamicXqueryTransformType getDynamicXqueryTransform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.DynamicXqueryTransformType target = null;
            // Returns the first dynamicXqueryTransform child or null; like the other transform
            // getters, the result is live.
            target = (com.bea.wli.sb.stages.config.DynamicXqueryTransformType)get_store().find_element_user(DYNAMICXQUERYTRANSFORM$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "dynamicXqueryTransform" element
     */
    public boolean isSetDynamicXqueryTransform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DYNAMICXQUERYTRANSFORM$6) != 0;
        }
    }

    /**
     * Sets the "dynamicXqueryTransform" element
     */
    public void setDynamicXqueryTransform(com.bea.wli.sb.stages.config.DynamicXqueryTransformType dynamicXqueryTransform)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.DynamicXqueryTransformType target = null;
            // Reuses or appends the child, then copies the argument in, as the other two transform
            // setters do.
            target = (com.bea.wli.sb.stages.config.DynamicXqueryTransformType)get_store().find_element_user(DYNAMICXQUERYTRANSFORM$6, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.stages.config.DynamicXqueryTransformType)get_store().add_element_user(DYNAMICXQUERYTRANSFORM$6);
            }
            target.set(dynamicXqueryTransform);
        }
    }

    /**
     * Appends and returns a new empty "dynamicXqueryTransform" element
     */
    public com.bea.wli.sb.stages.config.DynamicXqueryTransformType addNewDynamicXqueryTransform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.DynamicXqueryTransformType target = null;
            // Appends a new empty child on each call; fill it in through the returned object.
            target = (com.bea.wli.sb.stages.config.DynamicXqueryTransformType)get_store().add_element_user(DYNAMICXQUERYTRANSFORM$6);
            return target;
        }
    }

    /**
     * Unsets the "dynamicXqueryTransform" element
     */
    public void unsetDynamicXqueryTransform()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first dynamicXqueryTransform child only.
            get_store().remove_element(DYNAMICXQUERYTRANSFORM$6, 0);
        }
    }
}
