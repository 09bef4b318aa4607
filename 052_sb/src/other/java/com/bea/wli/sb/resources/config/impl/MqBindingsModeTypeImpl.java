/*
 * Implements the bindings-mode queue-manager-name property over an XMLBeans store. Each accessor
 * locks the instance's monitor, calls check_orphaned to refuse an orphaned object, and then reads
 * or edits the first queue-manager-name element in the config namespace. The getters return null
 * when the element is absent, while the setters find the first element or append one and then
 * write into it.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.MqBindingsModeType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class MqBindingsModeTypeImpl extends XmlComplexContentImpl implements MqBindingsModeType {
   private static final long serialVersionUID = 1L;

   public MqBindingsModeTypeImpl(SchemaType sType) {
      super(sType);
   }

   /**
    * This element name is matched by every accessor, so its namespace and local name must agree
    * with the schema's element.
    */
   private static final QName QUEUEMANAGERNAME = new QName("http://www.bea.com/wli/sb/resources/config", "queue-manager-name");

   public String getQueueManagerName() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(QUEUEMANAGERNAME, 0);
         return target == null ? null : target.getStringValue();
      }
   }

   public XmlString xgetQueueManagerName() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = null;
         target = (XmlString)this.get_store().find_element_user(QUEUEMANAGERNAME, 0);
         return target;
      }
   }

   public boolean isSetQueueManagerName() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         // An object counts as set when at least one such element exists, so duplicates still
         // count as set, while the getters only ever read index 0.
         return this.get_store().count_elements(QUEUEMANAGERNAME) != 0;
      }
   }

   public void setQueueManagerName(String queueManagerName) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(QUEUEMANAGERNAME, 0);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_element_user(QUEUEMANAGERNAME);
         }

         target.setStringValue(queueManagerName);
      }
   }

   public void xsetQueueManagerName(XmlString queueManagerName) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = null;
         target = (XmlString)this.get_store().find_element_user(QUEUEMANAGERNAME, 0);
         if (target == null) {
            target = (XmlString)this.get_store().add_element_user(QUEUEMANAGERNAME);
         }

         // Copies the given XmlString's value into the stored node instead of storing the argument
         // object itself.
         target.set(queueManagerName);
      }
   }

   public void unsetQueueManagerName() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         // Removes only the first matching element.
         this.get_store().remove_element(QUEUEMANAGERNAME, 0);
      }
   }
}
