/*
 * Describes the UDDI registry resource type to the configuration framework: its descriptor, how a
 * stored entry is validated, whether it holds credentials, and how it is exported. validate runs
 * six registry validator checks, covering location, the four URLs, and the username and password.
 * It adds each non-null result to the diagnostics, so one pass reports every problem rather than
 * stopping at the first. The encryption service is shared by the credential check and the exported
 * value representation.
 */
package com.bea.wli.sb.uddi.registry;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.sb.resources.DefaultXmlResourceTypeDef;
import com.bea.wli.sb.resources.DefaultXmlTypeDefDescriptor;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.uddi.registry.validator.UDDIRegistryValidator;

import java.util.Locale;

public class UDDIRegistryTypeDef extends DefaultXmlResourceTypeDef
{

    /**
     * One descriptor shared by every instance. It holds the type name, file extension, and key,
     * environment and validation resolvers.
     */
    public static final DefaultXmlTypeDefDescriptor DESCRIPTOR = new UDDIRegistryTypeDefDescriptor();

    private ValueRepresentation _exportedValueRepresentation;
    private final EncryptionService _es;

    protected UDDIRegistryTypeDef(EncryptionService es)
    {
        super(DESCRIPTOR);
        _es = es;
        // Built once per type definition with the same encryption service, so export and
        // validation decrypt through one service.
        _exportedValueRepresentation = new UDDIRegistryEntryValueRepresentation(es);
    }

    public void validate(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context)
    {
        UDDIRegistryEntry config = (UDDIRegistryEntry)data;
        // Diagnostic messages use the locale of the validation context.
        Locale locale = context.getLocale();
        addToDiags(diags, UDDIRegistryValidator.validateLocation(refToData, locale));
        addToDiags(diags, UDDIRegistryValidator.validateInquiryUrl(config.getUrl(), locale));
        addToDiags(diags, UDDIRegistryValidator.validatePublishUrl(config.getPublishUrl(), locale));
        addToDiags(diags, UDDIRegistryValidator.validateSubscriptionUrl(config.getSubscriptionUrl(),
            locale));
        addToDiags(diags, UDDIRegistryValidator.validateSecurityUrl(config.getSecurityUrl(), locale));
        addToDiags(diags, UDDIRegistryValidator.validateUsernamePassword(config.getUsername(), config.getPassword(),
            _es, locale));
    }

    private void addToDiags(Diagnostics diags, Diagnostic diag) {
        if (diag != null) {
            diags.add(diag);
        }
    }

    /**
     * Checks whether this type contains sensitive information: user credentials.
     *
     * @param ref the reference of  the resource
     * @param data the resource object associated with the reference
     * @return true if the resource contains sensitive information; false otherwise
     */
    public boolean hasSensitiveInformation(Ref ref, Object data) {
        UDDIRegistryEntry conf = (UDDIRegistryEntry)data;
        // The answer depends only on whether a username is set.
        return conf.isSetUsername();
    }

    public ValueRepresentation getExportedValueRepresentation()
    {
        return _exportedValueRepresentation;
    }
}
