/*
 * Binds view_contact, a ScrollView root holding the btnBackContact, linkTelegram and linkWebsite
 * Buttons. inflate builds the tree and bind verifies the three Buttons before constructing, so the
 * public fields are set once and never null.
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

public final class ViewContactBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBackContact;

  @NonNull
  public final Button linkTelegram;

  @NonNull
  public final Button linkWebsite;

  private ViewContactBinding(@NonNull ScrollView rootView, @NonNull Button btnBackContact,
      @NonNull Button linkTelegram, @NonNull Button linkWebsite) {
    this.rootView = rootView;
    this.btnBackContact = btnBackContact;
    this.linkTelegram = linkTelegram;
    this.linkWebsite = linkWebsite;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has not been
    // added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done below so that inflate
    // returns, and bind receives, the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.view_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnBackContact, linkTelegram, linkWebsite; the first null one ends the block and
    // skips the rest.
    missingId: {
      id = R.id.btnBackContact;
      Button btnBackContact = ViewBindings.findChildViewById(rootView, id);
      if (btnBackContact == null) {
        break missingId;
      }

      id = R.id.linkTelegram;
      Button linkTelegram = ViewBindings.findChildViewById(rootView, id);
      if (linkTelegram == null) {
        break missingId;
      }

      id = R.id.linkWebsite;
      Button linkWebsite = ViewBindings.findChildViewById(rootView, id);
      if (linkWebsite == null) {
        break missingId;
      }

      return new ViewContactBinding((ScrollView) rootView, btnBackContact, linkTelegram,
          linkWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
