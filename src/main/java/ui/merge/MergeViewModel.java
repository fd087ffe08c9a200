/*
 * An empty view model whose behavior comes entirely from BaseViewModel.
 */
package ui.merge;

import app.base.BaseViewModel;

public final class MergeViewModel extends BaseViewModel {
}
