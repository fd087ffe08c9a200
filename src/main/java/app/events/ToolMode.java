/*
 * Lists the tool modes: complete, select, merge, split and annotation.
 */
package app.events;

public enum ToolMode {
    COMPLETE,
    SELECT,
    MERGE,
    SPLIT,
    ANNOTATION
}
