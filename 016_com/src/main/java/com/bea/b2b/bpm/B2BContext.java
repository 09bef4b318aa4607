package com.bea.b2b.bpm;

import com.bea.b2b.protocol.Protocol;
import com.bea.b2b.protocol.ebxml.trp.EBXMLMessage;
import com.bea.b2b.protocol.messaging.Message;
import com.bea.b2b.protocol.messaging.MessageEnvelope;

import java.io.Serializable;

/**
 * Serializable holder of one B2B message's routing data: protocol, parties, roles, bindings,
 * conversation, service and process identifiers. setContext fills most fields from a
 * MessageEnvelope. setCallback() then flips the sender and receiver sides once, so the same
 * context can describe the reply direction. The callback flag records which orientation the fields
 * currently hold, and the remaining accessors read or replace single fields.
 */
public class B2BContext implements Serializable {
   static final long serialVersionUID = -9023380861970019741L;
   private String protocolName;
   private String protocolVersion;
   private String messageID;
   private String fromBusinessID;
   private String fromRole;
   private String fromBindingName;
   private String toBusinessID;
   private String toRole;
   private String toBindingName;
   private String conversationName;
   private String conversationID;
   private String tpmServiceName;
   private String serviceName;
   private String serviceVersion;
   private String controlID;
   /**
    * Set from the message in setContext. Like processURI, it is not swapped by setCallback.
    */
   private String processInstanceID; 
   private String processURI;
   private String actionMode;
   /**
    * True once the from and to sides have been swapped. setContext resets it to false.
    */
   private boolean callback;

   /**
    * Does not touch serviceVersion, controlID or actionMode, which keep whatever values they held
    * before the call.
    */
   public void setContext(MessageEnvelope env) {
      Message msg = env.getMessage();
      Protocol protocol = env.getProtocol();
      protocolName = protocol.getProtocolName();
      protocolVersion = protocol.getVersion();
      messageID = msg.getMessageId();
      fromBusinessID = msg.getFromParty().getBusinessIdentifier();
      fromBindingName = msg.getFromParty().getBindingName();
      fromRole = msg.getFromRole();
      toBindingName = msg.getToParty().getBindingName();
      toBusinessID = msg.getToParty().getBusinessIdentifier();
      toRole = msg.getToRole();
      conversationName = msg.getConversationName();
      conversationID = msg.getConversationId();
      tpmServiceName = msg.getTPMServiceName();
      // The protocol name is matched exactly and is case-sensitive. Only "ebXML" takes the header
      // path, and the message is then cast to EBXMLMessage.
      if (protocolName.equals("ebXML")) {
         EBXMLMessage emsg = (EBXMLMessage)msg;
         serviceName = emsg.getHeaderDoc().getMessageHeader().getService();
      }
      else {
         // For every other protocol, the service name is copied from the B2BContext already
         // attached to the message itself.
         B2BContext b2bContext = msg.getB2BContext();
         serviceName = b2bContext.getServiceName();
      }
      processInstanceID = msg.getProcessInstanceID();
      processURI = msg.getProcessURI();
      // Always resets the flag, because the fields just read are in message order even if this
      // context was a callback before.
      callback = false;
   }

   /**
    * Swaps the business IDs, binding names and roles between the from and to sides, and only once.
    * For example, from A to B becomes from B to A, and a second call returns at once, leaving B to
    * A.
    */
   public void setCallback() {
      if (callback) return;
      String tmp = fromBusinessID;
      fromBusinessID = toBusinessID;
      toBusinessID = tmp;
      tmp = fromBindingName;
      fromBindingName = toBindingName;
      toBindingName = tmp;
      tmp = fromRole;
      fromRole = toRole;
      toRole = tmp;
      callback = true;
   }

   public boolean isCallback() {
      return callback;
   }
   public String getProtocolName() {
      return protocolName;
   }

   public void setProtocolName(String protocolName) {
      this.protocolName = protocolName;
   }

   public String getProtocolVersion() {
      return protocolVersion;
   }

   public void setProtocolVersion(String protocolVersion) {
      this.protocolVersion = protocolVersion;
   }

   public String getMessageID() {
      return messageID;
   }

   public void setMessageID(String messageID) {
      this.messageID = messageID;
   }

   public String getFromBusinessID() {
      return fromBusinessID;
   }

   public void setFromBusinessID(String fromBusinessID) {
      this.fromBusinessID = fromBusinessID;
   }

   public String getFromRole() {
      return fromRole;
   }

   public void setFromRole(String fromRole) {
      this.fromRole = fromRole;
   }

   public String getFromBindingName() {
      return fromBindingName;
   }

   public void setFromBindingName(String fromBindingName) {
      this.fromBindingName = fromBindingName;
   }

   public String getToBusinessID() {
      return toBusinessID;
   }

   public void setToBusinessID(String toBusinessID) {
      this.toBusinessID = toBusinessID;
   }

   public String getToRole() {
      return toRole;
   }

   public void setToRole(String toRole) {
      this.toRole = toRole;
   }

   public String getToBindingName() {
      return toBindingName;
   }

   public void setToBindingName(String toBindingName) {
      this.toBindingName = toBindingName;
   }

   public String getConversationName() {
      return conversationName;
   }

   public void setConversationName(String conversationName) {
      this.conversationName = conversationName;
   }

   public String getConversationID() {
      return conversationID;
   }

   public void setConversationID(String conversationID) {
      this.conversationID = conversationID;
   }

   public String getTpmServiceName() {
      return tpmServiceName;
   }

   public void setTpmServiceName(String tpmServiceName) {
      this.tpmServiceName = tpmServiceName;
   }

   public String getServiceName() {
      return serviceName;
   }

   public void setServiceName(String serviceName) {
      this.serviceName = serviceName;
   }

   public String getServiceVersion() {
      return serviceVersion;
   }

   public void setServiceVersion(String serviceVersion) {
      this.serviceVersion = serviceVersion;
   }

   public String getControlID() {
      return controlID;
   }

   public void setControlID(String controlID) {
      this.controlID = controlID;
   }

   public String getProcessInstanceID() {
      return processInstanceID;
   }

   public void setProcessInstanceID(String processInstanceID) {
      this.processInstanceID = processInstanceID;
   }

   public String getProcessURI() {
      return processURI;
   }

   public void setProcessURI(String processURI) {
      this.processURI = processURI;
   }

   public String getActionMode() {
      return actionMode;
   }

   public void setActionMode(String actionMode) {
      this.actionMode = actionMode;
   }

   /**
    * Sets only the flag and swaps nothing. After setCallback(false), a later setCallback() swaps
    * again, so calling it on an already-swapped context restores the original direction.
    */
   public void setCallback(boolean callback) {
      this.callback = callback;
   }
}
