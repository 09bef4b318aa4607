/*
 * Gives typed, lock-guarded access to an access-control policy binding held in an XMLBeans store.
 * The outer type has three optional child elements, and each is read, tested, replaced, created or
 * removed at index 0 of its qualified name. The nested MessageLevelPoliciesImpl adds a repeating
 * operation-policy list. Each OperationPolicyImpl pairs one policy-container element with an
 * unqualified operation-name attribute. Each accessor that calls get_store() first takes monitor()
 * and then calls check_orphaned(), so work on one document is serialized and a node already
 * detached from its document is rejected before the store is touched.
 */
package com.bea.wli.sb.services.security.config.impl;

import com.bea.wli.sb.security.accesscontrol.config.PolicyContainerType;
import com.bea.wli.sb.services.security.config.AccessControlPolicyBindingType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AccessControlPolicyBindingType(@http://www.bea.com/wli/sb/services/security/config).
 *
 * This is a complex type.
 */
public class AccessControlPolicyBindingTypeImpl extends XmlComplexContentImpl implements AccessControlPolicyBindingType
{
    private static final long serialVersionUID = 1L;

    /**
     * XMLBeans normally builds the instance for the matching schema type; sType is passed to the
     * superclass, which uses it to resolve the types of child elements in the store.
     */
    public AccessControlPolicyBindingTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The store matches children by these qualified names. All three use the configuration
     * namespace, so an element with the same local name in another namespace is never matched.
     */
    private static final QName DEFAULTPOLICY$0 = new QName("http://www.bea.com/wli/sb/services/security/config", "default-policy");
    private static final QName TRANSPORTLEVELPOLICY$2 = new QName("http://www.bea.com/wli/sb/services/security/config", "transport-level-policy");
    private static final QName MESSAGELEVELPOLICIES$4 = new QName("http://www.bea.com/wli/sb/services/security/config", "message-level-policies");

    /**
     * Gets the "default-policy" element
     */
    public PolicyContainerType getDefaultPolicy()
    {
        // monitor() is the store's shared lock rather than a per-object lock, so concurrent
        // readers and writers on nodes of the same document wait for each other.
        synchronized (monitor())
        {
            // Throws if this object has been removed from its document; it runs before any store
            // call so a stale handle fails at once.
            check_orphaned();
            PolicyContainerType target = null;
            // Index 0 is used because the element occurs at most once. find_element_user gives
            // null when it is absent, and the caller receives that null unchanged.
            target = (PolicyContainerType)get_store().find_element_user(DEFAULTPOLICY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "default-policy" element
     */
    public boolean isSetDefaultPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts rather than fetches, so any count above zero reports true, including a
            // document that wrongly holds two default-policy children.
            return get_store().count_elements(DEFAULTPOLICY$0) != 0;
        }
    }

    /**
     * Sets the "default-policy" element
     */
    public void setDefaultPolicy(PolicyContainerType defaultPolicy)
    {
        // Mode 1 is the XMLBeans singleton mode: if no default-policy child exists, one is created
        // at index 0, otherwise the existing one takes the argument's content.
        generatedSetterHelperImpl(defaultPolicy, DEFAULTPOLICY$0, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "default-policy" element
     */
    public PolicyContainerType addNewDefaultPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PolicyContainerType target = null;
            // Appends without checking isSetDefaultPolicy. Calling it while the element exists
            // leaves two default-policy children, so callers test first or unset before adding.
            target = (PolicyContainerType)get_store().add_element_user(DEFAULTPOLICY$0);
            return target;
        }
    }

    /**
     * Unsets the "default-policy" element
     */
    public void unsetDefaultPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first default-policy child; the transport-level and message-level
            // children keep their places.
            get_store().remove_element(DEFAULTPOLICY$0, 0);
        }
    }

    /**
     * Gets the "transport-level-policy" element
     */
    public PolicyContainerType getTransportLevelPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PolicyContainerType target = null;
            // Same index-0 lookup as the default policy, keyed by the transport-level name; null
            // means the element is absent.
            target = (PolicyContainerType)get_store().find_element_user(TRANSPORTLEVELPOLICY$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "transport-level-policy" element
     */
    public boolean isSetTransportLevelPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any positive count, as with the default policy.
            return get_store().count_elements(TRANSPORTLEVELPOLICY$2) != 0;
        }
    }

    /**
     * Sets the "transport-level-policy" element
     */
    public void setTransportLevelPolicy(PolicyContainerType transportLevelPolicy)
    {
        // Singleton mode again: it creates the element when missing and overwrites it when
        // present.
        generatedSetterHelperImpl(transportLevelPolicy, TRANSPORTLEVELPOLICY$2, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "transport-level-policy" element
     */
    public PolicyContainerType addNewTransportLevelPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            PolicyContainerType target = null;
            // Has the same precondition as addNewDefaultPolicy: an existing transport-level-policy
            // is not replaced, and a second one is appended.
            target = (PolicyContainerType)get_store().add_element_user(TRANSPORTLEVELPOLICY$2);
            return target;
        }
    }

    /**
     * Unsets the "transport-level-policy" element
     */
    public void unsetTransportLevelPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TRANSPORTLEVELPOLICY$2, 0);
        }
    }

    /**
     * Gets the "message-level-policies" element
     */
    public AccessControlPolicyBindingType.MessageLevelPolicies getMessageLevelPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccessControlPolicyBindingType.MessageLevelPolicies target = null;
            // The returned container is the entry point to the message-level default policy and
            // the per-operation list; it is null when the element is absent.
            target = (AccessControlPolicyBindingType.MessageLevelPolicies)get_store().find_element_user(MESSAGELEVELPOLICIES$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "message-level-policies" element
     */
    public boolean isSetMessageLevelPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MESSAGELEVELPOLICIES$4) != 0;
        }
    }

    /**
     * Sets the "message-level-policies" element
     */
    public void setMessageLevelPolicies(AccessControlPolicyBindingType.MessageLevelPolicies messageLevelPolicies)
    {
        // Replaces the whole message-level container, including every operation-policy inside it,
        // with the argument's content.
        generatedSetterHelperImpl(messageLevelPolicies, MESSAGELEVELPOLICIES$4, 0, (short)1);
    }

    /**
     * Appends and returns a new empty "message-level-policies" element
     */
    public AccessControlPolicyBindingType.MessageLevelPolicies addNewMessageLevelPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AccessControlPolicyBindingType.MessageLevelPolicies target = null;
            // The new container starts with no default policy and no operation policies; fill it
            // through the returned object.
            target = (AccessControlPolicyBindingType.MessageLevelPolicies)get_store().add_element_user(MESSAGELEVELPOLICIES$4);
            return target;
        }
    }

    /**
     * Unsets the "message-level-policies" element
     */
    public void unsetMessageLevelPolicies()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the container also drops every operation policy nested in it.
            get_store().remove_element(MESSAGELEVELPOLICIES$4, 0);
        }
    }
    /**
     * An XML message-level-policies(@http://www.bea.com/wli/sb/services/security/config).
     *
     * This is a complex type.
     */
    public static class MessageLevelPoliciesImpl extends XmlComplexContentImpl implements AccessControlPolicyBindingType.MessageLevelPolicies
    {
        private static final long serialVersionUID = 1L;

        public MessageLevelPoliciesImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Same local name as the outer default-policy field, but it is looked up under this nested
         * element, so the two default policies are separate nodes.
         */
        private static final QName DEFAULTPOLICY$0 = new QName("http://www.bea.com/wli/sb/services/security/config", "default-policy");
        /**
         * Repeating child: the methods below address it by index, where the singletons use the
         * fixed index 0.
         */
        private static final QName OPERATIONPOLICY$2 = new QName("http://www.bea.com/wli/sb/services/security/config", "operation-policy");

        /**
         * Gets the "default-policy" element
         */
        public PolicyContainerType getDefaultPolicy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PolicyContainerType target = null;
                // Reads the message-level default policy; it returns null when absent, as the
                // outer getter does.
                target = (PolicyContainerType)get_store().find_element_user(DEFAULTPOLICY$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }

        /**
         * True if has "default-policy" element
         */
        public boolean isSetDefaultPolicy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(DEFAULTPOLICY$0) != 0;
            }
        }

        /**
         * Sets the "default-policy" element
         */
        public void setDefaultPolicy(PolicyContainerType defaultPolicy)
        {
            // Singleton mode on the nested default-policy, independent of the outer one.
            generatedSetterHelperImpl(defaultPolicy, DEFAULTPOLICY$0, 0, (short)1);
        }

        /**
         * Appends and returns a new empty "default-policy" element
         */
        public PolicyContainerType addNewDefaultPolicy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                PolicyContainerType target = null;
                // Appends with no presence check; a second call adds a second default-policy under
                // this container.
                target = (PolicyContainerType)get_store().add_element_user(DEFAULTPOLICY$0);
                return target;
            }
        }

        /**
         * Unsets the "default-policy" element
         */
        public void unsetDefaultPolicy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(DEFAULTPOLICY$0, 0);
            }
        }

        /**
         * Gets array of all "operation-policy" elements
         */
        public AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy[] getOperationPolicyArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects the current operation-policy children in document order into a list
                // sized to the count at call time.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(OPERATIONPOLICY$2, targetList);
                // The array is a snapshot: adding or removing policies afterwards does not change
                // its length, though its entries still point to the live nodes.
                AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy[] result = new AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "operation-policy" element
         */
        public AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy getOperationPolicyArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy target = null;
                // Index i counts only operation-policy children and ignores the sibling
                // default-policy.
                target = (AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy)get_store().find_element_user(OPERATIONPOLICY$2, i);
                if (target == null)
                {
                    // A missing element becomes an exception rather than null: with two operation
                    // policies, i = 2 throws.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "operation-policy" element
         */
        public int sizeOfOperationPolicyArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the operation-policy children only; it is 0 when the list is empty.
                return get_store().count_elements(OPERATIONPOLICY$2);
            }
        }

        /**
         * Sets array of all "operation-policy" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setOperationPolicyArray(AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy[] operationPolicyArray)
        {
            check_orphaned();
            // arraySetterHelper makes the child list match the array. With three existing policies
            // and a two-entry array, the first two are overwritten and the third is removed. A
            // longer array appends the extra entries.
            arraySetterHelper(operationPolicyArray, OPERATIONPOLICY$2);
        }

        /**
         * Sets ith "operation-policy" element
         */
        public void setOperationPolicyArray(int i, AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy operationPolicy)
        {
            // Mode 2 is the XMLBeans array-item mode: the ith element must already exist, so this
            // never grows the list; insertNewOperationPolicy or addNewOperationPolicy do that.
            generatedSetterHelperImpl(operationPolicy, OPERATIONPOLICY$2, i, (short)2);
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "operation-policy" element
         */
        public AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy insertNewOperationPolicy(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy target = null;
                // Inserts before the current ith element. With policies at 0 and 1, inserting at 0
                // moves them to indexes 1 and 2, and the new empty one takes index 0.
                target = (AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy)get_store().insert_element_user(OPERATIONPOLICY$2, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "operation-policy" element
         */
        public AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy addNewOperationPolicy()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy target = null;
                // The new element goes after every existing operation-policy, so its index equals
                // the size before the call.
                target = (AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy)get_store().add_element_user(OPERATIONPOLICY$2);
                return target;
            }
        }

        /**
         * Removes the ith "operation-policy" element
         */
        public void removeOperationPolicy(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later elements shift down by one, so any index a caller holds above i now refers
                // to the next policy.
                get_store().remove_element(OPERATIONPOLICY$2, i);
            }
        }
        /**
         * An XML operation-policy(@http://www.bea.com/wli/sb/services/security/config).
         *
         * This is a complex type.
         */
        public static class OperationPolicyImpl extends XmlComplexContentImpl implements AccessControlPolicyBindingType.MessageLevelPolicies.OperationPolicy
        {
            private static final long serialVersionUID = 1L;

            public OperationPolicyImpl(SchemaType sType)
            {
                super(sType);
            }

            /**
             * The child element is qualified by the configuration namespace.
             */
            private static final QName POLICYCONTAINER$0 = new QName("http://www.bea.com/wli/sb/services/security/config", "policy-container");
            /**
             * operation-name uses the empty namespace, as unqualified attributes do, so a
             * namespace-prefixed attribute of the same local name is not found.
             */
            private static final QName OPERATIONNAME$2 = new QName("", "operation-name");

            /**
             * Gets the "policy-container" element
             */
            public PolicyContainerType getPolicyContainer()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PolicyContainerType target = null;
                    // A single policy-container at index 0; null when the element is missing.
                    target = (PolicyContainerType)get_store().find_element_user(POLICYCONTAINER$0, 0);
                    if (target == null)
                    {
                        return null;
                    }
                    return target;
                }
            }

            /**
             * Sets the "policy-container" element
             */
            public void setPolicyContainer(PolicyContainerType policyContainer)
            {
                // Singleton mode: creates the policy-container when missing and overwrites it
                // otherwise.
                generatedSetterHelperImpl(policyContainer, POLICYCONTAINER$0, 0, (short)1);
            }

            /**
             * Appends and returns a new empty "policy-container" element
             */
            public PolicyContainerType addNewPolicyContainer()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    PolicyContainerType target = null;
                    // Appends without a presence check; call it only when no policy-container
                    // exists yet.
                    target = (PolicyContainerType)get_store().add_element_user(POLICYCONTAINER$0);
                    return target;
                }
            }

            /**
             * Gets the "operation-name" attribute
             */
            public java.lang.String getOperationName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATIONNAME$2);
                    // A missing attribute yields null, so absence stays distinct from an empty
                    // operation name.
                    if (target == null)
                    {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "operation-name" attribute
             */
            public org.apache.xmlbeans.XmlString xgetOperationName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Returns the typed attribute node itself, or null when absent; changes made
                    // through it write straight into the document.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(OPERATIONNAME$2);
                    return target;
                }
            }

            /**
             * Sets the "operation-name" attribute
             */
            public void setOperationName(java.lang.String operationName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATIONNAME$2);
                    // The attribute is created on first use, so after this call the element
                    // carries exactly one operation-name.
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(OPERATIONNAME$2);
                    }
                    target.setStringValue(operationName);
                }
            }

            /**
             * Sets (as xml) the "operation-name" attribute
             */
            public void xsetOperationName(org.apache.xmlbeans.XmlString operationName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(OPERATIONNAME$2);
                    if (target == null)
                    {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(OPERATIONNAME$2);
                    }
                    // set takes its value from the given XmlString; the argument is not attached
                    // to this element.
                    target.set(operationName);
                }
            }
        }
    }
}
