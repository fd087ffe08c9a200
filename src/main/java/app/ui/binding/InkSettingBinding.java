/*
 * Carries the ink settings sheet's root, its list, the thickness seek bar and the progress text.
 * It has no behaviour of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of fragment_ink_setting; InkSettingSheet looks them up and builds this. */
public final class InkSettingBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final RecyclerView recyclerView;
  /**
   * Nothing here links the seek bar to progressText. Code that moves the bar must update the text
   * itself.
   */
  @NonNull public final SeekBar thicknessSeek;
  @NonNull public final AppCompatTextView progressText;

  /**
   * recyclerView, thicknessSeek and progressText have distinct types, so the compiler catches a
   * misordered call.
   */
  public InkSettingBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
      @NonNull SeekBar thicknessSeek, @NonNull AppCompatTextView progressText) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.thicknessSeek = thicknessSeek;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
