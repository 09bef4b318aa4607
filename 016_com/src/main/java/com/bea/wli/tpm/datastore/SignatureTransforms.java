/*
 * Declares a stored signature-transforms record tied to one EbxmlBinding that holds many XPath
 * entries. Entries are added from an expression string or as an existing XPath, and can then be
 * removed, listed and counted.
 */
package com.bea.wli.tpm.datastore;

import java.util.ArrayList;

public interface SignatureTransforms extends RepositoryObject {

  // 1:1 SignatureTransforms:EbxmlBinding

  public EbxmlBinding retrieveEbxmlBinding() throws RepositoryException ;

  // 1:M SignatureTransforms:XPath

  public XPath addXPath(
                             String expression) throws RepositoryException ;
  public XPath addXPath(XPath xPath) throws RepositoryException ;

  public void removeXPath(XPath xPath) throws RepositoryException ;
  public void removeAllXPaths() throws RepositoryException ;
  public ArrayList retrieveAllXPaths() throws RepositoryException ;
  public int retrieveXPathCount() throws RepositoryException ;


}
