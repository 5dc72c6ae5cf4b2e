/*
 * Wraps the include_payment_card layout, whose root is a CardView holding three TextViews. inflate
 * always ends in bind, which looks up amount_payment, date_payment and title_payment in that order
 * and reuses the root itself as cardPayments. bind then returns a binding with every field set, or
 * it throws NullPointerException naming the first id it could not find.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevio.admobstats.R;

/**
 * A ViewBinding creator for the layout <code>include_payment_card</code>.
 */
@SuppressWarnings("unused")
public final class IncludePaymentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amountPayment;

  /**
   * Holds the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final CardView cardPayments;

  @NonNull
  public final TextView datePayment;

  @NonNull
  public final TextView titlePayment;

  private IncludePaymentCardBinding(@NonNull CardView rootView, @NonNull TextView amountPayment,
      @NonNull CardView cardPayments, @NonNull TextView datePayment, @NonNull TextView titlePayment) {
    this.rootView = rootView;
    this.amountPayment = amountPayment;
    this.cardPayments = cardPayments;
    this.datePayment = datePayment;
    this.titlePayment = titlePayment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the root. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.include_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw, leaving id at that lookup. For example, with
    // date_payment and title_payment both missing, the message names date_payment.
    missingId: {
      id = R.id.amount_payment;
      TextView amountPayment = ViewBindings.findChildViewById(rootView, id);
      if (amountPayment == null) {
        break missingId;
      }

      // No lookup happens here; the root itself serves as this view. A root that is not a CardView
      // fails this cast with ClassCastException before date_payment is ever searched.
      CardView cardPayments = (CardView) rootView;

      id = R.id.date_payment;
      TextView datePayment = ViewBindings.findChildViewById(rootView, id);
      if (datePayment == null) {
        break missingId;
      }

      id = R.id.title_payment;
      TextView titlePayment = ViewBindings.findChildViewById(rootView, id);
      if (titlePayment == null) {
        break missingId;
      }

      return new IncludePaymentCardBinding((CardView) rootView, amountPayment, cardPayments,
          datePayment, titlePayment);
    }
    // The id's full resource name, in package:type/entry form, makes the message say which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
