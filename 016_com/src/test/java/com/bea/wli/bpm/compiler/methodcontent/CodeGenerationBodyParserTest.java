package com.bea.wli.bpm.compiler.methodcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CodeGenerationBodyParserTest {

    @Test
    public void receiveBodyWithConvertedAssignmentIsWrittenBackUnchanged() {
        String assignment = "        this.order = request.order.convertToXml();\n";
        ReceiveMethodBody body = CodeGenerationBodyParser.parseReceiveBody("{\n"
            + "        " + CodeGenerationBodyParser.CODE_GENERATION_COMMENT_START + "\n"
            + "        // input transform\n"
            + "        // parameter assignment\n"
            + assignment
            + "        " + CodeGenerationBodyParser.CODE_GENERATION_COMMENT_END + "\n"
            + "}\n");
        assertTrue(body.isValid());
        assertEquals(assignment, body.getParameterAssignments().toString());
    }
}
