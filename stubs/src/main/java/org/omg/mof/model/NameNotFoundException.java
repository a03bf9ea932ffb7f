package org.omg.mof.model;

/*
 * Stand-in for the OMG MOF 1.4 JMI type of the same name, which no
 * package registry serves; it holds only the members this project uses.
 */
public class NameNotFoundException extends javax.jmi.reflect.RefException {

    public NameNotFoundException(String message) {
        super(message);
    }
}
