/*
 * Models one route node of a pipeline. It has three optional child elements (a text comment, a
 * StageContextType context and an ActionSeqType actions sequence) and two attributes, name and
 * error-handler. Elements and attributes are read and written through the XMLBeans store under the
 * shared document monitor, and check_orphaned runs first, so access to a detached node fails. Each
 * optional part has an isSet test and an unset that removes it. The name attribute has no such
 * pair, so once added it can only be overwritten. Complex children come back as live objects tied
 * to this document, and the addNew methods return empty ones for the caller to fill.
 */
package com.bea.wli.sb.pipeline.config.impl;

import com.bea.wli.sb.pipeline.config.RouteNodeType;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.StageContextType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RouteNodeTypeImpl extends XmlComplexContentImpl implements RouteNodeType {
    private static final long serialVersionUID = 1L;

    public RouteNodeTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Child elements are qualified with the pipeline config namespace. The two attribute names
     * below use the empty namespace, so those attributes carry no prefix in the XML.
     */
    private static final QName COMMENT$0 = new QName("http://www.bea.com/wli/sb/pipeline/config", "comment");
    private static final QName CONTEXT$2 = new QName("http://www.bea.com/wli/sb/pipeline/config", "context");
    private static final QName ACTIONS$4 = new QName("http://www.bea.com/wli/sb/pipeline/config", "actions");
    private static final QName NAME$6 = new QName("", "name");
    private static final QName ERRORHANDLER$8 = new QName("", "error-handler");


    /**
     * Gets the "comment" element
     */
    public String getComment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(COMMENT$0, 0);
            if (target == null)
            {
                // A node without a comment yields null; isSetComment tells that apart from an
                // empty comment.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "comment" element
     */
    public XmlString xgetComment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(COMMENT$0, 0);
            return target;
        }
    }

    /**
     * True if has "comment" element
     */
    public boolean isSetComment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts elements instead of reading text, so this is true even when the comment is an
            // empty string.
            return get_store().count_elements(COMMENT$0) != 0;
        }
    }

    /**
     * Sets the "comment" element
     */
    public void setComment(String comment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(COMMENT$0, 0);
            if (target == null)
            {
                // Creates the comment on the first write; later writes overwrite index 0 in place.
                target = (SimpleValue)get_store().add_element_user(COMMENT$0);
            }
            target.setStringValue(comment);
        }
    }

    /**
     * Sets (as xml) the "comment" element
     */
    public void xsetComment(XmlString comment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(COMMENT$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(COMMENT$0);
            }
            target.set(comment);
        }
    }

    /**
     * Unsets the "comment" element
     */
    public void unsetComment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 only, which matches the getters reading only index 0.
            get_store().remove_element(COMMENT$0, 0);
        }
    }

    /**
     * Gets the "context" element
     */
    public StageContextType getContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StageContextType target = null;
            target = (StageContextType)get_store().find_element_user(CONTEXT$2, 0);
            if (target == null)
            {
                // A node with no context reads as null; isSetContext gives the same answer as a
                // boolean.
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
            return get_store().count_elements(CONTEXT$2) != 0;
        }
    }

    /**
     * Sets the "context" element
     */
    public void setContext(StageContextType context)
    {
        // The singleton kind overwrites the context at index 0, or adds one if the node has none.
        generatedSetterHelperImpl(context, CONTEXT$2, 0, KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "context" element
     */
    public StageContextType addNewContext()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StageContextType target = null;
            // Adds without checking for an existing context, so setContext is the call for
            // replacing one that is already present.
            target = (StageContextType)get_store().add_element_user(CONTEXT$2);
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
            // Afterwards getContext returns null and isSetContext returns false, until a context
            // is set or added again.
            get_store().remove_element(CONTEXT$2, 0);
        }
    }

    /**
     * Gets the "actions" element
     */
    public ActionSeqType getActions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ActionSeqType target = null;
            target = (ActionSeqType)get_store().find_element_user(ACTIONS$4, 0);
            if (target == null)
            {
                // A node with no actions reads as null.
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "actions" element
     */
    public boolean isSetActions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same counting test as the other isSet methods, so getActions is non-null exactly
            // when this returns true.
            return get_store().count_elements(ACTIONS$4) != 0;
        }
    }

    /**
     * Sets the "actions" element
     */
    public void setActions(ActionSeqType actions)
    {
        // Overwrites the actions at index 0, or creates them if they are absent.
        generatedSetterHelperImpl(actions, ACTIONS$4, 0, KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "actions" element
     */
    public ActionSeqType addNewActions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ActionSeqType target = null;
            // Adds an empty actions element without looking for an existing one; the caller fills
            // it through the returned object.
            target = (ActionSeqType)get_store().add_element_user(ACTIONS$4);
            return target;
        }
    }

    /**
     * Unsets the "actions" element
     */
    public void unsetActions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getActions returns null and isSetActions returns false.
            get_store().remove_element(ACTIONS$4, 0);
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
            // Attributes are looked up by name alone, with no index, because an element holds at
            // most one attribute of a given name.
            target = (SimpleValue)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                // A missing name attribute reads as null rather than an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the live attribute value, or null when the attribute is absent.
            target = (XmlString)get_store().find_attribute_user(NAME$6);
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
            target = (SimpleValue)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                // Adds the attribute only when it is absent. Since name has no unset method,
                // setting it is the only way to change it once present.
                target = (SimpleValue)get_store().add_attribute_user(NAME$6);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                // Same find-or-create pattern as setName, for callers holding a typed XmlString.
                target = (XmlString)get_store().add_attribute_user(NAME$6);
            }
            target.set(name);
        }
    }

    /**
     * Gets the "error-handler" attribute
     */
    public String getErrorHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ERRORHANDLER$8);
            if (target == null)
            {
                // A missing error-handler reads as null; isSetErrorHandler tests the same
                // condition as a boolean.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "error-handler" attribute
     */
    public XmlString xgetErrorHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(ERRORHANDLER$8);
            return target;
        }
    }

    /**
     * True if has "error-handler" attribute
     */
    public boolean isSetErrorHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unlike the element checks, which count entries, this tests the attribute lookup for
            // null.
            return get_store().find_attribute_user(ERRORHANDLER$8) != null;
        }
    }

    /**
     * Sets the "error-handler" attribute
     */
    public void setErrorHandler(String errorHandler)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ERRORHANDLER$8);
            if (target == null)
            {
                // Creates the attribute on the first write; later writes overwrite its value in
                // place.
                target = (SimpleValue)get_store().add_attribute_user(ERRORHANDLER$8);
            }
            target.setStringValue(errorHandler);
        }
    }

    /**
     * Sets (as xml) the "error-handler" attribute
     */
    public void xsetErrorHandler(XmlString errorHandler)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(ERRORHANDLER$8);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(ERRORHANDLER$8);
            }
            target.set(errorHandler);
        }
    }

    /**
     * Unsets the "error-handler" attribute
     */
    public void unsetErrorHandler()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute entirely, so getErrorHandler then returns null and
            // isSetErrorHandler returns false.
            get_store().remove_attribute(ERRORHANDLER$8);
        }
    }
}
