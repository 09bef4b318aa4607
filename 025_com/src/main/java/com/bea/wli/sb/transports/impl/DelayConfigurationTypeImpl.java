/*
 * Keeps a delay setting in an XmlBeans store: an integer delay-interval child element in the
 * transports namespace and a boolean isEnabled attribute with no namespace. Every accessor takes
 * the store's monitor lock, calls check_orphaned, then finds the node by its QName. The plain
 * getters turn a missing node into 0 or false, while the x-prefixed getters return the typed node
 * itself, or null when it is absent. Setters reuse the first node they find and add one only when
 * none exists.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.sb.transports.DelayConfigurationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class DelayConfigurationTypeImpl extends XmlComplexContentImpl implements DelayConfigurationType {
   private static final long serialVersionUID = 1L;
   private static final QName DELAYINTERVAL = new QName("http://www.bea.com/wli/sb/transports", "delay-interval");
   /**
    * The empty namespace URI makes this attribute unqualified, unlike the element above.
    */
   private static final QName ISENABLED = new QName("", "isEnabled");

   public DelayConfigurationTypeImpl(SchemaType sType) {
      super(sType);
   }

   public int getDelayInterval() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(DELAYINTERVAL, 0);
         // A missing element reads as 0, so a caller cannot tell a stored 0 from no value without
         // calling isSetDelayInterval.
         return target == null ? 0 : target.getIntValue();
      }
   }

   public XmlInt xgetDelayInterval() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlInt target = null;
         target = (XmlInt)this.get_store().find_element_user(DELAYINTERVAL, 0);
         return target;
      }
   }

   public boolean isSetDelayInterval() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         // Counts every delay-interval element, so any count above zero reports the value as set.
         return this.get_store().count_elements(DELAYINTERVAL) != 0;
      }
   }

   public void setDelayInterval(int delayInterval) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         // Only the first match, index 0, is updated; a new element is added only when none
         // exists, so repeated calls do not create duplicates.
         target = (SimpleValue)this.get_store().find_element_user(DELAYINTERVAL, 0);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_element_user(DELAYINTERVAL);
         }

         target.setIntValue(delayInterval);
      }
   }

   public void xsetDelayInterval(XmlInt delayInterval) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlInt target = null;
         target = (XmlInt)this.get_store().find_element_user(DELAYINTERVAL, 0);
         if (target == null) {
            target = (XmlInt)this.get_store().add_element_user(DELAYINTERVAL);
         }

         target.set(delayInterval);
      }
   }

   public void unsetDelayInterval() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         // Removes only the element at index 0.
         this.get_store().remove_element(DELAYINTERVAL, 0);
      }
   }

   public boolean getIsEnabled() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(ISENABLED);
         // A missing attribute reads as false, the same as an explicit false.
         return target == null ? false : target.getBooleanValue();
      }
   }

   public XmlBoolean xgetIsEnabled() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlBoolean target = null;
         target = (XmlBoolean)this.get_store().find_attribute_user(ISENABLED);
         return target;
      }
   }

   public void setIsEnabled(boolean isEnabled) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_attribute_user(ISENABLED);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(ISENABLED);
         }

         target.setBooleanValue(isEnabled);
      }
   }

   public void xsetIsEnabled(XmlBoolean isEnabled) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlBoolean target = null;
         target = (XmlBoolean)this.get_store().find_attribute_user(ISENABLED);
         if (target == null) {
            target = (XmlBoolean)this.get_store().add_attribute_user(ISENABLED);
         }

         target.set(isEnabled);
      }
   }
}
