/*
 * Adapts the indexed xpath accessors of SignatureTransformsImpl to the java.util.List interface.
 * Each list operation calls the owner directly, so the list holds no state of its own.
 */
package com.bea.x2003.x03.wli.tpm.impl;

import java.util.AbstractList;

import org.apache.xmlbeans.XmlObject;

// Live list view backed by the owner's xpath elements.
final class XpathList extends AbstractList<XmlObject> {

   final SignatureTransformsDocumentImpl.SignatureTransformsImpl owner;


   XpathList(SignatureTransformsDocumentImpl.SignatureTransformsImpl ownerx) {
      super();
      this.owner = ownerx;
   }

   public XmlObject get(int i) {
      return this.owner.getXpathArray(i);
   }

   public XmlObject set(int i, XmlObject o) {
      XmlObject old = this.owner.getXpathArray(i);
      this.owner.setXpathArray(i, o);
      return old;
   }

   public void add(int i, XmlObject o) {
      // Copies o's contents into a freshly inserted element rather than inserting o itself.
      this.owner.insertNewXpath(i).set(o);
   }

   public XmlObject remove(int i) {
      // Fetches the element before removing it so that it can be returned.
      XmlObject old = this.owner.getXpathArray(i);
      this.owner.removeXpath(i);
      return old;
   }

   public int size() {
      return this.owner.sizeOfXpathArray();
   }
}
