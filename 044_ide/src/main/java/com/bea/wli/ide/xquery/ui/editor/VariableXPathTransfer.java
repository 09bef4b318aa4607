/*
 * Carries a variable reference and a path into that variable's schema as a transferable object.
 * The class is a singleton registered under a unique type name. Its Data value builds an XPath
 * string by walking the qNamePath from component 1 onward. Each step is resolved against the
 * schema component found for the previous step, so that it can add "@" for attributes and "[1]"
 * for repeating steps. getTemplate and setTemplate simply forward to getObject and setObject.
 */
package com.bea.wli.ide.xquery.ui.editor;

import com.bea.ide.common.datatransfer.SimpleObjectTransfer;
import com.bea.wli.ide.typesystem.core.xsd.IQNamePath;
import com.bea.wli.ide.typesystem.core.xsd.IXSDAttribute;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;

import java.util.List;

import javax.xml.namespace.QName;

public class VariableXPathTransfer extends SimpleObjectTransfer
{

    /**
     * The constructor inputs never change, but xpath is rebuilt on every getXPath or toString
     * call, so the field holds only the latest result.
     */
    public static class Data
    {

        public Data(String name, IXSDComponent xsdType, IQNamePath xpath, boolean endWithAny)
        {
            this.name = name;
            this.xsdType = xsdType;
            qNamePath = xpath;
            endsWithAny = endWithAny;
        }

        public String getVariableName()
        {
            return name;
        }

        public IXSDComponent getVariableSchemaType()
        {
            return xsdType;
        }

        public String getXPath(IXQuerySnippetContextProvider.NamespaceMap nsMap)
        {
            // Prefixes are looked up in nsMap by namespace URI, whereas toString passes null and
            // so uses each QName's own prefix.
            computeXPath(nsMap);
            return xpath;
        }

        public IQNamePath getQNamePath()
        {
            return qNamePath;
        }

        public String toString()
        {
            computeXPath(null);
            return xpath;
        }

        private void computeXPath(IXQuerySnippetContextProvider.NamespaceMap nsMap)
        {
            // The path starts as "$" plus the variable name, e.g. "$order".
            xpath = (new StringBuilder()).append("$").append(name).toString();
            IXSDComponent parent = null;
            IXSDComponent child = xsdType;
            // Component 0 is never written out. For the path [order, item, id], where item repeats
            // and id is an attribute, the result is "$order/item[1]/@id".
            for(int i = 1; i < qNamePath.componentCount(); i++)
            {
                QName comp = qNamePath.componentAt(i);
                xpath = (new StringBuilder()).append(xpath).append("/").toString();
                boolean isAttribute = false;
                // Defaults to 1, so a step that cannot be resolved gets no "[1]".
                int maxOccurs = 1;
                String prefix = null;
                if(nsMap != null)
                {
                    if(comp.getNamespaceURI() != null)
                        prefix = nsMap.getPrefix(comp.getNamespaceURI());
                } else
                {
                    prefix = comp.getPrefix();
                }
                parent = child;
                // Resolution chains through the steps: once a step resolves to null, every later
                // step also gets null, and those steps get neither "@" nor "[1]".
                child = getStepXSDComponent(comp, parent);
                // An element takes its own maxOccurs, and a complex type takes the maxOccurs of
                // its content model. An attribute only sets the flag, so an attribute step never
                // gets "[1]".
                if(child != null)
                    if(child instanceof IXSDElement)
                        maxOccurs = ((IXSDElement)child).getMaxOccurs().intValue();
                    else
                    if((child instanceof IXSDComplexType) && ((IXSDComplexType)child).getContentModel() != null)
                        maxOccurs = ((IXSDComplexType)child).getContentModel().getMaxOccurs().intValue();
                    else
                    if(child instanceof IXSDAttribute)
                        isAttribute = true;
                if(isAttribute)
                    xpath = (new StringBuilder()).append(xpath).append("@").toString();
                if(prefix != null)
                    xpath = (new StringBuilder()).append(xpath).append((prefix == null) || prefix.equals("") ? (new StringBuilder()).append(comp.getLocalPart()).toString() : (new StringBuilder()).append(prefix).append(":").append(comp.getLocalPart()).toString()).toString();
                else
                    xpath = (new StringBuilder()).append(xpath).append(comp.getLocalPart()).toString();
                // A value of -1 is treated like any count above one, and the step gets "[1]" to
                // pick the first occurrence.
                if(maxOccurs > 1 || maxOccurs == -1)
                    xpath = (new StringBuilder()).append(xpath).append("[1]").toString();
            }

            if(endsWithAny)
                xpath = (new StringBuilder()).append(xpath).append("/*").toString();
        }

        /**
         * Finds the attribute or child element named stepName in comp's complex type, using the
         * element's type when comp is an element. It returns null when comp has no complex type or
         * nothing matches.
         */
        private IXSDComponent getStepXSDComponent(QName stepName, IXSDComponent comp)
        {
            IXSDComplexType complexType = null;
            if((comp instanceof IXSDElement) && (((IXSDElement)comp).getType() instanceof IXSDComplexType))
                complexType = (IXSDComplexType)((IXSDElement)comp).getType();
            else
            if(comp instanceof IXSDComplexType)
                complexType = (IXSDComplexType)comp;
            if(complexType == null)
                return null;
            // Attributes are checked before elements, so if an attribute and an element share a
            // QName, the attribute wins.
            List attributes = complexType.getAttributes();
            for(int i = 0; i < attributes.size(); i++)
                if(((IXSDAttribute)attributes.get(i)).getQName().equals(stepName))
                    return (IXSDComponent)attributes.get(i);

            IXSDParticle particle = complexType.getContentModel();
            if(particle != null)
            {
                List children = particle.getChildren();
                // A content model that is a single element particle matches only that element.
                if(children.size() == 0 && particle.getType() == IXSDParticle.ELEMENT)
                {
                    IXSDElement element = particle.getXSDElement();
                    if(element != null && element.getQName().equals(stepName))
                        return element;
                    else
                        return null;
                }
                // Only the model's direct element particles are searched; nested groups are not
                // descended into.
                for(int i = 0; i < children.size(); i++)
                {
                    IXSDParticle childParticle = (IXSDParticle)children.get(i);
                    if(childParticle.getType() == IXSDParticle.ELEMENT)
                    {
                        IXSDElement element = childParticle.getXSDElement();
                        if(element.getQName().equals(stepName))
                            return element;
                    }
                }

            }
            return null;
        }

        private String name;
        private String xpath;
        private IXSDComponent xsdType;
        private IQNamePath qNamePath;
        private boolean endsWithAny;
    }


    /**
     * Returns the one shared instance; the constructor is private.
     */
    public static VariableXPathTransfer getInstance()
    {
        return INSTANCE;
    }

    public Object getTemplate()
    {
        return getObject();
    }

    protected int[] getTypeIds()
    {
        return(new int[] {
            TYPEID
        });
    }

    protected String[] getTypeNames()
    {
        return(new String[] {
            TYPE_NAME
        });
    }

    public void setTemplate(Object template)
    {
        setObject(template);
    }

    private VariableXPathTransfer()
    {
    }

    /**
     * INSTANCE is declared before the static block, so it already exists when its hashCode is read
     * below.
     */
    public static final VariableXPathTransfer INSTANCE = new VariableXPathTransfer();
    private static final String TYPE_NAME;
    private static final int TYPEID;

    static 
    {
        // The type name combines a label, the current time in milliseconds and the instance's
        // hash, e.g. "VariableXPathTransfer" + millis + ":" + hash, making each class load
        // register a distinct name.
        TYPE_NAME = (new StringBuilder()).append("VariableXPathTransfer").append(System.currentTimeMillis()).append(":").append(INSTANCE.hashCode()).toString();
        // The returned id is what getTypeIds reports, alongside the name from getTypeNames.
        TYPEID = registerType(TYPE_NAME);
    }

}
