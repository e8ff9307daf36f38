package com.baidu.navisdk.ui.routeguide.subview;

/**
 * One driving hint shown by AssistantIconView: its type, the speed (or sub-kind) it came with and
 * its ring progress.
 */
class AssistEntry {
    int assistType;
    /**
     * Holds the speed, or the sub-kind for types that come with one.
     */
    int speed;
    int progress;
}
