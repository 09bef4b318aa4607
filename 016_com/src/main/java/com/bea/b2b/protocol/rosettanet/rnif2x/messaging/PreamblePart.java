/*
 * Reads and writes the RNIF 2.0 preamble part, which carries the standard's governing-body code
 * and version, and stores both values in a shared RN20Context. The parsing constructor loads the
 * XML, copies the two values into the context and creates the process variable. validate() then
 * checks that variable against its schema and requires the values RosettaNet and V02.00. writeTo
 * emits the preamble from the context values, declaring the RNIF V02.00 namespace.
 */
package com.bea.b2b.protocol.rosettanet.rnif2x.messaging;

import com.bea.b2b.protocol.messaging.MessagingException;
import com.bea.b2b.protocol.messaging.Part;
import com.bea.b2b.protocol.rosettanet.RNException;
import com.bea.b2b.protocol.rosettanet.messaging.RNMessagingLogger;
import com.bea.b2b.protocol.rosettanet.messaging.RNPart;
import com.bea.b2b.protocol.rosettanet.rnif2x.RN20Context;
import com.bea.b2b.utils.PrintUtils;
import com.bea.wli.rosettanet20.preamble.PreambleDocument;
import com.bea.wli.variables.ProcessXML;
import org.apache.xmlbeans.XmlOptions;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;

public class PreamblePart extends RNPart
{
   static final long serialVersionUID = 636756924788764932L;

   private RN20Context context;
   
   public PreamblePart(RN20Context ctxt)
   {
      context = ctxt;
   }
   
   /**
    * Unlike the delivery header, parsing checks no values here; the RosettaNet and V02.00 checks
    * run only in validate().
    */
   public PreamblePart(Part p, RN20Context ctxt) throws Exception
   {
      super(p);
      this.context = ctxt;    
      PreambleDocument doc = parse(p);
      populateContext(doc);
      createProcessVariable(doc);
   }   
   
   private PreambleDocument parse(Part p) throws RNException 
   {
      try 
      {
         XmlOptions options = new XmlOptions();
         HashMap nsMap = new HashMap();
         nsMap.put("","http://www.bea.com/wli/rosettanet20/Preamble");
         // Both the empty namespace and the RNIF V02.00 namespace, which writeTo declares, are
         // substituted with the schema namespace, so preambles with or without xmlns load into
         // PreambleDocument.
         nsMap.put("http://www.rosettanet.org/RNIF/V02.00","http://www.bea.com/wli/rosettanet20/Preamble");
         options.setLoadSubstituteNamespaces(nsMap);
            
         PreambleDocument doc = 
            PreambleDocument.Factory.parse(p.getInputStream(), options);
         return doc;
      }   
      catch (Exception e)
      {
         PrintUtils.stackTrace(e);
         String msg = RNMessagingLogger
           .RN20PreambleParseFailedLoggable(e).getMessage();
         // Load failures use the READERR code, separate from the VALERR code used for schema and
         // value checks.
         throw new RNException("UNP.PRMB.READERR", msg,e);
      }
   }

   public void validate() throws RNException
   {
      try 
      {
         XmlOptions options = new XmlOptions();
         ArrayList errorList = new ArrayList();
         options.setErrorListener(errorList);
         ProcessXML doc = getProcessXML();
         boolean valid = doc.validate(options);
         if (!valid)
         {
            String msg = eol + errorListToString(errorList);
            msg = RNMessagingLogger
              .RN20PreambleValidationFailedLoggable(msg).getMessage();
            throw new RNException("UNP.PRMB.VALERR", msg);
         }
      }
      catch (Exception e)
      {
         PrintUtils.stackTrace(e);
         String msg = RNMessagingLogger
            .RN20PreambleValidationFailedLoggable(e.toString()).getMessage();
         throw new RNException("UNP.PRMB.VALERR",msg,e);
      }
      
      // Reached only after schema validation passes, because an invalid result throws first; the
      // code check runs before the version check.
      validateGlobalAdministeringAuthorityCode();
      validateVersionIdentifier();  
   }
   
   private void validateGlobalAdministeringAuthorityCode()
     throws RNException
   {
      String expect = "RosettaNet";
      String gaac = context.getGlobalAdministeringAuthorityCode();
      
      // Calling equals on the constant avoids a NullPointerException when the context holds no
      // code; a null value simply fails the check.
      if (expect.equals(gaac))
         return;
      
      String msg = RNMessagingLogger
        .InvalidPreambleGlobalAdministeringAuthorityCode(expect,gaac);
      throw new RNException("UNP.PRMB.VALERR", msg);
   }
   
   private void validateVersionIdentifier()
     throws RNException
   {
      String expect = "V02.00";
      String vi = context.getVersionIdentifier();
      
      // A version such as V02.01 fails here, because only the exact string V02.00 is accepted.
      if (expect.equals(vi))
         return;
      
      String msg = RNMessagingLogger
        .InvalidPreambleVersionIdentifier(expect,vi);
      throw new RNException("UNP.PRMB.VALERR", msg);
   }   
   
   /**
    * A missing standardVersion or standardName element makes the chained getters throw, and that
    * is reported as VALERR.
    */
   private void populateContext(PreambleDocument doc) throws RNException
   {
      try 
      {
          PreambleDocument.Preamble pream = doc.getPreamble();
          // version identifier
          String s = pream.getStandardVersion().getVersionIdentifier().toString();
          context.setVersionIdentifier(s);
          // globalAdministeringAuthorityCode
          s = pream.getStandardName().getGlobalAdministeringAuthorityCode().toString();
          context.setGlobalAdministeringAuthorityCode(s);
      }
      catch (Exception e)
      {
         PrintUtils.stackTrace(e);
         String msg = RNMessagingLogger.RN20PreambleValidationFailedDuringPopulate(e.toString());
         throw new RNException("UNP.PRMB.VALERR",msg,e);
      }      
   }

   public void writeTo(OutputStream out) throws IOException, MessagingException
   {
      // Both values are read from the context, so an outbound preamble needs them set there before
      // writing.
      String governingBody = context.getGlobalAdministeringAuthorityCode();
      String version = context.getVersionIdentifier();
      
      BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out,"UTF-8"));
      
      bw.write("<?xml version='1.0' encoding='UTF-8'?>");
      bw.write(eol);
      bw.write("<!DOCTYPE Preamble SYSTEM 'Preamble_MS_V02_00.dtd'>");
      bw.write(eol);
      bw.write("<Preamble xmlns='http://www.rosettanet.org/RNIF/V02.00'>");
      bw.write(eol);
      bw.write("  <standardName>");
      bw.write(eol);
      bw.write("    <GlobalAdministeringAuthorityCode>" + governingBody +
        "</GlobalAdministeringAuthorityCode>");
      bw.write(eol);
      bw.write("  </standardName>");
      bw.write(eol);
      bw.write("  <standardVersion>");
      bw.write(eol);
      bw.write("    <VersionIdentifier>" + version + "</VersionIdentifier>");
      bw.write(eol);
      bw.write("  </standardVersion>");
      bw.write(eol);
      bw.write("</Preamble>");
      bw.write(eol);
      // Flushes without closing, leaving the caller's stream open.
      bw.flush();
   }

   /**
    * Always throws an unchecked exception for this part type.
    */
   public Document getCurrentDocument() throws IOException, MessagingException
   {
      throw new RuntimeException("PreamblePart.getCurrentDocument shouldn't be used");
   }

}
