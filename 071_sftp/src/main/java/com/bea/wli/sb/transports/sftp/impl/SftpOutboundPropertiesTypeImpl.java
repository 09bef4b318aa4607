/*
 * Backs the outbound SFTP settings element with an XMLBeans store: a short timeout, an auth-info
 * child, a destination-file-name child, and five optional string preferences for cipher, HMAC,
 * public key, key exchange and compression. Each accessor works on the first child element whose
 * QName matches one of the static constants, reached through get_store(). Reads return a Java
 * value, or 0 or null when the element is absent. Setters reuse the first matching element or
 * append one, so repeated sets overwrite rather than add. All bodies except the two
 * generatedSetterHelperImpl setters run inside synchronized(monitor()) after check_orphaned().
 */
package com.bea.wli.sb.transports.sftp.impl;

import com.bea.wli.sb.transports.sftp.FileDestNameScheme;
import com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo;
import com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Keeps no instance fields; every value lives in the store from get_store(), and the constructor
 * only passes the schema type up to XmlComplexContentImpl.
 */
public class SftpOutboundPropertiesTypeImpl extends XmlComplexContentImpl implements SftpOutboundPropertiesType {
   private static final long serialVersionUID = 1L;

   public SftpOutboundPropertiesTypeImpl(SchemaType sType) {
      super(sType);
   }

   /**
    * Keys for all store calls, assigned in the static block at the end; static initialization
    * finishes before any instance runs, so the accessors never see them null.
    */
   private static final QName TIMEOUT$0;
   private static final QName AUTHINFO$2;
   private static final QName DESTINATIONFILENAME$4;
   private static final QName PREFERREDCIPHER$6;
   private static final QName PREFERREDHMAC$8;
   private static final QName PREFERREDPUBLICKEY$10;
   private static final QName PREFERREDKEYEXCHANGE$12;
   private static final QName PREFERREDCOMPRESSION$14;

   /**
    * Reads the first timeout element as a short. Absence and an explicit 0 both give 0, so
    * isSetTimeout is needed to tell them apart: with <timeout>30</timeout> the result is 30, and
    * with no element it is 0.
    */
   public short getTimeout() {
      synchronized(this.monitor()) {
         // check_orphaned() runs before the store is touched, so an object detached from its
         // document fails at once; every locked accessor here follows the same order.
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(TIMEOUT$0, 0);
         return target == null ? 0 : target.getShortValue();
      }
   }

   /**
    * Returns the stored XmlShort object itself, or null when absent, with no 0 default; writing
    * through it changes what getTimeout reads.
    */
   public XmlShort xgetTimeout() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlShort target = null;
         target = (XmlShort)this.get_store().find_element_user(TIMEOUT$0, 0);
         return target;
      }
   }

   /**
    * True when at least one timeout element exists, which is the only way to tell an explicit 0
    * from absence.
    */
   public boolean isSetTimeout() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(TIMEOUT$0) != 0;
      }
   }

   /**
    * Overwrites the first timeout element and appends one only when none exists, so setting 30 and
    * then 45 leaves a single element reading 45. The short parameter bounds the value to
    * -32768..32767.
    */
   public void setTimeout(short timeout) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(TIMEOUT$0, 0);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_element_user(TIMEOUT$0);
         }

         target.setShortValue(timeout);
      }
   }

   /**
    * Same find-or-append step, then set() copies the argument's value into the element owned by
    * this store; the argument object itself is not placed in the store.
    */
   public void xsetTimeout(XmlShort timeout) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlShort target = null;
         target = (XmlShort)this.get_store().find_element_user(TIMEOUT$0, 0);
         if (target == null) {
            target = (XmlShort)this.get_store().add_element_user(TIMEOUT$0);
         }

         target.set(timeout);
      }
   }

   /**
    * Removes only the first timeout element; if it was the only one, isSetTimeout turns false and
    * getTimeout falls back to 0.
    */
   public void unsetTimeout() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(TIMEOUT$0, 0);
      }
   }

   /**
    * Returns the first auth-info child or null; there is no default object, so callers must handle
    * null before reading its fields.
    */
   public SFTPTransferAuthInfo getAuthInfo() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SFTPTransferAuthInfo target = null;
         target = (SFTPTransferAuthInfo)this.get_store().find_element_user(AUTHINFO$2, 0);
         return target == null ? null : target;
      }
   }

   /**
    * Counts auth-info children, so it stays true after addNewAuthInfo even if nothing was filled
    * in.
    */
   public boolean isSetAuthInfo() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(AUTHINFO$2) != 0;
      }
   }

   /**
    * Passes the value, the auth-info name and index 0 to the inherited generatedSetterHelperImpl;
    * this method itself neither locks monitor() nor calls check_orphaned().
    */
   public void setAuthInfo(SFTPTransferAuthInfo authInfo) {
      this.generatedSetterHelperImpl(authInfo, AUTHINFO$2, 0, (short)1);
   }

   /**
    * Always appends a new empty auth-info element and returns it for filling in. It does not check
    * for an existing one, so two calls leave two children and getAuthInfo still returns the first.
    */
   public SFTPTransferAuthInfo addNewAuthInfo() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SFTPTransferAuthInfo target = null;
         target = (SFTPTransferAuthInfo)this.get_store().add_element_user(AUTHINFO$2);
         return target;
      }
   }

   /**
    * Removes the first auth-info child only, after which getAuthInfo returns null if no other
    * remains.
    */
   public void unsetAuthInfo() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(AUTHINFO$2, 0);
      }
   }

   /**
    * Same first-match-or-null lookup as getAuthInfo, for the destination-file-name child.
    */
   public FileDestNameScheme getDestinationFileName() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         FileDestNameScheme target = null;
         target = (FileDestNameScheme)this.get_store().find_element_user(DESTINATIONFILENAME$4, 0);
         return target == null ? null : target;
      }
   }

   /**
    * Delegates to generatedSetterHelperImpl like setAuthInfo, with the destination-file-name name
    * and index 0.
    */
   public void setDestinationFileName(FileDestNameScheme destinationFileName) {
      this.generatedSetterHelperImpl(destinationFileName, DESTINATIONFILENAME$4, 0, (short)1);
   }

   /**
    * Appends unconditionally, as addNewAuthInfo does, so it is the way to create this child when
    * none exists yet; calling it again adds a second one.
    */
   public FileDestNameScheme addNewDestinationFileName() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         FileDestNameScheme target = null;
         target = (FileDestNameScheme)this.get_store().add_element_user(DESTINATIONFILENAME$4);
         return target;
      }
   }

   /**
    * Shared pattern for all five preference strings: null means the element is absent, while an
    * element with no text gives an empty string, so null and "" mean different things.
    */
   public String getPreferredCipher() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(PREFERREDCIPHER$6, 0);
         return target == null ? null : target.getStringValue();
      }
   }

   /**
    * Returns the stored XmlString or null, for callers that need the schema-typed value rather
    * than a plain String.
    */
   public XmlString xgetPreferredCipher() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = null;
         target = (XmlString)this.get_store().find_element_user(PREFERREDCIPHER$6, 0);
         return target;
      }
   }

   /**
    * Element-count test, so it is true even when the element holds an empty string.
    */
   public boolean isSetPreferredCipher() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(PREFERREDCIPHER$6) != 0;
      }
   }

   /**
    * Overwrites the first preferred-cipher element or appends one, so setting "a" and then "b"
    * leaves one element holding "b".
    */
   public void setPreferredCipher(String preferredCipher) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(PREFERREDCIPHER$6, 0);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_element_user(PREFERREDCIPHER$6);
         }

         target.setStringValue(preferredCipher);
      }
   }

   /**
    * Copies the XmlString argument's value into the first matching element, appending that element
    * first when absent.
    */
   public void xsetPreferredCipher(XmlString preferredCipher) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = null;
         target = (XmlString)this.get_store().find_element_user(PREFERREDCIPHER$6, 0);
         if (target == null) {
            target = (XmlString)this.get_store().add_element_user(PREFERREDCIPHER$6);
         }

         target.set(preferredCipher);
      }
   }

   /**
    * Removes the first preferred-cipher element; getPreferredCipher returns null afterwards if
    * none is left.
    */
   public void unsetPreferredCipher() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(PREFERREDCIPHER$6, 0);
      }
   }

   /**
    * The HMAC accessors repeat the cipher pattern on PREFERREDHMAC$8: null when absent,
    * find-or-append on set, first element only on unset.
    */
   public String getPreferredHmac() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(PREFERREDHMAC$8, 0);
         return target == null ? null : target.getStringValue();
      }
   }

   public XmlString xgetPreferredHmac() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = null;
         target = (XmlString)this.get_store().find_element_user(PREFERREDHMAC$8, 0);
         return target;
      }
   }

   public boolean isSetPreferredHmac() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(PREFERREDHMAC$8) != 0;
      }
   }

   /**
    * Like setPreferredCipher, this writes into the existing preferred-hmac element when there is
    * one rather than adding a second.
    */
   public void setPreferredHmac(String preferredHmac) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(PREFERREDHMAC$8, 0);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_element_user(PREFERREDHMAC$8);
         }

         target.setStringValue(preferredHmac);
      }
   }

   public void xsetPreferredHmac(XmlString preferredHmac) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = null;
         target = (XmlString)this.get_store().find_element_user(PREFERREDHMAC$8, 0);
         if (target == null) {
            target = (XmlString)this.get_store().add_element_user(PREFERREDHMAC$8);
         }

         target.set(preferredHmac);
      }
   }

   public void unsetPreferredHmac() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(PREFERREDHMAC$8, 0);
      }
   }

   /**
    * Public-key accessors follow the same pattern, keyed on PREFERREDPUBLICKEY$10, whose local
    * name keeps a camel-case part.
    */
   public String getPreferredPublicKey() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(PREFERREDPUBLICKEY$10, 0);
         return target == null ? null : target.getStringValue();
      }
   }

   public XmlString xgetPreferredPublicKey() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = null;
         target = (XmlString)this.get_store().find_element_user(PREFERREDPUBLICKEY$10, 0);
         return target;
      }
   }

   public boolean isSetPreferredPublicKey() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(PREFERREDPUBLICKEY$10) != 0;
      }
   }

   public void setPreferredPublicKey(String preferredPublicKey) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(PREFERREDPUBLICKEY$10, 0);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_element_user(PREFERREDPUBLICKEY$10);
         }

         target.setStringValue(preferredPublicKey);
      }
   }

   public void xsetPreferredPublicKey(XmlString preferredPublicKey) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = null;
         target = (XmlString)this.get_store().find_element_user(PREFERREDPUBLICKEY$10, 0);
         if (target == null) {
            target = (XmlString)this.get_store().add_element_user(PREFERREDPUBLICKEY$10);
         }

         target.set(preferredPublicKey);
      }
   }

   public void unsetPreferredPublicKey() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(PREFERREDPUBLICKEY$10, 0);
      }
   }

   /**
    * Key-exchange accessors use the same pattern on PREFERREDKEYEXCHANGE$12; an absent element
    * reads as null, not as an empty string.
    */
   public String getPreferredKeyExchange() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(PREFERREDKEYEXCHANGE$12, 0);
         return target == null ? null : target.getStringValue();
      }
   }

   public XmlString xgetPreferredKeyExchange() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = null;
         target = (XmlString)this.get_store().find_element_user(PREFERREDKEYEXCHANGE$12, 0);
         return target;
      }
   }

   public boolean isSetPreferredKeyExchange() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(PREFERREDKEYEXCHANGE$12) != 0;
      }
   }

   public void setPreferredKeyExchange(String preferredKeyExchange) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(PREFERREDKEYEXCHANGE$12, 0);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_element_user(PREFERREDKEYEXCHANGE$12);
         }

         target.setStringValue(preferredKeyExchange);
      }
   }

   public void xsetPreferredKeyExchange(XmlString preferredKeyExchange) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = null;
         target = (XmlString)this.get_store().find_element_user(PREFERREDKEYEXCHANGE$12, 0);
         if (target == null) {
            target = (XmlString)this.get_store().add_element_user(PREFERREDKEYEXCHANGE$12);
         }

         target.set(preferredKeyExchange);
      }
   }

   public void unsetPreferredKeyExchange() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(PREFERREDKEYEXCHANGE$12, 0);
      }
   }

   /**
    * Compression accessors close the set with the same pattern on PREFERREDCOMPRESSION$14.
    */
   public String getPreferredCompression() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(PREFERREDCOMPRESSION$14, 0);
         return target == null ? null : target.getStringValue();
      }
   }

   public XmlString xgetPreferredCompression() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = null;
         target = (XmlString)this.get_store().find_element_user(PREFERREDCOMPRESSION$14, 0);
         return target;
      }
   }

   public boolean isSetPreferredCompression() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return this.get_store().count_elements(PREFERREDCOMPRESSION$14) != 0;
      }
   }

   /**
    * As with the other preferences, set and xset touch only the first element of this name, so
    * neither ever adds a duplicate.
    */
   public void setPreferredCompression(String preferredCompression) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)this.get_store().find_element_user(PREFERREDCOMPRESSION$14, 0);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_element_user(PREFERREDCOMPRESSION$14);
         }

         target.setStringValue(preferredCompression);
      }
   }

   public void xsetPreferredCompression(XmlString preferredCompression) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         XmlString target = null;
         target = (XmlString)this.get_store().find_element_user(PREFERREDCOMPRESSION$14, 0);
         if (target == null) {
            target = (XmlString)this.get_store().add_element_user(PREFERREDCOMPRESSION$14);
         }

         target.set(preferredCompression);
      }
   }

   /**
    * Removing the first compression element lets isSetPreferredCompression report false again when
    * it was the only one.
    */
   public void unsetPreferredCompression() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         this.get_store().remove_element(PREFERREDCOMPRESSION$14, 0);
      }
   }

   static {
      // Each key pairs the sftp namespace with a local name. A lookup compares both parts exactly
      // and case-sensitively, so a changed string makes the accessors treat the element as absent;
      // the public-key and key-exchange names contain camel-case parts.
      TIMEOUT$0 = new QName("http://www.bea.com/wli/sb/transports/sftp", "timeout");
      AUTHINFO$2 = new QName("http://www.bea.com/wli/sb/transports/sftp", "auth-info");
      DESTINATIONFILENAME$4 = new QName("http://www.bea.com/wli/sb/transports/sftp", "destination-file-name");
      PREFERREDCIPHER$6 = new QName("http://www.bea.com/wli/sb/transports/sftp", "preferred-cipher");
      PREFERREDHMAC$8 = new QName("http://www.bea.com/wli/sb/transports/sftp", "preferred-hmac");
      PREFERREDPUBLICKEY$10 = new QName("http://www.bea.com/wli/sb/transports/sftp", "preferred-publicKey");
      PREFERREDKEYEXCHANGE$12 = new QName("http://www.bea.com/wli/sb/transports/sftp", "preferred-keyExchange");
      PREFERREDCOMPRESSION$14 = new QName("http://www.bea.com/wli/sb/transports/sftp", "preferred-compression");
   }
}
