/*
 * Holds typed references to the views of the activity_edit_bmi_record layout. Both inflate
 * overloads lead into bind. bind looks up 33 required child ids beneath the root. Only when all of
 * them are found does it call the private constructor. Otherwise it throws an exception that names
 * the first id it could not find. The root must be a ConstraintLayout, and every field is final
 * and set once, so a binding never changes after it is built.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fl.bloodpressure.R;

/**
 * Implementing ViewBinding lets callers pass this object anywhere a ViewBinding is expected;
 * getRoot is the view they give to setContentView or add to a container.
 */
public final class ActivityEditBmiRecordBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; it is the same object that was passed to
     * bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewSettings;

    @NonNull
    public final ConstraintLayout clAd;

    @NonNull
    public final ConstraintLayout clNormal;

    @NonNull
    public final ConstraintLayout contColorIndicator;

    /**
     * Declared as TextView, so the view under et_gender must be a TextView or a subclass of it, or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final TextView etGender;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Despite the iv prefix this is a SeekBar, as are ivIndicatorHigh3, ivIndicatorLow and
     * ivIndicatorNormal; only ivIndicatorHigh1 and ivIndicatorHigh2 are ImageViews, so code
     * touching these must use the matching API.
     */
    @NonNull
    public final SeekBar ivIndicatorElevated;

    @NonNull
    public final ImageView ivIndicatorHigh1;

    @NonNull
    public final ImageView ivIndicatorHigh2;

    @NonNull
    public final SeekBar ivIndicatorHigh3;

    @NonNull
    public final SeekBar ivIndicatorLow;

    @NonNull
    public final SeekBar ivIndicatorNormal;

    @NonNull
    public final LinearLayout llColors;

    @NonNull
    public final ConstraintLayout lyGender;

    @NonNull
    public final ConstraintLayout lyHeight;

    @NonNull
    public final ConstraintLayout lyNpAge;

    @NonNull
    public final ConstraintLayout lyNpHeight;

    @NonNull
    public final ConstraintLayout lySystolic;

    @NonNull
    public final ConstraintLayout lyWeight;

    /**
     * The binding only stores the picker; it sets no minimum, maximum or value, so the pickers
     * start with whatever the layout gives them.
     */
    @NonNull
    public final NumberPicker npAge;

    @NonNull
    public final NumberPicker npHeight;

    @NonNull
    public final NumberPicker npWeight;

    /**
     * This type comes from the shimmer library, so the layout element must be that class for the
     * lookup's cast to succeed.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvGenderTitle;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTracker;

    @NonNull
    public final ConstraintLayout updateRecord;

    /**
     * Looked up last under y_np_weight, so a missing view here is reported only after all the
     * other lookups have succeeded.
     */
    @NonNull
    public final ConstraintLayout yNpWeight;

    private ActivityEditBmiRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewSettings, @NonNull ConstraintLayout clAd,
            @NonNull ConstraintLayout clNormal, @NonNull ConstraintLayout contColorIndicator,
            @NonNull TextView etGender, @NonNull ConstraintLayout header, @NonNull ImageView ivBack,
            @NonNull ImageView ivDelete, @NonNull SeekBar ivIndicatorElevated,
            @NonNull ImageView ivIndicatorHigh1, @NonNull ImageView ivIndicatorHigh2,
            @NonNull SeekBar ivIndicatorHigh3, @NonNull SeekBar ivIndicatorLow,
            @NonNull SeekBar ivIndicatorNormal, @NonNull LinearLayout llColors,
            @NonNull ConstraintLayout lyGender, @NonNull ConstraintLayout lyHeight,
            @NonNull ConstraintLayout lyNpAge, @NonNull ConstraintLayout lyNpHeight,
            @NonNull ConstraintLayout lySystolic, @NonNull ConstraintLayout lyWeight,
            @NonNull NumberPicker npAge, @NonNull NumberPicker npHeight,
            @NonNull NumberPicker npWeight, @NonNull ShimmerFrameLayout shimmerViewContainer,
            @NonNull TextView tvCategory, @NonNull TextView tvDelete,
            @NonNull TextView tvGenderTitle, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
            @NonNull TextView tvTracker, @NonNull ConstraintLayout updateRecord,
            @NonNull ConstraintLayout yNpWeight) {
        // Assignment order does not matter, but the parameters are positional: a view added to the
        // layout needs a field, a parameter here and an argument in the same spot of bind's
        // constructor call.
        this.rootView = rootView;
        this.adViewSettings = adViewSettings;
        this.clAd = clAd;
        this.clNormal = clNormal;
        this.contColorIndicator = contColorIndicator;
        this.etGender = etGender;
        this.header = header;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivIndicatorElevated = ivIndicatorElevated;
        this.ivIndicatorHigh1 = ivIndicatorHigh1;
        this.ivIndicatorHigh2 = ivIndicatorHigh2;
        this.ivIndicatorHigh3 = ivIndicatorHigh3;
        this.ivIndicatorLow = ivIndicatorLow;
        this.ivIndicatorNormal = ivIndicatorNormal;
        this.llColors = llColors;
        this.lyGender = lyGender;
        this.lyHeight = lyHeight;
        this.lyNpAge = lyNpAge;
        this.lyNpHeight = lyNpHeight;
        this.lySystolic = lySystolic;
        this.lyWeight = lyWeight;
        this.npAge = npAge;
        this.npHeight = npHeight;
        this.npWeight = npWeight;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvCategory = tvCategory;
        this.tvDelete = tvDelete;
        this.tvGenderTitle = tvGenderTitle;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
        this.tvTracker = tvTracker;
        this.updateRecord = updateRecord;
        this.yNpWeight = yNpWeight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Gives back the stored root, already typed as ConstraintLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityEditBmiRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // layout_width and layout_height on the layout's root element are not applied until
        // something else attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditBmiRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, then adds the view by hand. Passing parent
        // still lets the inflater build LayoutParams of the parent's type. When attachToParent is
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_edit_bmi_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated view goes straight to bind, so a layout missing a required id fails
        // here, before the caller sees a binding.
        return bind(root);
    }

    /**
     * Works on any already inflated view. The views are searched for beneath rootView, and
     * rootView itself must be a ConstraintLayout, or the cast at the end throws
     * ClassCastException, though only after every lookup has succeeded.
     */
    @NonNull
    public static ActivityEditBmiRecordBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one not found leaves the block with its id.
        int id;
        // A successful pass returns from inside the labelled block, so the statements after the
        // block run only when a break has left it early.
        missingId: {
            // id is set before each lookup, not after, so at any break it still holds the id of
            // the view that was not found.
            id = R.id.adViewSettings;
            // findChildViewById is generic, so the assignment casts to FrameLayout; a view of the
            // wrong class under this id throws ClassCastException instead of producing the
            // missing-id message.
            FrameLayout adViewSettings = ViewBindings.findChildViewById(rootView, id);
            if (adViewSettings == null) {
                break missingId;
            }

            id = R.id.cl_ad;
            ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
            if (clAd == null) {
                break missingId;
            }

            id = R.id.cl_normal;
            ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
            if (clNormal == null) {
                break missingId;
            }

            id = R.id.contColorIndicator;
            ConstraintLayout contColorIndicator = ViewBindings.findChildViewById(rootView, id);
            if (contColorIndicator == null) {
                break missingId;
            }

            id = R.id.et_gender;
            TextView etGender = ViewBindings.findChildViewById(rootView, id);
            if (etGender == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivIndicatorElevated;
            SeekBar ivIndicatorElevated = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicatorElevated == null) {
                break missingId;
            }

            id = R.id.ivIndicatorHigh1;
            ImageView ivIndicatorHigh1 = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicatorHigh1 == null) {
                break missingId;
            }

            id = R.id.ivIndicatorHigh2;
            ImageView ivIndicatorHigh2 = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicatorHigh2 == null) {
                break missingId;
            }

            id = R.id.ivIndicatorHigh3;
            SeekBar ivIndicatorHigh3 = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicatorHigh3 == null) {
                break missingId;
            }

            id = R.id.ivIndicatorLow;
            SeekBar ivIndicatorLow = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicatorLow == null) {
                break missingId;
            }

            id = R.id.ivIndicatorNormal;
            SeekBar ivIndicatorNormal = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicatorNormal == null) {
                break missingId;
            }

            id = R.id.llColors;
            LinearLayout llColors = ViewBindings.findChildViewById(rootView, id);
            if (llColors == null) {
                break missingId;
            }

            id = R.id.ly_gender;
            ConstraintLayout lyGender = ViewBindings.findChildViewById(rootView, id);
            if (lyGender == null) {
                break missingId;
            }

            id = R.id.ly_height;
            ConstraintLayout lyHeight = ViewBindings.findChildViewById(rootView, id);
            if (lyHeight == null) {
                break missingId;
            }

            id = R.id.ly_np_age;
            ConstraintLayout lyNpAge = ViewBindings.findChildViewById(rootView, id);
            if (lyNpAge == null) {
                break missingId;
            }

            id = R.id.ly_np_height;
            ConstraintLayout lyNpHeight = ViewBindings.findChildViewById(rootView, id);
            if (lyNpHeight == null) {
                break missingId;
            }

            id = R.id.ly_systolic;
            ConstraintLayout lySystolic = ViewBindings.findChildViewById(rootView, id);
            if (lySystolic == null) {
                break missingId;
            }

            id = R.id.ly_weight;
            ConstraintLayout lyWeight = ViewBindings.findChildViewById(rootView, id);
            if (lyWeight == null) {
                break missingId;
            }

            id = R.id.np_age;
            NumberPicker npAge = ViewBindings.findChildViewById(rootView, id);
            if (npAge == null) {
                break missingId;
            }

            id = R.id.np_height;
            NumberPicker npHeight = ViewBindings.findChildViewById(rootView, id);
            if (npHeight == null) {
                break missingId;
            }

            id = R.id.np_weight;
            NumberPicker npWeight = ViewBindings.findChildViewById(rootView, id);
            if (npWeight == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_gender_title;
            TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGenderTitle == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTracker;
            TextView tvTracker = ViewBindings.findChildViewById(rootView, id);
            if (tvTracker == null) {
                break missingId;
            }

            id = R.id.updateRecord;
            ConstraintLayout updateRecord = ViewBindings.findChildViewById(rootView, id);
            if (updateRecord == null) {
                break missingId;
            }

            id = R.id.y_np_weight;
            ConstraintLayout yNpWeight = ViewBindings.findChildViewById(rootView, id);
            if (yNpWeight == null) {
                break missingId;
            }

            // Reached only when all lookups found a view. The argument order must match the
            // constructor's parameter order exactly, because several neighbouring parameters share
            // a type and a swap would still compile.
            return new ActivityEditBmiRecordBinding((ConstraintLayout) rootView, adViewSettings,
                    clAd, clNormal, contColorIndicator, etGender, header, ivBack, ivDelete,
                    ivIndicatorElevated, ivIndicatorHigh1, ivIndicatorHigh2, ivIndicatorHigh3,
                    ivIndicatorLow, ivIndicatorNormal, llColors, lyGender, lyHeight, lyNpAge,
                    lyNpHeight, lySystolic, lyWeight, npAge, npHeight, npWeight, shimmerViewContainer,
                    tvCategory, tvDelete, tvGenderTitle, tvInfo, tvTitle, tvTracker, updateRecord,
                    yNpWeight);
        }
        // getResourceName gives the full package:type/entry form. Example: if every view up to
        // tv_info is found but tv_info is absent, id holds R.id.tv_info, and the message ends in
        // the app package followed by :id/tv_info. Only that first gap is named, even when later
        // ids are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding;
        // the NullPointerException carries the resource name so the faulty layout is easy to
        // locate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
