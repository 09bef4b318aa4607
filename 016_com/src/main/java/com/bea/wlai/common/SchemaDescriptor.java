package com.bea.wlai.common;

import com.bea.document.DocumentException;
import com.bea.document.IDocument;
import com.bea.schema.SOMSchema;

/**
 * Manages metadata for a schema
 */
public class SchemaDescriptor extends AbstractDescriptor implements ISchemaDescriptor {
  private SOMSchema m_documentSchema;

  /**
   * Transient, so it is null after deserialization; getQualifiedName then rebuilds it from
   * m_parent and the current name.
   */
  private transient QualifiedName m_qualifiedName;
  
  private String m_description;
  private INamespace m_parent;

  /** Creates an empty SchemaDescriptor. */
  public SchemaDescriptor() {
    // m_qualifiedName is still null here, so only the base name is set.
    setName("No Name");
  }


  /**
   * @param parentNamespace The namespace that will serve as the parent of this Schema 
   *        Descriptor.  This is really used so that it is easy to get the 
   *        fully qualified name.
   * @param name The simple name for the Schema Descriptor
   * @param documentSchema The SOMSchema XML Schema representation of the Document Schema.
   */
  public SchemaDescriptor(INamespace parentNamespace, String name, SOMSchema documentSchema) 
      throws IllegalArgumentException
  {
    this(parentNamespace, name, documentSchema, null);
  }

  public SchemaDescriptor(INamespace parentNamespace, String name, SOMSchema documentSchema, 
      String description) throws IllegalArgumentException
  {
    // These setters run before m_qualifiedName exists, so they only set fields. The qualified name
    // is then built from the same namespace and name.
    setParentNamespace(parentNamespace);
    setName(name);
    m_documentSchema = documentSchema;
    setDescription(description);

    m_qualifiedName = new QualifiedName(parentNamespace, name);  
  }
  
  
  /**
   * Within a given namespace, two Schema Descriptors are equal if their qualified names are equal.
   */
  public boolean equals(Object obj) {
    // Equality depends only on the qualified name; the schema and description are not compared.
    if ( !(obj instanceof SchemaDescriptor) )
      return false;
    
    SchemaDescriptor schemaDescriptor = (SchemaDescriptor)obj;
      
    return getQualifiedName().equals( schemaDescriptor.getQualifiedName() );
  }

  
  /**
   * Builds the qualified name on first use when none exists, e.g. after the no-argument
   * constructor or deserialization.
   */
  public QualifiedName getQualifiedName() {
    if ( m_qualifiedName == null )    
      m_qualifiedName = new QualifiedName(m_parent, getName());

    return m_qualifiedName;
  }

  
  /**
   * Keeps any cached qualified name in step with the simple name; setParentNamespace does the same
   * for the namespace.
   */
  public void setName(String name) throws IllegalArgumentException {
    super.setName(name);
    if ( m_qualifiedName != null )
      m_qualifiedName.setName(name);
  }

  
  public String getDescription() {
    return m_description;
  }

  
  public void setDescription(String description) {
    m_description = description;
  }


  public INamespace getParentNamespace() {
    return m_parent;
  }


  public void setParentNamespace(INamespace parent) {
    m_parent = parent;
    if (m_qualifiedName != null) {
      m_qualifiedName.setNamespace(parent);
    }
  }


  public SOMSchema getSchema() {
    return m_documentSchema;
  }


  public void setSchema(SOMSchema documentSchema) {
    m_documentSchema = documentSchema;
  }
  
  
  public void toXML(IDocument doc) throws DocumentException {
  }
  
  
  public void fromXML(IDocument doc) throws DocumentException {
  }
}
