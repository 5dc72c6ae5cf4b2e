/*
 * Wraps the include_bilinguae layout, a LinearLayout root with seven LinearLayout children, and
 * gives callers direct references to those children. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor. bind looks up the seven ids in a fixed order, ca
 * through pt. It either returns a binding with every field set or throws NullPointerException
 * naming the first id it could not find, so a returned binding never holds a null view.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevio.admobstats.R;

/**
 * A ViewBinding creator for the layout <code>include_bilinguae</code>.
 */
@SuppressWarnings("unused")
public final class IncludeBilinguaeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor, like the six fields after it, and then read directly by callers.
   * Each field matches one id that bind requires.
   */
  @NonNull
  public final LinearLayout bilinguaeCa;

  @NonNull
  public final LinearLayout bilinguaeDe;

  @NonNull
  public final LinearLayout bilinguaeEn;

  @NonNull
  public final LinearLayout bilinguaeEs;

  @NonNull
  public final LinearLayout bilinguaeFr;

  @NonNull
  public final LinearLayout bilinguaeIt;

  @NonNull
  public final LinearLayout bilinguaePt;

  private IncludeBilinguaeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bilinguaeCa,
      @NonNull LinearLayout bilinguaeDe, @NonNull LinearLayout bilinguaeEn,
      @NonNull LinearLayout bilinguaeEs, @NonNull LinearLayout bilinguaeFr,
      @NonNull LinearLayout bilinguaeIt, @NonNull LinearLayout bilinguaePt) {
    this.rootView = rootView;
    this.bilinguaeCa = bilinguaeCa;
    this.bilinguaeDe = bilinguaeDe;
    this.bilinguaeEn = bilinguaeEn;
    this.bilinguaeEs = bilinguaeEs;
    this.bilinguaeFr = bilinguaeFr;
    this.bilinguaeIt = bilinguaeIt;
    this.bilinguaePt = bilinguaePt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBilinguaeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBilinguaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A given parent only supplies layout params, and the
    // addView below does the attaching. Passing true for attachToParent with a null parent
    // therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_bilinguae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBilinguaeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw, with id still holding that lookup's id.
    // For example, if bilinguae_de and bilinguae_pt are both absent, the checks stop at de and the
    // message names bilinguae_de.
    missingId: {
      id = R.id.bilinguae_ca;
      LinearLayout bilinguaeCa = ViewBindings.findChildViewById(rootView, id);
      if (bilinguaeCa == null) {
        break missingId;
      }

      id = R.id.bilinguae_de;
      LinearLayout bilinguaeDe = ViewBindings.findChildViewById(rootView, id);
      if (bilinguaeDe == null) {
        break missingId;
      }

      id = R.id.bilinguae_en;
      LinearLayout bilinguaeEn = ViewBindings.findChildViewById(rootView, id);
      if (bilinguaeEn == null) {
        break missingId;
      }

      id = R.id.bilinguae_es;
      LinearLayout bilinguaeEs = ViewBindings.findChildViewById(rootView, id);
      if (bilinguaeEs == null) {
        break missingId;
      }

      id = R.id.bilinguae_fr;
      LinearLayout bilinguaeFr = ViewBindings.findChildViewById(rootView, id);
      if (bilinguaeFr == null) {
        break missingId;
      }

      id = R.id.bilinguae_it;
      LinearLayout bilinguaeIt = ViewBindings.findChildViewById(rootView, id);
      if (bilinguaeIt == null) {
        break missingId;
      }

      id = R.id.bilinguae_pt;
      LinearLayout bilinguaePt = ViewBindings.findChildViewById(rootView, id);
      if (bilinguaePt == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root itself must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new IncludeBilinguaeBinding((LinearLayout) rootView, bilinguaeCa, bilinguaeDe,
          bilinguaeEn, bilinguaeEs, bilinguaeFr, bilinguaeIt, bilinguaePt);
    }
    // getResourceName yields the id's full name in the package:type/entry form, so the message
    // identifies the missing view, not just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
