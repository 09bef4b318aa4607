/*
 * Management contract for XML Schema entries in a session, implemented by SchemaConfiguration:
 * create, replace, merge dependencies, read an entry and read its schema definitions. NAME and
 * TYPE are the identity SchemaConfiguration passes to its ResourceMBean superclass.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.SchemaDefinitionsType;
import com.bea.wli.sb.resources.config.SchemaDependenciesType;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;

public interface SchemaConfigurationMBean {
    String NAME = "SchemaConfiguration";
    /**
     * The type string is the fully qualified interface name, so it changes if this interface is
     * moved or renamed.
     */
    String TYPE = SchemaConfigurationMBean.class.getName();

    SchemaEntryDocument createEntry(Ref ref, String description, String schema, SchemaDependenciesType dependencies)
        throws UserException, ValidationException, CreateException;

    SchemaEntryDocument updateEntry(Ref ref, String description, String schema, SchemaDependenciesType dependencies)
        throws NotFoundException, UserException, ValidationException, UpdateException;

    /**
     * Returns nothing; callers that need the merged result must call getEntry afterwards.
     */
    void updateDependencies(Ref ref, SchemaDependenciesType dependencies) 
        throws NotFoundException, UserException, UpdateException;

    SchemaEntryDocument getEntry(Ref ref)
        throws NotFoundException;

    SchemaDefinitionsType getDefinitions(Ref ref)
        throws NotFoundException;
}
