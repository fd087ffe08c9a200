/*
 * Empty view model for the split screen; all of its behavior comes from BaseViewModel.
 */
package fragments.split;

import app.base.BaseViewModel;

public final class SplitViewModel extends BaseViewModel {

}
