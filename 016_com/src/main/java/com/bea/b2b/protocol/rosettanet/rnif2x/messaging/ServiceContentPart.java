/*
 * Specializes the RosettaNet service content part for RNIF 2.0 by adding checkDocument, which
 * re-parses the buffered content bytes and reports any parse failure as
 * ServiceContentPartParseException.
 */
package com.bea.b2b.protocol.rosettanet.rnif2x.messaging;

import com.bea.b2b.protocol.messaging.Part;
import com.bea.b2b.protocol.rosettanet.rnif2x.RN20Context;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ServiceContentPart extends com.bea.b2b.protocol.rosettanet.messaging.ServiceContentPart
{
   static final long serialVersionUID = -6248038118778412646L;

   public ServiceContentPart()
   {
   }

   public ServiceContentPart(XmlObject xo, RN20Context rnContext)
     throws Exception
   {
      super(xo, rnContext);
   }

   public ServiceContentPart(Part p, RN20Context rnContext)
     throws IOException, XmlException
   {
      super(p, rnContext);
   }
   
   public void checkDocument()
   {
      // There is nothing to check when no content is buffered.
      if (content == null) 
         return;
      else
         try 
         {   
            byte[] tmpContent = content;
            // The field is cleared before the inherited parse is called on the saved bytes; if
            // parsing throws, content stays null.
            content = null;
            parse(new ByteArrayInputStream(tmpContent));
         }
         catch (Exception e)
         {
            // Any parse failure is turned into an unchecked exception that carries the original
            // exception's text.
            throw new ServiceContentPartParseException(e.toString());
         }
   }
}
