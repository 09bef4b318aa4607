/*
 * Builds the type on a descriptor whose anonymous subclass adds one key resolver while it is
 * constructed. validate ignores the data and only checks the resource's local name, reporting
 * problems into diags in the context's locale.
 */
package com.bea.wli.sb.resources.jca;

import com.bea.wli.config.Ref;
import com.bea.wli.config.DiagnosticContext;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.resources.DefaultXmlResourceTypeDef;
import com.bea.wli.sb.resources.DefaultXmlTypeDefDescriptor;
import com.bea.wli.sb.resources.KeyValueResolver;
import com.bea.wli.sb.resources.config.JcaEntryDocument;
import com.bea.wli.sb.resources.validator.ValidatorUtils;

import oracle.integration.platform.blocks.adapter.fw.metadata.AdapterConfigDocument;

/** The JCA resources' type: entries stored as JcaEntryDocument, in .jca files. */
public class JcaTypeDef extends DefaultXmlResourceTypeDef
{
  public JcaTypeDef()
  {
    super(descriptor());
  }

  /** The type's files and its key JCA_IS_INBOUND_KEY: whether the adapter's .jca activates an endpoint (a proxy's). */
  private static DefaultXmlTypeDefDescriptor descriptor()
  {
    return new DefaultXmlTypeDefDescriptor("JCA", ".jca", JcaEntryDocument.type) {
      {
        addKeyValueResolver(new KeyValueResolver<JcaEntryDocument>() {
          public String getName() { return "JCA_IS_INBOUND_KEY"; }

          public Object resolve(JcaEntryDocument data) {
            try {
              // Reparses the stored .jca text every time the key is resolved; one or more
              // endpoint-activation elements give true, and zero give false.
              return AdapterConfigDocument.Factory.parse(data.getJcaEntry().getJca()).getAdapterConfig()
                  .getEndpointActivationArray().length > 0;
            } catch (Exception e) {
              // Any parse or lookup failure counts as not inbound instead of propagating.
              return Boolean.FALSE;
            }
          }
        });
      }
    };
  }

  public void validate(Ref refToData, Object data, Diagnostics diags, DiagnosticContext context)
  {
    ValidatorUtils.validateName(refToData.getLocalName(), diags, context.getLocale());
  }
}
