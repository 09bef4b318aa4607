package com.bea.wlai.control;

import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.IDocumentDescriptor;
import com.bea.wlai.common.IServiceDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;

public class ApplicationViewControlGenerator
{
    /**
     * Loaded when the class initializes; a missing bundle makes class initialization fail.
     */
    private static ResourceBundle _res =
        ResourceBundle.getBundle("strings.com.bea.wlai.control.appview");
        
    private XBeanTypeResolver _resolver;
    
    /**
     * Get the application view control JCX file source.
     * @param appViewController the name of the application view control class
     * @param appviewPackage the package of the control
     * @param appViewInfo the <code>AppViewInfo</code> structure for the application view 
     * @param appName the name of the application
     * @return the Java source for the application view control
     */
    public String getControlJavaSource(
        String appViewController, String appviewPackage, AppViewInfo appViewInfo, String appName)
    {
        // The templates bundle is looked up on each call rather than held in a static field.
        ResourceBundle templates = ResourceBundle.getBundle("strings.com.bea.wlai.control.templates");
        String pkgTemplate = templates.getString("packageTemplate");
        Object[] args;

        String avTemplate;
        
        // The choice rests only on whether any service name is in asyncServiceNames.
        // getCallbackBodyText is still called below and returns an empty string in the sync-only
        // case.
        if (syncOnly(appViewInfo))
            avTemplate = templates.getString("applicationviewSyncOnlyTemplate");
        else 
            avTemplate = templates.getString("applicationviewTemplate"); 

        StringBuffer fullFile = new StringBuffer();

        // add package declaration?
        if (!isEmpty(appviewPackage)) 
        {
            // A null or blank package leaves out the package declaration.
            fullFile.append(MessageFormat.format(pkgTemplate, appviewPackage));
        }
        
        // generate annotation description and class
        String description = "";
        if (appViewInfo.avd.getDescription() != null && appViewInfo.avd.getDescription().length() > 0)
        {
            String indent = "";
            // class annotations are broken line for column 78
            String descAnnos = formatAnnotation(appViewInfo.avd.getDescription(), indent, 78);
            description = descAnnos;
        }
        // The six arguments fill placeholders {0} to {5} of the chosen template in this order:
        // control class name, qualified application view name, application name, description
        // annotation, callin methods, callback methods.
        args = new Object[] {appViewController, appViewInfo.qualifiedName, appName, description, 
                             getCallinBodyText(appViewInfo, _resolver), getCallbackBodyText(appViewInfo, _resolver)};
        fullFile.append(MessageFormat.format(avTemplate, args));         
                
        return fullFile.toString();
        
    } // end getControlJavaSource()
    
    
    private boolean isEmpty(String strValue)
    {
        return strValue == null || strValue.trim().length() == 0;
    }
   
    
    /*
     * Get method definitions for all back-end service callin methods based on
     * the application view descriptor.
     */
    private String getCallinBodyText(AppViewInfo appViewInfo, XBeanTypeResolver resolver)
    {
        IApplicationViewDescriptor avd = appViewInfo.avd;
        Set asyncServiceNames = appViewInfo.asyncServiceNames;
        // buffer up all the method stubs
        StringBuffer buf = new StringBuffer();
        // add a line item for each service operation
        String indent = "    ";
        
        Iterator services = avd.listServices();
        while (services.hasNext())
        {
            IServiceDescriptor service = (IServiceDescriptor)services.next();
            // Async services get a void callin whatever their response document, because the
            // response is delivered later through the on<ServiceName>Response callback built in
            // getCallbackBodyText.
            boolean async = asyncServiceNames.contains(service.getName());
            
            // service method operation declaration
            buf.append(indent).append("/**\n");
            
            // add description javadoc?
            if (service.getDescription() != null && service.getDescription().length() > 0)
            {
                // operation javadoc description must be breaklined to column 78 since it's a method
                String descAnnos = formatAnnotation(service.getDescription(), indent, 78);
                buf.append(descAnnos);
            }
            
            // These @jc:av-service attributes are read back by
            // ApplicationViewControlHelper.invoke. The async value is written as "true" or
            // "false", which Boolean.valueOf parses there.
            buf.append(indent).append(" * @jc:av-service name=\"").append(service.getName()).append("\"");
            buf.append(" async=\"").append(async).append("\"\n");
            buf.append(indent).append(" */\n");

            buf.append(indent).append("public ");
            
            // service return type
            if (async)
            {
                buf.append("void");
            }
            else
            {
                // A response descriptor whose isNull() is true means the service returns no
                // document, so the method is void.
                if (service.getResponseDocumentDescriptor().isNull())
                {
                    buf.append("void");
                }
                else
                {
                    IDocumentDescriptor dd = service.getResponseDocumentDescriptor();
                    String xbeanClassName = resolver.getXBeanTypeForSchemaType(
                        dd.getSchemaNameString(), dd.getRootElementName());
                    // do not load class
                    buf.append(xbeanClassName);
                }
            }
            
            buf.append(" ");
            
            // service name
            buf.append(service.getName());
            
            // parameters
            buf.append("(");
            // Without a request document the method takes no parameters; otherwise it takes
            // exactly one, always named request.
            if (service.getRequestDocumentDescriptor().isNull())
            {
                buf.append("");
            }
            else
            {
                // parameter datatype name & parameter variable name
                IDocumentDescriptor dd = service.getRequestDocumentDescriptor();
                String xbeanClassName = resolver.getXBeanTypeForSchemaType(
                    dd.getSchemaNameString(), dd.getRootElementName());
                buf.append(xbeanClassName);
                buf.append(" request");
            }
            buf.append(")\n");
            
            buf.append(indent).append(indent).append("throws Exception;\n");
            
            // only insert newline if there's more to come
            if (services.hasNext())
            {
                buf.append("\n");
            }
        }

        return buf.toString();
        
    } // end getCallinBodyText() 

    private boolean syncOnly(AppViewInfo appViewInfo)
    {
        return appViewInfo.asyncServiceNames.isEmpty();
    }


    private String getCallbackBodyText(AppViewInfo appViewInfo, XBeanTypeResolver resolver)
    {
        IApplicationViewDescriptor avd = appViewInfo.avd;
        Set asyncServiceNames = appViewInfo.asyncServiceNames;
        // only add those that are async
        StringBuffer buf = new StringBuffer();
        // add a line item for each service operation
        String baseIndent = "        ";
        String indent = "    ";
        boolean first = true;
        
        Iterator services = avd.listServices();
        while (services.hasNext())
        {
            IServiceDescriptor service = (IServiceDescriptor)services.next();
            boolean async = asyncServiceNames.contains(service.getName());
            // Only async services get a callback; when none are async the result is an empty
            // string.
            if (!async)
                continue;
            
            // add newline between declarations except for first instance
            if (!first)
                buf.append("\n");
            first = false;
            
            // on<ServiceName>Response declaration
            buf.append(baseIndent).append("/**\n");

            // comment description (generated), breaklined at column 78
            String descriptionTemplate = _res.getString("jbcxGenAsyncResponseCallbackDescriptionTemplate");
            Object[] args = { service.getName() };
            String description = MessageFormat.format(descriptionTemplate, args);
            // With the eight-space callback indent, description lines are broken at 67 characters
            // (78 minus 8 minus 3).
            String descAnnos = formatAnnotation(description, baseIndent, 78);
            buf.append(descAnnos);
            buf.append(baseIndent).append(" */\n");

            // access modifier
            buf.append(baseIndent).append("public ");
            
            // return type
            buf.append("void ");
            
            // method name
            buf.append("on").append(service.getName()).append("Response");
            
            // arguments
            buf.append("(");
            // The on<ServiceName>Response name and its single response parameter are what
            // ApplicationViewControlHelper.onAsyncServiceResponse and handleAsyncResponse look up
            // at run time, so the name pattern and the one-parameter shape must stay in step with
            // that class.
            IDocumentDescriptor dd = service.getResponseDocumentDescriptor();
            String xbeanClassName = resolver.getXBeanTypeForSchemaType(
                dd.getSchemaNameString(), dd.getRootElementName());
            buf.append(xbeanClassName);
            // variable name
            buf.append(" response");
            buf.append(");\n");
            
        } // end for-each service

        return buf.toString();
                
    } // end getCallbackBodyText() 
    
        
    /*
     * Format the description to be an annotation comment. If breakLineColumn
     * is > 0 then break the text at that column.
     */
    private static String formatAnnotation(String text, String indent, int breakLineColumn)
    {
        StringBuffer buf = new StringBuffer(text.length());

        String[] lines = null;
        if (breakLineColumn > 0)
        {
            int indentLength = indent.length();
            
            // The width passed to breakText leaves room for the indent plus the three-character "
            // * " prefix written below, measured here as " **". With the four-space method indent
            // and column 78, lines hold 71 characters; with the empty class indent they hold 75.
            lines = breakText(text, breakLineColumn - (indentLength + " **".length()));
        }
        else
        {
            // Used only when breakLineColumn is zero or less; every caller in this class passes
            // 78.
            lines = getLines(text);
        }
        
        for (int i=0; i<lines.length; i++)
        {
            buf.append(indent);
            buf.append(" * ");
            buf.append(lines[i]);
            buf.append("\n");
        }
        
        return buf.toString();
        
    } // end formatAnnotation()
    
    
    /**
     * Get the input <code>text</code> as an array of
     * lines in the text, using newline as a delimiter.
     */
    private static String[] getLines(String text)
    {
        // Consecutive newlines yield no empty tokens, so blank lines in the text are dropped; a
        // carriage return before a newline stays at the end of its line.
        List lines = new ArrayList();

        // tokenize based on newline
        StringTokenizer st = new StringTokenizer(text, "\n");
        while (st.hasMoreTokens())
        {
            String line = st.nextToken();
            lines.add(line);
        }

        return (String[])lines.toArray(new String[0]);
    }

    
    /*
     * Get the input <code>text</code> as an array of
     * lines in the text that are broken at <code>maxLength</code>
     * <i>characters</i>, utilizing whitespace as break points and
     * stripping the whitespace.
     */
    private static String[] breakText(
        String text, int maxLength)
    {
        // running position of current line (doesn't include newlines)
        int pos = 0;
        List lines = new ArrayList();
        // The default StringTokenizer delimiters are space, tab, newline, carriage return and form
        // feed, so existing line breaks and runs of whitespace collapse to single spaces. Empty or
        // blank text yields no lines at all.
        StringTokenizer st = new StringTokenizer(text);
        StringBuffer lineBuf = new StringBuffer();
        
        // go through the tokens in the input text
        while (st.hasMoreTokens())
        {
            String word = st.nextToken();
            // the separating space before the next word is not counted here
            if (pos + word.length() > maxLength)
            {
                // next word would overflow (or not fit) in the current line, so start a new one
                lines.add(lineBuf.toString());
                lineBuf.setLength(0);
                pos = 0;
            }
            
            // A word is never split, so a word longer than maxLength gets a line of its own that
            // runs past the limit. Because the separating space is not counted, a line can reach
            // maxLength + 1: with maxLength 10, "abcd" then "efghij" passes the check (4 + 6 = 10)
            // and gives an 11-character line.
            if (lineBuf.length() > 0)
            {
                lineBuf.append(" ");
                pos ++;
            }
            
            lineBuf.append(word);
            pos += word.length();
        }
        // Flushes the last partial line; the check keeps empty input from producing an empty line.
        if (lineBuf.length() > 0)
            lines.add(lineBuf.toString());
        
        return (String[])lines.toArray(new String[0]);
        
    } // end breakText()
    
    
    /**
     * Create a ApplicationViewControlGenerator that uses <code>XmlObject</code>
     * as the datatype of all XMLBeans in the generated control.
     */
    public ApplicationViewControlGenerator()
    {
        this(new DefaultXBeanTypeResolver());
    }
    
    /**
     * Create a ApplicationViewControlGenerator that uses the specified
     * <code>XBeanTypeResolver</code> to resolve the XML buffer type of
     * all incoming and outgoing messages in the control JCX file.
     */
    public ApplicationViewControlGenerator(XBeanTypeResolver resolver)
    {
        this._resolver = resolver;
    }
    
    /**
     * Interface for resolving a Java class name corresponding to an XML schema
     * type. This is used by the <code>ApplicationViewControlGenerator</code>
     * in generating method declarations for an application view control, where
     * the XBean (datatype) to be used for each request/response document is
     * provided by a class implementing this interface.
     */
    public interface XBeanTypeResolver
    {
        /**
         * Resolve the <code>XmlObject</code> datatype to use for the
         * given schema type specified by <code>schemaNameString</code> and the
         * optional <code>rootElementName</code> to further distinguish the type.
         *
         * @param   schemaNameString    the name of the schema
         * @param   rootElementName     the root element name, if applicable
         *
         * @return  the name of the <code>XmlObject</code>-extended type to use
         */
        public String getXBeanTypeForSchemaType(String schemaNameString, String rootElementName);
    } // end XBeanTypeResolver
    
    /**
     * <code>XBeanTypeResolver</code> interface implementation that
     * always uses <code>org.apache.xmlbeans.XmlObject</code>
     * regardless of the schema type resolved. 
     */
    public static class DefaultXBeanTypeResolver implements XBeanTypeResolver
    {
        public String getXBeanTypeForSchemaType(String schemaNameString, String rootElementName)
        {
            // Both arguments are ignored; every request and response type becomes the XmlObject
            // class name.
            return xmlObjectClass().getName();
        }
    }
        
    static Class xmlObjectClass;
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException t)
        {
            // Converts the checked exception to an Error so the lazy lookup needs no throws
            // clause.
            throw new NoClassDefFoundError(t.getMessage());
        }
    }
    private static Class xmlObjectClass()
    {
        // The class is loaded by name on first use and cached in the static field, so it has to be
        // on the classpath only when the default resolver actually resolves a type.
        return xmlObjectClass != null ?
            xmlObjectClass : (xmlObjectClass = classForName("org.apache.xmlbeans.XmlObject"));
    }
}
