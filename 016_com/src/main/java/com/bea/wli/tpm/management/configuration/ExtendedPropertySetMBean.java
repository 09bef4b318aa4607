package com.bea.wli.tpm.management.configuration;

import java.util.List;

import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;

/**
 * Extended PropertySet
 * <p>
 *	This mbean represents an ExtendedPropertySet object and allows user to
 *	configure the extended property set.
 */
public interface ExtendedPropertySetMBean
    extends TPMBaseMBean
{

    /**
     * Get the property set name in String form.
     * 
     * @return String that represents property set name
     */
    public String getPropertySetName();

    /**
     * Set the Property Set name.
     * 
     * @param propertySetName
     *            The property set name
     * @throws InvalidAttributeValueException
     */
    public void setPropertySetName(String propertySetName)
        throws InvalidAttributeValueException;

    /**
     * Get the description.
     * 
     * @return String that represents the description of the property set
     */
    public String getDescription();

    /**
     * Sets a description of the property set.
     * 
     * @param description
     *            The description string
     * @throws InvalidAttributeValueException
     */
    public void setDescription(String description)
        throws InvalidAttributeValueException;

    /**
     * Get the notes.
     * 
     * @return String that represents any notes about the property set
     */
    public String getNotes();

    /**
     * Sets a notes of the property set.
     * 
     * @param notes
     *            The notes string
     * @throws InvalidAttributeValueException
     */
    public void setNotes(String notes)
        throws InvalidAttributeValueException;

    /**
     * Retrieve the attributes of a given element in the property set
     * 
     * @param elementName
     *            The element on which attributes are to be returned.
     * 
     * @return A list of the element's attributes
     * @throws ManagementException
     * @throws InstanceNotFoundException
     */
    public List getAttributes(String elementName)
        throws ManagementException, InstanceNotFoundException;

    /**
     * Retrieve a particular attribute of a given element in the property set
     * 
     * @param elementName
     *            The name of the element
     * @param attributeName
     *            The attribute to be returned
     * 
     * @return The attribute value or null
     */
    public String getAttributeValue(String elementName, String attributeName)
        throws ManagementException, InstanceNotFoundException;

    /**
     * Retrieve the value of an element in the property set
     * 
     * @param elementName
     *            The name of the element
     * 
     * @return The element value or null
     */
    public String getElementValue(String elementName, String elementValue)
        throws ManagementException, InstanceNotFoundException;

    /**
     * Adds a new attribute to a given element in the property set
     * 
     * @param elementName
     *            The name of the element for which new attribute needs to be
     *            added.
     * @param attributeName
     *            Name of the attribute
     * @param attributeValue
     *            Value of the attribute
     * @throws ConfigurationException
     */
    public void addAttribute(String elementName,
                             String attributeName,
                             String attributeValue)
        throws ConfigurationException;

    /**
     * Returns the XML representation of the property set.
     * @return the XML form of the property set
     * @throws ManagementException
     */
    public String toXMLProperties()
        throws ManagementException;

    /**
     * Update an existing extended property set object with a property set in XML form
     * @param xmlProperties the XML form of the property set
     * @throws ManagementException    any errors related to the management layer
     */
    public void fromXMLProperties(String xmlProperties)
        throws ManagementException;

    /**
     * Appends a property of key value combination for a given context
     * 
     * @param parentName
     *            Parent
     * @param propName
     *            The name of the property
     * @param propValue
     *            The value of the property
     * 
     * @throws ConfigurationException
     */
    public void appendElement(String parentName, String propName,
                              String propValue)
        throws ConfigurationException;

    /**
     * Removes a node from the extended property set
     * 
     * @param nodeName
     *            Node Name
     * @throws DeleteException
     */
    public void removeElement(String nodeName)
        throws DeleteException;

    /**
     * Removes a attribute to a given node of the property set
     * 
     * @param nodeName
     *            The name of the node for which attribute needs to be deleted.
     * @param attrName
     *            The name of the attribute that needs to be deleted
     * @throws DeleteException
     */
    public void removeAttribute(String nodeName, String attrName)
        throws DeleteException;

    /**
     * Retrieves the trading partner associated with this property set
     * 
     * @return the trading partner mbean
     * @throws ManagementException
     */
    public TradingPartnerMBean retrieveTradingPartner()
        throws ManagementException;

    /**
     * Updates the Extended Property Set MBean along with its related objects.
     * @param tpName
     * @param bindingName
     * @param propertySetName
     * @throws UpdateException
     * @throws InvalidAttributeValueException
     * @throws ObjectActiveException
     */
    public void updateAll(String tpName, String bindingName, String propertySetName)
                      throws  InvalidAttributeValueException, UpdateException, ObjectActiveException;

}
