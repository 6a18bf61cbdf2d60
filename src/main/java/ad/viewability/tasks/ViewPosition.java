/*
 * Tells processView how to treat a view: underlying views are skipped, and only parent views pass
 * true on to serializeChild.
 */
package ad.viewability.tasks;

public enum ViewPosition {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW
}
