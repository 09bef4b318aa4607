/*
 * Binds a message description in the transform config namespace to an XML store: a repeated param
 * element, optional body, header and payload elements, and a boolean wrapped attribute on body and
 * payload. Most accessors lock the store's monitor, check that the object is still attached, and
 * then read or edit child elements by qualified name through get_store(). Single-valued children
 * are always addressed at index 0. Getters return null when a child is absent, and the string
 * setters create the child on first write. Body and Payload are string-content holders whose
 * wrapped getter falls back to the schema default and then to false.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.transform.config.MessageType;
import com.bea.wli.sb.stages.transform.config.ParamType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML MessageType(@http://www.bea.com/wli/sb/stages/transform/config).
 *
 * This is a complex type.
 */
public class MessageTypeImpl extends XmlComplexContentImpl implements MessageType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XmlBeans type system with the schema type this instance binds. The instance
     * keeps no state of its own; every value is read from and written to the store.
     */
    public MessageTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names used as keys into the store. All four child elements are in the transform
     * config namespace.
     */
    private static final QName PARAM$0 = 
        new QName("http://www.bea.com/wli/sb/stages/transform/config", "param");
    private static final QName BODY$2 = 
        new QName("http://www.bea.com/wli/sb/stages/transform/config", "body");
    private static final QName HEADER$4 = 
        new QName("http://www.bea.com/wli/sb/stages/transform/config", "header");
    private static final QName PAYLOAD$6 = 
        new QName("http://www.bea.com/wli/sb/stages/transform/config", "payload");
    
    
    /**
     * Gets array of all "param" elements
     */
    public ParamType[] getParamArray()
    {
        // Holding the store monitor keeps the list a consistent snapshot. The returned array is
        // newly built, so resizing it does not change the document, but its elements are the live
        // element objects.
        synchronized (monitor())
        {
            // Fails early if this object has been detached from its document; every store access
            // below is preceded by this check.
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(PARAM$0, targetList);
            ParamType[] result = new ParamType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "param" element
     */
    public ParamType getParamArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ParamType target = null;
            // find_element_user yields null for an index past the end. For example, i = 2 with two
            // params gives null, and that is turned into IndexOutOfBoundsException instead of
            // being returned.
            target = (ParamType)get_store().find_element_user(PARAM$0, i);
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
            // Valid indexes for the indexed accessors run from 0 to this count minus one.
            return get_store().count_elements(PARAM$0);
        }
    }
    
    /**
     * Sets array of all "param" element
     */
    public void setParamArray(ParamType[] paramArray)
    {
        check_orphaned();
        // Replaces the whole sequence of param elements with the given array, so an empty array
        // leaves no params.
        arraySetterHelper(paramArray, PARAM$0);
    }
    
    /**
     * Sets ith "param" element
     */
    public void setParamArray(int i, ParamType param)
    {
        // The ARRAYITEM kind replaces the existing i-th param in place rather than appending, so i
        // must refer to a param that already exists.
        generatedSetterHelperImpl(param, PARAM$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "param" element
     */
    public ParamType insertNewParam(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ParamType target = null;
            // Later params shift up. For example, inserting at 0 when two params exist gives
            // three, and the old first param moves to index 1.
            target = (ParamType)get_store().insert_element_user(PARAM$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "param" element
     */
    public ParamType addNewParam()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ParamType target = null;
            // The new element lands at index equal to the old size, e.g. index 2 when two params
            // existed.
            target = (ParamType)get_store().add_element_user(PARAM$0);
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
            // Later params shift down by one, so indexes held by callers past i no longer point at
            // the same element.
            get_store().remove_element(PARAM$0, i);
        }
    }
    
    /**
     * Gets the "body" element
     */
    public MessageType.Body getBody()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageType.Body target = null;
            // Body is an optional single element, always read at index 0.
            target = (MessageType.Body)get_store().find_element_user(BODY$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "body" element
     */
    public boolean isSetBody()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting, so an empty body element still counts as set.
            return get_store().count_elements(BODY$2) != 0;
        }
    }
    
    /**
     * Sets the "body" element
     */
    public void setBody(MessageType.Body body)
    {
        // The SINGLETON kind overwrites the existing body, or creates one when none is present.
        generatedSetterHelperImpl(body, BODY$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "body" element
     */
    public MessageType.Body addNewBody()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageType.Body target = null;
            // Appends without removing a body that is already there; getBody keeps reading the
            // first one.
            target = (MessageType.Body)get_store().add_element_user(BODY$2);
            return target;
        }
    }
    
    /**
     * Unsets the "body" element
     */
    public void unsetBody()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the body at index 0.
            get_store().remove_element(BODY$2, 0);
        }
    }
    
    /**
     * Gets the "header" element
     */
    public String getHeader()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // A missing header gives null, which is distinct from an empty string; isSetHeader
            // tells the two apart.
            target = (SimpleValue)get_store().find_element_user(HEADER$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "header" element
     */
    public XmlString xgetHeader()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Typed view of the same element. It is null when absent, and no default is
            // substituted.
            target = (XmlString)get_store().find_element_user(HEADER$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "header" element
     */
    public boolean isSetHeader()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HEADER$4) != 0;
        }
    }
    
    /**
     * Sets the "header" element
     */
    public void setHeader(String header)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create, so repeated calls update one header element instead of adding new
            // ones.
            target = (SimpleValue)get_store().find_element_user(HEADER$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(HEADER$4);
            }
            target.setStringValue(header);
        }
    }
    
    /**
     * Sets (as xml) the "header" element
     */
    public void xsetHeader(XmlString header)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(HEADER$4, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(HEADER$4);
            }
            // Copies the value of the given XmlString into this document's own header element.
            target.set(header);
        }
    }
    
    /**
     * Unsets the "header" element
     */
    public void unsetHeader()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(HEADER$4, 0);
        }
    }
    
    /**
     * Gets the "payload" element
     */
    public MessageType.Payload getPayload()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageType.Payload target = null;
            // Payload is optional and single, read at index 0 like body.
            target = (MessageType.Payload)get_store().find_element_user(PAYLOAD$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "payload" element
     */
    public boolean isSetPayload()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PAYLOAD$6) != 0;
        }
    }
    
    /**
     * Sets the "payload" element
     */
    public void setPayload(MessageType.Payload payload)
    {
        // Overwrites the existing payload or creates it, mirroring setBody.
        generatedSetterHelperImpl(payload, PAYLOAD$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "payload" element
     */
    public MessageType.Payload addNewPayload()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageType.Payload target = null;
            // Appends another payload without removing an existing one; getPayload reads the
            // first.
            target = (MessageType.Payload)get_store().add_element_user(PAYLOAD$6);
            return target;
        }
    }
    
    /**
     * Unsets the "payload" element
     */
    public void unsetPayload()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PAYLOAD$6, 0);
        }
    }
    /**
     * An XML body(@http://www.bea.com/wli/sb/stages/transform/config).
     *
     * This is a restriction of type {@link com.bea.wli.sb.stages.transform.config.MessageType.Body}.
     */
    public static class BodyImpl extends JavaStringHolderEx implements MessageType.Body
    {
        private static final long serialVersionUID = 1L;
        
        public BodyImpl(SchemaType sType)
        {
            // Passes true so the holder is treated as complex content with simple text, which lets
            // it carry the wrapped attribute alongside its string value.
            super(sType, true);
        }
        
        /**
         * Lets subtypes choose the content flag themselves.
         */
        protected BodyImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        /**
         * The attribute name has an empty namespace because the attribute is unqualified, unlike
         * the namespaced child elements.
         */
        private static final QName WRAPPED$0 = 
            new QName("", "wrapped");
        
        
        /**
         * Gets the "wrapped" attribute
         */
        public boolean getWrapped()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Lookup order is the explicit attribute, then the schema default, then false. For
                // example, a body with no wrapped attribute and no default reads as false.
                target = (SimpleValue)get_store().find_attribute_user(WRAPPED$0);
                if (target == null)
                {
                    target = (SimpleValue)get_default_attribute_value(WRAPPED$0);
                }
                if (target == null)
                {
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "wrapped" attribute
         */
        public XmlBoolean xgetWrapped()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(WRAPPED$0);
                if (target == null)
                {
                    // Can still return null when there is neither an explicit attribute nor a
                    // schema default.
                    target = (XmlBoolean)get_default_attribute_value(WRAPPED$0);
                }
                return target;
            }
        }
        
        /**
         * True if has "wrapped" attribute
         */
        public boolean isSetWrapped()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Only an explicit attribute counts, so getWrapped can report a default value
                // while this returns false.
                return get_store().find_attribute_user(WRAPPED$0) != null;
            }
        }
        
        /**
         * Sets the "wrapped" attribute
         */
        public void setWrapped(boolean wrapped)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(WRAPPED$0);
                if (target == null)
                {
                    // Creates the attribute on first set so later sets overwrite the same
                    // attribute.
                    target = (SimpleValue)get_store().add_attribute_user(WRAPPED$0);
                }
                target.setBooleanValue(wrapped);
            }
        }
        
        /**
         * Sets (as xml) the "wrapped" attribute
         */
        public void xsetWrapped(XmlBoolean wrapped)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(WRAPPED$0);
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_attribute_user(WRAPPED$0);
                }
                // Copies the given XmlBoolean's value into this element's attribute.
                target.set(wrapped);
            }
        }
        
        /**
         * Unsets the "wrapped" attribute
         */
        public void unsetWrapped()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getWrapped falls back to the schema default again.
                get_store().remove_attribute(WRAPPED$0);
            }
        }
    }
    /**
     * An XML payload(@http://www.bea.com/wli/sb/stages/transform/config).
     *
     * This is a restriction of type {@link com.bea.wli.sb.stages.transform.config.MessageType.Payload}.
     */
    public static class PayloadImpl extends JavaStringHolderEx implements MessageType.Payload
    {
        private static final long serialVersionUID = 1L;
        
        public PayloadImpl(SchemaType sType)
        {
            // Same content flag as BodyImpl; the two classes behave identically apart from the
            // element they bind.
            super(sType, true);
        }
        
        protected PayloadImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
        
        private static final QName WRAPPED$0 = 
            new QName("", "wrapped");
        
        
        /**
         * Gets the "wrapped" attribute
         */
        public boolean getWrapped()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Explicit attribute first, then the schema default, then false.
                target = (SimpleValue)get_store().find_attribute_user(WRAPPED$0);
                if (target == null)
                {
                    target = (SimpleValue)get_default_attribute_value(WRAPPED$0);
                }
                if (target == null)
                {
                    return false;
                }
                return target.getBooleanValue();
            }
        }
        
        /**
         * Gets (as xml) the "wrapped" attribute
         */
        public XmlBoolean xgetWrapped()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(WRAPPED$0);
                if (target == null)
                {
                    // Null when neither an explicit attribute nor a default exists.
                    target = (XmlBoolean)get_default_attribute_value(WRAPPED$0);
                }
                return target;
            }
        }
        
        /**
         * True if has "wrapped" attribute
         */
        public boolean isSetWrapped()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Ignores defaults and reports only an attribute actually present.
                return get_store().find_attribute_user(WRAPPED$0) != null;
            }
        }
        
        /**
         * Sets the "wrapped" attribute
         */
        public void setWrapped(boolean wrapped)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(WRAPPED$0);
                if (target == null)
                {
                    // Created on first write, then overwritten in place.
                    target = (SimpleValue)get_store().add_attribute_user(WRAPPED$0);
                }
                target.setBooleanValue(wrapped);
            }
        }
        
        /**
         * Sets (as xml) the "wrapped" attribute
         */
        public void xsetWrapped(XmlBoolean wrapped)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlBoolean target = null;
                target = (XmlBoolean)get_store().find_attribute_user(WRAPPED$0);
                if (target == null)
                {
                    target = (XmlBoolean)get_store().add_attribute_user(WRAPPED$0);
                }
                target.set(wrapped);
            }
        }
        
        /**
         * Unsets the "wrapped" attribute
         */
        public void unsetWrapped()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reverts the effective value to the schema default or false.
                get_store().remove_attribute(WRAPPED$0);
            }
        }
    }
}
