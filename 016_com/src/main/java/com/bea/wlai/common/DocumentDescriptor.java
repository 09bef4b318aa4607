/*
 * Describes a document type by name, description, schema name and root element name, or stands for
 * a null document type that has neither. The isNull flag is fixed at construction or by fromXML
 * and governs the rest. On a null descriptor, the schema and root setters silently do nothing and
 * the getters throw IllegalStateException. equals only matches descriptors with the same flag, and
 * toXML writes an isNull attribute in place of the schema and root attributes. fromXML reads the
 * flag before the two names, because the setters check it.
 */
package com.bea.wlai.common;

import com.bea.document.DocumentException;
import com.bea.document.IDocument;
import com.bea.schema.SOMSchema;
import com.bea.wlai.i18n.AILogger;

public class DocumentDescriptor
  extends AbstractDescriptor
  implements IDocumentDescriptor
{
  private boolean m_isNull;
  private SOMSchema m_documentSchema;
  private QualifiedName m_qualifiedName;

  private String m_schemaNameString;
  private String m_rootElementName;

  public DocumentDescriptor()
  {
  }

  public DocumentDescriptor(String name, String description)
  {
    this(name, description, null, null, true);
  }

  public DocumentDescriptor(final String name,
                            final String description,
                            final String schemaName,
                            final String rootElementName)
  {
    this(name, description, schemaName, rootElementName, false);
  }

  /**
   * m_isNull is assigned after the setters, so while they run it is still false and they store the
   * values; when isNull is true they are not called at all.
   */
  protected DocumentDescriptor(final String name,
                               final String description,
                               final String schemaName,
                               final String rootElementName,
                               final boolean isNull)
  {
    super("", "", name, description);
    
    if(!isNull)
    {
      setSchemaNameString(schemaName);
      setRootElementName(rootElementName);
    }
    m_isNull = isNull;
  }


  /**
   * Falls back to the superclass text when the name is null.
   */
  public String toString()
  {
    String ret = getName();
    if(ret == null)
    {
      ret = super.toString();
    }
    return ret;
  }

  /**
   * Two null descriptors match on name alone, two non-null ones on root element and schema name
   * without looking at the name, and a null and a non-null one never match.
   */
  public boolean equals(Object obj)
  {
    if(!(obj instanceof DocumentDescriptor))
    {
      return false;
    }
    DocumentDescriptor docDef = (DocumentDescriptor) obj;
    boolean ret = true;

    if(isNull() && docDef.isNull())
    {
      ret &= (getName() != null && docDef.getName() != null &&
              getName().equals(docDef.getName())) ||
             (getName() == null && docDef.getName() == null);
    }
    else if(!isNull() && !docDef.isNull())
    {
      ret &= (getRootElementName() != null && docDef.getRootElementName() != null && getRootElementName().equals(docDef.getRootElementName())) || (getRootElementName() == null && docDef.getRootElementName() == null);
      ret &= (getSchemaNameString() == null && docDef.getSchemaNameString() == null)
             || (getSchemaNameString() != null && docDef.getSchemaNameString() != null && getSchemaNameString().equals(docDef.getSchemaNameString()));
    }
    else
    {
      ret = false;
    }
    return ret;
  }

  public boolean isNull()
  {
    return m_isNull;
  }

  public String getSchemaNameString()
  {
    if (!isNull())
      return m_schemaNameString;
    else
      throw new IllegalStateException(AILogger.msg450262Loggable().getMessageText());
  }

  public void setSchemaNameString(final String schemaNameString)
  {
    if (!isNull())
      m_schemaNameString = schemaNameString;
  }

  public String getRootElementName()
  {
    if (!isNull())
      return m_rootElementName;
    else
      throw new IllegalStateException(AILogger.msg450263Loggable().getMessageText());
  }

  public void setRootElementName(final String rootElementName)
  {
    if (!isNull())
      m_rootElementName = rootElementName;
  }

  
  public QualifiedName getQualifiedName()
  {
    return m_qualifiedName;
  }

  public void toXML(IDocument doc) throws DocumentException
  {

    doc.addElement("/", "documentDescriptor");
    doc.addAttribute("/documentDescriptor", "name", getName());
    doc.addElement("/documentDescriptor", "description",
                   getDescription());
    // A non-null descriptor gets no isNull attribute, so fromXML has to read its absence as false.
    if(isNull())
    {
      doc.addAttribute("/documentDescriptor", "isNull", "true");
    }
    else
    {
      doc.addAttribute("/documentDescriptor", "schemaName", m_schemaNameString);
      doc.addAttribute("/documentDescriptor", "rootElementName", m_rootElementName);
    }
  }

  public void fromXML(IDocument doc) throws DocumentException
  {
    setName(doc.getStringFromFirst("/documentDescriptor/@name"));
    setDescription(
        doc.getStringFromFirst("/documentDescriptor/description"));
    m_isNull = doc.getBooleanFromFirst("/documentDescriptor/@isNull");
    if(!isNull())
    {
      setSchemaNameString(doc.getStringFromFirst("/documentDescriptor/@schemaName"));
      setRootElementName(doc.getStringFromFirst("/documentDescriptor/@rootElementName"));
    }
  }
}
