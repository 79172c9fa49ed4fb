/*
 * Holds typed references to the views of the settings screen, all found once when the binding is
 * built. The static inflate methods create the view tree from the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order, then either builds the binding
 * or throws an exception naming the first id it could not find. Callers then use the public final
 * fields and getRoot, and no view is looked up again afterwards.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fl.bloodpressure.R;

/**
 * Immutable after construction: every field is assigned once in the private constructor, and
 * instances come only from bind, either called directly or reached through inflate.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; it is the same view that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final ConstraintLayout btnBackupSetting;

  @NonNull
  public final ConstraintLayout btnChangeLanguage;

  @NonNull
  public final ConstraintLayout btnPersonalDetails;

  @NonNull
  public final ConstraintLayout btnPro;

  @NonNull
  public final ConstraintLayout btnRestore;

  @NonNull
  public final ConstraintLayout btnSetAlarm;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clContPremium;

  @NonNull
  public final ConstraintLayout contMoreApps;

  @NonNull
  public final ConstraintLayout contPolicy;

  @NonNull
  public final ConstraintLayout contRateUs;

  @NonNull
  public final ConstraintLayout contShare;

  @NonNull
  public final ConstraintLayout cplAd;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBtnRestore;

  @NonNull
  public final ImageView ivBtnSave;

  @NonNull
  public final ImageView ivHeartRate;

  @NonNull
  public final ImageView ivMoreApps;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivRateUs;

  @NonNull
  public final ImageView ivShare;

  /**
   * notIICon, notiICon, notiIcon, notiIcon1 and notiIcon2 differ only in letter case or a digit,
   * yet each is matched to a distinct id in bind (notiIcon1 to noti_icon_, notiIcon2 to
   * noti__icon), so picking the wrong field still compiles and silently targets another view.
   */
  @NonNull
  public final ImageView notIICon;

  @NonNull
  public final ImageView notiICon;

  @NonNull
  public final ImageView notiIcon;

  @NonNull
  public final ImageView notiIcon1;

  @NonNull
  public final ImageView notiIcon2;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAlarmSettings;

  @NonNull
  public final TextView tvCard1A;

  @NonNull
  public final TextView tvGeneralSettings;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSyncDataSettings;

  @NonNull
  public final TextView tvTitle;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewBanner, @NonNull ConstraintLayout btnBackupSetting,
      @NonNull ConstraintLayout btnChangeLanguage, @NonNull ConstraintLayout btnPersonalDetails,
      @NonNull ConstraintLayout btnPro, @NonNull ConstraintLayout btnRestore,
      @NonNull ConstraintLayout btnSetAlarm, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clContPremium, @NonNull ConstraintLayout contMoreApps,
      @NonNull ConstraintLayout contPolicy, @NonNull ConstraintLayout contRateUs,
      @NonNull ConstraintLayout contShare, @NonNull ConstraintLayout cplAd,
      @NonNull ConstraintLayout header, @NonNull ImageView imageView2,
      @NonNull ImageView ivBtnRestore, @NonNull ImageView ivBtnSave, @NonNull ImageView ivHeartRate,
      @NonNull ImageView ivMoreApps, @NonNull ImageView ivPolicy, @NonNull ImageView ivRateUs,
      @NonNull ImageView ivShare, @NonNull ImageView notIICon, @NonNull ImageView notiICon,
      @NonNull ImageView notiIcon, @NonNull ImageView notiIcon1, @NonNull ImageView notiIcon2,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView tvAlarmSettings, @NonNull TextView tvCard1A,
      @NonNull TextView tvGeneralSettings, @NonNull TextView tvMore,
      @NonNull TextView tvSyncDataSettings, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.btnBackupSetting = btnBackupSetting;
    this.btnChangeLanguage = btnChangeLanguage;
    this.btnPersonalDetails = btnPersonalDetails;
    this.btnPro = btnPro;
    this.btnRestore = btnRestore;
    this.btnSetAlarm = btnSetAlarm;
    this.clAd = clAd;
    this.clContPremium = clContPremium;
    this.contMoreApps = contMoreApps;
    this.contPolicy = contPolicy;
    this.contRateUs = contRateUs;
    this.contShare = contShare;
    this.cplAd = cplAd;
    this.header = header;
    this.imageView2 = imageView2;
    this.ivBtnRestore = ivBtnRestore;
    this.ivBtnSave = ivBtnSave;
    this.ivHeartRate = ivHeartRate;
    this.ivMoreApps = ivMoreApps;
    this.ivPolicy = ivPolicy;
    this.ivRateUs = ivRateUs;
    this.ivShare = ivShare;
    this.notIICon = notIICon;
    this.notiICon = notiICon;
    this.notiIcon = notiIcon;
    this.notiIcon1 = notiIcon1;
    this.notiIcon2 = notiIcon2;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvAlarmSettings = tvAlarmSettings;
    this.tvCard1A = tvCard1A;
    this.tvGeneralSettings = tvGeneralSettings;
    this.tvMore = tvMore;
    this.tvSyncDataSettings = tvSyncDataSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view bind received, not a copy; its type is narrowed to ConstraintLayout
    // because bind casts it.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left detached and the root's XML layout parameters
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout parameters suited to that parent type,
    // but attachment is always false here and is done by hand below; inflating with attachment on
    // would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true a non-null parent is required; with a null parent the addView
    // call fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a lookup failure in bind leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched; it is set before each search so that, on any break,
    // it names the view that was missing.
    int id;
    // Labelled block used as an early exit: each failed lookup breaks to the error code after the
    // block, and only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.adViewBanner;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has this id. Its generic result is cast to the variable's type, so a
      // view of another class carrying this id fails here with ClassCastException instead of
      // taking the error path.
      FrameLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first failure: if both btn_backup_setting
      // and tv_title were absent, the exception would name only btn_backup_setting, and the later
      // lookups would never run.
      id = R.id.btn_backup_setting;
      ConstraintLayout btnBackupSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnBackupSetting == null) {
        break missingId;
      }

      id = R.id.btn_change_language;
      ConstraintLayout btnChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLanguage == null) {
        break missingId;
      }

      id = R.id.btn_personal_details;
      ConstraintLayout btnPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalDetails == null) {
        break missingId;
      }

      id = R.id.btn_pro;
      ConstraintLayout btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      ConstraintLayout btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.btn_set_alarm;
      ConstraintLayout btnSetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAlarm == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_contPremium;
      ConstraintLayout clContPremium = ViewBindings.findChildViewById(rootView, id);
      if (clContPremium == null) {
        break missingId;
      }

      id = R.id.contMoreApps;
      ConstraintLayout contMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (contMoreApps == null) {
        break missingId;
      }

      id = R.id.contPolicy;
      ConstraintLayout contPolicy = ViewBindings.findChildViewById(rootView, id);
      if (contPolicy == null) {
        break missingId;
      }

      id = R.id.contRateUs;
      ConstraintLayout contRateUs = ViewBindings.findChildViewById(rootView, id);
      if (contRateUs == null) {
        break missingId;
      }

      id = R.id.contShare;
      ConstraintLayout contShare = ViewBindings.findChildViewById(rootView, id);
      if (contShare == null) {
        break missingId;
      }

      id = R.id.cpl_ad;
      ConstraintLayout cplAd = ViewBindings.findChildViewById(rootView, id);
      if (cplAd == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivBtnRestore;
      ImageView ivBtnRestore = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnRestore == null) {
        break missingId;
      }

      id = R.id.ivBtnSave;
      ImageView ivBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSave == null) {
        break missingId;
      }

      id = R.id.iv_heart_rate;
      ImageView ivHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRate == null) {
        break missingId;
      }

      id = R.id.ivMoreApps;
      ImageView ivMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreApps == null) {
        break missingId;
      }

      id = R.id.ivPolicy;
      ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.ivRateUs;
      ImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
      if (ivRateUs == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.not_i_i_con;
      ImageView notIICon = ViewBindings.findChildViewById(rootView, id);
      if (notIICon == null) {
        break missingId;
      }

      id = R.id.noti_i_con;
      ImageView notiICon = ViewBindings.findChildViewById(rootView, id);
      if (notiICon == null) {
        break missingId;
      }

      id = R.id.noti_icon;
      ImageView notiIcon = ViewBindings.findChildViewById(rootView, id);
      if (notiIcon == null) {
        break missingId;
      }

      id = R.id.noti_icon_;
      ImageView notiIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (notiIcon1 == null) {
        break missingId;
      }

      id = R.id.noti__icon;
      ImageView notiIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (notiIcon2 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_alarm_settings;
      TextView tvAlarmSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSettings == null) {
        break missingId;
      }

      id = R.id.tv_card1_a;
      TextView tvCard1A = ViewBindings.findChildViewById(rootView, id);
      if (tvCard1A == null) {
        break missingId;
      }

      id = R.id.tv_general_settings;
      TextView tvGeneralSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralSettings == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_sync_data_settings;
      TextView tvSyncDataSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncDataSettings == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type, such as a
      // rootView taken from a different layout, throws ClassCastException even when every child id
      // was found.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, adViewBanner,
          btnBackupSetting, btnChangeLanguage, btnPersonalDetails, btnPro, btnRestore, btnSetAlarm,
          clAd, clContPremium, contMoreApps, contPolicy, contRateUs, contShare, cplAd, header,
          imageView2, ivBtnRestore, ivBtnSave, ivHeartRate, ivMoreApps, ivPolicy, ivRateUs, ivShare,
          notIICon, notiICon, notiIcon, notiIcon1, notiIcon2, shimmerViewContainer, textView3,
          textView5, tvAlarmSettings, tvCard1A, tvGeneralSettings, tvMore, tvSyncDataSettings,
          tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its qualified
    // resource name for the message, and it throws Resources.NotFoundException instead if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, which is unchecked, signals the missing view, so callers of bind and
    // inflate get no compile-time reminder to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
