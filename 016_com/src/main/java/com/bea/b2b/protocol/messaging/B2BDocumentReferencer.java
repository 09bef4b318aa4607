/*
 * An unchanging, Serializable value naming the process type, the process instance and the message
 * id under which a B2B message refers to documents in the document store.
 */
package com.bea.b2b.protocol.messaging;

import com.bea.wli.store.DocumentReferencer;

import java.io.Serializable;

/**
 * The document store reference that a B2B message holds on its payload documents: the process
 * (URI and instance) the message belongs to and the message id.
 */
public class B2BDocumentReferencer implements DocumentReferencer, Serializable
{
    public B2BDocumentReferencer(String processType, String processInstance, String id) {
        _processType = processType;
        _processInstance = processInstance;
        _id = id;
    }

    public String getProcessType() {
        return _processType;
    }

    public String getProcessInstance() {
        return _processInstance;
    }

    public String getReferencerType() {
        // Always the B2B constant that comes from DocumentReferencer, the only supertype that can
        // supply it.
        return B2B;
    }

    public String getId() {
        return _id;
    }

    public boolean oneReferencePerDocument() {
        // Always false for B2B referencers.
        return false;
    }

    private String _processType;
    private String _processInstance;
    private String _id;
}
