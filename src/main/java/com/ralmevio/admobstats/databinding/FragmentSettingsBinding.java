/*
 * Holds typed references to the views of the settings screen layout, so callers reach them as
 * fields instead of looking each one up. Callers get an instance through inflate, which builds
 * R.layout.fragment_settings and passes its root to bind, or by calling bind on a root that
 * already exists. bind finds each required child by ID, wraps two included sub-layouts in their
 * own binding types, and throws a NullPointerException naming the first ID it cannot find. The
 * instance holds nothing but final view references, all tied to the one view tree that was bound.
 */
package com.ralmevio.admobstats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmevio.admobstats.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every public field is final and set once in the private constructor, and a failed bind throws
 * instead of returning, so no instance with some fields unset can exist.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView appearance;

  @NonNull
  public final LinearLayout appearanceLayout;

  /**
   * A nested binding rather than a raw view: bind finds the included layout's root by ID and binds
   * it, so that layout's own views are reached through this field.
   */
  @NonNull
  public final IncludeBilinguaeBinding bilinguae;

  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final CardView configurationCard;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView currency;

  @NonNull
  public final LinearLayout currencyLayout;

  @NonNull
  public final LinearLayout disconnectLayout;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final LinearLayout layoutSignIn;

  @NonNull
  public final TextView mainAccount;

  @NonNull
  public final TextView orientation;

  @NonNull
  public final LinearLayout orientationLayout;

  @NonNull
  public final LinearLayout premiumAccountLayout;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final ScrollView scrollSettings;

  @NonNull
  public final ProgressBar settingsSpinner;

  @NonNull
  public final CardView signInButton;

  @NonNull
  public final LinearLayout signOutLayout;

  /**
   * Built the same way as bilinguae; anything its own bind throws passes straight out of this
   * class's bind.
   */
  @NonNull
  public final InlcudeTermsPrivacyBinding termsPrivacy;

  @NonNull
  public final CardView userCard;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Private, so the only way to build an instance is bind, which passes only views it actually
   * found; arguments follow the same order as the fields.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull TextView appearance,
      @NonNull LinearLayout appearanceLayout, @NonNull IncludeBilinguaeBinding bilinguae,
      @NonNull Guideline centerHorizontalGuideline, @NonNull CardView configurationCard,
      @NonNull LinearLayout contactLayout, @NonNull TextView currency,
      @NonNull LinearLayout currencyLayout, @NonNull LinearLayout disconnectLayout,
      @NonNull TextView language, @NonNull LinearLayout languageLayout,
      @NonNull LinearLayout layoutSettings, @NonNull LinearLayout layoutSignIn,
      @NonNull TextView mainAccount, @NonNull TextView orientation,
      @NonNull LinearLayout orientationLayout, @NonNull LinearLayout premiumAccountLayout,
      @NonNull LinearLayout rateLayout, @NonNull ScrollView scrollSettings,
      @NonNull ProgressBar settingsSpinner, @NonNull CardView signInButton,
      @NonNull LinearLayout signOutLayout, @NonNull InlcudeTermsPrivacyBinding termsPrivacy,
      @NonNull CardView userCard, @NonNull TextView userEmail,
      @NonNull ShapeableImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.appearance = appearance;
    this.appearanceLayout = appearanceLayout;
    this.bilinguae = bilinguae;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.configurationCard = configurationCard;
    this.contactLayout = contactLayout;
    this.currency = currency;
    this.currencyLayout = currencyLayout;
    this.disconnectLayout = disconnectLayout;
    this.language = language;
    this.languageLayout = languageLayout;
    this.layoutSettings = layoutSettings;
    this.layoutSignIn = layoutSignIn;
    this.mainAccount = mainAccount;
    this.orientation = orientation;
    this.orientationLayout = orientationLayout;
    this.premiumAccountLayout = premiumAccountLayout;
    this.rateLayout = rateLayout;
    this.scrollSettings = scrollSettings;
    this.settingsSpinner = settingsSpinner;
    this.signInButton = signInButton;
    this.signOutLayout = signOutLayout;
    this.termsPrivacy = termsPrivacy;
    this.userCard = userCard;
    this.userEmail = userEmail;
    this.userImage = userImage;
    this.userName = userName;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete layout
   * class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated with no parent layout parameters and is left
   * unattached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout's own root rather
   * than the parent. Passing parent still lets the root's layout parameters be made for that
   * parent's type. When attachToParent is true, parent must be non-null, because the root is added
   * with addView before binding.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed and the message
    // below can name it.
    int id;
    // Labeled block: the first missing view breaks out to the error path after the block. Only
    // reaching the return inside it means every view was found.
    missingId: {
      id = R.id.account_layout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. A view of the wrong class fails the assignment with
      // ClassCastException instead. Checks run in field order, so if both currency and userName
      // are absent, the message names currency.
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.appearance;
      TextView appearance = ViewBindings.findChildViewById(rootView, id);
      if (appearance == null) {
        break missingId;
      }

      id = R.id.appearance_layout;
      LinearLayout appearanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (appearanceLayout == null) {
        break missingId;
      }

      id = R.id.bilinguae;
      // Found as a plain View, because turning it into typed fields is left to
      // IncludeBilinguaeBinding.
      View bilinguae = ViewBindings.findChildViewById(rootView, id);
      if (bilinguae == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so anything it throws comes ahead of a
      // later missing-ID error.
      IncludeBilinguaeBinding binding_bilinguae = IncludeBilinguaeBinding.bind(bilinguae);

      id = R.id.center_horizontal_guideline;
      Guideline centerHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.configuration_card;
      CardView configurationCard = ViewBindings.findChildViewById(rootView, id);
      if (configurationCard == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.currency_layout;
      LinearLayout currencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyLayout == null) {
        break missingId;
      }

      id = R.id.disconnect_layout;
      LinearLayout disconnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (disconnectLayout == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_layout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.layout_settings;
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.layout_sign_in;
      LinearLayout layoutSignIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignIn == null) {
        break missingId;
      }

      id = R.id.main_account;
      TextView mainAccount = ViewBindings.findChildViewById(rootView, id);
      if (mainAccount == null) {
        break missingId;
      }

      id = R.id.orientation;
      TextView orientation = ViewBindings.findChildViewById(rootView, id);
      if (orientation == null) {
        break missingId;
      }

      id = R.id.orientation_layout;
      LinearLayout orientationLayout = ViewBindings.findChildViewById(rootView, id);
      if (orientationLayout == null) {
        break missingId;
      }

      id = R.id.premium_account_layout;
      LinearLayout premiumAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumAccountLayout == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.scroll_settings;
      ScrollView scrollSettings = ViewBindings.findChildViewById(rootView, id);
      if (scrollSettings == null) {
        break missingId;
      }

      id = R.id.settings_spinner;
      ProgressBar settingsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (settingsSpinner == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      CardView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_out_layout;
      LinearLayout signOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (signOutLayout == null) {
        break missingId;
      }

      id = R.id.terms_privacy;
      View termsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (termsPrivacy == null) {
        break missingId;
      }
      // Same pattern as bilinguae: the found view becomes the root of a nested binding.
      InlcudeTermsPrivacyBinding binding_termsPrivacy = InlcudeTermsPrivacyBinding.bind(termsPrivacy);

      id = R.id.user_card;
      CardView userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded. A root that is a ViewGroup but
      // not a ConstraintLayout therefore fails with ClassCastException, not the missing-ID error.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, accountLayout, appearance,
          appearanceLayout, binding_bilinguae, centerHorizontalGuideline, configurationCard,
          contactLayout, currency, currencyLayout, disconnectLayout, language, languageLayout,
          layoutSettings, layoutSignIn, mainAccount, orientation, orientationLayout,
          premiumAccountLayout, rateLayout, scrollSettings, settingsSpinner, signInButton,
          signOutLayout, binding_termsPrivacy, userCard, userEmail, userImage, userName);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // user_card gives a message ending in id/user_card.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a null field, which is what lets every
    // field carry NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
