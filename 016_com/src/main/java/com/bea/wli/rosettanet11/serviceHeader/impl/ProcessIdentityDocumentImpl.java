/*
 * Maps the ProcessIdentity element of the ServiceHeader namespace onto typed Java accessors
 * through XmlBeans. The outer class handles the top-level ProcessIdentity child, and the nested
 * ProcessIdentityImpl reads and writes that element's own six children. Every accessor takes the
 * lock from monitor(), calls check_orphaned() to reject an object cut loose from its store, and
 * then finds, appends, removes or counts children in the store by QName. Getters and setters act
 * on the first matching child, at index 0, while the addNew methods always append another one. The
 * QName constants are the only shared state and are fixed when the class loads.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument;
import com.bea.wli.rosettanet11.serviceHeader.InitiatingPartnerDocument;
import com.bea.wli.rosettanet11.serviceHeader.ProcessIdentityDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * A document containing one ProcessIdentity(@http://www.bea.com/wli/rosettanet11/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class ProcessIdentityDocumentImpl extends XmlComplexContentImpl
    implements ProcessIdentityDocument {
  /**
   * Hands the schema type to XmlComplexContentImpl; the element content itself is held in the
   * store that get_store() returns, not in fields of this class.
   */
  public ProcessIdentityDocumentImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * Namespace and local name that every lookup and append in the outer class compares against, so
   * changing either string makes the accessors miss ProcessIdentity elements already in a
   * document.
   */
  private static final QName PROCESSIDENTITY$0 = new QName(
      "http://www.bea.com/wli/rosettanet11/ServiceHeader",
      "ProcessIdentity");

  /**
   * Gets the "ProcessIdentity" element
   */
  public ProcessIdentityDocument.ProcessIdentity getProcessIdentity() {
    // Holding the store's monitor makes the lookup and any following change one step for other
    // threads using the same document, and check_orphaned() fails before the store is touched if
    // this object has been detached.
    synchronized (monitor()) {
      check_orphaned();
      ProcessIdentityDocument.ProcessIdentity target = null;
      // Index 0 picks the first ProcessIdentity child, and find_element_user gives null when there
      // is none, so a document without it yields null rather than an exception.
      target = (ProcessIdentityDocument.ProcessIdentity) get_store().find_element_user(
          PROCESSIDENTITY$0, 0);

      if (target == null) {
        return null;
      }

      return target;
    }
  }

  /**
   * Sets the "ProcessIdentity" element
   */
  public void setProcessIdentity(ProcessIdentityDocument.ProcessIdentity processIdentity) {
    synchronized (monitor()) {
      check_orphaned();
      ProcessIdentityDocument.ProcessIdentity target = null;
      // Looks for an existing child first so that repeated calls overwrite one ProcessIdentity
      // instead of piling up new ones.
      target = (ProcessIdentityDocument.ProcessIdentity) get_store().find_element_user(
          PROCESSIDENTITY$0, 0);

      if (target == null) {
        target = (ProcessIdentityDocument.ProcessIdentity) get_store().add_element_user(
            PROCESSIDENTITY$0);
      }

      // set() writes the argument's content over whatever the chosen child held, whether that
      // child was found or just appended.
      target.set(processIdentity);
    }
  }

  /**
   * Appends and returns a new empty "ProcessIdentity" element
   */
  public ProcessIdentityDocument.ProcessIdentity addNewProcessIdentity() {
    synchronized (monitor()) {
      check_orphaned();
      ProcessIdentityDocument.ProcessIdentity target = null;
      // Appends unconditionally, so if a ProcessIdentity already exists a second one follows it,
      // and getProcessIdentity() and setProcessIdentity() keep addressing only the first.
      target = (ProcessIdentityDocument.ProcessIdentity) get_store().add_element_user(
          PROCESSIDENTITY$0);

      return target;
    }
  }

  /**
   * An XML ProcessIdentity(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
   *
   * This is a complex type.
   */
  public static class ProcessIdentityImpl extends XmlComplexContentImpl
      implements ProcessIdentityDocument.ProcessIdentity {
    public ProcessIdentityImpl(SchemaType sType) {
      super(sType);
    }

    /**
     * Each of these six QNames keys one group of accessors below, and case matters in the local
     * part: description and initiatingPartner begin lowercase while the rest begin uppercase, and
     * a mismatch would make the store report the element as missing.
     */
    private static final QName DESCRIPTION$0 = new QName(
        "http://www.bea.com/wli/rosettanet11/ServiceHeader", "description");
    private static final QName GLOBALPROCESSCODE$2 = new QName(
        "http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalProcessCode");
    private static final QName GLOBALPROCESSINDICATORCODE$4 = new QName(
        "http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalProcessIndicatorCode");
    private static final QName INITIATINGPARTNER$6 = new QName(
        "http://www.bea.com/wli/rosettanet11/ServiceHeader", "initiatingPartner");
    private static final QName INSTANCEIDENTIFIER$8 = new QName(
        "http://www.bea.com/wli/rosettanet11/ServiceHeader", "InstanceIdentifier");
    private static final QName VERSIONIDENTIFIER$10 = new QName(
        "http://www.bea.com/wli/rosettanet11/ServiceHeader", "VersionIdentifier");

    /**
     * Gets the "description" element
     */
    public DescriptionDocument.Description getDescription() {
      synchronized (monitor()) {
        check_orphaned();
        DescriptionDocument.Description target = null;
        // Gives the first description child or null; isSetDescription() answers the presence
        // question without fetching the element.
        target = (DescriptionDocument.Description) get_store().find_element_user(DESCRIPTION$0, 0);

        if (target == null) {
          return null;
        }

        return target;
      }
    }

    /**
     * True if has "description" element
     */
    public boolean isSetDescription() {
      synchronized (monitor()) {
        check_orphaned();

        // Counts every description child, so this stays true for one or more and is still true
        // after unsetDescription() if addNewDescription() had appended two.
        return get_store().count_elements(DESCRIPTION$0) != 0;
      }
    }

    /**
     * Sets the "description" element
     */
    public void setDescription(DescriptionDocument.Description description) {
      synchronized (monitor()) {
        check_orphaned();
        DescriptionDocument.Description target = null;
        target = (DescriptionDocument.Description) get_store().find_element_user(DESCRIPTION$0, 0);

        if (target == null) {
          // Appends only when no description exists, so setDescription() always rewrites the first
          // one in place.
          target = (DescriptionDocument.Description) get_store().add_element_user(DESCRIPTION$0);
        }

        target.set(description);
      }
    }

    /**
     * Appends and returns a new empty "description" element
     */
    public DescriptionDocument.Description addNewDescription() {
      synchronized (monitor()) {
        check_orphaned();
        DescriptionDocument.Description target = null;
        // Always appends, even beside an existing description; the get, set and unset methods
        // reach only the first of them.
        target = (DescriptionDocument.Description) get_store().add_element_user(DESCRIPTION$0);

        return target;
      }
    }

    /**
     * Unsets the "description" element
     */
    public void unsetDescription() {
      synchronized (monitor()) {
        check_orphaned();
        // Removes only the child at index 0; a later description, if any, moves up to become the
        // first.
        get_store().remove_element(DESCRIPTION$0, 0);
      }
    }

    /**
     * Gets the "GlobalProcessCode" element
     */
    public String getGlobalProcessCode() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // GlobalProcessCode is read as a SimpleValue and returned as its text through
        // getStringValue(), so an absent element gives null while a present one gives whatever
        // text it holds.
        target = (SimpleValue) get_store().find_element_user(GLOBALPROCESSCODE$2, 0);

        if (target == null) {
          return null;
        }

        return target.getStringValue();
      }
    }

    /**
     * Gets (as xml) the "GlobalProcessCode" element
     */
    public XmlString xgetGlobalProcessCode() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        // Returns the typed XmlString without converting to text, for callers that need the schema
        // value itself; an absent element comes back as null straight from the store.
        target = (XmlString) get_store().find_element_user(GLOBALPROCESSCODE$2, 0);

        return target;
      }
    }

    /**
     * Sets the "GlobalProcessCode" element
     */
    public void setGlobalProcessCode(String globalProcessCode) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(GLOBALPROCESSCODE$2, 0);

        if (target == null) {
          // Appends only when missing, so the first GlobalProcessCode is overwritten in place and
          // no duplicate is created.
          target = (SimpleValue) get_store().add_element_user(GLOBALPROCESSCODE$2);
        }

        // setStringValue takes plain text and stores it as the element's value.
        target.setStringValue(globalProcessCode);
      }
    }

    /**
     * Sets (as xml) the "GlobalProcessCode" element
     */
    public void xsetGlobalProcessCode(XmlString globalProcessCode) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_element_user(GLOBALPROCESSCODE$2, 0);

        if (target == null) {
          // The XmlString form follows the same find-then-append rule as the String setter; only
          // the way the value is applied differs, set() instead of setStringValue().
          target = (XmlString) get_store().add_element_user(GLOBALPROCESSCODE$2);
        }

        target.set(globalProcessCode);
      }
    }

    /**
     * Gets the "GlobalProcessIndicatorCode" element
     */
    public String getGlobalProcessIndicatorCode() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // GlobalProcessIndicatorCode uses the same pattern as GlobalProcessCode: a null return
        // means the element is absent, otherwise its text is returned.
        target = (SimpleValue) get_store().find_element_user(GLOBALPROCESSINDICATORCODE$4, 0);

        if (target == null) {
          return null;
        }

        return target.getStringValue();
      }
    }

    /**
     * Gets (as xml) the "GlobalProcessIndicatorCode" element
     */
    public XmlString xgetGlobalProcessIndicatorCode() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        // Typed view of the first GlobalProcessIndicatorCode, or null when the element is missing.
        target = (XmlString) get_store().find_element_user(GLOBALPROCESSINDICATORCODE$4, 0);

        return target;
      }
    }

    /**
     * Sets the "GlobalProcessIndicatorCode" element
     */
    public void setGlobalProcessIndicatorCode(String globalProcessIndicatorCode) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(GLOBALPROCESSINDICATORCODE$4, 0);

        if (target == null) {
          // Created on first write, so a later call finds and reuses it.
          target = (SimpleValue) get_store().add_element_user(GLOBALPROCESSINDICATORCODE$4);
        }

        target.setStringValue(globalProcessIndicatorCode);
      }
    }

    /**
     * Sets (as xml) the "GlobalProcessIndicatorCode" element
     */
    public void xsetGlobalProcessIndicatorCode(XmlString globalProcessIndicatorCode) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_element_user(GLOBALPROCESSINDICATORCODE$4, 0);

        if (target == null) {
          target = (XmlString) get_store().add_element_user(GLOBALPROCESSINDICATORCODE$4);
        }

        target.set(globalProcessIndicatorCode);
      }
    }

    /**
     * Gets the "initiatingPartner" element
     */
    public InitiatingPartnerDocument.InitiatingPartner getInitiatingPartner() {
      synchronized (monitor()) {
        check_orphaned();
        InitiatingPartnerDocument.InitiatingPartner target = null;
        // initiatingPartner is a complex child, so the store's object is returned as is instead of
        // being turned into a string.
        target = (InitiatingPartnerDocument.InitiatingPartner) get_store().find_element_user(
            INITIATINGPARTNER$6, 0);

        if (target == null) {
          return null;
        }

        return target;
      }
    }

    /**
     * Sets the "initiatingPartner" element
     */
    public void setInitiatingPartner(
        InitiatingPartnerDocument.InitiatingPartner initiatingPartner) {
      synchronized (monitor()) {
        check_orphaned();
        InitiatingPartnerDocument.InitiatingPartner target = null;
        target = (InitiatingPartnerDocument.InitiatingPartner) get_store().find_element_user(
            INITIATINGPARTNER$6, 0);

        if (target == null) {
          // Only appended when absent; the set() that follows then fills it from the argument.
          target = (InitiatingPartnerDocument.InitiatingPartner) get_store().add_element_user(
              INITIATINGPARTNER$6);
        }

        target.set(initiatingPartner);
      }
    }

    /**
     * Appends and returns a new empty "initiatingPartner" element
     */
    public InitiatingPartnerDocument.InitiatingPartner addNewInitiatingPartner() {
      synchronized (monitor()) {
        check_orphaned();
        InitiatingPartnerDocument.InitiatingPartner target = null;
        // Always adds another initiatingPartner, and the getter and setter still see only the
        // first.
        target = (InitiatingPartnerDocument.InitiatingPartner) get_store().add_element_user(
            INITIATINGPARTNER$6);

        return target;
      }
    }

    /**
     * Gets the "InstanceIdentifier" element
     */
    public String getInstanceIdentifier() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // InstanceIdentifier is read as text through SimpleValue, giving null when the element
        // does not exist.
        target = (SimpleValue) get_store().find_element_user(INSTANCEIDENTIFIER$8, 0);

        if (target == null) {
          return null;
        }

        return target.getStringValue();
      }
    }

    /**
     * Gets (as xml) the "InstanceIdentifier" element
     */
    public XmlString xgetInstanceIdentifier() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_element_user(INSTANCEIDENTIFIER$8, 0);

        return target;
      }
    }

    /**
     * Sets the "InstanceIdentifier" element
     */
    public void setInstanceIdentifier(String instanceIdentifier) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(INSTANCEIDENTIFIER$8, 0);

        if (target == null) {
          // First write creates InstanceIdentifier; later writes replace its text.
          target = (SimpleValue) get_store().add_element_user(INSTANCEIDENTIFIER$8);
        }

        target.setStringValue(instanceIdentifier);
      }
    }

    /**
     * Sets (as xml) the "InstanceIdentifier" element
     */
    public void xsetInstanceIdentifier(XmlString instanceIdentifier) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_element_user(INSTANCEIDENTIFIER$8, 0);

        if (target == null) {
          // Same find-or-append step as setInstanceIdentifier, but the XmlString is applied with
          // set().
          target = (XmlString) get_store().add_element_user(INSTANCEIDENTIFIER$8);
        }

        target.set(instanceIdentifier);
      }
    }

    /**
     * Gets the "VersionIdentifier" element
     */
    public String getVersionIdentifier() {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        // VersionIdentifier follows the same text-reading rule, giving null when absent.
        target = (SimpleValue) get_store().find_element_user(VERSIONIDENTIFIER$10, 0);

        if (target == null) {
          return null;
        }

        return target.getStringValue();
      }
    }

    /**
     * Gets (as xml) the "VersionIdentifier" element
     */
    public XmlString xgetVersionIdentifier() {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_element_user(VERSIONIDENTIFIER$10, 0);

        return target;
      }
    }

    /**
     * Sets the "VersionIdentifier" element
     */
    public void setVersionIdentifier(String versionIdentifier) {
      synchronized (monitor()) {
        check_orphaned();
        SimpleValue target = null;
        target = (SimpleValue) get_store().find_element_user(VERSIONIDENTIFIER$10, 0);

        if (target == null) {
          // Appends VersionIdentifier only if it is missing, so at most one is made by these
          // setters.
          target = (SimpleValue) get_store().add_element_user(VERSIONIDENTIFIER$10);
        }

        target.setStringValue(versionIdentifier);
      }
    }

    /**
     * Sets (as xml) the "VersionIdentifier" element
     */
    public void xsetVersionIdentifier(XmlString versionIdentifier) {
      synchronized (monitor()) {
        check_orphaned();
        XmlString target = null;
        target = (XmlString) get_store().find_element_user(VERSIONIDENTIFIER$10, 0);

        if (target == null) {
          // The XmlString setter shares the find-or-append step and then copies the typed value in
          // with set().
          target = (XmlString) get_store().add_element_user(VERSIONIDENTIFIER$10);
        }

        target.set(versionIdentifier);
      }
    }
  }
}
