/*
 * A BaseViewModel subclass whose constructor builds four MutableLiveData instances, two of them
 * starting with an empty string, without storing any of them.
 */
package filetypes;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

public final class DocumentViewModel extends BaseViewModel {
    public DocumentViewModel() {
        new MutableLiveData<>("");
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>("");
    }
}
