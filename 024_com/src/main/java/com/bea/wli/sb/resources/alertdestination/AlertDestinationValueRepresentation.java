/*
 * Converts stored alert destination values between raw bytes and AlertDestination XML beans for
 * the configuration framework's ValueRepresentation contract. toCanonical parses bytes into a bean
 * through a loader that unions the alert destination, email action, JMS action and endpoint
 * configuration type systems. fromCanonical serializes a bean back into pretty-printed XML bytes,
 * which bytesToXml can parse again. Both directions ignore the Ref, the custom parameters and the
 * encryption and decryption services they receive.
 */
package com.bea.wli.sb.resources.alertdestination;

import com.bea.wli.config.Ref;
import com.bea.wli.config.persistence.IOUtils;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.monitoring.alert.AlertDestination;
import com.bea.wli.monitoring.alert.action.email.EmailActionProviderConfiguration;
import com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class AlertDestinationValueRepresentation implements ValueRepresentation {
    public static final long ALERT_DESTINATION_VERSION_2_6 = 0x1AL;
    public static final long ALERT_DESTINATION_VERSION_3_0 = 0x1EL;
    public static final long ALERT_DESTINATION_VERSION_CURRENT = ALERT_DESTINATION_VERSION_3_0;

    /**
     * The class has no instance fields, so this one shared instance can serve every caller.
     */
    public static AlertDestinationValueRepresentation alertDestValueRepresentation =
        new AlertDestinationValueRepresentation();

    static SchemaTypeLoader ALERT_DESTTINATION_TYPE_LOADER;
    static {
        SchemaTypeLoader[] loaders = new SchemaTypeLoader[] {
                AlertDestination.type.getTypeSystem(),
                EmailActionProviderConfiguration.type.getTypeSystem(),
                JmsActionProviderConfiguration.type.getTypeSystem(),
                EndPointConfiguration.type.getTypeSystem()
        };
        // typeLoaderUnion lets a single parse call resolve elements from any of the four type
        // systems, such as an email or JMS action configuration nested inside a destination.
        // AlertDestinationUtils reuses this same loader.
        ALERT_DESTTINATION_TYPE_LOADER = XmlBeans.typeLoaderUnion(loaders);
    }


    public long getSerializationVersion() {
        return ALERT_DESTINATION_VERSION_CURRENT;
    }

    public Object toCanonical(Ref ref, byte [] val, Map<String, String> customParams, PBE_DecryptionService ds)
        throws Exception {
        return bytesToXml(val);
    }

    public byte [] fromCanonical(Ref ref, Object canonicalValue, Map<String, String> customParams, PBE_EncryptionService es)
        throws Exception {
        // If the value is not an AlertDestination, this cast throws ClassCastException before any
        // serialization starts.
        return xmlToBytes((AlertDestination)canonicalValue);
    }

    static AlertDestination bytesToXml(byte[] bytes) throws IOException, XmlException {
        // A null array is rejected here, before any stream is built.
        if (bytes == null) {
            throw new IllegalArgumentException();
        }

        InputStream in = new ByteArrayInputStream(bytes);

        AlertDestination dest = (AlertDestination)ALERT_DESTTINATION_TYPE_LOADER.parse(in, AlertDestination.type, null);

        // A null parse result becomes an IllegalStateException, so toCanonical never returns null.
        if (dest == null) {
            throw new IllegalStateException();
        }
        return dest;
    }

    static byte[] xmlToBytes(AlertDestination xml) throws IOException {
        // Pretty printing indents the output, and aggressive namespaces reduce the number of
        // prefix declarations the saver writes.
        XmlOptions xmlOptions = new XmlOptions().setSavePrettyPrint().setSaveAggressiveNamespaces();

        return IOUtils.getBytes(xml.newInputStream(xmlOptions), true);
    }
}
