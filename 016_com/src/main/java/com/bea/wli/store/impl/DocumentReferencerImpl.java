/*
 * Holds a document referencer's identity as three strings (process type, process instance and
 * referencer type) plus a one-reference-per-document flag. It has setters and a copy constructor
 * that takes any DocumentReferencer. Equality and hashing use only the three strings. hashCode
 * hashes the text from toString, so equal objects get equal hashes, and the flag affects neither.
 */
package com.bea.wli.store.impl;

import com.bea.wli.store.DocumentReferencer;

import java.io.Serializable;

public class DocumentReferencerImpl implements DocumentReferencer, Serializable {
    
    /**
     * The strings start empty so a no-argument instance can be compared and printed; equals
     * dereferences this object's fields, so they must be non-null when it is called.
     */
    private String _processType = "";
    private String _processInstance = "";
    private String _referencerType = "";
    /**
     * Stays true unless the four-argument constructor, the copy constructor or the setter changes
     * it.
     */
    private boolean _oneReferencePerDocument = true;
    
    public DocumentReferencerImpl() {
    }
    
    public DocumentReferencerImpl(String processType, String processInstance, String referencerType) {
        
        _processType = processType;
        _processInstance = processInstance;
        _referencerType = referencerType;
    }
    
    public DocumentReferencerImpl(String processType, String processInstance, String referencerType, boolean oneReferencePerDocument) {
        
        _processType = processType;
        _processInstance = processInstance;
        _referencerType = referencerType;
        _oneReferencePerDocument = oneReferencePerDocument;
    }
    
    /**
     * Copies each value through the interface getters; a null argument throws
     * NullPointerException.
     */
    public DocumentReferencerImpl(DocumentReferencer referencer) {
        
        _processType = referencer.getProcessType();
        _processInstance = referencer.getProcessInstance();
        _referencerType = referencer.getReferencerType();
        _oneReferencePerDocument = referencer.oneReferencePerDocument();
    }
    
    public String getProcessType() {
        
        return _processType;
    }
    
    public String getProcessInstance() {
        
        return _processInstance;
    }
    
    public String getReferencerType() {
        
        return _referencerType;
    }
    
    public boolean oneReferencePerDocument() {
        
        return _oneReferencePerDocument;
    }
    
    public void setProcessType(String processType) {
        
        _processType = processType;
    }
    
    public void setProcessInstance(String processInstance) {
        
        _processInstance = processInstance;
    }
    
    public void setReferencerType(String referencerType) {
        
        _referencerType = referencerType;
    }
    
    public void setOneReferencePerDocument(boolean oneReferencePerDocument) {
        
        _oneReferencePerDocument = oneReferencePerDocument;
    }
    
    public int hashCode() {
        
        // For ("A","1","R") this hashes the string "(A,1,R)".
        return this.toString().hashCode();
    }
    
    public boolean equals(Object obj) {
        
        if (this == obj)
            return true;
        
        // Uses instanceof, so another DocumentReferencer implementation with the same values is
        // never equal to this one.
        if (obj instanceof DocumentReferencerImpl) {
            
            DocumentReferencerImpl ref = (DocumentReferencerImpl) obj;
            
            return _processType.equals(ref._processType) &&
                _processInstance.equals(ref._processInstance) &&
                _referencerType.equals(ref._referencerType);
        }
        
        return false;
    }
    
    public String toString() {
        
        // Fields are not escaped, so ("a,b","c","d") and ("a","b,c","d") both print "(a,b,c,d)"
        // and share a hash, though equals still tells them apart.
        return new StringBuffer().append("(").append(_processType).append(",").append(_processInstance).append(",").append(_referencerType).append(")").toString();
    }
}
