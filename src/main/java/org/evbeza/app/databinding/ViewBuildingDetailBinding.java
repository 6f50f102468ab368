/*
 * Wraps the view_building_detail layout, whose ScrollView root holds the btnBackDetail,
 * btnDetailMap and btnDetailWebsite Buttons and the detailName, detailMeta and detailDescription
 * TextViews. The inflate overloads feed bind, and bind fills the public final fields through the
 * private constructor, so callers reach each view directly instead of searching the tree again.
 */
package org.evbeza.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evbeza.app.R;

public final class ViewBuildingDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBackDetail;

  @NonNull
  public final Button btnDetailMap;

  @NonNull
  public final Button btnDetailWebsite;

  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final TextView detailMeta;

  @NonNull
  public final TextView detailName;

  private ViewBuildingDetailBinding(@NonNull ScrollView rootView, @NonNull Button btnBackDetail,
      @NonNull Button btnDetailMap, @NonNull Button btnDetailWebsite,
      @NonNull TextView detailDescription, @NonNull TextView detailMeta,
      @NonNull TextView detailName) {
    this.rootView = rootView;
    this.btnBackDetail = btnBackDetail;
    this.btnDetailMap = btnDetailMap;
    this.btnDetailWebsite = btnDetailWebsite;
    this.detailDescription = detailDescription;
    this.detailMeta = detailMeta;
    this.detailName = detailName;
  }

  /**
   * Returns the same ScrollView that bind received, typed as ScrollView rather than View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuildingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuildingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here; attachment happens through the explicit addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_building_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuildingDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor and landing on the
    // throw. The six views are checked in alphabetical order of their ids, so a missing
    // btnBackDetail is reported before a missing detailName.
    missingId: {
      id = R.id.btnBackDetail;
      Button btnBackDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnBackDetail == null) {
        break missingId;
      }

      id = R.id.btnDetailMap;
      Button btnDetailMap = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailMap == null) {
        break missingId;
      }

      id = R.id.btnDetailWebsite;
      Button btnDetailWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailWebsite == null) {
        break missingId;
      }

      id = R.id.detailDescription;
      TextView detailDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailDescription == null) {
        break missingId;
      }

      id = R.id.detailMeta;
      TextView detailMeta = ViewBindings.findChildViewById(rootView, id);
      if (detailMeta == null) {
        break missingId;
      }

      id = R.id.detailName;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ScrollView; any other root type throws
      // ClassCastException.
      return new ViewBuildingDetailBinding((ScrollView) rootView, btnBackDetail, btnDetailMap,
          btnDetailWebsite, detailDescription, detailMeta, detailName);
    }
    // getResourceName turns the int id back into a package:type/entry name, such as
    // org.evbeza.app:id/detailMeta, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
