/*
 * Gathers the string and integer constants the message tracking code shares: JNDI and JMS names,
 * queue names, table names, record field keys, and small integer codes for status, direction,
 * signing, encryption and tracking level. All fields are public static final compile-time
 * constants, so Java inlines them into each class that reads them, and a changed value only takes
 * effect in classes rebuilt after the change. The archive table names are read by
 * MsgTrackingArchiverTableAccess, which appends them to its INSERT ... VALUES strings.
 */
package com.bea.wli.management.msgtracking;

/**
 * <p>
 * Constants used to access the Message Tacking database
 * </p>
 * 
 */
public class MsgTrackingConst {

    // JNDI Properties
    public static final String JNDI_FACTORY            = "weblogic.jndi.WLInitialContextFactory";
    /**
     * JNDI name of the JMS queue connection factory; JNDI_FACTORY above names the initial context
     * factory class, not a bound object.
     */
    public static final String JMS_CONNECTION_FACTORY  = "weblogic.jws.jms.QueueConnectionFactory";

    /**
     * JMS queue names, whose values differ from the constant names, e.g. MSG_TRACKING_RDS_QUEUE
     * holds wli.b2b.mt.event.stream.
     */
    public static final String MSG_TRACKING_QUEUE      = "wli.internal.msgtracking.queue";
    public static final String MSG_TRACKING_RDS_QUEUE  = "wli.b2b.mt.event.stream";
    public static final String MSG_TRACKING_ERROR_QUEUE = "wli.b2b.failedmessage.queue";
    
    // SYSTEM TABLES
    public static final String TBL_WLI_MT_ATTRIBUTE    = "WLI_MT_ATTRIBUTE";
    public static final String TBL_WLI_MT_CONTENT      = "WLI_MT_CONTENT";
    public static final String TBL_WLI_MT_B2B_ATTRIBUTE = "WLI_MT_B2B_ATTRIBUTE";
    public static final String TBL_WLI_MT_B2B_CONVERSATION = "WLI_MT_B2B_CONVERSATION";
    public static final String TBL_WLI_MT_ARCHIVED     = "WLI_MT_ARCHIVED";
    /**
     * The WLI_AR_ tables are the archive targets: getInsertAttributeStmt builds INSERT INTO
     * WLI_AR_MT_ATTRIBUTE VALUES(?,?,?,?,?,?,?,?,?) with no column list, so the table must keep
     * exactly nine columns in the bound order.
     */
    public static final String TBL_WLI_AR_MT_ATTRIBUTE = "WLI_AR_MT_ATTRIBUTE";
    /**
     * The content insert binds six values, while setParamsInsertDoc in the table access class
     * fills only the first three.
     */
    public static final String TBL_WLI_AR_MT_CONTENT   = "WLI_AR_MT_CONTENT";
    /**
     * The B2B attribute insert has thirteen placeholders and the B2B conversation insert has five,
     * again without column lists, so these tables' column counts and order must match.
     */
    public static final String TBL_WLI_AR_MT_B2B_ATTRIBUTE = "WLI_AR_MT_B2B_ATTRIBUTE";
    public static final String TBL_WLI_AR_MT_B2B_CONVERSATION = "WLI_AR_MT_B2B_CONVERSATION";
    public static final String TBL_ARC_DOC_TABLE       = "WLI_DOCUMENT_DATA";
    
    // Common Message Tracking parameters for Retrieve By Filters
    public static final String MT_EVENT_ID             = "MT_EVENT_ID";
    /**
     * Each value spells the same text as its constant name.
     */
    public static final String PROCESS_TYPE            = "PROCESS_TYPE";
    public static final String PROCESS_INSTANCE        = "PROCESS_INSTANCE";
    public static final String EVENT_SOURCE            = "EVENT_SOURCE";
    public static final String EVENT_TIME              = "EVENT_TIME";
    public static final String MSG_SIZE                = "MSG_SIZE";
    public static final String MSG_DIRECTION           = "MSG_DIRECTION";
    public static final String MSG_STATUS              = "MSG_STATUS";
    public static final String MSG_STATUS_DESCRIPTION  = "MSG_STATUS_DESCRIPTION";
    public static final String PROCESS_TYPE_INSTANCE   = "PROCESS_TYPE_INSTANCE";
    public static final String IS_CONTENT_AVAILABLE    = "IS_CONTENT_AVAILABLE";

    //Extensions for Business to Business Message Tracking
    public static final String MSG_ID                  = "MSG_ID";
    /**
     * B2B fields follow the same name-equals-value pattern as the common fields above.
     */
    public static final String FROM_TP_NAME            = "FROM_TP_NAME";
    public static final String FROM_ID                 = "FROM_ID";
    public static final String TO_TP_NAME              = "TO_TP_NAME";
    public static final String TO_ID                   = "TO_ID";
    public static final String DESTINATION_URI         = "DESTINATION_URI";
    public static final String IS_SIGNED               = "IS_SIGNED";
    public static final String IS_ENCRYPTED            = "IS_ENCRYPTED";
    public static final String MSG_HEADER              = "MSG_HEADER";
    public static final String REMAINING_RETRIES       = "REMAINING_RETRIES";
    public static final String REF_MSG_ID              = "REF_MSG_ID";
    public static final String CONVERSATION_ID         = "CONVERSATION_ID";
    public static final String ACTION                  = "ACTION";
    public static final String TPM_SERVICE             = "TPM_SERVICE";
    public static final String BUSINESS_PROTOCOL       = "BUSINESS_PROTOCOL";
    public static final String TRANSPORT_PROTOCOL      = "TRANSPORT_PROTOCOL";
    
    // Common Message Tracking parameters for Retrieve By Event Id
    public static final String REF_EVENT_ID            = "REF_EVENT_ID";
    /**
     * CONTENTS and the MSG_PART_ keys below name the fields used when retrieving by event id or
     * message part id.
     */
    public static final String CONTENTS                = "CONTENTS";

    // Common Message Tracking parameters for Retrieve By Msg Part Id
    public static final String MSG_PART_ID             = "MSG_PART_ID";
    public static final String MSG_PART_TYPE           = "MSG_PART_TYPE";
    public static final String MSG_PART_HEADER         = "MSG_PART_HEADER";
    public static final String MSG_PART_DATA_SIZE      = "MSG_PART_DATA_SIZE";
    public static final String MSG_PART_DATA           = "MSG_PART_DATA";
    
    //directory used to store the failedmessages that fail to be saved in message tracking database
    public static final String FAILEDMESSAGE_DUMP_DIR  = "./failedmessage"; 
    
    // Message Status
    /** Unknown Status */
    public static final int    STATUS_UNKNOWN          = 0;
    /** ALL Status */
    public static final int    STATUS_ALL              = 1;
    /** Succeeded Status */
    public static final int    STATUS_SUCCEEDED        = 2;
    /** Failed Status */
    public static final int    STATUS_FAILED           = 3;
    /** Scheduled for Retry Status */
    public static final int    STATUS_SCHEDULED_TO_RETRY = 4;
    
    // Message Direction
    /** Unknown message direction */
    public static final int    DIR_UNKNOWN             = 0;
    /** Inbound message direction */ 
    public static final int    DIR_INBOUND             = 1;
    /** Outbound message direction */
    public static final int    DIR_OUTBOUND            = 2;
    /** Unknown Process Parameters */
    public static final int UNKNOWN = -1;

    // Message Signature
    public static final int    UNSIGNED = 0;
    /**
     * Signature state is a 0/1 integer, and ENCRYPTED below uses the same 0/1 scheme for content
     * encryption.
     */
    public static final int    SIGNED   = 1;
    
    // Message Content Encryption
    public static final int    UNENCRYPTED = 0;
    public static final int    ENCRYPTED   = 1;
    
    // Message tracking levels
    public static final String MSG_TRACKING_LEVEL_NONE          = "NONE";
    /**
     * Tracking levels are strings rather than integer codes, so comparing them needs equals and
     * exact upper case; DEFAULT is a fourth value next to NONE, METADATA and ALL.
     */
    public static final String MSG_TRACKING_LEVEL_METADATA      = "METADATA";
    public static final String MSG_TRACKING_LEVEL_ALL           = "ALL";
    public static final String MSG_TRACKING_LEVEL_DEFAULT       = "DEFAULT";
}
