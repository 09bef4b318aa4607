package com.bea.wli.sb.transports.mq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.ibm.mq.MQMessage;
import com.ibm.mq.constants.MQConstants;

import java.net.URI;
import java.util.Arrays;

import org.junit.Test;

public class MQTransportUtilTest {

    @Test
    public void providerConfigurationIsReadFromMQConfig() throws Exception {
        TransportProviderConfiguration cfg = MQTransportProvider.getInstance().getProviderConfiguration();
        assertTrue(cfg.getInboundDirectionSupported());
        assertTrue(cfg.getOutboundDirectionSupported());
    }

    @Test
    public void endpointUriNamesQueueAndConnection() throws Exception {
        assertTrue(MQTransportValidation.isValidURI("mq://REQ.Q?conn=default/qmConn"));
        assertFalse(MQTransportValidation.isValidURI("mq://REQ.Q"));
        URI uri = new URI("mq://REQ.Q?conn=default/qmConn");
        assertEquals("REQ.Q", MQTransportUtil.getLocalQueueName(uri));
        assertEquals(new Ref("MQConnection", new String[] {"default", "qmConn"}), MQTransportUtil.getMQConnectionRef(uri));
        assertEquals("mq://REQ.Q?conn=proj/other",
                MQTransportUtil.replaceMQConnectionRefInUri(uri.toString(), "proj/other"));
    }

    @Test
    public void messageOptionsAreOredAndUnknownOnesRejected() {
        assertEquals(MQConstants.MQGMO_WAIT | MQConstants.MQGMO_SYNCPOINT,
                MQTransportUtil.generateGetMessageOptions("MQGMO_WAIT | MQGMO_SYNCPOINT"));
        assertFalse(MQTransportValidation.isValidPutMessageOptions("MQPMO_SYNCPOINT+NOT_AN_OPTION"));
    }

    @Test
    public void correlationValueCarriesTheServicePrefixThePurgeMatches() {
        String uid = MQTransportUtil.generateUid("default/proxy");
        assertEquals(24, uid.length());
        byte[] prefix = MQTransportUtil.getCorrelationValueAsBytes(MQTransportUtil.getIdPrefix("default/proxy"));
        assertTrue(Arrays.equals(prefix, Arrays.copyOf(MQTransportUtil.getCorrelationValueAsBytes(uid), 10)));
    }

    @Test
    public void rfh2HeaderRoundTripsAndPayloadFollowsIt() throws Exception {
        MQMessage msg = new MQMessage();
        msg.format = MQConstants.MQFMT_STRING;
        MQTransportUtil.buildRFH2Headers(msg, "<usr><color>red</color></usr>");
        msg.writeString("payload");
        assertEquals(MQConstants.MQFMT_RF_HEADER_2, msg.format);

        StringBuilder headers = new StringBuilder();
        int offset = MQTransportUtil.parseRFH2Header(msg, headers);
        assertEquals("<usr><color>red</color></usr>", headers.toString());
        msg.seek(offset);
        assertEquals("payload", msg.readStringOfByteLength(msg.getDataLength()));
    }
}
