package com.bea.wli.broker.manifest;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML Schema binding for XML schema elements of type <b>subscriptions</b>.
 */
public interface Subscriptions extends XmlObject
{
    /** Builder type for Subscriptions. */
    final static class Factory {
      /**
       * Creates a new instance of the type.
       *
       * @return A new instance of the type.
       */
      public static Subscriptions newInstance() {
        // Every Factory method goes through the XmlBeans context type loader, so the type is
        // resolved from the calling thread's context. A null options argument means default
        // behaviour.
        return (Subscriptions) XmlBeans.getContextTypeLoader().newInstance(Subscriptions.type,null);
      }


      /**
       * Creates a new instance of the type, using the given options.
       *
       * @return A new instance of the type.
       * @param options The {@link XmlOptions} to use
       */
      public static Subscriptions newInstance(XmlOptions options) {
        // The given options apply only to creating this new instance.
        return (Subscriptions) XmlBeans.getContextTypeLoader().newInstance(Subscriptions.type,options);
      }


      /** @param xmlAsString the string value to parse */
      public static Subscriptions parse(java.lang.String xmlAsString) throws XmlException {
        // The parsed content must match Subscriptions.type, otherwise parsing fails with
        // XmlException; the cast relies on that.
        return (Subscriptions) XmlBeans.getContextTypeLoader().parse(xmlAsString,Subscriptions.type,null);
      }


      /** @param xmlAsString the string value to parse
       * @param options      the {@link XmlOptions} to use for parsing */
      public static Subscriptions parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
        return (Subscriptions) XmlBeans.getContextTypeLoader().parse(xmlAsString,Subscriptions.type,options);
      }


      /** @param file the file from which to load an xml document */
      public static Subscriptions parse(java.io.File file) throws XmlException, java.io.IOException {
        // Reads the whole file; read failures surface as IOException, content problems as
        // XmlException.
        return (Subscriptions) XmlBeans.getContextTypeLoader().parse(file,Subscriptions.type,null);
      }


      /**
       * @param file the file from which to load an xml document
       * @param options      the {@link XmlOptions} to use for parsing
       */
      public static Subscriptions parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
        return (Subscriptions) XmlBeans.getContextTypeLoader().parse(file,Subscriptions.type,options);
      }


      /** @param u the URL from which to load an xml document */
      public static Subscriptions parse(java.net.URL u) throws XmlException, java.io.IOException {
        // The URL is opened and read here; connection or read failures surface as IOException.
        return (Subscriptions) XmlBeans.getContextTypeLoader().parse(u,Subscriptions.type,null);
      }


      /**
       * @param u the URL from which to load an xml document
       * @param options      the {@link XmlOptions} to use for parsing
       */
      public static Subscriptions parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
        return (Subscriptions) XmlBeans.getContextTypeLoader().parse(u,Subscriptions.type,options);
      }


      /** @param is the InputStream from which to load an xml document */
      public static Subscriptions parse(java.io.InputStream is) throws XmlException, java.io.IOException {
        // The caller still owns the stream and must close it.
        return (Subscriptions) XmlBeans.getContextTypeLoader().parse(is,Subscriptions.type,null);
      }


      /**
       * @param is the InputStream from which to load an xml document
       * @param options      the {@link XmlOptions} to use for parsing
       */
      public static Subscriptions parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
        return (Subscriptions) XmlBeans.getContextTypeLoader().parse(is,Subscriptions.type,options);
      }


      /** @param r the Reader from which to load an xml document */
      public static Subscriptions parse(java.io.Reader r) throws XmlException, java.io.IOException {
        return (Subscriptions) XmlBeans.getContextTypeLoader().parse(r,Subscriptions.type,null);
      }


      /**
       * @param r the Reader from which to load an xml document
       * @param options      the {@link XmlOptions} to use for parsing
       */
      public static Subscriptions parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
        return (Subscriptions) XmlBeans.getContextTypeLoader().parse(r,Subscriptions.type,options);
      }


      /** @param node the Node from which to load an xml document */
      public static Subscriptions parse(org.w3c.dom.Node node) throws XmlException {
        // Builds the instance from an existing DOM node instead of from serialized text.
        return (Subscriptions) XmlBeans.getContextTypeLoader().parse(node,Subscriptions.type,null);
      }


      /**
       * @param node the Node from which to load an xml document
       * @param options      the {@link XmlOptions} to use for parsing
       */
      public static Subscriptions parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
        return (Subscriptions) XmlBeans.getContextTypeLoader().parse(node,Subscriptions.type,options);
      }


      /** @param xis the XMLInputStream from which to load an xml document */
      public static Subscriptions parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        // Reads from the platform's streaming XML input; stream failures surface as
        // XMLStreamException.
        return (Subscriptions) XmlBeans.getContextTypeLoader().parse(xis,Subscriptions.type,null);
      }


      /**
       * @param xis the XMLInputStream from which to load an xml document
       * @param options      the {@link XmlOptions} to use for parsing
       */
      public static Subscriptions parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (Subscriptions) XmlBeans.getContextTypeLoader().parse(xis,Subscriptions.type,options);
      }


      /** @param xis the XMLInputStream from which to load an xml document */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        // Returns a wrapper over xis that validates against Subscriptions.type as events are read,
        // instead of building an instance.
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,Subscriptions.type,null);
      }


      /**
       * @param xis the XMLInputStream from which to load an xml document
       * @param options      the {@link XmlOptions} to use for parsing
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,Subscriptions.type,options);
      }


      /**
       * Private so Factory serves only as a holder of static builder methods.
       */
      private Factory() {
      }

    }

    /** Type set for this type. */
    SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("subscriptionsad16type");


    /**
     * Returns a collection of all of the subscriptions for the specified JPD.
     */
    Subscription[] getSubscriptionArray();


    /**
     * Returns a specific instance of subscription.
     *
     * @param i The index of Subscription in the list of sibling instances
     */
    Subscription getSubscriptionArray(int i);


    /**
     * Returns the count of Subscription type elements.
     */
    int sizeOfSubscriptionArray();


    /**
     * Sets a collection of all of the subscriptions for the specified JPD.
     */
    void setSubscriptionArray(Subscription[] a);


    /**
     * Sets a specific instance of subscription.
     *
     * @param i The index of Subscription in the list of sibling instances.
     */
    void setSubscriptionArray(int i, Subscription b);


    /**
     * Inserts a new instance of Subscription into this collection.
     *
     * @param i The index at which the insertion should occur.
     */
    Subscription insertNewSubscription(int i);


    /**
     * Add a new instance of Subscription to this collection.
     */
    Subscription addNewSubscription();


    /**
     * Removes a specific instance of type subscription.
     *
     * @param i The index for the subscription to be removed
     */
    void removeSubscription(int i);


    /** Gets the value of the <b>jpdUri</b> xml attribute. */
    java.lang.String getJpdUri();


    /** Gets (as xml) the value of the <b>jpdUri</b> xml attribute. */
    XmlAnyURI xgetJpdUri();


    /** Sets the value of the <b>jpdUri</b> xml attribute. */
    void setJpdUri(java.lang.String uri);


    /** Sets (as xml) the value of the <b>jpdUri</b> xml attribute. */
    void xsetJpdUri(XmlAnyURI uri);
}
