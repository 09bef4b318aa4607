/*
 * Builds a read-only summary of one stored WSDL: the parsed document, the Refs of its WSDL and
 * schema imports, name-keyed lookups of its messages, port types, bindings and ports, and the
 * QNames of top-level elements and types declared in its inline schemas. create parses the entry
 * and rewrites its import URLs, then runs the static collectors. Each collector returns null when
 * there is nothing to collect, and the constructor replaces every null with an empty collection,
 * so no collection getter returns null. If parsing or rewriting fails, create returns an empty
 * unparsed instance instead of throwing.
 */
package com.bea.wli.sb.resources.wsdl.info;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.ResourceOptions;
import com.bea.wli.sb.resources.config.WsdlDependenciesType;
import com.bea.wli.sb.resources.config.WsdlEntryDocument;
import com.bea.wli.sb.resources.config.WsdlImportType;
import com.bea.wli.sb.resources.url.UriRewriter;
import com.bea.wli.sb.resources.url.servicebus.ServiceBusUriRewriter;
import com.bea.wli.sb.resources.wsdl.WsdlRepository;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlEntryHelper;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlSchemaHelper;
import com.bea.wli.sb.resources.wsdl.helpers.WsdlTypeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.xb.xsdschema.SchemaDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelComplexType;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelElement;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelSimpleType;
import org.xmlsoap.schemas.wsdl.DefinitionsDocument;
import org.xmlsoap.schemas.wsdl.TBinding;
import org.xmlsoap.schemas.wsdl.TDefinitions;
import org.xmlsoap.schemas.wsdl.TMessage;
import org.xmlsoap.schemas.wsdl.TPort;
import org.xmlsoap.schemas.wsdl.TPortType;
import org.xmlsoap.schemas.wsdl.TService;

public class WsdlInfo
{
    /**
     * unparsed means parsing or URL rewriting failed and every collection is empty; invalid means
     * the WSDL parsed but the repository does not report it valid; valid covers the rest.
     */
    public enum Status
    {
        unparsed,
        invalid,
        valid
    }
    
    private Status                      _status;
    private DefinitionsDocument         _wsdl;
    private List<Ref>                   _imports;
    private Set<QName>                  _elements;
    private Set<QName>                  _types;
    private Map<QName, TMessage>        _messages;
    private Map<QName, TPortType>       _portTypes;
    private Map<QName, TBinding>        _bindings;
    private Map<QName, TPort>           _ports;

    /**
     * Empty instance that create returns when the WSDL cannot be parsed or rewritten.
     */
    private WsdlInfo()
    {
        this(Status.unparsed, null, null, null, null, null, null, null, null);
    }

    /**
     * Collections are kept as passed, not copied; each null becomes a shared immutable empty
     * collection.
     */
    private WsdlInfo(Status status, DefinitionsDocument wsdl, List<Ref> imports,
        Set<QName> elements, Set<QName> types, Map<QName, TMessage> messages,
        Map<QName, TPortType> portTypes, Map<QName, TBinding> bindings,
        Map<QName, TPort> ports)
    {
        _status = status;
        _wsdl = wsdl;
        _imports = (imports == null) ? Collections.<Ref>emptyList() : imports;
        _elements = (elements == null) ? Collections.<QName>emptySet() : elements;
        _types = (types == null) ? Collections.<QName>emptySet() : types;
        _messages = (messages == null) ? Collections.<QName,TMessage>emptyMap() : messages;
        _portTypes = (portTypes == null) ? Collections.<QName,TPortType>emptyMap() : portTypes;
        _bindings = (bindings == null) ? Collections.<QName,TBinding>emptyMap() : bindings;
        _ports = (ports == null) ? Collections.<QName,TPort>emptyMap() : ports;
    }

    public Status getStatus()
    {
        return _status;
    }

    public DefinitionsDocument getWsdl()
    {
        return _wsdl;
    }

    /**
     * Null for an unparsed instance, since no document was kept.
     */
    public String getTargetNamespace()
    {
        return (_wsdl != null) ? _wsdl.getDefinitions().getTargetNamespace() : null;
    }

    public List<Ref> getImports()
    {
        return _imports;
    }

    public Set<QName> getElements()
    {
        return _elements;
    }

    public Set<QName> getTypes()
    {
        return _types;
    }

    /**
     * A key-set view of the message map; each name is qualified by the WSDL's target namespace.
     */
    public Set<QName> getMessages()
    {
        return _messages.keySet();
    }

    public TMessage getMessage(QName name)
    {
        return _messages.get(name);
    }

    public Set<QName> getPortTypes()
    {
        return _portTypes.keySet();
    }

    public TPortType getPortType(QName name)
    {
        return _portTypes.get(name);
    }

    public Set<QName> getBindings()
    {
        return _bindings.keySet();
    }

    public TBinding getBinding(QName name)
    {
        return _bindings.get(name);
    }

    public Set<QName> getPorts()
    {
        return _ports.keySet();
    }

    public TPort getPort(QName name)
    {
        return _ports.get(name);
    }

    /**
     * Loading the repository entry can throw, and that exception reaches the caller. Any Throwable
     * from parsing or rewriting is swallowed and yields the unparsed instance. Validity is checked
     * only after a successful parse, so an invalid WSDL is still fully summarized and only its
     * status differs.
     */
    public static WsdlInfo create(Ref ref)
        throws Exception
    {
        Status status = Status.valid;
        WsdlEntryDocument.WsdlEntry entry = WsdlRepository.get().getEntry(ref, false).getWsdlEntry();
        WsdlDependenciesType deps = entry.getDependencies();
        DefinitionsDocument wsdlDoc;
        TDefinitions wsdl;
        try
        {
            wsdlDoc = WsdlTypeHelper.parse(entry.getWsdl());
            wsdl = wsdlDoc.getDefinitions();
            rewriteUrls(ref, wsdl, deps);
        }
        catch(Throwable ignore)
        {
            return new WsdlInfo();
        }

        if (! WsdlRepository.get().isValid(ref))
        {
            status = Status.invalid;
        }        

        List<Ref> imports = getImports(deps);
        Map<QName,TMessage> messages = getMessages(wsdl);
        Map<QName,TPortType> portTypes = getPortTypes(wsdl);
        Map<QName,TBinding> bindings = getBindings(wsdl);
        Map<QName,TPort> ports = getPorts(wsdl);

        /*
         * Get QNames of types/elements in the schemas.
         */
        Set<QName> types = null;
        // Both sets stay null when no inline schema declares a named element or type; the
        // constructor then substitutes empty sets.
        Set<QName> elements = null;
        XmlObject[] schemas = WsdlSchemaHelper.getSchemas(wsdl);
        for(XmlObject schemaObj : schemas)
        {
            // The cast assumes each returned node is typed as a schema, as it is when parsing used
            // the WSDL loader.
            SchemaDocument.Schema schema = (SchemaDocument.Schema) schemaObj;
            elements = getElements(schema, elements);
            types = getTypes(schema, types);
        }
        return new WsdlInfo(status, wsdlDoc, imports, elements, types, messages, portTypes,
            bindings, ports);
    }

    /**
     * Builds a Ref of the given type from a path string; any failure, including a null path,
     * yields null so getImports drops that import.
     */
    private static Ref getRef(String typeId, String ref)
    {
        try
        {
            return new Ref(typeId, Ref.getNames(ref));

        }
        catch(Throwable ignore)
        {
            return null;
        }
    }

    /**
     * An import that sets a WSDL takes precedence over a schema on the same import; one with
     * neither, or with a path that cannot be turned into a Ref, is skipped. Returns null when
     * there are no dependencies or no imports.
     */
    private static List<Ref> getImports(WsdlDependenciesType deps)
    {
        if ((deps != null) && (deps.sizeOfImportArray() > 0))
        {
            List<Ref> imports = new ArrayList<Ref>();
            for(WsdlImportType wsdlImport : deps.getImportArray())
            {
                Ref depRef = null;
                if (wsdlImport.isSetWsdl())
                {
                    depRef = getRef("WSDL", wsdlImport.getWsdl().getRef());
                }
                else if (wsdlImport.isSetSchema())
                {
                    depRef = getRef("XMLSchema", wsdlImport.getSchema().getRef());
                }
                if (depRef != null)
                {
                    imports.add(depRef);
                }
            }
            return imports;
        }
        return null;
    }

    /**
     * Keys pair the WSDL target namespace with the local name; unnamed messages are skipped, and a
     * later message with the same name replaces the earlier one. A missing target namespace
     * becomes "" because QName maps a null namespace to the empty URI.
     */
    private static Map<QName,TMessage> getMessages(TDefinitions wsdl)
    {
        if (wsdl.sizeOfMessageArray() > 0)
        {
            String tns = wsdl.getTargetNamespace();
            Map<QName,TMessage> messages = new HashMap<QName,TMessage>();
            for(TMessage message : wsdl.getMessageArray())
            {
                if (message.getName() != null)
                {
                    messages.put(new QName(tns, message.getName()), message);
                }
            }
            return messages;
        }
        return null;
    }

    /**
     * Same keying as getMessages, applied to port types.
     */
    private static Map<QName,TPortType> getPortTypes(TDefinitions wsdl)
    {
        if (wsdl.sizeOfPortTypeArray() > 0)
        {
            String tns = wsdl.getTargetNamespace();
            Map<QName,TPortType> portTypes = new HashMap<QName,TPortType>();
            for(TPortType portType : wsdl.getPortTypeArray())
            {
                if (portType.getName() != null)
                {
                    portTypes.put(new QName(tns, portType.getName()), portType);
                }
            }
            return portTypes;
        }
        return null;
    }

    /**
     * Same keying as getMessages, applied to bindings.
     */
    private static Map<QName,TBinding> getBindings(TDefinitions wsdl)
    {
        if (wsdl.sizeOfBindingArray() > 0)
        {
            String tns = wsdl.getTargetNamespace();
            Map<QName,TBinding> bindings = new HashMap<QName,TBinding>();
            for(TBinding binding : wsdl.getBindingArray())
            {
                if (binding.getName() != null)
                {
                    bindings.put(new QName(tns, binding.getName()), binding);
                }
            }
            return bindings;
        }
        return null;
    }

    /**
     * Ports of every service go into one map keyed by WSDL namespace and port name, so two
     * services each with a port named p keep only the later one. Null is returned only when there
     * are no services; services without ports give an empty map.
     */
    private static Map<QName,TPort> getPorts(TDefinitions wsdl)
    {
        if (wsdl.sizeOfServiceArray() > 0)
        {
            String tns = wsdl.getTargetNamespace();
            Map<QName,TPort> ports = new HashMap<QName,TPort>();
            for(TService service : wsdl.getServiceArray())
            {
                for(TPort port : service.getPortArray())
                {
                    if (port.getName() != null)
                    {
                        ports.put(new QName(tns, port.getName()), port);
                    }
                }
            }
            return ports;
        }
        return null;
    }

    /**
     * Works as an accumulator: the set is created for the first schema that has elements and is
     * passed back in for the next, so the elements of all inline schemas land in one set. Names
     * use the schema's own target namespace, not the WSDL's.
     */
    private static Set<QName> getElements(SchemaDocument.Schema schema, Set<QName> elements)
    {
        if (schema.sizeOfElementArray() > 0)
        {
            if (elements == null)
            {
                elements = new HashSet<QName>();
            }
            String tns = schema.getTargetNamespace();
            for(TopLevelElement elt : schema.getElementArray())
            {
                if (elt.getName() != null)
                {
                    elements.add(new QName(tns, elt.getName()));
                }
            }
        }
        return elements;
    }

    /**
     * Named complex and simple types share one set; for a schema with namespace urn:a declaring
     * complexType Order and simpleType Code, the set gains {urn:a}Order and {urn:a}Code.
     */
    private static Set<QName> getTypes(SchemaDocument.Schema schema, Set<QName> types)
    {
        if ((schema.sizeOfSimpleTypeArray() > 0) || (schema.sizeOfComplexTypeArray() > 0))
        {
            if (types == null)
            {
                types = new HashSet<QName>();
            }
            String tns = schema.getTargetNamespace();
            for(TopLevelComplexType type : schema.getComplexTypeArray())
            {
                if (type.getName() != null)
                {
                    types.add(new QName(tns, type.getName()));
                }
            }
            for(TopLevelSimpleType type : schema.getSimpleTypeArray())
            {
                if (type.getName() != null)
                {
                    types.add(new QName(tns, type.getName()));
                }
            }
        }
        return types;
    }

    /**
     * Rewrites the import locations inside wsdl according to the entry's dependencies and does
     * nothing when there are none; create catches anything it throws.
     */
    private static void rewriteUrls(Ref ref, TDefinitions wsdl, WsdlDependenciesType deps)
        throws Exception
    {
        if (deps != null)
        {
            UriRewriter urirewriter = new ServiceBusUriRewriter();
            ResourceOptions options = new ResourceOptions().setSafeUrlRewritting();
            WsdlEntryHelper.rewriteUrls(wsdl, deps, urirewriter, options);
        }
    }

}
