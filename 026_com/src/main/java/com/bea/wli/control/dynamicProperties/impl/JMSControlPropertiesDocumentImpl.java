/*
 * Maps an XML document, whose root element holds JMS control settings, onto typed Java accessors
 * built on XmlBeans. The outer document class reads, replaces or appends that root element. The
 * nested JMSControlPropertiesImpl exposes a repeated "property" child and six single string
 * children. PropertyImpl exposes a Name string and a Value string. Every accessor synchronizes on
 * monitor(), calls check_orphaned(), and only then reads or changes the XmlBeans store through
 * get_store(); which child it touches is decided only by the static QName constants, all in one
 * namespace.
 */
package com.bea.wli.control.dynamicProperties.impl;

import com.bea.wli.control.dynamicProperties.JMSControlPropertiesDocument;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type whose content model is based on global element {@link com.bea.wli.control.dynamicProperties.JMSControlPropertiesDocument$JMSControlProperties JMSControlProperties}.
 * <p/>
 * This is a complex type.
 */
public class JMSControlPropertiesDocumentImpl extends XmlComplexContentImpl implements JMSControlPropertiesDocument {
  /**
   * XmlComplexContentImpl keeps the SchemaType handed in, which binds this instance to its schema
   * type.
   */
  public JMSControlPropertiesDocumentImpl(SchemaType sType) {
    super(sType);
  }
  
  /**
   * Lookups match both the namespace URI and the local name, so a change to either string makes
   * getJMSControlProperties return null for existing documents rather than fail.
   */
  private static final QName JMSCONTROLPROPERTIES$0 = new QName("http://www.bea.com/wli/control/dynamicProperties", "JMSControlProperties");
  
  
  /**
   * Gets the "JMSControlProperties" element
   */
  public JMSControlProperties getJMSControlProperties() {
    // Holding monitor() makes the lookup one step against other threads using the same instance;
    // check_orphaned() rejects an instance that has been cut off from its store.
    synchronized (monitor()) {
      check_orphaned();
      JMSControlProperties target = null;
      // Index 0 selects the first child with this name; null means the document has no root
      // element yet, and that null is passed straight back to the caller.
      target = (JMSControlProperties) get_store().find_element_user(JMSCONTROLPROPERTIES$0, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }
  
  /**
   * Sets the "JMSControlProperties" element
   */
  public void setJMSControlProperties(JMSControlProperties jmsControlProperties) {
    synchronized (monitor()) {
      check_orphaned();
      JMSControlProperties target = null;
      // The element is looked up first and appended only when it is missing, so repeated calls
      // update one root element instead of stacking new ones.
      target = (JMSControlProperties) get_store().find_element_user(JMSCONTROLPROPERTIES$0, 0);
      if (target == null) {
        target = (JMSControlProperties) get_store().add_element_user(JMSCONTROLPROPERTIES$0);
      }
      // set copies the argument's content into the element owned by this store; the argument
      // object is not attached, so later changes to it do not reach this document.
      target.set(jmsControlProperties);
    }
  }
  
  /**
   * Appends and returns a new empty "JMSControlProperties" element
   */
  public JMSControlProperties addNewJMSControlProperties() {
    JMSControlProperties target = null;
    synchronized (monitor()) {
      check_orphaned();
      // Unlike setJMSControlProperties, this appends without first looking for an existing root
      // element; the returned object is empty and belongs to the store, so values set on it go
      // straight into the document.
      target = (JMSControlProperties) get_store().add_element_user(JMSCONTROLPROPERTIES$0);
      return target;
    }
  }
  
  /**
   * An XML JMSControlProperties(@http://www.bea.com/wli/control/dynamicProperties).
   * <p/>
   * This is an element type.
   */
  public static class JMSControlPropertiesImpl extends XmlComplexContentImpl implements JMSControlProperties {
    /**
     * The nested element type is built the same way, with its SchemaType supplied by the XmlBeans
     * type system.
     */
    public JMSControlPropertiesImpl(SchemaType sType) {
      super(sType);
    }
    
    /**
     * Each accessor group below uses exactly one of these names; editing a local name here changes
     * which child element that group reads and writes.
     */
    private static final QName PROPERTY$0 = new QName("http://www.bea.com/wli/control/dynamicProperties", "property");
    private static final QName SENDTYPE$2 = new QName("http://www.bea.com/wli/control/dynamicProperties", "send-type");
    private static final QName SENDJNDINAME$4 = new QName("http://www.bea.com/wli/control/dynamicProperties", "send-jndi-name");
    private static final QName SENDCORRELATIONPROPERTY$6 = new QName("http://www.bea.com/wli/control/dynamicProperties", "send-correlation-property");
    private static final QName SEPARATETRANSACTION$8 = new QName("http://www.bea.com/wli/control/dynamicProperties", "separate-transaction");
    private static final QName JMSCORRELATIONID$10 = new QName("http://www.bea.com/wli/control/dynamicProperties", "jmscorrelationid");
    private static final QName JMSTYPE$12 = new QName("http://www.bea.com/wli/control/dynamicProperties", "jmstype");
    
    
    /**
     * Gets a List of "property" elements
     */
    public List<Property> getPropertyList() {
      // Live view backed by the "property" elements of this instance
      final class PropertyList extends AbstractList<Property> {
        /**
         * Delegates to getPropertyArray(i), so an index past the end throws
         * IndexOutOfBoundsException; with two properties, get(2) finds null and throws.
         */
        public Property get(int i) {
          return JMSControlPropertiesImpl.this.getPropertyArray(i);
        }
        
        public Property set(int i, Property o) {
          // The element at i is fetched before writing; setPropertyArray(i, o) then copies o's
          // content into that same store element, so the slot keeps its element object.
          Property old = JMSControlPropertiesImpl.this.getPropertyArray(i);
          JMSControlPropertiesImpl.this.setPropertyArray(i, o);
          return old;
        }
        
        public void add(int i, Property o) {
          // An empty element is inserted at i and o's content is copied into it; with three
          // properties, add(1, p) leaves the copy of p at index 1 and moves the old entries 1 and
          // 2 to 2 and 3.
          JMSControlPropertiesImpl.this.insertNewProperty(i).set(o);
        }
        
        public Property remove(int i) {
          // The fetch comes first, so an out-of-range index throws from getPropertyArray before
          // removeProperty touches the store.
          Property old = JMSControlPropertiesImpl.this.getPropertyArray(i);
          JMSControlPropertiesImpl.this.removeProperty(i);
          return old;
        }
        
        public int size() {
          // The size is read from the store on every call, so the list shows changes made through
          // the array accessors as well.
          return JMSControlPropertiesImpl.this.sizeOfPropertyArray();
        }
      }
      
      // The list is created after the orphan check but holds no lock of its own; each list call
      // locks separately through the outer methods, so a size() followed by get(i) is two separate
      // locked steps.
      synchronized (monitor()) {
        check_orphaned();
        return new PropertyList();
      }
    }
    
    /**
     * Gets array of all "property" elements
     */
    public Property[] getPropertyArray() {
      synchronized (monitor()) {
        check_orphaned();
        List targetList = new ArrayList();
        // find_all_element_users fills targetList with every "property" child in document order.
        get_store().find_all_element_users(PROPERTY$0, targetList);
        // The array is a snapshot of the count: adding or removing properties later does not
        // change its length. With no properties it has length zero, never null.
        Property[] result = new Property[targetList.size()];
        targetList.toArray(result);
        return result;
      }
    }
    
    /**
     * Gets ith "property" element
     */
    public Property getPropertyArray(int i) {
      synchronized (monitor()) {
        check_orphaned();
        Property target = null;
        // A missing index is an error here, unlike the single-value getters below, which return
        // null.
        target = (Property) get_store().find_element_user(PROPERTY$0, i);
        if (target == null) {
          throw new IndexOutOfBoundsException();
        }
        return target;
      }
    }
    
    /**
     * Returns number of "property" element
     */
    public int sizeOfPropertyArray() {
      synchronized (monitor()) {
        check_orphaned();
        // The count comes straight from the store; no list is built.
        return get_store().count_elements(PROPERTY$0);
      }
    }
    
    /**
     * Sets array of all "property" element
     */
    public void setPropertyArray(Property[] propertyArray) {
      synchronized (monitor()) {
        check_orphaned();
        // arraySetterHelper makes the "property" children match the array, resizing the store to
        // the array's length and copying each entry in order.
        arraySetterHelper(propertyArray, PROPERTY$0);
      }
    }
    
    /**
     * Sets ith "property" element
     */
    public void setPropertyArray(int i, Property property) {
      synchronized (monitor()) {
        check_orphaned();
        Property target = null;
        // Only an existing slot is overwritten; growing the sequence needs insertNewProperty or
        // addNewProperty.
        target = (Property) get_store().find_element_user(PROPERTY$0, i);
        if (target == null) {
          throw new IndexOutOfBoundsException();
        }
        target.set(property);
      }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "property" element
     */
    public Property insertNewProperty(int i) {
      Property target = null;
      synchronized (monitor()) {
        check_orphaned();
        // The new element is empty and already in the store, so callers fill it through the
        // returned object; elements at i and above move up by one.
        target = (Property) get_store().insert_element_user(PROPERTY$0, i);
        return target;
      }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "property" element
     */
    public Property addNewProperty() {
      Property target = null;
      synchronized (monitor()) {
        check_orphaned();
        // The new element goes after the last "property", so its index equals the count read just
        // before the call.
        target = (Property) get_store().add_element_user(PROPERTY$0);
        return target;
      }
    }
    
    /**
     * Removes the ith "property" element
     */
    public void removeProperty(int i) {
      synchronized (monitor()) {
        check_orphaned();
        // Later "property" elements move down by one, so removing inside a loop over indices must
        // account for the shift.
        get_store().remove_element(PROPERTY$0, i);
      }
    }
    
    /**
     * Gets the "send-type" element
     */
    public java.lang.String getSendType() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // A null result means no send-type element exists; an empty element returns "" instead, so
        // callers can tell missing from empty.
        target = (SimpleValue) get_store().find_element_user(SENDTYPE$2, 0);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "send-type" element
     */
    public XmlString xgetSendType() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        // Returns the typed element itself, or null when absent, with no exception.
        target = (XmlString) get_store().find_element_user(SENDTYPE$2, 0);
        return target;
      }
    }
    
    /**
     * True if has "send-type" element
     */
    public boolean isSetSendType() {
      synchronized (monitor()) {
        check_orphaned();
        // Presence is judged by count alone; an empty send-type element still counts as set.
        return get_store().count_elements(SENDTYPE$2) != 0;
      }
    }
    
    /**
     * Sets the "send-type" element
     */
    public void setSendType(java.lang.String sendType) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // Find-or-create keeps a single send-type element: the first call appends it and later
        // calls overwrite its text.
        target = (SimpleValue) get_store().find_element_user(SENDTYPE$2, 0);
        if (target == null) {
          target = (SimpleValue) get_store().add_element_user(SENDTYPE$2);
        }
        target.setStringValue(sendType);
      }
    }
    
    /**
     * Sets (as xml) the "send-type" element
     */
    public void xsetSendType(org.apache.xmlbeans.XmlString sendType) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_element_user(SENDTYPE$2, 0);
        if (target == null) {
          target = (XmlString) get_store().add_element_user(SENDTYPE$2);
        }
        // The XmlString's content is copied into the element in this store; the argument stays
        // detached.
        target.set(sendType);
      }
    }
    
    /**
     * Unsets the "send-type" element
     */
    public void unsetSendType() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first send-type element, after which isSetSendType reports false when it was
        // the only one.
        get_store().remove_element(SENDTYPE$2, 0);
      }
    }
    
    /**
     * Gets the "send-jndi-name" element
     */
    public java.lang.String getSendJndiName() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // Same absent-means-null rule as getSendType, applied to send-jndi-name.
        target = (SimpleValue) get_store().find_element_user(SENDJNDINAME$4, 0);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "send-jndi-name" element
     */
    public XmlString xgetSendJndiName() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        // Gives access to the typed value, for example for validation, without converting it to a
        // Java String.
        target = (XmlString) get_store().find_element_user(SENDJNDINAME$4, 0);
        return target;
      }
    }
    
    /**
     * True if has "send-jndi-name" element
     */
    public boolean isSetSendJndiName() {
      synchronized (monitor()) {
        check_orphaned();
        // Reports true once setSendJndiName or xsetSendJndiName has created the element, even if
        // its text is empty.
        return get_store().count_elements(SENDJNDINAME$4) != 0;
      }
    }
    
    /**
     * Sets the "send-jndi-name" element
     */
    public void setSendJndiName(java.lang.String sendJndiName) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // The text is stored as given; nothing here checks that it is a usable JNDI name.
        target = (SimpleValue) get_store().find_element_user(SENDJNDINAME$4, 0);
        if (target == null) {
          target = (SimpleValue) get_store().add_element_user(SENDJNDINAME$4);
        }
        target.setStringValue(sendJndiName);
      }
    }
    
    /**
     * Sets (as xml) the "send-jndi-name" element
     */
    public void xsetSendJndiName(org.apache.xmlbeans.XmlString sendJndiName) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        // Looks up the element the same way as setSendJndiName, but copies a whole XmlString
        // rather than plain text.
        target = (XmlString) get_store().find_element_user(SENDJNDINAME$4, 0);
        if (target == null) {
          target = (XmlString) get_store().add_element_user(SENDJNDINAME$4);
        }
        target.set(sendJndiName);
      }
    }
    
    /**
     * Unsets the "send-jndi-name" element
     */
    public void unsetSendJndiName() {
      synchronized (monitor()) {
        check_orphaned();
        // Only index 0 is removed, matching the single element the setters maintain.
        get_store().remove_element(SENDJNDINAME$4, 0);
      }
    }
    
    /**
     * Gets the "send-correlation-property" element
     */
    public java.lang.String getSendCorrelationProperty() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // The correlation property name comes back as raw text, or null when the element is
        // absent.
        target = (SimpleValue) get_store().find_element_user(SENDCORRELATIONPROPERTY$6, 0);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "send-correlation-property" element
     */
    public XmlString xgetSendCorrelationProperty() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_element_user(SENDCORRELATIONPROPERTY$6, 0);
        return target;
      }
    }
    
    /**
     * True if has "send-correlation-property" element
     */
    public boolean isSetSendCorrelationProperty() {
      synchronized (monitor()) {
        check_orphaned();
        // A count above zero means present; the setters here never create more than one element.
        return get_store().count_elements(SENDCORRELATIONPROPERTY$6) != 0;
      }
    }
    
    /**
     * Sets the "send-correlation-property" element
     */
    public void setSendCorrelationProperty(java.lang.String sendCorrelationProperty) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // An existing element is reused so that repeated sets do not add duplicate
        // send-correlation-property children.
        target = (SimpleValue) get_store().find_element_user(SENDCORRELATIONPROPERTY$6, 0);
        if (target == null) {
          target = (SimpleValue) get_store().add_element_user(SENDCORRELATIONPROPERTY$6);
        }
        target.setStringValue(sendCorrelationProperty);
      }
    }
    
    /**
     * Sets (as xml) the "send-correlation-property" element
     */
    public void xsetSendCorrelationProperty(org.apache.xmlbeans.XmlString sendCorrelationProperty) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_element_user(SENDCORRELATIONPROPERTY$6, 0);
        if (target == null) {
          target = (XmlString) get_store().add_element_user(SENDCORRELATIONPROPERTY$6);
        }
        // Copies the content of the given XmlString into this store's element.
        target.set(sendCorrelationProperty);
      }
    }
    
    /**
     * Unsets the "send-correlation-property" element
     */
    public void unsetSendCorrelationProperty() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(SENDCORRELATIONPROPERTY$6, 0);
      }
    }
    
    /**
     * Gets the "separate-transaction" element
     */
    public java.lang.String getSeparateTransaction() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // separate-transaction is held as a string; no boolean parsing happens here, so text such
        // as "true" is returned unchanged.
        target = (SimpleValue) get_store().find_element_user(SEPARATETRANSACTION$8, 0);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "separate-transaction" element
     */
    public XmlString xgetSeparateTransaction() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_element_user(SEPARATETRANSACTION$8, 0);
        return target;
      }
    }
    
    /**
     * True if has "separate-transaction" element
     */
    public boolean isSetSeparateTransaction() {
      synchronized (monitor()) {
        check_orphaned();
        // Presence test only; the text is not read, so an empty element still reports true.
        return get_store().count_elements(SEPARATETRANSACTION$8) != 0;
      }
    }
    
    /**
     * Sets the "separate-transaction" element
     */
    public void setSeparateTransaction(java.lang.String separateTransaction) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // The flag is written as text, so callers choose its exact spelling.
        target = (SimpleValue) get_store().find_element_user(SEPARATETRANSACTION$8, 0);
        if (target == null) {
          target = (SimpleValue) get_store().add_element_user(SEPARATETRANSACTION$8);
        }
        target.setStringValue(separateTransaction);
      }
    }
    
    /**
     * Sets (as xml) the "separate-transaction" element
     */
    public void xsetSeparateTransaction(org.apache.xmlbeans.XmlString separateTransaction) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_element_user(SEPARATETRANSACTION$8, 0);
        if (target == null) {
          target = (XmlString) get_store().add_element_user(SEPARATETRANSACTION$8);
        }
        target.set(separateTransaction);
      }
    }
    
    /**
     * Unsets the "separate-transaction" element
     */
    public void unsetSeparateTransaction() {
      synchronized (monitor()) {
        check_orphaned();
        // After removal, getSeparateTransaction returns null again.
        get_store().remove_element(SEPARATETRANSACTION$8, 0);
      }
    }
    
    /**
     * Gets the "jmscorrelationid" element
     */
    public java.lang.String getJmscorrelationid() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // The correlation id is returned exactly as stored in the element's text.
        target = (SimpleValue) get_store().find_element_user(JMSCORRELATIONID$10, 0);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "jmscorrelationid" element
     */
    public XmlString xgetJmscorrelationid() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_element_user(JMSCORRELATIONID$10, 0);
        return target;
      }
    }
    
    /**
     * True if has "jmscorrelationid" element
     */
    public boolean isSetJmscorrelationid() {
      synchronized (monitor()) {
        check_orphaned();
        // True once the element exists, whatever its content.
        return get_store().count_elements(JMSCORRELATIONID$10) != 0;
      }
    }
    
    /**
     * Sets the "jmscorrelationid" element
     */
    public void setJmscorrelationid(java.lang.String jmscorrelationid) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // The element is created on first use, then overwritten on each later call.
        target = (SimpleValue) get_store().find_element_user(JMSCORRELATIONID$10, 0);
        if (target == null) {
          target = (SimpleValue) get_store().add_element_user(JMSCORRELATIONID$10);
        }
        target.setStringValue(jmscorrelationid);
      }
    }
    
    /**
     * Sets (as xml) the "jmscorrelationid" element
     */
    public void xsetJmscorrelationid(org.apache.xmlbeans.XmlString jmscorrelationid) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_element_user(JMSCORRELATIONID$10, 0);
        if (target == null) {
          target = (XmlString) get_store().add_element_user(JMSCORRELATIONID$10);
        }
        // The given XmlString's content is copied into this store's element.
        target.set(jmscorrelationid);
      }
    }
    
    /**
     * Unsets the "jmscorrelationid" element
     */
    public void unsetJmscorrelationid() {
      synchronized (monitor()) {
        check_orphaned();
        get_store().remove_element(JMSCORRELATIONID$10, 0);
      }
    }
    
    /**
     * Gets the "jmstype" element
     */
    public java.lang.String getJmstype() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // jmstype follows the same null-when-absent rule as the other single-value getters.
        target = (SimpleValue) get_store().find_element_user(JMSTYPE$12, 0);
        if (target == null) {
          return null;
        }
        return target.getStringValue();
      }
    }
    
    /**
     * Gets (as xml) the "jmstype" element
     */
    public XmlString xgetJmstype() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_element_user(JMSTYPE$12, 0);
        return target;
      }
    }
    
    /**
     * True if has "jmstype" element
     */
    public boolean isSetJmstype() {
      synchronized (monitor()) {
        check_orphaned();
        // Counts jmstype children; any count above zero reports true.
        return get_store().count_elements(JMSTYPE$12) != 0;
      }
    }
    
    /**
     * Sets the "jmstype" element
     */
    public void setJmstype(java.lang.String jmstype) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // Appends jmstype only when none exists yet, then writes the text.
        target = (SimpleValue) get_store().find_element_user(JMSTYPE$12, 0);
        if (target == null) {
          target = (SimpleValue) get_store().add_element_user(JMSTYPE$12);
        }
        target.setStringValue(jmstype);
      }
    }
    
    /**
     * Sets (as xml) the "jmstype" element
     */
    public void xsetJmstype(org.apache.xmlbeans.XmlString jmstype) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_element_user(JMSTYPE$12, 0);
        if (target == null) {
          target = (XmlString) get_store().add_element_user(JMSTYPE$12);
        }
        target.set(jmstype);
      }
    }
    
    /**
     * Unsets the "jmstype" element
     */
    public void unsetJmstype() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes the first jmstype element, leaving the other children untouched.
        get_store().remove_element(JMSTYPE$12, 0);
      }
    }
    
    /**
     * An XML property(@http://www.bea.com/wli/control/dynamicProperties).
     * <p/>
     * This is an element type.
     */
    public static class PropertyImpl extends XmlComplexContentImpl implements Property {
      /**
       * PropertyImpl instances are the elements that the property accessors above return and
       * store.
       */
      public PropertyImpl(SchemaType sType) {
        super(sType);
      }
      
      /**
       * Local names are matched case-sensitively, so an element spelled "name" or "value" would
       * not be found by these accessors.
       */
      private static final QName NAME$0 = new QName("http://www.bea.com/wli/control/dynamicProperties", "Name");
      private static final QName VALUE$2 = new QName("http://www.bea.com/wli/control/dynamicProperties", "Value");
      
      
      /**
       * Gets the "Name" element
       */
      public java.lang.String getName() {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          // Returns null when the property has no Name element, and "" when Name is present but
          // empty.
          target = (SimpleValue) get_store().find_element_user(NAME$0, 0);
          if (target == null) {
            return null;
          }
          return target.getStringValue();
        }
      }
      
      /**
       * Gets (as xml) the "Name" element
       */
      public XmlString xgetName() {
        synchronized (monitor()) {
          check_orphaned();
          XmlString target = null;
          // Returns the typed Name element itself, or null when it is absent.
          target = (XmlString) get_store().find_element_user(NAME$0, 0);
          return target;
        }
      }
      
      /**
       * Sets the "Name" element
       */
      public void setName(java.lang.String name) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          // Find-or-create keeps one Name per property; setting it twice replaces the text.
          target = (SimpleValue) get_store().find_element_user(NAME$0, 0);
          if (target == null) {
            target = (SimpleValue) get_store().add_element_user(NAME$0);
          }
          target.setStringValue(name);
        }
      }
      
      /**
       * Sets (as xml) the "Name" element
       */
      public void xsetName(org.apache.xmlbeans.XmlString name) {
        synchronized (monitor()) {
          check_orphaned();
          XmlString target = null;
          target = (XmlString) get_store().find_element_user(NAME$0, 0);
          if (target == null) {
            target = (XmlString) get_store().add_element_user(NAME$0);
          }
          // Copies the content of the given XmlString into this property's Name element.
          target.set(name);
        }
      }
      
      /**
       * Gets the "Value" element
       */
      public java.lang.String getValue() {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          // Value is read independently of Name, so a property may return a Value while getName()
          // returns null.
          target = (SimpleValue) get_store().find_element_user(VALUE$2, 0);
          if (target == null) {
            return null;
          }
          return target.getStringValue();
        }
      }
      
      /**
       * Gets (as xml) the "Value" element
       */
      public XmlString xgetValue() {
        synchronized (monitor()) {
          check_orphaned();
          XmlString target = null;
          // Returns the typed Value element itself, or null when it is absent.
          target = (XmlString) get_store().find_element_user(VALUE$2, 0);
          return target;
        }
      }
      
      /**
       * Sets the "Value" element
       */
      public void setValue(java.lang.String value) {
        synchronized (monitor()) {
          check_orphaned();
          SimpleValue target = null;
          target = (SimpleValue) get_store().find_element_user(VALUE$2, 0);
          // Appends Value only when missing, so each property keeps at most the one Value these
          // setters create.
          if (target == null) {
            target = (SimpleValue) get_store().add_element_user(VALUE$2);
          }
          target.setStringValue(value);
        }
      }
      
      /**
       * Sets (as xml) the "Value" element
       */
      public void xsetValue(org.apache.xmlbeans.XmlString value) {
        synchronized (monitor()) {
          check_orphaned();
          XmlString target = null;
          target = (XmlString) get_store().find_element_user(VALUE$2, 0);
          if (target == null) {
            target = (XmlString) get_store().add_element_user(VALUE$2);
          }
          // The argument's content is copied into this store's element; the argument itself stays
          // detached.
          target.set(value);
        }
      }
    }
  }
}
