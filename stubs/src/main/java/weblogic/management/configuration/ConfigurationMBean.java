// Stand-in for the application server's base interface of configuration beans (beans whose
// attributes are kept in the domain's configuration): notes, comments, defaulted and persisted
// state, and the attributes set on the bean.
package weblogic.management.configuration;

import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.MBeanException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.management.WebLogicMBean;

public interface ConfigurationMBean extends WebLogicMBean {
  String getNotes();

  void setNotes(String notes) throws javax.management.InvalidAttributeValueException,
      weblogic.management.DistributedManagementException;

  String getComments();

  void setComments(String comments);

  boolean isDefaultedMBean();

  void setDefaultedMBean(boolean defaulted);

  boolean isPersistenceEnabled();

  void setPersistenceEnabled(boolean enabled);

  /** Marks the bean changed so that the configuration is written again. */
  void touch() throws ConfigurationException;

  void restoreDefaultValue(String attributeName);

  void freezeCurrentValue(String attributeName) throws AttributeNotFoundException, MBeanException;

  String getAttributeStringValue(String attributeName);

  /** The names of the attributes set explicitly on this bean. */
  Set getSetFields();

  Element getXml(Document document);

  Element getXmlConverter(Document document);
}
