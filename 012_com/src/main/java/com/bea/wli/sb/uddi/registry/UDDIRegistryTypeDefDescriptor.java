/*
 * Configures the UDDI registry resource type with its type name, the .uddi.config file extension,
 * the schema type of a stored entry, and the resolvers the framework calls on it. Key value
 * resolvers expose the registry id and the default flag. Environment value resolvers expose the
 * four URLs, the auto-import setting and the username and password. Two validation groups check
 * the default flag and the registry id.
 */
package com.bea.wli.sb.uddi.registry;

import com.bea.wli.sb.resources.DefaultXmlTypeDefDescriptor;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.uddi.registry.env.AutoImportEnvValue;
import com.bea.wli.sb.uddi.registry.env.InquiryUrlEnvValue;
import com.bea.wli.sb.uddi.registry.env.PublishUrlEnvValue;
import com.bea.wli.sb.uddi.registry.env.SecurityUrlEnvValue;
import com.bea.wli.sb.uddi.registry.env.SubscriptionUrlEnvValue;
import com.bea.wli.sb.uddi.registry.env.UsernamePasswordEnvValue;
import com.bea.wli.sb.uddi.registry.key.RegistryDefaultKeyValue;
import com.bea.wli.sb.uddi.registry.key.RegistryIDKeyValue;
import com.bea.wli.sb.uddi.registry.validator.UDDIIsDefaultValidationGroup;
import com.bea.wli.sb.uddi.registry.validator.UDDIRegistryIDValidationGroup;

public class UDDIRegistryTypeDefDescriptor extends DefaultXmlTypeDefDescriptor
{
    public UDDIRegistryTypeDefDescriptor()
    {
        // Uses the same type name that UDDIRegistryRepository passes to its base class.
        super("UDDIRegistry", ".uddi.config", UDDIRegistryEntry.type);
        addKeyValueResolver(new RegistryIDKeyValue());
        addKeyValueResolver(new RegistryDefaultKeyValue());
        addEnvValueResolver(new InquiryUrlEnvValue());
        addEnvValueResolver(new PublishUrlEnvValue());
        addEnvValueResolver(new SubscriptionUrlEnvValue());
        addEnvValueResolver(new SecurityUrlEnvValue());
        addEnvValueResolver(new AutoImportEnvValue());
        addEnvValueResolver(new UsernamePasswordEnvValue());
        addValidationGroup(new UDDIIsDefaultValidationGroup());
        addValidationGroup(new UDDIRegistryIDValidationGroup());
    }

}
