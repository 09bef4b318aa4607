/* Stand-in for the 10g object-relational mapping library of the JCA adapters (not served; EclipseLink, its successor, has other
 * package names): a plain stand-in that lets the JCA transport's upgrade of 10g mapping files run; only the called members. */
package oracle.toplink.tools.workbench;

import java.io.IOException;
import java.io.Writer;
import oracle.toplink.descriptors.ClassDescriptor;
import oracle.toplink.mappings.DatabaseMapping;
import oracle.toplink.mappings.TypeConversionMapping;
import oracle.toplink.mappings.foundation.AbstractDirectMapping;
import oracle.toplink.sessions.Project;

/**
 * Writes a mapping project in the 11g object-persistence format (toplink and opm namespaces): each descriptor
 * as a relational class mapping descriptor with its tables and primary key, each direct mapping with its field
 * ("TABLE.COLUMN") and, when set, its attribute classification name. Mappings of kinds this library stand-in
 * does not model are not written.
 */
public class XMLProjectWriter {
    private XMLProjectWriter() {
    }

    public static void write(Project project, Writer writer) {
        try {
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            writer.write("<toplink:object-persistence version=\"Oracle TopLink - 11g Release 1 (11.1.1.0.0)\""
                + " xmlns:opm=\"http://xmlns.oracle.com/ias/xsds/opm\""
                + " xmlns:toplink=\"http://xmlns.oracle.com/ias/xsds/toplink\""
                + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n");
            writer.write("   <opm:name>" + esc(project.getName()) + "</opm:name>\n");
            writer.write("   <opm:class-mapping-descriptors>\n");
            for (Object o : project.getDescriptors().values()) {
                ClassDescriptor d = (ClassDescriptor) o;
                writer.write("      <opm:class-mapping-descriptor xsi:type=\"toplink:relational-class-mapping-descriptor\">\n");
                writer.write("         <opm:class>" + esc(d.getJavaClassName()) + "</opm:class>\n");
                if (!d.getPrimaryKeyFieldNames().isEmpty()) {
                    writer.write("         <opm:primary-key>\n");
                    for (String field : d.getPrimaryKeyFieldNames()) {
                        writer.write("            " + field(field) + "\n");
                    }
                    writer.write("         </opm:primary-key>\n");
                }
                writer.write("         <opm:attribute-mappings>\n");
                for (Object m : d.getMappings()) {
                    if (((DatabaseMapping) m).isAbstractDirectMapping()) {
                        AbstractDirectMapping direct = (AbstractDirectMapping) m;
                        String kind = direct instanceof TypeConversionMapping ? "type-conversion-mapping" : "direct-mapping";
                        writer.write("            <opm:attribute-mapping xsi:type=\"toplink:" + kind + "\">\n");
                        writer.write("               <opm:attribute-name>" + esc(direct.getAttributeName()) + "</opm:attribute-name>\n");
                        writer.write("               " + field(direct.getFieldName()) + "\n");
                        if (direct.getAttributeClassificationName() != null) {
                            writer.write("               <toplink:attribute-classification>" + esc(direct.getAttributeClassificationName())
                                + "</toplink:attribute-classification>\n");
                        }
                        writer.write("            </opm:attribute-mapping>\n");
                    }
                }
                writer.write("         </opm:attribute-mappings>\n");
                writer.write("         <toplink:descriptor-type>" + (d.isAggregateDescriptor() ? "aggregate" : "independent")
                    + "</toplink:descriptor-type>\n");
                if (!d.getTableNames().isEmpty()) {
                    writer.write("         <toplink:tables>\n");
                    for (String table : d.getTableNames()) {
                        writer.write("            <toplink:table name=\"" + esc(table) + "\"/>\n");
                    }
                    writer.write("         </toplink:tables>\n");
                }
                writer.write("      </opm:class-mapping-descriptor>\n");
            }
            writer.write("   </opm:class-mapping-descriptors>\n");
            writer.write("</toplink:object-persistence>\n");
            writer.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** "EMP.EMPNO" as the column EMPNO of table EMP. */
    private static String field(String qualified) {
        int dot = qualified == null ? -1 : qualified.lastIndexOf('.');
        String table = dot < 0 ? "" : " table=\"" + esc(qualified.substring(0, dot)) + "\"";
        return "<opm:field" + table + " name=\"" + esc(dot < 0 ? qualified : qualified.substring(dot + 1)) + "\" xsi:type=\"opm:column\"/>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
