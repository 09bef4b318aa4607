/*
 * Implements a mapped service account as a view over an XML element: every accessor reads or
 * writes nodes in the underlying XMLBeans store instead of Java fields. The outer class manages
 * six single child elements: properties, remote-user-table, group-mappings, role-mappings,
 * user-mappings and anonymous-mapping. Nested classes back the container children. The table and
 * the three mapping lists hold repeating entries reached by index, while properties holds a
 * caching element with three attributes and a precedence-rules enumeration. Each accessor calls
 * check_orphaned and then works on the store under the lock from monitor(), so all state lives in
 * the XML tree, and a change made through one view shows through any other view of the same node.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.resources.config.ServiceAccountUserPassword;
import com.bea.wli.sb.services.GroupMapping;
import com.bea.wli.sb.services.MappedServiceAccount;
import com.bea.wli.sb.services.RoleMapping;
import com.bea.wli.sb.services.UserMapping;
import com.bea.wli.sb.services.Username;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Adds the mapping children on top of ServiceAccountImpl; every member here addresses its child by
 * one of the qualified names declared below.
 */
public class MappedServiceAccountImpl extends ServiceAccountImpl implements MappedServiceAccount {
    private static final long serialVersionUID = 1L;

    /**
     * Passes the schema type straight to the superclass and creates no child content, so children
     * come only from the parsed document or from later setter and addNew calls.
     */
    public MappedServiceAccountImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All element names share the services namespace; a name whose URI or local part differs from
     * the document finds nothing, so these must match the schema exactly.
     */
    private static final QName PROPERTIES = new QName("http://www.bea.com/wli/sb/services", "properties");
    private static final QName REMOTEUSERTABLE = new QName("http://www.bea.com/wli/sb/services", "remote-user-table");
    private static final QName GROUPMAPPINGS = new QName("http://www.bea.com/wli/sb/services", "group-mappings");
    private static final QName ROLEMAPPINGS = new QName("http://www.bea.com/wli/sb/services", "role-mappings");
    private static final QName USERMAPPINGS = new QName("http://www.bea.com/wli/sb/services", "user-mappings");
    private static final QName ANONYMOUSMAPPING = new QName("http://www.bea.com/wli/sb/services", "anonymous-mapping");

    /**
     * Looks up the first properties element and returns null instead of creating one, so callers
     * must handle null or check isSetProperties before reading caching settings.
     */
    public Properties getProperties() {
        synchronized (monitor()) {
            // Checked before the store is touched, so a view whose element has been detached from
            // its document is rejected rather than read.
            check_orphaned();
            Properties target = null;
            target = (Properties) get_store().find_element_user(PROPERTIES, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Counts matching children instead of fetching one; any count above zero reports true.
     */
    public boolean isSetProperties() {
        boolean z;
        synchronized (monitor()) {
            check_orphaned();
            z = get_store().count_elements(PROPERTIES) != 0;
        }
        return z;
    }

    /**
     * Passes kind 1, the single-element mode of generatedSetterHelperImpl: it overwrites the
     * element at index 0 with the given content, or appends one when none exists.
     */
    public void setProperties(Properties properties) {
        generatedSetterHelperImpl(properties, PROPERTIES, 0, (short) 1);
    }

    /**
     * Unlike setProperties, this does not look for an existing element first; it appends a new
     * empty element and returns it for the caller to fill.
     */
    public Properties addNewProperties() {
        Properties properties;
        synchronized (monitor()) {
            check_orphaned();
            Properties target = null;
            target = (Properties) get_store().add_element_user(PROPERTIES);
            properties = target;
        }
        return properties;
    }

    /**
     * Removes the element at index 0, after which isSetProperties reports false if that was the
     * only one.
     */
    public void unsetProperties() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PROPERTIES, 0);
        }
    }

    /**
     * Same lookup as getProperties; null means no remote-user-table element is stored.
     */
    public RemoteUserTable getRemoteUserTable() {
        synchronized (monitor()) {
            check_orphaned();
            RemoteUserTable target = null;
            target = (RemoteUserTable) get_store().find_element_user(REMOTEUSERTABLE, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }


    /**
     * Same replace-or-add path as setProperties, applied to the remote-user-table element.
     */
    public void setRemoteUserTable(RemoteUserTable remoteUserTable) {
        generatedSetterHelperImpl(remoteUserTable, REMOTEUSERTABLE, 0, (short) 1);
    }

    /**
     * Appends a new empty table without checking for an existing one; entries are then added
     * through the returned RemoteUserTable.
     */
    public RemoteUserTable addNewRemoteUserTable() {
        RemoteUserTable table;
        synchronized (monitor()) {
            check_orphaned();
            RemoteUserTable target = null;
            target = (RemoteUserTable) get_store().add_element_user(REMOTEUSERTABLE);
            table = target;
        }
        return table;
    }

    /**
     * Returns the first group-mappings element, or null when there is none.
     */
    public GroupMappings getGroupMappings() {
        synchronized (monitor()) {
            check_orphaned();
            GroupMappings target = null;
            target = (GroupMappings) get_store().find_element_user(GROUPMAPPINGS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True when at least one group-mappings child is present.
     */
    public boolean isSetGroupMappings() {
        boolean z;
        synchronized (monitor()) {
            check_orphaned();
            z = get_store().count_elements(GROUPMAPPINGS) != 0;
        }
        return z;
    }

    /**
     * Replace-or-add at index 0, as for setProperties.
     */
    public void setGroupMappings(GroupMappings groupMappings) {
        generatedSetterHelperImpl(groupMappings, GROUPMAPPINGS, 0, (short) 1);
    }

    /**
     * Appends a new empty group-mappings element and returns it for filling.
     */
    public GroupMappings addNewGroupMappings() {
        GroupMappings mappings;
        synchronized (monitor()) {
            check_orphaned();
            GroupMappings target = null;
            target = (GroupMappings) get_store().add_element_user(GROUPMAPPINGS);
            mappings = target;
        }
        return mappings;
    }

    /**
     * Removes the group-mappings element at index 0 together with all entries inside it.
     */
    public void unsetGroupMappings() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(GROUPMAPPINGS, 0);
        }
    }

    /**
     * Returns the first role-mappings element, or null when there is none.
     */
    public RoleMappings getRoleMappings() {
        synchronized (monitor()) {
            check_orphaned();
            RoleMappings target = null;
            target = (RoleMappings) get_store().find_element_user(ROLEMAPPINGS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True when at least one role-mappings child is present.
     */
    public boolean isSetRoleMappings() {
        boolean z;
        synchronized (monitor()) {
            check_orphaned();
            z = get_store().count_elements(ROLEMAPPINGS) != 0;
        }
        return z;
    }

    /**
     * Replace-or-add at index 0, as for setProperties.
     */
    public void setRoleMappings(RoleMappings roleMappings) {
        generatedSetterHelperImpl(roleMappings, ROLEMAPPINGS, 0, (short) 1);
    }

    /**
     * Appends a new empty role-mappings element and returns it for filling.
     */
    public RoleMappings addNewRoleMappings() {
        RoleMappings mappings;
        synchronized (monitor()) {
            check_orphaned();
            RoleMappings target = null;
            target = (RoleMappings) get_store().add_element_user(ROLEMAPPINGS);
            mappings = target;
        }
        return mappings;
    }

    /**
     * Removes the role-mappings element at index 0 together with its entries.
     */
    public void unsetRoleMappings() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ROLEMAPPINGS, 0);
        }
    }

    /**
     * Returns the first user-mappings element, or null when there is none.
     */
    public UserMappings getUserMappings() {
        synchronized (monitor()) {
            check_orphaned();
            UserMappings target = null;
            target = (UserMappings) get_store().find_element_user(USERMAPPINGS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Replace-or-add at index 0, as for setProperties.
     */
    public void setUserMappings(UserMappings userMappings) {
        generatedSetterHelperImpl(userMappings, USERMAPPINGS, 0, (short) 1);
    }

    /**
     * Appends a new empty user-mappings element and returns it for filling.
     */
    public UserMappings addNewUserMappings() {
        UserMappings mappings;
        synchronized (monitor()) {
            check_orphaned();
            UserMappings target = null;
            target = (UserMappings) get_store().add_element_user(USERMAPPINGS);
            mappings = target;
        }
        return mappings;
    }

    /**
     * The anonymous mapping is a single Username element; null here means that no mapping is
     * stored.
     */
    public Username getAnonymousMapping() {
        synchronized (monitor()) {
            check_orphaned();
            Username target = null;
            target = (Username) get_store().find_element_user(ANONYMOUSMAPPING, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True when at least one anonymous-mapping child is present.
     */
    public boolean isSetAnonymousMapping() {
        boolean z;
        synchronized (monitor()) {
            check_orphaned();
            z = get_store().count_elements(ANONYMOUSMAPPING) != 0;
        }
        return z;
    }

    /**
     * Replace-or-add at index 0, as for setProperties.
     */
    public void setAnonymousMapping(Username anonymousMapping) {
        generatedSetterHelperImpl(anonymousMapping, ANONYMOUSMAPPING, 0, (short) 1);
    }

    /**
     * Appends a new empty Username element and returns it for filling.
     */
    public Username addNewAnonymousMapping() {
        Username username;
        synchronized (monitor()) {
            check_orphaned();
            Username target = null;
            target = (Username) get_store().add_element_user(ANONYMOUSMAPPING);
            username = target;
        }
        return username;
    }

    /**
     * Removes the anonymous-mapping element at index 0.
     */
    public void unsetAnonymousMapping() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ANONYMOUSMAPPING, 0);
        }
    }

    /**
     * Backs the properties child, which holds one caching element and one precedence-rules element
     * of enumerated text, both in the services namespace.
     */
    public static class PropertiesImpl extends XmlComplexContentImpl implements Properties {
        private static final long serialVersionUID = 1L;

        public PropertiesImpl(SchemaType sType) {
            super(sType);
        }

        private static final QName CACHING = new QName("http://www.bea.com/wli/sb/services", "caching");
        private static final QName PRECEDENCERULES = new QName("http://www.bea.com/wli/sb/services", "precedence-rules");

        /**
         * Returns the first caching element, or null when it is absent, in which case none of its
         * attributes can be read.
         */
        public Caching getCaching() {
            synchronized (monitor()) {
                check_orphaned();
                Caching target = null;
                target = (Caching) get_store().find_element_user(CACHING, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }

        /**
         * True when a caching child exists, whatever attributes it carries.
         */
        public boolean isSetCaching() {
            boolean z;
            synchronized (monitor()) {
                check_orphaned();
                z = get_store().count_elements(CACHING) != 0;
            }
            return z;
        }

        /**
         * Replace-or-add at index 0 through the single-element mode, selected by 1.
         */
        public void setCaching(Caching caching) {
            generatedSetterHelperImpl(caching, CACHING, 0, (short) 1);
        }

        /**
         * Appends a new caching element with no attributes; its getters then return false and 0
         * until values are set.
         */
        public Caching addNewCaching() {
            Caching caching;
            synchronized (monitor()) {
                check_orphaned();
                Caching target = null;
                target = (Caching) get_store().add_element_user(CACHING);
                caching = target;
            }
            return caching;
        }

        /**
         * Removes the caching element at index 0 along with all its attributes.
         */
        public void unsetCaching() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(CACHING, 0);
            }
        }

        /**
         * Reads the element as a simple value and converts its text to a PrecedenceRules.Enum
         * constant via getEnumValue; returns null when the element is absent.
         */
        public PrecedenceRules.Enum getPrecedenceRules() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(PRECEDENCERULES, 0);
                if (target == null) {
                    return null;
                }
                return (PrecedenceRules.Enum) target.getEnumValue();
            }
        }

        /**
         * Returns the typed holder itself, or null when absent, so callers can inspect or validate
         * the schema value instead of the converted constant.
         */
        public PrecedenceRules xgetPrecedenceRules() {
            PrecedenceRules rules;
            synchronized (monitor()) {
                check_orphaned();
                PrecedenceRules target = null;
                target = (PrecedenceRules) get_store().find_element_user(PRECEDENCERULES, 0);
                rules = target;
            }
            return rules;
        }

        /**
         * True when a precedence-rules child is present.
         */
        public boolean isSetPrecedenceRules() {
            boolean z;
            synchronized (monitor()) {
                check_orphaned();
                z = get_store().count_elements(PRECEDENCERULES) != 0;
            }
            return z;
        }

        /**
         * Find-or-add: reuses the first precedence-rules element when present and appends one only
         * when none exists, so repeated calls never create a second element.
         */
        public void setPrecedenceRules(PrecedenceRules.Enum precedenceRules) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_element_user(PRECEDENCERULES, 0);
                if (target == null) {
                    target = (SimpleValue) get_store().add_element_user(PRECEDENCERULES);
                }
                // Writes the enum constant's string form into the element's text.
                target.setEnumValue(precedenceRules);
            }
        }

        /**
         * Same find-or-add path, but copies the content of another holder with set, keeping its
         * schema-typed value.
         */
        public void xsetPrecedenceRules(PrecedenceRules precedenceRules) {
            synchronized (monitor()) {
                check_orphaned();
                PrecedenceRules target = null;
                target = (PrecedenceRules) get_store().find_element_user(PRECEDENCERULES, 0);
                if (target == null) {
                    target = (PrecedenceRules) get_store().add_element_user(PRECEDENCERULES);
                }
                target.set(precedenceRules);
            }
        }

        /**
         * Removes the element at index 0, after which getPrecedenceRules returns null.
         */
        public void unsetPrecedenceRules() {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(PRECEDENCERULES, 0);
            }
        }

        /**
         * Backs the caching element, whose settings are attributes rather than children, so every
         * lookup here uses the store's attribute calls.
         */
        public static class CachingImpl extends XmlComplexContentImpl implements Caching {
            private static final long serialVersionUID = 1L;

            public CachingImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Attribute names use the empty namespace URI, unlike the element names above; giving
             * them the services namespace would make every lookup miss.
             */
            private static final QName ENABLED = new QName("", "enabled");
            private static final QName MAXSIZE = new QName("", "max-size");
            private static final QName CACHETTL = new QName("", "cache-ttl");

            /**
             * Returns false when the attribute is absent, so an absent flag and an explicit false
             * read the same here; xgetEnabled returns null for the first case and tells them
             * apart.
             */
            public boolean getEnabled() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(ENABLED);
                    if (target == null) {
                        return false;
                    }
                    return target.getBooleanValue();
                }
            }

            /**
             * Returns the typed attribute value, or null when the attribute is absent.
             */
            public XmlBoolean xgetEnabled() {
                XmlBoolean xb;
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(ENABLED);
                    xb = target;
                }
                return xb;
            }

            /**
             * Creates the attribute on the first call and overwrites it afterwards; an element
             * holds at most one attribute of a given name, so no duplicate arises.
             */
            public void setEnabled(boolean enabled) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(ENABLED);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(ENABLED);
                    }
                    target.setBooleanValue(enabled);
                }
            }

            /**
             * Find-or-add, as in setEnabled, then copies the holder's value with set.
             */
            public void xsetEnabled(XmlBoolean enabled) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean) get_store().find_attribute_user(ENABLED);
                    if (target == null) {
                        target = (XmlBoolean) get_store().add_attribute_user(ENABLED);
                    }
                    target.set(enabled);
                }
            }

            /**
             * An absent attribute yields 0, the same as max-size="0"; isSetMaxSize tells the two
             * apart. For max-size="250" this returns 250.
             */
            public int getMaxSize() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(MAXSIZE);
                    if (target == null) {
                        return 0;
                    }
                    return target.getIntValue();
                }
            }

            /**
             * Typed access to max-size; null when the attribute is absent.
             */
            public XmlInt xgetMaxSize() {
                XmlInt xi;
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_attribute_user(MAXSIZE);
                    xi = target;
                }
                return xi;
            }

            /**
             * Tests for the attribute's presence, not its value, so an explicit 0 reports true.
             */
            public boolean isSetMaxSize() {
                boolean z;
                synchronized (monitor()) {
                    check_orphaned();
                    z = get_store().find_attribute_user(MAXSIZE) != null;
                }
                return z;
            }

            /**
             * Find-or-add, as in setEnabled; the int is stored as the attribute's text.
             */
            public void setMaxSize(int maxSize) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(MAXSIZE);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(MAXSIZE);
                    }
                    target.setIntValue(maxSize);
                }
            }

            /**
             * Find-or-add, then copies the typed value from the given holder.
             */
            public void xsetMaxSize(XmlInt maxSize) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_attribute_user(MAXSIZE);
                    if (target == null) {
                        target = (XmlInt) get_store().add_attribute_user(MAXSIZE);
                    }
                    target.set(maxSize);
                }
            }

            /**
             * After removal getMaxSize reads 0 and isSetMaxSize reports false.
             */
            public void unsetMaxSize() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(MAXSIZE);
                }
            }

            /**
             * An absent attribute yields 0, the same as an explicit cache-ttl="0"; use
             * isSetCacheTtl to tell them apart.
             */
            public int getCacheTtl() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(CACHETTL);
                    if (target == null) {
                        return 0;
                    }
                    return target.getIntValue();
                }
            }

            /**
             * Typed access to cache-ttl; null when the attribute is absent.
             */
            public XmlInt xgetCacheTtl() {
                XmlInt xi;
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_attribute_user(CACHETTL);
                    xi = target;
                }
                return xi;
            }

            /**
             * Presence test only; an explicit 0 reports true.
             */
            public boolean isSetCacheTtl() {
                boolean z;
                synchronized (monitor()) {
                    check_orphaned();
                    z = get_store().find_attribute_user(CACHETTL) != null;
                }
                return z;
            }

            /**
             * Find-or-add, as in setMaxSize.
             */
            public void setCacheTtl(int cacheTtl) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(CACHETTL);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(CACHETTL);
                    }
                    target.setIntValue(cacheTtl);
                }
            }

            /**
             * Find-or-add, then copies the typed value from the given holder.
             */
            public void xsetCacheTtl(XmlInt cacheTtl) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlInt target = null;
                    target = (XmlInt) get_store().find_attribute_user(CACHETTL);
                    if (target == null) {
                        target = (XmlInt) get_store().add_attribute_user(CACHETTL);
                    }
                    target.set(cacheTtl);
                }
            }

            /**
             * After removal getCacheTtl reads 0 and isSetCacheTtl reports false.
             */
            public void unsetCacheTtl() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(CACHETTL);
                }
            }
        }

        /**
         * Holds the precedence-rules text as a string enumeration; JavaStringEnumerationHolderEx
         * maps between the text and the enumeration constants, so no members are added here.
         */
        public static class PrecedenceRulesImpl extends JavaStringEnumerationHolderEx implements PrecedenceRules {
            private static final long serialVersionUID = 1L;

            /**
             * The public constructor fixes the superclass flag to false, while the protected one
             * below lets a subclass choose it.
             */
            public PrecedenceRulesImpl(SchemaType sType) {
                super(sType, false);
            }

            protected PrecedenceRulesImpl(SchemaType sType, boolean b) {
                super(sType, b);
            }
        }
    }

    /**
     * Backs the remote-user-table child as an ordered list of remote-user entries of type
     * ServiceAccountUserPassword; every index argument counts only remote-user children, in
     * document order.
     */
    public static class RemoteUserTableImpl extends XmlComplexContentImpl implements RemoteUserTable {
        private static final long serialVersionUID = 1L;

        public RemoteUserTableImpl(SchemaType sType) {
            super(sType);
        }

        private static final QName REMOTEUSER = new QName("http://www.bea.com/wli/sb/services", "remote-user");

        /**
         * Collects every match in document order into a list and copies it into an array of
         * exactly that size, so no entries give an empty array, not null. The array is a snapshot,
         * and later adds or removes do not change its length.
         */
        public ServiceAccountUserPassword[] getRemoteUserArray() {
            ServiceAccountUserPassword[] result;
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(REMOTEUSER, targetList);
                result = new ServiceAccountUserPassword[targetList.size()];
                targetList.toArray(result);
            }
            return result;
        }

        /**
         * Throws IndexOutOfBoundsException when no entry exists at i; with two entries, indices 0
         * and 1 succeed and 2 throws.
         */
        public ServiceAccountUserPassword getRemoteUserArray(int i) {
            ServiceAccountUserPassword password;
            synchronized (monitor()) {
                check_orphaned();
                ServiceAccountUserPassword target = null;
                target = (ServiceAccountUserPassword) get_store().find_element_user(REMOTEUSER, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                password = target;
            }
            return password;
        }

        /**
         * Live count of remote-user children, valid as an exclusive upper bound for the indexed
         * getter and setter.
         */
        public int sizeOfRemoteUserArray() {
            int count_elements;
            synchronized (monitor()) {
                check_orphaned();
                count_elements = get_store().count_elements(REMOTEUSER);
            }
            return count_elements;
        }

        /**
         * Hands the whole array to arraySetterHelper, which makes the remote-user sequence match
         * it in length and order.
         */
        public void setRemoteUserArray(ServiceAccountUserPassword[] remoteUserArray) {
            check_orphaned();
            arraySetterHelper(remoteUserArray, REMOTEUSER);
        }

        /**
         * Kind 2 selects the array-item mode of generatedSetterHelperImpl: it overwrites the entry
         * at i and throws IndexOutOfBoundsException instead of appending when i has no entry.
         */
        public void setRemoteUserArray(int i, ServiceAccountUserPassword remoteUser) {
            generatedSetterHelperImpl(remoteUser, REMOTEUSER, i, (short) 2);
        }

        /**
         * Inserts a new empty entry at position i and shifts later entries up by one; with entries
         * A and B, insertNewRemoteUser(1) gives A, new, B.
         */
        public ServiceAccountUserPassword insertNewRemoteUser(int i) {
            ServiceAccountUserPassword password;
            synchronized (monitor()) {
                check_orphaned();
                ServiceAccountUserPassword target = null;
                target = (ServiceAccountUserPassword) get_store().insert_element_user(REMOTEUSER, i);
                password = target;
            }
            return password;
        }

        /**
         * Appends a new empty entry at the end, so its index equals the size before the call.
         */
        public ServiceAccountUserPassword addNewRemoteUser() {
            ServiceAccountUserPassword password;
            synchronized (monitor()) {
                check_orphaned();
                ServiceAccountUserPassword target = null;
                target = (ServiceAccountUserPassword) get_store().add_element_user(REMOTEUSER);
                password = target;
            }
            return password;
        }

        /**
         * Later entries shift down after removal, so a loop that removes by ascending index skips
         * entries unless it runs from the end.
         */
        public void removeRemoteUser(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(REMOTEUSER, i);
            }
        }
    }

    /**
     * Backs the group-mappings child as an ordered list of group-mapping entries, with the same
     * index rules as RemoteUserTableImpl.
     */
    public static class GroupMappingsImpl extends XmlComplexContentImpl implements GroupMappings {
        private static final long serialVersionUID = 1L;

        public GroupMappingsImpl(SchemaType sType) {
            super(sType);
        }

        private static final QName GROUPMAPPING = new QName("http://www.bea.com/wli/sb/services", "group-mapping");

        /**
         * Snapshot of all group-mapping entries in document order; empty array when there are
         * none.
         */
        public GroupMapping[] getGroupMappingArray() {
            GroupMapping[] result;
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(GROUPMAPPING, targetList);
                result = new GroupMapping[targetList.size()];
                targetList.toArray(result);
            }
            return result;
        }

        /**
         * Throws IndexOutOfBoundsException when i is at or beyond sizeOfGroupMappingArray.
         */
        public GroupMapping getGroupMappingArray(int i) {
            GroupMapping mapping;
            synchronized (monitor()) {
                check_orphaned();
                GroupMapping target = null;
                target = (GroupMapping) get_store().find_element_user(GROUPMAPPING, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                mapping = target;
            }
            return mapping;
        }

        public int sizeOfGroupMappingArray() {
            int count_elements;
            synchronized (monitor()) {
                check_orphaned();
                count_elements = get_store().count_elements(GROUPMAPPING);
            }
            return count_elements;
        }

        /**
         * Makes the group-mapping sequence match the given array in length and order.
         */
        public void setGroupMappingArray(GroupMapping[] groupMappingArray) {
            check_orphaned();
            arraySetterHelper(groupMappingArray, GROUPMAPPING);
        }

        /**
         * Array-item mode: overwrites the entry at i and never appends, so i must already exist.
         */
        public void setGroupMappingArray(int i, GroupMapping groupMapping) {
            generatedSetterHelperImpl(groupMapping, GROUPMAPPING, i, (short) 2);
        }

        /**
         * Inserts before position i, shifting later entries up by one.
         */
        public GroupMapping insertNewGroupMapping(int i) {
            GroupMapping mapping;
            synchronized (monitor()) {
                check_orphaned();
                GroupMapping target = null;
                target = (GroupMapping) get_store().insert_element_user(GROUPMAPPING, i);
                mapping = target;
            }
            return mapping;
        }

        public GroupMapping addNewGroupMapping() {
            GroupMapping mapping;
            synchronized (monitor()) {
                check_orphaned();
                GroupMapping target = null;
                target = (GroupMapping) get_store().add_element_user(GROUPMAPPING);
                mapping = target;
            }
            return mapping;
        }

        /**
         * Removing shifts later entries down, so indices held by the caller past i become stale.
         */
        public void removeGroupMapping(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(GROUPMAPPING, i);
            }
        }
    }

    /**
     * Backs the role-mappings child as an ordered list of role-mapping entries, indexed like the
     * other mapping lists.
     */
    public static class RoleMappingsImpl extends XmlComplexContentImpl implements RoleMappings {
        private static final long serialVersionUID = 1L;

        public RoleMappingsImpl(SchemaType sType) {
            super(sType);
        }

        private static final QName ROLEMAPPING = new QName("http://www.bea.com/wli/sb/services", "role-mapping");

        /**
         * Snapshot of all role-mapping entries in document order; empty array when there are none.
         */
        public RoleMapping[] getRoleMappingArray() {
            RoleMapping[] result;
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(ROLEMAPPING, targetList);
                result = new RoleMapping[targetList.size()];
                targetList.toArray(result);
            }
            return result;
        }

        /**
         * Throws IndexOutOfBoundsException when no role-mapping exists at i.
         */
        public RoleMapping getRoleMappingArray(int i) {
            RoleMapping mapping;
            synchronized (monitor()) {
                check_orphaned();
                RoleMapping target = null;
                target = (RoleMapping) get_store().find_element_user(ROLEMAPPING, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                mapping = target;
            }
            return mapping;
        }

        public int sizeOfRoleMappingArray() {
            int count_elements;
            synchronized (monitor()) {
                check_orphaned();
                count_elements = get_store().count_elements(ROLEMAPPING);
            }
            return count_elements;
        }

        /**
         * Makes the role-mapping sequence match the given array in length and order.
         */
        public void setRoleMappingArray(RoleMapping[] roleMappingArray) {
            check_orphaned();
            arraySetterHelper(roleMappingArray, ROLEMAPPING);
        }

        /**
         * Overwrites the entry at i; an index equal to the current size throws rather than
         * appending.
         */
        public void setRoleMappingArray(int i, RoleMapping roleMapping) {
            generatedSetterHelperImpl(roleMapping, ROLEMAPPING, i, (short) 2);
        }

        /**
         * Inserts before position i; insertNewRoleMapping at the current size behaves like
         * addNewRoleMapping.
         */
        public RoleMapping insertNewRoleMapping(int i) {
            RoleMapping mapping;
            synchronized (monitor()) {
                check_orphaned();
                RoleMapping target = null;
                target = (RoleMapping) get_store().insert_element_user(ROLEMAPPING, i);
                mapping = target;
            }
            return mapping;
        }

        public RoleMapping addNewRoleMapping() {
            RoleMapping mapping;
            synchronized (monitor()) {
                check_orphaned();
                RoleMapping target = null;
                target = (RoleMapping) get_store().add_element_user(ROLEMAPPING);
                mapping = target;
            }
            return mapping;
        }

        /**
         * Removing shifts later entries down by one.
         */
        public void removeRoleMapping(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(ROLEMAPPING, i);
            }
        }
    }

    /**
     * Backs the user-mappings child as an ordered list of user-mapping entries, indexed like the
     * other mapping lists.
     */
    public static class UserMappingsImpl extends XmlComplexContentImpl implements UserMappings {
        private static final long serialVersionUID = 1L;

        public UserMappingsImpl(SchemaType sType) {
            super(sType);
        }

        private static final QName USERMAPPING = new QName("http://www.bea.com/wli/sb/services", "user-mapping");

        /**
         * Snapshot of all user-mapping entries in document order; empty array when there are none.
         */
        public UserMapping[] getUserMappingArray() {
            UserMapping[] result;
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                get_store().find_all_element_users(USERMAPPING, targetList);
                result = new UserMapping[targetList.size()];
                targetList.toArray(result);
            }
            return result;
        }

        /**
         * Throws IndexOutOfBoundsException when no user-mapping exists at i.
         */
        public UserMapping getUserMappingArray(int i) {
            UserMapping mapping;
            synchronized (monitor()) {
                check_orphaned();
                UserMapping target = null;
                target = (UserMapping) get_store().find_element_user(USERMAPPING, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                mapping = target;
            }
            return mapping;
        }

        public int sizeOfUserMappingArray() {
            int count_elements;
            synchronized (monitor()) {
                check_orphaned();
                count_elements = get_store().count_elements(USERMAPPING);
            }
            return count_elements;
        }

        /**
         * Makes the user-mapping sequence match the given array in length and order.
         */
        public void setUserMappingArray(UserMapping[] userMappingArray) {
            check_orphaned();
            arraySetterHelper(userMappingArray, USERMAPPING);
        }

        /**
         * Overwrites the entry at i in array-item mode, so it throws when i has no entry.
         */
        public void setUserMappingArray(int i, UserMapping userMapping) {
            generatedSetterHelperImpl(userMapping, USERMAPPING, i, (short) 2);
        }

        /**
         * Inserts before position i, shifting later entries up by one.
         */
        public UserMapping insertNewUserMapping(int i) {
            UserMapping mapping;
            synchronized (monitor()) {
                check_orphaned();
                UserMapping target = null;
                target = (UserMapping) get_store().insert_element_user(USERMAPPING, i);
                mapping = target;
            }
            return mapping;
        }

        /**
         * Appends at the end, so the new entry's index equals the previous sizeOfUserMappingArray.
         */
        public UserMapping addNewUserMapping() {
            UserMapping mapping;
            synchronized (monitor()) {
                check_orphaned();
                UserMapping target = null;
                target = (UserMapping) get_store().add_element_user(USERMAPPING);
                mapping = target;
            }
            return mapping;
        }

        /**
         * Removing shifts later entries down, so when removing several entries, go from the
         * highest index to the lowest.
         */
        public void removeUserMapping(int i) {
            synchronized (monitor()) {
                check_orphaned();
                get_store().remove_element(USERMAPPING, i);
            }
        }
    }


}
