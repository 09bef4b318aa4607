package com.bea.schema;

import java.util.Map;

import org.xml.sax.Attributes;

/**
 *  A representation of the XML Schema Element "documentation" used
 * internally the represent the internal schema object.
 */
public class SOMDocumentation extends SOMAppInfo 
{
  private String m_lang;


  public SOMDocumentation( String content ) {
    super(content);
  }


  public SOMDocumentation( Attributes attrs ) {
    super(attrs);
    if (attrs != null) {
      int len = attrs.getLength();
      for (int i = 0; i < len; i++) {
        String name = attrs.getQName(i);
        String value = attrs.getValue(i);
        // Only the first attribute named exactly "lang" is used, and the loop stops there.
        if (name.equals("lang")) {
          setLang(value);
          break;
        }
      }
    }
  }

  
  /**
   * Gets the xml identifier string of the XML object.
   */
  public String getID() {
    return "xsd:documentation";  // invariant identifier
  }

  /**
   *  Sets the language attribute
   */
  public void setLang(String language) 
  { 
    m_lang = language;
  }

  /**
   *  Gets the language attribute
   */
  public String getLang() 
  { 
    // A missing language becomes a stored empty string, so callers never see null.
    if (m_lang == null)
      m_lang = new String();
    return m_lang;
  }

  public Map getAttributes( boolean getAll ) {
    Map attr = super.getAttributes(getAll);
    // The language is written only when it is non-empty, unless getAll asks for every attribute.
    if (getLang().length() > 0 || getAll)
      attr.put("lang", getLang());
    return attr;
  }
  
}
