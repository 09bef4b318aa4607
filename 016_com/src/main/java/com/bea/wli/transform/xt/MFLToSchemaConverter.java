/*
 * Generates an XML Schema from an MFL message description, an XML document of MessageFormat,
 * StructFormat and FieldFormat elements, by running it through an XSLT stylesheet kept as a string
 * constant. The constructor compiles that stylesheet once into a Transformer. It also builds a
 * non-validating, namespace-aware SAX reader whose entity resolver answers every lookup with empty
 * input. convertMFLToSchema then parses the source through that reader straight into the
 * transformer and writes the schema to the given writer, which it flushes and closes. Both objects
 * belong to the instance and every call reuses them, so the constructor must succeed first; main
 * connects this to a file argument and standard output.
 */
package com.bea.wli.transform.xt;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Each instance owns one compiled transformer and one SAX reader, and every conversion on that
 * instance runs through the same pair rather than building new ones.
 */
public class MFLToSchemaConverter {
	static final int		REQUIRED_ARGS	= 1;

	/**
	 * The root template writes one xsd:schema. It holds an annotation naming the first
	 * MessageFormat, then a global declaration for every element with a name attribute at any
	 * depth, then the binary64 and binary16 simple types, each only when some RawData or BinaryHex
	 * field exists. MessageFormat and StructFormat become elements whose complexType wraps refs in
	 * xsd:choice when alternative='y' and in xsd:sequence otherwise; a group with no data-bearing
	 * children gets no complexType. Matching is by name, so any field whose name equals that of
	 * some Literal or Filler field is left out. Every '$' is dropped from names, so 'a$b' becomes
	 * 'ab'.
	 */
	static final String STYLESHEET_CONTENT = "<?xml version=\"1.0\"?>" +
			"<!--                                                                       -->" +
			"<!-- This stylesheet converts nodes in an MFL document to a Schema that    -->" +
			"<!-- describes the XML that is returned from WLII.                         -->" +
			"<!--                                                                       -->" +
			"<xsl:transform xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" version=\"1.0\"  xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">" +

			"<xsl:output method='xml'/>" +
			"<xsl:strip-space elements=\"*\"/>" +

			"<!-- Set default rule to not regurgitate everything encountered -->" +
			"<xsl:template match=\"text()|@*\"/>" +

			"<!-- Literal and Filler fields do not result in XML data             -->" +
			"<!-- Create a tree of these elements, so we don't output the element -->" +
			"<!-- in the DTD.                                                     -->" +
			"<xsl:variable name=\"no-data-nodes\" select=\"//FieldFormat[@type='Literal' or @type='Filler']\"/>" +

			"<!-- Output namespace stuff -->" +
			"<xsl:template match=\"/\">" +
			"  <xsl:call-template name=\"new-line\"/>" +
			"  <xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">" +
			"  <xsl:call-template name=\"new-line\"/>" +
			"  <xsl:call-template name=\"new-line\"/>" +
			"  <xsl:call-template name=\"output-schema-doc\"/>" +
			"  <xsl:call-template name=\"process-elements\"/>" +
			"  <xsl:call-template name=\"output-binary-type\"/>" +
			"  <xsl:call-template name=\"output-binaryhex-type\"/>" +
			"  </xsd:schema>" +
			"  <xsl:call-template name=\"new-line\"/>" +
			"</xsl:template>" +

			"<!--                                                 -->" +
			"<!-- Process all elements that have a name attribute -->" +
			"<!--                                                 -->" +
			"<xsl:template name=\"process-elements\">" +
			"  <xsl:for-each select=\"//*[@name]\">" +
			"       <xsl:choose>" +
			"          <xsl:when test=\"name()='MessageFormat'\">" +
			"             <xsl:call-template name=\"output-group\"/>" +
			"          </xsl:when>" +
			"          <xsl:when test=\"name()='StructFormat'\">" +
			"             <xsl:call-template name=\"output-group\"/>" +
			"          </xsl:when>" +
			"          <xsl:when test=\"name()='FieldFormat'\">" +
			"             <xsl:call-template name=\"output-field\"/>" +
			"          </xsl:when>" +
			"          <xsl:otherwise/>" +
			"       </xsl:choose>" +
			"  </xsl:for-each>" +
			"</xsl:template>" +

			"<!--                                             -->" +
			"<!-- Select MessageFormat and StructFormat nodes -->" +
			"<!-- Generate content-model and cardinality      -->" +
			"<!--                                             -->" +
			"<xsl:template name=\"output-group\">" +
			"  <xsl:element name=\"xsd:element\">" +

			"    <xsl:attribute name=\"name\"><xsl:value-of select=\"@name\"/></xsl:attribute>" +
			"    <xsl:call-template name=\"new-line\"/>" +

			"      <xsl:choose>" +
			"        <xsl:when test=\"count(StructFormat|" +
			"                              StructFormatRef|" +
			"                        FieldFormat[not(@name=$no-data-nodes//@name)]|" +
			"                        FieldFormatRef[not(@name=$no-data-nodes//@name)])=0\">" +
			"        </xsl:when>" +

			"        <xsl:otherwise>" +
			"          <xsl:element name=\"xsd:complexType\">" +
			"          <xsl:call-template name=\"new-line\"/>" +
			"          <xsl:call-template name=\"output-children\"/>" +
			"          </xsl:element>" +
			"          <xsl:call-template name=\"new-line\"/>" +
			"        </xsl:otherwise>" +
			"      </xsl:choose>" + 

			"   </xsl:element>" +
			"   <xsl:call-template name=\"new-line\"/>" +
			"   <xsl:call-template name=\"new-line\"/>" +
			"</xsl:template>" +

			"<!--                                                               -->" +
			"<!-- Output FieldFormats that are not Literal or Filler datatypes  -->" +
			"<!--                                                               -->" +
			"<xsl:template name=\"output-field\">" +
			"  <xsl:if test=\"not(@name=$no-data-nodes//@name)\">" +

			"    <xsl:element name=\"xsd:element\">" +
			"     <xsl:attribute name=\"name\"><xsl:call-template name=\"get-node-name\"/></xsl:attribute>" +
			"     <xsl:call-template name=\"get-xml-type\"/>" +
			"    </xsl:element>" +

			"    <xsl:call-template name=\"new-line\"/>" +
			"    <xsl:call-template name=\"new-line\"/>" +
			"  </xsl:if>" +
			"</xsl:template>" +

			"<!--                                          -->" +
			"<!-- Check to see if this node is alternative -->" +
			"<!--                                          -->" +
			"<xsl:template name=\"output-children\">" +

			"   <xsl:choose>" +
			"      <xsl:when test=\"@alternative='y'\">" +
			"        <xsl:call-template name=\"output-alternative\"/>" +
			"      </xsl:when>" +
			"      <xsl:otherwise>" +
			"        <xsl:call-template name=\"output-sequential\"/>" +
			"      </xsl:otherwise>" +
			"   </xsl:choose>" +
			"</xsl:template>" +

			"<!--                                                                     -->" +
			"<!-- If the node is alternative then only one child will appear          -->" +
			"<!-- from the given set of children.  Output the xsd:choice element.     -->" +
			"<!--                                                                     -->" +
			"<xsl:template name=\"output-alternative\">" +
			"  <xsl:element name=\"xsd:choice\">" +
			"  <xsl:call-template name=\"new-line\"/>" +
			"  <xsl:call-template name=\"output-each-child\"/>" +
			"  </xsl:element>" +
			"  <xsl:call-template name=\"new-line\"/>" +
			"</xsl:template>" +

			"<!--                                                                     -->" +
			"<!-- If the node wasn't alternative then it has a sequence of children   -->" +
			"<!-- Generate the xsd:sequence element                                   -->" +
			"<!--                                                                     -->" +
			"<xsl:template name=\"output-sequential\">" +
			"  <xsl:element name=\"xsd:sequence\">" +
			"  <xsl:call-template name=\"new-line\"/>" +
			"  <xsl:call-template name=\"output-each-child\"/>" +
			"  </xsl:element>" +
			"  <xsl:call-template name=\"new-line\"/>" +
			"</xsl:template>" +

			"<!--                                                                 -->" +
			"<!-- Iterate through child nodes and call output-each-child for each -->" +
			"<!--                                                                 -->" +
			"<xsl:template name=\"output-each-child\">" +
			"  <xsl:for-each select=\"StructFormat|" +
			"                        StructFormatRef|" +
			"                        FieldFormat[not(@name=$no-data-nodes//@name)]|" +
			"                        FieldFormatRef[not(@name=$no-data-nodes//@name)]\">" +

			"     <xsl:call-template name=\"output-ref\"/>" +
			"  </xsl:for-each>" +
			"</xsl:template>" +
            
			"<!--                                                                     -->" +
			"<!-- If this node is optional set minOccurs to 0                         -->" +
			"<!--                                                                     -->" +
			"<xsl:template name=\"output-ref\">" +

			"  <xsl:call-template name=\"tab\"/>" +
			"  <xsl:element name=\"xsd:element\" >" +
			"   <xsl:attribute name=\"ref\"><xsl:call-template name=\"get-node-name\"/></xsl:attribute>" +
			"   <xsl:call-template name=\"output-repeating\"/>" +
			"  </xsl:element>" +
			"   <xsl:call-template name=\"new-line\"/>" +
			"</xsl:template>" +

			"<!--                                                                     -->" +
			"<!-- Convert MFL repeat attributes to Schema minOccurs and maxOccurs     -->" +
			"<!-- attribute                                                           -->" +
			"<!--                                                                     -->" +
			"<xsl:template name=\"output-repeating\">" +
			
			"   <xsl:choose>" +
			"     <xsl:when test=\"@repeatDelim|@repeatField\">" +
			"       <xsl:call-template name=\"repeat-unbounded\"/>" +
			"     </xsl:when>" +
			"     <xsl:when test=\"@repeat\">" +
			"       <xsl:choose>" +
			"         <xsl:when test=\"@repeat='&#42;'\">" +
			"           <xsl:call-template name=\"repeat-unbounded\"/>" +
			"         </xsl:when>" +
			"         <xsl:when test=\"@repeat = 0\">" +
			"           <xsl:call-template name=\"non-repeating\"/>" +
			"         </xsl:when>" +
			"         <xsl:when test=\"@repeat != 0\">" +
			"           <xsl:choose>" +
			"             <xsl:when test=\"@optional='y'\">" +
			"               <xsl:attribute name=\"minOccurs\">0</xsl:attribute>" +
			"               <xsl:attribute name=\"maxOccurs\"><xsl:value-of select=\"@repeat\"/></xsl:attribute>" +
			"             </xsl:when>" +
			"             <xsl:otherwise>" +
			"               <xsl:attribute name=\"minOccurs\"><xsl:value-of select=\"@repeat\"/></xsl:attribute>" +
			"               <xsl:attribute name=\"maxOccurs\"><xsl:value-of select=\"@repeat\"/></xsl:attribute>" +
			"             </xsl:otherwise>" +
			"           </xsl:choose>" +
			"         </xsl:when>" +
			"       </xsl:choose>" +
			"     </xsl:when>" +
			"     <xsl:when test=\"@optional='y'\">" +
			"       <xsl:attribute name=\"minOccurs\">0</xsl:attribute>" +
			"     </xsl:when>" +
			"   </xsl:choose>" +
			"</xsl:template>" +

			"<xsl:template name=\"repeat-unbounded\">" +
			"   <xsl:attribute name=\"minOccurs\">0</xsl:attribute>" +
			"   <xsl:attribute name=\"maxOccurs\">unbounded</xsl:attribute>" +
			"</xsl:template>" +

			"<xsl:template name=\"non-repeating\">" +
			"   <xsl:choose>" +
			"      <xsl:when test=\"@optional='y'\">" +
			"        <xsl:attribute name=\"minOccurs\">0</xsl:attribute>" +
			"        <xsl:attribute name=\"maxOccurs\">1</xsl:attribute>" +
			"      </xsl:when>" +
			"         <xsl:otherwise>" +
			"           <xsl:attribute name=\"minOccurs\">1</xsl:attribute>" +
			"           <xsl:attribute name=\"maxOccurs\">1</xsl:attribute>" +
			"         </xsl:otherwise>" +
			"   </xsl:choose>" +
			"</xsl:template>" +
			
			"<!--                                                                     -->" +
			"<!-- Remove '$' from node names                                          -->" +
			"<!--                                                                     -->" +
			"<xsl:template name=\"get-node-name\">" +
			"  <xsl:value-of select=\"translate(@name,'$', '')\"/>" +
			"</xsl:template>" +

			"<!--                                                                     -->" +
			"<!-- Convert MFL types to Schema primitive types                         -->" +
			"<!--                                                                     -->" +
			"<xsl:template name=\"get-xml-type\">" +

			"   <xsl:choose>" +
			"      <xsl:when test=\"@type='String' or @type='EBCDIC'\">" + 
			"         <xsl:call-template name='get-String-type'/>" +
			"     </xsl:when>" +

			"      <xsl:when test=\"@type='Numeric'\">" +
			"         <xsl:call-template name='get-Numeric-type'/>" +
			"     </xsl:when>" +

			"      <xsl:when test=\"@type='RawData'\">" +
			"         <xsl:call-template name='get-RawData-type'/>" +
			"     </xsl:when>" +

			"      <xsl:when test=\"@type='BinaryHex'\">" +
			"         <xsl:call-template name='get-BinaryHex-type'/>" +
			"     </xsl:when>" +

			"      <xsl:when test=\"contains(@type,'Float')\">" +
			"         <xsl:call-template name='get-Float-type'/>" +
			"     </xsl:when>" +

			"      <xsl:when test=\"contains(@type,'Double')\">" +
			"         <xsl:call-template name='get-Double-type'/>" +
			"     </xsl:when>" +

			"      <xsl:when test=\"contains(@type,'Endian2') or " +
			"                      contains(@type,'Endian4') or " +
			"                      contains(@type,'Endian8')\">" +
			"         <xsl:call-template name='get-Integer-type'/>" +
			"     </xsl:when>" +

			"      <xsl:when test=\"contains(@type,'inyInt')\">" +
			"         <xsl:call-template name='get-Tiny-Int-type'/>" +
			"     </xsl:when>" +

			"      <xsl:when test=\"contains(@type,'Packed')\">" +
			"         <xsl:call-template name='get-Packed-type'/>" +
			"     </xsl:when>" +

			"      <xsl:when test=\"contains(@type,'Zoned')\">" +
			"         <xsl:call-template name='get-Zoned-type'/>" +
			"     </xsl:when>" +

			"     <xsl:when test=\"@type='Date' or @type='mmddyy' or " +
			"                     @type='mmddyyyy' or @type='Smmddyy' or " +
			"                     @type='Smmddyyyy' or @type='ddmonyy' or " +
			"                     @type='ddmonyyyy' or @type='Sddmmyy' or " +
			"                     @type='Sddmmyyyy' or @type='Dddmonyy' or " +
			"                     @type='Dddmonyyyy' or @type='monddyyyy'\">" +
			"         <xsl:call-template name='get-Date-type'/>" +
			"     </xsl:when>" +
			"     <xsl:when test=\"@type='Dmonyy' or @type='Dmonyyyy' or " +
			"                     @type='monyy' or @type='monyyyy'\">" +
			"         <xsl:call-template name='get-Month-type'/>" +
			"     </xsl:when>" +

			"     <xsl:when test=\"@type='DateTime' or @type='mmddyyhhmi' or " +
			"                     @type='mmddyyhhmiss' or @type='SCmmddyyhhmi' or " +
			"                     @type='SCmmddyyhhmipm' or @type='SCmmddyyhhmiss' or " +
			"                     @type='SCmmddyyhhmisspm' or @type='SCddmmyyhhmi' or " +
			"                     @type='SCddmmyyhhmipm' or @type='SCddmmyyhhmiss' or " +
			"                     @type='SCddmmyyhhmisspm' or @type='JavaDate'\">" +
			"         <xsl:call-template name='get-DateTime-type'/>" +
			"     </xsl:when>" +

			"     <xsl:when test=\"@type='Time' or @type='hhmiss' or " +
			"                     @type='Chhmipm' or @type='Chhmi' or " +
			"                     @type='Chhmisspm' or @type='Chhmiss'\">" +
			"         <xsl:call-template name='get-Time-type'/>" +
			"     </xsl:when>" +

			"     <xsl:otherwise>" +
			"         <xsl:call-template name='get-String-type'/>" +
			"     </xsl:otherwise>" +

			"   </xsl:choose>" +
			"</xsl:template>" +

			"<xsl:template name=\"get-String-type\">" +
			"   <xsl:attribute name=\"type\">" +
			"      <xsl:text>xsd:string</xsl:text>" +
			"   </xsl:attribute>" +
			"</xsl:template>" +

			"<xsl:template name=\"get-Numeric-type\">" +
			"   <xsl:attribute name=\"type\">" +
			"      <xsl:text>xsd:nonNegativeInteger</xsl:text>" +
			"   </xsl:attribute>" +
			"</xsl:template>" +

			"<xsl:template name=\"get-RawData-type\">" +
			"   <xsl:attribute name=\"type\">" +
			"      <xsl:text>binary64</xsl:text>" +
			"   </xsl:attribute>" +
			"</xsl:template>" +

			"<xsl:template name=\"get-BinaryHex-type\">" +
			"   <xsl:attribute name=\"type\">" +
			"      <xsl:text>binary16</xsl:text>" +
			"   </xsl:attribute>" +
			"</xsl:template>" +

			"<xsl:template name=\"output-binary-type\">" +
			"  <xsl:if test=\"count(//FieldFormat[@type='RawData'])!=0\">" +
			"    <xsl:element name=\"xsd:simpleType\" >" +

			"       <xsl:attribute name=\"name\">" +
			"          <xsl:text>binary64</xsl:text>" +
			"       </xsl:attribute>" +

			"       <xsl:attribute name=\"base\">" +
			"          <xsl:text>xsd:binary</xsl:text>" +
			"       </xsl:attribute>" +

			"       <xsl:call-template name=\"new-line\"/>" +
			"       <xsl:call-template name=\"tab\"/>" +
			"       <xsl:element name=\"xsd:encoding\" >" +
			"          <xsl:attribute name=\"value\">" +
			"             <xsl:text>xsd:base64</xsl:text>" +
			"          </xsl:attribute>" +
			"       </xsl:element>" +
			"       <xsl:call-template name=\"new-line\"/>" +
			"    </xsl:element>" +
			"    <xsl:call-template name=\"new-line\"/>" +
			"    <xsl:call-template name=\"new-line\"/>" +
			"  </xsl:if>" +
			"</xsl:template>" +

			"<xsl:template name=\"output-binaryhex-type\">" +
			"  <xsl:if test=\"count(//FieldFormat[@type='BinaryHex'])!=0\">" +
			"    <xsl:element name=\"xsd:simpleType\" >" +

			"       <xsl:attribute name=\"name\">" +
			"          <xsl:text>binary16</xsl:text>" +
			"       </xsl:attribute>" +

			"       <xsl:attribute name=\"base\">" +
			"          <xsl:text>xsd:binary</xsl:text>" +
			"       </xsl:attribute>" +

			"       <xsl:call-template name=\"new-line\"/>" +
			"       <xsl:call-template name=\"tab\"/>" +
			"       <xsl:element name=\"xsd:encoding\" >" +
			"          <xsl:attribute name=\"value\">" +
			"             <xsl:text>xsd:hex</xsl:text>" +
			"          </xsl:attribute>" +
			"       </xsl:element>" +
			"       <xsl:call-template name=\"new-line\"/>" +
			"    </xsl:element>" +
			"    <xsl:call-template name=\"new-line\"/>" +
			"    <xsl:call-template name=\"new-line\"/>" +
			"  </xsl:if>" +
			"</xsl:template>" +

			"<xsl:template name=\"get-Float-type\">" +
			"   <xsl:attribute name=\"type\">" +
			"      <xsl:text>xsd:float</xsl:text>" +
			"   </xsl:attribute>" +
			"</xsl:template>" +

			"<xsl:template name=\"get-Double-type\">" +
			"   <xsl:attribute name=\"type\">" +
			"      <xsl:text>xsd:double</xsl:text>" +
			"   </xsl:attribute>" +
			"</xsl:template>" +

			"<!--                                      -->" +
			"<!-- Convert Endian Integer types to Schema types -->" +
			"<!--                                      -->" +
			"<xsl:template name=\"get-Integer-type\">" +
			"  <xsl:attribute name=\"type\">" +

			"  <xsl:choose>" +
			"    <xsl:when test=\"starts-with(@type,'U')\">" +

			"      <xsl:choose>" +
			"        <xsl:when test='substring-after(@type,\"Endian\")=2'>" +
			"           <xsl:text>xsd:unsignedShort</xsl:text>" +
			"        </xsl:when>" +

			"        <xsl:when test='substring-after(@type,\"Endian\")=4'>" +
			"           <xsl:text>xsd:unsignedInt</xsl:text>" +
			"        </xsl:when>" +

			"        <xsl:when test='substring-after(@type,\"Endian\")=8'>" +
			"           <xsl:text>xsd:unsignedLong</xsl:text>" +
			"        </xsl:when>" +
			"      </xsl:choose>" +
			"    </xsl:when>" +

			"    <xsl:otherwise>" +
			"      <xsl:choose>" +
			"        <xsl:when test='substring-after(@type,\"Endian\")=2'>" +
			"          <xsl:text>xsd:short</xsl:text>" +
			"        </xsl:when>" +

			"        <xsl:when test='substring-after(@type,\"Endian\")=4'>" +
			"          <xsl:text>xsd:int</xsl:text>" +
			"        </xsl:when>" +

			"        <xsl:when test='substring-after(@type,\"Endian\")=8'>" +
			"          <xsl:text>xsd:long</xsl:text>" +
			"        </xsl:when>" +
			"      </xsl:choose>" +
			"    </xsl:otherwise>" +

			"  </xsl:choose>" +
			"  </xsl:attribute>" +
			"</xsl:template>" +

			"<xsl:template name=\"get-Tiny-Int-type\">" +
			"  <xsl:attribute name=\"type\">" +
			"  <xsl:choose>" +
			"    <xsl:when test=\"starts-with(@type,'U')\">" +
			"       <xsl:text>xsd:unsignedByte</xsl:text>" +
			"    </xsl:when>" +

			"    <xsl:otherwise>" +
			"       <xsl:text>xsd:byte</xsl:text>" +
			"    </xsl:otherwise>" +

			"  </xsl:choose>" +
			"  </xsl:attribute>" +
			"</xsl:template>" +

			"<!--                                            -->" +
			"<!-- Packed and Zoned use the same Schema types -->" +
			"<!--                                            -->" +
			"<xsl:template name=\"get-Packed-type\">" +
			"         <xsl:call-template name='get-Zoned-type'/>" +
			"</xsl:template>" +

			"<!--                                      -->" +
			"<!-- Convert Zoned types to Schema types  -->" +
			"<!--                                      -->" +
			"<xsl:template name=\"get-Zoned-type\">" +
			"  <xsl:attribute name=\"type\">" +
			"     <xsl:text>xsd:decimal</xsl:text>" +
			"   </xsl:attribute>" +
			"</xsl:template>" +

			"<!--                          -->" +
			"<!--  Output Schema date type -->" +
			"<!--                          -->" +
			"<xsl:template name=\"get-Date-type\">" +
			"   <xsl:attribute name=\"type\">" +
			"      <xsl:text>xsd:string</xsl:text>" +
			"   </xsl:attribute>" +
			"</xsl:template>" +

			"<!--                          -->" +
			"<!--  Output Schema month type -->" +
			"<!--                          -->" +
			"<xsl:template name=\"get-Month-type\">" +
			"   <xsl:attribute name=\"type\">" +
			"      <xsl:text>xsd:string</xsl:text>" +
			"   </xsl:attribute>" +
			"</xsl:template>" +

			"<!--                                 -->" +
			"<!--  Output Schema date time type   -->" +
			"<!--                                 -->" +
			"<xsl:template name=\"get-DateTime-type\">" +
			"   <xsl:attribute name=\"type\">" +
			"      <xsl:text>xsd:string</xsl:text>" +
			"   </xsl:attribute>" +
			"</xsl:template>" +

			"<!--                          -->" +
			"<!--  Output Schema time type -->" +
			"<!--                          -->" +
			"<xsl:template name=\"get-Time-type\">" +
			"   <xsl:attribute name=\"type\">" +
			"      <xsl:text>xsd:string</xsl:text>" +
			"   </xsl:attribute>" +
			"</xsl:template>" +

			"<!--                   -->" +
			"<!-- Output a new line -->" +
			"<!--                   -->" +
			"<xsl:template name=\"new-line\">" +
			"<xsl:text>&#10;</xsl:text>" +
			"</xsl:template>" +

			"<!--                         -->" +
			"<!-- Output a horizontal tab -->" +
			"<!--                         -->" +
			"<xsl:template name=\"tab\">" +
			"<xsl:text>&#9;</xsl:text>" +
			"</xsl:template>" +

			"<!--                                              -->" +
			"<!-- Output some comments in the resulting schema -->" +
			"<!--                                              -->" +
			"<xsl:template name=\"output-schema-doc\">" +
			"  <xsl:element name=\"xsd:annotation\" >" +
			"  <xsl:call-template name=\"new-line\"/>" +
			"  <xsl:call-template name=\"tab\"/>" +
			"  <xsl:element name=\"xsd:documentation\" >" +
			"  <xsl:call-template name=\"new-line\"/>" +
			"  <xsl:call-template name=\"tab\"/>" +
			"  <xsl:call-template name=\"tab\"/>" +
			"  <xsl:text>This schema created for MFL MessageFormat </xsl:text><xsl:value-of select=\"//MessageFormat/@name\"/><xsl:text>.</xsl:text>" +
			"  <xsl:call-template name=\"new-line\"/>" +
			"  <xsl:call-template name=\"tab\"/>" +
			"  </xsl:element>" +
			"  <xsl:call-template name=\"new-line\"/>" + 
			"  </xsl:element>" +
			"  <xsl:call-template name=\"new-line\"/>" +
			"  <xsl:call-template name=\"new-line\"/>" +
			"</xsl:template>" + 
			"</xsl:transform>";

	  private URL myStylesheet = null;
	  /**
	   * Built in the constructor from STYLESHEET_CONTENT and never replaced; convertMFLToSchema
	   * runs each document through it.
	   */
	  private Transformer transformer;
	  /**
	   * Parser that feeds SAX events to the transformer, set up once with the empty-entity
	   * resolver below.
	   */
	  private XMLReader saxparser;

	/**
	 * Prepares the transformer and the parser, and throws if the embedded stylesheet does not
	 * compile or a SAX parser with the requested settings can't be created, so an instance that
	 * exists is ready for conversion.
	 */
	public MFLToSchemaConverter() throws TransformerException,
			SAXException, ParserConfigurationException, TransformerFactoryConfigurationError {

	    TransformerFactory tfactory;
		try {
			// JAXP picks the transformer implementation through its standard factory lookup.
			tfactory = TransformerFactory.newInstance();
		} catch (TransformerFactoryConfigurationError pfe) {
			tfactory = null;
		}
		// Compiling into Templates parses and checks the whole embedded stylesheet at this point,
		// so an edit that breaks its XML or XSLT shows up as a TransformerException from the
		// constructor rather than during a conversion.
		Templates stylesheet = tfactory.newTemplates(new StreamSource(new StringReader(STYLESHEET_CONTENT)));
	    // get-xml-type in the compiled stylesheet picks each field's type by testing its type
	    // attribute in order and taking the first match: String and EBCDIC, and every listed date,
	    // month, date-time and time format, become xsd:string; Numeric becomes
	    // xsd:nonNegativeInteger; RawData and BinaryHex become binary64 and binary16; names
	    // containing Float or Double become xsd:float or xsd:double; Endian2, 4 and 8 become
	    // short, int and long, or the unsigned forms when the type starts with U, so UEndian4
	    // gives xsd:unsignedInt; names containing inyInt give byte or unsignedByte; Packed and
	    // Zoned give xsd:decimal; anything else falls back to xsd:string.
	    transformer = stylesheet.newTransformer();
	    // Forces XML output on this transformer, which matches the xsl:output element in the
	    // stylesheet and takes precedence over it if the two ever differ.
	    transformer.setOutputProperty(OutputKeys.METHOD,"xml");

        SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
        // Namespace awareness makes the parser report namespace URIs and local names, which the
        // transformer uses to build its source tree from the SAX events.
        saxParserFactory.setNamespaceAware(true);
        // No DTD validation, so a DOCTYPE in the MFL input is not enforced; with the resolver
        // below, any external DTD content is read as empty.
        saxParserFactory.setValidating(false);
        // The XMLReader is kept rather than the SAXParser wrapper because SAXSource takes an
        // XMLReader.
        saxparser = saxParserFactory.newSAXParser().getXMLReader();
        // Every external entity or DTD reference resolves to a fresh empty input, whatever its
        // public or system id, so the parser never opens the referenced resource and the document
        // parses from its own content alone.
        saxparser.setEntityResolver( new EntityResolver() {
            public InputSource resolveEntity(String publicId, String systemId) {
                //always return the same empty reader
                return new InputSource( new StringReader("") );
            }
        });
	  }

	/**
	 * Writes the schema for one MFL document to result. In that schema each ref inside a group
	 * gets its cardinality from the output-repeating template. repeatDelim, repeatField or
	 * repeat='*' give minOccurs 0 and maxOccurs unbounded. repeat 0 gives 1..1, or 0..1 when
	 * optional='y'. Any other repeat n gives n..n, or 0..n when optional. With no repeat
	 * attribute, only optional='y' adds minOccurs 0. For example, repeat='3' optional='y' yields
	 * minOccurs='0' maxOccurs='3'.
	 */
	public void convertMFLToSchema(Reader source, Writer result)
			throws TransformerException, IOException, SAXException {

		// Wrapping the input in a SAXSource with the configured reader makes the transformer parse
		// through that reader, so the resolver and non-validating settings apply; the schema text
		// is streamed into result as it is produced.
		transformer.transform(new SAXSource(
                saxparser,
                new InputSource(source)),
                new StreamResult(result));
		// Reached only after a successful transform; if parsing or transformation throws, the
		// writer is neither flushed nor closed here and stays open for the caller.
		result.flush();
		// Closing the writer ends the caller's use of it, so one writer serves one conversion;
		// with an OutputStreamWriter this also closes the wrapped stream, which in main is
		// System.out.
		result.close();
	}

	@SuppressWarnings("unused")
	private InputSource getStylesheet() {
		// wrap the stylesheet content as an input source
		StringReader reader = new StringReader(STYLESHEET_CONTENT);
		return new InputSource(reader);
	}

	/**
	 * Command-line entry that converts the MFL file named by the first argument and prints the
	 * schema on standard output.
	 */
	public final static void main(String[] args) {
		try {
			// A fresh converter compiles the stylesheet once for this single run.
			MFLToSchemaConverter c = new MFLToSchemaConverter();
			// The output writer wraps System.out, and convertMFLToSchema closes it after a
			// successful transform, so standard output is closed once this returns.
			c.convertMFLToSchema(new FileReader(new File(args[0])),
					new OutputStreamWriter(System.out));
		} catch (Exception e) {
			// Any failure is only printed as a stack trace, including a missing argument, an
			// unreadable file or a transform error, and main then returns normally.
			e.printStackTrace();
		}
	} 
}
