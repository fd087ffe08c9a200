/*
 * Lists file state events: deletion, renaming and a clear-history trigger.
 */
package app.events;

public enum FileStateEvent
{
    IS_DELETED,
    IS_RENAMED,
    CLEAR_HISTORY_TRIGGERED

}
