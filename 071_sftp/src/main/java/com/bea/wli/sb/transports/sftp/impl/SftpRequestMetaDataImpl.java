/*
 * Extends the shared request metadata holder with one optional isFilePath boolean element in the
 * sftp namespace, kept in the same store as the inherited fields. Every accessor runs under
 * monitor() after check_orphaned() and targets the first isFilePath child.
 */
package com.bea.wli.sb.transports.sftp.impl;

import com.bea.wli.sb.transports.impl.RequestMetaDataXMLImpl;
import com.bea.wli.sb.transports.sftp.SftpRequestMetaData;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

public class SftpRequestMetaDataImpl extends RequestMetaDataXMLImpl implements SftpRequestMetaData {
   private static final long serialVersionUID = 1L;

   public SftpRequestMetaDataImpl(SchemaType sType) {
      super(sType);
   }

   private static final QName ISFILEPATH$0 = new QName("http://www.bea.com/wli/sb/transports/sftp", "isFilePath");

   /**
    * An absent element reads as false, exactly like an explicit false, and isSetIsFilePath tells
    * the two apart. With <isFilePath>true</isFilePath> present, the result is true.
    */
   public boolean getIsFilePath() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(ISFILEPATH$0, 0);
         return target == null ? false : target.getBooleanValue();
      }
   }

   /**
    * Returns the stored XmlBoolean or null, without the false default.
    */
   public XmlBoolean xgetIsFilePath() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlBoolean target = null;
         target = (XmlBoolean)this.get_store().find_element_user(ISFILEPATH$0, 0);
         return target;
      }
   }

   public boolean isSetIsFilePath() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(ISFILEPATH$0) != 0;
      }
   }

   /**
    * Reuses the first element or appends one, then stores the boolean; setting true and then false
    * leaves one element reading false.
    */
   public void setIsFilePath(boolean isFilePath) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(ISFILEPATH$0, 0);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_element_user(ISFILEPATH$0);
         }

         target.setBooleanValue(isFilePath);
      }
   }

   public void xsetIsFilePath(XmlBoolean isFilePath) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlBoolean target = null;
         target = (XmlBoolean)this.get_store().find_element_user(ISFILEPATH$0, 0);
         if (target == null) {
            target = (XmlBoolean)this.get_store().add_element_user(ISFILEPATH$0);
         }

         target.set(isFilePath);
      }
   }

   /**
    * Drops the first element; getIsFilePath falls back to false afterwards when it was the only
    * one.
    */
   public void unsetIsFilePath() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(ISFILEPATH$0, 0);
      }
   }
}
