package com.bea.wli.reporting.jmsprovider.runtime;

/**
 * Holds the data of one report message needed for inserting its content through JDBC.
 */

public class ReportMsgData {

	/**
	 * Mutable holder. Fields stay null or 0 until set. MDBBatch reads these values for dbtype 1
	 * content inserts.
	 */
	private String messageId;
	/**
	 * Passed as dataType to insertMsgContentForOracle.
	 */
	private int datatype;
    private byte [] msgData; 
    private String contentEncoding;
    /**
     * @return the messageId
     */
    public String getMessageId() {
        return messageId;
    }
    /**
     * @param messageId the messageId to set
     */
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
    /**
     * @return the datatype
     */
    public int getDatatype() {
        return datatype;
    }
    /**
     * @param datatype the datatype to set
     */
    public void setDatatype(int datatype) {
        this.datatype = datatype;
    }
    /**
     * @return the msgData
     */
    public byte[] getMsgData() {
        return msgData;
    }
    /**
     * @param msgData the msgData to set
     */
    public void setMsgData(byte[] msgData) {
        // The array is stored by reference, not copied.
        this.msgData = msgData;
    }
    /**
     * @return the contentEncoding
     */
    public String getContentEncoding() {
        return contentEncoding;
    }
    /**
     * @param contentEncoding the contentEncoding to set
     */
    public void setContentEncoding(String contentEncoding) {
        this.contentEncoding = contentEncoding;
    }

}
