/*
 * Binds the signature-transforms XML element to typed Java accessors using XmlBeans. The document
 * class reads, replaces or appends the single top-level element in its backing store. The nested
 * class manages that element's repeated xpath children by index. Each method first takes the
 * object's monitor lock and calls check_orphaned, so every store query and change happens under
 * that lock.
 */
package com.bea.x2003.x03.wli.tpm.impl;

import com.bea.x2003.x03.wli.tpm.SignatureTransformsDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SignatureTransformsDocumentImpl extends XmlComplexContentImpl implements SignatureTransformsDocument {

   public SignatureTransformsDocumentImpl(org.apache.xmlbeans.SchemaType sType) {
      super(sType);
   }

   private static final javax.xml.namespace.QName SIGNATURE_TRANSFORMS_QNAME = new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm", "signature-transforms");

   public SignatureTransformsDocument.SignatureTransforms getSignatureTransforms() {
      synchronized(monitor()) {
         check_orphaned();
         // Returns null when the document holds no signature-transforms element.
         SignatureTransformsDocument.SignatureTransforms target = null;
         target = (SignatureTransformsDocument.SignatureTransforms)get_store().find_element_user(SIGNATURE_TRANSFORMS_QNAME, 0);
         if(target == null) {
            return null;
         } else {
            return target;
         }
      }
   }

   public void setSignatureTransforms(SignatureTransformsDocument.SignatureTransforms signatureTransforms) {
      synchronized(monitor()) {
         check_orphaned();
         SignatureTransformsDocument.SignatureTransforms target = null;
         target = (SignatureTransformsDocument.SignatureTransforms)get_store().find_element_user(SIGNATURE_TRANSFORMS_QNAME, 0);
         // Creates the element only when it is missing, so repeated calls overwrite the contents
         // of one element instead of adding more.
         if(target == null) {
            target = (SignatureTransformsDocument.SignatureTransforms)get_store().add_element_user(SIGNATURE_TRANSFORMS_QNAME);
         }

         // Copies the argument's contents into the stored element; the argument object itself is
         // not attached to the document.
         target.set(signatureTransforms);
      }
   }

   public SignatureTransformsDocument.SignatureTransforms addNewSignatureTransforms() {
      synchronized(monitor()) {
         check_orphaned();
         SignatureTransformsDocument.SignatureTransforms target = null;
         // Unlike the setter, this appends a new element even when one already exists.
         target = (SignatureTransformsDocument.SignatureTransforms)get_store().add_element_user(SIGNATURE_TRANSFORMS_QNAME);
         return target;
      }
   }

   /**
    * Typed view of the signature-transforms element. Its xpath children are an ordered sequence
    * reached by zero-based index.
    */
   public static class SignatureTransformsImpl extends XmlComplexContentImpl implements SignatureTransforms {

      public SignatureTransformsImpl(SchemaType sType) {
         super(sType);
      }

      private static final QName XPATH_QNAME = new QName("http://www.bea.com/2003/03/wli/tpm", "xpath");

      public List<XmlObject> getXpathList() {
         synchronized(monitor()) {
            check_orphaned();
            // Each call returns a new list object that queries the store on every access, so it
            // reflects later changes.
            return new XpathList(this);
         }
      }

      public XmlObject[] getXpathArray() {
         synchronized(monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects the matching children in document order into a snapshot. Later edits do not
            // change the returned array.
            this.get_store().find_all_element_users(XPATH_QNAME, targetList);
            XmlObject[] result = new XmlObject[targetList.size()];
            targetList.toArray(result);
            return result;
         }
      }

      public XmlObject getXpathArray(int i) {
         synchronized(monitor()) {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject)this.get_store().find_element_user(XPATH_QNAME, i);
            // An index with no matching child throws. For example, with two xpath children, i = 2
            // throws.
            if(target == null) {
               throw new IndexOutOfBoundsException();
            } else {
               return target;
            }
         }
      }

      public int sizeOfXpathArray() {
         synchronized(monitor()) {
            check_orphaned();
            return this.get_store().count_elements(XPATH_QNAME);
         }
      }

      public void setXpathArray(XmlObject[] xpathArray) {
         synchronized(monitor()) {
            check_orphaned();
            // Replaces the whole xpath sequence with the contents of the given array.
            this.arraySetterHelper(xpathArray, XPATH_QNAME);
         }
      }

      public void setXpathArray(int i, XmlObject xpath) {
         synchronized(monitor()) {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject)this.get_store().find_element_user(XPATH_QNAME, i);
            if(target == null) {
               throw new IndexOutOfBoundsException();
            } else {
               // Writes the new value into the existing node at that position, so the element
               // keeps its place in the sequence.
               target.set(xpath);
            }
         }
      }

      public XmlObject insertNewXpath(int i) {
         synchronized(monitor()) {
            check_orphaned();
            XmlObject target = null;
            // The new element takes position i and shifts later children up. For example,
            // inserting at 1 among three children moves the old index 1 to index 2.
            target = (XmlObject)this.get_store().insert_element_user(XPATH_QNAME, i);
            return target;
         }
      }

      public XmlObject addNewXpath() {
         synchronized(monitor()) {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject)this.get_store().add_element_user(XPATH_QNAME);
            return target;
         }
      }

      public void removeXpath(int i) {
         synchronized(monitor()) {
            check_orphaned();
            this.get_store().remove_element(XPATH_QNAME, i);
         }
      }
   }
}
