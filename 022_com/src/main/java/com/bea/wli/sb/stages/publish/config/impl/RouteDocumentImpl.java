/*
 * Wraps an XML document whose root element is a route and gives typed access to it on top of the
 * XMLBeans store. The document class reaches the route element. The nested route type reaches its
 * optional service, operation and outboundTransform children. The innermost operation type holds a
 * string value plus a passThrough boolean attribute. Each accessor locks the object's monitor,
 * checks the object is still attached, then reads or edits the store by qualified name, so the
 * store, not any Java field, holds all state; getters on absent children return null and never
 * create them, and callers build children through the addNew methods.
 */
package com.bea.wli.sb.stages.publish.config.impl;

import com.bea.wli.sb.reference.ServiceRef;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.impl.BaseActionTypeImpl;
import com.bea.wli.sb.stages.publish.config.RouteDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public class RouteDocumentImpl extends XmlComplexContentImpl implements RouteDocument
{


    private static final long serialVersionUID = 1L;


    public RouteDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    /**
     * Qualified name of the root route element; the store is searched and edited by this exact
     * namespace and local name, so a mismatch would leave getRoute returning null.
     */
    private static final QName ROUTE$0 =
        new QName("http://www.bea.com/wli/sb/stages/publish/config", "route");


    /**
     * Returns the first route child found in the store, or null when the document has none yet; it
     * never creates one.
     */
    public Route getRoute()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Route target = null;
            target = (Route)get_store().find_element_user(ROUTE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }



    /**
     * Uses the XMLBeans singleton setter helper on the route at position 0, replacing the existing
     * child or adding one when none exists.
     */
    public void setRoute(RouteDocument.Route route)
    {
        generatedSetterHelperImpl(route, ROUTE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }



   /**
    * Appends a fresh empty route element and returns it for filling in; calling it when a route
    * already exists adds a second one rather than replacing the first.
    */
   public RouteDocument.Route addNewRoute()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RouteDocument.Route target = null;
            target = (RouteDocument.Route)get_store().add_element_user(ROUTE$0);
            return target;
        }
    }

    /**
     * An XML route(@http://www.bea.com/wli/sb/stages/publish/config).
     *
     * This is a complex type.
     */
    public static class RouteImpl extends BaseActionTypeImpl implements Route
    {
        private static final long serialVersionUID = 1L;

        /**
         * Built by the XMLBeans type system with the schema type of the route element; it inherits
         * the base action behaviour and adds three optional children.
         */
        public RouteImpl(SchemaType sType)
        {
            super(sType);
        }

        /**
         * Child element names, all in the same namespace as the route element itself.
         */
        private static final QName SERVICE$0 =
            new QName("http://www.bea.com/wli/sb/stages/publish/config", "service");
        private static final QName OPERATION$2 =
            new QName("http://www.bea.com/wli/sb/stages/publish/config", "operation");
        private static final QName OUTBOUNDTRANSFORM$4 =
            new QName("http://www.bea.com/wli/sb/stages/publish/config", "outboundTransform");


        /**
         * Reads the first service child; null means the optional element is absent, which
         * isSetService then reports as false.
         */
        public ServiceRef getService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ServiceRef target = null;
                target = (ServiceRef)get_store().find_element_user(SERVICE$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }


        /**
         * True when at least one service element is present, counted directly in the store rather
         * than by testing getService for null.
         */
        public boolean isSetService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(SERVICE$0) != 0;
            }
        }


        /**
         * Replaces the service at position 0, or adds it when none exists, through the singleton
         * setter helper.
         */
        public void setService(ServiceRef service)
        {
            generatedSetterHelperImpl(service, SERVICE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }



        /**
         * Appends a new empty service reference and returns it; check isSetService first to avoid
         * a second service element.
         */
        public ServiceRef addNewService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ServiceRef target = null;
                target = (ServiceRef)get_store().add_element_user(SERVICE$0);
                return target;
            }
        }

        /**
         * Removes the service at position 0; if it was the only one, getService then returns null
         * and isSetService false.
         */
        public void unsetService()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(SERVICE$0, 0);
            }
        }


        /**
         * Same pattern as getService: the first operation child, or null when absent.
         */
        public Operation getOperation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Operation target = null;
                target = (Operation)get_store().find_element_user(OPERATION$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }


        /**
         * Counts operation elements in the store; zero means the optional element is not set.
         */
        public boolean isSetOperation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(OPERATION$2) != 0;
            }
        }


        /**
         * Replaces the operation at position 0, or adds one, through the singleton setter helper.
         */
        public void setOperation(Operation operation)
        {
            generatedSetterHelperImpl(operation, OPERATION$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }


        /**
         * Appends a new operation; its text value and passThrough attribute are then set on the
         * returned object.
         */
        public Operation addNewOperation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                Operation target = null;
                target = (Operation)get_store().add_element_user(OPERATION$2);
                return target;
            }
        }

        /**
         * Removes the first operation child together with its passThrough attribute.
         */
        public void unsetOperation()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(OPERATION$2, 0);
            }
        }


        /**
         * Returns the outbound transform action sequence, or null when the route has none.
         */
        public ActionSeqType getOutboundTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionSeqType target = null;
                target = (ActionSeqType)get_store().find_element_user(OUTBOUNDTRANSFORM$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }


        /**
         * True only when an outboundTransform element is actually present in the store.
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
         * Replaces or adds the outbound transform at position 0 through the singleton setter
         * helper.
         */
        public void setOutboundTransform(ActionSeqType outboundTransform)
        {
            generatedSetterHelperImpl(outboundTransform, OUTBOUNDTRANSFORM$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }


        /**
         * Appends a new empty action sequence as the outbound transform and returns it for filling
         * in.
         */
        public ActionSeqType addNewOutboundTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                ActionSeqType target = null;
                target = (ActionSeqType)get_store().add_element_user(OUTBOUNDTRANSFORM$4);
                return target;
            }
        }

        /**
         * Removes the first outboundTransform child, after which getOutboundTransform returns null
         * if it was the only one.
         */
        public void unsetOutboundTransform()
        {
            synchronized (monitor())
            {
                check_orphaned();
                get_store().remove_element(OUTBOUNDTRANSFORM$4, 0);
            }
        }


        /**
         * An XML operation(@http://www.bea.com/wli/sb/stages/publish/config).
         */
        public static class OperationImpl extends JavaStringHolderEx implements Operation
        {

            private static final long serialVersionUID = 1L;

            public OperationImpl(SchemaType sType)
            {
                // Public constructor for normal instances; it passes true as the second superclass
                // argument, while the protected one below lets subclasses choose that flag.
                super(sType, true);
            }

            protected OperationImpl(SchemaType sType, boolean b)
            {
                super(sType, b);
            }

            /**
             * Attribute name with an empty namespace, so passThrough is matched as an unqualified
             * attribute on the operation element.
             */
            private static final QName PASSTHROUGH$0 =
                new QName("", "passThrough");

            /**
             * Resolves in three steps: the attribute written in the document, then the schema
             * default for it, then false. For example, with no attribute and no default it returns
             * false; with the attribute written as true it returns true whatever the default.
             */
            public boolean getPassThrough()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(PASSTHROUGH$0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_default_attribute_value(PASSTHROUGH$0);
                    }
                    if (target == null)
                    {
                        return false;
                    }
                    return target.getBooleanValue();
                }
            }

            /**
             * Same lookup as getPassThrough but returns the typed XML value; with neither an
             * attribute nor a default it returns null instead of false.
             */
            public XmlBoolean xgetPassThrough()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean)get_store().find_attribute_user(PASSTHROUGH$0);
                    if (target == null)
                    {
                        target = (XmlBoolean)get_default_attribute_value(PASSTHROUGH$0);
                    }
                    return target;
                }
            }


            /**
             * Reports only an attribute actually present in the document, so a value that comes
             * from the schema default still counts as not set.
             */
            public boolean isSetPassThrough()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    return get_store().find_attribute_user(PASSTHROUGH$0) != null;
                }
            }

            /**
             * Creates the attribute on first write, then stores the value; afterwards
             * isSetPassThrough is true even if the value equals the default.
             */
            public void setPassThrough(boolean passThrough)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(PASSTHROUGH$0);
                    if (target == null)
                    {
                        target = (SimpleValue)get_store().add_attribute_user(PASSTHROUGH$0);
                    }
                    target.setBooleanValue(passThrough);
                }
            }


            /**
             * Like setPassThrough, but copies the value from an XmlBoolean, creating the attribute
             * first when it is missing.
             */
            public void xsetPassThrough(XmlBoolean passThrough)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    XmlBoolean target = null;
                    target = (XmlBoolean)get_store().find_attribute_user(PASSTHROUGH$0);
                    if (target == null)
                    {
                        target = (XmlBoolean)get_store().add_attribute_user(PASSTHROUGH$0);
                    }
                    target.set(passThrough);
                }
            }


            /**
             * Deletes the attribute so later reads fall back to the schema default, or to false
             * when there is none.
             */
            public void unsetPassThrough()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    get_store().remove_attribute(PASSTHROUGH$0);
                }
            }
        }
    }
}
