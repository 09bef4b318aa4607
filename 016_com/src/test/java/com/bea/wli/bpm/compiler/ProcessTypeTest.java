package com.bea.wli.bpm.compiler;

import static org.junit.Assert.assertEquals;

import com.bea.language.Context;
import com.bea.language.ILangContext;
import com.bea.language.ILangReader;

import java.io.StringReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class ProcessTypeTest {

    @After
    public void clearContext() {
        Context.set(null);
    }

    /** "  * ab\n": a 3-character prefix token, one token per character of " ab\n", then an empty closing prefix. */
    @Test
    public void parserDropsLinePrefixAndTokenizesLineText() throws Exception {
        final StringReader text = new StringReader("  * ab\n");
        final ILangReader reader = new ILangReader() {
            public int read(char[] cbuf, int off, int len) throws java.io.IOException {
                return text.read(cbuf, off, len);
            }

            public int getSize() {
                return 1;
            }
        };
        final List tokens = new ArrayList();
        Context.set((ILangContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {ILangContext.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    if (m.getName().equals("getReader"))
                        return reader;
                    if (m.getName().equals("addNextToken"))
                        tokens.add(args[0] + ":" + args[1]);
                    return null;
                }
            }));

        new ProcessType().getLanguage().getCompiler().getParser().parse();

        assertEquals("[1:3, 0:1, 0:1, 0:1, 0:1, 1:0]", tokens.toString());
    }
}
