/*
 * Emits Java source text to a Writer, with automatic indentation. Each builder method returns
 * this, so calls chain. Callers must keep the nesting balanced: startClassDeclaration before the
 * methods and endClassDeclaration last. For each method the order is annotations,
 * startMethodDeclaration, arguments, startMethodDeclarationEnd, body, then endMethodDeclaration.
 * Indentation depth rises on the two start calls and falls on the two end calls.
 */
package com.bea.wli.sb.transports.http.wls.rest.codegen;

import com.bea.wli.config.Ref;

import java.io.IOException;
import java.io.Writer;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ResourceWriter {
    private static final String INDENT = "  ";
    /**
     * This is the platform line separator. Passing it to writeln emits two separators, which
     * leaves a blank line.
     */
    public static final String NEW_LINE = System.getProperty("line.separator");

    private Writer _writer;
    /**
     * This is the current nesting depth. Each level adds one INDENT at the start of a line.
     */
    private short _indent;
    /**
     * This is set by writeln so that the next write begins with indentation. It starts false, so
     * the first line is never indented.
     */
    private boolean _startNewLine;

    public ResourceWriter(Writer writer) throws IOException {
        _writer = writer;
    }

    public ResourceWriter importClass(String importedClass) throws IOException {
        write("import ").write(importedClass).writeln(";");
        return this;
    }

    public ResourceWriter startClassDeclaration(String name, String extendsClass) throws IOException {
        write("public class ");
        write(name);
        write(" extends ");
        write(extendsClass);
        writeln(" {");
        writeln(NEW_LINE);
        // Depth rises after the brace, so the class body is indented one level.
        increaseIndent();
        return this;
    }

    public ResourceWriter endClassDeclaration() throws IOException {
        // Depth drops before the closing brace, so the brace sits at the outer level.
        decreaseIndent();
        writeln(NEW_LINE);
        writeln("}");
        return this;
    }

    public ResourceWriter addClassInstanceVariables(Ref ref)
            throws IOException {
        writeln("private @Context");
        writeln("HttpServletRequest _osb_servletRequest;");
        writeln("private @Context");
        writeln("HttpServletResponse _osb_servletResponse;");
        // The generated field rebuilds the service reference from its global name when the
        // generated class loads.
        writeln("private final Ref _osb_serviceRef = Ref.parseGlobalName(\"" +
                ref.getGlobalName() + "\");");
        return this;
    }

    public ResourceWriter addPathAnnotation(String path)
            throws IOException {
        writeln(NEW_LINE);
        write("@Path(\"").write(path).writeln("\")");
        return this;
    }

    public ResourceWriter addPolicyAnnotation(Map<String, String> properties)
        throws IOException {
        write("@PolicySubjectData(properties = {");
        // Entries are joined with commas by checking hasNext. Their order is the map's iteration
        // order.
        for(Iterator<Map.Entry<String, String>> i = properties.entrySet().iterator() ; i.hasNext();) {
            final Map.Entry<String, String> e = i.next();
            write("@Property(name=\"");
            write(e.getKey());
            write("\",value=\"");
            write(e.getValue());
            write("\")");
            if(i.hasNext()) {
                write(",");
            }
        }
        writeln("})");
        return this;
    }

    public ResourceWriter addHttpMethodAnnotation(String httpMethod)
            throws IOException {
        writeln(NEW_LINE);
        // This becomes, for example, "@GET" on its own line. The blank line before it separates it
        // from the previous method.
        write("@").writeln(httpMethod);
        return this;
    }

    public ResourceWriter addMediaTypeAnnotation(String mode, String mediaType)
        throws IOException {
        return addMediaTypeAnnotation(mode, Collections.singleton(mediaType));
    }

    public ResourceWriter addMediaTypeAnnotation(String mode, Set<String> mediaTypes)
            throws IOException {
        write("@");
        write(mode);
        write("({");
        // The comma goes before every entry except the first. Two types give, for example,
        // @Consumes({"application/xml", "application/json"}).
        boolean requiresComma = false;
        for(String mediaType:mediaTypes) {
            if(requiresComma) {
               write(", ");
            } else {
                requiresComma = true;
            }
            write("\"");
            write(mediaType);
            write("\"");
        }
        writeln("})");
        return this;
    }

    public ResourceWriter addConsumesAnnotation(String mediaType) throws IOException {
        return addMediaTypeAnnotation("Consumes", mediaType);
    }

    public ResourceWriter addConsumesAnnotation(Set<String> mediaTypes)
            throws IOException {
        return addMediaTypeAnnotation("Consumes", mediaTypes);
    }

    public ResourceWriter addProducesAnnotation(Set<String> mediaTypes) throws IOException {
        return addMediaTypeAnnotation("Produces", mediaTypes);
    }

    public ResourceWriter startMethodDeclaration(String returnType, String name)
            throws IOException {
        // A null operation name becomes "options", the same fallback startMethodBody uses for
        // _osb_operationName.
        if (name == null) {
            name = "options";
        }
        write("public ");
        write(returnType);
        write(" ");
        write(name);
        write("(");
        return this;
    }

    public ResourceWriter startMethodDeclarationEnd()
            throws IOException {
        write(") throws Exception {");
        writeln(NEW_LINE);
        // Depth rises after the opening brace, so body lines are indented one level deeper than
        // the signature.
        increaseIndent();
        return this;
    }

    public ResourceWriter endMethodDeclaration()
            throws IOException {
        decreaseIndent();
        writeln(NEW_LINE);
        // No line separator follows the brace. The next method's annotation begins with blank
        // lines, and endClassDeclaration does the same.
        write("}");
        return this;
    }

    /**
     * Writes an argument with no JAX-RS annotation. isFirst false adds the separating ", ".
     */
    public ResourceWriter addMethodArgument(final String paramName, final String javaType, final boolean isFirst)
            throws IOException {
        if (!isFirst) {
            write(", ");
        }
        write(javaType);
        write(" ");
        write(paramName.replace('.', '_'));
        return this;
    }

    public ResourceWriter addMethodArgument(String paramType,
                                            String paramName,
                                            String javaType,
                                            String defaultValue,
                                            boolean isFirst) throws IOException {
        if (!isFirst) {
            write(", ");
        }
        write("@");
        write(paramType);
        write("(\"");
        write(paramName);
        write("\") ");
        // @DefaultValue is added only for a non-null, non-empty default.
        if (defaultValue != null && defaultValue.length() > 0) {
            write("@DefaultValue(\"");
            write(defaultValue);
            write("\") ");
        }
        write(javaType);
        write(" ");
        // The annotation keeps the WADL name, but the Java identifier swaps dots for underscores.
        // For example, "page.size" gives @QueryParam("page.size") int page_size.
        write(paramName.replace('.', '_'));
        return this;
    }

    public ResourceWriter addAsyncResponseArgument(boolean isFirst)
        throws IOException {
        if (!isFirst) {
            write(", ");
        }
        // The generated body hands _osb_async_resp to invokeAsync, so every generated signature
        // needs this argument.
        write("@Suspended AsyncResponse _osb_async_resp");
        return this;
    }

    private ResourceWriter indent()
            throws IOException {
        // Indentation is written only at the start of a line. Later writes on the same line are
        // not indented again.
        if (_startNewLine) {
            for (short i = 0; i < _indent; i++) {
                _writer.write(INDENT);
            }
            _startNewLine = false;
        }
        return this;
    }

    private ResourceWriter increaseIndent() {
        ++_indent;
        return this;
    }

    private ResourceWriter decreaseIndent() {
        // Depth never goes below zero, even if end calls outnumber start calls.
        if (_indent > 0) {
            --_indent;
        }
        return this;
    }

    public ResourceWriter write(String line)
            throws IOException {
        indent();
        _writer.write(line);
        return this;
    }

    public ResourceWriter writeln(String line)
            throws IOException {
        write(line);
        _writer.write(NEW_LINE);
        // The separator goes straight to the writer, so only the text before it gets indented.
        _startNewLine = true;
        return this;
    }

    @Override
    public String toString() {
        // Returns the underlying writer's own toString. For the StringWriter that
        // JerseyResourceWriter passes in, this is the generated text.
        return _writer.toString();
    }
}
