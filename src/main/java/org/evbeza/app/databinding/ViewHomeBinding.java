/*
 * Binds view_home, a ScrollView with four Buttons: btnHomeBuildings, btnHomeContact, btnHomeNews
 * and btnHomeTheWay. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every binding it returns holds all four Buttons plus the root.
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

public final class ViewHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnHomeBuildings;

  @NonNull
  public final Button btnHomeContact;

  @NonNull
  public final Button btnHomeNews;

  @NonNull
  public final Button btnHomeTheWay;

  /**
   * Private; instances come only from bind, after each argument has been checked for null.
   */
  private ViewHomeBinding(@NonNull ScrollView rootView, @NonNull Button btnHomeBuildings,
      @NonNull Button btnHomeContact, @NonNull Button btnHomeNews,
      @NonNull Button btnHomeTheWay) {
    this.rootView = rootView;
    this.btnHomeBuildings = btnHomeBuildings;
    this.btnHomeContact = btnHomeContact;
    this.btnHomeNews = btnHomeNews;
    this.btnHomeTheWay = btnHomeTheWay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Fixing attachToRoot to false makes inflate return the layout root itself rather than parent,
    // which bind needs for its ScrollView cast.
    View root = inflater.inflate(R.layout.view_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in alphabetical order of the ids, so if both btnHomeNews and btnHomeTheWay are
    // absent the message names btnHomeNews.
    missingId: {
      id = R.id.btnHomeBuildings;
      Button btnHomeBuildings = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeBuildings == null) {
        break missingId;
      }

      id = R.id.btnHomeContact;
      Button btnHomeContact = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeContact == null) {
        break missingId;
      }

      id = R.id.btnHomeNews;
      Button btnHomeNews = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeNews == null) {
        break missingId;
      }

      id = R.id.btnHomeTheWay;
      Button btnHomeTheWay = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeTheWay == null) {
        break missingId;
      }

      // The root cast succeeds only when bind is given the ScrollView at the top of view_home.
      return new ViewHomeBinding((ScrollView) rootView, btnHomeBuildings, btnHomeContact, btnHomeNews,
          btnHomeTheWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
