package com.elnerel.catools.tas.mof.event;

/**
 * TASMofEvent for property changes, creations and deletions, sent from objects
 * implementing the TASMofObject interface to their registered listeners.
 * 
 */
public class TASMofPropertyChangeEvent extends TASMofEvent {
    private Object oldValue;

    private Object newValue;

    public TASMofPropertyChangeEvent() {
    }

    public TASMofPropertyChangeEvent( Object oldValue, Object newValue ) {
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public void setOldValue( Object oldValue ) {
        this.oldValue = oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }

    public void setNewValue( Object newValue ) {
        this.newValue = newValue;
    }

    /**
     * Convert the values of this event to a readable representation of String
     * type.
     * 
     * @return a String representation of the values of this event
     */
    public String state2string() {
        String result = super.state2string() + ", oldValue=" + oldValue
                + ", newValue=" + newValue;

        return result;
    }
}
