package com.bea.wli.worklist.api;

import java.io.Serializable;

/**
 * The TaskMessage class represents the message attached to a task.
 */
public class TaskMessage
	implements Serializable
{
    static final long serialVersionUID = 1L;

    //the message itself
    public byte[] message = null;
    //the mime type of the message
    public String mimeType = null;

    /** 
     * Constructor
     * 
     * @param   message   The message byte[]
     *          mimeType  The message MIME type
     */
    public TaskMessage(byte[] message, String mimeType)
    {
	// The array is kept by reference, so later changes by the caller show through.
	this.message = message;
	this.mimeType = mimeType;
    }

    /** 
     * Returns a string representation of this TaskMessage.
     * 
     * @return String 
     */
    public String toString()
    {
        // Decodes the bytes with the platform default charset; the MIME type plays no part in
        // decoding.
        return "TaskMessage[" +
	    "mimeType=" + mimeType +
            "," + "message=" + new String(message);
    }
}
