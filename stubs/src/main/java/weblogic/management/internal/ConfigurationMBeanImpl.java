// Stand-in for the application server's base class of configuration bean implementations: a
// DynamicMBeanImpl with the configuration bean attributes (notes, comments, defaulted and
// persisted state) kept in the bean's value table. Subclasses register themselves.
package weblogic.management.internal;

import java.util.Iterator;
import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.management.DistributedManagementException;
import weblogic.management.ManagementException;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.ConfigurationMBean;

public class ConfigurationMBeanImpl extends DynamicMBeanImpl implements ConfigurationMBean {
  private boolean defaulted;
  private boolean persistenceEnabled = true;

  public ConfigurationMBeanImpl(String name, String type, MBeanInfo info) throws ManagementException {
    super(name, type, info);
  }

  public String getNotes() {
    return (String) valuesGet("Notes");
  }

  public void setNotes(String notes) throws InvalidAttributeValueException, DistributedManagementException {
    valuesPut("Notes", notes);
  }

  public String getComments() {
    return (String) valuesGet("Comments");
  }

  public void setComments(String comments) {
    valuesPut("Comments", comments);
  }

  public boolean isDefaultedMBean() {
    return defaulted;
  }

  public void setDefaultedMBean(boolean defaulted) {
    this.defaulted = defaulted;
  }

  public boolean isPersistenceEnabled() {
    return persistenceEnabled;
  }

  public void setPersistenceEnabled(boolean enabled) {
    persistenceEnabled = enabled;
  }

  /** The stand-in keeps no configuration file to rewrite: nothing to do. */
  public void touch() throws ConfigurationException {
  }

  public void restoreDefaultValue(String attributeName) {
    valuesRemove(attributeName);
  }

  public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException, MBeanException {
    try {
      valuesPut(attributeName, getAttribute(attributeName));
    } catch (javax.management.ReflectionException e) {
      throw new MBeanException(e, e.toString());
    }
  }

  public String getAttributeStringValue(String attributeName) {
    try {
      return String.valueOf(getAttribute(attributeName));
    } catch (Exception e) {
      return null;
    }
  }

  public Set getSetFields() {
    return valuesKeys();
  }

  /** An element named after the bean's type, with its name and the attributes set on it. */
  public Element getXml(Document document) {
    Element e = document.createElement(type);
    e.setAttribute("Name", name);
    for (Iterator it = valuesKeys().iterator(); it.hasNext();) {
      String attr = (String) it.next();
      Object value = valuesGet(attr);
      if (value != null)
        e.setAttribute(attr, String.valueOf(value));
    }
    return e;
  }

  public Element getXmlConverter(Document document) {
    return getXml(document);
  }
}
