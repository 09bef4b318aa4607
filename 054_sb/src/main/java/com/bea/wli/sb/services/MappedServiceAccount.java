package com.bea.wli.sb.services;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * XMLBeans type for a service account that maps local users, groups and roles
 * to remote users.
 */
public interface MappedServiceAccount extends ServiceAccount {

    /**
     * Resolves this interface's schema type from the named type system. That type system is loaded
     * through this interface's own class loader, not the thread context loader the factories use.
     * The Class is cached in ClassLookup the first time it is needed. The null check and the
     * assignment are not synchronized, so two threads can both call classForName. Class.forName
     * returns the same Class for the same loader, so the cached value ends up the same either way.
     * If the class cannot be found, NoClassDefFoundError is raised while this interface
     * initializes. Of the child elements, remoteUserTable and userMappings have no isSet or unset
     * accessors; properties, groupMappings, roleMappings and anonymousMapping have both.
     */
    SchemaType type =
        (SchemaType) XmlBeans.typeSystemForClassLoader((ClassLookup.mappedServiceAccountClass == null
            ? ClassLookup.mappedServiceAccountClass = ClassLookup.classForName("com.bea.wli.sb.services.MappedServiceAccount")
            : ClassLookup.mappedServiceAccountClass)
                .getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3")
            .resolveHandle("mappedserviceaccountdd08type");

    /**
     * Gets the "properties" element
     */
    com.bea.wli.sb.services.MappedServiceAccount.Properties getProperties();

    /**
     * True if has "properties" element
     */
    boolean isSetProperties();

    /**
     * Sets the "properties" element
     */
    void setProperties(com.bea.wli.sb.services.MappedServiceAccount.Properties properties);

    /**
     * Appends and returns a new empty "properties" element
     */
    com.bea.wli.sb.services.MappedServiceAccount.Properties addNewProperties();

    /**
     * Unsets the "properties" element
     */
    void unsetProperties();

    /**
     * Gets the "remoteUserTable" element
     */
    com.bea.wli.sb.services.MappedServiceAccount.RemoteUserTable getRemoteUserTable();

    /**
     * Sets the "remoteUserTable" element
     */
    void setRemoteUserTable(com.bea.wli.sb.services.MappedServiceAccount.RemoteUserTable remoteUserTable);

    /**
     * Appends and returns a new empty "remoteUserTable" element
     */
    com.bea.wli.sb.services.MappedServiceAccount.RemoteUserTable addNewRemoteUserTable();

    /**
     * Gets the "groupMappings" element
     */
    com.bea.wli.sb.services.MappedServiceAccount.GroupMappings getGroupMappings();

    /**
     * True if has "groupMappings" element
     */
    boolean isSetGroupMappings();

    /**
     * Sets the "groupMappings" element
     */
    void setGroupMappings(com.bea.wli.sb.services.MappedServiceAccount.GroupMappings groupMappings);

    /**
     * Appends and returns a new empty "groupMappings" element
     */
    com.bea.wli.sb.services.MappedServiceAccount.GroupMappings addNewGroupMappings();

    /**
     * Unsets the "groupMappings" element
     */
    void unsetGroupMappings();

    /**
     * Gets the "roleMappings" element
     */
    com.bea.wli.sb.services.MappedServiceAccount.RoleMappings getRoleMappings();

    /**
     * True if has "roleMappings" element
     */
    boolean isSetRoleMappings();

    /**
     * Sets the "roleMappings" element
     */
    void setRoleMappings(com.bea.wli.sb.services.MappedServiceAccount.RoleMappings roleMappings);

    /**
     * Appends and returns a new empty "roleMappings" element
     */
    com.bea.wli.sb.services.MappedServiceAccount.RoleMappings addNewRoleMappings();

    /**
     * Unsets the "roleMappings" element
     */
    void unsetRoleMappings();

    /**
     * Gets the "userMappings" element
     */
    com.bea.wli.sb.services.MappedServiceAccount.UserMappings getUserMappings();

    /**
     * Sets the "userMappings" element
     */
    void setUserMappings(com.bea.wli.sb.services.MappedServiceAccount.UserMappings userMappings);

    /**
     * Appends and returns a new empty "userMappings" element
     */
    com.bea.wli.sb.services.MappedServiceAccount.UserMappings addNewUserMappings();

    /**
     * Gets the "anonymousMapping" element
     */
    Username getAnonymousMapping();

    /**
     * True if has "anonymousMapping" element
     */
    boolean isSetAnonymousMapping();

    /**
     * Sets the "anonymousMapping" element
     */
    void setAnonymousMapping(Username anonymousMapping);

    /**
     * Appends and returns a new empty "anonymousMapping" element
     */
    Username addNewAnonymousMapping();

    /**
     * Unsets the "anonymousMapping" element
     */
    void unsetAnonymousMapping();

    /**
     * An XML properties(@).
     *
     * This is a complex type.
     */
    public interface Properties extends XmlObject {

        /**
         * Uses the same lookup pattern as the outer type but caches its Class in a separate
         * ClassLookup field. The name contains '$' because Class.forName expects the binary name
         * of a nested type. precedenceRules can be read and written as a Java Enum (get and set)
         * or as the XML value (xget and xset). isSetPrecedenceRules separates an absent element
         * from a present one.
         */
        SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader((ClassLookup.mappedServiceAccountPropertiesClass == null
                ? ClassLookup.mappedServiceAccountPropertiesClass = ClassLookup.classForName("com.bea.wli.sb.services.MappedServiceAccount$Properties")
                : ClassLookup.mappedServiceAccountPropertiesClass)
                    .getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3")
                .resolveHandle("properties6417elemtype");

        /**
         * Gets the "caching" element
         */
        com.bea.wli.sb.services.MappedServiceAccount.Properties.Caching getCaching();

        /**
         * True if has "caching" element
         */
        boolean isSetCaching();

        /**
         * Sets the "caching" element
         */
        void setCaching(com.bea.wli.sb.services.MappedServiceAccount.Properties.Caching caching);

        /**
         * Appends and returns a new empty "caching" element
         */
        com.bea.wli.sb.services.MappedServiceAccount.Properties.Caching addNewCaching();

        /**
         * Unsets the "caching" element
         */
        void unsetCaching();

        /**
         * Gets the "precedenceRules" element
         */
        com.bea.wli.sb.services.MappedServiceAccount.Properties.PrecedenceRules.Enum getPrecedenceRules();

        /**
         * Gets (as xml) the "precedenceRules" element
         */
        com.bea.wli.sb.services.MappedServiceAccount.Properties.PrecedenceRules xgetPrecedenceRules();

        /**
         * True if has "precedenceRules" element
         */
        boolean isSetPrecedenceRules();

        /**
         * Sets the "precedenceRules" element
         */
        void setPrecedenceRules(com.bea.wli.sb.services.MappedServiceAccount.Properties.PrecedenceRules.Enum precedenceRules);

        /**
         * Sets (as xml) the "precedenceRules" element
         */
        void xsetPrecedenceRules(com.bea.wli.sb.services.MappedServiceAccount.Properties.PrecedenceRules precedenceRules);

        /**
         * Unsets the "precedenceRules" element
         */
        void unsetPrecedenceRules();

        /**
         * An XML caching(@).
         *
         * This is a complex type.
         */
        public interface Caching extends XmlObject {

            /**
             * getMaxSize and getCacheTtl both return a primitive int. A 0 from either cannot tell
             * an absent element from a stored 0, so check isSetMaxSize or isSetCacheTtl first. The
             * enabled element has no isSet or unset accessor.
             */
            SchemaType type =
                (SchemaType) XmlBeans.typeSystemForClassLoader((ClassLookup.mappedServiceAccountPropertiesCachingClass == null
                    ? ClassLookup.mappedServiceAccountPropertiesCachingClass = ClassLookup.classForName("com.bea.wli.sb.services.MappedServiceAccount$Properties$Caching")
                    : ClassLookup.mappedServiceAccountPropertiesCachingClass)
                        .getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3")
                    .resolveHandle("caching358celemtype");

            /**
             * Gets the "enabled" element
             */
            boolean getEnabled();

            /**
             * Gets (as xml) the "enabled" element
             */
            org.apache.xmlbeans.XmlBoolean xgetEnabled();

            /**
             * Sets the "enabled" element
             */
            void setEnabled(boolean enabled);

            /**
             * Sets (as xml) the "enabled" element
             */
            void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled);

            /**
             * Gets the "maxSize" element
             */
            int getMaxSize();

            /**
             * Gets (as xml) the "maxSize" element
             */
            org.apache.xmlbeans.XmlInt xgetMaxSize();

            /**
             * True if has "maxSize" element
             */
            boolean isSetMaxSize();

            /**
             * Sets the "maxSize" element
             */
            void setMaxSize(int maxSize);

            /**
             * Sets (as xml) the "maxSize" element
             */
            void xsetMaxSize(org.apache.xmlbeans.XmlInt maxSize);

            /**
             * Unsets the "maxSize" element
             */
            void unsetMaxSize();

            /**
             * Gets the "cacheTTL" element
             */
            int getCacheTtl();

            /**
             * Gets (as xml) the "cacheTTL" element
             */
            org.apache.xmlbeans.XmlInt xgetCacheTtl();

            /**
             * True if has "cacheTTL" element
             */
            boolean isSetCacheTtl();

            /**
             * Sets the "cacheTTL" element
             */
            void setCacheTtl(int cacheTtl);

            /**
             * Sets (as xml) the "cacheTTL" element
             */
            void xsetCacheTtl(org.apache.xmlbeans.XmlInt cacheTtl);

            /**
             * Unsets the "cacheTTL" element
             */
            void unsetCacheTtl();

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {

                /**
                 * Creates a standalone Caching instance through the thread context type loader,
                 * with default options. To create one inside a Properties element, use
                 * addNewCaching instead.
                 */
                public static com.bea.wli.sb.services.MappedServiceAccount.Properties.Caching newInstance() {
                    return (com.bea.wli.sb.services.MappedServiceAccount.Properties.Caching) XmlBeans.getContextTypeLoader()
                        .newInstance(
                            com.bea.wli.sb.services.MappedServiceAccount.Properties.Caching.type,
                            null
                        );
                }

                /**
                 * Same as the no-argument form, but with caller-supplied XmlOptions.
                 */
                public static com.bea.wli.sb.services.MappedServiceAccount.Properties.Caching newInstance(XmlOptions options) {
                    return (com.bea.wli.sb.services.MappedServiceAccount.Properties.Caching) XmlBeans.getContextTypeLoader()
                        .newInstance(
                            com.bea.wli.sb.services.MappedServiceAccount.Properties.Caching.type,
                            options
                        );
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * An XML precedenceRules.
         *
         * This is an atomic type that is a restriction of XmlString.
         */
        public interface PrecedenceRules extends XmlString {

            /**
             * The two constants below are the only values this XmlString restriction declares.
             * enumValue() returns one of the Enum singletons and set() takes one of them.
             */
            SchemaType type =
                (SchemaType) XmlBeans.typeSystemForClassLoader((ClassLookup.mappedServiceAccountPropertiesPrecedenceRulesClass == null
                    ? ClassLookup.mappedServiceAccountPropertiesPrecedenceRulesClass = ClassLookup.classForName("com.bea.wli.sb.services.MappedServiceAccount$Properties$PrecedenceRules")
                    : ClassLookup.mappedServiceAccountPropertiesPrecedenceRulesClass)
                        .getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3")
                    .resolveHandle("precedencerulesea07elemtype");

            /**
             * Calling Enum.forString initializes the nested Enum class first, so its table already
             * exists. These fields therefore hold the same singleton instances as the table, and
             * comparing a value against them with == works.
             */
            Enum ROLES_BEFORE_GROUPS = Enum.forString("roles-before-groups");
            Enum GROUPS_BEFORE_ROLES = Enum.forString("groups-before-roles");

            /**
             * These are compile-time constants copied from Enum, so they can serve as case labels.
             * For example, switch on enumValue().intValue() and use case INT_GROUPS_BEFORE_ROLES.
             */
            int INT_ROLES_BEFORE_GROUPS = Enum.INT_ROLES_BEFORE_GROUPS;
            int INT_GROUPS_BEFORE_ROLES = Enum.INT_GROUPS_BEFORE_ROLES;

            /**
             * Enumeration value class for com.bea.wli.sb.services.MappedServiceAccount$Properties$PrecedenceRules.
             * These enum values can be used as follows:
             * <pre>
             * enum.toString(); // returns the string value of the enum
             * enum.intValue(); // returns an int value, useful for switches
             * // e.g., case Enum.INT_ROLES_BEFORE_GROUPS
             * Enum.forString(s); // returns the enum value for a string
             * Enum.forInt(i); // returns the enum value for an int
             * </pre>
             * Enumeration objects are immutable singleton objects that
             * can be compared using == object equality. They have no
             * public constructor. See the constants defined within this
             * class for all the valid values.
             */
            public static final class Enum extends StringEnumAbstractBase {

                /**
                 * Returns the enum value for a string, or null if none.
                 */
                public static Enum forString(String s) {
                    // Returns null for any string that is not one of the two declared values, so
                    // check the result before using it.
                    return (Enum) table.forString(s);
                }

                /**
                 * Returns the enum value corresponding to an int, or null if none.
                 */
                public static Enum forInt(int i) {
                    // Only 1 and 2 map to values; 0, negative numbers and anything above 2 return
                    // null.
                    return (Enum) table.forInt(i);
                }

                /**
                 * The constructor is private, so the only instances are the two created in the
                 * table. Both == comparison and readResolve depend on that.
                 */
                private Enum(String s, int i) {
                    super(s, i);
                }

                /**
                 * The codes start at 1 and must stay distinct. They identify each value in the
                 * table, in switch labels and in readResolve. Renumbering them changes which value
                 * a serialized instance resolves to when it is read back.
                 */
                static final int INT_ROLES_BEFORE_GROUPS = 1;
                static final int INT_GROUPS_BEFORE_ROLES = 2;

                /**
                 * Each entry pairs a schema string with its int code, and forString and forInt
                 * both look values up in this one table. A value added here also needs its own
                 * INT_ code in Enum and matching Enum and INT_ constants in PrecedenceRules.
                 */
                public static final StringEnumAbstractBase.Table table =
                    new StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("roles-before-groups", INT_ROLES_BEFORE_GROUPS),
                        new Enum("groups-before-roles", INT_GROUPS_BEFORE_ROLES),
                    });

                /**
                 * Keep this fixed so serialized instances stay readable. Changing it makes streams
                 * written with the old value fail to deserialize.
                 */
                private static final long serialVersionUID = 1L;

                /**
                 * Replaces a deserialized copy with the table singleton that has the same int
                 * code, so == comparison still holds after a round trip. An int code that is not
                 * in the table resolves to null.
                 */
                private java.lang.Object readResolve() {
                    return forInt(intValue());
                }
            }

            /**
             * Gets the enum value
             */
            StringEnumAbstractBase enumValue();

            /**
             * Sets the enum value
             */
            void set(StringEnumAbstractBase e);

            /**
             * A factory class with static methods for creating instances
             * of this type.
             */

            public static final class Factory {

                /**
                 * Converts a plain Java value into this type through the schema type. For example,
                 * newValue("roles-before-groups") yields the value matching ROLES_BEFORE_GROUPS.
                 */
                public static com.bea.wli.sb.services.MappedServiceAccount.Properties.PrecedenceRules newValue(Object obj) {
                    return (com.bea.wli.sb.services.MappedServiceAccount.Properties.PrecedenceRules) type.newValue(
                        obj
                    );
                }

                /**
                 * Creates an empty PrecedenceRules value that is not attached to any parent.
                 */
                public static com.bea.wli.sb.services.MappedServiceAccount.Properties.PrecedenceRules newInstance() {
                    return (com.bea.wli.sb.services.MappedServiceAccount.Properties.PrecedenceRules) XmlBeans.getContextTypeLoader()
                        .newInstance(
                            com.bea.wli.sb.services.MappedServiceAccount.Properties.PrecedenceRules.type,
                            null
                        );
                }

                /**
                 * Same as above, but with caller-supplied XmlOptions.
                 */
                public static com.bea.wli.sb.services.MappedServiceAccount.Properties.PrecedenceRules newInstance(XmlOptions options) {
                    return (com.bea.wli.sb.services.MappedServiceAccount.Properties.PrecedenceRules) XmlBeans.getContextTypeLoader()
                        .newInstance(
                            com.bea.wli.sb.services.MappedServiceAccount.Properties.PrecedenceRules.type,
                            options
                        );
                }

                private Factory() {
                } // No instance of this class allowed
            }
        }

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {

            /**
             * Creates a standalone Properties instance. addNewProperties on the account creates
             * one in place instead.
             */
            public static com.bea.wli.sb.services.MappedServiceAccount.Properties newInstance() {
                return (com.bea.wli.sb.services.MappedServiceAccount.Properties) XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.wli.sb.services.MappedServiceAccount.Properties.type, null);
            }

            /**
             * Same as above, but with caller-supplied XmlOptions.
             */
            public static com.bea.wli.sb.services.MappedServiceAccount.Properties newInstance(XmlOptions options) {
                return (com.bea.wli.sb.services.MappedServiceAccount.Properties) XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.wli.sb.services.MappedServiceAccount.Properties.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * An XML remoteUserTable(@).
     *
     * This is a complex type.
     */
    public interface RemoteUserTable extends XmlObject {

        /**
         * remoteUser entries are indexed from 0. insertNewRemoteUser(i) shifts the later entries
         * up by one and removeRemoteUser(i) shifts them down, so an index saved before either call
         * may no longer point at the same element. setRemoteUserArray(array) replaces the whole
         * list.
         */
        SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader((ClassLookup.mappedServiceAccountRemoteUserTableClass == null
                ? ClassLookup.mappedServiceAccountRemoteUserTableClass = ClassLookup.classForName("com.bea.wli.sb.services.MappedServiceAccount$RemoteUserTable")
                : ClassLookup.mappedServiceAccountRemoteUserTableClass)
                    .getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3")
                .resolveHandle("remoteusertablea5e7elemtype");

        /**
         * Gets array of all "remoteUser" elements
         */
        com.bea.wli.sb.resources.config.ServiceAccountUserPassword[] getRemoteUserArray();

        /**
         * Gets ith "remoteUser" element
         */
        com.bea.wli.sb.resources.config.ServiceAccountUserPassword getRemoteUserArray(int i);

        /**
         * Returns number of "remoteUser" element
         */
        int sizeOfRemoteUserArray();

        /**
         * Sets array of all "remoteUser" element
         */
        void setRemoteUserArray(com.bea.wli.sb.resources.config.ServiceAccountUserPassword[] remoteUserArray);

        /**
         * Sets ith "remoteUser" element
         */
        void setRemoteUserArray(int i, com.bea.wli.sb.resources.config.ServiceAccountUserPassword remoteUser);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "remoteUser" element
         */
        com.bea.wli.sb.resources.config.ServiceAccountUserPassword insertNewRemoteUser(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "remoteUser" element
         */
        com.bea.wli.sb.resources.config.ServiceAccountUserPassword addNewRemoteUser();

        /**
         * Removes the ith "remoteUser" element
         */
        void removeRemoteUser(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {

            /**
             * Creates a standalone RemoteUserTable with no remoteUser entries.
             */
            public static com.bea.wli.sb.services.MappedServiceAccount.RemoteUserTable newInstance() {
                return (com.bea.wli.sb.services.MappedServiceAccount.RemoteUserTable) XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.wli.sb.services.MappedServiceAccount.RemoteUserTable.type, null);
            }

            public static com.bea.wli.sb.services.MappedServiceAccount.RemoteUserTable newInstance(XmlOptions options) {
                return (com.bea.wli.sb.services.MappedServiceAccount.RemoteUserTable) XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.wli.sb.services.MappedServiceAccount.RemoteUserTable.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * An XML groupMappings(@).
     *
     * This is a complex type.
     */
    public interface GroupMappings extends XmlObject {

        /**
         * groupMapping entries follow the same indexing rules as remoteUser: inserting or removing
         * at i shifts every later index. The array setter replaces all entries at once.
         */
        SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader((ClassLookup.mappedServiceAccountGroupMappingsClass == null
                ? ClassLookup.mappedServiceAccountGroupMappingsClass = ClassLookup.classForName("com.bea.wli.sb.services.MappedServiceAccount$GroupMappings")
                : ClassLookup.mappedServiceAccountGroupMappingsClass)
                    .getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3")
                .resolveHandle("groupmappings07d7elemtype");

        /**
         * Gets array of all "groupMapping" elements
         */
        GroupMapping[] getGroupMappingArray();

        /**
         * Gets ith "groupMapping" element
         */
        GroupMapping getGroupMappingArray(int i);

        /**
         * Returns number of "groupMapping" element
         */
        int sizeOfGroupMappingArray();

        /**
         * Sets array of all "groupMapping" element
         */
        void setGroupMappingArray(GroupMapping[] groupMappingArray);

        /**
         * Sets ith "groupMapping" element
         */
        void setGroupMappingArray(int i, GroupMapping groupMapping);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "groupMapping" element
         */
        GroupMapping insertNewGroupMapping(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "groupMapping" element
         */
        GroupMapping addNewGroupMapping();

        /**
         * Removes the ith "groupMapping" element
         */
        void removeGroupMapping(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {

            /**
             * Creates a standalone GroupMappings with no groupMapping entries.
             */
            public static com.bea.wli.sb.services.MappedServiceAccount.GroupMappings newInstance() {
                return (com.bea.wli.sb.services.MappedServiceAccount.GroupMappings) XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.wli.sb.services.MappedServiceAccount.GroupMappings.type, null);
            }

            public static com.bea.wli.sb.services.MappedServiceAccount.GroupMappings newInstance(XmlOptions options) {
                return (com.bea.wli.sb.services.MappedServiceAccount.GroupMappings) XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.wli.sb.services.MappedServiceAccount.GroupMappings.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * An XML roleMappings(@).
     *
     * This is a complex type.
     */
    public interface RoleMappings extends XmlObject {

        /**
         * roleMapping entries are indexed from 0. Inserts and removals renumber the following
         * entries, and the array setter replaces the list.
         */
        SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader((ClassLookup.mappedServiceAccountRoleMappingsClass == null
                ? ClassLookup.mappedServiceAccountRoleMappingsClass = ClassLookup.classForName("com.bea.wli.sb.services.MappedServiceAccount$RoleMappings")
                : ClassLookup.mappedServiceAccountRoleMappingsClass)
                    .getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3")
                .resolveHandle("rolemappings8a50elemtype");

        /**
         * Gets array of all "roleMapping" elements
         */
        RoleMapping[] getRoleMappingArray();

        /**
         * Gets ith "roleMapping" element
         */
        RoleMapping getRoleMappingArray(int i);

        /**
         * Returns number of "roleMapping" element
         */
        int sizeOfRoleMappingArray();

        /**
         * Sets array of all "roleMapping" element
         */
        void setRoleMappingArray(RoleMapping[] roleMappingArray);

        /**
         * Sets ith "roleMapping" element
         */
        void setRoleMappingArray(int i, RoleMapping roleMapping);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "roleMapping" element
         */
        RoleMapping insertNewRoleMapping(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "roleMapping" element
         */
        RoleMapping addNewRoleMapping();

        /**
         * Removes the ith "roleMapping" element
         */
        void removeRoleMapping(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {

            /**
             * Creates a standalone RoleMappings with no roleMapping entries.
             */
            public static com.bea.wli.sb.services.MappedServiceAccount.RoleMappings newInstance() {
                return (com.bea.wli.sb.services.MappedServiceAccount.RoleMappings) XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.wli.sb.services.MappedServiceAccount.RoleMappings.type, null);
            }

            public static com.bea.wli.sb.services.MappedServiceAccount.RoleMappings newInstance(XmlOptions options) {
                return (com.bea.wli.sb.services.MappedServiceAccount.RoleMappings) XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.wli.sb.services.MappedServiceAccount.RoleMappings.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * An XML userMappings(@).
     *
     * This is a complex type.
     */
    public interface UserMappings extends XmlObject {

        /**
         * userMapping entries are indexed from 0. insertNewUserMapping and removeUserMapping
         * renumber the entries after i, and the array setter replaces the whole list.
         */
        SchemaType type =
            (SchemaType) XmlBeans.typeSystemForClassLoader((ClassLookup.mappedServiceAccountUserMappingsClass == null
                ? ClassLookup.mappedServiceAccountUserMappingsClass = ClassLookup.classForName("com.bea.wli.sb.services.MappedServiceAccount$UserMappings")
                : ClassLookup.mappedServiceAccountUserMappingsClass)
                    .getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD97AD8E41500C00671EF0BE97E363E3")
                .resolveHandle("usermappings0adbelemtype");

        /**
         * Gets array of all "userMapping" elements
         */
        UserMapping[] getUserMappingArray();

        /**
         * Gets ith "userMapping" element
         */
        UserMapping getUserMappingArray(int i);

        /**
         * Returns number of "userMapping" element
         */
        int sizeOfUserMappingArray();

        /**
         * Sets array of all "userMapping" element
         */
        void setUserMappingArray(UserMapping[] userMappingArray);

        /**
         * Sets ith "userMapping" element
         */
        void setUserMappingArray(int i, UserMapping userMapping);

        /**
         * Inserts and returns a new empty value (as xml) as the ith "userMapping" element
         */
        UserMapping insertNewUserMapping(int i);

        /**
         * Appends and returns a new empty value (as xml) as the last "userMapping" element
         */
        UserMapping addNewUserMapping();

        /**
         * Removes the ith "userMapping" element
         */
        void removeUserMapping(int i);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */

        public static final class Factory {

            /**
             * Creates a standalone UserMappings with no userMapping entries.
             */
            public static com.bea.wli.sb.services.MappedServiceAccount.UserMappings newInstance() {
                return (com.bea.wli.sb.services.MappedServiceAccount.UserMappings) XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.wli.sb.services.MappedServiceAccount.UserMappings.type, null);
            }

            public static com.bea.wli.sb.services.MappedServiceAccount.UserMappings newInstance(XmlOptions options) {
                return (com.bea.wli.sb.services.MappedServiceAccount.UserMappings) XmlBeans.getContextTypeLoader()
                    .newInstance(com.bea.wli.sb.services.MappedServiceAccount.UserMappings.type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {

        /**
         * Creates an empty MappedServiceAccount through the thread context type loader.
         */
        public static com.bea.wli.sb.services.MappedServiceAccount newInstance() {
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .newInstance(com.bea.wli.sb.services.MappedServiceAccount.type, null);
        }

        /**
         * Same as above, but with caller-supplied XmlOptions.
         */
        public static com.bea.wli.sb.services.MappedServiceAccount newInstance(XmlOptions options) {
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .newInstance(com.bea.wli.sb.services.MappedServiceAccount.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.bea.wli.sb.services.MappedServiceAccount parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException {
            // Throws XmlException when the text is not well-formed XML. Parsing alone does not
            // validate against the schema, so call validate() on the result when conformance
            // matters.
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, com.bea.wli.sb.services.MappedServiceAccount.type, null);
        }

        /**
         * The options control how the text is loaded; null means the defaults.
         */
        public static com.bea.wli.sb.services.MappedServiceAccount parse(java.lang.String xmlAsString, XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .parse(xmlAsString, com.bea.wli.sb.services.MappedServiceAccount.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.bea.wli.sb.services.MappedServiceAccount parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A read failure raises IOException and malformed content raises XmlException.
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .parse(file, com.bea.wli.sb.services.MappedServiceAccount.type, null);
        }

        public static com.bea.wli.sb.services.MappedServiceAccount parse(java.io.File file, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .parse(file, com.bea.wli.sb.services.MappedServiceAccount.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.bea.wli.sb.services.MappedServiceAccount parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The document is fetched from the URL during this call, so network failures surface
            // here as IOException.
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .parse(u, com.bea.wli.sb.services.MappedServiceAccount.type, null);
        }

        public static com.bea.wli.sb.services.MappedServiceAccount parse(java.net.URL u, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .parse(u, com.bea.wli.sb.services.MappedServiceAccount.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.bea.wli.sb.services.MappedServiceAccount parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The parser decodes the bytes itself. With the Reader overload, the caller has
            // already chosen how characters are decoded.
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .parse(is, com.bea.wli.sb.services.MappedServiceAccount.type, null);
        }

        public static com.bea.wli.sb.services.MappedServiceAccount parse(java.io.InputStream is, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .parse(is, com.bea.wli.sb.services.MappedServiceAccount.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.bea.wli.sb.services.MappedServiceAccount parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .parse(r, com.bea.wli.sb.services.MappedServiceAccount.type, null);
        }

        public static com.bea.wli.sb.services.MappedServiceAccount parse(java.io.Reader r, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .parse(r, com.bea.wli.sb.services.MappedServiceAccount.type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static com.bea.wli.sb.services.MappedServiceAccount parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException {
            // Binds the document from a StAX reader that the caller supplies.
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .parse(sr, com.bea.wli.sb.services.MappedServiceAccount.type, null);
        }

        public static com.bea.wli.sb.services.MappedServiceAccount parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .parse(sr, com.bea.wli.sb.services.MappedServiceAccount.type, options);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static com.bea.wli.sb.services.MappedServiceAccount parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException {
            // Binds from an existing DOM node.
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .parse(node, com.bea.wli.sb.services.MappedServiceAccount.type, null);
        }

        public static com.bea.wli.sb.services.MappedServiceAccount parse(org.w3c.dom.Node node, XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .parse(node, com.bea.wli.sb.services.MappedServiceAccount.type, options);
        }

        /**
         * Uses the XMLBeans XMLInputStream API, which can also raise XMLStreamException.
         */
        public static com.bea.wli.sb.services.MappedServiceAccount parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .parse(xis, com.bea.wli.sb.services.MappedServiceAccount.type, null);
        }

        public static com.bea.wli.sb.services.MappedServiceAccount parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.services.MappedServiceAccount) XmlBeans.getContextTypeLoader()
                .parse(xis, com.bea.wli.sb.services.MappedServiceAccount.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the stream so its events are checked against the MappedServiceAccount type as
            // they are read. It returns another stream, not a bound object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis,
                com.bea.wli.sb.services.MappedServiceAccount.type,
                null
            );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                xis,
                com.bea.wli.sb.services.MappedServiceAccount.type,
                options
            );
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
