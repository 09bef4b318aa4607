/*
 * Exercises the callback path on this machine. It posts hand-written SOAP envelopes to the shared
 * callback server over HTTP and checks that ReturnProcessWaitEvent matches on both callback name
 * and conversation id. It also checks that a message without a header is refused with status 500.
 */
package org.garlatro.addon.jpd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.xmlbeans.XmlObject;
import org.garlatro.ServerInfo;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A process's callback reaches the callback server; the wait event of that callback and
 * conversation is then satisfied and reads the callback's message.
 */
public class ReturnProcessWaitEventTest {

    @BeforeClass
    public static void callbacksOnThisMachine() {
        // Set before anything touches ServerInfo's callback server, whose host is read only once,
        // so the callback URL points at localhost.
        System.setProperty("garlatro.callback.host", "localhost");
    }

    private static int post(String xml) throws Exception {
        // The first call starts the shared callback server.
        String url = ServerInfo.getInstance().getCallBackServer().getCallbackURL();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        OutputStream out = c.getOutputStream();
        out.write(xml.getBytes("UTF-8"));
        out.close();
        return c.getResponseCode();
    }

    @Test
    public void readsTheCallbackOfItsConversation() throws Exception {
        ReturnProcessWaitEvent wait = new ReturnProcessWaitEvent("onSuccess", "conv-1");
        // Nothing has been posted yet for conv-1, so the wait is not satisfied.
        assertFalse(wait.waitConditionSatisfied());
        String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
            + "<soapenv:Header><CallbackHeader xmlns=\"http://www.priravio.org/2002/04/soap/conversation/\">"
            + "<conversationID>%s</conversationID></CallbackHeader></soapenv:Header>"
            + "<soapenv:Body><onSuccess xmlns=\"urn:app\"><result><caseId>4711</caseId></result></onSuccess></soapenv:Body>"
            + "</soapenv:Envelope>";
        assertEquals(200, post(String.format(envelope, "conv-2")));
        // A callback with the same name but another conversation must not satisfy the wait.
        assertFalse(wait.waitConditionSatisfied());
        assertEquals(200, post(String.format(envelope, "conv-1")));
        // One second is plenty, since the server stores the callback before it sends its 200
        // reply.
        wait.setTimeOutValue(1000);
        wait.assertEvent();
        // The stored text is the whole onSuccess element, so it contains the case id.
        assertTrue(wait.getResponse().xmlText().contains("4711"));
        XmlObject content = wait.getResponseContent();
        // The content is expected to start at the result element inside onSuccess, not at
        // onSuccess itself.
        assertTrue(content.xmlText(), content.xmlText().startsWith("<result"));
    }

    @Test
    public void aMessageWithoutConversationIsRefused() throws Exception {
        // No Header element means no conversationID, so the server answers 500 with the error
        // text.
        assertEquals(500, post("<Envelope xmlns=\"http://schemas.xmlsoap.org/soap/envelope/\"><Body><onSuccess/></Body></Envelope>"));
    }
}
