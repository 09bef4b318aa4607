package com.bea.document;

import com.bea.schema.DefaultDocumentOptions;
import com.bea.schema.SOMSchema;

import java.io.Serializable;

/**
 * A DocumentDefinition encapsulates information about a definition or meaning
 * of an {@link IDocument}.  It can hold a name, a description, an associated schema
 * and the expected name of the document element for a document type.
 * <p>
 */
public interface IDocumentDefinition extends Serializable
{

    /**
     * Indicate if this is a "null" document definition.
     * An instance of this can be constructed using the DocumentFactory.createNullDocumentDefinition().
     */
    public boolean isNull();


    ///////////////////////////////////////////////
    // Document Type Identification Information
    ///////////////////////////////////////////////
    
    /**
     * The name of this document definition.
     */
    public void setName(String name);
    /**
     * Returns the name given to setName(String); createDocumentDefinition(String) sets it at
     * creation.
     */
    public String getName();
    
    /**
     * A description of this document definition.
     */
    public void setDescription(String description);
    public String getDescription();
    
 
    ///////////////////////////////////////////////
    // Document Type Associated Information
    ///////////////////////////////////////////////

    /**
     * Return the schema, if any, this document was based on.
     */
    public SOMSchema getDocumentSchema();
    public void setDocumentSchema(SOMSchema schema);

    /**
     * Return the name of the schema, if any, this document was based on.
     */
    public String getDocumentSchemaName();
    public void setDocumentSchemaName(String name);

    /**
     * Return the expected name, if any, of the document element of this document.
     */
    public String getRootElementName();    
    /**
     * Sets the expected document element name that IDocument.getRootElementName() reports for
     * documents using this definition.
     */
    public void setRootElementName(String name);

    
    
    ///////////////////////////////////////////////
    // Document Creation Services
    ///////////////////////////////////////////////
    
    /**
     * Create a default Document based on this instance.
     */
    public IDocument createDefaultDocument() throws Exception;
    /**
     * Same as createDefaultDocument(), with DefaultDocumentOptions passed to shape the created
     * document.
     */
    public IDocument createDefaultDocument(DefaultDocumentOptions options) throws Exception;
     
}
