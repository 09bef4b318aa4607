/*
 * Shared constants for the RosettaNet protocol code: RNIF version numbers, attribute names, schema
 * file names, acknowledgment labels, message type codes and error codes.
 */
package com.bea.b2b.protocol.rosettanet;

public class RNConstants {
	
	//RNIF Version Number
	public static final int RNIF11 = 11;
	/**
	 * The int versions 11 and 20 differ from the string RN_DEFAULT_VERSION "2.0", which has the
	 * same form as the RNIF version in PipBinding's lookup keys.
	 */
	public static final int RNIF20 = 20;
	
	// rosettanet tag in process
    public static final String RN_TAG          = "rosettanet";
    
    /**
     * Both are built from RN_TAG, giving "jc:rosettanet" and "jpd:rosettanet"; changing RN_TAG
     * changes both.
     */
    public static final String CONTROL         = "jc:" + RN_TAG;
    public static final String PROCESS         = "jpd:" + RN_TAG;

    public static final String INITIATOR =  "from";
    public static final String PARTICIPANT =  "to";
    
    // role selector
    public static final String INITIATOR_SELECTOR =  "from-selector";
    public static final String PARTICIPANT_SELECTOR =  "to-selector";
    
    public static final String RNIF_VERSION     =  "rnif-version";
    public static final String PROTOCOL_VERSION     =  "protocol-version";
    public static final String PIP =   "pip";
    public static final String PIP_NAME = "pip-name";
    public static final String PIP_VERSION = "pip-version";
    public static final String FROM_ROLE = "from-role";
    public static final String TO_ROLE = "to-role";
    public static final String RN_DEFAULT_VERSION = "2.0";
    /**
     * The RN2_ schema and acknowledgment names carry V02_00 in their file names; the unprefixed
     * schema and label names below form a separate set with different strings.
     */
    public static final String RN2_DELIVERYHEADER_SCHEMA = "DeliveryHeader_MS_V02_00.xsd";
    public static final String RN2_SERVICEHEADER_SCHEMA = "ServiceHeader_MS_V02_00.xsd";
    public static final String RN2_RECEIPT_SCHEMA = "AcknowledgmentOfReceipt_MS_V02_00.xsd";
    public static final String RN2_EXCEPTION_SCHEMA = "Exception_MS_V02_00.xsd";
    
    public static final String RN2_RECEIPT_ACK = "Receipt Acknowledgment";
    public static final String RN2_EXCEPTION_ACK = "Exception";
    
    public static final String SERVICEHEADER_SCHEMA = "ServiceHeaderPartMessageGuideline.xsd";
    
    public static final String RECEIPT_SCHEMA = "ReceiptAcknowledgementMessageGuideline.xsd";
    
    public static final String EXCEPTION_SCHEMA = "ReceiptAcknowledgementExceptionMessageGuideline.xsd";
    
    public static final String GENERALEXCEPTION_SCHEMA = "ExceptionMessageGuideline.xsd";
    
    public static final String RECEIPT_ACK = "Receipt Acknowledge";
    public static final String EXCEPTION_ACK = "Receipt Acknowledgement Exception";
    public static final String GENERALEXCEPTION_ACK = "General Exception";
    
    /**
     * Message type codes 0 to 3 for action, receipt, exception and general exception; they are
     * plain ints, so each must stay distinct.
     */
    public static final int ACTION_TYPE = 0;
    public static final int RECEIPT_TYPE = 1;
    public static final int EXCEPTION_TYPE = 2;
    public static final int GENERALEXCEPTION_TYPE = 3;
    
    //Error Code
    public static final String PKG_MESG_GENERR = "PKG.MESG.GENERR";
    public static final String PRF_ACTN_GENERR = "PRF.ACTN.GENERR";
	public static final String PRF_DICT_VALERR = "PRF.DICT.VALERR";
	public static final String UNP_MESG_GENERR	= "UNP.MESG.GENERR";
	public static final String UNP_MESG_SIGNERR	= "UNP.MESG.SIGNERR";
	public static final String UNP_PRMB_READERR	= "UNP.PRMB.READERR";
	public static final String UNP_PRMB_VALERR	= "UNP.PRMB.VALERR";
	public static final String UNP_DHDR_READERR	= "UNP.DHDR.READERR";
	public static final String UNP_DHDR_VALERR	= "UNP.DHDR.VALERR";
	public static final String UNP_SHDR_READERR	= "UNP.SHDR.READERR";
	public static final String UNP_SHDR_VALERR	= "UNP.SHDR.VALERR";
	public static final String UNP_SHDR_MNFSTERR = "UNP.SHDR.MNFSTERR";
	public static final String UNP_MESG_SEQERR	= "UNP.MESG.SEQERR";
	public static final String UNP_MESG_RESPTYPERR	= "UNP.MESG.RESPTYPERR";
	public static final String UNP_MESG_DCRYPTERR	= "UNP.MESG.DCRYPTERR";
	public static final String UNP_SCON_READERR	= "UNP.SCON.READERR";
	public static final String UNP_SCON_VALERR	= "UNP.SCON.VALERR";
	
}
