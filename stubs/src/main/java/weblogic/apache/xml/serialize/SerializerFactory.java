// Stand-in for the application server's own copy of the Xerces SerializerFactory: makes the XML
// serializer (the only method this project asks for).
package weblogic.apache.xml.serialize;

public class SerializerFactory {
    private static final SerializerFactory XML = new SerializerFactory();

    public static SerializerFactory getSerializerFactory(String method) {
        // Only "xml" here; Xerces also serves html, xhtml and text.
        if (!"xml".equals(method)) throw new IllegalArgumentException("no serializer for method " + method);
        return XML;
    }

    public XMLSerializer makeSerializer(OutputFormat format) {
        return new XMLSerializer(format);
    }
}
