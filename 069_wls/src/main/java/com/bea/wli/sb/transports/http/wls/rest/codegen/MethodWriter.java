package com.bea.wli.sb.transports.http.wls.rest.codegen;

import com.bea.wli.sb.resources.wadl.model.Method;
import com.bea.wli.sb.resources.wadl.model.Param;
import com.bea.wli.sb.resources.wadl.model.Representation;
import com.bea.wli.sb.resources.wadl.model.Response;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.ws.rs.core.MediaType;

import net.java.dev.wadl.x2009.x02.ParamStyle;

/**
 * Helper class that does the work of taking a WADL specific
 * resource method and creating a text writer for its
 * equivalent java method. This class works in conjunction with the
 * RuntimeInvoker class to handle the actual OSB invocation.
 * Since WADLs have first order notion of params, we generate
 * equivalent java method parameters with JAXRS annotations
 * for binding the parameter values.
 */
public abstract class MethodWriter {
    protected final ResourceWriter _resourceWriter;
    protected final Method _method;

    protected MethodWriter(final Method method, final ResourceWriter resourceWriter) {
        _method = method;
        _resourceWriter = resourceWriter;
    }

    /**
     * The base writer handles nothing, so DefaultMethodWriter is never chosen by media type
     * matching.
     */
    public boolean handles(final String mediaType) {
        return false;
    }

    /**
     * The order is fixed. Annotations precede the declaration, arguments sit inside the parameter
     * list, and the body statements use _osb_src, which startMethodBody declares.
     */
    public final void writeMethod() throws IOException {
        _resourceWriter.addHttpMethodAnnotation(_method.getName().toUpperCase());
        addConsumesAnnotation();
        addProducesAnnotation();
        String returnType = "void";
        // A null operation name is written as "options" by ResourceWriter.
        _resourceWriter.startMethodDeclaration(returnType, _method.getOperationName());
        addMethodArguments();
        _resourceWriter.startMethodDeclarationEnd();
        // add interception code to recreate the logical business op.
        startMethodBody();
        methodBodyPlaceholder();
        endMethodBody();
        _resourceWriter.endMethodDeclaration();
    }

    private void addProducesAnnotation() throws IOException {
        // check the responses and grab the media types
        final Set<String> mediaTypes = new HashSet<>();
        for(Response response : _method.getResponses()) {
            for(Representation r : response.getRepresentations()) {
                MediaType mediaType = r.getMediaType();
                if (mediaType != null) {
                    mediaTypes.add(mediaType.toString());
                }
            }
        }
        if(!mediaTypes.isEmpty()) {
            _resourceWriter.addProducesAnnotation(mediaTypes);
        }
    }

    protected void addConsumesAnnotation() throws IOException {
        // default implementation does nothing
    }

    protected void addMethodArguments() throws IOException {
        // default implementation does nothing
    }

    protected void startMethodBody()
        throws IOException {
        // These locals are referenced by later body statements and by the invokeAsync call in
        // endMethodBody.
        _resourceWriter.write("String _osb_operationName = \"")
                .write(_method.getOperationName() == null ? "options" : _method.getOperationName()).writeln("\";");
        _resourceWriter.writeln("JaxRSSource _osb_src = new JaxRSSource();");
        for (Param param : _method.getParams()) {
            if (ParamStyle.QUERY.equals(param.getStyle())) {
                _resourceWriter.write("_osb_src.addQueryParameter(\"");
            } else if (ParamStyle.TEMPLATE.equals(param.getStyle())) {
                _resourceWriter.write("_osb_src.addPathParameter(\"");
            } else {
                throw new UnsupportedOperationException();
            }
            // The key keeps the WADL name while the variable uses underscores, matching
            // addMethodArgument, e.g. "page.size" gives addQueryParameter("page.size", page_size).
            _resourceWriter.write(param.getName()).write("\", ")
                    .write(param.getName().replace('.', '_')).writeln(");");
        }
    }

    protected void methodBodyPlaceholder()
        throws IOException {
        // default implementation does nothing
    }

    protected void endMethodBody()
        throws IOException {
        // Each name must match a field from addClassInstanceVariables, a local from
        // startMethodBody, or the argument from addAsyncResponseArgument.
        _resourceWriter
                .write("invokeAsync(_osb_serviceRef, _osb_operationName, _osb_src, _osb_servletRequest, _osb_servletResponse, _osb_async_resp);");
    }
}
