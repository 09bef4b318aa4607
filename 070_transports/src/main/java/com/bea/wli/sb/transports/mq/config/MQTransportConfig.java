package com.bea.wli.sb.transports.mq.config;

import com.bea.wli.sb.transports.MQTransportLogger;
import com.ibm.mq.constants.MQConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.apache.xmlbeans.XmlOptions;

/**
 * Holds the MQ error code settings used internally by the MQ transport.
 * The settings are loaded once from a config file; if the file is absent
 * or unreadable, a document with default values is created and written back.
 */
public final class MQTransportConfig {

    public static final String MQ_TRANSPORT_CONFIG_FILE_NAME = "mqtransportconfig.xml";

    private static MQTransportConfigDocument configDoc;
    private static Set<Integer> connectionErrorCodes;
    private static Set<Integer> offlineErrorCodes;





    /**
     * Gets the set of error codes considered connection errors
     * from configuration. This method creates the set only once and uses cached
     * value for subsequent calls.
     */
    public static synchronized Set<Integer> getConnectionErrorCodes() {

        // The set is built once and then shared. Callers receive the cached mutable set itself, so
        // any change one caller makes is seen by every later caller. Duplicate codes collapse to
        // one entry, and a missing element yields an empty set.
        if (connectionErrorCodes == null) {

            connectionErrorCodes = new HashSet<Integer>();

            MQErrorCodesType cec = config().getMQEndpointConnectionErrorCodes();
            if (cec != null) {
                int[] ecs = cec.getMQErrorCodeArray();
                if (ecs != null) {
                    for (int i=0; i < ecs.length; i++) {
                        connectionErrorCodes.add(new Integer(ecs[i]));
                    }
                }
            }
        }

        return connectionErrorCodes;
    }

    /**
     * Gets the set of error codes considered offline errors
     * from configuration. This method creates the set only once and uses cached
     * value for subsequent calls.
     */
    public static synchronized Set<Integer> getOfflineErrorCodes() {

        // Same caching and sharing rules as getConnectionErrorCodes.
        if (offlineErrorCodes == null) {

            offlineErrorCodes = new HashSet<Integer>();

            MQErrorCodesType cec = config().getMQEndpointOfflineErrorCodes();
            if (cec != null) {
                int[] ecs = cec.getMQErrorCodeArray();
                if (ecs != null) {
                    for (int i=0; i < ecs.length; i++) {
                        offlineErrorCodes.add(new Integer(ecs[i]));
                    }
                }
            }
        }

        return offlineErrorCodes;
    }

    /**
     * Returns the configuration for this MQ transport.
     */
    private static MQTransportConfigType config() {
        return getConfigDocument().getMQTransportConfig();
    }

    /**
     * Returns the configuration document for this MQ transport.
     */
    
     private static synchronized MQTransportConfigDocument getConfigDocument() {

        if (configDoc == null) {

            // This is a relative path, so it resolves against the process working directory.
            File cfgDir = new File("config/osb/transports");
            if (!cfgDir.exists()) {
                cfgDir.mkdirs();
            }

            File cfgFile = new File(cfgDir, MQ_TRANSPORT_CONFIG_FILE_NAME);

            // retrieve stored config record if available

            try {
                // A zero-length file is treated as missing. A parse failure is only logged and
                // leaves configDoc null, so the defaults below take its place.
                if (cfgFile.exists() && cfgFile.length() > 0) {
                    configDoc = MQTransportConfigDocument.Factory.parse(cfgFile);
                }
            } catch (Exception e) {
                MQTransportLogger.exception( e.getMessage(),e );
            }

            // if no stored config record is available then create one
            // and store it for future access

            if (configDoc == null) {

                configDoc = newConfigDoc();

            }

            // This runs on every first load, including after a successful parse, so the stored
            // file is always rewritten from the in-memory document. A file that failed to parse is
            // therefore overwritten with the defaults.
            try {

                XmlOptions xmlOptions = new XmlOptions();
                xmlOptions.setSavePrettyPrint();
                xmlOptions.setSaveAggressiveNamespaces();

                // Opening the stream truncates the existing file before the new text is written.
                FileOutputStream fos = new FileOutputStream(cfgFile);
                try {
                    fos.write(configDoc.xmlText(xmlOptions).getBytes());
                } finally {
                    try {
                        // A failure while closing is ignored, so it cannot replace an exception
                        // thrown by the write.
                        fos.close();
                    } catch (Exception e) {}
                }
            } catch (Exception e) {
                MQTransportLogger.exception( e.getMessage(),e );
            }
        }

        return configDoc;
    }

    /**
     * Creates a new config document with default values.
     */
    private static MQTransportConfigDocument newConfigDoc() {
        MQTransportConfigDocument doc = MQTransportConfigDocument.Factory.newInstance();

        MQTransportConfigType ct = doc.addNewMQTransportConfig();

        // define which MQ error codes are considered connection errors by default

        MQErrorCodesType cec = ct.addNewMQEndpointConnectionErrorCodes();

        cec.addMQErrorCode(MQConstants.MQRC_CONNECTION_BROKEN);
        cec.addMQErrorCode(MQConstants.MQRC_HOBJ_ERROR);
        cec.addMQErrorCode(MQConstants.MQRC_HCONN_ERROR);
        cec.addMQErrorCode(MQConstants.MQRC_Q_MGR_NOT_AVAILABLE);
        cec.addMQErrorCode(MQConstants.MQRC_OBJECT_CHANGED);

        // define which MQ error codes are considered offline errors by default

        MQErrorCodesType uoc = ct.addNewMQEndpointOfflineErrorCodes();

        uoc.addMQErrorCode(MQConstants.MQRC_PUT_INHIBITED);

        return doc;
    }
}
