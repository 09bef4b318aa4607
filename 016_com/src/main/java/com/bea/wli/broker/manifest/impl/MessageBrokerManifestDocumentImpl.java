/*
 * Binds a manifest XML document to typed Java accessors. The outer class reaches the root
 * MessageBrokerManifest element, and the nested MessageBrokerManifestImpl reads and writes that
 * element's repeated project children and its applicationUri and manifestType attributes. Every
 * accessor locks the object's monitor and calls check_orphaned, which rejects use of an object no
 * longer attached to its store, before working on the backing store from get_store(); so in
 * setters the lookup and any add that follows run as one step. Elements are matched in the
 * manifest namespace, while attributes use the empty namespace and so must be unqualified in the
 * XML. Setters copy the given value into an existing or freshly added node, while the addNew and
 * insertNew methods always create a new empty node for the caller to fill.
 */
package com.bea.wli.broker.manifest.impl;

import com.bea.wli.broker.manifest.ManifestType;
import com.bea.wli.broker.manifest.MessageBrokerManifestDocument;
import com.bea.wli.broker.manifest.Project;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * A document containing one MessageBrokerManifest(@http://www.bea.com/wli/broker/manifest) element.
 *
 * This is a complex type.
 */
public class MessageBrokerManifestDocumentImpl extends XmlComplexContentImpl implements MessageBrokerManifestDocument
{

    /**
     * The library creates instances with the document's schema type; no other state is kept here,
     * because all content lives in the store reached through get_store().
     */
    public MessageBrokerManifestDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Matches the root only by this exact namespace and local name; a MessageBrokerManifest
     * element in any other namespace is invisible to these accessors.
     */
    private static final QName MESSAGEBROKERMANIFEST$0 = new QName("http://www.bea.com/wli/broker/manifest", "MessageBrokerManifest");


    /**
     * Gets the "MessageBrokerManifest" element
     */
    public MessageBrokerManifestDocument.MessageBrokerManifest getMessageBrokerManifest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageBrokerManifestDocument.MessageBrokerManifest target = null;
            // Reads only the first root element (index 0); the store yields null when there is
            // none, and the caller gets that null rather than an exception.
            target = (MessageBrokerManifestDocument.MessageBrokerManifest)get_store().find_element_user(MESSAGEBROKERMANIFEST$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "MessageBrokerManifest" element
     */
    public void setMessageBrokerManifest(MessageBrokerManifestDocument.MessageBrokerManifest messageBrokerManifest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageBrokerManifestDocument.MessageBrokerManifest target = null;
            // Reuses the existing root when present, so repeated calls overwrite it instead of
            // appending a second one; a new element is added only when the lookup finds none.
            target = (MessageBrokerManifestDocument.MessageBrokerManifest)get_store().find_element_user(MESSAGEBROKERMANIFEST$0, 0);
            if (target == null)
            {
                target = (MessageBrokerManifestDocument.MessageBrokerManifest)get_store().add_element_user(MESSAGEBROKERMANIFEST$0);
            }
            // set copies the argument's contents into the stored element, so the argument itself
            // does not become part of this document.
            target.set(messageBrokerManifest);
        }
    }

    /**
     * Appends and returns a new empty "MessageBrokerManifest" element
     */
    public MessageBrokerManifestDocument.MessageBrokerManifest addNewMessageBrokerManifest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageBrokerManifestDocument.MessageBrokerManifest target = null;
            // Appends unconditionally, even when a root already exists; because
            // getMessageBrokerManifest reads index 0, after setMessageBrokerManifest followed by
            // this call the getter still returns the first element, not the one created here.
            target = (MessageBrokerManifestDocument.MessageBrokerManifest)get_store().add_element_user(MESSAGEBROKERMANIFEST$0);
            return target;
        }
    }
    /**
     * An XML MessageBrokerManifest(@http://www.bea.com/wli/broker/manifest).
     *
     * This is a complex type.
     */
    public static class MessageBrokerManifestImpl extends XmlComplexContentImpl implements MessageBrokerManifestDocument.MessageBrokerManifest
    {

        /**
         * Instances are created with the schema type of the MessageBrokerManifest element;
         * children and attributes are read from the store, not held in fields.
         */
        public MessageBrokerManifestImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * project is qualified with the manifest namespace, whereas the two attribute names below
         * use the empty namespace, meaning they match only unqualified attributes.
         */
        private static final QName PROJECT$0 = new QName("http://www.bea.com/wli/broker/manifest", "project");
        private static final QName APPLICATIONURI$2 = new QName("", "applicationUri");
        private static final QName MANIFESTTYPE$4 = new QName("", "manifestType");


        /**
         * Gets array of all "project" elements
         */
        public Project[] getProjectArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Fills the list with every project child in document order; with no projects the
                // list stays empty and a zero-length array comes back, never null.
                get_store().find_all_element_users(PROJECT$0, targetList);
                // A fresh array is built on every call, so replacing or nulling its entries does
                // not change the document; write changes back with setProjectArray.
                Project[] result = new Project[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "project" element
         */
        public Project getProjectArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Project target = null;
                // The store returns null for an index with no project, and that becomes
                // IndexOutOfBoundsException: with two projects, indexes 0 and 1 succeed and index
                // 2 throws.
                target = (Project)get_store().find_element_user(PROJECT$0, i);
                if (target == null)
                {
                    throw new java.lang.IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "project" element
         */
        public int sizeOfProjectArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only project children in the manifest namespace, so the result always
                // equals the length of getProjectArray() taken at the same moment.
                return get_store().count_elements(PROJECT$0);
            }
        }

        /**
         * Sets array of all "project" element
         */
        public void setProjectArray(Project[] projectArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Makes the project children match the given array in count and order, replacing
                // the whole list rather than merging with it.
                arraySetterHelper(projectArray, PROJECT$0);
            }
        }

        /**
         * Sets ith "project" element
         */
        public void setProjectArray(int i, Project project)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Project target = null;
                // Only overwrites an existing ith project and never appends; to grow the list,
                // call insertNewProject or addNewProject first.
                target = (Project)get_store().find_element_user(PROJECT$0, i);
                if (target == null)
                {
                    throw new java.lang.IndexOutOfBoundsException();
                }
                target.set(project);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "project" element
         */
        public Project insertNewProject(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                Project target = null;
                // Inserts an empty project at position i and shifts later ones up: with projects A
                // and B, insertNewProject(1) leaves A, new, B.
                target = (Project)get_store().insert_element_user(PROJECT$0, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "project" element
         */
        public Project addNewProject()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Project target = null;
                // The new empty project goes after the last one, so its index equals the
                // sizeOfProjectArray value from before the call.
                target = (Project)get_store().add_element_user(PROJECT$0);
                return target;
            }
        }

        /**
         * Removes the ith "project" element
         */
        public void removeProject(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later projects shift down by one: removing index 0 from A, B, C leaves B, C, so
                // a loop that removes by ascending index skips every other element.
                get_store().remove_element(PROJECT$0, i);
            }
        }

        /**
         * Gets the "applicationUri" attribute
         */
        public java.lang.String getApplicationUri()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // An absent attribute gives null, which lets callers tell a missing applicationUri
                // from a present one; otherwise the attribute's text is returned.
                target = (SimpleValue)get_store().find_attribute_user(APPLICATIONURI$2);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "applicationUri" attribute
         */
        public XmlString xgetApplicationUri()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Returns the attribute's XmlString view, or null when it is absent; this getter
                // never creates the attribute.
                target = (XmlString)get_store().find_attribute_user(APPLICATIONURI$2);
                return target;
            }
        }

        /**
         * True if has "applicationUri" attribute
         */
        public boolean isSetApplicationUri()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test only; the attribute's value is not read.
                return get_store().find_attribute_user(APPLICATIONURI$2) != null;
            }
        }

        /**
         * Sets the "applicationUri" attribute
         */
        public void setApplicationUri(java.lang.String applicationUri)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Reuses the attribute if present and otherwise adds it, so the element never
                // holds two applicationUri attributes.
                target = (SimpleValue)get_store().find_attribute_user(APPLICATIONURI$2);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(APPLICATIONURI$2);
                }
                target.setStringValue(applicationUri);
            }
        }

        /**
         * Sets (as xml) the "applicationUri" attribute
         */
        public void xsetApplicationUri(XmlString applicationUri)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_attribute_user(APPLICATIONURI$2);
                if (target == null)
                {
                    // Adding before set means that after this call the attribute exists even if it
                    // was absent, and isSetApplicationUri becomes true.
                    target = (XmlString)get_store().add_attribute_user(APPLICATIONURI$2);
                }
                target.set(applicationUri);
            }
        }

        /**
         * Unsets the "applicationUri" attribute
         */
        public void unsetApplicationUri()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, both getApplicationUri and xgetApplicationUri return null until
                // the attribute is set again.
                get_store().remove_attribute(APPLICATIONURI$2);
            }
        }

        /**
         * Gets the "manifestType" attribute
         */
        public ManifestType.Enum getManifestType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // An absent manifestType gives null rather than a default enum constant.
                target = (SimpleValue)get_store().find_attribute_user(MANIFESTTYPE$4);
                if (target == null)
                {
                    return null;
                }
                // getEnumValue maps the attribute's text to its enumeration constant; the cast
                // relies on the store typing this attribute as ManifestType, the same type
                // xgetManifestType casts to.
                return (ManifestType.Enum)target.getEnumValue();
            }
        }

        /**
         * Gets (as xml) the "manifestType" attribute
         */
        public ManifestType xgetManifestType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ManifestType target = null;
                target = (ManifestType)get_store().find_attribute_user(MANIFESTTYPE$4);
                return target;
            }
        }

        /**
         * Sets the "manifestType" attribute
         */
        public void setManifestType(ManifestType.Enum manifestType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Finds the attribute or adds it, then stores the constant's string form through
                // setEnumValue.
                target = (SimpleValue)get_store().find_attribute_user(MANIFESTTYPE$4);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_attribute_user(MANIFESTTYPE$4);
                }
                target.setEnumValue(manifestType);
            }
        }

        /**
         * Sets (as xml) the "manifestType" attribute
         */
        public void xsetManifestType(ManifestType manifestType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                ManifestType target = null;
                target = (ManifestType)get_store().find_attribute_user(MANIFESTTYPE$4);
                if (target == null)
                {
                    // The added attribute is typed as ManifestType, so set copies the given
                    // holder's enumeration value into it.
                    target = (ManifestType)get_store().add_attribute_user(MANIFESTTYPE$4);
                }
                target.set(manifestType);
            }
        }
    }
}
