package com.lanrelor.rubik.symptom.event;

/**
 * An option of a question was checked or unchecked.
 */
public class CheckEvent {
    /**
     * True when checked, false when unchecked.
     */
    public final boolean checked;
    /**
     * The option's ListItemQuestionOption.id.
     */
    public final long id;

    public CheckEvent(boolean checked, long id) {
        this.checked = checked;
        this.id = id;
    }
}
