package com.lanrelor.rubik.symptom.event;

/**
 * Asks for question number position (from 1) of total; past total the questions are done.
 */
public class PositionEvent {
    /**
     * The sender's own question number plus one.
     */
    public final int position;
    public final int total;

    public PositionEvent(int position, int total) {
        this.position = position;
        this.total = total;
    }
}
