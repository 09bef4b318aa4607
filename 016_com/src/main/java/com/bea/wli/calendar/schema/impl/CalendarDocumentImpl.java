/*
 * Binds an XML document whose root is a namespaced Calendar element to typed Java accessors. The
 * nested CalendarImpl exposes the calendar's name, its optional timeZone and systemFlag, and its
 * repeating rule, groupId and userId children. Every accessor first takes the lock returned by
 * monitor() and calls check_orphaned(), which throws if the object has been detached from its
 * document. It then reads or edits child elements in the XMLBeans store returned by get_store(),
 * keyed by the static QName constants. Single-valued setters reuse the first matching child or
 * append one, indexed accessors address a child by its position among same-named siblings, and
 * x-prefixed variants exchange typed XmlBeans values instead of plain strings.
 */
package com.bea.wli.calendar.schema.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * Document-level wrapper whose accessors all work on the Calendar root element named by
 * CALENDAR$0.
 */
public class CalendarDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.calendar.schema.CalendarDocument
{
    
    /**
     * The SchemaType goes to the base class, which uses it as the schema type governing this
     * instance's content.
     */
    public CalendarDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name together decide which child element is matched, so changing either
     * part changes what every lookup, add and count in this class finds.
     */
    private static final QName CALENDAR$0 = 
        new QName("http://www.bea.com/wli/calendar/schema", "Calendar");
    
    
    /**
     * Gets the "Calendar" element
     */
    public com.bea.wli.calendar.schema.CalendarDocument.Calendar getCalendar()
    {
        // Holding the shared monitor lock keeps other accessors on the same document from changing
        // the store between the orphan check and the lookup.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.calendar.schema.CalendarDocument.Calendar target = null;
            // Index 0 selects the first Calendar child, and the cast relies on the store having
            // built that child with the Calendar type.
            target = (com.bea.wli.calendar.schema.CalendarDocument.Calendar)get_store().find_element_user(CALENDAR$0, 0);
            // A missing root gives null rather than an exception; setCalendar or addNewCalendar
            // must run first to create one.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Calendar" element
     */
    public void setCalendar(com.bea.wli.calendar.schema.CalendarDocument.Calendar calendar)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.calendar.schema.CalendarDocument.Calendar target = null;
            // Find-or-append: an existing first Calendar is overwritten in place, otherwise a new
            // one is appended, so this works on an empty document too.
            target = (com.bea.wli.calendar.schema.CalendarDocument.Calendar)get_store().find_element_user(CALENDAR$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.calendar.schema.CalendarDocument.Calendar)get_store().add_element_user(CALENDAR$0);
            }
            // set replaces the stored element's content with that of the argument.
            target.set(calendar);
        }
    }
    
    /**
     * Appends and returns a new empty "Calendar" element
     */
    public com.bea.wli.calendar.schema.CalendarDocument.Calendar addNewCalendar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.calendar.schema.CalendarDocument.Calendar target = null;
            // add_element_user appends without looking for an existing Calendar, so calling this
            // twice leaves two Calendar children, and getCalendar and setCalendar then see only
            // the first.
            target = (com.bea.wli.calendar.schema.CalendarDocument.Calendar)get_store().add_element_user(CALENDAR$0);
            return target;
        }
    }
    /**
     * An XML Calendar(@http://www.bea.com/wli/calendar/schema).
     *
     * This is a complex type.
     */
    public static class CalendarImpl extends XmlComplexContentImpl implements com.bea.wli.calendar.schema.CalendarDocument.Calendar
    {
        
        public CalendarImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child element names of Calendar, all in the same namespace as the root; each accessor
         * below passes one of them to the store.
         */
        private static final QName NAME$0 = 
            new QName("http://www.bea.com/wli/calendar/schema", "name");
        private static final QName TIMEZONE$2 = 
            new QName("http://www.bea.com/wli/calendar/schema", "timeZone");
        private static final QName RULE$4 = 
            new QName("http://www.bea.com/wli/calendar/schema", "rule");
        private static final QName GROUPID$6 = 
            new QName("http://www.bea.com/wli/calendar/schema", "groupId");
        private static final QName USERID$8 = 
            new QName("http://www.bea.com/wli/calendar/schema", "userId");
        private static final QName SYSTEMFLAG$10 = 
            new QName("http://www.bea.com/wli/calendar/schema", "systemFlag");
        
        
        /**
         * Gets the "name" element
         */
        public java.lang.String getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Looks up the first name child; null therefore means the element is absent, while
                // a present element returns its text.
                target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "name" element
         */
        public XmlString xgetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Unlike getName, this returns the typed XmlString view and passes null straight
                // through when the element is absent; edits made through the returned object act
                // on the document itself.
                target = (XmlString)get_store().find_element_user(NAME$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "name" element
         */
        public void setName(java.lang.String name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-append keeps a single name element: if one exists its first occurrence
                // is overwritten, otherwise one is appended and then given the value.
                target = (SimpleValue)get_store().find_element_user(NAME$0, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(NAME$0);
                }
                target.setStringValue(name);
            }
        }
        
        /**
         * Sets (as xml) the "name" element
         */
        public void xsetName(XmlString name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                // Same find-or-append steps as setName, but the value arrives as an XmlString and
                // is applied with set instead of a string setter.
                target = (XmlString)get_store().find_element_user(NAME$0, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(NAME$0);
                }
                target.set(name);
            }
        }
        
        /**
         * Gets the "timeZone" element
         */
        public java.lang.String getTimeZone()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // getTimeZone returns null exactly when isSetTimeZone returns false, since both
                // depend on whether a timeZone child exists.
                target = (SimpleValue)get_store().find_element_user(TIMEZONE$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "timeZone" element
         */
        public XmlString xgetTimeZone()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(TIMEZONE$2, 0);
                return target;
            }
        }
        
        /**
         * True if has "timeZone" element
         */
        public boolean isSetTimeZone()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is tested by counting timeZone children, so this is true even when the
                // element is present but holds an empty string.
                return get_store().count_elements(TIMEZONE$2) != 0;
            }
        }
        
        /**
         * Sets the "timeZone" element
         */
        public void setTimeZone(java.lang.String timeZone)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Overwrites the first existing timeZone or appends one, so after this call
                // isSetTimeZone returns true.
                target = (SimpleValue)get_store().find_element_user(TIMEZONE$2, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(TIMEZONE$2);
                }
                target.setStringValue(timeZone);
            }
        }
        
        /**
         * Sets (as xml) the "timeZone" element
         */
        public void xsetTimeZone(XmlString timeZone)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(TIMEZONE$2, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(TIMEZONE$2);
                }
                target.set(timeZone);
            }
        }
        
        /**
         * Unsets the "timeZone" element
         */
        public void unsetTimeZone()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the element at index 0, the same one that the getters and setters above
                // read and overwrite.
                get_store().remove_element(TIMEZONE$2, 0);
            }
        }
        
        /**
         * Gets array of all "rule" elements
         */
        public com.bea.wli.calendar.schema.RuleType[] getRuleArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The store fills targetList with the rule objects in document order, and toArray
                // into the presized array yields a RuleType[] of exactly that length, empty when
                // there are no rules.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(RULE$4, targetList);
                com.bea.wli.calendar.schema.RuleType[] result = new com.bea.wli.calendar.schema.RuleType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "rule" element
         */
        public com.bea.wli.calendar.schema.RuleType getRuleArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.calendar.schema.RuleType target = null;
                // find_element_user gives null when i is at or past the end, which becomes
                // IndexOutOfBoundsException; with two rules, i = 1 returns the second and i = 2
                // throws.
                target = (com.bea.wli.calendar.schema.RuleType)get_store().find_element_user(RULE$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "rule" element
         */
        public int sizeOfRuleArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts rule children in the store directly, giving the same number as
                // getRuleArray().length without building the array.
                return get_store().count_elements(RULE$4);
            }
        }
        
        /**
         * Sets array of all "rule" element
         */
        public void setRuleArray(com.bea.wli.calendar.schema.RuleType[] ruleArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // arraySetterHelper replaces the whole set of rule elements with the array's
                // entries, so the rule count afterwards equals the array length.
                arraySetterHelper(ruleArray, RULE$4);
            }
        }
        
        /**
         * Sets ith "rule" element
         */
        public void setRuleArray(int i, com.bea.wli.calendar.schema.RuleType rule)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.calendar.schema.RuleType target = null;
                // Only overwrites an existing rule; unlike the single-valued setters it never
                // appends, so i must be below sizeOfRuleArray().
                target = (com.bea.wli.calendar.schema.RuleType)get_store().find_element_user(RULE$4, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(rule);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "rule" element
         */
        public com.bea.wli.calendar.schema.RuleType insertNewRule(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.calendar.schema.RuleType target = null;
                // The new empty rule takes position i and the rules at i and beyond move up by
                // one; the returned object is then filled in to give the rule its content.
                target = (com.bea.wli.calendar.schema.RuleType)get_store().insert_element_user(RULE$4, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "rule" element
         */
        public com.bea.wli.calendar.schema.RuleType addNewRule()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.calendar.schema.RuleType target = null;
                // Appends after the current last rule, so the new rule's index is the value
                // sizeOfRuleArray() had before the call.
                target = (com.bea.wli.calendar.schema.RuleType)get_store().add_element_user(RULE$4);
                return target;
            }
        }
        
        /**
         * Removes the ith "rule" element
         */
        public void removeRule(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Rules after position i move down by one, so when removing several by index,
                // going from the highest index down keeps the remaining indices valid.
                get_store().remove_element(RULE$4, i);
            }
        }
        
        /**
         * Gets array of all "groupId" elements
         */
        public java.lang.String[] getGroupIdArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Each stored element is converted to its string value one at a time, because the
                // store holds element objects rather than Strings; an empty list gives an empty
                // array.
                get_store().find_all_element_users(GROUPID$6, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "groupId" element
         */
        public java.lang.String getGroupIdArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // As with rules, an index at or past the number of groupId children yields null
                // from the store and is reported as IndexOutOfBoundsException.
                target = (SimpleValue)get_store().find_element_user(GROUPID$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) array of all "groupId" elements
         */
        public com.bea.wli.calendar.schema.Id[] xgetGroupIdArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(GROUPID$6, targetList);
                // Returns the schema-typed Id objects themselves instead of their string values.
                com.bea.wli.calendar.schema.Id[] result = new com.bea.wli.calendar.schema.Id[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "groupId" element
         */
        public com.bea.wli.calendar.schema.Id xgetGroupIdArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.calendar.schema.Id target = null;
                target = (com.bea.wli.calendar.schema.Id)get_store().find_element_user(GROUPID$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "groupId" element
         */
        public int sizeOfGroupIdArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(GROUPID$6);
            }
        }
        
        /**
         * Sets array of all "groupId" element
         */
        public void setGroupIdArray(java.lang.String[] groupIdArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The same helper takes String[] here and Id[] in xsetGroupIdArray; either way
                // every existing groupId is replaced by the array's entries.
                arraySetterHelper(groupIdArray, GROUPID$6);
            }
        }
        
        /**
         * Sets ith "groupId" element
         */
        public void setGroupIdArray(int i, java.lang.String groupId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Overwrites the text of an existing groupId only; it never appends.
                target = (SimpleValue)get_store().find_element_user(GROUPID$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(groupId);
            }
        }
        
        /**
         * Sets (as xml) array of all "groupId" element
         */
        public void xsetGroupIdArray(com.bea.wli.calendar.schema.Id[] groupIdArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(groupIdArray, GROUPID$6);
            }
        }
        
        /**
         * Sets (as xml) ith "groupId" element
         */
        public void xsetGroupIdArray(int i, com.bea.wli.calendar.schema.Id groupId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.calendar.schema.Id target = null;
                target = (com.bea.wli.calendar.schema.Id)get_store().find_element_user(GROUPID$6, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(groupId);
            }
        }
        
        /**
         * Inserts the value as the ith "groupId" element
         */
        public void insertGroupId(int i, java.lang.String groupId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // An empty element is inserted at position i and then given its text, so the
                // groupIds previously at i and beyond move up by one.
                SimpleValue target = 
                    (SimpleValue)get_store().insert_element_user(GROUPID$6, i);
                target.setStringValue(groupId);
            }
        }
        
        /**
         * Appends the value as the last "groupId" element
         */
        public void addGroupId(java.lang.String groupId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Appends without checking existing values, so adding the same id twice leaves two
                // groupId elements.
                target = (SimpleValue)get_store().add_element_user(GROUPID$6);
                target.setStringValue(groupId);
            }
        }
        
        /**
         * Removes the ith "groupId" element
         */
        public void removeGroupId(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(GROUPID$6, i);
            }
        }
        
        /**
         * Gets array of all "userId" elements
         */
        public java.lang.String[] getUserIdArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The userId accessors below follow the groupId ones step for step, with USERID$8
                // in place of GROUPID$6.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(USERID$8, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "userId" element
         */
        public java.lang.String getUserIdArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // For example, with three userId children, i = 3 throws IndexOutOfBoundsException
                // while i = 2 returns the last one.
                target = (SimpleValue)get_store().find_element_user(USERID$8, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) array of all "userId" elements
         */
        public com.bea.wli.calendar.schema.Id[] xgetUserIdArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(USERID$8, targetList);
                com.bea.wli.calendar.schema.Id[] result = new com.bea.wli.calendar.schema.Id[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "userId" element
         */
        public com.bea.wli.calendar.schema.Id xgetUserIdArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.calendar.schema.Id target = null;
                target = (com.bea.wli.calendar.schema.Id)get_store().find_element_user(USERID$8, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "userId" element
         */
        public int sizeOfUserIdArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(USERID$8);
            }
        }
        
        /**
         * Sets array of all "userId" element
         */
        public void setUserIdArray(java.lang.String[] userIdArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(userIdArray, USERID$8);
            }
        }
        
        /**
         * Sets ith "userId" element
         */
        public void setUserIdArray(int i, java.lang.String userId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(USERID$8, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(userId);
            }
        }
        
        /**
         * Sets (as xml) array of all "userId" element
         */
        public void xsetUserIdArray(com.bea.wli.calendar.schema.Id[] userIdArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                arraySetterHelper(userIdArray, USERID$8);
            }
        }
        
        /**
         * Sets (as xml) ith "userId" element
         */
        public void xsetUserIdArray(int i, com.bea.wli.calendar.schema.Id userId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.calendar.schema.Id target = null;
                target = (com.bea.wli.calendar.schema.Id)get_store().find_element_user(USERID$8, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(userId);
            }
        }
        
        /**
         * Inserts the value as the ith "userId" element
         */
        public void insertUserId(int i, java.lang.String userId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Inserts an empty element at i before setting its text, so later userIds move up
                // by one.
                SimpleValue target = 
                    (SimpleValue)get_store().insert_element_user(USERID$8, i);
                target.setStringValue(userId);
            }
        }
        
        /**
         * Appends the value as the last "userId" element
         */
        public void addUserId(java.lang.String userId)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Appends without checking existing values, so duplicates are kept.
                target = (SimpleValue)get_store().add_element_user(USERID$8);
                target.setStringValue(userId);
            }
        }
        
        /**
         * Removes the ith "userId" element
         */
        public void removeUserId(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(USERID$8, i);
            }
        }
        
        /**
         * Gets the "systemFlag" element
         */
        public java.lang.String getSystemFlag()
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Returns null when systemFlag is absent; the text is returned as stored, with no
                // interpretation of its contents here.
                target = (SimpleValue)get_store().find_element_user(SYSTEMFLAG$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "systemFlag" element
         */
        public XmlString xgetSystemFlag()
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(SYSTEMFLAG$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "systemFlag" element
         */
        public boolean isSetSystemFlag()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever a systemFlag child exists, even one holding an empty string.
                return get_store().count_elements(SYSTEMFLAG$10) != 0;
            }
        }
        
        /**
         * Sets the "systemFlag" element
         */
        public void setSystemFlag(java.lang.String systemFlag)
        {
            synchronized (monitor())
            {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-append, as in setTimeZone: the first systemFlag is overwritten or a new
                // one is appended.
                target = (SimpleValue)get_store().find_element_user(SYSTEMFLAG$10, 0);
                if (target == null)
                {
                    target = (SimpleValue)get_store().add_element_user(SYSTEMFLAG$10);
                }
                target.setStringValue(systemFlag);
            }
        }
        
        /**
         * Sets (as xml) the "systemFlag" element
         */
        public void xsetSystemFlag(XmlString systemFlag)
        {
            synchronized (monitor())
            {
                check_orphaned();
                XmlString target = null;
                target = (XmlString)get_store().find_element_user(SYSTEMFLAG$10, 0);
                if (target == null)
                {
                    target = (XmlString)get_store().add_element_user(SYSTEMFLAG$10);
                }
                target.set(systemFlag);
            }
        }
        
        /**
         * Unsets the "systemFlag" element
         */
        public void unsetSystemFlag()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the element at index 0, after which isSetSystemFlag reports false if it
                // was the only one.
                get_store().remove_element(SYSTEMFLAG$10, 0);
            }
        }
    }
}
