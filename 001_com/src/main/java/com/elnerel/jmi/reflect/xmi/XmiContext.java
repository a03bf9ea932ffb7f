/*
 * Holds one XMI resource: the two-way mapping between XMI ids and model objects, the resolver that
 * supplies its input and output streams, the resources it depends on, and its list of root
 * objects. Reading parses the resolver's stream with a SAX handler bound to this context, and the
 * locator, when set, gives line numbers for messages. Writing hands the roots to an XMI writer
 * together with a UTF-8 stream from the resolver. Every registration is mirrored in the owning
 * XmiStore so an object can be traced back to its context.
 */
package com.elnerel.jmi.reflect.xmi;

import com.elnerel.jmi.reflect.AbstractRefBaseObject;
import com.elnerel.jmi.reflect.AbstractRepository;
import com.elnerel.jmi.reflect.xmi.reader.XMIDocumentHandler;
import com.elnerel.jmi.reflect.xmi.reader.XMIErrorHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class XmiContext {

	/**
	 * Kept as the inverse of element2xmiId by registerElement and unregisterXmiId.
	 */
	private HashMap xmiId2Element = new HashMap();
	private HashMap element2xmiId = new HashMap();
	private AbstractXmiResourceResolver resourceResolver;
	/**
	 * Only advanced in newXmiId and never reset, so generated ids keep growing for the life of the
	 * context.
	 */
	private long xmiIdCounter = 0;
	private XmiStore store;
	private Locator locator;
	/**
	 * Keyed by resolver id, so adding the same resource twice keeps a single entry, the later
	 * resolver.
	 */
	private HashMap resourceDependencies = new HashMap();
	private List contextRoots = new ArrayList();

    private static final Logger logger = Logger.getLogger(XmiContext.class);

	XmiContext(XmiStore aStore, AbstractXmiResourceResolver aResourceResolver) {
		store = aStore;
		resourceResolver = aResourceResolver;
	}

	public void setResolver(AbstractXmiResourceResolver aResolver) throws IOException {
		// The store must be re-keyed before the field changes, because it removes the entry found
		// under the current resolver's id.
		store.changeContextResolver(this, aResolver);
		this.resourceResolver = aResolver;
	}

	public void addResourceDependencies(AbstractXmiResourceResolver aResolver) throws IOException {
		resourceDependencies.put(aResolver.getId(), aResolver);
	}

	void addResourceDependencies(HashMap aResult) {
		Iterator i = resourceDependencies.keySet().iterator();
		Object key;
		while (i.hasNext()) {
			key = i.next();
			aResult.put(key, resourceDependencies.get(key));
		}
	}

	public void addUnresolvedReference(UnresolvedReference aReference) {
		store.addUnresolvedReference(aReference);
	}

	public void ensureElementHasContext(AbstractRefBaseObject anObject) {
		// The store also searches composite owners, so an object nested inside an already
		// registered object is left alone.
		XmiContext ctx = store.getContext(anObject);
		if (ctx != null) {
			return;
		}
		registerElement(null, anObject);
	}

	public AbstractRefBaseObject getElement(String anXmiId) {
		return (AbstractRefBaseObject)xmiId2Element.get(anXmiId);
	}

	public AbstractRefBaseObject getElement(AbstractXmiContextId aContextId, String aXmiId) {
		XmiContext ctx = store.getContext(aContextId);
		return ctx.getElement(aXmiId);
	}

	public String getXmiId(AbstractRefBaseObject anObject) {
		// Unknown objects are registered on first request, taking their MOF id as the XMI id.
		String id = (String)element2xmiId.get(anObject);
		if (id == null) {
			id = registerElement(null, anObject);
		}
		return id;
	}

	boolean hasResourceDependencies(AbstractXmiContextId anId) {
		return resourceDependencies.containsKey(anId);
	}

	public void load() throws SAXException, IOException {
		readXmi(resourceResolver.getInputStream());
	}

	private String newXmiId() {
		// generate unique xmi id
		String base = "xmi_";
		// Skips ids already taken but does not increment after returning, e.g. with xmi_0 and
		// xmi_1 taken it returns xmi_2, and returns xmi_2 again until that id is registered.
		while (xmiId2Element.get(base + xmiIdCounter) != null) {
			xmiIdCounter++;
		}
		return base + xmiIdCounter;
	}

	public void readXmi() throws SAXException, IOException {
		// Unlike load, which keeps them, this drops the dependencies recorded by an earlier read.
		resourceDependencies = new HashMap();
		readXmi(resourceResolver.getInputStream());
	}

	protected void readXmi(InputStream aStream) throws SAXException, IOException
	{
		SAXParserFactory spf = SAXParserFactory.newInstance();
		spf.setNamespaceAware(true);
		spf.setValidating(false);
		// do not resolve external entities
		try {
			// If the factory rejects these features the exception is ignored and parsing goes
			// ahead with the parser's default entity handling.
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException | SAXException e) {
			// feature not supported by this parser
		}

		SAXParser saxParser;
		try {
			saxParser = spf.newSAXParser();
			XMLReader xmlReader = saxParser.getXMLReader();
			xmlReader.setContentHandler(new XMIDocumentHandler(this));
			xmlReader.setErrorHandler(new XMIErrorHandler(System.err));
            logger.info("Importing XMI: " + resourceResolver.getId());
			xmlReader.parse(new InputSource(aStream));
            logger.info("Finished xmi import");
		} catch (ParserConfigurationException pce) {
			throw new IOException("Error configuring parser: " + pce.getMessage());
		} catch (SAXException se) {
			System.out.println("Parse error at line " + getCurrentLineNumber());
			Exception ex = se.getException();
			if (ex != null) {
				ex.printStackTrace();
			}
			throw se;
		} catch (Throwable th) {
			System.out.println("Parse error at line " + getCurrentLineNumber());
			th.printStackTrace();
			throw new SAXException(th.getMessage());
		}
	}

	public String registerElement(String anId, AbstractRefBaseObject anObject) {
		String xmiId = anId;
		if (xmiId == null)
		    xmiId = anObject.refMofId();
		xmiId2Element.put(xmiId, anObject);
		element2xmiId.put(anObject, xmiId);
		store.registerElement(anObject, this);
		return xmiId;
	}

	public void unregisterXmiId(String anId) {
		// The object is looked up before the id mapping is removed, since it is needed to clear
		// the reverse map and the store.
		AbstractRefBaseObject aro = getElement(anId);
		store.unregisterElement(aro);
		xmiId2Element.remove(anId);
		element2xmiId.remove(aro);
	}

	public void warning(AbstractRefBaseObject anElementInError, String aMessage) {
		String lineNumber = "<?>";
		if (locator != null) {
			lineNumber = "" + locator.getLineNumber();
		}
		store.getRepository().warning(
			anElementInError,
			aMessage +
			" at line " +
			lineNumber +
			" in " +
			resourceResolver
		);
	}

	public void error(AbstractRefBaseObject anElementInError, String aMessage, Throwable throwable) {
		String lineNumber = "<?>";
		if (locator != null) {
			lineNumber = "" + locator.getLineNumber();
		}
		store.getRepository().warning(
			anElementInError,
			aMessage +
			" at line " +
			lineNumber +
			" in " +
			resourceResolver,
			throwable
		);
	}

	public void writeXmi(AbstractXMIWriter aWriter) throws IOException {
                final OutputStream out = resourceResolver.getOutputStream();
                // in the encoding the writers declare; System.out and System.err stay open, as in IndentWriter
                aWriter.setContext(this, new PrintStream(out, false, "UTF-8") {
                    public void close() {
                        if (out == System.out || out == System.err) flush(); else super.close();
                    }
                });
                aWriter.write(getContextRoots());
    }

	public String getCurrentLineNumber() {
		if (locator == null) {
			return "<?>";
		}
		return "" + locator.getLineNumber();
	}

	public List getContextRoots() {
		return contextRoots;
	}

	public void registerContextRoot(AbstractRefBaseObject aRoot) {
		// Appends without checking for duplicates; this is the live list that writeXmi passes to
		// the writer.
		getContextRoots().add(aRoot);
	}

	public Locator getLocator() {
		return locator;
	}

	public void setLocator(Locator locator) {
		this.locator = locator;
	}

	public AbstractRepository getRepository() {
		return store.getRepository();
	}

	public AbstractXmiResourceResolver getResourceResolver() {
		return resourceResolver;
	}

	public XmiStore getStore() {
		return store;
	}

}
