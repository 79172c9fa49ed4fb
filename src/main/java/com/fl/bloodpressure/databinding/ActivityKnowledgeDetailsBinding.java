/*
 * Declares the view fields for the activity_knowledge_details layout on top of the data binding
 * runtime, which inflates and binds through ViewDataBinding instead of the manual id lookups used
 * by the other holders. The class is abstract, and its protected constructor passes the binding
 * component, root and local field count to ViewDataBinding before storing the views. The inflate
 * and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one explicitly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fl.bloodpressure.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityKnowledgeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewBanner;

  @NonNull
  public final FrameLayout adViewSettings;

  @NonNull
  public final MaterialCardView clAd;

  @NonNull
  public final ImageView contPro;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBackDetails;

  @NonNull
  public final TextView knowledgeDetails;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvDetail;

  /**
   * The first three arguments go straight to ViewDataBinding; the view arguments are stored as
   * given, with no lookup or check in this class.
   */
  protected ActivityKnowledgeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adViewBanner, FrameLayout adViewSettings,
      MaterialCardView clAd, ImageView contPro, ConstraintLayout header, ImageView ivBackDetails,
      TextView knowledgeDetails, ImageView languageIcon, ShimmerFrameLayout shimmerViewContainer,
      TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewBanner = adViewBanner;
    this.adViewSettings = adViewSettings;
    this.clAd = clAd;
    this.contPro = contPro;
    this.header = header;
    this.ivBackDetails = ivBackDetails;
    this.knowledgeDetails = knowledgeDetails;
    this.languageIcon = languageIcon;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvDetail = tvDetail;
  }

  @NonNull
  public static ActivityKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding typed as this class.
    // attachToRoot is forwarded as given, rather than being handled by a manual addView.
    return ViewDataBinding.<ActivityKnowledgeDetailsBinding>inflateInternal(inflater, R.layout.activity_knowledge_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and without attaching, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityKnowledgeDetailsBinding>inflateInternal(inflater, R.layout.activity_knowledge_details, null, false, component);
  }

  /**
   * Binds an already inflated view, using whatever component DataBindingUtil currently holds as
   * the default.
   */
  public static ActivityKnowledgeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKnowledgeDetailsBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The layout id tells ViewDataBinding which layout the view is expected to be, and the result
    // is cast to this class.
    return (ActivityKnowledgeDetailsBinding)bind(component, view, R.layout.activity_knowledge_details);
  }
}
