/*
 * Serializable value holder for a conversation's identifiers (conversation, process instance,
 * control, trading partner, process URI, control type) plus a flag telling whether it exists. The
 * package-private constructor sets every field at once and nothing changes them afterwards; the
 * public no-arg constructor leaves every string null and exists false.
 */
package com.bea.b2b.protocol;

import java.io.Serializable;

public class ProtocolRuntime implements Serializable {
	static final long serialVersionUID = -1934524820545510264L;

	private String controlID = null;
	private String processInstanceID = null;
	private String conversationID = null;
	private String tpID = null;
	private String processURI = null;
	private String controlType = null;
	private boolean exists = false;

    /**
	 * Constructor for ProtocolRuntime.
	 */
	public ProtocolRuntime() {
		super();
	}
	
	/**
	 * Parameter order differs from field order: conversation ID comes before process instance ID
	 * and control ID, so callers must pass them in exactly this order.
	 */
	ProtocolRuntime(
		boolean exists,
		String convID,
		String processInstanceID,
		String ctrlID, 
		String tpID, 
		String processURI, 
		String controlType) {
			this.exists = exists;
		    this.controlID = ctrlID;
		    this.processInstanceID = processInstanceID;
		    this.conversationID = convID;
		    this.tpID = tpID;
		    this.processURI = processURI;
		    this.controlType = controlType;
	 }

	/**
	 *
	 * Accessor methods
	 *
	 */
	 
	public boolean exists() {
		return exists;
	}

	public String getConversationID() {
		return conversationID;
	}
	
	public String getControlID() {
		return controlID;
	}
	
	public String getProcessInstanceID() {
		return processInstanceID;
	}
	
	
	public String getTPID() {
		return tpID;
	}
	
	public String getProcessURI() {
		return processURI;
	}
	
	public String getControlType() {
		return controlType;
	}
	
	public String toString() {
	
		// exists is not part of the string, and null fields print as "null".
		return "ProtocolRuntime: processInstanceID=" + processInstanceID +
			   " controlId=" + controlID +
			   " conversationId=" + conversationID +
			   " tpId=" + tpID +
			   " processURI=" + processURI + 
			   " controlType=" + controlType;
	
	}
	
}
