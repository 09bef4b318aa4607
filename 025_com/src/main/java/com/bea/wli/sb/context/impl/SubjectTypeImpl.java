/*
 * Maps a security subject onto the XmlBeans store: one username string, an optional principals
 * block holding a repeating list of group strings, and an optional subject-properties block
 * holding a repeating list of property records. The outer class handles the three children of a
 * subject, and the two nested classes handle the repeated children inside each block. A caller
 * therefore first gets or adds a block, then edits its list through the block object. Most
 * accessors lock the shared monitor and check that the object is still attached before using the
 * store. Indexed getters and setters throw IndexOutOfBoundsException when no element sits at the
 * given position.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.SubjectPropertyType;
import com.bea.wli.sb.context.SubjectType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

/**
 * An XML subject type (@http://www.bea.com/wli/sb/context). This is a complex
 * type.
 */
public class SubjectTypeImpl extends XmlComplexContentImpl implements SubjectType
{

   private static final long serialVersionUID = 1L;

   public SubjectTypeImpl(SchemaType sType)
   {
      super(sType);
   }

   /**
    * The three child keys of a subject. Username has a getter and setter here but no presence test
    * or unset.
    */
   private static final QName USERNAME$0 = new QName("http://www.bea.com/wli/sb/context", "username");

   private static final QName PRINCIPALS$2 = new QName("http://www.bea.com/wli/sb/context",
         "principals");

   private static final QName SUBJECTPROPERTIES$4 = new QName("http://www.bea.com/wli/sb/context",
         "subject-properties");

   /**
    * Gets the "username" element
    */
   public String getUsername()
   {
      synchronized (monitor())
      {
         check_orphaned();
         SimpleValue target = null;
         // Reads the first username child; null when it is absent.
         target = (SimpleValue) get_store().find_element_user(USERNAME$0, 0);
         if (target == null)
         {
            return null;
         }
         return target.getStringValue();
      }
   }

   /**
    * Gets (as xml) the "username" element
    */
   public XmlString xgetUsername()
   {
      synchronized (monitor())
      {
         check_orphaned();
         XmlString target = null;
         // Returns the live node, or null, so changes made through it land in the document.
         target = (XmlString) get_store().find_element_user(USERNAME$0, 0);
         return target;
      }
   }

   /**
    * Sets the "username" element
    */
   public void setUsername(String username)
   {
      synchronized (monitor())
      {
         check_orphaned();
         SimpleValue target = null;
         // Find-or-create keeps a single username element across repeated sets.
         target = (SimpleValue) get_store().find_element_user(USERNAME$0, 0);
         if (target == null)
         {
            target = (SimpleValue) get_store().add_element_user(USERNAME$0);
         }
         target.setStringValue(username);
      }
   }

   /**
    * Sets (as xml) the "username" element
    */
   public void xsetUsername(XmlString username)
   {
      synchronized (monitor())
      {
         check_orphaned();
         XmlString target = null;
         target = (XmlString) get_store().find_element_user(USERNAME$0, 0);
         if (target == null)
         {
            target = (XmlString) get_store().add_element_user(USERNAME$0);
         }
         // Copies the XmlString's value into the stored node.
         target.set(username);
      }
   }

   /**
    * Gets the "principals" element
    */
   public Principals getPrincipals()
   {
      synchronized (monitor())
      {
         check_orphaned();
         Principals target = null;
         // Returns the block node itself, so edits to its group list go straight into this
         // subject. Returns null when no principals block exists.
         target = (Principals) get_store().find_element_user(PRINCIPALS$2, 0);
         if (target == null)
         {
            return null;
         }
         return target;
      }
   }

   /**
    * True if has "principals" element
    */
   public boolean isSetPrincipals()
   {
      synchronized (monitor())
      {
         check_orphaned();
         // Count test: an empty principals block with no groups still counts as set.
         return get_store().count_elements(PRINCIPALS$2) != 0;
      }
   }

   /**
    * Sets the "principals" element
    */
   public void setPrincipals(Principals principals)
   {
      // Singleton mode copies the given block into the existing principals element, or creates
      // that element when it is absent. Existing groups are replaced by those of the argument.
      generatedSetterHelperImpl(principals, PRINCIPALS$2, 0, XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
   }

   /**
    * Appends and returns a new empty "principals" element
    */
   public Principals addNewPrincipals()
   {
      synchronized (monitor())
      {
         check_orphaned();
         Principals target = null;
         // Appends without checking for an existing block. A second call leaves two principals
         // elements, while getPrincipals keeps returning the first.
         target = (Principals) get_store().add_element_user(PRINCIPALS$2);
         return target;
      }
   }

   /**
    * Unsets the "principals" element
    */
   public void unsetPrincipals()
   {
      synchronized (monitor())
      {
         check_orphaned();
         // Removes the first principals block together with all of its groups.
         get_store().remove_element(PRINCIPALS$2, 0);
      }
   }

   /**
    * Gets the "subject-properties" element
    */
   public SubjectProperties getSubjectProperties()
   {
      synchronized (monitor())
      {
         check_orphaned();
         SubjectProperties target = null;
         // Same pattern as getPrincipals: the first subject-properties block, or null.
         target = (SubjectProperties) get_store().find_element_user(SUBJECTPROPERTIES$4, 0);
         if (target == null)
         {
            return null;
         }
         return target;
      }
   }

   /**
    * True if has "subject-properties" element
    */
   public boolean isSetSubjectProperties()
   {
      synchronized (monitor())
      {
         check_orphaned();
         // True even when the block holds no property records.
         return get_store().count_elements(SUBJECTPROPERTIES$4) != 0;
      }
   }

   /**
    * Sets the "subject-properties" element
    */
   public void setSubjectProperties(SubjectProperties subjectProperties)
   {
      // Copies the given block into the first subject-properties element, creating it if needed.
      generatedSetterHelperImpl(subjectProperties, SUBJECTPROPERTIES$4, 0,
            XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
   }

   /**
    * Appends and returns a new empty "subject-properties" element
    */
   public SubjectProperties addNewSubjectProperties()
   {
      synchronized (monitor())
      {
         check_orphaned();
         SubjectProperties target = null;
         // Appends unconditionally; callers normally check isSetSubjectProperties first to avoid a
         // duplicate block.
         target = (SubjectProperties) get_store().add_element_user(SUBJECTPROPERTIES$4);
         return target;
      }
   }

   /**
    * Unsets the "subject-properties" element
    */
   public void unsetSubjectProperties()
   {
      synchronized (monitor())
      {
         check_orphaned();
         // Drops the first subject-properties block and every property inside it.
         get_store().remove_element(SUBJECTPROPERTIES$4, 0);
      }
   }

   /**
    * An XML principals(@http://www.bea.com/wli/sb/context).
    * 
    * This is a complex type.
    */
   public static class PrincipalsImpl extends XmlComplexContentImpl implements Principals
   {

      private static final long serialVersionUID = 1L;

      public PrincipalsImpl(SchemaType sType)
      {
         super(sType);
      }

      /**
       * Key shared by every group child. Positions are zero-based and shift when groups are
       * inserted or removed.
       */
      private static final QName GROUP$0 = new QName("http://www.bea.com/wli/sb/context", "group");

      /**
       * Gets array of all "group" elements
       */
      public String[] getGroupArray()
      {
         synchronized (monitor())
         {
            check_orphaned();
            // Collects every group node in document order, then copies each text value into a
            // fresh array. With no groups the result is an empty array, not null. For example,
            // groups a and b give an array of length 2 holding a then b.
            List targetList = new ArrayList<Object>();
            get_store().find_all_element_users(GROUP$0, targetList);
            String result[] = new String[targetList.size()];
            int len = targetList.size();
            for (int i = 0; i < len; i++)
               result[i] = ((SimpleValue) targetList.get(i)).getStringValue();
            return result;
         }
      }

      /**
       * Gets ith "group" element
       */
      public String getGroupArray(int i)
      {
         synchronized (monitor())
         {
            check_orphaned();
            SimpleValue target = null;
            // The store returns null past the end, and this turns that into
            // IndexOutOfBoundsException. With two groups, index 2 throws.
            target = (SimpleValue) get_store().find_element_user(GROUP$0, i);
            if (target == null)
            {
               throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
         }
      }

      /**
       * Gets (as xml) array of all "group" elements
       */
      public XmlString[] xgetGroupArray()
      {
         synchronized (monitor())
         {
            check_orphaned();
            List targetList = new ArrayList<Object>();
            get_store().find_all_element_users(GROUP$0, targetList);
            XmlString result[] = new XmlString[targetList.size()];
            // Fills the presized array with the live group nodes, so the returned elements stay
            // attached to the document.
            targetList.toArray(result);
            return result;
         }
      }

      /**
       * Gets (as xml) ith "group" element
       */
      public XmlString xgetGroupArray(int i)
      {
         synchronized (monitor())
         {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(GROUP$0, i);
            if (target == null)
            {
               throw new IndexOutOfBoundsException();
            }
            return target;
         }
      }

      /**
       * Returns number of "group" element
       */
      public int sizeOfGroupArray()
      {
         synchronized (monitor())
         {
            check_orphaned();
            // Number of group children currently stored; 0 for an empty block.
            return get_store().count_elements(GROUP$0);
         }
      }

      /**
       * Sets array of all "group" element
       */
      public void setGroupArray(String[] groupArray)
      {
         synchronized (monitor())
         {
            check_orphaned();
            // Replaces the whole list, so afterwards the group children match the array in length
            // and order.
            arraySetterHelper(groupArray, GROUP$0);
         }
      }

      /**
       * Sets ith "group" element
       */
      public void setGroupArray(int i, String group)
      {
         synchronized (monitor())
         {
            check_orphaned();
            SimpleValue target = null;
            // Overwrites only an existing position and never extends the list. With two groups,
            // setting index 2 throws instead of appending.
            target = (SimpleValue) get_store().find_element_user(GROUP$0, i);
            if (target == null)
            {
               throw new IndexOutOfBoundsException();
            }
            target.setStringValue(group);
         }
      }

      /**
       * Sets (as xml) array of all "group" element
       */
      public void xsetGroupArray(XmlString[] groupArray)
      {
         synchronized (monitor())
         {
            check_orphaned();
            // Whole-list replacement as in setGroupArray, taking values from XmlString nodes.
            arraySetterHelper(groupArray, GROUP$0);
         }
      }

      /**
       * Sets (as xml) ith "group" element
       */
      public void xsetGroupArray(int i, XmlString group)
      {
         synchronized (monitor())
         {
            check_orphaned();
            XmlString target = null;
            // Same bounds rule as the string variant. The argument's value is copied into the
            // existing node.
            target = (XmlString) get_store().find_element_user(GROUP$0, i);
            if (target == null)
            {
               throw new IndexOutOfBoundsException();
            }
            target.set(group);
         }
      }

      /**
       * Inserts the value as the ith "group" element
       */
      public void insertGroup(int i, String group)
      {
         synchronized (monitor())
         {
            check_orphaned();
            // Inserts before the current ith group, shifting later ones up by one. With groups a
            // and b, insertGroup(1, x) gives a, x, b.
            SimpleValue target = (SimpleValue) get_store().insert_element_user(GROUP$0, i);
            target.setStringValue(group);
         }
      }

      /**
       * Appends the value as the last "group" element
       */
      public void addGroup(String group)
      {
         synchronized (monitor())
         {
            check_orphaned();
            SimpleValue target = null;
            // Appends at the end. With groups a and b, addGroup(c) gives a, b, c.
            target = (SimpleValue) get_store().add_element_user(GROUP$0);
            target.setStringValue(group);
         }
      }

      /**
       * Inserts and returns a new empty value (as xml) as the ith "group"
       * element
       */
      public XmlString insertNewGroup(int i)
      {
         synchronized (monitor())
         {
            check_orphaned();
            XmlString target = null;
            // Inserts an empty node at position i and returns it for the caller to fill. It holds
            // no value until the caller sets one.
            target = (XmlString) get_store().insert_element_user(GROUP$0, i);
            return target;
         }
      }

      /**
       * Appends and returns a new empty value (as xml) as the last "group"
       * element
       */
      public XmlString addNewGroup()
      {
         synchronized (monitor())
         {
            check_orphaned();
            XmlString target = null;
            // Appends an empty node and returns it, so the caller can set it as XML.
            target = (XmlString) get_store().add_element_user(GROUP$0);
            return target;
         }
      }

      /**
       * Removes the ith "group" element
       */
      public void removeGroup(int i)
      {
         synchronized (monitor())
         {
            check_orphaned();
            // Removes the group at i. Later groups shift down by one, so an index held from before
            // the call may now point to a different group.
            get_store().remove_element(GROUP$0, i);
         }
      }
   }

   /**
    * An XML subject-properties(@http://www.bea.com/wli/sb/context).
    * 
    * This is a complex type.
    */
   public static class SubjectPropertiesImpl extends XmlComplexContentImpl implements
         SubjectProperties
   {

      private static final long serialVersionUID = 1L;

      public SubjectPropertiesImpl(SchemaType sType)
      {
         super(sType);
      }

      /**
       * Key shared by every property record inside the subject-properties block.
       */
      private static final QName PROPERTY$0 = new QName("http://www.bea.com/wli/sb/context",
            "property");

      /**
       * Gets array of all "property" elements
       */
      public SubjectPropertyType[] getPropertyArray()
      {
         synchronized (monitor())
         {
            check_orphaned();
            // Gathers all property records in document order into a fresh array of live nodes. It
            // is empty when the block has none.
            List targetList = new ArrayList<Object>();
            get_store().find_all_element_users(PROPERTY$0, targetList);
            SubjectPropertyType result[] = new SubjectPropertyType[targetList.size()];
            targetList.toArray(result);
            return result;
         }
      }

      /**
       * Gets ith "property" element
       */
      public SubjectPropertyType getPropertyArray(int i)
      {
         synchronized (monitor())
         {
            check_orphaned();
            SubjectPropertyType target = null;
            // Null from the store past the end becomes IndexOutOfBoundsException.
            target = (SubjectPropertyType) get_store().find_element_user(PROPERTY$0, i);
            if (target == null)
            {
               throw new IndexOutOfBoundsException();
            }
            return target;
         }
      }

      /**
       * Returns number of "property" element
       */
      public int sizeOfPropertyArray()
      {
         synchronized (monitor())
         {
            check_orphaned();
            // Number of property records; use it as the bound for indexed access.
            return get_store().count_elements(PROPERTY$0);
         }
      }

      /**
       * Sets array of all "property" element WARNING: This method is not
       * atomicaly synchronized.
       */
      public void setPropertyArray(SubjectPropertyType[] propertyArray)
      {
         check_orphaned();
         // Replaces every property record with the array's contents, in order.
         arraySetterHelper(propertyArray, PROPERTY$0);
      }

      /**
       * Sets ith "property" element
       */
      public void setPropertyArray(int i, SubjectPropertyType property)
      {
         // Array-item mode copies the given record into the property already at position i rather
         // than inserting a new one.
         generatedSetterHelperImpl(property, PROPERTY$0, i, XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
      }

      /**
       * Inserts and returns a new empty value (as xml) as the ith "property"
       * element
       */
      public SubjectPropertyType insertNewProperty(int i)
      {
         synchronized (monitor())
         {
            check_orphaned();
            SubjectPropertyType target = null;
            // Inserts an empty record before the current ith one and returns it for filling. Later
            // records shift up.
            target = (SubjectPropertyType) get_store().insert_element_user(PROPERTY$0, i);
            return target;
         }
      }

      /**
       * Appends and returns a new empty value (as xml) as the last "property"
       * element
       */
      public SubjectPropertyType addNewProperty()
      {
         synchronized (monitor())
         {
            check_orphaned();
            SubjectPropertyType target = null;
            // Appends an empty record at the end and returns it.
            target = (SubjectPropertyType) get_store().add_element_user(PROPERTY$0);
            return target;
         }
      }

      /**
       * Removes the ith "property" element
       */
      public void removeProperty(int i)
      {
         synchronized (monitor())
         {
            check_orphaned();
            // Removes the record at i; the records after it move down one position.
            get_store().remove_element(PROPERTY$0, i);
         }
      }
   }
}
