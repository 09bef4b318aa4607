/*
 * Maps an XML document whose root is a business-protocol-definition element onto Java objects. It
 * reads and writes straight through the XmlBeans store, with no copy of its own. The outer class
 * finds, replaces or appends that root element. The nested BusinessProtocolDefinitionImpl exposes
 * the root's content: a java-class element, repeated parameter, decoder and encoder elements, and
 * the name, version, description and notes attributes. Every accessor takes the store's monitor
 * and calls check_orphaned before any store call, so it always works on the live tree. Plain
 * getters and setters convert to and from text, while the x-prefixed forms pass XmlString objects.
 */
package com.bea.x2003.x03.wli.b2B.protocol.impl;

/**
 * An XML business-protocol-definition(@http://www.bea.com/2003/03/wli/b2b/protocol).
 *
 * This is a complex type.
 */
public class BusinessProtocolDefinitionDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.b2B.protocol.BusinessProtocolDefinitionDocument
{
    /**
     * The schema type goes to the XmlComplexContentImpl base, which ties this value to its schema
     * type; no store work happens here.
     */
    public BusinessProtocolDefinitionDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root element, in the protocol namespace; every store lookup in the
     * outer class goes through this constant.
     */
    private static final javax.xml.namespace.QName BUSINESSPROTOCOLDEFINITION$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/b2b/protocol", "business-protocol-definition");
    
    
    /**
     * Gets the "business-protocol-definition" element
     */
    public com.bea.x2003.x03.wli.b2B.protocol.BusinessProtocolDefinitionDocument.BusinessProtocolDefinition getBusinessProtocolDefinition()
    {
        // The store's monitor serialises this read against other accessors on the same tree, and
        // check_orphaned stops work on an object no longer attached to a document.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.b2B.protocol.BusinessProtocolDefinitionDocument.BusinessProtocolDefinition target = null;
            // Index 0 asks the store for the first element with this name; the store returns null
            // when there is none.
            target = (com.bea.x2003.x03.wli.b2B.protocol.BusinessProtocolDefinitionDocument.BusinessProtocolDefinition)get_store().find_element_user(BUSINESSPROTOCOLDEFINITION$0, 0);
            // An absent root element gives null to the caller instead of an exception.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "business-protocol-definition" element
     */
    public void setBusinessProtocolDefinition(com.bea.x2003.x03.wli.b2B.protocol.BusinessProtocolDefinitionDocument.BusinessProtocolDefinition businessProtocolDefinition)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.b2B.protocol.BusinessProtocolDefinitionDocument.BusinessProtocolDefinition target = null;
            // Setting reuses an existing root element, so repeated calls overwrite one element
            // instead of adding more.
            target = (com.bea.x2003.x03.wli.b2B.protocol.BusinessProtocolDefinitionDocument.BusinessProtocolDefinition)get_store().find_element_user(BUSINESSPROTOCOLDEFINITION$0, 0);
            if (target == null)
            {
                // Only when no root element exists is one appended, so the set call below always
                // has a target.
                target = (com.bea.x2003.x03.wli.b2B.protocol.BusinessProtocolDefinitionDocument.BusinessProtocolDefinition)get_store().add_element_user(BUSINESSPROTOCOLDEFINITION$0);
            }
            // set copies the argument's content into the stored element, so the caller's object is
            // not itself linked into this tree.
            target.set(businessProtocolDefinition);
        }
    }
    
    /**
     * Appends and returns a new empty "business-protocol-definition" element
     */
    public com.bea.x2003.x03.wli.b2B.protocol.BusinessProtocolDefinitionDocument.BusinessProtocolDefinition addNewBusinessProtocolDefinition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.b2B.protocol.BusinessProtocolDefinitionDocument.BusinessProtocolDefinition target = null;
            // Appends a new empty element without first looking for an existing one, unlike
            // setBusinessProtocolDefinition, which replaces the first match.
            target = (com.bea.x2003.x03.wli.b2B.protocol.BusinessProtocolDefinitionDocument.BusinessProtocolDefinition)get_store().add_element_user(BUSINESSPROTOCOLDEFINITION$0);
            return target;
        }
    }
    /**
     * An XML business-protocol-definition(@http://www.bea.com/2003/03/wli/b2b/protocol).
     *
     * This is a complex type.
     */
    public static class BusinessProtocolDefinitionImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.b2B.protocol.BusinessProtocolDefinitionDocument.BusinessProtocolDefinition
    {
        /**
         * Same base wiring as the outer constructor; the content accessors below read and write
         * the store of this element.
         */
        public BusinessProtocolDefinitionImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child elements are matched by these qualified names, so their namespace must equal the
         * document's protocol namespace.
         */
        private static final javax.xml.namespace.QName JAVACLASS$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/b2b/protocol", "java-class");
        private static final javax.xml.namespace.QName PARAMETER$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/b2b/protocol", "parameter");
        private static final javax.xml.namespace.QName DECODER$4 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/b2b/protocol", "decoder");
        private static final javax.xml.namespace.QName ENCODER$6 = 
            new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/b2b/protocol", "encoder");
        /**
         * Attribute names use an empty namespace, so they match only unqualified attributes on the
         * element.
         */
        private static final javax.xml.namespace.QName NAME$8 = 
            new javax.xml.namespace.QName("", "name");
        private static final javax.xml.namespace.QName VERSION$10 = 
            new javax.xml.namespace.QName("", "version");
        private static final javax.xml.namespace.QName DESCRIPTION$12 = 
            new javax.xml.namespace.QName("", "description");
        private static final javax.xml.namespace.QName NOTES$14 = 
            new javax.xml.namespace.QName("", "notes");
        
        
        /**
         * Gets the "java-class" element
         */
        public java.lang.String getJavaClass()
        {
            // Same lock and attachment check as the outer accessors; each accessor repeats this
            // pattern before touching the store.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up the first java-class child; any later ones with the same name are
                // ignored by this getter.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JAVACLASS$0, 0);
                if (target == null)
                {
                    // Null means the element is absent, which differs from an element present with
                    // empty text.
                    return null;
                }
                // Returns the element's text content converted to a Java string.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "java-class" element
         */
        public org.apache.xmlbeans.XmlString xgetJavaClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Unlike getJavaClass there is no null branch; the store's null passes straight
                // through when the element is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JAVACLASS$0, 0);
                return target;
            }
        }
        
        /**
         * True if has "java-class" element
         */
        public boolean isSetJavaClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is decided by counting matching children; any count above zero, even
                // two or more, gives true.
                return get_store().count_elements(JAVACLASS$0) != 0;
            }
        }
        
        /**
         * Sets the "java-class" element
         */
        public void setJavaClass(java.lang.String javaClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Overwrites the first java-class element if there is one, otherwise appends a new
                // one, so a single call never creates duplicates.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JAVACLASS$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JAVACLASS$0);
                }
                // Writes the string as the element's text.
                target.setStringValue(javaClass);
            }
        }
        
        /**
         * Sets (as xml) the "java-class" element
         */
        public void xsetJavaClass(org.apache.xmlbeans.XmlString javaClass)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-append step as setJavaClass, but the value is copied from an
                // XmlString rather than converted from text.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JAVACLASS$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JAVACLASS$0);
                }
                // set copies the XmlString's value into the stored element.
                target.set(javaClass);
            }
        }
        
        /**
         * Unsets the "java-class" element
         */
        public void unsetJavaClass()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first java-class element, index 0, from the store.
                get_store().remove_element(JAVACLASS$0, 0);
            }
        }
        
        /**
         * Gets array of all "parameter" elements
         */
        public com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument.Parameter[] getParameterArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The store fills this list with the parameter elements in document order.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(PARAMETER$2, targetList);
                // Sizing the array to the list lets toArray fill it in place; with no parameters
                // the result is an empty array, never null.
                com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument.Parameter[] result = new com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument.Parameter[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "parameter" element
         */
        public com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument.Parameter getParameterArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument.Parameter target = null;
                // Reads the parameter at position i in document order, counting from 0.
                target = (com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument.Parameter)get_store().find_element_user(PARAMETER$2, i);
                if (target == null)
                {
                    // A null from the store means position i holds no parameter, which is reported
                    // as out of range rather than returned as null.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "parameter" element
         */
        public int sizeOfParameterArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only parameter children; decoder and encoder elements in the same parent
                // are not included.
                return get_store().count_elements(PARAMETER$2);
            }
        }
        
        /**
         * Sets array of all "parameter" element
         */
        public void setParameterArray(com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument.Parameter[] parameterArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the stored parameter sequence match the given array,
                // replacing the previous set of elements under this name.
                arraySetterHelper(parameterArray, PARAMETER$2);
            }
        }
        
        /**
         * Sets ith "parameter" element
         */
        public void setParameterArray(int i, com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument.Parameter parameter)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument.Parameter target = null;
                // Replaces the content of an existing parameter only; it never appends, so i must
                // be below sizeOfParameterArray.
                target = (com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument.Parameter)get_store().find_element_user(PARAMETER$2, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // The argument's content is copied into the stored element at position i.
                target.set(parameter);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "parameter" element
         */
        public com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument.Parameter insertNewParameter(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument.Parameter target = null;
                // Inserts a new empty parameter at position i and returns it for filling. For
                // example, with three parameters, inserting at 1 leaves the old index 1 at index
                // 2.
                target = (com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument.Parameter)get_store().insert_element_user(PARAMETER$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "parameter" element
         */
        public com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument.Parameter addNewParameter()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument.Parameter target = null;
                // Appends after the last parameter and returns the new element so the caller can
                // fill it in place.
                target = (com.bea.x2003.x03.wli.b2B.protocol.ParameterDocument.Parameter)get_store().add_element_user(PARAMETER$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "parameter" element
         */
        public void removeParameter(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the parameter at i; later parameters shift down by one, so an index read
                // earlier may then point at a different element.
                get_store().remove_element(PARAMETER$2, i);
            }
        }
        
        /**
         * Gets array of all "decoder" elements
         */
        public java.lang.String[] getDecoderArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Decoder children are simple strings, so each store object is converted to text
                // one by one instead of copied as objects.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(DECODER$4, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                // Keeps document order. For example, two decoder elements with texts a and b give
                // the array {a, b}; none gives an empty array.
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "decoder" element
         */
        public java.lang.String getDecoderArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Position i counts decoder elements only, from 0, in document order.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DECODER$4, i);
                if (target == null)
                {
                    // A missing position is reported as an IndexOutOfBoundsException instead of a
                    // null string.
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) array of all "decoder" elements
         */
        public org.apache.xmlbeans.XmlString[] xgetDecoderArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Unlike getDecoderArray, the XmlString objects themselves are returned, still
                // attached to the tree, so changing one changes the document.
                get_store().find_all_element_users(DECODER$4, targetList);
                org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "decoder" element
         */
        public org.apache.xmlbeans.XmlString xgetDecoderArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live XmlString at position i rather than a copy of its text.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DECODER$4, i);
                if (target == null)
                {
                    // Out-of-range positions throw in the same way as getDecoderArray(int).
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "decoder" element
         */
        public int sizeOfDecoderArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Number of decoder children; valid indices for the indexed accessors run from 0
                // to this value minus one.
                return get_store().count_elements(DECODER$4);
            }
        }
        
        /**
         * Sets array of all "decoder" element
         */
        public void setDecoderArray(java.lang.String[] decoderArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper makes the decoder elements match the given strings, one
                // element per array entry.
                arraySetterHelper(decoderArray, DECODER$4);
            }
        }
        
        /**
         * Sets ith "decoder" element
         */
        public void setDecoderArray(int i, java.lang.String decoder)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Only an existing decoder at position i can be overwritten; this method never
                // appends.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DECODER$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Replaces that element's text with the given string.
                target.setStringValue(decoder);
            }
        }
        
        /**
         * Sets (as xml) array of all "decoder" element
         */
        public void xsetDecoderArray(org.apache.xmlbeans.XmlString[] decoderArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Same replacement as setDecoderArray, but each element takes its value from the
                // matching XmlString.
                arraySetterHelper(decoderArray, DECODER$4);
            }
        }
        
        /**
         * Sets (as xml) ith "decoder" element
         */
        public void xsetDecoderArray(int i, org.apache.xmlbeans.XmlString decoder)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Requires an existing decoder at i, like setDecoderArray(int, String).
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DECODER$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the XmlString's value into the stored decoder element.
                target.set(decoder);
            }
        }
        
        /**
         * Inserts the value as the ith "decoder" element
         */
        public void insertDecoder(int i, java.lang.String decoder)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Creates a new decoder element at position i, moving the one already there and
                // all after it up by one.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(DECODER$4, i);
                // The new element starts empty, so its text is written immediately after
                // insertion.
                target.setStringValue(decoder);
            }
        }
        
        /**
         * Appends the value as the last "decoder" element
         */
        public void addDecoder(java.lang.String decoder)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends a new decoder element after the last one, then writes its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DECODER$4);
                target.setStringValue(decoder);
            }
        }
        
        /**
         * Removes the ith "decoder" element
         */
        public void removeDecoder(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the decoder at i; those after it move down one position.
                get_store().remove_element(DECODER$4, i);
            }
        }
        
        /**
         * Gets array of all "encoder" elements
         */
        public java.lang.String[] getEncoderArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Same string-conversion pass as getDecoderArray, applied to encoder children in
                // document order.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(ENCODER$6, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "encoder" element
         */
        public java.lang.String getEncoderArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Position i counts encoder elements only, from 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENCODER$6, i);
                if (target == null)
                {
                    // A missing encoder at i throws instead of returning null.
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) array of all "encoder" elements
         */
        public org.apache.xmlbeans.XmlString[] xgetEncoderArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Returns the encoder elements as live XmlString objects rather than copied text.
                get_store().find_all_element_users(ENCODER$6, targetList);
                org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "encoder" element
         */
        public org.apache.xmlbeans.XmlString xgetEncoderArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live XmlString at position i.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENCODER$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "encoder" element
         */
        public int sizeOfEncoderArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Number of encoder children, the upper bound for the indexed encoder accessors.
                return get_store().count_elements(ENCODER$6);
            }
        }
        
        /**
         * Sets array of all "encoder" element
         */
        public void setEncoderArray(java.lang.String[] encoderArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Makes the stored encoder sequence match the given strings.
                arraySetterHelper(encoderArray, ENCODER$6);
            }
        }
        
        /**
         * Sets ith "encoder" element
         */
        public void setEncoderArray(int i, java.lang.String encoder)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Overwrites an existing encoder at i only, never appends.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENCODER$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(encoder);
            }
        }
        
        /**
         * Sets (as xml) array of all "encoder" element
         */
        public void xsetEncoderArray(org.apache.xmlbeans.XmlString[] encoderArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Same as setEncoderArray but values come from XmlString objects.
                arraySetterHelper(encoderArray, ENCODER$6);
            }
        }
        
        /**
         * Sets (as xml) ith "encoder" element
         */
        public void xsetEncoderArray(int i, org.apache.xmlbeans.XmlString encoder)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Needs an existing encoder at i before copying the XmlString's value into it.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ENCODER$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(encoder);
            }
        }
        
        /**
         * Inserts the value as the ith "encoder" element
         */
        public void insertEncoder(int i, java.lang.String encoder)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Inserts at position i and shifts existing encoders from i onward up by one.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ENCODER$6, i);
                target.setStringValue(encoder);
            }
        }
        
        /**
         * Appends the value as the last "encoder" element
         */
        public void addEncoder(java.lang.String encoder)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after the last encoder, then writes its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENCODER$6);
                target.setStringValue(encoder);
            }
        }
        
        /**
         * Removes the ith "encoder" element
         */
        public void removeEncoder(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the encoder at i; later ones shift down.
                get_store().remove_element(ENCODER$6, i);
            }
        }
        
        /**
         * Gets the "name" attribute
         */
        public java.lang.String getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attributes are looked up by name alone; there is at most one of each on an
                // element, so no index is passed.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$8);
                if (target == null)
                {
                    // Null means the name attribute is absent.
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
                // Returns the live attribute value as XmlString, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$8);
                return target;
            }
        }
        
        /**
         * Sets the "name" attribute
         */
        public void setName(java.lang.String name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Overwrites the existing name attribute, or adds one if absent, so a call always
                // leaves exactly one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$8);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$8);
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
                // Same find-or-add step as setName, with the value copied from an XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$8);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$8);
                }
                target.set(name);
            }
        }
        
        /**
         * Gets the "version" attribute
         */
        public java.lang.String getVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the version attribute's text, or null when the attribute is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$10);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "version" attribute
         */
        public org.apache.xmlbeans.XmlString xgetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Live XmlString for version, null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$10);
                return target;
            }
        }
        
        /**
         * True if has "version" attribute
         */
        public boolean isSetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Attribute presence is a plain null test on the lookup, since attributes cannot
                // repeat the way elements can.
                return get_store().find_attribute_user(VERSION$10) != null;
            }
        }
        
        /**
         * Sets the "version" attribute
         */
        public void setVersion(java.lang.String version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-add keeps exactly one version attribute before its text is written.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$10);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VERSION$10);
                }
                target.setStringValue(version);
            }
        }
        
        /**
         * Sets (as xml) the "version" attribute
         */
        public void xsetVersion(org.apache.xmlbeans.XmlString version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Find-or-add, then copies the XmlString's value into the attribute.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$10);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VERSION$10);
                }
                target.set(version);
            }
        }
        
        /**
         * Unsets the "version" attribute
         */
        public void unsetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the version attribute from the element, after which isSetVersion returns
                // false.
                get_store().remove_attribute(VERSION$10);
            }
        }
        
        /**
         * Gets the "description" attribute
         */
        public java.lang.String getDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Text of the description attribute, or null when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DESCRIPTION$12);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "description" attribute
         */
        public org.apache.xmlbeans.XmlString xgetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Live XmlString for description, null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DESCRIPTION$12);
                return target;
            }
        }
        
        /**
         * True if has "description" attribute
         */
        public boolean isSetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True only while the description attribute is present.
                return get_store().find_attribute_user(DESCRIPTION$12) != null;
            }
        }
        
        /**
         * Sets the "description" attribute
         */
        public void setDescription(java.lang.String description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses or adds the description attribute, then writes the string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(DESCRIPTION$12);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(DESCRIPTION$12);
                }
                target.setStringValue(description);
            }
        }
        
        /**
         * Sets (as xml) the "description" attribute
         */
        public void xsetDescription(org.apache.xmlbeans.XmlString description)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Reuses or adds the description attribute, then copies the XmlString's value.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(DESCRIPTION$12);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(DESCRIPTION$12);
                }
                target.set(description);
            }
        }
        
        /**
         * Unsets the "description" attribute
         */
        public void unsetDescription()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the description attribute; getDescription then returns null.
                get_store().remove_attribute(DESCRIPTION$12);
            }
        }
        
        /**
         * Gets the "notes" attribute
         */
        public java.lang.String getNotes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Text of the notes attribute, or null when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NOTES$14);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "notes" attribute
         */
        public org.apache.xmlbeans.XmlString xgetNotes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Live XmlString for notes, null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NOTES$14);
                return target;
            }
        }
        
        /**
         * True if has "notes" attribute
         */
        public boolean isSetNotes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test on the notes attribute.
                return get_store().find_attribute_user(NOTES$14) != null;
            }
        }
        
        /**
         * Sets the "notes" attribute
         */
        public void setNotes(java.lang.String notes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses or adds the notes attribute before writing its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NOTES$14);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NOTES$14);
                }
                target.setStringValue(notes);
            }
        }
        
        /**
         * Sets (as xml) the "notes" attribute
         */
        public void xsetNotes(org.apache.xmlbeans.XmlString notes)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Reuses or adds the notes attribute, then copies the XmlString's value.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NOTES$14);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NOTES$14);
                }
                target.set(notes);
            }
        }
        
        /**
         * Unsets the "notes" attribute
         */
        public void unsetNotes()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the notes attribute; isSetNotes then returns false.
                get_store().remove_attribute(NOTES$14);
            }
        }
    }
}
