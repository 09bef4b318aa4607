package com.bea.wlai.common;

import com.bea.document.DocumentException;
import com.bea.document.DocumentFactory;
import com.bea.document.IDocument;
import com.bea.wlai.i18n.AILogger;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

/**
 * Manages metadata for a service.
 */
public class ServiceDescriptor extends AbstractPropertiedDescriptor implements IServiceDescriptor {
  private String m_interactionSpecClassName;
  IDocumentDescriptor  m_requestDescriptor;
  IDocumentDescriptor  m_responseDescriptor;
  /**
   * Both flags start true, so a new descriptor claims both schemas until told otherwise.
   */
  private boolean m_bOwnsRequestSchema = true;
  private boolean m_bOwnsResponseSchema = true;
  
  /** Creates an empty ServiceDescriptor. */
  public ServiceDescriptor() {
  }   

  /**
   * @param name The simple name for the Service Descriptor
   * @param description Human readable description of the Descriptor resource
   * @param interactionSpecClassName
   * @param requestDocumentType 
   *          as is used in the IDocument class, for a document, this is
   *          SCHEMA_NAME STRING/ROOT_ELEMENT_NAME STRING.  For reuse as a Java class name
   *          the SCHEMA_NAME STRING should use underscores instead of spaces.
   */
  public ServiceDescriptor(String name, String description, String interactionSpecClassName,
      String requestDocumentType, String responseDocumentType) throws IllegalArgumentException
  {
    super("","",name,description);

    m_interactionSpecClassName = interactionSpecClassName;
    
    m_requestDescriptor = createDocumentDescriptorFromDocumentType(requestDocumentType);
    
    m_responseDescriptor = createDocumentDescriptorFromDocumentType(responseDocumentType);
  }

  /**
   * Splits a SCHEMA_NAME/ROOT_ELEMENT_NAME document type into a document descriptor;
   * without a '/' the whole type is used for both parts.
   */
  public static IDocumentDescriptor createDocumentDescriptorFromDocumentType(
    String documentType)
  {
    IDocumentDescriptor ret;
    int index = -1;
    String schemaName = null;
    String rootElementName = null;
    
    // A null type becomes the text "null"; it has no '/', so it is used as both schema name and
    // root element name.
    if (documentType == null)
      documentType = "null"; 
      
    index = documentType.indexOf("/"); 
        
    // Splits at the first '/' only when it is not the first character. "Order_Schema/Order" gives
    // schema "Order_Schema" and root "Order". "a/b/c" gives "a" and "b/c". "/Order" keeps the
    // whole string for both parts.
    if (index > 0) {
      schemaName = documentType.substring(0, index);
      rootElementName = documentType.substring(index + 1, documentType.length());
    } 
    else {
      schemaName = documentType;
      rootElementName = documentType;
    }
    
    // The full type string is kept alongside its two parts.
    ret = new DocumentDescriptor(documentType, null, schemaName, rootElementName);  
    
    return ret;
  }
  
  /* Owns The Schema Flag
   * 
   *           True if this service owns the request document's schema,
   *           meaning that when the service is deleted, the schema may also
   *           be deleted.
   */
  public void setOwnsRequestSchemaFlag(boolean bOwns)
  {
    m_bOwnsRequestSchema = bOwns;
  }
  
  public boolean ownsRequestSchema()
  {
    return m_bOwnsRequestSchema;
  }  
  
  public void setOwnsResponseSchemaFlag(boolean bOwns)
  {
    m_bOwnsResponseSchema = bOwns;
  }
  
  public boolean ownsResponseSchema()
  {
    return m_bOwnsResponseSchema;
  }  
  
  /** 
   * Returns true if the request document type is null.
   */
  public boolean isRequestNull() {
    // A missing descriptor counts as a null request.
    return m_requestDescriptor != null? m_requestDescriptor.isNull() : true;
  }

  /** 
   * Gets the document descriptor of the request document that must be supported 
   * by a service with this descriptor.
   */
  public IDocumentDescriptor getRequestDocumentDescriptor() {
    return m_requestDescriptor;
  }

  /** 
   * Sets the document descriptor of the request document.  
   * This descriptor identifies the schema class name and element name.
   * throws SecurityException ServiceDescriptor is read only
   */
  public void setRequestDocumentDescriptor(IDocumentDescriptor descriptor) {
    // Refused once the descriptor is read only. The constructor assigns the field directly and
    // skips this check.
    if ( isReadOnly() ) {
      throw new SecurityException(AILogger.msg450243Loggable().getMessageText());
    }
    m_requestDescriptor = descriptor;
  }
  
  /** 
   * Returns true if the response document type is null.
   */
  public boolean isResponseNull() {
    return m_responseDescriptor != null? m_responseDescriptor.isNull() : true;
  }

  /** 
   * Gets the document descriptor of the response document that must be supported 
   * by a service with this descriptor.
   */
  public IDocumentDescriptor getResponseDocumentDescriptor() {
    return m_responseDescriptor;
  }

  /** 
   * Sets the document descriptor of the response document.  
   * This descriptor identifies the schema class name and element name.
   * throws SecurityException ServiceDescriptor is read only
   */
  public void setResponseDocumentDescriptor(IDocumentDescriptor descriptor) {
    if ( isReadOnly() ) {
      throw new SecurityException(AILogger.msg450243Loggable().getMessageText());
    }
    m_responseDescriptor = descriptor;
  }
  
  /**
   * Gets the fully qualified interaction class name that corresponds to metadata within the service descriptor 
   * 
   */
  public String getInteractionSpecClassName() {
    return m_interactionSpecClassName;
  }

  /**
   * Sets the interaction spec class name
   * throws SecurityException ServiceDescriptor is read only
   * 
   */
  public void setInteractionSpecClassName(String className) {
    if ( isReadOnly() ) {
      throw new SecurityException(AILogger.msg450243Loggable().getMessageText());
    }
    m_interactionSpecClassName = className;
  }

  /**
   * Serializes this descriptor to XML as a String.
   */
  public String toXML() throws DocumentException {
    // The context node is /service, so the attributes and elements written by toXML(IDocument)
    // land on the root element.
    IDocument doc = DocumentFactory.createDocument("<service/>");
    doc.setContextNode("/service");

    toXML(doc);

    return doc.toXML();
  }


  /**
   * Serializes this descriptor to XML as a Writer.
   */
  public void toXML(Writer writer) throws DocumentException, IOException {
    IDocument doc = DocumentFactory.createDocument("<service/>");
    doc.setContextNode("/service");

    toXML(doc);

    doc.toXML(writer);
  }

  /**
   * Serializes this descriptor to XML.
   */
  public void toXML(IDocument doc) throws DocumentException {
    doc.addAttribute("","name", getName());

    doc.addElement("","description",getDescription());

    doc.addAttribute("","interactionSpecClass",getInteractionSpecClassName());
    
    // Requires a request descriptor to be set. A null request is written as an empty type plus
    // requestIsNull="true". Otherwise the type is rebuilt as schema/root, e.g.
    // "Order_Schema/Order".
    if( getRequestDocumentDescriptor().isNull() ) {
      doc.addAttribute("","requestIsNull", "true");
      doc.addAttribute("","requestDocumentType", "");
    }
    else {
      // document type is built from its pieces: schema name and root element name
      doc.addAttribute("","requestDocumentType", getRequestDocumentDescriptor().getSchemaNameString() + "/" + 
          getRequestDocumentDescriptor().getRootElementName());
    }

    // Always written explicitly as "true" or "false".
    String strOwnsRequest = (m_bOwnsRequestSchema == true)? "true" : "false";
    doc.addAttribute("","ownsRequestSchema", strOwnsRequest);
    
    if( getResponseDocumentDescriptor().isNull() ) {
      doc.addAttribute("","responseIsNull", "true");
      doc.addAttribute("","responseDocumentType", "");
    }
    else {
      // document type is built from its pieces: schema name and root element name
      doc.addAttribute("","responseDocumentType", getResponseDocumentDescriptor().getSchemaNameString() + "/" + 
          getResponseDocumentDescriptor().getRootElementName());
    }
    
    String strOwnsResponse = (m_bOwnsResponseSchema == true)? "true" : "false";
    doc.addAttribute("","ownsResponseSchema", strOwnsResponse);
    
    // Interaction Spec Properties
    Iterator i = listPropertyNames();
   
    // XPath positions are 1-based, and each addElement appends a new interactionSpecProperty. The
    // third property therefore gets its name on interactionSpecProperty[3]. This holds only if the
    // document had no such elements before.
    int pos = 1;
   
    while (i.hasNext()) {
      String name = (String)i.next();

      doc.addElement("","interactionSpecProperty", getProperty(name));

      String xpath = "interactionSpecProperty[" + pos + "]";
      doc.addAttribute(xpath,"name",name);
      pos++;
    }

  }


  /**
   * Deserializes this descriptor from XML.
   */
  public void fromXML(IDocument doc) throws DocumentException {
    // INTERACTION SPEC PROPERTY SET    
    IDocument[] props = doc.getSubDocuments("/service/interactionSpecProperty");
    // Reads only the interaction spec properties: the name comes from the name attribute, the
    // value from the element text.
    for (int i = 0; i < props.length; i++) {
      IDocument prop = props[i];
      // Paths are absolute within each sub-document, whose root is the interactionSpecProperty
      // element.
      String name = prop.getStringFromFirst("/interactionSpecProperty/@name");
      String value = prop.getStringFromFirst("/interactionSpecProperty");
      addProperty(name, value);
    }
  }

}
