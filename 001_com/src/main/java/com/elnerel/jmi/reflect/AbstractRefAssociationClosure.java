/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.elnerel.jmi.reflect;

class AbstractRefAssociationClosure {}
