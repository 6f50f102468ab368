/*
 * Binds view_buildings, a LinearLayout holding a RecyclerView, a status TextView and two Buttons,
 * to final fields. inflate creates the tree and calls bind. bind checks btnBackBuildings,
 * btnMapBuildings, buildingsRecycler and statusText in that order and either constructs the
 * binding or throws, so no instance has a null field.
 */
package org.evbeza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evbeza.app.R;

public final class ViewBuildingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackBuildings;

  @NonNull
  public final Button btnMapBuildings;

  /**
   * Only the RecyclerView reference is kept here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView buildingsRecycler;

  @NonNull
  public final TextView statusText;

  private ViewBuildingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackBuildings,
      @NonNull Button btnMapBuildings, @NonNull RecyclerView buildingsRecycler,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.btnBackBuildings = btnBackBuildings;
    this.btnMapBuildings = btnMapBuildings;
    this.buildingsRecycler = buildingsRecycler;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuildingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuildingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; with attachToParent true it is then added to parent as its
    // last child via addView.
    View root = inflater.inflate(R.layout.view_buildings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuildingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBackBuildings;
      Button btnBackBuildings = ViewBindings.findChildViewById(rootView, id);
      if (btnBackBuildings == null) {
        break missingId;
      }

      id = R.id.btnMapBuildings;
      Button btnMapBuildings = ViewBindings.findChildViewById(rootView, id);
      if (btnMapBuildings == null) {
        break missingId;
      }

      id = R.id.buildingsRecycler;
      // findChildViewById returns whatever view type the assignment expects, so a view with this
      // id that is not a RecyclerView fails with ClassCastException here.
      RecyclerView buildingsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (buildingsRecycler == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ViewBuildingsBinding((LinearLayout) rootView, btnBackBuildings, btnMapBuildings,
          buildingsRecycler, statusText);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
