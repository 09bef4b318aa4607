/*
 * Reads and writes the XML service header of an RNIF 1.x message. Parsing runs read, then walkDOM,
 * which pulls process, service, role, transaction and partner values out of the DOM into the
 * fields, then populateContext, which copies most of them into the RN11Context taken from the
 * owning message. That last step only works after the (Part, RNMessage) constructor has set the
 * context. For outgoing messages, callers fill the fields through the setters and call writeTo,
 * which emits the same element tree as text. On write, a set or unset SCCsignalCode picks the
 * SignalControl or ActionControl shape; on read, the presence of an ActionControl element picks
 * the branch.
 */
package com.bea.b2b.protocol.rosettanet.rnif1x.messaging;

import com.bea.b2b.protocol.messaging.MessagingException;
import com.bea.b2b.protocol.messaging.Part;
import com.bea.b2b.protocol.messaging.XMLPart;
import com.bea.b2b.protocol.rosettanet.rnif1x.RN11Context;
import com.bea.eci.logging.Debug;
import org.apache.xmlbeans.XmlException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.Random;

import org.w3c.dom.Element;

/**
 * Extends the generic RosettaNet service header part; getRoot, getChildElement, getSiblingElement,
 * getNodeValue, read and eol used below come from that parent, while this class adds the RNIF 1.x
 * field set and both directions of conversion.
 */
public class ServiceHeaderPart extends com.bea.b2b.protocol.rosettanet.messaging.ServiceHeaderPart {

	/**
	 * Pinned so serialization uses this id rather than one computed from the class shape.
	 */
	static final long serialVersionUID = 5393103452744974545L;

	/**
	 * Context that populateContext writes into; only the (Part, RNMessage) constructor assigns it,
	 * so it stays null after the other two constructors.
	 */
	private RN11Context rnContext;

	/** ProcessControl */
	private String businessActivityId; //globalProcessCode -- like C001A
	/**
	 * The DUNS and class fields for both partners are read from PartnerRoute under ActionControl
	 * or SignalControl and written back to the same place.
	 */
	private String fromDUNS; //businessDUNS
	private String fromClass; //fromPartner globalPartnerClassificationCode
	private String fromRole; //fromRoleClassificationCode
	private String fromService; //globalFromServiceCode
	private String toDUNS;
	private String toClass;
	private String toRole;
	private String toService;
	/**
	 * Starts null; in the ActionControl shape writeTo emits inResponseTo only when this is
	 * non-null, and walkDOM sets it only when an inResponseTo element is present.
	 */
	private String inReplyToActionCode = null;
	/**
	 * Instance identifier of the action being answered, always written next to inReplyToActionCode
	 * inside an inResponseTo block.
	 */
	private String inReplyToMessageId; //instanceIdentifier
	/**
	 * Action code of this message's own ActionIdentity; walkDOM fills it only in the ActionControl
	 * branch, so reading a signal leaves it as it was (null on a fresh object).
	 */
	private String SCCactionCode = null;
	/**
	 * Version identifier taken from ActionIdentity or SignalIdentity, whichever branch applies,
	 * and written back into the matching block.
	 */
	private String SCCversionId;
	/**
	 * Starts null, and that null is what makes writeTo choose ActionControl; any non-null value
	 * switches the output to SignalControl.
	 */
	private String SCCsignalCode = null;
	/**
	 * Instance id of this action or signal; it is also what getMsgTrackingId returns.
	 */
	private String controlInstanceId;

	/**
	 * populateContext uses this value as both the conversation name and the service name.
	 */
	private String pip;  //globalProcessIndicatorCode -- like Pip3A4PurchaseOrderRequest
	/**
	 * Becomes the context's conversation id.
	 */
	private String pipInstanceId;
	private String pipVersion;
	/**
	 * Initiating partner's GlobalBusinessIdentifier from ProcessIdentity; kept apart from
	 * fromDUNS, which comes from PartnerRoute.
	 */
	private String knowninitiatingPartnerDUNS;

	/**
	 * Transaction code and its instance id come from TransactionIdentity and go to the context as
	 * global transaction code and instance id.
	 */
	private String transactionCode;
	private String transactionInstanceId;
	/**
	 * Read and written only in the ActionControl shape.
	 */
	private String functionCode; //Request | Response | Confirmation
	/**
	 * Stays 0 unless set or parsed, and is written as a plain decimal number that walkDOM parses
	 * back with Integer.
	 */
	private int attemptCount;

	
	/**
	 * Constructor for ServiceHeaderPart
	 *
	 */
	public ServiceHeaderPart() {
	}

	/**
	 * The context is cast from the owning message, so a context that is not an RN11Context fails
	 * here with ClassCastException. Only after this constructor can parse run, because
	 * populateContext dereferences rnContext.
	 */
	public ServiceHeaderPart(Part part, RNMessage msg) throws XmlException, IOException {
		super(part);
		rnContext = (RN11Context) msg.getB2BContext();
	}

	/**
	 * Fills the fields from the already built part at once; no context is attached, so the parsed
	 * values stay in this object only.
	 */
	public ServiceHeaderPart(XMLPart xmlpart) {
		super(xmlpart);
		walkDOM();
	}

	

	/**
	 * parse
	 * @param in
	 * @throws IOException
	 * @throws MessagingException
	 */
	public void parse(InputStream in) throws IOException, MessagingException {
		// Delegates with a null protocol; the two-argument form never looks at its protocol
		// argument.
		parse(in, null);
	}

	/**
	 * parse
	 * @param in
	 * @param protocol
	 * @throws IOException
	 * @throws MessagingException
	 */
	public void parse(InputStream in, Object protocol) throws IOException, MessagingException {
		if (Debug.debug) Debug.debug(18, "***ServiceHeaderPart:read()");
		// Order matters: walkDOM reads the tree through getRoot, and populateContext copies the
		// fields walkDOM has just set, so swapping these steps would copy stale or null values.
		read(in, false);
		walkDOM();
		// Throws NullPointerException when rnContext is null, that is, after the no-arg or XMLPart
		// constructors.
		populateContext();
	}

	/**
	 * populateContext
	 *
	 */
	private void populateContext() {
		// pip feeds both the conversation and the service name, pipInstanceId becomes the
		// conversation id, and the two DUNS values become the business ids. attemptCount,
		// functionCode, SCCversionId and SCCsignalCode are not copied.
		rnContext.setBusinessActivityIdentifier(businessActivityId);
		rnContext.setFromService(fromService);
		rnContext.setToService(toService);
		rnContext.setKnownInitiatingPartnerDUNS(knowninitiatingPartnerDUNS);
		rnContext.setInReplyToActionCode(SCCactionCode);
		rnContext.setInReplyToMessageId(controlInstanceId);
		rnContext.setFromPartnerClassificationCode(fromClass);
		rnContext.setToPartnerClassificationCode(toClass);
		rnContext.setGlobalTransactionCode(transactionCode);
		rnContext.setGlobalTransactionInstanceId(transactionInstanceId);
		rnContext.setConversationID(pipInstanceId);
		rnContext.setConversationName(pip);
		rnContext.setServiceName(pip);
		rnContext.setServiceVersion(pipVersion);
		rnContext.setToRole(toRole);
		rnContext.setFromRole(fromRole);
		rnContext.setFromBusinessID(fromDUNS);
		rnContext.setToBusinessID(toDUNS);
	}

	/**
	 * walkDOM
	 *
	 */
	private void walkDOM() {
		// With no parsed tree the method returns early, and every field keeps its current value.
		Element root = getRoot();
		if (root == null) return;
		Element processControl = getChildElement(root, "ProcessControl");
		// ServiceRoute supplies the from and to service codes, each nested under
		// BusinessServiceDescription/GlobalBusinessServiceCode.
		Element section = getChildElement(processControl, "ServiceRoute");
		Element element = getChildElement(section, "fromService");
		Element detail = getChildElement(element, "BusinessServiceDescription");
		Element item = getChildElement(detail, "GlobalBusinessServiceCode");
		fromService = getNodeValue(item);
		element = getChildElement(section, "toService");
		detail = getChildElement(element, "BusinessServiceDescription");
		item = getChildElement(detail, "GlobalBusinessServiceCode");
		toService = getNodeValue(item);
		// ProcessIdentity is entered by name, but initiatingPartner, InstanceIdentifier and
		// VersionIdentifier are each found as a sibling of the element before them, so every
		// lookup starts from the previous one rather than from the section.
		section = getChildElement(processControl, "ProcessIdentity");
		element = getChildElement(section, "GlobalProcessCode");
		businessActivityId = getNodeValue(element);
		element = getChildElement(section, "GlobalProcessIndicatorCode");
		pip = getNodeValue(element);
		element = getSiblingElement(element, "initiatingPartner");
		detail = getChildElement(element, "GlobalBusinessIdentifier");
		knowninitiatingPartnerDUNS = getNodeValue(detail);
		element = getSiblingElement(element, "InstanceIdentifier");
		pipInstanceId = getNodeValue(element);
		element = getSiblingElement(element, "VersionIdentifier");
		pipVersion = getNodeValue(element);
		// TransactionControl is located as a sibling of ProcessIdentity, not as a child of
		// ProcessControl.
		section = getSiblingElement(section, "TransactionControl");
		element = getChildElement(section, "AttemptCount");
		// The AttemptCount text must be a decimal int; anything else makes the Integer constructor
		// throw NumberFormatException, which ends the walk and leaves the later fields unread.
		// Example: text 2 gives attemptCount 2.
		Integer attempts = new Integer(getNodeValue(element));
		attemptCount = attempts.intValue();
		element = getChildElement(section, "TransactionIdentity");
		detail = getChildElement(element, "GlobalTransactionCode");
		transactionCode = getNodeValue(detail);
		detail = getChildElement(element, "InstanceIdentifier");
		transactionInstanceId = getNodeValue(detail);
		// PartnerRoleRoute holds fromRole and toRole; toRole is reached as a sibling of fromRole.
		element = getChildElement(section, "PartnerRoleRoute");
		detail = getChildElement(element, "fromRole");
		item = getChildElement(detail, "PartnerRoleDescription");
		Element subItem = getChildElement(item, "GlobalPartnerRoleClassificationCode");
		fromRole = getNodeValue(subItem);
		detail = getSiblingElement(detail, "toRole");
		item = getChildElement(detail, "PartnerRoleDescription");
		subItem = getChildElement(item, "GlobalPartnerRoleClassificationCode");
		toRole = getNodeValue(subItem);
		// Reading picks its branch here: if an ActionControl sits next to PartnerRoleRoute the
		// header is read as an action, otherwise SignalControl is read. writeTo makes the matching
		// choice from SCCsignalCode instead.
		Element actionControl = getSiblingElement(element, "ActionControl");
		if(actionControl != null){
			// ActionIdentity gives this message's action code, its instance id (the tracking id)
			// and its version.
			detail = getChildElement(actionControl, "ActionIdentity");
			item = getChildElement(detail, "GlobalBusinessActionCode");
			SCCactionCode = getNodeValue(item);
			item = getChildElement(detail, "InstanceIdentifier");
			controlInstanceId = getNodeValue(item);
			item = getChildElement(detail, "VersionIdentifier");
			SCCversionId = getNodeValue(item);
			// functionCode is set only in this branch.
			detail = getChildElement(actionControl, "GlobalDocumentFunctionCode");
			functionCode = getNodeValue(detail);
			Element inResponseTo = getChildElement(actionControl, "inResponseTo");
			// inResponseTo is optional for actions; without it the in-reply-to fields keep their
			// earlier values.
			if(inResponseTo != null){
				item = getChildElement(inResponseTo,"ActionIdentity");
				subItem = getChildElement(item, "GlobalBusinessActionCode");
				inReplyToActionCode = getNodeValue(subItem); //3A1Req
				subItem = getChildElement(item, "InstanceIdentifier");
				inReplyToMessageId = getNodeValue(subItem);
			}
			// Partner reading is identical in both branches: the DUNS comes from
			// BusinessDescription/GlobalBusinessIdentifier and the class from
			// GlobalPartnerClassificationCode, both under PartnerDescription.
			detail = getChildElement(actionControl, "PartnerRoute");
			item = getChildElement(detail, "fromPartner");
			subItem = getChildElement(item, "PartnerDescription");
			Element businessDescription = getChildElement(subItem, "BusinessDescription");
			Element identifier = getChildElement(businessDescription, "GlobalBusinessIdentifier");
			fromDUNS = getNodeValue(identifier);
			businessDescription = getChildElement(subItem, "GlobalPartnerClassificationCode");
			fromClass = getNodeValue(businessDescription);

			item = getChildElement(detail, "toPartner");
			subItem = getChildElement(item, "PartnerDescription");
			businessDescription = getChildElement(subItem, "BusinessDescription");
			identifier = getChildElement(businessDescription, "GlobalBusinessIdentifier");
			toDUNS = getNodeValue(identifier);
			businessDescription = getChildElement(subItem, "GlobalPartnerClassificationCode");
			toClass = getNodeValue(businessDescription);
		}else{
			// SignalControl is looked up next to PartnerRoleRoute, the same anchor used for
			// ActionControl.
			actionControl = getSiblingElement(element, "SignalControl");
			// Signals read inResponseTo first when it is present, then their own
			// InstanceIdentifier directly under SignalControl rather than inside an identity
			// block.
			Element inResponseTo = getChildElement(actionControl, "inResponseTo");
			if(inResponseTo != null){
				item = getChildElement(inResponseTo,"ActionIdentity");
				subItem = getChildElement(item, "GlobalBusinessActionCode");
				inReplyToActionCode = getNodeValue(subItem); //3A1Req
				subItem = getChildElement(item, "InstanceIdentifier");
				inReplyToMessageId = getNodeValue(subItem);
			}
			detail = getChildElement(actionControl, "InstanceIdentifier");
			controlInstanceId = getNodeValue(detail);
			detail = getChildElement(actionControl, "PartnerRoute");
			item = getChildElement(detail, "fromPartner");
			subItem = getChildElement(item, "PartnerDescription");
			Element businessDescription = getChildElement(subItem, "BusinessDescription");
			Element identifier = getChildElement(businessDescription, "GlobalBusinessIdentifier");
			fromDUNS = getNodeValue(identifier);
			businessDescription = getChildElement(subItem, "GlobalPartnerClassificationCode");
			fromClass = getNodeValue(businessDescription);
			item = getChildElement(detail, "toPartner");
			subItem = getChildElement(item, "PartnerDescription");
			businessDescription = getChildElement(subItem, "BusinessDescription");
			identifier = getChildElement(businessDescription, "GlobalBusinessIdentifier");
			toDUNS = getNodeValue(identifier);
			businessDescription = getChildElement(subItem, "GlobalPartnerClassificationCode");
			toClass = getNodeValue(businessDescription);
			// SignalIdentity supplies the signal code; when that value is non-null, writeTo later
			// emits SignalControl again, so a parsed signal is written back as a signal.
			detail = getChildElement(actionControl, "SignalIdentity");
			item = getChildElement(detail, "GlobalBusinessSignalCode");
			SCCsignalCode = getNodeValue(item);
			item = getChildElement(detail, "VersionIdentifier");
			SCCversionId = getNodeValue(item);
		}
	}

	/**
	 * Not supported; always throws.
	 * @return never returns normally
	 */
	public String getPipInstanceId() {
		throw new RuntimeException("NOT USED");
	}

	/**
	 * Returns the inReplyToMessageID.
	 * @return String
	 */
	public String getInReplyToMessageId() {
		return inReplyToMessageId;
	}

	/**
	 * Sets the businessActivityId.
	 * @param val The businessActivityId to set
	 */
	public void setbusinessActivityId(String val) {
		businessActivityId = val;
	}

	/**
	 * Sets the fromRole.
	 * @param val The fromRole to set
	 */
	public void setFromRole(String val) {
		fromRole = val;
	}

	/**
	 * Sets the toService.
	 * @param val The toService to set
	 */
	public void setToService(String val) {
		toService = val;
	}

	/**
	 * Sets the fromService.
	 * @param val The fromService to set
	 */
	public void setFromService(String val) {
		fromService = val;
	}

	/**
	 * Sets the inReplyToActionCode.
	 * @param val The inReplyToActionCode to set
	 */
	public void setInReplyToActionCode(String val) {
		// A non-null value adds the inResponseTo block to ActionControl output; SignalControl
		// output writes that block regardless.
		inReplyToActionCode = val;
	}

	/**
	 * Sets the inReplyToMessageId.
	 * @param val The inReplyToMessageId to set
	 */
	public void setInReplyToMessageId(String val) {
		inReplyToMessageId = val;
	}

	/**
	 * Sets the SCCactionCode.
	 * @param val The SCCactionCode to set
	 */
	public void setSCCactionCode(String val) {
		SCCactionCode = val;
	}

	/**
	 * Sets the SCCversionId.
	 * @param val The SCCversionId to set
	 */
	public void setSCCversionId(String val) {
		SCCversionId = val;
	}

	/**
	 * Sets the SCCsignalCode.
	 * @param val The SCCsignalCode to set
	 */
	public void setSCCsignalCode(String val) {
		// Any non-null value switches writeTo to the SignalControl shape; null restores
		// ActionControl.
		SCCsignalCode = val;
	}

	/**
	 * Sets the toRole.
	 * @param val The toRole to set
	 */
	public void settoRole(String val) {
		toRole = val;
	}

	/**
	 * Sets the pip.
	 * @param val The pip to set
	 */
	public void setpip(String val) {
		pip = val;
	}

	/**
	 * Sets the pipInstanceId.
	 * @param val The pipInstanceId to set
	 */
	public void setPipInstanceId(String val) {
		pipInstanceId = val;
	}

	/**
	 * Sets the pipVersion.
	 * @param val The pipVersion to set
	 */
	public void setpipVersion(String val) {
		pipVersion = val;
	}

	/**
	 * Sets the knowninitiatingPartnerDUNS.
	 * @param val The knowninitiatingPartnerDUNS to set
	 */
	public void setKnownInitiatingPartnerDUNS(String val) {
		knowninitiatingPartnerDUNS = val;
	}

	/**
	 * Sets the attemptCount.
	 * @param val The attemptCount to set
	 */
	public void setAttemptCount(int val) {
		attemptCount = val;
	}

	/**
	 * Sets the transactionCode.
	 * @param val The transactionCode to set
	 */
	public void setTransactionCode(String val) {
		transactionCode = val;
	}

	/**
	 * Sets the transactionInstanceId.
	 * @param val The transactionInstanceId to set
	 */
	public void setTransactionInstanceId(String val) {
		transactionInstanceId = val;
	}
	public String getMsgTrackingId() {
		// The tracking id is the control instance id, so it follows setControlInstanceId and the
		// last walkDOM.
		return getControlInstanceId();
	}
	
	/**
	 * Returns the controlInstanceId.
	 * @return String
	 */
	public String getControlInstanceId() {
		return controlInstanceId;
	}
	
	/**
	 * Shared by every instance, bumped on each genId call and never reset.
	 */
	static int count=0;
	
	public String genId(String id) {
		Date dt = new Date();
		Random rand = new Random();
		// Builds id, a pipe, the current epoch milliseconds, a pipe, then the counter followed
		// directly by a random long with no separator; the counter is read before it is
		// incremented. Example: id X, time 1000, count 7 and random -42 give X|1000|7-42.
		return new StringBuffer().append(id).append("|").append(dt.getTime()).append("|").append(count++).append(rand.nextLong()).toString();		
	}	

	/**
	 * Sets the ControlInstanceId.
	 * @param val The ControlInstanceId to set
	 */
	public void setControlInstanceId(String val) {
		// This value is also what getMsgTrackingId returns.
		controlInstanceId = val;
	}

	/**
	 * Sets the functionCode.
	 * @param val The functionCode to set
	 */
	public void setFunctionCode(String val) {
		functionCode = val;
	}

	/**
	 * Sets the toDUNS.
	 * @param val The toDUNS to set
	 */
	public void settoDUNS(String val) {
		toDUNS = val;
	}

	/**
	 * Sets the fromDUNS.
	 * @param val The fromDUNS to set
	 */
	public void setfromDUNS(String val) {
		fromDUNS = val;
	}

	/**
	 * Sets the fromClass.
	 * @param val The fromClass to set
	 */
	public void setfromClass(String val) {
		fromClass = val;
	}

	/**
	 * Sets the toClass.
	 * @param val The toClass to set
	 */
	public void settoClass(String val) {
		toClass = val;
	}

	/**
	 * Writes the service header as XML built from the field values.
	 * @param out the stream to write to
	 * @exception IOException if writing fails
	 * @exception MessagingException
	 */
	public void writeTo(OutputStream out) throws IOException, MessagingException {
		// Writes UTF-8, matching the XML declaration emitted next, and builds the tree line by
		// line with eol endings and fixed indentation. Every field passes through xmlText, so &,
		// <, >, quotes and apostrophes in values become entities. A null field stays null, and
		// StringBuffer.append writes it as the four letters null inside the element. The nesting
		// mirrors what walkDOM navigates, so renaming or moving an element here must be matched
		// there for a written header to parse back.
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
		// <?xml version='1.0' encoding='UTF-8'?>
		bw.write(new StringBuffer("<?xml version='1.0' encoding='UTF-8'?>").append(eol).toString());
		// <!DOCTYPE ServiceHeader SYSTEM "ServiceHeaderPartMessageGuideline.dtd">
		bw.write(new StringBuffer("<!DOCTYPE ServiceHeader SYSTEM \"ServiceHeaderPartMessageGuideline.dtd\">").append(eol).toString());
	
		//<ServiceHeader>
		bw.write(new StringBuffer("<ServiceHeader>").append(eol).toString());
		//<ProcessControl>
		bw.write(new StringBuffer("  <ProcessControl>").append(eol).toString());
                                                        
		//<ProcessIdentity>
		bw.write(new StringBuffer("    <ProcessIdentity>").append(eol).toString());
      
		//<GlobalProcessCode>C001A</GlobalProcessCode>
		bw.write(new StringBuffer("      <GlobalProcessCode>").append(xmlText(businessActivityId)).append("</GlobalProcessCode>").append(eol).toString());
      
		//<GlobalProcessIndicatorCode>Pip3A4PurchaseOrderRequest</GlobalProcessIndicatorCode>
		bw.write(new StringBuffer("      <GlobalProcessIndicatorCode>").append(xmlText(pip)).append("</GlobalProcessIndicatorCode>").append(eol).toString());
		//<initiatingPartner>
		bw.write(new StringBuffer("      <initiatingPartner>").append(eol).toString());
		//<GlobalBusinessIdentifier>DOCGenBuyerDUNS</GlobalBusinessIdentifier>
		bw.write(new StringBuffer("        <GlobalBusinessIdentifier>").append(xmlText(knowninitiatingPartnerDUNS)).append("</GlobalBusinessIdentifier>").append(eol).toString());
		//</initiatingPartner>
		bw.write(new StringBuffer("      </initiatingPartner>").append(eol).toString());
		//<InstanceIdentifier>Pip3A4.20000509.144443</InstanceIdentifier>
		bw.write(new StringBuffer("      <InstanceIdentifier>").append(xmlText(pipInstanceId)).append("</InstanceIdentifier>").append(eol).toString());
		//<VersionIdentifier>V01-3</VersionIdentifier>
		bw.write(new StringBuffer("      <VersionIdentifier>").append(xmlText(pipVersion)).append("</VersionIdentifier>").append(eol).toString());
		//</ProcessIdentity>
		bw.write(new StringBuffer("    </ProcessIdentity>").append(eol).toString());

		//<ServiceRoute>
		bw.write(new StringBuffer("    <ServiceRoute>").append(eol).toString());
      
		//<fromService>
		bw.write(new StringBuffer("      <fromService>").append(eol).toString());
      
		//<BusinessServiceDescription>
		bw.write(new StringBuffer("        <BusinessServiceDescription>").append(eol).toString());
		//<GlobalBusinessServiceCode>Ordering</GlobalBusinessServiceCode>
		bw.write(new StringBuffer("          <GlobalBusinessServiceCode>").append(xmlText(fromService)).append("</GlobalBusinessServiceCode>").append(eol).toString());
	      
		//</BusinessServiceDescription>
		bw.write(new StringBuffer("        </BusinessServiceDescription>").append(eol).toString());
      
		//</fromService>
		bw.write(new StringBuffer("      </fromService>").append(eol).toString());

		//<toService>
		bw.write(new StringBuffer("      <toService>").append(eol).toString());
	      
		//<BusinessServiceDescription>
		bw.write(new StringBuffer("        <BusinessServiceDescription>").append(eol).toString());
		//<GlobalBusinessServiceCode>Accounts Receivable</GlobalBusinessServiceCode>
		bw.write(new StringBuffer("          <GlobalBusinessServiceCode>").append(xmlText(toService)).append("</GlobalBusinessServiceCode>").append(eol).toString());
	      
		//</BusinessServiceDescription>
		bw.write(new StringBuffer("        </BusinessServiceDescription>").append(eol).toString());
	      
		//</toService>
		bw.write(new StringBuffer("      </toService>").append(eol).toString());

		//</ServiceRoute>
		bw.write(new StringBuffer("    </ServiceRoute>").append(eol).toString());

		//<TransactionControl>
		bw.write(new StringBuffer("    <TransactionControl>").append(eol).toString()); 
		//<AttemptCount>1</AttemptCount>
		bw.write(new StringBuffer("      <AttemptCount>").append(attemptCount).append("</AttemptCount>").append(eol).toString());
      
		//<PartnerRoleRoute>
		bw.write(new StringBuffer("      <PartnerRoleRoute>").append(eol).toString());
      
		//<fromRole>
		bw.write(new StringBuffer("        <fromRole>").append(eol).toString()); 
      
		//<PartnerRoleDescription>
		bw.write(new StringBuffer("          <PartnerRoleDescription>").append(eol).toString());
		//<GlobalPartnerRoleClassificationCode>Buyer</GlobalPartnerRoleClassificationCode>
		bw.write(new StringBuffer("            <GlobalPartnerRoleClassificationCode>").append(xmlText(fromRole)).append("</GlobalPartnerRoleClassificationCode>").append(eol).toString());
	      
		//</PartnerRoleDescription>
		bw.write(new StringBuffer("          </PartnerRoleDescription>").append(eol).toString());
	      
		//</fromRole>
		bw.write(new StringBuffer("        </fromRole>").append(eol).toString());
	      
		//<toRole>
		bw.write(new StringBuffer("        <toRole>").append(eol).toString()); 
	      
		//<PartnerRoleDescription>
		bw.write(new StringBuffer("          <PartnerRoleDescription>").append(eol).toString());
		//<GlobalPartnerRoleClassificationCode>Seller</GlobalPartnerRoleClassificationCode>
		bw.write(new StringBuffer("            <GlobalPartnerRoleClassificationCode>").append(xmlText(toRole)).append("</GlobalPartnerRoleClassificationCode>").append(eol).toString());
	      
		//</PartnerRoleDescription>
		bw.write(new StringBuffer("          </PartnerRoleDescription>").append(eol).toString());
	      
		//</toRole>
		bw.write(new StringBuffer("        </toRole>").append(eol).toString());
	      
		//</PartnerRoleRoute>
		bw.write(new StringBuffer("      </PartnerRoleRoute>").append(eol).toString());
 
		//<TransactionIdentity>
		bw.write(new StringBuffer("      <TransactionIdentity>").append(eol).toString());
		//<GlobalTransactionCode>Purchase Order</GlobalTransactionCode>
		bw.write(new StringBuffer("        <GlobalTransactionCode>").append(xmlText(transactionCode)).append("</GlobalTransactionCode>").append(eol).toString());
		//<InstanceIdentifier>PO1234567</InstanceIdentifier>
		bw.write(new StringBuffer("        <InstanceIdentifier>").append(xmlText(transactionInstanceId)).append("</InstanceIdentifier>").append(eol).toString());
		//</TransactionIdentity>
		bw.write(new StringBuffer("      </TransactionIdentity>").append(eol).toString());

		/*
		 * Without a signal code the header carries an ActionControl
		 * structure (requests and responses); with a signal code it
		 * carries a SignalControl structure (e.g. an ACK or NACK).
		 */			
		if(SCCsignalCode == null){ //act
			//<ActionControl>
			bw.write(new StringBuffer("      <ActionControl>").append(eol).toString());
			//<ActionIdentity>
			bw.write(new StringBuffer("        <ActionIdentity>").append(eol).toString());
			//<GlobalBusinessActionCode>Purchase Order</GlobalBusinessActionCode>
			bw.write(new StringBuffer("          <GlobalBusinessActionCode>").append(xmlText(SCCactionCode)).append("</GlobalBusinessActionCode>").append(eol).toString());
			//<InstanceIdentifier>Pip3A4.20000509.144443</InstanceIdentifier>
			bw.write(new StringBuffer("          <InstanceIdentifier>").append(xmlText(controlInstanceId)).append("</InstanceIdentifier>").append(eol).toString());
			//<VersionIdentifier>V01-3</VersionIdentifier>
			bw.write(new StringBuffer("          <VersionIdentifier>").append(xmlText(SCCversionId)).append("</VersionIdentifier>").append(eol).toString());
			//</ActionIdentity>
			bw.write(new StringBuffer("        </ActionIdentity>").append(eol).toString());
			//<GlobalDocumentFunctionCode>Request</GlobalDocumentFunctionCode>
			bw.write(new StringBuffer("        <GlobalDocumentFunctionCode>").append(xmlText(functionCode)).append("</GlobalDocumentFunctionCode>").append(eol).toString());
			// Only the action shape treats inResponseTo as optional, writing it when there is an
			// action code to reply to; inReplyToMessageId is written alongside even if it is null.
			// The signal shape below always writes the block.
			if(inReplyToActionCode != null){
				//<inResponseTo>
				bw.write(new StringBuffer("        <inResponseTo>").append(eol).toString());
				//<ActionIdentity>
				bw.write(new StringBuffer("          <ActionIdentity>").append(eol).toString());
				//<GlobalBusinessActionCode>Purchase Order</GlobalBusinessActionCode>
				bw.write(new StringBuffer("            <GlobalBusinessActionCode>").append(xmlText(inReplyToActionCode)).append("</GlobalBusinessActionCode>").append(eol).toString());
				//<InstanceIdentifier>Pip3A4.20000509.144443</InstanceIdentifier>
				bw.write(new StringBuffer("            <InstanceIdentifier>").append(xmlText(inReplyToMessageId)).append("</InstanceIdentifier>").append(eol).toString());
				//</ActionIdentity>
				bw.write(new StringBuffer("          </ActionIdentity>").append(eol).toString());
				//</inResponseTo>
				bw.write(new StringBuffer("        </inResponseTo>").append(eol).toString());
			}
			//<PartnerRoute>
			bw.write(new StringBuffer("        <PartnerRoute>").append(eol).toString());
			//<fromPartner>
			bw.write(new StringBuffer("          <fromPartner>").append(eol).toString());
			//<PartnerDescription>
			bw.write(new StringBuffer("            <PartnerDescription>").append(eol).toString()); 
			//<BusinessDescription>
			bw.write(new StringBuffer("              <BusinessDescription>").append(eol).toString());
			//<GlobalBusinessIdentifier>
			bw.write(new StringBuffer("                <GlobalBusinessIdentifier>").append(xmlText(fromDUNS)).append("</GlobalBusinessIdentifier>").append(eol).toString());
			//</BusinessDescription>
			bw.write(new StringBuffer("              </BusinessDescription>").append(eol).toString());  
			//  <GlobalPartnerClassificationCode>enterprise</GlobalPartnerClassificationCode>
			bw.write(new StringBuffer("              <GlobalPartnerClassificationCode>").append(xmlText(fromClass)).append("</GlobalPartnerClassificationCode>").append(eol).toString());
			//</PartnerDescription>
			bw.write(new StringBuffer("            </PartnerDescription>").append(eol).toString());
			//</fromPartner>
			bw.write(new StringBuffer("          </fromPartner>").append(eol).toString());
			//<toPartner>
			bw.write(new StringBuffer("          <toPartner>").append(eol).toString());
			  
			//<PartnerDescription>
			bw.write(new StringBuffer("            <PartnerDescription>").append(eol).toString());
			//<BusinessDescription>
			bw.write(new StringBuffer("              <BusinessDescription>").append(eol).toString());
			//<GlobalBusinessIdentifier>
			bw.write(new StringBuffer("                <GlobalBusinessIdentifier>").append(xmlText(toDUNS)).append("</GlobalBusinessIdentifier>").append(eol).toString());
			//</BusinessDescription>
			bw.write(new StringBuffer("              </BusinessDescription>").append(eol).toString());
			//<GlobalPartnerClassificationCode>enterprise</GlobalPartnerClassificationCode>
			bw.write(new StringBuffer("              <GlobalPartnerClassificationCode>").append(xmlText(toClass)).append("</GlobalPartnerClassificationCode>").append(eol).toString());
			//</PartnerDescription>
			bw.write(new StringBuffer("            </PartnerDescription>").append(eol).toString());
			//</toPartner>
			bw.write(new StringBuffer("          </toPartner>").append(eol).toString());
			//</PartnerRoute>
			bw.write(new StringBuffer("        </PartnerRoute>").append(eol).toString());
			//</ActionControl>
			bw.write(new StringBuffer("      </ActionControl>").append(eol).toString());
		} else { //sig
			//<SignalControl>
			bw.write(new StringBuffer("      <SignalControl>").append(eol).toString());
			//<inResponseTo>
			bw.write(new StringBuffer("        <inResponseTo>").append(eol).toString());
			//<ActionIdentity>
			bw.write(new StringBuffer("          <ActionIdentity>").append(eol).toString());
			//<GlobalBusinessActionCode>3A5</GlobalBusinessActionCode>
			bw.write(new StringBuffer("            <GlobalBusinessActionCode>").append(xmlText(inReplyToActionCode)).append("</GlobalBusinessActionCode>").append(eol).toString());
			//<InstanceIdentifier>20028932573840223292355</InstanceIdentifier>
			bw.write(new StringBuffer("            <InstanceIdentifier>").append(xmlText(inReplyToMessageId)).append("</InstanceIdentifier>").append(eol).toString());
			//</ActionIdentity>
			bw.write(new StringBuffer("          </ActionIdentity>").append(eol).toString());
			//</inResponseTo>
			bw.write(new StringBuffer("        </inResponseTo>").append(eol).toString());
			//<InstanceIdentifier>20027664324822231375698</InstanceIdentifier>
			bw.write(new StringBuffer("        <InstanceIdentifier>").append(xmlText(controlInstanceId)).append("</InstanceIdentifier>").append(eol).toString());
			//<PartnerRoute>
			bw.write(new StringBuffer("        <PartnerRoute>").append(eol).toString());
			//<fromPartner>
			bw.write(new StringBuffer("          <fromPartner>").append(eol).toString());
			//<PartnerDescription>
			bw.write(new StringBuffer("            <PartnerDescription>").append(eol).toString());
			//<BusinessDescription>
			bw.write(new StringBuffer("              <BusinessDescription>").append(eol).toString());
			//<GlobalBusinessIdentifier>
			bw.write(new StringBuffer("                <GlobalBusinessIdentifier>").append(xmlText(fromDUNS)).append("</GlobalBusinessIdentifier>").append(eol).toString());
			//</BusinessDescription>
			bw.write(new StringBuffer("              </BusinessDescription>").append(eol).toString());
			//<GlobalPartnerClassificationCode>Seller</GlobalPartnerClassificationCode>
			bw.write(new StringBuffer("              <GlobalPartnerClassificationCode>").append(xmlText(fromClass)).append("</GlobalPartnerClassificationCode>").append(eol).toString());
			//</PartnerDescription>
			bw.write(new StringBuffer("            </PartnerDescription>").append(eol).toString());
			//</fromPartner>
			bw.write(new StringBuffer("          </fromPartner>").append(eol).toString());
			//<toPartner>
			bw.write(new StringBuffer("          <toPartner>").append(eol).toString());
			//<PartnerDescription>
			bw.write(new StringBuffer("            <PartnerDescription>").append(eol).toString());
			//<BusinessDescription>
			bw.write(new StringBuffer("              <BusinessDescription>").append(eol).toString());
			//<GlobalBusinessIdentifier>
			bw.write(new StringBuffer("                <GlobalBusinessIdentifier>").append(xmlText(toDUNS)).append("</GlobalBusinessIdentifier>").append(eol).toString());
			//</BusinessDescription>
			bw.write(new StringBuffer("              </BusinessDescription>").append(eol).toString());
			//<GlobalPartnerClassificationCode>Buyer</GlobalPartnerClassificationCode>
			bw.write(new StringBuffer("              <GlobalPartnerClassificationCode>").append(xmlText(toClass)).append("</GlobalPartnerClassificationCode>").append(eol).toString());
			//</PartnerDescription>
			bw.write(new StringBuffer("            </PartnerDescription>").append(eol).toString());
			//</toPartner>
			bw.write(new StringBuffer("          </toPartner>").append(eol).toString());
			//</PartnerRoute>
			bw.write(new StringBuffer("        </PartnerRoute>").append(eol).toString());
			//<SignalIdentity>
			bw.write(new StringBuffer("        <SignalIdentity>").append(eol).toString());
			//<GlobalBusinessSignalCode>SignalIdentity</GlobalBusinessSignalCode>
			bw.write(new StringBuffer("          <GlobalBusinessSignalCode>").append(xmlText(SCCsignalCode)).append("</GlobalBusinessSignalCode>").append(eol).toString());
			//<VersionIdentifier>3.0</VersionIdentifier>
			bw.write(new StringBuffer("          <VersionIdentifier>").append(xmlText(SCCversionId)).append("</VersionIdentifier>").append(eol).toString());
			//</SignalIdentity>
			bw.write(new StringBuffer("        </SignalIdentity>").append(eol).toString());
			//</SignalControl>
			bw.write(new StringBuffer("      </SignalControl>").append(eol).toString());
		}
		//</TransactionControl>
		bw.write(new StringBuffer("    </TransactionControl>").append(eol).toString());
		//</ProcessControl>
		bw.write(new StringBuffer("  </ProcessControl>").append(eol).toString());
		//</ServiceHeader>
		bw.write(new StringBuffer("</ServiceHeader>").append(eol).toString());
		// Flushes the buffered writer so every line reaches out; the writer is not closed, because
		// closing it would also close out, which the caller owns.
		bw.flush();
	}

	/**
	 * Escapes the five XML special characters for element text; for example, "A&B<C" becomes
	 * "A&amp;B&lt;C". Null comes back as null, and every other character passes through unchanged.
	 */
	private static String xmlText(String val) {
		if (val == null) return null;
		// Capacity starts at the input length and grows as entities lengthen the text.
		StringBuffer sb = new StringBuffer(val.length());
		for (int i = 0; i < val.length(); i++) {
			char c = val.charAt(i);
			// Works one char at a time, so a surrogate pair passes through as two unchanged chars.
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
