/*
 * A generated XMLBeans implementation of RouteDocument and of its nested Route, which read child
 * elements from the underlying store by qualified name. Every accessor locks the object's monitor
 * and calls check_orphaned before touching the store. It then either takes the first matching
 * child or counts the matches, so calls on one document run one at a time.
 */
package com.bea.wli.sb.stages.routing.config.impl;

import com.bea.wli.sb.reference.ServiceRef;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.impl.BaseActionTypeImpl;
import com.bea.wli.sb.stages.routing.config.RouteDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one route(@http://www.bea.com/wli/sb/stages/routing/config) element.
 *
 * This is a complex type.
 */
public class RouteDocumentImpl extends XmlComplexContentImpl implements RouteDocument
{
    private static final long serialVersionUID = 1L;

    /**
     * The XMLBeans runtime creates instances and passes in the schema type it resolved.
     */
    public RouteDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The route element's name in the routing config namespace, and getRoute matches children by
     * this exact QName.
     */
    private static final QName ROUTE$0 =
        new QName("http://www.bea.com/wli/sb/stages/routing/config", "route");

    /**
     * Gets the "route" element
     */
    public RouteDocument.Route getRoute()
    {
        synchronized (monitor())
        {
            // Runs before the store is read, so a detached object fails here rather than returning
            // stale data.
            check_orphaned();
            RouteDocument.Route target = null;
            // Index 0 takes the first route child, and the result is null when there is none.
            target = (RouteDocument.Route)get_store().find_element_user(ROUTE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * An XML route(@http://www.bea.com/wli/sb/stages/routing/config).
     *
     * This is a complex type.
     */
    public static class RouteImpl extends BaseActionTypeImpl implements RouteDocument.Route
    {
        private static final long serialVersionUID = 1L;

        public RouteImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * The four child names share the routing config namespace, and a name that differs from
         * the schema would leave its getter finding nothing.
         */
        private static final QName SERVICE$0 =
            new QName("http://www.bea.com/wli/sb/stages/routing/config", "service");
        private static final QName OPERATION$2 =
            new QName("http://www.bea.com/wli/sb/stages/routing/config", "operation");
        private static final QName OUTBOUNDTRANSFORM$4 =
            new QName("http://www.bea.com/wli/sb/stages/routing/config", "outboundTransform");
        private static final QName RESPONSETRANSFORM$6 =
            new QName("http://www.bea.com/wli/sb/stages/routing/config", "responseTransform");

        /**
         * Gets the "service" element
         */
        public ServiceRef getService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Returns the first service child cast to ServiceRef, or null when there is none,
                // since the interface gives no isSet check for it.
                return (ServiceRef)get_store().find_element_user(SERVICE$0, 0);
            }
        }

        /**
         * Gets the "operation" element
         */
        public String getOperation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The operation is a simple value, so the getter returns its string instead of the
                // element object.
                SimpleValue target = (SimpleValue)get_store().find_element_user(OPERATION$2, 0);
                if (target == null)
                {
                    // An absent operation gives null, while an empty operation element gives an
                    // empty string.
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * True if has "operation" element
         */
        public boolean isSetOperation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every operation child, so any count above zero, even more than one, means
                // the operation is set.
                return get_store().count_elements(OPERATION$2) != 0;
            }
        }

        /**
         * Gets the "outboundTransform" element
         */
        public ActionSeqType getOutboundTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Returns the live element object, so changes made through it land in this
                // document.
                return (ActionSeqType)get_store().find_element_user(OUTBOUNDTRANSFORM$4, 0);
            }
        }

        /**
         * True if has "outboundTransform" element
         */
        public boolean isSetOutboundTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(OUTBOUNDTRANSFORM$4) != 0;
            }
        }

        /**
         * Gets the "responseTransform" element
         */
        public ActionSeqType getResponseTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The same lookup as getOutboundTransform, under the responseTransform name.
                return (ActionSeqType)get_store().find_element_user(RESPONSETRANSFORM$6, 0);
            }
        }

        /**
         * True if has "responseTransform" element
         */
        public boolean isSetResponseTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(RESPONSETRANSFORM$6) != 0;
            }
        }
    }
}
