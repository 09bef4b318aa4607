/*
 * Drives the XQuery user interface in a running workbench. Each test asks the workbench, through
 * workbench.call, to run the Steps method of the given name with the given arguments, then checks
 * what it returns. The opening steps create a workspace file, open an editor on it and record that
 * editor in EDITORS under the file name. marked then polls Steps.marked for that name until the
 * compiler's annotations appear, so a later call finds the editor an earlier call opened.
 */
package com.bea.wli.ide.xquery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bea.wli.ide.common.ui.LaunchedWorkbench;
import com.bea.wli.ide.common.ui.WorkbenchUI;
import com.bea.wli.ide.compiler.ui.editor.embeddable.EmbeddableEditorInput;
import com.bea.wli.ide.compiler.ui.editor.embeddable.EmbeddableSourceEditor;
import com.bea.wli.ide.typesystem.core.TypeSystemCore;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.xml.ui.editor.XmlSnippetEditor;
import com.bea.wli.ide.xquery.ui.editor.IXQuerySnippetContextProvider;
import com.bea.wli.ide.xquery.ui.editor.QNameSnippetEditor;
import com.bea.wli.ide.xquery.ui.editor.XQueryEditor;
import com.bea.wli.ide.xquery.ui.views.FunctionsPalette;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.ide.IDE;
import org.junit.ClassRule;
import org.junit.Test;

/** The XQuery plug-in's functions palette, its editor of .xq files and its snippet editors, in the README's workbench (under Xvfb). */
public class XQueryViewsTest {

    @ClassRule
    public static LaunchedWorkbench workbench = new LaunchedWorkbench();

    @Test
    public void functionsPaletteShowsTheFunctionCategories() throws Exception {
        @SuppressWarnings("unchecked")
        List<String> shown = (List<String>) workbench.call(Steps.class, "palette");
        // Tree rows come back as strings indented two spaces per level: the root, then the
        // categories, then their functions.
        assertEquals("XQuery Functions", shown.get(0));
        assertTrue(shown.toString(), shown.contains("  String Functions"));
        // The first function listed under String Functions is expected to be concat.
        assertEquals("    concat", shown.get(shown.indexOf("  String Functions") + 1));
        assertTrue(shown.toString(), shown.contains("  Aggregate Functions"));
    }

    @Test
    public void functionsPaletteOpensWhenItsStoredCategoryFilterNamesACategoryNoLongerThere() throws Exception {
        // The stored filter names a category and path that the palette does not have; the view
        // must still open and list the categories that exist.
        @SuppressWarnings("unchecked")
        List<String> shown = (List<String>) workbench.call(Steps.class, "paletteFilteredBy", "Old Functions/Gone,");
        assertTrue(shown.toString(), shown.contains("  String Functions"));
    }

    @Test
    public void queryFileOpensInTheQueryEditorWhichMarksItsError() throws Exception {
        // The third line misspells return, so the query should carry exactly one error, placed on
        // that word.
        String query = "declare variable $order external;\nfor $i in $order/item\nretrun $i";
        assertEquals(query, workbench.call(Steps.class, "openQuery", "items.xq", query));
        List<String> marked = marked("items.xq");
        assertEquals(1, marked.size());
        // Entries read "type text message", so this asserts an error annotation whose marked text
        // is exactly "retrun".
        assertTrue(marked.get(0), marked.get(0).startsWith("org.eclipse.ui.workbench.texteditor.error retrun "));
    }

    @Test
    public void xmlEditorOpenedOnAnXmlFileShowsItsTextAndMarksWhatItsSchemaRefuses() throws Exception {
        // The schema written by openXml types id as xs:int, so the text "one" is refused and a
        // warning is expected over the whole id element.
        String xml = "<order>\n  <id>one</id>\n</order>";
        assertEquals(xml, workbench.call(Steps.class, "openXml", "order.xml", xml));
        List<String> marked = marked("order.xml");
        assertEquals(1, marked.size());
        assertTrue(marked.get(0), marked.get(0).startsWith("org.eclipse.ui.workbench.texteditor.warning <id>one</id> "));
    }

    @Test
    public void qnameEditorMarksAPrefixThatItsContextDoesNotBind() throws Exception {
        // Only "o" is bound in the context openQName builds. "p:order" therefore gets an error on
        // the one-character prefix "p", with the unbound prefix message.
        assertEquals("p:order", workbench.call(Steps.class, "openQName", "name.xq", "p:order"));
        List<String> marked = marked("name.xq");
        assertTrue(marked.toString(),
            marked.contains("org.eclipse.ui.workbench.texteditor.error p The prefix \"p\" is not bound to a namespace"));
    }

    /** The annotations of the editor on the file, once its compiler has marked the text. */
    @SuppressWarnings("unchecked")
    private static List<String> marked(String file) throws Exception {
        List<String> marked = (List<String>) workbench.call(Steps.class, "marked", file);
        // Tries up to 300 times, 100 ms apart, about 30 seconds in all. The loop stops at the
        // first non-empty answer, so the size checks see whatever the compiler had marked by then.
        for (int wait = 0; marked.isEmpty() && wait < 300; wait++) {
            Thread.sleep(100);
            marked = (List<String>) workbench.call(Steps.class, "marked", file);
        }
        return marked;
    }

    public static class Steps {
        /**
         * Static and keyed by file name so that a later marked call finds the editor an earlier
         * call opened. Opening a second editor under the same name replaces the entry.
         */
        static final Map<String, EmbeddableSourceEditor> EDITORS = new HashMap<String, EmbeddableSourceEditor>();

        public static List<String> palette() throws Exception {
            return WorkbenchUI.tree(WorkbenchUI.page().showView("com.bea.alsb.common.xquery.ui.views.FunctionsPalette"));
        }

        /** Opens the palette anew with the given category filter stored in the preferences; closes it after. */
        public static List<String> paletteFilteredBy(String categoryFilter) throws Exception {
            String key = FunctionsPalette.class.getName() + ".CategoryFilter";
            // An open palette is hidden first, so showView creates it anew and reads the filter
            // just stored.
            IViewPart open = WorkbenchUI.page().findView("com.bea.alsb.common.xquery.ui.views.FunctionsPalette");
            if (open != null) {
                WorkbenchUI.page().hideView(open);
            }
            XQueryUI.getDefault().getPluginPreferences().setValue(key, categoryFilter);
            try {
                IViewPart palette = WorkbenchUI.page().showView("com.bea.alsb.common.xquery.ui.views.FunctionsPalette");
                List<String> shown = WorkbenchUI.tree(palette);
                WorkbenchUI.page().hideView(palette);
                return shown;
            } finally {
                // Runs even if the view fails to open, so the stored filter does not carry over
                // into other tests.
                XQueryUI.getDefault().getPluginPreferences().setValue(key, "");
            }
        }

        /** Opens the file as a user does (the workbench picks its editor by the extension); hands back the text shown. */
        public static String openQuery(String name, String query) throws Exception {
            // IDE.openEditor picks the editor from the file's extension; the cast asserts that .xq
            // files open in XQueryEditor.
            XQueryEditor editor = (XQueryEditor) IDE.openEditor(WorkbenchUI.page(), WorkbenchUI.file("files", name, query));
            EDITORS.put(name, editor.getSnippetEditor());
            return editor.getSnippetEditor().getText();
        }

        public static String openXml(String name, String xml) throws Exception {
            // The schema file is written into the same project first, so that project's type
            // system can find the global element order.
            WorkbenchUI.file("files", "order.xsd", "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'><xs:element name='order'>"
                + "<xs:complexType><xs:sequence><xs:element name='id' type='xs:int'/></xs:sequence></xs:complexType></xs:element></xs:schema>");
            IXSDElement order = TypeSystemCore.getXBeansTypeSystem(ResourcesPlugin.getWorkspace().getRoot().getProject("files"))
                .findGlobalElement(new QName("order"), null);
            XmlSnippetEditor editor = new XmlSnippetEditor();
            String shown = open(editor, WorkbenchUI.file("files", name, xml));
            // The schema and validation are set after the editor is open and before the typing
            // that makes it compile.
            editor.getXmlCompiler().setSchemaElement(order);
            editor.getXmlCompiler().setAutoValidate(true);
            type(editor);
            EDITORS.put(name, editor);
            return shown;
        }

        public static String openQName(String name, String text) throws Exception {
            // the context that the editor's host hands in: the prefix "o" and no variables or functions
            IXQuerySnippetContextProvider.NamespaceMap namespaces = (IXQuerySnippetContextProvider.NamespaceMap) Proxy.newProxyInstance(
                Steps.class.getClassLoader(), new Class<?>[] { IXQuerySnippetContextProvider.NamespaceMap.class },
                (proxy, method, args) -> method.getName().equals("getUri") ? ("o".equals(args[0]) ? "urn:orders" : null)
                    : method.getName().equals("getPrefixToNamespaceMap") ? Collections.singletonMap("o", "urn:orders") : null);
            // The namespace map proxy answers getUri with a URI only for "o", and
            // getPrefixToNamespaceMap with that one entry. This context returns that map for
            // getNamespaceMap, an empty list for every method that returns a List, and null
            // otherwise. Because there are no variables, the duplicate-name warning cannot fire.
            IXQuerySnippetContextProvider context = (IXQuerySnippetContextProvider) Proxy.newProxyInstance(Steps.class.getClassLoader(),
                new Class<?>[] { IXQuerySnippetContextProvider.class }, (proxy, method, args) -> method.getName().equals("getNamespaceMap")
                    ? namespaces : method.getReturnType() == List.class ? new ArrayList<Object>() : null);
            QNameSnippetEditor editor = new QNameSnippetEditor(null);
            // The context is set before the editor is opened on the file.
            editor.setContextProvider(context);
            String shown = open(editor, WorkbenchUI.file("files", name, text));
            type(editor);
            EDITORS.put(name, editor);
            return shown;
        }

        /** Opens the snippet editor on the file in a window of the workbench; hands back the text it shows. */
        private static String open(EmbeddableSourceEditor editor, IFile file) {
            Shell shell = new Shell(WorkbenchUI.window().getShell(), SWT.SHELL_TRIM);
            shell.setLayout(new FillLayout());
            editor.createPartControl(shell);
            editor.setInput(new EmbeddableEditorInput(file));
            shell.open();
            // Read from the text widget inside the shell, so it is the text as shown, taken before
            // type adds its newline.
            return WorkbenchUI.find(StyledText.class, shell).getText();
        }

        /** Types a line at the end of the text, as a user would, so that it compiles. */
        private static void type(EmbeddableSourceEditor editor) {
            StyledText text = editor.getSourceViewer().getTextWidget();
            // Moves the caret to the end. The inserted newline is a real edit of the document,
            // which is what makes the compiler run.
            text.setSelection(text.getText().length());
            text.insert("\n");
        }

        /** The annotations that the editor of the file shows, each as its type, the text it marks and its message. */
        public static List<String> marked(String name) {
            EmbeddableSourceEditor editor = EDITORS.get(name);
            List<String> marked = new ArrayList<String>();
            IAnnotationModel annotations = editor.getSourceViewer().getAnnotationModel();
            String text = editor.getSourceViewer().getDocument().get();
            for (Iterator<Annotation> i = annotations.getAnnotationIterator(); i.hasNext();) {
                Annotation annotation = i.next();
                // The position comes from the annotation model, so the substring is the marked
                // text as the document reads now.
                Position at = annotations.getPosition(annotation);
                marked.add(annotation.getType() + " " + text.substring(at.getOffset(), at.getOffset() + at.getLength())
                    + " " + annotation.getText());
            }
            return marked;
        }
    }
}
