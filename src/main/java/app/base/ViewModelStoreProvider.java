package app.base;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import na.e_2;

public final class ViewModelStoreProvider extends ff.i_2 implements ef.a_2<ViewModelStore> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        e_2.f(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
