/*
 * Turns the item_building layout into typed fields. Each inflate overload builds the view tree and
 * passes it to bind, which looks up desc, meta, name and openLink and hands them to the private
 * constructor. Because only bind reaches that constructor, every instance holds all four views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.evbeza.app.R;

public final class ItemBuildingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView meta;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button openLink;

  private ItemBuildingBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView meta, @NonNull TextView name, @NonNull Button openLink) {
    this.rootView = rootView;
    this.desc = desc;
    this.meta = meta;
    this.name = name;
    this.openLink = openLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view itself, so parent only lends layout
    // parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view, checked in
    // the order desc, meta, name, openLink.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.meta;
      TextView meta = ViewBindings.findChildViewById(rootView, id);
      if (meta == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.openLink;
      Button openLink = ViewBindings.findChildViewById(rootView, id);
      if (openLink == null) {
        break missingId;
      }

      return new ItemBuildingBinding((LinearLayout) rootView, desc, meta, name, openLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without meta, for example, yields "Missing required view with ID:
    // org.evbeza.app:id/meta".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
