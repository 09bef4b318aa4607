package com.bea.wli.sb.resources.mfl;

import com.bea.nonxml.util.NonXMLSchemaGenerator;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.common.UserException;
import com.bea.wli.sb.resources.config.MflEntryDocument;
import com.bea.wli.sb.resources.schema.SchemaTypeHelper;

import java.io.StringReader;
import java.util.ArrayList;

import noNamespace.MessageFormatDocument;

import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;

/**
 * Helper class for interacting with the mfl entry (wrapper)
 */
public class MflEntryHelper extends Constants
{
    /**
     * Validates the supplied mfl Validation will check to ensure that the mfl
     * is correctly formatted and schema-valid. Exceptions are throws to
     * indicate failure, so if no exceptions are thrown then validation is a
     * success
     * 
     * @param mfl MFL to validate
     * @throws UserException
     * @throws XmlException
     */
    public static MflEntryDocument validate(String mfl)
            throws UserException,
                XmlException
    {
        // Null, empty and whitespace-only input is rejected before parsing, with a message instead
        // of a parser error.
        if (mfl == null || mfl.trim().length() == 0)
        {
            String msg = VALIDATION_NO_MFL.get(getLocale());
            throw new UserException(msg);
        }
        // parse and schema-validate the MFL
        XmlOptions options = new XmlOptions();
        // Line numbers are kept so validation errors can point at a location in the MFL.
        options.setLoadLineNumbers();
        // Malformed XML throws XmlException here, before schema validation runs.
        MessageFormatDocument mflObj = MessageFormatDocument.Factory
                .parse(mfl, options);
        
        java.util.List<XmlError> errors = new ArrayList<XmlError>();
        // The listener is attached after parsing, so the list holds only validation errors.
        options.setErrorListener(errors);
        if (!mflObj.validate(options))
        {
            for (XmlError error : errors)
            {
                // Warnings are ignored. The first error-severity entry aborts, with the full list
                // attached; if none is found the method carries on.
                if (error.getSeverity() == XmlError.SEVERITY_ERROR)
                {
                    String msg = VALIDATION_INVALID_XML.get(getLocale(),
                            new Object[] {error.getMessage()});
                    throw new XmlException(msg, null, errors);
                }
            }
        }
        
        MflEntryDocument entryDoc = MflEntryDocument.Factory.newInstance();
        MflEntryDocument.MflEntry entry = entryDoc.addNewMflEntry();
        entry.setMfl(mfl);
        
        // check that an executor can be built from the MFL
        try
        {
            // A schema-valid MFL can still fail to build an executor, so this is the final check.
            // The executor itself is discarded.
            MflExecutor.create(entryDoc);
        }
        catch (Exception e)
        {
            String msg = RUNTIME_INVALID_MFLOBJECT.get(getLocale(),
                    new Object[] {e.getMessage()});
            throw new UserException(msg);
        }
        
        return entryDoc;
    }
    
    /**
     * Creates a Mfl Entry containing the supplied mfl
     * 
     * @param description Description for the MFL Entry
     * @param mfl The actual MFL to store
     * @return Newly created Mfl Entry
     * @throws UserException
     * @throws XmlException
     */
    public static MflEntryDocument createEntry(String description, String mfl)
            throws UserException,
                XmlException
    {
        MflEntryDocument entryDoc = MflEntryHelper.validate(mfl);
        MflEntryDocument.MflEntry entry = entryDoc.getMflEntry();
        // A null or blank description leaves the element absent, so isSetDescription stays false.
        if (description != null && description.trim().length() > 0)
        {
            entry.setDescription(description);
        }
        return entryDoc;
    }
    
    /**
     * Compiles an MFL entry into a SchemaTypeSystem
     * 
     * @param ref Ref to the MFL Entry
     * @return SchemaTypeSystem for the MFL entry
     * @throws NotFoundException
     * @throws UserException
     * @throws XmlException
     */
    public static SchemaTypeSystem compile(Ref ref) throws NotFoundException,
            UserException,
            XmlException
    {
        // Reads the stored entry; its MFL was validated when the entry was created.
        MflEntryDocument entrydoc = MflRepository.get()
                .getEntry(ref, false);
        String mfl = entrydoc.getMflEntry().getMfl();
        XmlObject[] schemas;
        try
        {
            StringReader reader = new StringReader(mfl);
            String schema = NonXMLSchemaGenerator.genXsdFromMfl("", reader);
            SchemaDocument schemadoc = SchemaDocument.Factory.parse(schema);
            schemas = new XmlObject[] {schemadoc};
        } catch (XmlException e) {
            throw e;
        }
        catch (Exception e)
        {
            throw new UserException(e.getMessage(), e);
        }
        return SchemaTypeHelper.compile(schemas, com.bea.mfl.MessageFormatDocument.type
                .getTypeSystem());
    }
}
