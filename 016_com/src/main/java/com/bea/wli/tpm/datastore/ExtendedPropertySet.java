/*
 * Declares a versioned repository record tied to one TradingPartner that carries at most one
 * XmlElement. The element is added either from an encoding and value string or by passing an
 * existing XmlElement, and is then removed or retrieved through the other methods.
 */
package com.bea.wli.tpm.datastore;

public interface ExtendedPropertySet extends RepositoryVersionedObject {

  // 1:1 ExtendedPropertySet:XmlElement

  public XmlElement addXmlElement(String encoding, String value) throws RepositoryException ;
  public XmlElement addXmlElement(XmlElement xmlElement) throws RepositoryException ;

  public void removeXmlElement(XmlElement xmlElement) throws RepositoryException ;
  public void removeAllXmlElements() throws RepositoryException ;
  public XmlElement retrieveXmlElement() throws RepositoryException ;

  // 1:M TradingPartner:ExtendedPropertySet

  public TradingPartner retrieveTradingPartner() throws RepositoryException ;

}
