/*
 * Renders the inbound EJB artifacts (bean source, ejb-jar and WebLogic descriptors, application
 * descriptors) from Velocity templates read from the classpath. Each enum constant reads its UTF-8
 * template text when the enum class initializes, so a missing or unreadable template stops that
 * initialization. One static VelocityEngine serves every instance. Each instance fills its own
 * VelocityContext once in the constructor. generateArtifact opens the target file with a UTF-8
 * writer and passes it to runVelo, which evaluates the chosen template against that context.
 */
package com.bea.wli.sb.transports.jejb.gen.inb.velo;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.jejb.JEJBTransportUtils;
import com.bea.wli.sb.transports.jejb.gen.model.EjbInfo;
import com.bea.wli.sb.transports.jejb.gen.wsdl.GenerationException;
import com.bea.wli.sb.util.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

/**
 * Translator between EJB Model constructs and Velocity String Templates used to represent various
 * artifacts of a JEJB Inbound EJB implementation
 */
public class EjbInbVeloGentor
{

    /**
     * Enumerate artifacts which can be produced using the Velo Gentor
     */
    public enum EjbInbArtifacts
    {
        BEAN("/com/bea/wli/sb/transports/jejb/gen/inb/velo/inb.bean.java.vm"),
        BEAN30("/com/bea/wli/sb/transports/jejb/gen/inb/velo/inb.3.0.bean.java.vm"),
        EJB_JAR_XML("/com/bea/wli/sb/transports/jejb/gen/inb/velo/inb.ejb-jar.xml.vm"),
        EJB30_JAR_XML("/com/bea/wli/sb/transports/jejb/gen/inb/velo/inb.3.0.ejb-jar.xml.vm"),
        WL_EJB_JAR_XML("/com/bea/wli/sb/transports/jejb/gen/inb/velo/inb.weblogic-ejb-jar.xml.vm"),
        WL_EJB30_JAR_XML("/com/bea/wli/sb/transports/jejb/gen/inb/velo/inb.3.0.weblogic-ejb-jar.xml.vm"),
        APP_XML("/com/bea/wli/sb/transports/jejb/gen/inb/velo/inb.application.xml.vm"),
        WL_APP_XML("/com/bea/wli/sb/transports/jejb/gen/inb/velo/inb.weblogic-application.xml.vm");


        /**
         * Holds the whole template text, not its resource path; Velocity evaluates this string
         * directly.
         */
        private String template;
        EjbInbArtifacts(final String resource)
        {
            try
            {
                // Calls the outer class's static loader; the leading "/" makes the path resolve
                // from the classpath root.
                this.template = loadTemplate(resource);
            } catch (IOException e)
            {
                // IOException is checked, so it is wrapped in an error, which makes the failure
                // abort class initialization.
                throw new ExceptionInInitializerError(e);
            }
        }


        public String getTemplate()
        {
            return template;
        }
    }

    /**
     * Reads the whole resource as UTF-8 characters into one String. A missing resource surfaces as
     * IllegalStateException rather than IOException.
     */
    private static String loadTemplate(final String templateResourcePath)
        throws IOException, UnsupportedEncodingException
    {
        InputStream veloTemplIS = EjbInbVeloGentor.class.getResourceAsStream(templateResourcePath);
        if (veloTemplIS == null)
        {
            throw new IllegalStateException(
                "Could not load Velocity template as resource " + templateResourcePath);
        }
        char[] veloTemplChars = IOUtils.getChars(new InputStreamReader(veloTemplIS, "UTF-8"), true);
        return new String(veloTemplChars);
    }

    /**
     * Initialized once in the static block below with default settings and shared by all
     * instances; only the context differs per instance.
     */
    private static final VelocityEngine veloEng = new VelocityEngine();

    static
    {
        // Velocity engine initialization
        try
        {
            veloEng.init();
        } catch (Throwable e)
        {
            // Any failure, even an Error, becomes an initialization failure, so the class cannot
            // be used at all without a working engine.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * The keys put here are the variable names the templates reference, so renaming a key means
     * editing the templates too.
     */
    protected final VelocityContext veloCtx = new VelocityContext();

    public EjbInbVeloGentor(Ref serviceRef, Ref clientJarRef, EjbInfo ejbInfo,
        String jndiName, String txAttribute, String targetNS, boolean isEJB30,
        boolean passXmlBeanByValue)
    {
        this.veloCtx.put("ejbInfo", ejbInfo);

        this.veloCtx.put("jndiName", jndiName);

        // transactionAnnotation is set only for EJB 3.0; a null attribute maps to NOT_SUPPORTED,
        // matching the NotSupported default below.
        if (isEJB30){
            this.veloCtx.put("transactionAnnotation", (txAttribute == null)? "NOT_SUPPORTED" : getEJB30TxAnnotationValue(txAttribute));
        }

        // transactionAttribute is always set, defaulting to "NotSupported" when none is given.
        this.veloCtx.put("transactionAttribute",
            (txAttribute == null) ? "NotSupported" : txAttribute);

        // serviceRef and clientJarRef are dereferenced directly, so both must be non-null.
        this.veloCtx.put("serviceRefName", serviceRef.getGlobalName());

        this.veloCtx.put("clientJarRefName", clientJarRef.getGlobalName());

        this.veloCtx.put("targetNamespace", targetNS);

        this.veloCtx.put("passXmlBeanByValue", passXmlBeanByValue);

    }

    /**
     * Converts EJB 2.0 Transaction Attribute to Transaction Annotation value for EJB 3
     * @param txAttribute EJB 2.0 Transaction Attribute
     * @return Transaction Annotation Value as per EJB 3 spec
     */
    private String getEJB30TxAnnotationValue(String txAttribute) {
        // Unmatched values fall through to NOT_SUPPORTED, and matching is case-sensitive, so
        // "required" yields NOT_SUPPORTED. The caller passes only non-null values.
        String annotationValue = "NOT_SUPPORTED";
        
        if (txAttribute.equals("NotSupported")){
            annotationValue = "NOT_SUPPORTED";
        } else if (txAttribute.equals("Never")){
            annotationValue = "NEVER";
        } else if (txAttribute.equals("Supports")){
            annotationValue = "SUPPORTS";
        } else if (txAttribute.equals("RequiresNew")){
            annotationValue = "REQUIRES_NEW";
        } else if (txAttribute.equals("Required")){
            annotationValue = "REQUIRED";
        } else if (txAttribute.equals("Mandatory")){
            annotationValue = "MANDATORY";
        }
        
        return annotationValue;
    }


    /**
     * Returns Velocity's evaluate result and writes into the given writer without flushing or
     * closing it; the caller owns the writer. RuntimeExceptions pass through unchanged, and
     * checked ones become GenerationException.
     */
    public boolean runVelo(final OutputStreamWriter outFileWriter, EjbInbArtifacts artifact)
        throws GenerationException
    {
        try
        {
            return veloEng.evaluate(veloCtx, outFileWriter, this.getClass().getName(),
                artifact.getTemplate());
        } catch(RuntimeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new GenerationException(e);
        }
    }

    /**
     * Creates or truncates the file and ignores runVelo's boolean result. A GenerationException is
     * caught by the generic catch and rethrown as TransportException.
     */
    public void generateArtifact(File file, EjbInbArtifacts artifact)
        throws TransportException
    {
        OutputStreamWriter beanFileWriter = null;

        try
        {
            FileOutputStream fos = new FileOutputStream(file);
            beanFileWriter = new OutputStreamWriter(fos, "utf-8");

            // generate the artifact and save it to the file
            runVelo(beanFileWriter, artifact);
        }catch(RuntimeException e){
            throw e;}
        catch (Exception e)
        {            
            throw new TransportException(e);
        } finally
        {
            try
            {
                // The writer is still null if opening the file failed. Closing it flushes the
                // buffered output, and a close failure is only logged when debug is on.
                if (beanFileWriter != null)
                {
                    beanFileWriter.close();
                }
            } catch (IOException e)
            {
                if (JEJBTransportUtils.isDebugEnabled())
                {
                    JEJBTransportUtils.debug(
                        "Could not close FileWriter for " + file.getAbsolutePath(), e);
                }
            }
        }        
    }

}
