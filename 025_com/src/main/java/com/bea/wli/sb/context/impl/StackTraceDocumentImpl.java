/*
 * Wraps the top-level stack-trace element as a single string, which can be read and written either
 * as plain text or as an XmlString node. Each accessor holds the shared monitor and checks that
 * the object is still attached before reaching the store. This class offers no presence test or
 * unset, so once created the element cannot be removed through it.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.StackTraceDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type. Localname: stack-trace Namespace:
 * http://www.bea.com/wli/sb/context Java type:
 * com.bea.wli.sb.context.StackTraceDocument
 */
public class StackTraceDocumentImpl extends XmlComplexContentImpl implements StackTraceDocument
{

   private static final long serialVersionUID = 1L;

   public StackTraceDocumentImpl(SchemaType sType)
   {
      super(sType);
   }

   /**
    * The hyphenated local name must match the schema element exactly for lookups to succeed.
    */
   private static final QName STACKTRACE$0 = new QName("http://www.bea.com/wli/sb/context",
         "stack-trace");

   /**
    * Gets the "stack-trace" element
    */
   public String getStackTrace()
   {
      synchronized (monitor())
      {
         check_orphaned();
         SimpleValue target = null;
         // A missing element gives null, so callers can tell an absent trace from an empty one.
         target = (SimpleValue) get_store().find_element_user(STACKTRACE$0, 0);
         if (target == null)
         {
            return null;
         }
         return target.getStringValue();
      }
   }

   /**
    * Gets (as xml) the "stack-trace" element
    */
   public XmlString xgetStackTrace()
   {
      synchronized (monitor())
      {
         check_orphaned();
         XmlString target = null;
         // Hands back the stored node itself, so writing to it edits the document. Returns null
         // when the element is absent.
         target = (XmlString) get_store().find_element_user(STACKTRACE$0, 0);
         return target;
      }
   }

   /**
    * Sets the "stack-trace" element
    */
   public void setStackTrace(String stackTrace)
   {
      synchronized (monitor())
      {
         check_orphaned();
         SimpleValue target = null;
         // Created on the first write only; later writes overwrite the same element rather than
         // appending.
         target = (SimpleValue) get_store().find_element_user(STACKTRACE$0, 0);
         if (target == null)
         {
            target = (SimpleValue) get_store().add_element_user(STACKTRACE$0);
         }
         target.setStringValue(stackTrace);
      }
   }

   /**
    * Sets (as xml) the "stack-trace" element
    */
   public void xsetStackTrace(XmlString stackTrace)
   {
      synchronized (monitor())
      {
         check_orphaned();
         XmlString target = null;
         target = (XmlString) get_store().find_element_user(STACKTRACE$0, 0);
         if (target == null)
         {
            target = (XmlString) get_store().add_element_user(STACKTRACE$0);
         }
         // Copies the argument's value in. The argument stays detached from this document.
         target.set(stackTrace);
      }
   }
}
