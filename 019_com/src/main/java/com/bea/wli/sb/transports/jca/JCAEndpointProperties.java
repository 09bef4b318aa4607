/*
 * Builds, once when the class is loaded, a fixed catalogue of the endpoint property keys that each
 * adapter type accepts, split into inbound and outbound. Each key set is held twice: as a HashMap
 * from the key string to its JCATransportText entry, which has no defined order, and as an
 * ArrayList of the same key strings in insertion order. Small groups are filled first, such as the
 * shared retry keys and the per-adapter and per-direction extras. They are then copied with putAll
 * and addAll into the combined sets, so each group must be complete before anything copies it.
 * Four lookup maps at the end index the combined sets by the adapter names DB, AQ, APPS, FILE, FTP
 * and SOCKET.
 */
package com.bea.wli.sb.transports.jca;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no methods and no declared constructor, and the static initializer is the only code that
 * fills the collections below. The fields are package-private and the collections are mutable, so
 * any class in this package can change them after loading. The lookup maps hold the very map and
 * list objects named by the fields, so such a change shows through both paths. The combined sets
 * are copies, though, and do not follow a later change to a group they were copied from.
 */
class JCAEndpointProperties {
    /**
     * Retry keys used in both directions. No lookup map holds it directly; it reaches adapters
     * only by being copied into the JCA inbound and outbound maps below.
     */
    final static Map<String, JCATransportText> JCA_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();
    /**
     * The four retry keys plus four inbound-only keys, eight in all. All six inbound adapter maps
     * start from a copy of it.
     */
    final static Map<String, JCATransportText> JCA_INBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();
    /**
     * The four retry keys plus jca.retry.maxPeriod, five in all. It is copied into the DB, AQ,
     * FILE, FTP and SOCKET outbound maps, and reaches APPS outbound only by way of the AQ outbound
     * map.
     */
    final static Map<String, JCATransportText> JCA_OUTBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();

    /**
     * DB keys used in both directions. No lookup map holds it on its own; it is copied into the DB
     * inbound and DB outbound maps.
     */
    final static Map<String, JCATransportText> DB_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();
    /**
     * Full DB inbound set, stored under "DB" in INBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP.
     */
    final static Map<String, JCATransportText> DB_INBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();
    /**
     * Keys shared by DB outbound and APPS outbound. Keeping them in their own group lets both copy
     * them without also taking the DB-only outbound keys.
     */
    final static Map<String, JCATransportText> DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();
    /**
     * Full DB outbound set, stored under "DB" in
     * OUTBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP.
     */
    final static Map<String, JCATransportText> DB_OUTBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();

    /**
     * AQ keys used in both directions. AQ inbound, AQ outbound and APPS inbound copy it directly,
     * and APPS outbound gets it through the AQ outbound map.
     */
    final static Map<String, JCATransportText> AQ_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();
    /**
     * Inbound keys shared by AQ and APPS. Both inbound maps copy it, so a key put here reaches
     * both adapters.
     */
    final static Map<String, JCATransportText> AQ_APPS_INBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();
    final static Map<String, JCATransportText> AQ_INBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();
    final static Map<String, JCATransportText> AQ_OUTBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();

    /**
     * APPS has no common group of its own; both of its sets are made from AQ and DB groups plus a
     * few APPS-only keys.
     */
    final static Map<String, JCATransportText> APPS_INBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();
    final static Map<String, JCATransportText> APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();

    /**
     * File keys used by both FILE and FTP in both directions.
     */
    final static Map<String, JCATransportText> FILE_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();
    /**
     * Inbound keys shared by FILE and FTP.
     */
    final static Map<String, JCATransportText> FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();
    final static Map<String, JCATransportText> FILE_INBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();
    final static Map<String, JCATransportText> FILE_OUTBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();

    final static Map<String, JCATransportText> FTP_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();
    final static Map<String, JCATransportText> FTP_INBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();
    /**
     * Outbound keys shared by FILE and FTP. It sits among the FTP fields but is filled in the file
     * part of the static block, ahead of both outbound maps that copy it.
     */
    final static Map<String, JCATransportText> FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();
    final static Map<String, JCATransportText> FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();

    /**
     * Socket keys used in both directions, copied into the SOCKET inbound and outbound maps.
     */
    final static Map<String, JCATransportText> SOCKET_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();
    final static Map<String, JCATransportText> SOCKET_INBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();
    final static Map<String, JCATransportText> SOCKET_OUTBOUND_ENDPOINT_PROPERTIES_I18N = new HashMap<String, JCATransportText>();

    /**
     * Ordered counterparts of the maps above. Each list is built from the same groups in the same
     * sequence, so it holds the same key strings in a fixed order that a HashMap cannot give. An
     * ArrayList keeps repeats, so a key reached through two groups would appear twice in a list
     * but only once in its map.
     */
    final static List<String> JCA_ENDPOINT_PROPERTIES = new ArrayList<String>();
    final static List<String> JCA_INBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();
    final static List<String> JCA_OUTBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();

    final static List<String> DB_ENDPOINT_PROPERTIES = new ArrayList<String>();
    final static List<String> DB_INBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();
    /**
     * Shared DB/APPS outbound list. It is appended whole to the DB outbound and APPS outbound
     * lists.
     */
    final static List<String> DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();
    final static List<String> DB_OUTBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();

    final static List<String> AQ_ENDPOINT_PROPERTIES = new ArrayList<String>();
    final static List<String> AQ_APPS_INBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();
    final static List<String> AQ_INBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();
    final static List<String> AQ_OUTBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();

    final static List<String> APPS_INBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();
    final static List<String> APPS_OUTBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();

    final static List<String> FILE_ENDPOINT_PROPERTIES = new ArrayList<String>();
    /**
     * Shared FILE/FTP inbound list. It is appended to the FILE and FTP inbound lists right after
     * the file common keys.
     */
    final static List<String> FILE_FTP_INBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();
    final static List<String> FILE_INBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();
    /**
     * Shared FILE/FTP outbound list. It is appended to the FILE and FTP outbound lists right after
     * the file common keys.
     */
    final static List<String> FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();
    final static List<String> FILE_OUTBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();

    final static List<String> FTP_ENDPOINT_PROPERTIES = new ArrayList<String>();
    final static List<String> FTP_INBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();
    final static List<String> FTP_OUTBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();

    final static List<String> SOCKET_ENDPOINT_PROPERTIES = new ArrayList<String>();
    final static List<String> SOCKET_INBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();
    final static List<String> SOCKET_OUTBOUND_ENDPOINT_PROPERTIES = new ArrayList<String>();

    /**
     * Keyed by adapter name with exact case. A get with any other name, such as "db", returns
     * null, as HashMap does for a missing key. The values are the field map objects themselves,
     * not copies.
     */
    final static Map<String, Map<String, JCATransportText>> INBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP = new HashMap<String, Map<String, JCATransportText>>();
    /**
     * Same adapter names as the localized inbound map, but each value is the ordered key list
     * rather than the key-to-text map.
     */
    final static Map<String, List<String>> INBOUND_ADAPTER_ENDPOINT_PROPERTIES_MAP = new HashMap<String, List<String>>();

    /**
     * Outbound counterpart of the localized inbound map, with the same six adapter names. Each
     * value is the field map object itself.
     */
    final static Map<String, Map<String, JCATransportText>> OUTBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP = new HashMap<String, Map<String, JCATransportText>>();
    /**
     * Outbound ordered key lists, keyed by the same six adapter names.
     */
    final static Map<String, List<String>> OUTBOUND_ADAPTER_ENDPOINT_PROPERTIES_MAP = new HashMap<String, List<String>>();

    static {
        // JCA
        JCA_ENDPOINT_PROPERTIES_I18N.put("jca.retry.count", JCATransportText.ENDPOINT_PROPERTY_JCA_RETRY_COUNT);
        // This group must be complete before the putAll calls below run. putAll copies only the
        // entries present at the moment of the call, so a retry key added after them would reach
        // none of the combined maps.
        JCA_ENDPOINT_PROPERTIES_I18N.put("jca.retry.interval", JCATransportText.ENDPOINT_PROPERTY_JCA_RETRY_INTERVAL);
        JCA_ENDPOINT_PROPERTIES_I18N.put("jca.retry.backoff", JCATransportText.ENDPOINT_PROPERTY_JCA_RETRY_BACKOFF);
        JCA_ENDPOINT_PROPERTIES_I18N.put("jca.retry.maxInterval", JCATransportText.ENDPOINT_PROPERTY_JCA_RETRY_MAX_INTERVAL);

        // Starts from the four retry keys and then adds four inbound keys, giving 4 + 4 = 8
        // entries.
        JCA_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(JCA_ENDPOINT_PROPERTIES_I18N);
        JCA_INBOUND_ENDPOINT_PROPERTIES_I18N.put("activationInstances", JCATransportText.ENDPOINT_PROPERTY_ACTIVATIONINSTANCES);
        // Keys are stored exactly as written here, and the matching list entry must use the
        // identical string. Nothing ties a map key to its list entry except an equal string, so
        // changing the spelling in one place only makes the two views disagree.
        JCA_INBOUND_ENDPOINT_PROPERTIES_I18N.put("payloadSizeThreashold", JCATransportText.ENDPOINT_PROPERTY_PAYLOADSIZETHREASHOLD);
        JCA_INBOUND_ENDPOINT_PROPERTIES_I18N.put("rejectUncorrelatedMessages", JCATransportText.ENDPOINT_PROPERTY_REJECTUNCORRELATEDMESSAGES);
        JCA_INBOUND_ENDPOINT_PROPERTIES_I18N.put("UseWorkManager", JCATransportText.ENDPOINT_PROPERTY_USEWORKMANAGER);

        // Copied from the retry group and not from the inbound map, so none of the four
        // inbound-only keys appears in any outbound set.
        JCA_OUTBOUND_ENDPOINT_PROPERTIES_I18N.putAll(JCA_ENDPOINT_PROPERTIES_I18N);
        // Only the outbound side gets jca.retry.maxPeriod, which gives JCA outbound 4 + 1 = 5 keys
        // against 8 inbound.
        JCA_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("jca.retry.maxPeriod", JCATransportText.ENDPOINT_PROPERTY_JCA_RETRY_MAX_PERIOD);

        // DB
        DB_ENDPOINT_PROPERTIES_I18N.put("DescriptorName", JCATransportText.DB_ENDPOINT_PROPERTY_DESCRIPTORNAME);
        // Eight DB keys in total, shared by both directions.
        DB_ENDPOINT_PROPERTIES_I18N.put("EnableStreaming", JCATransportText.DB_ENDPOINT_PROPERTY_ENABLESTREAMING);
        DB_ENDPOINT_PROPERTIES_I18N.put("MappingsMetaDataURL", JCATransportText.DB_ENDPOINT_PROPERTY_MAPPINGSMETADATAURL);
        DB_ENDPOINT_PROPERTIES_I18N.put("MaxBatchWritingSize", JCATransportText.DB_ENDPOINT_PROPERTY_MAXBATCHWRITINGSIZE);
        DB_ENDPOINT_PROPERTIES_I18N.put("OXMappingsMetaDataURL", JCATransportText.DB_ENDPOINT_PROPERTY_OXMAPPINGSMETADATAURL);
        DB_ENDPOINT_PROPERTIES_I18N.put("QueryName", JCATransportText.DB_ENDPOINT_PROPERTY_QUERYNAME);
        DB_ENDPOINT_PROPERTIES_I18N.put("ReturnSingleResultSet", JCATransportText.DB_ENDPOINT_PROPERTY_RETURNSINGLERESULTSET);
        DB_ENDPOINT_PROPERTIES_I18N.put("UseDirectSQL", JCATransportText.DB_ENDPOINT_PROPERTY_USEDIRECTSQL);

        // Copies JCA inbound, then DB common, then puts the inbound extras. Because HashMap.put
        // replaces, a key present in two sources would end with the later text. These sources
        // share no key, so the result is 8 + 8 + 29 = 45 entries.
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(JCA_INBOUND_ENDPOINT_PROPERTIES_I18N);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(DB_ENDPOINT_PROPERTIES_I18N);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("DelayCommit", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_DELAYCOMMIT);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("DeleteDetailRows", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_DELETEDETAILROWS);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("DeleteFromCursor", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_DELETEFROMCURSOR);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("FetchSize", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_FETCHSIZE);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("MarkReadColumn", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_MARKREADCOLUMN);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("MarkReadValue", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_MARKREADVALUE);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("MarkReservedValue", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_MARKRESERVEDVALUE);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("MarkUnreadValue", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_MARKUNREADVALUE);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("MaxRaiseSize", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_MAXRAISESIZE);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("MaxTransactionSize", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_MAXTRANSACTIONSIZE);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("NumberOfThreads", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_NUMBEROFTHREADS);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("PatitionField", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_PATITIONFIELD);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("PollForChildUpdates", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_POLLFORCHILDUPDATES);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("PollingInterval", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_POLLINGINTERVAL);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("PollingStrategy", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_POLLINGSTRATEGY);
        // SchemaValidation also appears in the AQ/APPS inbound group, with a different
        // JCATransportText entry. DB inbound never copies that group, so here the key keeps the DB
        // text.
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("SchemaValidation", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_SCHEMAVALIDATION);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("SequencingColumn", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGCOLUMN);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("SequencingColumnType", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGCOLUMNTYPE);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("SequencingDataSourceName", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGDATASOURCENAME);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("SequencingFileName", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGFILENAME);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("SequencingIsXADataSource", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGISXADATASOURCE);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("SequencingTable", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGTABLE);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("SequencingTableKey", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGTABLEKEY);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("SequencingTableKeyColumn", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGTABLEKEYCOLUMN);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("SequencingTableValueColumn", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_SEQUENCINGTABLEVALUECOLUMN);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("ShouldCacheSequenceValue", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_SHOULDCACHESEQUENCEVALUE);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("ShouldOrderRows", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_SHOULDORDERROWS);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("ShouldWriteSequenceValue", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_SHOULDWRITESEQUENCEVALUE);
        DB_INBOUND_ENDPOINT_PROPERTIES_I18N.put("UseBatchDestroy", JCATransportText.DB_INBOUND_ENDPOINT_PROPERTY_USEBATCHDESTROY);

        // Filled on its own, with no JCA keys, so that both DB outbound and APPS outbound can copy
        // it. Those maps get their JCA retry keys from their other sources.
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("CursorWindowSize", JCATransportText.DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_CURSORWINDOWSIZE);
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("DetectOmissions", JCATransportText.DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_DETECTOMISSIONS);
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("DmlType", JCATransportText.DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_DMLTYPE);
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("GetActiveUnitOfWork", JCATransportText.DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_GETACTIVEUNITOFWORK);
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("IsQueryByExample", JCATransportText.DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_ISQUERYBYEXAMPLE);
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("OptimizeMerge", JCATransportText.DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_OPTIMIZEMERGE);
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("OutputCompletedXml", JCATransportText.DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_OUTPUTCOMPLETEDXML);
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("Overload", JCATransportText.DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_OVERLOAD);
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("PackageName", JCATransportText.DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_PACKAGENAME);
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("ProcedureName", JCATransportText.DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_PROCEDURENAME);
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("QueryTimeout", JCATransportText.DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_QUERYTIMEOUT);
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("ProcedureName", JCATransportText.DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_PROCEDURENAME);
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("SchemaName", JCATransportText.DB_APPS_OUTBOUND_ENDPOINT_PROPERTY_SCHEMANAME);

        // Layers JCA outbound (5 keys), DB common (8 keys) and the DB/APPS group, in that order.
        // Later sources would win on a shared key.
        DB_OUTBOUND_ENDPOINT_PROPERTIES_I18N.putAll(JCA_OUTBOUND_ENDPOINT_PROPERTIES_I18N);
        DB_OUTBOUND_ENDPOINT_PROPERTIES_I18N.putAll(DB_ENDPOINT_PROPERTIES_I18N);
        DB_OUTBOUND_ENDPOINT_PROPERTIES_I18N.putAll(DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N);

        // These three stay DB-only. APPS outbound copies the DB/APPS group but not this map, so
        // IsTransactional, MaxRows and SqlString never reach it.
        DB_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("IsTransactional", JCATransportText.DB_OUTBOUND_ENDPOINT_PROPERTY_ISTRANSACTIONAL);
        DB_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("MaxRows", JCATransportText.DB_OUTBOUND_ENDPOINT_PROPERTY_MAXROWS);
        DB_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("SqlString", JCATransportText.DB_OUTBOUND_ENDPOINT_PROPERTY_SQLSTRING);

        // AQ
        AQ_ENDPOINT_PROPERTIES_I18N.put("Correlation", JCATransportText.AQ_ENDPOINT_PROPERTY_CORRELATION);
        // Five AQ keys shared by both directions and reused by APPS.
        AQ_ENDPOINT_PROPERTIES_I18N.put("DatabaseSchema", JCATransportText.AQ_ENDPOINT_PROPERTY_DATABASESCHEMA);
        AQ_ENDPOINT_PROPERTIES_I18N.put("ObjectFieldName", JCATransportText.AQ_ENDPOINT_PROPERTY_OBJECTFIELDNAME);
        AQ_ENDPOINT_PROPERTIES_I18N.put("PayloadHeaderRequired", JCATransportText.AQ_ENDPOINT_PROPERTY_PAYLOADHEADERREQUIRED);
        AQ_ENDPOINT_PROPERTIES_I18N.put("QueueName", JCATransportText.AQ_ENDPOINT_PROPERTY_QUEUENAME);

        // Inbound keys shared by AQ and APPS. SchemaValidation here maps to the AQ/APPS text, not
        // the DB inbound one.
        AQ_APPS_INBOUND_ENDPOINT_PROPERTIES_I18N.put("Consumer", JCATransportText.AQ_APPS_INBOUND_ENDPOINT_PROPERTY_CONSUMER);
        AQ_APPS_INBOUND_ENDPOINT_PROPERTIES_I18N.put("DequeueCondition", JCATransportText.AQ_APPS_INBOUND_ENDPOINT_PROPERTY_DEQUEUECONDITION);
        AQ_APPS_INBOUND_ENDPOINT_PROPERTIES_I18N.put("MessageSelectorRule", JCATransportText.AQ_APPS_INBOUND_ENDPOINT_PROPERTY_MESSAGESELECTORRULE);
        AQ_APPS_INBOUND_ENDPOINT_PROPERTIES_I18N.put("SchemaValidation", JCATransportText.AQ_APPS_INBOUND_ENDPOINT_PROPERTY_SCHEMAVALIDATION);
        AQ_APPS_INBOUND_ENDPOINT_PROPERTIES_I18N.put("StreamPayload", JCATransportText.AQ_APPS_INBOUND_ENDPOINT_PROPERTY_STREAMPAYLOAD);

        // JCA inbound (8), AQ common (5) and the AQ/APPS inbound group (5) share no key. With the
        // five AQ-only extras below this gives 8 + 5 + 5 + 5 = 23 entries.
        AQ_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(JCA_INBOUND_ENDPOINT_PROPERTIES_I18N);
        AQ_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(AQ_ENDPOINT_PROPERTIES_I18N);
        AQ_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(AQ_APPS_INBOUND_ENDPOINT_PROPERTIES_I18N);

        // Put order does not matter to the HashMap. The relative order of these keys is fixed only
        // by the list further down, which adds ConnectionRetryDelay first.
        AQ_INBOUND_ENDPOINT_PROPERTIES_I18N.put("DequeueTimeOut", JCATransportText.AQ_INBOUND_ENDPOINT_PROPERTY_DEQUEUE_TIMEOUT);
        AQ_INBOUND_ENDPOINT_PROPERTIES_I18N.put("ConnectionRetryDelay", JCATransportText.AQ_INBOUND_ENDPOINT_PROPERTY_CONNECTION_RETRY_DELAY);
        AQ_INBOUND_ENDPOINT_PROPERTIES_I18N.put("adapter.aq.dequeue.threads", JCATransportText.AQ_INBOUND_ENDPOINT_PROPERTY_DEQUEUE_THREADS);

        // These AQ-only retry keys are separate strings from the jca.retry.* keys copied above, so
        // both sets are kept side by side.
        AQ_INBOUND_ENDPOINT_PROPERTIES_I18N.put("retryInterval", JCATransportText.AQ_INBOUND_ENDPOINT_PROPERTY_RETRYINTERVAL);
        AQ_INBOUND_ENDPOINT_PROPERTIES_I18N.put("retryMaxCount", JCATransportText.AQ_INBOUND_ENDPOINT_PROPERTY_RETRYMAXCOUNT);

        // JCA outbound (5) and AQ common (5), plus the three outbound extras below, give 13
        // entries.
        AQ_OUTBOUND_ENDPOINT_PROPERTIES_I18N.putAll(JCA_OUTBOUND_ENDPOINT_PROPERTIES_I18N);
        AQ_OUTBOUND_ENDPOINT_PROPERTIES_I18N.putAll(AQ_ENDPOINT_PROPERTIES_I18N);

        AQ_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("RecipientList", JCATransportText.AQ_OUTBOUND_ENDPOINT_PROPERTY_RECIPIENTLIST);
        AQ_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("Responsibility", JCATransportText.AQ_OUTBOUND_ENDPOINT_PROPERTY_RESPONSIBILITY);
        AQ_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("Username", JCATransportText.AQ_OUTBOUND_ENDPOINT_PROPERTY_USERNAME);

        // APPS
        APPS_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(JCA_INBOUND_ENDPOINT_PROPERTIES_I18N);
        // Reuses the AQ inbound groups but none of the five AQ-inbound-only keys. This gives 8 + 5
        // + 5 + 2 = 20 entries once the two APPS keys are added.
        APPS_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(AQ_ENDPOINT_PROPERTIES_I18N);
        APPS_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(AQ_APPS_INBOUND_ENDPOINT_PROPERTIES_I18N);

        APPS_INBOUND_ENDPOINT_PROPERTIES_I18N.put("AppsEventSchema", JCATransportText.APPS_INBOUND_ENDPOINT_PROPERTY_APPSEVENTSCHEMA);
        // The outbound APPS map stores this same key with a different JCATransportText entry. The
        // two never collide because inbound and outbound are separate maps.
        APPS_INBOUND_ENDPOINT_PROPERTIES_I18N.put("IRepInternalName", JCATransportText.APPS_INBOUND_ENDPOINT_PROPERTY_IREPINTERNALNAME);

        // Starts from the whole AQ outbound map, so it already holds the JCA outbound keys, the AQ
        // common keys and RecipientList, Responsibility and Username. It then adds the DB/APPS
        // group. None of these keys overlap, so the order of the two putAll calls changes nothing
        // at present.
        APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N.putAll(AQ_OUTBOUND_ENDPOINT_PROPERTIES_I18N);
        APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N.putAll(DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N);

        // Put after both putAll calls, so this outbound IRepInternalName text would win even if a
        // copied group held the same key.
        APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("IRepInternalName", JCATransportText.APPS_OUTBOUND_ENDPOINT_PROPERTY_IREPINTERNALNAME);
        APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("ORG_ID", JCATransportText.APPS_OUTBOUND_ENDPOINT_PROPERTY_ORG_ID);

        // FILE and FTP
        FILE_ENDPOINT_PROPERTIES_I18N.put("DeleteFile", JCATransportText.FILE_ENDPOINT_PROPERTY_DELETEFILE);
        // Seven file keys, copied into the FILE and FTP maps in both directions.
        FILE_ENDPOINT_PROPERTIES_I18N.put("DirectorySeparator", JCATransportText.FILE_ENDPOINT_PROPERTY_DIRECTORYSEPARATOR);
        FILE_ENDPOINT_PROPERTIES_I18N.put("ExcludeFiles", JCATransportText.FILE_ENDPOINT_PROPERTY_EXCLUDEFILES);
        FILE_ENDPOINT_PROPERTIES_I18N.put("IncludeFiles", JCATransportText.FILE_ENDPOINT_PROPERTY_INCLUDEFILES);
        // The DB inbound extras hold the same MaxRaiseSize key with a DB text. Each adapter's map
        // gets only its own, since no map copies both groups.
        FILE_ENDPOINT_PROPERTIES_I18N.put("MaxRaiseSize", JCATransportText.FILE_ENDPOINT_PROPERTY_MAXRAISESIZE);
        FILE_ENDPOINT_PROPERTIES_I18N.put("PhysicalDirectory", JCATransportText.FILE_ENDPOINT_PROPERTY_PHYSICALDIRECTORY);
        FILE_ENDPOINT_PROPERTIES_I18N.put("Recursive", JCATransportText.FILE_ENDPOINT_PROPERTY_RECURSIVE);

        // Twenty-nine inbound keys shared by FILE and FTP, copied whole into both inbound maps.
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("AsAttachement", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ASATTACHEMENT);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("CharacterSet", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_CHARACTERSET);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("ContentType", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_CONTENTTYPE);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("Distributed", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_DISTRIBUTED);
        // Encoding is also a socket key with a socket text. No single map receives both groups, so
        // there is no clash.
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("Encoding", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ENCODING);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("ListSorter", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_LISTSORTER);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("MinimumAge", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_MINIMUMAGE);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("PhysicalArchiveDirectory", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_PHYSICALARCHIVEDIRECTORY);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("PhysicalErrorArchiveDirectory", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_PHYSICALERRORARCHIVEDIRECTORY);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("PollingFrequency", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_POLLINGFREQUENCY);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("PublishSize", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_PUBLISHSIZE);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("SingleThreadModel", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_SINGLETHREADMODEL);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("ThreadCount", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_THREADCOUNT);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("TriggerFile", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_TRIGGERFILE);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("TriggerFilePhysicalDirectory", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_TRIGGERFILEPHYSICALDIRECTORY);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("TriggerFileStrategy", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_TRIGGERFILESTRATEGY);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("UseHeaders", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_USEHEADERS);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("ignoreListingErrors", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_IGNORELISTINGERRORS);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("jca.message.encoding", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_JCA_MESSAGE_ENCODING);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("notifyEachBatchFailure", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_NOTIFYEACHBATCHFAILURE);
        // Dotted keys are stored as whole strings. The HashMap gives the dots no meaning and does
        // no prefix matching.
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("oracle.tip.adapter.file.debatching.rejection.quantum", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_DEBATCHING_REJECTION_QUANTUM);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("oracle.tip.adapter.file.highavailability.maxRetry", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_HIGHAVAILABILITY_MAXRETRY);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("oracle.tip.adapter.file.highavailability.maxRetryInterval", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_HIGHAVAILABILITY_MAXRETRYINTERVAL);
        // Inbound text for this key. FILE outbound puts the same key separately with its own
        // outbound text, and FTP outbound has no entry for it.
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("oracle.tip.adapter.file.rejectOriginalContent", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_REJECTORIGINALCONTENT);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("oracle.tip.adapter.file.timeout.recoverpicked.minutes", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_TIMEOUT_RECOVERPICKED_MINUTES);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("oracle.tip.adapter.file.timeout.recoverunpicked.minutes", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_TIMEOUT_RECOVERUNPICKED_MINUTES);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("recoveryInterval", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_RECOVERYINTERVAL);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("purgeIntervalMillis", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_PURGEINTERVALMILLIS);
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("useFileSystem", JCATransportText.FILE_FTP_INBOUND_ENDPOINT_PROPERTY_USEFILESYSTEM);

        // JCA inbound (8), file common (7), shared FILE/FTP inbound (29) and Lenient give 8 + 7 +
        // 29 + 1 = 45 entries.
        FILE_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(JCA_INBOUND_ENDPOINT_PROPERTIES_I18N);
        FILE_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(FILE_ENDPOINT_PROPERTIES_I18N);
        FILE_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N);
        // Lenient is FILE-only. FTP inbound copies the same three groups but not this map, so
        // Lenient does not reach FTP.
        FILE_INBOUND_ENDPOINT_PROPERTIES_I18N.put("Lenient", JCATransportText.FILE_INBOUND_ENDPOINT_PROPERTY_LENIENT);

        // Twenty-seven outbound keys shared by FILE and FTP.
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("Append", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_APPEND);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("BatchSize", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_BATCHSIZE);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("ChunkSize", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_CHUNKSIZE);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("ConcurrentThreashold", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_CONCURRENTTHREASHOLD);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("ElapsedTime", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_ELAPSEDTIME);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("FileName", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_FILENAME);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("FileNamingConvention", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_FILENAMINGCONVENTION);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("FileSize", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_FILESIZE);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("IgnoreZeroByteFile", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_IGNOREZEROBYTEFILE);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("NumberMessages", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_NUMBERMESSAGES);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("SequenceName", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SEQUENCENAME);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("SourceFileName", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCEFILENAME);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("SourcePhysicalDirectory", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCEPHYSICALDIRECTORY);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("SourceSchema", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCESCHEMA);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("SourceSchemaRoot", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCESCHEMAROOT);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("SourceType", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCETYPE);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("TargetFileName", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETFILENAME);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("TargetPhysicalDirectory", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETPHYSICALDIRECTORY);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("TargetSchema", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETSCHEMA);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("TargetSchemaRoot", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETSCHEMAROOT);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("TargetType", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETTYPE);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("Type", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_TYPE);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("UseStaging", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_USESTAGING);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("Xsl", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_XSL);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("serializeTranslation", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_SERIALIZETRANSLATION);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("oracle.tip.adapter.file.mutex", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_MUTEX);
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("inMemoryTranslation", JCATransportText.FILE_FTP_OUTBOUND_ENDPOINT_PROPERTY_INMEMORYTRANSLATION);

        // JCA outbound (5), file common (7), shared FILE/FTP outbound (27) and
        // rejectOriginalContent give 5 + 7 + 27 + 1 = 40 entries.
        FILE_OUTBOUND_ENDPOINT_PROPERTIES_I18N.putAll(JCA_OUTBOUND_ENDPOINT_PROPERTIES_I18N);
        FILE_OUTBOUND_ENDPOINT_PROPERTIES_I18N.putAll(FILE_ENDPOINT_PROPERTIES_I18N);
        FILE_OUTBOUND_ENDPOINT_PROPERTIES_I18N.putAll(FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N);
        // Put last, so this outbound text applies to the key in this map. The inbound text for the
        // same key lives only in the inbound maps.
        FILE_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("oracle.tip.adapter.file.rejectOriginalContent", JCATransportText.FILE_OUTBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_REJECTORIGINALCONTENT);

        // FTP
        FTP_ENDPOINT_PROPERTIES_I18N.put("FileType", JCATransportText.FTP_ENDPOINT_PROPERTY_FILETYPE);
        // Four FTP-only keys, copied into both FTP maps after the shared file groups.
        FTP_ENDPOINT_PROPERTIES_I18N.put("UseNlst", JCATransportText.FTP_ENDPOINT_PROPERTY_USENLST);
        FTP_ENDPOINT_PROPERTIES_I18N.put("UseRemoteArchive", JCATransportText.FTP_ENDPOINT_PROPERTY_USEREMOTEARCHIVE);
        FTP_ENDPOINT_PROPERTIES_I18N.put("timestampOffset", JCATransportText.FTP_ENDPOINT_PROPERTY_TIMESTAMPOFFSET);

        // The same file groups as FILE inbound without Lenient, plus the FTP keys and two inbound
        // retry keys: 8 + 7 + 29 + 4 + 2 = 50 entries.
        FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(JCA_INBOUND_ENDPOINT_PROPERTIES_I18N);
        FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(FILE_ENDPOINT_PROPERTIES_I18N);
        FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(FILE_FTP_INBOUND_ENDPOINT_PROPERTIES_I18N);
        FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(FTP_ENDPOINT_PROPERTIES_I18N);
        // FTP-only inbound retry keys, distinct strings from the jca.retry.* keys, so both are
        // present.
        FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("oracle.tip.adapter.file.inboundRetryCount", JCATransportText.FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_INBOUNDRETRYCOUNT);
        FTP_INBOUND_ENDPOINT_PROPERTIES_I18N.put("oracle.tip.adapter.file.inboundRetryInterval", JCATransportText.FTP_INBOUND_ENDPOINT_PROPERTY_ORACLE_TIP_ADAPTER_FILE_INBOUNDRETRYINTERVAL);

        // JCA outbound (5), file common (7), shared FILE/FTP outbound (27) and FTP common (4),
        // plus the two remote flags, give 45 entries.
        FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.putAll(JCA_OUTBOUND_ENDPOINT_PROPERTIES_I18N);
        FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.putAll(FILE_ENDPOINT_PROPERTIES_I18N);
        FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.putAll(FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N);
        FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.putAll(FTP_ENDPOINT_PROPERTIES_I18N);
        FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("SourceIsRemote", JCATransportText.FTP_OUTBOUND_ENDPOINT_PROPERTY_SOURCEISREMOTE);
        FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("TargetIsRemote", JCATransportText.FTP_OUTBOUND_ENDPOINT_PROPERTY_TARGETISREMOTE);

        // SOCKET
        SOCKET_ENDPOINT_PROPERTIES_I18N.put("ByteOrder", JCATransportText.SOCKET_ENDPOINT_PROPERTY_BYTEORDER);
        // Six socket keys shared by both directions.
        SOCKET_ENDPOINT_PROPERTIES_I18N.put("CustomImpl", JCATransportText.SOCKET_ENDPOINT_PROPERTY_CUSTOMIMPL);
        SOCKET_ENDPOINT_PROPERTIES_I18N.put("Encoding", JCATransportText.SOCKET_ENDPOINT_PROPERTY_ENCODING);
        SOCKET_ENDPOINT_PROPERTIES_I18N.put("Port", JCATransportText.SOCKET_ENDPOINT_PROPERTY_PORT);
        SOCKET_ENDPOINT_PROPERTIES_I18N.put("TransMode", JCATransportText.SOCKET_ENDPOINT_PROPERTY_TRANSMODE);
        SOCKET_ENDPOINT_PROPERTIES_I18N.put("Xslt", JCATransportText.SOCKET_ENDPOINT_PROPERTY_XSLT);

        // JCA inbound (8) plus socket common (6) plus ReplyXslt gives 15 entries.
        SOCKET_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(JCA_INBOUND_ENDPOINT_PROPERTIES_I18N);
        SOCKET_INBOUND_ENDPOINT_PROPERTIES_I18N.putAll(SOCKET_ENDPOINT_PROPERTIES_I18N);
        // ReplyXslt is put only on the inbound side, even though its text constant carries the
        // shared SOCKET_ENDPOINT_PROPERTY prefix.
        SOCKET_INBOUND_ENDPOINT_PROPERTIES_I18N.put("ReplyXslt", JCATransportText.SOCKET_ENDPOINT_PROPERTY_REPLYXSLT);

        SOCKET_OUTBOUND_ENDPOINT_PROPERTIES_I18N.putAll(JCA_OUTBOUND_ENDPOINT_PROPERTIES_I18N);
        SOCKET_OUTBOUND_ENDPOINT_PROPERTIES_I18N.putAll(SOCKET_ENDPOINT_PROPERTIES_I18N);
        // Host is put only on the outbound side. JCA outbound (5) plus socket common (6) plus Host
        // gives 12 entries.
        SOCKET_OUTBOUND_ENDPOINT_PROPERTIES_I18N.put("Host", JCATransportText.SOCKET_ENDPOINT_PROPERTY_HOST);

        // The list half repeats every group composition from the map half, so each list matches
        // the key set of its map. A key added to a map group above must also be added to the
        // matching list here, or the ordered and localized views disagree.
        JCA_ENDPOINT_PROPERTIES.add("jca.retry.count");
        JCA_ENDPOINT_PROPERTIES.add("jca.retry.interval");
        JCA_ENDPOINT_PROPERTIES.add("jca.retry.backoff");
        JCA_ENDPOINT_PROPERTIES.add("jca.retry.maxInterval");

        // addAll appends in source order. The four retry keys take indexes 0 to 3 and the inbound
        // keys 4 to 7, with UseWorkManager last at 7.
        JCA_INBOUND_ENDPOINT_PROPERTIES.addAll(JCA_ENDPOINT_PROPERTIES);
        JCA_INBOUND_ENDPOINT_PROPERTIES.add("activationInstances");
        JCA_INBOUND_ENDPOINT_PROPERTIES.add("payloadSizeThreashold");
        JCA_INBOUND_ENDPOINT_PROPERTIES.add("rejectUncorrelatedMessages");
        JCA_INBOUND_ENDPOINT_PROPERTIES.add("UseWorkManager");

        // Gives the five outbound keys, with jca.retry.maxPeriod last at index 4.
        JCA_OUTBOUND_ENDPOINT_PROPERTIES.addAll(JCA_ENDPOINT_PROPERTIES);
        JCA_OUTBOUND_ENDPOINT_PROPERTIES.add("jca.retry.maxPeriod");

        // Eight DB common keys, appended later after the JCA keys in both DB lists.
        DB_ENDPOINT_PROPERTIES.add("DescriptorName");
        DB_ENDPOINT_PROPERTIES.add("EnableStreaming");
        DB_ENDPOINT_PROPERTIES.add("MappingsMetaDataURL");
        DB_ENDPOINT_PROPERTIES.add("MaxBatchWritingSize");
        DB_ENDPOINT_PROPERTIES.add("OXMappingsMetaDataURL");
        DB_ENDPOINT_PROPERTIES.add("QueryName");
        DB_ENDPOINT_PROPERTIES.add("ReturnSingleResultSet");
        DB_ENDPOINT_PROPERTIES.add("UseDirectSQL");

        // JCA inbound fills indexes 0 to 7 and DB common 8 to 15. The 29 extras follow, so
        // DelayCommit is at 16 and UseBatchDestroy at 44, 45 entries in all.
        DB_INBOUND_ENDPOINT_PROPERTIES.addAll(JCA_INBOUND_ENDPOINT_PROPERTIES);
        DB_INBOUND_ENDPOINT_PROPERTIES.addAll(DB_ENDPOINT_PROPERTIES);
        DB_INBOUND_ENDPOINT_PROPERTIES.add("DelayCommit");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("DeleteDetailRows");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("DeleteFromCursor");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("FetchSize");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("MarkReadColumn");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("MarkReadValue");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("MarkReservedValue");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("MarkUnreadValue");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("MaxRaiseSize");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("MaxTransactionSize");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("NumberOfThreads");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("PatitionField");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("PollForChildUpdates");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("PollingInterval");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("PollingStrategy");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("SchemaValidation");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("SequencingColumn");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("SequencingColumnType");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("SequencingDataSourceName");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("SequencingFileName");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("SequencingIsXADataSource");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("SequencingTable");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("SequencingTableKey");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("SequencingTableKeyColumn");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("SequencingTableValueColumn");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("ShouldCacheSequenceValue");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("ShouldOrderRows");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("ShouldWriteSequenceValue");
        DB_INBOUND_ENDPOINT_PROPERTIES.add("UseBatchDestroy");

        // Appended whole to the DB outbound and APPS outbound lists, in this order.
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES.add("CursorWindowSize");
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES.add("DetectOmissions");
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES.add("DmlType");
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES.add("GetActiveUnitOfWork");
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES.add("IsQueryByExample");
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES.add("OptimizeMerge");
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES.add("OutputCompletedXml");
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES.add("Overload");
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES.add("PackageName");
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES.add("ProcedureName");
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES.add("QueryTimeout");
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES.add("ProcedureName");
        DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES.add("SchemaName");

        // JCA outbound entries come first at indexes 0 to 4 and DB common at 5 to 12. The DB/APPS
        // entries and the three DB-only keys follow.
        DB_OUTBOUND_ENDPOINT_PROPERTIES.addAll(JCA_OUTBOUND_ENDPOINT_PROPERTIES);
        DB_OUTBOUND_ENDPOINT_PROPERTIES.addAll(DB_ENDPOINT_PROPERTIES);
        DB_OUTBOUND_ENDPOINT_PROPERTIES.addAll(DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES);

        DB_OUTBOUND_ENDPOINT_PROPERTIES.add("IsTransactional");
        DB_OUTBOUND_ENDPOINT_PROPERTIES.add("MaxRows");
        DB_OUTBOUND_ENDPOINT_PROPERTIES.add("SqlString");

        // Five AQ common keys, appended after the JCA keys in the AQ lists and the APPS inbound
        // list.
        AQ_ENDPOINT_PROPERTIES.add("Correlation");
        AQ_ENDPOINT_PROPERTIES.add("DatabaseSchema");
        AQ_ENDPOINT_PROPERTIES.add("ObjectFieldName");
        AQ_ENDPOINT_PROPERTIES.add("PayloadHeaderRequired");
        AQ_ENDPOINT_PROPERTIES.add("QueueName");

        // Shared AQ/APPS inbound list, appended third in both the AQ and APPS inbound lists.
        AQ_APPS_INBOUND_ENDPOINT_PROPERTIES.add("Consumer");
        AQ_APPS_INBOUND_ENDPOINT_PROPERTIES.add("DequeueCondition");
        AQ_APPS_INBOUND_ENDPOINT_PROPERTIES.add("MessageSelectorRule");
        AQ_APPS_INBOUND_ENDPOINT_PROPERTIES.add("SchemaValidation");
        AQ_APPS_INBOUND_ENDPOINT_PROPERTIES.add("StreamPayload");

        // JCA inbound (0 to 7), AQ common (8 to 12) and AQ/APPS inbound (13 to 17) come first. The
        // five AQ-only keys then take 18 to 22.
        AQ_INBOUND_ENDPOINT_PROPERTIES.addAll(JCA_INBOUND_ENDPOINT_PROPERTIES);
        AQ_INBOUND_ENDPOINT_PROPERTIES.addAll(AQ_ENDPOINT_PROPERTIES);
        AQ_INBOUND_ENDPOINT_PROPERTIES.addAll(AQ_APPS_INBOUND_ENDPOINT_PROPERTIES);

        // This list order, with ConnectionRetryDelay before DequeueTimeOut, is the only order
        // these keys have; the map holds the same keys without order.
        AQ_INBOUND_ENDPOINT_PROPERTIES.add("ConnectionRetryDelay");
        AQ_INBOUND_ENDPOINT_PROPERTIES.add("DequeueTimeOut");
        AQ_INBOUND_ENDPOINT_PROPERTIES.add("adapter.aq.dequeue.threads");

        AQ_INBOUND_ENDPOINT_PROPERTIES.add("retryInterval");
        AQ_INBOUND_ENDPOINT_PROPERTIES.add("retryMaxCount");

        // JCA outbound at 0 to 4 and AQ common at 5 to 9, then RecipientList, Responsibility and
        // Username at 10 to 12.
        AQ_OUTBOUND_ENDPOINT_PROPERTIES.addAll(JCA_OUTBOUND_ENDPOINT_PROPERTIES);
        AQ_OUTBOUND_ENDPOINT_PROPERTIES.addAll(AQ_ENDPOINT_PROPERTIES);

        AQ_OUTBOUND_ENDPOINT_PROPERTIES.add("RecipientList");
        AQ_OUTBOUND_ENDPOINT_PROPERTIES.add("Responsibility");
        AQ_OUTBOUND_ENDPOINT_PROPERTIES.add("Username");

        // APPS
        APPS_INBOUND_ENDPOINT_PROPERTIES.addAll(JCA_INBOUND_ENDPOINT_PROPERTIES);
        // Follows the same composition as the APPS inbound map: JCA inbound, AQ common, AQ/APPS
        // inbound, then the two APPS keys at indexes 18 and 19.
        APPS_INBOUND_ENDPOINT_PROPERTIES.addAll(AQ_ENDPOINT_PROPERTIES);
        APPS_INBOUND_ENDPOINT_PROPERTIES.addAll(AQ_APPS_INBOUND_ENDPOINT_PROPERTIES);

        APPS_INBOUND_ENDPOINT_PROPERTIES.add("AppsEventSchema");
        APPS_INBOUND_ENDPOINT_PROPERTIES.add("IRepInternalName");

        // Starts with the whole AQ outbound list, so its first entries are the JCA retry keys,
        // followed by AQ keys and then the DB/APPS entries.
        APPS_OUTBOUND_ENDPOINT_PROPERTIES.addAll(AQ_OUTBOUND_ENDPOINT_PROPERTIES);
        APPS_OUTBOUND_ENDPOINT_PROPERTIES.addAll(DB_APPS_OUTBOUND_ENDPOINT_PROPERTIES);

        APPS_OUTBOUND_ENDPOINT_PROPERTIES.add("IRepInternalName");
        APPS_OUTBOUND_ENDPOINT_PROPERTIES.add("ORG_ID");

        // FILE and FTP
        FILE_ENDPOINT_PROPERTIES.add("DeleteFile");
        // Seven file common keys, appended right after the JCA keys in all four FILE and FTP
        // lists.
        FILE_ENDPOINT_PROPERTIES.add("DirectorySeparator");
        FILE_ENDPOINT_PROPERTIES.add("ExcludeFiles");
        FILE_ENDPOINT_PROPERTIES.add("IncludeFiles");
        FILE_ENDPOINT_PROPERTIES.add("MaxRaiseSize");
        FILE_ENDPOINT_PROPERTIES.add("PhysicalDirectory");
        FILE_ENDPOINT_PROPERTIES.add("Recursive");

        // Shared FILE/FTP inbound list, appended third in both the FILE and FTP inbound lists.
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("AsAttachement");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("CharacterSet");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("ContentType");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("Distributed");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("Encoding");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("ListSorter");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("MinimumAge");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("PhysicalArchiveDirectory");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("PhysicalErrorArchiveDirectory");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("PollingFrequency");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("PublishSize");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("SingleThreadModel");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("ThreadCount");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("TriggerFile");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("TriggerFilePhysicalDirectory");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("TriggerFileStrategy");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("UseHeaders");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("ignoreListingErrors");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("jca.message.encoding");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("notifyEachBatchFailure");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("oracle.tip.adapter.file.debatching.rejection.quantum");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("oracle.tip.adapter.file.highavailability.maxRetry");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("oracle.tip.adapter.file.highavailability.maxRetryInterval");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("oracle.tip.adapter.file.rejectOriginalContent");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("oracle.tip.adapter.file.timeout.recoverpicked.minutes");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("oracle.tip.adapter.file.timeout.recoverunpicked.minutes");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("recoveryInterval");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("purgeIntervalMillis");
        FILE_FTP_INBOUND_ENDPOINT_PROPERTIES.add("useFileSystem");

        // JCA inbound (0 to 7), file common (8 to 14) and shared inbound (15 to 43) come first,
        // leaving Lenient last at index 44.
        FILE_INBOUND_ENDPOINT_PROPERTIES.addAll(JCA_INBOUND_ENDPOINT_PROPERTIES);
        FILE_INBOUND_ENDPOINT_PROPERTIES.addAll(FILE_ENDPOINT_PROPERTIES);
        FILE_INBOUND_ENDPOINT_PROPERTIES.addAll(FILE_FTP_INBOUND_ENDPOINT_PROPERTIES);

        FILE_INBOUND_ENDPOINT_PROPERTIES.add("Lenient");

        // Shared FILE/FTP outbound list, appended third in both the FILE and FTP outbound lists.
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("Append");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("BatchSize");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("ChunkSize");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("ConcurrentThreashold");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("ElapsedTime");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("FileName");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("FileNamingConvention");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("FileSize");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("IgnoreZeroByteFile");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("NumberMessages");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("SequenceName");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("SourceFileName");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("SourcePhysicalDirectory");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("SourceSchema");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("SourceSchemaRoot");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("SourceType");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("TargetFileName");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("TargetPhysicalDirectory");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("TargetSchema");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("TargetSchemaRoot");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("TargetType");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("Type");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("UseStaging");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("Xsl");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("serializeTranslation");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("oracle.tip.adapter.file.mutex");
        FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("inMemoryTranslation");

        // JCA outbound (0 to 4), file common (5 to 11) and shared outbound (12 to 38) come first.
        FILE_OUTBOUND_ENDPOINT_PROPERTIES.addAll(JCA_OUTBOUND_ENDPOINT_PROPERTIES);
        FILE_OUTBOUND_ENDPOINT_PROPERTIES.addAll(FILE_ENDPOINT_PROPERTIES);
        FILE_OUTBOUND_ENDPOINT_PROPERTIES.addAll(FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES);

        // Last at index 39, matching the outbound-only put of this key in the FILE outbound map.
        FILE_OUTBOUND_ENDPOINT_PROPERTIES.add("oracle.tip.adapter.file.rejectOriginalContent");

        // FTP
        FTP_ENDPOINT_PROPERTIES.add("FileType");
        // Four FTP keys, appended after the shared file groups in both FTP lists.
        FTP_ENDPOINT_PROPERTIES.add("UseNlst");
        FTP_ENDPOINT_PROPERTIES.add("UseRemoteArchive");
        FTP_ENDPOINT_PROPERTIES.add("timestampOffset");

        // Mirrors FILE inbound without Lenient. JCA inbound takes 0 to 7, file common 8 to 14 and
        // shared inbound 15 to 43.
        FTP_INBOUND_ENDPOINT_PROPERTIES.addAll(JCA_INBOUND_ENDPOINT_PROPERTIES);
        FTP_INBOUND_ENDPOINT_PROPERTIES.addAll(FILE_ENDPOINT_PROPERTIES);
        FTP_INBOUND_ENDPOINT_PROPERTIES.addAll(FILE_FTP_INBOUND_ENDPOINT_PROPERTIES);

        // FTP keys take indexes 44 to 47, and the two inbound retry keys 48 and 49, 50 entries in
        // all.
        FTP_INBOUND_ENDPOINT_PROPERTIES.addAll(FTP_ENDPOINT_PROPERTIES);
        FTP_INBOUND_ENDPOINT_PROPERTIES.add("oracle.tip.adapter.file.inboundRetryCount");
        FTP_INBOUND_ENDPOINT_PROPERTIES.add("oracle.tip.adapter.file.inboundRetryInterval");

        // JCA outbound (0 to 4), file common (5 to 11), shared outbound (12 to 38) and FTP keys
        // (39 to 42) come first. The remote flags take 43 and 44.
        FTP_OUTBOUND_ENDPOINT_PROPERTIES.addAll(JCA_OUTBOUND_ENDPOINT_PROPERTIES);
        FTP_OUTBOUND_ENDPOINT_PROPERTIES.addAll(FILE_ENDPOINT_PROPERTIES);
        FTP_OUTBOUND_ENDPOINT_PROPERTIES.addAll(FILE_FTP_OUTBOUND_ENDPOINT_PROPERTIES);
        FTP_OUTBOUND_ENDPOINT_PROPERTIES.addAll(FTP_ENDPOINT_PROPERTIES);
        FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("SourceIsRemote");
        FTP_OUTBOUND_ENDPOINT_PROPERTIES.add("TargetIsRemote");

        // SOCKET
        SOCKET_ENDPOINT_PROPERTIES.add("ByteOrder");
        // Six socket common keys, appended after the JCA keys in both socket lists.
        SOCKET_ENDPOINT_PROPERTIES.add("CustomImpl");
        SOCKET_ENDPOINT_PROPERTIES.add("Encoding");
        SOCKET_ENDPOINT_PROPERTIES.add("Port");
        SOCKET_ENDPOINT_PROPERTIES.add("TransMode");
        SOCKET_ENDPOINT_PROPERTIES.add("Xslt");

        // JCA inbound at 0 to 7 and socket common at 8 to 13, so ReplyXslt lands last at 14.
        SOCKET_INBOUND_ENDPOINT_PROPERTIES.addAll(JCA_INBOUND_ENDPOINT_PROPERTIES);
        SOCKET_INBOUND_ENDPOINT_PROPERTIES.addAll(SOCKET_ENDPOINT_PROPERTIES);
        SOCKET_INBOUND_ENDPOINT_PROPERTIES.add("ReplyXslt");

        // JCA outbound at 0 to 4 and socket common at 5 to 10, so Host lands last at 11.
        SOCKET_OUTBOUND_ENDPOINT_PROPERTIES.addAll(JCA_OUTBOUND_ENDPOINT_PROPERTIES);
        SOCKET_OUTBOUND_ENDPOINT_PROPERTIES.addAll(SOCKET_ENDPOINT_PROPERTIES);
        SOCKET_OUTBOUND_ENDPOINT_PROPERTIES.add("Host");

        // Registers each finished inbound map under its adapter name. Only these six names are
        // registered; the shared groups and the JCA maps are reachable only through the fields.
        INBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("DB", DB_INBOUND_ENDPOINT_PROPERTIES_I18N);
        INBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("AQ", AQ_INBOUND_ENDPOINT_PROPERTIES_I18N);
        INBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("APPS", APPS_INBOUND_ENDPOINT_PROPERTIES_I18N);
        INBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("FILE", FILE_INBOUND_ENDPOINT_PROPERTIES_I18N);
        INBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("FTP", FTP_INBOUND_ENDPOINT_PROPERTIES_I18N);
        INBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("SOCKET", SOCKET_INBOUND_ENDPOINT_PROPERTIES_I18N);

        // The outbound registry uses the same six names. The same key, such as IRepInternalName,
        // can map to a different text here than in the inbound registry.
        OUTBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("DB", DB_OUTBOUND_ENDPOINT_PROPERTIES_I18N);
        OUTBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("AQ", AQ_OUTBOUND_ENDPOINT_PROPERTIES_I18N);
        OUTBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("APPS", APPS_OUTBOUND_ENDPOINT_PROPERTIES_I18N);
        OUTBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("FILE", FILE_OUTBOUND_ENDPOINT_PROPERTIES_I18N);
        OUTBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("FTP", FTP_OUTBOUND_ENDPOINT_PROPERTIES_I18N);
        OUTBOUND_LOCALIZED_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("SOCKET", SOCKET_OUTBOUND_ENDPOINT_PROPERTIES_I18N);

        // Registers the ordered inbound lists under the same six names, so for a given adapter the
        // map and the list describe the same key set.
        INBOUND_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("DB", DB_INBOUND_ENDPOINT_PROPERTIES);
        INBOUND_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("AQ", AQ_INBOUND_ENDPOINT_PROPERTIES);
        INBOUND_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("APPS", APPS_INBOUND_ENDPOINT_PROPERTIES);
        INBOUND_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("FILE", FILE_INBOUND_ENDPOINT_PROPERTIES);
        INBOUND_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("FTP", FTP_INBOUND_ENDPOINT_PROPERTIES);
        INBOUND_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("SOCKET", SOCKET_INBOUND_ENDPOINT_PROPERTIES);

        // Registers the ordered outbound lists. This is the last step of the static block, so
        // every list and map is full once class loading has finished.
        OUTBOUND_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("DB", DB_OUTBOUND_ENDPOINT_PROPERTIES);
        OUTBOUND_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("AQ", AQ_OUTBOUND_ENDPOINT_PROPERTIES);
        OUTBOUND_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("APPS", APPS_OUTBOUND_ENDPOINT_PROPERTIES);
        OUTBOUND_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("FILE", FILE_OUTBOUND_ENDPOINT_PROPERTIES);
        OUTBOUND_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("FTP", FTP_OUTBOUND_ENDPOINT_PROPERTIES);
        OUTBOUND_ADAPTER_ENDPOINT_PROPERTIES_MAP.put("SOCKET", SOCKET_OUTBOUND_ENDPOINT_PROPERTIES);

    }
}
