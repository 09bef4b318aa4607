/*
 * Turns a WADL application into Java source for JAX-RS resource classes, one class for each WADL
 * resource, each extending RuntimeInvoker. For each resource it writes the imports, the @Path
 * annotation, an optional policy annotation and the class fields through a ResourceWriter. For
 * each method it picks MethodWriter subclasses by request media type and lets each one write a
 * Java method. The result maps each random class name to its source text.
 */
package com.bea.wli.sb.transports.http.wls.rest.codegen;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.wadl.model.Application;
import com.bea.wli.sb.resources.wadl.model.Method;
import com.bea.wli.sb.resources.wadl.model.Representation;
import com.bea.wli.sb.resources.wadl.model.Request;
import com.bea.wli.sb.resources.wadl.model.RequestRepresentation;
import com.bea.wli.sb.resources.wadl.model.Resource;
import com.bea.wli.sb.transports.http.wls.rest.RuntimeInvoker;

import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class JerseyResourceWriter {
    private final boolean _isNative;
    private final Ref _ref;
    private final Application _app;
    private final Map<String, String> _policySubjectData;

    public JerseyResourceWriter(final boolean isNative, final Application app, final Ref serviceRef, final Map<String, String> policySubjectData) {
        _isNative = isNative;
        _ref = serviceRef;
        _app = app;
        _policySubjectData = policySubjectData;
    }

    public Map<String, String> generateCode() throws Exception {
        // LinkedHashMap keeps the classes in the same order as the resources.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (final Resource resource : _app.getResources()) {
            String className = generateClassName();
            // in case of name conflicts just get a new one - better safe than sorry
            while(map.containsKey(className)) {
                className += "1";
            }
            StringWriter stringWriter = new StringWriter();
            ResourceWriter resourceWriter = new ResourceWriter(stringWriter);
            generateCode(className, resourceWriter, resource);
            map.put(className, stringWriter.toString());
        }
        return map;
    }

    /**
     * Keys are looked up by exact string, so "Application/XML" finds no entry here even though the
     * writers match case-insensitively. The map is only consulted in non-native mode.
     */
    private static final Map<String, Class<? extends MethodWriter>> WSDL_METHOD_BUILDERS =
            new HashMap<String, Class<? extends MethodWriter>>();

    static {
        WSDL_METHOD_BUILDERS.put("application/xml", InputStreamMethodWriter.class);
        WSDL_METHOD_BUILDERS.put("application/json", InputStreamMethodWriter.class);
        WSDL_METHOD_BUILDERS.put("application/x-www-form-urlencoded", URLEncodedMethodWriter.class);
    }

    private void generateCode(final String className, final ResourceWriter resourceWriter, final Resource resource) throws Exception {
        resourceWriter
                .importClass("javax.ws.rs.*")
                .importClass("javax.ws.rs.core.*")
                .importClass("javax.ws.rs.container.*")
                .importClass("com.bea.wli.sb.sources.*")
                .importClass("com.bea.wli.config.Ref")
                .importClass("javax.servlet.http.HttpServletRequest")
                .importClass("javax.servlet.http.HttpServletResponse");
        // The policy annotation import and the annotation itself are written only when policy data
        // was given. A null map skips both.
        if(_policySubjectData != null) {
            resourceWriter
                    .importClass("oracle.wsm.metadata.annotation.*");
        }
        resourceWriter.writeln(ResourceWriter.NEW_LINE);
        resourceWriter.addPathAnnotation(resource.getPath());
        if(_policySubjectData != null) {
            resourceWriter.addPolicyAnnotation(_policySubjectData);
        }
        final String baseClass = RuntimeInvoker.class.getName();
        resourceWriter.startClassDeclaration(className, baseClass);
        resourceWriter.addClassInstanceVariables(_ref);
        // An OPTIONS method aborts generation of the whole application. Text already written for
        // earlier resources sits only in local writers and is never returned.
        for(Method method : resource.getMethods()) {
            if("OPTIONS".equalsIgnoreCase(method.getName())) {
                // OPTIONS methods are not supported
                throw new UnsupportedOperationException();
            }

            Request request = method.getRequest();
            // A method with no request element produces no Java method at all.
            if (request != null) {
                List<RequestRepresentation> representations = request.getRepresentations();
                // With no request representations, only the WADL parameters are bound, through
                // DefaultMethodWriter.
                if (representations.isEmpty()) {
                    MethodWriter methodBuilder = new DefaultMethodWriter(method, resourceWriter);
                    methodBuilder.writeMethod();
                } else {
                    // try to match the best builder to the given mediatype
                    List<MethodWriter> methodBuilders = new ArrayList<>(1);
                    for (Representation representation : representations) {
                        String mediaType = representation.getMediaType().toString();
                        boolean found = false;
                        // check if existing builders can handle
                        for(MethodWriter methodBuilder : methodBuilders) {
                            if (methodBuilder.handles(mediaType)) {
                                found = true;
                                break;
                            }
                        }
                        // if not, add one that can handle
                        if (!found) {
                            // In native mode every media type gets a
                            // NativeInputStreamMethodWriter. Otherwise the table decides, and an
                            // unlisted type yields null.
                            Class<? extends MethodWriter> methodBuilderClass = _isNative ? NativeInputStreamMethodWriter.class : WSDL_METHOD_BUILDERS.get(mediaType);
                            if (methodBuilderClass != null) {
                                Constructor ctor = methodBuilderClass.getConstructor(Method.class, ResourceWriter.class);
                                MethodWriter methodBuilder = (MethodWriter) ctor.newInstance(method, resourceWriter);
                                // A new writer is kept only if it accepts the type. The native
                                // writer can refuse, for example "image/png", and that leads to
                                // the exception below.
                                if(methodBuilder.handles(mediaType)) {
                                    found = true;
                                    methodBuilders.add(methodBuilder);
                                }
                            }
                        }
                        // no builder can handle this media type
                        if (!found) {
                            throw new UnsupportedOperationException(mediaType);
                        }
                    }
                    // Writing waits until every representation has found a writer. An unsupported
                    // type therefore throws before any code for this method is emitted.
                    for(MethodWriter methodBuilder : methodBuilders) {
                        methodBuilder.writeMethod();
                    }
                }
            }
        }

        resourceWriter.endClassDeclaration();
    }

    private static String generateClassName() {
        StringBuilder builder = new StringBuilder();
        builder.append("_OSB_REST_Resource_");
        // A negative random value such as -42 becomes "_OSB_REST_Resource__42", because "-" is not
        // allowed in a Java identifier.
        builder.append(Long.toString(new Random().nextLong()).replace("-", "_"));
        return builder.toString();
    }
}
