/*
 * Resolves the views of the heart-rate measuring layout into a 45-slot array. It passes 43 of them
 * to the abstract parent in the order of the parent's constructor, and keeps the root and an
 * included shimmer layout in its own fields. The only layout variable is the click listener, which
 * can be set through setVariable with id 1 or directly through setClickListener. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word, guarded by synchronizing on
 * this instance. executeBindings only clears that word, so no view is updated from the variable.
 */
package com.fl.bloodpressure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fl.bloodpressure.R;

public class ActivityMeasureHeartRateBindingImpl extends ActivityMeasureHeartRateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot table for mapBindings, covering slots 3 to 44. Slots 0 to 2 have no entry
        // here and are filled from binding tags instead.
        sViewsWithIds.put(R.id.native_guid_ad, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tvTracker, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.imageView8, 8);
        sViewsWithIds.put(R.id.tv_selectTrainingTimeZone, 9);
        sViewsWithIds.put(R.id.iv_body_position, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.ll_measuring_view, 12);
        sViewsWithIds.put(R.id.guideline3, 13);
        sViewsWithIds.put(R.id.middle, 14);
        sViewsWithIds.put(R.id.lottie_continue_ripple, 15);
        sViewsWithIds.put(R.id.lottie_one_ripple, 16);
        sViewsWithIds.put(R.id.relativeLayout, 17);
        sViewsWithIds.put(R.id.main_SurfaceView_preview, 18);
        sViewsWithIds.put(R.id.ImageView_background, 19);
        sViewsWithIds.put(R.id.heart, 20);
        sViewsWithIds.put(R.id.thumb, 21);
        sViewsWithIds.put(R.id.recheck_layout, 22);
        sViewsWithIds.put(R.id.last_bpm, 23);
        sViewsWithIds.put(R.id.last_bpm_info, 24);
        sViewsWithIds.put(R.id.progressbar, 25);
        sViewsWithIds.put(R.id.progress, 26);
        sViewsWithIds.put(R.id.constraintLayout, 27);
        sViewsWithIds.put(R.id.tv_checking, 28);
        sViewsWithIds.put(R.id.recheck_button, 29);
        sViewsWithIds.put(R.id.layoutLastBpm, 30);
        sViewsWithIds.put(R.id.tvLastBpm, 31);
        sViewsWithIds.put(R.id.lastbpm2, 32);
        sViewsWithIds.put(R.id.imageView13, 33);
        sViewsWithIds.put(R.id.min_bpm_layout, 34);
        sViewsWithIds.put(R.id.min_bpm_text, 35);
        sViewsWithIds.put(R.id.footer, 36);
        sViewsWithIds.put(R.id.finger_check, 37);
        sViewsWithIds.put(R.id.max_bpm_layout, 38);
        sViewsWithIds.put(R.id.max_bpm_text, 39);
        sViewsWithIds.put(R.id.real_time_chart, 40);
        sViewsWithIds.put(R.id.lottie, 41);
        sViewsWithIds.put(R.id.guideline, 42);
        sViewsWithIds.put(R.id.cl_ad, 43);
        sViewsWithIds.put(R.id.adViewSettings, 44);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.fl.bloodpressure.databinding.ShimmerNewBinding mboundView1;

    public ActivityMeasureHeartRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 slots is one more than the highest index in the table above, 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityMeasureHeartRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means no observable fields are tracked. The casts that follow
        // come in the order of the parent constructor's parameters, not in slot order. For
        // example, the first parameter, ImageViewBackground, takes slot 19, and the second,
        // adViewSettings, takes slot 44.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[41]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.view.SurfaceView) bindings[18]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[25]
            , (com.github.mikephil.charting.charts.LineChart) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ScrollView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root, now that the root is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        // Slot 2 may be null, which leaves mboundView1 null; otherwise ShimmerNewBinding.bind
        // wraps that view.
        this.mboundView1 = bindings[2] != null ? com.fl.bloodpressure.databinding.ShimmerNewBinding.bind((android.view.View) bindings[2]) : null;
        // Clears the tag on slot 1, the shimmer container, which the parent exposes as
        // shimmerViewContainer.
        this.shimmerViewContainer.setTag(null);
        // Records this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit and replaces any earlier flags. Any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a clear made by executeBindings
        // on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. For example, setVariable(1, activity) stores the
        // activity and returns true, while setVariable(2, activity) stores nothing and returns
        // false. A non-null object of another type throws ClassCastException.
        if (1 == variableId) {
            setClickListener((com.fl.bloodpressure.activities.MeasureHeartRateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.fl.bloodpressure.activities.MeasureHeartRateActivity ClickListener) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
