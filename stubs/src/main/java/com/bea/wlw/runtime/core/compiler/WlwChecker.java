/*
 * Stand-in for com.bea.wlw.runtime.core.compiler.WlwChecker: part of the maker's build-time runtime compiler, a host build tool
 * that is not part of this project. Only the members that the project's code calls.
 */
package com.bea.wlw.runtime.core.compiler;

import com.bea.compiler.IToken;
import com.bea.compiler.feature.IPropertyInfoFeature;
import com.bea.compiler.info.*;
import com.bea.language.Context;
import com.bea.language.ILangLocator;
import com.bea.language.info.*;
import com.bea.language.java.IJavaContext;
import com.bea.language.java.JavaContext;
import com.bea.language.schema.*;
import java.util.*;

public class WlwChecker implements com.bea.language.ILangChecker {
    public static final int OTHER_ENTITY = 0;
    public static final int SERVICE_ENTITY = 1;
    public static final int METHOD_ENTITY = 2;
    public static final int CALLBACK_ENTITY = 3;
    public static final int FIELD_ENTITY = 4;

    private final Set validContextINames = new HashSet();

    public WlwChecker() {
        validContextINames.add(CompilerUtil.V1_JWS_CONTEXT);
        validContextINames.add(CompilerUtil.JWS_CONTEXT);
    }

    /** the context interfaces a service class may declare */
    public Set getValidContextINames() {
        return validContextINames;
    }

    protected WlwLanguage.Extension getExtension() {
        return (WlwLanguage.Extension) JavaContext.get().getExtension();
    }

    /** checks the entity of the current java context */
    public void check() {
        IJavaContext c = JavaContext.get();
        IDeclaredEntity entity = c.getEntity();
        ILangLocator loc = c.getLocator();
        IToken first = loc == null ? null : loc.getFirst((ILangDeclaredEntity) entity);
        IToken last = loc == null ? null : loc.getLast((ILangDeclaredEntity) entity);
        check(entity, first, last);
        if (entity.isUserType())
            endType((IReferenceType) entity, first, last);
    }

    public void startFile(IToken first, IToken last) {
    }

    public void check(IDeclaredEntity entity, IToken first, IToken last) {
        if (entity.isUserType() && getExtension().isServiceClass(entity)) {
            verifyServiceClassIsClassOrInterface((IReferenceType) entity, first, last);
            checkSerializabilityOfServiceClass(entity, first, last);
        }
    }

    public void endType(IReferenceType type, IToken first, IToken last) {
    }

    protected void checkSerializabilityOfServiceClass(IDeclaredEntity entity, IToken first, IToken last) {
        if (!((IReferenceType) entity).isImplementorOf(Name.SERIALIZABLE))
            Context.get().addDiagnostic("service_not_serializable", first, last, new Object[] {entity.getID()});
    }

    public void verifyServiceClassIsClassOrInterface(IReferenceType type, IToken first, IToken last) {
        if (!type.isClass() && !type.isInterface())
            Context.get().addDiagnostic("service_not_class", first, last, new Object[] {type.getID()});
    }

    protected void addSupportedPrefixes(List prefixes) {
        prefixes.add("common");
    }

    protected void addSystemInterfaces(List interfaces) {
    }

    protected void addServiceTags(List tags, List prefixes, IDeclaredEntity entity) {
    }

    protected void addMethodTags(List tags, List prefixes, IDeclaredEntity entity) {
    }

    protected void addCallbackTags(List tags, List prefixes, IDeclaredEntity entity) {
    }

    protected void addFieldTags(List tags, List prefixes, IDeclaredEntity entity) {
    }

    protected void addControlCallbackHandlerTags(List tags, List prefixes, IDeclaredEntity entity) {
    }

    protected List getMethodTags(IDeclaredEntity entity) {
        List tags = new ArrayList();
        addMethodTags(tags, new ArrayList(), entity);
        return tags;
    }

    protected IGrammar getMethodGrammar() {
        List prefixes = new ArrayList();
        addSupportedPrefixes(prefixes);
        List tags = new ArrayList();
        featureTags2SchemaTags(getMethodTags(null), tags);
        return createGrammar(tags, prefixes);
    }

    protected List getControlCallbackHandlerTags(IDeclaredEntity entity) {
        List tags = new ArrayList();
        addControlCallbackHandlerTags(tags, new ArrayList(), entity);
        return tags;
    }

    protected IGrammar getControlCallbackHandlerGrammar() {
        List tags = new ArrayList();
        featureTags2SchemaTags(getControlCallbackHandlerTags(null), tags);
        return createGrammar(tags, new ArrayList());
    }

    public boolean hasControlAnnotation(IField field) {
        return CompilerUtil.hasControlAnnotation(field);
    }

    /** what kind of annotated entity this is: one of the *_ENTITY codes */
    public int getEntityAnnotationType(IDeclaredEntity entity) {
        if (entity == null)
            return OTHER_ENTITY;
        if (entity.isUserType())
            return getExtension().isServiceClass(entity) ? SERVICE_ENTITY : OTHER_ENTITY;
        if (entity.isMethod()) {
            IReferenceType outer = entity.getOuterType();
            return outer instanceof ILangUserType && CompilerUtil.isCallbackType((ILangUserType) outer)
                ? CALLBACK_ENTITY : METHOD_ENTITY;
        }
        if (entity.isField())
            return FIELD_ENTITY;
        return OTHER_ENTITY;
    }

    /** the tags the entity may carry */
    public Iterator getFeatureTags(IDeclaredEntity entity) {
        List tags = new ArrayList();
        List prefixes = new ArrayList();
        switch (getEntityAnnotationType(entity)) {
            case SERVICE_ENTITY: addServiceTags(tags, prefixes, entity); break;
            case METHOD_ENTITY: addMethodTags(tags, prefixes, entity); break;
            case CALLBACK_ENTITY: addCallbackTags(tags, prefixes, entity); break;
            case FIELD_ENTITY: addFieldTags(tags, prefixes, entity); break;
            default: break;
        }
        return tags.iterator();
    }

    public IGrammar getAnnotationGrammar(IDeclaredEntity entity, IToken first, IToken last) {
        List featureTags = new ArrayList();
        for (Iterator i = getFeatureTags(entity); i.hasNext();)
            featureTags.add(i.next());
        List prefixes = new ArrayList();
        addSupportedPrefixes(prefixes);
        List tags = new ArrayList();
        featureTags2SchemaTags(featureTags, tags);
        return createGrammar(tags, prefixes);
    }

    /** the schema form of feature tags: each tag with its attributes */
    protected void featureTags2SchemaTags(List featureTags, List schemaTags) {
        schemaTags.addAll(featureTags);
    }

    protected IGrammar createGrammar(List tags, List prefixes) {
        return new Grammar(tags, prefixes);
    }

    /** the protocol tag: which transports a service is reachable over */
    protected WlwFeature.FeatureTag createProtocolTag(String prefix) {
        WlwFeature.FeatureTag ft = new WlwFeature.FeatureTag("protocol", prefix, 0, 1);
        String[] names = {"http-soap", "http-xml", "form-get", "form-post", "jms-soap", "jms-xml"};
        for (int i = 0; i < names.length; i++)
            ft.addAttribute(new WlwFeature.FeatureAttribute(names[i], i == 0 ? "true" : "false", false, 30,
                IPropertyInfoFeature.TypeFactory.get() == null ? null : IPropertyInfoFeature.TypeFactory.get().createBooleanType()));
        return ft;
    }

    protected WlwFeature.FeatureDescription getServiceDescription(IDeclaredEntity entity) {
        return new WlwFeature.FeatureDescription();
    }

    protected WlwFeature.FeatureDescription getMethodDescription(IDeclaredEntity entity) {
        return new WlwFeature.FeatureDescription();
    }

    public boolean isOperationAnnotation(IAnnotation annotation) {
        return annotation.getID() != null && annotation.getID().endsWith(":operation");
    }

    /** whether the annotation marks a control field */
    public boolean isControlAnnotation(IAnnotation annotation) {
        return "common:control".equals(annotation.getID());
    }

    /** the value of the named child attribute of an annotation, null when absent */
    protected String getAttributeValue(ILangAnnotation annotation, String attribute) {
        for (ILangAnnotation a = annotation.getFirstChild(); a != null; a = a.getNextSibling())
            if (attribute.equals(a.getID()))
                return a.getValue() == null ? null : a.getValue().toString();
        return null;
    }

    /**
     * The argument types of a control factory's event handler, which receives the control instance
     * first, as the control's own callback declares them: without that first argument.
     */
    protected IType eventArgs2FactoryArgs(IType argTypes, IReferenceType controlType) {
        IType[] types = argTypes.getComponentTypes();
        if (types.length == 0)
            return argTypes;
        IType[] rest = new IType[types.length - 1];
        System.arraycopy(types, 1, rest, 0, rest.length);
        return com.bea.language.info.LangInfoFactory.get().createTupleType(rest);
    }

    /** the tags and prefixes an annotation may use */
    public static class Grammar implements IGrammar {
        private final List tags;
        private final List prefixes;

        public Grammar(List tags, List prefixes) {
            this.tags = tags;
            this.prefixes = prefixes;
        }

        public List getTags() { return tags; }
        public List getPrefixes() { return prefixes; }
    }

    /** an atomic attribute type that hands name and whitespace on to another and adds a check */
    public abstract static class DelegatingSimpleAtomicType implements ISimpleAtomicType {
        private final ISimpleAtomicType delegate;

        protected DelegatingSimpleAtomicType(ISimpleAtomicType delegate) {
            this.delegate = delegate;
        }

        public IQualifiedName getName() {
            return delegate.getName();
        }

        public int getWhitespaceType() {
            return delegate.getWhitespaceType();
        }

        /** whether the attribute text is acceptable */
        public boolean check(String value, IToken first, IToken last) {
            return true;
        }
    }
}
