package com.elnerel.catools.tas.mof.event;

import javax.jmi.reflect.RefObject;

import org.apache.log4j.Logger;

/**
 * TASMofEvent for link changes, sent from objects implementing the
 * TASMofObject interface to their registered listeners.
 * 
 */
public class TASMofLinkChangeEvent extends TASMofEvent {
    private static Logger logger = Logger.getLogger( TASMofLinkChangeEvent.class );

    /**
     * One link is added.
     */
    public static final int KIND_ADD = 0;

    /**
     * One link is removed.
     */
    public static final int KIND_REMOVE = 1;

    private int kind;

    private RefObject firstEnd;

    private RefObject secondEnd;

    /**
     * The kind defaults to 0, which is KIND_ADD. Both ends stay null.
     */
    public TASMofLinkChangeEvent() {
    }

    /**
     * Property, source, state and veto keep the TASMofEvent defaults and must be set separately.
     */
    public TASMofLinkChangeEvent( int kind, RefObject firstEnd,
                                  RefObject secondEnd ) {
        this.kind = kind;
        this.firstEnd = firstEnd;
        this.secondEnd = secondEnd;
    }

    public int getKind() {
        return kind;
    }

    public void setKind( int kind ) {
        this.kind = kind;
    }

    public RefObject getFirstEnd() {
        return firstEnd;
    }

    public void setFirstEnd( RefObject firstEnd ) {
        this.firstEnd = firstEnd;
    }

    public RefObject getSecondEnd() {
        return secondEnd;
    }

    public void setSecondEnd( RefObject secondEnd ) {
        this.secondEnd = secondEnd;
    }

    /**
     * Unknown kinds print as "UNKNOWN" instead of throwing. The inherited part of state2string()
     * still throws on an invalid state.
     */
    private String kind2string( int aKind ) {
        switch ( aKind ) {
            case KIND_ADD:
                return "ADD";

            case KIND_REMOVE:
                return "REMOVE";

            default:
                return "UNKNOWN";
        }
    }

    /**
     * Convert the values of this event to a readable representation of String
     * type.
     * 
     * @return a String representation of the values of this event
     */
    public String state2string() {
        String result = super.state2string() + ", kind =" + kind2string( kind )
                + ", firstEnd=" + firstEnd + ", secondEnd=" + secondEnd;

        return result;
    }
}
