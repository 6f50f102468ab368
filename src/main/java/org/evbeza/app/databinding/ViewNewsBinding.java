/*
 * Binds view_news, a ScrollView root holding btnBackNews, btnNewsTelegram and btnNewsWebsite. The
 * inflate overloads create the view tree, bind resolves the three Buttons in that order, and the
 * private constructor stores them so callers reach them without further lookups.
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

public final class ViewNewsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBackNews;

  @NonNull
  public final Button btnNewsTelegram;

  @NonNull
  public final Button btnNewsWebsite;

  private ViewNewsBinding(@NonNull ScrollView rootView, @NonNull Button btnBackNews,
      @NonNull Button btnNewsTelegram, @NonNull Button btnNewsWebsite) {
    this.rootView = rootView;
    this.btnBackNews = btnBackNews;
    this.btnNewsTelegram = btnNewsTelegram;
    this.btnNewsWebsite = btnNewsWebsite;
  }

  /**
   * Returns the ScrollView root given to bind, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the news layout root; a true attachToParent
    // then adds it with addView.
    View root = inflater.inflate(R.layout.view_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBackNews;
      Button btnBackNews = ViewBindings.findChildViewById(rootView, id);
      if (btnBackNews == null) {
        break missingId;
      }

      id = R.id.btnNewsTelegram;
      Button btnNewsTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsTelegram == null) {
        break missingId;
      }

      id = R.id.btnNewsWebsite;
      Button btnNewsWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsWebsite == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast needs a ScrollView root and otherwise throws
      // ClassCastException.
      return new ViewNewsBinding((ScrollView) rootView, btnBackNews, btnNewsTelegram,
          btnNewsWebsite);
    }
    // id still names the lookup that came back null, e.g. org.evbeza.app:id/btnNewsWebsite when
    // only that Button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
