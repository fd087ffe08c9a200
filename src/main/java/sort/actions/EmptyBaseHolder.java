/*
 * A BaseViewModel subclass that adds no members of its own.
 */
package sort.actions;

import app.base.BaseViewModel;

public final class EmptyBaseHolder extends BaseViewModel {
}
