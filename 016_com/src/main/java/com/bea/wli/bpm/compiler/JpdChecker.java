/*
 * Validates and describes the JPD annotation language on top of the inherited JWS checker. It
 * declares which jpd, jws and common tags each service, method, field, callback and control-event
 * method may carry, and it checks the entities the compiler hands to it. The compiler calls check
 * for each declared entity and endType once a type is finished. check skips rewired synchronous
 * operations, and endType checks those through check2 together with the service-level version
 * check. check2 runs the inherited checks first, then field, method and type rules, reading
 * per-process data from the JpdExtension's CompileInfo and reporting each problem as a diagnostic
 * on the current Context. Tag sets are built as FeatureTag lists and converted to grammars: the
 * control-callback-handler grammar is built once in the constructor, while the method grammar is
 * rebuilt for each entity.
 */
package com.bea.wli.bpm.compiler;

import com.bea.compiler.IFile;
import com.bea.compiler.IToken;
import com.bea.compiler.feature.IPropertyInfoFeature;
import com.bea.compiler.info.IAnnotation;
import com.bea.compiler.info.IAnnotationSet;
import com.bea.compiler.info.IArgument;
import com.bea.compiler.info.IDeclaredEntity;
import com.bea.compiler.info.IField;
import com.bea.compiler.info.IMethod;
import com.bea.compiler.info.IReferenceType;
import com.bea.compiler.info.IType;
import com.bea.jws.Protocol;
import com.bea.language.Context;
import com.bea.language.ILangContext;
import com.bea.language.ILangLocator;
import com.bea.language.codegen.IRBlock;
import com.bea.language.codegen.IRMethodDeclaration;
import com.bea.language.info.ILangAnnotation;
import com.bea.language.info.ILangMethod;
import com.bea.language.info.ILangUserType;
import com.bea.language.info.LangInfoFactory;
import com.bea.language.java.IJavaContext;
import com.bea.language.java.JavaContext;
import com.bea.language.java.JavaFeatureContext;
import com.bea.language.schema.IContentType;
import com.bea.language.schema.IGrammar;
import com.bea.language.schema.ISimpleAtomicType;
import com.bea.language.schema.SchemaFactory;
import com.bea.wli.bpm.runtime.versioning.VersionException;
import com.bea.wli.control.MBUtils;
import com.bea.wli.core.i18n.CoreBpmCompilerLogger;
import com.bea.wli.transform.types.ITypeUtils;
import com.bea.wlw.runtime.core.compiler.CompilerUtil;
import com.bea.wlw.runtime.core.compiler.WlwFeature;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.jws.compiler.JwsChecker;
import com.bea.wlw.util.Logger;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This object checks language extensions for compilation. It checks many of the
 * tags that are allowed as annotations
 */
public class JpdChecker extends JwsChecker {
    /**
     * Joined with ":" to form qualified names such as "jpd:xml-list" when annotation sets are
     * queried, and added to the supported prefix lists by addSupportedPrefixes and
     * addControlCallbackHandlerTags.
     */
    static public String JPD_TAG_PREFIX = "jpd";

    // ************* process tag ***********
    static public String FLOW_TAG = "process";
    /**
     * Name of the required attribute of the jpd:process tag; createProcessTag types its value with
     * ProcessType.
     */
    static public String FLOW_ATTR = "process";

    // ************* versioning: used for service & start method. **************
    static public String VERSION_TAG = "version";

    /**
     * Attribute of jpd:version, restricted to the two strategy values below; when it is absent the
     * tag default is VERSION_STRATEGY_DEFAULT_VAL, the loosely-coupled value.
     */
    static public String VERSION_STRATEGY_ATTR = "strategy";
    static public String VERSION_STRATEGY_TIGHTLY_COUPLED_VAL = "tightly-coupled";
    static public String VERSION_STRATEGY_LOOSELY_COUPLED_VAL = "loosely-coupled";
    static public String
       VERSION_STRATEGY_DEFAULT_VAL = VERSION_STRATEGY_LOOSELY_COUPLED_VAL;
    /**
     * The same array feeds both the schema enumeration and the property-info enumeration in
     * createVersionTag, so adding a strategy here extends both.
     */
    static public String[] VERSION_STRATEGY_VALS = {
      VERSION_STRATEGY_TIGHTLY_COUPLED_VAL,  VERSION_STRATEGY_LOOSELY_COUPLED_VAL
    };

    // ******** XQuery and accompanying tags ********
    static public String XQUERY_TAG = "xquery";
    /**
     * Attribute of jpd:xquery, typed by a JpdXQueryType and stored as a long text type in
     * createXQueryTag.
     */
    static public String PROLOGUE_ATTR = "prologue";

    /**
     * Attribute of jpd:process; its value must be one of PROCESS_BINDING_VALS and defaults to the
     * webservice value.
     */
    static public String PROCESS_BINDING_ATTR = "binding";
    static public String WEBSERVICE_BINDING_VAL = "webservice";
    static public String[] PROCESS_BINDING_VALS = { 
      WEBSERVICE_BINDING_VAL,  "ebxml",  "rosettanet" };

    /**
     * Only the discard action changes checking: checkDiscardOutOfOrderMessageFlag accepts
     * DataHandler parameters on continue methods only when the action equals "discard". The tag
     * defaults to "save".
     */
    static public String UNEXPECTED_TAG = "unexpected-message";
    static public String UNEXPECTED_ACTION_ATTR = "action";
    static public String UNEXPECTED_ACTION_VAL_SAVE = "save";
    static public String UNEXPECTED_ACTION_VAL_DISCARD = "discard";
    static public String[] UNEXPECTED_ACTION_VALS = {
      UNEXPECTED_ACTION_VAL_SAVE,  UNEXPECTED_ACTION_VAL_DISCARD
    };

    /**
     * Field tag names; check2 tests for them with the jpd prefix, and their presence alone
     * triggers checkXmlListField and checkTransformField.
     */
    static public String XML_LIST = "xml-list";
    static public String TRANSFORM_FIELD = "transform";
    static public String INPUT_MESSAGE_TAG = "input-message";
    static public String INPUT_MESSAGE_VALIDATE_ATTR = "validate";
    /**
     * One-element path naming the tag itself, passed to IAnnotationSet.get in
     * checkSchemaValidation; the validate attribute is then read from the annotation that was
     * found.
     */
    static public String[] INPUT_MESSAGE_PATH =
        {JPD_TAG_PREFIX + ":" + INPUT_MESSAGE_TAG};

    /**
     * Method tag offered by addMethodTags only to start methods, or when no CompileInfo is known;
     * check2 reports it as an error on continue methods.
     */
    static public String MB_STATIC_SUBSCRIPTION_TAG = "mb-static-subscription";

    /**
     * Attribute names shared by jpd:mb-static-subscription and the jc:mb-* control annotations.
     * MB_FILTER_ATTR has the same text "xquery" as XQUERY_ATTR of the selector tag, so the two
     * differ only by the tag they sit on.
     */
    static public String MB_CHANNEL_ATTR = "channel-name";
    static public String MB_FILTER_ATTR = "xquery";
    static public String MB_FILTER_VALUE_ATTR = "filter-value-match";
    static public String MB_MESSAGE_METADATA_ATTR = "message-metadata";
    static public String MB_MESSAGE_BODY_ATTR = "message-body";
    static public String MB_SUPPRESSIBLE_ATTR = "suppressible";

    /**
     * Added by addB2BProtocol to both jpd:ebxml and jpd:rosettanet; the version attribute is added
     * only for rosettanet.
     */
    public final static String B2B_PROTOCOL_NAME_ATTR = "protocol-name";
    public final static String B2B_PROTOCOL_VERSION_ATTR = "protocol-version";

    /**
     * jpd:ebxml sits at service level, and jpd:ebxml-method on methods, where it carries the
     * required envelope attribute.
     */
    public final static String EBXML_TAG = "ebxml";
    public final static String EBXML_SERVICE_NAME_ATTR = "ebxml-service-name";
    public final static String EBXML_ACTION_MODE_ATTR = "ebxml-action-mode";
    public final static String EBXML_SERVICE_VERSION_ATTR =
        "ebxml-service-version";
    public final static String EBXML_METHOD_TAG = "ebxml-method";
    static public String EBXML_ENVELOPE_ATTR = "envelope";
    /**
     * All three pip attributes of jpd:rosettanet are declared required in createRosettaNetTag.
     */
    public final static String ROSETTANET_TAG = "rosettanet";
    public final static String ROSETTANET_PIP_NAME_ATTR = "pip-name";
    public final static String ROSETTANET_PIP_VERSION_ATTR = "pip-version";
    public final static String ROSETTANET_PIP_ROLE_ATTR = "pip-role";

    /**
     * jpd:selector is added to callback tags; its xquery attribute is typed by a JpdXQueryType
     * with extra external functions.
     */
    public final static String SELECTOR_TAG = "selector";
    public final static String XQUERY_ATTR = "xquery";

    /**
     * Debug output for tag creation and skipped rewired methods, plus a warning when schema
     * validation finds no typed argument.
     */
    private static final Logger _log =
        new InternalLogger(com.bea.wli.bpm.compiler.JpdChecker.class.getName());

    /**
     * Length bound passed to every text type created here for attribute values.
     */
    private static int ATTR_STRING_MAX_LENGTH = 65536;

    /**
     * Each entry pairs an old jws: tag with its common: replacement. checkDeprecatedTags looks up
     * each old name on every checked entity and warns once for each entry found.
     */
    private final DeprecatedTags[] DEPRECATED_TAGS =
        {
            new DeprecatedTags("jws:control", "common:control"),
            new DeprecatedTags("jws:message-buffer", "common:message-buffer"),
            new DeprecatedTags("jws:define", "common:define"),
            new DeprecatedTags("jws:schema", "common:schema"),
            new DeprecatedTags("jws:xmlns", "common:xmlns")};

    /**
     * tag types to describe various tags. add new types here.
     */
    public final static int CONTROL_CALLBACK_HANDLER_ENTITY = 0x100;

    // tags and grammar for control callback handlers
    protected List _controlCallbackHandlerTags = new ArrayList();
    /**
     * Built once in the constructor from _controlCallbackHandlerTags; getAnnotationGrammar returns
     * this shared grammar whenever getEntityAnnotationType classifies a method as a control event
     * handler.
     */
    protected IGrammar _controlCallbackHandlerGrammar;

    /**
     * Adds com.bea.jpd.JpdContext to the valid context interface names and removes both JWS
     * context names from that list.
     */
    public JpdChecker() {
        getValidContextINames().add(
            LangInfoFactory.get().createName(
                "com.bea.jpd.JpdContext"));
        getValidContextINames().remove(CompilerUtil.V1_JWS_CONTEXT);
        getValidContextINames().remove(CompilerUtil.JWS_CONTEXT);

        //contains the tags for control callback handlers
        _controlCallbackHandlerTags = new ArrayList();
        // addControlCallbackHandlerTags fills the tag list and the prefix list together, with a
        // null entity because the grammar does not depend on any one entity. The feature tags are
        // then converted to schema tags so that createGrammar sees both lists.
        ArrayList prefixes = new ArrayList();
        addControlCallbackHandlerTags(_controlCallbackHandlerTags, prefixes, null);
        ArrayList tags = new ArrayList();
        featureTags2SchemaTags(_controlCallbackHandlerTags, tags);
        _controlCallbackHandlerGrammar = createGrammar(tags, prefixes);
    }

    /**
     * Runs after the members of a type are processed. For a service class it first checks the WSDL
     * against the version interface (check type 0), then checks, for each rewired sync operation,
     * both the non-void override and the renamed user method through check2. check itself skipped
     * those methods. super.endType runs last, for every type.
     */
    public void endType(IReferenceType type, IToken first, IToken last) {       
        // check the rewired sync operations of the service class
        if (getExtension().isServiceClass(type))
        {                       
            final JpdLanguage.JpdExtension ext = (JpdLanguage.JpdExtension)
                JavaContext.get().getExtension();

            // check the WSDL for this service for service versioning consistency.
            checkVersionInterface(type, first, last, ext.getCompileInfo(), 0);

            // Maps each operation name to the name of its renamed user method, as recorded by the
            // extension; the keys are the same method IDs that check skips.
            Map ops = ext.getRewiredOperations();
            for (Iterator opsIter=ops.keySet().iterator(); opsIter.hasNext();) {
                String opName = (String) opsIter.next();
                String renamedUserName = (String) ops.get(opName);

                IMethod newOpMethod = null;
                // Among the overloads named opName, only a non-void return marks the override. A
                // second non-void overload produces the duplicate diagnostic but is still checked,
                // and the last one found is used for the rename lookup.
                for (Iterator methods=type.getMethods(opName); methods.hasNext();) {
                    IMethod method = (IMethod) methods.next();
                    if (!method.getReturnType().isVoidType()) {
                        if (newOpMethod != null)
                            Context.get().addDiagnostic("bpm_compile_error", first, last,
                                new String[] {"internal error: duplicate sync op override"});
                        // Called with null tokens, so any diagnostic raised while checking this
                        // method carries no source position from this call.
                        check2(method, null, null);
                        newOpMethod = method;
                    }
                }

                // continue keeps the remaining rewired operations checked after one fails.
                if (newOpMethod == null) {
                    Context.get().addDiagnostic("bpm_compile_error", first, last,
                        new String[] {"internal error: couldn't find sync op override"});
                    continue;
                }

                // The renamed method must have exactly the override's argument types; for example,
                // an override op(String) pairs only with a renamed method taking a single String.
                IMethod renamedMethod = type.getMethod(renamedUserName, newOpMethod.getArgumentTypes());
                if (renamedMethod == null) {
                    Context.get().addDiagnostic("bpm_compile_error", first, last,
                        new String[] {"internal error: couldn't find original op rename"});
                    continue;
                }

                check2(renamedMethod, null, null);
            }
        }

        // The inherited end-of-type processing runs after the JPD checks, for service and
        // non-service types alike.
        super.endType(type, first, last);
    }

    /**
     * @param interfaces the list (of type ILangName) to which annotations should add the a system interface for
     * the current compiled construct (if any).  Only relevant to add annotations to the interface if a client must
     * be generated from the interface, otherwise this method should not be implemented.
     */
    protected void addSystemInterfaces(List interfaces) {
        // Adds the xml-list and raw-data interface names after the inherited system interfaces.
        super.addSystemInterfaces(interfaces);
        interfaces.add(JpdCompilerUtil.XML_LIST_NAME);
        interfaces.add(JpdCompilerUtil.RAW_DATA_NAME);
    }

    /**
     * Every entity except a rewired sync operation goes straight to check2; rewired operations
     * reach check2 only through endType.
     */
    public void check(IDeclaredEntity entity, IToken first, IToken last) {
        if (entity.isMethod()) {
            IMethod m = (IMethod) entity;
            JpdLanguage.JpdExtension ext = (JpdLanguage.JpdExtension)
                JavaContext.get().getExtension();

            // for sync ops we are checking the original user name (currently
            // decorated with _isAsyncReturn()) via the overriden async
            // operation so skip it here. if we don't skip it here, then
            // there'll be two error's generated when a bad annotation
            // is added - by both the rename() and this check() methods.

            if (ext.getRewiredOperations().containsKey(m.getID())) {
                _log.debug("check: skipping method '" + m.getID() +
                    "' retType: "  + m.getReturnType().getDisplayName());
                return;
            }
        }

        check2(entity, first, last);
    }

    /**
     * Shared checking body for check and endType. The inherited checks run first, then the field,
     * method and user-type rules, and finally the security and deprecated-tag checks, which apply
     * to every entity kind.
     */
    private void check2(IDeclaredEntity entity, IToken first, IToken last) {
        super.check(entity, first, last);
        JpdLanguage.JpdExtension ext = (JpdLanguage.JpdExtension)
                JavaContext.get().getExtension();

        //
        // annotations only on fields
        //
        if (entity.isField()) {
            // Field rules apply only to reference-typed fields; primitive fields skip the
            // xml-list, transform and message-broker checks.
            IField field = (IField) entity;
            IType fieldType = field.getType();
            if (fieldType.isReferenceType()) {
                IReferenceType type = (IReferenceType) fieldType;
                IAnnotationSet aSet = entity.getAnnotations();
                if (aSet.getAll(
                    new String [] {JPD_TAG_PREFIX + ":" + XML_LIST}).hasNext()) {
                    checkXmlListField(type, first, last);
                }
                if (aSet.getAll(
                    new String [] {JPD_TAG_PREFIX + ":" + TRANSFORM_FIELD}).hasNext()) {
                    checkTransformField(type, first, last);
                }
                // For control fields, jc:mb-publish-control and jc:mb-subscription-control are
                // each looked up on both the control type and the field. Either one being present
                // triggers the channel-name check, which runs separately for publish and for
                // subscription.
                if (CompilerUtil.hasControlAnnotation(field)) {
                    IAnnotationSet typeAnnSet = type.getAnnotations();
                    IAnnotation typeAnn =
                        typeAnnSet.get(new String[] {"jc:mb-publish-control"});
                    IAnnotation instanceAnn =
                        aSet.get(new String[] {"jc:mb-publish-control"});
                    if ((typeAnn != null) || (instanceAnn != null)) {
                        checkMBControlField(typeAnn, instanceAnn, field, first, last);
                    }

                    typeAnn = typeAnnSet.get(new String[] {"jc:mb-subscription-control"});
                    instanceAnn = aSet.get(new String[] {"jc:mb-subscription-control"});
                    if ((typeAnn != null) || (instanceAnn != null)) {
                        checkMBControlField(typeAnn, instanceAnn, field, first, last);
                    }
                }
            }
        }

        //
        // annotation only on methods
        //
        if (entity.isMethod()) {
            IMethod m = (IMethod) entity;
            IAnnotationSet aSet = m.getAnnotations();
            IAnnotation ann =
                aSet.get(new String[] {JPD_TAG_PREFIX + ":" + MB_STATIC_SUBSCRIPTION_TAG});

            // Static subscription rules need CompileInfo; when it is null, the tag is not checked
            // here.
            if (ann != null) {
                CompileInfo info = ext.getCompileInfo();

                if (info != null) {
                    if (info.isContinueMethod(m.getID())) {
                        Context.get().addDiagnostic("bpm_compile_error", first, last,
                            new String[] {
                                "Static subscription tags may only appear on methods that start workflows.",
                                "Please remove the static subscription tag."
                            });
                    } else {
                        String metadataParam = null;
                        String bodyParam = null;

                        // Walks the tag's child attributes and turns each metadata and body value
                        // into a name through MBUtils.extractAttributeVariable. If an attribute
                        // occurs more than once, the last occurrence wins.
                        for (ILangAnnotation child = ((ILangAnnotation) ann).getFirstChild();
                             child != null;
                             child = child.getNextSibling()) {
                            if (MB_MESSAGE_METADATA_ATTR.equals(child.getID()))
                                metadataParam = MBUtils
                                  .extractAttributeVariable((String) child.getValue());
                            else if (MB_MESSAGE_BODY_ATTR.equals(child.getID()))
                                bodyParam = MBUtils
                                  .extractAttributeVariable((String) child.getValue());
                        }

                        // Metadata and body may not name the same parameter; otherwise every
                        // method argument must be named by one of them. For start(XmlObject doc,
                        // String meta), with message-body naming doc and message-metadata naming
                        // meta, the method passes. If neither attribute is given, both names stay
                        // null and each argument gets its own diagnostic.
                        if ((metadataParam != null) && metadataParam.equals(bodyParam)) {
                            Context.get().addDiagnostic("bpm_compile_error", first, last,
                                new String[] {
                                    "The 'message-metadata' and 'message-body' " +
                                    "attributes cannot specify the same parameter.",
                                    "Change the attributes to specify different parameters."
                                });
                        } else {
                            for (Iterator iter = m.getArguments(); iter.hasNext();) {
                                IArgument arg = (IArgument) iter.next();

                                if (!arg.getName().equals(bodyParam) &&
                                    !arg.getName().equals(metadataParam)) {
                                    Context.get().addDiagnostic("bpm_compile_error", first, last,
                                        new String[] {
                                            "The method parameter '" + arg.getName() +
                                            "' is not bound by either '" +
                                            "message-metadata" + "' or '" +
                                            "message-body" + "'", "Please remove the unbound parameter."
                                        });
                                }
                            }
                        }
                    }
                }
            }

            //
            // check that there isn't a conflicting thing for control with
            // a cb handler
            //
            if (m.getOuterType() != null) {
                // The ID is split at its first underscore: the part before it names a field and
                // the rest names a callback method. For example, "orders_onReply(String)" looks
                // for the field "orders" and, if that field is a reference-typed control with a
                // callback type, for onReply(String) on that type.
                int index = m.getID().indexOf('_');
                if (index != -1) {
                    IField field = m.getOuterType().getField(m.getID().substring(0, index));
                    if ((field != null) && CompilerUtil.hasControlAnnotation(field) &&
                        field.getType().isReferenceType()) {
                        IReferenceType t = (IReferenceType) field.getType();
                        IReferenceType cbType = CompilerUtil.getCallbackType(t);
                        if (cbType != null) {
                            IMethod implMethod =
                                cbType.getMethod(m.getID().substring(index + 1),
                                    m.getArgumentTypes());
                            // A matching callback method marks this as a control event handler. It
                            // is an error unless CompileInfo maps the ID to another receive
                            // method, so with no CompileInfo every match is reported.
                            if ((implMethod != null) &&
                                    (ext.getCompileInfo() == null ||
                                     ext.getCompileInfo().getOtherReceiveMethod(m.getID()) == null)) {
                                Context.get().addDiagnostic("bpm_compile_error", first, last,
                                    new String[] {
                                        "the control event method '" + m.getID() + "' is defined in your JPD but is not bound to a <controlReceive> node.", 
                                        "bind the control event method '" + m.getID() 
                                                + "' to a <controlReceive>, or remove it from your JPD.", 
                                        ""
                                      });
                            }
                        }
                    }
                }
            }


            // Schema validation runs for every method, whether or not CompileInfo exists.
            checkSchemaValidation(m, first, last);

            //
            // check that the method is consistent with the version interface
            //
            CompileInfo info = ext.getCompileInfo();
            // The method is classified as start (1), continue (2) or other (3) for the version
            // check; start is tested first, so a method that is both is checked as a start method.
            if (null != info) {
                // 1 = start method, 2 = continue method, 3 = any other method
                if (info.isStartMethod(m.getID())) {
                    checkVersionInterface(m, first, last, info, 1);
                } else if (info.isContinueMethod(m.getID())) {
                    checkVersionInterface(m, first, last, info, 2);
                } else {
                    checkVersionInterface(m, first, last, info, 3);
                }

                //
                // pick off empty control send bodies
                //
                if ((m.getArgumentCount() == 0) && (info.getControlSendNode(m.getID()) != null)) {
                    IRMethodDeclaration methodDecl =
                        (IRMethodDeclaration) ((ILangMethod) m).getSource();
                    IRBlock body = methodDecl.getBody();
                    try {
                        if (body != null && body.getFirstToken() != null
                            && body.getLastToken() != null) {
                            String text =
                                Context.get().getText(body.getFirstToken().getStart(),
                                    body.getLastToken().getEnd());
                            ext.addControlSendBody(m.getID(), text);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }


            //
            // if this is a continue method with parameters, then check to
            // see if we have an error for receiving non-standard messages.
            checkDiscardOutOfOrderMessageFlag((IMethod) entity, ext, first, last);
        }

        //
        // annotations only on classes and interfaces
        //
        if (entity.isUserType()) {
            // Type-level rules: warnings about non-static, non-final fields in stateless services,
            // and the callback restrictions for processes started by static subscription.
            checkDefaultFields((ILangUserType) entity, first, last);
            checkStaticSubCallbacks((ILangUserType) entity, first, last);
        }

        //
        // Check security tags
        checkSecurityTags(entity, first, last);

        //
        // Check deprecated tags
        checkDeprecatedTags(entity, first, last);
    }

    /**
     * Check if this continue method (that isn't a query method) has a parameter
     * and if it does, that the user has included a jpd:unexpected-message tag so
     * we'll create the proper controlwait node.
     */
    public void checkDiscardOutOfOrderMessageFlag(IMethod method, JpdLanguage.JpdExtension ext,
                                                   IToken first, IToken last) {
        // Applies only to continue methods with at least one argument. Client-request methods that
        // have a return method are exempt, and so are methods tagged jpd:unexpected-message with
        // action "discard". Otherwise the first javax.activation.DataHandler argument produces one
        // error and the scan stops.
        CompileInfo info = ext.getCompileInfo();
        if (info == null)
            return;

        if (!info.isContinueMethod(method.getID()) || method.getArgumentCount() == 0)
            return;

        //
        // see if the method is bound to some sort of receive node
        //
        String methodName = method.getID();
        // A client request with a return method is bound to a receive node, so no out-of-order
        // handling is needed for it.
        if (info.isClientRequestMethod(methodName) && 
            info.getClientRequestMethod(methodName).getReturnMethod() != null)
            return;

        //
        // check if jpd:unexpected-message says to discard
        //
        IAnnotationSet aSet = method.getAnnotations();
        // The two-element path selects the action attribute of the tag, so getValue yields the
        // attribute's text. A tag without that attribute, or with "save", does not exempt the
        // method.
        IAnnotation ann =
            aSet.get(new String[] {JPD_TAG_PREFIX + ":" + UNEXPECTED_TAG,
                                                    UNEXPECTED_ACTION_ATTR});
        if ((ann != null) && UNEXPECTED_ACTION_VAL_DISCARD.equals(ann.getValue()))
            return;

        //
        // without a discarding jpd:unexpected-message tag, a
        // javax.activation.DataHandler argument is an error
        //
        Iterator args = method.getArguments();
        ILangContext c = Context.get();
        // The DataHandler type is resolved from its JVM descriptor and compared with each argument
        // type using equals.
        IType dhType = c.getType("Ljavax/activation/DataHandler;");
        while (args.hasNext()) {
            IArgument arg = (IArgument) args.next();
            if (dhType.equals(arg.getType())) {
                // found it
                c.addDiagnostic("bpm_compile_error", first, last,
                                new String[] {
                                   "method " + methodName + " has javax.activation.DataHandler as " +
                                   "an argument.", 
                                   "This method must have " + JPD_TAG_PREFIX + ":" + UNEXPECTED_TAG 
                                                                 + " " + UNEXPECTED_ACTION_ATTR + " = \"" 
                                                                 + UNEXPECTED_ACTION_VAL_DISCARD + "\""
                                });
                return;
            }
        }

        // got through mandatory checks, user is not messing with attachments
        // and we don't have to discard anything.
        return;
    }

    /**
     * Reports a warning whenever common:security is present on the checked entity; a null
     * annotation set counts as no tag.
     */
    public void checkSecurityTags(IDeclaredEntity entity, IToken first, IToken last) {
        IAnnotationSet aSet = entity.getAnnotations();
        IAnnotation ann = (aSet == null
            ? null : aSet.get(new String[] {"common:security"}));

        if (ann != null) {
            Context.get().addDiagnostic("bpm_compile_warning", first, last,
                new String[] {
                    "Defining security policies via 'common:security' " +
                    "in your JPD disables the ability to change this policy from the WLI console",
                    "Remove the 'common:security' " +
                    "annotation if you wish this security policy to be controlled via the WLI console."
            });
        }
    }

    /**
     * The warning is placed at the deprecated annotation's own tokens, taken from the locator,
     * rather than at the entity's first and last tokens.
     */
    public void checkDeprecatedTags(IDeclaredEntity entity, IToken first, IToken last) {
        IAnnotationSet aSet = entity.getAnnotations();
        if (aSet == null)
            return;

        for (int i = 0; i < DEPRECATED_TAGS.length; i++) {
            IAnnotation ann = aSet.get(new String[] { DEPRECATED_TAGS[i].oldTag });
            if (ann != null) {
                ILangLocator loc = JavaContext.get().getLocator();
                ILangAnnotation annotation = (ILangAnnotation) ann;
                Context.get().addDiagnostic("bpm_compile_warning",
                                            loc.getFirst(annotation), loc.getLast(annotation),
                    new String[] {
                        "The annotation '" + DEPRECATED_TAGS[i].oldTag + "' has been deprecated.",
                        "Please use '" + DEPRECATED_TAGS[i].newTag +
                        "', the replacement for '" + DEPRECATED_TAGS[i].oldTag + "'."
                    });
            }
        }
    }

    /**
     * For forbidding callbacks on processes that are started by static
     * subscription.
     */
    public void checkStaticSubCallbacks(ILangUserType userType, IToken first,
                                         IToken last) {
        // Runs only when CompileInfo exists and the type is a callback type nested directly in the
        // service class.
        JpdLanguage.JpdExtension ext = (JpdLanguage.JpdExtension)
            JavaContext.get().getExtension();

        CompileInfo info = ext.getCompileInfo();
        if (info == null)
            return;

        if (!CompilerUtil.isCallbackType(userType) ||
            userType.getOuterType() == null ||
            !ext.isServiceClass(userType.getOuterType()))
            return;

        // Each named start method of the outer class is classified by whether it carries
        // jpd:mb-static-subscription; names that are null or do not resolve to a method are
        // skipped.
        boolean nonStaticSubStart = false;
        boolean staticSubStart = false;
        for (Iterator i = info.getStartMethodNames(); i.hasNext();) {
            String mName = (String) i.next();
            if (mName == null)
                continue;

            IMethod m = userType.getOuterType().getMethod(mName);
            if (m == null)
                continue;

            IAnnotationSet aSet = m.getAnnotations();
            IAnnotation ann = (aSet == null
                ? null : aSet.get(new String[] { JPD_TAG_PREFIX + ":" + MB_STATIC_SUBSCRIPTION_TAG }));
            if (ann == null)
                nonStaticSubStart = true;
            else
                staticSubStart = true;
        }

        // Only callback methods declared directly in this type are reported, each at its own
        // location. With two start methods of which one is statically subscribed, both flags are
        // true and each callback gets a warning; if the only start method is statically
        // subscribed, each callback gets an error.
        if (staticSubStart) {
            ILangLocator loc = JavaContext.get().getLocator();
            for (Iterator i = userType.getMethods(); i.hasNext();) {
                ILangMethod cbMethod = (ILangMethod) i.next();
                if (userType.equals(cbMethod.getOuterType())) {
                    first = loc.getFirst(cbMethod);
                    last = loc.getLast(cbMethod);
                    if (!nonStaticSubStart) {
                              Context.get().addDiagnostic("bpm_compile_error", first, last,
                                  new String[] {"Callbacks are not permitted on processes that " +
                                                "are only started by static subscription.",
                                                "Remove the callback, or do not start the process " +
                                                "by static subscription."});
                    } else {
                        Context.get().addDiagnostic("bpm_compile_warning", first, last,
                                  new String[] {"Callbacks are not permitted on processes that " +
                                                "are started by static subscription.",
                                                "Remove the callback, or ensure that your process " +
                                                "execution does not use this callback if it is " +
                                                "started by a static subscription."});
                    }
                }
            }
        }
    }

    /**
     * Checks on whether a stateless jpd needs a warning because of fields that
     * are neither static nor final.
     */
    public void checkDefaultFields(ILangUserType userType, IToken first, IToken last) {
        // Only stateless processes are checked. JpdCompilerUtil finds the fields and their
        // locations, and each field it returns gets its own warning at that field's position.
        JpdLanguage.JpdExtension ext = (JpdLanguage.JpdExtension)
            JavaContext.get().getExtension();

        if ((ext.getCompileInfo() == null) || !ext.getCompileInfo().isStateless()) {
            return;
        } else if (getExtension().isServiceClass(userType)) {
            List fields = JpdCompilerUtil.checkAndWarnDefaultFieldInitializers(userType);
            for (Iterator iter = fields.iterator(); iter.hasNext();) {
                JpdCompilerUtil.LocationInfo info = (JpdCompilerUtil.LocationInfo) iter.next();
                Context.get().addDiagnostic("bpm_compile_warning", info.first,
                    info.last, new String[] {
                        "Fields that are neither static nor final may be inconsistent " +
                        "across invocations of stateless processes, as unlike stateful " +
                        "processes, the underlying object can be shared across " +
                        "process invocations.", "Use this field with care, or " +
                        "change this field to be static and/or final."
                });
            }
        }
    }

    /**
     * Check if this type implements the Process interface
     */
    public void checkForMarkerInterface(IDeclaredEntity entity, IToken first, IToken last) {
        // Null entities and non-service classes pass silently; a service class that does not
        // implement JpdCompilerUtil.PROCESS gets an error.
        if (entity == null)
            return;

        if (!getExtension().isServiceClass(entity))
            return;
    
        IReferenceType t = (IReferenceType) entity;
        if (!t.isImplementorOf(JpdCompilerUtil.PROCESS)) {
            Context.get().addDiagnostic("bpm_compile_error", first, last,
                new String[] {
                    "jpd classes must implement the interface " + JpdCompilerUtil.PROCESS,
                    "Change the class definition to implement the " + JpdCompilerUtil.PROCESS +
                    " interface."
            });
        }
    }

    /**
     * The annotated field's type must be a subclass of the xml-list type name.
     */
    private void checkXmlListField(IReferenceType type, IToken first, IToken last) {
        if (!type.isSubclassOf(JpdCompilerUtil.XML_LIST_NAME)) {
            Context.get().addDiagnostic("bpm_compile_error", first, last,
                new String[] {"@jpd:xml-list can only appear on a XmlObjectList"});
        }
    }

    private void checkTransformField(IReferenceType type, IToken first, IToken last) {
        // A transform field's type must come from a file whose path ends in ".dtf"; a type with no
        // file fails as well.
        IFile file = type.getFile();
        if ((file == null) || (!file.getPath().getPath().endsWith(".dtf"))) {
            Context.get().addDiagnostic("bpm_compile_error", first, last,
                new String[] {"Not a valid transform type for a @jpd-transform tag"});
        }
    }

    /**
     * The type annotation is read first and the instance annotation second, so a channel-name on
     * the field declaration overrides the one on the control type. If the type gives "/a" and the
     * field gives "/b", channelName ends as "/b". An error is raised only when neither gives one.
     */
    private void checkMBControlField(IAnnotation typeAnn, IAnnotation instanceAnn,
                                      IField field, IToken first, IToken last) {
        String channelName = null;

        if (typeAnn != null) {
            for (ILangAnnotation child = ((ILangAnnotation) typeAnn).getFirstChild(); child != null;
                 child = child.getNextSibling()) {
                if (MB_CHANNEL_ATTR.equals(child.getID()))
                    channelName = (String) child.getValue();
            }
        }
        if (instanceAnn != null) {
            for (ILangAnnotation child = ((ILangAnnotation) instanceAnn).getFirstChild();
                     child != null; child = child.getNextSibling()) {
                if (MB_CHANNEL_ATTR.equals(child.getID()))
                    channelName = (String) child.getValue();
            }
        }

        if (channelName == null) {
            Context.get().addDiagnostic("bpm_compile_error", first, last,
                new String[] {
                    "The attribute '" + MB_CHANNEL_ATTR +
                    "' must be specified on either the definition or the instance " +
                    "declaration of this control", "Please add the missing attribute"
                });
        }
    }

    private void checkSchemaValidation(IMethod method, IToken first, IToken last) {
        IAnnotationSet aSet = method.getAnnotations();
        if (aSet == null)
            return;

        IAnnotation annotation = aSet.get(INPUT_MESSAGE_PATH);
        if (annotation == null)
            return;

        // Only the exact string "true" turns validation on; a missing attribute (null) or any
        // other text leaves it off, and the method is not examined further.
        final boolean validate =
          "true".equals(getAttributeValue((ILangAnnotation) annotation, INPUT_MESSAGE_VALIDATE_ATTR));

        if (!validate)
          return;

        // Collects the zero-based positions of typed XmlObject or typed binary arguments; i counts
        // every argument, not only the validatable ones. For (String id, PODocument po, int n)
        // with po typed, the list is [1].
        List validatableParams = new ArrayList();
        int i = 0;

        for (Iterator iter = method.getArguments(); iter.hasNext(); i++) {
            IArgument arg = (IArgument) iter.next();
            IType type = arg.getType();

            if (ITypeUtils.isTypedXBean(type) || ITypeUtils.isTypedBinary(type)) {
                validatableParams.add(new Integer(i));
            }
        }

        // A validate="true" tag with no qualifying argument gets a warning and a log entry;
        // otherwise the positions are handed to the extension, keyed by method.
        if (validatableParams.size() == 0) {
            Context.get().addDiagnostic("bpm_compile_warning", first, last,
                new String[] {
                    "Validation tag is supported only for typed XmlObjects.",
                    "Please remove the validation tag."
            });
            _log.warn("Schema validation is only supported for Typed XBean and Typed MFL arguments");
        } else {
            JpdLanguage.JpdExtension ext =
                (JpdLanguage.JpdExtension) (Object) getExtension();
            ext.addMethodValidationParams(method, validatableParams);
        }
    }

    /**
     * Check the versioning interface for errors.
     * @param entity this can be caled from both a check(method) and from the
     *               endType(service class), so the parameter can either be a
     *               service class or a method.
     * @param first the token of the first error
     * @param last the token of the Last error
     * @param checkType defined the kind of check: 0 for the service WSDL,
     *                  1 for a start method, 2 for a continue method and
     *                  3 for any other method.
     */
    private void checkVersionInterface(IDeclaredEntity entity, IToken first,
                                        IToken last, CompileInfo info, int checkType) {
        // for the WSDL check the entity is the type, else the outer
        // type of the entity is the type
        assert (null != entity);

        // The service-level check (type 0) uses the entity itself, and method checks use the
        // enclosing type. A method without an outer type, a type without a file, or a type whose
        // file does not end in ".jpd" is skipped.
        IReferenceType type = (0 == checkType) ?
            (IReferenceType) entity : entity.getOuterType();
        if (null == type) {
            return;
        }

        final IFile ifile = type.getFile();
        if (null == ifile) {
            return; // can't do anything, no $CompiledWorkflow type.
        }
        final String filePath = ifile.getPath().getPath();

        // only types from .jpd files are checked
        if (!filePath.endsWith(".jpd")) {
            return; // can't use the annotation under test
        }

        // The VersionChecker is created lazily. When none exists and versioning is disabled, a
        // warning is logged and nothing is checked; when versioning is enabled, init creates the
        // checker and it is fetched again.
        VersionChecker checker = VersionChecker.get();
        if (null == checker) {
            if (!VersionChecker.isEnabled()) {
                CoreBpmCompilerLogger.logNoCheckerVersionWarn();
                return;
            }

            VersionChecker.init();
            checker = VersionChecker.get();
        }

        // Each VersionException becomes one error diagnostic. For the WSDL case the message text
        // comes from CoreBpmCompilerLogger.logInterfaceVersionError; for methods it is prefixed
        // "Version interface error: ". Unknown check types are only logged.
        switch (checkType) {
            case 0:
                try {
                    checker.checkWSDL(type, first, last, info);
                } catch (VersionException e) {
                    Context.get().addDiagnostic(
                        "bpm_compile_error",
                        first, last,
                        new String [] {CoreBpmCompilerLogger.logInterfaceVersionError(e.getMessage())}
                    );
                }
                break;
            case 1:
                try {
                    checker.checkMethodSignature((IMethod) entity, first, last, info,
                        1);
                } catch (VersionException e) {
                    Context.get().addDiagnostic("bpm_compile_error",
                                                first, last,
                                                new String[] {
                                                  "Version interface error: " + e.getMessage()
                                                });
                }
                break;
            case 2:
                try {
                    checker.checkMethodSignature((IMethod) entity, first, last, info,
                        2);
                } catch (VersionException e) {
                    Context.get().addDiagnostic("bpm_compile_error",
                                                first, last,
                                                new String[] {
                                                  "Version interface error: " + e.getMessage()
                                                });
                }
                break;
            case 3:
                try {
                    checker.checkMethodSignature((IMethod) entity, first, last, info,
                        3);
                } catch (VersionException e) {
                    Context.get().addDiagnostic("bpm_compile_error",
                                               first, last,
                                               new String[] {
                                                  "Version interface error: " + e.getMessage()
                                               });
                }
                break;
            default:
                CoreBpmCompilerLogger.logUnknownCheckTypeVersionWarn(checkType);
                break;
        }
    }

    /**
     * Adds the jpd prefix after the inherited prefixes.
     */
    public void addSupportedPrefixes(List prefixes) {
        super.addSupportedPrefixes(prefixes);
        prefixes.add("jpd");
    }

    /**
     * Overrides the inherited conversation-phase check with an empty body, so that check does
     * nothing here.
     */
    protected void checkConversationPhases(IReferenceType t, IToken first, IToken last) {
    }

    /**
     * Service-level tags are the inherited ones plus process, xquery, ebxml, rosettanet and
     * version.
     */
    protected void addServiceTags(List tags, List prefixes, IDeclaredEntity entity) {
        super.addServiceTags(tags, prefixes, entity);
        // Flow tags
        tags.add(createProcessTag());
        tags.add(createXQueryTag());
        tags.add(createEBXMLTag());
        tags.add(createRosettaNetTag());
	tags.add(createVersionTag());

    }

    protected void addCallbackTags(List tags, List prefixes, IDeclaredEntity entity) {
        super.addCallbackTags(tags, prefixes, entity);
        // Callbacks additionally accept jpd:selector.
        tags.add(createSelectorTag(JPD_TAG_PREFIX));
    }

    /**
     * The xquery attribute is typed by a JpdXQueryType built from a prologue that declares two
     * external functions, lookupControlProperties and lookupTPMProperties. Its whitespace handling
     * follows that type, and the stored text is bounded by ATTR_STRING_MAX_LENGTH.
     */
    private WlwFeature.FeatureTag createSelectorTag(String prefix) {
        WlwFeature.FeatureTag ft = new WlwFeature.FeatureTag(SELECTOR_TAG, prefix, 0, 1);
        JpdXQueryType xqType = 
          new JpdXQueryType(
            "define external function lookupControlProperties(xs:string $key) " +
            "returns element implemented by \"\"\n" +
            "define external function lookupTPMProperties(xs:string $to, xs:string $from) " +
            "returns element implemented by \"\"");
        ft.addAttribute(
            new WlwFeature.FeatureAttribute(XQUERY_ATTR,
                "",
                false,
                SchemaFactory.get().createWhitespaceRestrictedType(xqType.getName(), xqType,
                    xqType.getWhitespaceType()),
                IPropertyInfoFeature.TypeFactory.get().createTextType(ATTR_STRING_MAX_LENGTH)));

        return ft;
    }

    /**
     * Builds a fresh tag list for the given entity; the prefix list filled alongside it is
     * discarded.
     */
    protected List getMethodTags(IDeclaredEntity entity) {
        ArrayList tags = new ArrayList();
        ArrayList prefixes = new ArrayList();
        addMethodTags(tags, prefixes, entity);
        return tags;
    }

    /**
     * Without an entity or without CompileInfo, both jpd:mb-static-subscription and
     * jpd:unexpected-message are offered. A start method gets only the static-subscription tag,
     * and any other method only unexpected-message. The remaining method tags are offered to every
     * method.
     */
    protected void addMethodTags(List tags, List prefixes, IDeclaredEntity entity) {
        tags.add(createSecurityTag("common", false));
        addSupportedPrefixes(prefixes);

        // Method tags
        tags.add(createParamXmlTag("jws", false));
        tags.add(createReturnXmlTag("jws", false));
        tags.add(createProtocolTag("jws"));
        tags.add(createReliableTag("jws", true));

        boolean isStartMethod = true;
        boolean noStartMethodInfo = true;
        if (entity != null) {
            assert entity.isMethod() : "addMethodTags called on non-method";
            
            JpdLanguage.JpdExtension ext;
            // Falls back to the feature context's extension when no Java context is active.
            if (JavaContext.get() != null) {
                ext = (JpdLanguage.JpdExtension) JavaContext.get().getExtension();
            } else {
                ext =
                    (JpdLanguage.JpdExtension) JavaFeatureContext.get().getExtension();
            }
            CompileInfo info = ext.getCompileInfo();
            
            if (info != null) {
                isStartMethod = info.isStartMethod(((IMethod) entity).getID());
                noStartMethodInfo = false;
            }
        }
        if (noStartMethodInfo || isStartMethod) {
            tags.add(createStaticSubscriptionTag());
        }

        if (noStartMethodInfo || !isStartMethod) {
            tags.add(createUnexpectedMsgTag());
        }

        tags.add(createInputMessageTag());
        tags.add(createEBXMLTagForMethod());
    }

    /**
     * Rebuilt on each call from the current Java context's entity. With no context the entity is
     * null, and the grammar then includes both conditional method tags.
     */
    protected IGrammar getMethodGrammar() {
        List tags = new ArrayList();
        List prefixes = new ArrayList();

        // Have to have entity here, since call back & service
        // methods have a slightly different set of tags.
        IJavaContext ctx = JavaContext.get();
        IDeclaredEntity entity = null;
        if (ctx != null) {
            entity = ctx.getEntity();
        }
        addMethodTags(tags, prefixes, entity);

        List grammarTags = new ArrayList();
        featureTags2SchemaTags(tags, grammarTags);

        return createGrammar(grammarTags, prefixes);
    }

    /**
     * Add the definitions for fields that can be annotated with the JPD tags.
     */
    protected void addFieldTags(List tags, List prefixes, IDeclaredEntity entity) {
        // Fields additionally accept jpd:transform and jpd:xml-list.
        super.addFieldTags(tags, prefixes, entity);
        // Field tags
        tags.add(createTransformTag());
        tags.add(createXMLListTag());
    }

    /**
     * Add the definitions for ControlCallbackHandler tags to the <code>tags</code> 
     * and <code>prefixes</code> lists.
     */
    protected void addControlCallbackHandlerTags(List tags, List prefixes, IDeclaredEntity entity) {
        // Control event handler methods accept only jpd:unexpected-message under the jpd prefix.
        tags.add(createUnexpectedMsgTag());
        prefixes.add("jpd");
    }

    /**
     * Returns true at the first annotation that isControlAnnotation accepts, and false for a field
     * with no such annotation.
     */
    public boolean hasControlAnnotation(IField field) {
        for(Iterator it = field.getAnnotations().iterator(); it.hasNext();) {
            final IAnnotation a = (IAnnotation)it.next();
            if(isControlAnnotation(a)) return true;
        }
        return false;
    }
    
    /**
     * A method is a control event handler when some reference-typed control field f of the
     * enclosing type has a callback type with a method named by the rest of the ID after "f_" and
     * matching argument types. Because the prefix is the whole field name plus an underscore,
     * field names containing underscores also match.
     */
    private boolean isControlCallbackHandler(IDeclaredEntity entity) {
        if (entity == null || !entity.isMethod()) return false;

        final IMethod method = (IMethod) entity;
        final IReferenceType type = entity.getOuterType();
        if (type == null) return false;
        
        for(Iterator i = type.getFields() ; i.hasNext() ; ) {
            final IField  f = (IField)i.next();

            if (f.getType() != null &&
                f.getType().isReferenceType() &&
                hasControlAnnotation(f)) {
                
                IReferenceType refType = (IReferenceType)f.getType();
                IType argTypes = method.getArgumentTypes();

                // support handling events handlers for control factories
                if (CompilerUtil.isControlFactory(refType)) {
                    refType = CompilerUtil.getControlForControlFactory(refType);

                    // in this case, we have to re-create the argument list so that
                    // it can be compared to the real callback (non-factory).
                    if (refType == null) continue;
                    argTypes = eventArgs2FactoryArgs(argTypes, refType);
                }

                final IReferenceType cbType = CompilerUtil.getCallbackType(refType);
                if (cbType == null) {
                    continue;
                }

                final String prefix = f.getID() + "_";
                if (method.getID().startsWith(prefix) && 
                    cbType.getMethod(method.getID().substring(prefix.length()),
                                     argTypes) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This classification drives getFeatureTags and getAnnotationGrammar; every other entity gets
     * the inherited classification.
     */
    public int getEntityAnnotationType(IDeclaredEntity entity) {
        return isControlCallbackHandler(entity) ? CONTROL_CALLBACK_HANDLER_ENTITY : super.getEntityAnnotationType(entity);
    }

    /**
     * Returns the list built in the constructor, whatever the entity.
     */
    protected List getControlCallbackHandlerTags(IDeclaredEntity entity) {
        return _controlCallbackHandlerTags;
    }

    protected IGrammar getControlCallbackHandlerGrammar() {
        return _controlCallbackHandlerGrammar;
    }

    /**
     * Get the features for the specified <code>IDeclaredEntity</code>
     */
    public Iterator getFeatureTags(IDeclaredEntity entity) {
        // Control event handlers get only their own tags; all other entities get the inherited
        // ones.
        int entityType = getEntityAnnotationType(entity);
        switch (entityType) {
            case CONTROL_CALLBACK_HANDLER_ENTITY:
                return getControlCallbackHandlerTags(entity).iterator();

            default:
                return super.getFeatureTags(entity);
        }
    }

    /**
     * Rewired sync operations are resolved first and receive the method grammar even if their name
     * also matches a control event handler.
     */
    public IGrammar getAnnotationGrammar(IDeclaredEntity entity, IToken first, IToken last) {
        if (entity.isMethod()) {
            IMethod m = (IMethod) entity;
            JpdLanguage.JpdExtension ext = (JpdLanguage.JpdExtension)
                JavaContext.get().getExtension();

            // rewired sync operations get the plain method grammar
            if (ext.getRewiredOperations().containsKey(m.getID()))
                return getMethodGrammar();
        }

        int entityType = getEntityAnnotationType(entity);
        switch (entityType) {
            case CONTROL_CALLBACK_HANDLER_ENTITY:
                return getControlCallbackHandlerGrammar();

            default:
                return super.getAnnotationGrammar(entity, first, last);
        }
    }

    /**
     * channel-name is required. The xquery filter, filter-value-match, message-metadata and
     * message-body attributes are each typed by a message-broker schema type with its own
     * whitespace handling. suppressible is a boolean that defaults to false.
     */
    private WlwFeature.FeatureTag createStaticSubscriptionTag() {
        WlwFeature.FeatureTag ft = new WlwFeature.FeatureTag(MB_STATIC_SUBSCRIPTION_TAG, JPD_TAG_PREFIX, 0, 1);
        ft.addAttribute(
            new WlwFeature.FeatureAttribute(MB_CHANNEL_ATTR,
                null,
                true,
                26,
                IPropertyInfoFeature.TypeFactory.get().createTextType(ATTR_STRING_MAX_LENGTH)));

        // add in the xquery into the filter
        ISimpleAtomicType xqType = new MBChecker.XQueryFilterType();
        ft.addAttribute(
            new WlwFeature.FeatureAttribute(MB_FILTER_ATTR,
                null,
                false,
                SchemaFactory.get().createWhitespaceRestrictedType(xqType.getName(), xqType,
                    xqType.getWhitespaceType()),
                IPropertyInfoFeature.TypeFactory.get().createTextType(ATTR_STRING_MAX_LENGTH)));
        ISimpleAtomicType adType = new MBChecker.AttributeDependencyType();
        ft.addAttribute(
            new WlwFeature.FeatureAttribute(MB_FILTER_VALUE_ATTR,
                null,
                false,
                SchemaFactory.get().createWhitespaceRestrictedType(adType.getName(), adType,
                    adType.getWhitespaceType()),
                IPropertyInfoFeature.TypeFactory.get().createTextType(ATTR_STRING_MAX_LENGTH)));

        // add the attributeparam pattern to the metadata tags
        ISimpleAtomicType xpsType = new MBChecker.XmlParameterSubstitutionType();
        ft.addAttribute(new WlwFeature.FeatureAttribute(MB_MESSAGE_METADATA_ATTR, null, false,
                SchemaFactory.get().createWhitespaceRestrictedType(xpsType.getName(),
                    xpsType, xpsType.getWhitespaceType()),
                IPropertyInfoFeature.TypeFactory.get().createTextType(ATTR_STRING_MAX_LENGTH)));

        // add the attributeparam pattern to the message body tags
        ISimpleAtomicType psType = new MBChecker.ParameterSubstitutionType();
        ft.addAttribute(new WlwFeature.FeatureAttribute(MB_MESSAGE_BODY_ATTR, null, false,
                SchemaFactory.get().createWhitespaceRestrictedType(psType.getName(), psType,
                    psType.getWhitespaceType()),
                IPropertyInfoFeature.TypeFactory.get().createTextType(ATTR_STRING_MAX_LENGTH)));

        // add the suppressible attribute to the buffer node
        ft.addAttribute(new WlwFeature.FeatureAttribute(MB_SUPPRESSIBLE_ATTR, Boolean.FALSE, false,
                30,
                IPropertyInfoFeature.TypeFactory.get().createBooleanType()));

        return ft;
    }

    /**
     * The schema enumeration and the property-info enumeration both take their values from
     * UNEXPECTED_ACTION_VALS; the attribute defaults to "save".
     */
    private WlwFeature.FeatureTag createUnexpectedMsgTag() {
        WlwFeature.FeatureTag ft = new WlwFeature.FeatureTag(UNEXPECTED_TAG, JPD_TAG_PREFIX, 0, 1);

        ArrayList enums = new ArrayList();
        for (int i = 0; i < UNEXPECTED_ACTION_VALS.length; i++) {
            enums.add(UNEXPECTED_ACTION_VALS[i]);
        }
        ISimpleAtomicType type =
            SchemaFactory.get().createEnumerationRestrictedType(
                SchemaFactory.get().createQualifiedName(null, UNEXPECTED_ACTION_ATTR),
                SchemaFactory.get().createAtomicType(26),
                UNEXPECTED_ACTION_VALS);
        ft.addAttribute(
            new WlwFeature.FeatureAttribute(UNEXPECTED_ACTION_ATTR,
                UNEXPECTED_ACTION_VAL_SAVE,
                false,
                type,
                IPropertyInfoFeature.TypeFactory.get().createEnumerationType(enums)));

        return ft;
    }

    /**
     * The process attribute is required and typed by ProcessType; the binding attribute is an
     * enumeration over PROCESS_BINDING_VALS that defaults to webservice.
     */
    private WlwFeature.FeatureTag createProcessTag() {
        WlwFeature.FeatureTag ft = new WlwFeature.FeatureTag(FLOW_TAG, JPD_TAG_PREFIX, 1, 1);
        IContentType wfType = new ProcessType();
        ft.addAttribute(new WlwFeature.FeatureAttribute(FLOW_ATTR,
            "",
            true,
            wfType,
            IPropertyInfoFeature.TypeFactory.get().createTextType(ATTR_STRING_MAX_LENGTH)));

        ArrayList enums = new ArrayList();
        for (int i = 0; i < PROCESS_BINDING_VALS.length; i++) {
            enums.add(PROCESS_BINDING_VALS[i]);
        }
        ISimpleAtomicType type =
            SchemaFactory.get().createEnumerationRestrictedType(
                SchemaFactory.get().createQualifiedName(null, PROCESS_BINDING_ATTR),
                SchemaFactory.get().createAtomicType(26),
                PROCESS_BINDING_VALS);
        ft.addAttribute(
            new WlwFeature.FeatureAttribute(PROCESS_BINDING_ATTR,
                WEBSERVICE_BINDING_VAL,
                false,
                type,
                IPropertyInfoFeature.TypeFactory.get().createEnumerationType(enums)));

        return ft;
    }

    /**
     * Used in service level and start method.
     */
    private WlwFeature.FeatureTag createVersionTag() {
        // The strategy attribute is an enumeration over VERSION_STRATEGY_VALS that defaults to
        // loosely-coupled.
        WlwFeature.FeatureTag ft = new WlwFeature.FeatureTag(VERSION_TAG, JPD_TAG_PREFIX, 0, 1);

        ArrayList enums = new ArrayList();
        for (int i = 0; i < VERSION_STRATEGY_VALS.length; i++) {
            enums.add(VERSION_STRATEGY_VALS[i]);
        }
        ISimpleAtomicType type =
            SchemaFactory.get().createEnumerationRestrictedType(
                SchemaFactory.get().createQualifiedName(null, VERSION_STRATEGY_ATTR),
                SchemaFactory.get().createAtomicType(26),
                VERSION_STRATEGY_VALS);
        ft.addAttribute(
            new WlwFeature.FeatureAttribute(VERSION_STRATEGY_ATTR,
                VERSION_STRATEGY_DEFAULT_VAL,
                false,
                type,
                IPropertyInfoFeature.TypeFactory.get().createEnumerationType(enums)));

        return ft;
    }


    /**
     * The prologue attribute defaults to the empty string and uses a long text type, unlike the
     * other text attributes here.
     */
    private WlwFeature.FeatureTag createXQueryTag() {
        WlwFeature.FeatureTag ft = new WlwFeature.FeatureTag(XQUERY_TAG, JPD_TAG_PREFIX, 0, 1);

        JpdXQueryType xqType = new JpdXQueryType(true);
        ft.addAttribute(
            new WlwFeature.FeatureAttribute(PROLOGUE_ATTR,
                "",
                false,
                SchemaFactory.get().createWhitespaceRestrictedType(xqType.getName(), xqType,
                    xqType.getWhitespaceType()),
                IPropertyInfoFeature.TypeFactory.get().createTextLongType(ATTR_STRING_MAX_LENGTH)));

        return ft;
    }

    /**
     * Updates list of attributes for the protocol tag used for jd in processes.
     */
    protected WlwFeature.FeatureTag createProtocolTag(String prefix) {
        // Extends the inherited protocol tag with a java-call boolean that defaults to "false",
        // and removes the HTTP-XML and JMS-XML protocol attributes.
        WlwFeature.FeatureTag ft = super.createProtocolTag(prefix);
        ft.addAttribute(
            new WlwFeature.FeatureAttribute("java-call",
                "false",
                false,
                30,
                IPropertyInfoFeature.TypeFactory.get().createBooleanType()));
        ft.removeAttribute(Protocol.HTTP_XML.getName());
        ft.removeAttribute(Protocol.JMS_XML.getName());
        return ft;
    }

    private WlwFeature.FeatureTag createEBXMLTag() {
        if (_log.isDebugEnabled())
            _log.debug("+createEBXMLTag");
        // protocol-name and the service name are required; the service version and action mode are
        // optional. All of them default to the empty string.
        WlwFeature.FeatureTag ft = new WlwFeature.FeatureTag(EBXML_TAG, JPD_TAG_PREFIX, 0, 1);

        addB2BProtocol(ft, EBXML_TAG);

        // add the service name to the attributes
        ft.addAttribute(new WlwFeature.FeatureAttribute(EBXML_SERVICE_NAME_ATTR, "", true,
                26,
                IPropertyInfoFeature.TypeFactory.get().createTextType(ATTR_STRING_MAX_LENGTH)));

        // add the service version to the attributes
        ft.addAttribute(new WlwFeature.FeatureAttribute(EBXML_SERVICE_VERSION_ATTR, "", false,
                26,
                IPropertyInfoFeature.TypeFactory.get().createTextType(ATTR_STRING_MAX_LENGTH)));

        // add the action mode to the attributes
        ft.addAttribute(new WlwFeature.FeatureAttribute(EBXML_ACTION_MODE_ATTR, "", false,
                26,
                IPropertyInfoFeature.TypeFactory.get().createTextType(ATTR_STRING_MAX_LENGTH)));

        return ft;
    }

    private WlwFeature.FeatureTag createEBXMLTagForMethod() {
        if (_log.isDebugEnabled())
            _log.debug("+createEBXMLTagForMethod");
        // ebxml-method carries only the required envelope attribute.
        WlwFeature.FeatureTag ft = new WlwFeature.FeatureTag(EBXML_METHOD_TAG, JPD_TAG_PREFIX, 0, 1);

        ft.addAttribute(new WlwFeature.FeatureAttribute(EBXML_ENVELOPE_ATTR,
                "",
                true,
                26,
                IPropertyInfoFeature.TypeFactory.get().createTextType(ATTR_STRING_MAX_LENGTH)));

        return ft;
    }

    private WlwFeature.FeatureTag createRosettaNetTag() {
        if (_log.isDebugEnabled())
            _log.debug("+createRosettaNetTag");
        // Protocol name and version plus pip name, version and role are all declared required.
        WlwFeature.FeatureTag ft = new WlwFeature.FeatureTag(ROSETTANET_TAG, JPD_TAG_PREFIX, 0, 1);

        addB2BProtocol(ft, ROSETTANET_TAG);

        // add the pip name to the attributes, this is required
        ft.addAttribute(new WlwFeature.FeatureAttribute(ROSETTANET_PIP_NAME_ATTR, "", true,
                26,
                IPropertyInfoFeature.TypeFactory.get().createTextType(ATTR_STRING_MAX_LENGTH)));

        // add the pip version to the attributes, this is required
        ft.addAttribute(new WlwFeature.FeatureAttribute(ROSETTANET_PIP_VERSION_ATTR, "", true,
                26,
                IPropertyInfoFeature.TypeFactory.get().createTextType(ATTR_STRING_MAX_LENGTH)));

        // add the pip role to the attributes, this is required
        ft.addAttribute(new WlwFeature.FeatureAttribute(ROSETTANET_PIP_ROLE_ATTR, "", true,
                26,
                IPropertyInfoFeature.TypeFactory.get().createTextType(ATTR_STRING_MAX_LENGTH)));

        return ft;
    }

    /**
     * protocol-name is added for every B2B tag; protocol-version is added only when tag equals the
     * rosettanet tag name.
     */
    private void addB2BProtocol(WlwFeature.FeatureTag ft, String tag) {
        // add the protocol name to the attributes, this is required
        ft.addAttribute(new WlwFeature.FeatureAttribute(B2B_PROTOCOL_NAME_ATTR, "", true,
                26,
                IPropertyInfoFeature.TypeFactory.get().createTextType(ATTR_STRING_MAX_LENGTH)));

        // add the protocol version to the attributes, this is required for
        // rosettanet but not ebxml
        if (tag.equals(ROSETTANET_TAG)) {
            ft.addAttribute(new WlwFeature.FeatureAttribute(B2B_PROTOCOL_VERSION_ATTR, "", true,
                    26,
                    IPropertyInfoFeature.TypeFactory.get().createTextType(ATTR_STRING_MAX_LENGTH)));
        }
    }

    /**
     * The transform and xml-list tags carry no attributes; their presence alone triggers the field
     * checks in check2.
     */
    private WlwFeature.FeatureTag createTransformTag() {
        return new WlwFeature.FeatureTag(TRANSFORM_FIELD, JPD_TAG_PREFIX, 0, 1);
    }

    private WlwFeature.FeatureTag createInputMessageTag() {
        WlwFeature.FeatureTag ft = new WlwFeature.FeatureTag(INPUT_MESSAGE_TAG, JPD_TAG_PREFIX, 0, 1);
        ft.addAttribute(
            new WlwFeature.FeatureAttribute(INPUT_MESSAGE_VALIDATE_ATTR,
                "false",
                false,
                30,
                IPropertyInfoFeature.TypeFactory.get().createBooleanType()));
        return ft;
    }

    /**
     * Uses the "jpd_compile_error" category, unlike the "bpm_compile_error" category used by the
     * checks in this class.
     */
    static void addError(IToken first, IToken last, String error) {
        Context.get().addDiagnostic("jpd_compile_error", first, last, new String[] {error});
    }

    private WlwFeature.FeatureTag createXMLListTag() {
        return new WlwFeature.FeatureTag(XML_LIST, JPD_TAG_PREFIX, 0, 1);
    }

    /**
     * Add properties to the service description. 1. the service broker 2. is
     * soap compatible 3. process control
     */
    protected WlwFeature.FeatureDescription getServiceDescription(IDeclaredEntity entity) {
        // Works on a clone of the inherited service description and adds three properties: the
        // service broker control text, SOAP compatibility, and the process control text.
        WlwFeature.FeatureDescription desc =
            (WlwFeature.FeatureDescription) super.getServiceDescription(entity).clone();
        JpdLanguage.JpdExtension e = (JpdLanguage.JpdExtension) JavaFeatureContext.get().getExtension();

        //process service broker
        StringWriter sw = new StringWriter();
        ((WFInfo) e.getWSInfo()).buildServiceBrokerControl(sw);
        // The broker control source is written into a StringWriter by WFInfo and stored as text.
        desc.addProperty("jws.srv_broker_ctrl", sw.toString());

        //is soap compatible
        desc.addProperty("is_soap_compatible", !e.getNoSOAP());

        //process control
        IReferenceType type = (IReferenceType) entity;
        String pkgName = null;
        // A class in the default package passes a null package name to buildProcessControl.
        if (type.getPackage() != null)
            pkgName = type.getPackage().getName().toString();
        String className = type.getID();
        sw = new StringWriter();
        String targetUri = getServiceURI(type);
        ((WFInfo) e.getWSInfo()).buildProcessControl(targetUri, pkgName, className, sw);
        desc.addProperty("jpd.process_ctrl", sw.toString());

        return desc;
    }

    /** Given a process service (a JpdContext service object, get its targetURI.
     */
    static String getServiceURI(IReferenceType type) {
        // The URI is "/" plus the last segment of the root path plus "/" plus the file's path
        // within it. For the root "/deploy/shop/", the last character is dropped to give
        // "/deploy/shop", so webApp is "shop"; with a file path of "orders/Order.jpd" the result
        // is "/shop/orders/Order.jpd". The root path must end with a single separator character.
        IFile file = type.getFile();
        String rootPath = file.getEntry().getRoot().getPath().getPath();
        rootPath = rootPath.substring(0, rootPath.length() - 1);
        String webApp = rootPath.substring(rootPath.lastIndexOf('/') + 1);
        StringBuffer buf = new StringBuffer();
        buf.append('/');
        buf.append(webApp);
        buf.append('/');
        buf.append(file.getFileInfo().getPath());
        return buf.toString();
    }

    /**
     * Pairs an old tag name with its replacement; checkDeprecatedTags reads both fields directly
     * to look up and word the warning.
     */
    private static class DeprecatedTags {
        String oldTag;
        String newTag;

        public DeprecatedTags(String oldTag, String newTag) {
            this.oldTag = oldTag;
            this.newTag = newTag;
        }
    }
}
