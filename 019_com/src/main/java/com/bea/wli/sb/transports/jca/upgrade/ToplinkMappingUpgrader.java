/*
 * Converts legacy database-adapter artifacts into their newer form. alterJcaOperationProperties
 * rewrites a JCA adapter config XML string: every interaction and activation spec gets its
 * mappings-file property pointed at "<config name>-or-mappings.xml", and inbound polling and
 * sequencing properties get renamed. migrateTopLinkMappings reads TopLink project XML, fills in
 * each direct mapping's attribute-classification name, and writes it back out. It then hands that
 * text to migrateTopLinkToEclipseLink, which rereads it with EclipseLink's reader and rewrites it.
 * All three methods are static and pass data only as strings, so they can be called in any order.
 */
package com.bea.wli.sb.transports.jca.upgrade;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.integration.platform.blocks.adapter.fw.metadata.ActivationSpecType;
import oracle.integration.platform.blocks.adapter.fw.metadata.AdapterConfigDocument;
import oracle.integration.platform.blocks.adapter.fw.metadata.AdapterConfigType;
import oracle.integration.platform.blocks.adapter.fw.metadata.EndpointActivationType;
import oracle.integration.platform.blocks.adapter.fw.metadata.EndpointInteractionType;
import oracle.integration.platform.blocks.adapter.fw.metadata.InteractionSpecType;
import oracle.integration.platform.blocks.adapter.fw.metadata.PropertyType;
import oracle.tip.adapter.db.ox.TopLinkClassLoader;
import oracle.tip.adapter.sa.impl.meta.as11.JcaMigrationResult;
import oracle.toplink.descriptors.ClassDescriptor;
import oracle.toplink.mappings.DatabaseMapping;
import oracle.toplink.mappings.foundation.AbstractDirectMapping;
import oracle.toplink.sessions.Project;
import oracle.toplink.tools.workbench.XMLProjectReader;
import oracle.toplink.tools.workbench.XMLProjectWriter;

public class ToplinkMappingUpgrader
{
    public static String alterJcaOperationProperties(String inputJcaFile) throws Exception
    {
        AdapterConfigDocument doc = AdapterConfigDocument.Factory.parse(new StringReader(inputJcaFile));
        AdapterConfigType conf = doc.getAdapterConfig();
        // Example: a config named "PollDB" gives "PollDB-or-mappings.xml"; the same value is used
        // for every interaction and activation spec.
        String orMappingsFileURL = conf.getName() + "-or-mappings.xml";

        // Point MappingsMetaDataURL at the new mappings file; inbound property names are renamed as well.

        EndpointInteractionType [] ops =  conf.getEndpointInteractionArray();

        for (int i = 0 ; i < ops.length ; i++ )
        {
            InteractionSpecType ispec =  ops[i].getInteractionSpec();
            PropertyType orMappingsProp = null;
            PropertyType [] props = ispec.getPropertyArray();

            PropertyType prop = null;
            for (int p = 0 ; p < props.length ; p++ )
            {
                prop = props[p];

                // Matching here is case-sensitive; if several properties carry this name, only the
                // last one found is updated. A spec with no such property is left unchanged.
                if (prop.getName() != null && prop.getName().equals("MappingsMetaDataURL"))
                {
                    orMappingsProp = props[p];
                }

            }
            if (orMappingsProp!=null)
                orMappingsProp.setValue(orMappingsFileURL);
        }

        EndpointActivationType inops[] = conf.getEndpointActivationArray();


        for (int i = 0 ; i < inops.length ; i++ )
        {
            ActivationSpecType aspec =  inops[i].getActivationSpec();
            PropertyType orMappingsProp = null;
            PropertyType [] props = aspec.getPropertyArray();

            PropertyType prop = null;
            for (int p = 0 ; p < props.length ; p++ )
            {
                prop = props[p];

                if (prop.getName() != null)
                {
                    // The URL match stays case-sensitive, but the renames below use
                    // equalsIgnoreCase, so "pollingstrategyname" also becomes "PollingStrategy".
                    // Only the name changes; the value is kept.
                    if (prop.getName().equals("MappingsMetaDataURL"))
                        orMappingsProp = props[p];
                    else if (prop.getName().equalsIgnoreCase("PollingStrategyName"))
                        prop.setName("PollingStrategy");
                    else if (prop.getName().equalsIgnoreCase("MarkReadFieldName"))
                        prop.setName("MarkReadColumn");
                    else if (prop.getName().equalsIgnoreCase("SequencingTableName"))
                        prop.setName("SequencingTable");
                    else if (prop.getName().equalsIgnoreCase("SequencingTableNameFieldName"))
                        prop.setName("SequencingTableKeyColumn");
                    else if (prop.getName().equalsIgnoreCase("SequencingTableValueFieldName"))
                        prop.setName("SequencingTableValueColumn");
                    else if (prop.getName().equalsIgnoreCase("SequencingFieldName"))
                        prop.setName("SequencingColumn");
                    else if (prop.getName().equalsIgnoreCase("SequencingFieldType"))
                        prop.setName("SequencingColumnType");
                    else if (prop.getName().equalsIgnoreCase("SequencingTableNameFieldValue"))
                        prop.setName("SequencingTableKey");

                }

            }
            if (orMappingsProp != null)
                orMappingsProp.setValue(orMappingsFileURL);
        }

        // The edited document is serialized through the migration result with an empty namespace
        // map, so no extra namespace prefixes are supplied.
        JcaMigrationResult result = new JcaMigrationResult();
        result.setJcaBinding(doc);
        result.setNamespaceMap(new HashMap<String, String>());

        return result.getSerializedJcaBinding();
    }

    public static String migrateTopLinkMappings(String toplinkMappingFile) throws Exception
    {
        ClassLoader loader = new TopLinkClassLoader();
        // The text is encoded as UTF-8 bytes so the reader sees the same characters the caller
        // passed in.
        InputStream is = new ByteArrayInputStream(toplinkMappingFile.getBytes("UTF-8"));
        // This is a static call, so disabling schema validation applies to the reader class as a
        // whole and not just to this read.
        XMLProjectReader.setShouldUseSchemaValidation(false);
        Project toplinkProject = CustomXMLProjectReader.read(is, loader);
        // copy each direct mapping's attribute classification into its
        // classification name so that it is written out
        Map descriptors = toplinkProject.getDescriptors();
        Iterator descriptorIter = descriptors.values().iterator();
        ClassDescriptor desc = null;
        while (descriptorIter.hasNext()){
        	desc = (ClassDescriptor)descriptorIter.next();
        	Iterator mappingsIter = desc.getMappings().iterator();
        	DatabaseMapping mapping = null;
        	while (mappingsIter.hasNext()){
        		mapping = (DatabaseMapping)mappingsIter.next();
        		// Mappings with no resolved attribute class are skipped; for the rest, the class
        		// name is copied so the classification is kept as a name in the written XML.
        		if (mapping.isAbstractDirectMapping() && mapping.getAttributeClassification() != null){
        			((AbstractDirectMapping)mapping).setAttributeClassificationName(mapping.getAttributeClassification().getName());
        		}
        	}
        }
        Writer stringWriter = new StringWriter();
        XMLProjectWriter.write(toplinkProject, stringWriter);
    	String toplink11g = stringWriter.toString();
        
        // The TopLink text written above becomes the input to the EclipseLink conversion, so the
        // result returned is in EclipseLink's project format.
        return migrateTopLinkToEclipseLink(toplink11g);
    }

    public static String migrateTopLinkToEclipseLink(String toplink) throws Exception
    {
        ClassLoader loader = new TopLinkClassLoader();
        InputStream is = new ByteArrayInputStream(toplink.getBytes("UTF-8"));
        // Validation is turned off on EclipseLink's reader too, because the input comes from the
        // TopLink writer rather than from a file checked against EclipseLink's schema.
        org.eclipse.persistence.sessions.factories.XMLProjectReader.setShouldUseSchemaValidation(false);
        // The bytes are decoded again as UTF-8 through a Reader, matching the encoding used two
        // lines above.
        org.eclipse.persistence.sessions.Project project =
            org.eclipse.persistence.sessions.factories.XMLProjectReader.read(
                new InputStreamReader(is, "UTF-8"), loader);

        Writer stringWriter = new StringWriter();

        org.eclipse.persistence.sessions.factories.XMLProjectWriter.write(
            project, stringWriter);


        return stringWriter.toString();
    }

}
