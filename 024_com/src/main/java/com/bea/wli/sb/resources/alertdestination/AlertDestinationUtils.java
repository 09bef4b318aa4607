/*
 * Static helpers that create, copy and parse AlertDestination beans, and beans of any schema type,
 * through one shared type loader borrowed from AlertDestinationValueRepresentation. That loader
 * joins four type systems, so the helpers can handle types from any of them.
 */
package com.bea.wli.sb.resources.alertdestination;

import com.bea.wli.monitoring.alert.AlertDestination;
import com.bea.wli.sb.util.XBeanUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.xml.sax.SAXException;

public class AlertDestinationUtils {
     /**
      * Reading this static field makes Java initialize AlertDestinationValueRepresentation first,
      * so its static block has already built the union loader by the time this value is copied.
      */
     private static SchemaTypeLoader LOADER = AlertDestinationValueRepresentation.ALERT_DESTTINATION_TYPE_LOADER;


  public static SchemaTypeLoader getAlertTypeLoader() {
    return LOADER;
  }

  public static AlertDestination newInstance() {
    return (AlertDestination) LOADER.newInstance(AlertDestination.type, null);
  }

  public static AlertDestination copyOf(AlertDestination alert) {
    try {
      // Checked SAXException and XmlException are wrapped in RuntimeException, so callers of
      // copyOf need no throws clause.
      return (AlertDestination) XBeanUtils.parse(alert, LOADER, AlertDestination.type, null, null);
    } catch (SAXException e) {
      throw new RuntimeException(e);
    } catch (XmlException e) {
      throw new RuntimeException(e);
    }
  }

  public static AlertDestination parse(InputStream stream, XmlOptions xmlOptions) throws IOException, XmlException {
    return (AlertDestination) LOADER.parse(stream, AlertDestination.type, xmlOptions);
  }

  public static AlertDestination parse(File file, XmlOptions xmlOptions) throws IOException, XmlException {
    return (AlertDestination) LOADER.parse(file, AlertDestination.type, xmlOptions);
  }

  /**
   * The cast to T is unchecked, so a wrong type shows up as ClassCastException where the caller
   * assigns the result.
   */
  public static <T> T newInstance(SchemaType type) {
    return (T) LOADER.newInstance(type, null);
  }

  public static <T> T parse(InputStream stream, SchemaType type, XmlOptions xmlOptions) throws IOException, XmlException {
    return (T) LOADER.parse(stream, type, xmlOptions);
  }
}
