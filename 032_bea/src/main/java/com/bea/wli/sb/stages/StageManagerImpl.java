/*
 * Keeps a process-wide registry of stage definitions, each built from a registration record and a
 * class loader and held both in registration order and in an index keyed by configuration QName.
 * Lookups, route-node and pipeline filters, and the arrays of UI actions are all derived from that
 * list. A schema type loader uniting the builtin types, the action-sequence types and the config
 * type system of every registered stage is built lazily and cached; registering or unregistering
 * clears it so the next use rebuilds it. parseConfig uses that loader to re-type generic config
 * XML into a stage's schema type. init must run before getInstance returns anything but null.
 */
package com.bea.wli.sb.stages;

import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.stages.component.EventHandlerAction;
import com.bea.wli.sb.stages.component.FormUpdateAction;
import com.bea.wli.sb.stages.component.HtmlAction;
import com.bea.wli.sb.stages.component.ModelAction;
import com.bea.wli.sb.stages.component.SummaryAction;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.StageRegistrationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeLoader;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlSaxHandler;

public class StageManagerImpl implements StageManager {
    /**
     * Registration order; every list and action array below keeps this order.
     */
    private List<StageMetadata> _stageMetadata;
    /**
     * Updated together with _stageMetadata under the instance lock, so a stage is either in both
     * or in neither.
     */
    private Map<QName, StageMetadata> _stageMetadataQNameIndex;
    /**
     * Null means the cache is stale and getTypeLoader must rebuild it.
     */
    private SchemaTypeLoader _stageTypeLoader;

    private StageManagerImpl() {
        _stageMetadata = new ArrayList<StageMetadata>();
        _stageMetadataQNameIndex = new HashMap<QName, StageMetadata>();
        _stageTypeLoader = null;
    }

    private static StageManagerImpl INSTANCE;

    public static StageManagerImpl getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the instance only on the first call; later calls keep the existing instance and its
     * registrations.
     */
    public static void init() {
        if (INSTANCE == null)
            INSTANCE = new StageManagerImpl();
    }

    public synchronized void registerStageAction(
            ClassLoader stageClassLoader, StageRegistrationType stageMetadata)
            throws StageException {
        // A registration whose config type is already indexed is ignored, so the first
        // registration for a name wins and no duplicate enters the list.
        if (_stageMetadataQNameIndex.containsKey(stageMetadata.getConfigType()))
            return;

        StageMetadata metadata =
            StageMetadataImpl.newInstance(stageClassLoader, stageMetadata);
        _stageMetadata.add(metadata);
        _stageMetadataQNameIndex.put(metadata.getConfigQName(), metadata);
        // Clears the cached loader so the new stage's config types are resolvable on the next
        // parse.
        _stageTypeLoader = null;
    }

    private synchronized void unregisterStage(QName qname) {
        StageMetadata metadata = _stageMetadataQNameIndex.remove(qname);
        if (metadata != null) {
            _stageMetadata.remove(metadata);
            // Also removing by the metadata's own config QName keeps the index consistent with the
            // list, even when the caller's name is a different key.
            _stageMetadataQNameIndex.remove(metadata.getConfigQName());
            _stageTypeLoader = null;
        }
    }

    public synchronized List<StageMetadata> getStageMetadata() {
        // Returns a copy, so callers can iterate it without holding the lock while registrations
        // change.
        return new ArrayList<StageMetadata>(_stageMetadata);
    }

    public StageMetadata getStageMetadata (QName qname) {
        return _stageMetadataQNameIndex.get(qname);
    }

    public StageFactory getStageFactory(QName qname) {
        StageMetadata metadata = _stageMetadataQNameIndex.get(qname);
        return metadata == null ? null : metadata.getStageFactory();
    }

    /**
     * Returns an empty list, not null, when no stage qualifies.
     */
    public List<StageMetadata> getRoutingStageMetadata() {
        List<StageMetadata> list =
            new ArrayList<StageMetadata>(_stageMetadata.size());
        for (StageMetadata metadata : _stageMetadata) {
            if (metadata.isAllowedInRouteNode()) {
                list.add(metadata);
            }
        }
        return list;
    }

    public List<StageMetadata> getPipelineStageMetadata(String pipelineType) {
        List<StageMetadata> list =
            new ArrayList<StageMetadata>(_stageMetadata.size());
        for (StageMetadata metadata : _stageMetadata) {
            if (metadata.isAllowedInPipeline(pipelineType)) {
                list.add(metadata);
            }
        }
        return list;
    }

    /**
     * Returns null when nothing is registered, but an empty array when stages exist and none
     * supplies this action. With three stages and only one model action, the array has length 1.
     * The four methods below follow the same rule.
     */
    public ModelAction[] getModelActions() {
        if (_stageMetadata == null || _stageMetadata.size() <= 0)
            return null;

        List<ModelAction> actions = new ArrayList<ModelAction>(_stageMetadata.size());
        for (StageMetadata metadata : _stageMetadata) {
            ModelAction action = metadata.getModelAction();
            if (action != null)
                actions.add(action);
        }

        return actions.toArray(new ModelAction[0]);
    }

    public FormUpdateAction[] getFormUpdateActions() {
        if (_stageMetadata == null || _stageMetadata.size() <= 0)
            return null;

        List<FormUpdateAction> actions = new ArrayList<FormUpdateAction>(_stageMetadata.size());
        for (StageMetadata metadata : _stageMetadata) {
            FormUpdateAction action = metadata.getFormUpdateAction();
            if (action != null)
                actions.add(action);
        }

        return actions.toArray(new FormUpdateAction[0]);
    }

    public HtmlAction[] getHtmlActions() {
        if (_stageMetadata == null || _stageMetadata.size() <= 0)
            return null;

        List<HtmlAction> actions = new ArrayList<HtmlAction>(_stageMetadata.size());
        for (StageMetadata metadata : _stageMetadata) {
            HtmlAction action = metadata.getHtmlAction();
            if (action != null)
                actions.add(action);
        }

        return actions.toArray(new HtmlAction[0]);
    }

    public SummaryAction[] getSummaryActions() {
        if (_stageMetadata == null || _stageMetadata.size() <= 0)
            return null;

        List<SummaryAction> actions = new ArrayList<SummaryAction>(_stageMetadata.size());
        for (StageMetadata metadata : _stageMetadata) {
            SummaryAction action = metadata.getSummaryAction();
            if (action != null)
                actions.add(action);
        }

        return actions.toArray(new SummaryAction[0]);
    }

    public EventHandlerAction[] getEventHandlerActions() {
        if (_stageMetadata == null || _stageMetadata.size() <= 0)
            return null;

        List<EventHandlerAction> actions = new ArrayList<EventHandlerAction>(_stageMetadata.size());
        for (StageMetadata metadata : _stageMetadata) {
            EventHandlerAction action = metadata.getEventHandlerAction();
            if (action != null)
                actions.add(action);
        }

        return actions.toArray(new EventHandlerAction[0]);
    }

    /**
     * With two registered stages the union holds four type systems: the builtin one, the
     * action-sequence one and one per stage.
     */
    public synchronized SchemaTypeLoader getTypeLoader() {
        if (_stageTypeLoader == null) {
            List<SchemaTypeSystem> s = new ArrayList<SchemaTypeSystem>();
            s.add(XmlBeans.getBuiltinTypeSystem());
            s.add(ActionSeqType.type.getTypeSystem());
            for (StageMetadata metadata : _stageMetadata) {
                s.add(metadata.getConfigType().getTypeSystem());
            }
            _stageTypeLoader =
                XmlBeans.typeLoaderUnion(s.toArray(new SchemaTypeSystem[0]));
        }

        return _stageTypeLoader;
    }

    public XmlObject parseConfig(XmlObject obj, SchemaType type, 
        XmlOptions options) {
        try {
            SchemaTypeLoader loader = getTypeLoader();
            // Saving obj into a handler from the union loader re-parses the same XML, so it comes
            // back typed against the requested type instead of whatever type it had.
            XmlSaxHandler handler = loader.newXmlSaxHandler(type, options);
            obj.save(handler.getContentHandler(), handler.getLexicalHandler());
            XmlObject typedXml= handler.getObject();
            // For a document type the caller receives the root element rather than the document
            // wrapper; if the first content token is not a start element, the document itself is
            // returned.
            if (type.isAssignableFrom(typedXml.schemaType())) {
                if (type.isDocumentType()) {
                    XmlCursor cursor = typedXml.newCursor(); 
                    try {
                        if (cursor.toFirstContentToken() == XmlCursor.TokenType.START)
                            typedXml = cursor.getObject();
                    } finally {
                        cursor.dispose();
                    }
                }
                return typedXml;
            } else {
                // The parsed result may be an untyped document wrapper around a matching element,
                // so the first child element is tried and returned only if it is of the requested
                // type; otherwise the result is null.
                XmlCursor cursor = typedXml.newCursor();
                try {
                    if (cursor.toFirstContentToken() != XmlCursor.TokenType.START)
                        return null;
                    typedXml = cursor.getObject();
                    if (!type.isAssignableFrom(typedXml.schemaType()))
                        return null;
                    return typedXml;
                } finally {
                    cursor.dispose();
                }
            }
        } catch (Exception e) {
            // Logs the XML text that failed and rethrows, wrapping checked exceptions so callers
            // need no throws clause.
            RouterLogger.parseConfigFailed(obj.xmlText(), e);
            throw (e instanceof RuntimeException ? (RuntimeException) e :
                new RuntimeException(e));
        }
    }

    /**
     * Chooses the registered stage config type by root element name and falls back to the object's
     * own schema type when there is no name or no stage registered under it.
     */
    public XmlObject parseConfig(XmlObject obj, XmlOptions options) {
        QName qname = getQName(obj);
        if (qname != null) {
            StageMetadata metadata = getStageMetadata(qname);
            if (metadata != null)
                return parseConfig(obj, metadata.getConfigType(), options);
        }
        return parseConfig(obj, obj.schemaType(), options);
    }

    /**
     * Returns the element name at the cursor when it is on an element. For a document it tries, in
     * order, the document type's element name, the outer type's element name, then the first child
     * element's name. It returns null when none applies.
     */
    public static QName getQName(XmlObject xml) {
        XmlCursor cursor = xml.newCursor();
        try {
            if (cursor.isStart())
                return cursor.getName();
            if (!cursor.isStartdoc())
                return null;
            SchemaType type = xml.schemaType();
            if (type == null)
                return null;
            if (type.isDocumentType())
                return type.getDocumentElementName();
            type = type.getOuterType();
            if (type != null)
                return type.getDocumentElementName();
            if (!cursor.toFirstChild() || !cursor.isStart())
                return null;

            return cursor.getName();
        } finally {
            cursor.dispose();
        }
    }
}
