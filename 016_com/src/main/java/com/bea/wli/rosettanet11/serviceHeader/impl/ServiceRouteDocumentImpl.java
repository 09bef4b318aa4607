/*
 * Binds the ServiceRoute element to XmlBeans accessors: the outer class handles the top-level
 * ServiceRoute child, and the nested ServiceRouteImpl handles its fromService and toService
 * children. Every accessor locks on monitor(), calls check_orphaned() to refuse a detached object,
 * and then works on children in the store found by QName. Get and set reach the first matching
 * child and create it on the first set, while addNew methods append unconditionally, so mixing
 * addNew with set can leave several children of which only the first is visible.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.FromServiceDocument;
import com.bea.wli.rosettanet11.serviceHeader.ServiceRouteDocument;
import com.bea.wli.rosettanet11.serviceHeader.ToServiceDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * A document containing one ServiceRoute(@http://www.bea.com/wli/rosettanet11/ServiceHeader)
 * element.
 *
 * This is a complex type.
 */
public class ServiceRouteDocumentImpl extends XmlComplexContentImpl
    implements ServiceRouteDocument {
  public ServiceRouteDocumentImpl(SchemaType sType) {
    super(sType);
  }

  /**
   * Namespace and local name used for every ServiceRoute lookup and append; a mismatch with
   * documents makes getServiceRoute() return null.
   */
  private static final QName SERVICEROUTE$0 = new QName(
      "http://www.bea.com/wli/rosettanet11/ServiceHeader", "ServiceRoute");

  /**
   * Gets the "ServiceRoute" element
   */
  public ServiceRouteDocument.ServiceRoute getServiceRoute() {
    synchronized (monitor()) {
      check_orphaned();
      ServiceRouteDocument.ServiceRoute target = null;
      // Index 0 means the first ServiceRoute; the store gives null when there is none.
      target = (ServiceRouteDocument.ServiceRoute) get_store().find_element_user(SERVICEROUTE$0, 0);

      if (target == null) {
        return null;
      }

      return target;
    }
  }

  /**
   * Sets the "ServiceRoute" element
   */
  public void setServiceRoute(ServiceRouteDocument.ServiceRoute serviceRoute) {
    synchronized (monitor()) {
      check_orphaned();
      ServiceRouteDocument.ServiceRoute target = null;
      target = (ServiceRouteDocument.ServiceRoute) get_store().find_element_user(SERVICEROUTE$0, 0);

      if (target == null) {
        // Appends only when missing, keeping a single ServiceRoute across repeated sets.
        target = (ServiceRouteDocument.ServiceRoute) get_store().add_element_user(SERVICEROUTE$0);
      }

      target.set(serviceRoute);
    }
  }

  /**
   * Appends and returns a new empty "ServiceRoute" element
   */
  public ServiceRouteDocument.ServiceRoute addNewServiceRoute() {
    synchronized (monitor()) {
      check_orphaned();
      ServiceRouteDocument.ServiceRoute target = null;
      // Appends even when a ServiceRoute already exists; the getter and setter stay on the first
      // one.
      target = (ServiceRouteDocument.ServiceRoute) get_store().add_element_user(SERVICEROUTE$0);

      return target;
    }
  }

  /**
   * An XML ServiceRoute(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
   *
   * This is a complex type.
   */
  public static class ServiceRouteImpl extends XmlComplexContentImpl
      implements ServiceRouteDocument.ServiceRoute {
    public ServiceRouteImpl(SchemaType sType) {
      super(sType);
    }

    /**
     * The two child keys begin lowercase, and the store compares them exactly against element
     * names, so fromService and toService must keep this spelling.
     */
    private static final QName FROMSERVICE$0 = new QName(
        "http://www.bea.com/wli/rosettanet11/ServiceHeader", "fromService");
    private static final QName TOSERVICE$2 = new QName(
        "http://www.bea.com/wli/rosettanet11/ServiceHeader", "toService");

    /**
     * Gets the "fromService" element
     */
    public FromServiceDocument.FromService getFromService() {
      synchronized (monitor()) {
        check_orphaned();
        FromServiceDocument.FromService target = null;
        // Returns the first fromService or null when the route has none.
        target = (FromServiceDocument.FromService) get_store().find_element_user(FROMSERVICE$0, 0);

        if (target == null) {
          return null;
        }

        return target;
      }
    }

    /**
     * Sets the "fromService" element
     */
    public void setFromService(FromServiceDocument.FromService fromService) {
      synchronized (monitor()) {
        check_orphaned();
        FromServiceDocument.FromService target = null;
        target = (FromServiceDocument.FromService) get_store().find_element_user(FROMSERVICE$0, 0);

        if (target == null) {
          // Creates fromService on first set, then set() writes the argument's content into it.
          target = (FromServiceDocument.FromService) get_store().add_element_user(FROMSERVICE$0);
        }

        target.set(fromService);
      }
    }

    /**
     * Appends and returns a new empty "fromService" element
     */
    public FromServiceDocument.FromService addNewFromService() {
      synchronized (monitor()) {
        check_orphaned();
        FromServiceDocument.FromService target = null;
        // Always appends a fromService, even beside an existing one.
        target = (FromServiceDocument.FromService) get_store().add_element_user(FROMSERVICE$0);

        return target;
      }
    }

    /**
     * Gets the "toService" element
     */
    public ToServiceDocument.ToService getToService() {
      synchronized (monitor()) {
        check_orphaned();
        ToServiceDocument.ToService target = null;
        // Returns the first toService or null, independent of whether fromService is present.
        target = (ToServiceDocument.ToService) get_store().find_element_user(TOSERVICE$2, 0);

        if (target == null) {
          return null;
        }

        return target;
      }
    }

    /**
     * Sets the "toService" element
     */
    public void setToService(ToServiceDocument.ToService toService) {
      synchronized (monitor()) {
        check_orphaned();
        ToServiceDocument.ToService target = null;
        target = (ToServiceDocument.ToService) get_store().find_element_user(TOSERVICE$2, 0);

        if (target == null) {
          // Same find-or-append rule as setFromService, keyed by TOSERVICE$2.
          target = (ToServiceDocument.ToService) get_store().add_element_user(TOSERVICE$2);
        }

        target.set(toService);
      }
    }

    /**
     * Appends and returns a new empty "toService" element
     */
    public ToServiceDocument.ToService addNewToService() {
      synchronized (monitor()) {
        check_orphaned();
        ToServiceDocument.ToService target = null;
        // Appends another toService, and getToService() and setToService() still act only on the
        // first.
        target = (ToServiceDocument.ToService) get_store().add_element_user(TOSERVICE$2);

        return target;
      }
    }
  }
}
