/*
 * Binds view_map, a FrameLayout root holding a Button and an osmdroid MapView. inflate builds the
 * tree, and bind fetches btnBackMap, then mapView. It constructs the binding only when both are
 * found and otherwise throws a NullPointerException with the missing id's name.
 */
package org.evbeza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.osmdroid.views.MapView;
import org.evbeza.app.R;

public final class ViewMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBackMap;

  /**
   * The MapView is stored as found; this class does no map configuration or lifecycle handling.
   */
  @NonNull
  public final MapView mapView;

  private ViewMapBinding(@NonNull FrameLayout rootView, @NonNull Button btnBackMap,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btnBackMap = btnBackMap;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the root itself only when attachToParent is true; that path needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBackMap;
      Button btnBackMap = ViewBindings.findChildViewById(rootView, id);
      if (btnBackMap == null) {
        break missingId;
      }

      // Reached only after btnBackMap was found, so a missing mapView is the one reported.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ViewMapBinding((FrameLayout) rootView, btnBackMap, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
