package com.bea.wli.ide.xquery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bea.wli.ide.common.ui.UIWorkbenchHost;
import com.bea.wli.ide.compiler.ui.ICompilationEvent;
import com.bea.wli.ide.compiler.ui.ICompilationListener;
import com.bea.wli.ide.compiler.ui.editor.embeddable.EmbeddableEditorInput;
import com.bea.wli.ide.compiler.ui.editor.embeddable.EmbeddableSourceEditor;
import com.bea.wli.ide.typesystem.core.TypeSystemCore;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.xml.ui.editor.XmlSnippetEditor;
import com.bea.wli.ide.xquery.ui.editor.IXQuerySnippetContextProvider;
import com.bea.wli.ide.xquery.ui.editor.QNameSnippetEditor;
import com.bea.wli.ide.xquery.ui.editor.XQuerySnippetEditor;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.xml.namespace.QName;
import java.util.concurrent.Callable;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The XQuery plug-in's functions palette and its editors, opened in the workbench (under Xvfb). */
public class XQueryViewsTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static UIWorkbenchHost host;

    @BeforeClass
    public static void startWorkbench() throws Exception {
        host = UIWorkbenchHost.start(tmp.getRoot(), "039_core", "040_ui", "041_core", "042_ui", "044_ide");
    }

    @AfterClass
    public static void stopWorkbench() throws Exception {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void functionsPaletteShowsTheFunctionCategories() throws Exception {
        List<String> shown = host.ui(new Callable<List<String>>() {
            public List<String> call() throws Exception {
                IViewPart palette = UIWorkbenchHost.page().showView("com.bea.alsb.common.xquery.ui.views.FunctionsPalette");
                return UIWorkbenchHost.tree(palette);
            }
        });
        assertEquals("XQuery Functions", shown.get(0));
        assertTrue(shown.toString(), shown.contains("  String Functions"));
        assertEquals("    concat", shown.get(shown.indexOf("  String Functions") + 1));
        assertTrue(shown.toString(), shown.contains("  Aggregate Functions"));
    }

    @Test
    public void queryEditorOpenedOnAQueryFileShowsItsTextAndMarksItsError() throws Exception {
        String query = "declare variable $order external;\nfor $i in $order/item\nretrun $i";
        XQuerySnippetEditor editor = new XQuerySnippetEditor();
        assertEquals(query, open(editor, file("items.xq", query), null));
        List<String> marked = marked(editor);
        assertEquals(1, marked.size());
        assertTrue(marked.get(0), marked.get(0).startsWith("org.eclipse.ui.workbench.texteditor.error retrun "));
    }

    @Test
    public void xmlEditorOpenedOnAnXmlFileShowsItsTextAndMarksWhatItsSchemaRefuses() throws Exception {
        file("order.xsd", "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'><xs:element name='order'><xs:complexType>"
            + "<xs:sequence><xs:element name='id' type='xs:int'/></xs:sequence></xs:complexType></xs:element></xs:schema>");
        final IXSDElement order = TypeSystemCore.getXBeansTypeSystem(ResourcesPlugin.getWorkspace().getRoot().getProject("files"))
            .findGlobalElement(new QName("order"), null);
        String xml = "<order>\n  <id>one</id>\n</order>";
        final XmlSnippetEditor editor = new XmlSnippetEditor();
        assertEquals(xml, open(editor, file("order.xml", xml), new Runnable() {
            public void run() {
                editor.getXmlCompiler().setSchemaElement(order);
                editor.getXmlCompiler().setAutoValidate(true);
            }
        }));
        List<String> marked = marked(editor);
        assertEquals(1, marked.size());
        assertTrue(marked.get(0), marked.get(0).startsWith("org.eclipse.ui.workbench.texteditor.warning <id>one</id> "));
    }

    @Test
    public void qnameEditorMarksAPrefixThatItsContextDoesNotBind() throws Exception {
        // the context that the editor's host hands in: the prefix "o" and no variables or functions
        final IXQuerySnippetContextProvider.NamespaceMap namespaces = (IXQuerySnippetContextProvider.NamespaceMap) Proxy
            .newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IXQuerySnippetContextProvider.NamespaceMap.class },
                (proxy, method, args) -> method.getName().equals("getUri") ? ("o".equals(args[0]) ? "urn:orders" : null)
                    : method.getName().equals("getPrefixToNamespaceMap") ? Collections.singletonMap("o", "urn:orders") : null);
        IXQuerySnippetContextProvider context = (IXQuerySnippetContextProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { IXQuerySnippetContextProvider.class }, (proxy, method, args) -> method.getName().equals("getNamespaceMap")
                ? namespaces : method.getReturnType() == List.class ? new ArrayList<Object>() : null);
        QNameSnippetEditor editor = new QNameSnippetEditor(null);
        editor.setContextProvider(context);
        assertEquals("p:order", open(editor, file("name.xq", "p:order"), null));
        List<String> marked = marked(editor);
        assertTrue(marked.toString(),
            marked.contains("org.eclipse.ui.workbench.texteditor.error p The prefix \"p\" is not bound to a namespace"));
    }

    private static IFile file(String name, String content) throws Exception {
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("files");
        if (!project.exists()) {
            project.create(null);
            project.open(null);
        }
        IFile file = project.getFile(name);
        file.create(new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)), true, null);
        return file;
    }

    /**
     * Opens the editor on the file in a window of the workbench, sets it up as its host would
     * (if asked) and types a line at its end, as a user would, so that it compiles; hands back the
     * text it showed when opened.
     */
    private static String open(final EmbeddableSourceEditor editor, final IFile file, final Runnable setUp)
            throws Exception {
        final CountDownLatch compiled = new CountDownLatch(1);
        editor.addCompilationListener(new ICompilationListener() {
            public void compilationStateChange(ICompilationEvent event) {
                if (event.getType() == ICompilationEvent.POST_COMPILATION) {
                    compiled.countDown();
                }
            }
        });
        String shown = host.ui(new Callable<String>() {
            public String call() throws Exception {
                Shell shell = new Shell(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.SHELL_TRIM);
                shell.setLayout(new FillLayout());
                editor.createPartControl(shell);
                editor.setInput(new EmbeddableEditorInput(file));
                if (setUp != null) {
                    setUp.run();
                }
                shell.open();
                StyledText text = UIWorkbenchHost.find(StyledText.class, shell);
                String opened = text.getText();
                text.setSelection(opened.length());
                text.insert("\n");
                return opened;
            }
        });
        assertTrue(compiled.await(60, TimeUnit.SECONDS));
        return shown;
    }

    /** The annotations that the editor shows, each as its type, the text of its document it marks and its message. */
    private static List<String> marked(final EmbeddableSourceEditor editor) throws Exception {
        // the compiler's markers reach the editor's annotations after the compilation
        Callable<List<String>> annotated = new Callable<List<String>>() {
            public List<String> call() throws Exception {
                List<String> marked = new ArrayList<String>();
                IAnnotationModel annotations = editor.getSourceViewer().getAnnotationModel();
                String text = editor.getSourceViewer().getDocument().get();
                for (Iterator<Annotation> i = annotations.getAnnotationIterator(); i.hasNext();) {
                    Annotation annotation = i.next();
                    Position at = annotations.getPosition(annotation);
                    marked.add(annotation.getType() + " " + text.substring(at.getOffset(), at.getOffset() + at.getLength())
                        + " " + annotation.getText());
                }
                return marked;
            }
        };
        List<String> marked = host.ui(annotated);
        for (int wait = 0; marked.isEmpty() && wait < 100; wait++) {
            Thread.sleep(100);
            marked = host.ui(annotated);
        }
        return marked;
    }
}
