package com.elnerel.catools.tas.mof.event;

import javax.jmi.reflect.RefBaseObject;

import org.apache.log4j.Logger;

/**
 * Base class for all events which can happen on instances of TASMofObject. The
 * following types are currently known:
 * <ul>
 * <li>TASMofPropertyChangeEvent - an attribute and reference changes</li>
 * <li>TASMofLinkChangeEvent - an association changes</li>
 * </ul>
 * 
 */
public class TASMofEvent {
    private static Logger logger = Logger.getLogger( TASMofEvent.class );

    private String property;

    private RefBaseObject source;

    private int state;

    /**
     * Event is being prepared. State is not committed. This is the optional
     * pre-phase of change.
     */
    public static final int STATE_PREPARE = 0;

    /**
     * Event is being canceled. State is not committed. Other listeners may have
     * skipped an event or are in STATE_PREPARE. This is the optional post-phase
     * of change.
     */
    public static final int STATE_CANCEL = 1;

    /**
     * Event is being committed. All constraints have been successfully checked.
     */
    public static final int STATE_COMMIT = 2;

    /**
     * Indicates whether or not the changes may be vetoed by the listener.
     */
    private boolean veto;

    /**
     * Leaves property and source null, state 0 (STATE_PREPARE) and veto false. Because 0 is a
     * known state, toString() works on such an event.
     */
    public TASMofEvent() {
    }

    /**
     * The state should be one of the STATE_ constants. Any other value is stored without a check,
     * but then state2string() and toString() throw.
     */
    public TASMofEvent( String property, RefBaseObject source, int state,
                         boolean veto ) {
        this.property = property;
        this.source = source;
        this.state = state;
        this.veto = veto;
    }

    /**
     * Returns the name of the property that changes or the name of the
     * created class.
     */
    public String getProperty() {
        return property;
    }

    public void setProperty( String property ) {
        this.property = property;
    }

    public RefBaseObject getSource() {
        return source;
    }

    public void setSource( RefBaseObject source ) {
        this.source = source;
    }

    public int getState() {
        return state;
    }

    public void setState( int state ) {
        this.state = state;
    }

    /**
     * Indicates whether or not the changes may be vetoed by the listener.
     */
    public boolean getVeto() {
        return veto;
    }

    public void setVeto( boolean veto ) {
        this.veto = veto;
    }

    /**
     * Throws instead of returning a fallback. An event holding an unknown state therefore cannot
     * be printed or logged through toString().
     */
    private String state() {
        switch ( state ) {
            case STATE_PREPARE:
                return "PREPARE";

            case STATE_CANCEL:
                return "CANCEL";

            case STATE_COMMIT:
                return "COMMIT";
        }

        throw new RuntimeException(
                "Invalid state: " + state );
    }

    /**
     * Convert the values of this event to a readable representation of String
     * type.
     * 
     * @return a String representation of the values of this event
     */
    public String state2string() {
        return "property='" + property + "',source=" + source + ",state="
                + state() + ",veto=" + veto;
    }

    /**
     * Returns the values of this event as a String in a readable form
     */
    public String toString() {
        // Subclasses extend state2string(), not toString(), so the prefix is the fully qualified
        // runtime class. For example, a link event prints as
        // "com.elnerel.catools.tas.mof.event.TASMofLinkChangeEvent[property=...]".
        return getClass().getName() + "[" + state2string() + "]";
    }
}
