/*
 * Defines the JNDI provider as an XML resource type. It validates entries, flags stored
 * credentials as sensitive, and exports values through JndiProviderValueRepresentation. The
 * EncryptionService is kept both for the tamper checks in validation and for the value
 * representation.
 */
package com.bea.wli.sb.resources.jndi;

import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.sb.resources.DefaultXmlResourceTypeDef;
import com.bea.wli.sb.resources.DefaultXmlTypeDefDescriptor;
import com.bea.wli.sb.resources.config.JndiProviderEntry;
import com.bea.wli.sb.resources.jndi.validator.JndiProviderValidator;
import com.bea.wli.sb.resources.validator.ValidatorUtils;
import com.bea.wli.sb.security.EncryptionService;

import java.util.Locale;

/**
 * ALSB extension providing JNDI Provider
 * resources as a custom resource type.
 */

public class JndiProviderTypeDef extends DefaultXmlResourceTypeDef {

  /**
   * One static descriptor instance is shared by every JndiProviderTypeDef.
   */
  public static final DefaultXmlTypeDefDescriptor DESCRIPTOR =
    new JndiProviderTypeDefDescriptor();

  private ValueRepresentation _exportedValueRepresentation;
  private final EncryptionService _es;

  protected JndiProviderTypeDef(EncryptionService es) {
    super(DESCRIPTOR);    
    _es = es;
    // Built once per type def and returned on each getExportedValueRepresentation call.
    _exportedValueRepresentation = new JndiProviderValueRepresentation(es); 
  }
    
  public void validate(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context) {
    // The name is checked here with the generic ValidatorUtils rule and again below by
    // JndiProviderValidator.validateName.
    ValidatorUtils.validateName(refToData.getLocalName(), diags, context.getLocale());
    
    JndiProviderEntry config = (JndiProviderEntry)data;
    Locale locale = context.getLocale();
    // Every check runs, with no early exit. Each validator returns a Diagnostic or null, and
    // addToDiags keeps only the non-null ones, so one entry can collect several problems.
    addToDiags(diags, JndiProviderValidator.validateLocation(refToData, locale));
    addToDiags(diags, JndiProviderValidator.validateName(refToData, locale));
    addToDiags(diags, JndiProviderValidator.validateUrl(config, locale));
    addToDiags(diags, JndiProviderValidator.validateUsername(config, locale));
    addToDiags(diags, JndiProviderValidator.validatePassword(config, locale));
    // The tamper checks use the same EncryptionService the stored credentials were encrypted with.
    addToDiags(diags, JndiProviderValidator.validateUsernameTampered(_es, config, locale));
    addToDiags(diags, JndiProviderValidator.validatePasswordTampered(_es, config, locale)); 
  }
  
  private void addToDiags(Diagnostics diags, Diagnostic diag) {
	if (diag != null) {
		diags.add(diag);
	}
  }

  /**
   * An entry is sensitive exactly when its user/password element is present, whatever its values.
   */
  public boolean hasSensitiveInformation(Ref ref, Object data) {
    JndiProviderEntry config = (JndiProviderEntry)data;
    return config.isSetUserPassword();
  }

  public ValueRepresentation getExportedValueRepresentation() {
    return _exportedValueRepresentation;
  }
}
