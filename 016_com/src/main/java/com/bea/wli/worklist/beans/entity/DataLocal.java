package com.bea.wli.worklist.beans.entity;

import com.bea.wli.worklist.api.TaskMessage;

import javax.ejb.EJBLocalObject;

/**
 * Local view of DataBean. The data id is read-only after creation.
 */
public interface DataLocal extends EJBLocalObject {
    /**
     * Getter for Data Id
     * @return String
     */
    public String getDataId();

    /**
     * Getter for data
     * @return byte[]
     */
    public byte[] getData();

    /**
     * Setter for data
     * @param data
     */
    public void setData(byte[] data);

    /**
     * Getter for mime type of data
     * @return String
     */
    public String getMimeType();

    /**
     * Setter for mime type of data
     * @param mimeType
     */
    public void setMimeType(String mimeType);

    /**
     * Return the task message
     * @return TaskMessage
     */
    public TaskMessage getTaskMessage();
}
