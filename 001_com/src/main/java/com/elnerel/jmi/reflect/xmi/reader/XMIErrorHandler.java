/*
 * Builds messages of the form URI=systemId Line=n: message, prefixed with Error or Fatal Error,
 * and throws them as a new SAXException carrying only that text. Warnings are logged through log4j
 * at info level and do not stop the parser.
 */
package com.elnerel.jmi.reflect.xmi.reader;

import java.io.PrintStream;

import org.apache.log4j.Logger;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * SAX error handler: errors and fatal errors abort parsing, warnings are logged.
 */
public class XMIErrorHandler implements ErrorHandler {
    private static final Logger logger = Logger.getLogger( XMIErrorHandler.class );
    private PrintStream out;

    public XMIErrorHandler(PrintStream out) {
        this.out = out;
    }

    public void error(SAXParseException spe) throws SAXException {
        String message = "Error: " + getParseExceptionInfo(spe);
        // When the parse error wraps another exception, its stack trace is printed to standard
        // error, because the thrown SAXException keeps only the message.
        if (spe.getException() != null) {
            spe.getException().printStackTrace();
        }
        throw new SAXException(message);
    }

    public void fatalError(SAXParseException spe) throws SAXException {
        String message = "Fatal Error: " + getParseExceptionInfo(spe);
        throw new SAXException(message);
    }

    private String getParseExceptionInfo(SAXParseException spe) {
        String systemId = spe.getSystemId();
        // A missing system id shows as the word null, for example URI=null Line=12: message.
        if (systemId == null) {
            systemId = "null";
        }
        String info = "URI=" + systemId + " Line="
            + spe.getLineNumber() + ": " + spe.getMessage();
        return info;
    }

    public void warning(SAXParseException spe) throws SAXException {
        logger.info("XMI parse error: " + getParseExceptionInfo(spe) );
    }
}
