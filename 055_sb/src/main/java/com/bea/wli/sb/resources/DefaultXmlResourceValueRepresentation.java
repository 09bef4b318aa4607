/*
 * Converts resource values between stored bytes and XMLBeans objects. toCanonical parses the bytes
 * against a fixed schema type, and fromCanonical writes the object back out using shared save
 * options.
 */
package com.bea.wli.sb.resources;

import com.bea.wli.config.Ref;
import com.bea.wli.config.persistence.IOUtils;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class DefaultXmlResourceValueRepresentation implements ValueRepresentation {
    protected SchemaType _schemaType;

    /**
     * Shared by every instance and built once in the static block. It gives pretty-printed output
     * with a four-space indent and aggressive namespace saving.
     */
    private static XmlOptions SAVE_XML_OPTIONS = new XmlOptions();
    static {
        SAVE_XML_OPTIONS.setSavePrettyPrint();
        SAVE_XML_OPTIONS.setSavePrettyPrintIndent(4);
        SAVE_XML_OPTIONS.setSaveAggressiveNamespaces();
    }

    public DefaultXmlResourceValueRepresentation(SchemaType schemaType) {
        _schemaType = schemaType;
    }

    public long getSerializationVersion() {
        return 0;
    }

    public Object toCanonical(Ref refToData, byte[] val, Map<String, String> customParams,
                              PBE_DecryptionService ds) throws Exception
    {
        // A null byte array is parsed as an empty stream instead of failing on the null.
        final InputStream is = new ByteArrayInputStream(val == null ? new byte[0] : val);
        return XBeanUtils.parse(is, _schemaType, null);
    }

    public byte[] fromCanonical(Ref refToData, Object canonicalValue, Map<String, String> customParams,
                                PBE_EncryptionService es) throws Exception
    {
        final XmlObject xmlObj = (XmlObject)canonicalValue;
        // Reading the object's input stream with the shared options makes the stored bytes the
        // formatted XML text.
        return IOUtils.getBytes(xmlObj.newInputStream(SAVE_XML_OPTIONS), true);
    }
}
