package com.bea.wli.reporting.jmsprovider.runtime;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Reads reported messages back from the reporting database, for the runtime and admin components
 * of Reporting. init must run before any query.
 */
public interface ReportingDataAccess {

    /** Determines the statement factory and SQL error identifier from a runtime connection. */
    void init();

    /** A brief row (message id, time, inbound service, labels, error code) for every message. */
    Vector<ArrayList> getAllMessages() throws Exception;

    /** The brief rows of the messages in the time range that match the given filters. */
    Vector<ArrayList> getAllMessages(long startTime, long endTime, String inSvcName, String msgLabels, String errorCode) throws Exception;

    /** All attributes of one message. */
    ArrayList<String> getMsgAttributesByMessageID(String messageID);

    /** The stored content of one message: its data type, encoding and text. */
    ArrayList getMessageDataDetail(String messageID);

    /** The database's current time. */
    long getDBCurrentTS() throws Exception;
}
