/*
 * Binds a subject value made of a username string and an optional principals element that holds a
 * list of group strings. SubjectType and its nested Principals both resolve their type handles
 * from the same schema type system. Each uses its own class loader, with its Class object cached
 * in SubjectType$1, and each resolves once at interface initialization. Callers build a subject
 * with the Factory and set the username. They then call addNewPrincipals or setPrincipals and fill
 * the group list by index or by appending. Principals carries only a newInstance factory, so group
 * lists are created empty rather than parsed on their own.
 */
package com.bea.wli.sb.context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SubjectType extends XmlObject {
   /**
    * Runs once when SubjectType initializes; the Factory below depends on this handle.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((SubjectType$1.class$com$bea$wli$sb$context$SubjectType == null
         ? (SubjectType$1.class$com$bea$wli$sb$context$SubjectType = SubjectType$1.class$("com.bea.wli.sb.context.SubjectType"))
         : SubjectType$1.class$com$bea$wli$sb$context$SubjectType).getClassLoader(),
         "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("subjecttype230etype");

   /**
    * Username has get and set pairs but no isSet or unset, so this interface cannot test it for
    * presence or remove it.
    */
   String getUsername();

   XmlString xgetUsername();

   void setUsername(String username);

   void xsetUsername(XmlString username);

   /**
    * The principals element is optional: isSetPrincipals tests for it and unsetPrincipals removes
    * it. addNewPrincipals creates an empty one and returns it so groups can be added in place.
    */
   Principals getPrincipals();

   boolean isSetPrincipals();

   void setPrincipals(Principals principals);

   Principals addNewPrincipals();

   void unsetPrincipals();

   /**
    * Uses the same delegation as the other context factories: the context type loader receives
    * SubjectType.type and either the given options or null for defaults, and the result is cast to
    * SubjectType.
    */
   public static final class Factory {
      public static SubjectType newInstance() {
         return (SubjectType)XmlBeans.getContextTypeLoader().newInstance(SubjectType.type, null);
      }

      public static SubjectType newInstance(XmlOptions options) {
         return (SubjectType)XmlBeans.getContextTypeLoader().newInstance(SubjectType.type, options);
      }

      public static SubjectType parse(String xmlAsString) throws XmlException {
         return (SubjectType)XmlBeans.getContextTypeLoader().parse(xmlAsString, SubjectType.type, null);
      }

      public static SubjectType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (SubjectType)XmlBeans.getContextTypeLoader().parse(xmlAsString, SubjectType.type, options);
      }

      public static SubjectType parse(File file) throws XmlException, IOException {
         return (SubjectType)XmlBeans.getContextTypeLoader().parse(file, SubjectType.type, null);
      }

      public static SubjectType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (SubjectType)XmlBeans.getContextTypeLoader().parse(file, SubjectType.type, options);
      }

      public static SubjectType parse(URL u) throws XmlException, IOException {
         return (SubjectType)XmlBeans.getContextTypeLoader().parse(u, SubjectType.type, null);
      }

      public static SubjectType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (SubjectType)XmlBeans.getContextTypeLoader().parse(u, SubjectType.type, options);
      }

      public static SubjectType parse(InputStream is) throws XmlException, IOException {
         return (SubjectType)XmlBeans.getContextTypeLoader().parse(is, SubjectType.type, null);
      }

      public static SubjectType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (SubjectType)XmlBeans.getContextTypeLoader().parse(is, SubjectType.type, options);
      }

      public static SubjectType parse(Reader r) throws XmlException, IOException {
         return (SubjectType)XmlBeans.getContextTypeLoader().parse(r, SubjectType.type, null);
      }

      public static SubjectType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (SubjectType)XmlBeans.getContextTypeLoader().parse(r, SubjectType.type, options);
      }

      public static SubjectType parse(XMLStreamReader sr) throws XmlException {
         return (SubjectType)XmlBeans.getContextTypeLoader().parse(sr, SubjectType.type, null);
      }

      public static SubjectType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (SubjectType)XmlBeans.getContextTypeLoader().parse(sr, SubjectType.type, options);
      }

      public static SubjectType parse(Node node) throws XmlException {
         return (SubjectType)XmlBeans.getContextTypeLoader().parse(node, SubjectType.type, null);
      }

      public static SubjectType parse(Node node, XmlOptions options) throws XmlException {
         return (SubjectType)XmlBeans.getContextTypeLoader().parse(node, SubjectType.type, options);
      }

      public static SubjectType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (SubjectType)XmlBeans.getContextTypeLoader().parse(xis, SubjectType.type, null);
      }

      public static SubjectType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (SubjectType)XmlBeans.getContextTypeLoader().parse(xis, SubjectType.type, options);
      }

      /**
       * Checks events against SubjectType.type as they are read through the returned stream.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SubjectType.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SubjectType.type, options);
      }

      private Factory() {
      }
   }

   public interface Principals extends XmlObject {
      /**
       * Resolved separately from SubjectType.type, through the class loader of the nested
       * interface, whose Class object has its own cache field in SubjectType$1.
       */
      SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((SubjectType$1.class$com$bea$wli$sb$context$SubjectType$Principals == null
            ? (SubjectType$1.class$com$bea$wli$sb$context$SubjectType$Principals = SubjectType$1.class$("com.bea.wli.sb.context.SubjectType$Principals"))
            : SubjectType$1.class$com$bea$wli$sb$context$SubjectType$Principals).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("principalsbdafelemtype");

      /**
       * The group accessors treat the repeated group element as a zero-based list. For example,
       * with groups a and b, sizeOfGroupArray gives 2 and getGroupArray(1) gives b.
       */
      String[] getGroupArray();

      String getGroupArray(int index);

      XmlString[] xgetGroupArray();

      XmlString xgetGroupArray(int index);

      int sizeOfGroupArray();

      /**
       * Setting with an array replaces the whole list. Setting with an index replaces one existing
       * entry and leaves the count unchanged.
       */
      void setGroupArray(String[] groupArray);

      void setGroupArray(int index, String group);

      void xsetGroupArray(XmlString[] groupArray);

      void xsetGroupArray(int index, XmlString group);

      /**
       * insertGroup places the new value at the given index and moves later entries up by one,
       * while addGroup appends at the end. For groups a and b, insertGroup(1, c) gives a, c, b.
       */
      void insertGroup(int index, String group);

      void addGroup(String group);

      /**
       * The insertNew and addNew forms create an empty XmlString entry at the same positions and
       * return it for the caller to fill.
       */
      XmlString insertNewGroup(int index);

      XmlString addNewGroup();

      /**
       * Removes the entry at the index and shifts later entries down, so removeGroup(0) on a, c, b
       * leaves c, b.
       */
      void removeGroup(int index);

      /**
       * Both methods create an empty, unattached Principals from its own type handle, which is
       * then attached to a subject through setPrincipals.
       */
      public static final class Factory {
         public static Principals newInstance() {
            return (Principals)XmlBeans.getContextTypeLoader().newInstance(SubjectType.Principals.type, null);
         }

         public static Principals newInstance(XmlOptions options) {
            return (Principals)XmlBeans.getContextTypeLoader().newInstance(SubjectType.Principals.type, options);
         }

         /**
          * The private constructor keeps this Factory a holder of static methods only.
          */
         private Factory() {
         }
      }
   }
}
