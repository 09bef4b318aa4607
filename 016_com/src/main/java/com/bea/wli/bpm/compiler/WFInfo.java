/*
 * Generates Java source text for a process control interface and a proxy interface from the
 * operation data that WSInfo supplies through getJavaOps(), and reworks WSDL text embedded in a
 * define annotation. buildProcessControl and buildProxy each have a private generator print into
 * an in-memory byte stream, then copy that text to the caller's Writer, logging failures instead
 * of throwing them. Both generators hand each operation to printJavaOperationCommon, which emits
 * the Javadoc tags, the signature and any throws clause. The classes named in the output are
 * loaded once, on first use, into static fields through loadClass. extractWsdl and rewriteWsdl are
 * a separate path: cut the WSDL out of the annotation text, then re-serialize it without its
 * service elements and re-indent it.
 */
package com.bea.wli.bpm.compiler;

import com.bea.wlw.runtime.core.dispatcher.LoadErrors;
import com.bea.wlw.runtime.core.util.CodeWriter;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.jws.compiler.JavaOp;
import com.bea.wlw.runtime.jws.compiler.JavaOpParam;
import com.bea.wlw.runtime.jws.compiler.WSInfo;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.impl.common.XmlEncodingSniffer;
import org.apache.xmlbeans.XmlOptions;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlsoap.schemas.wsdl.DefinitionsDocument;
import org.xmlsoap.schemas.wsdl.TDefinitions;
import org.xmlsoap.schemas.wsdl.TService;

final class WFInfo extends WSInfo {

    private static final Logger _log = new InternalLogger(WFInfo.class.getName());
    /**
     * Built once when the class initializes and shared by every parse in rewriteWsdl; it depends
     * on _log being set up first only in that buildLoadOptions runs during the same static
     * initialization.
     */
    private static final org.apache.xmlbeans.XmlOptions WSDL_LOAD_OPTIONS = buildLoadOptions();

    /**
     * The substitution map makes documents written against either older XML Schema namespace load
     * as if they used the 2001 one, and setLoadLineNumbers keeps source line information in the
     * loaded XML.
     */
    private static final XmlOptions buildLoadOptions() {
        final HashMap substMap = new HashMap();
        // Map the older XML Schema namespaces onto the 2001 namespace
        substMap.put("http://www.w3.org/2000/10/XMLSchema", 
            "http://www.w3.org/2001/XMLSchema");
        substMap.put("http://www.w3.org/1999/XMLSchema", 
            "http://www.w3.org/2001/XMLSchema");
        
        XmlOptions options = new org.apache.xmlbeans.XmlOptions();
        options.setLoadSubstituteNamespaces(substMap);
        options.setLoadLineNumbers();
        return options;
    }    
    

    /**
     * The ServiceBrokerControl class is resolved on the first call and kept in the static field,
     * so later calls skip Class.forName.
     */
    void buildServiceBrokerControl(Writer out) {
            buildControl((serviceBrokerControlClass != null) ? serviceBrokerControlClass :
                (serviceBrokerControlClass = loadClass("com.bea.control.ServiceBrokerControl")),
                out, false, false);
    }


    /**
     * Extracts the WSDL embedded in a "@common:define" annotation and strips
     * the four-space indent from each of its lines.
     *
     * @param contents -- a string containing an embedded wsdl
     * @return an array, first element contains the string before the Wsdl,
     * second element contains the string after the Wsdl and third element
     * contains the extracted Wsdl; null if no embedded Wsdl is found
     * @exception IOException
     */
    private static String[] extractWsdl(String contents) throws IOException {

        // Only the first define marker is located; the Wsdl property is then searched anywhere
        // after it, not only inside that define.
        String defineSentinal = "/** @common:define name=\"";

        String wsdlSentinal  = "Wsdl\" value::";
        String endWsdl   = " * ::";
        // Example: for text containing name="MyWsdl" value:: followed by indented WSDL and a
        // closing " * ::" line, startIndex falls just past "value::" and endIndex at the start of
        // " * ::".
        int defineOffset = contents.indexOf(defineSentinal);
        if (defineOffset == -1) {
            return null;
        }
        // We've found a define -- does the define have a "wsdl" property?
        int offset = contents.indexOf(wsdlSentinal, defineOffset);
        if (offset == -1)
            // No, so we're done
            return null;
        // Yes, so fish out the wsdl
        int startIndex = offset + wsdlSentinal.length();
        // The search for the closing marker starts after the opening one, so a " * ::" earlier in
        // the text cannot end the match.
        int endIndex   = contents.indexOf(endWsdl,startIndex);
        if (endIndex == -1) {
            return null;
        }
        String wsdl = contents.substring(startIndex,endIndex);

        // Remove leading spaces from the lines in the WSDL
        BufferedReader reader = new BufferedReader(new StringReader(wsdl));
        StringBuffer buf      = new StringBuffer(wsdl.length());
        String wsdlIndent = "    ";
        // The first line read is what follows "value::" on the annotation line; when it is empty
        // it is dropped so the WSDL starts at the next line.
        String line = reader.readLine();
        if (line.equals("")) {
            line = reader.readLine();
        }
        while (line != null) {
            // Exactly four leading spaces are removed; a line with fewer spaces, or a tab, is
            // copied unchanged.
            if (line.startsWith(wsdlIndent))
                buf.append(line.substring(wsdlIndent.length()));
            else
                buf.append(line);
            line = reader.readLine();
        }
        wsdl = buf.toString(); // Caution -- this is new WSDL
        // beforeWsdl ends with "value::" and afterWsdl begins with " * ::", so a caller can splice
        // new WSDL text between the two pieces.
        String beforeWsdl    = contents.substring(0,startIndex);
        String afterWsdl     = contents.substring(endIndex,contents.length());
        return new String [] { beforeWsdl, afterWsdl, wsdl };
    }



    /**
     * Parses the WSDL with the shared load options, drops every service element, saves it
     * pretty-printed as UTF-8, then re-reads it line by line and prefixes four spaces, restoring
     * the indent that extractWsdl strips.
     */
    private String rewriteWsdl(String originalWsdl) throws Exception {
        org.apache.xmlbeans.XmlOptions options = new org.apache.xmlbeans.XmlOptions();
        options.setSavePrettyPrint();

        // Save as UTF-8
        options.put(org.apache.xmlbeans.XmlOptions.CHARACTER_ENCODING,"utf-8");
        // SAVE_NAMESPACES_FIRST is a flag option, so the key alone turns it on and the value is
        // null.
        options.put(org.apache.xmlbeans.XmlOptions.SAVE_NAMESPACES_FIRST,null);
         DefinitionsDocument wDoc =
            DefinitionsDocument.Factory.parse(originalWsdl,
            WSDL_LOAD_OPTIONS);

        // Remove the service definitions
        TDefinitions definitions = wDoc.getDefinitions();
        // Replacing the service array with an empty one removes all service elements while keeping
        // the rest of the definitions.
        definitions.setServiceArray(new TService[0]);


        // Save the WSDL to memory
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        wDoc.save(baos,options);

        // Closing a ByteArrayOutputStream has no effect, so its bytes can still be read on the
        // next lines.
        baos.close();

        String newWsdl;

        // Convert the byte array to a string
        try {
            newWsdl = new String(baos.toByteArray(),"utf-8");
        }
        catch (UnsupportedEncodingException uee) {
            // This should never happen, but just in case it does...
            throw new Exception(uee);
        }

        ByteArrayOutputStream ctrlStream = null;
        CodeWriter writer = null;
        InputStream wsdlStream = null;

        try {
            // Get an output stream for the updated WSDL
            ctrlStream = new ByteArrayOutputStream();
            try {
                // The CodeWriter writes UTF-8 into ctrlStream, matching the UTF-8 decoding done
                // when the result is returned.
                writer = new CodeWriter(new PrintWriter(new OutputStreamWriter(ctrlStream, "UTF-8")));
            }
            catch (UnsupportedEncodingException uee) {
                // This should never happen, but if it does it's because utf-8 is not supported
            }

            // Write out the WSDL, indenting each line.
            LoadErrors.Source wsdlSource = new LoadErrors.Source (streamFromXmlString(newWsdl));
            wsdlStream = wsdlSource.getInputStream();
            BufferedReader reader = new BufferedReader (new InputStreamReader(wsdlStream, "UTF-8"));
            String line = reader.readLine();
            while (line != null) {
                writer.println("    " + line);
                line = reader.readLine();
            }
            // The flush pushes buffered characters into ctrlStream; without it toString could
            // return incomplete text.
            writer.flush();
            return ctrlStream.toString("UTF-8");
        }
        finally {
            if (ctrlStream != null)
                ctrlStream.close();
            if (writer != null)
                writer.close();
            if (wsdlStream != null)
                wsdlStream.close();
        }
    }

    /**
     * A null string is treated as empty; XmlEncodingSniffer supplies the byte stream, and if it
     * throws, the bytes come from the platform default charset instead.
     */
    private InputStream streamFromXmlString(String str) {

        str = str == null ? "" : str;

        try {
            return new XmlEncodingSniffer(new StringReader(str), "UTF-8").getStream();
        }
        catch (Exception e) {
            // fall back to the platform encoding
        }

        return new ByteArrayInputStream(str.getBytes());
    }

    /**
     * Passes null comment and documentation, so the generated file has no leading comment or
     * documentation line; Exceptions are logged and not rethrown, but an AssertionError or a
     * NoClassDefFoundError from loadClass is an Error and still propagates.
     */
    void buildProcessControl(String targetUri, String pkgName, String className, Writer out) {
        ByteArrayOutputStream ctrlStream = null;
        try {
            ctrlStream = new ByteArrayOutputStream();
            // Both the PrintStream inside the generator and ctrlStream.toString use the platform
            // default charset, so encoding and decoding agree.
            generateProcessControlInternal(targetUri, pkgName, className, null, null, ctrlStream);
            out.write(ctrlStream.toString());
        } catch (Exception e) {
            _log.error("Unexpected exception generating JBCX for file "+ pkgName+"."+className, e);
        } finally {
            try {
                if (ctrlStream != null)
                    ctrlStream.close();
            } catch (Exception e) {
                _log.error("Unexpected exception generating JBCX for file "+ pkgName+"."+className, e);
            }
        }
    }
    
    /**
     * Same flow as buildProcessControl, but the proxy generator needs no target URI.
     */
    void buildProxy(String pkgName, String className, Writer out) {
        ByteArrayOutputStream ctrlStream = null;
        try {
            ctrlStream = new ByteArrayOutputStream();
            generateProxyInternal(pkgName, className, null, null, ctrlStream);              
            out.write(ctrlStream.toString());
        } catch (Exception e) {
            _log.error("Unexpected exception generating proxy for file "+ pkgName+"."+className, e);
        } finally {
            try {
                if (ctrlStream != null)
                    ctrlStream.close();
            } catch (Exception e) {
                _log.error("Unexpected exception generating proxy for file "+ pkgName+"."+className, e);
            }
        }
    }


    /**
     * Lazily filled caches shared by all instances; each is loaded on first need by whichever
     * method reaches it first.
     */
    static Class serviceBrokerControlClass;
    static Class processControlClass;
    static Class controlExtensionClass;
    static Class jpdProxyExceptionClass;



    
    /**
     * Collects callback operations first so they can be nested in a Callback interface ahead of
     * the business methods, then prints every non-callback operation. Returns true on every path.
     */
    private boolean generateProcessControlInternal(String targetUri,
                                                   String pkgName, String className, String comment, String documentation,
                                                   OutputStream ctrlStream) {
        assert(targetUri != null && !targetUri.trim().equals(""));
        assert(className != null && className.length() > 0);

        List<JavaOp> callbackOperations = new ArrayList<JavaOp>();
        // Operation order in the output follows the iteration order of the map returned by
        // getJavaOps().
        for (Object op : getJavaOps().values()) {
            JavaOp javaOp = (JavaOp) op;
            if (javaOp.callback) {
                callbackOperations.add(javaOp);
            }
        }

        PrintStream out = new PrintStream(ctrlStream);

        // Print the optional comment
        if (comment != null && comment.length() > 0)
            out.println("/* " + comment + " */");

        // Print the package name
        if (pkgName != null && pkgName.length() > 0) {
            out.println("package " + pkgName + ";");
            out.println();
        }

        // Now do the rest
        out.println("/**");

        // Print the documentation, if any
        if (documentation != null) {
            out.println(" * " + documentation);
        }

        out.println(" * @jc:location uri=\"" + targetUri + "\"");
        out.println(" */");

        // Replace all the .'s in the class name with _'s
        className = className.replace('.', '_');

        // The interface extends both ProcessControl and ControlExtension, written as their fully
        // qualified names.
        out.println("public interface " + className + " extends " +
                (processControlClass != null ? processControlClass :
                        (processControlClass = loadClass("com.bea.control.ProcessControl"))).getName() + ", " +
                (controlExtensionClass != null ? controlExtensionClass :
                        (controlExtensionClass = loadClass("com.bea.control.ControlExtension"))).getName());
        out.println("{");

        // Print all callback operations
        if (callbackOperations.size() > 0) {
            out.println("    public interface Callback");
            out.println("    {");
            for (JavaOp callbackOperation : callbackOperations) {
                printProcessControlCallbackOperation(callbackOperation, "        ", out);
            }
            out.println("    }");
            out.println();
        }

        // Print all the business methods
        for (Object op : getJavaOps().values()) {
            JavaOp javaOp = (JavaOp) op;
            if (!javaOp.callback) {
                printProcessControlOperation(javaOp, "    ", out);
            }
        }

        out.println("}");
        out.println();

        return true;
    }
    
    
    private boolean generateProxyInternal(String pkgName,
            String className, String comment, String documentation, OutputStream out) {
        assert className != null && className.length() > 0;

        PrintStream ps = new PrintStream(out);

        // Print the optional comment
        if (comment != null && comment.length() > 0) {
            ps.println("/* " + comment + " */");
        }

        // Print the package name
        ps.println("@PACKAGE@");
        ps.println();
            
        // Print the imports
        ps.println("import " +
            (jpdProxyExceptionClass != null ? jpdProxyExceptionClass :
                (jpdProxyExceptionClass = loadClass("com.bea.wli.bpm.proxy.JpdProxyException"))).getName() + ";");
        ps.println();
        
        // Print the documentation, if any
        if (documentation != null) {
            ps.println("/**");
            ps.println(" * " + documentation);
            ps.println(" */");
        }
        
        // Replace all the .'s in the class name with _'s
        className = className.replace('.', '_');
        ps.println("public interface @CLASS_NAME@");
        ps.println("{");
        
        for (Object op : getJavaOps().values()) {
            JavaOp javaOp = (JavaOp) op;
            if (!javaOp.callback) {
                // No conversation tag, protocol tag or body, not a callback, and proxy mode on so
                // the throws clause is added.
                printJavaOperationCommon(javaOp, false, false, false, "    ", ps, false, true);               
            }
        }
        
        ps.println();
        ps.println("    public static final String SERVICE_URI = @SERVICE_URI@");
        ps.println("}");
        ps.println();
        
        return true;
    }


    private static void printProcessControlOperation(JavaOp javaOp, String indent, PrintStream out) {
        printJavaOperationCommon(javaOp, true/*printOperationTag*/, false /*printProtocolTag*/, false /*printStubMethodBody*/, indent, out, false, false);
    }

    /**
     * The true argument is isCallback, which adds the message-buffer tag; the method's parameter
     * and return directions are swapped by javaOp.callback inside printJavaOperationCommon.
     */
    private static void printProcessControlCallbackOperation(JavaOp javaOp, String indent, PrintStream out) {
        // Callbacks also get the message-buffer annotation
        printJavaOperationCommon(javaOp, true /*printOperationTag*/, false /*printProtocolTag*/, false /*printStubMethodBody*/, indent, out, true, false);
    }



    // Pretty prints a J2SE source method
    private static void printJavaOperationCommon(JavaOp javaOp, boolean printOperationTag, boolean printProtocolTag,
            boolean printStubMethodBody, String indent, PrintStream out, boolean isCallback, 
            boolean isJpdProxy) {
        // The Javadoc text is built up first and printed only if it gained a comment line, a
        // conversation tag or a message-buffer tag, so operations with none of these get no empty
        // comment block.
        assert(javaOp != null);

        // Print the comment
        String comment = indent + "/**\n";
        boolean commentNeeded = false;
        if (javaOp.comment != null) {
            comment += indent + " * " + javaOp.comment + "\n";
            commentNeeded = true;
        }

        // Print the @jc:conversation tag (if necessary)
        if (printOperationTag && !"none".equals(javaOp.phase)) {
            commentNeeded = true;
            comment += indent + " * @" + "jc" + ":conversation phase=\"" + javaOp.phase + "\"\n";
        }
        
        if (isCallback) {
            commentNeeded = true;
            comment += indent + " * @" + "common" + ":message-buffer enable=\"true\"\n";
        }

        if (commentNeeded) {
            out.println(comment + indent + " *" + "/");
        }

        // Print the operation name and input/output parameters, taking into account whether the method
        // is a callback

        JavaOpParam[] inputParams = javaOp.callback ? javaOp.outputParams : javaOp.inputParams;
        JavaOpParam[] outputParams = javaOp.callback ? javaOp.inputParams : javaOp.outputParams;

        String inputs = "";
        for (int i = 0; i < inputParams.length; i++) {
            
            JavaOpParam param = inputParams[i];
            String type = getTypeDisplayName(param);

            // Skip void parameters
            if ("void".equals(type)) {
                continue;
            }

            if (i > 0) {
                inputs += ", ";
            }

            inputs += type + " " + param.name;
        }

        String outputs = null;

        // If there are no output parameters or if this is a one-way operation, the method returns void.
        if (javaOp.oneWay || outputParams.length == 0) {
            outputs = "void";
        } else {
            assert(outputParams.length == 1);
            outputs = getTypeDisplayName(outputParams[0]);
        }

        out.print(indent + "public " + outputs + " " + javaOp.name + "(" + inputs + ")");
        if (isJpdProxy) {
            String excn = (jpdProxyExceptionClass != null ? jpdProxyExceptionClass : 
                (jpdProxyExceptionClass = loadClass("com.bea.wli.bpm.proxy.JpdProxyException"))).getName();
            // Keeps only the simple name, e.g. "com.bea.wli.bpm.proxy.JpdProxyException" becomes
            // "JpdProxyException", which the import printed by generateProxyInternal makes
            // resolvable.
            excn = excn.substring(excn.lastIndexOf('.') + 1);
            out.print(" throws " + excn); 
        }
        // When a stub body is requested, its comment line is indented with the indent string
        // repeated twice.
        if (!printStubMethodBody) {
            out.println(";");
        } else {
            out.println();
            out.println(indent + "{");
            out.println(indent + indent + "// place your code here");
            out.println(indent + "}");
        }
    }

    /**
     * Prefers the declared type string; falls back to the class's display name, and returns null
     * when both are absent.
     */
    private static String getTypeDisplayName(JavaOpParam param) {
        String type = param.type;
        if (type == null && param.clazz != null) {
            type = param.clazz.getDisplayName();
        }

        return type;
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that carries it as the
     * cause, so callers need no throws clause and a missing class surfaces as an Error.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            NoClassDefFoundError cnfe2 = new NoClassDefFoundError();
            throw (NoClassDefFoundError)cnfe2.initCause(cnfe);
        }
    }

}
