/*
 * RosettaNet 2.0 message context that maps RNIF header and document field names onto properties
 * inherited from RNContext, so either name reads and writes the same value. The delivery-header,
 * service-content-control and PIP accessors delegate to inherited getters and setters. The version
 * identifier, administering authority, secure transport, sender and receiver locations, domain,
 * location, URL and proprietary reference are held only in this class. Both constructors stamp the
 * protocol name and version from RNIBProtocol once the parent is built.
 */
package com.bea.b2b.protocol.rosettanet.rnif2x;

import com.bea.b2b.protocol.rosettanet.RNContext;
import com.bea.control.ControlContext;

public class RN20Context extends RNContext {

	static final long serialVersionUID = -536228930516432850L;

	
	public RN20Context() {
		super();
		init();
	}
	
	/**
	 * Field initializers run after super(ctx) returns and before init(), so the defaults of
	 * versionIdentifier, globalAdministeringAuthorityCode and domain also hold for contexts built
	 * from a control context.
	 */
	public RN20Context(ControlContext ctx) {
		super(ctx);
		init();
	}


	/**
	 * Runs after the parent constructor, so "RosettaNet" and "2.0" from RNIBProtocol replace any
	 * protocol name or version the parent set.
	 */
	private void init () {
		setProtocolName(RNIBProtocol.NAME);
		setProtocolVersion(RNIBProtocol.VERSION);
	}
		
   
	private String versionIdentifier    = "V02.00";
	private String globalAdministeringAuthorityCode    = "RosettaNet";
	private String secureTransport;
	private String receiverLocation;
	private String senderLocation;
    

    //RosettaNetAttributes mapping
	public String getVersionIdentifier(){ return versionIdentifier;}
	public void setVersionIdentifier(String versionIdentifier){this.versionIdentifier = versionIdentifier;}
	public String getGlobalAdministeringAuthorityCode(){ return globalAdministeringAuthorityCode;}
	public void setGlobalAdministeringAuthorityCode(String globalAdministeringAuthorityCode){this.globalAdministeringAuthorityCode = globalAdministeringAuthorityCode;}
	public String getSecureTransport(){ return secureTransport;}
	public void setSecureTransport(String secureTransport){this.secureTransport = secureTransport;}

	// DeliveryHeader mapping
	public String getDateTimeStamp(){ return getReceivedTimeStamp();}
	/**
	 * The delivery header's date-time stamp is stored as the inherited received timestamp, so both
	 * names share one value.
	 */
	public void setDateTimeStamp(String dateTimeStamp){setReceivedTimeStamp(dateTimeStamp);}
	public String getReceiverDomain(){ return getToDomain();}
	public void setReceiverDomain(String receiverDomain){setToDomain(receiverDomain);}
	public String getReceiverId(){ return getToBusinessID();}
	public void setReceiverId(String receiverId){setToBusinessID(receiverId);}
	/**
	 * Unlike the receiver domain and ID, the location is kept here and not in the inherited
	 * to-party fields.
	 */
	public String getReceiverLocation(){return receiverLocation;}
	public void setReceiverLocation(String receiverLocation){this.receiverLocation = receiverLocation;}
	public String getSenderDomain(){ return getFromDomain();}
	public void setSenderDomain(String senderDomain){setFromDomain(senderDomain);}
	public String getSenderId(){ return getFromBusinessID();}
	public void setSenderId(String senderId){setFromBusinessID(senderId);}
	public String getSenderLocation(){return senderLocation;}
	public void setSenderLocation(String senderLocation){this.senderLocation = senderLocation;}
	public String getMsgTrackingId(){ return getMessageTrackingId();}
	public void setMsgTrackingId(String msgTrackingId){setMessageTrackingId(msgTrackingId);}

	
	//GeneratedDocument mapping
    private String domain  = "DUNS";
    private String location;
    private String url;
 	public String getBusinessActivityId(){ return getBusinessActivityIdentifier();}
	public void setBusinessActivityId(String businessActivityId){setBusinessActivityIdentifier(businessActivityId);}
	public String getSCCactionCode(){ return getServiceContentControlActionCode();}
	public void setSCCactionCode(String SCCactionCode){ setServiceContentControlActionCode(SCCactionCode);}
	public String getSCCMessageStandard(){ return getServiceContentControlMessageStandard();}
	public void setSCCMessageStandard(String SCCmessageStandard){setServiceContentControlMessageStandard(SCCmessageStandard);}
	public String getSCCVersionId(){ return getServiceContentControlVersionId();}
	public void setSCCVersionId(String SCCversionId){setServiceContentControlVersionId(SCCversionId);}
	public String getSCCsignalCode(){ return getServiceContentControlSignalCode();}
	public void setSCCsignalCode(String SCCsignalCode){setServiceContentControlSignalCode(SCCsignalCode);}
	public String getProprietaryReferenceId(){ return proprietaryReferenceId;}
	public void setProprietaryReferenceId(String proprietaryReferenceId){this.proprietaryReferenceId = proprietaryReferenceId;}
    /**
     * Has no inherited counterpart and stays null until set.
     */
    private String proprietaryReferenceId;
    
    //ActionControlOfService
	public String getPip(){ return getServiceName();}
	/**
	 * Writes the PIP code into both the service name and the conversation name, but getPip reads
	 * only the service name, so a later direct change to either inherited field puts the two out
	 * of step.
	 */
	public void setPip(String pip){setServiceName(pip);setConversationName(pip);}
	public String getPipInstanceId(){ return getConversationID();}
	/**
	 * The PIP instance ID is the conversation ID, so setting it also changes what
	 * getConversationID returns.
	 */
	public void setPipInstanceId(String pipInstanceId){setConversationID(pipInstanceId);}
	public String getPipVersion(){ return getServiceVersion();}
	public void setPipVersion(String pipVersion){setServiceVersion(pipVersion);}
	public String getDomain() {return domain;}
	public void setDomain(String domain) {this.domain = domain;}
	public String getLocation() {return location;}
	public void setLocation(String location) {this.location = location;}
	public String getUrl() {return url;}
	public void setUrl(String url) {this.url = url;}
	
}
