package com.bea.wli.management.msgtracking;

import java.util.Date;
import java.util.Hashtable;

/**
 * Interface definition of the Message Tracking operations
 * 
 *  
 */
public interface MsgTrackingDataAccess {

    /**
     * Retrieves Message Tracking Attributes from the database by TPM Service
     * 
     * @param serviceId
     * @param srcLabel
     * @param destLabel
     * @param startTime
     * @param endTime
     * @param status
     * @return array of Hashtable records with META Data
     */
    public Hashtable[] getMsgAttributesByTPMService(String serviceId,
                                                    String srcLabel,
                                                    String destLabel,
                                                    Date startTime,
                                                    Date endTime,
                                                    int status);

    /**
     * Retrieves Message Tracking Attributes from the database by Conversation Id
     * 
     * @param conversationId
     *            Mandatory
     * @return array of Hashtable records with META Data
     */
    public Hashtable[] getMsgAttributesByConversation(String conversationId);

    /**
     * Retrieves Message Tracking Attributes from the database by MSG Id
     * 
     * @param msgId
     *            Message identifier
     * @return array of Hashtable records with META Data
     */
    public Hashtable[] getMsgAttributesByMsgID(String msgId);

    /**
     * Retrieves Message Tracking Attributes from the database by process type
     * and instance
     * 
     * @param processType
     *            complete process type namespace
     * @param processInstance
     *            process instance id
     * @return array of Hashtable records with META Data
     */
    public Hashtable[] getMsgAttributesByProcessInstance(String processType,
                                                         String processInstance);

    /**
     * Retrieves Message Tracking Attributes from the database Process type
     * <p>
     * optional if null param value of Date or
     * -1 by Status
     * </p>
     * 
     * @param processType
     *            Mandatory
     * @param startExecTime
     *            Optional
     * @param endExecTime
     *            Optional
     * @param status
     *            Optional
     * @return array of Hashtable records with META Data for the process type
     */
    public Hashtable[] getMsgAttributesByProcessType(String processType,
                                                     Date startExecTime,
                                                     Date endExecTime,
                                                     int status);

    /**
     * Resturns a Message Attribute set by Message identifier 
     * 
     * @param eventId
     *            Message identifier
     * @return Hashtable Record with META Data for the message identifier
     */
    public Hashtable getMsgAttributesByEventID(String eventId);

    /**
     * Returns an array of Message Contents by Message identifier
     * <p>
     * A Message may contain multiple message parts.
     * </p>
     * 
     * @param eventId
     *            Message identifier
     * @return array of Hashtable records with Content META Data for this
     *         message
     */
    public Hashtable[] getMsgContentAttributesByEventID(String eventId);

    /**
     * Resturns the data of the specified Message Part
     * 
     * @param eventId
     *            message identifier
     * @param msgPartId
     *            message part identifier
     * @return Hashtable record with the Message Part data
     */
    public Hashtable getMsgPartData(String eventId, String msgPartId);

    /**
     * Return an array of Hashtable record that meets the query criteria
     * <p>
     * optional if null param value of Date or -1 by status
     * </p>
     * 
     * @param startExecTime
     *            Optional
     * @param endExecTime
     *            Optional
     * @param participantName
     *            Optional
     * @param partnerName
     *            Optional
     * @param status
     *            Optional
     * @param direction
     *            Optional
     * 
     * @return array of Hashtable records that meets the query criteria
     */
    public Hashtable[] getMsgAttributesByFilters(Date startExecTime,
                                                 Date endExecTime,
                                                 String participantName,
                                                 String partnerName,
                                                 int status,
                                                 int direction);
}
