package com.bea.wli.tpm.datastore;

/**
 * The XPath is implemented logically as
 * the prevailing "standard" for specifying the location of
 * data in an XML document.
 * 
 */
public interface XPath extends RepositoryObject {

    /**
     * Returns the expression value of this object.
     * 
     * @return  The expression value.
     * 
     * @see #setExpression(String) 
     */
    public String getExpression();

    /**
     * Sets the expression value of this object.
     * 
     * @param expression  The expression value.
     * 
     * @see #getExpression() 
     */
    public void setExpression(String expression);

    /**
     * Returns the parent of this object.<p>
     * 
     * Note:  The parent of the XPath object is a SignatureTransforms object.
     * 
     * @return  The parent of this object.
     * 
     * @throws RepositoryException
     */
    public SignatureTransforms retrieveSignatureTransforms() throws RepositoryException;

}
