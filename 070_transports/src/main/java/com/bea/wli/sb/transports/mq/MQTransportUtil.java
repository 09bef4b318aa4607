/*
 * Gathers the static helpers that the MQ transport calls while configuring endpoints and while
 * moving messages. An endpoint URI carries its queue as the authority and its MQ connection
 * resource in a conn query parameter; the URI helpers read that parameter, rewrite it, and group
 * queues by connection. The option maps are built once by reflection over MQConstants, and the
 * header and id helpers convert values between text, numbers and bytes. The RFH2 helpers move
 * message properties and header folders to and from a string of XML folders. The only shared
 * mutable state is the id counter and the properties flag, and that flag must be set before
 * convertRfh2PropsToString does anything.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.mqconnection.MQConnectionResourceProvider;
import com.bea.wli.sb.resources.mqconnection.MQQueueMetadata;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.util.XBeanUtils;

import com.ibm.mq.MQException;
import com.ibm.mq.MQMessage;
import com.ibm.mq.constants.MQConstants;
import com.ibm.mq.headers.CCSID;
import com.ibm.mq.headers.MQRFH2;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.xmlbeans.XmlObject;

import weblogic.management.Admin;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.work.WorkManager;

/**
 * Shared helpers of the MQ transport: endpoint URIs (mq://queue?conn=mqConnectionRef), MQ
 * connection refs, message options, header values, correlation values and RFH2 headers.
 */
public final class MQTransportUtil {

    /** The query parameter of an endpoint URI naming its MQ connection resource. */
    private static final String CONN_PARAM = "conn=";

    /** Length in characters of the service part of a generated correlation value. */
    private static final int ID_PREFIX_LENGTH = 10;

    /** A work manager without a known thread limit runs this many instances at most. */
    private static final int DEFAULT_MAX_CONCURRENT_INSTANCES = 16;

    /**
     * Built at class initialization and never changed afterwards, since optionsOf returns
     * unmodifiable maps. Their keys are sorted by name.
     */
    private static final Map<String, Integer> GET_MESSAGE_OPTIONS = optionsOf("MQGMO_");
    private static final Map<String, Integer> PUT_MESSAGE_OPTIONS = optionsOf("MQPMO_");

    /**
     * Counter behind generateUid. It is seeded from System.nanoTime() rather than zero, and
     * incrementAndGet gives every call in this JVM its own value, so repeated calls for one
     * service still get distinct ids.
     */
    private static final AtomicLong SEQUENCE = new AtomicLong(System.nanoTime());

    /**
     * Volatile, so a value set through propertiesSupported on one thread is seen by the threads
     * that handle messages. Until it is set to true, convertRfh2PropsToString appends nothing.
     */
    private static volatile boolean _propertiesSupported = false;

    private MQTransportUtil() {
    }

    /** Set once at start: whether the MQ client reads message properties (MQMessage.getPropertyNames). */
    public static void propertiesSupported(boolean supported) {
        _propertiesSupported = supported;
    }

    /**
     * Returns the provider-specific XML as it is when it already has the MQEndPointConfiguration
     * type; otherwise XBeanUtils.parse converts it. Missing configuration is an error here, while
     * the metadata helpers below return null for null input. Any failure of the conversion,
     * including a failed cast, becomes a TransportException that names the expected type.
     */
    public static MQEndPointConfiguration getMQConfig(EndPointConfiguration config) throws TransportException {
        XmlObject xbean = config.getProviderSpecific();
        if (xbean == null) {
            throw new TransportException("The endpoint has no MQ transport configuration");
        }
        if (xbean instanceof MQEndPointConfiguration) {
            return (MQEndPointConfiguration) xbean;
        }
        try {
            return (MQEndPointConfiguration) XBeanUtils.parse(xbean, MQEndPointConfiguration.type);
        } catch (Exception e) {
            throw new TransportException("Invalid MQ transport configuration, expected " + MQEndPointConfiguration.type, e);
        }
    }

    /**
     * Same conversion as getMQConfig for request metadata, except that null input returns null
     * instead of throwing.
     */
    public static MQRequestMetaData getMQRequestMetaData(XmlObject xbean) throws TransportException {
        if (xbean == null) {
            return null;
        }
        if (xbean instanceof MQRequestMetaData) {
            return (MQRequestMetaData) xbean;
        }
        try {
            return (MQRequestMetaData) XBeanUtils.parse(xbean, MQRequestMetaData.type);
        } catch (Exception e) {
            throw new TransportException("Invalid request metadata, expected " + MQRequestMetaData.type, e);
        }
    }

    /**
     * Same as getMQRequestMetaData, for response metadata.
     */
    public static MQResponseMetaData getMQResponseMetaData(XmlObject xbean) throws TransportException {
        if (xbean == null) {
            return null;
        }
        if (xbean instanceof MQResponseMetaData) {
            return (MQResponseMetaData) xbean;
        }
        try {
            return (MQResponseMetaData) XBeanUtils.parse(xbean, MQResponseMetaData.type);
        } catch (Exception e) {
            throw new TransportException("Invalid response metadata, expected " + MQResponseMetaData.type, e);
        }
    }

    /** The MQ connection resource named by the URI's conn parameter, or null when it names none. */
    public static Ref getMQConnectionRef(URI uri) {
        String conn = getConnParam(uri == null ? null : uri.getRawQuery());
        if (conn == null || conn.length() == 0) {
            return null;
        }
        return new Ref(MQConnectionResourceProvider.ID, Ref.getNames(conn));
    }

    /** The queue that the URI names (its authority), or null. */
    public static String getLocalQueueName(URI uri) {
        return uri == null ? null : uri.getAuthority();
    }

    /** The URI with its conn parameter naming refFullName instead. */
    public static String replaceMQConnectionRefInUri(String uri, String refFullName) {
        int q = uri.indexOf('?');
        if (q < 0) {
            return uri + "?" + CONN_PARAM + refFullName;
        }
        StringBuilder sb = new StringBuilder(uri.substring(0, q + 1));
        String[] params = uri.substring(q + 1).split("&", -1);
        for (int i = 0; i < params.length; i++) {
            if (i > 0) {
                sb.append('&');
            }
            sb.append(params[i].startsWith(CONN_PARAM) ? CONN_PARAM + refFullName : params[i]);
        }
        return sb.toString();
    }

    /**
     * Returns the value of the first parameter that starts with "conn=" and ignores any later one.
     * An empty value returns "", which getMQConnectionRef treats the same as no parameter.
     */
    private static String getConnParam(String query) {
        if (query == null) {
            return null;
        }
        for (String param : query.split("&")) {
            if (param.startsWith(CONN_PARAM)) {
                return param.substring(CONN_PARAM.length());
            }
        }
        return null;
    }

    /**
     * Records the queues that the endpoint uses, by MQ connection: its request queues, its response
     * queue, and for the dynamic-queue pattern the model queue with the response URI as the name pattern.
     */
    public static void findQueues(MQEndPoint endPoint, Map queueNamesPerConnManager) throws TransportException {
        // Fills the caller's map in place, keyed by connection Ref with a Set of MQQueueMetadata
        // for each, so calls for many endpoints can share one map. Request queues get the flags
        // (!inbound, inbound), and the response queue gets them in the swapped order.
        boolean inbound = endPoint.isInbound();
        for (URI uri : endPoint.getURI()) {
            addQueue(queueNamesPerConnManager, getMQConnectionRef(uri),
                    new MQQueueMetadata(getLocalQueueName(uri), !inbound, inbound));
        }
        URI responseURI = endPoint.getResponseURI();
        if (responseURI != null) {
            Ref ref = getMQConnectionRef(responseURI);
            // A response URI without its own conn parameter uses the connection of the first
            // request URI. This reads index 0, so the endpoint must have at least one URI.
            if (ref == null) {
                ref = getMQConnectionRef(endPoint.getURI()[0]);
            }
            // Only an outbound endpoint with the dynamic-queue pattern records the model queue,
            // passing the response URI's authority as the second argument. Every other case
            // records the response queue itself.
            if (!inbound && MQResponsePatternEnum.DYNAMIC_QUEUE.equals(endPoint.getResponsePattern())) {
                String modelQ = endPoint.getMQConfig().getOutboundProperties().getModelQueue();
                addQueue(queueNamesPerConnManager, ref, new MQQueueMetadata(modelQ, responseURI.getAuthority()));
            } else {
                addQueue(queueNamesPerConnManager, ref,
                        new MQQueueMetadata(getLocalQueueName(responseURI), inbound, !inbound));
            }
        }
    }

    /**
     * Drops entries with no connection or no queue name, which covers URIs without a conn
     * parameter. The set for a connection is created on first use, and a queue already present is
     * handled by the set's own equality check.
     */
    private static void addQueue(Map queueNamesPerConnManager, Ref ref, MQQueueMetadata queue) {
        if (ref == null || queue.getName() == null) {
            return;
        }
        Set queues = (Set) queueNamesPerConnManager.get(ref);
        if (queues == null) {
            queues = new HashSet();
            queueNamesPerConnManager.put(ref, queues);
        }
        queues.add(queue);
    }

    /**
     * True only when the inbound response pattern equals the MQMessageID constant; any other
     * pattern gives false.
     */
    public static boolean isMessageIDPattern(MQInboundProperties inProps) {
        return MQResponsePatternEnum.MQ_MESSAGE_ID.equals(inProps.getResponsePattern());
    }

    public static boolean isCorrelationIDPattern(MQInboundProperties inProps) {
        return MQResponsePatternEnum.MQ_CORRELATION_ID.equals(inProps.getResponsePattern());
    }

    /** The MQGMO_ option names and values an endpoint URI may name. */
    public static Map<String, Integer> getGETMessageOptions() {
        // Returns the shared unmodifiable map, so any attempt to change it throws
        // UnsupportedOperationException.
        return GET_MESSAGE_OPTIONS;
    }

    /** The MQPMO_ option names and values an endpoint URI may name. */
    public static Map<String, Integer> getPUTMessageOptions() {
        return PUT_MESSAGE_OPTIONS;
    }

    /** The options named in "A | B + C" or'ed together; 0 for none. */
    public static int generateGetMessageOptions(String options) {
        return generateOptions(options, GET_MESSAGE_OPTIONS);
    }

    public static int generatePutMessageOptions(String options) {
        return generateOptions(options, PUT_MESSAGE_OPTIONS);
    }

    /**
     * Splits on '|' and '+', trims each name, and ORs together the values of the names it knows.
     * Unknown or misspelled names are skipped without error, and null or empty text gives 0. For
     * example "MQGMO_WAIT | MQGMO_FAIL_IF_QUIESCING" gives the bitwise OR of those two constants,
     * and naming one option twice changes nothing.
     */
    private static int generateOptions(String options, Map<String, Integer> known) {
        int result = 0;
        if (options == null) {
            return result;
        }
        for (String option : options.split("[|+]")) {
            Integer value = known.get(option.trim());
            if (value != null) {
                result |= value.intValue();
            }
        }
        return result;
    }

    /**
     * Scans the public fields of MQConstants and keeps every static int whose name starts with
     * prefix, so the set of options follows the MQ client library on the classpath. The TreeMap
     * keeps the names sorted.
     */
    private static Map<String, Integer> optionsOf(String prefix) {
        Map<String, Integer> options = new TreeMap<String, Integer>();
        for (Field f : MQConstants.class.getFields()) {
            if (f.getName().startsWith(prefix) && f.getType() == int.class && Modifier.isStatic(f.getModifiers())) {
                // getFields returns only public fields, so this read is not expected to be
                // refused.
                try {
                    options.put(f.getName(), Integer.valueOf(f.getInt(null)));
                } catch (IllegalAccessException e) {
                    // public constants only
                }
            }
        }
        return Collections.unmodifiableMap(options);
    }

    /** A header value as bytes: a byte array as it is, a string as the base64 text it was given out as. */
    public static byte[] getHeaderValueAsBytes(Object value) throws IOException {
        // Null in gives null out, and a byte array comes back as the same array, not a copy. Any
        // other value is decoded from base64 with the MIME decoder, which ignores line breaks and
        // other characters outside the base64 alphabet. Text that still cannot be decoded, such as
        // text with misplaced padding, becomes an IOException.
        if (value == null) {
            return null;
        }
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        try {
            return Base64.getMimeDecoder().decode(value.toString().trim());
        } catch (IllegalArgumentException e) {
            throw new IOException("Not a base64 value: " + value, e);
        }
    }

    /**
     * Numbers are narrowed by intValue, so 3.9 gives 3 and a long outside the int range wraps.
     * Other values are parsed from their trimmed text in base 10, which throws
     * NumberFormatException for text like "0x10" and NullPointerException for null.
     */
    public static int getHeaderValueAsInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return Integer.parseInt(value.toString().trim());
    }

    /** The service's part of its correlation values: ID_PREFIX_LENGTH hex digits of its name. */
    public static String getIdPrefix(String serviceName) {
        // Masking with 0xFFFFFFFFL turns a negative hash into its unsigned value, giving 1 to 8
        // hex digits that are left-padded with zeros to 10. For example a hash of -1 gives
        // "ffffffff" and the prefix "00ffffffff". Equal names always give equal prefixes, but
        // different names can share one.
        String hex = Long.toHexString(serviceName.hashCode() & 0xFFFFFFFFL);
        StringBuilder sb = new StringBuilder(ID_PREFIX_LENGTH);
        for (int i = hex.length(); i < ID_PREFIX_LENGTH; i++) {
            sb.append('0');
        }
        return sb.append(hex).toString();
    }

    /** A unique 24-character id (an MQ message/correlation id's length) that begins with the service's prefix. */
    public static String generateUid(String serviceName) {
        // The mask keeps the low 56 bits, at most 14 hex digits, which are zero-padded to 14 and
        // appended to the 10-character prefix for 24 characters in all. For example a counter
        // value of 26 gives "0000000000001a". Digits are lower-case, and ids stay distinct within
        // one JVM and one prefix until the 56-bit count wraps.
        String seq = Long.toHexString(SEQUENCE.incrementAndGet() & 0xFFFFFFFFFFFFFFL);
        StringBuilder sb = new StringBuilder(getIdPrefix(serviceName));
        for (int i = seq.length(); i < 14; i++) {
            sb.append('0');
        }
        return sb.append(seq).toString();
    }

    public static byte[] getCorrelationValueAsBytes(String correlationValue) {
        // US-ASCII gives one byte per character, so a 24-character id from generateUid becomes 24
        // bytes; any non-ASCII character becomes '?'.
        return correlationValue.getBytes(StandardCharsets.US_ASCII);
    }

    /** The Java charset of an MQ coded character set id, or null when unknown. */
    public static String getCharSet(String ccsid) {
        // Any exception, such as NumberFormatException for non-numeric text or
        // NullPointerException for null, is turned into a null result.
        try {
            return CCSID.getCodepage(Integer.parseInt(ccsid.trim()));
        } catch (Exception e) {
            return null;
        }
    }

    /** As getCharSet(ccsid); a message that takes the queue manager's character set uses queueManagerCCSID. */
    public static String getCharSet(String ccsid, String queueManagerCCSID) {
        // Compares ccsid with the decimal text of MQCCSI_Q_MGR without trimming, so it must match
        // exactly. When queueManagerCCSID is null, the special value is looked up as an ordinary
        // CCSID instead.
        if (queueManagerCCSID != null && String.valueOf(MQConstants.MQCCSI_Q_MGR).equals(ccsid)) {
            return getCharSet(queueManagerCCSID);
        }
        return getCharSet(ccsid);
    }

    /** The work manager's thread limit; the stand-in work managers set none. */
    public static int calculateMaxConcurrentInstances(WorkManager workManager) {
        // Returns DEFAULT_MAX_CONCURRENT_INSTANCES, which is 16, for every work manager passed in,
        // including null.
        return DEFAULT_MAX_CONCURRENT_INSTANCES;
    }

    /** The servers that run the transport: the local server's cluster, or the local server alone. */
    public static int getManagedServerCount() {
        // With no local server, no cluster, or a cluster without a server list, the count is 1.
        // Otherwise it is the number of servers configured in the cluster.
        ServerMBean server = Admin.getInstance().getLocalServer();
        ClusterMBean cluster = server == null ? null : server.getCluster();
        if (cluster == null || cluster.getServers() == null) {
            return 1;
        }
        return cluster.getServers().length;
    }

    /** Appends the message's properties as an RFH2 usr folder, where the MQ client reads properties. */
    public static void convertRfh2PropsToString(MQMessage msg, StringBuilder rfh2Headers) throws TransportException {
        // Does nothing until propertiesSupported(true) has been called. It also appends nothing
        // when no properties are left after filtering.
        if (!_propertiesSupported) {
            return;
        }
        try {
            // The "%" pattern asks the MQ client for all property names.
            Enumeration<String> names = msg.getPropertyNames("%");
            StringBuilder usr = new StringBuilder();
            while (names.hasMoreElements()) {
                String name = names.nextElement();
                // Names starting with "JMS", "jms." or "mcd." are left out of the usr folder.
                if (name.startsWith("JMS") || name.startsWith("mcd.") || name.startsWith("jms.")) {
                    continue;
                }
                Object value = msg.getObjectProperty(name);
                // Values go through String.valueOf and escape, so a null value is written as
                // "null" and '<' in text becomes "&lt;"; names are written as they are. A property
                // color=red produces "<usr><color>red</color></usr>".
                usr.append('<').append(name).append('>').append(escape(String.valueOf(value))).append("</").append(name).append('>');
            }
            if (usr.length() > 0) {
                rfh2Headers.append("<usr>").append(usr).append("</usr>");
            }
        } catch (MQException e) {
            throw new TransportException(e.getMessage(), e);
        }
    }

    /** Reads the message's RFH2 header, appends its folders, and returns the offset where the payload begins. */
    public static int parseRFH2Header(MQMessage msg, StringBuilder rfh2Headers) throws TransportException {
        try {
            // Rewinds first, because the RFH2 constructor reads from the current position and an
            // earlier read may have moved it.
            msg.seek(0);
            // Reading the header leaves the cursor just after it, which is why getDataOffset
            // afterwards gives the start of the payload.
            MQRFH2 rfh2 = new MQRFH2(msg);
            for (String folder : rfh2.getFolderStrings()) {
                // Folders are trimmed and appended with no separator, giving text like
                // "<mcd>..</mcd><usr>..</usr>", the same form that buildRFH2Headers splits back
                // into folders.
                rfh2Headers.append(folder.trim());
            }
            return msg.getDataOffset();
        } catch (com.ibm.mq.headers.MQDataException e) {
            throw new TransportException(e.getMessage(), e);
        } catch (IOException e) {
            throw new TransportException(e.getMessage(), e);
        }
    }

    /** Writes rfh2Headers (folders such as "<usr>..</usr><mcd>..</mcd>") as the message's RFH2 header. */
    public static void buildRFH2Headers(MQMessage msg, String rfh2Headers) throws IOException {
        // The message's encoding, character set and format are copied into the header before
        // msg.format is replaced, so the header's format field describes the payload that follows
        // it. Doing these steps in the other order would record the RFH2 format instead. The
        // header is written at the message's current position, so call this before writing the
        // payload.
        MQRFH2 rfh2 = new MQRFH2();
        rfh2.setFolderStrings(splitFolders(rfh2Headers));
        rfh2.setEncoding(msg.encoding);
        rfh2.setCodedCharSetId(msg.characterSet);
        rfh2.setFormat(msg.format);
        rfh2.write(msg, msg.encoding, msg.characterSet);
        // Marks the message as starting with an RFH2 header, so readers parse the header before
        // the payload.
        msg.format = MQConstants.MQFMT_RF_HEADER_2;
    }

    private static String[] splitFolders(String rfh2Headers) {
        List<String> folders = new ArrayList<String>();
        // Walks the top-level elements in order: the name is the text after '<' up to the first
        // whitespace or '>', and each folder runs to the first matching close tag.
        // "<usr><a>1</a></usr> <mcd><Msd>jms_text</Msd></mcd>" splits into "<usr><a>1</a></usr>"
        // and "<mcd><Msd>jms_text</Msd></mcd>". Splitting stops at text that does not start with
        // '<' or at an element with no close tag, and the rest is dropped.
        String s = rfh2Headers.trim();
        while (s.startsWith("<")) {
            int end = s.indexOf('>');
            String name = s.substring(1, end).split("\\s")[0];
            String close = "</" + name + ">";
            int closeAt = s.indexOf(close);
            if (closeAt < 0) {
                break;
            }
            folders.add(s.substring(0, closeAt + close.length()));
            s = s.substring(closeAt + close.length()).trim();
        }
        return folders.toArray(new String[folders.size()]);
    }

    private static String escape(String s) {
        // '&' is replaced first so that the ampersands in "&lt;" and "&gt;" are not escaped again.
        // For example "a<b&c" becomes "a&lt;b&amp;c". Quotes are left as they are.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
