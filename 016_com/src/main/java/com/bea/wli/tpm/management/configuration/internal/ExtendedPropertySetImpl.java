package com.bea.wli.tpm.management.configuration.internal;

import com.bea.b2b.server.ManagementService;
import com.bea.b2b.xml.Handlers;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.ExtendedPropertySet;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.TradingPartner;
import com.bea.wli.tpm.datastore.XmlAttribute;
import com.bea.wli.tpm.datastore.XmlElement;
import com.bea.wli.tpm.management.configuration.ConfigurationException;
import com.bea.wli.tpm.management.configuration.DeleteException;
import com.bea.wli.tpm.management.configuration.ExtendedPropertySetMBean;
import com.bea.wli.tpm.management.configuration.ManagementException;
import com.bea.wli.tpm.management.configuration.ObjectActiveException;
import com.bea.wli.tpm.management.configuration.TPMLogger;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.UpdateException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * MBean for one extended property set of a trading partner. Name, description and notes are held
 * in memory and written by update. XML elements and attributes are read and written directly
 * through epsConfig, each call in its own transaction.
 */
public class ExtendedPropertySetImpl
  extends BaseCommoImpl
  implements ExtendedPropertySetMBean
{
  /**
   * @label trading-partner-config
   */
  private TradingPartner tpConfig;
  /**
   * @label trading-partner-instance
   *
   * @link aggregation
   */
  private TradingPartnerImpl tpInstance;

  private String name;
  private String description;
  private String notes;
  /**
   * Set by every accepted setter call and cleared only after a successful update; update writes
   * nothing while it is false.
   */
  private boolean isModified = false;

  /**
   * @label extended-property-set-config
   */
  private ExtendedPropertySet epsConfig;
  /**
   * doc and rootElement hold the pending XML for parseXML; at most one of them is non-null after
   * readXML.
   */
  private Document doc;
  private Element rootElement;

  /**
   * Default constructor.
   */
  public ExtendedPropertySetImpl()
  {
    // Every constructor chains here, so tpmInstance is set before any repository or partner
    // lookup.
    this.tpmInstance = TradingPartnerMgmtImpl.getInstance();
  }

  /**
   * Called when instantiating for the runtime.
   *
   * @param tp   The trading partner that the extended property set instance
   *             exists under.
   * @param eps  The extended property set whose data is used to initialize
   *             the instance.
   *
   * @exception ConfigurationException  Thrown if an exception is encountered
   *                                    trying to obtain the repository data
   *                                    required to initialize the object.
   */
  public ExtendedPropertySetImpl(TradingPartner tp, ExtendedPropertySet eps)
    throws ConfigurationException
  {
    this();

    tpConfig  = tp;
    epsConfig = eps;
    try {
      startTransaction();
      readRepository();
      // The trading partner instance is resolved by name only after the repository read has
      // succeeded.
      tpInstance =
       Helper.retrieveTradingPartnerInstance(tpConfig.getName(),
                                             tpmInstance,
                                             tpConfig);
    }
    catch(Exception e) {
      try { abortTransaction(); } catch(Exception ae) {
        if (Debug.debug) ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
      }
      throw new ConfigurationException(e);
    }
    finally {
      // The finally block also runs after the abort above. Its failures are only printed when
      // debugging, so they never replace the ConfigurationException.
      try { commitTransaction(); } catch (Exception e) {
	if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);	
      }
    }
  }

  /**
   *  Called when instantiating for the config.  This is for String only.
   *
   * @param tp   The trading partner that the extended property set instance
   *             should belong to.
   * @param name        The while space collapsed name of this extended property.
   * @param description The white space collapsed description of
   *                    this extended property.
   * @param notes       The white space collapsed notes of this
   *                    extended property.
   * @param xml         The XML representation of this extended property.
   *
   * @exception ConfigurationException
   */
  public ExtendedPropertySetImpl(TradingPartnerMBean tp,
                                 String name,
                                 String description,
				 String notes,
				 String xml)
    throws ConfigurationException
  {
    this ();

    try {
      // The setters run before tpConfig is known, and readXML only parses the string into doc;
      // nothing reaches the repository until parseXML is called. A parse failure from readXML
      // propagates unchanged, since only InvalidAttributeValueException is rewrapped here.
      setPropertySetName(name);
      setDescription(description);
      setNotes(notes);
      tpInstance = (TradingPartnerImpl)tp;
      tpConfig   = (TradingPartner)tpInstance.getDelegateObject();
      readXML(xml);
    }
    catch(InvalidAttributeValueException e) {
      if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
      ConfigurationException ce =
        new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotAddExpToRepositoryLoggable(name,
                                                                                               e.getMessage())));
      ce.setNestedException(e);
      throw ce;
    }
  }

  public ExtendedPropertySetImpl(TradingPartnerMBean tp,
                                 String name,
                                 String description,
				 String notes,
				 Element xml)
    throws ConfigurationException
  {
    this ();

    try {
      setPropertySetName(name);
      setDescription(description);
      setNotes(notes);
      tpInstance = (TradingPartnerImpl)tp;
      tpConfig   = (TradingPartner)tpInstance.getDelegateObject();
      // A null element leaves both doc and rootElement null, so a later parseXML adds no elements.
      // doc is cleared so parseXML takes the rootElement branch.
      if (xml != null) {
	rootElement = xml;
	doc = null;
      }
    }
    catch(InvalidAttributeValueException e) {
      if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
      ConfigurationException ce =
        new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotAddExpToRepositoryLoggable(name,
                                                                                               e.getMessage())));
      ce.setNestedException(e);
      throw ce;
    }
  }

  private void print()
  {
    if (Debug.debug)
      Debug.debug(20,
        "ExtendedPropertySetImpl.print() name = " + name + " description = " +
        description + " notes = " + notes);
  }

  private void readRepository()
    throws ConfigurationException
  {
    // A set obtained this way is looked up by the current name, so name must be set before this
    // runs.
    if(epsConfig == null) { // The config object was not passed in.
      try {
        epsConfig = tpConfig.retrieveExtendedPropertySetByName(name);
      }
      catch (RepositoryException e) {
        throw new ConfigurationException(e);
      }
    }
    // Overwrites the in-memory name, description and notes with the repository values, discarding
    // any unsaved edits.
    name        = epsConfig.getName();
    description = epsConfig.getDescription();
    notes       = epsConfig.getNotes();

    print();
  }

  /**
   * This method returns the name of this extended property set.
   *
   * @return   The white space collapsed name of this extended property set.
   */
  public String getPropertySetName()
  {
    return name;
  }

  /**
   * This method is used to set the name of this extended property set.
   *
   * @param newValue  The white space collapsed name of this extended property
   *                  set.
   *
   * @exception InvalidAttributeValueException
   *                                    Thrown if the new value has an invalid
   *                                    format, such as an empty string or exceeds
   *                                    the set size limit.
   */
  public void setPropertySetName(String newValue)
    throws InvalidAttributeValueException
  {
    // When Helper rejects the value without throwing, the field is left unchanged and isModified
    // stays as it was.
    if(!Helper.isValidAndNotNull("name", newValue)) {
      return;
    }
    name = newValue;
    if(!isModified) {
    }
    // Set on every accepted value, even one equal to the current value, so the next update writes
    // all three fields.
    isModified = true;
  }

  /**
   * This method returns the description for this extended property set.
   *
   * @return   The white space collapsed description for this extended property
   *           set.
   */
  public String getDescription()
  {
    return description;
  }

  /**
   * This method is used to set the description for this extended property set.
   *
   * @param newValue  The white space collapsed description for this extended
   *                  property set.
   *
   * @exception InvalidAttributeValueException
   *                                    Thrown if the new value has an invalid
   *                                    format, such as an empty string or exceeds
   *                                    the set size limit.
   */
  public void setDescription(String newValue)
    throws InvalidAttributeValueException
  {
    // Unlike the name, the description is checked with the null-permitting Helper variant.
    if(!Helper.isValidAndNull("description", newValue, true)) {
      return;
    }

    description = newValue;
    if(!isModified) {
    }
    isModified = true;
  }

  /**
   * This method returns the notes for this extended property set.
   *
   * @return   The white space collapsed notes for this extended property set.
   */
  public String getNotes()
  {
    return notes;
  }

  /**
   * This method is used to set the notes for this extended property set.
   *
   * @param newValue  The white space collapsed notes for this extended property
   *                  set.
   *
   * @exception InvalidAttributeValueException
   *                                    Thrown if the new value has an invalid
   *                                    format, such as an empty string or exceeds
   *                                    the set size limit.
   */
  public void setNotes(String newValue)
    throws InvalidAttributeValueException
  {
    if(!Helper.isValidAndNull("notes", newValue, true)) {
      return;
    }

    notes = newValue;
    if(!isModified) {
    }
    isModified = true;
  }

  /**
   * Returns the stored root element when its name matches. Otherwise it searches below the root by
   * name and returns null when nothing matches, leaving callers to turn null into their own
   * not-found exception. A missing root becomes a ManagementException carrying the
   * attribute-access message.
   */
  private XmlElement getElement(String name)
    throws ManagementException
  {
    if (Debug.debug)
      Debug.debug(20, "ExtendedPropertySetImpl.getElement() name = "+name);
    
    XmlElement xml = null;
    try{
      startTransaction();
      xml = epsConfig.retrieveXmlElement();
      if(xml == null) {
	throw new ManagementException(TPMLogger.InstanceNotFoundLoggable("ExtendedPropertySet",
                                                             name).getMessage());
      }
      // The early return still passes through the finally block, so the transaction is committed
      // on this path too.
      if (xml.getName().equals(name)) 
        return xml;

      xml = xml.retrieveXmlElementByName(name);
      if( xml == null ) {
	//do nothing 
      }
    }
    catch(Exception e) {
      if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
      ManagementException ce =
        new ManagementException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotAccessAttributesForElementLoggable(name,
                                                                                                       e.getMessage())));
      ce.setNestedException(e);
      throw ce;
    }
    finally {
      try { commitTransaction(); } catch (Exception e) {
	if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
      }
    }
    return xml;
  }

  /**
   * Provides a list of all attributes for a given XML element.
   *
   * @param name The identifier of the element.
   *
   * @return The attribute names.
   *
   * @exception ManagementException
   *                                    Thrown if an internal exception is
   *                                    encountered trying to access the
   *                                    repository store.
   * @exception InstanceNotFoundException
   *                                    Thrown if the MBean instance is not
   *                                    configured in the repository.
   */
  public List getAttributes(String name)
    throws ManagementException, InstanceNotFoundException
  {
    if (Debug.debug) Debug.debug(20, "ExtendedPropertySetImpl.getAttributes() name = "+name);
    
    ArrayList attrList = new ArrayList();

    XmlElement xml = getElement(name);
    if (xml != null) {
      // The cast holds because the private overload always returns an ArrayList.
      attrList = (ArrayList)getAttributes(xml);
    }
    else {
       throw new InstanceNotFoundException(TradingPartnerMgmtImpl.log.log(TPMLogger.InstanceNotFoundLoggable(name, "")));
    }
      
    return attrList;
  }

  /**
   * Attribute names are returned in the order the repository lists them. The list is built after
   * the transaction is committed.
   */
  private List getAttributes(XmlElement e)
    throws ManagementException
  {
    ArrayList repAttrList = new ArrayList();
    ArrayList attrlist = new ArrayList();
    try {
      startTransaction();
      repAttrList = e.retrieveAllXmlAttributes();
    }
    catch(Exception re) {
      if (Debug.debug) re.printStackTrace(TradingPartnerMgmtImpl.log.out);
      ManagementException ce =
        new ManagementException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotAccessAttributesForElementLoggable(e.getName(),
                                                                         re.getMessage())));
      ce.setNestedException(re);
      throw ce;
    }
    finally {
      try { commitTransaction(); } catch (Exception ce) {
                        if (Debug.debug) ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
      }
    }	

    Iterator itr = repAttrList.iterator();

    while( itr.hasNext() ){
      XmlAttribute attr  = (XmlAttribute)itr.next();
      attrlist.add(attr.getName());
    }

    return attrlist;
  }

  /**
   * Provides the value of an attribute from a given XML element.
   *
   * @param name       The identifier of the element.
   * @param attribute  The identifier of the attribute.
   *
   * @return The attribute value.
   *
   * @exception ManagementException
   *                                    Thrown if an internal exception is
   *                                    encountered trying to access the
   *                                    repository store.
   * @exception InstanceNotFoundException
   *                                    Thrown if the MBean instance is not
   *                                    configured in the repository.
   */
  public String getAttributeValue(String name, String attribute)
    throws ManagementException, InstanceNotFoundException
  {
    XmlElement xml = getElement(name);
    if (xml != null) {
      XmlAttribute attr = null;
      try{
	startTransaction();
	attr  = xml.retrieveXmlAttributeByName(attribute);
      }
      catch(Exception e) {
	if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
	ManagementException ce =
	  new ManagementException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotAccessAttributesForElementLoggable(name,
								   e.getMessage())));
	ce.setNestedException(e);
	throw ce;
      }
      finally {
	try { commitTransaction(); } catch (Exception e) {
	  if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
	}
      }
      if (attr == null) {
        throw new InstanceNotFoundException(TradingPartnerMgmtImpl.log.log(TPMLogger.InstanceNotFoundLoggable(attribute, "")));
      }
      return attr.getValue();
    }
    
    throw new InstanceNotFoundException(TradingPartnerMgmtImpl.log.log(TPMLogger.InstanceNotFoundLoggable(name, "")));
  }

  /**
   * Provides the text value of an element.
   *
   * @param parent  The name of the parent element.
   * @param name    The tag name of the element.
   *
   * @return The element value.
   *
   * @exception ManagementException       Thrown if an internal exception is
   *                                      encountered trying to access the
   *                                      repository store.
   * @exception InstanceNotFoundException
   *                                      Thrown if the MBean instance is not
   *                                      configured in the repository.
   */
  public String getElementValue(String parent, String name)
    throws ManagementException, InstanceNotFoundException
  {
    // parent is not read; the element is found by name alone, as getElement returns it.
    XmlElement xmlElement = getElement(name);
    if (xmlElement == null) {
      throw new InstanceNotFoundException(TradingPartnerMgmtImpl.log.log(TPMLogger.InstanceNotFoundLoggable(name, "")));
    }
    
    return xmlElement.getText();
  }
	
  /**
   * Adds a new attribute to a given XML element.
   *
   * @param name            The identifier of the element.
   * @param attribute       The identifier of the attribute.
   * @param attributeValue  The String representing the value for the attribute.
   *
   * @exception ConfigurationException
   *                                    Thrown if the MBean instance is not
   *                                    configured in the repository, thrown if
   *                                    MBean was not able to create instance in
   *                                    the repository or read it from
   *                                    repository.
   */

  public void addAttribute(String name,
                           String attribute,
			   String attributeValue)
    throws ConfigurationException
  {	
    if (Debug.debug) Debug.debug(20, "ExtendedPropertySetImpl.addAttribute() name = "+name
				 +" attribute = "+attribute+" attributeValue = "+attributeValue);

    try {
      XmlElement xml = getElement(name);
      if( xml == null ) {
	throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.InstanceNotFoundLoggable(name, ""))); 
      }
      xml.addXmlAttribute(attribute, attributeValue);
    }
    catch(RepositoryException e) {
      if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
      ConfigurationException ce =
        new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotAddAttributeForElementLoggable(attribute,
                                                                                                  name,
                                                                                                  e.getMessage())));
      ce.setNestedException(e);
      throw ce;
    } catch(ManagementException e) {		
      if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
      ConfigurationException ce =
        new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotAddAttributeForElementLoggable(attribute,
                                                                                                  name,
                                                                                                  e.getMessage())));
      ce.setNestedException(e);
      throw ce;
    }		
  }

  /**
   * This method is used to update the repository with the contents of this
   * MBean instance.
   *
   * @exception UpdateException         The exception thrown when an error
   *                                    occurs while trying to update the
   *                                    database.
   * @exception ObjectActiveException   The exception thrown when the object
   *                                    is active on a running server.
   */
  public void update()
    throws UpdateException, ObjectActiveException
  {
    if (Debug.debug)
      Debug.debug(20, "ExtendedPropertySetImpl.update()");

    // Type 1 publishes only while the trading partner is enabled.
    updateInternal(TPMConstants.PUBLISH_REFRESH_SHALLOW);
  }

  public void updateInternal(int publishType)
    throws UpdateException, ObjectActiveException
  {
    // Returns silently, without an exception, when updates are not allowed.
    if(!canUpdate()) {
      return;
    }

    // With no accepted setter call since the last successful update, nothing is written and
    // nothing is published.
    if(isModified) {
      try {
        startTransaction();

        if(isServerRunning() && isActive()) {
          throw new ObjectActiveException(TPMLogger.ActiveServerUpdateLoggable("ExtendedPropertySet").getMessage());
        }

        // Only name, description and notes are written here. The XML elements and attributes are
        // written straight to the repository by the other methods and are never held for update.
        epsConfig.setName(getPropertySetName());
        epsConfig.setDescription(getDescription());
        epsConfig.setNotes(getNotes());
        epsConfig.update();
        // The flag is cleared before publishing. If publish throws, the catch below aborts and
        // reloads from the repository, so the in-memory fields again match the stored ones.
        isModified = false;

        publish(publishType, TPMConstants.ET_TP_UPDATE_EXT_PROP_SET);
      }
      catch(Exception e) {
        ExtendedPropertySet prev = epsConfig;
        try {
          abortTransaction();
          // Clearing epsConfig makes readRepository fetch the set again by the in-memory name and
          // reload name, description and notes, dropping the unsaved edits. A failure of this
          // reload keeps the previous delegate and is only printed when debugging; the caller
          // always receives the UpdateException.
          epsConfig = null;
          readRepository();
        } catch(Exception ae) {
          if (epsConfig == null) epsConfig = prev;
          if (Debug.debug) ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
        }
        throw new UpdateException(e);
      }
      finally {
        try { commitTransaction(); }
	catch (Exception e) { }
      }
    }
  }

  public void publish(int publishType, int eventType)
    throws ManagementException
  {
    // Nothing is published except on the admin server, after ManagementService.initComplete is
    // set, and with a publishType other than 0. Callers pass 0 to change the repository without
    // any cluster event.
    if(!isAdminServer() || (publishType == TPMConstants.PUBLISH_NONE)|| !ManagementService.initComplete) {
      return;
    }

    Hashtable eventProps = new Hashtable();
    eventProps.put("publish-type",                 String.valueOf(publishType));
    eventProps.put("trading-partner-name",         tpInstance.getPartnerName());
    eventProps.put("extended-property-set-name",   getPropertySetName());

    // For event 12, and for events 13 and 11 with publishType 1, the event goes out only while the
    // trading partner is enabled. Type 2 sends it regardless. Types 3 and 4 also carry this set's
    // XML under "extended-property-set". Any other publishType publishes nothing.
    switch(eventType) {
      case TPMConstants.ET_TP_REMOVE_EXT_PROP_SET:
        if(!tpInstance.isEnabled()) {
          return;
        }
        updateCluster(eventType, eventProps);
        break;

      case TPMConstants.ET_TP_UPDATE_EXT_PROP_SET:
      case TPMConstants.ET_TP_ADD_EXT_PROP_SET:
        switch(publishType) {
          case TPMConstants.PUBLISH_REFRESH_SHALLOW:
            if(!tpInstance.isEnabled()) {
              return;
            }
            updateCluster(eventType, eventProps);
            break;

          case TPMConstants.PUBLISH_REFRESH_DEEP:
            updateCluster(eventType, eventProps);
            break;

          case TPMConstants.PUBLISH_SHALLOW:
            eventProps.put("extended-property-set", toXMLInternal(true, false));
            updateCluster(eventType, eventProps);
            break;

          case TPMConstants.PUBLISH_DEEP:
            eventProps.put("extended-property-set", toXMLInternal(true, true));
            updateCluster(eventType, eventProps);
            break;
        }
        break;

      default:
        break;
    }
  }

  /**
   * This method provides an XML representation of this MBean instance.  This XML
   * representation is the ebTPA binding of the extended property set instance.
   *
   * @return  The XML document representation of the MBean in String form.
   *
   * @exception ManagementException  The exception thrown when the MBean instance
   *                                 cannot be accessed.
   */
  public String toXML()
    throws ManagementException
  {
    String result = toXMLInternal(true, true);
    return result;
  }

  /**
   * This method provides an XML representation of this MBean instance.  This XML
   * representation is the ebTPA binding of the extended property set instance.
   *
   * @return  The XML document representation of the MBean in String form.
   *
   * @exception ManagementException  The exception thrown when the MBean instance
   *                                 cannot be accessed.
   */
  public String toXMLInternal(boolean useNamespace, boolean deepFetch)
    throws ManagementException
  {
    // deepFetch does not affect the text built here, so both values give the same output.
    String result = toXmlElement(useNamespace);
    result += toXmlProperties("            ");
    result += toXmlElementEnd();
    return result;
  }

  public String toXmlElement(boolean useNamespace)
    throws ManagementException
  {
    String result = "        <extended-property-set" + TPMConstants.LINE_BREAK;
    if(useNamespace) {
      // The namespace attribute is written only when useNamespace is true; the name, description
      // and notes attributes are always written, in this order.
      result += Helper.attrToXml("            ", "xmlns", "http://www.bea.com/2003/03/wli/tpm");
    }
    result += Helper.attrToXml("            ", "name", getPropertySetName());
    result += Helper.attrToXml("            ", "description", getDescription());
    result += Helper.attrToXml("            ", "notes", getNotes());
    // Drops the LINE_BREAK that ends the last piece appended above, so ">" closes the start tag on
    // the same line as the final attribute.
    result = result.substring(0, result.length()-TPMConstants.LINE_BREAK_LEN) + ">" + TPMConstants.LINE_BREAK;
    return result;
  }

  public String toXmlElementEnd()
    throws ManagementException 
  {
    return "        </extended-property-set>" + TPMConstants.LINE_BREAK;	
  }

  public String toXmlProperties(String indent)
    throws ManagementException
  {
    XmlElement root = null;
    String result = "";
    try {
      startTransaction();
      root = epsConfig.retrieveXmlElement();
      // A set with no root element produces an empty string. Any failure, including one from the
      // lookup, becomes a ManagementException.
      if(root != null) {
        result += printXmlElements(indent, root);
      }
    }
    catch(Exception e) {
      throw new ManagementException(e);
    }
    finally 
      { try {commitTransaction(); } catch (Exception e) { 
	if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); 
      }
      }
    return result;
  }

  private String printXmlElements(String indent, XmlElement e)
    throws ManagementException
  {
    String result = "";

    try {
      result = indent + "<" + e.getName() + TPMConstants.LINE_BREAK;
      result += printXmlAttributes(indent + "    ", e);
      // Cuts the line break after the last attribute, or after the tag name when there are none,
      // so ">" closes the start tag on that line; "<a" with no attributes becomes "<a>". Lines 744
      // and 747 rely on the text ending in ">" plus exactly one LINE_BREAK.
      result = result.substring(0, result.length()-TPMConstants.LINE_BREAK_LEN) + ">" + TPMConstants.LINE_BREAK;

      ArrayList list = e.retrieveAllXmlElements();

      if(list.size() > 0) {
        for(int ix = 0; ix < list.size(); ix++) {
          // Each nesting level adds four spaces. From toXMLInternal the top element sits at 12
          // spaces, its attributes and children at 16, and their attributes at 20.
          result += printXmlElements(indent + "    ", (XmlElement)list.get(ix));
        }
        result += indent + "</" + e.getName() + ">" + TPMConstants.LINE_BREAK;
      }
      else if(e.getText() != null) {
        // With text but no child elements, the break after ">" is cut so the text and end tag
        // share its line, as in "<a>text</a>". Child elements take precedence: an element with
        // both prints only its children.
        result = result.substring(0, result.length()-TPMConstants.LINE_BREAK_LEN) + escapeXml(e.getText()) + "</" + e.getName() + ">" + TPMConstants.LINE_BREAK;
      }
      else {
        // With no children and no text, this cuts the line break and the ">" just added and closes
        // with "/>". For element "a" with attribute x="1" at indent "    ", line 733 leaves "
        // <a", a break, then "        x=\"1\">" and a break. This step turns that into the same
        // text ending in "x=\"1\"/>" and a break.
        result = result.substring(0, result.length()-TPMConstants.LINE_BREAK_LEN-1) + "/" + ">" + TPMConstants.LINE_BREAK;
      }
    }
    catch(RepositoryException re) {
	throw new ManagementException(re);	
    }

    return result;
  }

  private String printXmlAttributes(String indent, XmlElement e)
    throws RepositoryException
  {
    String result = "";
    ArrayList list = e.retrieveAllXmlAttributes();
    for(int ix = 0; ix < list.size(); ix++) {
      XmlAttribute attribute = (XmlAttribute)list.get(ix);
      result += indent + attribute.getName() + "=\"" + escapeXml(attribute.getValue()) + "\"" + TPMConstants.LINE_BREAK;
    }
    return result;
  }

  private static String escapeXml(String s)
  {
    if (s == null) return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * This method provides access to the underlying configuration object of this
   * MBean instance.
   *
   * @return  The underlying configuration object of this MBean instance.
   */
  public Object getDelegateObject()
  {
    return epsConfig;
  }

  /**
   * This method sets the underlying configuration object that this MBean
   * instance uses to represent the repository.
   *
   * @param object    The underlying object.
   */
  public void setDelegateObject(Object object)
  {
    if (object != null) {
      // Any object other than an ExtendedPropertySet fails the cast with a ClassCastException;
      // null clears the delegate.
      epsConfig = (ExtendedPropertySet)object;
    } else {
      epsConfig = null;
    }
  }

  public boolean isActive()
    throws ManagementException
  {
    // Always false in this class, so the active-server check in updateInternal never throws here.
    return false;
  }

  /**
   * This method is used to delete this extended property set from the
   * repository.
   *
   * @exception DeleteException         The exception thrown when an exception
   *                                    occurs while trying to delete the object
   *                                    from the repository.
   */
  public void remove()
    throws DeleteException
  {
    // Description and notes are cleared before the repository work, even if the removal then
    // fails.
    description = null;
    notes       = null;

    try {
      startTransaction();
      // When updates are not allowed, the elements are left in place and no event is published,
      // but the references below are still cleared.
      if(canUpdate()) {
        epsConfig.removeAllXmlElements();
        // Publish type 1 sends event 12 only while the trading partner is enabled.
        publish(TPMConstants.PUBLISH_REFRESH_SHALLOW, TPMConstants.ET_TP_REMOVE_EXT_PROP_SET);
      }
    }
    catch(Exception e) {
      try {
        abortTransaction();
      }
      catch(Exception abort) {
	if (Debug.debug) abort.printStackTrace(TradingPartnerMgmtImpl.log.out);
      }
      if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
      DeleteException ce =
        new DeleteException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotDeleteExtendedPropSetLoggable(name,
                                                                                               tpInstance.getPartnerName(),
                                                                                               e.getMessage())));
      ce.setNestedException(e);
      throw ce;
    }
    finally { 
      try { commitTransaction(); } 
      catch(Exception commit) {
	if (Debug.debug) commit.printStackTrace(TradingPartnerMgmtImpl.log.out);	
      }
    }

    // Reached only on success. After this the instance no longer refers to its partner or manager;
    // name is kept for messages.
    tpConfig     = null;
    tpInstance   = null;
    tpmInstance  = null;
  }

  /**
   * This method parses created xml to creates new xmlelements
   * and attributes under extendedpropertyset for building
   * new extended property set instance
   */
  protected void parseXML()
    throws RepositoryException, ConfigurationException
  {
    // doc takes precedence over rootElement. readXML clears both before parsing, so after it at
    // most one is set.
    if (doc != null) {
      createExtendedPropElements(doc);
    } else if (rootElement != null) {
      parseElementNodes(rootElement, null);
    }
  }

  /**
   * This method parses xml to read property of previously saved extended property
   * set.
   */
  private void readXML(String xml)
    throws ConfigurationException
  {
    if (Debug.debug) Debug.debug(20, "ExtendedPropertySetImpl.readXML() xml = " + xml);
    rootElement = null;
    doc = null;
    // A null or whitespace-only string leaves both doc and rootElement null, so parseXML adds
    // nothing.
    if (xml != null && xml.trim().length() > 0) {
      doc = load(xml);
    }
  }

  public String toXMLProperties()
    throws ManagementException
  {
    return null;
  }

  public void fromXML(String xmlString)
    throws ManagementException
  {
  }

  public void fromXMLProperties(String xmlString)
    throws ManagementException
  {
    try {
      // All existing elements are removed before the new XML is parsed. A parse or add failure
      // therefore leaves the set emptied unless the caller's transaction is aborted, as updateAll
      // does.
      epsConfig.removeAllXmlElements();
      readXML(xmlString);
      parseXML();
    }
    catch(RepositoryException e) {
      if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
      ManagementException ce =
        new ManagementException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotAddExpToRepositoryLoggable(name,
                                                                                                e.getMessage())));
      ce.setNestedException(e);
      throw ce;
    }
    catch (ConfigurationException e) {
      ManagementException ce =
          new ManagementException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotAddExpToRepositoryLoggable(name,
                                                                                                e.getMessage())));
      ce.setNestedException(e);
      throw ce;
    }
  }

  /**
   * This method is used to append any object of XMLElement type to the repository at runtime.
   *
   * @param parent   Parent of the Element
   * @param name     tagName of the Element
   * @param value    value of the Element
   *
   * @exception ConfigurationException
   *                                    Thrown if the MBean instance is not
   *                                    configured in the repository, thrown if
   *                                    MBean was not able to create instance in
   *                                    the repository or read it from
   *                                    repository.
   */
  public void appendElement(String parent, String name, String value)
    throws ConfigurationException
  {
    if (Debug.debug)
      Debug.debug(20, "ExtendedPropertySetImpl.appendElement() parent = "+parent+" name = "+name+" value = "+value);

    try {
      XmlElement xml = getElement(parent);
      if( xml == null ) {
	throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.InstanceNotFoundLoggable(name, "")));
      }
      xml.addXmlElement(name, value);
    }
    catch(RepositoryException e) {
      if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
      ConfigurationException ce =
        new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotAddElementLoggable(name,
                                                                                         parent,
                                                                                         e.getMessage())));
      ce.setNestedException(e);
      throw ce;
    }
    catch(ManagementException e) {
      if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
      ConfigurationException ce =
        new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotAddElementLoggable(name,
                                                                                         parent,
                                                                                         e.getMessage())));
      ce.setNestedException(e);
      throw ce;
    }
  }

  /**
   * This method is used to remove specified Element from the repository at runtime.
   *
   * @param name     tagName of the Element
   *
   * @exception DeleteException
   *                                    Thrown if the MBean instance is not
   *                                    configured in the repository.
   */
  public void removeElement(String name)
    throws DeleteException
  {
    if (Debug.debug)
      Debug.debug(20, "ExtendedPropertySetImpl.removeElement() name = "+name);

    XmlElement xml = null;
    try {
      startTransaction();
      xml = epsConfig.retrieveXmlElement();
      if( xml == null ) {
        throw new DeleteException(TPMLogger.InstanceNotFoundLoggable("ExtendedPropertySet", name).getMessage());
      }
      // When the name matches the root, the whole root element is removed from the set. Otherwise
      // only the named element found under the root is removed.
      if (xml.getName().equals(name)) {
        epsConfig.removeXmlElement(xml);
      }
      else {
        XmlElement xml1 = xml.retrieveXmlElementByName(name);
        if (xml1 != null) {
          xml.removeXmlElement(xml1);
        }
        xml = xml1;
      }
      // A missing element raises DeleteException inside the try, so it is caught below, the
      // transaction is aborted, and it is rewrapped with the remove-element message.
      if( xml == null ) {
        throw new DeleteException(TradingPartnerMgmtImpl.log.log(TPMLogger.InstanceNotFoundLoggable(name, "")));
      }
    }
    catch(Exception e) {
      try {
        abortTransaction();
      }
      catch(Exception abort) {
        if (Debug.debug) abort.printStackTrace(TradingPartnerMgmtImpl.log.out);
      }
      if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
      DeleteException ce =
        new DeleteException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotRemoveElementLoggable(name, e.getMessage())));
      ce.setNestedException(e);
      throw ce;
    }
    finally {
      try {
        commitTransaction();
      }
      catch(Exception commit) {
        if (Debug.debug) commit.printStackTrace(TradingPartnerMgmtImpl.log.out);
      }
    }
  }

  /**
   * This method is used to remove specified Attribute from the repository at runtime for given
   * Element.
   *
   * @param name     tagName of the Element
   * @param attribute  name of Attribute
   *
   * @exception DeleteException
   *                                    Thrown if the MBean instance is not
   *                                    configured in the repository.
   */
  public void removeAttribute(String name, String attribute)
    throws DeleteException
  {
    if (Debug.debug)
      Debug.debug(20, "ExtendedPropertySetImpl.removeAttribute() name = "+name+" attribute = "+attribute);

    try{
      startTransaction();
      XmlElement xml = getElement(name);
      if(xml == null) {
	throw new DeleteException(TradingPartnerMgmtImpl.log.log(TPMLogger.InstanceNotFoundLoggable(name, ""))); 
      }
      XmlAttribute attr  = xml.retrieveXmlAttributeByName(attribute);
      // The attribute is looked up and removed within the same transaction. Any failure aborts it
      // and is reported as a DeleteException.
      xml.removeXmlAttribute(attr);
    }
    catch(Exception e) {
      try { abortTransaction(); } catch(Exception ae) {
	if (Debug.debug) ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
      }
      if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
      DeleteException ce =
        new DeleteException(TradingPartnerMgmtImpl.log.log(TPMLogger.CannotAddAttributeForElementLoggable(attribute,
                                                                                                name,
                                                                                                e.getMessage())));
      ce.setNestedException(e);
      throw ce;
    }
    finally {
      try { commitTransaction(); } catch(Exception e) {
	if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out); 
      }
    }
  }

  /**
   * This method returns the underlying Trading Partner MBean which contains this
   * extended property set.
   */
  public TradingPartnerMBean retrieveTradingPartner()
    throws ManagementException
  {
    if (Debug.debug) Debug.debug(20, "ExtendedPropertySetImpl.retrieveTradingPartner()");

    if(tpInstance == null) {
      try {
        tpInstance = (TradingPartnerImpl)tpmInstance.retrieveTradingPartner(tpConfig.getName());
      } catch (InstanceNotFoundException e) {
	if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
	throw new ManagementException(e);
      }     
    }
    return tpInstance;
  }

  public static Document load(String xml)
    throws ConfigurationException
  {
    if (Debug.debug) Debug.debug(20, "ExtendedPropertySetImpl.load() xml = " + xml);
    try {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      // The parse is not validating, so this setting has no effect. Whitespace between elements
      // stays as text nodes, which line 1156 may pick up as an element's text.
      dbf.setIgnoringElementContentWhitespace(true);
      // keep external entities and DTDs out of the parse where the parser allows it
      try {
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      } catch (ParserConfigurationException unsupported) {
        // parser does not support these features
      }
      DocumentBuilder db; 
      db = dbf.newDocumentBuilder();
      Handlers.ErrorHandler eh =
          new Handlers.ErrorHandler("xml");
      db.setErrorHandler(eh);

      InputSource is = new InputSource(new StringReader(xml));
      Document doc = db.parse(is);

      // Now that it has been parsed, check for errors
      if (eh.errors() > 0 || eh.warnings() > 0) {
        throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.ErrorParsingExpLoggable()));
      }
      return doc;
    }
    catch(ParserConfigurationException pce) {
      if (Debug.debug) pce.printStackTrace(TradingPartnerMgmtImpl.log.out);
      ConfigurationException ce = new ConfigurationException(pce.getMessage());
      ce.setNestedException(pce);
      throw ce;
    }
    catch(IOException e) {
      if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
      ConfigurationException ce = new ConfigurationException(e.getMessage());
      ce.setNestedException(e);
      throw ce;
    }
    catch(SAXException e) {
      if (Debug.debug)
        e.printStackTrace(TradingPartnerMgmtImpl.log.out);
      ConfigurationException ce =
        new ConfigurationException(e.getMessage());
      ce.setNestedException(e);
        throw ce;
    }
  }

  /**
   * Walks the document's top-level nodes; only the document element is an element node, so it
   * becomes the single top-level element.
   */
  void createExtendedPropElements(Document doc) throws ConfigurationException
  {
    for (Node child=doc.getFirstChild(); child!=null; child=child.getNextSibling())
    {
      parseElementNodes(child, null);

    }
  }

  /**
   * Only element nodes are stored; text, comment and other nodes fall through the switch and add
   * nothing. An element's text is taken from its first child alone. With mixed content the later
   * text nodes are dropped, a leading comment supplies the comment's content, and a leading child
   * element gives null.
   */
  void parseElementNodes(Node child, XmlElement parent) throws ConfigurationException
  {
    String value = null;

    try{
      switch(child.getNodeType()) {
	case Node.ELEMENT_NODE:
	  Element e = (Element) child;
	  Node   fchild = e.getFirstChild();
	  if (fchild != null) { value = fchild.getNodeValue(); }

	  if (parent == null) {
	    // With no parent, the element becomes a top-level element of the set. Each later call
	    // receives the newly added element as parent, so the repository tree mirrors the DOM
	    // nesting.
	    parent = epsConfig.addXmlElement(e.getNodeName(), value);
	  }
	  else {
	    parent = parent.addXmlElement(e.getNodeName(), value);
	  }

	  if(Debug.debug) if(Debug.debug)
	    Debug.debug(20, "ExtendedPropertySetImpl.parseElementNodes() name = " + parent.getName() + " value = " + parent.getText());

	  // Attributes are added before the children are walked, so an attribute failure stops the
	  // parse before any child is stored.
	  parseAttributes(parent, child);


	  NodeList nodes = child.getChildNodes();
	  for (int i=0; i < nodes.getLength(); i++)
	  {
	    Node n = nodes.item(i);
	    parseElementNodes(n, parent);
	  }
	  break;
      }
    } catch (RepositoryException re) {
      if (Debug.debug) re.printStackTrace(TradingPartnerMgmtImpl.log.out);
      ConfigurationException ce =
      new ConfigurationException(re.getMessage());
      ce.setNestedException(re);
      throw ce;
    } catch (DOMException de) {
      if (Debug.debug) de.printStackTrace(TradingPartnerMgmtImpl.log.out);
      ConfigurationException ce =
      new ConfigurationException(de.getMessage());
      ce.setNestedException(de);
      throw ce;
    }

  }

  private void parseAttributes(XmlElement xmlElement, Node child)  throws ConfigurationException
  {
    String name;
    String value;
    NamedNodeMap nodeAttrMap = child.getAttributes();

    for (int i=0; i < nodeAttrMap.getLength(); i++) {
      Node childNodeAttr = nodeAttrMap.item(i);
      try {
        name = childNodeAttr.getNodeName();
        value = childNodeAttr.getNodeValue();
        // Attributes with an empty value are skipped rather than stored. The factory is not
        // namespace aware, so xmlns declarations arrive here as ordinary attributes and are stored
        // like any other.
        if (value != null && value.length() != 0) {
          // An attribute name already present on the element makes the whole parse fail with a
          // ConfigurationException; it never overwrites the existing value.
          if (xmlElement.retrieveXmlAttributeByName(name) != null) {
            throw new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.DuplicateAttributeForElementLoggable(getPropertySetName(),
                                                                                                    xmlElement.getName(),
                                                                                                    name)));
          }
          xmlElement.addXmlAttribute(name, value);
        }
        if(Debug.debug)
	  Debug.debug(20, "ExtendedPropertySetImpl.parseAttributes()  name = " + name + " value = " + value);
      } catch(DOMException e) {
        if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
        ConfigurationException ce =
          new ConfigurationException(e.getMessage());
      ce.setNestedException(e);
      throw ce;
      } catch(RepositoryException e) {
        if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
        ConfigurationException ce =
          new ConfigurationException(TradingPartnerMgmtImpl.log.log(TPMLogger.ErrorAddingiAttributeForElementLoggable(xmlElement.getName(), getPropertySetName())));
      ce.setNestedException(e);
      throw ce;
      }
    }
  }

  /**
   * All four steps share one transaction, so a failure in any of them aborts the others'
   * repository changes. Declared exception types are rethrown as they are; anything else,
   * including a ManagementException from fromXMLProperties, is wrapped in an UpdateException.
   */
  public void updateAll(String description, String notes, String xml)
    throws InvalidAttributeValueException, UpdateException, ObjectActiveException
  {
    try {
      startTransaction();
      setDescription(description);
      setNotes(notes);
      fromXMLProperties(xml);
      update();
    }
    catch(Exception e) {
      try { abortTransaction(); } catch(Exception ae) {
	if (Debug.debug) ae.printStackTrace(TradingPartnerMgmtImpl.log.out);
      }
      if (Debug.debug) e.printStackTrace(TradingPartnerMgmtImpl.log.out);
      if(e instanceof InvalidAttributeValueException) {
        throw (InvalidAttributeValueException)e;
      } else if(e instanceof UpdateException) {
        throw (UpdateException)e;
      } else if(e instanceof ObjectActiveException) {
        throw (ObjectActiveException)e;
      } else {
        throw new UpdateException(e);
      }
    }
    finally {
      try { commitTransaction(); } catch (Exception ce) {
	if (Debug.debug) ce.printStackTrace(TradingPartnerMgmtImpl.log.out);
      }
    }
  }
}
