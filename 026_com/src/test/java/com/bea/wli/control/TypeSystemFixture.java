package com.bea.wli.control;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.Filer;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * The generated classes of 026_com load their compiled schema (.xsb files of the type system
 * schemaorg_apache_xmlbeans.system.SchemaTypeSystem) from the class path. This compiles
 * 026_com/src/main/schema/SchemaTypeSystem/*.xsd once, before a test touches a generated class, and
 * writes the .xsb files beside the test classes, where the type system's holder finds them.
 */
public final class TypeSystemFixture
{
    private static boolean installed;

    private TypeSystemFixture() { }

    public static synchronized void install() throws Exception
    {
        if (installed)
            return;
        File dir = new File(System.getProperty("basedir", "."), "026_com/src/main/schema/SchemaTypeSystem");
        List<XmlObject> schemas = new ArrayList<XmlObject>();
        for (File f : dir.listFiles())
            if (f.getName().endsWith(".xsd"))
                schemas.add(XmlObject.Factory.parse(f));
        final File out = new File(TypeSystemFixture.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Filer filer = new Filer()
        {
            public OutputStream createBinaryFile(String name) throws IOException
            {
                if (!name.endsWith(".xsb"))
                    return new java.io.ByteArrayOutputStream(); // the holder class is the project's own
                File f = new File(out, name);
                f.getParentFile().mkdirs();
                return new FileOutputStream(f);
            }

            public Writer createSourceFile(String name)
            {
                return new StringWriter();
            }
        };
        XmlBeans.compileXmlBeans("SchemaTypeSystem", null, schemas.toArray(new XmlObject[0]), null,
            XmlBeans.getBuiltinTypeSystem(), filer, null);
        installed = true;
    }
}
