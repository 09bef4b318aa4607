/*
 * Compiles one XSD text with XMLBeans and serves it through IXmlBeansTypeSystemContext, so the
 * core's Schema class can read it without a workspace. The constructor compiles the text under a
 * document source name and builds a proxy IFile that carries the same name. schema() then hands
 * both the context and the proxy to Schema. The shared name ties them together: fileFromSourceName
 * maps the source name recorded in the compiled components back to the proxy file.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSchema;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;

import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Path;

/**
 * Test stand-in for a project's type system (XBeansXSDTypeSystem, which needs a workspace): one
 * schema file, compiled by XMLBeans, read through the type system core's own Schema.
 */
public final class SchemaFromXsd implements IXmlBeansTypeSystemContext {

    private final SchemaTypeSystem compiled;
    private final IFile file;

    private SchemaFromXsd(String xsd, final String fileName) throws Exception {
        // Recording the file name as the document source name is what lets fileFromSourceName find
        // the proxy again for components of this schema.
        XmlOptions options = new XmlOptions().setDocumentSourceName(fileName);
        compiled = XmlBeans.compileXsd(new XmlObject[] { XmlObject.Factory.parse(xsd, options) },
            XmlBeans.getBuiltinTypeSystem(), null);
        // The proxy answers equals and hashCode by identity, getProjectRelativePath with the file
        // name as a path and toString with the file name. Every other IFile method returns null.
        file = (IFile) Proxy.newProxyInstance(IFile.class.getClassLoader(), new Class[] { IFile.class },
            new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    if (m.getName().equals("equals")) {
                        return proxy == args[0];
                    }
                    if (m.getName().equals("hashCode")) {
                        return System.identityHashCode(proxy);
                    }
                    if (m.getName().equals("getProjectRelativePath")) {
                        return new Path(fileName);
                    }
                    return m.getName().equals("toString") ? fileName : null;
                }
            });
    }

    /** The schema of the given XSD text, as one file of a type system. */
    public static IXSDSchema schema(String xsd) throws Exception {
        // The name must match the one that fileFromSourceName accepts.
        SchemaFromXsd context = new SchemaFromXsd(xsd, "test.xsd");
        return new Schema(context, context.file, Collections.<String>emptySet());
    }

    public void putTypeNameMapping(String javaTypeName, IXSDComponent xsdComponent) {}

    public IXSDTypeSystem getTypeSystem() {
        return BuiltinTypeSystem.instance;
    }

    /**
     * The file argument is ignored: every lookup gets the single compiled system.
     */
    public SchemaTypeSystem getXmlBeansTypeSystem(IFile pFile) {
        return compiled;
    }

    public IFile fileFromSourceName(String sourceName) {
        return "test.xsd".equals(sourceName) ? file : null;
    }

    public String getJavaTypeName(SchemaType target, boolean isElement) {
        return target.getFullJavaName();
    }

    public boolean shouldFilter(SchemaGlobalElement element) {
        return false;
    }
}
