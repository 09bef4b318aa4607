/*
 * Extends the shared request-header XML holder with one optional fileName string element in the
 * sftp namespace. All six accessors lock monitor(), call check_orphaned(), and address the first
 * fileName child through get_store(), so the inherited headers and this element share one store.
 */
package com.bea.wli.sb.transports.sftp.impl;

import com.bea.wli.sb.transports.impl.RequestHeadersXMLImpl;
import com.bea.wli.sb.transports.sftp.SftpRequestHeaders;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

public class SftpRequestHeadersImpl extends RequestHeadersXMLImpl implements SftpRequestHeaders {
   private static final long serialVersionUID = 1L;

   public SftpRequestHeadersImpl(SchemaType sType) {
      super(sType);
   }

   /**
    * Lookup key for every accessor; a different namespace or letter case in the local name makes
    * the element look absent.
    */
   private static final QName FILENAME$0 = new QName("http://www.bea.com/wli/sb/transports/sftp", "fileName");

   /**
    * Returns null when no fileName element exists and the element's text otherwise, so an empty
    * element gives "" rather than null.
    */
   public String getFileName() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(FILENAME$0, 0);
         return target == null ? null : target.getStringValue();
      }
   }

   public XmlString xgetFileName() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = null;
         target = (XmlString)this.get_store().find_element_user(FILENAME$0, 0);
         return target;
      }
   }

   public boolean isSetFileName() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(FILENAME$0) != 0;
      }
   }

   /**
    * Overwrites the first fileName element or appends one when absent, so repeated calls never add
    * a second.
    */
   public void setFileName(String fileName) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(FILENAME$0, 0);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_element_user(FILENAME$0);
         }

         target.setStringValue(fileName);
      }
   }

   public void xsetFileName(XmlString fileName) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = null;
         target = (XmlString)this.get_store().find_element_user(FILENAME$0, 0);
         if (target == null) {
            target = (XmlString)this.get_store().add_element_user(FILENAME$0);
         }

         target.set(fileName);
      }
   }

   /**
    * Removes the first fileName element only; getFileName then returns null if it was the sole
    * one.
    */
   public void unsetFileName() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(FILENAME$0, 0);
      }
   }
}
