/*
 * Publishes UDDI tModel definitions to a registry through the UDDI v3 publication and security
 * ports. Each publish path follows the same steps: point two JAX-RPC stubs at the publish and
 * security URLs, get an auth token, turn every XML definition into a TModel bean with
 * _xmlToTModel, send them all in one save_TModel request, and discard the token in a finally
 * block. publishAllTModels collects the built-in definitions held in the static strings plus any
 * definition a transport provider supplies, then passes them to publishTModel, which turns every
 * failure into a UDDIRegistryException. main is a command-line entry that reads credentials from
 * standard input and publishes every .xml file in a directory through publishTModels.
 */
package com.bea.wli.sb.uddi.registry.tmodel;

import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.transports.TransportService;
import com.bea.wli.sb.transports.UDDIType;
import com.bea.wli.sb.uddi.registry.UDDIRegistryException;
import com.bea.wli.sb.uddi.registry.helper.UDDIDispositionHelper;
import com.bea.wli.sb.uddi.registry.messages.UDDIRegistryLogLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.URI;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.xml.namespace.QName;
import javax.xml.rpc.Stub;
import javax.xml.rpc.soap.SOAPFaultException;

import org.apache.xmlbeans.XmlObject;
import org.bea.uddi.client.v3.UDDI_Publication_PortType;
import org.bea.uddi.client.v3.UDDI_Security_PortType;
import org.bea.uddi.client.v3.UDDI_Service;
import org.bea.uddi.client.v3.UDDI_Service_Impl;

import uddi_org_api_v3.AuthToken;
import uddi_org_api_v3.CategoryBag;
import uddi_org_api_v3.Description;
import uddi_org_api_v3.Discard_AuthToken;
import uddi_org_api_v3.DispositionReport;
import uddi_org_api_v3.Get_AuthToken;
import uddi_org_api_v3.KeyedReference;
import uddi_org_api_v3.Name;
import uddi_org_api_v3.OverviewDoc;
import uddi_org_api_v3.OverviewURL;
import uddi_org_api_v3.Result;
import uddi_org_api_v3.Save_TModel;
import uddi_org_api_v3.TModel;

import weblogic.diagnostics.debug.DebugLogger;

/**
 * Every field is static, so an instance holds no state of its own; each publish call builds its
 * own service, stubs and auth token.
 */
public class ALSBTModelPublisher {

    /**
     * Put in front of each transport provider's tModel XML text in publishAllTModels before that
     * text is parsed in publishTModel.
     */
    private static String HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
    /**
     * Built-in categorization tModel. _xmlToTModel copies only the tModelKey, the first name,
     * description, overviewURL and keyedReference, so the xml:lang attribute and any added
     * elements here are not sent to the registry.
     */
    private static String tModelServiceType = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"+
        "<tModel tModelKey=\"uddi:bea.com:servicebus:servicetype\" xmlns=\"urn:uddi-org:api_v3\">\n"+
        "\t<name>bea-com:servicebus:serviceType</name>\n"+
        "\t<description xml:lang=\"en\">" +
        "Categorization tModel to describe the service type of the ALSB service.  "+
        "This is a high level categorization of the ALSB proxy service.</description>\n"+
        "\t<overviewDoc>\n"+
        "\t\t<overviewURL useType=\"text\">http://www.bea.com/wli/sb/UDDIMapping#serviceType</overviewURL>\n"+
        "\t</overviewDoc>\n"+
        "\t<categoryBag>\n"+
        "\t\t<keyedReference tModelKey=\"uddi:uddi.org:categorization:types\" \n"+
        "\t\t\t\t\tkeyName=\"uddi-org:types:categorization\" \n"+
        "\t\t\t\t\tkeyValue=\"categorization\"/>\n"+
        "\t</categoryBag>\n"+
        "</tModel>";

    /**
     * The keyedReference keyValue "categorizationGroup" marks this tModel as a category group,
     * unlike the serviceType and instance tModels, whose keyValue is "categorization".
     */
    private static String tModelServiceBusProperties = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"+           
        "<tModel tModelKey=\"uddi:bea.com:servicebus:properties\" xmlns=\"urn:uddi-org:api_v3\">\n"+
        "\t<name>bea-com:servicebus:properties</name>\n"+
        "\t<description xml:lang=\"en\">Categorization group tModel to represent specific AquaLogic Service Bus "+
        "attributes that may not apply to more generic type services, even ones with the same interface. "+
        "This categorization group is unchecked..</description>\n"+
        "\t<overviewDoc>\n"+
        "\t\t<overviewURL useType=\"text\">http://www.bea.com/wli/sb/UDDIMapping#properties"+
        "</overviewURL>\n"+
        "\t</overviewDoc>\n"+
        "\t<categoryBag>\n"+
        "\t\t<keyedReference tModelKey=\"uddi:uddi.org:categorization:types\" \n"+
        "\t\t\tkeyName=\"Category group system\" \n"+ 
        "\t\t\tkeyValue=\"categorizationGroup\"/>\n"+
        "\t</categoryBag>\n"+
        "</tModel> ";

    private static String tModelServiceBusInstance ="<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"+
        "<tModel tModelKey=\"uddi:bea.com:servicebus:instance\" xmlns=\"urn:uddi-org:api_v3\">\n"+
        "\t<name>bea-com:servicebus:instance</name>\n"+
        "\t<description xml:lang=\"en\">Categorization tModel to describe the service bus instance publishing this service. </description>\n"+
        "\t<overviewDoc>\n"+
        "\t\t<overviewURL useType=\"text\">http://www.bea.com/wli/sb/UDDIMapping#instance</overviewURL>\n"+
        "\t</overviewDoc>\n"+
        "\t<categoryBag>\n"+
        "\t\t<keyedReference tModelKey=\"uddi:uddi.org:categorization:types\" \n"+
        "\t\t\t\t\tkeyName=\"uddi-org:types:categorization\" \n"+
        "\t\t\t\t\tkeyValue=\"categorization\"/>\n"+
        "\t</categoryBag>\n"+
        "</tModel>";

    /**
     * This and the following protocol definitions declare no default namespace, unlike the three
     * above; the paths in _xmlToTModel use the *: prefix wildcard rather than one fixed namespace
     * URI.
     */
    private static String tModelMessagingService = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"+
        "<tModel tModelKey=\"uddi:bea.com:servicebus:protocol:messagingservice\">\n"+
        "\t<name>bea-com:servicebus:messagingService</name>\n"+
        "\t<description> A tModel representing  a web service using flexible messages drawn from XML, text, binary or MFL. </description>\n"+
        "\t<overviewDoc>\n"+
        "\t\t<overviewURL useType=\"text\">http://www.bea.com/wli/sb/UDDIMapping#messagingService</overviewURL>\n"+
        "\t</overviewDoc>\n"+
        "\t<categoryBag>\n"+
        "\t\t<keyedReference \n"+
        "\t\t\t\t tModelKey=\"uddi:uddi.org:categorization:types\"\n"+
        "\t\t\t\tkeyName=\"uddi-org:types:protocol\" \n"+
        "\t\t\t\tkeyValue=\"protocol\"/>\n"+
        "\t</categoryBag>\n"+
        "</tModel>";

    private static String tModelSelfTypedService = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"+
        "<tModel tModelKey=\"uddi:bea.com:servicebus:protocol:selftyped\">\n"+
        "\t\t\t<name>bea-com:servicebus:selfTyped</name>\n"+
        "\t\t\t<description>A tModel representing  a web service using transport specific "+
        "messages drawn from XML, text, binary or MFL.</description>\n"+
        "\t\t\t<overviewDoc>\n"+
        "\t\t\t\t<overviewURL useType=\"text\">http://www.bea.com/wli/sb/UDDIMapping#selfTyped"+
        "</overviewURL>\n"+
        "\t\t\t</overviewDoc>\n"+
        "\t\t\t<categoryBag>\n"+
        "\t\t\t\t<keyedReference\n"+
        "\t\t\t\t\t\ttModelKey=\"uddi:uddi.org:categorization:types\"\n"+
        "\t\t\t\t\t\tkeyName=\"uddi-org:types:protocol\"\n"+
        "\t\t\t\t\t\tkeyValue=\"protocol\"/>\n"+
        "\t\t\t</categoryBag>\n"+
        "\t\t</tModel>";

    private static String tModelAnyXMLService = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"+
        "<tModel tModelKey=\"uddi:bea.com:servicebus:protocol:anyxml\">\n"+
        "\t<name>bea-com:servicebus:anyXML</name>\n"+
        "\t<description>A tModel representing  a web service using raw XML messages, but without any schema definition of the content</description>\n"+
        "\t<overviewDoc>\n"+
        "\t\t<overviewURL useType=\"text\">http://www.bea.com/wli/sb/UDDIMapping#anyXML</overviewURL>\n"+
        "\t</overviewDoc>\n"+
        "\t<categoryBag>\n"+
        "\t\t<keyedReference \n"+
        "\t\t\t\ttModelKey=\"uddi:uddi.org:categorization:types\"\n"+
        "\t\t\t\tkeyName=\"uddi-org:types:protocol\" \n"+
        "\t\t\t\tkeyValue=\"protocol\"/>\n"+
        "\t</categoryBag>\n"+
        "</tModel>";

    private static String tModelAnySoapService ="<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"+
        "<tModel tModelKey=\"uddi:bea.com:servicebus:protocol:anysoap\">\n"+
        "\t<name>bea-com:servicebus:anySoap</name>\n"+
        "\t<description>A tModel representing  a web service using the SOAP protocol, "+
        "but without any schema or WSDL definition of the body content </description>\n"+
        "\t<overviewDoc>\n"+
        "\t\t<overviewURL useType=\"text\">http://www.bea.com/wli/sb/UDDIMapping#anySOAP</overviewURL>\n"+
        "\t</overviewDoc>\n"+
        "\t<categoryBag>\n"+
        "\t\t<keyedReference \n"+
        "\t\t\t\ttModelKey=\"uddi:uddi.org:categorization:types\"\n"+
        "\t\t\t\tkeyName=\"uddi-org:types:protocol\" \n"+
        "\t\t\t\tkeyValue=\"protocol\"/>\n"+
        "\t</categoryBag>\n"+
        "</tModel>\n\n";

    /**
     * Shared by all instances; traces login, logout, each file published by publishTModels and its
     * final success.
     */
    private static DebugLogger debugLogger = ALSBDebug.getUddiDebugLogger();

    /**
     * Publishes tModels read from files; it always logs in, even with a null username. Registry
     * errors reported as a DispositionReport are printed and swallowed, while any other exception
     * reaches the caller after the logout in finally.
     */
    public void publishTModels(
            String publishUrl,
            String securityUrl, 
            String username, 
            String password, 
            File[] tModelFiles)
        throws Exception {

        // Stays null until login succeeds, which tells the finally block whether there is a token
        // to discard.
        String authInfo = null;
        UDDI_Security_PortType securityPortType = null;
        try {
            UDDI_Service uddiService = new UDDI_Service_Impl();

            // **** First Log in and get authinfo ****/
            UDDI_Publication_PortType publicationPortType = uddiService.getUDDI_Publication_Port();
            // Setting ENDPOINT_ADDRESS_PROPERTY on each stub replaces the address the generated
            // service would use, so publication and security calls can go to two different URLs.
            Stub stub = (Stub) publicationPortType;
            stub._setProperty(
                    Stub.ENDPOINT_ADDRESS_PROPERTY,
                    publishUrl);

            securityPortType = uddiService.getUDDI_Security_Port();
            stub = (Stub) securityPortType;
            stub._setProperty(
                    Stub.ENDPOINT_ADDRESS_PROPERTY,
                    securityUrl);
            // Login comes before any file is read, so a parse failure still passes through the
            // finally block that logs out.
            authInfo = _getAuthInfo(username, password, securityPortType);

            // **** Now the actual save ****//
            ArrayList<TModel> tModelList = new ArrayList<TModel>(); 
            for (File f : tModelFiles) {
                debugLogger.debug("Publishing " + f.getName());
                // Each file is expected to hold one tModel; if it holds more, _xmlToTModel copies
                // values only from the first match of each path.
                XmlObject tModelXml = XmlObject.Factory.parse(new FileInputStream(f));
                tModelList.add(_xmlToTModel(tModelXml));
            }
            Save_TModel saveTModel = new Save_TModel();
            saveTModel.setAuthInfo(authInfo);
            // All tModels go in a single save_TModel request; for example, three files give a
            // TModel array of length 3 sent once.
            saveTModel.setTModel(tModelList.toArray(new TModel[tModelList.size()]));
            publicationPortType.save_TModel(saveTModel);
            debugLogger.debug("TModels successfully published");
        }
        catch(DispositionReport dispositionReport) {
            // The report is printed and not rethrown, so the method returns normally even when the
            // registry rejected the save.
            UDDIDispositionHelper.printDispositionReport(dispositionReport);
        }
        finally {
            /* No try/catch for logout - if there was an err during publishing there isn't much 
             * that can be done about being unable to logout. */
            if (securityPortType!=null && authInfo!=null) {
                // If the logout call throws, that exception replaces any exception already leaving
                // the try block.
                _discardAuthInfo(authInfo,securityPortType);
            }
        }
    }


    /**
     * Publishes the built-in service bus tModels together with the tModels
     * defined by all registered transport providers.
     */
    public void publishAllTModels(
            TransportService transportService,
            String publishUrl,
            String securityUrl,
            String username,
            String password)
        throws Exception {
        // The seven built-in definitions come first, followed by provider definitions in the order
        // getAllProviderIds returns them.
        ArrayList <String> tModelList = new ArrayList<String> ();
        tModelList.add(tModelServiceType);
        tModelList.add(tModelServiceBusProperties);
        tModelList.add(tModelServiceBusInstance);
        tModelList.add(tModelMessagingService);
        tModelList.add(tModelAnyXMLService);
        tModelList.add(tModelAnySoapService);
        tModelList.add(tModelSelfTypedService);
        // A provider is skipped when it has no UDDI configuration or that configuration has no
        // tModel definition; for example, three providers of which one defines a tModel give eight
        // definitions.
        String[] allProviderIds = transportService.getAllProviderIds();
        for (String id: allProviderIds) {
            UDDIType type = transportService.getTransportProvider(id).getProviderConfiguration().getUDDI();
            if(type!=null) {
                XmlObject def = type.getTModelDefinition();
                if(def!=null) {
                    tModelList.add(HEADER+def.toString());         
                }
            }
        }
        publishTModel (publishUrl, securityUrl, username, password, tModelList.toArray(new String[tModelList.size()]));
    }

    /**
     * Publishes tModels given as XML strings. Login is skipped when username is null, and
     * save_TModel is then sent with a null authInfo. Every exception from the try block, including
     * parse errors, leaves as a UDDIRegistryException.
     */
    void publishTModel(
            String publishUrl, 
            String securityUrl, 
            String username,
            String password,
            String[] tModelDefinitions)
        throws Exception {

        String authInfo = null;
        UDDI_Security_PortType securityPortType = null;
        try {
            UDDI_Service uddiService = new UDDI_Service_Impl();

            // **** First Log in and get authinfo ****/
            UDDI_Publication_PortType publicationPortType = uddiService.getUDDI_Publication_Port();
            Stub stub = (Stub) publicationPortType;
            stub._setProperty(
                    Stub.ENDPOINT_ADDRESS_PROPERTY,
                    publishUrl);

            securityPortType = uddiService.getUDDI_Security_Port();
            stub = (Stub) securityPortType;
            stub._setProperty(
                    Stub.ENDPOINT_ADDRESS_PROPERTY,
                    securityUrl);
            // password is read only when a username is given.
            if(username!=null)
                authInfo = _getAuthInfo(username, password, securityPortType);

            // **** Now the actual save ****//
            ArrayList<TModel> tModelList = new ArrayList<TModel>(); 
            for (String s : tModelDefinitions) {
                // A malformed definition makes parse throw XmlException, which the final catch
                // turns into a UDDIRegistryException carrying the root cause's message.
                XmlObject tModelXml = XmlObject.Factory.parse(s);
                tModelList.add(_xmlToTModel(tModelXml));
            }
            Save_TModel saveTModel = new Save_TModel();
            saveTModel.setAuthInfo(authInfo);
            saveTModel.setTModel(tModelList.toArray(new TModel[tModelList.size()]));
            publicationPortType.save_TModel(saveTModel);
        }
        catch (RemoteException e) {
            // if there is a problem with authentication, UDDI writes the errors into faults.
            // TODO: handle problems with authentication/invalid urls through attribute validation
            Throwable theException = e;
            // Follows getCause to the innermost exception, so the checks below test the root cause
            // and not the RemoteException wrapper; for example RemoteException wrapping
            // ConnectException yields ConnectException.
            while (theException.getCause() != null) {
                theException = theException.getCause();
            }
            // A refused connection or unknown host is reported with the publishURLMissing message
            // text, taken from the Loggable so nothing is logged.
            if (theException instanceof ConnectException 
                    || theException instanceof UnknownHostException) {
                throw new UDDIRegistryException(UDDIRegistryLogLogger
                                                .publishURLMissingLoggable().getMessage());
            }
            else if (theException instanceof SOAPFaultException)
            {
                SOAPFaultException sfe = (SOAPFaultException)theException;
                // Only a fault code whose local part is "Server" maps to the wrongURLs message; a
                // null code or local part falls through to the generic path below.
                if (sfe.getFaultCode() != null && sfe.getFaultCode().getLocalPart() != null 
                        && sfe.getFaultCode().getLocalPart().equals("Server")) {
                    /* must be there was a problem with url */
                    throw new UDDIRegistryException(UDDIRegistryLogLogger
                            .wrongURLsLoggable().getMessage());
                }
                // Logs message 394504 with the full RemoteException, while the thrown exception
                // carries only the root cause's localized message.
                UDDIRegistryLogLogger.publishError(e);
                throw new UDDIRegistryException (theException.getLocalizedMessage());
            }
            else {
                UDDIRegistryLogLogger.publishError(e);
                throw new UDDIRegistryException (theException.getLocalizedMessage());
            }
        }
        catch (DispositionReport dispositionReport) {
            // Joins the errInfo text of every Result, each followed by two spaces; results "A" and
            // "B" give "A  B  ". The report itself is kept as the cause of the thrown exception.
            StringBuffer errBuf = new StringBuffer();
            Result[] res = dispositionReport.getResult();
            for (Result result : res)
            {
                errBuf.append(result.getErrInfo().get_value());
                errBuf.append("  ");
            }
            throw new UDDIRegistryException (errBuf.toString(), dispositionReport);
        } catch (Exception e) {
            // Reached by any other failure, including XML parse errors and URISyntaxException from
            // a bad tModelKey or overviewURL in _xmlToTModel; it is logged with the full exception
            // and rethrown with the root cause's message.
            UDDIRegistryLogLogger.publishError(e);
            Throwable theException = e;
            while (theException.getCause() != null) {
                theException = theException.getCause();
            }
            throw new UDDIRegistryException (theException.getLocalizedMessage());
        } finally {
            /* No try/catch for logout - if there was an err during publishing there isn't much 
             * that can be done about being unable to logout. */
            if (securityPortType!=null && authInfo!=null) {
                _discardAuthInfo(authInfo,securityPortType);
            }
        }
    }

    /**
     * Builds a TModel from the first match of five paths; a path with no match leaves that field
     * unset. Only one description, one overviewDoc and one keyedReference are carried over even if
     * the XML holds more, and the overviewURL useType is always "text" whatever the source says.
     */
    private TModel _xmlToTModel(XmlObject xmltModel) throws Exception {
        TModel tModel = new TModel();
        // The descendant search also matches the root tModel element; if it lacks a tModelKey
        // attribute, getAttributeText returns null and new URI(null) throws NullPointerException.
        XmlObject[] tModelKeyArr = xmltModel.selectPath(".//*:tModel");
        if (tModelKeyArr.length > 0) {
            tModel.setTModelKey(new URI(tModelKeyArr[0].newCursor().getAttributeText(
                    new QName("tModelKey"))));
        }

        XmlObject[] nameArray = xmltModel.selectPath(".//*:name");
        if (nameArray.length > 0) {
            Name name = new Name();
            // getTextValue returns the element's text, so for the serviceType definition the name
            // becomes "bea-com:servicebus:serviceType".
            name.set_value(nameArray[0].newCursor().getTextValue());
            tModel.setName(name);
        }

        XmlObject[] descArray = xmltModel.selectPath(".//*:description");
        if (descArray.length > 0) {
            Description desc = new Description();
            desc.set_value(descArray[0].newCursor().getTextValue());
            Description[] descs = {desc};
            tModel.setDescription(descs);
        }

        // Only an overviewURL nested inside an overviewDoc is used; its text must be a valid URI
        // or the URI constructor throws URISyntaxException.
        XmlObject[] overViewUrlArray = xmltModel.selectPath(".//*:overviewDoc//*:overviewURL");
        if (overViewUrlArray.length > 0) {
            OverviewDoc ovDoc = new OverviewDoc();
            OverviewURL ovUrl = new OverviewURL();
            ovUrl.set_value(new URI(overViewUrlArray[0].newCursor().getTextValue()));
            ovUrl.setUseType("text");
            ovDoc.setOverviewURL(ovUrl);
            OverviewDoc[] ovDocs = {ovDoc};
            tModel.setOverviewDoc(ovDocs);
        }
        XmlObject[] keyedRefArr = xmltModel.selectPath(".//*:categoryBag//*:keyedReference");
        if (keyedRefArr.length > 0) {
            CategoryBag cbag = new CategoryBag();
            KeyedReference keyRef = new KeyedReference();
            // Each attribute is read through a new cursor on the same element; a missing keyName
            // or keyValue is set as null, while a missing tModelKey makes new URI throw.
            keyRef.setKeyName(keyedRefArr[0].newCursor().getAttributeText(
                    new QName("keyName")));
            keyRef.setKeyValue(keyedRefArr[0].newCursor().getAttributeText(
                    new QName("keyValue")));
            keyRef.setTModelKey(new URI(keyedRefArr[0].newCursor().getAttributeText(
                    new QName("tModelKey"))));
            KeyedReference[] keyRefs = {keyRef};
            cbag.setKeyedReference(keyRefs);
            tModel.setCategoryBag(cbag);
        }
        return tModel;
    }

    /**
     * Sends the user ID and password as credentials to get_AuthToken and returns the token string,
     * which the caller puts on save_TModel and later passes to _discardAuthInfo.
     */
    private String _getAuthInfo(String userName, String password, UDDI_Security_PortType security)
        throws Exception {
        debugLogger.debug("Logging into registry...");
        Get_AuthToken getAuthToken = new Get_AuthToken();
        getAuthToken.setUserID(userName);
        getAuthToken.setCred(password);
        AuthToken authToken = security.get_AuthToken(getAuthToken);
        return authToken.getAuthInfo();
    }

    /**
     * Ends the session by sending the same token string back through discard_AuthToken on the
     * security port.
     */
    private void _discardAuthInfo(String authInfo, UDDI_Security_PortType security)
        throws Exception {
        debugLogger.debug("Logging out...");
        Discard_AuthToken discardAuthToken = new Discard_AuthToken();
        discardAuthToken.setAuthInfo(authInfo);
        security.discard_AuthToken(discardAuthToken);
    }

    /**
     * Expects exactly three arguments: publish URL, security URL and a tModel directory. It exits
     * with status 1 on a wrong count, an IO error while reading credentials, or a path that is not
     * a directory.
     */
    public static void main (String[] args) throws Exception {
        if (args.length != 3) {
            System.out.println("Missing parameters. Please check the argument list and try again.");
            System.exit(1);
        }

        String publishUrl = args[0];
        String securityUrl = args[1];
        String tModelsDir = args[2];

        ALSBTModelPublisher obj = new ALSBTModelPublisher();
        BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
        String username = null, password = null;

        try { 
            System.out.print("username: ");
            username = br.readLine();
            System.out.print("password: ");
            // The thread running et is started before the password line is read and told to stop
            // once readLine returns.
            EraserThread et = new EraserThread( new String("password:") );
            Thread mask = new Thread( et );
            mask.start();
            password =  br.readLine();
            et.stopMasking();
        } catch (IOException ioe) { 
            System.out.println("IO error trying to read your username or password"); 
            System.exit(1); 
        }

        // Parse directory for xml files and do the publish
        File file = new File(tModelsDir);
        if (!file.isDirectory()) {
            System.out.println(tModelsDir + " is not a directory");
            System.exit(1);
        }

        System.out.println("Parsing file list...");
        // Keeps only names ending in ".xml", and the match is case-sensitive: a.xml, b.XML and
        // c.txt leave only a.xml.
        File[] files = file.listFiles();
        ArrayList<File> fileList = new ArrayList<File>();
        for (File f : files) {
            if (f.getName().endsWith(".xml")) {
                fileList.add(f);
            }
        }
        // Errors the registry reports through a DispositionReport are printed by publishTModels,
        // not thrown; any other exception leaves main.
        obj.publishTModels(publishUrl, securityUrl, username, password,
                fileList.toArray(new File[fileList.size()]));
    }

}
