/*
 * Checks configuration attribute values and XML documents, reporting failure in one of two ways.
 * The variants without a Diagnostics argument throw InvalidAttributeValueException
 * (IllegalArgumentException for _assert). The variants taking Diagnostics append a cannot-create
 * diagnostic and return normally, so a caller can collect several problems in one pass. Each pair
 * applies the same test and differs only in how it reports.
 */
package com.bea.wli.sb.util;

import com.bea.wli.config.component.InvalidAttributeValueException;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;

import java.util.ArrayList;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public final class Assert {
  /**
   * Holds only static helpers; the private constructor blocks instantiation.
   */
  private Assert() { }

  public static void _assertAttrNonBlank(String attr, String s)
  throws InvalidAttributeValueException
  {
    // Whitespace-only text counts as blank: "  " trims to length 0 and fails just as null does.
    if ((s == null) || (s.trim().length() == 0)) {
      throw new InvalidAttributeValueException(
         "Value of attribute '"+attr+"' must be non-blank");
    } 
  } 

  public static void _assertAttrNonBlank(String attr, String s, Diagnostics diags)
  {
    // Same test as the throwing variant, but a blank value calls add on diags, so diags must be
    // non-null in that case.
    if ((s == null) || (s.trim().length() == 0)) {
      diags.add(
        Diagnostic.mkCannotCreate(
          0, 
          "Attriute " + attr, 
          "Value of attribute '"+attr+"' must be non-blank", 
          null));
    }
  } 

  public static void _assertAttrNotNull(String attr, Object value)
  throws InvalidAttributeValueException
  {
    if (value == null) {
      throw new InvalidAttributeValueException("Value of attribute '"+attr+"' is null");
    } 
  } 

  public static void _assertAttrNotNull(String attr, Object value, Diagnostics diags)
  {
    if (value == null) {
      diags.add(
        Diagnostic.mkCannotCreate(
          0, 
          "Attribute " + attr, 
          " value of attribute '"+attr+"' is null", 
          null));
    } 
  } 

  public static void _assertAttrIn(String attr, Object value, Object[] values)
  throws InvalidAttributeValueException
  {
    // A null list of allowed values turns the check off, so any value passes.
    if (values == null)
      return;

    for (int i=0; i<values.length; i++) {
      // Checking identity first lets a null value match a null entry; equals runs only for a
      // non-null value, so "a" matches a distinct String "a" in {"b","a"}.
      if (value == values[i]) {
        return;
      } else if ((value != null) && value.equals(values[i])) {
        return;
      }
    }

    // Reached only when no entry matched, which includes an empty values array.
    throw new InvalidAttributeValueException("Value of attribute '"+attr+"' is not a legal one");
  } 

  public static void _assertAttrIn(String attr, Object value, Object[] values, Diagnostics diags)
  {
    if (values == null)
      return;

    for (int i=0; i<values.length; i++) {
      if (value == values[i]) {
        return;
      } else if ((value != null) && value.equals(values[i])) {
        return;
      }
    }

    // Same membership test as above, but the failure is recorded in diags instead of thrown.
    diags.add(
      Diagnostic.mkCannotCreate(
        0, 
        "Attribute '"+attr+"'", 
        "Value of attribute '"+attr+"' is not a legal one", 
        null));
  } 

  public static void _assert(boolean cond, String message)
  throws IllegalArgumentException
  {
    if (!cond) {
      throw new IllegalArgumentException(message);
    }
  } 

  @SuppressWarnings("unchecked")
  public static void validateXML(XmlObject x)
  throws InvalidAttributeValueException 
  {
    XmlOptions validateOptions = new XmlOptions();
    ArrayList errorList = new ArrayList();
    // The listener collects XmlError objects into errorList during validate, so they can be read
    // only after validation returns.
    validateOptions.setErrorListener(errorList);
    // Validate the XML.
    boolean isValid = x.validate(validateOptions);

    if (!isValid) {
      StringBuffer buf = new StringBuffer(1000);
      buf.append("XML validation failed: ");
      // Messages are joined with newlines, with none after the last, behind a fixed prefix.
      for (int i=0; i<errorList.size(); i++) {
        XmlError error = (XmlError)errorList.get(i);
        buf.append(error.getMessage());
        if (i < (errorList.size()-1))
          buf.append("\n");
      }
      
      throw new InvalidAttributeValueException(buf.toString());
    } 
  } 

  @SuppressWarnings("unchecked")
  public static boolean validateXML(
      XmlObject x, Diagnostics diags, Diagnostic.Severity desiredSeverity) 
  {
    XmlOptions validateOptions = new XmlOptions();
    ArrayList errorList = new ArrayList();
    validateOptions.setErrorListener(errorList);
    // The outer save option prints each error location as the element's own markup, including its
    // tags.
    XmlOptions saveOptions = new XmlOptions().setSaveOuter();
    // Validate the XML.
    boolean isValid = x.validate(validateOptions);

    if (!isValid) {
      // With no diags the false result is still returned, but the individual errors are dropped.
      if (diags == null) {
        return isValid;
      }
      
      for (int i=0; i<errorList.size(); i++) {
        XmlError error = (XmlError)errorList.get(i);

        XmlCursor c = null;
        String loc = null;
        try {
          c = error.getCursorLocation();
          loc = c.xmlText(saveOptions);
        } finally {
          if (c != null)
            c.dispose();
        }
        // Each error becomes one diagnostic with the caller's severity and that severity's default
        // user severity, located by the rendered markup.
        diags.add(new Diagnostic(
          desiredSeverity,
          desiredSeverity.getDefaultUserSeverity(),
          0,
          loc,
          "Invalid xml: " + error.getMessage(),
          null));
      }
    } 

    return isValid;
  } 
}
