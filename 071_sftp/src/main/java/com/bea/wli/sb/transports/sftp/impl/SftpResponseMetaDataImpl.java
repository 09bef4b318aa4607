/*
 * Extends the shared response metadata holder with one optional filePath string element in the
 * sftp namespace, kept in the same store as the inherited fields. Each accessor locks monitor(),
 * calls check_orphaned(), and works on the first filePath child.
 */
package com.bea.wli.sb.transports.sftp.impl;

import com.bea.wli.sb.transports.impl.ResponseMetaDataXMLImpl;
import com.bea.wli.sb.transports.sftp.SftpResponseMetaData;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

public class SftpResponseMetaDataImpl extends ResponseMetaDataXMLImpl implements SftpResponseMetaData {
   private static final long serialVersionUID = 1L;

   public SftpResponseMetaDataImpl(SchemaType sType) {
      super(sType);
   }

   /**
    * Lookup key for all six accessors; the namespace and local name must both match exactly,
    * letter case included.
    */
   private static final QName FILEPATH$0 = new QName("http://www.bea.com/wli/sb/transports/sftp", "filePath");

   /**
    * Null means there is no filePath element; an element without text gives "" instead, so the two
    * cases stay distinct.
    */
   public String getFilePath() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(FILEPATH$0, 0);
         return target == null ? null : target.getStringValue();
      }
   }

   /**
    * Returns the stored XmlString or null, for callers needing the schema-typed value.
    */
   public XmlString xgetFilePath() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = null;
         target = (XmlString)this.get_store().find_element_user(FILEPATH$0, 0);
         return target;
      }
   }

   public boolean isSetFilePath() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(FILEPATH$0) != 0;
      }
   }

   /**
    * Overwrites the first filePath element or appends one when none exists, so setting "/in/a" and
    * then "/in/b" leaves one element holding "/in/b".
    */
   public void setFilePath(String filePath) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(FILEPATH$0, 0);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_element_user(FILEPATH$0);
         }

         target.setStringValue(filePath);
      }
   }

   public void xsetFilePath(XmlString filePath) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = null;
         target = (XmlString)this.get_store().find_element_user(FILEPATH$0, 0);
         if (target == null) {
            target = (XmlString)this.get_store().add_element_user(FILEPATH$0);
         }

         target.set(filePath);
      }
   }

   /**
    * Removes the first filePath element only; isSetFilePath is false afterwards if it was the sole
    * one.
    */
   public void unsetFilePath() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(FILEPATH$0, 0);
      }
   }
}
