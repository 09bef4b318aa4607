/*
 * Checks the two string-to-string upgrades of ToplinkMappingUpgrader by parsing each output back
 * into a DOM and asserting on elements found by local name. One test feeds a 10g mapping project
 * with one descriptor and one direct-to-field mapping. The other feeds a .jca adapter config with
 * three activation-spec properties. The tests share only the parse helper and keep no state
 * between them.
 */
package com.bea.wli.sb.transports.jca.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The upgrade of a 10g JCA service's files: its ORM mapping file is read with the custom
 * descriptors and written for EclipseLink, and its .jca file's operation properties are renamed.
 */
public class ToplinkMappingUpgraderTest {

  /**
   * Namespace awareness is required: without it, getNamespaceURI returns null and the
   * getElementsByTagNameNS lookups below match nothing in the namespaced output.
   */
  static Document parse(String xml) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    return dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
  }

  @Test
  public void mappingsKeepTheirAttributeClassificationInEclipseLinkFormat() throws Exception {
    // The input has no namespace, and its type elements name the 10g mapping and descriptor
    // classes that the upgrader reads.
    String toplink10g = "<project><project-name>Orders</project-name><descriptors><descriptor>"
        + "<java-class>orders.Order</java-class><tables><table>ORDERS</table></tables>"
        + "<primary-key-fields><field>ORDERS.ID</field></primary-key-fields><mappings>"
        + "<database-mapping><attribute-name>id</attribute-name><field-name>ORDERS.ID</field-name>"
        + "<attribute-classification>java.math.BigDecimal</attribute-classification>"
        + "<type>oracle.toplink.mappings.DirectToFieldMapping</type></database-mapping>"
        + "</mappings><type>oracle.toplink.publicinterface.Descriptor</type></descriptor></descriptors></project>";

    Document migrated = parse(ToplinkMappingUpgrader.migrateTopLinkMappings(toplink10g));

    // The root must move into the EclipseLink persistence namespace, since the 10g input had none.
    assertEquals("http://www.eclipse.org/eclipselink/xsds/persistence", migrated.getDocumentElement().getNamespaceURI());
    // The "*" wildcard matches any namespace, so the test holds whatever prefix the output uses.
    // If the element is missing, item(0) is null and the next line fails with a
    // NullPointerException.
    Element mapping = (Element) migrated.getElementsByTagNameNS("*", "attribute-mapping").item(0);
    assertEquals("id", mapping.getElementsByTagNameNS("*", "attribute-name").item(0).getTextContent());
    assertEquals("java.math.BigDecimal", mapping.getElementsByTagNameNS("*", "attribute-classification").item(0).getTextContent());
    // In the new format the table name moves from text content into a name attribute.
    assertEquals("ORDERS", ((Element) migrated.getElementsByTagNameNS("*", "table").item(0)).getAttribute("name"));
  }

  @Test
  public void jcaPropertiesPointAtTheNewMappingsAndTakeTheirNewNames() throws Exception {
    // The adapter-config name PollOrders is the part the upgrader reuses to build the new mappings
    // file name.
    String jca = "<adapter-config name='PollOrders' adapter='Database Adapter'"
        + " xmlns='http://platform.integration.oracle/blocks/adapter/fw/metadata'>"
        + "<endpoint-activation portType='Poll_ptt' operation='receive'><activation-spec className='oracle.tip.adapter.db.DBActivationSpec'>"
        + "<property name='MappingsMetaDataURL' value='orders.xml'/><property name='pollingstrategyname' value='LogicalDeletePollingStrategy'/>"
        + "<property name='MarkReadFieldName' value='STATUS'/></activation-spec></endpoint-activation></adapter-config>";

    Document altered = parse(ToplinkMappingUpgrader.alterJcaOperationProperties(jca));

    NodeList props = altered.getElementsByTagNameNS("*", "property");
    assertEquals("MappingsMetaDataURL", ((Element) props.item(0)).getAttribute("name"));
    // The value is rebuilt from the adapter-config name: PollOrders plus -or-mappings.xml gives
    // PollOrders-or-mappings.xml, and the old orders.xml is dropped.
    assertEquals("PollOrders-or-mappings.xml", ((Element) props.item(0)).getAttribute("value"));
    // Properties are checked by index, so the upgrader must keep document order. Here
    // pollingstrategyname is renamed while its value stays.
    assertEquals("PollingStrategy", ((Element) props.item(1)).getAttribute("name"));
    assertEquals("LogicalDeletePollingStrategy", ((Element) props.item(1)).getAttribute("value"));
    // MarkReadFieldName is renamed to MarkReadColumn.
    assertEquals("MarkReadColumn", ((Element) props.item(2)).getAttribute("name"));
    // The root keeps its local name after the properties are edited.
    assertTrue(altered.getDocumentElement().getLocalName().equals("adapter-config"));
  }
}
