/*
 * Binds the PartnerRoleRoute element of the ServiceHeader namespace, which holds a fromRole child
 * and a toRole child, each of its own complex type. The outer class wraps a document holding a
 * route; the nested class wraps the route and gives get, set and addNew access to each side. All
 * accessors hold the store's monitor, check that the object is still attached, and locate children
 * by QName at index 0. A route is built by adding or setting the route element and then its roles;
 * the two children are handled independently.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

/**
 * An XML PartnerRoleRoute(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
 *
 * This is a complex type.
 */
public class PartnerRoleRouteDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument {
    
    public PartnerRoleRouteDocumentImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * QName for the route element's lookups and appends in the outer class.
     */
    private static final QName PARTNERROLEROUTE$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "PartnerRoleRoute");
    
    
    /**
     * Gets the "PartnerRoleRoute" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute getPartnerRoleRoute() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute target = null;
            // Null when the document has no route yet.
            target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute)get_store().find_element_user(PARTNERROLEROUTE$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PartnerRoleRoute" element
     */
    public void setPartnerRoleRoute(com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute partnerRoleRoute) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute target = null;
            target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute)get_store().find_element_user(PARTNERROLEROUTE$0, 0);
            // Creates the route only when missing, so set replaces the existing route's content.
            if (target == null) {
                target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute)get_store().add_element_user(PARTNERROLEROUTE$0);
            }
            target.set(partnerRoleRoute);
        }
    }
    
    /**
     * Appends and returns a new empty "PartnerRoleRoute" element
     */
    public com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute addNewPartnerRoleRoute() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute target = null;
            // Appends a new empty route on every call; if a route already existed, get still
            // returns that earlier one.
            target = (com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute)get_store().add_element_user(PARTNERROLEROUTE$0);
            return target;
        }
    }
    /**
     * An XML PartnerRoleRoute(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
     *
     * This is a complex type.
     */
    public static class PartnerRoleRouteImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.PartnerRoleRouteDocument.PartnerRoleRoute {
        
        public PartnerRoleRouteImpl(SchemaType sType) {
            super(sType);
        }
        
        /**
         * Names of the two children; the fromRole accessors use only the first and the toRole
         * accessors only the second, so setting one side never disturbs the other.
         */
        private static final QName FROMROLE$0 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "fromRole");
        private static final QName TOROLE$2 = 
            new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "toRole");
        
        
        /**
         * Gets the "fromRole" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.FromRoleDocument.FromRole getFromRole() {
            synchronized (monitor()) {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.FromRoleDocument.FromRole target = null;
                // First fromRole child, or null when the route has no fromRole yet.
                target = (com.bea.wli.rosettanet11.serviceHeader.FromRoleDocument.FromRole)get_store().find_element_user(FROMROLE$0, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "fromRole" element
         */
        public void setFromRole(com.bea.wli.rosettanet11.serviceHeader.FromRoleDocument.FromRole fromRole) {
            synchronized (monitor()) {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.FromRoleDocument.FromRole target = null;
                target = (com.bea.wli.rosettanet11.serviceHeader.FromRoleDocument.FromRole)get_store().find_element_user(FROMROLE$0, 0);
                // Adds fromRole only if it is missing, keeping a single fromRole across repeated
                // sets.
                if (target == null) {
                    target = (com.bea.wli.rosettanet11.serviceHeader.FromRoleDocument.FromRole)get_store().add_element_user(FROMROLE$0);
                }
                target.set(fromRole);
            }
        }
        
        /**
         * Appends and returns a new empty "fromRole" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.FromRoleDocument.FromRole addNewFromRole() {
            synchronized (monitor()) {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.FromRoleDocument.FromRole target = null;
                // Appends a new empty fromRole even when one exists; getFromRole still returns the
                // first.
                target = (com.bea.wli.rosettanet11.serviceHeader.FromRoleDocument.FromRole)get_store().add_element_user(FROMROLE$0);
                return target;
            }
        }
        
        /**
         * Gets the "toRole" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.ToRoleDocument.ToRole getToRole() {
            synchronized (monitor()) {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.ToRoleDocument.ToRole target = null;
                // First toRole child, or null when none has been set or added.
                target = (com.bea.wli.rosettanet11.serviceHeader.ToRoleDocument.ToRole)get_store().find_element_user(TOROLE$2, 0);
                if (target == null) {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "toRole" element
         */
        public void setToRole(com.bea.wli.rosettanet11.serviceHeader.ToRoleDocument.ToRole toRole) {
            synchronized (monitor()) {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.ToRoleDocument.ToRole target = null;
                target = (com.bea.wli.rosettanet11.serviceHeader.ToRoleDocument.ToRole)get_store().find_element_user(TOROLE$2, 0);
                // Adds toRole only if it is missing: calling setToRole twice leaves one toRole
                // holding the second argument's content.
                if (target == null) {
                    target = (com.bea.wli.rosettanet11.serviceHeader.ToRoleDocument.ToRole)get_store().add_element_user(TOROLE$2);
                }
                target.set(toRole);
            }
        }
        
        /**
         * Appends and returns a new empty "toRole" element
         */
        public com.bea.wli.rosettanet11.serviceHeader.ToRoleDocument.ToRole addNewToRole() {
            synchronized (monitor()) {
                check_orphaned();
                com.bea.wli.rosettanet11.serviceHeader.ToRoleDocument.ToRole target = null;
                // Always appends an empty toRole for the caller to fill; repeated calls create
                // several, and getToRole and setToRole reach only the first.
                target = (com.bea.wli.rosettanet11.serviceHeader.ToRoleDocument.ToRole)get_store().add_element_user(TOROLE$2);
                return target;
            }
        }
    }
}
