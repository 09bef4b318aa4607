/*
 * Exposes create, update, dependency-merge and read operations on XML Schema entries for one
 * configuration session. Each public method brackets its work with enterSession and leaveSession
 * in a finally block, so the session is left even when an exception escapes. Writes build a
 * SchemaEntryDocument through SchemaEntryHelper, hand it to CreateResourceTask or
 * UpdateResourceTask with the config service, and then read the stored entry back. All reads go
 * through getEntryInternal, which fetches from SchemaRepository and optionally returns a copy.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.SchemaDefinitionsType;
import com.bea.wli.sb.resources.config.SchemaDependenciesType;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.resources.schema.SchemaEntryHelper;
import com.bea.wli.sb.resources.schema.SchemaRepository;

import org.apache.xmlbeans.XmlException;

/*
 * This class enables the administration and management of XML Schema resources in the repository.
 */
     
public class SchemaConfiguration extends ResourceMBean implements SchemaConfigurationMBean
{   
    /**
     * The MBean name and type come from the NAME and TYPE constants of SchemaConfigurationMBean;
     * only the session name varies per instance.
     */
    public SchemaConfiguration(String session)
    {
        super(NAME, TYPE, session);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////

    public SchemaEntryDocument createEntry(Ref ref, String description, String schema, SchemaDependenciesType dependencies) 
        throws UserException, ValidationException, CreateException 
    {
        // Every later step runs inside the session entered here, and the matching leaveSession in
        // finally runs on success, on a thrown exception and on the early return paths alike.
        enterSession();
        try {
            // create entry document
            SchemaEntryDocument entrydoc = SchemaEntryHelper.createEntry(ref, description, schema, dependencies);

            // create entry in repos
            CreateResourceTask.createResource(getConfigService(), ref, entrydoc);

            // get the entry
            return getEntryInternal(ref, true);
        }
        catch (XmlException e) {
            // Only the parser message is kept, so the XmlException's stack trace is not carried
            // into the UserException.
            throw new UserException(e.getMessage());
        }
        finally {
            leaveSession();
        }
    }


    /**
     * The whole entry document is rebuilt from the four arguments rather than patched, so a null
     * description or dependencies here replaces whatever the stored entry held.
     */
    public SchemaEntryDocument updateEntry(Ref ref, String description, String schema, SchemaDependenciesType dependencies) 
        throws NotFoundException, UserException, ValidationException, UpdateException 
    {
        enterSession();
        try {
            // create entry document
            SchemaEntryDocument entrydoc = SchemaEntryHelper.createEntry(ref, description, schema, dependencies);

            // update entry in repos
            UpdateResourceTask.updateResource(getConfigService(), ref, entrydoc);

            // get the entry
            return getEntryInternal(ref, true);
        }
        catch (XmlException e) {
            throw new UserException(e.getMessage());
        }
        finally {
            leaveSession();
        }
    }


    /**
     * Unlike updateEntry, this reads the current entry first and merges the new dependencies with
     * the stored ones through SchemaEntryHelper.createDependencies before writing the document
     * back.
     */
    public void updateDependencies(Ref ref, SchemaDependenciesType dependencies) 
        throws NotFoundException, UserException, UpdateException
    {
        enterSession();
        try {
            // get the entry and its old dependencies
            SchemaEntryDocument entrydoc = getEntryInternal(ref, true);
            SchemaEntryDocument.SchemaEntry entry = entrydoc.getSchemaEntry();
            SchemaDependenciesType oldDependencies = entry.getDependencies();
            // When the stored entry has no dependencies the method returns at this point, and the
            // finally block still leaves the session.
            if (oldDependencies == null) {
                // nothing to update
                return;
            }

            // combine dependencies into one object
            dependencies = SchemaEntryHelper.createDependencies(oldDependencies, dependencies);

            // apply to entry in order to update
            entry.setDependencies(dependencies);

            // update entry in repos
            UpdateResourceTask.updateResource(getConfigService(), ref, entrydoc);
        }
        catch (ValidationException e) {
            // ValidationException is not in this method's throws clause, so the validation failure
            // from the update task is rethrown wrapped in an UpdateException.
            throw new UpdateException(e);
        }
        finally {
            leaveSession();
        }
    }


    public SchemaEntryDocument getEntry(Ref ref)
        throws NotFoundException
    {
        enterSession();
        try {
            return getEntryInternal(ref, true);
        }
        finally {
            leaveSession();
        }
    }


    public SchemaDefinitionsType getDefinitions(Ref ref)
        throws NotFoundException
    {
        // Declared outside the try so it can be returned after the finally has left the session.
        SchemaDefinitionsType definitions = null;
        enterSession();
        try {
            // get the entry
            SchemaEntryDocument entrydoc = getEntryInternal(ref, false);
            try {
                definitions = SchemaEntryHelper.getDefinitions(ref, entrydoc);
            }
            catch (Exception e) {
                // Any failure from the helper, checked or not, becomes an unchecked
                // IllegalStateException, leaving NotFoundException as the only checked exception
                // callers see.
                throw new IllegalStateException(e);
            }
        }
        finally {
            leaveSession();
        }
        return definitions;
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////

    public SchemaEntryDocument getEntryInternal(Ref ref, boolean copy) 
        throws NotFoundException
    {
        // When called from the public methods this enters the session a second time while already
        // inside it; its own finally pairs the extra leave.
        enterSession();
        try {
            SchemaRepository repos = SchemaRepository.get();
            SchemaEntryDocument entry = repos.getEntry(ref);
            if (copy) {
                // The XmlBeans copy is detached from the repository's document, so callers that
                // change the returned entry, as updateDependencies does, do not touch the stored
                // one until it is written back.
                entry = (SchemaEntryDocument) entry.copy();
            }
            return entry;
        }
        finally {
            leaveSession();
        }
    }
}
