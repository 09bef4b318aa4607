package com.bea.wli.management.msgtracking;

import com.bea.wli.store.DocumentReferencer;

import java.io.Serializable;

/**
 * Implements the needed delete referencing mechanism. 
 * Reference the process type, instance and Message Tracking event ID
 * 
 */
 
public class MsgTrackingDocumentReferencer implements DocumentReferencer, Serializable
{
    /**
     * When it is possible for a specific document to be referenced
     * more than once by the same message tracking object (e.g. the same
     * buffer can contain more than once copy of the same
     * message), then the one reference per document flag is
     * set to <code>false</code>. When this behavior
     * is not possible, e.g. the referencer uniquely identifies
     * the document in multiple way, the the 'one refernece
     * per document' flag can be set to true. Not that this
     * flag is used as optimizaion.
     */
    private static final boolean _ONEREFERENCEPERDOCUMENT = false;

    /**
     * Constructor just initializes the disctinct attributes 
     * @param processType process type
     * @param processInstance process instance
     * @param id message tracking event id
     *
     */
    public MsgTrackingDocumentReferencer( String processType,
                                   String processInstance,
                                   String id
                                 ) {
        // All three fields are always assigned here, so the defaults below never survive
        // construction; a null argument stays null.
        _processType   = processType;
        _processInstance = processInstance;
        _id = id;
    }   
    
    public String getProcessType() {
        return _processType;
    }
     
    public String getProcessInstance() {
        return _processInstance;
    }
    
    public String getReferencerType () {
       return "MsgTracking";
    }
    
    public String getId () {
        return _id;
    }
    
    /**
     * false tells callers that one document may be referenced more than once by the same object,
     * so they must not assume a single reference.
     */
    public boolean oneReferencePerDocument() {
       return _ONEREFERENCEPERDOCUMENT;
    }

    /**
     * The serialized state of this referencer is only these three strings.
     */
    private String _processType     = "process.type.undefined";
    private String _processInstance = "process.instance.undefined";
    private String _id = "";

}
