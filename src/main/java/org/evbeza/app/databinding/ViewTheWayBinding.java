/*
 * Binds view_the_way, a ScrollView root with the single Button btnBackTheWay. inflate builds the
 * tree, and bind looks that Button up before calling the private constructor, so both fields are
 * always set.
 */
package org.evbeza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evbeza.app.R;

public final class ViewTheWayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBackTheWay;

  private ViewTheWayBinding(@NonNull ScrollView rootView, @NonNull Button btnBackTheWay) {
    this.rootView = rootView;
    this.btnBackTheWay = btnBackTheWay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTheWayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTheWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_the_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTheWayBinding bind(@NonNull View rootView) {
    int id;
    // With one view the labeled block holds one check; a null lookup skips the constructor and
    // reaches the throw.
    missingId: {
      id = R.id.btnBackTheWay;
      Button btnBackTheWay = ViewBindings.findChildViewById(rootView, id);
      if (btnBackTheWay == null) {
        break missingId;
      }

      return new ViewTheWayBinding((ScrollView) rootView, btnBackTheWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: org.evbeza.app:id/btnBackTheWay" when the
    // Button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
