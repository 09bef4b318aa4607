package com.bea.wlai.common;

import com.bea.connector.IClientData;
import com.bea.document.DocumentException;
import com.bea.document.DocumentParseException;
import com.bea.schema.DefaultDocumentOptions;
import com.bea.schema.SOMSchema;

import java.io.Serializable;
import java.util.Map;

/**
 * Definition of an event.
 */
public interface IEventDefinition extends Serializable {

	/**
	 * Gets the name of the event
	 */
	String getName();

	/**
	 * Sets the name of the event
	 *
	 * @param name the name of the event.
	 */
	void setName(String name);

	/*
	 * Creates a default event, i.e. an IEvent instance.
	 */
	IEvent createDefaultEvent() throws Exception;
	
	/**
	 * Variant of the no-argument form that passes options controlling how the default content is
	 * built.
	 */
	IEvent createDefaultEvent(DefaultDocumentOptions options)throws Exception;

	/*
	 * Fills the given event with default content.
	 */
	void createDefaultEvent(IEvent anEvent) throws Exception;

	/**
	 * Get the description
	 */
	String getDescription();

	/**
	 * Set the description
	 */
	void setDescription(String description);

	/**
	 * Get the name of the schema
	 */
	String getPayloadSchemaName();

	/**
	 * Set the name of the schema
	 */
	void setPayloadSchemaName(String schemaName);

	/**
	 * Get the name of the root element
	 */
	String getPayloadRootElementName();

	/**
	 * Set the name of the root element
	 */
	void setPayloadRootElementName(String rootElementName);

	/**
	 * Get the payload schema
	 */
	SOMSchema getPayloadSchema();

	/**
	 * Set the payload schema
	 */
	void setPayloadSchema(SOMSchema schema);

	/**
	 * Return a map containing the property set
	 */
	Map getPropertySet();

    /**
     * Set the property set
     */
	void setPropertySet(Map propertySet);

	/**
	 * Returns an XML string representation of the event definition.
	 *
	 * @return XML representation of the event.
	 * @throws DocumentException
	 */
	String toXML() throws DocumentException;

	/**
	 * Sets the event definition using the given XML string.
	 *
	 * @param xml XML representation of the event.
	 * @exception DocumentParseException
	 * @exception DocumentException
	 */
	void fromXML(String xml) throws DocumentParseException, DocumentException;

	/**
	 * Client data travels with the definition alongside its schema and property set.
	 */
	void setClientData(IClientData clientData);

	/**
	 * Returns whatever was last given to setClientData.
	 */
	IClientData getClientData();
}
