/*
 * Exercises the MQ transport: provider capabilities, endpoint URI parsing and rewriting,
 * option-string parsing, correlation ids, and the building and parsing of RFH2 headers. It also
 * covers reading inbound and outbound payloads and the edit page of the UI binding. The helpers
 * config, create and delete supply the endpoint configuration and the operation objects that the
 * provider singleton takes. The inbound test registers a stub RuntimeAccess with ManagementService
 * before it creates an endpoint. It deletes that endpoint in finally, so the delete runs even when
 * an assertion fails.
 */
package com.bea.wli.sb.transports.mq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.NoServiceTransportSender;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.ui.TransportEditField;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.ibm.mq.MQMessage;
import com.ibm.mq.constants.MQConstants;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;

public class MQTransportUtilTest {

    @Test
    public void providerConfigurationIsReadFromMQConfig() throws Exception {
        TransportProviderConfiguration cfg = MQTransportProvider.getInstance().getProviderConfiguration();
        assertTrue(cfg.getInboundDirectionSupported());
        assertTrue(cfg.getOutboundDirectionSupported());
    }

    @Test
    public void endpointUriNamesQueueAndConnection() throws Exception {
        // A URI is valid only with the conn query parameter; the queue name alone fails.
        assertTrue(MQTransportValidation.isValidURI("mq://REQ.Q?conn=default/qmConn"));
        assertFalse(MQTransportValidation.isValidURI("mq://REQ.Q"));
        URI uri = new URI("mq://REQ.Q?conn=default/qmConn");
        // The host part is the queue name, and the conn value splits at the slash into the
        // two-part Ref path default, qmConn.
        assertEquals("REQ.Q", MQTransportUtil.getLocalQueueName(uri));
        assertEquals(new Ref("MQConnection", new String[] {"default", "qmConn"}), MQTransportUtil.getMQConnectionRef(uri));
        // Only the conn value is replaced; the scheme and queue name are kept.
        assertEquals("mq://REQ.Q?conn=proj/other",
                MQTransportUtil.replaceMQConnectionRefInUri(uri.toString(), "proj/other"));
    }

    @Test
    public void messageOptionsAreOredAndUnknownOnesRejected() {
        // The names are separated by | with spaces around it, and their constants are combined
        // with bitwise OR.
        assertEquals(MQConstants.MQGMO_WAIT | MQConstants.MQGMO_SYNCPOINT,
                MQTransportUtil.generateGetMessageOptions("MQGMO_WAIT | MQGMO_SYNCPOINT"));
        // Rejected because one name in the string is not an MQ option.
        assertFalse(MQTransportValidation.isValidPutMessageOptions("MQPMO_SYNCPOINT+NOT_AN_OPTION"));
    }

    @Test
    public void correlationValueCarriesTheServicePrefixThePurgeMatches() {
        String uid = MQTransportUtil.generateUid("default/proxy");
        // The generated uid for a service path is always 24 characters in this case.
        assertEquals(24, uid.length());
        byte[] prefix = MQTransportUtil.getCorrelationValueAsBytes(MQTransportUtil.getIdPrefix("default/proxy"));
        // The first 10 bytes of the uid's correlation value must equal the bytes made from the id
        // prefix of the same service path.
        assertTrue(Arrays.equals(prefix, Arrays.copyOf(MQTransportUtil.getCorrelationValueAsBytes(uid), 10)));
    }

    @Test
    public void rfh2HeaderRoundTripsAndPayloadFollowsIt() throws Exception {
        MQMessage msg = new MQMessage();
        msg.format = MQConstants.MQFMT_STRING;
        // The headers are built before the payload is written, and the call switches the message
        // format from string to RFH2.
        MQTransportUtil.buildRFH2Headers(msg, "<usr><color>red</color></usr>");
        msg.writeString("payload");
        assertEquals(MQConstants.MQFMT_RF_HEADER_2, msg.format);

        StringBuilder headers = new StringBuilder();
        // The returned offset is where the body starts after the header.
        int offset = MQTransportUtil.parseRFH2Header(msg, headers);
        assertEquals("<usr><color>red</color></usr>", headers.toString());
        msg.seek(offset);
        // getDataLength counts the bytes left after the current position, so after the seek this
        // reads exactly the body.
        assertEquals("payload", msg.readStringOfByteLength(msg.getDataLength()));
    }

    @Test
    public void plainRequestPayloadCanBeReadBeforeItsHeaders() throws Exception {
        MQEndPointConfiguration mq = MQEndPointConfiguration.Factory.newInstance();
        MQInboundProperties in = mq.addNewInboundProperties();
        in.setResponseRequired(false);
        in.setPollingInterval(1000);
        // the running server, outside a cluster
        if (!ManagementService.isRuntimeAccessInitialized()) {
            // The stub answers false to every boolean method and null to all others. It is
            // registered only when no runtime access exists yet, so it never replaces a real one.
            ManagementService.register((RuntimeAccess) Proxy.newProxyInstance(RuntimeAccess.class.getClassLoader(),
                    new Class<?>[] {RuntimeAccess.class}, (p, m, a) -> m.getReturnType() == boolean.class ? false : null));
        }
        Ref ref = new Ref("ProxyService", new String[] {"default", "plainIn"});
        // The endpoint is inbound, with no response required and a one-second polling interval.
        MQEndPoint ep = (MQEndPoint) MQTransportProvider.getInstance().createEndPoint(create(ref, config(true, mq)));
        try {
            MQMessage msg = new MQMessage();
            msg.format = MQConstants.MQFMT_STRING;
            msg.writeString("payload");
            // A plain string message has no RFH2 header. The payload is read from the context
            // before any header is asked for, and it must still come back whole.
            MQInboundMessageContext ctx = new MQInboundMessageContext(ep, msg, null);
            assertEquals("payload", read(ctx.getRequestPayload()));
        } finally {
            // Deletes the endpoint even when the assertion fails, since the provider is a shared
            // singleton.
            MQTransportProvider.getInstance().deleteEndPoint(delete(ref));
        }
    }

    @Test
    public void rfh2ReplyToASendOutsideAPipelineIsParsedWhenConfigured() throws Exception {
        MQEndPointConfiguration mq = MQEndPointConfiguration.Factory.newInstance();
        // processRfh2 on the outbound properties is what makes the reply below be parsed as RFH2.
        mq.addNewOutboundProperties().setProcessRfh2(true);
        final EndPointConfiguration config = config(false, mq);
        // The proxy answers only getEndPointConfiguration and returns null from every other
        // method.
        NoServiceTransportSender sender = (NoServiceTransportSender) Proxy.newProxyInstance(
                NoServiceTransportSender.class.getClassLoader(), new Class<?>[] {NoServiceTransportSender.class},
                (p, m, a) -> m.getName().equals("getEndPointConfiguration") ? config : null);
        MQOutboundMessageContext ctx = new MQOutboundMessageContext(MQTransportProvider.getInstance(), sender,
                new TransportOptions().setURI(new URI("mq://REQ.Q?conn=default/qmConn")));

        MQMessage reply = new MQMessage();
        reply.format = MQConstants.MQFMT_STRING;
        MQTransportUtil.buildRFH2Headers(reply, "<usr><color>red</color></usr>");
        reply.writeString("payload");
        // The reply carries an RFH2 header, yet the payload read afterwards must be the text after
        // that header.
        ctx.initResponse(reply);
        assertEquals("payload", read(ctx.getResponsePayload()));
    }

    @Test
    public void oneWayProxyKeepsItsPollingIntervalEditable() throws Exception {
        MQEndPointConfiguration mq = MQEndPointConfiguration.Factory.newInstance();
        MQInboundProperties in = mq.addNewInboundProperties();
        in.setResponseRequired(false);
        in.setPollingInterval(1000);
        MQUIBinding ui = new MQUIBinding(new TransportUIContext().setIsProxy(true).setLocale(Locale.ENGLISH));
        TransportEditField[] fields = ui.getEditPage(config(true, mq), null);
        // The page is updated as if the mq-resp-required field had changed. With responses off,
        // the polling interval field must stay enabled.
        fields = ui.updateEditPage(fields, "mq-resp-required");
        assertFalse(TransportEditField.getFieldMap(fields).get("pollingInterval").isDisabled());
    }

    /**
     * Writes the source out with null options and decodes the bytes as UTF-8.
     */
    private static String read(Source src) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        src.writeTo(out, null);
        return out.toString("UTF-8");
    }

    /**
     * Every endpoint here uses provider id mq and the same URI; only the direction and the
     * MQ-specific part vary.
     */
    private static EndPointConfiguration config(boolean inbound, MQEndPointConfiguration mq) {
        EndPointConfiguration config = EndPointConfiguration.Factory.newInstance();
        config.setProviderId("mq");
        config.setInbound(inbound);
        config.addNewURI().setValue("mq://REQ.Q?conn=default/qmConn");
        config.setProviderSpecific(mq);
        return config;
    }

    /**
     * Written out in full so the boolean methods return real values. A proxy handler that returns
     * null for a primitive return type makes the call throw NullPointerException.
     */
    private static EndPointOperations.Create create(final Ref ref, final EndPointConfiguration config) {
        // Each operation gets its own empty scratch pad.
        final Map<Object, Object> scratch = new HashMap<Object, Object>();
        return new EndPointOperations.Create() {
            public EndPointOperations.EndPointOperationTypeEnum getType() { return EndPointOperations.EndPointOperationTypeEnum.CREATE; }
            public Ref getRef() { return ref; }
            public boolean isCompensating() { return false; }
            public Map getScratchPad() { return scratch; }
            public EndPointConfiguration getEndPointConfiguration() { return config; }
            public boolean isNew() { return true; }
            public boolean isEnabled() { return true; }
        };
    }

    private static EndPointOperations.Delete delete(final Ref ref) {
        final Map<Object, Object> scratch = new HashMap<Object, Object>();
        // Only getRef and getScratchPad answer. Every other method returns null, which would throw
        // for any method with a primitive return type.
        return (EndPointOperations.Delete) Proxy.newProxyInstance(EndPointOperations.class.getClassLoader(),
                new Class<?>[] {EndPointOperations.Delete.class},
                (p, m, a) -> m.getName().equals("getRef") ? ref : m.getName().equals("getScratchPad") ? scratch : null);
    }
}
