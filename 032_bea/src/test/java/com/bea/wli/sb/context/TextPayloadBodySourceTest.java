package com.bea.wli.sb.context;

import static org.junit.Assert.assertEquals;

import com.bea.wli.sb.sources.StringSource;
import com.bea.wli.sb.sources.TransformOptions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

public class TextPayloadBodySourceTest {

  private static String bodyText(InputStream in) throws Exception {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
        .getDocumentElement().getTextContent();
  }

  @Test
  public void aTextHoldingTheCDataEndStaysTheBodyText() throws Exception {
    String text = "if (a[b[0]]>1) <x/>";
    TransformOptions options = new TransformOptions();
    options.setCharacterEncoding("utf-8");
    TextPayloadBodySource body = new TextPayloadBodySource(new StringSource(text));
    assertEquals(text, bodyText(body.getInputStream(options)));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    body.writeTo(out, options);
    assertEquals(text, bodyText(new ByteArrayInputStream(out.toByteArray())));
  }
}
