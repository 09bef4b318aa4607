/*
 * Builds the XML text in customizations and feeds it to the generated CustomizationsDocument
 * factory. One test checks the typed accessors and validation with an owner present, and the other
 * leaves the owner out and expects validation to fail.
 */
package com.bea.wli.config.customizations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bea.wli.config.xmltypes.QualifiedEnvValueType;

import org.junit.Test;

/**
 * A customization file, as the config framework's customize job reads it, goes through the compiled
 * schema type systems sC1C1C513EBE643AC10A2265D8D8EDF5B (customizations) and
 * sC6A3FB1CDB93EED5DEE77B6C44D95A78 (xmltypes): the document parses to the generated types,
 * xsi:type picks the customization subtype, and validation rejects an assignment without its owner.
 */
public class CustomizationsSchemaTest {
    /**
     * Returns one customization holding a single env value assignment. The owner text is spliced
     * in verbatim as the first child of envValueAssignments, so passing "" yields an assignment
     * with no owner element at all.
     */
    private static String customizations(String owner) {
        // The location element is marked nil with xsi:nil, which isNilLocation later reads back as
        // true.
        return "<cus:Customizations xmlns:cus='http://www.bea.com/wli/config/customizations'"
            + " xmlns:xt='http://www.bea.com/wli/config/xmltypes'"
            + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>"
            + "<cus:customization xsi:type='cus:EnvValueCustomizationType'>"
            + "<cus:description>service URIs</cus:description>"
            + "<cus:envValueAssignments>" + owner
            + "<xt:envValueType>Service URI</xt:envValueType>"
            + "<xt:location xsi:nil='true'/>"
            + "<xt:value>/orders</xt:value>"
            + "</cus:envValueAssignments>"
            + "</cus:customization></cus:Customizations>";
    }

    @Test
    public void customizationsFileParsesToTheGeneratedTypesAndValidates() throws Exception {
        CustomizationsDocument doc = CustomizationsDocument.Factory.parse(customizations(
            "<xt:owner><xt:type>ProxyService</xt:type><xt:path>orders/OrderProxy</xt:path></xt:owner>"));

        // The instanceof check below holds only if parsing turned the xsi:type attribute into the
        // matching generated class.
        CustomizationType c = doc.getCustomizations().getCustomizationArray(0);
        assertTrue(c instanceof EnvValueCustomizationType);
        assertEquals("service URIs", c.getDescription());
        QualifiedEnvValueType v = ((EnvValueCustomizationType) c).getEnvValueAssignmentsArray(0);
        assertEquals("orders/OrderProxy", v.getOwner().getPath());
        assertEquals("Service URI", v.getEnvValueType());
        assertTrue(v.isNilLocation());
        assertTrue(doc.validate());
    }

    @Test
    public void assignmentWithoutOwnerDoesNotValidate() throws Exception {
        CustomizationsDocument doc = CustomizationsDocument.Factory.parse(customizations(""));
        // Parsing accepts the document without the owner, so only validate reports the missing
        // element.
        assertFalse(doc.validate());
    }
}
