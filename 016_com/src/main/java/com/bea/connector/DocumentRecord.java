/*
 * Lets a document be passed around as a CCI Record. All XML content handling comes from Document,
 * and this class adds the record name and short description that Record needs. Each constructor
 * passes its source straight to the matching Document constructor, which parses the input when it
 * is given a string or an InputSource.
 */
package com.bea.connector;

import com.bea.document.DocumentException;
import com.bea.document.DocumentParseException;
import com.bea.document.IDocument;
import com.bea.document.internal.Document;

import java.io.StringWriter;

import javax.resource.cci.Record;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class DocumentRecord
  extends Document
  implements Record
{

  private String m_name;
  private String m_description;

  public DocumentRecord()
  {
    super();
  }

  public DocumentRecord(String xml)
    throws DocumentParseException, DocumentException
  {
    super(xml);
  }

  public DocumentRecord(Element element)
  {
    super(element);
  }

  public DocumentRecord(org.w3c.dom.Document doc)
  {
    super(doc);
  }

  public DocumentRecord(InputSource inputSource)
    throws DocumentParseException, DocumentException
  {
    super(inputSource);
  }

  public DocumentRecord(IDocument doc)
  {
    super(doc);
  }

  /**
   * The copy is built from this record's document element only, so its record name and description
   * start out null. If building the copy throws, an empty record is returned and no exception is
   * raised.
   */
  public Object clone()
  {
    DocumentRecord doc = null;

    try
    {
      doc = new DocumentRecord(getDocumentElement());
    }
    catch (Exception e)
    {
      doc = new DocumentRecord();
    }

    return doc;
  }

  /**
   * Compares this DocumentRecord instance to another Object.
   */
  public boolean equals(Object other)
  {
    // Equality is by identity only: two records that hold the same XML are not equal.
    return (other == this);
  }

  public String getRecordName()
  {
    return m_name;
  }

  public String getRecordShortDescription()
  {
    return m_description;
  }

  public int hashCode()
  {
    return super.hashCode();
  }

  public void setRecordName(String name)
  {
    m_name = name;
  }

  public void setRecordShortDescription(String description)
  {
    m_description = description;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("[recordName=");
    sb.append(m_name);
    sb.append(",description=");
    sb.append(m_description);
    sb.append(",content=");
    StringWriter writer = new StringWriter();
    try
    {
      // The content is the XML that toXML writes. If writing fails, "ERROR" takes its place,
      // giving output such as "[recordName=r,description=null,content=ERROR]".
      toXML(writer);
      sb.append(writer.toString());
    }
    catch (Exception e)
    {
      sb.append("ERROR");
    }
    sb.append("]");
    return sb.toString();
  }
}
