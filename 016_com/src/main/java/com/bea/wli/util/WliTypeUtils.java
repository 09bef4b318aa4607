package com.bea.wli.util;

import com.bea.jws.Protocol;
import com.bea.wli.core.i18n.CoreUtilLogger;
import com.bea.wlw.runtime.core.cook.JavaOp;
import com.bea.wlw.runtime.core.cook.JavaOpParam;
import com.bea.wlw.runtime.core.cook.TypeX2Java;
import com.bea.wlw.runtime.core.cook.WsdlOp;
import com.bea.wlw.runtime.core.cook.WsdlService;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.LoadErrors;
import com.bea.wlw.runtime.core.dispatcher.TypeUtils;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.jws.compiler.ClasspathContext;
import com.bea.wlw.runtime.jws.wsdl.TypeX2JavaImplNew;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import weblogic.jws.util.Logger;

public class WliTypeUtils extends TypeUtils
{
    private static final String CALLBACK_SUFFIX = "CallbackHandler";
    private static final String INDENT =     "    ";
    private static final String CALLBACK_NAME = "callback";
    private static final String CALLBACK_CLASSNAME = "Callback";
    private static final String CLIENT_RESPONSE = "Client Response";
    private static final String CLIENT_REQUEST = "Client Request";
    private static final String CLIENT_REQUEST_RETURN = "Client Request with Return";
    private static final String CLIENT_RETURN_SUFFIX = "Return";    
    private static String[] CALLBACK_HANDLER_PRECOMMENTS = {
        "//#START: CODE GENERATED - PROTECTED SECTION - you can safely add code above this comment in this method. #// ",
        "// input transform",
        "// method call"};
    private static String[] CALLBACK_HANDLER_POSTCOMMENTS = {
        "// output transform",
        "// output assignments",
        "//#END  : CODE GENERATED - PROTECTED SECTION - you can safely add code below this comment in this method. #//"};   
    private static String[] CLIENT_REQUEST_PRECOMMENTS = {
        "//#START: CODE GENERATED - PROTECTED SECTION - you can safely add code above this comment in this method. #// ",
        "// input transform",
        "// parameter assignment"};
    private static String[] CLIENT_REQUEST_POSTCOMMENTS = {
        "//#END  : CODE GENERATED - PROTECTED SECTION - you can safely add code below this comment in this method. #//"};      
    private static String[] CLIENT_REQUEST_RETURN_PRECOMMENTS = {
        "//#START: CODE GENERATED - PROTECTED SECTION - you can safely add code above this comment in this method. #//",
        "// return"};
    private static String[] CLIENT_REQUEST_RETURN_POSTCOMMENTS = {
        "//#END  : CODE GENERATED - PROTECTED SECTION - you can safely add code below this comment in this method. #//"};   
    private static Map _helperVariables = null;
    private static String HELPER_VARIABLE_BASENAME = "var";

    private static final Logger _log = new InternalLogger(WliTypeUtils.class.getName());

    public static boolean makeJpd( DispClass dispPrimary, String relpath, String comment, String pkgName,
                                      String className, String wsdlLoc, LoadErrors.Source wsdlSource, URI wsdlLocation,
                                      OutputStream ctrlStream, LoadErrors errors, boolean generateIntfOnly, ClasspathContext cpc )
    {
        boolean ok = true;
        TypeX2Java xlator = new TypeX2JavaImplNew(cpc, false);
        WsdlService[] wsdlServices = null;
        WsdlOp[] wsdlOps;
        InputStream wsdlStream = null;

        if(generateIntfOnly && dispPrimary == null)
        {
            CoreUtilLogger.logInterfaceWsdlError();
          return false;
        }

        try
        {
            if( wsdlSource == null )
            {
                throw new IOException( CoreUtilLogger.getNullWsdlSourceEx() );
            }
            wsdlStream = wsdlSource.getInputStream();
        }
        catch( IOException ioe )
        {
          CoreUtilLogger.logIOWsdlError(ioe.getMessage());
          return false;
        }

        wsdlServices = xlator.parseWsdl( wsdlSource, errors, dispPrimary, null );
        if( wsdlServices == null ) return false;

        // Cant have a .jpd with no WsdlPort
        if( wsdlServices.length == 0 )
        {
            CoreUtilLogger.logNoServiceWsdlError();
            return false;
        }

        // Can't have a .jpd with more than one WsdlPort
        if( wsdlServices.length > 1 )
        {
            CoreUtilLogger.logMultipleServicesWsdlError();
            return false;
        }

        WsdlService wsdlService = wsdlServices[0];
        wsdlOps = wsdlService.operations;
        String httpUrl = relpath;
        String jmsUrl = relpath;

        if(!generateIntfOnly)
        {
            for( int transportIndex=0; transportIndex<BINDINGTRANSPORTS.length; ++transportIndex )
            {
                Protocol transport = BINDINGTRANSPORTS[ transportIndex ];
                if( ( httpUrl == null ) && "http".equals( _trans2Protocol.get( transport ) ) )
                {
                  httpUrl  = (String) wsdlService.location.get( transport );
                }
                if( ( jmsUrl == null ) && "jms".equals( _trans2Protocol.get( transport ) ) )
                {
                  jmsUrl  = (String) wsdlService.location.get( transport );
                }
            }
            if( httpUrl == null && jmsUrl == null )
            {
                CoreUtilLogger.logUnsupportedTransportsWsdlWarn();
            }
        }
        else
        {
            if(relpath == null)
            {
                String url  = (String) wsdlService.location.get( Protocol.HTTP_SOAP );
                if(url == null)
                {
                    //SOAP12
                    url  = (String) wsdlService.location.get( Protocol.HTTP_SOAP12 );
                }

                try
                {
                    URL fullURL = new URL(url);
                    relpath = fullURL.getPath();
                }
                catch(MalformedURLException me)
                {
                }

                if(relpath == null)
                {
                    CoreUtilLogger.logNoTargetPathWsdlError();
                }
            }
        }

        List javaOps = new ArrayList();
        boolean callbackExists    = false;
        for( int opIndex=0; opIndex < wsdlOps.length; ++opIndex )
        {
            JavaOp javaOp = xlator.fromWsdlOp( wsdlOps[ opIndex ], cpc.getContextTypeLoader( wsdlService.wsdlTypeLoader ), errors );
            if (javaOp == null)
            {
                CoreUtilLogger.logUncallableOperationWsdlWarn(wsdlOps[ opIndex ].name);
            }
            else
            {
                if( (javaOp.callback == true) && (!callbackExists) ) callbackExists = true;

                if(generateIntfOnly)
                {
                    try
                    {
                        DispMethod dispMethod;

                        if( javaOp.callback )
                        {
                            dispMethod = dispPrimary.getCallbackDispClass().getDispMethod( javaOp.name );
                        }
                        else
                        {
                            dispMethod = dispPrimary.getDispMethod( javaOp.name );
                        }

                        javaOp = makeJavaOp(dispMethod);
                    }
                    catch(Exception e)
                    {
                        _log.warn("Unexpected exception when getting action type for method", e);
                    }

                }

                javaOps.add( javaOp );
            }
        }

        PrintWriter out=null;
        
        try
        {
            out = new PrintWriter(new OutputStreamWriter(new PrintStream(ctrlStream), "UTF-8"));
        }
        catch (UnsupportedEncodingException uee)
        {
        }

      // Beginning of the file.  Output comments.
        if( comment.length() > 0 )
        {
            out.println( "/* " + comment + " */" );
        }

        // Output the package declaration.
        if( pkgName.length() > 0 )
        {
            out.println( "package " + pkgName + ";" );
            out.println( "" );
        }

        // Output an import of JpdContext.
        String contextClassName = (cachedJpdContextClass == null ? (cachedJpdContextClass = loadClass("com.bea.jpd.JpdContext")) : cachedJpdContextClass).getName();
        out.println( "import " + contextClassName + ';' );
        out.println( "" );

        _log.debug("Generating process definition.");

        out.println( "/**" );

        // Process Javadoc tag.
        if( wsdlService.documentation != null )
        {
            out.println( " * " + wsdlService.documentation );
        }

        if( className == null )
        {
            className = wsdlService.name;
        }
        className = className.replace( '.', '_' );

        // Output the process tags.
        out.println( " * Auto-generated jpd definition" );
        out.println( " * @jpd:process process::" );
        out.println( " *     <process name=\"" + className + "\">" );

        List cbs = new ArrayList();
        List noReturnRequests = new ArrayList();
        _log.debug("Declaring process definition");
        for ( int i = 0, len = javaOps.size(); i < len; i++ )
        {
        	JavaOp op = (JavaOp)javaOps.get(i);
        	if ( op.callback ) 
        	{
        	    cbs.add(op);
        	}
        	else
        	{
        		String name = op.name;
        		if(!op.oneWay && (op.outputParams.length != 0) && !"void".equals(op.outputParams[0].type))
        		{
        			out.println (" *     <clientRequest name=\"" + CLIENT_REQUEST_RETURN + "\" " + 
        					"method=\"" + name + "\" " + 
        					"returnMethod=\"" + name + CLIENT_RETURN_SUFFIX + 
        			"\"/>" );
        		}
        		else
        		{
        			noReturnRequests.add(op);
        		}
        	}
        }
       
        for ( int i = 0, len = noReturnRequests.size(); i < len; i++ )
        {
        	JavaOp req = (JavaOp)noReturnRequests.get(i);
        	out.println (" *     <clientRequest name=\"" + CLIENT_REQUEST + "\" " + 
        			"method=\"" + req.name + 
        			"\"/>" );
        }

        for ( int i = 0, cblen = cbs.size(); i < cblen; i++ )
        {
        	JavaOp cb = (JavaOp)cbs.get(i);
        	String name = cb.name + CALLBACK_SUFFIX;
        	out.println (" *     <clientCallback name=\"" + CLIENT_RESPONSE + "\" " +
        			"method=\"" + name + 
        			"\"/>" );
        }

        //Common tag stuff
        out.println( " * </process>" );
        out.println( " * ::" );
        out.println( " */" );

      // Declaration
        _log.debug("Declaring class.");
        out.println( "public class " + className + " implements " + (cachedProcessDefinitionClass == null ? (cachedProcessDefinitionClass = loadClass("com.bea.jpd.ProcessDefinition")) : cachedProcessDefinitionClass).getName() );
        out.println( '{' );

      // JpdContext field and its Common tag
        _log.debug("Declaring JpdContext.");
        out.println( "    /**" );
        out.println( "     * @common:context" );
        out.println( "     */" );
        out.println( "    " + contextClassName.substring( contextClassName.lastIndexOf('.') + 1 ) + " context;" );
        out.println( "" );

      //Callback field
        _log.debug("Declaring Callback member.");
        out.println( "    public " + CALLBACK_CLASSNAME + " " + CALLBACK_NAME + ';' );
        out.println( "" );
      
      //Callback Interface
        _log.debug("Declaring Callback interface.");
        out.println( "    public interface " + CALLBACK_CLASSNAME );
        out.println( "    {" );
        if(callbackExists)
        {
            printJavaOperations(javaOps, true, "        ", out, true);
        }
        out.println( "    }" );
        out.println( "" );

      // Operations
        _log.debug("Declaring java operations.");
        printJavaOperations(javaOps, false, INDENT, out, false);
        printJavaOperations(javaOps, true , INDENT, out, false);
        
        // Helper variables
        if ((null != _helperVariables) && (0 != _helperVariables.size()))
        {
              Iterator varNames = _helperVariables.keySet().iterator();
              out.println( "" );
              while(varNames.hasNext())
              {
                  String varName = (String)varNames.next();
                  String varType = (String)_helperVariables.get(varName);
                  out.println( "    public static " + varType + " " + varName + " = " + getDefaultTypeValue(varType) + ';');
              }
              _helperVariables = null;
              out.println( "" );
        }

      // Class ending.
        out.println( "}" );
        out.println( "" );
        
      // Commented WSDL definition

        _log.debug("Appending commented WSDL .");

        if(!generateIntfOnly)
        {
            if( wsdlLoc == null )
            {
                out.println( "/** @jws:define name=\"" + wsdlService.name + "Wsdl\" value::" );
                try
                {
                    BufferedReader reader = new BufferedReader( new InputStreamReader( wsdlStream, "UTF-8" ) );
                    for( String line = reader.readLine(); line != null; line=reader.readLine() )
                    {
                        out.println( "    " + line );
                    }
                }
                catch( Exception e )
                {
                    e.printStackTrace();
                    ok = false;
                }

                out.println( " * ::" );
                out.println( " */" );
            }
        }

        out.flush();

        return ok;
        
    }

    public static String getDefaultOpInvocation(JavaOpParam[] params)
    {
        assert(null != params);
        
        StringBuffer buf = new StringBuffer();
        
        buf.append('(');
        for (int i = 0; i < params.length; i++)
        {
            if (0 != i)
            {
                buf.append(", ");
            }
            buf.append("this." + getNewVariable(params[i].type));
        }
        buf.append(");");
        
        return buf.toString();
    }
    
    private static String getNewVariable(String type)
    {
        if(null == _helperVariables)
        {
            _helperVariables = new HashMap();
        }
        int count = _helperVariables.size();
        String suffix = (0 == count) ? "" : new Integer(count).toString();
        String varName = HELPER_VARIABLE_BASENAME + suffix;
        _helperVariables.put(varName, type);
        return varName;
    }
    
    public static String getDefaultTypeValue(String type)
    {
        if("java.lang.String".equals(type))
        {
            return "null";
        }
        else if("long".equals(type))
        {
            return "0L";
        }
        else if("short".equals(type))
        {
            return "(short) 0";
        }
        else if("byte".equals(type))
        {
            return "(byte) 0";
        }
        else if("int".equals(type))
        {
            return "0";
        }
        else if("double".equals(type))
        {
            return "0.0d";
        }
        else if("float".equals(type))
        {
            return "0.0f";
        }
        else if("char".equals(type))
        {
            return "'\\u0000'";
        }
        else if("boolean".equals(type))
        {
            return "false";
        }
        else
        {
            return "null";
        }
    }
    
    private static void printJavaOperations(List javaOps, boolean callback, String indent, PrintWriter out, boolean declarationOnly)
    {
        for(int opIndex=0; opIndex<javaOps.size(); ++opIndex)
        {
            JavaOp javaOp = (JavaOp) javaOps.get( opIndex );

            if( javaOp.callback == callback )
            {
                JavaOpParam[] firstParams;
                JavaOpParam[] secondParams;

                if( javaOp.callback == true )
                {
                    firstParams  = javaOp.outputParams;
                    secondParams = javaOp.inputParams;
                }
                else
                {
                    firstParams  = javaOp.inputParams;
                    secondParams = javaOp.outputParams;
                }

                String paramDetails = "";

                for( int paramIndex=0; paramIndex<firstParams.length; ++paramIndex )
                {
                    JavaOpParam param = firstParams[ paramIndex ];
                    String sep = paramIndex==0 ? "" : ", ";
                    String type;
                    type = param.type;
                    if( type == null && param.clazz != null )
                    {
                        type = getPrintableClassName( param.clazz.getName() );
                    }

                    if(!"void".equals(type))
                    {
                        paramDetails += sep + type + " " + param.name;
                    }
                }

                String returnDetails;
                returnDetails = (secondParams.length != 0) ? secondParams[0].type : "void";
                if( (javaOp.oneWay == false) && (secondParams.length != 0) && (returnDetails == null) && (secondParams[0].clazz != null) )
                {
                    returnDetails = getPrintableClassName( secondParams[0].clazz.getName() );
                }

                if(!javaOp.callback)
                {
                    if(!javaOp.oneWay && (secondParams.length != 0) && !"void".equals(secondParams[0].type))
                    {
                        if(declarationOnly)
                        {
                            out.println( indent + "public void " + javaOp.name + "(" + paramDetails + ");");
                            out.println( indent + "public " + returnDetails + " " + javaOp.name + CLIENT_RETURN_SUFFIX + "();");

                        }
                        else
                        {
                            out.println( indent + "public void " + javaOp.name + "(" + paramDetails + ")" );
                            out.println( indent + '{' );
                            writeClientRequestBody(out, indent + INDENT, getNewVariablesAssignments(firstParams));
                            out.println( indent + '}' );
                            out.println( "" );
                            out.println( indent + "public " + returnDetails + " " + javaOp.name + CLIENT_RETURN_SUFFIX + "()" );
                            out.println( indent + '{' );
                            String[] codelines = new String[1];
                            codelines[0] = "return " + getNewVariable(returnDetails) + ";";
                            writeClientRequestReturnBody(out, indent + INDENT, codelines);
                            out.println( indent + '}' );
                        }
                    }
                    else
                    {
                        out.println( indent + "public void " + javaOp.name + " (" + paramDetails + ")" );
                        out.println( indent + '{' );
                        writeClientRequestBody(out, indent + INDENT, getNewVariablesAssignments(firstParams));
                        out.println( indent + '}' );
                    }
                }
                else
                {
                    if(declarationOnly)
                    {
                        out.println( indent + "public " + returnDetails + " " + javaOp.name + "(" + paramDetails + ");");
                    }
                    else
                    {
                        out.println( indent + "public " + returnDetails + " " + javaOp.name + CALLBACK_SUFFIX + "()" );
                        out.println( indent + '{' );
                        String[] codelines = new String[1];
                        codelines[0] = CALLBACK_NAME + "." + javaOp.name + getDefaultOpInvocation(firstParams);
                        writeCallBackHandlerBody(out, indent + INDENT, codelines);
                        out.println( indent + '}' );
                    }
                }
                out.println( "" );
            }
        }
    }
    
    private static String[] getNewVariablesAssignments( JavaOpParam[] params1 )
    {
        List assignments = new LinkedList();
        
        for( int paramIndex=0; paramIndex<params1.length; ++paramIndex )
        {
              JavaOpParam param = params1[ paramIndex ];
              String type;
              type = param.type;
              if( type == null && param.clazz != null )
              {
                  type = getPrintableClassName( param.clazz.getName() );
              }
              
              if(!"void".equals(type))
              {
                  assignments.add("this." + getNewVariable(type) + " = " + param.name + ';' );
              }
        }
        int count = assignments.size();
        if(0 == count)
        {
            return null;
        }
        return (String[])assignments.toArray(new String[count]);
    }
    
    private static void writeCallBackHandlerBody(PrintWriter s, String indent, String[] codelines)
    {
        insertCode(s, indent, CALLBACK_HANDLER_PRECOMMENTS);
        insertCode(s, indent, codelines);
        insertCode(s, indent, CALLBACK_HANDLER_POSTCOMMENTS);
    }

    private static void writeClientRequestBody(PrintWriter s, String indent, String[] codelines)
    {
        insertCode(s, indent, CLIENT_REQUEST_PRECOMMENTS);
        insertCode(s, indent, codelines);
        insertCode(s, indent, CLIENT_REQUEST_POSTCOMMENTS);
    }

    private static void writeClientRequestReturnBody(PrintWriter s, String indent, String[] codelines)
    {
        insertCode(s, indent, CLIENT_REQUEST_RETURN_PRECOMMENTS);
        insertCode(s, indent, codelines);
        insertCode(s, indent, CLIENT_REQUEST_RETURN_POSTCOMMENTS);
    }

    private static void insertCode(PrintWriter s, String indent, String[] codelines)
    {
        assert(null != s);
        if(null == codelines)
        {
            return;
        }
        for(int i = 0; i < codelines.length; i++)
        {
            s.println(indent + codelines[i]);
        }
    }

	static Class loadClass ( String className )
	{
		Class toReturn;
		try
		{
			toReturn = Class.forName(className);
		}
		catch ( ClassNotFoundException e )
		{
			NoClassDefFoundError error = new NoClassDefFoundError();
			throw (NoClassDefFoundError) error.initCause(e);
		}
		return toReturn;
	}
	static Class cachedJpdContextClass;
	static Class cachedProcessDefinitionClass;
}
