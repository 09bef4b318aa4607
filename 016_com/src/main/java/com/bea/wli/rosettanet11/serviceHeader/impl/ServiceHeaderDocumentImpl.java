/*
 * Binds the ServiceHeader element to XmlBeans accessors: the outer class handles the top-level
 * ServiceHeader child, and the nested ServiceHeaderImpl handles that element's ProcessControl
 * child. Each accessor locks on monitor(), rejects a detached object through check_orphaned(), and
 * then finds, appends or overwrites a child in the store keyed by a fixed QName. Getters and
 * setters target the first matching child, while addNew methods always append another.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.ProcessControlDocument;
import com.bea.wli.rosettanet11.serviceHeader.ServiceHeaderDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * A document containing one ServiceHeader(@http://www.bea.com/wli/rosettanet11/ServiceHeader)
 * element.
 *
 * This is a complex type.
 */
public class ServiceHeaderDocumentImpl extends XmlComplexContentImpl
    implements ServiceHeaderDocument {
  public ServiceHeaderDocumentImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * Every ServiceHeader lookup and append in the outer class uses this namespace and local name,
   * so both must match the element as it appears in documents.
   */
  private static final QName SERVICEHEADER$0 = new QName(
      "http://www.bea.com/wli/rosettanet11/ServiceHeader", "ServiceHeader");

  /**
   * Gets the "ServiceHeader" element
   */
  public ServiceHeaderDocument.ServiceHeader getServiceHeader() {
    synchronized (monitor()) {
      check_orphaned();
      ServiceHeaderDocument.ServiceHeader target = null;
      // Index 0 is the first ServiceHeader child; the result is null when the document has none.
      target = (ServiceHeaderDocument.ServiceHeader) get_store().find_element_user(SERVICEHEADER$0,
          0);

      if (target == null) {
        return null;
      }

      return target;
    }
  }

  /**
   * Sets the "ServiceHeader" element
   */
  public void setServiceHeader(ServiceHeaderDocument.ServiceHeader serviceHeader) {
    synchronized (monitor()) {
      check_orphaned();
      ServiceHeaderDocument.ServiceHeader target = null;
      target = (ServiceHeaderDocument.ServiceHeader) get_store().find_element_user(SERVICEHEADER$0,
          0);

      if (target == null) {
        // Appended only when none exists, so setServiceHeader() rewrites one element rather than
        // adding more.
        target = (ServiceHeaderDocument.ServiceHeader) get_store().add_element_user(SERVICEHEADER$0);
      }

      target.set(serviceHeader);
    }
  }

  /**
   * Appends and returns a new empty "ServiceHeader" element
   */
  public ServiceHeaderDocument.ServiceHeader addNewServiceHeader() {
    synchronized (monitor()) {
      check_orphaned();
      ServiceHeaderDocument.ServiceHeader target = null;
      // Appends without checking, so a second call produces a second ServiceHeader, and the getter
      // and setter still address the first.
      target = (ServiceHeaderDocument.ServiceHeader) get_store().add_element_user(SERVICEHEADER$0);

      return target;
    }
  }

  /**
   * An XML ServiceHeader(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
   *
   * This is a complex type.
   */
  public static class ServiceHeaderImpl extends XmlComplexContentImpl
      implements ServiceHeaderDocument.ServiceHeader {
    public ServiceHeaderImpl(SchemaType sType) {
      super(sType);
    }

    /**
     * Key for the single ProcessControl child that all three accessors of ServiceHeaderImpl work
     * on.
     */
    private static final QName PROCESSCONTROL$0 = new QName(
        "http://www.bea.com/wli/rosettanet11/ServiceHeader", "ProcessControl");

    /**
     * Gets the "ProcessControl" element
     */
    public ProcessControlDocument.ProcessControl getProcessControl() {
      synchronized (monitor()) {
        check_orphaned();
        ProcessControlDocument.ProcessControl target = null;
        // Gives the first ProcessControl or null, under the same lock and detachment check as the
        // outer class.
        target = (ProcessControlDocument.ProcessControl) get_store().find_element_user(
            PROCESSCONTROL$0, 0);

        if (target == null) {
          return null;
        }

        return target;
      }
    }

    /**
     * Sets the "ProcessControl" element
     */
    public void setProcessControl(ProcessControlDocument.ProcessControl processControl) {
      synchronized (monitor()) {
        check_orphaned();
        ProcessControlDocument.ProcessControl target = null;
        target = (ProcessControlDocument.ProcessControl) get_store().find_element_user(
            PROCESSCONTROL$0, 0);

        if (target == null) {
          // Creates ProcessControl on first set; the set() call below then writes the argument's
          // content into it.
          target = (ProcessControlDocument.ProcessControl) get_store().add_element_user(
              PROCESSCONTROL$0);
        }

        target.set(processControl);
      }
    }

    /**
     * Appends and returns a new empty "ProcessControl" element
     */
    public ProcessControlDocument.ProcessControl addNewProcessControl() {
      synchronized (monitor()) {
        check_orphaned();
        ProcessControlDocument.ProcessControl target = null;
        // Adds a further ProcessControl even if one is already present.
        target = (ProcessControlDocument.ProcessControl) get_store().add_element_user(
            PROCESSCONTROL$0);

        return target;
      }
    }
  }
}
