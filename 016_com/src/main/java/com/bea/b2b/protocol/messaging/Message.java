/*
 * Read access to a message's ids, parties (as PartyInfo objects, ids, names and binding names),
 * roles, payload parts and retry count. It also has the few setters that attach an envelope, a
 * process URI and instance, and a B2B context. Implementers supply all behaviour.
 */
package com.bea.b2b.protocol.messaging;

import com.bea.b2b.bpm.B2BContext;
import com.bea.wli.store.DocumentReferencer;
import com.bea.wli.tpm.management.configuration.PartyInfo;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;

/**
 * A business message of a B2B protocol (RosettaNet, ebXML) as the runtime handles it: its ids,
 * the parties and roles, its payload parts and its state. MessageBase holds the common part.
 */
public interface Message {
    String getMessageId();

    long getCreationTime();

    String getTPMServiceName();

    String getConversationId();

    String getConversationName();

    String getFromRole();

    String getToRole();

    boolean isBusinessMessage();

    MessagePart[] getPayloadParts();

    int getRetries();

    ServiceProfileMBean getServiceProfile();

    PartyInfo getToParty();

    String getToPartyId();

    String getToPartyName();

    PartyInfo getFromParty();

    String getFromPartyId();

    String getFromPartyName();

    String getFromPartyBindingName();

    String getToPartyBindingName();

    void setMessageEnvelope(MessageEnvelope env);

    void restore();

    void logOrigin();

    DocumentReferencer getDocumentReferencer();

    String getProcessInstanceID();

    void setProcessInstanceID(String id);

    String getProcessURI();

    void setProcessURI(String processURI);

    boolean isAuditOn();

    /** Whether the message is to be signed (the partner's binding asks for it). */
    boolean toSign();

    B2BContext getB2BContext();

    /**
     * Unlike its getter, this setter takes the message envelope rather than a B2BContext.
     */
    void setB2BContext(MessageEnvelope env);

    /**
     * The only member declared to throw a checked exception, so callers must handle a failure to
     * set up authentication.
     */
    void setAuthentication() throws MessagingException;
}
